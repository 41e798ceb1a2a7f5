package com.jalletia.jetpack.pages.login

import com.jalletia.jetpack.model.AliyunOssModel

/** The OSS upload settings (/resource/app/oss/getStsToken) are the app's AliyunOssModel. */
typealias OssConfig = AliyunOssModel
