/*
 * Shows one user's story history as a paged list with pull-to-refresh and load-more, fed by the
 * view model's LiveData. onCreate reads the user extra, wires the adapter callbacks, requests page
 * 1 and installs one observer that reads currentPage to decide between appending and replacing
 * rows. Like taps flip isLiked on the row itself, and bus events with code 10033 copy like changes
 * made elsewhere into matching rows. Image taps open a popup gallery for that story.
 */
package com.jalletia.jetpack.pages.home

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.drake.net.utils.scopeLife
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.jalletia.jetpack.base.BaseVmActivity
import com.jalletia.jetpack.base.lifecycle.KtxActivityManger
import com.jalletia.jetpack.chat.im.ui.chat.ChatPageTopBar
import com.jalletia.jetpack.databinding.ActivityHistoryListBinding
import com.jalletia.jetpack.ext.singleClick
import com.jalletia.jetpack.model.RecommendUser
import com.jalletia.jetpack.model.ZanModel
import com.jalletia.jetpack.pages.common.HistoryAdapter
import com.jalletia.jetpack.pages.user.History
import com.jalletia.jetpack.view.pop.RecommendPicViewPop
import com.jalletia.jetpack.vm.HistoryListViewModel
import kotlinx.coroutines.launch
import org.json.JSONException
import unnamed.BusEvent
import com.lxj.xpopup.XPopup

class HistoryListActivity : BaseVmActivity() {


    /**
     * Total story count taken from the page-1 response; onLoadMore compares it with the adapter's
     * row count.
     */
    private var total = 0
    private val vm: com.jalletia.jetpack.vm.HistoryListViewModel by viewModels()

