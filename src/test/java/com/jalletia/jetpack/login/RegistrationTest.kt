package com.jalletia.jetpack.login

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import com.jalletia.jetpack.pages.login.CompleteInterestViewModel
import com.jalletia.jetpack.pages.login.WorkViewModel
import com.jalletia.jetpack.Screens
import com.jalletia.jetpack.pages.login.CompleteBirthdayActivity
import com.jalletia.jetpack.pages.login.CompleteInfoSexActivity
import com.jalletia.jetpack.pages.login.CompleteNicknameActivity
import com.jalletia.jetpack.pages.login.CropAvatar2Activity
import com.jalletia.jetpack.pages.login.CropAvatarActivity
import com.jalletia.jetpack.pages.login.SmsCodeActivity
import com.jalletia.jetpack.util.CacheUtil
import com.luck.picture.lib.entity.LocalMedia
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File

/**
 * A new number, once its SMS code is entered, goes through the
 * registration steps the server names (sex, nickname, birthday, job, hobbies, avatar), each saved
 * on the backend, and lands on the main screen as a freshly registered user.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class RegistrationTest {

    @Before
    fun loggedOut() = Trail.loggedOut()

    @After
    fun close() = Trail.closeAll()

    /** A picture on the device, as the gallery would list it. */
    private fun photo(): LocalMedia {
        val file = File(RuntimeEnvironment.getApplication().cacheDir, "me.png")
        file.outputStream().use { Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        return LocalMedia().apply { path = file.absolutePath; realPath = file.absolutePath; mimeType = "image/png" }
    }

    @Test
    fun newUserRegistersStepByStepToTheMainScreen() {
        val phone = "13800000201"
        val auth = Trail.askForCode(Trail.launch(until = "SmsCodeActivity") as SmsCodeActivity, phone)
        auth.viewBinding.squareField.setText(backend.Backend.smsCode(phone))
        Screens.tap(auth.viewBinding.tvLogin)
        fun user() = backend.Backend.userByPhone(phone)!!

        val sex = Trail.next<CompleteInfoSexActivity>("CompleteInfoSexActivity")
        sex.viewBing.sexBoy.performClick()
        val nickname = Trail.next<CompleteNicknameActivity>("CompleteNicknameActivity")
        assertEquals(1, user()["sex"])

        Screens.tap(nickname.viewBinding.tvAny)
        Screens.settle { nickname.viewBinding.etNick.text.isNotEmpty() }
        val drawn = nickname.viewBinding.etNick.text.toString()
        Screens.tap(nickname.viewBinding.tvConfirm)
        val birthday = Trail.next<CompleteBirthdayActivity>("CompleteBirthdayActivity")
        assertEquals(drawn, user()["nickname"])

        Screens.tap(birthday.viewBinding.tvConfirm)
        val work = Trail.next<Activity>("CompleteWorkActivity")
        assertTrue(user()["age"] as Int >= 18)

        // The lists that came from the backend don't show on these compose pages under Robolectric
        // (no recomposition after the answer), so a tile's tap is made on the page's own state.
        val jobs = ViewModelProvider(work as ComponentActivity)[WorkViewModel::class.java]
        Screens.settle { jobs.categoryInterest.isNotEmpty() }
        val engineer = jobs.categoryInterest[0].childs.indexOfFirst { it.name == "工程师" }
        jobs.completeInterestState.interestClick(0, engineer, jobs.categoryInterest[0].childs[engineer])
        Screens.tapText(work, "确定")
        val hobbies = Trail.next<Activity>("CompleteInterestActivity")
        assertEquals("工程师", user()["jobName"])

        val tags = ViewModelProvider(hobbies as ComponentActivity)[CompleteInterestViewModel::class.java]
        Screens.settle { tags.getCategoryInterest().isNotEmpty() }
        for (name in listOf("爬山", "看展")) {
            val c = tags.getCategoryInterest().indexOfFirst { cat -> cat.childs.any { it.name == name } }
            val i = tags.getCategoryInterest()[c].childs.indexOfFirst { it.name == name }
            tags.completeInterestState.interestClick(c, i, tags.getCategoryInterest()[c].childs[i])
        }
        Screens.tapText(hobbies, "确定")
        val avatar = Trail.next<Activity>("CompleteAvatarActivity")
        assertEquals("1,3", user()["hobbyIds"])
        assertNull(CacheUtil.user)

        // the photo: the gallery opens; the picked picture is cropped, uploaded and saved
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        Screens.tapText(avatar, "上传照片")
        val gallery = Trail.next<Activity>("SelectImgsActivity")
        CropAvatarActivity.start(gallery, photo())
        val crop = Trail.next<CropAvatarActivity>("CropAvatarActivity")
        Screens.tap(crop.viewBinding.tvComplete)
        val crop2 = Trail.next<CropAvatar2Activity>("CropAvatar2Activity")
        Screens.tap(crop2.viewBinding.tvComplete)

        val main = Trail.nextScreen()!!
        assertEquals("MainActivity", main.component!!.shortClassName.substringAfterLast('.'))
        assertTrue(main.getBooleanExtra("intent_registersuccess", false))
        assertEquals("${user()["userId"]}", CacheUtil.user?.id)
        assertTrue(user()["avatar"].toString().isNotEmpty())
        Trail.open<Activity>(main)
    }

    /** A job the server refuses once is saved on the next tap, the number kept for it. */
    @Test
    fun aRefusedJobIsSavedOnTheNextTap() {
        val phone = "13800000202"
        val u = backend.Backend.edit { newUser(phone).also { it += mapOf("sex" to 1, "nickname" to "小林", "birthday" to "2000-01-01", "age" to 26, "step" to "jobId") } }
        val auth = Trail.askForCode(Trail.launch(until = "SmsCodeActivity") as SmsCodeActivity, phone)
        auth.viewBinding.squareField.setText(backend.Backend.smsCode(phone))
        Screens.tap(auth.viewBinding.tvLogin)
        val work = Trail.next<Activity>("CompleteWorkActivity")
        val jobs = ViewModelProvider(work as ComponentActivity)[WorkViewModel::class.java]
        Screens.settle { jobs.categoryInterest.isNotEmpty() }
        jobs.completeInterestState.interestClick(0, 0, jobs.categoryInterest[0].childs[0])

        backend.Backend.edit { u.remove("step") } // the server answers "请先验证手机号"
        Screens.tapText(work, "确定")
        Screens.settle { Screens.lastToast() == "请先验证手机号" }
        assertEquals("请先验证手机号", Screens.lastToast())
        backend.Backend.edit { u["step"] = "jobId" }
        Screens.tapText(work, "确定")
        Trail.next<Activity>("CompleteInterestActivity")
        assertEquals(jobs.categoryInterest[0].childs[0].name, u["jobName"])
    }
}
