/*
 * Gives typed access to the activity_closechildmodel layout, which has a password field, a title
 * bar from the com.hjq.bar library, a forget text and a submit text under a LinearLayout root.
 * bind resolves the four children in declaration order and fails fast on the first missing id.
 * Both inflate overloads end in bind, so every field of a returned binding is non-null.
 */
package com.jalletia.jetpack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.jalletia.jetpack.R;

public final class ActivityClosechildmodelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Input view whose id is etpwd; the binding only exposes it and reads no text from it.
   */
  @NonNull
  public final EditText etpwd;

  @NonNull
  public final TitleBar title;

  @NonNull
  public final TextView tvForget;

  @NonNull
  public final TextView tvSubmit;

  private ActivityClosechildmodelBinding(@NonNull LinearLayout rootView, @NonNull EditText etpwd,
      @NonNull TitleBar title, @NonNull TextView tvForget, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.etpwd = etpwd;
    this.title = title;
    this.tvForget = tvForget;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClosechildmodelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClosechildmodelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, because the view is added with
    // parent.addView after inflating with attach set to false.
    View root = inflater.inflate(R.layout.activity_closechildmodel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClosechildmodelBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.etpwd;
      EditText etpwd = ViewBindings.findChildViewById(rootView, id);
      if (etpwd == null) {
        break missingId;
      }

      // If etpwd was found but title is missing, id is now R.id.title and the exception message
      // carries that resource's name.
      id = R.id.title;
      TitleBar title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_forget;
      TextView tvForget = ViewBindings.findChildViewById(rootView, id);
      if (tvForget == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      return new ActivityClosechildmodelBinding((LinearLayout) rootView, etpwd, title, tvForget,
          tvSubmit);
    }
    // Reached only through break, so id always names the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
