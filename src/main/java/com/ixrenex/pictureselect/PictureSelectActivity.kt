package com.ixrenex.pictureselect

import android.annotation.SuppressLint
import android.content.ContentUris
import android.content.Intent
import android.os.Bundle
import android.provider.MediaStore
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import com.google.gson.Gson
import com.ixrenex.pictureselect.databinding.YjsPsSelectBinding
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.entity.LocalMediaFolder

/**
 * Picks up to EXTRA_MAX_NUMBER pictures from the device's images, folder by folder; "完成" returns
 * the checked ones (in pick order) as JSON under EXTRA_RESULT_LIST, "预览" shows them first.
 */
class PictureSelectActivity : AppCompatActivity() {

    private lateinit var binding: YjsPsSelectBinding
    private val adapter = ImageSelectBaseAdapter()
    private val folders = arrayListOf<LocalMediaFolder>()
    private val folderWindow by lazy { ImageFolderPopupWindow(this) }

    private val preview = registerForActivityResult(PictureResultContracts.PicturePreView()) {
        if (it.isNotEmpty()) finishWith(it)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = YjsPsSelectBinding.inflate(layoutInflater)
        setContentView(binding.root)
        adapter.maxSelectNum = intent.getIntExtra(PictureResultContracts.PictureSelect.EXTRA_MAX_NUMBER, 1)
        binding.selectList.layoutManager = GridLayoutManager(this, 3)
        binding.selectList.adapter = adapter

        binding.selectBackIcon.setOnClickListener { finish() }
        binding.selectDoneText.setOnClickListener { finishWith(selected()) }
        binding.selectPreText.setOnClickListener {
            val list = selected()
            if (list.isNotEmpty()) preview.launch(list)
        }
        binding.selectAllText.setOnClickListener { folderWindow.showAsDropDown(binding.titleView) }
        folderWindow.setOnDismissListener {
            folders.firstOrNull { it.isSelectTag }?.let { showFolder(it) }
        }

        loadFolders()
        folderWindow.addFolders(folders)
        folders.firstOrNull()?.let { showFolder(it) }
    }

    private fun selected(): List<LocalMedia> =
        folders.flatMap { it.data }.distinct().filter { it.isChecked }.sortedWith(ImageSelectBaseAdapter.NumAscComparator())

    @SuppressLint("NotifyDataSetChanged")
    private fun showFolder(folder: LocalMediaFolder) {
        folder.isSelectTag = true
        binding.selectAllText.text = folder.folderName
        adapter.submitList(folder.data)
        adapter.notifyDataSetChanged()
    }

    private fun finishWith(list: List<LocalMedia>) {
        setResult(RESULT_OK, Intent().putExtra(PictureResultContracts.PictureSelect.EXTRA_RESULT_LIST, Gson().toJson(list)))
        finish()
    }

    /** "全部" first, then one folder per album, newest pictures first. */
    private fun loadFolders() {
        val all = LocalMediaFolder().apply { folderName = "全部"; data = arrayListOf() }
        val byBucket = linkedMapOf<Long, LocalMediaFolder>()
        val projection = arrayOf(
            MediaStore.Images.Media._ID, MediaStore.Images.Media.DATA, MediaStore.Images.Media.MIME_TYPE,
            MediaStore.Images.Media.WIDTH, MediaStore.Images.Media.HEIGHT, MediaStore.Images.Media.SIZE,
            MediaStore.Images.Media.DISPLAY_NAME, MediaStore.Images.Media.BUCKET_ID, MediaStore.Images.Media.BUCKET_DISPLAY_NAME
        )
        runCatching {
            contentResolver.query(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection, null, null,
                MediaStore.Images.Media.DATE_ADDED + " DESC"
            )
        }.getOrNull()?.use { c ->
            while (c.moveToNext()) {
                val id = c.getLong(0)
                val media = LocalMedia().apply {
                    this.id = id
                    path = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id).toString()
                    realPath = c.getString(1)
                    mimeType = c.getString(2)
                    width = c.getInt(3)
                    height = c.getInt(4)
                    size = c.getLong(5)
                    fileName = c.getString(6)
                    bucketId = c.getLong(7)
                    parentFolderName = c.getString(8)
                }
                all.data.add(media)
                byBucket.getOrPut(media.bucketId) {
                    LocalMediaFolder().apply { bucketId = media.bucketId; folderName = media.parentFolderName; data = arrayListOf() }
                }.data.add(media)
            }
        }
        folders.add(all)
        folders.addAll(byBucket.values)
    }
}
