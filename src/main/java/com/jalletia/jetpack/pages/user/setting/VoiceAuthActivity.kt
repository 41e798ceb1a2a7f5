/*
 * Records a voice signature while a button is held down, then lets the user replay it, discard it
 * or upload it through the view model. The companion start() refuses to open the screen while
 * AudioUtil reports the audio as occupied. initView picks the output path, wires the view-model
 * observers and sets up the press-to-record touch handler. Pressing calls startRecord, which
 * prepares MediaRecorder, launches the timer coroutine and starts the pulse animation. Releasing
 * the button, or the timer reaching the limit, calls stopRecord. The recorder, the timer and the
 * buttons all share mOutFileName, second, isCanRecording, job and mRecorder.
 */
package com.jalletia.jetpack.pages.user.setting

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.media.MediaRecorder
import android.os.Bundle
import android.os.Vibrator
import android.view.MotionEvent
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.ScaleAnimation

import androidx.lifecycle.lifecycleScope

import com.blankj.utilcode.util.LogUtils
import com.jalletia.jetpack.R
import com.jalletia.jetpack.base.BaseVBActivity
import com.jalletia.jetpack.databinding.ActivityVoiceauthBinding
import com.jalletia.jetpack.ext.singleClick
import com.jalletia.jetpack.util.CacheUtil
import com.jalletia.jetpack.util.PermissonUtils
import com.jalletia.jetpack.util.VoicePlayer
import com.jalletia.jetpack.util.util.visibleOrGone
import com.jalletia.jetpack.vm.SoundSignViewModel

import java.io.File

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

import com.jalletia.jetpack.util.util.AudioUtil
import unnamed.BusEvent
import unnamed.EventBus2
import com.blankj.utilcode.util.FileUtils
import com.hjq.permissions.XXPermissions
import unnamed.StatusBarUtil
import com.hjq.bar.OnTitleBarListener
import unnamed.ToastUtil

class VoiceAuthActivity : BaseVBActivity<ActivityVoiceauthBinding, SoundSignViewModel>() {
    /**
     * Handle of the timer coroutine. startDownTime sets it, and stopRecord cancels it and clears
     * it.
     */
    private var job: Job? = null
    private var mRecorder: MediaRecorder? = null
    private var startTime: Long = 0
    private val audioSource: Int = MediaRecorder.AudioSource.MIC
    private val sampleRateInHz: Int = 44100
    /**
     * Path of the current recording. updateFileName replaces it, and playback, upload and deletion
     * read it.
     */
    internal var mOutFileName: String = ""
    /**
     * Cleared by stopRecord, and by the timer once the elapsed time reaches RECORD_MAX_TIME; that
     * clearing ends the timer loop.
     */
    private var isCanRecording: Boolean = true
    /**
     * Recording limit in milliseconds, compared against the time elapsed since startTime.
     */
    private val RECORD_MAX_TIME: Int = 16000
    /**
     * Whole seconds recorded, computed as elapsed/1000 and capped at 15. Only the timer updates
     * it, so a release before its first 500 ms tick leaves it at 0.
     */
    internal var second: Long = 0

    /**
     * Releases the player and puts the views back in their pre-recording state. It takes the
     * binding as a parameter because it is called from inside an apply block.
     */
    fun resetView(binding: ActivityVoiceauthBinding) {
        VoicePlayer.release()
        binding.apply {
            ivRecord.visibleOrGone(true)
            ivPlay.visibleOrGone(false)
            llReset.visibleOrGone(false)
            llSave.visibleOrGone(false)
            tvTips.text = "按住录音"
            tvMicSeconds.text = "0″"
        }

    }

    companion object {
        fun start(context: Context) {
            if (AudioUtil.isOccupied()) {
                ToastUtil.show("音频被占用,无法进行语音签名!")
                return
            }
            context.startActivity(Intent(context, VoiceAuthActivity::class.java))
        }
    }

