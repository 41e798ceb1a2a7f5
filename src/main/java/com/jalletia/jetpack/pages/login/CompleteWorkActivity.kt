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
 * 完善资料-职业页 (WorkPage). During registration the server's next step opens after the commit;
 * from the profile editor (isUpdate) the chosen job goes back under [RESULT_WORK].
 */
class CompleteWorkActivity : BaseVmActivity() {

    private val viewModel by viewModels<WorkViewModel>()

    override fun layoutView(): View? {
        return null
    }

    override fun initView(savedInstanceState: Bundle?) {
        val isUpdate = intent?.getBooleanExtra("isUpdate", false) ?: false
        val progress = intent?.getFloatExtra("progress", 0f) ?: 0f
        setContent {
            WorkPage(viewModel, isUpdate, progress) {
                lifecycleScope.launch {
                    viewModel.postData(isUpdate, { next ->
                        when (next) {
                            "sex" -> CompleteInfoSexActivity.start(this@CompleteWorkActivity)
                            "nickname" -> CompleteNicknameActivity.start(this@CompleteWorkActivity)
                            "birthday" -> CompleteBirthdayActivity.start(this@CompleteWorkActivity)
                            "avatar" -> CompleteAvatarActivity.start(this@CompleteWorkActivity)
                            "jobId" -> start(this@CompleteWorkActivity)
                            "hobbyIds" -> CompleteInterestActivity.start(this@CompleteWorkActivity)
                        }
                        finish()
                    }, { work, completePercent ->
                        val data = Intent()
                        data.putExtra("work", work)
                        data.putExtra("completePercent", completePercent.completePercent.toFloat())
                        setResult(RESULT_WORK, data)
                        finish()
                    })
                }
            }
        }
        lifecycleScope.launch { viewModel.getWorks() }
    }

    /**
     * Back does nothing during registration, so the step can't be skipped.
     */
    override fun onBackPressed() {
        if (intent?.getBooleanExtra("isUpdate", false) == true) super.onBackPressed()
    }

    companion object {
        const val RESULT_WORK = 10005

        fun start(context: Context) {
            context.startActivity(Intent(context, CompleteWorkActivity::class.java))
        }
    }
}
