/*
 * Lets the user pick a birthday on a date wheel and sends it to the server in one of two modes,
 * chosen by the "isUpdate" intent extra. initView works out the allowed range and the default
 * date, seeds ye/m/d, and wires the wheel so every selection updates ye/m/d and tvResult; the
 * confirm button then hands ye/m/d to commit. In sign-up mode commit calls otherPhoneLogin with
 * App.phone, opens whichever screen the server's "next" value names, and finishes. In update mode
 * it calls saveInfo with the cached access token and returns the birthday text and completion
 * percent to the caller. System back presses are ignored, so the screen closes only through the
 * title bar's left button (update mode) or a successful commit.
 */
package com.jalletia.jetpack.pages.login

import com.hjq.bar.OnTitleBarListener
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Checkable
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.orhanobut.logger.Logger
import com.jalletia.jetpack.base.App
import com.jalletia.jetpack.base.BaseVmActivity
import com.jalletia.jetpack.databinding.ActivityCompleteBirthdayBinding
import com.jalletia.jetpack.ext.InflateBindingProperty
import com.jalletia.jetpack.ext.lastClickTime
import com.jalletia.jetpack.ext.toPostJson
import com.jalletia.jetpack.http.ApiException
import com.jalletia.jetpack.http.ApiResult
import com.jalletia.jetpack.http.ApiService
import com.jalletia.jetpack.model.CompletePercent
import com.jalletia.jetpack.model.LoginNext
import com.jalletia.jetpack.util.CacheUtil
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.BusEvent
import com.github.gzuliyujiang.wheelpicker.impl.UnitDateFormatter
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity
import unnamed.EventBus2
import unnamed.ToastUtil

class CompleteBirthdayActivity : BaseVmActivity(), OnTitleBarListener {
    companion object {
        /**
         * Result code passed to setResult after a successful update save, so the caller can tell
         * this result apart.
         */
        val RESULT_BIR = 10003
        fun start(context: Context) {
            val starter = Intent(context, CompleteBirthdayActivity::class.java)
            context.startActivity(starter)
        }
    }

    val viewBinding by InflateBindingProperty(ActivityCompleteBirthdayBinding::class.java)
    /**
     * ye, m and d hold the date that commit will send; they start at the default date and every
     * wheel selection overwrites them.
     */
    var ye = 0
    var m = 0
    var d = 0

    /**
     * Start, end and default dates are all filled in by initView and passed to wheelView.setRange.
     */
    var startYear = 0
    var startMonth = 0
    var startDay = 0

    var endYear = 0
    var endMonth = 0
    var endDay = 0

    var defaultYear = 0
    var defaultMonth = 0
    var defaultDay = 0

    /**
     * Set from the "isUpdate" extra; it picks the endpoint commit calls and decides whether the
     * screen returns a result or moves on to another screen.
     */
    var isUpdate = false

