/*
 * Receives a parsed SVGA file, wraps it in an SVGADrawable on svgaView and starts playback. A
 * parse error leaves the view untouched.
 */
package com.jalletia.jetpack.chat.im.ui.chat

import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity

class QinmiSvgaParseCompletion(svgaImageView: SVGAImageView?):SVGAParser.ParseCompletion {
    private val svgaView:SVGAImageView?=svgaImageView
    /**
     * With a null svgaView, the parsed entity is not shown.
     */
    override fun onComplete(videoItem: SVGAVideoEntity) {
        val drawable = SVGADrawable(videoItem)
        svgaView?.setImageDrawable(drawable)
        svgaView?.startAnimation()
    }

    override fun onError() {
    }

}
