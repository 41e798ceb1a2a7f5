package com.jalletia.jetpack.stories

import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.graphics.Bitmap
import android.location.Location
import android.location.LocationManager
import android.media.MediaMetadataRetriever
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import backend.Backend
import com.jalletia.jetpack.R
import com.jalletia.jetpack.Screens
import com.jalletia.jetpack.chat.im.ui.MainActivity
import com.jalletia.jetpack.model.ImgsHistoryModel
import com.jalletia.jetpack.pages.common.SelectImgsHistoryPerviewActivity
import com.jalletia.jetpack.pages.common.SelectMediaHistoryActivity
import com.jalletia.jetpack.pages.home.SearchLocationActivity
import com.jalletia.jetpack.pages.user.SendHistoryActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowContentResolver
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import java.io.File

/** Picking media from the 我的 tab and publishing a story with pictures, and its place. */
@RunWith(RobolectricTestRunner::class)
class PublishStoryTest {

    @Test
    fun mineTabOpensTheMediaPicker() {
        Stories.freshUser()
        val main = Screens.launch() as MainActivity
        main.viewBinding!!.tbLayout.getTabAt(4)!!.select()
        Screens.settle { Screens.texts(main).contains("发布\n专属故事") }

        Screens.tapText(main, "发布\n专属故事")
        val picker = Screens.open<android.app.Activity>(Screens.nextStarted()!!)
        assertEquals("SelectMediaHistoryActivity", picker.javaClass.simpleName)

        // Nothing picked yet: sending is refused and the picker stays.
        Screens.tap(picker.findViewById(R.id.tv_send))
        assertEquals("你还未选择任何图片或视频", Screens.lastToast())
    }

