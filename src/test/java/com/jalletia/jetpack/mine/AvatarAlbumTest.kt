package com.jalletia.jetpack.mine

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Matrix
import android.view.MotionEvent
import backend.Backend
import com.jalletia.jetpack.Screens
import com.jalletia.jetpack.pages.login.CropAvatar2Activity
import com.jalletia.jetpack.pages.login.CropAvatarActivity
import com.jalletia.jetpack.pages.user.InproveInfoActivity
import com.jalletia.jetpack.view.ClipImageView
import com.luck.picture.lib.entity.LocalMedia
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

/** A picture from the gallery, cropped, becomes my avatar or joins my album. */
@RunWith(RobolectricTestRunner::class)
class AvatarAlbumTest {

    private fun picked(name: String) = LocalMedia().apply {
        path = File(RuntimeEnvironment.getApplication().cacheDir, name).apply {
            outputStream().use { Bitmap.createBitmap(120, 120, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        }.absolutePath
        realPath = path
    }

    private fun crop(media: LocalMedia, isUpdate: Boolean, type: Int): CropAvatarActivity =
        Screens.open(Intent(RuntimeEnvironment.getApplication(), CropAvatarActivity::class.java)
            .putExtra("resource", media).putExtra("isUpdate", isUpdate).putExtra("type", type))

    /** The picture [name] cropped as my new avatar on both crop pages, 完成 tapped on each; the second page. */
    private fun submitAvatar(name: String): CropAvatar2Activity {
        val cropper = crop(picked(name), true, 0)
        Screens.tap(cropper.viewBinding.tvComplete)
        Screens.settle { cropper.isFinishing }
        val second = Screens.open<CropAvatar2Activity>(MineTab.next()!!)
        Screens.tap(second.viewBinding.tvComplete)
        return second
    }

    @Test
    fun myNewAvatarIsUploadedForReview() {
        val me = MineTab.freshUser()
        MineTab.open(me)
        val before = Backend.user(me)!!["avatar"]

        val second = submitAvatar("face.png")
        Screens.settle { second.isFinishing }

        assertNotEquals(before, Backend.user(me)!!["avatar"])
        assertEquals("提交成功，请等待审核", Screens.lastToast())
    }

    @Test
    fun aCroppedPictureJoinsMyAlbum() {
        val me = MineTab.freshUser()
        val main = MineTab.open(me)
        Screens.tapText(main, "完善我的资料")
        Screens.open<InproveInfoActivity>(MineTab.next()!!)
        val cropper = crop(picked("album.png"), false, 1)

        Screens.tap(cropper.viewBinding.tvComplete)
        Screens.settle { Backend.user(me)!!["album"] is String }

        assertTrue(cropper.isFinishing)
        val album = Backend.user(me)!!["album"] as String
        assertTrue(album, album.endsWith(".jpg") && !album.contains(","))
    }

    @Test
    fun aVerifiedUsersAvatarThatDoesNotMatchIsRefused() {
        val me = MineTab.freshUser()
        Backend.user(me)!!["realPersonAuthStatus"] = 1
        MineTab.open(me)
        val before = Backend.user(me)!!["avatar"]

        val second = submitAvatar("other.png")
        Screens.settle { Screens.popup(second, "SingleTipsPop") != null }

        assertNotNull(Screens.popup(second, "SingleTipsPop"))
        assertEquals(before, Backend.user(me)!!["avatar"])
    }

    @Test
    fun liftingTheFirstOfTwoFingersDoesNotJumpThePictureBeingCropped() {
        val view = ClipImageView(RuntimeEnvironment.getApplication())
        view.layout(0, 0, 500, 500)
        view.setImageBitmap(Bitmap.createBitmap(400, 100, Bitmap.Config.ARGB_8888))
        fun touch(action: Int, vararg fingers: Pair<Int, Float>) {
            val props = fingers.map { f -> MotionEvent.PointerProperties().apply { id = f.first; toolType = MotionEvent.TOOL_TYPE_FINGER } }
            val coords = fingers.map { f -> MotionEvent.PointerCoords().apply { x = f.second; y = 250f; pressure = 1f; size = 1f } }
            view.onTouchEvent(MotionEvent.obtain(0, 0, action, fingers.size, props.toTypedArray(), coords.toTypedArray(), 0, 0, 1f, 1f, 0, 0, 0, 0))
        }
        fun shift() = FloatArray(9).also { view.imageMatrix.getValues(it) }[Matrix.MTRANS_X]
        val before = shift()
        touch(MotionEvent.ACTION_DOWN, 0 to 100f)
        touch(MotionEvent.ACTION_POINTER_DOWN or (1 shl MotionEvent.ACTION_POINTER_INDEX_SHIFT), 0 to 100f, 1 to 300f)
        touch(MotionEvent.ACTION_POINTER_UP, 0 to 100f, 1 to 300f) // the first finger is lifted
        touch(MotionEvent.ACTION_MOVE, 1 to 310f)
        assertEquals(10f, shift() - before, 0.01f)
    }
}
