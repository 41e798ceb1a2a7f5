package com.jalletia.jetpack.mine

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.startup.InitializationProvider
import com.jalletia.jetpack.R
import com.jalletia.jetpack.Screens
import com.jalletia.jetpack.pages.common.SelectMediaHistoryActivity
import com.jalletia.jetpack.pages.user.InproveInfoActivity
import backend.Backend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowContentResolver
import java.io.File

/** A short video from the device's gallery is picked on the profile hub and uploaded, or my video is deleted there. */
@RunWith(RobolectricTestRunner::class)
class ProfileVideoTest {

    /** The device's gallery as MediaStore answers it: one 15 s video. */
    private class Gallery(private val path: String) : ContentProvider() {
        override fun onCreate() = true
        override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sortOrder: String?): Cursor {
            val cursor = MatrixCursor(projection!!)
            if (args == null || "3" in args) cursor.addRow(projection.map { col ->
                mapOf("_id" to 1L, "_data" to path, "mime_type" to "video/mp4", "width" to 720, "height" to 960, "duration" to 15_000L,
                    "_size" to 4096L, "bucket_display_name" to "Camera", "_display_name" to File(path).name,
                    "bucket_id" to 7L, "date_added" to 1_700_000_000L, "orientation" to 0)[col]
            })
            return cursor
        }
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
    }

    private fun row(list: RecyclerView, text: String): View? {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 20000)
        return (0 until list.childCount).map { list.getChildAt(it) }
            .firstOrNull { child -> Screens.find(child) { it is TextView && it.text.toString() == text } != null }
    }

    @Test
    fun aPickedVideoIsUploaded() {
        val clip = File(RuntimeEnvironment.getApplication().cacheDir, "me.mp4").apply { writeBytes(ByteArray(4096) { it.toByte() }) }.absolutePath
        ShadowContentResolver.registerProviderInternal("media", Gallery(clip))
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO")
        // Android creates the providers the manifest lists as the app starts (the work library's start-up one among them); this Robolectric leaves that out
        Robolectric.buildContentProvider(InitializationProvider::class.java).create()
        val me = MineTab.freshUser()
        val main = MineTab.open(me)
        Screens.tapText(main, "完善我的资料")
        val hub = Screens.open<InproveInfoActivity>(MineTab.next()!!)
        SelectMediaHistoryActivity.start(hub, isHistoryPage = true, maxCount = 2)
        val picker = Screens.open<SelectMediaHistoryActivity>(MineTab.next()!!)
        val grid = picker.mediaFragment.rvList
        Screens.settle { row(grid, "00:15") != null }

        Screens.tap(row(grid, "00:15")!!)
        Screens.tap(picker.findViewById(R.id.tv_send))
        assertTrue(picker.isFinishing)
        Screens.settle { Screens.lastToast() == "上传成功" || Screens.lastToast() == "上传失败" }

        assertEquals("上传成功", Screens.lastToast())
    }

    @Test
    fun myVideoIsDeleted() {
        val me = MineTab.freshUser()
        Backend.user(me)!!.putAll(mapOf("videoUrl" to "video/mine.mp4", "coverUrl" to "video/mine.jpg", "videoId" to "5"))
        val main = MineTab.open(me)
        Screens.tapText(main, "完善我的资料")
        val hub = Screens.open<InproveInfoActivity>(MineTab.next()!!)
        val icons = { MineTab.pictures(hub).filter { it.size.width == it.size.height && it.size.width < 40 } }
        val before = icons().size

        MineTab.tap(icons().first { it.size.width == hub.resources.getDimensionPixelSize(R.dimen.dp_16) }) // the cross on the video's corner
        MineTab.frames { Backend.user(me)!!["videoUrl"] == null && icons().size < before }

        assertNull(Backend.user(me)!!["videoUrl"])
        assertTrue("${icons().map { it.size }}", icons().size < before) // the video's play and delete icons are gone
    }
}
