/*
 * Defines one flat, kotlinx-serializable record that carries socket payloads of many kinds in a
 * single shape: call requests, chat text and images, story details, location, balance and links,
 * and the device details reported on going online. Every property is nullable with a default, so a
 * message can fill only the fields its kind needs.
 */
package com.jalletia.jetpack.model

import kotlinx.serialization.Serializable

/**
 * Because each property has a default, decoding still succeeds when a field is absent. Most
 * defaults are an empty string or zero, but imageUrl and storyDesc default to null. The val
 * properties, such as userId, latitude and balance, can be set only through the constructor or
 * copy().
 */
@Serializable
data class SocketData(
    var roomId: String? = "", //房间id
    var fromUserId: String? = "",//开启视频/语音请求的用户id
    var avatar: String? = "",
    var nickname: String? = "",
    var homePageCard: String? = "", //主页卡片
    var expire: Int? = 0, //等待时间
    var age: Int? = 0,//年龄
    var currentResidence: String? = "",//居住地
    var hobby: String? = "",//爱好
    var operationTime: String? = "",//登陆时间
    //聊天
    var fromNickname: String? = "",//昵称
    var fromAvatar: String? = "",//头像
    val userId: String? = "",//被动方
    var content: String? = "",//文本消息
    var storyId: Long? = 0L, //动态id
    var imageUrl: String? = null, //图片url
    var storyDesc: String? = null, //动态描述
    var imageWidth: Int? = 0, //图片宽
    var imageHeight: Int? = 0,//图片高
    var text: String? = "", //文本消息
    var toAvatar: String? = "",//目标头像
    var toNickName:String? = "",//目标昵称
    var type: Int? = 0,
    var hour: Int? = 0,
    var giftTrendsImg: String? = "", //图片
    var seq: String? = "",
    val latitude: String? = "",
    val longitude: String? = "",
    val location: String? = "", //地址描述
    val appVersion: String? = "",
    val brandModel: String? = "",
    val systemVersion: String? = "",
    val downloadChannel: String? = "",
    val balance: Int? = 0,
    val title: String? = "",
    val href: String? = "",
    val img: String? = "",
    var taskType: String? = "",
    //设备信息（上线时上报）
    var imei: String? = "",
    var oaid: String? = "",
    var androidId: String? = "",
    var deviceNo: String? = "",
    var deviceInfo: String? = "",
    var osVersion: String? = "",
    var channal: String? = ""
)
