package com.jalletia.jetpack.model

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A signed-in account as the author table keeps it; it counts as signed in until [expiresTime]
 * (epoch millis).
 */
@Entity(tableName = "author")
data class Author(
    @PrimaryKey
    var userId: Long = 0,
    var name: String = "",
    var avatar: String = "",
    var qqOpenId: String = "",
    var expiresTime: Long = 0,
    var description: String = ""
)
