/*
 * Draws a swipeable card that follows a drag. DraggableCard offsets and tilts a Card using two
 * Animatables that the caller owns, and dragContent turns drag deltas into animations of those
 * same Animatables. Each drag step moves their targets, recomposition reads the new values, and
 * the card redraws. Once the horizontal offset nears the right bound, the card is no longer drawn
 * and onSwipedResult reports a direction.
 */
package com.jalletia.jetpack.view.dragcard

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.consumePositionChange
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.res.dimensionResource
import com.orhanobut.logger.Logger
import com.jalletia.jetpack.R
import kotlinx.coroutines.launch
import com.jalletia.jetpack.util.LogUtil
import kotlin.math.abs

@Composable
fun DraggableCard(
    item: Any,modifier: Modifier = Modifier,
    onSwipedResult: (action:String,data:Any) -> Unit,
    content: @Composable (modifier:Modifier) -> Unit,
    onSwiped: (Float) -> Unit,
    swipeX: Animatable<Float,AnimationVector1D>,swipeY: Animatable<Float,AnimationVector1D>, swipeXLeft:Float, swipeXRight:Float
) {
    // The bounds clamp every animation, so the horizontal offset stays within swipeXLeft and
    // swipeXRight.
    swipeX.updateBounds(swipeXLeft,swipeXRight)
    swipeY.updateBounds(-1000f, 1000f)
    // abs makes both sides test against swipeXRight, e.g. with 1000 the card stays drawn while the
    // offset is between -950 and 950.
    if(abs(swipeX.value) < (swipeXRight-50f)) {
        // The tilt is one degree per 60 px, e.g. an offset of 600 gives 10 degrees, and the
        // 40-degree cap only applies at 2400.
        val rotation =  (swipeX.value/60).coerceIn(-40f,40f)
        Card(
            modifier = modifier
                .dragContent(swipeX,swipeY,swipeXRight, onSwiped)
                .graphicsLayer(
                    translationX = swipeX.value,
                    translationY = swipeY.value,
                    rotationZ = rotation
                )
                .clip(RoundedCornerShape(dimensionResource(R.dimen.dp_15))),
            elevation = dimensionResource(R.dimen.dp_16)
        ) { content(modifier)
        }
    } else {
        // Card dragged close to the edge: report the swipe direction
        Logger.i("首页滑动$item")
        val action = if (swipeX.value > 0f) "LIKE" else "DISLIKE"
        // Keying on item and action runs the callback once per pair, not on every recomposition
        // while the offset stays past the threshold.
        LaunchedEffect(item, action) { onSwipedResult(action,item) }
    }
}

fun Modifier.dragContent(swipeX: Animatable<Float,AnimationVector1D>, swipeY: Animatable<Float,AnimationVector1D>,maxX:Float,
                         onSwiped:(Float)->Unit): Modifier = composed {
    // The scope follows the composition, so the animations it launches are cancelled when the
    // modifier leaves it.
    val coroutineScope = rememberCoroutineScope()
    pointerInput(Unit) {
        detectDragGestures(
            onDragEnd = {
                // Snap back when not dragged far enough, otherwise fling towards the drag side
                if (abs(swipeX.targetValue) < abs(maxX) / 4) {
                    // With maxX 1000, a release under 250 px snaps back to the centre.
                    coroutineScope.launch {
                        swipeX.animateTo(0f, tween(400))
                    }
                    coroutineScope.launch { swipeY.animateTo(0f, tween(400)) }
                } else {
                    coroutineScope.launch {
                        // The fling side comes from the target's sign, and the vertical offset is
                        // left where it is.
                        if (swipeX.targetValue > 0f)
                            swipeX.animateTo(maxX, tween(400))
                        else
                            swipeX.animateTo(-maxX, tween(400))
                    }
                }
                onSwiped(0f)
            },
            onDragCancel = {
                coroutineScope.launch { swipeX.animateTo(0f) }
                coroutineScope.launch { swipeY.animateTo(0f) }
                onSwiped(0f)
            }
        ) { change, dragAmount ->
            LogUtil.d("dragAmount==>$dragAmount change====>${change.position.x}  swipeX========>${swipeX.value}==${swipeX.targetValue}")
            onSwiped(swipeX.value)
            // Consuming the change keeps parent scroll handlers from also acting on this movement.
            change.consumePositionChange()
            coroutineScope.launch {
                // Adding to targetValue rather than value lets quick deltas add up while an
                // earlier animation is still running. Each new animateTo on the same Animatable
                // cancels the previous one.
                swipeX.animateTo(swipeX.targetValue + dragAmount.x)
            }
            coroutineScope.launch { swipeY.animateTo(swipeY.targetValue + dragAmount.y) }
        }
    }
}
