/*
 * Drives one face-verification page from camera start to final result: it builds the camera and
 * flash-color views inside the fragment's containers, runs a retry countdown, turns prompt codes
 * into tip text, audio and action hints, and at the end uploads the captured files and posts the
 * verify request. Most events reach uiControlHandler as messages (901 to 914) and are handled on
 * that handler's looper. sendErrorCode is the single exit path: it posts message 903, and
 * onErrorCode then shows an error box or finishes the activity. ToygerPresenter, SdkContext and
 * ImageCache singletons hold the scan state shared across these steps. pageStatus and
 * prevWorkState coordinate lifecycle pauses, message boxes and retries.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alipay.zoloz.toyger.SgomInfoManager;
import com.dtf.face.api.IDTFragment;
import com.dtf.face.api.IDTFragmentCallBack;
import com.dtf.face.camera.CameraSurfaceView;
import com.dtf.face.config.AndroidClientConfig;
import com.dtf.face.config.OSSConfig;
import com.dtf.face.config.ProtocolContent;
import com.dtf.face.network.APICallback;
import com.dtf.face.network.model.BisBehavCommon;
import com.dtf.face.network.model.BisBehavLog;
import com.dtf.face.network.model.BisBehavTask;
import com.dtf.face.network.model.BisBehavToken;
import com.dtf.face.network.model.BisClientInfo;
import com.dtf.face.network.model.Blob;
import com.dtf.face.network.model.BlobElem;
import com.dtf.face.network.model.FaceInfo;
import com.dtf.face.network.model.Meta;
import com.dtf.face.network.model.OCRInfo;
import com.dtf.face.network.model.RuntimeInfo;
import com.dtf.face.network.model.Score;
import com.dtf.face.network.model.ValidateContent;
import com.dtf.face.network.model.ValidateData;
import com.dtf.face.network.model.ValidateParams;
import com.dtf.face.verify.R;
import com.dtf.toyger.base.HandlerThreadPool;
import com.dtf.toyger.base.algorithm.TGFaceAttr;

import faceverify.AudioDownloadTask;
import faceverify.CryptoUtils;
import faceverify.FaceRegion;
import faceverify.ImageUtils;
import faceverify.SoundPlayer;

import unnamed.FaceConstants.ErrorCode;

import java.io.File;
import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * onViewAttach has to run before anything that touches mBizFragment or mActivity, because it
 * stores both and then starts the camera and presenter through initToyger.
 */
