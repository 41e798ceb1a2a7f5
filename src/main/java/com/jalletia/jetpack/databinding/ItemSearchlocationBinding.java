/*
 * Binds the item_searchlocation layout, a RelativeLayout root holding two TextViews. inflate
 * builds the tree and passes it to bind. bind must find both ids before a binding is created;
 * otherwise it throws a NullPointerException naming the first id not found.
 */
package com.jalletia.jetpack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalletia.jetpack.R;

public final class ItemSearchlocationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvLocaiondetail;

  @NonNull
  public final TextView tvLocationname;

  private ItemSearchlocationBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvLocaiondetail, @NonNull TextView tvLocationname) {
    this.rootView = rootView;
    this.tvLocaiondetail = tvLocaiondetail;
    this.tvLocationname = tvLocationname;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchlocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchlocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When given, the parent supplies layout params for the root. Attaching is done separately
    // below so that the returned view stays the item root.
    View root = inflater.inflate(R.layout.item_searchlocation, parent, false);
    // parent must not be null if attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchlocationBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tv_locaiondetail;
      TextView tvLocaiondetail = ViewBindings.findChildViewById(rootView, id);
      if (tvLocaiondetail == null) {
        break missingId;
      }

      // Reached only when tv_locaiondetail was found, so a missing tv_locationname is reported
      // only if the first lookup passed.
      id = R.id.tv_locationname;
      TextView tvLocationname = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationname == null) {
        break missingId;
      }

      return new ItemSearchlocationBinding((RelativeLayout) rootView, tvLocaiondetail,
          tvLocationname);
    }
    // Turns the numeric id into its package-qualified resource name for the error text, so a
    // missing tv_locationname is reported by that name rather than by a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
