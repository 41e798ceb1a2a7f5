package com.jalletia.jetpack.main

import com.jalletia.jetpack.Screens
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ReturningUserTest {
    @Test
    fun returningUserOpensTheMainScreen() {
        Screens.returningUser()
        val main = Screens.launch()
        assertEquals("MainActivity", main.javaClass.simpleName)
    }
}
