/*
 * Binds the scanner screen's views to typed fields. inflate adds the layout's views straight into
 * a caller-supplied parent and then binds that parent, so the parent itself becomes the root. bind
 * looks up six required children under the root and passes them to the private constructor. If a
 * child cannot be found, bind throws a NullPointerException naming the first missing id, and no
 * binding is built.
 */
package com.jalletia.jetpack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.journeyapps.barcodescanner.BarcodeView;
import com.journeyapps.barcodescanner.ViewfinderView;
import com.jalletia.jetpack.R;

/**
 * A view binding class for the layout <code>custom_barcode_scanner.xml</code>.
 *
 * This class contains direct association to id present in <code>custom_barcode_scanner.xml</code>.
 * It can serve as a proxy between code and layout xml file.
 */
public final class CustomBarcodeScannerBinding implements ViewBinding {
  /**
   * Typed as a plain View because it is whatever view was given to bind; when built through
   * inflate, that is the caller's parent rather than a view created from the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView mIvBack;

  @NonNull
  public final LinearLayout mLLMyPhoto;

  @NonNull
  public final LinearLayout mLLMyQRCode;

  @NonNull
  public final RelativeLayout mRLTitle;

  @NonNull
  public final BarcodeView zxingBarcodeSurface;

  @NonNull
  public final ViewfinderView zxingViewfinderView;

  private CustomBarcodeScannerBinding(@NonNull View rootView, @NonNull ImageView mIvBack,
      @NonNull LinearLayout mLLMyPhoto, @NonNull LinearLayout mLLMyQRCode,
      @NonNull RelativeLayout mRLTitle, @NonNull BarcodeView zxingBarcodeSurface,
      @NonNull ViewfinderView zxingViewfinderView) {
    this.rootView = rootView;
    this.mIvBack = mIvBack;
    this.mLLMyPhoto = mLLMyPhoto;
    this.mLLMyQRCode = mLLMyQRCode;
    this.mRLTitle = mRLTitle;
    this.zxingBarcodeSurface = zxingBarcodeSurface;
    this.zxingViewfinderView = zxingViewfinderView;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the view passed to bind, which after inflate is the parent the layout was added
    // into.
    return rootView;
  }

  @NonNull
  public static CustomBarcodeScannerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is mandatory because the layout is inflated into it and the parent then serves as
    // the root. A null parent is rejected up front, with the parameter name as the message.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root, this inflate call attaches the new views to the parent, and its return
    // value is not used. bind(parent) then searches the parent's whole subtree, including any
    // views the parent already held.
    inflater.inflate(R.layout.custom_barcode_scanner, parent);
    return bind(parent);
  }

  @NonNull
  public static CustomBarcodeScannerBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported below.
    int id;
    // id is set before each lookup, so when a break leaves the block it still holds the id that
    // failed. For example, if mLLMyQRCode is absent, the first two lookups succeed, id equals
    // R.id.mLLMyQRCode, and that id is reported even if later views are missing too.
    missingId: {
      id = R.id.mIvBack;
      ImageView mIvBack = ViewBindings.findChildViewById(rootView, id);
      if (mIvBack == null) {
        break missingId;
      }

      id = R.id.mLLMyPhoto;
      LinearLayout mLLMyPhoto = ViewBindings.findChildViewById(rootView, id);
      if (mLLMyPhoto == null) {
        break missingId;
      }

      id = R.id.mLLMyQRCode;
      LinearLayout mLLMyQRCode = ViewBindings.findChildViewById(rootView, id);
      if (mLLMyQRCode == null) {
        break missingId;
      }

      id = R.id.mRLTitle;
      RelativeLayout mRLTitle = ViewBindings.findChildViewById(rootView, id);
      if (mRLTitle == null) {
        break missingId;
      }

      id = R.id.zxing_barcode_surface;
      BarcodeView zxingBarcodeSurface = ViewBindings.findChildViewById(rootView, id);
      if (zxingBarcodeSurface == null) {
        break missingId;
      }

      id = R.id.zxing_viewfinder_view;
      ViewfinderView zxingViewfinderView = ViewBindings.findChildViewById(rootView, id);
      if (zxingViewfinderView == null) {
        break missingId;
      }

      // Reached only when all six lookups have returned non-null views.
      return new CustomBarcodeScannerBinding(rootView, mIvBack, mLLMyPhoto, mLLMyQRCode, mRLTitle,
          zxingBarcodeSurface, zxingViewfinderView);
    }
    // getResourceName turns the numeric id into its full resource name, so the exception message
    // names the view readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
