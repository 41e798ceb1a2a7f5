package com.jalletia.jetpack.pages.login

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.jalletia.jetpack.base.BaseVmActivity
import kotlinx.coroutines.launch

/**
 * 完善资料-兴趣页 (InterestPage). During registration the server's next step opens after the
 * commit; from the profile editor (isUpdate) the chosen hobbies go back under [RESULT_INTEREST].
 */
class CompleteInterestActivity : BaseVmActivity() {

    private val viewModel by viewModels<CompleteInterestViewModel>()

    override fun layoutView(): View? {
        return null
    }

    override fun initView(savedInstanceState: Bundle?) {
        val isUpdate = intent?.getBooleanExtra("isUpdate", false) ?: false
        val progress = intent?.getFloatExtra("progress", 0f) ?: 0f
        setContent {
            InterestPage(viewModel, isUpdate, progress) {
                lifecycleScope.launch {
                    viewModel.postData(isUpdate, { next ->
                        when (next) {
                            "sex" -> CompleteInfoSexActivity.start(this@CompleteInterestActivity)
                            "nickname" -> CompleteNicknameActivity.start(this@CompleteInterestActivity)
                            "birthday" -> CompleteBirthdayActivity.start(this@CompleteInterestActivity)
                            "avatar" -> CompleteAvatarActivity.start(this@CompleteInterestActivity)
                            "jobId" -> CompleteWorkActivity.start(this@CompleteInterestActivity)
                            "hobbyIds" -> start(this@CompleteInterestActivity)
                        }
                        finish()
                    }, { interest, completePercent ->
                        val data = Intent()
                        data.putExtra("interest", interest)
                        data.putExtra("completePercent", completePercent.completePercent.toFloat())
                        setResult(RESULT_INTEREST, data)
                        finish()
                    })
                }
            }
        }
        lifecycleScope.launch { viewModel.getInterests() }
    }

    /**
     * Back does nothing during registration, so the step can't be skipped.
     */
    override fun onBackPressed() {
        if (intent?.getBooleanExtra("isUpdate", false) == true) super.onBackPressed()
    }

    companion object {
        const val RESULT_INTEREST = 10006

        fun start(context: Context) {
            context.startActivity(Intent(context, CompleteInterestActivity::class.java))
        }
    }
}
