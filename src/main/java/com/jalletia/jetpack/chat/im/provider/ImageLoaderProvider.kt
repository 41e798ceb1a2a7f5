package com.jalletia.jetpack.chat.im.provider

import android.app.Application
import android.os.Build
import coil.Coil
import coil.ImageLoader
import coil.decode.GifDecoder
import coil.decode.ImageDecoderDecoder
import coil.decode.SvgDecoder

/**
 * 全局 Coil 图片加载器：支持 GIF 与 SVG，淡入显示
 */
object ImageLoaderProvider {

    fun init(application: Application) {
        val imageLoader = ImageLoader.Builder(application)
            .components {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    add(ImageDecoderDecoder.Factory())
                } else {
                    add(GifDecoder.Factory())
                }
                add(SvgDecoder.Factory())
            }
            .crossfade(true)
            .build()
        Coil.setImageLoader(imageLoader)
    }
}