    private fun setAnim1() {
        val set = AnimationSet(true)

        // Grows from 1.0x to 1.2x about the view's centre while fading from 1.0 to 0.5 alpha.
        val animation: Animation = ScaleAnimation(
            1.0f, 1.2f, 1.0f, 1.2f,
            Animation.RELATIVE_TO_SELF, 0.5f,
            Animation.RELATIVE_TO_SELF, 0.5f
        )

        val alphaAnimation = AlphaAnimation(1.0f, 0.5f)

        animation.duration = 800
        animation.setRepeatCount(Animation.INFINITE)
        alphaAnimation.setRepeatCount(Animation.INFINITE)

        // The set's 800 ms duration applies to both children, and each child repeats forever.
        set.duration = 800
        set.addAnimation(animation)
        set.addAnimation(alphaAnimation)

        viewBinding?.rlAni?.startAnimation(set)
    }

    private fun setAnim2() {
        val set = AnimationSet(true)

        // Same pulse as setAnim1, but scaling from 1.2x to 1.4x and fading from 0.5 to 0.1.
        val animation: Animation = ScaleAnimation(
            1.2f, 1.4f, 1.2f, 1.4f,
            Animation.RELATIVE_TO_SELF, 0.5f,
            Animation.RELATIVE_TO_SELF, 0.5f
        )
        val alphaAnimation = AlphaAnimation(0.5f, 0.1f)

        animation.duration = 800
        animation.setRepeatCount(Animation.INFINITE)
        alphaAnimation.setRepeatCount(Animation.INFINITE)

        set.duration = 800
        set.addAnimation(animation)
        set.addAnimation(alphaAnimation)

        viewBinding?.rlAni?.startAnimation(set)
    }

    private fun showFinishRecordView() {
        viewBinding?.apply {

            llReset.visibleOrGone(true)
            llSave.visibleOrGone(true)
            ivPlay.visibleOrGone(true)
            ivRecord.visibleOrGone(false)

            tvTips.text = "点击播放"
        }
    }

    private fun startRecord() {
        try {
            // Source, format, encoder and sampling rate are set before setOutputFile and prepare,
            // which is the order MediaRecorder requires. On any exception the recorder is released
            // and nulled, so a later stopRecord skips stop().
            mRecorder = MediaRecorder()
            mRecorder?.setAudioSource(audioSource)
            mRecorder?.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
            mRecorder?.setAudioEncoder(MediaRecorder.AudioEncoder.HE_AAC)
            mRecorder?.setAudioSamplingRate(sampleRateInHz)

            // The output path is recreated as an empty file before recording into it.
            val file = File(mOutFileName)
            if (file.exists()) {
                file.delete()
            }
            file.createNewFile()

            mRecorder?.setOutputFile(file.absolutePath)
            mRecorder?.prepare()
            // Timing fields are reset before the timer launches, because the timer reads startTime
            // and isCanRecording.
            startTime = System.currentTimeMillis()
            second = 0
            isCanRecording = true
            startDownTime()
            setAnim1()
            setAnim2()
            mRecorder?.start()
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            mRecorder?.release()
            mRecorder = null
        }
    }

