/*
 * Shows the local emoji panel as a seven-column grid of ChatEmojiUtils.emojiImgs with two delete
 * controls. Tapping a cell posts a BusEvent with id 10079 carrying the emojis entry at the same
 * position, so emojiImgs and emojis must stay index-aligned. The mRLDelete control posts event
 * 10082 with no payload. Views are looked up in onViewCreated, so the lateinit fields throw if
 * read before it runs.
 */
package com.jalletia.jetpack.pages.message

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable
import android.widget.RelativeLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.orhanobut.logger.Logger
import com.jalletia.jetpack.R
import com.jalletia.jetpack.base.BaseNewFragment
import com.jalletia.jetpack.base.ChatEmojiUtils
import com.jalletia.jetpack.ext.lastClickTime
import unnamed.BusEvent
import unnamed.EventBus2

class EmojiOneFragment : BaseNewFragment() {

    lateinit var mRLDelete: RelativeLayout
    lateinit var llDelete: RelativeLayout
    lateinit var rvList: RecyclerView

    override fun initView() {

    }

    override fun onCreateView(

        inflater: LayoutInflater,

        container: ViewGroup?,

        savedInstanceState: Bundle?

    ): View {

        // Inflate the layout for this fragment

        val inflate = inflater.inflate(R.layout.include_chat_localemoji, container, false)

        return inflate

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        super.onViewCreated(view, savedInstanceState)

        mRLDelete = view.findViewById(R.id.mRLDelete)

        llDelete = view.findViewById(R.id.ll_delete)

        rvList = view.findViewById(R.id.rv_list)

        val adapter = EmojiAdapter()

        // Seven columns match EmojiAdapter's cell width of screen width divided by seven, so each
        // row fills the screen.
        rvList.layoutManager = GridLayoutManager(context, 7)

        rvList.adapter = adapter

        adapter.submitList(ChatEmojiUtils.emojiImgs)

        adapter.setOnItemClickListener { baseQuickAdapter, view, i ->

            Logger.i("发送了地介个" + ChatEmojiUtils.emojis.get(i) + "  位数" + i)

            // The adapter position indexes emojis directly; if emojis is shorter than emojiImgs,
            // get throws for the trailing cells.
            EventBus2.post(BusEvent(10079, ChatEmojiUtils.emojis.get(i)))

        }

        mRLDelete.setOnClickListener {

            EventBus2.post(BusEvent(10082))

        }

        // debounced click that only records the click time
        llDelete.setOnClickListener(object : View.OnClickListener {

            override fun onClick(v: View) {

                val currentTimeMillis = System.currentTimeMillis()

                // A click 900 ms after the last recorded one passes (900 > 800) and one 500 ms
                // after does not, while a Checkable view passes every time.
                if (currentTimeMillis - llDelete.lastClickTime > 800 || llDelete is Checkable) {

                    llDelete.lastClickTime = currentTimeMillis

                }

            }

        })

    }

}
