/*
 * Shows a topic search box with a tappable history of past terms, and opens
 * TopicSearchResultActivity for a chosen or typed term. initView parses the stored JSON into
 * searchJsonObject, copies the array under jsonTag into dataList, and hands that list to the
 * TagAdapter in the flow layout. Tag taps, IME search, the delete icon and bus event 10130 each
 * change dataList, refresh the adapter, then rewrite the array under jsonTag and save the whole
 * object back to SPBase. Because tagAdapter and searchJsonObject are lateinit, receiveEvent only
 * works after initView has run.
 */
package com.jalletia.jetpack.pages.topic

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import com.orhanobut.logger.Logger
import com.jalletia.jetpack.base.BaseVBActivity
import com.jalletia.jetpack.base.SPBase
import com.jalletia.jetpack.chat.im.ui.base.BaseViewModel
import com.jalletia.jetpack.databinding.ActivitySearchtopicBinding
import com.jalletia.jetpack.ext.singleClick
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter
import com.zhy.view.flowlayout.TagFlowLayout
import org.json.JSONArray
import org.json.JSONObject
import unnamed.BusEvent
import unnamed.StatusBarUtil

/**
 * Topic search screen whose history is kept most-recent-first in SPBase.INSTANCE.appSearchTopic as a JSON
 * object, one array per key.
 */
