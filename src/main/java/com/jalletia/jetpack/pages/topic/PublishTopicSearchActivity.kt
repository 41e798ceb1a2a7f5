/*
 * Lets the user search for a topic, pick one or type a new one, and reports the choice through
 * EventBus2 before closing. Typing in the search field asks the view model for matching topics.
 * Its topicList LiveData updates the adapter, dataList and the empty view. The add button and item
 * clicks both post event 10129 with the topic text and finish. The keyboard search action posts
 * 10113 and refreshes the list.
 */
package com.jalletia.jetpack.pages.topic

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.KeyboardUtils
import com.jalletia.jetpack.base.BaseVBActivity
import com.jalletia.jetpack.databinding.ActivitySearchtopicpublishBinding
import com.jalletia.jetpack.ext.singleClick
import com.jalletia.jetpack.model.HeatTopicModel
import com.jalletia.jetpack.vm.TopoicSearchViewModel
import java.util.ArrayList
import unnamed.BusEvent
import unnamed.EventBus2
import unnamed.StatusBarUtil
import unnamed.ToastUtil

class PublishTopicSearchActivity : BaseVBActivity<ActivitySearchtopicpublishBinding,TopoicSearchViewModel>() {

    companion object{
        fun start(context:Context){
            val  intent=Intent(context,PublishTopicSearchActivity::class.java)
            context.startActivity(intent)
        }
    }

    /**
     * Assigned in initView before the click listener, observer and RecyclerView setup that use it.
     */
    lateinit var adapter:PublishSearchTopicListAdapter
    var searchTxt=""
    var dataList=ArrayList<HeatTopicModel>()

    override fun initView(savedInstanceState:Bundle?) {

        viewBinding?.apply {

            StatusBarUtil.setTitleBar(this@PublishTopicSearchActivity,root)
            tvCancel.singleClick {finish()}

            tvAddtopic.singleClick {
                val txt=etSearch.text.toString().trim()
                if(txt.isEmpty()){
                    ToastUtil.show("请输入话题内容")
                }else{
                    EventBus2.post(BusEvent(10129, txt))
                    finish()
                }
            }

            adapter= PublishSearchTopicListAdapter()
            // The position indexes dataList, which the observer sets to the same list it submits
            // to the adapter, so the clicked row and the posted name match.
            adapter.setOnItemClickListener { _, _, position ->
                EventBus2.post(BusEvent(10129, dataList[position].name.toString()))
                finish()
            }

            viewModel.topicList.observe(this@PublishTopicSearchActivity) {
                // Replaced on every emission rather than copied into, so it always mirrors what
                // the adapter was last given.
                dataList=it
                if(it.size==0){
                    rlEmpty.visibility=View.VISIBLE
                }else{
                    rlEmpty.visibility=View.GONE
                }
                adapter.submitList(it)
                adapter.notifyDataSetChanged()
            }

            rvList.layoutManager=LinearLayoutManager(this@PublishTopicSearchActivity)
            rvList.adapter=adapter

            etSearch.addTextChangedListener(object :TextWatcher{
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                override fun afterTextChanged(s: Editable?) {
                    searchTxt=etSearch.text.toString().trim()
                    // Empty text sends no query, so clearing the field keeps the last results on
                    // screen.
                    if(s!!.isNotEmpty()){
                        viewModel.getTopicList(searchTxt)
                    }
                }
            })


            etSearch.setOnEditorActionListener { v, actionId, event ->

                when (actionId) {
                    EditorInfo.IME_ACTION_SEARCH -> {
                        searchTxt=etSearch.text.toString().trim()

                        if(searchTxt.isNotEmpty()) {
                            EventBus2.post(BusEvent(10113, searchTxt))
                        }

                        //收起键盘
                        if (KeyboardUtils.isSoftInputVisible(this@PublishTopicSearchActivity)) {
                            KeyboardUtils.toggleSoftInput()
                        }

                        // Unlike the text watcher, this queries even when the trimmed text is
                        // empty, for example after the user clears the field and presses search.
                        viewModel.getTopicList(searchTxt)
                    }
                }
                // Returning false leaves the action unconsumed, so the editor's default handling
                // still runs.
                false
            }

            etSearch.requestFocus()

            // Runs after the observer is registered, so the result of this empty-query load
            // reaches the adapter and the empty view.
            viewModel.getTopicList("")
        }

    }

    override fun layoutView(): View? {
        return viewBinding?.root
    }


}
