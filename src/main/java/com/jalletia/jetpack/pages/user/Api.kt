package com.jalletia.jetpack.pages.user

/**
 * Paths of the profile media requests (album and profile video) made by InproveInfoViewModel.
 */
object Api {
    /** Saves the album (comma-joined) or the profile video's cover and address. */
    const val UPLOADIMG_RESOURCE_UPDATE = "/member/app/user/setAlbum"

    /** Removes my profile video. */
    const val DELETEVIDEO = "/resource/app/video/deleteVideo"

    /** Turns an uploaded video (file hash, cover and video addresses) into its playable addresses. */
    const val GETUPLOADURL = "/resource/app/video/saveVideo"
}
