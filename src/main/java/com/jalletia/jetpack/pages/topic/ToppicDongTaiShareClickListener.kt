/*
 * Throttles taps on singleClick and, on an accepted tap, builds a ShareHistoryPop from the history
 * record and shows it through XPopup. The record's type decides which data the popup receives: the
 * first image URL, the cover URL, or the short play fields. Missing text fields fall back to empty
 * strings, and a missing type becomes 0.
 */
package com.jalletia.jetpack.pages.topic

import android.view.View
import android.widget.Checkable
import com.jalletia.jetpack.ext.lastClickTime
import com.jalletia.jetpack.model.TopicHistoryModel
import com.jalletia.jetpack.view.pop.ShareHistoryPop
import com.lxj.xpopup.XPopup

class ToppicDongTaiShareClickListener(
    private val singleClick: View,
    private val time: Long,
    private val history: TopicHistoryModel.Record
) : View.OnClickListener {



    override fun onClick(view: View) {
        val currentTime = System.currentTimeMillis()
        // A tap is accepted only when more than time ms have passed since the stamp stored on
        // singleClick, or at any time for a Checkable view.
        if (currentTime - singleClick.lastClickTime > time || singleClick is Checkable) {
            singleClick.lastClickTime = currentTime

            // type 0: image story, type 2: short play, anything else: story with a cover
            val popView = if (history.type == 0) {

                // The first entry of imageList is used as the background, so an empty or null list
                // yields an empty string.
                ShareHistoryPop(
                    singleClick.context, 2,
                    trendsId = history.storyId.toString(),
                    trendsBg = history.imageList?.getOrNull(0)?.imageUrl ?: "",
                    trendsDetail = history.storyDesc ?: "",
                    trendsAvatar = history.avatar.toString(),
                    trendsUserName = history.nickname ?: "",
                    storeType = history.type ?: 0
                )

            } else if (history.type != 2) {

                // A null type also ends up here, because null is not equal to 2, and storeType
                // then becomes 0.
                ShareHistoryPop(
                    singleClick.context, 2,
                    trendsId = history.storyId.toString(),
                    trendsBg = history.coverUrl ?: "",
                    trendsDetail = history.storyDesc ?: "",
                    trendsAvatar = history.avatar.toString(),
                    trendsUserName = history.nickname ?: "",
                    storeType = history.type ?: 0
                )

            } else {

                with(history.shortPlayInfo) {
                    // The fields are read through this inside with. If shortPlayInfo is null,
                    // playSubId becomes 0 and the cover becomes an empty string.
                    ShareHistoryPop(
                        singleClick.context, 3,
                        this?.playId.toString(), this?.playSubId ?: 0, this?.coverUrl ?: "",
                        storeType = history.type ?: 0
                    )
                }

            }

            // Every branch above produces a popView, so exactly one popup is shown per accepted
            // tap, built on the tapped view's context.
            XPopup.Builder(singleClick.context)
                .hasShadowBg(true)
                .hasStatusBar(true)
                .hasStatusBarShadow(false)
                .asCustom(popView)
                .show()

        }
    }


}
