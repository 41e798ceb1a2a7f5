/*
 * View binding for the yjs_ps_pre_picture layout, the largest of these bindings. Its
 * ConstraintLayout root holds two FrameLayout bars, a back icon, a MagicalView from the
 * com.luck.picture library, a RecyclerView and five text views. inflate hands the root to bind,
 * which resolves all ten children one after another in field order. bind either returns a fully
 * populated binding or throws an exception naming the first absent id. Many of its ids, such as
 * bottom_view, title_view and the tv_select_* texts, are shared with YjsPsSelectBinding, so
 * changes to those ids affect both bindings.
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

import com.luck.picture.lib.magical.MagicalView;
import com.ixrenex.pictureselect.ResourceIds;

public final class YjsPsPrePictureBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout bottomView;

    @NonNull
    public final AppCompatImageView selectBackIcon;

    /**
     * Found by ViewIds.magical. The lookup result is assigned to a MagicalView, so a view of
     * another class at that id makes bind fail with ClassCastException.
     */
    @NonNull
    public final MagicalView magicalView;

    /**
     * Found by ViewIds.pre_view_list; YjsPsSelectBinding uses rv_select for its list instead.
     */
    @NonNull
    public final RecyclerView previewList;

    @NonNull
    public final FrameLayout titleView;

    /**
     * Found by ViewIds.tv_select, the same id the item_picture layout uses for its text view.
     */
    @NonNull
    public final AppCompatTextView selectText;

    @NonNull
    public final AppCompatTextView selectAllText;

    @NonNull
    public final AppCompatTextView selectDoneText;

    @NonNull
    public final AppCompatTextView selectPreText;

    @NonNull
    public final AppCompatTextView selectYtText;

    /**
     * Stores views that are already resolved and checks none of them. bind is the path that
     * guarantees they are non-null.
     */
    public YjsPsPrePictureBinding(@NonNull ConstraintLayout rootView,
                                  @NonNull FrameLayout bottomView,
                                  @NonNull AppCompatImageView selectBackIcon,
                                  @NonNull MagicalView magicalView,
                                  @NonNull RecyclerView previewList,
                                  @NonNull FrameLayout titleView,
                                  @NonNull AppCompatTextView selectText,
                                  @NonNull AppCompatTextView selectAllText,
                                  @NonNull AppCompatTextView selectDoneText,
                                  @NonNull AppCompatTextView selectPreText,
                                  @NonNull AppCompatTextView selectYtText) {
        this.rootView = rootView;
        this.bottomView = bottomView;
        this.selectBackIcon = selectBackIcon;
        this.magicalView = magicalView;
        this.previewList = previewList;
        this.titleView = titleView;
        this.selectText = selectText;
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
    public static YjsPsPrePictureBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static YjsPsPrePictureBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching. When attachToParent is true the root is added to parent
        // afterward, so parent must be non-null in that case.
        View root = inflater.inflate(ResourceIds.LayoutIds.yjs_ps_pre_picture, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static YjsPsPrePictureBinding bind(@NonNull View rootView) {
        int id;
        // All ten lookups share this labeled block, and any null breaks to the throw with id left
        // at that lookup. For example, a missing tv_select_done leaves id as
        // ViewIds.tv_select_done, and the seven views already found are discarded.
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

            id = ResourceIds.ViewIds.magical;
            MagicalView magicalView = ViewBindings.findChildViewById(rootView, id);
            if (magicalView == null) {
                break missingId;
            }

            id = ResourceIds.ViewIds.pre_view_list;
            RecyclerView previewList = ViewBindings.findChildViewById(rootView, id);
            if (previewList == null) {
                break missingId;
            }

            id = ResourceIds.ViewIds.title_view;
            FrameLayout titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            id = ResourceIds.ViewIds.tv_select;
            AppCompatTextView selectText = ViewBindings.findChildViewById(rootView, id);
            if (selectText == null) {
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

            // Reached only after all ten lookups succeed. The cast requires a ConstraintLayout
            // root.
            return new YjsPsPrePictureBinding((ConstraintLayout) rootView, bottomView, selectBackIcon, magicalView, previewList, titleView, selectText, selectAllText, selectDoneText, selectPreText, selectYtText);
        }
        // Turns the failed id into its full resource name, so the exception says which view the
        // layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