public class FaceScanController implements PageLifecycle {
    /**
     * Joins an error code to its message in sendErrorCode, and onErrorCode splits on it; the
     * literal "~_~" in those methods must stay equal to this constant.
     */
    public static final String CODE_SPLIT_SIGN = "~_~";
    /**
     * Same value as the prompt code 100 that getPromptTitle maps to the flash-color instruction
     * text.
     */
    public static final int TG_TIPS_DO_PHOTIUS = 100;
    /**
     * pageStatus values: INIT while scanning normally, PAUSE after onPause has stopped the camera
     * preview, STOP after onStop; cleanAndRetryFaceScan and onResume branch on these.
     */
    public static int STATUS_INIT = 0;
    public static int STATUS_PAUSE = 1;
    public static int STATUS_STOP = 2;
    /**
     * faceScanStartTime is reset by initToyger and read by onFaceComplete for the scan cost;
     * activityStartTime is read only in onDestroy for the page lifetime.
     */
    public long           faceScanStartTime = System.currentTimeMillis();
    public long           activityStartTime = System.currentTimeMillis();
    public IDTFragment    mBizFragment;
    public Activity       mActivity;
    public CameraSurfaceView mCameraSurfaceView;
    public ImageView      mAvatarView;
    public View           mPhotinusView;
    public FrameLayout    mCameraContainer;
    public FrameLayout    mPhotinusContianer;
    public CountDown      mCountDown;
    /**
     * Set to STATUS_PAUSE by onPause so that cleanAndRetryFaceScan knows it must restart the
     * preview before the next attempt.
     */
    public int            pageStatus = STATUS_INIT;
    public IDTFragment.ICloseCallBack closeCallBack;
    /**
     * Prompt code of the last audio queued by soundPlay, or -1 before any; showFaceTips compares
     * against it so a repeated prompt is not replayed.
     */
    public int            currentAudio = -1;
    /**
     * Number of retries granted so far; it is zeroed on a successful init and compared with the
     * configured maximum in checkRetryCount.
     */
    public int            faceScanRetryCnt = 0;
    /**
     * Action hint last sent as message 914; starts at -1, so a prompt code of 0 before any action
     * keeps it at -1 and posts nothing.
     */
    public int            currentShowAction = -1;
    /**
     * Changed only through the fragment's elder-audio switch callback; while false, no prompt
     * audio is queued and showMessageBox does not stop the player.
     */
    public boolean        isAudioOpen = false;
    /**
     * Built with the Handler(Callback) constructor, so messages run on the looper of the thread
     * that created the controller; every case returns true, which marks the message as consumed.
     */
    public final Handler uiControlHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message message) {
            switch(message.what) {
                // arg1 and arg2 carry the preview width and height, widened to double when passed
                // to onCameraSizeChanged.
                case 901:
                    FaceScanController.this.onCameraSizeChanged(message.arg1, message.arg2);
                    break;
                // Scan finished: stops the preview and countdown and starts the upload and verify
                // chain.
                case 902:
                    FaceScanController.this.onFaceComplete();
                    break;
                // obj is the code string built by sendErrorCode, possibly with a message after the
                // "~_~" separator.
                case 903:
                    FaceScanController.this.onErrorCode((String)message.obj);
                    break;
                // arg1 is the prompt code and arg2 the action; peekData returns the bundle without
                // creating an empty one.
                case 904:
                    FaceScanController.this.showFaceTips(message.arg1, message.arg2, message.peekData());
                    break;
                // Starts a fresh countdown; cleanAndRetryFaceScan posts this after incrementing
                // the retry count.
                case 910:
                    FaceScanController.this.retryFaceScan();
                    break;
                // Creates the flash-color view if needed and tells the fragment the color phase
                // has begun.
                case 911:
                    FaceScanController.this.startPhotinus();
                    break;
                // arg1 is the color applied to the flash-color view's background.
                case 912:
                    FaceScanController.this.onChangePhotinusColor(message.arg1);
                    break;
                // End of the color phase: the countdown is paused instead of cancelled, the
                // down-scaled avatar covers the preview, and the fragment hears onPhotinusEnd
                // before onVerifyBegin.
                case 913:
                    if (FaceScanController.this.mCountDown != null) {
                        FaceScanController.this.mCountDown.pause();
                    }

                    FaceScanController.this.showAvatar(true);
                    FaceScanController.this.mBizFragment.onPhotinusEnd();
                    FaceScanController.this.mBizFragment.onVerifyBegin();
                    break;
                // Sent with a delay by updateUiShowAction; the presenter and currentShowAction are
                // both set from arg1.
                case 914:
                    ToygerPresenter.getInstance().setShowAction(message.arg1);
                    FaceScanController.this.currentShowAction = message.arg1;
            }

            return true;
        }
    });
    /**
     * Shared between soundPlay, which writes it, and audioRunnable, which reads it 16 ms later, so
     * the last soundPlay call before the runnable fires decides the file.
     */
    public String fileName;
    // Plays the prompt audio named by fileName, loading it from assets, the cache or a download first
    public final Runnable audioRunnable = new Runnable() {
        @Override
        public void run() {
            SoundPlayer.currentName = FaceScanController.this.fileName;
            if (SoundPlayer.pool == null) {
                SoundPlayer.init();
            }

            // A name not yet registered in soundIds is only loaded or downloaded on this pass;
            // playback here happens only for a name whose sound id is already in loadedIds.
            if (!SoundPlayer.soundIds.containsKey(FaceScanController.this.fileName)) {
                try {
                    Context context = SdkContext.getInstance().getContext();
                    String[] assets = context.getAssets().list(AudioConfig.ASSET_DIR);
                    // A non-empty asset listing makes the asset directory the source, with false
                    // as the third load argument, unlike the cache path below.
                    if (assets != null && assets.length > 0) {
                        SoundPlayer.load(AudioConfig.ASSET_DIR, FaceScanController.this.fileName, false);
                    } else {
                        // Cache path is getCacheDir()/CACHE_DIR/fileName plus FILE_EXTENSION; both
                        // the java.io.File check and SoundPlayer.fileExists must pass before
                        // loading from there.
                        File sound = new File(context.getCacheDir(), AudioConfig.CACHE_DIR);
                        File file = new File(sound.getAbsolutePath() + File.separator + FaceScanController.this.fileName + AudioConfig.FILE_EXTENSION);
                        if (file.exists() && SoundPlayer.fileExists(FaceScanController.this.fileName)) {
                            SoundPlayer.load(sound.getAbsolutePath(), FaceScanController.this.fileName, true);
                        } else {
                            // Falls back to the suitable map from the client config, keyed by
                            // audio name; with no config or no URL for this name nothing is
                            // fetched and this request stays silent.
                            Map suitable = new HashMap();
                            AndroidClientConfig clientConfig = SdkContext.getInstance().getAndroidClientConfig();
                            if (clientConfig != null && clientConfig.suitable != null) {
                                suitable = clientConfig.suitable;
                            }

                            String url = (String) suitable.get(FaceScanController.this.fileName);
                            if (suitable.size() > 0 && !TextUtils.isEmpty(url)) {
                                // The download runs on the io executor so the handler thread is
                                // not blocked.
                                AppExecutor io = AppExecutor.io;
                                io.execute(new AudioDownloadTask(FaceScanController.this.fileName, url));
                            }
                        }
                    }
                } catch (IOException ignored) {
                }
            } else if (SoundPlayer.loadedIds.contains(SoundPlayer.soundIds.get(FaceScanController.this.fileName))) {
                SoundPlayer.play(SoundPlayer.soundIds.get(FaceScanController.this.fileName));
            }
        }
    };

    /**
     * Work state that was active before a message box paused the scan; pauseFaceScanProcess(false)
     * switches the presenter back to it.
     */
    public WorkState prevWorkState = null;
    /**
     * Called from the retry button of the onPause and countdown boxes. The preview is restarted
     * only when onPause stopped it (STATUS_PAUSE). The count is incremented before it goes to the
     * presenter and fragment, so the first retry reports 1, and the actual restart is deferred
     * through message 910.
     */
    private void cleanAndRetryFaceScan() {
        if (this.pageStatus == STATUS_PAUSE && this.mCameraSurfaceView != null) {
            CameraController cameraInterface = this.mCameraSurfaceView.getCameraInterface();
            if (cameraInterface != null && cameraInterface.getCamera() != null) {
                try {
                    cameraInterface.getCamera().startPreview();
                } catch (Throwable ignored) {
                }
            }
        }

        // Returning to INIT makes the countdown box use the retry title rather than the
        // operation-fail title on the next time-out.
        this.pageStatus = STATUS_INIT;
        SgomInfoManager.updateToken();
        // The log line carries the count before the increment, for example "user retry:0" on the
        // first retry.
        AnalyticsLogger.getInstance().record(LogLevel.LOG_INFO, "faceScan", "status", "time out, user retry:" + this.faceScanRetryCnt + FaceScanTracker.getInstance().getInfo());
        ++this.faceScanRetryCnt;
        FaceScanTracker.getInstance().reset();
        ToygerPresenter.getInstance().retryCount(this.faceScanRetryCnt);
        this.mBizFragment.onRetry(this.faceScanRetryCnt);
        this.uiControlHandler.sendEmptyMessage(910);
    }

    /**
     * Final handler for every error and result code. Splitting "Z1~_~bad" yields code "Z1" and
     * message "bad"; an input without the separator gets an empty message, and an empty code
     * becomes ErrorCode.UNKNOWN.
     */
    private void onErrorCode(String message) {
        String msg;
        if (message.contains("~_~")) {
            // code and message are joined by "~_~"; keep an empty message part
            String[] errors = message.split("~_~", -1);
            message = errors[0];
            msg = errors[1];
        } else {
            msg = "";
        }

        if (TextUtils.isEmpty(message)) {
            message = ErrorCode.UNKNOWN;
        }

        this.mBizFragment.onVerifyEnd();
        // Code "3003" always skips the error box and finishes directly with its message.
        boolean faceCompare = message.equals("3003");
        if (SdkContext.getInstance().shouldShowErrorMessageBox() && !faceCompare) {
            final String errCode = message;
            // The box variant finishes with an empty message; the box's OK button triggers the
            // finish, and its cancel does nothing further here.
            boolean show = this.showErrorMsgBox(message, new IDTFragmentCallBack.MessageBoxCallBack() {
                @Override
                public void onCancel() {
                }

                @Override
                public void onOK() {
                    FaceScanController.this.sendResponseAndFinish(errCode, "");
                }
            });
            // showErrorMsgBox returns false only for codes outside its network, system and
            // not-supported groups, and those finish at once.
            if (!show) {
                this.sendResponseAndFinish(message, "");
            }
        } else {
            // Reached when the SDK disables error boxes or for code "3003"; this is the only path
            // that passes the split-off message on.
            this.sendResponseAndFinish(message, msg);
        }

    }

    /**
     * Logs the elapsed time since faceScanStartTime, stops the camera and countdown, and then
     * either uploads files first or goes straight to the verify request.
     */
    private void onFaceComplete() {
        long costTime = System.currentTimeMillis() - this.faceScanStartTime;
        AnalyticsLogger.getInstance().record(LogLevel.LOG_INFO, "faceScan", "status", "face completed", "scanCost", String.valueOf(costTime));
        this.stopPreview();
        if (this.mCountDown != null) {
            this.mCountDown.cancel();
        }

        AnalyticsLogger.getInstance().record(LogLevel.LOG_INFO, "uploadFaceImage", "status", "start upload face image");
        // With OSS upload, onOSSUploadFinish later calls onFilesUploadSuccess; without it, the
        // call runs on the io executor with false, meaning no upload error.
        if (SdkContext.getInstance().needOssUpload()) {
            this.uploadOss();
        } else {
            AppExecutor.io.execute(new Runnable() {
                @Override
                public void run() {
                    FaceScanController.this.onFilesUploadSuccess(false);
                }
            });
        }

    }

    /**
     * Paused in response to a message box, resumed when the box's button is pressed. If the
     * presenter is already in PAUSE, only the countdown is paused so prevWorkState is not
     * overwritten with PAUSE, which would leave the scan paused after the box closes.
     */
    private void pauseFaceScanProcess(boolean pause) {
        if (pause && ToygerPresenter.getInstance().getWorkState() == WorkState.PAUSE) {
            if (this.mCountDown != null) {
                this.mCountDown.pause();
            }

        } else {
            if (pause) {
                if (this.mCountDown != null) {
                    this.mCountDown.pause();
                }

                // switchWorkState returns the state that was active, and that value is saved for
                // the resume call.
                this.prevWorkState = ToygerPresenter.getInstance().switchWorkState(WorkState.PAUSE);
            } else {
                if (this.mCountDown != null) {
                    this.mCountDown.resume();
                }

                // Resume restores whatever switchWorkState returned on the matching pause; it
                // assumes a pause happened first.
                ToygerPresenter.getInstance().switchWorkState(this.prevWorkState);
            }

        }
    }

    /**
     * The errCode is passed to the presenter's finish together with msg before the activity
     * closes, so the result is handed over before the page goes away.
     */
    private void sendResponseAndFinish(String errCode, String msg) {
        AnalyticsLogger.getInstance().record(LogLevel.LOG_INFO, "ToygerActivityClose", "errCode", errCode);
        ToygerPresenter.getInstance().finish(errCode, msg);
        this.mActivity.finish();
    }

    /**
     * Hiding only changes visibility. Showing draws the presenter's avatar bitmap at one sixth of
     * its size and passes it through ImageUtils.applyEffect; if no bitmap exists or memory runs
     * out, the view becomes visible without a new image.
     */
    private void showAvatar(boolean show) {
        if (this.mAvatarView != null) {
            if (!show) {
                this.mAvatarView.setVisibility(View.GONE);
            } else {
                this.mAvatarView.setVisibility(View.VISIBLE);
                Bitmap bitmap = ToygerPresenter.getInstance().getAvatarBitmap();
                Bitmap avatarBitmap = null;
                if (bitmap != null) {
                    try {
                        // Integer division of the float size, for example 720x1280 becomes
                        // 120x213; ARGB_4444 halves the memory per pixel compared with ARGB_8888.
                        avatarBitmap = Bitmap.createBitmap((int) ((float) bitmap.getWidth() / 6.0F), (int) ((float) bitmap.getHeight() / 6.0F), Bitmap.Config.ARGB_4444);
                        Canvas canvas = new Canvas(avatarBitmap);
                        // Scale 1/6 so the full bitmap drawn at the origin fits the smaller canvas
                        // exactly.
                        canvas.scale(0.16666667F, 0.16666667F);
                        Paint paint = new Paint();
                        // FILTER_BITMAP_FLAG smooths the down-scaled drawing.
                        paint.setFlags(Paint.FILTER_BITMAP_FLAG);
                        canvas.drawBitmap(bitmap, 0.0F, 0.0F, paint);
                        avatarBitmap = ImageUtils.applyEffect(avatarBitmap, 1, true);
                    } catch (OutOfMemoryError ignored) {
                    }
                }

                // An OutOfMemoryError leaves avatarBitmap null or holding the unprocessed scaled
                // bitmap, depending on where it struck; only a non-null result is shown.
                if (avatarBitmap != null) {
                    this.mAvatarView.setImageBitmap(avatarBitmap);
                }
            }

        }
    }

    /**
     * Maps prompt codes to action hints: 11 to 1, 14 to 2, 15 to 3, 17 to 5, 0 keeps the current
     * hint, and any other code maps to 0. Only a change is sent, as message 914.
     */
    private void updateUiShowAction(int promptCode) {
        int newShowAction = 0;
        switch(promptCode) {
            case 0:
                newShowAction = this.currentShowAction;
                break;
            case 11:
                newShowAction = 1;
                break;
            case 14:
                newShowAction = 2;
                break;
            case 15:
                newShowAction = 3;
                break;
            case 17:
                newShowAction = 5;
        }

        // Example: with the current hint 2 and prompt 9, the hint becomes 0 and is posted with no
        // delay; prompt 14 again posts nothing.
        if (this.currentShowAction != newShowAction) {
            this.currentShowAction = newShowAction;
            // Drops any pending hint that has not fired yet, so only the newest hint reaches the
            // presenter.
            this.uiControlHandler.removeMessages(914);
            Message msg = Message.obtain(this.uiControlHandler);
            msg.what = 914;
            msg.arg1 = this.currentShowAction;
            // A zero hint goes out at once, while a non-zero hint waits 100 ms; a quick change
            // back to 0 therefore cancels a pending hint.
            int delay = msg.arg1 == 0 ? 0 : 100;
            this.uiControlHandler.sendMessageDelayed(msg, (long) delay);
        }

    }

    /**
     * Returns true when another retry may be offered. It returns false both in FACE_COMPLETED or
     * PHOTINUS, when no retry box should appear, and after the limit, when it shows the final
     * time-out box itself.
     */
    public boolean checkRetryCount() {
        WorkState workState = ToygerPresenter.getInstance().getWorkState();
        if (WorkState.FACE_COMPLETED != workState && WorkState.PHOTINUS != workState) {
            // The default limit of 4 is replaced by the configured coll.retry whenever coll
            // exists, with no range check; a value of 0 means the first time-out already ends the
            // scan.
            int maxRetryCount = 4;
            AndroidClientConfig androidClientConfig = SdkContext.getInstance().getAndroidClientConfig();
            if (androidClientConfig != null && androidClientConfig.getColl() != null) {
                maxRetryCount = androidClientConfig.getColl().retry;
            }

            // Example with limit 4: after four retries the count is 4, 4 >= 4, so the
            // single-button box ends the scan with RETRY_TIMEOUT on OK.
            if (this.faceScanRetryCnt >= maxRetryCount) {
                String title = this.getString(R.string.dtf_message_box_title_retry_face_scan_time_out);
                String message = this.getString(R.string.dtf_message_box_message_retry_face_scan_time_out);
                String ok = this.getString(R.string.dtf_message_box_message_btn_retry_ok_time_out);
                this.showMessageBox(title, message, ok, (String)null, new IDTFragmentCallBack.MessageBoxCallBack() {
                    @Override
                    public void onOK() {
                        AnalyticsLogger.getInstance().record(LogLevel.LOG_INFO, "faceScan", "status", "time out, not success");
                        FaceScanController.this.sendErrorCode(ErrorCode.RETRY_TIMEOUT);
                    }

                    @Override
                    public void onCancel() {
                    }
                });
                return false;
            }

            return true;
        }

        return false;
    }

    /**
     * Registers the files for upload under fixed ids: 0 for the face JPEG, 1 and 2 for the
     * color-phase JSON and video, and 5 for the verify video. generateVerifyContent later reads
     * the stored keys back by the same ids.
     */
    public void generateOSSContent(byte[] faceBytes, OSSConfig config) {
        ImageCache.getInstance().addFile(0, config.BucketName, config.FileNamePrefix + "_0" + ".jpeg", faceBytes);
        // When the color phase ran but either file cannot be read, neither is added, and the
        // presenter is told the color video is not used.
        if (ToygerPresenter.getInstance().isPhotinus()) {
            byte[] colorInfo = JsonUtils.readBytes(ToygerPresenter.getInstance().getColorInfo());
            byte[] colorVideo = JsonUtils.readBytes(ToygerPresenter.getInstance().getColorVideo());
            if (colorInfo != null && colorVideo != null) {
                ImageCache.getInstance().addFile(1, config.BucketName, JsonUtils.buildFileName(config.FileNamePrefix, "colorinfo", "json"), colorInfo);
                ImageCache.getInstance().addFile(2, config.BucketName, JsonUtils.buildFileName(config.FileNamePrefix, "colorvideo", "mp4"), colorVideo);
            } else {
                ToygerPresenter.getInstance().setColorVideoUsed(false);
            }
        }

        String verifyVideo = ToygerPresenter.getInstance().getVerifyVideo();
        // The verify video is added only when the presenter reports one, the path is non-empty,
        // and the file reads as more than 2 bytes, so that the header check below has two bytes to
        // test.
        if (ToygerPresenter.getInstance().hasVerifyVideo() && verifyVideo != null && !TextUtils.isEmpty(verifyVideo)) {
            byte[] verifyVideoBytes = JsonUtils.readBytes(verifyVideo);
            if (verifyVideoBytes != null && verifyVideoBytes.length > 2) {
                String type = "mp4";
                // a "PK" header marks a zip archive
                if (verifyVideoBytes[0] == 80 && verifyVideoBytes[1] == 75) {
                    type = "zip";
                }

                ImageCache.getInstance().addFile(5, config.BucketName, JsonUtils.buildFileName(config.FileNamePrefix, "verifyvideo", type), verifyVideoBytes);
            }
        }

    }

    /**
     * Collects everything the verify request needs into a ValidateParams: ids, keys, protocol
     * content, stored file keys, face image bytes and bitmap, OCR data, verify content with its
     * signature, and face geometry and quality when the presenter has them.
     */
    public ValidateParams generateVerifyContent() {
        String zimId = SdkContext.getInstance().getZimId();
        TGFaceAttr tgFaceAttr = ToygerPresenter.getInstance().getFaceAttr();
        AnalyticsLogger.getInstance().record(LogLevel.LOG_INFO, "startNetVerify", "status", "start net verify");
        String verifyVideo = "";
        String videoKey = "";
        // The verify video key and its file MD5 stay empty strings unless the presenter has a
        // video with a non-empty path.
        if (ToygerPresenter.getInstance().hasVerifyVideo()) {
            if (!TextUtils.isEmpty(ToygerPresenter.getInstance().getVerifyVideo())) {
                videoKey = JsonUtils.md5OfFile(ToygerPresenter.getInstance().getVerifyVideo());
                verifyVideo = ImageCache.getInstance().getFileKey(5);
                AnalyticsLogger.getInstance().record(LogLevel.LOG_INFO, "makeVideo", "status", "true");
            } else {
                AnalyticsLogger.getInstance().record(LogLevel.LOG_ERROR, "makeVideo", "status", "false");
            }
        }

        OSSConfig cacheOSS = SdkContext.getInstance().getOssConfig();
        // Only the color-phase file keys get the bucket prefix; for bucket "b" and key "k1" the
        // meta file becomes "/b/k1", while the face file key is used as stored.
        String prefix = "/";
        if (cacheOSS != null) {
            prefix = "/" + cacheOSS.BucketName + "/";
        }

        String faceFile = ImageCache.getInstance().getFileKey(0);
        String photinusMetaFile = "";
        String photinusVideoFile = "";
        if (ToygerPresenter.getInstance().isPhotinus()) {
            photinusMetaFile = prefix + ImageCache.getInstance().getFileKey(1);
            photinusVideoFile = prefix + ImageCache.getInstance().getFileKey(2);
        }

        OCRInfo ocrInfo = ToygerPresenter.getInstance().getOcrInfo();
        ValidateParams params = (new ValidateParams()).setZimId(zimId).setContext(SdkContext.getInstance().getContext()).setPubKey(ToygerPresenter.getInstance().getPubKey()).setMetaInfo(SdkContext.getInstance().getMetaInfo()).setUploadFaceImageMd5(ToygerPresenter.getInstance().getUploadFaceImageMd5()).setProtocolContent(SdkContext.getInstance().getProtocolContent()).setOssVerifyVideo(verifyVideo).setOssVerifyVideoMd5(videoKey).setOssFaceFile(faceFile).setOssPhotinusMetaFile(photinusMetaFile).setOssPhotinusVideoFile(photinusVideoFile);
        byte[] faceBytes = ToygerPresenter.getInstance().getFaceImageBytes();
        Bitmap faceBmp = null;
        // The bitmap is decoded only from non-empty bytes; otherwise a null bitmap is set.
        if (faceBytes != null && faceBytes.length != 0) {
            faceBmp = BitmapFactory.decodeByteArray(faceBytes, 0, faceBytes.length);
        }

        params.setFaceImage(faceBmp).setFaceImage(ToygerPresenter.getInstance().getFaceImageBytes()).setOcrInfo(ocrInfo).setDeviceToken(SdkContext.getInstance().getDeviceToken()).setOcrFrontBitmap(ToygerPresenter.getInstance().getOcrFrontBitmap()).setVerifyContent(ToygerPresenter.getInstance().getVerifyContent()).setVerifyContentSig(ToygerPresenter.getInstance().getVerifyContentSig());
        // Face rectangle and face attributes are optional, so the corresponding params keep their
        // defaults when the presenter has none.
        FaceRegion faceRegion = ToygerPresenter.getInstance().getFaceRegion();
        if (faceRegion != null && faceRegion.rect != null) {
            params.setFaceRect(faceRegion.rect);
        }

        if (tgFaceAttr != null) {
            params.setFaceAttrRect(tgFaceAttr.faceRegion);
            params.setFaceAttrConfidence(tgFaceAttr.confidence);
            params.setFaceAttrQuality(tgFaceAttr.quality);
        }

        return params;
    }

    /**
     * Action 0 yields the color-phase tip during the color phase, the common tip for any non-zero
     * prompt code, and an empty string otherwise; actions 1 to 3 have fixed texts, and any other
     * action gives an empty string.
     */
    public String getActionTitle(int promptCode, int action) {
        String actionTitle = "";
        switch(action) {
            case 0:
                if (ToygerPresenter.getInstance().isPhotinus()) {
                    actionTitle = this.getString(R.string.dtf_face_photinus_comm_tips_text);
                } else if (promptCode != 0) {
                    actionTitle = this.getString(R.string.dtf_face_comm_tips_text);
                }
                break;
            case 1:
                actionTitle = this.getString(R.string.dtf_face_comm_tips_text);
                break;
            case 2:
                actionTitle = this.getString(R.string.dtf_static_message_left_yaw_liveness);
                break;
            case 3:
                actionTitle = this.getString(R.string.dtf_static_message_right_yaw_liveness);
        }

        return actionTitle;
    }

    /**
     * Codes 5 and 6 share one text, and codes with no case here (13, 16, 17 and above, except 100)
     * give an empty title.
     */
    public String getPromptTitle(int promptCode) {
        String title = "";
        switch(promptCode) {
            case 1:
                title = this.getString(R.string.dtf_no_face);
                break;
            case 2:
                title = this.getString(R.string.dtf_distance_too_far);
                break;
            case 3:
                title = this.getString(R.string.dtf_distance_too_close);
                break;
            case 4:
                title = this.getString(R.string.dtf_face_not_in_center);
                break;
            case 5:
            case 6:
                title = this.getString(R.string.dtf_bad_pitch);
                break;
            case 7:
                title = this.getString(R.string.dtf_is_moving);
                break;
            case 8:
                title = this.getString(R.string.dtf_bad_brightness);
                break;
            case 9:
                title = this.getString(R.string.dtf_bad_quality);
                break;
            case 10:
                title = this.getString(R.string.dtf_bad_eye_openness);
                break;
            case 11:
                title = this.getString(R.string.dtf_blink_openness);
                break;
            case 12:
                title = this.getString(R.string.dtf_stack_time);
                break;
            case 14:
                title = this.getString(R.string.dtf_left_yaw_guide);
                break;
            case 15:
                title = this.getString(R.string.dtf_right_yaw_guide);
                break;
            case 100:
                title = this.getString(R.string.dtf_topText_do_photinus);
        }

        return title;
    }

    /**
     * Idempotent: returns true at once if the surface view exists. Returns false only when the
     * fragment supplies no camera container. The avatar view is added after the surface view, so
     * in the FrameLayout it is drawn on top of the preview.
     */
    public boolean initCameraView() {
        if (this.mCameraSurfaceView != null) {
            return true;
        } else {
            this.mCameraContainer = this.mBizFragment.getCameraContainer();
            if (this.mCameraContainer == null) {
                return false;
            } else {
                this.mCameraContainer.setVisibility(View.VISIBLE);
                this.mCameraSurfaceView = new CameraSurfaceView(this.mActivity, null);
                this.mAvatarView = new ImageView(this.mActivity, null);
                // The avatar stays hidden until showAvatar(true).
                this.mAvatarView.setVisibility(View.GONE);
                this.mAvatarView.setScaleType(ImageView.ScaleType.FIT_XY);
                this.mCameraContainer.addView(this.mCameraSurfaceView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
                this.mCameraContainer.addView(this.mAvatarView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
                return true;
            }
        }
    }

    /**
     * Idempotent like initCameraView: a plain View filling the fragment's color container, whose
     * background onChangePhotinusColor sets.
     */
    public boolean initPhotinusView() {
        if (this.mPhotinusView != null) {
            return true;
        } else {
            this.mPhotinusContianer = this.mBizFragment.getPhotinusContainer();
            if (this.mPhotinusContianer == null) {
                return false;
            } else {
                this.mPhotinusContianer.setVisibility(View.VISIBLE);
                this.mPhotinusView = new View(this.mActivity, null);
                this.mPhotinusContianer.addView(this.mPhotinusView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
                return true;
            }
        }
    }

    /**
     * Order matters: views and preview come first, then presenter.init receives the activity,
     * uiControlHandler and the camera controller. Only when init succeeds are the retry count and
     * start time reset and the first countdown started; a failure ends the page with SYSTEM_ERROR.
     */
    public void initToyger() {
        AnalyticsLogger.getInstance().record(LogLevel.LOG_INFO, "faceScan", "status", "start preview");
        SgomInfoManager.updateSgomInfo(-11706411, (String)null);
        ToygerPresenter presenter = ToygerPresenter.getInstance();
        if (presenter != null) {
            this.initCameraView();
            this.startPreview();
            if (this.mCameraSurfaceView != null && presenter.init(this.mActivity, this.uiControlHandler, this.mCameraSurfaceView.getCameraInterface())) {
                AnalyticsLogger.getInstance().record(LogLevel.LOG_INFO, "faceScan", "status", "faceScan init Success");
                this.faceScanRetryCnt = 0;
                this.faceScanStartTime = System.currentTimeMillis();
                this.retryFaceScan();
            } else {
                AnalyticsLogger.getInstance().record(LogLevel.LOG_INFO, "faceScan", "status", "init toyger presenter fail");
                this.sendErrorCode(ErrorCode.SYSTEM_ERROR);
            }

        }
    }

    /**
     * Stores the fragment and activity again, installs the close callback used by the close button
     * and back key, tracks the elder-audio switch, and starts the scan.
     */
    @Override
    public void onViewAttach(IDTFragment fragment, Activity activity) {
        this.mBizFragment = fragment;
        this.mActivity = activity;
        this.closeCallBack = this.getCloseCallBack();
        fragment.setCloseCallBack(this.closeCallBack);
        fragment.setDTCallBack(new IDTFragment.IDTCallBack() {
            @Override
            public void onElderAudioSwitch(boolean open) {
                FaceScanController.this.isAudioOpen = open;
            }
        });
        this.initToyger();
    }

    /**
     * Resets pageStatus so a new page begins in INIT; scanning itself starts in onViewAttach.
     */
    @Override
    public void onCreate(IDTFragment fragment, Activity activity) {
        this.mBizFragment = fragment;
        this.mActivity = activity;
        this.pageStatus = STATUS_INIT;
    }

    /**
     * A STOP status means the page went through onStop, so coming back counts as the user leaving
     * and ends with USER_CANCEL.
     */
    @Override
    public void onResume() {
        if (this.pageStatus == STATUS_STOP) {
            AnalyticsLogger.getInstance().record(LogLevel.LOG_INFO, "userBack", "type", "pressBackClose");
            this.sendErrorCode(ErrorCode.USER_CANCEL);
        }

    }

    /**
     * Ignored once stopped or when the presenter is in RET, FACE_COMPLETED or PHOTINUS. Otherwise
     * the preview and countdown are stopped and, if retries remain, a retry-or-exit box is
     * offered; pageStatus becomes PAUSE so a retry restarts the preview.
     */
    @Override
    public void onPause() {
        WorkState workState = ToygerPresenter.getInstance().getWorkState();
        if (this.pageStatus != STATUS_STOP && WorkState.RET != workState && WorkState.FACE_COMPLETED != workState && WorkState.PHOTINUS != workState) {
            if (this.mCameraSurfaceView != null) {
                CameraController cameraInterface = this.mCameraSurfaceView.getCameraInterface();
                if (cameraInterface != null && cameraInterface.getCamera() != null) {
                    try {
                        cameraInterface.getCamera().stopPreview();
                    } catch (Throwable ignored) {
                    }
                }
            }

            if (this.mCountDown != null) {
                this.mCountDown.cancel();
            }

            // When the limit is reached, checkRetryCount has already shown its own time-out box,
            // so nothing more is shown here.
            if (this.checkRetryCount()) {
                String title = this.getString(R.string.dtf_message_box_title_operation_fail);
                String message = "";
                String ok = this.getString(R.string.dtf_message_box_btn_retry_ok);
                String cancel = this.getString(R.string.dtf_message_box_btn_retry_exit);
                this.showMessageBox(title, message, ok, cancel, new IDTFragmentCallBack.MessageBoxCallBack() {
                    @Override
                    public void onCancel() {
                        AnalyticsLogger.getInstance().record(LogLevel.LOG_INFO, "userBack", "type", "pressCloseButton");
                        FaceScanController.this.sendErrorCode(ErrorCode.USER_CANCEL);
                    }

                    @Override
                    public void onOK() {
                        FaceScanController.this.cleanAndRetryFaceScan();
                    }
                });
            }

            this.pageStatus = STATUS_PAUSE;
        }
    }

    /**
     * Marks the page as stopped so onResume cancels and onPause does nothing, and closes any open
     * box.
     */
    @Override
    public void onStop() {
        this.pageStatus = STATUS_STOP;
        this.mBizFragment.hideMessageBox();
    }

    /**
     * Releases the presenter and image cache and removes any pending audio runnable and
     * action-hint message so none of them runs after release.
     */
    @Override
    public void onDestroy() {
        if (this.mCountDown != null) {
            this.mCountDown.cancel();
        }

        ToygerPresenter.getInstance().release();
        ImageCache.getInstance().release();
        String timeCost = Long.toString(System.currentTimeMillis() - this.activityStartTime);
        AnalyticsLogger.getInstance().record(LogLevel.LOG_INFO, "destroyToygerActivity", "timeCost", timeCost);
        this.uiControlHandler.removeCallbacks(this.audioRunnable);
        this.uiControlHandler.removeMessages(914);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    @Override
    public void onStart() {
    }

    /**
     * Always returns true, so the back key is consumed. The fragment gets first refusal, an open
     * box blocks it, and otherwise the exit confirmation from the close callback is shown.
     */
    @Override
    public boolean onBackPressed() {
        if (this.mBizFragment.onBackPressed()) {
            return true;
        } else {
            if (this.mBizFragment.hasShowMessageBox()) {
                return true;
            } else {
                if (this.closeCallBack == null) {
                    this.closeCallBack = this.getCloseCallBack();
                }

                this.closeCallBack.onClose();

                return true;
            }
        }
    }

    @Override
    public boolean isViewActive() {
        return this.mBizFragment.isActive();
    }

    /**
     * Hides the avatar, makes the surface visible, sets the shared CameraConfig timeout to 600 and
     * registers the presenter as the camera callback; the fragment is notified even when no
     * surface view exists.
     */
    public void startPreview() {
        this.showAvatar(false);
        ToygerPresenter presenter = ToygerPresenter.getInstance();
        if (presenter != null && this.mCameraSurfaceView != null) {
            this.mCameraSurfaceView.setVisibility(View.VISIBLE);
            CameraConfig.timeout = 600;
            this.mCameraSurfaceView.b(this.mActivity, true, true, null);
            this.mCameraSurfaceView.setCameraCallback(presenter);
        }

        this.mBizFragment.onCameraPreviewBegin();
    }

    /**
     * Stops the preview through the camera controller when one exists, and always notifies the
     * fragment.
     */
    public void stopPreview() {
        CameraController cameraInterface = null;
        if (this.mCameraSurfaceView != null) {
            cameraInterface = this.mCameraSurfaceView.getCameraInterface();
        }

        if (cameraInterface != null) {
            cameraInterface.stopPreview();
        }

        this.mBizFragment.onCameraPreviewEnd();
    }

    /**
     * Ignored until initCameraView has created the surface; color 0 makes the surface background
     * transparent once the size is known.
     */
    public void onCameraSizeChanged(double previewWith, double previewHeight) {
        if (this.mCameraSurfaceView != null) {
            this.mBizFragment.onCameraSizeChanged(previewWith, previewHeight);
            this.mCameraSurfaceView.setBackgroundColor(0);
        }
    }

    /**
     * The fragment is told the color even when no color view was created.
     */
    public void onChangePhotinusColor(int colorValue) {
        if (this.mPhotinusView != null) {
            this.mPhotinusView.setBackgroundColor(colorValue);
        }

        this.mBizFragment.onPhotinusColorUpdate(colorValue);
    }

    /**
     * Starts a countdown of coll.time seconds when that value is positive, else 20. The update and
     * completion callbacks are reposted through uiControlHandler when they arrive off the main
     * looper, so fragment and box calls run there.
     */
    public void retryFaceScan() {
        AndroidClientConfig androidClientConfig = SdkContext.getInstance().getAndroidClientConfig();
        int time = 20;
        if (androidClientConfig != null && androidClientConfig.getColl() != null && androidClientConfig.getColl().time > 0) {
            time = androidClientConfig.getColl().time;
        }

        final int totalTime = time;
        this.mCountDown = CountDown.start(time, new CountDown.Callback() {
            @Override
            public void onCountDownUpdate(int remaining) {
                if (Looper.myLooper() != Looper.getMainLooper()) {
                    FaceScanController.this.uiControlHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            onCountDownUpdate(remaining);
                        }
                    });
                } else {
                    FaceScanController.this.mBizFragment.onTimeChanged(remaining, totalTime);
                }

            }

            @Override
            public void onCountdownCompleted() {
                if (Looper.myLooper() != Looper.getMainLooper()) {
                    FaceScanController.this.uiControlHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            onCountdownCompleted();
                        }
                    });
                } else {
                    // At time-out, a retry box is shown only while checkRetryCount allows; after
                    // the limit, that method shows the final box instead.
                    if (FaceScanController.this.checkRetryCount()) {
                        int msgTitle = R.string.dtf_message_box_title_retry_face_scan;
                        String title;
                        // The title reads "retry" while the page is in INIT, and "operation
                        // failed" after a lifecycle pause.
                        if (FaceScanController.this.pageStatus == FaceScanController.STATUS_INIT) {
                            title = FaceScanController.this.getString(msgTitle);
                        } else {
                            msgTitle = R.string.dtf_message_box_title_operation_fail;
                            title = FaceScanController.this.getString(msgTitle);
                        }

                        final String verifyTitle = title;
                        String message = FaceScanController.this.getString(R.string.dtf_message_box_message_retry_face_scan);
                        String ok = FaceScanController.this.getString(R.string.dtf_message_box_btn_retry_ok);
                        FaceScanController.this.showMessageBox(verifyTitle, message, ok, (String)null, new IDTFragmentCallBack.MessageBoxCallBack() {
                            @Override
                            public void onCancel() {
                                AnalyticsLogger.getInstance().record(LogLevel.LOG_INFO, "faceScan", "status", "time out, user back");
                                FaceScanController.this.sendErrorCode(ErrorCode.USER_BACK);
                            }

                            @Override
                            public void onOK() {
                                FaceScanController.this.cleanAndRetryFaceScan();
                            }
                        });
                    }

                }
            }
        });
    }

    /**
     * Updates both tip texts, queues audio only when it is switched on and the prompt differs from
     * the last one played, then updates the action hint. Example: prompt 2 twice in a row plays
     * once.
     */
    public void showFaceTips(final int promptCode, final int action, Bundle bundle) {
        String promptTitle = this.getPromptTitle(promptCode);
        String actionTitle = this.getActionTitle(promptCode, action);
        this.mBizFragment.onFaceTipsUpdateFace(actionTitle, promptTitle);
        if (this.isAudioOpen && this.currentAudio != promptCode) {
            this.soundPlay(promptCode);
        }

        this.updateUiShowAction(promptCode);
    }

    /**
     * Maps prompt codes to audio file names; codes 5 and 6 share one file. Any other code returns
     * before stopping the player, so the current sound and currentAudio are left as they are.
     */
    public void soundPlay(int audioType) {
        switch(audioType) {
            case 1:
                this.fileName = "dtf_integrity";
                break;
            case 2:
                this.fileName = "dtf_closer";
                break;
            case 3:
                this.fileName = "dtf_away";
                break;
            case 5:
            case 6:
                this.fileName = "dtf_angle";
                break;
            case 8:
                this.fileName = "dtf_light";
                break;
            case 11:
                this.fileName = "dtf_blink";
                break;
            case 12:
                this.fileName = "dtf_stay";
                break;
            case 14:
                this.fileName = "dtf_left_yaw";
                break;
            case 15:
                this.fileName = "dtf_right_yaw";
                break;
            default:
                return;
        }

        // Stops the current sound and drops a queued runnable, so during rapid prompt changes only
        // the last file is attempted.
        SoundPlayer.stop();
        this.uiControlHandler.removeCallbacks(this.audioRunnable);
        
        // The short delay lets the stop settle before audioRunnable reads fileName.
        this.uiControlHandler.postDelayed(this.audioRunnable, 16L);
        this.currentAudio = audioType;
    }

    public void startPhotinus() {
        this.initPhotinusView();
        this.mBizFragment.onPhotinusBegin();
    }

    /**
     * Every file uploaded passes false; a partial upload still goes on to verification, with true
     * as the upload-error flag.
     */
    public void onOSSUploadFinish(final int successful, final int total) {
        if (successful == total) {
            AnalyticsLogger.getInstance().record(LogLevel.LOG_INFO, "ossUploadFileSuccess", "count", "" + total);
            this.onFilesUploadSuccess(false);
        } else {
            this.onFilesUploadSuccess(true);
        }

    }

    /**
     * Builds the params, has NetVerifier wrap them with a result callback, then fills the request
     * data in one of two formats: an unsigned file-reference form when files went to OSS, or a
     * signed, encrypted form otherwise. The request is posted with the callback that NetVerifier
     * returned.
     */
    public void onFilesUploadSuccess(boolean isUploadOSSError) {
        final ValidateParams validateParams = this.generateVerifyContent();
        // Each outcome ends through sendErrorCode, so the page always finishes on the handler
        // thread.
        Map<String, Object> params = NetVerifier.verify(validateParams, isUploadOSSError, new VerifyCallback() {
            @Override
            public void onSuccess() {
                AnalyticsLogger.getInstance().record(LogLevel.LOG_INFO, "netVerifyRes", "status", "success", "verify", "success");
                FaceScanController.this.sendErrorCode(ErrorCode.VERIFY_SUCCESS);
            }

            @Override
            public void onValidateFail(String errorCodeSub, String errorMsgSub, String response) {
                AnalyticsLogger.getInstance().record(LogLevel.LOG_INFO, "netVerifyRes", "status", "success", "verify", "false", "msg", "Face Compare onValidateFail, retCodeSub=" + errorCodeSub + " retMessageSub=" + errorMsgSub + " srvRes=" + response);
                // The mismatch code is the VERIFY_MISMATCH prefix joined directly with the
                // server's sub code.
                FaceScanController.this.sendErrorCode(ErrorCode.VERIFY_MISMATCH + errorCodeSub);
            }

            @Override
            public void onError(String errorCode, String errorMsg) {
                AnalyticsLogger.getInstance().record(LogLevel.LOG_ERROR, "netVerifyRes", "status", "fail", "msg", "Face Compare onError, code=" + errorCode + " errMsg=" + errorMsg);
                // Only the error code "Z1028" maps to VERIFY_TIMEOUT; every other onError code
                // becomes VERIFY_FAIL.
                if ("Z1028".equals(errorCode)) {
                    FaceScanController.this.sendErrorCode(ErrorCode.VERIFY_TIMEOUT);
                } else {
                    FaceScanController.this.sendErrorCode(ErrorCode.VERIFY_FAIL);
                }

            }

            @Override
            public void onServerError(String errorCode, String errorMsg) {
                AnalyticsLogger.getInstance().record(LogLevel.LOG_ERROR, "netVerifyRes", "status", "fail", "msg", "Server Internal onError, code=" + errorCode + " errMsg=" + errorMsg);
                FaceScanController.this.sendErrorCode(errorCode);
            }

            @Override
            public void onErrorCode(int errorCode, String errorMsg) {
                // The numeric code and message go through the separator path, so onErrorCode can
                // pass the message on.
                FaceScanController.this.sendErrorCode("" + errorCode, errorMsg);
            }
        });
        // Reads the ValidateParams from the map NetVerifier returned, rather than the local
        // object, and builds a blob that references the uploaded face file by key with its
        // confidence, rectangle and quality.
        if (SdkContext.getInstance().needOssUpload()) {
            ValidateParams validateParamsParams = (ValidateParams)params.get("validateParams");
            String faceFile = validateParamsParams.getOssFaceFile();
            String photinusMetaFile = validateParamsParams.getOssPhotinusMetaFile();
            String photinusVideoFile = validateParamsParams.getOssPhotinusVideoFile();
            List<String> voiceAudioFileIds = validateParamsParams.getVoiceAudioFileIds();
            List<String> screenVideoFileIds = validateParamsParams.getScreenVideoFileIds();
            FaceInfo faceInfo = new FaceInfo();
            faceInfo.confidence = String.valueOf(validateParamsParams.getFaceAttrConfidence());
            if (validateParamsParams.getFaceInfo() != null) {
                faceInfo.rect = validateParamsParams.getFaceInfo();
            }

            faceInfo.feaVersion = "1.0";
            BlobElem blobElem = new BlobElem();
            blobElem.subType = "Pano";
            blobElem.idx = 0;
            blobElem.version = "1.0";
            blobElem.type = "face";
            blobElem.faceInfos = new FaceInfo[]{faceInfo};
            blobElem.content = faceFile;
            Blob blob = new Blob();
            blob.blobVersion = "";
            blob.blobElem = new BlobElem[]{blobElem};
            // collectInfo holds the color-phase file ids only when they are non-empty; the voice
            // and screen id lists are always set, even if null.
            Meta meta = new Meta();
            meta.serialize = 1;
            meta.type = "zface";
            Score score = new Score();
            score.quality = validateParamsParams.getFaceAttrQuality();
            meta.score = score;
            meta.collectInfo = new HashMap();
            if (!TextUtils.isEmpty(photinusMetaFile)) {
                meta.collectInfo.put("photinusMetadataFileId", photinusMetaFile);
            }

            if (!TextUtils.isEmpty(photinusVideoFile)) {
                meta.collectInfo.put("photinusVideoFileId", photinusVideoFile);
            }

            meta.collectInfo.put("voiceAudioFileIds", voiceAudioFileIds);
            meta.collectInfo.put("screenVideoFileIds", screenVideoFileIds);

            try {
                String uploadFaceImageMd5 = validateParamsParams.getUploadFaceImageMd5();
                RuntimeInfo runtimeInfo = new RuntimeInfo();
                runtimeInfo.hash = uploadFaceImageMd5;
                runtimeInfo.algVerison = "";
                meta.collectInfo.put("runtimeInfo", runtimeInfo);
            } catch (Exception ignored) {
            }

            ValidateData data = new ValidateData();
            data.blob = blob;
            data.meta = meta;
            ValidateContent content = new ValidateContent();
            // The content stays plain JSON, and the signatures are empty strings; the bis token
            // comes from the protocol content when one exists.
            content.content = JSON.toJSONString(data);
            BisBehavLog b = new BisBehavLog();
            BisClientInfo clientInfo = new BisClientInfo();
            clientInfo.setClientVer("2.2.8.1");
            clientInfo.setModel(Build.MODEL);
            clientInfo.setOs("android");
            clientInfo.setOsVer(Build.VERSION.RELEASE);
            ProtocolContent protocolContent = validateParamsParams.getProtocolContent();
            BisBehavToken t = new BisBehavToken();
            if (protocolContent != null) {
                t.setToken(protocolContent.token);
                t.setSampleMode(protocolContent.sampleMode);
                t.setType(protocolContent.type);
            }

            BisBehavCommon common = new BisBehavCommon();
            common.setInvtp("normal");
            common.setTm("");
            common.setRetry("0");
            ArrayList<BisBehavTask> tasks = new ArrayList<>();
            b.setBehavCommon(common);
            b.setBehavTask(tasks);
            b.setBehavToken(t);
            b.setClientInfo(clientInfo);
            content.behavLog = JsonUtils.encodeText(JSON.toJSONString(b));
            content.contentSig = "";
            content.behavLogSig = "";
            content.bisToken = "";
            if (protocolContent != null) {
                content.bisToken = protocolContent.token;
            }

            validateParamsParams.setData(JSON.toJSONString(content));
        } else {
            // Non-OSS format: the verify content bytes become a String with the platform default
            // charset, and the signature is Base64 with flag 2, NO_WRAP, so no line breaks appear.
            ValidateParams validateParamsParams = (ValidateParams)params.get("validateParams");
            String photinusVerifyRsaKey = validateParamsParams.getPubKey();
            ValidateContent content = new ValidateContent();
            content.content = new String(validateParamsParams.getVerifyContent());
            content.contentSig = Base64.encodeToString(validateParamsParams.getVerifyContentSig(), 2);
            BisBehavLog b = new BisBehavLog();
            BisClientInfo clientInfo = new BisClientInfo();
            clientInfo.setClientVer("2.2.8.1");
            clientInfo.setModel(Build.MODEL);
            clientInfo.setOs("android");
            clientInfo.setOsVer(Build.VERSION.RELEASE);
            ProtocolContent protocolContent = validateParamsParams.getProtocolContent();
            BisBehavToken t = new BisBehavToken();
            if (protocolContent != null) {
                t.setToken(protocolContent.token);
                t.setSampleMode(protocolContent.sampleMode);
                t.setType(protocolContent.type);
                // The device token is added only when protocol content exists; an empty result is
                // stored as "".
                String tokenResult = SgomInfoManager.getTokenResult(validateParamsParams.getContext());
                t.setApdidToken(TextUtils.isEmpty(tokenResult) ? "" : tokenResult);
            }

            BisBehavCommon common = new BisBehavCommon();
            common.setInvtp("normal");
            common.setTm("");
            common.setRetry("0");
            ArrayList<BisBehavTask> tasks = new ArrayList<>();
            b.setBehavCommon(common);
            b.setBehavTask(tasks);
            b.setBehavToken(t);
            b.setClientInfo(clientInfo);

            try {
                // random session key, encrypted with the server public key
                SecureRandom random = new SecureRandom();
                // A fresh 16-byte key per request encrypts the behavior log; the key itself
                // travels encrypted with the parsed public key in behavLogSig.
                byte[] a1Key = new byte[16];
                random.nextBytes(a1Key);
                PublicKey publicKey = CryptoUtils.parsePublicKey(photinusVerifyRsaKey);
                byte[] encrypted = CryptoUtils.encrypt(publicKey, a1Key);
                // MD5 of the behavior-log JSON as uppercase hex, then lowercased; a digest byte
                // 0x0A becomes "0a". If MD5 is unavailable, an empty string is added.
                StringBuilder builder = new StringBuilder();
                MessageDigest md = null;

                try {
                    md = MessageDigest.getInstance("MD5");
                    md.update(JSON.toJSONString(b).getBytes());
                } catch (NoSuchAlgorithmException ignored) {
                }

                if (md != null) {
                    byte[] digestBytes = md.digest();
                    int len = digestBytes.length;

                    for(int i = 0; i < len; ++i) {
                        byte b1 = digestBytes[i];
                        builder.append(String.format("%02X", Byte.valueOf(b1)));
                    }
                }

                String frameHash = builder.toString().toLowerCase();
                HandlerThreadPool.result_image_frame_hash.add(frameHash);
                // Any exception in key parsing or encryption is logged, leaving behavLog and
                // behavLogSig unset while the request continues.
                content.behavLog = JsonUtils.encodeBytes(ImageUtils.encrypt(JSON.toJSONString(b).getBytes(), a1Key));
                content.behavLogSig = JsonUtils.encodeBytes(encrypted);
            } catch (Exception e) {
                AnalyticsLogger.getInstance().recordException(e);
            }

            content.bisToken = "";
            if (protocolContent != null) {
                content.bisToken = protocolContent.token;
            }

            // The content JSON is nested as a string under zimData, next to zimId and externParam.
            String json = JSON.toJSONString(content);
            JSONObject dataObject = new JSONObject();
            dataObject.put("zimId", validateParamsParams.getZimId());
            dataObject.put("zimData", json);
            JSONObject externJsonObject = new JSONObject();
            externJsonObject.put("meta_info", validateParamsParams.getMetaInfo());
            byte[] ocrFrontBitmap = validateParamsParams.getOcrFrontBitmap();
            // Certificate fields and the Base64 front image are added only when both the OCR info
            // and the image bytes are present.
            if (validateParamsParams.getOcrInfo() != null && ocrFrontBitmap != null) {
                String name = validateParamsParams.getOcrInfo().name;
                String cert_no = validateParamsParams.getOcrInfo().num;
                externJsonObject.put("cert_name", name);
                externJsonObject.put("cert_no", cert_no);
                externJsonObject.put("cert_type", "IDCARD");
                externJsonObject.put("identity_type", "CERT");
                externJsonObject.put("custom_data_type", "BASE64_JPG");
                externJsonObject.put("custom_data", Base64.encodeToString(ocrFrontBitmap, 2));
            }

            dataObject.put("externParam", externJsonObject);
            validateParamsParams.setData(dataObject.toJSONString());
            // Only this format also copies the data into the request map under "data".
            params.put("data", validateParamsParams.getData());
        }

        // The map returned by NetVerifier carries the callback under "callback", which receives
        // the post's result.
        APICallback callback = (APICallback)params.get("callback");
        ApiClient.getInstance().post(params, callback);
    }

    /**
     * Fails fast with FACE_IMAGE_MISSING or NETWORK_ERROR. Otherwise the cache is reset before the
     * files are registered, so entries from an earlier attempt are not uploaded, and onFinish
     * passes the success count and total on to onOSSUploadFinish.
     */
    public void uploadOss() {
        byte[] faceBytes = ToygerPresenter.getInstance().getFaceImageBytes();
        if (faceBytes == null) {
            this.sendErrorCode(ErrorCode.FACE_IMAGE_MISSING);
        } else {
            final OSSConfig config = SdkContext.getInstance().getOssConfig();
            if (config == null) {
                AnalyticsLogger.getInstance().record(LogLevel.LOG_ERROR, "uploadFaceImage", "status", "false", "errMsg", "ossConfig is invalid");
                this.sendErrorCode(ErrorCode.NETWORK_ERROR);
            } else {
                ImageCache imageCache = ImageCache.getInstance();
                imageCache.reset();
                this.generateOSSContent(faceBytes, config);
                imageCache.upload(SdkContext.getInstance().getContext(), new ImageCache.UploadCallback() {
                    @Override
                    public boolean onUploadSuccess(int fileId, String bucketName, String path) {
                        return true;
                    }

                    @Override
                    public boolean onUploadError(int fileId, String bucketName, String path, String errMsg) {
                        AnalyticsLogger.getInstance().record(LogLevel.LOG_ERROR, "ossUploadFileError", "idx", "" + fileId, "fileName", path, "errMsg", errMsg);
                        // Only an access-key error ends the page directly; other upload errors are
                        // only logged.
                        if ("InvalidAccessKeyId".equalsIgnoreCase(errMsg)) {
                            FaceScanController.this.sendErrorCode(ErrorCode.INVALID_ACCESS_KEY);
                        }

                        return false;
                    }

                    @Override
                    public void onFinish(int faceCount, int total) {
                        FaceScanController.this.onOSSUploadFinish(faceCount, total);
                    }
                });
            }
        }
    }

    /**
     * Sends the code with no message, so onErrorCode sees no separator and uses an empty message.
     */
    public void sendErrorCode(String errorCode) {
        this.sendErrorCode(errorCode, (String)null);
    }

    /**
     * Posts message 903 rather than finishing directly, so callers on any thread end up on the
     * handler thread. Example: ("X", "m") becomes "X~_~m".
     */
    public void sendErrorCode(String errorCode, String errorMsg) {
        Message msg = Message.obtain();
        msg.what = 903;
        if (errorMsg != null) {
            errorCode = errorCode + "~_~" + errorMsg;
        }

        msg.obj = errorCode;
        this.uiControlHandler.sendMessage(msg);
    }

    /**
     * The tracker and presenter are cleared as soon as the exit box appears, before the user
     * answers; only OK ends the page with USER_CANCEL.
     */
    public IDTFragment.ICloseCallBack getCloseCallBack() {
        return new IDTFragment.ICloseCallBack() {
            @Override
            public void onClose() {
                if (FaceScanController.this.showMessageBox(FaceScanController.this.getString(R.string.dtf_message_box_title_exit_tip), FaceScanController.this.getString(R.string.dtf_message_box_message_exit_tip), FaceScanController.this.getString(R.string.dtf_message_box_btn_ok_tip), FaceScanController.this.getString(R.string.dtf_message_box_btn_cancel_tip), new IDTFragmentCallBack.MessageBoxCallBack() {
                    @Override
                    public void onCancel() {
                    }

                    @Override
                    public void onOK() {
                        AnalyticsLogger.getInstance().record(LogLevel.LOG_INFO, "userBack", "type", "pressCloseButton");
                        FaceScanController.this.sendErrorCode(ErrorCode.USER_CANCEL);
                    }
                })) {
                    FaceScanTracker.getInstance().reset();
                    ToygerPresenter.getInstance().clearAll();
                }
            }
        };
    }

    /**
     * Chooses a box by code group, compared ignoring case: network, system, or not supported. Each
     * box has only an OK button wired to cb. It returns true for all three groups, even if
     * showMessageBox declined, and false for every other code.
     */
    public boolean showErrorMsgBox(String errorCode, IDTFragmentCallBack.MessageBoxCallBack cb) {
        String title;
        String message;
        String ok;
        if (!errorCode.equalsIgnoreCase(ErrorCode.NETWORK_ERROR) && !errorCode.equalsIgnoreCase(ErrorCode.VERIFY_TIMEOUT) && !errorCode.equalsIgnoreCase(ErrorCode.NETWORK_FAIL) && !errorCode.equalsIgnoreCase(ErrorCode.VERIFY_FAIL) && !errorCode.equalsIgnoreCase(ErrorCode.NETWORK_DOWN) && !errorCode.equalsIgnoreCase(ErrorCode.NETWORK_UNAVAILABLE)) {
            if (!errorCode.equalsIgnoreCase(ErrorCode.SYSTEM_ERROR) && !errorCode.equalsIgnoreCase(ErrorCode.SYSTEM_BUSY) && !errorCode.equalsIgnoreCase(ErrorCode.SYSTEM_FAIL)) {
                if (!errorCode.equalsIgnoreCase(ErrorCode.NOT_SUPPORTED) && !errorCode.equalsIgnoreCase(ErrorCode.NOT_SUPPORTED_TYPE) && !errorCode.equalsIgnoreCase(ErrorCode.NOT_SUPPORTED_MODE) && !errorCode.equalsIgnoreCase(ErrorCode.NOT_SUPPORTED_DEVICE) && !errorCode.equalsIgnoreCase(ErrorCode.NOT_SUPPORTED_OS) && !errorCode.equalsIgnoreCase(ErrorCode.NOT_SUPPORTED_ALGO)) {
                    return false;
                }

                title = this.getString(R.string.dtf_message_box_title_not_support);
                message = this.getString(R.string.dtf_message_box_message_not_support);
                ok = this.getString(R.string.dtf_message_box_btn_ok_tip);
                this.showMessageBox(title, message, ok, (String)null, cb);
            } else {
                title = this.getString(R.string.dtf_message_box_title_sys_error);
                message = this.getString(R.string.dtf_message_box_message_sys_error);
                ok = this.getString(R.string.dtf_message_box_btn_ok_tip);
                this.showMessageBox(title, message, ok, (String)null, cb);
            }
        } else {
            title = this.getString(R.string.dtf_message_box_title_network);
            message = this.getString(R.string.dtf_message_box_message_network);
            ok = this.getString(R.string.dtf_message_box_btn_ok_tip);
            this.showMessageBox(title, message, ok, (String)null, cb);
        }

        return true;
    }

    /**
     * Returns false when a box is already open or the fragment refuses to show one. A shown box
     * pauses the scan, and either button resumes it before cb runs, so cb sees the scan already
     * resumed.
     */
    public boolean showMessageBox(String title, String message, String ok, String cancel, final IDTFragmentCallBack.MessageBoxCallBack cb) {
        if (this.isAudioOpen) {
            SoundPlayer.stop();
        }

        if (this.mBizFragment.hasShowMessageBox()) {
            return false;
        } else {
            if (this.mBizFragment.onMessageBoxShow(title, message, ok, cancel, new IDTFragmentCallBack.MessageBoxCallBack() {
                @Override
                public void onCancel() {
                    FaceScanController.this.pauseFaceScanProcess(false);
                    if (cb != null) {
                        cb.onCancel();
                    }

                }

                @Override
                public void onOK() {
                    FaceScanController.this.pauseFaceScanProcess(false);
                    if (cb != null) {
                        cb.onOK();
                    }

                }
            })) {
                this.pauseFaceScanProcess(true);
                return true;
            } else {
                return false;
            }
        }
    }

    /**
     * Uses the activity set in onCreate or onViewAttach, so it must not be called before one of
     * them.
     */
    public String getString(int resId) {
        return this.mActivity.getString(resId);
    }
}
