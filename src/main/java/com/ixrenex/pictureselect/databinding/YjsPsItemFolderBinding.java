/*
 * View binding for the yjs_ps_item_folder layout, exposing a FrameLayout root with an image, a
 * plain select-tag view and a text view. inflate always goes through bind. bind resolves the three
 * children in the order iv_icon, select_tag, tv_msg and throws an exception naming the first one
 * that is absent.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrenex.pictureselect.ResourceIds;

public final class YjsPsItemFolderBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final AppCompatImageView icon;

    /**
     * Typed only as View, so callers get no widget-specific methods on it.
     */
    @NonNull
    public final View selectTag;

    @NonNull
    public final AppCompatTextView msgText;

    public YjsPsItemFolderBinding(@NonNull FrameLayout rootView, @NonNull AppCompatImageView icon,
                                  @NonNull View selectTag, @NonNull AppCompatTextView msgText) {
        this.rootView = rootView;
        this.icon = icon;
        this.selectTag = selectTag;
        this.msgText = msgText;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static YjsPsItemFolderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static YjsPsItemFolderBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent without attaching lets the inflater build layout parameters from it. The
        // manual addView then attaches the root, which requires parent to be non-null when
        // attachToParent is true.
        View root = inflater.inflate(ResourceIds.LayoutIds.yjs_ps_item_folder, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static YjsPsItemFolderBinding bind(@NonNull View rootView) {
        int id;
        // Each null result breaks out of this block, and lookups after the first missing child are
        // skipped, so only one missing id is ever reported.
        missingId: {
            id = ResourceIds.ViewIds.iv_icon;
            AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = ResourceIds.ViewIds.select_tag;
            View selectTag = ViewBindings.findChildViewById(rootView, id);
            if (selectTag == null) {
                break missingId;
            }

            id = ResourceIds.ViewIds.tv_msg;
            AppCompatTextView msgText = ViewBindings.findChildViewById(rootView, id);
            if (msgText == null) {
                break missingId;
            }

            return new YjsPsItemFolderBinding((FrameLayout) rootView, icon, selectTag, msgText);
        }
        // id still holds the failed lookup, and getResourceName turns it into the full
        // package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
