/*
 * Screen for editing a home-feed filter: gender preference, sort mode, age range and location.
 * initView asks the view model for the filter and, once a non-null model arrives, stores it in
 * indexFilterModel and paints the controls from it. The click handler, the range slider and
 * location events all change that one shared object. Submitting sends it back only once it has a
 * latitude; a null result shows a failure toast, anything else shows success and closes the
 * screen.
 */
package com.jalletia.jetpack.pages.home

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import com.amap.api.location.AMapLocation
import com.jaygoo.widget.RangeSeekBar
import com.orhanobut.logger.Logger
import com.jalletia.jetpack.R
import com.jalletia.jetpack.base.BaseVBActivity
import com.jalletia.jetpack.databinding.ActivityPartyfilterBinding
import com.jalletia.jetpack.model.IndexFilterModel
import com.jalletia.jetpack.util.MapUtil
import com.jalletia.jetpack.vm.IndexFilterViewModel
import unnamed.BusEvent
import com.jaygoo.widget.OnRangeChangedListener
import unnamed.StatusBarUtil
import com.hjq.bar.OnTitleBarListener
import unnamed.ToastUtil

class PartyFilterActivity : BaseVBActivity<ActivityPartyfilterBinding, IndexFilterViewModel>(),
    View.OnClickListener {
    /**
     * Null until the first non-null filter arrives. Every selection, slider move and location
     * event writes into this same instance, and it is the object passed to submitIndexFilter.
     */
    var indexFilterModel: IndexFilterModel? = null

    override fun initView(savedInstanceState: Bundle?) {
        viewBinding?.apply {
            title.run {
                StatusBarUtil.setTitleBar(this@PartyFilterActivity, this)
                setOnTitleBarListener(object : OnTitleBarListener {
                    override fun onRightClick(view: View?) {
                    }

                    override fun onLeftClick(view: View?) {
                        finish()
                    }

                    override fun onTitleClick(view: View?) {
                    }

                })
            }
        }

        // The result is not returned here; it arrives through the indexFilterModel observer below.
        viewModel.getIndexFilter(2)

        // A null result keeps the screen open so the user can retry; a non-null result closes it.
        viewModel.submitFilterModel.observe(this, Observer {
            if (it == null) {
                ToastUtil.show("设置失败")
            } else {
                ToastUtil.show("设置成功")
                finish()
            }
        })

        viewModel.indexFilterModel.observe(this, Observer {
            if (it == null) {
                // Null emissions are ignored, so a previously loaded model stays in place.
                return@Observer
            }
            // This must be assigned before the switch calls below, because both return without
            // doing anything while the field is null.
            indexFilterModel = it


            indexFilterModel?.apply {
                viewBinding?.apply {
                    // Both fields are unwrapped with !!, so the loaded model must carry a gender
                    // preference and a sort value. Each call writes the same value back and
                    // highlights the matching button.
                    switchLayout(userPreferenceType!!)
                    switchLayoutForSort(userSetSort!!)
                    tvAge.text = "${ageScreenStart}-${ageScreenEnd}岁"
                    if (ageScreenStart != null && ageScreenEnd != null)
                        // The slider is moved only when both ends are present.
                        rsRange.setProgress(ageScreenStart!!.toFloat(), ageScreenEnd!!.toFloat())
                    // This listener is registered again each time the model is emitted. Slider
                    // values are truncated into the model, so a left value of 18.7 is stored as
                    // 18, and the label is refreshed to match.
                    rsRange.setOnRangeChangedListener(object : OnRangeChangedListener {
                        override fun onRangeChanged(
                            view: RangeSeekBar?,
                            leftValue: Float,
                            rightValue: Float,
                            isFromUser: Boolean
                        ) {
                            ageScreenStart = leftValue.toInt()
                            ageScreenEnd = rightValue.toInt()
                            tvAge.text = "${ageScreenStart}-${ageScreenEnd}岁"
                        }

                        override fun onStartTrackingTouch(
                            view: RangeSeekBar?,
                            isLeft: Boolean
                        ) {
                        }

                        override fun onStopTrackingTouch(view: RangeSeekBar?, isLeft: Boolean) {
                        }

                    })

                    Logger.i("定位locaition" + location)

                    if (location.isNullOrEmpty()) {
                        tvLocation.text = "暂无位置"
                        // Asks for a location fix, which comes back through receiveEvent with code
                        // 10000 and fills in the label and coordinates.
                        MapUtil.getLocation(this@PartyFilterActivity)
                    } else {
                        tvLocation.text = location
                    }

                }
            }
        })
    }

    override fun onClick(v: View) {
        // Gender buttons map to 3 for all, 1 and 2; sort buttons map to 1, 2 and 3. These are the
        // values switchLayout and switchLayoutForSort expect.
        when (v.id) {
            R.id.tv_all -> {
                switchLayout(3)
            }
            R.id.tv_boy -> {
                switchLayout(1)
            }
            R.id.tv_girl -> {
                switchLayout(2)
            }

            R.id.tv_reom -> {
                switchLayoutForSort(1)
            }
            R.id.tv_juli -> {
                switchLayoutForSort(2)
            }
            R.id.tv_bn -> {
                switchLayoutForSort(3)
            }
            R.id.tv_submit -> {
                // Nothing happens until a model has loaded. Without a latitude, a location request
                // is made instead of submitting, and the user must tap submit again after the fix
                // arrives.
                if (indexFilterModel != null) {
                    if (indexFilterModel!!.latitude == null) {
                        //去定位
                        MapUtil.getLocation(this)

                    } else {
                        viewModel.submitIndexFilter(indexFilterModel!!)
                    }

                }
            }

            R.id.rl_locaiton -> {
                MapUtil.getLocation(this)
            }
        }

    }

    override fun layoutView(): View? {
        return viewBinding?.getRoot()
    }

    override fun receiveEvent(event: BusEvent?) {
        super.receiveEvent(event)
        // Only code 10000 is handled here, and its data is cast straight to AMapLocation. The
        // label shows province and city joined by a comma.
        if (event != null && event.code == 10000) {
            aMapLocation = event.data as AMapLocation
            viewBinding?.tvLocation?.text =
                aMapLocation!!.province.toString() + "," + aMapLocation!!.city
            // If no model has loaded yet, the coordinates are kept only in aMapLocation and the
            // model stays without them.
            indexFilterModel?.apply {
                longitude = aMapLocation!!.longitude.toString()
                latitude = aMapLocation!!.latitude.toString()

            }
        }
    }

    /**
     * Stores the value first, then gives the selected background to exactly one of the three
     * gender buttons. A value outside 1 to 3 is still stored, but no background changes.
     */
    fun switchLayout(index: Int) {
        if (indexFilterModel != null) {
            indexFilterModel!!.userPreferenceType = index
            when (index) {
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

    /**
     * Works the same way as switchLayout, but for the three sort buttons and userSetSort.
     */
    fun switchLayoutForSort(index: Int) {
        if (indexFilterModel != null) {
            indexFilterModel!!.userSetSort = index
            when (index) {
                1 -> {

                    viewBinding!!.tvReom.setBackground(resources.getDrawable(R.drawable.bg_indexfilter_gender_selectl))
                    viewBinding!!.tvJuli.setBackground(resources.getDrawable(R.drawable.bg_indexfilter_gender_normal))
                    viewBinding!!.tvBn.setBackground(resources.getDrawable(R.drawable.bg_indexfilter_gender_normal))
                }
                2 -> {

                    viewBinding!!.tvReom.setBackground(resources.getDrawable(R.drawable.bg_indexfilter_gender_normal))
                    viewBinding!!.tvJuli.setBackground(resources.getDrawable(R.drawable.bg_indexfilter_gender_selectl))
                    viewBinding!!.tvBn.setBackground(resources.getDrawable(R.drawable.bg_indexfilter_gender_normal))
                }
                3 -> {

                    viewBinding!!.tvReom.setBackground(resources.getDrawable(R.drawable.bg_indexfilter_gender_normal))
                    viewBinding!!.tvJuli.setBackground(resources.getDrawable(R.drawable.bg_indexfilter_gender_normal))
                    viewBinding!!.tvBn.setBackground(resources.getDrawable(R.drawable.bg_indexfilter_gender_selectl))
                }
            }
        }
    }

    /**
     * The last location received through receiveEvent.
     */
    var aMapLocation: AMapLocation? = null

    companion object {
        /**
         * Starts the screen with no extras; all filter data is loaded by the view model in
         * initView.
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, PartyFilterActivity::class.java))
        }
    }
}
