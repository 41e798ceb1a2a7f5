/*
 * Each composable shows one Compose side-effect or derived-state API, and none shares state with
 * another. Each keeps its own remembered MutableState, and writing to that state triggers
 * recomposition. Keyed effects restart when their key changes and are cancelled when they leave
 * composition. RememberUpdatedStateSample owns the text state and passes it down to
 * RememberUpdatedState, which sends edits back up through its callback.
 */
package com.jalletia.jetpack.compose

import android.util.Log
import androidx.activity.OnBackPressedCallback
import androidx.activity.OnBackPressedDispatcher
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Button
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch

@Composable
fun DerivedStateOf() {
    val age = remember { mutableStateOf(1) }
    // 只有在ag改变是才会重组,否则跟随重组
    val person = remember {
        // The lambda reads age.value, so the string is rebuilt only when age changes; after two
        // clicks it reads "my age is 3".
        derivedStateOf {
            "my age is ${age.value}"
        }
    }
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Button(onClick = {
            age.value++
        }) {
        }
        Text(person.value)
    }
}

@Composable
fun DisposableEffectSample(dispatcher: OnBackPressedDispatcher) {
    val state = remember { mutableStateOf(true) }
    // Remembered so that addCallback and remove act on the same object across recompositions.
    val backCallback = remember {
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // On the next recomposition the DisposableEffect leaves composition, so onDispose
                // unregisters the callback and only the first back press is consumed.
                state.value = false
            }
        }
    }
    if (state.value) {
        // Keyed on dispatcher, so a new dispatcher removes the callback from the old one and adds
        // it to the new one.
        DisposableEffect(dispatcher) {
            dispatcher.addCallback(backCallback)

            onDispose { // 移除回调
                backCallback.remove()
            }
        }
    }
}

@Composable
@Preview
fun LaunchedEffectSample() {
    val count = remember { mutableStateOf(0) }
    // Keyed on Unit, so recomposition caused by count does not restart the loop; it stops only
    // when the composable leaves composition.
    LaunchedEffect(Unit) {
        while (true) {
            delay(1000)
            count.value++
        }
    }
    Text(text = count.value.toString(), fontSize = 100.sp)
}

@Composable
fun ProduceState() {
    val state = remember { mutableStateOf(true) }
    // Each click flips key1, which cancels any pending producer and starts a new one; the shown
    // text keeps its last value until the new write 2000 ms later.
    val resultState = produceState(initialValue = Result.success("请求中"), key1 = state.value) {
        delay(2000L)
        // The timestamp makes each finished request's text distinct.
        value = Result.success("请求成功${System.currentTimeMillis()}")
    }
    Text(text = "${resultState.value}", modifier = Modifier.clickable {
        state.value = !state.value
    })
}

@Composable
@Preview
fun RememberCoroutineScopeSample() {
    // 创建协程
    val scope = rememberCoroutineScope()
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Button(onClick = {
            // 在事件中调起里面的回调
            scope.launch {
            }
        }) {
        }
    }
}

@Composable
fun RememberUpdatedState(name: String, onValueChange: (String) -> Unit) {
    // 绑定外部的值 name
    val nameUpdateState = rememberUpdatedState(name)
    // The constant key means this runs once, so reading name directly would only ever see the
    // value from the first composition.
    LaunchedEffect(true) {
        delay(2000L)
        // 外界的值始终可以获得最新值  nameUpdateState.value
        Log.d("RememberUpdatedState", "2000 ms Logged： -> ${nameUpdateState.value}")
    }
    OutlinedTextField(value = name, onValueChange = onValueChange)

}

@Composable
fun RememberUpdatedStateSample() {
    val state = remember { mutableStateOf("11111") }
    RememberUpdatedState(
        name = state.value,
        onValueChange = { state.value = it })
}

@Composable
fun SnapshotFlow() {
    // snapshotFlow
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        val listState = rememberLazyListState()
        LazyColumn(state = listState) {

        }
        LaunchedEffect(listState) {
            // If the index goes 3, 25, 3, the filter drops 25 and distinctUntilChanged then passes
            // only the first 3.
            snapshotFlow { listState.firstVisibleItemIndex }
                .filter { it < 20 }
                .distinctUntilChanged()
                .collect {

                }
        }
    }
}
