package com.jalletia.jetpack.pages.home

/**
 * The server's verdict on a like or an unlock (the feedbackType string of the reply, read with
 * valueOf): OK, or why it did not go through.
 */
enum class FeedbackType {
    /** Done. */
    OK,
    /** Only VIP members may do this. */
    BECOME_VIP,
    /** VIP is needed to see who liked you back. */
    FEEDBACK_VIP,
    /** Today's limit is used up. */
    REACH_UPPER_LIMIT,
    /** The profile must be completed first. */
    IMPROVE_INFORMATION,
    /** The avatar was rejected. */
    AVATAR_REJECT,
    /** No real avatar uploaded yet. */
    AVATAR_WAIT_UPLOAD,
    /** The avatar is still being reviewed. */
    AVATAR_AUDITING
}
