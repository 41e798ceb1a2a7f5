/*
 * Loads order details and pages of orders, and creates orders, over HTTP: each call starts a
 * network coroutine that awaits one request and posts the parsed result to its own LiveData for
 * observers.
 */
package com.jalletia.jetpack.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.scopeNetLife
import com.drake.net.Get
import com.drake.net.Post
import com.jalletia.jetpack.chat.im.ui.base.BaseViewModel
import com.jalletia.jetpack.model.OrderCreateModel
import com.jalletia.jetpack.model.OrderDetailModel
import com.jalletia.jetpack.model.OrderListModel

class OrderViewModel : BaseViewModel() {

    var orderSubmit = MutableLiveData<OrderCreateModel>()
    var orderListModel = MutableLiveData<OrderListModel>()
    var orderDetailModel = MutableLiveData<OrderDetailModel>()

    fun getOrderDetail(orderNo: String) {
        scopeNetLife {
            val orderDetail = Get<OrderDetailModel>("/shopping/app/order/detail/${orderNo}") {

            }.await()
            // Runs only if await returns; a failed request throws first, so observers keep their
            // previous value.
            orderDetailModel.postValue(orderDetail)
        }
    }

    fun submitOrder(commodityId: Int, inputContent: String = "") {
        scopeNetLife {
            val orderCreateModel = Post<OrderCreateModel?>("/shopping/app/order/create") {
                json("commodityId" to commodityId, "inputContent" to inputContent)
            }.await()
            // The result type is nullable, so observers of orderSubmit may receive null.
            orderSubmit.postValue(orderCreateModel)
        }
    }

    fun getOrderList(page: Int) {
        scopeNetLife {
            val orderList =
                Get<OrderListModel>("/shopping/app/order/list?current=${page}&size=10") {

                }.await()
            orderListModel.postValue(orderList)
        }
    }

}
