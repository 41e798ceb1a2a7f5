/*
 * Holds comment, like and share counts plus favorite, liked and hasdiss flags for one item.
 */
package com.jalletia.jetpack.model

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * Every field defaults to zero or false and stays mutable.
 */
@Parcelize
@Keep
data class Ugc(
    var commentCount:Int=0,  //评论数
    var hasFavorite:Boolean=false, //收藏
    var hasLiked:Boolean=false,  //点赞
   var hasdiss:Boolean=false,
    var likeCount:Int=0, //点赞数
   var shareCount:Int=0,//分享数
): Parcelable
