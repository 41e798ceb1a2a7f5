/*
 * View binding for the yjs_ps_select layout: a ConstraintLayout root with bottom and title
 * FrameLayouts, a back icon, the RecyclerView found by rv_select, and four text views. inflate
 * delegates to bind, which resolves the eight children in field order. bind returns a binding only
 * when every child is present; otherwise it throws NullPointerException naming the first missing
 * id. It shares most ids with YjsPsPrePictureBinding but has no MagicalView, preview list or
 * tv_select text.
 */
package com.ixrenex.pictureselect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrenex.pictureselect.ResourceIds;

public final class YjsPsSelectBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout bottomView;

    @NonNull
    public final AppCompatImageView selectBackIcon;

    /**
     * Found by ViewIds.rv_select; the field name and the id differ.
     */
    @NonNull
    public final RecyclerView selectList;

    @NonNull
    public final FrameLayout titleView;

    /**
     * Found by ViewIds.tv_select_all_p, the same id the preview binding uses.
     */
    @NonNull
    public final AppCompatTextView selectAllText;

    @NonNull
    public final AppCompatTextView selectDoneText;

    @NonNull
    public final AppCompatTextView selectPreText;

    @NonNull
    public final AppCompatTextView selectYtText;

    /**
     * Stores the views without checking them. bind supplies non-null values after its lookups.
     */
    public YjsPsSelectBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout bottomView,
                              @NonNull AppCompatImageView selectBackIcon,
                              @NonNull RecyclerView selectList, @NonNull FrameLayout titleView,
                              @NonNull AppCompatTextView selectAllText,
                              @NonNull AppCompatTextView selectDoneText,
                              @NonNull AppCompatTextView selectPreText,
                              @NonNull AppCompatTextView selectYtText) {
        this.rootView = rootView;
        this.bottomView = bottomView;
        this.selectBackIcon = selectBackIcon;
        this.selectList = selectList;
        this.titleView = titleView;
        this.selectAllText = selectAllText;
        this.selectDoneText = selectDoneText;
        this.selectPreText = selectPreText;
        this.selectYtText = selectYtText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static YjsPsSelectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static YjsPsSelectBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is never asked to attach. With attachToParent true, this method adds the
        // root itself, which throws if parent is null.
        View root = inflater.inflate(ResourceIds.LayoutIds.yjs_ps_select, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static YjsPsSelectBinding bind(@NonNull View rootView) {
        int id;
        // Any failed lookup breaks here. For example, a layout missing rv_select breaks on the
        // third check with id equal to ViewIds.rv_select, and the remaining five lookups never
        // run.
        missingId: {
            id = ResourceIds.ViewIds.bottom_view;
            FrameLayout bottomView = ViewBindings.findChildViewById(rootView, id);
            if (bottomView == null) {
                break missingId;
            }

            id = ResourceIds.ViewIds.iv_select_back;
            AppCompatImageView selectBackIcon = ViewBindings.findChildViewById(rootView, id);
            if (selectBackIcon == null) {
                break missingId;
            }

            id = ResourceIds.ViewIds.rv_select;
            RecyclerView selectList = ViewBindings.findChildViewById(rootView, id);
            if (selectList == null) {
                break missingId;
            }

            id = ResourceIds.ViewIds.title_view;
            FrameLayout titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            id = ResourceIds.ViewIds.tv_select_all_p;
            AppCompatTextView selectAllText = ViewBindings.findChildViewById(rootView, id);
            if (selectAllText == null) {
                break missingId;
            }

            id = ResourceIds.ViewIds.tv_select_done;
            AppCompatTextView selectDoneText = ViewBindings.findChildViewById(rootView, id);
            if (selectDoneText == null) {
                break missingId;
            }

            id = ResourceIds.ViewIds.tv_select_pre;
            AppCompatTextView selectPreText = ViewBindings.findChildViewById(rootView, id);
            if (selectPreText == null) {
                break missingId;
            }

            id = ResourceIds.ViewIds.tv_select_yt;
            AppCompatTextView selectYtText = ViewBindings.findChildViewById(rootView, id);
            if (selectYtText == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout, or this cast throws ClassCastException.
            return new YjsPsSelectBinding((ConstraintLayout) rootView, bottomView, selectBackIcon,
                    selectList, titleView, selectAllText, selectDoneText, selectPreText,
                    selectYtText);
        }
        // The message uses the full resource name of id, which is the lookup that failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
