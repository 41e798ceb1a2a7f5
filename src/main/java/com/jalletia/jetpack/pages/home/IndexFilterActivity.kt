/*
 * Shows the user's home-screen filter settings and lets them be edited and saved. The view model
 * loads an IndexFilterModel; the observer stores it, fills the widgets from it and attaches
 * listeners. Those listeners write each change straight back into that same model object. Location
 * results arrive as bus event 10000 and fill in coordinates. The submit button sends the edited
 * model back through the view model. A non-null result then posts bus event 10025 and closes the
 * screen.
 */
package com.jalletia.jetpack.pages.home

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Checkable
import androidx.lifecycle.Observer
import com.amap.api.location.AMapLocation
import com.drake.net.utils.scopeNetLife
import com.jaygoo.widget.RangeSeekBar
import com.orhanobut.logger.Logger
import com.jalletia.jetpack.R
import com.jalletia.jetpack.base.BaseVBActivity
import com.jalletia.jetpack.databinding.ActivityIndexfilterBinding
import com.jalletia.jetpack.ext.lastClickTime
import com.jalletia.jetpack.model.IndexFilterModel
import com.jalletia.jetpack.util.MapUtil
import com.jalletia.jetpack.vm.IndexFilterViewModel
import unnamed.BusEvent
import unnamed.EventBus2
import com.jaygoo.widget.OnRangeChangedListener
import unnamed.StatusBarUtil
import com.hjq.bar.OnTitleBarListener
import unnamed.ToastUtil

/**
 * Handles its own gender and location clicks through the View.OnClickListener implementation in
 * onClick.
 */
