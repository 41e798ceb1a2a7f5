package com.jalletia.jetpack.mine

import android.Manifest
import android.widget.TextView
import backend.Backend
import com.jalletia.jetpack.R
import com.jalletia.jetpack.Screens
import com.jalletia.jetpack.pages.user.SettingActivity
import com.jalletia.jetpack.pages.user.setting.MyAuthActivity
import com.jalletia.jetpack.pages.user.setting.PersonAuthActivity
import com.jalletia.jetpack.pages.user.setting.PersonAuthResultActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.BusEvent
import unnamed.EventBus2
import java.io.File

/** The real-person check with a camera photo; the face comparison isn't available here, so the result screen says it failed. */
@RunWith(RobolectricTestRunner::class)
class PersonAuthTest {

    @Test
    fun myPhotoIsTakenAndTheCheckFails() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val me = MineTab.freshUser()
        Backend.user(me)!!["avatar"] = Backend.user(10001)!!["avatar"]
        val main = MineTab.open(me)
        val centre = MineTab.verificationCentre(main)
        Screens.tap(centre.viewBinding!!.rlOne)
        val auth = Screens.open<PersonAuthActivity>(MineTab.next()!!)

        Screens.tap(auth.viewBinding!!.tvUpload)
        assertEquals("PersonAuthPhotoActivity", MineTab.next()?.component?.shortClassName?.substringAfterLast('.'))
        // the camera screen hands back the photo it took (Robolectric has no camera)
        val photo = File(auth.cacheDir, "face.jpg").apply { writeBytes(ByteArray(4096) { it.toByte() }) }
        EventBus2.post(BusEvent(10090, photo.absolutePath))
        Screens.idle()
        assertEquals("认证中", Screens.lastToast())
        val result = Screens.open<PersonAuthResultActivity>(MineTab.next()!!)

        assertEquals("人脸比对服务不可用，认证未通过", result.findViewById<TextView>(R.id.tv_tips)!!.text.toString())
        assertNotEquals(1L, backend.num(Backend.user(me)!!["realPersonAuthStatus"]))
    }
}
