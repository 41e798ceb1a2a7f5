/*
 * A press-and-hold button that records a WAV clip while a full-screen dialog is shown, then hands
 * the result to a listener either as an audio file with its length in seconds or as recognized
 * text. onTouchEvent drives the flow: a press opens the dialog and starts IdealRecorder, dragging
 * outside the dialog's background image sets `type` to cancel (left half of the screen) or convert
 * (right half), and release stops the recorder. When the recorder reports the file saved, `type`
 * picks finishRecord, cancelRecord or showConvertView. The convert path chains
 * uploadFileToConvert, createTask and checkTask, then shows an editable text panel the user can
 * send. Each press resets the shared state: type, startTime, isSend, resultText, mOutFileName and
 * recordDialog.
 */
package com.jalletia.jetpack.util.voice

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.graphics.Rect
import android.media.AudioManager
import android.media.MediaPlayer
import android.os.Looper
import android.os.Vibrator
import android.text.TextUtils
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton

import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.LogUtils
import com.drake.net.Post
import com.drake.net.utils.scopeNetLife
import com.huawei.hms.common.util.Base64Utils
import com.jalletia.jetpack.R
import com.jalletia.jetpack.base.AppConfig
import com.jalletia.jetpack.model.Business
import com.jalletia.jetpack.model.Common
import com.jalletia.jetpack.model.Data
import com.jalletia.jetpack.model.IFLKCheckModel
import com.jalletia.jetpack.util.voice.idealrecorder.IdealRecorder
import com.jalletia.jetpack.util.voice.idealrecorder.StatusListener
import com.jalletia.jetpack.util.util.toJson
import com.jalletia.jetpack.ext.singleClick

import java.io.File
import java.security.MessageDigest
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

import org.jetbrains.annotations.Nullable
import org.json.JSONObject

import com.blankj.utilcode.util.TimeUtils
import com.jalletia.jetpack.util.PixUtil
import com.blankj.utilcode.util.ThreadUtils.runOnUiThread
import unnamed.ToastUtil
/**
 * Every touch is consumed by onTouchEvent, and results leave the class only through the listener
 * set with setOnFinishedRecordListener.
 */
class RecordButton : AppCompatButton {
    /**
     * Shortest accepted recording in ms: a release sooner than this cancels with a toast, and
     * finishRecord rejects shorter clips the same way.
     */
    private val MIN_INTERVAL_TIME = 1000

    /**
     * A press within 3000 ms of the last accepted press is ignored: isClick goes false, so the
     * matching release only calls cancelRecord.
     */
    private val MIN_CLICK_TIME = 3000
    /**
     * onVoiceVolume stops recording once elapsed time exceeds this, and starts the countdown hint
     * in the last 10 seconds; the recorder itself is given a 60000 ms limit.
     */
    private val MAX_INTERVAL_TIME: Int = 61000

    /**
     * Outcome selector read in onFileSaveSuccess: 0 sends the audio, 1 cancels, 2 converts to
     * text; -1 (too short) falls to the else branch and only dismisses. Touch moves change it;
     * otherInterupt sets it to 0.
     */
    internal var type = 0

    /**
     * The view fields below are bound again from a newly inflated layout on each press, so they
     * are null before the first press and then point at the latest dialog.
     */
    @Nullable
    private var mIvClose: ImageView? = null

    @Nullable
    private var mIvCancel: ImageView? = null

    @Nullable
    private var mIvSend: ImageView? = null

    @Nullable
    private var mIvConvert: ImageView? = null

    @Nullable
    private var mTvHintClose: TextView? = null

    @Nullable
    private var mStateTV: TextView? = null

    @Nullable
    private var wxVoiceButton: WXVoiceButton? = null

    private var lastClickTime: Long = 0

    @Volatile
    private var isClick = false

    /**
     * Set once a clip has been delivered, so a later finishRecord only dismisses; cleared on each
     * accepted press.
     */
    @Volatile
    private var isSend = false
    /**
     * Set when the dialog is built and set again in onStartRecording, so the 1 s minimum and the
     * 61 s limit count from when the recorder reports it has started.
     */
    private var startTime: Long = 0

    /**
     * Replaced by updateFileName before every recording, so each clip gets its own path under
     * externalCacheDir/voice/, named by the current time in ms.
     */
    private var mOutFileName = ""

    @Nullable
    private var recordDialog: Dialog? = null

    @Nullable
    private var mRLRecording: RelativeLayout? = null

