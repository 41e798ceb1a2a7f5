/*
 * Shows a popup that slides down from the top, displays the qinmidu text and a list fetched for
 * the friend id, and switches its content between a short and a tall layout. onCreate binds the
 * view, starts the list request and wires two click handlers. The expand handler flips isExpand
 * and then calls expandOrClose, which reads that flag to pick the height and images. When the
 * request finishes, it fills the adapter and scrolls the list near the selected row.
 */
package com.jalletia.jetpack.view.pop

import android.content.Context
import android.widget.RelativeLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.drake.net.Get
import com.drake.net.utils.scopeNetLife
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation
import com.lxj.xpopup.animator.TranslateAnimator
import com.lxj.xpopup.animator.PopupAnimator
import com.lxj.xpopup.core.BasePopupView
import com.jalletia.jetpack.R
import com.jalletia.jetpack.databinding.PopChattopqinmiduBinding
import com.jalletia.jetpack.ext.singleClick
import com.jalletia.jetpack.model.QinMiItemModel
import com.jalletia.jetpack.view.SpaceItemDecoration
import com.jalletia.jetpack.util.PixUtil
class ChatTopQinmiDuPop(
    context: Context,
    val qinmidu: String,
    val id: String?
) : BasePopupView(context) {
    /**
     * Null until onCreate binds popupContentView; every later access goes through ?., so calls
     * made before onCreate do nothing.
     */
    private var binding: PopChattopqinmiduBinding? = null
    private val adapter = QinMiAdapter()
    /**
     * False means the content uses closeHeight; expandOrClose must be called after this changes
     * for the layout to follow.
     */
    var isExpand = false
    /**
     * Expanded height is PixUtil.getScreenHeight() minus PixUtil.dp2px(80f). Collapsed height is a fixed PixUtil.dp2px(300f).
     */
    private val expandHeight = (PixUtil.getScreenHeight()) - PixUtil.dp2px(80f)
    private val closeHeight = PixUtil.dp2px(300f)
    override fun getInnerLayoutId(): Int {
        return R.layout.pop_chattopqinmidu
    }

    /**
     * Replaces the mRLContent layout params with full width and a height chosen by isExpand, and
     * swaps the progress and background images to their long or short variants to match.
     */
    internal fun expandOrClose() {
        binding?.apply {
            isExpand?.let {
                if (it) {
                    val rlyoutParams = RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.MATCH_PARENT, expandHeight
                    )
                    this@ChatTopQinmiDuPop.binding?.mRLContent?.layoutParams = rlyoutParams
                    mIvProgress.setImageResource(R.mipmap.qin_mi_progress_long)
                    mIvBg.setImageResource(R.mipmap.qin_mi_pop_bg_long)
                } else {
                    val rlyoutParams = RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.MATCH_PARENT, closeHeight
                    )
                    this@ChatTopQinmiDuPop.binding?.mRLContent?.layoutParams = rlyoutParams
                    mIvProgress.setImageResource(R.mipmap.qin_mi_progress)
                    mIvBg.setImageResource(R.mipmap.qin_mi_pop_bg)
                }
            }
        }

    }

    override fun getPopupAnimator(): PopupAnimator? {
        // Uses the base popup's animationDuration for the slide from the top.
        return TranslateAnimator(popupContentView,animationDuration, PopupAnimation.TranslateFromTop)
    }

    override fun onCreate() {
        super.onCreate()
        // Must run before any binding use; getList is started right after.
        binding = PopChattopqinmiduBinding.bind(popupContentView)
        getList()
        binding?.apply {
            mTvQinmi.text=qinmidu
            mRecyclerQin.adapter=adapter
            mRecyclerQin.layoutManager= LinearLayoutManager(context)
            mRecyclerQin.addItemDecoration(SpaceItemDecoration(PixUtil.dp2px(10f)))
            // The label and icon are set from the old isExpand value, so they name the next
            // action. Starting from false, a click shows the close icon, sets isExpand to true and
            // grows the content to expandHeight.
            mTvExpand.singleClick {
                if (isExpand==true) {
                    val drawable = context.getDrawable(R.drawable.extend)
                    if (drawable != null) {
                        mTvExpand.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
                    }
                    mTvExpand.text="展开"
                }else {
                    val drawable = context.getDrawable(R.drawable.close)
                    if (drawable != null) {
                        mTvExpand.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
                    }
                    mTvExpand.text="收起"
                }
                isExpand=!isExpand!!
                expandOrClose()
            }
            mTvUpMethod.singleClick {
                // Opens UpQinMiPop built with an empty string, then dismisses this popup.
                XPopup.Builder(context).asCustom( UpQinMiPop(context,"")).show()
                dismiss()
            }

        }

    }
    override fun onDismiss() {
        super.onDismiss()
    }
   private fun getList() {
            popupContentView.scopeNetLife {
            // Sends the friend id as friendUserId; await suspends inside the view-bound scope
            // until the list arrives.
            var model = Get<List<QinMiItemModel>>("/message/app/friend/intimacyList") {
                param("friendUserId", this@ChatTopQinmiDuPop.id)
            }.await()
                var index=0
                var selectedIndex=0
              // Every row with selected==1 overwrites selectedIndex, so the last such row wins;
              // with none it stays 0.
              model.forEach {
                if (it.selected==1){
                    selectedIndex=index
                }
                  index++
             }
              adapter.data = model
              adapter.notifyDataSetChanged()
            // Scrolls one row above the selection only when selectedIndex is 2 or more: index 5
            // scrolls to 4, while index 1 scrolls to 1 and index 0 scrolls to 0.
            if (selectedIndex-1>0)    binding?.mRecyclerQin?.scrollToPosition(selectedIndex-1)
                else binding?.mRecyclerQin?.scrollToPosition(selectedIndex)

        }
    }
}
