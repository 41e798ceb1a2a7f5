/*
 * Requests one page of the user's coupons, ten per page, by POST and publishes the parsed
 * CouponModel to couponResult.
 */
package com.jalletia.jetpack.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.scopeNetLife
import com.drake.net.Post
import com.jalletia.jetpack.chat.im.ui.base.BaseViewModel
import com.jalletia.jetpack.model.CouponModel

class CouponViewModel : BaseViewModel() {
  val couponResult = MutableLiveData<CouponModel>()
  val couponHint = MutableLiveData<String>()

  /**
   * If await throws, the postValue below never runs and couponResult keeps its previous value.
   */
  fun getCouponList(page: Int) = scopeNetLife {
    val couponModel = Post<CouponModel>("/member/app/userTicket/page") {
      addQuery("page", page)
      addQuery("size", "10")
    }.await()
    couponResult.postValue(couponModel)
  }
}
