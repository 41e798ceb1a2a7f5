/*
 * Adapts the picture-selector ImageEngine interface to Coil by building an ImageRequest bound to
 * an ImageView and enqueueing it on the context's shared image loader. Grid thumbnails and album
 * covers are center-cropped, fixed-size and shown with a placeholder, and covers also get rounded
 * corners. The class holds no state, so parceling only writes a marker int that the Creator reads
 * back before returning a new instance.
 */
package com.jalletia.jetpack.chat.im.ui.widgets

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.widget.ImageView
import coil.imageLoader
import coil.request.ImageRequest
import coil.transform.RoundedCornersTransformation
import com.luck.picture.lib.engine.ImageEngine
import com.luck.picture.lib.utils.ActivityCompatHelper
import com.jalletia.jetpack.R

class CoilEngine : ImageEngine, Parcelable {

    override fun loadImage(context: Context, url: String, imageView: ImageView) {
        // Returns without loading when the helper rejects the context, so no request is enqueued
        // for it.
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return
        }
        val request = ImageRequest.Builder(context)
            .data(url)
            .target(imageView)
            .build()
        context.imageLoader.enqueue(request)
    }

    override fun loadImage(
        context: Context?,
        view: ImageView?,
        url: String?,
        width: Int,
        height: Int
    ) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return
        }
        if (context != null) {
            val builder = ImageRequest.Builder(context)
            // Size is set only when both dimensions are positive; with width 0 and height 300,
            // Coil chooses the size itself.
            if (width > 0 && height > 0) {
                builder.size(width, height)
            }
            if (null != view) {
                builder.data(url)
                builder.target(view)
            }
            val request = builder.build()
            context.imageLoader.enqueue(request)
        }
    }

    override fun loadGridImage(context: Context, url: String, imageView: ImageView) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return
        }
        imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        // Requests a 270 by 270 pixel thumbnail and shows the placeholder until the image arrives.
        val request = ImageRequest.Builder(context)
            .data(url)
            .size(270, 270)
            .target(imageView)
            .placeholder(R.drawable.ps_image_placeholder)
            .build()
        context.imageLoader.enqueue(request)
    }

    override fun loadAlbumCover(context: Context, url: String, imageView: ImageView) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return
        }
        imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        // Follows the grid path at a smaller 180 by 180 size and rounds the corners by 8 pixels.
        val request = ImageRequest.Builder(context)
            .data(url)
            .size(180, 180)
            .target(imageView)
            .placeholder(R.drawable.ps_image_placeholder)
            .transformations(RoundedCornersTransformation(8f))
            .build()
        context.imageLoader.enqueue(request)
    }

    override fun pauseRequests(context: Context?) {

    }

    override fun resumeRequests(context: Context?) {

    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes the one int that createFromParcel reads back, so reads and writes stay in the same
     * order.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }

    class Creator : Parcelable.Creator<CoilEngine> {
        override fun createFromParcel(parcel: Parcel): CoilEngine {
            parcel.readInt()
            return CoilEngine()
        }

        override fun newArray(size: Int): Array<out CoilEngine?> {
            return arrayOfNulls<CoilEngine?>(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which Android's Parcelable mechanism looks
         * up by that name.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<CoilEngine> = Creator()
    }
}
