/*
 * Serializable pairing of a title with a URL; either may be null.
 */
package com.jalletia.jetpack.model

import kotlinx.serialization.Serializable

@Serializable
data class ProxyModel(val title: String?, val url: String?)
