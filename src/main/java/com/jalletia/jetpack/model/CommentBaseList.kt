/*
 * Generic serializable page holder whose fields are mutable; encoding or decoding it needs a
 * serializer for T.
 */
package com.jalletia.jetpack.model

import kotlinx.serialization.Serializable

@Serializable
data class CommentBaseList<T>(var totalPage:Int,var page:Int,var list:List<T>)
