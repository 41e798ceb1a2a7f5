/*
 * Keeps a per-mode video search history and starts video searches from it. The history lives in
 * one JSON object string in SPBase, under the key "video" or "xzvideo" chosen from the launch
 * extra. initView loads that object, copies the chosen array into dataList, and wires the tag flow
 * layout, the delete icon, the clear button and the keyboard search action. Each history change
 * rebuilds the array from dataList, writes the whole object back, and refreshes the adapter. Bus
 * events 10113 and 10114 fill or clear the search field from outside, and they rely on initView
 * having set the lateinit fields first.
 */
package com.jalletia.jetpack.pages.wallet

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.orhanobut.logger.Logger
import com.jalletia.jetpack.base.BaseVBActivity
import com.jalletia.jetpack.base.SPBase
import com.jalletia.jetpack.chat.im.ui.base.BaseViewModel
import com.jalletia.jetpack.databinding.ActivitySearchvideoBinding
import com.jalletia.jetpack.ext.singleClick
import com.zhy.view.flowlayout.TagAdapter
import org.json.JSONArray
import org.json.JSONObject
import unnamed.BusEvent
import unnamed.StatusBarUtil

/**
 * 视频搜索页面
 */
class VideoSearchActivity : BaseVBActivity<ActivitySearchvideoBinding, BaseViewModel>() {

    companion object {
        /**
         * searchType defaults to 0, which selects the "video" history; any other value selects
         * "xzvideo" in initView and is passed on to the result page.
         */
        fun start(context: Context, searchType: Int = 0) {
            val intent = Intent(context, VideoSearchActivity::class.java)
            intent.putExtra("intent_search_type", searchType)
            context.startActivity(intent)
        }
    }

    lateinit var tagAdapter: TagAdapter<String>
    lateinit var searchJsonObject: JSONObject
    var searchType = 0// 0: history under "video", otherwise under "xzvideo"
    /**
     * This key into searchJsonObject is reassigned in initView from the launch extra before any
     * history is read or written.
     */
    var jsonTag: String = "video";
    override fun layoutView(): View? {
        return viewBinding?.root
    }

