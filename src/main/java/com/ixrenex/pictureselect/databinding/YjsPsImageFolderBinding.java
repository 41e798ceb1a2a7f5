/*
 * Typed view binding for the yjs_ps_image_folder layout. inflate loads the layout and hands its
 * root to bind, which looks up the single RecyclerView by ViewIds.list. bind wraps that list
 * together with the ConstraintLayout root, or fails at once if the child is missing.
 */
package com.ixrenex.pictureselect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrenex.pictureselect.ResourceIds;

public final class YjsPsImageFolderBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView list;

    public YjsPsImageFolderBinding(@NonNull ConstraintLayout rootView,
                                   @NonNull RecyclerView list) {
        this.rootView = rootView;
        this.list = list;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static YjsPsImageFolderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static YjsPsImageFolderBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToParent false even when attaching, so parent only supplies layout
        // parameters and the returned root is the inflated view itself. If attachToParent is true
        // and parent is null, addView throws.
        View root = inflater.inflate(ResourceIds.LayoutIds.yjs_ps_image_folder, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static YjsPsImageFolderBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets a failed lookup break out to the throw below, with id still
        // holding the id that was not found.
        missingId: {
            id = ResourceIds.ViewIds.list;
            RecyclerView list = ViewBindings.findChildViewById(rootView, id);
            if (list == null) {
                break missingId;
            }

            // This cast throws ClassCastException if the view passed to bind is not a
            // ConstraintLayout.
            return new YjsPsImageFolderBinding((ConstraintLayout) rootView, list);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
