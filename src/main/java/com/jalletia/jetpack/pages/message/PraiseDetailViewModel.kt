/*
 * Backs the praise detail screen: loadData, refresh and loadMore page a praise list into praiseLD
 * and share page, hasMore and refreshing, while getHisDetail publishes the story detail to
 * historyLD or closes PraiseDetailActivity on failure. Comment methods hand the net scope to
 * loadFirstCommentList, SecondCommentListUpdate and LikeCoroutine, or post to comment endpoints
 * directly. The instance registers on EventBus2 when created and unregisters in onCleared, and
 * between those calls deletion events edit commentList in place. storyId and commentId must be set
 * before refresh, loadMore or loadCommentMore, because they read these fields instead of taking
 * arguments.
 */
package com.jalletia.jetpack.pages.message

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.scopeNetLife
import androidx.lifecycle.viewModelScope
import com.drake.net.Post
import com.orhanobut.logger.Logger
import com.jalletia.jetpack.base.lifecycle.KtxActivityManger
import com.jalletia.jetpack.chat.im.ui.base.BaseViewModel
import com.jalletia.jetpack.http.apiCall
import com.jalletia.jetpack.model.CommentModel
import com.jalletia.jetpack.model.DeleteCommentModel
import com.jalletia.jetpack.model.NullParamBean
import com.jalletia.jetpack.pages.message.model.Praise
import com.jalletia.jetpack.pages.user.History
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.BusEvent
import unnamed.EventBus2
import unnamed.ToastUtil
import kotlinx.coroutines.coroutineScope

class PraiseDetailViewModel : BaseViewModel() {

    /**
     * Gates loadCommentMore: while false, firstCommentPage is not advanced.
     */
    internal var hasCommentMore: Boolean = false

    /**
     * True only when the last page returned exactly size records: 10 records gives true, 7 gives
     * false.
     */
    var hasMore: Boolean = false

    /**
     * Sent as the "size" parameter and compared against the returned record count.
     */
    internal val size: Int = 10

    /**
     * 1-based praise list page. refresh resets it to 1, loadMore increments it, and a failed load
     * steps it back.
     */
    private var page: Int = 1

    /**
     * Advanced by loadCommentMore before it reloads first-level comments.
     */
    internal var firstCommentPage: Int = 1

    /**
     * Set true after the first successful load and never reset here.
     */
    var listLoaded by mutableStateOf(false)
        private set

    /**
     * Set by refresh and cleared when loadData finishes, whether it succeeds or fails.
     */
    var refreshing by mutableStateOf(false)
        private set

    var list by mutableStateOf(emptyList<Praise>())

    /**
     * Holds the accumulated list: page 1 replaces it, and later pages are appended to its current
     * value.
     */
    var praiseLD = MutableLiveData<List<Praise>>()

    var showInfoDialog by mutableStateOf(false)
        private set

    var history by mutableStateOf(History())

    val historyLD = MutableLiveData<History>()

    /**
     * Read by refresh, loadMore, loadCommentMore and RequestCommentIdDataBlock.
     */
    var storyId: String = ""

    var commentId: String = ""

    /**
     * Snapshot list edited by onEventBusCome when a comment is deleted.
     */
    var commentList = mutableStateListOf<CommentModel>()

    init {
        EventBus2.register(this)
    }

    /**
     * Posts the current commentId to the existence endpoint, and does nothing while commentId is
     * empty.
     */
    fun requestCommentIdForSys() {
        if (commentId.isNotEmpty()) {
            scopeNetLife {
                val data = Post<NullParamBean>("/message/app/storyComment/commentExist") {
                    json("commentId" to commentId)
                }.await()
            }
        }
    }

    /**
     * Passes the inner net scope, not viewModelScope, to loadFirstCommentList.
     */
    fun getFirstCommentList(storyId: String, commentId: String) {
        viewModelScope.launch {
            scopeNetLife {
                loadFirstCommentList(this, storyId, commentId)
            }
        }
    }

    /**
     * Returns reply number `it` of the first-level comment whose id matches. For example, with 3
     * replies, it = 2 gives the third reply and it = 3 gives null. Inside filter, `it` is the
     * element, not this index.
     */
    fun getComment(it: Int, commentId: String?): CommentModel? {
        var result: CommentModel? = null
        val find = commentList.filter {
            it.commentId == commentId
        }
        if (find.isNotEmpty()) {
            val commentModel = find[0]
            if (commentModel.secondCommentList?.isNotEmpty() == true
                && (commentModel.secondCommentList?.size ?: 0) > it
            ) {
                result = commentModel.secondCommentList?.get(it)
            }
        }
        return result
    }

    /**
     * Builds a SecondCommentListUpdate bound to this view model and invokes it with the net scope.
     */
    fun getSecondCommentList(storyId: Int, parentCommentId: String, page: Int) {
        viewModelScope.launch {
            scopeNetLife {
                SecondCommentListUpdate(this@PraiseDetailViewModel, storyId, page, parentCommentId)(this)
            }
        }
    }

