package com.jalletia.jetpack.popups

import com.jalletia.jetpack.cache.CacheManager
import com.jalletia.jetpack.model.Author
import com.jalletia.jetpack.pages.login.OnekeyLoginActivity
import com.jalletia.jetpack.pages.login.UserManager
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The cached author's login gate: an expired login sends the user to sign in, a fresh one in the cache lets them through. */
@RunWith(RobolectricTestRunner::class)
class LoginGateTest {

    @Test
    fun anExpiredLoginAsksToSignInAndAFreshCachedOneDoesNot() = runBlocking {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        UserManager.save(Author(userId = 1, name = "旧账号", expiresTime = System.currentTimeMillis() - 1000))
        assertFalse(UserManager.isLogin())
        UserManager.loginIfNeed()
        assertEquals(OnekeyLoginActivity::class.java.name, app.nextStartedActivity.component!!.className)

        CacheManager.get().authorDao.save(Author(userId = 2, name = "新账号", expiresTime = System.currentTimeMillis() + 3_600_000))
        assertEquals(2L, UserManager.userId())
        assertTrue(UserManager.isLogin())
        UserManager.loginIfNeed()
        assertNull(app.nextStartedActivity)
    }
}
