package com.jalletia.jetpack.pages.tags

import androidx.compose.foundation.background
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import coil.compose.AsyncImage
import coil.request.ImageRequest

/**
 * A network picture filling [modifier]: [alter] shows a grey backdrop while it loads, and
 * [crossfadeMillis] above 0 fades it in over that many milliseconds.
 */
@Composable
fun GlideImage(
    url: String,
    alter: Boolean = false,
    crossfadeMillis: Int = 0,
    modifier: Modifier = Modifier,
    contentScale: ContentScale = ContentScale.Crop
) {
    val request = ImageRequest.Builder(LocalContext.current)
        .data(url)
        .crossfade(crossfadeMillis)
        .build()
    AsyncImage(
        model = request,
        contentDescription = null,
        modifier = if (alter) modifier.background(Color(0xFFEEEEEE)) else modifier,
        contentScale = contentScale
    )
}
