package com.jalletia.jetpack.pages.home

import unnamed.pk6

/**
 * Configures nothing, so the request keeps the defaults set before the block runs.
 */
internal val recommendCountData: pk6.() -> Unit = {
}
