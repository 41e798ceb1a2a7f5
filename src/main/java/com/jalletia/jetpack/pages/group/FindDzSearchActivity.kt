/*
 * Runs a search-entry screen. Typing into etSearch shows or hides the suggestion list along with
 * its clear and search buttons, the clear icon empties the field, and the search button opens
 * FindDzSearchResultActivity with the trimmed query. The TextWatcher is the one place where view
 * visibility follows the text. Other handlers change the text and let the watcher update the
 * views.
 */
package com.jalletia.jetpack.pages.group

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.jalletia.jetpack.base.BaseVBActivity
import com.jalletia.jetpack.chat.im.ui.base.BaseViewModel
import com.jalletia.jetpack.databinding.ActivityFinddzsearchBinding
import unnamed.StatusBarUtil
import com.hjq.bar.OnTitleBarListener

class FindDzSearchActivity : BaseVBActivity<ActivityFinddzsearchBinding, BaseViewModel>() {
    companion object {
        /**
         * Puts no extras on the intent, so the screen always opens with an empty field.
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, FindDzSearchActivity::class.java))
        }

    }

    override fun initView(savedInstanceState: Bundle?) {
        viewBinding?.run {
            StatusBarUtil.setTitleBar(this@FindDzSearchActivity, title)
            title.setOnTitleBarListener(object : OnTitleBarListener {
                override fun onTitleClick(v: View?) {
                }

                override fun onLeftClick(v: View?) {
                    finish()
                }

                override fun onRightClick(v: View?) {
                }

            })
            etSearch.addTextChangedListener(object:TextWatcher{
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                // Only the length decides visibility. Any non-empty text, even a single space,
                // shows the three views, and deleting the last character hides them again.
                override fun afterTextChanged(s: Editable?) {
                   s?.let {
                       if(it.length==0){
                           rvList.visibility = View.GONE
                           ivCancel.visibility = View.GONE
                           tvSearch.visibility = View.GONE

                       }else{
                           rvList.visibility = View.VISIBLE
                           ivCancel.visibility = View.VISIBLE
                           tvSearch.visibility = View.VISIBLE
                       }

                   }
                }
            })
            // Focus goes to the field as soon as the screen opens, so the user can type without
            // tapping it first.
            etSearch.requestFocus()
            tvCancel.setOnClickListener {
                finish()
            }
            // The list is hidden before the result screen opens, so on return it stays hidden even
            // though the field still holds text. trim turns "  cafe " into "cafe", and an entry of
            // only spaces sends an empty query.
            tvSearch.setOnClickListener {
                rvList.visibility = View.GONE
                FindDzSearchResultActivity.start(this@FindDzSearchActivity,etSearch.text.toString().trim());
            }
            ivCancel.setOnClickListener {
                // Setting empty text fires afterTextChanged with length 0, which hides rvList,
                // ivCancel and tvSearch.
                etSearch.setText("")
            }

           findDzSearchAdapter = FindDzSearchAdapter()
            val listsl: MutableList<String> =
                ArrayList<String>()
            listsl.add("")
            listsl.add("")
            listsl.add("")
            // The three items appear as three rows in the vertical list.
            findDzSearchAdapter.submitList(listsl)

            rvList.layoutManager =
                LinearLayoutManager(this@FindDzSearchActivity)
            rvList.adapter = findDzSearchAdapter
        }
    }




    /**
     * Assigned only in initView, so reading it earlier throws.
     */
    lateinit var findDzSearchAdapter: FindDzSearchAdapter

    override fun layoutView(): View? {
        return viewBinding?.root
    }

}
