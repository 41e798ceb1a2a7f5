/*
 * Binds one item_intergra layout, whose root is a CardView, to typed fields for its image view and
 * four text views. inflate creates the tree and delegates to bind, and callers that already hold
 * the view can call bind directly. The private constructor sets the fields once, and they are
 * never reassigned.
 */
package com.jalletia.jetpack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.jalletia.jetpack.R;

public final class ItemIntergraBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Declared as ShapeableImageView, so bind fails with a ClassCastException if the view with ID
   * iv_bg is of another type.
   */
  @NonNull
  public final ShapeableImageView ivBg;

  @NonNull
  public final TextView tvJf;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSeller;

  private ItemIntergraBinding(@NonNull CardView rootView, @NonNull ShapeableImageView ivBg,
      @NonNull TextView tvJf, @NonNull TextView tvName, @NonNull TextView tvPrice,
      @NonNull TextView tvSeller) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.tvJf = tvJf;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvSeller = tvSeller;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIntergraBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent, which leaves the root detached and without parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIntergraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the call returns the inflated CardView itself. When attaching
    // is asked for, it is done by hand afterwards and requires a non-null parent.
    View root = inflater.inflate(R.layout.item_intergra, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIntergraBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If any of the five lookups returns null, the block is left early with id still holding that
    // view's ID, and the later views are not searched.
    missingId: {
      id = R.id.iv_bg;
      ShapeableImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.tv_jf;
      TextView tvJf = ViewBindings.findChildViewById(rootView, id);
      if (tvJf == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_seller;
      TextView tvSeller = ViewBindings.findChildViewById(rootView, id);
      if (tvSeller == null) {
        break missingId;
      }

      // Reached only when all five views were found, so no constructor argument is null.
      return new ItemIntergraBinding((CardView) rootView, ivBg, tvJf, tvName, tvPrice, tvSeller);
    }
    // The resource name of the missing ID makes the exception say which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
