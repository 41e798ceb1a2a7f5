/*
 * Shows recommended users in a two-column grid and reports each user's exposure as they scroll
 * into view. The grid starts empty: bus event 10121 appends users and refreshes the adapter, and
 * event 10060 scrolls back to the top while the fragment is visible. On scroll, each visible user
 * whose isUpload flag is unset gets it set on the main thread, and an upload is queued on a fixed
 * thread pool. That pool is shut down in onDestroy.
 */
package com.jalletia.jetpack.pages.circle

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.orhanobut.logger.Logger
import com.jalletia.jetpack.R
import com.jalletia.jetpack.base.BaseNewFragment
import com.jalletia.jetpack.model.RecommendUser
import com.jalletia.jetpack.util.AppBuryUtil

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

import unnamed.BusEvent

class FriendListFragment : BaseNewFragment() {

    lateinit var yhWhiteAdapter:YhWhiteAdapter
    lateinit var rvList: RecyclerView
    /**
     * The same list object is handed to submitList and later grown by event 10121.
     */
    var dataList:ArrayList<RecommendUser> = ArrayList()
    /**
     * The pool is sized to the processor count, and exposure uploads run here so network work
     * stays off the scroll callback.
     */
    val fixThreadPool: ExecutorService = Executors.newFixedThreadPool( Runtime.getRuntime().availableProcessors())


    override fun initView() {

    }

    override fun onDestroy() {
        super.onDestroy()
        // shutdown lets uploads already queued finish but rejects any new ones.
        fixThreadPool.shutdown()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.frag_friendlist, container, false)
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        rvList = view.findViewById(R.id.rv_list)
        rvList.layoutManager = GridLayoutManager(context, 2)
        yhWhiteAdapter = YhWhiteAdapter()
        rvList.isNestedScrollingEnabled = false
        rvList.adapter = yhWhiteAdapter
        yhWhiteAdapter.submitList(dataList)

        rvList.addOnScrollListener(object : RecyclerView.OnScrollListener(){
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                if (recyclerView.getLayoutManager() is GridLayoutManager) {
                    val manager = recyclerView.getLayoutManager() as GridLayoutManager?
                    var firstVisibleItem = manager!!.findFirstVisibleItemPosition()
                    val lastVisibleItem = manager.findLastVisibleItemPosition()
                    Logger.i("开始上报}")
                    // For example, if items 4 to 7 are on screen, users 4, 5, 6 and 7 are checked
                    // on every scroll callback.
                    for (i in maxOf(firstVisibleItem, 0)..lastVisibleItem) {
                        val user = dataList[i]
                        // The flag is set before the task is queued, so later scroll callbacks
                        // skip this user even while its upload is still pending.
                        if (!user.isUpload) {
                            user.isUpload = true
                            // The task captures this user and index, so later changes to the loop
                            // do not affect which user is reported.
                            fixThreadPool.execute {
                                Logger.i("上报好友数据$i")
                                val map = HashMap<String, Any>()
                                map["event_type"] = "make_friend_exposure"
                                map["exposed_user_id"] = user.userId.toLong()
                                map["ts"] = System.currentTimeMillis()
                                AppBuryUtil.uploadPoint(
                                    "display",
                                    map
                                )
                            }
                        }
                    }
                }
            }
        })
    }

    override fun receiveEvent(event: BusEvent) {
        super.receiveEvent(event)
        when(event.code){
            10060->{ //滚动回顶部
                // Only the fragment currently shown reacts, so hidden instances receiving the same
                // event keep their scroll position.
                if(isVisible){
                    rvList.scrollToPosition(0)
                }
            }
            10121->{ //获取到数据列表
                var datalist  = event.data as ArrayList<RecommendUser>
                // New users are appended after the existing ones rather than replacing them, so
                // repeated events grow the grid page by page.
                dataList.addAll(datalist)
                Logger.i("获取数据datalist"+dataList.size)
                // A full refresh is used because the list was changed in place.
                yhWhiteAdapter.notifyDataSetChanged()

            }
        }
    }

}
