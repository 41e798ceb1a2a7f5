/*
 * Binds a pop_input_gift_num layout whose root is a RelativeLayout holding an EditText and a
 * TextView. bind looks up the two children, and the third field, mRLEdit, is the root view itself
 * cast to RelativeLayout. As a result mRLEdit and getRoot return the same object, and only two ids
 * can trigger the missing-view exception.
 */
package com.jalletia.jetpack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalletia.jetpack.R;

public final class PopInputGiftNumBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText mEditTextNum;

  @NonNull
  public final RelativeLayout mRLEdit;

  @NonNull
  public final TextView mTvEditSend;

  private PopInputGiftNumBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText mEditTextNum, @NonNull RelativeLayout mRLEdit,
      @NonNull TextView mTvEditSend) {
    this.rootView = rootView;
    this.mEditTextNum = mEditTextNum;
    this.mRLEdit = mRLEdit;
    this.mTvEditSend = mTvEditSend;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopInputGiftNumBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the root keeps no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopInputGiftNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, then attaches with addView only when asked; attachToParent true with a
    // null parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.pop_input_gift_num, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopInputGiftNumBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in order: mEditTextNum, then mTvEditSend. Whichever is absent first ends the
    // block, and id then holds that view's id.
    missingId: {
      id = R.id.mEditTextNum;
      EditText mEditTextNum = ViewBindings.findChildViewById(rootView, id);
      if (mEditTextNum == null) {
        break missingId;
      }

      // mRLEdit is not searched for, because it is the root itself, so it needs no null check and
      // never appears in the error message.
      RelativeLayout mRLEdit = (RelativeLayout) rootView;

      id = R.id.mTvEditSend;
      TextView mTvEditSend = ViewBindings.findChildViewById(rootView, id);
      if (mTvEditSend == null) {
        break missingId;
      }

      // mRLEdit is passed again as the root, so both constructor arguments refer to the same
      // RelativeLayout instance.
      return new PopInputGiftNumBinding((RelativeLayout) rootView, mEditTextNum, mRLEdit,
          mTvEditSend);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
