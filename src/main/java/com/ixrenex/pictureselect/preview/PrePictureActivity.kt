package com.ixrenex.pictureselect.preview

import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.ixrenex.pictureselect.PictureResultContracts
import com.ixrenex.pictureselect.databinding.YjsPsPrePictureBinding
import com.luck.picture.lib.entity.LocalMedia

/**
 * Pages through the pictures given under EXTRA_DATA_LIST; each can be unchecked. "完成" returns
 * the ones still checked under EXTRA_RESULT_LIST.
 */
class PrePictureActivity : AppCompatActivity() {

    private lateinit var binding: YjsPsPrePictureBinding
    private var list: List<LocalMedia> = emptyList()
    private var current = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = YjsPsPrePictureBinding.inflate(layoutInflater)
        setContentView(binding.root)
        list = runCatching {
            Gson().fromJson<List<LocalMedia>>(
                intent.getStringExtra(PictureResultContracts.PicturePreView.EXTRA_DATA_LIST),
                object : TypeToken<List<LocalMedia>>() {}.type
            )
        }.getOrNull() ?: emptyList()

        val layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.previewList.layoutManager = layoutManager
        binding.previewList.adapter = PageAdapter()
        PagerSnapHelper().attachToRecyclerView(binding.previewList)
        binding.previewList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    current = layoutManager.findFirstCompletelyVisibleItemPosition().coerceAtLeast(0)
                    showState()
                }
            }
        })

        binding.selectBackIcon.setOnClickListener { finish() }
        binding.selectText.setOnClickListener {
            list.getOrNull(current)?.let { it.isChecked = !it.isChecked }
            showState()
        }
        binding.selectDoneText.setOnClickListener {
            val result = list.filter { it.isChecked }
            setResult(RESULT_OK, Intent().putExtra(PictureResultContracts.PicturePreView.EXTRA_RESULT_LIST, Gson().toJson(result)))
            finish()
        }
        showState()
    }

    private fun showState() {
        binding.selectAllText.text = if (list.isEmpty()) "" else "${current + 1}/${list.size}"
        binding.selectText.isSelected = list.getOrNull(current)?.isChecked == true
        binding.selectText.text = list.getOrNull(current)?.takeIf { it.isChecked }?.num?.toString() ?: ""
    }

    private inner class PageAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun getItemCount() = list.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val image = ImageView(parent.context)
            image.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            image.scaleType = ImageView.ScaleType.FIT_CENTER
            return object : RecyclerView.ViewHolder(image) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            Glide.with(holder.itemView).load(list[position].path).into(holder.itemView as ImageView)
        }
    }
}
