package com.jalletia.jetpack.model

import kotlinx.serialization.Serializable

/**
 * @Description: 只含一个可空 data 字段的数据，data 默认为空
 */
@Serializable
data class NullParamBean(
    val data:String? = null
)
