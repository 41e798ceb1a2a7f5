/*
 * Shows the shop records as a two-column grid that is filtered by four tab-like headers and paged
 * with pull-to-refresh and load-more. Each header click sets orderBy, resets page to 1 and calls
 * switchLayout, which restyles the headers, settles sortBy and asks the activity-scoped
 * IntegralViewModel for that page. Results come back through the intergralShop LiveData, and the
 * observer either replaces or extends dataList depending on the page value current at delivery
 * time. Because page, orderBy and sortBy are plain fields shared by the listeners and the
 * observer, each must be updated before the request that depends on it.
 */
package com.jalletia.jetpack.pages.user

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.jalletia.jetpack.R
import com.jalletia.jetpack.base.BaseNewFragment
import com.jalletia.jetpack.ext.lastClickTime
import com.jalletia.jetpack.model.IntegralShopModel
import com.jalletia.jetpack.pages.user.viewmodel.IntegralViewModel
import unnamed.BusEvent
import unnamed.ToastUtil

class IntegralShopFragment : BaseNewFragment() {
    companion object {
        /**
         * Attaches an empty Bundle, so the fragment carries no arguments and reads none.
         */
        fun newInstance(): IntegralShopFragment {
            val fragment = IntegralShopFragment()
            val args = Bundle()
            fragment.arguments = args
            return fragment
        }
    }

    lateinit var rvList: RecyclerView
    lateinit var rlOne: RelativeLayout
    lateinit var tvOne: TextView
    lateinit var rlTwo: RelativeLayout
    lateinit var tvTwo: TextView
    lateinit var rlThree: RelativeLayout
    lateinit var tvThree: TextView
    lateinit var ivThree: ImageView
    lateinit var llThree: LinearLayout
    lateinit var rlFour: RelativeLayout
    lateinit var tvFour: TextView
    lateinit var smartRefreshLayout: SmartRefreshLayout
    private val adapter = IntergeShopAdapter()
    private val integralViewModel: IntegralViewModel by activityViewModels()

    /**
     * Selected header, 1 to 4; switchLayout maps each value to one highlighted header and passes
     * it unchanged to the request.
     */
    var orderBy = 1
    /**
     * Either empty, "asc" or "desc"; only header three sets a non-empty value, and headers one,
     * two and four clear it.
     */
    var sortBy = ""
    /**
     * One-based page index; the observer treats 1 as a fresh list and any larger value as an
     * append.
     */
    var page = 1
    /**
     * Accumulated records shown by the adapter; replaced on page 1 and appended to on later pages.
     */
    var dataList: ArrayList<IntegralShopModel.Record> = arrayListOf()

