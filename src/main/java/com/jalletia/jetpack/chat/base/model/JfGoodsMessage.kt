package com.jalletia.jetpack.chat.base.model

/**
 * 分享的积分商品
 */
data class JfGoodsMessage(
    override val messageDetail: MessageDetail,
    val goodsId: String,
    val goodsBg: String,
    val goodsTitle: String,
    val goodsDesc: String,
) : Message(messageDetail) {
    override val formatMessage: String
        get() = "[商品]"
}
