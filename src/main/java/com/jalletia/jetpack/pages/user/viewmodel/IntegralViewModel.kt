/*
 * Loads points data from the server and publishes each result through its own LiveData for the UI
 * to observe. Every request runs inside scopeNetLife, awaits its response and then posts the body
 * with postValue. The points-record list and the withdraw-record list share one page counter and
 * one canLoadMore flag. Because they share that state, paging one list also changes where the
 * other will continue. Refresh methods reset the page to 1, load-more methods advance it, and each
 * response overwrites both values from the server's paging data.
 */
package com.jalletia.jetpack.pages.user.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.scopeNetLife
import com.drake.net.Get
import com.drake.net.Post
import com.jalletia.jetpack.chat.im.ui.base.BaseViewModel
import com.jalletia.jetpack.model.GoodsDetailModel
import com.jalletia.jetpack.model.IntegralItemModel
import com.jalletia.jetpack.model.IntegralRecordModel
import com.jalletia.jetpack.model.IntegralShopModel
import com.jalletia.jetpack.model.PageListModel
import com.jalletia.jetpack.model.UserIntegralModel
import com.jalletia.jetpack.model.WithdrawRecordModel

class IntegralViewModel: BaseViewModel() {
    /**
     * 用户积分值
     */
    val userIntegralModelLD = MutableLiveData<UserIntegralModel>()

    /**
     * 兑换积分列表
     */
    val integralListLD = MutableLiveData<List<IntegralItemModel>>()

    /**
     * 积分记录
     */
    val integralRecordListLD = MutableLiveData<List<IntegralRecordModel>>()

    /**
     * 兑换成金钱记录
     * LD:LiveData
     */
    val withDrawListLD = MutableLiveData<List<WithdrawRecordModel.Record>>()

    /**
     * 积分商城
     */
    var intergralShop= MutableLiveData<IntegralShopModel>()

    /**
     * 商品详情
     */
    var goodsDetailModel= MutableLiveData<GoodsDetailModel>()

    /**
     * 是否可以加载更多
     */
    var canLoadMore = false

    /**
     * 当前页码
     */
    var page: Int = 1

    /**
     * 一页数量
     */
    private val size = 15

    /**
     * 获取积分商城商品列表
     */
    fun getIntegralShop(id:Int,orderBy:Int,sortBy: String) {
        scopeNetLife {
            val postIntegralShop = Post<IntegralShopModel> (
                "/shopping/app/goods/queryCommodityPage"
            ){
                // The id argument is sent as the page number, and the page size is a fixed string
                // "10" rather than the shared size field.
                json("orderBy" to orderBy, "page" to id, "size" to "10", "sortBy" to sortBy)
            }.await()
            intergralShop.postValue(postIntegralShop)
        }
    }



    /**
     * 加载更多积分记录
     */
    fun loadMoreIntegralList() {
        // canLoadMore stays false until a paged response reports more pages, so calling this
        // before any refresh does nothing.
        if (canLoadMore) {
            // The page is incremented before the fetch because getIntegralList reads page when it
            // builds the request body.
            page++
            getIntegralList()
        }
    }
    /**
     * 加载更多积分兑换记录
     */
    fun loadMoreToMoneyList() {
        if (canLoadMore) {
            page++
            getToMoneyList()
        }
    }
    /**
     * 刷新积分记录
     */
    fun refreshIntegralList() {
        page = 1
        getIntegralList()
    }
    /**
     * 刷新积分兑换记录
     */
    fun refreshToMoneyList() {
        page = 1
        getToMoneyList()
    }
    /**
     * 获取积分记录
     */
    private fun getIntegralList() {
        scopeNetLife {
            val easyListModel = Post<PageListModel<IntegralRecordModel>>(
                //接口地址
                "/member/app/userIntegralRecord/queryIntegralRecordList"
            ){
                //传递参数
                json("page" to page, "size" to size)
            }.await()
            // The server's current page replaces the local one, falling back to 1 when it is null.
            page = easyListModel.current ?: 1
            // Each response replaces the LiveData value with only the records of that page; the
            // observer decides whether to append them or replace its list.
            integralRecordListLD.postValue(easyListModel.records)
            // For example, current 2 with pages 3 gives true, while current 3 with pages 3 gives
            // false and stops further loading.
            canLoadMore = page < easyListModel.pages
        }
    }

    /**
     * 获取兑换记录
     */
    private fun getToMoneyList() {
        scopeNetLife {
            val easyListModel = Post<WithdrawRecordModel>(
                //接口地址
                "/member/app/userIntegralRecord/queryWithdrawRecordList"
            ){
                //传递参数
                json("page" to page, "size" to size, "withdrawType" to 2)
            }.await()
            // The same paging update as in getIntegralList, applied to the shared page and
            // canLoadMore.
            page = easyListModel.current ?: 1
            withDrawListLD.postValue(easyListModel.records)
            canLoadMore = page < easyListModel.pages
        }
    }

    /**
     * 获取兑换积分列表
     */
    fun getData() {     
        scopeNetLife {
            val list = Get<List<IntegralItemModel>>(
                //接口地址
                "/member/app/user/integralCxchangeConfList"
            ).await()
            integralListLD.postValue(list)
        }
    }

    /**
     * 获取商品详情
     */
    fun getGoodsDetail(commodityId:Int) {
        scopeNetLife {
            val goodsDetail = Get<GoodsDetailModel> (
                //接口地址
                "/shopping/app/goods/queryCommodityInfo/$commodityId"){

            }.await()
            goodsDetailModel.postValue(goodsDetail)
        }
    }


    /** 获取用户的可用积分 */
    fun getUserIntegral() {
        scopeNetLife {
            val userIntegralModel = Get<UserIntegralModel>(
                "/member/app/userIntegralRecord/queryWithdrawDataByIntegral").await()
            userIntegralModelLD.postValue(userIntegralModel)
        }
    }
}
