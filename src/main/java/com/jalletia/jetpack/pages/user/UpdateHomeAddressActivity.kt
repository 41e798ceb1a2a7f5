/*
 * Shows a Compose page where the user picks a division path from a DivisionPickerView and submits
 * it. UpdateHomeAddressActivity reads type, progress and the current value from its intent,
 * renders HomeAddressPage, and receives the chosen string through the commit callback.
 * HomeAddressPage keeps the selection in chooseString, which starts from the incoming address and
 * is overwritten by the picker listener, and trims it when the button is pressed. The activity
 * hands the value to saveProfileField together with RESULT_HC and a result intent.
 */
package com.jalletia.jetpack.pages.user

import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import com.jalletia.jetpack.pages.user.ui.theme.Jetpack_android_onlineTheme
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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.content.ContextCompat
import com.jalletia.jetpack.R
import com.jalletia.jetpack.chat.im.ui.chat.ChatPageTopBar
import com.jalletia.jetpack.pages.picker.Divisions
import java.util.ArrayList
import top.defaults.view.DivisionPickerView
import top.defaults.view.Division

@Composable
private fun HomeAddressPage(type: Int, progress: Float?, address: String, commit: (String) -> Unit) {

    val data = ArrayList<String>()
    // The trailing comma matches the button, which always cuts the last character. For example,
    // address "A,B,C" becomes "A,B,C," here and is committed as "A,B,C".
    var chooseString = "$address,"
    if (type == 1) {
        for (i in 140..250) {
            data.add("${i}cm")
        }
    } else {
        for (i in 30..150) {
            data.add("${i}kg")
        }
    }

    // The title follows type: 1 gives the hometown heading, and any other value gives the city
    // heading.
    Scaffold(
        topBar = {
            ChatPageTopBar(
                if (type == 1) "我的家乡" else "城市",
                null,
                hasRightIcon = false
            )
        },
    ) { innerPadding ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = dimensionResource(R.dimen.dp_23), vertical = 0.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Row(
                modifier = Modifier.padding(innerPadding),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top  // 设置垂直方向靠顶部
            ) {

            }

            // A null progress draws an empty bar; the activity always passes a number, defaulting
            // to 0.
            LinearProgressIndicator(
                progress = progress ?: 0f,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(height = dimensionResource(R.dimen.dp_5)),
                color = Color(0xFFC9F300),
                trackColor = Color(0xFFE9E8E8),
            )

            Spacer(modifier = Modifier.height(dimensionResource(R.dimen.dp_150)))

            // The factory runs when the view is created, so the picker is configured once and
            // starts at the incoming address. Later selections reach chooseString only through the
            // listener.
            AndroidView(
                factory = { context ->
                    DivisionPickerView(context).also { picker ->
                        if (address.isBlank()) {
                            // With no current address, this default path is used, carrying the
                            // same trailing comma that the button removes.
                            chooseString = "北京市,市辖区,东城区,"
                        }
                        picker.setType(0)
                        picker.setBackgroundColor(ContextCompat.getColor(context, R.color.white))
                        picker.setDivisions(Divisions.get(context), address)
                        picker.setOnSelectedDateChangedListener { division: Division? ->
                            chooseString = Division.Helper.getFullName(division)
                        }
                    }
                },
                modifier = Modifier.align(Alignment.CenterHorizontally),
            )

            // Takes the remaining height so the button sits above the bottom spacer.
            Spacer(modifier = Modifier.weight(1f))

            val colors = ButtonDefaults.buttonColors(
                backgroundColor = Color(0xFFC9F300)
            )
            Button(
                onClick = {
                    if (chooseString.isNotEmpty()) {
                        // drop the trailing character (the separator appended to the address)
                        val substring =
                            chooseString.substring(0, chooseString.length - 1)
                        commit(substring)
                    }
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .height(dimensionResource(R.dimen.dp_46)),
                shape = RoundedCornerShape(dimensionResource(R.dimen.dp_23)),
                colors = colors,
                content = { Text(stringResource(R.string.next)) }
            )

            Spacer(modifier = Modifier.height(dimensionResource(R.dimen.dp_34)))
        }
    }
}

/**
 * Picks my hometown (type 1) or current residence (type 2); the choice is saved and goes back to
 * the profile hub under RESULT_HC as "hc" with its "type".
 */
class UpdateHomeAddressActivity : ComponentActivity() {
    companion object {
        /**
         * Result code passed to saveProfileField so the caller can tell this page's result apart.
         */
        const val RESULT_HC = 10005
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Missing extras fall back to type 1, zero progress and an empty address, which makes the
        // picker use its default path.
        val type = intent.getIntExtra("type", 1)
        val progress = intent.getFloatExtra("progress", 0f)
        val address = intent.getStringExtra("updateData") ?: ""
        setContent {
            Jetpack_android_onlineTheme {
                // Type 1 stores into "hometown" and any other type into "currentResidence". The
                // result intent carries both the type and the committed string as "hc".
                HomeAddressPage(type, progress, address) { hc ->
                    saveProfileField(
                        if (type == 1) "hometown" else "currentResidence", hc, RESULT_HC,
                        Intent().putExtra("type", type).putExtra("hc", hc)
                    )
                }
            }
        }
    }
}
