/*
 * Shows topic search results for a query passed in the launching Intent, and refreshes them as the
 * user edits or submits the search box. start stores the query under the "seachTxt" extra, and
 * initView reads it back, fills the box, wires the adapter and observes viewModel.topicList before
 * the first getTopicList call. Each emission replaces dataList, which item clicks index by
 * position. The text watcher and the search key both overwrite the shared searchTxt field before
 * they search.
 */
package com.jalletia.jetpack.pages.topic

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.blankj.utilcode.util.KeyboardUtils
import com.chad.library.adapter4.BaseQuickAdapter
import com.jalletia.jetpack.base.BaseVBActivity
import com.jalletia.jetpack.databinding.ActivitySearchtopicresultBinding
import com.jalletia.jetpack.ext.singleClick
import com.jalletia.jetpack.model.HeatTopicModel
import com.jalletia.jetpack.vm.TopoicSearchViewModel

import unnamed.BusEvent
import unnamed.EventBus2
import unnamed.StatusBarUtil

class TopicSearchResultActivity : BaseVBActivity<ActivitySearchtopicresultBinding, TopoicSearchViewModel>() {

    var searchTxt: String = ""
    lateinit var topicSearchListAdapter: TopicSearchListAdapter
    /**
     * Replaced whole on each emission, so click positions match the list the adapter was last
     * given.
     */
    var dataList: ArrayList<HeatTopicModel> = arrayListOf()

    companion object {

        fun start(
            context: Context,
            seachTxt: String
        ) {
            val intent = Intent(context, TopicSearchResultActivity::class.java)
            intent.putExtra("seachTxt", seachTxt)
            context.startActivity(intent)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // With no extra, the null is turned into the text "null" by toString, and that text is
        // then searched.
        searchTxt = intent.getStringExtra("seachTxt").toString()
        viewBinding?.apply {
            StatusBarUtil.setTitleBar(this@TopicSearchResultActivity, root)
            tvCancel.singleClick {
                finish()
            }

            // This runs before the watcher is added, so it does not start a second search on top
            // of the one below.
            etSearch.setText(searchTxt)
            topicSearchListAdapter = TopicSearchListAdapter()

            topicSearchListAdapter.setOnItemClickListener(object :
                BaseQuickAdapter.OnItemClickListener<HeatTopicModel> {

                override fun onClick(adapter: BaseQuickAdapter<HeatTopicModel, *>, view: View, position: Int) {
                    TopicSearchDetailActivity.start(this@TopicSearchResultActivity, dataList[position].topicId ?: 0)
                }
            })
            rvList.layoutManager = LinearLayoutManager(this@TopicSearchResultActivity)
            rvList.adapter = topicSearchListAdapter

            viewModel.topicList.observe(this@TopicSearchResultActivity, { list ->
                if (list.size == 0) {
                    rlEmpty.visibility = View.VISIBLE
                } else {
                    rlEmpty.visibility = View.GONE
                }
                dataList = list
                topicSearchListAdapter.submitList(dataList)
                topicSearchListAdapter.notifyDataSetChanged()
            })
            viewModel.getTopicList(searchTxt)

            etSearch.addTextChangedListener(object : TextWatcher {

                override fun afterTextChanged(s: Editable?) {
                    searchTxt = etSearch.text.toString().trim()
                    // The check uses the raw length, but the query is trimmed. For example, "  "
                    // has length 2, so it searches with an empty searchTxt.
                    if (s?.length!! > 0) {
                        ivClear.visibility = View.VISIBLE
                        viewModel.getTopicList(searchTxt)
                    } else {
                        // Clearing the box only hides the icon, so the previous results stay on
                        // screen.
                        ivClear.visibility = View.GONE
                    }
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }
            })
            ivClear.singleClick {
                etSearch.setText("")
                ivClear.visibility = View.GONE
                // Posts a bus event with code 10114 and no text, then closes this screen.
                EventBus2.post(BusEvent(10114))
                finish()
            }
            etSearch.setOnEditorActionListener(TextView.OnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    searchTxt = etSearch.text.toString().trim()

                    if (searchTxt.isNotEmpty()) {
                        EventBus2.post(BusEvent(10113, searchTxt))
                    }
                    if (KeyboardUtils.isSoftInputVisible(this@TopicSearchResultActivity)) {
                        KeyboardUtils.toggleSoftInput()
                    }
                    viewModel.getTopicList(searchTxt)
                }
                // Returning false leaves the action unconsumed, so the editor's default handling
                // still runs.
                false
            })
        }
    }

    override fun layoutView(): View? {
        return viewBinding?.root
    }
}
