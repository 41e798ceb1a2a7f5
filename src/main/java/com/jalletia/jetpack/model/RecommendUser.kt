/*
 * Holds one user's profile data as a single Kotlin data class that can be put into a Parcel, so a
 * screen can hand the whole record to another through an Intent or Bundle. The kotlinx.parcelize
 * plugin generates the writing and reading code from the primary-constructor properties. Every
 * field is one of those properties, so each one is carried across.
 */
package com.jalletia.jetpack.model

import android.os.Parcelable

import com.jalletia.jetpack.pages.user.History

import kotlinx.parcelize.Parcelize

/**
 * Only userId and nickname must be given; every other property has a default. Several yes/no flags
 * (isLiked, isFirstSession, isFriend, unLockWechatStatus, likeMe) are Strings defaulting to "N",
 * while others (isGreet, friend, newcomer) are Booleans, so check the type before comparing. All
 * properties except school are var, and data-class equality and hashCode cover every constructor
 * property, so mutating one changes the hash of an object already stored in a hash-based
 * collection. The receiving side gets a new instance read from the Parcel, so changes made there
 * are not seen by the sender's object.
 */
@Parcelize
data class RecommendUser(
    var userId: String,             //用户id
    var userNo: String? = "",       //用户编号
    var nickname: String,            //昵称
    var phoneNumber: String? = "",           //电话
    var sex: Int = 0,                     //性别
    var jobId: Int = 0,                     //职业id
    var jobName: String = "",               //职业名称
    var birthday: String? = "2020-10-10",           //出生日期
    var constellation: String? = "",       //星座
    var avatar: String? = "",         //头像
    var reservationUserId: String? = "",   //选中用户的id - 预约
    var reservationAvatar: String? = "",   //选中用户的头像
    var reservationNickname: String? = "",//选中用户的昵称
    var homePageCard: String? = "",     //个人信息翻页卡
    var age: Int? = 0,                        //年龄
    var isLiked: String? = "N",            //是否喜欢该用户
    var image: String? = "",           //用户背景图
    val school:String?=null,              //学校
    var dzTime: String? = "",
    var hobby: List<Hobby>? = listOf(),              //爱好
    var personalProfile: String? = "",    //个人简介
    var height: String? = "",             //身高
    var vipType: String? = "",            //vip状态
    var weight: String? = "",             //体重
    var hometown: String? = "",           //家乡
    var story: List<History>? = listOf(),             //人生故事
    var albums: List<String>? = listOf(),             //图片
    var wechat: String? = "",             //微信号
    var currentResidence: String? = "",         //现居地
    var imOnline: String? = "",           //是否im在线
    var dateStatus: Int? = 0,                     //可约状态
    var dateUserId: Long? = 0,                    //可约小哥id
    var dateAvatar: String? = "",          //可约小哥头像
    var dateNickname: String? = "",          //可约小哥昵称
    var dateNameStr: String? = "",           //可约状态提示
    var distance: String? = "",                //距离
    var storyCount: Int? = 0,                   //故事个数
    var storyTotal: Int? = 0,                  //故事个数限制
    var city: String? = "",                 //坐标
    var isGreet: Boolean = false,                //是否安全问候
    var isAppointment: Int? = 0,                //是否可以预约
    var storyImages: List<String>? = listOf(),        //故事图片
    var type: Int? = 1,  //用户类型
    var isFirstSession: String? = "N", //是否首聊
    var isFriend: String? = "N",       //是否闺蜜
    var unLockWechatStatus: String? = "N",  //闺蜜是否解锁微信号
    var status: Int = 1,  //用户状态
    var seconds: Int? = 0,
    var newcomer: Boolean? = false,
    var voiceUrl: String? = "",
    var videoId: String? = "",
    var videoFileId: String? = "",
    var videoUrl: String? = "",
    var coverUrl: String? = "",
    var videoPlaySign: String? = "",
    var yundianboAppId: String? = "",
    var isPlay: Boolean? = false,
    var realInfo: AuthInfo? = null,
    var removeSession: Boolean? = false,
    var tagType: Int? = 0,
    var isUpload: Boolean = false,
    var friend: Boolean? = null,            //是否已是好友
    var likeMe: String? = "N",              //对方是否喜欢我
    var personalLabel: String? = "",        //个人标签
    var avatarFileStatus: Int? = 0,         //头像状态
    var introduceSoundFile: String? = ""    //语音签名文件
):Parcelable