    override fun initView() {
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.frag_integrashop, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        rvList = view.findViewById(R.id.rv_list)
        rlOne = view.findViewById(R.id.rl_one)
        tvOne = view.findViewById(R.id.tv_one)
        rlTwo = view.findViewById(R.id.rl_two)
        tvTwo = view.findViewById(R.id.tv_two)
        rlThree = view.findViewById(R.id.rl_three)
        tvThree = view.findViewById(R.id.tv_three)
        ivThree = view.findViewById(R.id.iv_three)
        llThree = view.findViewById(R.id.ll_three)
        rlFour = view.findViewById(R.id.rl_four)
        tvFour = view.findViewById(R.id.tv_four)
        smartRefreshLayout = view.findViewById(R.id.smartrefresh)
        // Two items per row.
        rvList.layoutManager = GridLayoutManager(context, 2)
        rvList.adapter = adapter
        // Runs once the views are bound, so the lateinit fields are set; with orderBy 1 this
        // highlights header one and loads page 1.
        switchLayout()
        rlOne.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            // Ignores a click that comes within 800 ms of the last accepted click on the same
            // view; for example, clicks at 1000 ms and 1500 ms give 500, so the second is dropped.
            if (currentTimeMillis - rlOne.lastClickTime > 800 || rlOne is Checkable) {
                rlOne.lastClickTime = currentTimeMillis
                orderBy = 1
                page = 1
                switchLayout()
            }
        }
        rlTwo.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - rlTwo.lastClickTime > 800 || rlTwo is Checkable) {
                rlTwo.lastClickTime = currentTimeMillis
                orderBy = 2
                page = 1
                switchLayout()
            }
        }
        // Has no time check, so every click re-runs switchLayout, which also moves sortBy from
        // empty to "asc" and from any other value to "desc".
        rlThree.setOnClickListener {
            orderBy = 3
            page = 1
            switchLayout()
        }
        rlFour.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - rlFour.lastClickTime > 800 || rlFour is Checkable) {
                rlFour.lastClickTime = currentTimeMillis
                orderBy = 4
                page = 1
                switchLayout()
            }
        }
        // Resets page before the request so the observer replaces the list instead of appending.
        smartRefreshLayout.setOnRefreshListener {
            page = 1
            integralViewModel.getIntegralShop(page, orderBy, sortBy)
        }
        // Increments before requesting, so the observer sees the new page and appends; a load from
        // page 1 asks for page 2.
        smartRefreshLayout.setOnLoadMoreListener {
            ++page
            integralViewModel.getIntegralShop(page, orderBy, sortBy)
        }
        // Tied to the view lifecycle; an activity-scoped LiveData that already holds a value
        // delivers it as soon as observation starts.
        integralViewModel.intergralShop.observe(viewLifecycleOwner) {
            // Chooses by the current page field rather than by anything in the response, so it
            // relies on page having been set before the matching request.
            if (page == 1) {
                smartRefreshLayout.finishRefresh()
                dataList = (it.records ?: arrayListOf<IntegralShopModel.Record>()) as ArrayList<IntegralShopModel.Record>
            } else {
                smartRefreshLayout.finishLoadMore()
                // An empty or null page leaves dataList unchanged and only shows a toast.
                if (it.records != null && it.records!!.size > 0) {
                    dataList.addAll(it.records as ArrayList<IntegralShopModel.Record>)
                } else {
                    ToastUtil.show("没有更多数据")
                }
            }
            // Rebinds the whole list after both replace and append, and redraws every item.
            adapter.items = dataList
            adapter.notifyDataSetChanged()
        }
    }

    override fun receiveEvent(event: BusEvent) {
        // Stops both spinners for this event code, so neither indicator stays running when it
        // arrives.
        if (event.code == 10071) {
            smartRefreshLayout.finishRefresh()
            smartRefreshLayout.finishLoadMore()
        }
    }

    private fun initObserver() {

    }


    /**
     * Does nothing, not even the request, when the fragment has no context; otherwise it styles
     * exactly one header as selected and the other three as gray before issuing the request with
     * the updated sortBy.
     */
    fun switchLayout() {
        context?.let {
            when (orderBy) {
                1 -> {
                    tvOne.setBackgroundResource(R.drawable.bg_intergeitem)
                    tvOne.setTextColor(it.resources.getColor(R.color.green_abd))
                    tvTwo.setBackgroundResource(0)
                    tvTwo.setTextColor(it.resources.getColor(R.color.gray_999))
                    llThree.setBackgroundResource(0)
                    tvThree.setTextColor(it.resources.getColor(R.color.gray_999))
                    ivThree.setImageResource(R.mipmap.ico_xl_default)
                    tvFour.setBackgroundResource(0)
                    tvFour.setTextColor(it.resources.getColor(R.color.gray_999))
                    sortBy = ""
                }
                2 -> {
                    tvOne.setBackgroundResource(0)
                    tvOne.setTextColor(it.resources.getColor(R.color.gray_999))
                    tvTwo.setBackgroundResource(R.drawable.bg_intergeitem)
                    tvTwo.setTextColor(it.resources.getColor(R.color.green_abd))
                    llThree.setBackgroundResource(0)
                    tvThree.setTextColor(it.resources.getColor(R.color.gray_999))
                    ivThree.setImageResource(R.mipmap.ico_xl_default)
                    tvFour.setBackgroundResource(0)
                    tvFour.setTextColor(it.resources.getColor(R.color.gray_999))
                    sortBy = ""
                }
                3 -> {
                    tvOne.setBackgroundResource(0)
                    tvOne.setTextColor(it.resources.getColor(R.color.gray_999))
                    tvTwo.setBackgroundResource(0)
                    tvTwo.setTextColor(it.resources.getColor(R.color.gray_999))
                    llThree.setBackgroundResource(R.drawable.bg_intergeitem)
                    tvThree.setTextColor(it.resources.getColor(R.color.green_abd))
                    tvFour.setBackgroundResource(0)
                    tvFour.setTextColor(it.resources.getColor(R.color.gray_999))
                    // Coming from any other header, sortBy is empty, so the first click gives
                    // "asc" with the up arrow and the next one gives "desc" with the down arrow.
                    if (sortBy == "") {
                        sortBy = "asc"
                        ivThree.setImageResource(R.mipmap.icon_xl_select_up)
                    } else {
                        sortBy = "desc"
                        ivThree.setImageResource(R.mipmap.icon_xl_select_down)
                    }
                }
                4 -> {
                    sortBy = ""
                    tvOne.setBackgroundResource(0)
                    tvOne.setTextColor(it.resources.getColor(R.color.gray_999))
                    tvTwo.setBackgroundResource(0)
                    tvTwo.setTextColor(it.resources.getColor(R.color.gray_999))
                    llThree.setBackgroundResource(0)
                    tvThree.setTextColor(it.resources.getColor(R.color.gray_999))
                    ivThree.setImageResource(R.mipmap.ico_xl_default)
                    tvFour.setBackgroundResource(R.drawable.bg_intergeitem)
                    tvFour.setTextColor(it.resources.getColor(R.color.green_abd))
                }
            }
            // Sends the page, orderBy and sortBy values as they stand after the styling branch
            // above.
            integralViewModel.getIntegralShop(page, orderBy, sortBy)
        }
    }
}
