/*
 * A title and content pair that works with kotlinx.serialization and with Java object
 * serialization.
 */
package com.jalletia.jetpack.model

@kotlinx.serialization.Serializable
data class ServcieModel(val title: String, val content: String) : java.io.Serializable
