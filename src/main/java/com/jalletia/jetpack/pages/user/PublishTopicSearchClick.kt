/*
 * Click callback that starts the topic search screen on the current activity, and throws if no
 * activity is current.
 */
package com.jalletia.jetpack.pages.user

import com.jalletia.jetpack.base.lifecycle.KtxActivityManger
import com.jalletia.jetpack.pages.topic.PublishTopicSearchActivity

object PublishTopicSearchClick: () -> Unit{
    override fun invoke() {
        PublishTopicSearchActivity.start(KtxActivityManger.currentActivity!!)
    }
}
