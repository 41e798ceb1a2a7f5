/*
 * Composables that show a remote image in a 100dp square with 20dp rounded corners, a 5dp red
 * border and center cropping. Each passes a URL to Coil's rememberAsyncImagePainter, which fetches
 * and decodes the image off the main thread and redraws once it has loaded. The PNG version uses
 * Coil's default loader. The GIF and SVG versions take a Context and build their own ImageLoader
 * with a decoder for that format, because the default loader does not animate GIFs or decode SVG.
 * Only the PNG version is marked as a preview, since the others need a Context argument.
 */
package com.jalletia.jetpack.compose

import android.content.Context
import android.os.Build
import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import coil.ImageLoader
import coil.compose.rememberAsyncImagePainter
import coil.decode.GifDecoder
import coil.decode.ImageDecoderDecoder
import coil.decode.SvgDecoder

@Preview
@Composable
fun ImagePreView() {

    // Order matters: the size is fixed first and then clipped, so the rectangular border below is
    // drawn inside the rounded clip and its corners are cut off.
    val modifier = Modifier
        .width(100.dp)
        .height(100.dp)
        .clip(RoundedCornerShape(20.dp)) //对图片进行裁剪，比如加载一个大的图片，显示一个头像。
        .border(BorderStroke(5.dp, Color.Red)) //边框颜色
    // A null contentDescription marks the image as decorative for accessibility.
    Image(
        painter = rememberAsyncImagePainter("https://images.example/31659b1193364647ac5593f9f0633c8d.png"),// 图片来源
        contentDescription = null,
        modifier = modifier,
        //Crop 在指定区域中心最小化加载
        contentScale = ContentScale.Crop
    )
}

/**
 * The Context is needed only to build the ImageLoader.
 */
@Composable
fun ImagePreViewGif(context:Context) {

    // The painter below uses this loader instead of the default one, so GIF frames are decoded and
    // animated.
    val imageLoader = ImageLoader.Builder(context)
        .components {
            // 各设备加载gif方式是不一样的
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                // api >= 28
                add(ImageDecoderDecoder.Factory())
            } else {
                // Below API 28 the platform ImageDecoder is missing, so Coil's own GIF decoder is
                // used instead.
                add(GifDecoder.Factory())
            }
        }
        .build()

    // This uses the same size, clip and border chain as the PNG version.
    val modifier = Modifier
        .width(100.dp)
        .height(100.dp)
        .clip(RoundedCornerShape(20.dp)) //对图片进行裁剪，比如加载一个大的图片，显示一个头像。
        .border(BorderStroke(5.dp, Color.Red)) //边框颜色
    // Passing imageLoader sends this request through the GIF-capable loader built above.
    Image(
        painter = rememberAsyncImagePainter(
            "https://s1.chu0.com/src/img/gif/db/dba873378578488a9de51f01c101cd6a.gif?e=1735488000&token=YOUR_TOKEN",
            imageLoader = imageLoader
        ),// 图片来源
        contentDescription = null,
        modifier = modifier,
        //Crop 在指定区域中心最小化加载
        contentScale = ContentScale.Crop
    )
}


@Composable
fun ImagePreViewSvg(context: Context) {
    // Builds a loader that can decode SVG, which the default loader cannot.
    val imageLoader = ImageLoader.Builder(context)
        .components {
            // Passing true makes the SVG's view-box bounds its intrinsic size, which
            // ContentScale.Crop then scales to fill the 100dp square.
            add(SvgDecoder.Factory(true))
        }
        .build()

    val modifier = Modifier
        .width(100.dp)
        .height(100.dp)
        .clip(RoundedCornerShape(20.dp))
        .border(BorderStroke(5.dp, Color.Red))
    // Once decoded, the vector is drawn to a bitmap and center-cropped like the other images.
    Image(
        painter = rememberAsyncImagePainter(
            "https://coil-kt.github.io/coil/images/coil_logo_black.svg",
            imageLoader = imageLoader
        ),// 图片来源
        contentDescription = null,
        modifier = modifier,
        //Crop 在指定区域中心最小化加载
        contentScale = ContentScale.Crop
    )
}
