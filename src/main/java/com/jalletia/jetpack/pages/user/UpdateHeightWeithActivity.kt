package com.jalletia.jetpack.pages.user

import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import com.jalletia.jetpack.pages.user.ui.theme.Jetpack_android_onlineTheme
import android.view.LayoutInflater
import android.view.View
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.viewinterop.AndroidView
import com.github.gzuliyujiang.wheelview.contract.OnWheelChangedListener
import com.github.gzuliyujiang.wheelview.widget.WheelView
import com.jalletia.jetpack.R
import com.jalletia.jetpack.chat.im.ui.chat.ChatPageTopBar
import com.jalletia.jetpack.compose.picker.ListItemPicker
import com.jalletia.jetpack.pages.picker.Item
import com.jalletia.jetpack.util.CacheUtil
import com.jalletia.jetpack.util.NumUtil

/**
 * Draws the height or weight picker screen: type 1 means height and any other value means weight,
 * which decides both the title and the Item list that fills the wheel. A null progress fills the
 * bar as 0. updateData sets where the wheel starts, and commit receives the chosen label, such as
 * "170cm", only when the button is pressed after a label has been picked.
 */
@Composable
private fun HeightWeiPage(
    type: Int,
    progress: Float?,
    updateData: String,
    commit: (String) -> Unit
) {
    // This is a plain local, not Compose state: the wheel listener writes it and the button's
    // click lambda reads it, so changing it never causes recomposition. While it is empty, nothing
    // counts as selected.
    var chooseString = ""
    val context= LocalContext.current
    Scaffold(topBar = {
        ChatPageTopBar(if (type == 1) "身高" else "体重", null, hasRightIcon = false)
    }, content = { padding ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = dimensionResource(id = R.dimen.dp_23)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The Scaffold's inner padding is applied only to this empty row, so the row's height
            // comes from that padding and pushes the progress bar below the top bar.
            Row(
                modifier = Modifier.padding(padding),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
            }
            // Progress bar starts here
            LinearProgressIndicator(
                progress = progress ?: 0f,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(dimensionResource(id = R.dimen.dp_5)),
                color = Color(0xFFC9F300),
                trackColor = Color(0xFFE9E8E8)
            )
            Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.dp_150)))

            // Wheel picker hosted in an Android view
            AndroidView(
                factory = { ctx ->
                    val inflater = LayoutInflater.from(ctx)
                    val view: View = inflater.inflate(R.layout.joln_picker, null, false)

                    val wheelView: WheelView = view.findViewById(R.id.wheel_view)
                    wheelView.setData(if (type == 1) Item.heightItemsS() else Item.weightItemsS())

                    if (type == 1) {
                        // For height, an updateData like "180" that passes
                        // NumUtil.isThan(updateData, "1") becomes "180cm" so it can be compared
                        // with the wheel labels. Otherwise the wheel starts at "170cm".
                        var height: String =
                            if (NumUtil.isThan(updateData, "1"))
                                updateData + "cm"
                            else "170cm"
                        // This is a linear search by exact string. If no label equals the target,
                        // no default position is set and chooseString stays empty, so the button
                        // does nothing until the user selects a row.
                        for (i in 0 until Item.heightItemsS().size) {
                            if (height == Item.heightItemsS()[i]) {
                                wheelView.setDefaultPosition(i)
                                // Seeding chooseString here lets the user confirm the starting
                                // value without scrolling, since the listener is attached only
                                // after this.
                                chooseString = Item.heightItemsS()[i]
                                break
                            }
                        }
                    } else {
                        // Weight follows the same pattern with a "kg" suffix: updateData "62" is
                        // looked up as "62kg".
                        if (NumUtil.isThan(updateData, "1")) {
                            for (i in 0 until Item.weightItemsS().size) {
                                if (("${updateData}kg" == Item.weightItemsS()[i])) {
                                    wheelView.setDefaultPosition(i)
                                    chooseString = Item.weightItemsS()[i]
                                    break
                                }
                            }
                        } else {
                            // Without a usable updateData, the start weight comes from the cached
                            // user: sex 1 gives "75kg", any other sex gives "50kg", and no cached
                            // user gives "75kg".
                            val height: String =
                                CacheUtil.user?.let { if (it.sex == 1) "75kg" else "50kg" }
                                    ?: "75kg"
                            for (i in 0 until Item.weightItemsS().size) {
                                if (height == Item.weightItemsS()[i]) {
                                    wheelView.setDefaultPosition(i)
                                    chooseString = Item.weightItemsS()[i]
                                    break
                                }
                            }
                        }
                    }
                    // Listener for changes in picker
                    wheelView.setOnWheelChangedListener(object : OnWheelChangedListener {
                        override fun onWheelScrolled(view: WheelView?, offset: Int) {}
                        // Keeps chooseString in step with the wheel. The position indexes the same
                        // list that was passed to setData, so position 0 maps to that list's first
                        // label.
                        override fun onWheelSelected(view: WheelView?, position: Int) {
                            chooseString =
                                if (type == 1) Item.heightItemsS()[position] else Item.weightItemsS()[position]
                        }

                        override fun onWheelScrollStateChanged(view: WheelView?, state: Int) {}
                        override fun onWheelLoopFinished(view: WheelView?) {}
                    })

                    view
                },
                modifier = Modifier.align(Alignment.CenterHorizontally)
            )

            // A weight of 1f takes up all the remaining height, which pushes the button to the
            // bottom of the column, just above the final spacer.
            Spacer(modifier = Modifier.weight(1f))

            // Rounded button
            Button(
                onClick = {
                    if (chooseString.isNotEmpty()) {
                        // The full label, unit included, is passed on; the caller strips the unit.
                        commit(chooseString)
                    }
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .height(dimensionResource(id = R.dimen.dp_46)),
                shape = RoundedCornerShape(dimensionResource(id = R.dimen.dp_23)),
                colors = ButtonDefaults.buttonColors(backgroundColor = Color(0xFFC9F300))
            ) {
                Text(text = "确定", color = Color.Black)
            }

            Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.dp_34)))
        }

    })


}