    companion object {

        // FLAG_ACTIVITY_NEW_TASK is added only for a non-Activity context, which Android requires
        // in order to start an activity from one; the user travels as a Parcelable under "user",
        // which onCreate reads back.
        fun start(context: Context, user: RecommendUser) {
            val intent = Intent(context, HistoryListActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            intent.putExtra("user", user)
            context.startActivity(intent)
        }
    }

    /**
     * Returns no view, because onCreate sets the content from the view binding.
     */
    override fun layoutView(): View? {
        return null

    }

    /**
     * Lays out a scaffold whose top bar shows the nickname, with a row per story only when the
     * user has stories.
     */
    @Composable
    private fun HistoryListPage(user: RecommendUser?) {

        Scaffold(topBar = {
            ChatPageTopBar(
                title = user?.nickname ?: "",
                chat = null
            )
        }) { paddingValues ->
            if (!user?.story.isNullOrEmpty()) {
                LazyColumn(modifier = Modifier.padding(paddingValues)) {
                    // The !! cannot fail here because the isNullOrEmpty check above has already
                    // passed.
                    items(user?.story!!.size) { index ->
                        val history = user.story!![index]
                        TaHistory(history)
                    }
                }
            }
        }

    }

    private fun showHistory(history: History, position: Int) {

        // The popup is built on whichever activity KtxActivityManger reports as current.
        val builder = XPopup.Builder(KtxActivityManger.currentActivity)
        // Passes the tapped image position with the story's fields; a null isLiked falls back to
        // "N" and a null image list to an empty one.
        val content =
            RecommendPicViewPop(
                "${history.userId}",
                "",
                this@HistoryListActivity,
                "${history.storyId}",
                history.isLiked ?: "N",
                history.imageList ?: arrayListOf(),
                position,
                history.storyDesc.isNullOrEmpty(),
                history.storyDesc ?: "",
                history.location,
                storeType = history.type
            )
        builder.asCustom(content).show()


    }

    private val adapter: HistoryAdapter = HistoryAdapter()
    /**
     * Starts at 1; the observer treats page 1 as a replace and any other page as an append.
     */
    private var currentPage = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // With no extra, user is null and the requests go out with a null userId.
        val user: RecommendUser? = intent?.getParcelableExtra("user")

        val binding = ActivityHistoryListBinding.inflate(
            layoutInflater
        )


        setContentView(binding.root)


        binding.mRecyclerHistory.adapter = adapter
        binding.mRecyclerHistory.layoutManager = LinearLayoutManager(this)
        binding.mIvBack.singleClick {
            finish()
        }
        binding.mTitleName.text = "${user?.nickname}的故事"
        vm.getMyList(currentPage, user?.userId)
        adapter.onLikeOperateListener = { options, history ->
            notifyHistoryLike(options, history)
        }
        adapter.onImageClickListener = { position, history ->
            showHistory(history, position)
        }
        binding.mSmartRefresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Resetting to 1 before fetching makes the observer replace the rows rather than
                // append to them.
                currentPage = 1
                vm.getMyList(currentPage, user?.userId)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Example: total 25, 20 rows shown, currentPage 2 requests page 3; once 25 rows
                // are shown, load-more ends with no more data.
                if ((adapter.data?.size ?: 0) < total) {
                    // Pre-increment so currentPage already holds the new page when the observer
                    // runs.
                    vm.getMyList(++currentPage, user?.userId)
                } else {
                    binding.mSmartRefresh.finishLoadMoreWithNoMoreData()
                }
            }
        })
        val observer = { histories: List<History>? ->
            run {
                when {
                    currentPage != 1 -> {
                        histories?.let {
                            // A null later page leaves the rows as they are, but load-more is
                            // still finished below.
                            adapter.data = adapter.data.orEmpty() + it
                            adapter.notifyDataSetChanged()
                        }
                        binding.mSmartRefresh.finishLoadMore()
                        // An empty later page marks the list as exhausted.
                        if (histories?.isEmpty() == true) {
                            binding.mSmartRefresh.setNoMoreData(true)
                        }
                    }

                    !histories.isNullOrEmpty() -> {
                        histories.let {
                            // The total count comes with page 1. Fewer than 10
                            // in all turns load-more off right away.
                            total = vm.myImgStore.value?.total ?: 0
                            binding.mSmartRefresh.setNoMoreData(total < 10)
                            adapter.data = it
                            adapter.notifyDataSetChanged()
                            binding.mSmartRefresh.finishRefresh()
                        }
                    }

                    else -> {
                        // A null or empty first page ends the refresh with no more data, and an
                        // empty one also clears the rows already shown.
                        histories?.let {
                            adapter.data = it
                            adapter.notifyDataSetChanged()
                        }
                        binding.mSmartRefresh.finishRefreshWithNoMoreData()
                    }
                }
            }
        }
        // Passes the records of each emitted value, or null when the value itself is null.
        vm.myImgStore.observe(this) { observer(it?.records) }

    }

    override fun initView(savedInstanceState: Bundle?) {}


    @Throws(JSONException::class)
    override fun receiveEvent(event: BusEvent?) {
        super.receiveEvent(event)
        // Code 10033 carries a ZanModel; the row whose storyId, as a string, equals storeId takes
        // isDianzan.
        if (event?.code == 10033) {
            val any = event?.data
            if (any is ZanModel) {
                adapter.data?.forEachIndexed { index, history ->
                    if (history.storyId.toString() == any.storeId) {
                        history.isLiked = any.isDianzan
                        // The boolean payload asks for a partial rebind of that row, not a full
                        // redraw.
                        adapter.notifyItemChanged(index, (any.isDianzan == "Y"))
                    }
                }
            }
        }
    }

    /**
     * options is the adapter position of the tapped row. "N" becomes "Y", and any other value,
     * null included, becomes "N". The change is local to the row and is redrawn with the same
     * boolean payload.
     */
    private fun notifyHistoryLike(options: Int, history: History) {
        lifecycleScope.launch {
            scopeLife {
                if (history.isLiked == "N") {
                    history.isLiked = "Y"
                } else {
                    history.isLiked = "N"
                }
                adapter.notifyItemChanged(options, history.isLiked == "Y")
            }
        }

    }


}
