/*
 * Shows an SVGA gift animation in a popup over the visible activity and keeps at most one popup in
 * animPop. A call made while that popup is showing reuses it, and dismissing the popup clears the
 * field.
 */
package com.jalletia.jetpack.pages.common

import com.lxj.xpopup.core.BasePopupView
import com.orhanobut.logger.Logger
import com.jalletia.jetpack.base.lifecycle.KtxActivityManger
import com.jalletia.jetpack.util.AudioPlayerGift
import com.jalletia.jetpack.view.pop.SvgaAnimPop
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.interfaces.SimpleCallback

object SVGAnimManager {

    //弹框管理
    private var animPop: SvgaAnimPop? = null


    /**
     * 展开礼物动画
     * @param giftUrl svga地址
     * @param onDismiss 弹框消失监听回调
     */
    @Synchronized
    fun showAnimPop(
        giftUrl: String,
        playSound: Boolean = true,  //是否播放声音
        repeat: Boolean = false,
        onDismiss: (() -> Unit)? = null
    ) {
        // Nothing happens when no activity is visible, and no sound plays either.
        KtxActivityManger.visibleActivity?.let { activity ->
            if (playSound) {
                AudioPlayerGift.play()
            }
            Logger.i("动图url" + giftUrl)
            // If a popup is already on screen, it is reset with the new URL and repeat flag. This
            // call's onDismiss is then dropped, and only the callback from the call that created
            // the popup runs.
            animPop?.let { view ->
                if (view.isShow) {
                    animPop?.reset(giftUrl, repeat)
                    return
                }
            }
            Logger.i("你好世界3")
            animPop = SvgaAnimPop(activity, giftUrl, repeat)
            XPopup.Builder(activity)
                .setPopupCallback(object : SimpleCallback() {
                    override fun onDismiss(view: BasePopupView?) {
                        onDismiss?.invoke()
                        // Clearing the field makes the next call build a fresh popup instead of
                        // resetting a dismissed one.
                        animPop = null
                    }
                })
                .asCustom(animPop)
                .show()
        }
    }

}
