/*
 * Defines two Activity Result contracts for the picture picker: one opens PictureSelectActivity
 * with a maximum pick count, and the other opens PrePictureActivity with a list of media. Both
 * read the returned list from a Gson JSON string in an intent extra and ignore the result code.
 * Any exception during parsing yields an empty list instead of being thrown.
 */
package com.ixrenex.pictureselect

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.luck.picture.lib.entity.LocalMedia
import com.ixrenex.pictureselect.preview.PrePictureActivity

class PictureResultContracts {

    /**
     * The input is the maximum number of images to pick, and the output is the picked media.
     */
    class PictureSelect : ActivityResultContract<Int, List<LocalMedia>>() {

        companion object {
            const val REQUEST_CODE = 2494
            const val EXTRA_MAX_NUMBER = "com.ixrenex.pictureselect.PictureResultContracts.PictureSelect.max_number"
            const val EXTRA_RESULT_LIST = "com.ixrenex.pictureselect.PictureResultContracts.PictureSelect.result.list"
        }

        override fun createIntent(context: Context, input: Int): Intent {
            val intent = Intent(context, PictureSelectActivity::class.java)
            intent.putExtra(EXTRA_MAX_NUMBER, input)
            return intent
        }

        override fun parseResult(resultCode: Int, intent: Intent?): List<LocalMedia> {
            val json = intent?.getStringExtra(EXTRA_RESULT_LIST)
            try {
                // The anonymous TypeToken subclass keeps the List<LocalMedia> element type, which
                // erasure would otherwise drop, so Gson builds LocalMedia objects.
                return Gson().fromJson(json, object : TypeToken<List<LocalMedia>>() {}.type)
            } catch (e: Exception) {
                return ArrayList()
            }
        }
    }

    /**
     * Sends the media list to the preview screen as JSON and reads back the list it returns.
     */
    class PicturePreView : ActivityResultContract<List<LocalMedia>, List<LocalMedia>>() {

        companion object {
            const val REQUEST_CODE = 2495
            const val EXTRA_DATA_LIST = "com.ixrenex.pictureselect.PictureResultContracts.PicturePreView.data.list"
            const val EXTRA_RESULT_LIST = "com.ixrenex.pictureselect.PictureResultContracts.PicturePreView.result.list"
        }

        override fun createIntent(context: Context, input: List<LocalMedia>): Intent {
            val intent = Intent(context, PrePictureActivity::class.java)
            intent.putExtra(EXTRA_DATA_LIST, Gson().toJson(input))
            return intent
        }

        override fun parseResult(resultCode: Int, intent: Intent?): List<LocalMedia> {
            val json = intent?.getStringExtra(EXTRA_RESULT_LIST)
            try {
                return Gson().fromJson(json, object : TypeToken<List<LocalMedia>>() {}.type)
            } catch (e: Exception) {
                return ArrayList()
            }
        }
    }
}
