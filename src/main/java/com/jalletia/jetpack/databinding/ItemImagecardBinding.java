/*
 * Binds the item_imagecard layout: a FrameLayout root holding an image, a text label and four
 * ImageButtons named up, down, left and right. inflate creates the tree and passes the root to
 * bind. bind finds the six children by id in alphabetical order of field name and builds the
 * binding only when each one is present. Otherwise binding stops at the first missing id and
 * throws a NullPointerException carrying that resource name.
 */
package com.jalletia.jetpack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalletia.jetpack.R;

public final class ItemImagecardBinding implements ViewBinding {
  /**
   * Root of the tree, typed as FrameLayout because bind casts the passed view to that type.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * The four direction buttons are independent fields. Nothing here wires clicks to them, so
   * handlers must be set by callers.
   */
  @NonNull
  public final ImageButton down;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView label;

  @NonNull
  public final ImageButton left;

  @NonNull
  public final ImageButton right;

  @NonNull
  public final ImageButton up;

  private ItemImagecardBinding(@NonNull FrameLayout rootView, @NonNull ImageButton down,
      @NonNull ImageView image, @NonNull TextView label, @NonNull ImageButton left,
      @NonNull ImageButton right, @NonNull ImageButton up) {
    this.rootView = rootView;
    this.down = down;
    this.image = image;
    this.label = label;
    this.left = left;
    this.right = right;
    this.up = up;
  }

  @NonNull
  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImagecardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImagecardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_imagecard, parent, false);
    // A true attachToParent needs a non-null parent, or addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImagecardBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its id in 'id'.
    int id;
    // Check order decides which id is reported: with label and up both absent, the exception names
    // label.
    missingId: {
      id = R.id.down;
      ImageButton down = ViewBindings.findChildViewById(rootView, id);
      if (down == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.left;
      ImageButton left = ViewBindings.findChildViewById(rootView, id);
      if (left == null) {
        break missingId;
      }

      id = R.id.right;
      ImageButton right = ViewBindings.findChildViewById(rootView, id);
      if (right == null) {
        break missingId;
      }

      id = R.id.up;
      ImageButton up = ViewBindings.findChildViewById(rootView, id);
      if (up == null) {
        break missingId;
      }

      // Runs only after all six checks passed; a root that is not a FrameLayout fails here with
      // ClassCastException.
      return new ItemImagecardBinding((FrameLayout) rootView, down, image, label, left, right, up);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