    override fun initView(savedInstanceState: Bundle?) {
        searchType = intent.getIntExtra("intent_search_type", 0)
        if (searchType == 0) {
            jsonTag = "video";
        } else {
            jsonTag = "xzvideo";
        }

        viewBinding?.apply {
            StatusBarUtil.setTitleBar(this@VideoSearchActivity,rlTop)
            includeTop.tvCancel
                .singleClick {
                    finish()
                }
            val appsearchresult = SPBase.INSTANCE.getAppSearchVideo()
            Logger.i("appsearchresult" + appsearchresult)
            // The whole stored object is kept, so writing back one key later preserves the other
            // mode's history.
            searchJsonObject = JSONObject(appsearchresult)
            Logger.i("jsonTag" + jsonTag + "  是否有壁纸" + (searchJsonObject.has(jsonTag)) + " 数据" + searchJsonObject)
            if (!searchJsonObject.has(jsonTag)) {
                // A missing key gets an empty array, so that getJSONArray below finds an entry and
                // a first launch starts with an empty list.
                searchJsonObject.put(jsonTag, JSONArray("[]"))
            }
            val array: JSONArray = searchJsonObject.getJSONArray(jsonTag)
            val len = array.length()
            for (i in 0 until len) {
                dataList.add(array.getString(i))
            }
            // dataList is the adapter's backing list, and later code changes it in place and calls
            // notifyDataChanged instead of creating a new adapter.
            tagAdapter = SearchHistoryAdapter(dataList, flowLayout)
            // The hint and the delete icon show only while there is saved history.
            if (dataList.size > 0) {
                tvHint.visibility = View.VISIBLE
                ivDelete.visibility = View.VISIBLE
            } else {
                tvHint.visibility = View.GONE
                ivDelete.visibility = View.GONE
            }
            flowLayout.adapter = tagAdapter
            flowLayout.setOnTagClickListener { view, position, parent ->  // 设置流式标签的点击事件监听器
                val search = dataList[position]
                viewBinding?.includeTop?.etSearch?.setText(search)
                viewBinding?.includeTop?.etSearch?.clearFocus()
                // The tapped term moves to the front, so [a, b, c] becomes [c, a, b] when c is
                // tapped. The array is then rebuilt so the saved order matches.
                dataList.removeAt(position)
                dataList.add(0, search)
                val array = JSONArray()
                for (item in dataList) {
                    array.put(item)
                }
                searchJsonObject.put(jsonTag, array)
                SPBase.INSTANCE.setAppSearchVideo(searchJsonObject.toString())
                tagAdapter.notifyDataChanged()
                VideoSearchResultActivity.start(this@VideoSearchActivity, search, searchType)
                return@setOnTagClickListener false
            }
            ivDelete
                .singleClick {
                    // Only the current mode's key is emptied, and the other mode's array in
                    // searchJsonObject stays saved.
                    dataList.clear()
                    val array = JSONArray()
                    searchJsonObject.put(jsonTag, array)
                    SPBase.INSTANCE.setAppSearchVideo(searchJsonObject.toString())
                    tagAdapter.notifyDataChanged()
                    tvHint.visibility = View.GONE
                    ivDelete.visibility = View.GONE
                }
            includeTop.etSearch.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                }

                override fun afterTextChanged(s: Editable?) {
                    // The clear button rlClose shows only while the field holds text.
                    if (s!!.isNotEmpty()) {
                        includeTop.rlClose.visibility = View.VISIBLE
                    } else {
                        includeTop.rlClose.visibility = View.GONE
                    }
                }
            })
            includeTop.rlClose
                .singleClick {
                    includeTop.etSearch.setText("")
                    includeTop.rlClose.visibility = View.GONE
                }
            includeTop.etSearch.setOnEditorActionListener(object : TextView.OnEditorActionListener {
                override fun onEditorAction(
                    v: TextView?,
                    actionId: Int,
                    event: KeyEvent?
                ): Boolean {
                    // Only the search action is handled, and returning false leaves any other
                    // default handling in place.
                    if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                        val summary = includeTop.etSearch.text.toString().trim()
                        if (summary.isNotEmpty()) {
                            // An equal entry is removed first so each term appears once. The loop
                            // stops at the first match because removal shifts the later indices.
                            for (i in 0 until dataList.size) {
                                val search = dataList[i]
                                if (summary == search) {
                                    dataList.removeAt(i)
                                    break
                                }
                            }
                            // The history is capped at 20. With 20 entries and a new term, index
                            // 19 (the oldest) is dropped, leaving 19, and the insert brings it
                            // back to 20. If the term was already present, the removal above
                            // leaves 19, so nothing else is dropped.
                            if (dataList.size == 20) {
                                dataList.removeAt(19)
                            }
                            dataList.add(0, summary)
                            tvHint.visibility = View.VISIBLE
                            ivDelete.visibility = View.VISIBLE
                            tagAdapter.notifyDataChanged()
                            val array = JSONArray()
                            for (item in dataList) {
                                array.put(item)
                            }
                            searchJsonObject.put(jsonTag, array)
                            SPBase.INSTANCE.setAppSearchVideo(searchJsonObject.toString())
                        }
                        // The result page opens on every search action, but the history changes
                        // only for non-empty trimmed text.
                        VideoSearchResultActivity.start(this@VideoSearchActivity, summary, searchType)
                    }
                    return false
                }
            })
            includeTop.etSearch.requestFocus()
        }
    }

    /**
     * This list is initialized when the activity is constructed, so it already exists when
     * initView fills it.
     */
    var dataList = arrayListOf<String>()

    override fun receiveEvent(event: BusEvent?) {
        super.receiveEvent(event)
        event?.apply {
            // Event 10113 puts the event data's string into the field with the cursor at the end.
            // It then applies the same remove-duplicate, 20-entry cap and move-to-front steps as a
            // keyboard search, without trimming and without opening the result page.
            if (code == 10113) {
                viewBinding?.includeTop?.etSearch?.setText(data.toString())
                viewBinding?.includeTop?.etSearch?.setSelection(data.toString().length)
                viewBinding?.includeTop?.etSearch?.requestFocus()
                for (i in 0 until dataList.size) {
                    val search = dataList[i]
                    if (data.toString() == search) {
                        dataList.removeAt(i)
                        break
                    }
                }
                if (dataList.size == 20) {
                    dataList.removeAt(19)
                }
                dataList.add(0, data.toString())
                tagAdapter.notifyDataChanged()
                val array = JSONArray()
                for (item in dataList) {
                    array.put(item)
                }
                searchJsonObject.put(jsonTag, array)
                SPBase.INSTANCE.setAppSearchVideo(searchJsonObject.toString())
                tagAdapter.notifyDataChanged()
            } else if (code == 10114) {
                viewBinding?.includeTop?.etSearch?.setText("")
                viewBinding?.includeTop?.etSearch?.requestFocus()
            }
        }
    }

}
