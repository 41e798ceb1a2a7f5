/*
 * Binds the item_chat_sound_mine layout, giving typed access to an ImageView, an inner
 * RelativeLayout and a TextView under a RelativeLayout root. inflate loads the layout unattached
 * and passes the root to bind. bind resolves iv_volume, rl_parent and tv_right in that order and
 * throws, naming the first one it cannot find. The fields match ItemChatSoundBinding, except that
 * no view_dian is required.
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

public final class ItemChatSoundMineBinding implements ViewBinding {
  /**
   * Set by casting the view given to bind; getRoot returns it as a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivVolume;

  @NonNull
  public final RelativeLayout rlParent;

  @NonNull
  public final TextView tvRight;

  private ItemChatSoundMineBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivVolume, @NonNull RelativeLayout rlParent, @NonNull TextView tvRight) {
    this.rootView = rootView;
    this.ivVolume = ivVolume;
    this.rlParent = rlParent;
    this.tvRight = tvRight;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatSoundMineBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so callers must add getRoot() to a container
    // themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatSoundMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_chat_sound_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatSoundMineBinding bind(@NonNull View rootView) {
    int id;
    // A missing view breaks to the throw with id still set to the failed lookup, for example
    // R.id.tv_right if only that view is absent.
    missingId: {
      id = R.id.iv_volume;
      ImageView ivVolume = ViewBindings.findChildViewById(rootView, id);
      if (ivVolume == null) {
        break missingId;
      }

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

      // Reached only when all three lookups succeed. The root cast fails if the layout root is not
      // a RelativeLayout.
      return new ItemChatSoundMineBinding((RelativeLayout) rootView, ivVolume, rlParent, tvRight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
