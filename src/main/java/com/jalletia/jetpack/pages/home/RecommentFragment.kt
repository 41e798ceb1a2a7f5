/*
 * Shows a swipeable stack of recommended-user cards and reports each swipe to the server as LIKE
 * or DISLIKE. The fragment is the Handler.Callback for both a main-thread handler and a handler on
 * a "data_loader" HandlerThread, so handleMessage dispatches on the message code.
 * MSG_START_LOAD_DATA runs loadData, which fetches users on the IO dispatcher, wraps them as
 * ScrollItem cards and posts MSG_DATA_LOAD_DONE to the main handler, where they are appended to
 * the adapter. The mLoading flag is set before a load is queued and cleared when it completes or
 * fails, so swipes do not queue a second load meanwhile.
 */
package com.jalletia.jetpack.pages.home

import android.os.Bundle
import android.os.Handler
import android.os.HandlerThread
import android.os.Message
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.ViewModel
import com.jalletia.jetpack.base.BaseFragment
import com.jalletia.jetpack.chat.im.ui.MainActivity
import com.jalletia.jetpack.databinding.FragmentRecommentBinding
import com.jalletia.jetpack.ext.InflateBindingProperty
import com.jalletia.jetpack.ext.toPostJson
import com.jalletia.jetpack.http.ApiException
import com.jalletia.jetpack.http.ApiService
import com.jalletia.jetpack.model.RecommendUser
import unnamed.BusEvent
import com.jalletia.jetpack.util.CacheUtil
import unnamed.EventBus2
import com.jalletia.jetpack.util.LogUtil
import unnamed.ToastUtil
import com.jalletia.jetpack.view.cardswipe.StackCardsView
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class RecommentFragment : BaseFragment<MainActivity>(), Handler.Callback {
    val viewBinding:FragmentRecommentBinding by InflateBindingProperty()
    val mAdapter: CardAdapter by lazy { CardAdapter() }
    val cardListener: StackCardsView.OnCardSwipedListener =
        object : StackCardsView.OnCardSwipedListener {
            // The dismissed card is always the adapter's first item. Direction 1 sends DISLIKE and
            // any other direction sends LIKE; the card is then removed, and both overlay icons are
            // hidden for the next card.
            override fun onCardDismiss(direction: Int) {
                LogUtil.d("progress=onCardDismiss=" + direction + "==>" + mAdapter.mItems[0].recommendUser.nickname)
                val item = mAdapter.mItems[0].recommendUser
                if (direction == 1) {
                    likeUser(item, "DISLIKE")
                } else {
                    likeUser(item, "LIKE")
                }
                mAdapter.remove(0)
                // Refill once fewer than 3 cards remain. The mLoading flag skips queuing a
                // load while an earlier one is still queued or in flight.
                if (mAdapter.getCount() < 3) {
                    if (!mLoading && !mWorkHandler!!.hasMessages(MSG_START_LOAD_DATA)) {
                        mLoading = true
                        mWorkHandler!!.obtainMessage(MSG_START_LOAD_DATA).sendToTarget()
                    }
                }
                viewBinding.ivHeart.alpha = 0.0f
                viewBinding.ivGo.alpha = 0.0f
            }

            // Progress drives the overlay alpha. For example, progress 0.4 in direction 2 gives
            // ivHeart alpha 0.4 and ivGo 0, and direction 1 does the reverse. Zero or negative
            // progress hides both icons, and other directions leave them unchanged.
            override fun onCardScrolled(view: View?, progress: Float, direction: Int) {
                LogUtil.d("progress=" + progress + "=====direction=" + direction)
                if (progress > 0f) {
                    when (direction) {
                        1 -> {
                            viewBinding.ivGo.alpha = progress
                            viewBinding.ivHeart.alpha = 0.0f
                        }

                        2 -> {
                            viewBinding.ivHeart.alpha = progress
                            viewBinding.ivGo.alpha = 0.0f
                        }
                    }
                } else {
                    viewBinding.ivGo.alpha = 0.0f
                    viewBinding.ivHeart.alpha = 0.0f
                }
            }

        }
    private var mMainHandler: Handler? = null
    private var mWorkHandler: Handler? = null
    private var mWorkThread: HandlerThread? = null
    /**
     * Running total of cards appended so far; it is increased in handleMessage after each
     * successful load.
     */
    @Volatile
    private var mStartIndex: Int = 0
    /**
     * True from the moment a load is queued until its cards are appended, or until the request
     * fails or returns no data.
     */
    @Volatile
    private var mLoading: Boolean = false

    /**
     * Message codes tell handleMessage whether to start a fetch or to append fetched cards.
     */
    companion object {
        private const val MSG_START_LOAD_DATA = 0x01
        private const val MSG_DATA_LOAD_DONE = 0x02
        private const val PAGE_COUNT: Int = 10
    }

    /**
     * Sends the stored access token, or an empty string when there is no user, plus the current
     * time in milliseconds. A thrown error posts BusEvent(10071), and both that case and a
     * non-success code are turned into an error response through ApiException.handle and
     * toResponse.
     */
    private fun loadData() {
        //从服务器加载卡片数据
        val list = ArrayList<BaseCardItem>()
        lifecycleScope.launch {
            val res = withContext(Dispatchers.IO) {
                val res = try {
                    ApiService.service.getRecommendUser(
                        CacheUtil.user?.accessToken?:"",
                        Date().time.toString())
                } catch (t: Throwable) {
                    EventBus2.instance.post(BusEvent(10071))
                    return@withContext ApiException.build(t).also {
                        it.handle()
                    }.toResponse()
                }
                if (res.code != ApiException.CODE_SUCCESS) {
                    ApiException(res.code, res.msg, null).also {
                        it.handle()
                    }.toResponse()
                } else {
                    res
                }
            }
            withContext(Dispatchers.Main) {
                // The flag is cleared here only when nothing will be appended; on success it stays
                // set until MSG_DATA_LOAD_DONE is handled.
                if (!res.success || res.data == null) mLoading = false
                if (res.success) {
                    if (res.data != null) {
                        res.data!!.forEach {
                            list.add(
                                ScrollItem(
                                    requireContext(),
                                    it,
                                    like = {
                                        viewBinding.cardRc.removeCover(2)
                                    },
                                    disLike = {
                                        viewBinding.cardRc.removeCover(1)
                                    }
                                )
                            )
                        }
                        // The cards go through the main handler instead of being appended
                        // directly, so appending and clearing mLoading happen in handleMessage.
                        mMainHandler!!.obtainMessage(MSG_DATA_LOAD_DONE, list).sendToTarget()
                    }
                }else{
                    ToastUtil.show(res.msg)
                }
            }
        }
    }

    override fun handleMessage(msg: Message): Boolean {
        when (msg.what) {
            MSG_START_LOAD_DATA -> {
                loadData()
            }

            MSG_DATA_LOAD_DONE -> {
                // The cast relies on loadData putting only ScrollItem objects into the list.
                val list = msg.obj as List<ScrollItem>
                mAdapter.appendItems(list)
                mStartIndex+=list.size
                mLoading = false
            }
        }
        return true
    }

    /**
     * The order matters here. The listener and adapter are attached before any data arrives, both
     * handlers exist before the first message is sent, and mLoading is set first so that an early
     * dismiss does not queue a duplicate load.
     */
    override fun initView(savedState: Bundle?) {
        viewBinding.cardRc.addOnCardSwipedListener(cardListener)
        viewBinding.cardRc.adapter = mAdapter
        mMainHandler = Handler(this)
        mWorkThread = HandlerThread("data_loader")
        mWorkThread!!.start()
        mWorkHandler = Handler(mWorkThread!!.looper, this)
        mLoading = true
        mWorkHandler!!.obtainMessage(MSG_START_LOAD_DATA).sendToTarget()
    }

    override fun createViewModel(): ViewModel? {
        return null
    }

    override fun layoutView(): View {
       return viewBinding.root
    }

    /**
     * Stops the worker looper and drops pending load and append messages. Any exception from
     * removing the listener is ignored so that cleanup continues.
     */
    override fun onDetach() {
        super.onDetach()
        try {
            viewBinding.cardRc.removeOnCardSwipedListener(cardListener)
        }catch (e:Exception){}
        mWorkThread!!.quit()
        mWorkHandler!!.removeMessages(MSG_START_LOAD_DATA)
        mMainHandler!!.removeMessages(MSG_DATA_LOAD_DONE)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Does nothing for a null user. The body is an ordered map of userId and slideType, serialized
     * with toPostJson. Errors are handled the same way as in loadData, and the response message is
     * only logged.
     */
    private fun likeUser(user:RecommendUser?, like: String){
        user?.also {
            lifecycleScope.launch{
                val map = LinkedHashMap<String,Any>()
                map["userId"] = user.userId
                map["slideType"] = like
                val likeResp = withContext(Dispatchers.IO){
                    val like = try {
                        ApiService.service.likeUser(
                            CacheUtil.user?.accessToken?:"",
                            Date().time.toString(),
                            map.toPostJson(map)
                        )!!
                    }catch (t:Throwable){
                        EventBus2.instance.post(BusEvent(10071))
                        return@withContext ApiException.build(t).also {
                            it.handle()
                        }.toResponse()
                    }
                    if(like.code!=ApiException.CODE_SUCCESS){
                        ApiException(like.code,like.msg,null).also {
                            it.handle()
                        }.toResponse()
                    }else like
                }
                LogUtil.d("like=>" + likeResp.msg)
            }
        }
    }

}
