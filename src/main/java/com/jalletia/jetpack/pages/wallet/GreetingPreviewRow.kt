/*
 * Draws a grey help-centre label inside a Row that opens the help web page when tapped, ignoring
 * repeat taps that come within 700 ms of the last accepted one.
 */
package com.jalletia.jetpack.pages.wallet

import android.content.Context
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType
import com.jalletia.jetpack.R
import com.jalletia.jetpack.view.clickableNoRipple

@Composable
fun RowScope.GreetingPreviewRow(
    context: Context
){
    // The timestamp is held in remembered state, so the WalletClickLambda rebuilt on each
    // recomposition still compares against the last accepted click.
    val lastClickTime = remember { mutableStateOf(0L) }
    Text(
        text = "帮助中心",
        color = Color(0xFF828282),
        fontSize = TextUnit(dimensionResource(id = R.dimen.sp_14).value, TextUnitType.Sp),
        modifier = Modifier
            .padding(end = dimensionResource(id = R.dimen.dp_15))
            .clickableNoRipple(WalletClickLambda(700, lastClickTime, context)),
    )
}
