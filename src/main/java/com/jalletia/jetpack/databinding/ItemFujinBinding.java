/*
 * Gives typed access to the views of the item_fujin layout, whose root is a RelativeLayout.
 * Control starts in one of the inflate overloads or directly in bind. The inflate overloads build
 * the view tree from R.layout.item_fujin, optionally add it to a parent, and hand the root to
 * bind. bind looks up every required child by id, in a fixed order. It then passes all of them to
 * the private constructor, so a binding only exists once every view has been found. The resulting
 * object only holds final references and adds no behaviour of its own.
 */
package com.jalletia.jetpack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.jalletia.jetpack.R;

/**
 * A view Bindings class for the layout file {@code item_fujin.xml}.
 */
public final class ItemFujinBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot. bind passes the same object here and to
     * rlParent, so both fields refer to one view.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivAuth;

    /**
     * Typed as ShapeableImageView, so the untyped result of findChildViewById is cast on
     * assignment in bind. A view of another class under iv_avatar therefore fails there with
     * ClassCastException rather than returning null.
     */
    @NonNull
    public final ShapeableImageView ivAvatar;

    @NonNull
    public final ImageView ivSound;

    @NonNull
    public final ImageView ivVip;

    @NonNull
    public final LinearLayout llAuth;

    @NonNull
    public final LinearLayout llDashan;

    @NonNull
    public final LinearLayout llTop;

    /**
     * Refers to the layout root itself rather than a child found by id.
     */
    @NonNull
    public final RelativeLayout rlParent;

    /**
     * Only located here; nothing in this class sets an adapter or layout manager on it.
     */
    @NonNull
    public final RecyclerView rvImgs;

    @NonNull
    public final TextView tvAuth;

    @NonNull
    public final TextView tvDashan;

    @NonNull
    public final TextView tvHint;

    @NonNull
    public final TextView tvLocation;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvOne;

    @NonNull
    public final TextView tvSecond;

    @NonNull
    public final TextView tvThree;

    /**
     * viewLine and viewLineTwo are typed as plain View, so any view class carrying these ids binds
     * without a cast failure.
     */
    @NonNull
    public final View viewLine;

    @NonNull
    public final View viewLineTwo;

    private ItemFujinBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivAuth,
            @NonNull ShapeableImageView ivAvatar, @NonNull ImageView ivSound,
            @NonNull ImageView ivVip, @NonNull LinearLayout llAuth, @NonNull LinearLayout llDashan,
            @NonNull LinearLayout llTop, @NonNull RelativeLayout rlParent,
            @NonNull RecyclerView rvImgs, @NonNull TextView tvAuth, @NonNull TextView tvDashan,
            @NonNull TextView tvHint, @NonNull TextView tvLocation, @NonNull TextView tvName,
            @NonNull TextView tvOne, @NonNull TextView tvSecond, @NonNull TextView tvThree,
            @NonNull View viewLine, @NonNull View viewLineTwo) {
        this.rootView = rootView;
        this.ivAuth = ivAuth;
        this.ivAvatar = ivAvatar;
        this.ivSound = ivSound;
        this.ivVip = ivVip;
        this.llAuth = llAuth;
        this.llDashan = llDashan;
        this.llTop = llTop;
        this.rlParent = rlParent;
        this.rvImgs = rvImgs;
        this.tvAuth = tvAuth;
        this.tvDashan = tvDashan;
        this.tvHint = tvHint;
        this.tvLocation = tvLocation;
        this.tvName = tvName;
        this.tvOne = tvOne;
        this.tvSecond = tvSecond;
        this.tvThree = tvThree;
        this.viewLine = viewLine;
        this.viewLineTwo = viewLineTwo;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Returns the same RelativeLayout that was inflated or passed to bind. It is the view to
        // place in a hierarchy; the public fields all sit beneath it.
        return rootView;
    }

    @NonNull
    public static ItemFujinBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater has no ViewGroup from which to build layout params, so the
        // root's layout_* attributes are not turned into LayoutParams.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFujinBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attach set to false, so the call returns the layout root rather
        // than the parent. The parent, when given, still supplies matching LayoutParams.
        View root = inflater.inflate(R.layout.item_fujin, parent, false);
        // Attaching requires a non-null parent, because addView is called on it. With a null
        // parent and true, this line throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // The root is bound the same way whether or not it was attached.
        return bind(root);
    }

    @NonNull
    public static ItemFujinBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        // Each step writes id before its lookup, so a break leaves id naming the view that failed.
        // For example, if both tv_hint and tv_name are absent, tv_hint is checked first and is the
        // one reported.
        missingId: {
            id = R.id.iv_auth;
            ImageView ivAuth = ViewBindings.findChildViewById(rootView, id);
            if (ivAuth == null) {
                break missingId;
            }

            id = R.id.iv_avatar;
            ShapeableImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar == null) {
                break missingId;
            }

            id = R.id.iv_sound;
            ImageView ivSound = ViewBindings.findChildViewById(rootView, id);
            if (ivSound == null) {
                break missingId;
            }

            id = R.id.iv_vip;
            ImageView ivVip = ViewBindings.findChildViewById(rootView, id);
            if (ivVip == null) {
                break missingId;
            }

            id = R.id.ll_auth;
            LinearLayout llAuth = ViewBindings.findChildViewById(rootView, id);
            if (llAuth == null) {
                break missingId;
            }

            id = R.id.ll_dashan;
            LinearLayout llDashan = ViewBindings.findChildViewById(rootView, id);
            if (llDashan == null) {
                break missingId;
            }

            id = R.id.ll_top;
            LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
            if (llTop == null) {
                break missingId;
            }

            // The root is not looked up but cast directly, and no null check applies. If the root
            // is not a RelativeLayout, this throws ClassCastException instead of the missing-view
            // error below.
            RelativeLayout rlParent = (RelativeLayout) rootView;

            id = R.id.rv_imgs;
            RecyclerView rvImgs = ViewBindings.findChildViewById(rootView, id);
            if (rvImgs == null) {
                break missingId;
            }

            id = R.id.tv_auth;
            TextView tvAuth = ViewBindings.findChildViewById(rootView, id);
            if (tvAuth == null) {
                break missingId;
            }

            id = R.id.tv_dashan;
            TextView tvDashan = ViewBindings.findChildViewById(rootView, id);
            if (tvDashan == null) {
                break missingId;
            }

            id = R.id.tv_hint;
            TextView tvHint = ViewBindings.findChildViewById(rootView, id);
            if (tvHint == null) {
                break missingId;
            }

            id = R.id.tv_location;
            TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
            if (tvLocation == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_one;
            TextView tvOne = ViewBindings.findChildViewById(rootView, id);
            if (tvOne == null) {
                break missingId;
            }

            id = R.id.tv_second;
            TextView tvSecond = ViewBindings.findChildViewById(rootView, id);
            if (tvSecond == null) {
                break missingId;
            }

            id = R.id.tv_three;
            TextView tvThree = ViewBindings.findChildViewById(rootView, id);
            if (tvThree == null) {
                break missingId;
            }

            id = R.id.view_line;
            View viewLine = ViewBindings.findChildViewById(rootView, id);
            if (viewLine == null) {
                break missingId;
            }

            id = R.id.view_line_two;
            View viewLineTwo = ViewBindings.findChildViewById(rootView, id);
            if (viewLineTwo == null) {
                break missingId;
            }

            // Reached only when all lookups returned non-null. The root is cast again for the
            // private rootView field, so rootView and rlParent end up as the same instance.
            return new ItemFujinBinding((RelativeLayout) rootView, ivAuth, ivAvatar, ivSound, ivVip,
                    llAuth, llDashan, llTop, rlParent, rvImgs, tvAuth, tvDashan, tvHint, tvLocation,
                    tvName, tvOne, tvSecond, tvThree, viewLine, viewLineTwo);
        }
        // Turns the numeric id into its full resource name in package:id/entry form, for example
        // ending in id/tv_hint. This keeps the message readable.
        String missingId = rootView.getResources().getResourceName(id);
        // Failure is reported by throwing rather than returning null, so every value bind returns
        // is fully populated.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
