/*
 * Holds one commodity's detail record, which kotlinx.serialization can decode and Java
 * serialization can also handle because the class implements java.io.Serializable.
 */
package com.jalletia.jetpack.model

import kotlinx.serialization.Serializable

/**
 * Only the last four properties are non-nullable, so a JSON null in any of them makes decoding
 * fail, and no property has a default value.
 */
@Serializable
data class GoodsDetailModel(
    val commodityDesc: String?,
    val commodityExchangeIntegral: String?,
    val commodityId: Int?,
    val commodityMarketPrice: String?,
    val commodityName: String?,
    val commoditySalePrice: String?,
    val commodityTag: String?,
    val commodityType: Int?,
    val commodityUnit: String?,
    val imgUrls: String?,
    val mainImgUrl: String?,
    val popularity: Int?,
    val saleNum: Int?,
    val commodityRechargeTip: String?,
    val shareUrl: String?,
    val shareLogo: String?,
    val shareContent: String?,
    val shareTitle: String?,
    val virtualType: Int,
    val serviceTitle: String,
    val serviceContentVos: List<ServcieModel>,
    val isGray: Int
) : java.io.Serializable
