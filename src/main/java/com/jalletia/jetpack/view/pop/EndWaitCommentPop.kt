/*
 * A bottom popup that collects a star rating and a text comment about another user, posts them to
 * the server and then closes. onCreate binds the views and wires listeners: the rating bar and
 * text watcher keep startNum and reason current, and submitComment reads both. The popup registers
 * on EventBus2 in onCreate and unregisters in onDismiss. Event 100013 from elsewhere dismisses it,
 * and it posts 100014 itself both when the close icon is tapped and after a submit.
 */
package com.jalletia.jetpack.view.pop

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.drake.net.Post
import com.drake.net.scope.AndroidScope
import com.drake.net.utils.scopeLife
import com.google.android.material.imageview.ShapeableImageView
import com.lxj.xpopup.core.BottomPopupView
import com.jalletia.jetpack.R
import com.jalletia.jetpack.ext.singleClick
import com.jalletia.jetpack.pages.home.ReportActivity
import com.jalletia.jetpack.util.CacheUtil
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import per.wsj.library.AndRatingBar
import unnamed.BusEvent
import unnamed.EventBus2

/**
 * userId is turned into a Long for the report page, so it must be numeric or toLong throws;
 * content is shown as-is in tvTime.
 */
class EndWaitCommentPop(context: Context, var userId: String, var content: String ): BottomPopupView(context) {
    lateinit var ivClose: ImageView
    lateinit var ivRight: ShapeableImageView
    lateinit var ivLeft: ShapeableImageView
    lateinit var tvTime: TextView
    lateinit var tvSubmit: TextView
    lateinit var tvNum: TextView

    lateinit var tvReport: TextView
    lateinit var etComment: EditText
    lateinit var rbComment: AndRatingBar
    /**
     * Star count sent as reviewStar; stays 0 if the bar is never touched.
     */
    var startNum: Int = 0
    override fun onCreate() {
        super.onCreate()
        EventBus2.register(this)
        ivClose = findViewById(R.id.iv_close)
        ivClose.singleClick {
            EventBus2.post(BusEvent(100014))
            dismiss()
        }
        tvTime = findViewById(R.id.tv_time)
        ivLeft = findViewById(R.id.iv_left)
        ivRight = findViewById(R.id.iv_right)
        tvReport = findViewById(R.id.tv_report)
        rbComment = findViewById(R.id.rb_comment)

        // toInt truncates a fractional rating, so 3.5 is stored as 3.
        rbComment.setOnRatingChangeListener { ratingBar, rating, fromUserTouch ->
            startNum = rating.toInt()
        }
        tvTime.text = content
        etComment = findViewById(R.id.et_comment)
        etComment.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            // reason mirrors the whole text after each edit, and the counter shows its length,
            // e.g. 12 characters gives "12/300".
            override fun afterTextChanged(editable: Editable?) {
                if (editable != null) {
                    reason = editable.toString()
                    tvNum.text = "${editable.length}/300"
                }
            }

        })
        tvNum = findViewById(R.id.tv_num)

        tvSubmit = findViewById(R.id.tv_submit)
        tvSubmit.singleClick{
            submitComment()
        }

        tvReport.singleClick{
            ReportActivity.start(context, userId.toLong())
        }
    }

    var reason: String = ""
    override fun onDismiss() {
        super.onDismiss()
        EventBus2.unregister(this)
    }

    /**
     * MAIN thread mode keeps dismiss on the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventBusCome(event: BusEvent?) {
        if(event?.code == 100013){
            dismiss()
        }
    }
    override fun getImplLayoutId(): Int {
        return R.layout.pop_endwaitcomment
    }

    // Sends the rating and comment, then notifies listeners and closes the popup.
    fun submitComment(): AndroidScope = scopeLife{
        // await suspends until the request finishes; if it throws, the post and dismiss below are
        // skipped and the popup stays open.
        Post<String>("/recommend/app/engagement/datingEvaluation") {
            json(
                "fromUserId" to CacheUtil.user?.id,
                "reviewStar" to startNum,
                "reviewDetail" to reason
            )
        }.await()
        EventBus2.post(BusEvent(100014))
        dismiss()
    }

}
