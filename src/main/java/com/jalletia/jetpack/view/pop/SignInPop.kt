/*
 * Shows a sign-in popup with the user's consecutive-day count, a reward grid and a claim button.
 * onCreate looks up the views, wires the close and checkbox handlers, then calls requestSignData.
 * requestSignData fetches the clock-in status and fills both grids. It also sets the submit button
 * to claim or merely dismiss, depending on the server's answer. On a successful claim, submitSign
 * appends a record to a stored JSON array and closes the popup.
 */
package com.jalletia.jetpack.view.pop

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.drake.net.Get
import com.drake.net.Post
import com.drake.net.utils.scopeNetLife
import com.lxj.xpopup.animator.ScaleAlphaAnimator
import com.lxj.xpopup.animator.PopupAnimator
import com.lxj.xpopup.enums.PopupAnimation
import com.lxj.xpopup.core.BasePopupView
import com.jalletia.jetpack.R
import com.jalletia.jetpack.base.SPBase
import com.jalletia.jetpack.ext.singleClick
import com.jalletia.jetpack.model.SignInModel
import com.jalletia.jetpack.model.SignItem
import com.jalletia.jetpack.pages.home.SignInBottomAdapter
import com.jalletia.jetpack.pages.user.SignInAdapter
import com.jalletia.jetpack.util.CacheUtil
import unnamed.ToastUtil
import org.json.JSONArray
import org.json.JSONObject

/**
 * A type of 1 hides the close icon; any other value leaves it visible.
 */
class SignInPop(context: Context, var type: Int = 0) : BasePopupView(context) {
    /**
     * onCreate resets this to four placeholder entries, one per column of the four-column calendar
     * grid.
     */
    var signCaldList= ArrayList<String>()

    var signItemList = ArrayList<SignItem>()
    lateinit var signInAdapter: SignInAdapter
    /**
     * Starts true to match the selected checkbox icon, and each tap on ivCheck flips the flag and
     * swaps the icon.
     */
    var isJoinParty = true
    override fun getInnerLayoutId(): Int {

        return R.layout.pop_signin
    }

    override fun getPopupAnimator(): PopupAnimator? {
        return ScaleAlphaAnimator(
            popupContentView,
            getAnimationDuration(),
            PopupAnimation.ScaleAlphaFromCenter
        )
    }

    override fun onCreate() {
        super.onCreate()
        signCaldList= arrayListOf("1","1","1","1")

        ivClose = findViewById<ImageView>(R.id.iv_close)
        if (type==1){
            ivClose.visibility= View.GONE
        }
        ivClose.singleClick {
            dismiss()
        }
        rvCalder = findViewById(R.id.rv_calder)
        rvCalder.layoutManager = GridLayoutManager(context, 4)
        rlParent = findViewById(R.id.rl_parent)
        ivCheck = findViewById(R.id.iv_check)
        tvSubmit = findViewById(R.id.tv_submit)
        tvNum = findViewById(R.id.tv_num)
        tvTrans = findViewById(R.id.tv_trans)
        ivCheck.setOnClickListener {
            if (isJoinParty) {
                isJoinParty = false
                ivCheck.setImageResource(R.mipmap.icon_signin_check_default)

            } else {
                isJoinParty = true
                ivCheck.setImageResource(R.mipmap.icon_signin_check_select)

            }

        }
        rvSignIn = findViewById(R.id.rv_signin)

        signItemList = arrayListOf()
        signInAdapter = SignInAdapter()

        // Called last because its coroutine writes to the lateinit views assigned above.
        requestSignData()
    }

    fun requestSignData() {

        scopeNetLife {
            val data = Get<SignInModel>("/member/app/clockIn/situation") {
            }.await()
            tvNum .text= data.consecutiveDays.toString()
            // The adapter receives the streak count, while the list it shows is only the four
            // placeholders.
            signInBottomAdapter=SignInBottomAdapter(data.consecutiveDays!!)
            signInBottomAdapter.submitList(signCaldList)
            rvCalder.adapter=signInBottomAdapter
            if (data.gifts!=null){
                signInAdapter.submitList(data.gifts!!.filterNotNull())
                // The span count equals the number of gifts, so they sit in one row; with 3 gifts
                // there are 3 columns, and an empty list still gets 1, since GridLayoutManager
                // needs a span of at least 1.
                rvSignIn.layoutManager=GridLayoutManager(context,data.gifts!!.size.coerceAtLeast(1))
            }
            rvSignIn.adapter=signInAdapter
            // A null canClockIn takes the else branch, so the button shows the claimed state and
            // only dismisses.
            if (data.canClockIn==true){
                tvSubmit.singleClick {
                    submitSign()
                }
                tvSubmit.text="立即领取"
                tvTrans.visibility=View.GONE
                tvSubmit.background=resources.getDrawable(R.drawable.bg_signin_btn_select)
            }
            else{
                tvSubmit.background=resources.getDrawable(R.drawable.bg_signin_btn_normal)
                tvTrans.visibility=View.VISIBLE
                tvSubmit.text="已领取"

                tvSubmit.singleClick {
                    dismiss()
                }
                tvSubmit.setTextColor(context.resources.getColor(R.color.green_60))
            }
        }

    }


    fun submitSign() {
        scopeNetLife {
            val data = Post<Boolean>("/member/app/clockIn/action") {

            }.await()
            // Any non-true result, including null, leaves the popup open and records nothing.
            if (data != true) return@scopeNetLife
            // SPBase.INSTANCE.appSignIn must hold a JSON array string; each successful sign-in appends one
            // object with the user id and a millisecond timestamp.
            var array= JSONArray(SPBase.INSTANCE.appSignIn)
            var item=JSONObject()
            // A missing cached user stores a null userId in the record.
            item.put("userId",CacheUtil.user?.id)
            item.put("sigiTime",System.currentTimeMillis())
            array.put(item)
            SPBase.INSTANCE.appSignIn=array.toString()
            dismiss()
        }.catch {
            ToastUtil.show(it.message)
        }
    }

    /**
     * All these views are assigned in onCreate, so reading them earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var rvCalder: RecyclerView
    lateinit var tvNum: TextView
    lateinit var signInBottomAdapter: SignInBottomAdapter
    lateinit var rlParent: RelativeLayout
    lateinit var ivCheck: ImageView
    lateinit var tvSubmit: TextView
    lateinit var tvTrans: TextView
    lateinit var rvSignIn: RecyclerView
    lateinit var ivClose: ImageView
}
