/*
 * Binds the include_chat_bottom layout, a RelativeLayout root holding two image views and a bottom
 * view. inflate loads the layout and passes its root to bind. bind checks iv_gift, iv_quickdate
 * and view_bottom in that order and throws on the first one that is absent.
 */
package com.jalletia.jetpack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalletia.jetpack.R;

public final class IncludeChatBottomBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final ImageView ivQuickdate;

  /**
   * Not a separate child: bind fills this with the root itself, so rlParent and getRoot() return
   * the same object.
   */
  @NonNull
  public final RelativeLayout rlParent;

  @NonNull
  public final View viewBottom;

  private IncludeChatBottomBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivGift,
      @NonNull ImageView ivQuickdate, @NonNull RelativeLayout rlParent, @NonNull View viewBottom) {
    this.rootView = rootView;
    this.ivGift = ivGift;
    this.ivQuickdate = ivQuickdate;
    this.rlParent = rlParent;
    this.viewBottom = viewBottom;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeChatBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeChatBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the root take layout params from parent while
    // inflate still returns the root. The addView below does the attaching and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.include_chat_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeChatBottomBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_gift;
      ImageView ivGift = ViewBindings.findChildViewById(rootView, id);
      if (ivGift == null) {
        break missingId;
      }

      id = R.id.iv_quickdate;
      ImageView ivQuickdate = ViewBindings.findChildViewById(rootView, id);
      if (ivQuickdate == null) {
        break missingId;
      }

      // The root is reused instead of being searched for, so no id check or break applies. A root
      // that is not a RelativeLayout fails at this cast with ClassCastException, before
      // view_bottom is checked.
      RelativeLayout rlParent = (RelativeLayout) rootView;

      id = R.id.view_bottom;
      View viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      return new IncludeChatBottomBinding((RelativeLayout) rootView, ivGift, ivQuickdate, rlParent,
          viewBottom);
    }
    // id holds whichever of iv_gift, iv_quickdate or view_bottom failed, since it is set just
    // before each lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
