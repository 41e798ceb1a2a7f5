/*
 * When an SVGA animation finishes, stops it, hides the animation view, shows the static imageView
 * in its place and sets show on the message to true. Pause, repeat and step events are ignored.
 */
package com.jalletia.jetpack.chat.im.ui.chat

import android.view.View
import android.widget.ImageView
import com.opensource.svgaplayer.SVGACallback
import com.opensource.svgaplayer.SVGAImageView
import com.jalletia.jetpack.chat.base.model.QinMiDuMessage

class QinmiSvgaCallback(svgaImageView: SVGAImageView?, imageView: ImageView, messageBean:QinMiDuMessage):SVGACallback{
    /**
     * May be null; the visibility change on imageView and the show flag still happen in that case.
     */
    private val svgaView:SVGAImageView?=svgaImageView
    private val imageView:ImageView=imageView
    private val messageBean=messageBean
    override fun onFinished() {
        svgaView?.stopAnimation()
        imageView.visibility = View.VISIBLE
        svgaView?.visibility = View.GONE
        messageBean.show=true
    }

    override fun onPause() {

    }

    override fun onRepeat() {

    }

    override fun onStep(frame: Int, percentage: Double) {
    }
}
