package com.jalletia.jetpack.chat.im.provider

import com.jalletia.jetpack.chat.base.model.PersonProfile
import im.ImUser

/**
 * The IM keeps no remarks, so the profile's remark is empty.
 */
internal fun ImUser.toPersonProfile() = PersonProfile(
    id = id,
    faceUrl = faceUrl,
    nickname = nickname,
    remark = "",
)
