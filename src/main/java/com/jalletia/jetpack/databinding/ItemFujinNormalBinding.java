/*
 * Maps the item_fujin_normal layout, whose root is a LinearLayout, onto typed fields, using the
 * same inflate-then-bind flow as the other bindings. Both inflate overloads build the tree from
 * R.layout.item_fujin_normal, optionally attach it to a parent, and call bind. bind fetches each
 * required child by id in a set order and stops at the first one missing. When all are present, it
 * hands them to the private constructor. The instance is immutable and only exposes those view
 * references.
 */
package com.jalletia.jetpack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.jalletia.jetpack.R;

/**
 * A view Bindings class for the layout file {@code item_fujin_normal.xml}.
 */
public final class ItemFujinNormalBinding implements ViewBinding {
    /**
     * Private and read through getRoot. bind stores the same object here and in llParent.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivAuth;

    @NonNull
    public final ImageView ivAuthNew;

    /**
     * ivAvatar and ivAvatarCenter are both ShapeableImageView. bind casts each lookup result to
     * that type, so another view class under these ids throws ClassCastException there.
     */
    @NonNull
    public final ShapeableImageView ivAvatar;

    @NonNull
    public final ShapeableImageView ivAvatarCenter;

    @NonNull
    public final ImageView ivGender;

    @NonNull
    public final ImageView ivStatus;

    @NonNull
    public final LinearLayout llAuth;

    /**
     * Points at the root LinearLayout itself, not a child found by id.
     */
    @NonNull
    public final LinearLayout llParent;

    @NonNull
    public final TextView tvAge;

    @NonNull
    public final TextView tvAuth;

    @NonNull
    public final TextView tvAuthNew;

    @NonNull
    public final TextView tvDetail;

    @NonNull
    public final TextView tvJob;

    @NonNull
    public final TextView tvShengao;

    @NonNull
    public final TextView tvUsername;

    /**
     * viewAuth and viewTwo are plain View, so any view class with those ids is accepted.
     */
    @NonNull
    public final View viewAuth;

    @NonNull
    public final View viewTwo;

    /**
     * Private, so construction only happens in bind after all null checks pass. That guarantees
     * every public field is set.
     */
    private ItemFujinNormalBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAuth,
            @NonNull ImageView ivAuthNew, @NonNull ShapeableImageView ivAvatar,
            @NonNull ShapeableImageView ivAvatarCenter, @NonNull ImageView ivGender,
            @NonNull ImageView ivStatus, @NonNull LinearLayout llAuth,
            @NonNull LinearLayout llParent, @NonNull TextView tvAge, @NonNull TextView tvAuth,
            @NonNull TextView tvAuthNew, @NonNull TextView tvDetail, @NonNull TextView tvJob,
            @NonNull TextView tvShengao, @NonNull TextView tvUsername, @NonNull View viewAuth,
            @NonNull View viewTwo) {
        this.rootView = rootView;
        this.ivAuth = ivAuth;
        this.ivAuthNew = ivAuthNew;
        this.ivAvatar = ivAvatar;
        this.ivAvatarCenter = ivAvatarCenter;
        this.ivGender = ivGender;
        this.ivStatus = ivStatus;
        this.llAuth = llAuth;
        this.llParent = llParent;
        this.tvAge = tvAge;
        this.tvAuth = tvAuth;
        this.tvAuthNew = tvAuthNew;
        this.tvDetail = tvDetail;
        this.tvJob = tvJob;
        this.tvShengao = tvShengao;
        this.tvUsername = tvUsername;
        this.viewAuth = viewAuth;
        this.viewTwo = viewTwo;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the LinearLayout root that all public views sit under.
        return rootView;
    }

    @NonNull
    public static ItemFujinNormalBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the root's layout_* attributes yield no LayoutParams.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFujinNormalBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach stays false so the call returns the layout root, not the parent. The parent, if
        // any, only contributes LayoutParams here.
        View root = inflater.inflate(R.layout.item_fujin_normal, parent, false);
        // Requires a non-null parent when true, because addView is invoked on it. Otherwise this
        // throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // The root is bound regardless of whether it was attached.
        return bind(root);
    }

    @NonNull
    public static ItemFujinNormalBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        // Because id is set before every lookup, a break leaves it naming the failing view. For
        // example, if tv_age and tv_job are both absent, tv_age comes first and is the one
        // reported.
        missingId: {
            id = R.id.iv_auth;
            ImageView ivAuth = ViewBindings.findChildViewById(rootView, id);
            if (ivAuth == null) {
                break missingId;
            }

            id = R.id.iv_auth_new;
            ImageView ivAuthNew = ViewBindings.findChildViewById(rootView, id);
            if (ivAuthNew == null) {
                break missingId;
            }

            id = R.id.iv_avatar;
            ShapeableImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar == null) {
                break missingId;
            }

            id = R.id.iv_avatar_center;
            ShapeableImageView ivAvatarCenter = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatarCenter == null) {
                break missingId;
            }

            id = R.id.iv_gender;
            ImageView ivGender = ViewBindings.findChildViewById(rootView, id);
            if (ivGender == null) {
                break missingId;
            }

            id = R.id.iv_status;
            ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
            if (ivStatus == null) {
                break missingId;
            }

            id = R.id.ll_auth;
            LinearLayout llAuth = ViewBindings.findChildViewById(rootView, id);
            if (llAuth == null) {
                break missingId;
            }

            // Cast from the root with no lookup or null check. A root that is not a LinearLayout
            // throws ClassCastException here, not the missing-view error.
            LinearLayout llParent = (LinearLayout) rootView;

            id = R.id.tv_age;
            TextView tvAge = ViewBindings.findChildViewById(rootView, id);
            if (tvAge == null) {
                break missingId;
            }

            id = R.id.tv_auth;
            TextView tvAuth = ViewBindings.findChildViewById(rootView, id);
            if (tvAuth == null) {
                break missingId;
            }

            id = R.id.tv_auth_new;
            TextView tvAuthNew = ViewBindings.findChildViewById(rootView, id);
            if (tvAuthNew == null) {
                break missingId;
            }

            id = R.id.tv_detail;
            TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
            if (tvDetail == null) {
                break missingId;
            }

            id = R.id.tv_job;
            TextView tvJob = ViewBindings.findChildViewById(rootView, id);
            if (tvJob == null) {
                break missingId;
            }

            id = R.id.tv_shengao;
            TextView tvShengao = ViewBindings.findChildViewById(rootView, id);
            if (tvShengao == null) {
                break missingId;
            }

            id = R.id.tv_username;
            TextView tvUsername = ViewBindings.findChildViewById(rootView, id);
            if (tvUsername == null) {
                break missingId;
            }

            id = R.id.view_auth;
            View viewAuth = ViewBindings.findChildViewById(rootView, id);
            if (viewAuth == null) {
                break missingId;
            }

            id = R.id.view_two;
            View viewTwo = ViewBindings.findChildViewById(rootView, id);
            if (viewTwo == null) {
                break missingId;
            }

            // All lookups succeeded. The second cast of rootView makes the private root field and
            // llParent the same instance.
            return new ItemFujinNormalBinding((LinearLayout) rootView, ivAuth, ivAuthNew, ivAvatar,
                    ivAvatarCenter, ivGender, ivStatus, llAuth, llParent, tvAge, tvAuth, tvAuthNew,
                    tvDetail, tvJob, tvShengao, tvUsername, viewAuth, viewTwo);
        }
        // Resolves the numeric id into its package:id/entry name, for example one ending in
        // id/tv_age, so the message names the view.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here means bind never returns null or a binding with unset fields.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
