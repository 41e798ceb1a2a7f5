/*
 * Demonstrates Jetpack Compose animation APIs, with each composable owning its own remembered
 * state. In most of them a click or button flips a Boolean or changes text, and an animation API
 * turns that change into a value that moves over time: a manually driven Animatable,
 * animate*AsState targets, animateContentSize, a visibility transition state, a crossfade, or an
 * infinite transition. Screen1 and Screen2 are the two solid squares that CrossFade switches
 * between.
 */
package com.jalletia.jetpack.compose

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.Crossfade
import androidx.compose.animation.animateColor
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.FastOutLinearInEasing
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.keyframes
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.shrinkHorizontally
import androidx.compose.animation.slideInHorizontally
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

//使用 Animatable 手动控制
@Composable
fun AnimatableSample() {
    var enabled by remember { mutableStateOf(true) }
    "AnimatableSample: " + enabled
    // Remembered so the animated value survives recomposition; it starts at 1f, fully opaque.
    val alpha = remember { Animatable(1f) }
    val modifier = Modifier
        .size(200.dp)
        .alpha(alpha.value)
        .background(Color.Red)
        .clickable {
            enabled = !enabled
            "AnimatableSample: " + enabled
        }
    Box(
        modifier,
        contentAlignment = Alignment.Center,
    ){
        Text("AnimateAsState")
    }
    // The effect restarts whenever enabled changes, cancelling any running animateTo and animating
    // from the current alpha. Because enabled starts true, the box fades from 1f toward 0.1f over
    // 3000 ms on first composition, which is the reverse of the mapping in AnimateAsState.
    LaunchedEffect(enabled){
        alpha.animateTo(if (enabled) 0.1f else 1f,  tween(3000))
    }
}
//使用 AnimateAsState 自动控制
@Composable
fun AnimateAsState(){
    var enabled by remember { mutableStateOf(true) }
    "AnimateAsState: " + enabled
    // Returns 1f on first composition without animating; after that each toggle retargets, and the
    // value moves from wherever it currently is.
    val alpha: Float by animateFloatAsState(
        if (enabled) 1f else 0.1f,
        animationSpec = tween(3000),
    )
    val modifier = Modifier
        .size(200.dp)
        .alpha(alpha)
        .background(Color.Red)
        .clickable {
            enabled = !enabled
            "AnimateAsState: " + enabled
        }
    Box(modifier, contentAlignment = Alignment.Center){
        Text("AnimateAsState")
    }
}

@Composable
fun AnimatedContentSize() {
    var text by remember { mutableStateOf("animateContentSize 动画") }
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = text,
            modifier = Modifier
                .clickable {
                    // Doubles the text on each click, so a 5-character string becomes 10, then 20.
                    text = text + text
                }
                .background(Color.Blue)
                .animateContentSize()
        )
    }
}
//关键帧,AnimationSpec  animateAsState
@Composable
fun AnimationSpec() {
    var flag by remember { mutableStateOf(true) }
    val animatedHeight by animateDpAsState(
        if (flag) 0.dp else 50.dp,
        animationSpec = keyframes {
            durationMillis = 375
            0.dp at 0 with LinearOutSlowInEasing // for 0-15 ms
            0.dp at 15 with FastOutLinearInEasing // for 15-75 ms
            0.dp at 75 // ms
            0.dp at 225 // ms
        }
    )
    Box(
        modifier = Modifier
            .width(200.dp)
            .height(200.dp + animatedHeight)
            .background(Color.Red)
            .clickable {
                flag = !flag
            }
    )
}
@Composable
fun AnimationVisibility(){
    // The initial state is false and the target is true, so the content runs its slide-in enter
    // transition as soon as it is first composed.
    val visibleState = remember { MutableTransitionState(false).apply {  targetState = true}}
    Column(
        modifier = Modifier.fillMaxSize(),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center) {
        AnimatedVisibility(visibleState = visibleState, enter = slideInHorizontally(), exit = shrinkHorizontally()) {
        }
        Spacer(modifier = Modifier.padding(vertical = 50.dp))
        // The label reads currentState, which changes only when a transition finishes, so during a
        // slide the label still shows the old state.
        Button(onClick = {   visibleState.targetState = !visibleState.currentState}){
            Text(text = if (visibleState.currentState) "隐藏" else "显示")
        }
    }
}
//Crossfade
@Composable
fun CrossFade(){
    var screenState by remember {
        mutableStateOf(false)
    }
    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        // screenState starts false, so Screen2 shows first; each button press fades to the other
        // screen over 3000 ms.
        Crossfade(targetState = screenState, animationSpec = tween(3000)){
            when(it){
                true->{
                    Screen1()
                }
                false->{
                    Screen2()
                }
            }
        }
        Button(onClick = {
            screenState = !screenState
        }) {
        }
    }

}

@Composable
fun RememberInfiniteTransition(){
    val transition = rememberInfiniteTransition()
    // Goes from red to green in 1000 ms, then back, and repeats for as long as the composable
    // stays in the composition.
    val color by transition.animateColor(
        Color.Red,
        Color.Green,
        infiniteRepeatable(
            tween(1000, easing = LinearEasing),
            RepeatMode.Reverse
        )
    )
    Box(modifier = Modifier.size(200.dp).background(color))
}
/**
 * The red 200 dp square that CrossFade shows while screenState is true.
 */
@Composable
fun  Screen1(){
    val modifier = Modifier
        .background(Color.Red)
        .size(200.dp)
    Box(
        modifier,
        contentAlignment = Alignment.Center,
    ){
    }
}
/**
 * The blue 200 dp square that CrossFade shows while screenState is false.
 */
@Composable
fun  Screen2(){
    val modifier = Modifier
        .background(Color.Blue)
        .size(200.dp)
    Box(
        modifier,
        contentAlignment = Alignment.Center,
    ){
    }
}
