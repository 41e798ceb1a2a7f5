/*
 * Keeps four composable lambdas as single shared instances: a preview, a back icon drawn with
 * ContentScale.Inside, the "我要充值" label and content that passes its padding on to Greeting.
 */
package com.jalletia.jetpack.pages.wallet

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.sp
import com.jalletia.jetpack.R

object ComposableSingletonsWalletActivity {
    internal val lambda1: @Composable () -> Unit = {
        GreetingPreview()
    }
    internal val lambda2: @Composable () -> Unit = {
        Image(
            painter = painterResource(R.mipmap.icon_black_back),
            contentDescription = null,
            contentScale = ContentScale.Inside
        )
    }
    /**
     * The RowScope receiver means this label can only be invoked inside a Row-scoped slot; the
     * white text uses the sp_14 dimension converted to sp.
     */
    internal val lambda3: @Composable RowScope.() -> Unit = {
        Text(
            text = "我要充值",
            color = Color.White, fontSize = dimensionResource(id = R.dimen.sp_14).value.sp,
        )
    }
    /**
     * Applies the PaddingValues it receives to Greeting's modifier.
     */
    internal val lambda4: @Composable (paddingValues: PaddingValues) -> Unit = {
        paddingValues ->
        Greeting(modifier = Modifier.padding(paddingValues))
    }
}
