/*
 * Shows the second emoji panel as a four-column grid of ChatEmojiUtils.newEmojiImgs rendered by
 * NewEmojiAdapter. Tapping a cell posts a BusEvent with id 10080 carrying the newEmojiKeys entry
 * at the same index. The adapter is attached to the list only after its data and click listener
 * are set.
 */
package com.jalletia.jetpack.pages.message

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jalletia.jetpack.R
import com.jalletia.jetpack.base.BaseNewFragment
import com.jalletia.jetpack.base.ChatEmojiUtils
import unnamed.BusEvent
import unnamed.EventBus2

class EmojiTwoFragment : BaseNewFragment() {

    lateinit var rvList: RecyclerView
    
    override fun initView() {
        
    }

    override fun onCreateView(

        inflater: LayoutInflater,

        container: ViewGroup?,

        savedInstanceState: Bundle?

    ): View {

        // Inflate the layout for this fragment

        val inflate = inflater.inflate(R.layout.include_chat_emoji, container, false)

        return inflate

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        super.onViewCreated(view, savedInstanceState)

        rvList = view.findViewById(R.id.rv_list)

        rvList.layoutManager = GridLayoutManager(context, 4)

        val adapter = NewEmojiAdapter()
        
        adapter.submitList(ChatEmojiUtils.newEmojiImgs)

        // The position indexes newEmojiKeys directly, so it must have at least as many entries as
        // newEmojiImgs or get throws.
        adapter.setOnItemClickListener { baseQuickAdapter, view, i ->

            EventBus2.post(BusEvent(10080, ChatEmojiUtils.newEmojiKeys.get(i)))

        }

        rvList.adapter = adapter

    }

}
