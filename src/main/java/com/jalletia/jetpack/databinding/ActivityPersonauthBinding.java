/*
 * Gives typed access to the four child views of the activity_personauth layout, whose root is a
 * RelativeLayout. inflate inflates that layout without attaching it, adds it to a parent if
 * requested, and passes it to bind. bind finds each child by id, throws a NullPointerException
 * naming the first absent one, and otherwise builds the binding.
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

import com.hjq.bar.TitleBar;
import com.jalletia.jetpack.R;

/**
 * Created only through bind, since the constructor is private, and every reference is final.
 */
public final class ActivityPersonauthBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final TitleBar title;

  @NonNull
  public final TextView tvOne;

  @NonNull
  public final TextView tvUpload;

  private ActivityPersonauthBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivTop,
      @NonNull TitleBar title, @NonNull TextView tvOne, @NonNull TextView tvUpload) {
    this.rootView = rootView;
    this.ivTop = ivTop;
    this.title = title;
    this.tvOne = tvOne;
    this.tvUpload = tvUpload;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersonauthBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is neither attached nor given parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonauthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false. A non-null parent only shapes the root's layout params.
    View root = inflater.inflate(R.layout.activity_personauth, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonauthBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be named in the exception.
    int id;
    // Breaking out skips the return, and id still names the failed lookup. If tv_one is absent,
    // tv_upload is never checked and the message names tv_one.
    missingId: {
      id = R.id.iv_top;
      ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.title;
      TitleBar title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_one;
      TextView tvOne = ViewBindings.findChildViewById(rootView, id);
      if (tvOne == null) {
        break missingId;
      }

      id = R.id.tv_upload;
      TextView tvUpload = ViewBindings.findChildViewById(rootView, id);
      if (tvUpload == null) {
        break missingId;
      }

      // Runs only when all four lookups succeeded. A root that is not a RelativeLayout fails the
      // cast with a ClassCastException.
      return new ActivityPersonauthBinding((RelativeLayout) rootView, ivTop, title, tvOne,
          tvUpload);
    }
    // Converts the failed id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
