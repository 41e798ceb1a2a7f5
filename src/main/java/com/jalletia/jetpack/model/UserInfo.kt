package com.jalletia.jetpack.model

/**
 * The signed-in user as the app keeps it (CacheUtil.user): the session ([accessToken], [userSig])
 * and the profile from /user info. Every field has a default, so a partial answer decodes.
 */
data class UserInfo(
    var nickname: String? = null,
    var id: String? = null,
    var uid: String? = null,
    var userNo: String? = null,
    var accessToken: String? = null,
    var userSig: String? = null,
    var avatar: String? = null,
    var avatarAuditStatus: String? = null,
    var isRealNameAuthentication: String? = null,
    var homePageCard: String? = null,
    var personalProfile: String? = null,
    var sex: Int? = 0,
    var jobId: Int? = 0,
    var jobName: String? = null,
    var birthday: String? = null,
    var height: String? = null,
    var weight: String? = null,
    var hobby: List<Hobby>? = null,
    var hobbyNames: String? = null,
    var constellation: String? = null,
    var school: String? = null,
    var hometown: String? = null,
    var currentResidence: String? = null,
    var wechat: String? = null,
    var completePercent: Int = 0,
    var status: Int? = 1,
    var currentStep: String? = null,
    var vipType: String? = null,
    var memberType: String? = null,
    var vipExpireTime: String? = null,
    var vipSurplusDays: String? = null,
    var isExpert: String? = null,
    var isPresident: String? = null,
    var realPersonAuthStatus: Int? = 0,
    var authStatus: Int? = 0,
    var voiceSignStatus: Int? = 0,
    var voiceAuth: Int? = 0,
    var voiceUrl: String? = null,
    var seconds: Int? = 0,
    var eduCertStatus: Int? = 0,
    var canUpdateSchool: Boolean? = false,
    var canUpdateBirthday: Boolean? = false,
    var bindReal: String? = null,
    var isReload: String? = null,
    var album: List<String>? = null,
    var videoId: String? = null,
    var videoFileId: String? = null,
    var videoUrl: String? = null,
    var coverUrl: String? = null,
    var videoPlaySign: String? = null,
    var yundianboAppId: String? = null
) {
    /** A fresh session from a sign-in answer: its [userId] is this user's [id]. */
    constructor(accessToken: String?, userId: String?, userNo: String?, vipType: String?, userSig: String?) :
        this(id = userId, accessToken = accessToken, userNo = userNo, vipType = vipType, userSig = userSig)
}
