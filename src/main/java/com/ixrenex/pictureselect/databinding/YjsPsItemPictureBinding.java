/*
 * View binding for the yjs_ps_item_picture layout: a FrameLayout root holding an icon image, a
 * second image found by iv_un_select, and a text view found by tv_select. inflate creates the root
 * and passes it to bind, which checks the children in field order. bind throws
 * NullPointerException for the first child not found, so a returned binding always has every field
 * set.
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

public final class YjsPsItemPictureBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final AppCompatImageView icon;

    /**
     * Found through ViewIds.iv_un_select. The field name differs from the id, so search by the id
     * when editing the layout.
     */
    @NonNull
    public final AppCompatImageView unselectIcon;

    @NonNull
    public final AppCompatTextView selectText;

    public YjsPsItemPictureBinding(@NonNull FrameLayout rootView, @NonNull AppCompatImageView icon,
                                   @NonNull AppCompatImageView unselectIcon,
                                   @NonNull AppCompatTextView selectText) {
        this.rootView = rootView;
        this.icon = icon;
        this.unselectIcon = unselectIcon;
        this.selectText = selectText;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static YjsPsItemPictureBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static YjsPsItemPictureBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated unattached and added by hand only when asked. With attachToParent
        // true, parent must not be null.
        View root = inflater.inflate(ResourceIds.LayoutIds.yjs_ps_item_picture, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static YjsPsItemPictureBinding bind(@NonNull View rootView) {
        int id;
        // Break target for the null checks. For example, a layout without tv_select passes the
        // first two lookups, breaks here with id set to ViewIds.tv_select, and reaches the throw.
        missingId: {
            id = ResourceIds.ViewIds.iv_icon;
            AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = ResourceIds.ViewIds.iv_un_select;
            AppCompatImageView unselectIcon = ViewBindings.findChildViewById(rootView, id);
            if (unselectIcon == null) {
                break missingId;
            }

            id = ResourceIds.ViewIds.tv_select;
            AppCompatTextView selectText = ViewBindings.findChildViewById(rootView, id);
            if (selectText == null) {
                break missingId;
            }

            // Reached only when all three lookups succeed. The cast requires the layout's root to
            // be a FrameLayout.
            return new YjsPsItemPictureBinding((FrameLayout) rootView, icon, unselectIcon,
                    selectText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
