/*
 * Lets the user pick a birthday on a date wheel and sends it to the server as the "birthday"
 * field, in one of two modes chosen by the "isUpdate" intent extra. initView sets the selectable
 * range and starting date, and the wheel's listener keeps ye, m and d in step with the displayed
 * text. The confirm button passes those three fields to commit. Without the flag, commit calls the
 * phone-login endpoint and opens whichever screen the reply's next step names. With the flag,
 * commit saves the field with the cached access token and returns the new date and completion
 * percent to the caller.
 */
package com.jalletia.jetpack.pages.login

import com.hjq.bar.OnTitleBarListener
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Checkable
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity
import com.orhanobut.logger.Logger
import com.jalletia.jetpack.base.App
import com.jalletia.jetpack.base.BaseVmActivity
import com.jalletia.jetpack.databinding.ActivityUpdateBirthdayBinding
import com.jalletia.jetpack.ext.InflateBindingProperty
import com.jalletia.jetpack.ext.lastClickTime
import com.jalletia.jetpack.ext.toPostJson
import com.jalletia.jetpack.http.ApiException
import com.jalletia.jetpack.http.ApiResult
import com.jalletia.jetpack.http.ApiService
import com.jalletia.jetpack.model.CompletePercent
import com.jalletia.jetpack.model.LoginNext
import unnamed.BusEvent
import com.jalletia.jetpack.util.CacheUtil
import unnamed.EventBus2
import unnamed.ToastUtil
import com.jalletia.jetpack.util.util.visibleOrGone
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.github.gzuliyujiang.wheelpicker.impl.UnitDateFormatter

class UpdateBirthdayActivity : BaseVmActivity(), OnTitleBarListener {
    val viewBinding: ActivityUpdateBirthdayBinding by InflateBindingProperty(ActivityUpdateBirthdayBinding::class.java)

    /**
     * Starting position of the wheel. In update mode it is parsed from the passed birthday;
     * otherwise it equals the start of the range.
     */
    var defaultYear = 0
    var defaultMonth = 0
    var defaultDay = 0
    /**
     * Lower and upper bounds handed to the wheel's setRange, all filled in by initView before
     * setRange runs.
     */
    var startYear = 0
    var startMonth = 0
    var startDay = 0
    var endYear = 0
    var endMonth = 0
    var endDay = 0
    /**
     * The currently chosen date, with a 1-based month. initView sets it, each wheel selection
     * overwrites it, and the confirm click sends it to commit.
     */
    var ye = 0
    var m = 0
    var d = 0
    /**
     * Read from the intent in initView and checked again in commit to pick the endpoint and what
     * happens after success.
     */
    var isUpdate = false

