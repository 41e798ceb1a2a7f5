/*
 * Lets the user pick one of two sex options during profile completion, sends the choice to the
 * server, and opens whichever completion screen the response names next. A ChooserGroup links the
 * two option views. Its change listener hides them and launches a coroutine on lifecycleScope. The
 * coroutine builds the request map and calls otherPhoneLogin on the IO dispatcher, turning any
 * thrown error or non-success code into an ApiException-built response. Back on the main
 * dispatcher, the response's next field picks the following activity and this one finishes.
 * App.phone is shared state: it is read for the request and overwritten from the response.
 */
package com.jalletia.jetpack.pages.login

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.hurryyu.bestchooser.ChooserView
import com.jalletia.jetpack.base.App
import com.jalletia.jetpack.base.BaseVmActivity
import com.jalletia.jetpack.databinding.ActivityCompleteInfoSexBinding
import com.jalletia.jetpack.ext.InflateBindingProperty
import com.jalletia.jetpack.ext.toPostJson
import com.jalletia.jetpack.http.ApiException
import com.jalletia.jetpack.http.ApiService
import com.jalletia.jetpack.model.LoginNext
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.BusEvent
import unnamed.EventBus2
import com.hurryyu.bestchooser.ChooserGroup
import com.hurryyu.bestchooser.OnChooseChangeListener

class CompleteInfoSexActivity: BaseVmActivity() {

    companion object {
        /**
         * The intent carries no extras, so the screen gets the phone number from App.phone rather
         * than from its launcher.
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, CompleteInfoSexActivity::class.java))
        }
    }

    val viewBing: ActivityCompleteInfoSexBinding by  InflateBindingProperty(ActivityCompleteInfoSexBinding::class.java)

    override fun layoutView(): View = viewBing.root

    override fun initView(savedInstanceState: Bundle?) {
        // With the title bar's left view gone and onBackPressed empty, this screen offers no way
        // back.
        viewBing.title.getLeftView().visibility = View.GONE

        singleChoose()
    }

    private fun singleChoose() {
        // Grouping both views in one ChooserGroup makes the choice single-select, and the listener
        // receives the tag of the changed view.
        ChooserGroup.newBuilder().addChooserViews(
            views = arrayOf(
                viewBing.sexGirl, viewBing.sexBoy
            )
        ).build().setOnChooseChangeListener(object : OnChooseChangeListener {
                // The chosen flag is never checked, so a request is sent on every change callback
                // that reaches this listener.
                override fun onChanged(chooserView: ChooserView, viewTag: String, groupTag: String, chosen: Boolean) {
                    // The same tag string is shown to the user and then mapped to "1" or "2" for
                    // the request body.
                    viewBing.tvChoose.text = viewTag
                    viewBing.tvChoose.visibility = View.VISIBLE
                    // Both options are hidden once one is picked, so only the chosen tag stays
                    // visible until the request ends without a next step.
                    viewBing.sexGirl.visibility = View.GONE
                    viewBing.sexBoy.visibility = View.GONE

                    lifecycleScope.launch {
                        // LinkedHashMap keeps insertion order, so the serialized body lists
                        // fieldName, fieldValue and phoneNumber in that order.
                        val map = LinkedHashMap<String, String>()
                        map["fieldName"] = "sex"
                        // "男" (male) is sent as 1, anything else as 2
                        map["fieldValue"] = if (viewTag == "男") "1" else "2"
                        map["phoneNumber"] = App.phone
                        val result = withContext(Dispatchers.IO) {
                            val response =
                                try {
                                    // The second argument is the current time in milliseconds as a
                                    // string. A null response throws at !! and is handled by the
                                    // catch like any network error.
                                    ApiService.service.otherPhoneLogin(
                                        map.toPostJson(map), Date().time.toString()
                                    )!!
                                } catch (e: Throwable) {
                                    // This bus event is posted only for thrown errors, not for
                                    // responses with a non-success code.
                                    EventBus2.post(
                                        BusEvent(
                                            10071
                                        )
                                    )
                                    val exception = ApiException.build(e)
                                    exception.handle()
                                    // Returning the error response from withContext lets the
                                    // routing below run with it instead of the coroutine stopping
                                    // here.
                                    return@withContext exception.toResponse<LoginNext>()
                                }
                            // Only a code equal to CODE_SUCCESS keeps the server response. Any
                            // other code is handled and converted the same way as a thrown error.
                            if (response.code == ApiException.CODE_SUCCESS) {
                                response
                            } else {
                                val exception = ApiException(response.code, response.msg)
                                exception.handle()
                                return@withContext exception.toResponse<LoginNext>()
                            }
                        }
                        // App.phone is replaced by the server's value, or kept as is when the
                        // response has no data.
                        App.phone = result.data?.phoneNumber ?: App.phone
                        val next = result.data?.next

                        val shown = withContext(Dispatchers.Main) {
                            // For example, next = "birthday" opens CompleteBirthdayActivity, the
                            // block yields true, and this screen then finishes.
                            when (next) {
                                "sex" -> {
                                    // "sex" starts a fresh instance of this same screen before the
                                    // current one finishes.
                                    start(this@CompleteInfoSexActivity)
                                }
                                "birthday" -> {
                                    CompleteBirthdayActivity.start(this@CompleteInfoSexActivity)
                                }
                                "nickname" -> {
                                    CompleteNicknameActivity.start(this@CompleteInfoSexActivity)
                                }
                                "avatar" -> {
                                    CompleteAvatarActivity.start(this@CompleteInfoSexActivity)
                                }
                                "jobId" -> {
                                    CompleteWorkActivity.start(this@CompleteInfoSexActivity)
                                }
                                "hobbyIds" -> {
                                    CompleteInterestActivity.start(this@CompleteInfoSexActivity)
                                }
                                "complete" -> {
                                }
                                else -> {
                                    viewBing.tvChoose.visibility = View.GONE
                                    viewBing.sexGirl.visibility = View.VISIBLE
                                    viewBing.sexBoy.visibility = View.VISIBLE
                                    // The selection is cleared along with the restored views, so
                                    // the group shows no chosen option after a failed step.
                                    chooserView.setChosen(false)
                                    return@withContext false
                                }
                            }
                            true
                        }
                        // Runs for every known value of next, including "complete"; for null or
                        // unknown the options are shown again so the user can retry.
                        if (shown) finish()
                    }
                }
            })
    }

    /**
     * Empty override without a super call, so system back presses are ignored on this screen.
     */
    override fun onBackPressed() {

    }
}
