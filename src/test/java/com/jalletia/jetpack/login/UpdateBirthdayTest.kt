package com.jalletia.jetpack.login

import com.jalletia.jetpack.Screens

import android.content.Intent
import com.jalletia.jetpack.model.UserInfo
import com.jalletia.jetpack.pages.login.UpdateBirthdayActivity
import com.jalletia.jetpack.util.CacheUtil
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The birthday changed from the profile editor is saved and handed back to the editor. */
@RunWith(RobolectricTestRunner::class)
class UpdateBirthdayTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun backend() {
            backend.Backend.start()
        }
    }

    @After
    fun close() = Trail.closeAll()

    @Test
    fun savedBirthdayGoesBackToTheEditor() {
        val id = backend.Backend.register("13800000301", "生日")
        CacheUtil.user = UserInfo(accessToken = backend.Backend.token(id), userId = "$id", userNo = null, vipType = null, userSig = null)
        val intent = Intent(RuntimeEnvironment.getApplication(), UpdateBirthdayActivity::class.java)
            .putExtra("isUpdate", true).putExtra("birthday", "2000-01-01").putExtra("progress", 0.5f)
        val page = Trail.open<UpdateBirthdayActivity>(intent)

        Screens.tap(page.viewBinding.tvConfirm)
        Screens.settle { page.isFinishing }

        assertTrue(page.isFinishing)
        assertEquals(UpdateBirthdayActivity.RESULT_BIR, shadowOf(page).resultCode)
        val saved = shadowOf(page).resultIntent.getStringExtra("birth")!!
        assertEquals(saved.split("-").joinToString("-") { it.padStart(2, '0') }, backend.Backend.user(id)!!["birthday"])
    }
}
