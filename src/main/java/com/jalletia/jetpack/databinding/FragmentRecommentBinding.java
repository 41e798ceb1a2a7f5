/*
 * Binds the fragment_recomment layout, a ConstraintLayout root holding the app's StackCardsView
 * and two ImageViews. inflate hands the detached root to bind, which looks up card_rc, iv_go and
 * iv_heart in that order and builds the binding only if all three are found. Otherwise it throws a
 * NullPointerException carrying the resource name of the first absent id.
 */
package com.jalletia.jetpack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalletia.jetpack.R;
import com.jalletia.jetpack.view.cardswipe.StackCardsView;

public final class FragmentRecommentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the app's StackCardsView, so the view under card_rc must be that class or a subclass,
   * or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final StackCardsView cardRc;

  @NonNull
  public final ImageView ivGo;

  @NonNull
  public final ImageView ivHeart;

  private FragmentRecommentBinding(@NonNull ConstraintLayout rootView,
      @NonNull StackCardsView cardRc, @NonNull ImageView ivGo, @NonNull ImageView ivHeart) {
    this.rootView = rootView;
    this.cardRc = cardRc;
    this.ivGo = ivGo;
    this.ivHeart = ivHeart;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the parent only contributes layout params unless
    // attachToParent adds the view, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_recomment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecommentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.card_rc;
      StackCardsView cardRc = ViewBindings.findChildViewById(rootView, id);
      if (cardRc == null) {
        break missingId;
      }

      id = R.id.iv_go;
      ImageView ivGo = ViewBindings.findChildViewById(rootView, id);
      if (ivGo == null) {
        break missingId;
      }

      id = R.id.iv_heart;
      ImageView ivHeart = ViewBindings.findChildViewById(rootView, id);
      if (ivHeart == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed. The cast needs the layout root to be a
      // ConstraintLayout.
      return new FragmentRecommentBinding((ConstraintLayout) rootView, cardRc, ivGo, ivHeart);
    }
    // For example, a layout lacking iv_heart arrives here with id equal to R.id.iv_heart, giving a
    // message that ends in "id/iv_heart".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
