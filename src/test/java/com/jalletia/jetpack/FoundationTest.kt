package com.jalletia.jetpack

import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.hjq.permissions.Permission
import com.jalletia.jetpack.ext.singleClick
import com.jalletia.jetpack.http.ApiResult
import com.jalletia.jetpack.http.GsonResponseBodyConverter
import com.jalletia.jetpack.model.UserInfo
import com.jalletia.jetpack.util.CacheUtil
import com.jalletia.jetpack.util.TrtcUtil
import com.tencent.mmkv.MMKV
import okhttp3.ResponseBody.Companion.toResponseBody
import org.greenrobot.eventbus.Subscribe
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.BusEvent
import unnamed.EventBus2

/**
 * The rules the foundation classes carry: the signed-in session, the click debounce, how an API
 * answer is read, how events reach their subscribers and how a permission answer reaches its asker.
 */
@RunWith(RobolectricTestRunner::class)
class FoundationTest {

    @Test
    fun cacheUtilKeepsTheSessionUntilLogOut() {
        val app = RuntimeEnvironment.getApplication()
        MMKV.initialize("${app.filesDir.absolutePath}/mmkv")
        CacheUtil.logOut()
        assertFalse(CacheUtil.isLogin)

        CacheUtil.user = UserInfo(accessToken = "token-1", userId = "42", userNo = "n", vipType = "ORDINARY", userSig = "sig")
        assertTrue(CacheUtil.isLogin)
        assertEquals("42", CacheUtil.user?.id)

        CacheUtil.logOut()
        assertFalse(CacheUtil.isLogin)
        assertNull(CacheUtil.user)
    }

    @Test
    fun singleClickDropsASecondClickWithinTheWindow() {
        val view = View(RuntimeEnvironment.getApplication())
        var clicks = 0
        view.singleClick(60_000) { clicks++ }

        view.performClick()
        view.performClick()

        assertEquals(1, clicks)
    }

    @Test
    fun apiAnswerIsReadIntoApiResult() {
        val type = object : TypeToken<ApiResult<Map<String, String>>>() {}.type
        val converter = GsonResponseBodyConverter<Map<String, String>>(Gson(), type)

        val ok = converter.convert("""{"code":200,"msg":"ok","data":{"name":"a"}}""".toResponseBody())!!
        assertTrue(ok.success)
        assertEquals("a", ok.data?.get("name"))

        val failed = converter.convert("""{"code":401,"msg":"expired","data":null}""".toResponseBody())!!
        assertFalse(failed.success)
        assertEquals("expired", failed.msg)
        assertNull(failed.data)
    }

    class Subscriber {
        val received = mutableListOf<BusEvent>()

        @Subscribe
        fun onEvent(event: BusEvent) {
            received += event
        }
    }

    @Test
    fun busEventReachesRegisteredSubscribersOnly() {
        val subscriber = Subscriber()
        EventBus2.register(subscriber)
        EventBus2.post(BusEvent(10071, "payload"))
        EventBus2.unregister(subscriber)
        EventBus2.post(BusEvent(10072))

        assertEquals(listOf(BusEvent(10071, "payload")), subscriber.received)
    }

    @Test
    fun callPermissionAnswersReachTheCallerOnceTheUserHasChosen() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val app = shadowOf(RuntimeEnvironment.getApplication())
        val permissions = arrayOf(Permission.CAMERA, Permission.BLUETOOTH_ADVERTISE, Permission.RECORD_AUDIO)
        fun allowAsked() {
            val asked = shadowOf(activity).lastRequestedPermission
            app.grantPermissions(*permissions)
            activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, IntArray(asked.requestedPermissions.size))
            shadowOf(Looper.getMainLooper()).idle()
        }

        var open: Boolean? = null
        TrtcUtil.requestPermissionCamera(activity) { open = it }
        allowAsked()
        assertEquals(true, open)
    }
}
