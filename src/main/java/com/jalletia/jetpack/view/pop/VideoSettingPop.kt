/*
 * A settings popup built from R.layout.pop_my with two seek bars that both start at 50. Each bar
 * passes its left value, cut down to an Int, to its own method on onVideoSetListener. The caller
 * must call setOnVideoSettingListener before the user moves either bar, because the listener is
 * lateinit.
 */
package com.jalletia.jetpack.view.pop

import android.content.Context
import com.jaygoo.widget.OnRangeChangedListener
import com.jaygoo.widget.RangeSeekBar
import com.lxj.xpopup.core.BasePopupView
import com.orhanobut.logger.Logger
import com.jalletia.jetpack.R

class VideoSettingPop(context: Context) : BasePopupView(context) {
    lateinit var rssl:RangeSeekBar
      lateinit var rsmp:RangeSeekBar
    override fun getInnerLayoutId(): Int {
        return R.layout.pop_my
    }

    override fun onCreate() {
        super.onCreate()
        rssl  =findViewById(R.id.rs_sl)
        rsmp  =findViewById(R.id.rs_mp)
        // These start values are set before the range listeners are attached below, so they are
        // not passed to onVideoSetListener.
        rssl.progress =50f
        rsmp.progress =50f
        rssl.setOnRangeChangedListener(object : OnRangeChangedListener {
            override fun onRangeChanged(
                view: RangeSeekBar?,
                leftValue: Float,
                rightValue: Float,
                isFromUser: Boolean
            ) {
                // The fraction is dropped, not rounded: 49.7 becomes 49.
                onVideoSetListener.slMpChange(leftValue.toInt())
            }

            override fun onStartTrackingTouch(view: RangeSeekBar?, isLeft: Boolean) {

            }

            override fun onStopTrackingTouch(view: RangeSeekBar?, isLeft: Boolean) {

            }

        })
        rsmp.setOnRangeChangedListener(object : OnRangeChangedListener {
            override fun onRangeChanged(
                view: RangeSeekBar?,
                leftValue: Float,
                rightValue: Float,
                isFromUser: Boolean
            ) {
                // Same conversion as the other bar, sent to the second callback.
                onVideoSetListener.mpMpChange(leftValue.toInt())
                Logger.i("leftvalu"+leftValue.toInt())
            }

            override fun onStartTrackingTouch(view: RangeSeekBar?, isLeft: Boolean) {

            }

            override fun onStopTrackingTouch(view: RangeSeekBar?, isLeft: Boolean) {

            }

        })


    }

    interface OnVideoSettingListener{
        fun slMpChange(progress:Int)
        fun mpMpChange(progress:Int)
    }

    /**
     * Reading this before setOnVideoSettingListener runs throws
     * UninitializedPropertyAccessException.
     */
    lateinit var onVideoSetListener: OnVideoSettingListener
    fun setOnVideoSettingListener(onVideoSetListener:OnVideoSettingListener){
        this.onVideoSetListener =onVideoSetListener
    }
}
