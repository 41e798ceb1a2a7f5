/*
 * Binds a layout whose only view is a RecyclerView. The root itself carries the list id, so bind
 * needs no child lookup and stores the same object as both the root and rvList. The inflate
 * overloads create the view detached and optionally add it to a parent.
 */
package com.jalletia.jetpack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jalletia.jetpack.R;

/**
 * A view binding class for the layout <code>frag_friendlist.xml</code>.
 *
 * This class contains direct association to id present in <code>frag_friendlist.xml</code>.
 * It can serve as a proxy between code and layout xml file.
 */
public final class FragFriendlistBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  /**
   * Same instance as rootView, so changes made through rvList or through getRoot affect one view.
   */
  @NonNull
  public final RecyclerView rvList;

  private FragFriendlistBinding(@NonNull RecyclerView rootView, @NonNull RecyclerView rvList) {
    this.rootView = rootView;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragFriendlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragFriendlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params here; attaching happens through addView, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.frag_friendlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragFriendlistBinding bind(@NonNull View rootView) {
    // With no child lookup that could fail, this explicit check is the only guard against a null
    // root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Cast rather than searched for, because the id belongs to the root itself; a root of any
    // other type fails with ClassCastException.
    RecyclerView rvList = (RecyclerView) rootView;

    return new FragFriendlistBinding((RecyclerView) rootView, rvList);
  }
}