    /**
     * Month and day are padded to two digits so fieldValue reads year-MM-dd, e.g. (2004, 3, 7)
     * gives "2004-03-07"; the year is not padded.
     */
    private fun commit(year: Int, month: Int, day: Int) {
        var mouth: String
        var dayStr: String
        mouth = if (month < 10) {
            "0$month"
        } else {
            month.toString()
        }
        dayStr = if (day < 10) {
            "0$day"
        } else {
            day.toString()
        }
        // Runs in lifecycleScope, so the request is cancelled if the activity is destroyed; the
        // network call runs on IO and the UI work on Main.
        lifecycleScope.launch {
            val params = LinkedHashMap<String, String>()
            params["fieldName"] = "birthday"
            params["fieldValue"] = "$year-$mouth-$dayStr"
            if (!isUpdate) {
                params["phoneNumber"] = App.phone
                val result: ApiResult<LoginNext> = withContext(Dispatchers.IO) {
                    // Any throw, including the NullPointerException from !! on a null response,
                    // posts BusEvent 10071 and is turned into an error result by
                    // ApiException.build, handle and toResponse.
                    val response = try {
                        ApiService.service.otherPhoneLogin(
                            params.toPostJson(params),
                            Date().time.toString()
                        )!!
                    } catch (e: Throwable) {
                        // 请求异常：发送事件并返回错误结果
                        EventBus2.post(BusEvent(10071))
                        val exception = ApiException.build(e)
                        exception.handle()
                        return@withContext exception.toResponse()
                    }
                    // A reply with a non-success code also becomes an error result, so the Main
                    // block only has to check result.success.
                    if (response.code != ApiException.CODE_SUCCESS) {
                        val exception = ApiException(response.code, response.msg, null)
                        exception.handle()
                        exception.toResponse()
                    } else {
                        response
                    }
                }
                withContext(Dispatchers.Main) {
                    if (result.success) {
                        // Stores the phone number the server returns, or an empty string when none
                        // comes back.
                        App.phone = if (result.data?.phoneNumber == null) {
                            ""
                        } else {
                            result.data?.phoneNumber!!
                        }
                        // Opens the screen the server names as next; for "complete", null or any
                        // unlisted value nothing opens, but the activity still finishes.
                        // "birthday" starts a fresh instance of this same activity.
                        when (result.data?.next) {
                            "avatar" -> CompleteAvatarActivity.start(this@CompleteBirthdayActivity)
                            "hobbyIds" -> CompleteInterestActivity.start(this@CompleteBirthdayActivity)
                            "complete" -> {}
                            "nickname" -> CompleteNicknameActivity.start(this@CompleteBirthdayActivity)
                            "sex" -> CompleteInfoSexActivity.start(this@CompleteBirthdayActivity)
                            "jobId" -> CompleteWorkActivity.start(this@CompleteBirthdayActivity)
                            "birthday" -> CompleteBirthdayActivity.start(this@CompleteBirthdayActivity)
                        }
                        finish()
                    } else {
                        ToastUtil.show(result.msg)
                    }
                }
            } else {
                val result: ApiResult<CompletePercent> = withContext(Dispatchers.IO) {
                    val response = try {
                        // Authenticates with the cached user's accessToken, or an empty string
                        // when no user is cached.
                        ApiService.service.saveInfo(
                            params.toPostJson(params), Date().time.toString(),
                            CacheUtil.user?.accessToken ?: ""
                        )
                    } catch (e: Throwable) {
                        // 请求异常：发送事件并返回错误结果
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
                    if (result.success) {
                        val intent = Intent()
                        // The "birth" extra is the unpadded tvResult text (e.g. "2004-3-7"), not
                        // the padded value sent to the server.
                        intent.putExtra("birth", viewBinding.tvResult.text.toString())
                        // Falls back to 0f when the response carries no data.
                        intent.putExtra("completePercent", result.data?.completePercent ?: 0f)
                        setResult(RESULT_BIR, intent)
                        finish()
                    } else {
                        ToastUtil.show(result.msg)
                    }
                }
            }
        }

    }

    override fun initView(savedInstanceState: Bundle?) {
        // 今年
        val calendar = Calendar.getInstance()
        val yearNow = calendar[Calendar.YEAR]
        val month = calendar[Calendar.MONTH] + 1
        val day = calendar[Calendar.DAY_OF_MONTH]
        // 至少满18岁
        endYear = yearNow - 18
        // Requires a non-null launch intent that has the extra set to true; any other case is
        // sign-up mode.
        isUpdate = intent != null && intent.getBooleanExtra("isUpdate", false)
        if (isUpdate) {
            val birth = intent?.getStringExtra("birthday")
            Logger.i("生日$birth")
            // 详细资料修改
            val parts = birth?.split("-")
            // The birthday extra is split on "-" and read as year, month and day, which become
            // both the current selection and the wheel's default date.
            if (parts != null) {
                ye = Integer.parseInt(parts[0])
                m = Integer.parseInt(parts[1])
                d = Integer.parseInt(parts[2])
                defaultYear = ye
                defaultMonth = m
                defaultDay = d
            }
            // In update mode the range runs from today's month and day 80 years back to today's
            // month and day 18 years back, using the endYear set above; for example month 5, day
            // 10 gives (Y-80)-5-10 through (Y-18)-5-10.
            startYear = yearNow - 80
            startMonth = month
            startDay = day
            // 现在
            endMonth = month
            endDay = day
            viewBinding.title.setTitle("生日")
            viewBinding.tvConfirm.text = "保存"
            viewBinding.title.setOnTitleBarListener(this)
        } else {
            // 80岁之前到18岁的时间
            startYear = yearNow - 80
            m = month
            d = day
            startMonth = month
            startDay = day
            // Calendar subtracts 18 years and then one day, so month and year boundaries roll over
            // correctly; on month 3 day 1 the end date becomes the last day of February, 18 years
            // back.
            val end = Calendar.getInstance()
            end.add(Calendar.YEAR, -18)
            end.add(Calendar.DATE, -1)
            endYear = end[Calendar.YEAR]
            endMonth = end[Calendar.MONTH] + 1
            endDay = end[Calendar.DAY_OF_MONTH]
            // 时间默认20岁
            defaultYear = yearNow - 20
            ye = defaultYear
            defaultMonth = startMonth
            defaultDay = startDay
            // With the back button hidden and onBackPressed empty, the sign-up screen can only be
            // left by a successful commit.
            viewBinding.title.leftView.visibility = View.GONE
        }
        viewBinding.tvResult.text = "$defaultYear-$defaultMonth-$defaultDay"
        viewBinding.tvConfirm.setOnClickListener {
            val currentTime = System.currentTimeMillis()
            // Ignores clicks that come within 800 ms of the last recorded click on this view,
            // unless the view is Checkable; the time is stored on the view through the
            // lastClickTime extension.
            if (currentTime - it.lastClickTime > 800L || it is Checkable) {
                it.lastClickTime = currentTime
                val button = it as TextView
                // Hides the wheel and the tip and shows the result text before the request is
                // sent.
                viewBinding.tvResult.visibility = View.VISIBLE
                viewBinding.wheelView.visibility = View.GONE
                viewBinding.tvTip.visibility = View.GONE
                commit(ye, m, d)
            }
        }
        viewBinding.wheelView.setDateMode(0)
        viewBinding.wheelView.setDateFormatter(UnitDateFormatter())
        Logger.i("defaultYear$defaultYear")
        // Arguments are start, end and default date, in that order.
        viewBinding.wheelView.setRange(
            DateEntity.target(startYear, startMonth, startDay),
            DateEntity.target(endYear, endMonth, endDay),
            DateEntity.target(defaultYear, defaultMonth, defaultDay)
        )

        // Each selection updates both the text shown and the values commit will send; the text is
        // unpadded.
        viewBinding.wheelView.setOnDateSelectedListener { year, month, day ->
            viewBinding.tvResult.text = "$year-$month-$day"
            ye = year
            m = month
            d = day
        }
    }

    /**
     * Closes without setting a result; this listener is only registered in update mode.
     */
    override fun onLeftClick(view: View) {
        finish()
    }

    /**
     * Left empty and does not call super, so the system back action does nothing on this screen.
     */
    override fun onBackPressed() {}

    override fun layoutView(): View {
        return viewBinding.root
    }

}
