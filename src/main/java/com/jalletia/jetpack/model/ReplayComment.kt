package com.jalletia.jetpack.model

/** A reply posted under comment [replayCommentId]; [sceondCommend] is the reply itself. */
data class ReplayComment(
    val replayCommentId: String,
    val sceondCommend: SecondCommentModel.SecondComment
)
