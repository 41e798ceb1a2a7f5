package com.tencent.qcloud.tim.push.impl;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.bumptech.glide.Glide;
import com.tencent.qcloud.tim.push.TIMPushService;
import com.tencent.qcloud.tim.push.utils.TIMPushLog;

import java.io.File;
import java.io.FileOutputStream;

public class TIMPushWorker extends Worker {

    private static final String LOG_TAG = "TIMPushNotificationWorker";

    private Context appContext;

    public TIMPushWorker(@NonNull Context context, @NonNull WorkerParameters params) {
        super(context, params);
        appContext = context;
    }

    @NonNull
    @Override
    public Result doWork() {
        TIMPushLog.d(LOG_TAG, "Performing long running task in scheduled job");

        Data oldData = getInputData();
        if (oldData == null) {
            TIMPushLog.e(LOG_TAG, "doWork data is null");
            return Result.success();
        }

        String imageUriInput = oldData.getString("IMBigPicture");

        int notificationId = oldData.getInt("notificationUIId",0);
        if (notificationId <= 0) {
            TIMPushLog.e(LOG_TAG, "notificationId invalid");
            return Result.success();
        }

        if (TextUtils.isEmpty(imageUriInput)) {
            TIMPushLog.e(LOG_TAG, "imageUriInput is null");
            notifyBigPicture(notificationId, null);
            return Result.success();
        }

        if (imageUriInput.startsWith("file://")) {
            notifyBigPicture(notificationId, imageUriInput);
            return Result.success();
        }

        if (imageUriInput.startsWith("http://") || imageUriInput.startsWith("https://")) {
            try {
                // download the picture as a bitmap and wait for the result
                Bitmap myBitmap = Glide.with(getApplicationContext())
                        .asBitmap()
                        .load(imageUriInput)
                        .submit()
                        .get();

                String imageName = "downloaded_image" + notificationId + ".jpg";
                File imageFile = new File(getApplicationContext().getFilesDir(), imageName);
                FileOutputStream fileOutputStream = new FileOutputStream(imageFile);
                myBitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
                fileOutputStream.close();

                String imagePath = imageFile.getAbsolutePath();
                TIMPushLog.d(LOG_TAG, "imagePath =" + imagePath);
                notifyBigPicture(notificationId, imagePath);
                return Result.success();
            } catch (Exception e) {
                TIMPushLog.d(LOG_TAG, "downloadResource failed e =" + e);
                return Result.failure();
            }
        }

        TIMPushLog.d(LOG_TAG, "invalid url = " + imageUriInput);
        notifyBigPicture(notificationId, imageUriInput);
        return Result.success();
    }

    public void notifyBigPicture(int notificationId, String uriAfterHandle) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                TIMPushService.getInstance().notifyNotificationWithBigPicture(notificationId, uriAfterHandle);
            }
        });
    }
}
