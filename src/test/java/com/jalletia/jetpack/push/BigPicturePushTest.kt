package com.jalletia.jetpack.push

import android.app.Notification
import android.app.NotificationManager
import android.graphics.Bitmap
import android.net.Uri
import androidx.startup.InitializationProvider
import com.jalletia.jetpack.Screens
import com.jalletia.jetpack.base.ThirdSdkInit
import com.tencent.qcloud.tim.push.TIMPushService
import com.tencent.qcloud.tim.push.notification.TIMPushNotificationInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

/** A push that carries a big picture is shown as a notification with that picture. */
@RunWith(RobolectricTestRunner::class)
class BigPicturePushTest {

    @Test
    fun aPushWithABigPictureIsShownWithIt() {
        val app = RuntimeEnvironment.getApplication()
        // Android creates the providers the manifest lists as the app starts (the work library's start-up one among them); this Robolectric leaves that out
        Robolectric.buildContentProvider(InitializationProvider::class.java).create()
        ThirdSdkInit.setBindAndTagForPush() // signed in: the push service shows the user's pushes
        val picture = File(app.filesDir, "push.png").apply {
            outputStream().use { Bitmap.createBitmap(64, 32, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        val push = TIMPushNotificationInfo().apply {
            title = "新活动"; description = "点击查看"; bigPicture = Uri.fromFile(picture).toString(); notificationId = 15
        }

        TIMPushService.getInstance().notifyNotification(push)
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        val style = { notifications.getNotification(15)?.extras?.getString(Notification.EXTRA_TEMPLATE) }
        Screens.settle { style() == Notification.BigPictureStyle::class.java.name }

        val shown = notifications.getNotification(15)!!.extras
        assertEquals(Notification.BigPictureStyle::class.java.name, style())
        assertEquals("新活动", shown.getCharSequence(Notification.EXTRA_TITLE).toString())
        assertTrue(shown.containsKey(Notification.EXTRA_PICTURE) || shown.containsKey(Notification.EXTRA_PICTURE_ICON))
    }
}
