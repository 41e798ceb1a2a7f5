package com.jalletia.jetpack.stories

import android.app.Activity
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.ixrenex.pictureselect.ImageFolderPopupWindow
import com.ixrenex.pictureselect.PictureResultContracts
import com.ixrenex.pictureselect.PictureSelectActivity
import com.ixrenex.pictureselect.ResourceIds
import com.ixrenex.pictureselect.preview.PrePictureActivity
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.entity.LocalMediaFolder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The picture selector contracts open their screens and hand back what the user kept.
 */
@RunWith(RobolectricTestRunner::class)
class PictureSelectTest {

    private fun media(path: String, num: Int) = LocalMedia().apply {
        this.path = path
        isChecked = true
        this.num = num
    }

    @Test
    fun previewReturnsOnlyThePicturesStillChecked() {
        val contract = PictureResultContracts.PicturePreView()
        val intent = contract.createIntent(RuntimeEnvironment.getApplication(), listOf(media("a.jpg", 1), media("b.jpg", 2)))
        val activity = Robolectric.buildActivity(PrePictureActivity::class.java, intent).setup().get()
        val binding = activity.javaClass.getDeclaredField("binding").apply { isAccessible = true }.get(activity)
                as com.ixrenex.pictureselect.databinding.YjsPsPrePictureBinding

        assertEquals("1/2", binding.selectAllText.text.toString())
        binding.selectText.performClick() // uncheck the picture on screen (the first)
        binding.selectDoneText.performClick()

        val shadow = shadowOf(activity)
        assertEquals(Activity.RESULT_OK, shadow.resultCode)
        val result = contract.parseResult(shadow.resultCode, shadow.resultIntent)
        assertEquals(listOf("b.jpg"), result.map { it.path })
        assertTrue(activity.isFinishing)
    }

    @Test
    fun selectorOpensWithTheLimitAndReturnsTheSelection() {
        val contract = PictureResultContracts.PictureSelect()
        val intent = contract.createIntent(RuntimeEnvironment.getApplication(), 3)
        assertEquals(PictureSelectActivity::class.java.name, intent.component?.className)

        val activity = Robolectric.buildActivity(PictureSelectActivity::class.java, intent).setup().get()
        val binding = activity.javaClass.getDeclaredField("binding").apply { isAccessible = true }.get(activity)
                as com.ixrenex.pictureselect.databinding.YjsPsSelectBinding
        // The device here has no pictures: "全部" is shown and nothing can be picked.
        assertEquals("全部", binding.selectAllText.text.toString())
        binding.selectDoneText.performClick()

        val shadow = shadowOf(activity)
        assertEquals(Activity.RESULT_OK, shadow.resultCode)
        assertTrue(contract.parseResult(shadow.resultCode, shadow.resultIntent).isEmpty())
    }

    @Test
    fun theFolderPickedLastIsTheOneMarkedWhenTheFolderListOpensAgain() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val folders = listOf("全部", "相机").map { name -> LocalMediaFolder().apply { folderName = name; data = arrayListOf() } }
        folders[0].isSelectTag = true
        val window = ImageFolderPopupWindow(activity).apply { addFolders(folders) }
        val rows = window.contentView.findViewById<RecyclerView>(ResourceIds.ViewIds.list)
        fun open(): List<Boolean> {
            window.showAsDropDown(activity.window.decorView)
            shadowOf(Looper.getMainLooper()).idle()
            return (0 until rows.childCount).map { rows.getChildAt(it).findViewById<View>(ResourceIds.ViewIds.select_tag).visibility == View.VISIBLE }
        }
        assertEquals(listOf(true, false), open())
        rows.getChildAt(1).performClick()
        assertEquals(listOf(false, true), open())
    }
}
