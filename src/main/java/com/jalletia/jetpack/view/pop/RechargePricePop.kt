/*
 * Bottom popup that lets the user pick one ShouFeiModel.ChatConfig from a wheel of labels. On
 * confirm it posts the chosen level together with type as event 10104 on EventBus2. onCreate fills
 * the wheel from dataList and preselects the entry whose level equals the given level. It then
 * tracks later wheel moves in selectPosition, and the submit handler reads dataList at that index.
 * Cancel only closes the popup.
 */
package com.jalletia.jetpack.view.pop

import android.content.Context
import android.view.View
import android.widget.Checkable
import android.widget.TextView
import com.lxj.xpopup.core.BottomPopupView
import com.jalletia.jetpack.R
import com.jalletia.jetpack.ext.lastClickTime
import com.jalletia.jetpack.model.SetShouFeiModel
import com.jalletia.jetpack.model.ShouFeiModel
import com.wx.wheelview.widget.WheelView
import unnamed.BusEvent
import unnamed.EventBus2
import com.wx.wheelview.adapter.ArrayWheelAdapter

class RechargePricePop(
    context: Context,
    var type : Int,
    var level : Int,
    var dataList : MutableList<ShouFeiModel.ChatConfig>
) : BottomPopupView(context) {
    override fun getImplLayoutId(): Int = R.layout.pop_rechargeprice

    /**
     * Index into dataList of the wheel's current item. The wheel listener updates it, and the
     * submit handler reads it.
     */
    var selectPosition = 0
    lateinit var tvSubmit : TextView
    lateinit var tvCancel : TextView
    override fun onCreate() {
        super.onCreate()
        val wheelView = findViewById<WheelView<String>>(R.id.wheelview)
        wheelView.adapter = ArrayWheelAdapter(context)
        // Starting index for the wheel. If several entries match level, the last match wins. If
        // none match, it stays 0 and the first label is shown.
        var selectPostion = 0
        val list = arrayListOf<String>()
        for (i in 0 until dataList.size) {
            // The string template turns a null label into the text "null" rather than failing.
            list.add("${dataList[i].label}")
            if (level == dataList[i].level) selectPostion = i
        }

        wheelView.setWheelData(list)
        val style = WheelView.WheelViewStyle()
        style.selectedTextColor = context.resources.getColor(R.color.black_33)
        style.textSize = 14
        style.textColor = context.resources.getColor(R.color.gray_999)
        style.selectedTextSize = 16
        style.holoBorderColor = context.resources.getColor(R.color.gray_999)

        wheelView.setStyle(style)

        wheelView.setSelection(selectPostion)
        wheelView.setOnWheelItemSelectedListener { position, _ ->
            selectPosition = position
        }

        tvSubmit = findViewById(R.id.tv_submit)
        tvCancel = findViewById(R.id.tv_cancel)
        tvCancel.setOnClickListener(
            object : View.OnClickListener{
                override fun onClick(p0: View?) {
                    val currentTime = System.currentTimeMillis()
                    // ignore repeated clicks within 800 ms
                    if (currentTime - tvCancel.lastClickTime > 800L || tvCancel is Checkable) {
                        tvCancel.lastClickTime = currentTime
                        dismiss()
                    }
                }
            }
        )
        tvSubmit.setOnClickListener(
            object : View.OnClickListener{
                override fun onClick(p0: View?) {
                    val currentTime = System.currentTimeMillis()
                    // ignore repeated clicks within 800 ms
                    if (currentTime - tvSubmit.lastClickTime > 800L || tvSubmit is Checkable) {
                        tvSubmit.lastClickTime = currentTime
                        // A null level is sent as 0. For example, confirming index 2 whose level
                        // is 3 posts SetShouFeiModel(type, 3).
                        EventBus2.post(BusEvent(10104, SetShouFeiModel(type, dataList[selectPosition].level?:0)))
                        dismiss()
                    }
                }
            }
        )
    }


}
