package com.jalletia.jetpack.mine

import android.Manifest
import android.net.Uri
import android.provider.MediaStore
import android.widget.TextView
import com.jalletia.jetpack.R
import com.jalletia.jetpack.Screens
import com.jalletia.jetpack.pages.user.AddFriendActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.ByteArrayOutputStream

/** My QR card from my home's add-friend icon, saving it, and the scanner it opens. */
@RunWith(RobolectricTestRunner::class)
class AddFriendTest {

    private fun openMyCode(): AddFriendActivity {
        val main = MineTab.open()
        MineTab.tap(MineTab.headerIcon(main, 2))
        return Screens.open(MineTab.next()!!)
    }

    @Test
    fun myQrCardShowsMe() {
        val code = openMyCode()

        assertEquals("林夏", code.findViewById<TextView>(R.id.mTvName).text.toString())
        assertEquals("设计师", code.findViewById<TextView>(R.id.mTvJob).text.toString())
    }

    @Test
    fun myQrCardIsSavedToTheGallery() {
        val gallery = shadowOf(RuntimeEnvironment.getApplication().contentResolver) // the phone's picture store
        val picture = ByteArrayOutputStream().also { gallery.registerOutputStream(Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "1"), it) }
        val code = openMyCode()

        Screens.tap(code.findViewById(R.id.mLLSave))

        assertEquals("已保存图片", Screens.lastToast())
        assertTrue(gallery.insertStatements.single().contentValues.getAsString(MediaStore.Images.Media.DISPLAY_NAME).endsWith(".jpg"))
        assertTrue(picture.size() > 0)
    }

    @Test
    fun scanOpensTheScanner() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        val code = openMyCode()

        Screens.tap(code.findViewById(R.id.mTvScan))

        assertEquals("ScanActivity", MineTab.next()?.component?.shortClassName?.substringAfterLast('.'))
    }
}
