package com.jalletia.jetpack.model

import kotlinx.serialization.Serializable

/**
 * @Description: 最基本的一级数据
 */
@Serializable
data class OneKeyModel<T>(
    val data:T
)