    private fun photo(name: String) = File(RuntimeEnvironment.getApplication().cacheDir, name).apply {
        outputStream().use { Bitmap.createBitmap(30, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
    }.absolutePath

    @Test
    fun previewOffersCroppingAndHandsThePicturesToThePublisher() {
        Stories.freshUser()
        val picked = arrayListOf(ImgsHistoryModel("1", isSelect = true, cropFile = photo("a.png")))
        val preview = Screens.open<SelectImgsHistoryPerviewActivity>(
            Intent(RuntimeEnvironment.getApplication(), SelectImgsHistoryPerviewActivity::class.java).putExtra("intent_imglist", picked))

        Screens.tap(preview.findViewById(R.id.ll_preview))
        assertEquals("CropImgActivity", Screens.nextScreen())

        Screens.tap(preview.findViewById(R.id.tv_send))
        val next = Screens.nextStarted()!!
        assertEquals(SendHistoryActivity::class.java.name, next.component!!.className)
        assertEquals(picked.map { it.cropFile }, (next.getSerializableExtra("media") as ArrayList<*>).map { (it as ImgsHistoryModel).cropFile })
    }

    @Test
    fun aPictureStoryIsUploadedAndPublished() {
        val me = Stories.freshUser()
        val main = Screens.launch() as MainActivity
        val picked = arrayListOf(ImgsHistoryModel(isSelect = true, cropFile = photo("story.png")))
        val editor = Screens.open<SendHistoryActivity>(
            Intent(main, SendHistoryActivity::class.java).putExtra("media", picked))

        editor.findViewById<EditText>(R.id.et_topic).setText("新的一天")
        Screens.tapText(editor, "发布")
        Screens.settle { Backend.edit { stories.values.any { it.userId == me } } }

        val story = Backend.edit { stories.values.single { it.userId == me } }
        assertEquals("新的一天", story.storyDesc)
        assertEquals(1, story.images.size)
        Screens.settle { Screens.popup(main, "OperateSuccessPop") != null }
        assertNotNull(Screens.popup(main, "OperateSuccessPop"))
    }

    @Test
    fun aPlaceFoundByKeywordNearbyIsPickedAndTheStoryCarriesIt() {
        val me = Stories.freshUser()
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(android.Manifest.permission.ACCESS_COARSE_LOCATION, android.Manifest.permission.ACCESS_FINE_LOCATION)
        // the device was last at People's Square, Shanghai
        shadowOf(app.getSystemService(LocationManager::class.java)).setLastKnownLocation(LocationManager.GPS_PROVIDER,
            Location(LocationManager.GPS_PROVIDER).apply { latitude = 31.2304; longitude = 121.4737; time = System.currentTimeMillis() })
        val main = Screens.launch() as MainActivity
        val editor = Screens.open<SendHistoryActivity>(Intent(main, SendHistoryActivity::class.java)
            .putExtra("media", arrayListOf(ImgsHistoryModel(isSelect = true, cropFile = photo("place.png")))))

        Screens.tapText(editor, "添加地点")
        val pick = shadowOf(editor).nextStartedActivityForResult
        val picker = Screens.open<SearchLocationActivity>(pick.intent)
        val list = picker.viewBinding!!.rvSearch
        // once located, the picker lists what is around the place the device is at
        Screens.settle { Stories.row(list, "上海博物馆") != null }
        picker.viewBinding!!.etLocation.setText("咖啡")
        Screens.settle { Stories.row(list, "上海博物馆") == null && Stories.row(list, "广场咖啡馆") != null }
        // the cafés within 5 km, nearest first (the one at 徐家汇 and those in 北京 are farther)
        assertEquals(listOf("广场咖啡馆", "滨江咖啡(陆家嘴店)"), picker.tipsList.map { it.title })
        Screens.tap(Stories.row(list, "广场咖啡馆")!!)
        shadowOf(editor).receiveResult(pick.intent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)

        Screens.tapText(editor, "发布")
        Screens.settle { Backend.edit { stories.values.any { it.userId == me } } }
        assertEquals("广场咖啡馆", Backend.edit { stories.values.single { it.userId == me }.location })
    }

    @Test
    fun publishingWithoutPicturesIsRefused() {
        val me = Stories.freshUser()
        val editor = Screens.open<SendHistoryActivity>(Intent(RuntimeEnvironment.getApplication(), SendHistoryActivity::class.java))

        Screens.tapText(editor, "发布")

        assertEquals("请选择图片或视频", Screens.lastToast())
        assertTrue(Backend.edit { stories.values.none { it.userId == me } })
    }

    @Test
    fun theHotTopicsShowAndPickingOneStartsTheText() {
        Stories.freshUser()
        val editor = Screens.open<SendHistoryActivity>(Intent(RuntimeEnvironment.getApplication(), SendHistoryActivity::class.java))
        var strip: RecyclerView? = null
        Screens.settle { strip = Screens.find(editor.window.decorView) { it.id == R.id.rv_list } as RecyclerView?; strip?.let { Stories.row(it, "#周末去哪儿#") } != null }

        Screens.tap(Stories.row(strip!!, "#周末去哪儿#")!!)

        assertEquals("#周末去哪儿#", editor.findViewById<EditText>(R.id.et_topic).text.toString())
        assertEquals(null, Stories.row(strip!!, "#周末去哪儿#")) // a picked topic leaves the strip
    }

    @Test
    fun aShortVideoStoryIsUploadedAndPublished() {
        val me = Stories.freshUser()
        val main = Screens.launch() as MainActivity
        val clip = File(RuntimeEnvironment.getApplication().cacheDir, "clip.mp4").apply { writeBytes(ByteArray(2048) { it.toByte() }) }.absolutePath
        ShadowMediaMetadataRetriever.addMetadata(clip, MediaMetadataRetriever.METADATA_KEY_DURATION, "15000")
        ShadowMediaMetadataRetriever.addFrame(clip, 0L, Bitmap.createBitmap(72, 128, Bitmap.Config.ARGB_8888)) // its first frame, the cover
        val picked = arrayListOf(ImgsHistoryModel(isSelect = true, resultFile = clip, cropFile = clip, videoPath = clip, videoCover = clip, videoDura = 15))
        val editor = Screens.open<SendHistoryActivity>(Intent(main, SendHistoryActivity::class.java).putExtra("media", picked))

        editor.findViewById<EditText>(R.id.et_topic).setText("海浪")
        Screens.tapText(editor, "发布")
        Screens.settle { Backend.edit { stories.values.any { it.userId == me } } }

        val story = Backend.edit { stories.values.single { it.userId == me } }
        assertEquals(1, story.type)
        assertEquals("海浪", story.storyDesc)
        assertTrue(story.fileId.isNotEmpty())
    }

    /** The device's gallery as MediaStore answers it: rows of (_data, mime_type, duration ms). */
    private class Gallery(private val rows: List<Triple<String, String, Long>>) : ContentProvider() {
        override fun onCreate() = true
        override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sortOrder: String?): Cursor {
            val cursor = MatrixCursor(projection!!)
            rows.forEachIndexed { i, (path, mime, ms) ->
                val type = if (mime.startsWith("video")) "3" else "1"
                if (args == null || type in args) cursor.addRow(projection.map { col ->
                    mapOf("_id" to i + 1L, "_data" to path, "mime_type" to mime, "width" to 720, "height" to 960, "duration" to ms,
                        "_size" to 4096L, "bucket_display_name" to "Camera", "_display_name" to File(path).name,
                        "bucket_id" to 7L, "date_added" to 1_700_000_000L + i, "orientation" to 0)[col]
                })
            }
            return cursor
        }
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
    }

    @Test
    fun thePickerListsTheDevicesPicturesAndShortVideos() {
        Stories.freshUser()
        val dir = RuntimeEnvironment.getApplication().cacheDir
        val clip = File(dir, "short.mp4").apply { writeBytes(ByteArray(4096)) }.absolutePath
        val long = File(dir, "long.mp4").apply { writeBytes(ByteArray(4096)) }.absolutePath
        ShadowContentResolver.registerProviderInternal("media", Gallery(listOf(
            Triple(photo("cat.png"), "image/png", 0L), Triple(clip, "video/mp4", 15_000L), Triple(long, "video/mp4", 30_000L))))
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO")
        val main = Screens.launch() as MainActivity
        main.viewBinding!!.tbLayout.getTabAt(4)!!.select()
        Screens.settle { Screens.texts(main).contains("发布\n专属故事") }
        Screens.tapText(main, "发布\n专属故事")
        val picker = Screens.open<SelectMediaHistoryActivity>(Screens.nextStarted()!!)
        val grid = picker.mediaFragment.rvList
        Screens.settle { Stories.row(grid, "00:15") != null }

        assertEquals(2, grid.adapter!!.itemCount) // the picture and the 15 s video; the 30 s one is left out
        Screens.tap(Stories.row(grid, "00:15")!!)
        Screens.tap(picker.findViewById(R.id.tv_send))
        val next = Screens.nextStarted()!!
        assertEquals(SendHistoryActivity::class.java.name, next.component!!.className)
        assertEquals(listOf(clip), (next.getSerializableExtra("media") as ArrayList<*>).map { (it as ImgsHistoryModel).videoPath })
    }
}