    companion object {
        /**
         * Result code passed to setResult when an update succeeds, so the calling screen can tell
         * this reply apart.
         */
        val RESULT_BIR = 10003

        /**
         * The intent carries no "isUpdate" extra, so a screen opened this way always runs in login
         * mode.
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, UpdateBirthdayActivity::class.java))
        }
    }


    /**
     * Builds the request body on the main thread, runs the network call on Dispatchers.IO, then
     * acts on the result back on the main thread.
     */
    fun commit(year: Int, month: Int, day: Int) {
        var resultMonth = month.toString()
        var resultDay = day.toString()
        // Pads single digits so the value is always yyyy-MM-dd, e.g. year 1990, month 3, day 7
        // gives "1990-03-07", while month 12 stays "12".
        if (month < 10) resultMonth = "0$resultMonth"
        if (day < 10) resultDay = "0$resultDay"

        lifecycleScope.launch {
            val map = mutableMapOf<String, String>()
            map.put("fieldName", "birthday")
            map.put("fieldValue", "$year-$resultMonth-$resultDay")
            // Login mode also needs the phone number kept in App.phone.
            if (!isUpdate) {
                map["phoneNumber"] = App.phone
                val result: ApiResult<LoginNext> = withContext(Dispatchers.IO) {
                    // A failed request is reported and turned into an error result
                    val response: ApiResult<LoginNext> = try {
                        ApiService.service.otherPhoneLogin(map.toPostJson(map), Date().time.toString())!!
                    } catch (e: Throwable) {
                        // A thrown error posts BusEvent(10071) before it is converted, so
                        // listeners on the bus hear of it as well as the handler.
                        EventBus2.post(BusEvent(10071))
                        val exception = ApiException.build(e)
                        exception.handle()
                        return@withContext exception.toResponse()
                    }
                    // A reply that arrives but carries a non-success code goes through the same
                    // handle-and-convert step as a thrown error.
                    if (response.code != ApiException.CODE_SUCCESS) {
                        val exception = ApiException(response.code, response.msg, null)
                        exception.handle()
                        exception.toResponse()
                    } else {
                        response
                    }
                }

                withContext(Dispatchers.Main) {
                    // 处理请求结果
                    if (result.success) {
                        val responseData = result.data
                        // Replaces the stored phone number with the one in the reply, or with an
                        // empty string when the reply has none.
                        App.phone = responseData?.phoneNumber ?: ""

                        // The server's next step picks the following screen. "complete", null, or
                        // any value not listed here opens nothing, and this screen stays open.
                        when (responseData?.next) {
                            "complete" -> {
                            }
                            "hobbyIds" -> {
                                CompleteInterestActivity.start(this@UpdateBirthdayActivity)
                            }
                            "jobId" -> {
                                CompleteWorkActivity.start(this@UpdateBirthdayActivity)
                            }
                            "sex" -> {
                                CompleteInfoSexActivity.start(this@UpdateBirthdayActivity)
                            }
                            "nickname" -> {
                                CompleteNicknameActivity.start(this@UpdateBirthdayActivity)
                            }
                            "avatar" -> {
                                CompleteAvatarActivity.start(this@UpdateBirthdayActivity)
                            }
                            "birthday" -> {
                                // A "birthday" reply opens a fresh copy of this screen in login
                                // mode.
                                start(this@UpdateBirthdayActivity)
                            }
                        }
                    } else {
                        // 请求失败
                        ToastUtil.show(result.msg)
                    }
                }
            } else {
                // Update mode saves the field with the cached user's access token, sending an
                // empty string when no user is cached.
                val result: ApiResult<CompletePercent> = withContext(Dispatchers.IO) {
                    // A failed request is reported and turned into an error result
                    val response: ApiResult<CompletePercent> = try {
                        ApiService.service.saveInfo(
                            map.toPostJson(map),
                            Date().time.toString(),
                            CacheUtil.user?.accessToken ?: ""
                        )
                    } catch (e: Throwable) {
                        EventBus2.post(BusEvent(10071))
                        val exception = ApiException.build(e)
                        exception.handle()
                        return@withContext exception.toResponse()
                    }
                    if (response.code != ApiException.CODE_SUCCESS) {
                        val exception = ApiException(response.code, response.msg, null)
                        exception.handle()
                        exception.toResponse()
                    } else {
                        response
                    }
                }

                withContext(Dispatchers.Main) {
                    // 处理请求结果
                    if (result.success) {
                        val responseData = result.data
                        val intent = Intent()
                        // Returns the displayed text, which is unpadded (e.g. "1990-3-7"), not the
                        // padded value that was sent.
                        intent.putExtra("birth", viewBinding.tvResult.text.toString())
                        intent.putExtra("completePercent", responseData?.completePercent ?: 0f)
                        setResult(RESULT_BIR, intent)
                        finish()
                    } else {
                        // 请求失败
                        ToastUtil.show(result.msg)
                    }
                }
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        val calendar = Calendar.getInstance()
        val year = calendar.get(Calendar.YEAR)
        val month = calendar.get(Calendar.MONTH) + 1
        val day = calendar.get(Calendar.DAY_OF_MONTH)
        // The selectable range ends the day before the date 18 years back, so on March 1 of a
        // leap year it ends on February 28.
        val end = Calendar.getInstance().apply { add(Calendar.YEAR, -18); add(Calendar.DAY_OF_MONTH, -1) }
        // The end month and day are read from the same calendar in both branches below.
        endYear = end.get(Calendar.YEAR)
        isUpdate = intent?.getBooleanExtra("isUpdate", false) ?: false
        // The default of 0.25 applies only when the extra is missing; the bar shows progress times
        // 100, so 0.25 becomes 25.
        val progress = intent?.getFloatExtra("progress", 0.25f) ?: 0f

        if (isUpdate) {
            val birth = intent?.getStringExtra("birthday")
            Logger.i("生日" + birth)
            // Expects "year-month-day" with three integer parts. If the extra is absent, the
            // defaults and the chosen date stay at 0.
            val dateArray = birth?.split("-")
            dateArray?.let {
                ye = it[0].toInt()
                m = it[1].toInt()
                d = it[2].toInt()
                defaultYear = ye
                defaultMonth = m
                defaultDay = d
            }
            // Both modes use the same range. If today is June 15, it runs from June 15 eighty
            // years back to June 14 eighteen years back.
            startYear = year - 80
            startMonth = month
            startDay = day
            endDay = end.get(Calendar.DAY_OF_MONTH)
            endMonth = end.get(Calendar.MONTH) + 1
            viewBinding.title.setTitle("生日")
            viewBinding.tvConfirm.text = "保存"
            viewBinding.title.setOnTitleBarListener(this)
            viewBinding.ivLogo.visibleOrGone(false)
            viewBinding.tv.visibleOrGone(false)
            viewBinding.tvTip.visibleOrGone(false)
            viewBinding.progressBar.setProgress((progress * 100).toInt())
        } else {
            // Login mode starts at the earliest selectable date, which is today's month and day
            // eighty years ago.
            startYear = year - 80
            ye = startYear
            m = month
            d = day
            startMonth = month
            startDay = day
            endDay = end.get(Calendar.DAY_OF_MONTH)
            endMonth = end.get(Calendar.MONTH) + 1
            defaultYear = ye
            defaultMonth = startMonth
            defaultDay = startDay
        }
        // Shows month and day without zero padding, e.g. "1990-3-7".
        viewBinding.tvResult.text = "$defaultYear-$defaultMonth-$defaultDay"
        val tvConfirm = viewBinding.tvConfirm
        tvConfirm.setOnClickListener {
            // Ignore repeated clicks within 800 ms
            val currentTimeMillis = System.currentTimeMillis()
            // A Checkable view bypasses the time check. Otherwise a click counts only if more than
            // 800 ms passed since the last accepted click, which it then records.
            if (currentTimeMillis - tvConfirm.lastClickTime > 800L || tvConfirm is Checkable) {
                tvConfirm.lastClickTime = currentTimeMillis
                // Before sending, the wheel is hidden and the chosen date is shown as text.
                viewBinding.tvResult.isVisible = true
                viewBinding.wheelView.isVisible = false
                viewBinding.tvTip.isVisible = false
                commit(ye, m, d)
            }
        }
        viewBinding.wheelView.apply {
            setDateMode(0)
            setDateFormatter(UnitDateFormatter())

            Logger.i("defaultYear" + defaultYear)
            // The third argument sets the initial selection, so the default must fall inside the
            // start and end bounds.
            setRange(DateEntity.target(startYear, startMonth, startDay),
                DateEntity.target(endYear, endMonth, endDay), DateEntity.target(defaultYear, defaultMonth, defaultDay)
            )
            // Each selection updates both the displayed text and the fields that commit will send.
            setOnDateSelectedListener { year, month, day ->
                viewBinding.tvResult.text = "$year-$month-$day"
                ye = year
                m = month
                d = day
            }
        }
    }



    /**
     * The title bar listener is attached only in update mode, so this back action is wired only
     * there.
     */
    override fun onLeftClick(view: View) {
        finish()
    }

    /**
     * Hands the inflated binding's root view to the base activity as this screen's layout.
     */
    override fun layoutView(): View {
        return viewBinding.root
    }

}
