/*
 * Composable image widgets built on Coil loading. CoilImage is the base that BezierImage and
 * CircleBorderImage render through, and BouncyImage reaches it by way of CircleBorderImage.
 * BezierImage drives scale, clip and rotation from one infinite animation. BouncyImage accumulates
 * drag deltas in two remembered states and springs them back to zero on release via
 * launchDragAnimate. JolnImage builds its own ImageRequest with placeholder and error resources
 * and prefixes paths that do not start with "http" with a bucket base.
 */
package com.jalletia.jetpack.chat.im.ui.widgets

import android.content.Context
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.SpringSpec
import androidx.compose.animation.core.VectorConverter
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.UiComposable
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.draw.scale
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.FilterQuality
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex

import coil.compose.AsyncImage
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest

import com.jalletia.jetpack.base.constant.Constans

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch

import kotlin.math.roundToInt

/**
 * Coil 加载图片,带背景色
 */
@Composable
fun CoilImage(modifier: Modifier, data: Any,
              contentScale: ContentScale = ContentScale.Crop,
              filterQuality: FilterQuality = FilterQuality.None,
              backgroundColor: Color = Color.Gray.copy(alpha = 0.4f)){
    // The background is applied to the caller's modifier, so the translucent gray shows behind the
    // image while it loads or wherever it does not cover the bounds; a null contentDescription
    // leaves the image out of accessibility.
    AsyncImage(model = data,
        contentDescription = null,
        modifier = modifier.background(backgroundColor),
        contentScale = contentScale,
        filterQuality = filterQuality,
    )

}

/**
 * 贝塞尔缩放
 */
@Composable
fun BezierImage(modifier: Modifier, data: Any){
   val infinite=rememberInfiniteTransition()
    // The value runs from 0 to 1.04 over 900 ms, then reverses, forever.
    val value = infinite.animateFloat(initialValue = 0f, targetValue = 1.04f,
        animationSpec = infiniteRepeatable(
            animation = tween(
                durationMillis = 900,
                easing = FastOutSlowInEasing
            ),
            repeatMode = RepeatMode.Reverse
        )
    )
    // Traced: at 0 the scale is (0+1)*1.1 = 1.1 with no rotation; at the 1.04 peak the scale is
    // 2.04*1.1 ≈ 2.24 and the rotation is 13.52 degrees. The same value also feeds BezierShape.
    CoilImage(modifier = Modifier
        .scale((value.value + 1f)*1.1f)
        .clip(BezierShape(value.value))
        .rotate(value.value.times(13))
        .then(modifier)

    ,data = data)

}

/**
 * 弹簧拖拽图片,松手后动画回位
 */
@Composable
fun BouncyImage(modifier: Modifier, data: Any){
    // The scope is tied to this composition, so spring-back animations launched from drag
    // callbacks end when the widget leaves.
    val coroutine= rememberCoroutineScope()
    // Offsets are in pixels, and (0,0) is the resting position that every release animates back
    // to.
    val offsetX= remember {
        mutableStateOf(0F)
    }
    val offsetY=remember{
        mutableStateOf(0F)
    }
    // The maximum zIndex draws the dragged image above its siblings. The offset lambda reads state
    // at placement, so each drag frame moves the image.
    val bounceImageMod= modifier.zIndex(Float.MAX_VALUE)
        .offset{ IntOffset(offsetX.value.roundToInt(), offsetY.value.roundToInt())}
        .pointerInput(Unit){
            // onDragStart cancels every child of the scope, stopping a running spring so the new
            // drag continues from the current offset. onDrag consumes each change so parents don't
            // also react to it.
            detectDragGestures(
                onDragStart = { coroutine.coroutineContext.cancelChildren() },
                onDragEnd = {
                    launchDragAnimate(coroutine,offsetX,offsetY)
                },
                onDragCancel = {
                    launchDragAnimate(coroutine,offsetX,offsetY)

                },
                onDrag = { change, dragAmount ->
                    change.consume()
                    offsetX.value+= dragAmount.x
                    offsetY.value+= dragAmount.y
                }
            )
        }
    CircleBorderImage(modifier = bounceImageMod,data = data)

}

/**
 * The spring starts from the current offset and writes each frame back into both states. Example:
 * a release at (120, -40) overshoots past (0,0) several times before settling.
 */
private fun launchDragAnimate(coroutine: CoroutineScope, offsetX: MutableState<Float>,
                              offsetY: MutableState<Float>) {
    coroutine.launch {
        Animatable(initialValue = Offset(offsetX.value, offsetY.value), Offset.VectorConverter)
            .animateTo(targetValue = Offset(0f,0f), animationSpec = SpringSpec(dampingRatio = Spring.DampingRatioHighBouncy)){
                offsetX.value= value.x
                offsetY.value= value.y
            }
    }
}

/**
 * 边框
 */
@Composable
fun CircleBorderImage(modifier: Modifier, data: Any, borderWidth:Dp=2.dp,
                      borderColor: Color= MaterialTheme.colorScheme.primary.copy(alpha = 0.8f)
){
    // Clipping comes before the border, so the image is cut to a circle and the border follows
    // that outline.
    val box= modifier
        .clip(CircleShape)
        .border(borderWidth, borderColor, CircleShape)

    CoilImage(modifier = box, data = data)


}

/**
 * The caller supplies the context that builds the request. The placeholder resource shows while
 * loading, and errorRes shows if the load fails.
 */
@UiComposable
@Composable
fun JolnImage(
    modifier: Modifier,
    url: String,
    contentScale: ContentScale=ContentScale.Crop,
    placeHolder:Int,
    errorRes: Int,
    context: Context
){
    // 非 http 开头的地址拼接存储桶前缀
    val imageUrl= if (url.startsWith("http")){
        url
    }else{
        // Example: "a/b.png" becomes Constans.ALIYUN_BUCKET_URL + "a/b.png". An "https" address
        // passes unchanged, since it also starts with "http".
        Constans.ALIYUN_BUCKET_URL+url
    }
    val imagePainter=rememberAsyncImagePainter(model = ImageRequest.Builder(context)
        .data(imageUrl)
        .placeholder(placeHolder)
        .error(errorRes)
        .build())
        Image(
            modifier = modifier,
            painter = imagePainter,
            contentDescription = null,
            contentScale = contentScale
        )
}