    /**
     * Uses the stored storyId and commentId, not values passed in.
     */
    suspend fun loadCommentMore() {
        if (hasCommentMore) {
            firstCommentPage += 1
            getFirstCommentList(storyId, commentId)
        }
    }

    /**
     * Sends page, size and storyId as string parameters.
     */
    fun loadData(storyId: String) {
        viewModelScope.launch {
            val params: MutableMap<String, String> = mutableMapOf()
            params["page"] = page.toString()
            params["size"] = size.toString()
            params["storyId"] = storyId
            val result = apiCall {
                HisPraiseListCall(params)()
            }
            // Records must be non-null as well as the call succeeding, or the failure branch runs.
            if (result.success && result.data?.records != null) {
                val resultList = ArrayList<Praise>()
                if (page != 1) {
                    praiseLD.value?.let { resultList.addAll(it) }
                }
                resultList.addAll(result.data?.records ?: emptyList())
                hasMore = (result.data?.records?.size == size)
                praiseLD.postValue(resultList)
                refreshing = false
                listLoaded = true
            } else {
                refreshing = false
                page--
                if (page < 1) {
                    page = 1
                }
            }
        }
    }

    /**
     * On failure, shows the server message and finishes PraiseDetailActivity.
     */
    fun getHisDetail(storyId: String) {
        viewModelScope.launch {
            val result = apiCall {
                handHisDetailCall(storyId)
            }
            if (result.success && result.data != null) {
                historyLD.postValue(result.data!!)
            } else {
                ToastUtil.show(result.msg)
                KtxActivityManger.finishActivity(PraiseDetailActivity::class.java)
            }
        }
    }

    fun refresh() {
        page = 1
        refreshing = true
        loadData(storyId)
    }

    /**
     * Does nothing once the last page came back short.
     */
    fun loadMore() {
        if (hasMore) {
            page++
            loadData(storyId)
        }
    }

    /**
     * Matches the registration in init, so the bus stops delivering to a cleared instance.
     */
    override fun onCleared() {
        super.onCleared()
        EventBus2.unregister(this)
    }

    /**
     * Handles only code 10078, whose data is cast to DeleteCommentModel. An empty secondCommentId
     * removes a first-level comment, and otherwise a reply under firstCommentId is removed. The
     * handler returns after the first match.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventBusCome(event: BusEvent?) {
        if (event != null) {
            if (event.code == 10078) {
                ToastUtil.show("删除成功")
                val data = event.data as DeleteCommentModel
                for (i in 0 until commentList.size) {
                    if (data.secondCommentId.isNullOrEmpty()) {
                        //一级
                        if (commentList[i].commentId == data.firstCommentId) {
                            // Clearing and re-adding every element gives observers a full-content
                            // change after the removal.
                            val temp: ArrayList<CommentModel> = arrayListOf()
                            commentList.removeAt(i)
                            temp.addAll(commentList)
                            commentList.clear()
                            commentList.addAll(temp)
                            return
                        }
                    } else {
                        if (commentList[i].commentId == data.firstCommentId) {//先定位到一级评论
                            for (j in 0 until (commentList[i].secondCommentList?.size)!!) {
                                val seconds = commentList[i].secondCommentList
                                Logger.i("删除评论1" + seconds?.size)
                                //二级
                                if (data.secondCommentId == seconds?.get(j)?.commentId) {
                                    seconds?.removeAt(j)
                                    // The copy replaces the element so observers see the change.
                                    // The total is clamped at 0: 1 becomes 0, and a null total
                                    // also becomes 0.
                                    commentList[i] = commentList[i].copy(
                                        secondCommentTotal = maxOf(
                                            (commentList[i].secondCommentTotal ?: 0) - 1,
                                            0
                                        ),
                                        secondCommentList = seconds
                                    )
                                    val temp: ArrayList<CommentModel> = arrayListOf()
                                    temp.addAll(commentList)
                                    commentList.clear()
                                    commentList.addAll(temp)
                                    return
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Runs LikeCoroutine for storyId and commentId inside a net scope.
     */
    fun postLike(storyId: Int, isLike: Boolean, commentId: String, parentCommentId: String) {
        viewModelScope.launch {
            scopeNetLife {
                LikeCoroutine(storyId, commentId)(this)
            }
        }
    }

    /**
     * Delegates to the two-argument overload, which opens its own scopeNetLife.
     */
    fun postUnLike(storyId: Int, isLike: Boolean, commentId: String, parentCommentId: String) {
        viewModelScope.launch {
            scopeNetLife {
                postUnLike(storyId, commentId)
            }
        }
    }

    fun onDismiss() {
        showInfoDialog = false
    }

    fun onShow() {
        showInfoDialog = true
    }

    /**
     * Posts storyId and commentId as JSON and reads the reply as a String.
     */
    fun postUnLike(storyId: Int, commentId: String) {
        scopeNetLife {
            coroutineScope<Unit> {
                Post<String>("/message/app/storyComment/unlike") {
                    json("storyId" to storyId, "commentId" to commentId)
                }.await()
            }
        }
    }
}
