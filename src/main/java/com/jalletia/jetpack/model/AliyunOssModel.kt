/*
 * Serializable holder for a storage bucket name, an endpoint and credentials; every field may be
 * null, so callers must check each one before use.
 */
package com.jalletia.jetpack.model

@kotlinx.serialization.Serializable
data class AliyunOssModel(val bucketName:String?, val credentials:Credentials?, val endpoint:String?){

    @kotlinx.serialization.Serializable
    data class Credentials(
        val accessKeyId:String?,
        val accessKeySecret:String?,
        val expiration:String?,
        val securityToken:String?
    )
}
