/*
 * Binds the item_chat_sound layout, exposing an ImageView, a TextView, a plain View named viewDian
 * and an inner RelativeLayout beneath a RelativeLayout root. inflate loads the layout unattached,
 * adds it to parent only on request, then calls bind. bind resolves the four children in a fixed
 * order and throws on the first one missing. Compared with ItemChatSoundMineBinding, this binding
 * also requires view_dian.
 */
package com.jalletia.jetpack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalletia.jetpack.R;

public final class ItemChatSoundBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivVolume;

  @NonNull
  public final RelativeLayout rlParent;

  @NonNull
  public final TextView tvRight;

  /**
   * Typed as plain View, so any view class placed under view_dian in the layout satisfies the
   * lookup.
   */
  @NonNull
  public final View viewDian;

  private ItemChatSoundBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivVolume,
      @NonNull RelativeLayout rlParent, @NonNull TextView tvRight, @NonNull View viewDian) {
    this.rootView = rootView;
    this.ivVolume = ivVolume;
    this.rlParent = rlParent;
    this.tvRight = tvRight;
    this.viewDian = viewDian;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatSoundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatSoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params for that container without
    // adding the view. addView below does the attach when asked, and parent must be non-null then.
    View root = inflater.inflate(R.layout.item_chat_sound, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatSoundBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go iv_volume, rl_parent, tv_right, view_dian. A layout with the first three but no
    // view_dian throws with R.id.view_dian.
    missingId: {
      id = R.id.iv_volume;
      ImageView ivVolume = ViewBindings.findChildViewById(rootView, id);
      if (ivVolume == null) {
        break missingId;
      }

      // rl_parent is looked up beneath the root, so it must be a view inside the root, not the
      // root itself.
      id = R.id.rl_parent;
      RelativeLayout rlParent = ViewBindings.findChildViewById(rootView, id);
      if (rlParent == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.view_dian;
      View viewDian = ViewBindings.findChildViewById(rootView, id);
      if (viewDian == null) {
        break missingId;
      }

      return new ItemChatSoundBinding((RelativeLayout) rootView, ivVolume, rlParent, tvRight,
          viewDian);
    }
    // The numeric id is converted to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