    @Nullable
    private var mRLConvertText: RelativeLayout? = null

    @Nullable
    private var mLLHint: LinearLayout? = null

    @Nullable
    private var editConvertContent: EditText? = null

    @Nullable
    private var finishedListener: OnFinishedRecordListener? = null
    private var mAudioManager: AudioManager? = null

    @Nullable
    private var idealRecorder: IdealRecorder? = null

    @Nullable
    private var mTvHintConvert: TextView? = null

    @Nullable
    private var mIvBg: ImageView? = null

    @Nullable
    private var mTvCancel: TextView? = null

    @Nullable
    private var mTvTimeHint: TextView? = null

    @Nullable
    private var mTvConvertContent: TextView? = null

    /**
     * Screen area of the background image, filled after layout; while it is still empty every move
     * counts as state 0.
     */
    private val recordingRect = Rect()
    /**
     * Split line for drags outside recordingRect: left of it cancels, right of it converts.
     */
    private val halfWidth = PixUtil.getScreenWidth() / 2

    /**
     * The one- and two-argument constructors delegate down to the three-argument one, which calls
     * init, and then call init again; init only assigns two fields, so the repeated calls
     * overwrite them with the same kind of values.
     */
    constructor(context: Context?) : this(context, null) {
        init()
    }

    constructor(context: Context?, attrs: AttributeSet?) : this(context, attrs, 0) {
        init()
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyle: Int) : super(
        context!!, attrs, defStyle
    ) {
        mOutFileName = getContext().externalCacheDir.toString() + "/voice/" + System.currentTimeMillis() + ".wav"
        init()
    }

    @SuppressLint("HandlerLeak", "MissingPermission")
    private fun init() {
        mAudioManager = getContext().getSystemService(Context.AUDIO_SERVICE) as AudioManager
        // The recorder is taken from getInstance here and configured anew in startRecording before
        // every start.
        idealRecorder = IdealRecorder.getInstance()
    }

