/*
 * Binds the include_historyedit layout, exposing the EditText et_topic inside a RelativeLayout
 * root. inflate builds the tree and bind checks for that one child, so the binding exists only
 * when et_topic is present.
 */
package com.jalletia.jetpack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalletia.jetpack.R;

public final class IncludeHistoryeditBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etTopic;

  private IncludeHistoryeditBinding(@NonNull RelativeLayout rootView, @NonNull EditText etTopic) {
    this.rootView = rootView;
    this.etTopic = etTopic;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeHistoryeditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeHistoryeditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation with attachment deferred to the check below; attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.include_historyedit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeHistoryeditBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, id can only be et_topic when the break is taken, so the thrown message
    // always names that resource.
    missingId: {
      id = R.id.et_topic;
      EditText etTopic = ViewBindings.findChildViewById(rootView, id);
      if (etTopic == null) {
        break missingId;
      }

      return new IncludeHistoryeditBinding((RelativeLayout) rootView, etTopic);
    }
    // Turns the int id into its resource name so the exception text is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