    private fun stopRecord() {
        // The timer is cancelled first. Its pending delay then throws cancellation, so its tail
        // does not vibrate or call stopRecord a second time.
        job?.cancel()
        job = null
        isCanRecording = false
        viewBinding?.rlAni?.clearAnimation()
        // With second still 0 the short-recording toast is shown and the finish buttons stay
        // hidden.
        if (second < 1) {
            ToastUtil.show("录音时间太短")
        } else {
            showFinishRecordView()
        }
        try {
            if (mRecorder != null) {
                // stop() can throw, for example when almost nothing was recorded. finally still
                // releases and nulls the recorder, so the next press builds a new one.
                mRecorder?.stop()
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        } finally {
            mRecorder?.release()
            mRecorder = null
        }
    }

    fun updateFileName() {
        // Builds a path such as <externalCacheDir>/voice/<current millis>.m4a. Only the directory
        // is created here; startRecord creates the file.
        val dir = "${externalCacheDir}/voice/"
        FileUtils.createOrExistsDir(dir)

        mOutFileName = dir + System.currentTimeMillis() + ".m4a"

    }

    @SuppressLint("ClickableViewAccessibility")
    override fun initView(savedInstanceState: Bundle?) {
        updateFileName()

        viewBinding?.apply {
            title.setOnTitleBarListener(object : OnTitleBarListener {
                override fun onTitleClick(v: View?) {
                }

                override fun onRightClick(v: View?) {
                }

                override fun onLeftClick(v: View?) {
                    finish()
                }
            })
            StatusBarUtil.setTitleBar(this@VoiceAuthActivity, title)
            //语音示例提示
            viewModel.authStatus.observe(this@VoiceAuthActivity) {
                tvContent.text = it.text
            }

            // On upload success it sets the cached user's voiceAuth to 2, posts bus events 10055
            // and 10089, and closes the screen.
            viewModel.uploadResultLD.observe(this@VoiceAuthActivity) {
                ToastUtil.show("语音签名提交成功，请耐心等待审核")
                CacheUtil.user = CacheUtil.user?.copy(voiceAuth = 2)
                EventBus2.post(
                    BusEvent(
                        10055
                    )
                )
                EventBus2.post(
                    BusEvent(
                        10089
                    )
                )
                finish()
            }

            // Fetches the prompt text once on open; llRefresh fetches it again.
            viewModel.getSoundSign()

            llRefresh.singleClick {
                viewModel.getSoundSign()
            }

            // Returning true for every event keeps the gesture on this view through to UP or
            // CANCEL. Without the permission, ACTION_DOWN only requests it, so the user must press
            // again to record.
            ivRecord.setOnTouchListener { view, event ->
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        val isHasPermission =
                            XXPermissions.isGranted(
                                this@VoiceAuthActivity,
                                Manifest.permission.RECORD_AUDIO
                            )
                        if (isHasPermission) {

                            startRecord()
                        } else {
                            PermissonUtils.getPermissions(Manifest.permission.RECORD_AUDIO) {
                            }
                        }
                    }
                    MotionEvent.ACTION_CANCEL -> {
                        stopRecord()
                    }
                    MotionEvent.ACTION_UP -> {
                        stopRecord()
                    }
                }
                true

            }

            ivPlay.singleClick {
                // Type 1 pauses playback and type 2 resumes it. Any other type plays mOutFileName
                // from the start and registers a listener that restores the icon and tip when
                // playback completes.
                if (VoicePlayer.type == 1) {
                    VoicePlayer.pause()
                    ivPlay.setImageResource(R.drawable.icon_voice_pause)
                    tvTips.text = "点击播放"
                } else {
                    if (VoicePlayer.type == 2) {
                        VoicePlayer.resume()
                    } else {
                        VoicePlayer.play(mOutFileName)
                        VoicePlayer.addCompleteListener {
                            ivPlay.setImageResource(R.drawable.icon_voice_pause)
                            tvTips.text = "点击播放"
                        }
                    }
                    ivPlay.setImageResource(R.drawable.icon_voice_play)
                    tvTips.text = "点击暂停"
                }
            }

            llReset.singleClick {
                // Deletes the file and picks a fresh name, so the next recording gets a new path.
                FileUtils.delete(mOutFileName)
                updateFileName()
                resetView(this@apply)
            }

            llSave.singleClick {
                // Sends the path together with second, the duration in whole seconds.
                viewModel.uploadFile(mOutFileName, second)
            }

        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Deletes the current recording file whatever state the screen is in.
        FileUtils.delete(mOutFileName)
        VoicePlayer.release()
    }

    /**
     * Ticks every 500 ms on the lifecycle scope, updating second and the seconds label. For
     * example, at an elapsed time of 16020 ms, isCanRecording becomes false and second is computed
     * as 16, then capped to 15. The label shows 15″ and the loop ends.
     */
    private fun startDownTime() {
        job = lifecycleScope.launch {
            if (isActive && isCanRecording) {
                delay(500)
                while (true) {
                    val elapsed = System.currentTimeMillis() - startTime
                    isCanRecording = elapsed < RECORD_MAX_TIME
                    second = elapsed / 1000
                    if (second > 15) {
                        second = 15
                    }
                    LogUtils.d(second)
                    viewBinding?.tvMicSeconds?.text = "${second}″"

                    if (!isActive || !isCanRecording) {
                        break
                    }
                    delay(500)
                }
            }
            // Reached only when the loop ends by itself: the phone vibrates for 300 ms and the
            // recording stops just as if the button had been released.
            val vibrator = getSystemService(VIBRATOR_SERVICE) as Vibrator
            vibrator.vibrate(300)
            stopRecord()
        }
    }

    override fun layoutView(): View? {
        return viewBinding?.root
    }
}
