/*
 * Renders a two-card stack from a list, where the top card follows drags with a tilt and, when
 * released past a distance threshold, reports a right swipe to xiHuanAction and any other swipe to
 * buCareAction. LoopCardView picks the visible items and wraps the actions so each one receives a
 * reset callback that zeroes that card's offset. showItemView holds the offset for each item,
 * fires the live state callbacks while dragging and draws the caller's content in a rounded Card.
 */
package com.jalletia.jetpack.view.dragcard

import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import com.jalletia.jetpack.R
import com.jalletia.jetpack.util.PixUtil
@Composable
fun <T> LoopCardView(
    list: List<T>,
    buCareAction: (nowData: T, reset: (Boolean) -> Unit) -> Unit,
    xiHuanAction: (nowData: T, reset: (Boolean) -> Unit) -> Unit,
    buCareState: (needData: T, offset: Float) -> Unit,
    xiHuanState: (needData: T, offset: Float) -> Unit,
    cleanState: (needData: T) -> Unit,
    loadData: suspend (list: List<T>) -> Unit,
    context: @Composable BoxScope.(needData: T, index:Int) -> Unit
) {
    // Keyed on list, so passing a different list instance restarts the stack at position 0.
    val showIndex = remember(list){ mutableIntStateOf(0)}

    Box(modifier = Modifier.fillMaxSize()){
        // only the current card and the next one are shown, the current one is drawn last (on top)
        val needShowList = mutableListOf<T>()
        // Items at showIndex and showIndex+1 are prepended, which reverses them: with showIndex 0
        // the result is [item1, item0], so item0 is drawn last and sits on top.
        list.forEachIndexed { index, t ->
            if (index in showIndex.value..showIndex.value + 1){
                needShowList.add(0, t)
            }
        }
        // Only the top card can slide: index 1 of a two-item list, or the only item when one
        // remains. The index given to context is the position in this reversed list, not in list.
        needShowList.forEachIndexed{ index, nowData ->
            showItemView(needShowList.size==1||index==1, nowData, remember(buCareAction) {
                { data: T, offset: MutableState<Offset> ->
                    data?.let { buCareAction(it) { offset.value = Offset.Zero } }
                }
            }, remember(xiHuanAction) {
                { data: T, offset: MutableState<Offset> ->
                    data?.let { xiHuanAction(it) { offset.value = Offset.Zero } }
                }
            }, buCareState, xiHuanState, cleanState) { needData ->
                    needData?.let { context(it, index) }
            }
        }

    }
}

@Composable
fun <T> showItemView(
    canSlide: Boolean,
    nowShowData: T,
    buCareAction: (nowData: T, offset: MutableState<Offset>) -> Unit,
    xiHuanAction: (nowData: T, offset: MutableState<Offset>) -> Unit,
    buCareState: (needData: T, offset: Float) -> Unit,
    xiHuanState: (needData: T, offset: Float) -> Unit,
    cleanState: (needData: T) -> Unit,
    context: @Composable BoxScope.(needData: T) -> Unit
) {
    // Keyed on the item, so a new card starts at zero offset while a dragged card keeps its offset
    // across recompositions.
    val offsetRemember = remember(nowShowData) {
        mutableStateOf(Offset(0f, 0f))
    }
    // Release threshold is one tenth of the screen width plus PixUtil.dp2px(10F).
    val offsetDistance = PixUtil.getScreenWidth()/10+PixUtil.dp2px(10F)
    // The pixel x is scaled and applied as dp: x = 200 shifts the card 80.dp and tilts it 3.3
    // degrees, and the tilt caps at 40 once x reaches 2400. Vertical movement is not drawn.
    Box(modifier = Modifier
        .fillMaxSize()
        .offset(
            if (canSlide) (offsetRemember.value.x * 0.4).toInt().dp else 0.dp,
            0.dp
        )
        .rotate(
            if (canSlide) (offsetRemember.value.x / 60).coerceIn(-40f, 40f) else 0f
        )
        //滑动监听
        .pointerInput(key1 = nowShowData,key2 = canSlide) {
            // The block restarts when the item or canSlide changes, so the lower card gets a
            // detector only once it is on top.
            if (canSlide){
                detectDragGestures(
                    onDragEnd = {
                        if (offsetRemember.value.getDistance() > offsetDistance) {
                            // getDistance includes y, so a mostly vertical drag can pass the
                            // threshold and counts as buCare when x is not above zero. The offset
                            // then stays in place until the caller calls reset.
                            if (offsetRemember.value.x > 0f) {
                                xiHuanAction(nowShowData, offsetRemember)
                            } else {
                                buCareAction(nowShowData, offsetRemember)
                            }
                        } else {
                            offsetRemember.value = Offset.Zero
                        }
                        cleanState(nowShowData)
                    },
                    onDragCancel = {
                        offsetRemember.value = Offset.Zero
                        cleanState(nowShowData)
                    },
                    onDrag = { change: PointerInputChange, dragAmount: Offset ->
                        offsetRemember.value += dragAmount
                        if (offsetRemember.value.getDistance() > offsetDistance) {
                            if (offsetRemember.value.x > 0f) {
                                xiHuanState(nowShowData, offsetRemember.value.x)
                            } else {
                                buCareState(nowShowData, offsetRemember.value.x)
                            }
                        }else{
                            // Dropping back under the threshold during a drag clears earlier
                            // state, on every such drag event.
                            cleanState(nowShowData)
                        }
                    }
                )
            }
        }) {
    Card(
        modifier = Modifier
            .fillMaxSize()
            .clip(RoundedCornerShape(dimensionResource(id = R.dimen.dp_15))),
    ){
    Box {
        // A null item renders nothing inside the card.
        nowShowData?.let { context(it) }
    }
}
}}
