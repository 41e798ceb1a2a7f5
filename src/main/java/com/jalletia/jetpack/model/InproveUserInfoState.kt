package com.jalletia.jetpack.model

import android.content.Context

/**
 * Data-class equality compares these callbacks by reference, so states built with fresh lambdas
 * are unequal. Only isShowAudioAnim and isPlay have defaults.
 */
data class InproveUserInfoState(
    var userInfo: UserInfo,
    var personalProfile: (String, Float) -> Unit,
    var sex: () -> Unit,
    var job: (String, Float) -> Unit,
    var birthday: (String, Float) -> Unit,
    var height: (String, Float) -> Unit,
    var weight: (String, Float) -> Unit,
    var hobby: (String, Float) -> Unit,
    var constellation: () -> Unit,
    var school: (String, Float) -> Unit,
    var hometown: (String, Float) -> Unit,
    var currentResidence: (String, Float) -> Unit,
    var wechat: (String, Float) -> Unit,
    var avatar: (Context) -> Unit,
    var isShowAudioAnim: Boolean? = false,
    var isPlay: Boolean? = false,
)
