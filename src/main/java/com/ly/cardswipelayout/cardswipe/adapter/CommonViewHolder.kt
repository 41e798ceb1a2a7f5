/*
 * Wraps an inflated row view for RecyclerView and caches child views by id, so repeated binds
 * avoid findViewById. Adapters build it through the companion's create, which inflates a layout
 * without attaching it. They then chain the setters. Each setter resolves its view through
 * findView and returns the holder for further calls.
 */
package com.ly.cardswipelayout.cardswipe.adapter

import android.content.Context
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.DrawableRes
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.recyclerview.widget.RecyclerView

class CommonViewHolder(
    val context: Context,
    val rootView: View
) : RecyclerView.ViewHolder(rootView) {

    /**
     * Maps view id to view and is filled lazily by findView.
     */
    private val views: SparseArray<View> = SparseArray()

    var tag: String = ""

    fun <T : View> findView(@IdRes viewId: Int): T {
        // The first lookup of an id goes to findViewById and its result is stored; later calls
        // return the cached view. The cast is unchecked, so the caller's type argument must match
        // the view's real class.
        var view = views[viewId]
        if (view == null) {
            view = rootView.findViewById(viewId)
            views.put(viewId, view)
        }
        return view as T
    }

    fun setAlpha(@IdRes viewId: Int, alpha: Float): CommonViewHolder {
        findView<View>(viewId).alpha = alpha
        return this
    }

    fun setImageResource(@IdRes viewId: Int, @DrawableRes resId: Int): CommonViewHolder {
        findView<ImageView>(viewId).setImageResource(resId)
        return this
    }

    fun setOnClickListener(@IdRes viewId: Int, listener: View.OnClickListener?): CommonViewHolder {
        findView<View>(viewId).setOnClickListener(listener)
        return this
    }

    fun setTextRes(@IdRes viewId: Int, @StringRes id: Int): CommonViewHolder {
        findView<TextView>(viewId).setText(id)
        return this
    }

    fun setText(@IdRes viewId: Int, text: String?): CommonViewHolder {
        findView<TextView>(viewId).text = text
        return this
    }

    fun setVisibility(@IdRes viewId: Int, visibility: Int): CommonViewHolder {
        findView<View>(viewId).visibility = visibility
        return this
    }


    companion object {
        @JvmStatic
        fun create(
            context: Context,
            viewGroup: ViewGroup?,
            @LayoutRes layoutId: Int
        ): CommonViewHolder {
            val rootView: View =
                LayoutInflater.from(context).inflate(layoutId, viewGroup, false)
            return CommonViewHolder(context, rootView)
        }
    }

}