class IndexFilterActivity : BaseVBActivity<ActivityIndexfilterBinding, IndexFilterViewModel>(),
    View.OnClickListener {

    /**
     * The loaded filter is null until the first non-null load arrives, and switchLayout and the
     * location update do nothing while it is null. The widget listeners change this object in
     * place, and submit sends it as it stands.
     */
    var indexFilterModel: IndexFilterModel? = null
    /**
     * Holds the most recent location delivered by event 10000.
     */
    var aMapLocation: AMapLocation? = null
    override fun layoutView(): View? {
        return viewBinding?.root
    }

    override fun initView(savedInstanceState: Bundle?) {

        viewBinding?.run {
            StatusBarUtil.setTitleBar(this@IndexFilterActivity, title)
            title.setOnTitleBarListener(object : OnTitleBarListener {
                override fun onLeftClick(view: View?) {
                    finish()
                }

                override fun onRightClick(view: View?) {
                }

                override fun onTitleClick(view: View?) {
                }
            })
        }
        // The observers below handle the loaded filter and the outcome of submitIndexFilter.
        viewModel.getIndexFilter()
        // A null response counts as failure. Any other value shows success, then posts event 10025
        // and finishes inside the lifecycle-bound scopeNetLife block.
        viewModel.submitFilterModel.observe(this, Observer { response ->
            //没问题说明添加成功
            if (response == null)
                ToastUtil.show("设置失败")
            else {
                ToastUtil.show("设置成功")
                scopeNetLife {
                    EventBus2.instance.post(BusEvent(10025))
                    finish()
                }

            }
        })
        // A later non-null emission replaces the stored model and attaches new listeners that
        // write into the new object.
        viewModel.indexFilterModel.observe(this, Observer { response ->
            response?.run {
                indexFilterModel = this
                viewBinding?.run {
                    // Marks the saved gender preference; switchLayout also writes the value back
                    // into the model.
                    switchLayout(userPreferenceType!!)
                    // For example, a start of 18 and an end of 30 shows "18-30岁".
                    tvAge.setText("${response.ageScreenStart}-${response.ageScreenEnd}岁")
                    // The slider position is set only when both ends are non-null; otherwise it
                    // keeps its own default.
                    response.ageScreenStart?.let { startpostion ->
                        response.ageScreenEnd?.let {
                            rsRange.setProgress(startpostion.toFloat(), it.toFloat())

                        }
                    }
                    rsRange.setOnRangeChangedListener(object :
                        OnRangeChangedListener {
                        // Both slider values are cut to whole numbers, so 18.7 to 30.2 is stored
                        // as 18 and 30. The age label is refreshed to match.
                        override fun onRangeChanged(
                            view: RangeSeekBar?,
                            leftValue: Float,
                            rightValue: Float,
                            isFromUser: Boolean
                        ) {
                            response.ageScreenStart = leftValue.toInt()
                            response.ageScreenEnd = rightValue.toInt()
                            tvAge.setText("${response.ageScreenStart}-${response.ageScreenEnd}岁")
                        }

                        override fun onStartTrackingTouch(
                            view: RangeSeekBar?,
                            isLeft: Boolean
                        ) {
                        }

                        override fun onStopTrackingTouch(
                            view: RangeSeekBar?,
                            isLeft: Boolean
                        ) {
                        }

                    })
                    Logger.i("获取位置数据" + response.location)
                    // With no saved location, a new location request starts. Its result is handled
                    // by receiveEvent under code 10000.
                    if (response.location.isNullOrEmpty()) {
                        tvLocation.setText("暂无位置")
                        MapUtil.getLocation(this@IndexFilterActivity)
                    } else {
                        tvLocation.setText(response.location)
                    }
                    // The match is case-sensitive, so only an exact "Y" checks the switch; "y",
                    // "N" or null leave it unchecked.
                    if (response.isSameCity.equals("Y", ignoreCase = false))
                        scCity.isChecked = true
                    else {
                        scCity.isChecked = false
                    }

                    // Stores the switch state in the model as "Y" or "N".
                    scCity.setOnCheckedChangeListener { buttonView, isChecked ->
                        Logger.i("ischecked:" + isChecked)
                        if (isChecked) {
                            response.isSameCity = "Y"
                        } else {
                            response.isSameCity = "N"
                        }
                    }
                    // Uses the same exact "Y" rule for the notify switch, which maps to isSync.
                    if (response.isSync.equals("Y", false))
                        scNotify.isChecked = true
                    else
                        scNotify.isChecked = false

                    scNotify.setOnCheckedChangeListener { buttonView, isChecked ->
                        Logger.i("ischecked:" + isChecked)
                        if (isChecked) {
                            response.isSync = "Y"
                        } else {
                            response.isSync = "N"
                        }
                    }
                    // These clicks are routed to onClick below; they are attached only after a
                    // model has loaded.
                    tvBoy.setOnClickListener(this@IndexFilterActivity)
                    tvGirl.setOnClickListener(this@IndexFilterActivity)
                    tvAll.setOnClickListener(this@IndexFilterActivity)
                    rlLocaiton.setOnClickListener(this@IndexFilterActivity)
                    tvSubmit.setOnClickListener(object : View.OnClickListener {
                        override fun onClick(v: View?) {
                            val currentClickTime: Long = System.currentTimeMillis()
                            //两次点击按钮之间的点击间隔不能少于800毫秒
                            if (currentClickTime - tvSubmit.lastClickTime > 800L || tvSubmit is Checkable) {
                                tvSubmit.lastClickTime = currentClickTime
                                // Sends the model with every edit made through the widgets above.
                                if (indexFilterModel != null) {
                                    Logger.i("经纬度" + indexFilterModel?.latitude)
                                    viewModel.submitIndexFilter(indexFilterModel!!)
                                }
                            }
                        }

                    })
                }

            }

        })

    }

    /**
     * Gender taps map to preference 1, 2 or 3. The location row starts a new location request.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.tv_boy -> {
                switchLayout(1)
            }
            R.id.tv_girl -> {
                switchLayout(2)
            }
            R.id.tv_all -> {
                switchLayout(3)
            }
            R.id.rl_locaiton -> {
                MapUtil.getLocation(this)
            }
        }
    }

    /**
     * Only code 10000 is handled here, and its data is cast to AMapLocation.
     */
    override fun receiveEvent(event: BusEvent?) {
        super.receiveEvent(event)
        event?.run {
            when (event.code) {
                10000 -> {
                    aMapLocation = event.data as AMapLocation
                    // The label reads "province,city,district", and any null part shows as "null".
                    viewBinding?.tvLocation?.setText("${aMapLocation?.province},${aMapLocation?.city},${aMapLocation?.district ?: null}")
                    // The coordinates are stored as strings, and only once a model has loaded, so
                    // they go out with the next submit.
                    indexFilterModel?.run {
                        indexFilterModel!!.longitude = aMapLocation!!.longitude.toString()
                        indexFilterModel!!.latitude = aMapLocation!!.latitude.toString()
                    }
                }
            }

        }

    }

    /**
     * 切换偏好性别的选中状态
     */
    fun switchLayout(i: Int) {
        // Does nothing until a model exists. The value is saved first; then 1, 2 or 3 highlights
        // one of the three gender views and resets the other two, and any other value leaves the
        // backgrounds unchanged.
        indexFilterModel?.run {
            userPreferenceType = i
            when (i) {
                1 -> {
                    viewBinding!!.tvBoy.setBackground(resources.getDrawable(R.drawable.bg_indexfilter_gender_selectl))
                    viewBinding!!.tvGirl.setBackground(resources.getDrawable(R.drawable.bg_indexfilter_gender_normal))
                    viewBinding!!.tvAll.setBackground(resources.getDrawable(R.drawable.bg_indexfilter_gender_normal))
                }
                2 -> {
                    viewBinding!!.tvBoy.setBackground(resources.getDrawable(R.drawable.bg_indexfilter_gender_normal))
                    viewBinding!!.tvGirl.setBackground(resources.getDrawable(R.drawable.bg_indexfilter_gender_selectl))
                    viewBinding!!.tvAll.setBackground(resources.getDrawable(R.drawable.bg_indexfilter_gender_normal))
                }
                3 -> {
                    viewBinding!!.tvBoy.setBackground(resources.getDrawable(R.drawable.bg_indexfilter_gender_normal))
                    viewBinding!!.tvGirl.setBackground(resources.getDrawable(R.drawable.bg_indexfilter_gender_normal))
                    viewBinding!!.tvAll.setBackground(resources.getDrawable(R.drawable.bg_indexfilter_gender_selectl))
                }
            }
        }

    }

    companion object {
        /**
         * Passes no extras, because the screen loads its own filter data in initView.
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, IndexFilterActivity::class.java))
        }
    }
}
