/*
 * Wraps the view tree of the include_friend_top_night layout, giving typed references to its two
 * images, its switch, two text views and a plain view. Callers either inflate the layout through
 * one of the inflate overloads, which both end in bind, or pass an already-inflated root straight
 * to bind. bind resolves each child id in a fixed order and builds the instance only once all are
 * found, so every public field is non-null after construction. The first missing id aborts with a
 * NullPointerException naming that resource.
 */
package com.jalletia.jetpack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.jalletia.jetpack.R;

public final class IncludeFriendTopNightBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShapeableImageView ivNightLeft;

  @NonNull
  public final ShapeableImageView ivNightRight;

  /**
   * Same object as rootView: bind assigns the cast root here rather than looking up a child by id.
   */
  @NonNull
  public final RelativeLayout rlParent;

  @NonNull
  public final SwitchCompat scStatus;

  @NonNull
  public final TextView tvStatusName;

  @NonNull
  public final TextView tvStauts;

  @NonNull
  public final View viewTrans;

  private IncludeFriendTopNightBinding(@NonNull RelativeLayout rootView,
      @NonNull ShapeableImageView ivNightLeft, @NonNull ShapeableImageView ivNightRight,
      @NonNull RelativeLayout rlParent, @NonNull SwitchCompat scStatus,
      @NonNull TextView tvStatusName, @NonNull TextView tvStauts, @NonNull View viewTrans) {
    this.rootView = rootView;
    this.ivNightLeft = ivNightLeft;
    this.ivNightRight = ivNightRight;
    this.rlParent = rlParent;
    this.scStatus = scStatus;
    this.tvStatusName = tvStatusName;
    this.tvStauts = tvStauts;
    this.viewTrans = viewTrans;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeFriendTopNightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeFriendTopNightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater derive layout params from it, while false keeps the view
    // detached so attachment happens only below, once; attachToParent true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.include_friend_top_night, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeFriendTopNightBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so on break it still holds the id that failed; e.g. if
    // iv_night_left is found but iv_night_right is not, the message names iv_night_right and later
    // ids are never searched.
    missingId: {
      id = R.id.iv_night_left;
      ShapeableImageView ivNightLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivNightLeft == null) {
        break missingId;
      }

      id = R.id.iv_night_right;
      ShapeableImageView ivNightRight = ViewBindings.findChildViewById(rootView, id);
      if (ivNightRight == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a RelativeLayout; the constructor
      // call below casts the same object again.
      RelativeLayout rlParent = (RelativeLayout) rootView;

      id = R.id.sc_status;
      SwitchCompat scStatus = ViewBindings.findChildViewById(rootView, id);
      if (scStatus == null) {
        break missingId;
      }

      id = R.id.tv_status_name;
      TextView tvStatusName = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusName == null) {
        break missingId;
      }

      id = R.id.tv_stauts;
      TextView tvStauts = ViewBindings.findChildViewById(rootView, id);
      if (tvStauts == null) {
        break missingId;
      }

      id = R.id.view_trans;
      View viewTrans = ViewBindings.findChildViewById(rootView, id);
      if (viewTrans == null) {
        break missingId;
      }

      return new IncludeFriendTopNightBinding((RelativeLayout) rootView, ivNightLeft, ivNightRight,
          rlParent, scStatus, tvStatusName, tvStauts, viewTrans);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