class TopicSearchActivity : BaseVBActivity<ActivitySearchtopicBinding,BaseViewModel>() {
    /**
     * In-memory history, newest at index 0. The adapter is given this same list, so
     * notifyDataChanged shows edits made here.
     */
    var dataList: ArrayList<String> = ArrayList()
    lateinit var tagAdapter: TagAdapter<String>
    /**
     * Key of the history array inside the stored object. Other keys survive because the whole
     * object is saved back each time.
     */
    var jsonTag = "video"
    lateinit var searchJsonObject: JSONObject

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, TopicSearchActivity::class.java))
        }
    }

    override fun layoutView(): View? {
        return viewBinding?.root
    }

    override fun initView(savedInstanceState: Bundle?) {
        viewBinding?.apply {
            StatusBarUtil.setTitleBar(this@TopicSearchActivity, root)
            tvCancel.singleClick {
                finish()
            }
            ivClear.singleClick {
                etSearch?.setText("")
            }
            val search = SPBase.INSTANCE.appSearchTopic
            Logger.i("appsearchresult"+search)
            // The org.json constructor throws JSONException if the stored text is not a JSON
            // object.
            searchJsonObject = JSONObject(search)
            Logger.i("jsonTag"+jsonTag+"  是否有壁纸"+searchJsonObject.has(jsonTag) +" 数据"+searchJsonObject)
            if (!searchJsonObject.has(jsonTag)) {
                // Lets getJSONArray below succeed on first use. The empty array stays only in
                // memory until a later save.
                searchJsonObject.put(jsonTag, JSONArray("[]"))
            }
            val searchArray = searchJsonObject.getJSONArray(jsonTag)
            for (i in 0 until searchArray.length()) {
                dataList.add(searchArray.getString(i))
            }
            tagAdapter = TopicHistoryAdapter(dataList,flowLayout)
            // The hint and delete icon are shown only while the history has entries.
            if (dataList.size > 0) {
                tvHint.visibility = View.VISIBLE
                ivDelete.visibility = View.VISIBLE
            } else {
                tvHint.visibility = View.GONE
                ivDelete.visibility = View.GONE
            }
            flowLayout.adapter = tagAdapter
            flowLayout.setOnTagClickListener(object : TagFlowLayout.OnTagClickListener {
                override fun onTagClick(view: View?, position: Int, parent: FlowLayout?): Boolean {
                    // Moves the tapped term to the front without changing the size. For example,
                    // tapping "c" in ["a","b","c"] gives ["c","a","b"].
                    val tempText = dataList.get(position)
                    etSearch?.setText(tempText)
                    etSearch?.clearFocus()

                    dataList.removeAt(position)
                    dataList.add(0, tempText)

                    val jsonArray = JSONArray()
                    dataList.forEach {
                        jsonArray.put(it)
                    }
                    searchJsonObject.put(jsonTag, jsonArray)
                    SPBase.INSTANCE.appSearchTopic = searchJsonObject.toString()

                    tagAdapter.notifyDataChanged()

                    TopicSearchResultActivity.start(this@TopicSearchActivity, tempText)
                    return false
                }
            })
            ivDelete.singleClick {
                dataList.clear()
                // Empties only the jsonTag array and leaves other keys in the stored object as
                // they are.
                searchJsonObject.put(jsonTag, JSONArray())
                SPBase.INSTANCE.appSearchTopic = searchJsonObject.toString()
                tagAdapter.notifyDataChanged()
                tvHint.visibility = View.GONE
                ivDelete.visibility = View.GONE

            }

            etSearch.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                // The clear icon is visible only while the box holds text.
                override fun afterTextChanged(s: Editable?) {

                    if (s!!.length > 0) {
                        ivClear.visibility = View.VISIBLE
                    } else {
                        ivClear.visibility = View.GONE
                    }
                }
            })

            ivClear.singleClick {
                etSearch.setText("")
                ivSearch.visibility = View.GONE
            }

            etSearch.setOnEditorActionListener { v, actionId, event ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    val tempText = etSearch.text.toString().trim()
                    TopicSearchResultActivity.start(this@TopicSearchActivity, tempText)
                    // Empty input is never added to the history.
                    if (tempText.isEmpty()) {
                        return@setOnEditorActionListener false
                    }

                    // Removes an existing copy so each term appears once. The loop breaks right
                    // after removing, so the shifted indices are never read.
                    for (i in dataList.indices) {
                        if (tempText.equals(dataList.get(i))) {
                            dataList.removeAt(i)
                            break
                        }
                    }

                    // Keeps the history at 20 entries at most. With 20 entries and a new term "x",
                    // index 19 is dropped and "x" goes in at 0, so the size stays 20. If "x" was
                    // already listed, the removal above leaves 19 and nothing is dropped.
                    if (dataList.size == 20) {
                        dataList.removeAt(19)
                    }

                    dataList.add(0, tempText)
                    tvHint.visibility = View.VISIBLE
                    ivDelete.visibility = View.VISIBLE

                    tagAdapter.notifyDataChanged()
                    val jsonArray = JSONArray()
                    dataList.forEach {
                        jsonArray.put(it)
                    }
                    searchJsonObject.put(jsonTag, jsonArray)
                    SPBase.INSTANCE.appSearchTopic = searchJsonObject.toString()


                }
                // Returning false for every action marks the event as not consumed, so the
                // editor's default handling still runs.
                return@setOnEditorActionListener false

            }
            // Focuses the box when the screen opens.
            etSearch.requestFocus()
        }

    }


    override fun receiveEvent(event: BusEvent?) {
        super.receiveEvent(event)
        event?.also {
            when (it.code) {
                // a history entry was picked: show it and move it to the front of the history
                10130 -> {
                    // The cursor is placed after the inserted text.
                    viewBinding?.etSearch?.setText(it.data.toString())
                    viewBinding?.etSearch?.setSelection(it.data.toString().length)
                    viewBinding?.etSearch?.requestFocus()

                    // Uses the same duplicate removal and 20-entry cap as the keyboard search
                    // path.
                    for (i in dataList.indices) {
                        if (it.data.toString().equals(dataList.get(i))) {
                            dataList.removeAt(i)
                            break
                        }
                    }

                    if (dataList.size == 20) {
                        dataList.removeAt(19)
                    }

                    dataList.add(0, it.data.toString())

                    tagAdapter.notifyDataChanged()
                    val jsonArray = JSONArray()
                    dataList.forEach {
                        jsonArray.put(it)
                    }
                    searchJsonObject.put(jsonTag, jsonArray)
                    SPBase.INSTANCE.appSearchTopic = searchJsonObject.toString()
                    tagAdapter.notifyDataChanged()

                }
                // clear the search box
                10114 -> {
                    viewBinding?.etSearch?.setText("")
                    viewBinding?.etSearch?.requestFocus()
                }
            }
        }

    }
}
