/*
 * Shows results for a query handed over by start(). It reads the query from the intent, copies it
 * into etSearch, hides the keyboard, and fills two two-column grids from one FindDzAdapter. After
 * setup, a TextWatcher keeps rvList, ivSearch and tvSearch visible only while the field has text.
 * Both tvSearch and ivCancel empty the field, so the watcher hides those views.
 */
package com.jalletia.jetpack.pages.group

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.KeyboardUtils
import com.orhanobut.logger.Logger
import com.jalletia.jetpack.base.BaseVBActivity
import com.jalletia.jetpack.chat.im.ui.base.BaseViewModel
import com.jalletia.jetpack.databinding.ActivityFinddzsearchresultBinding
import unnamed.StatusBarUtil
import com.hjq.bar.OnTitleBarListener

class FindDzSearchResultActivity : BaseVBActivity<ActivityFinddzsearchresultBinding, BaseViewModel>() {
    companion object {
        /**
         * Stores the query under "intent_searchtxt", the same key initView reads back, so both
         * places must change together.
         */
        fun start(context: Context,searchText:String) {
            context.startActivity(Intent(context, FindDzSearchResultActivity::class.java).apply {
                putExtra("intent_searchtxt",searchText)
            })
        }

    }

    override fun initView(savedInstanceState: Bundle?) {
        viewBinding?.run {
            var searchText=intent.getStringExtra("intent_searchtxt").toString()
            StatusBarUtil.setTitleBar(this@FindDzSearchResultActivity, title)

            Logger.i("搜索结果"+searchText)
            // The text is set before the TextWatcher is added, so this first fill does not run the
            // visibility logic, and the views keep whatever visibility the layout gives them.
            etSearch.setText(searchText)
            title.setOnTitleBarListener(object : OnTitleBarListener {
                override fun onTitleClick(v: View?) {
                }

                override fun onLeftClick(v: View?) {
                    finish()
                }

                override fun onRightClick(v: View?) {
                }

            })
            etSearch.addTextChangedListener(object: TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                override fun afterTextChanged(s: Editable?) {
                    s?.let {
                        // This follows the same rule as the search screen: empty text hides the
                        // three views, and any non-empty text shows them.
                        if(it.length==0){
                            rvList.visibility = View.GONE
                            ivSearch.visibility = View.GONE
                            tvSearch.visibility = View.GONE
                        }else{
                            rvList.visibility = View.VISIBLE
                            ivSearch.visibility = View.VISIBLE
                            tvSearch.visibility = View.VISIBLE
                        }

                    }
                }
            })
            // Clearing the field runs the watcher, which already hides rvList, so the explicit
            // GONE that follows repeats that result.
            tvSearch.setOnClickListener {
                //点击搜索
                etSearch.setText("")
                rvList.visibility = View.GONE

            }
            ivCancel.setOnClickListener {
                etSearch.setText("")
            }
            // Focus is cleared, and if the soft keyboard is showing, toggling it closes the
            // keyboard so it does not cover the results on arrival.
            etSearch.clearFocus()
            if (KeyboardUtils.isSoftInputVisible(this@FindDzSearchResultActivity)){
                KeyboardUtils.toggleSoftInput()
            }

          adapter = FindDzAdapter()
            val listsl: MutableList<String> = ArrayList<String>()
            listsl.add("")
            listsl.add("")
            listsl.add("")

            // Three items in a two-column grid give two rows, and the second row holds a single
            // card.
            adapter.submitList(listsl)

            rvList.layoutManager =
                GridLayoutManager(this@FindDzSearchResultActivity, 2)
            rvList.adapter = adapter

            rvListone.layoutManager =
                GridLayoutManager(this@FindDzSearchResultActivity, 2)
            // rvListone receives the same adapter instance as rvList, so both grids draw the same
            // three items.
            rvListone.adapter = adapter
        }
    }




    /**
     * Assigned only in initView. Reading it earlier throws.
     */
    lateinit var adapter: FindDzAdapter

    override fun layoutView(): View? {
        return viewBinding?.root
    }

}
