/*
 * Wraps the activity_openchildmodel layout: a LinearLayout root with two EditText fields, a
 * TitleBar and a TextView. Both inflate overloads lead to bind, which looks up the four children
 * in a fixed order. bind either returns an immutable binding or throws, naming the first child it
 * could not find. Each field refers to the view object inside the inflated tree, so changes made
 * through a field show in the layout on screen.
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

public final class ActivityOpenchildmodelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the view with id etpwd; it is a separate view from etpwdtwo, and each is looked up by
   * its own id.
   */
  @NonNull
  public final EditText etpwd;

  @NonNull
  public final EditText etpwdtwo;

  @NonNull
  public final TitleBar title;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Reachable only from bind, so none of the four child references can be null.
   */
  private ActivityOpenchildmodelBinding(@NonNull LinearLayout rootView, @NonNull EditText etpwd,
      @NonNull EditText etpwdtwo, @NonNull TitleBar title, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.etpwd = etpwd;
    this.etpwdtwo = etpwdtwo;
    this.title = title;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOpenchildmodelBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root, which the caller must add to a window or parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOpenchildmodelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout root and not the parent, even
    // when a parent is passed.
    View root = inflater.inflate(R.layout.activity_openchildmodel, parent, false);
    // Attachment happens by hand after inflation; a true flag with a null parent has nothing to
    // add to.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOpenchildmodelBinding bind(@NonNull View rootView) {
    // Records each id before its lookup so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.etpwd;
      EditText etpwd = ViewBindings.findChildViewById(rootView, id);
      if (etpwd == null) {
        break missingId;
      }

      // Looked up second, so if both EditTexts are missing the error names etpwd, not etpwdtwo.
      id = R.id.etpwdtwo;
      EditText etpwdtwo = ViewBindings.findChildViewById(rootView, id);
      if (etpwdtwo == null) {
        break missingId;
      }

      id = R.id.title;
      TitleBar title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a LinearLayout; otherwise
      // ClassCastException is thrown before any binding exists.
      return new ActivityOpenchildmodelBinding((LinearLayout) rootView, etpwd, etpwdtwo, title,
          tvSubmit);
    }
    // Converts the recorded id into its resource name for the message; for example, a missing
    // tv_submit is reported only after etpwd, etpwdtwo and title have all been found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
