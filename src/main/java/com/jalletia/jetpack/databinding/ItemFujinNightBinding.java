/*
 * Binds the item_fujin_night layout, a RelativeLayout root, to typed view fields, following the
 * same pattern as ItemFujinBinding. Either inflate overload builds the tree from
 * R.layout.item_fujin_night, may attach it to a parent, and then calls bind. bind resolves every
 * child id in a fixed order, checking each for null as it goes. Only after all of them resolve
 * does it call the private constructor, so no partially filled binding can exist. The final fields
 * are read-only references into that single view tree.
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
 * A view Bindings class for the layout file {@code item_fujin_night.xml}.
 */
public final class ItemFujinNightBinding implements ViewBinding {
    /**
     * Private and reachable only through getRoot. bind hands this field and rlParent the same
     * object.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivAuth;

    @NonNull
    public final ImageView ivFlower;

    /**
     * ivLeft and ivRight are both ShapeableImageView. bind casts the lookup result to that type,
     * so a plain ImageView under iv_left or iv_right fails with ClassCastException rather than a
     * null result.
     */
    @NonNull
    public final ShapeableImageView ivLeft;

    @NonNull
    public final ShapeableImageView ivRight;

    @NonNull
    public final LinearLayout llAuth;

    @NonNull
    public final LinearLayout llTop;

    /**
     * Holds the root itself, not a child found by id.
     */
    @NonNull
    public final RelativeLayout rlParent;

    /**
     * Only located; this class gives the RecyclerView no adapter or layout manager.
     */
    @NonNull
    public final RecyclerView rvImgs;

    @NonNull
    public final TextView tvAuth;

    @NonNull
    public final TextView tvDetail;

    @NonNull
    public final TextView tvHint;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvOne;

    @NonNull
    public final TextView tvSecond;

    @NonNull
    public final TextView tvThree;

    @NonNull
    public final TextView tvTips;

    /**
     * Typed as plain View, so these ids may belong to any view class.
     */
    @NonNull
    public final View viewLine;

    @NonNull
    public final View viewLineTwo;

    private ItemFujinNightBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivAuth,
            @NonNull ImageView ivFlower, @NonNull ShapeableImageView ivLeft,
            @NonNull ShapeableImageView ivRight, @NonNull LinearLayout llAuth,
            @NonNull LinearLayout llTop, @NonNull RelativeLayout rlParent,
            @NonNull RecyclerView rvImgs, @NonNull TextView tvAuth, @NonNull TextView tvDetail,
            @NonNull TextView tvHint, @NonNull TextView tvName, @NonNull TextView tvOne,
            @NonNull TextView tvSecond, @NonNull TextView tvThree, @NonNull TextView tvTips,
            @NonNull View viewLine, @NonNull View viewLineTwo) {
        this.rootView = rootView;
        this.ivAuth = ivAuth;
        this.ivFlower = ivFlower;
        this.ivLeft = ivLeft;
        this.ivRight = ivRight;
        this.llAuth = llAuth;
        this.llTop = llTop;
        this.rlParent = rlParent;
        this.rvImgs = rvImgs;
        this.tvAuth = tvAuth;
        this.tvDetail = tvDetail;
        this.tvHint = tvHint;
        this.tvName = tvName;
        this.tvOne = tvOne;
        this.tvSecond = tvSecond;
        this.tvThree = tvThree;
        this.tvTips = tvTips;
        this.viewLine = viewLine;
        this.viewLineTwo = viewLineTwo;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Returns the inflated or bound RelativeLayout that contains every public view field.
        return rootView;
    }

    @NonNull
    public static ItemFujinNightBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the root's layout_* attributes produce no LayoutParams, because the
        // inflater has no ViewGroup to generate them from.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFujinNightBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is forced to false, so the returned view is the layout root and not the parent.
        // The parent, when present, still shapes the LayoutParams.
        View root = inflater.inflate(R.layout.item_fujin_night, parent, false);
        // Passing true requires a non-null parent, since addView is called on it. A null parent
        // with true throws NullPointerException here.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding happens identically whether or not the root was attached.
        return bind(root);
    }

    @NonNull
    public static ItemFujinNightBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        // id is overwritten just before each lookup, so at a break it holds the failing view's id.
        // For example, with tv_detail and tv_tips both absent, tv_detail is reached first and
        // reported.
        missingId: {
            id = R.id.iv_auth;
            ImageView ivAuth = ViewBindings.findChildViewById(rootView, id);
            if (ivAuth == null) {
                break missingId;
            }

            id = R.id.iv_flower;
            ImageView ivFlower = ViewBindings.findChildViewById(rootView, id);
            if (ivFlower == null) {
                break missingId;
            }

            id = R.id.iv_left;
            ShapeableImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
            if (ivLeft == null) {
                break missingId;
            }

            id = R.id.iv_right;
            ShapeableImageView ivRight = ViewBindings.findChildViewById(rootView, id);
            if (ivRight == null) {
                break missingId;
            }

            id = R.id.ll_auth;
            LinearLayout llAuth = ViewBindings.findChildViewById(rootView, id);
            if (llAuth == null) {
                break missingId;
            }

            id = R.id.ll_top;
            LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
            if (llTop == null) {
                break missingId;
            }

            // Cast directly, with no lookup and no null check. If the root is not a
            // RelativeLayout, the error is a ClassCastException instead of the missing-view
            // message.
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

            id = R.id.tv_detail;
            TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
            if (tvDetail == null) {
                break missingId;
            }

            id = R.id.tv_hint;
            TextView tvHint = ViewBindings.findChildViewById(rootView, id);
            if (tvHint == null) {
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

            id = R.id.tv_tips;
            TextView tvTips = ViewBindings.findChildViewById(rootView, id);
            if (tvTips == null) {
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

            // Every lookup has succeeded at this point. rootView is cast once more for the private
            // field, making it the same instance as rlParent.
            return new ItemFujinNightBinding((RelativeLayout) rootView, ivAuth, ivFlower, ivLeft,
                    ivRight, llAuth, llTop, rlParent, rvImgs, tvAuth, tvDetail, tvHint, tvName,
                    tvOne, tvSecond, tvThree, tvTips, viewLine, viewLineTwo);
        }
        // Converts the stored id to its package:id/entry resource name, such as one ending in
        // id/tv_tips, for a readable message.
        String missingId = rootView.getResources().getResourceName(id);
        // Throws instead of returning null, so callers of bind always receive a binding with every
        // field set.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