/**
 * Wraps ListItemPicker with its own remembered selection. currentIndex must be a valid index into
 * list, or list[currentIndex] throws. Because remember has no keys, later changes to list or
 * currentIndex do not reset the value shown.
 */
@Composable
fun JolnPicker(list: List<String>, currentIndex: Int, choose: (String) -> Unit) {
    var data = remember {
        mutableStateOf(list[currentIndex])
    }
    // On each change, the state is updated first and then choose receives the new value.
    ListItemPicker(value = data.value, onValueChange = {
        data.value = it
        choose(data.value)
    }, list = list)
}

/**
 * Picks my height (type 1) or weight (type 2), starting at "updateData"; the number is saved and goes back
 * to the profile hub under RESULT_HW as "hw" with its "type".
 */
class UpdateHeightWeithActivity : ComponentActivity() {
    companion object {
        /**
         * This result code is handed to saveProfileField together with the result Intent.
         */
        const val RESULT_HW = 10006
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Missing extras default to height, an empty progress bar and an empty updateData, which
        // sends the wheel to its fallback start value.
        val type = intent.getIntExtra("type", 1)
        val progress = intent.getFloatExtra("progress", 0f)
        val updateData = intent.getStringExtra("updateData") ?: ""
        setContent {
            Jetpack_android_onlineTheme {
                HeightWeiPage(type, progress, updateData) { label ->
                    // The wheel shows "170cm" / "50kg"; the profile keeps the number.
                    val hw = label.removeSuffix("cm").removeSuffix("kg")
                    // Example: "62kg" is unchanged by removeSuffix("cm") and becomes "62" after
                    // removeSuffix("kg"). That number is passed as the value for the "weight"
                    // field and is also put in the result Intent as "hw", alongside the same type.
                    saveProfileField(
                        if (type == 1) "height" else "weight", hw, RESULT_HW,
                        Intent().putExtra("type", type).putExtra("hw", hw)
                    )
                }
            }
        }
    }
}
