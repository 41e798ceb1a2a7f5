/*
 * Nickname step of profile completion: the user types a nickname or fetches a suggested one, and
 * confirming sends it to the server along with the stored phone number. The server's reply names
 * the next step, which is opened before this screen finishes. Both network calls follow the same
 * pattern: run on the IO dispatcher, turn thrown errors and non-success codes into a failed
 * ApiResult through ApiException, then read the result on the main dispatcher.
 */
package com.jalletia.jetpack.pages.login

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.KeyboardUtils
import com.jalletia.jetpack.base.App
import com.jalletia.jetpack.base.BaseVmActivity
import com.jalletia.jetpack.databinding.ActivityCompleteNicknameBinding
import com.jalletia.jetpack.ext.InflateBindingProperty
import com.jalletia.jetpack.ext.singleClick
import com.jalletia.jetpack.ext.toPostJson
import com.jalletia.jetpack.http.ApiException
import com.jalletia.jetpack.http.ApiResult
import com.jalletia.jetpack.http.ApiService
import com.jalletia.jetpack.model.LoginNext
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.BusEvent
import unnamed.EventBus2
import unnamed.StatusBarUtil
import unnamed.ToastUtil

/**
 *@function: 完善资料-昵称页
 */
class CompleteNicknameActivity : BaseVmActivity() {
    /**
     * The delegate supplies the binding; layoutView returns its root, so the content view and
     * every view reference below come from this one binding.
     */
    val viewBinding by InflateBindingProperty(ActivityCompleteNicknameBinding::class.java)


    override fun initView(savedInstanceState: Bundle?) {
        viewBinding.apply {

            // With the left view hidden and onBackPressed emptied, the user cannot leave this step
            // by going back.
            title.leftView.visibility = View.GONE

            // Stays disabled until afterTextChanged sees at least one character, so an empty
            // nickname cannot be submitted.
            tvConfirm.isEnabled = false

            tvConfirm.singleClick {
                // The keyboard is hidden before the request starts, so it does not cover the toast
                // or the next screen.
                KeyboardUtils.hideSoftInput(this@CompleteNicknameActivity)
                postData(etNick.text.toString())
            }

            StatusBarUtil.setTitleBar(this@CompleteNicknameActivity, title)


            tvAny.singleClick { gitNickname() }


            etNick.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                override fun afterTextChanged(s: Editable?) {
                    // Typing "abc" enables confirm, hides tvTrans and shows "3/8"; clearing the
                    // field reverses both and shows "0/8".
                    if (s!!.length > 0) {
                        tvConfirm.isEnabled = true
                        tvTrans.visibility = View.GONE
                    } else {
                        tvTrans.visibility = View.VISIBLE
                        tvConfirm.isEnabled = false
                    }
                    // The 8 in the counter is fixed text; nothing shown here limits the input to 8
                    // characters.
                    tvLength.text = "${s?.length ?: 0}/8"
                }
            })
        }

    }


    private fun showInput() {
        viewBinding.etNick.requestFocus()
        KeyboardUtils.showSoftInput(this) //弹出软键盘
    }


    override fun onResume() {
        super.onResume()
        // The 300 ms delay lets the screen settle before focusing and opening the keyboard, and it
        // repeats on every resume, including a return from another screen.
        viewBinding.etNick.postDelayed(::showInput, 300)
    }

    fun postData(nickname: String) {
        lifecycleScope.launch {
            // Only the nickname field is sent; the phone number comes from App.phone, not from
            // this screen's intent.
            val map = mutableMapOf(
                "fieldName" to "nickname",
                "fieldValue" to nickname,
                "phoneNumber" to App.phone,
            )
            val result: ApiResult<LoginNext> = withContext(Dispatchers.IO) {
                val response = try {
                    // The second argument is the current time in milliseconds since the epoch, as
                    // a string.
                    ApiService.service.otherPhoneLogin(map.toPostJson(map), Date().time.toString())!!
                } catch (e: Throwable) {
                    // A thrown error posts a bus event and is converted to a failed result, and
                    // return@withContext leaves the IO block early with that result.
                    EventBus2.post(BusEvent(10071))
                    val exception = ApiException.build(e)
                    exception.handle()
                    return@withContext exception.toResponse()
                }
                // A non-success code is wrapped with the server message, so both failure paths
                // reach the main thread as the same failed ApiResult.
                if (response.code == ApiException.CODE_SUCCESS) {
                    response
                } else {
                    val exception = ApiException(response.code, response.msg, null)
                    exception.handle()
                    exception.toResponse()
                }
            }

            withContext(Dispatchers.Main) {
                if (result.success) {
                    result.data?.let {
                        // The server's next field picks the following screen; "nickname" reopens
                        // this screen, while "complete" and unknown values open nothing.
                        when (it.next) {
                            "nickname" -> {
                                CompleteNicknameActivity.start(this@CompleteNicknameActivity)
                            }

                            "avatar" -> {
                                CompleteAvatarActivity.start(this@CompleteNicknameActivity)
                            }

                            "birthday" -> {
                                CompleteBirthdayActivity.start(this@CompleteNicknameActivity)
                            }

                            "sex" -> {
                                CompleteInfoSexActivity.start(this@CompleteNicknameActivity)
                            }

                            "jobId" -> {
                                CompleteWorkActivity.start(this@CompleteNicknameActivity)
                            }

                            "hobbyIds" -> {
                                CompleteInterestActivity.start(this@CompleteNicknameActivity)
                            }

                            "complete" -> {

                            }

                            else -> {
                            }
                        }
                    }

                    // This runs on every success, even when data is null or no screen was started,
                    // so in those cases the user leaves this step without a new screen.
                    finish()

                } else {
                    // On failure the screen stays open, so the user can edit and retry.
                    ToastUtil.show(result.msg)
                }
            }

        }
    }

    @SuppressLint("SetTextI18n")
    fun gitNickname() {
        lifecycleScope.launch {
            val result: ApiResult<String> = withContext(Dispatchers.IO) {
                val response = try {
                    ApiService.service.getNickname()
                } catch (e: Throwable) {
                    EventBus2.post(BusEvent(10071))
                    val exception = ApiException.build(e)
                    exception.handle()
                    return@withContext exception.toResponse()
                }
                if (response.code == ApiException.CODE_SUCCESS) {
                    response
                } else {
                    val exception = ApiException(response.code, response.msg, null)
                    exception.handle()
                    exception.toResponse()
                }
            }

            withContext(Dispatchers.Main) {
                if (result.success) {
                    viewBinding.apply {
                        // setText fires the text watcher, which enables confirm for a non-empty
                        // suggestion; the selection then moves the cursor to the end.
                        etNick.setText(result.data)
                        tvLength.text = "${result.data?.length}/8"
                        result.data?.let {
                            etNick.setSelection(it.length)
                        }
                    }
                } else {
                    ToastUtil.show(result.msg)
                }
            }

        }
    }

    override fun layoutView(): View {
        return viewBinding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    companion object {
        /**
         * The intent carries no extras; this screen reads everything else it needs from App.
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, CompleteNicknameActivity::class.java))
        }
    }

    /**
     * super is not called, so the back press does nothing here.
     */
    override fun onBackPressed() {
    }
}