    /**
     * A new dialog is built on every accepted press; clearing resultText and firstNotice here
     * keeps the text and the vibration from leaking between recordings.
     */
    private fun initDialogAndStartRecord() {
        startTime = System.currentTimeMillis()
        resultText = ""
        firstNotice = true
        recordDialog = Dialog(
            context, R.style.like_toast_dialog_style
        )
        val view = View.inflate(context, R.layout.dialog_record, null)
        wxVoiceButton = view.findViewById(R.id.btn_wx_voice)
        mRLRecording = view.findViewById(R.id.mRLRecording)
        mIvBg = view.findViewById(R.id.iv_bg)
        mRLConvertText = view.findViewById(R.id.mRLConvertText)
        mLLHint = view.findViewById(R.id.mLLHint)
        editConvertContent = view.findViewById(R.id.edit_convert_content)
        mIvCancel = view.findViewById(R.id.iv_cancel)
        mTvCancel = view.findViewById(R.id.tv_cancel)
        mIvSend = view.findViewById(R.id.iv_send)
        mStateTV = view.findViewById(R.id.rc_audio_state_text)
        mTvHintClose = view.findViewById(R.id.tv_hint_close)
        mTvTimeHint = view.findViewById(R.id.mTvTimeHint)
        mTvHintConvert = view.findViewById(R.id.tv_hint_convert)
        mTvConvertContent = view.findViewById(R.id.tv_convert_content)
        mIvClose = view.findViewById<ImageView>(R.id.iv_close)?.apply {
            singleClick {
                cancelRecord()
            }
        }

        mIvConvert = view.findViewById(R.id.iv_convert)
        val bgView = view.findViewById<ImageView>(R.id.iv_bg)
        // getGlobalVisibleRect only gives real bounds after layout, so it is deferred with post
        // until the dialog has been laid out.
        bgView.post { bgView.getGlobalVisibleRect(recordingRect) }

        recordDialog?.setContentView(
            view, FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT
            )
        )
        // The window gets zero padding, a transparent background and MATCH_PARENT size so the
        // dialog covers the whole screen.
        val window: Window? = recordDialog?.getWindow()
        if (null != window) {
            window.decorView.setPadding(0, 0, 0, 0)
            val lp = window.attributes
            //设置窗口填充为屏幕
            window.setBackgroundDrawableResource(android.R.color.transparent)
            lp.width = WindowManager.LayoutParams.MATCH_PARENT
            lp.height = WindowManager.LayoutParams.MATCH_PARENT
            window.attributes = lp
        }
        // startRecording always returns true, so the dialog is always shown.
        if (startRecording()) {
            recordDialog?.show()
        }
    }

    @SuppressLint("MissingPermission")
    private fun startRecording(): Boolean {
        // A fresh name is taken first so the new recording does not overwrite the previous file.
        updateFileName()
        idealRecorder?.setRecordFilePath(mOutFileName)
        idealRecorder?.setRecordConfig(IdealRecorder.RecordConfig())
        idealRecorder?.setMaxRecordTime(60000)?.setVolumeInterval(400)
        idealRecorder?.setStatusListener(object : StatusListener() {
            override fun onRecordError(code: Int, msg: String) {
                super.onRecordError(code, msg)
                LogUtils.d("onRecordError=", msg)
            }

            override fun onStartRecording() {
                super.onStartRecording()
                startTime = System.currentTimeMillis()
            }

            override fun onVoiceVolume(volume: Int) {
                super.onVoiceVolume(volume)
                // Volume is capped at 150 before it reaches the wave view.
                wxVoiceButton?.addVoiceSize(Math.min(150, volume))
                var voiceTime = System.currentTimeMillis() - startTime
                // Example: at 51500 ms elapsed, (61000 − 51500) / 1000 truncates to 9, so the hint
                // reads 9 seconds; past 61000 ms the recorder is stopped and the method returns.
                if (voiceTime > MAX_INTERVAL_TIME) {
                    // 自动停止录制
                    stopRecording()
                    return
                }
                // 提前10秒提示
                var minute = (MAX_INTERVAL_TIME - voiceTime) / 1000
                // The hint first appears at 10, which happens from 50001 ms elapsed (10999 / 1000
                // = 10); at 50000 ms the value is still 11.
                if (minute <= 10) {
                    wxVoiceButton?.setContent(minute.toString() + "秒后将结束录音")
                    mTvTimeHint?.run { text = minute.toString() + "秒后将结束录音" }
                    // Vibrates once per recording. Each new recording starts with firstNotice set
                    // back to true.
                    if (firstNotice) {
                        firstNotice = false
                        val vibrator = getContext().getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
                        vibrator.vibrate(500)
                    }
                }
            }

            override fun onFileSaveFailed(error: String) {
                super.onFileSaveFailed(error)
                LogUtils.d("onRecordError=", error)
            }

            // Runs the action chosen by `type` at save time, so the last finger position before
            // release decides the outcome; the work is moved to the UI thread because it touches
            // the dialog and its views.
            override fun onFileSaveSuccess(fileUri: String) {
                super.onFileSaveSuccess(fileUri)
                LogUtils.d("onFileSaveSuccess=", type)
                runOnUiThread {
                    when (type) {
                        0 -> finishRecord()
                        1 -> cancelRecord()
                        2 -> showConvertView()
                        else -> dialogDismiss()
                    }
                }
            }
        })
        idealRecorder?.start()
        return true;
    }

    @Volatile
    private var firstNotice = true
    // 录音完成，直接发出语音
    private fun finishRecord() {
        LogUtils.d("finishRecord")
        // Callers off the main thread are re-posted through View.post, so the view and dialog work
        // below always runs on the main thread.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            post { finishRecord() }
            return
        }
        if (isSend) {
            dialogDismiss()
            return
        }
        val interval: Long = System.currentTimeMillis() - startTime
        // Reset so that the next recording vibrates again at the 10-second mark.
        firstNotice = true
        if (interval < MIN_INTERVAL_TIME) {
            ToastUtil.show("录音时间太短")
        } else {
            val mediaPlayer = MediaPlayer()
            // Stays 1000 if the file cannot be opened or prepared, which reports 1 second.
            var duration: Int = 1000
            try {
                mediaPlayer.setDataSource(mOutFileName)
                mediaPlayer.prepare()
                duration = mediaPlayer.getDuration()
            } catch (ignored: Exception) {
            } finally {
                mediaPlayer.release()
            }
            // The duration is clamped to 1..60 seconds: 2500 ms gives 2, 65000 ms gives 60, and
            // 800 ms gives 1.
            var rDuration: Int = duration / 1000
            if (rDuration > 60) {
                rDuration = 60
            } else if (rDuration < 1) {
                rDuration = 1
            }
            finishedListener?.onFinishedRecord(mOutFileName, rDuration,null)
            // Set after the listener runs; until the next press, any further finishRecord only
            // dismisses.
            isSend = true
        }
        dialogDismiss()
    }

    // 结束录制
    private fun stopRecording() {
        idealRecorder?.stop()
        wxVoiceButton?.quit()
    }

    /**
     * Public, and also bound to the close icon and the cancel buttons; it clears any recognized
     * text so it cannot be shown later.
     */
    fun cancelRecord() {
        LogUtils.d("cancelRecord")
        stopRecording()
        resultText = ""
        dialogDismiss()
    }
    /**
     * Removes the recorder's listener so its callbacks stop reaching this view once it leaves the
     * window.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        idealRecorder?.removeStateListener()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        val action: Int = event.getAction()
        val y: Int = event.getRawY().toInt()
        val x: Int = event.getRawX().toInt()
        when (action) {
            MotionEvent.ACTION_DOWN -> {
                mTvTimeHint?.setText("")
                val now = System.currentTimeMillis()
                // Example: a press 2000 ms after the last accepted one returns early with isClick
                // false, and no dialog or recording is started.
                if ((now - lastClickTime) < MIN_CLICK_TIME) {
                    isClick = false
                    return true
                }
                isClick = true
                lastClickTime = now
                isSend = false

                // 重置状态
                MediaManager.reset()
                type = 0

                initDialogAndStartRecord()
            }
            MotionEvent.ACTION_MOVE -> {
                // Inside recordingRect, or before it is measured, the state is 0. Outside it, x
                // decides: with a 1080 px wide screen halfWidth is 540, so x = 300 gives 1
                // (cancel) and x = 800 gives 2 (convert).
                val newState: Int =
                    if (!recordingRect.isEmpty && !recordingRect.contains(x, y)) {
                        if (x < halfWidth) { // 取消
                            1
                        } else {
                            2
                        }
                    } else {
                        0
                    }

                // The view updates below run only when the state actually changes, not on every
                // move event.
                if (newState == type) {
                    return true
                }

                // Each branch sets `type` and swaps icons, sizes and hints, so the view shows what
                // release will do.
                when (newState) {
                    0 -> {
                        type = 0

                        changeConvertState(false)
                        changeCloseState(false)
                        changeVoiceState(false)
                        mIvBg?.setImageResource(R.mipmap.voice_bg)
                        mIvClose?.setImageResource(R.drawable.close_recording)
                        mIvConvert?.setImageResource(R.drawable.convert_text)
                        mTvHintConvert?.setVisibility(GONE)
                        mLLHint?.visibility = GONE
                        mTvTimeHint?.visibility = GONE;
                        mTvConvertContent?.visibility = GONE
                        mTvHintClose?.visibility = GONE
                        mStateTV?.setVisibility(VISIBLE)
                        wxVoiceButton?.setVisibility(VISIBLE)
                    }
                    1 -> {
                        type = 1
                        changeConvertState(false)
                        changeCloseState(true)
                        changeVoiceState(true)
                        mIvBg?.setImageResource(R.mipmap.voice_black_bg)
                        mIvClose?.setImageResource(R.drawable.close_recording_pressed)
                        mIvConvert?.setImageResource(R.drawable.convert_text)
                        mTvHintConvert?.setVisibility(GONE)
                        wxVoiceButton?.visibility = VISIBLE
                        wxVoiceButton?.setCancel(true)
                        mLLHint?.visibility = GONE
                        mTvTimeHint?.visibility = GONE;
                        mTvConvertContent?.visibility = GONE
                        mTvHintClose?.visibility = VISIBLE
                        mStateTV?.setVisibility(GONE)
                    }
                    2 -> {
                        type = 2
                        changeConvertState(true)
                        changeCloseState(false)
                        mIvBg?.setImageResource(R.mipmap.voice_black_bg)
                        mIvClose?.setImageResource(R.drawable.close_recording)
                        mIvConvert?.setImageResource(R.drawable.convert_text_pressed)
                        mTvHintConvert?.setVisibility(VISIBLE)
                        mLLHint?.visibility = VISIBLE
                        mTvTimeHint?.visibility = VISIBLE;
                        mTvConvertContent?.visibility = VISIBLE
                        mTvConvertContent?.text = ""
                        mTvHintClose?.visibility = GONE
                        wxVoiceButton?.visibility = GONE
                        mStateTV?.visibility = GONE
                        // resultText is cleared at each press, so during recording this normally
                        // shows an empty line.
                        mTvConvertContent?.text = resultText
                    }
                }
            }
            // On release, a started recording shorter than 1 s is marked -1 and cancelled.
            // Otherwise the cancel state cancels at once. States 0 and 2 only stop the recorder
            // and leave the action to onFileSaveSuccess.
            MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP -> {
                if (isClick) {
                    if (System.currentTimeMillis() - startTime < MIN_INTERVAL_TIME) {
                        type = -1
                        ToastUtil.show("录音时间太短")
                        cancelRecord()
                        dialogDismiss()
                    } else {
                        if (type != 1) {
                            stopRecording()
                        } else {
                            cancelRecord()
                        }
                    }
                } else {
                    cancelRecord()
                }
            }
        }
        return true
    }

    /**
     * The close icon grows from 64 dp to 76 dp while the finger hovers in the cancel state,
     * keeping the same start alignment and margins.
     */
    private fun changeCloseState(close: Boolean) {
        if (close) {
            val rlp = RelativeLayout.LayoutParams(
                PixUtil.dp2px(76f),
                PixUtil.dp2px(76f)
            )
            rlp.addRule(RelativeLayout.ALIGN_PARENT_START)
            rlp.addRule(RelativeLayout.ABOVE, R.id.iv_bg)
            rlp.setMargins(PixUtil.dp2px(40f), 0, 0, PixUtil.dp2px(38f))
            mIvClose?.setLayoutParams(rlp)
        } else {
            val rlp = RelativeLayout.LayoutParams(
                PixUtil.dp2px(64f),
                PixUtil.dp2px(64f)
            )
            rlp.addRule(RelativeLayout.ALIGN_PARENT_START)
            rlp.addRule(RelativeLayout.ABOVE, R.id.iv_bg)
            rlp.setMargins(PixUtil.dp2px(40f), 0, 0, PixUtil.dp2px(38f))
            mIvClose?.setLayoutParams(rlp)
        }
    }

    /**
     * The same as changeCloseState, for the convert icon anchored to the end side.
     */
    private fun changeConvertState(statue: Boolean) {
        if (statue) {
            val rlp = RelativeLayout.LayoutParams(
                PixUtil.dp2px(76f),
                PixUtil.dp2px(76f)
            )
            rlp.addRule(RelativeLayout.ALIGN_PARENT_END)
            rlp.addRule(RelativeLayout.ABOVE, R.id.iv_bg)
            rlp.setMargins(0, 0, PixUtil.dp2px(40f), PixUtil.dp2px(38f))
            mIvConvert?.setLayoutParams(rlp)
        } else {
            val rlp = RelativeLayout.LayoutParams(
                PixUtil.dp2px(64f),
                PixUtil.dp2px(64f)
            )
            rlp.addRule(RelativeLayout.ALIGN_PARENT_END)
            rlp.addRule(RelativeLayout.ABOVE, R.id.iv_bg)
            rlp.setMargins(0, 0, PixUtil.dp2px(40f), PixUtil.dp2px(38f))
            mIvConvert?.setLayoutParams(rlp)
        }
    }

    private fun changeVoiceState(statue: Boolean) {
        wxVoiceButton?.apply {
            setCancel(statue)
        }
    }

    /**
     * Replaces the recording panel with an editable text panel holding resultText. Send delivers
     * the text as a null path with time 0, and empty text is refused with a toast.
     */
    private fun showConvertResult() {
        type = 2
        mRLConvertText?.visibility = VISIBLE
        mRLRecording?.visibility = GONE
        editConvertContent?.setText(resultText)
        mIvSend?.setOnClickListener {
            // Sends only while a listener is set and type is still 2.
            if (finishedListener != null && type == 2) {
                val resultString: String = editConvertContent?.text.toString()
                if (TextUtils.isEmpty(resultString)) {
                    ToastUtil.show("内容不能为空")
                    return@setOnClickListener
                }
                finishedListener?.onFinishedRecord(null, 0, resultString)
                dialogDismiss()
            }
        }
        mIvCancel?.setOnClickListener { cancelRecord() }
        mTvCancel?.setOnClickListener { cancelRecord() }
    }

    /**
     * Stops the recorder, shows the converting placeholder and starts the upload, create and query
     * chain that ends in showConvertResult.
     */
    private fun showConvertView() {
        LogUtils.d("showConvertView")
        stopRecording()

        mRLConvertText?.visibility = GONE
        mRLRecording?.visibility = VISIBLE
        mTvConvertContent?.visibility = VISIBLE

        // 显示转换中
        mIvClose?.setImageResource(R.drawable.close_recording)
        mIvConvert?.setImageResource(R.drawable.convert_text_pressed)
        mTvHintConvert?.visibility = VISIBLE
        mLLHint?.visibility = GONE

        mTvHintClose?.visibility = GONE
        wxVoiceButton?.visibility = GONE
        mStateTV?.visibility = GONE

        mTvConvertContent?.text = "转换中..."
        uploadFileToConvert()
    }

    /**
     * Recognized text built up by checkTask; it is cleared on each press, on cancel and on any
     * request failure.
     */
    private var resultText = ""
    /**
     * Sends a signed query for the task. Status "4" means the result is read; any other status
     * with code 0 queries again with the same id. Words are read from
     * data.result.lattice2[i].json_1best.st.rt[0].ws[j].cw[k].w and appended in order, so ws
     * [{cw:[{w:"你"}]},{cw:[{w:"好"}]}] gives "你好".
     */
    internal fun checkTask(taskId: String) {
        val xDate = getDate()
        val business = Business(task_id = taskId)
        val common = Common(APP_ID)
        val data = IFLKCheckModel(common = common, business = business)
        val requestJsonString = data.toJson()
        val xDigest = getDigest(requestJsonString)
        // The signature covers this date, this digest and the URL, so the date and digest headers
        // must carry exactly these strings.
        val authorization = getAuth(xDigest, xDate, AppConfig.speechHost + "/v2/ost/query")
        scopeNetLife {
            val job = Post<String>(AppConfig.speechHost + "/v2/ost/query") {
                addHeader("date", xDate)
                addHeader("digest", xDigest)
                addHeader("Content-Type", "application/json")
                addHeader("authorization", authorization.toString())
                json(requestJsonString)
            }
            val result = job.await()
            val json = JSONObject(result)
            val code = json.getInt("code")
            // A nonzero code ends the chain without calling showConvertResult.
            if (code == 0) {
                val dataObject = json.getJSONObject("data")
                val taskStatus = dataObject.getString("task_status")
                if (taskStatus == "4") {
                    val result = dataObject.getJSONObject("result")
                    val lattice2 = result.getJSONArray("lattice2")
                    for (i in 0 until lattice2.length()) {
                        val latticeItem = lattice2.get(i) as JSONObject
                        val oneBest = latticeItem.getJSONObject("json_1best")
                        val st = oneBest.getJSONObject("st")
                        val rtArray = st.getJSONArray("rt")
                        val jsonObject = rtArray.get(0) as JSONObject
                        val wsArray = jsonObject.getJSONArray("ws")
                        for (j in 0 until wsArray.length()) {
                            val jsonObject2 = wsArray.get(j) as JSONObject
                            val cwArray = jsonObject2.getJSONArray("cw")
                            for (k in 0 until cwArray.length()) {
                                val jsonObject3 = cwArray.get(k) as JSONObject
                                resultText += jsonObject3.getString("w")
                            }
                        }

                    }
                    showConvertResult()
                }
                if (taskStatus != "4") {
                    checkTask(taskId)
                }
            }
        }.catch { throwable ->
            resultText = ""
            showConvertResult()
        }
    }

    /**
     * Builds the transcription request from the uploaded file's URL, declaring raw 16-bit linear
     * PCM at 16000 Hz, and hands the returned task_id to checkTask.
     */
    private suspend fun createTask(fileUrl: String) {
        val business = Business(
            accent = "mandarin",
            language = "zh_cn",
            domain = "pro_ost_ed",
            request_id = "20231213152023"
        )
        val common = Common(APP_ID)
        val data = Data("http", fileUrl, "raw", "audio/L16;rate=16000")
        // Serialized once, so the digest below is computed over exactly the string sent by json().
        val requestJsonString = JSON.toJSONString(IFLKCheckModel(business = business, common = common, data = data))
        scopeNetLife {
            val xDigest = getDigest(requestJsonString)
            val xDateTime = getDate()
            val authorization = getAuth(xDigest, xDateTime, AppConfig.speechHost + "/v2/ost/pro_create")
            val job = Post<String>(AppConfig.speechHost + "/v2/ost/pro_create") {
                addHeader("date", xDateTime)
                addHeader("digest", xDigest)
                addHeader("Content-Type", "application/json")
                addHeader("Authorization", authorization)
                json(requestJsonString)
            }

            val result = job.await()
            val json = JSONObject(result)
            val code = json.getInt("code")
            if (code == 0) {
                val task_id = json.getJSONObject("data").getString("task_id")
                checkTask(task_id)
            }
        }
    }

    /**
     * Builds the signing parameters for a POST to url and returns the signed string from
     * Authentication, with line breaks removed because an HTTP header value cannot contain them.
     */
    private fun getAuth(xDigest: String, xDateTime: String, url: String): String {
        val param: Authentication.AuthParam = Authentication.AuthParam().apply {
            setParam(
                "YOUR_API_KEY",
                "YOUR_API_SECRET",
                url,
                Authentication.Method.POST
            )
        }
        val xSign = Authentication.getAuthString(xDigest, xDateTime, param)
        return xSign.replace("\n", "")
    }

    /**
     * Formats the current time as "EEE, dd MMM yyyy HH:mm:ss z" in GMT; Locale.US keeps day and
     * month names in English whatever the device language is.
     */
    private fun getDate(): String {
        val dateFormat: DateFormat = SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss z", Locale.US)
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"))
        return TimeUtils.getNowString(dateFormat)
    }

    private fun getDigest(body: String): String {
        val digest: MessageDigest = MessageDigest.getInstance("SHA-256")
        // The body is hashed as UTF-8 bytes, the same encoding used to send it.
        val bytes: ByteArray = digest.digest(body.toByteArray(Charsets.UTF_8))
        // The value has the form "SHA-256=<base64>" of the body sent. It is signed in getAuth, so
        // it must match the value sent in the digest header.
        return "SHA-256=" + Base64Utils.encode(bytes).replace("\n", "")
    }

    private fun updateFileName() {
        mOutFileName = context.externalCacheDir.toString() + "/voice/" + System.currentTimeMillis() + ".wav"
    }

    /**
     * Clearing the field makes repeated calls do nothing, since several paths, such as cancel
     * after a too-short release, dismiss more than once.
     */
    private fun dialogDismiss() {
        recordDialog?.run {
            this.dismiss()
            recordDialog = null
        }
    }

    /**
     * Public entry for outside interruptions: setting type to 0 before stopping lets the saved
     * clip go through finishRecord, so it is sent if it is at least 1 s long.
     */
    fun otherInterupt() {
        LogUtils.d("otherInterupt")
        type = 0
        stopRecording()
    }

    fun setOnFinishedRecordListener(listener: OnFinishedRecordListener?) {
        finishedListener = listener
    }


    /**
     * Called with either an audio path, 1..60 seconds and null text, or a null path, 0 and the
     * edited text.
     */
    interface OnFinishedRecordListener {
        fun onFinishedRecord(audioPath: String?, time: Int, contentStr: String?)
    }

    /**
     * Sent in the Common part of each request body and in the upload form.
     */
    internal val APP_ID = "YOUR_APP_ID"
    /**
     * Uploads the recorded file as a multipart form with a fixed file name, the app id and a
     * request id taken from the current time. On code 0 the returned data.url goes to createTask.
     * A missing file returns early and leaves the placeholder showing.
     */
    private fun uploadFileToConvert() {
        val file = File(mOutFileName)
        if (!file.exists()) {
            LogUtils.d("${mOutFileName}文件不存在")
            return
        }
        val xDate = getDate()
        // The multipart body is built only as it is sent, so the upload is signed over an empty
        // body, as the service's own upload sample does.
        val xDigest = getDigest("")
        val authorization = getAuth(xDigest, xDate, AppConfig.speechUploadHost + "/file/upload")
        val requestId = TimeUtils.getNowString()
        scopeNetLife {
            val job = Post<String>(AppConfig.speechUploadHost + "/file/upload") {
                addHeader("host", "upload-ost-api.xfyun.cn")
                addHeader("date", xDate)
                addHeader("digest", xDigest)
                addHeader("content-type", "multipart/form-data")
                addHeader("authorization", authorization.toString())
                param("data", file)
                param("file_name", "simple.wav")
                param("app_id", APP_ID)
                param("request_id", requestId)
            }
            val json = job.await()
            val result = JSONObject(json)
            val code = result.getInt("code")
            if (code == 0) {
                val urlSrc = result.getJSONObject("data").getString("url")
                createTask(urlSrc)
            }
        }
    }
}
