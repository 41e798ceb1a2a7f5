/*
 * Base fragment that builds its root from layoutView(), then in onViewCreated runs
 * createViewModel, initView, createObserver and initData in that order, and applies a status bar
 * setup when enabled. On each onResume, onVisible checks isFirst; while it is set, a delayed task
 * runs lazyLoadData once and starts observing network state, and only later changes go to
 * onNetworkStateChanged. The host activity is cached from onAttach to onDetach, and the activity
 * helpers forward to it, doing nothing while it is null. Key events go first to resumed child
 * fragments of this type, then to onKeyDown or onKeyUp.
 */
package com.jalletia.jetpack.base

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModel
import com.jalletia.jetpack.R
import me.hgj.jetpackmvvm.network.manager.NetworkStateManager
import me.hgj.jetpackmvvm.network.manager.NetState
import unnamed.StatusBarUtil

/**
 * 描 述：所有Fragment的基类
 */
@Suppress("UNCHECKED_CAST", "DeprecatedCallableAddReplaceWith")
abstract class BaseVmFragment<A : BaseVmActivity> : Fragment() {

    //获取到与当前Fragment绑定的ViewModel
    var mViewModel: ViewModel? = null

    /**
     * Set in onAttach and cleared in onDetach, so the delegating helpers below do nothing outside
     * that window.
     */
    private var activity: A? = null

    /**
     * Built on the first getStatusBarConfig call and reused after that.
     */
    private var immersionBar: StatusBarUtil? = null

    /**
     * Holds the delayed lazy-load task; onDestroy drops its pending callbacks so the load cannot
     * run after destruction.
     */
    private val handler = Handler()
    /**
     * Reset in onViewCreated so a recreated view loads again; the network observer also reads it
     * so that emissions before the first load finishes are ignored.
     */
    var isFirst = true//防止数据重复加载

    /**
     * 懒加载的延迟时间（毫秒）
     * [lazyLoadData]
     */
    open fun lazyLoadTime(): Long {
        // Delay in milliseconds before lazyLoadData runs; subclasses may override it.
        return 300
    }

    /**
     * 懒加载，仅在Fragment视图onResume时触发一次
     */
    private fun onVisible() {
        // During onResume the fragment lifecycle still reports STARTED, because ON_RESUME is
        // dispatched after onResume returns, so this passes on a resume only while isFirst is set.
        if (lifecycle.currentState == Lifecycle.State.STARTED && isFirst) {
            handler.postDelayed({
                lazyLoadData()
                // isFirst is cleared only after this registration, so an emission delivered while
                // registering is skipped and only later changes reach onNetworkStateChanged.
                NetworkStateManager.instance.mNetworkStateCallback.observeInFragment(this, { netState -> //监听网络变化
                    if (!isFirst) {
                        //首次懒加载之后，网络状态变化时都触发onNetworkStateChanged方法
                        onNetworkStateChanged(netState)
                    }
                })

                isFirst = false
            }, lazyLoadTime())
        }
    }

    /**
     * 懒加载（仅加载一次）
     */
    abstract fun lazyLoadData()

    /**
     * 返回Fragment的根布局
     */
    abstract fun layoutView(): View

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A is erased at runtime, so this cast is checked only against BaseVmActivity.
        activity = requireActivity() as A
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The inflater and container are not used; the subclass builds the root view itself.
        return layoutView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The ViewModel is created before initView and createObserver so that both can use
        // mViewModel.
        isFirst = true
        mViewModel = createViewModel()
        initView(savedInstanceState)
        createObserver()
        registorDefUIChange()
        initData()
        // Off by default; a subclass turns it on by overriding isStatusBarEnabled.
        if (isStatusBarEnabled()) {
            getStatusBarConfig().init()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Passing null removes every pending callback, including a lazy load still waiting out its
        // delay.
        handler.removeCallbacksAndMessages(null)
    }

    open fun getAttachActivity(): A? {
        return activity
    }

    override fun onDetach() {
        super.onDetach()
        activity = null
    }


    ////////////////////////////////////////override/overload start/////////////////////////////////////////

    override fun onResume() {
        super.onResume()
        onVisible()
    }

    ////////////////////////////////////////override/overload end/////////////////////////////////////////



    private fun registorDefUIChange() {
    }

    /**
     * These overloads forward to the host and do nothing while detached; the Intent form without a
     * bundle passes null for it.
     */
    open fun startActivityForResult(clazz: Class<out Activity>, callback: BaseVmActivity.OnActivityCallback?) {
        activity?.startActivityForResult(clazz, callback)
    }


    open fun startActivityForResult(intent: Intent, callback: BaseVmActivity.OnActivityCallback?) {
        activity?.startActivityForResult(intent, null, callback)
    }

    open fun startActivityForResult(intent: Intent, bundle: Bundle?, callback: BaseVmActivity.OnActivityCallback?) {
        activity?.startActivityForResult(intent, bundle, callback)
    }

    open fun getApplication(): Application? {
        return activity?.application
    }

    open fun finish() {
        // Inside apply, isFinishing, isDestroyed and finish() resolve to the activity, so the host
        // is finished only once and this method does not call itself.
        activity?.apply {
            if (!isFinishing && !isDestroyed) {
                finish()
            }
        }
    }

    //状态栏字体是否为深色
    open fun isStatusBarDarkFont(): Boolean {
        // Needs an attached host, because the !! throws while the cached activity is null.
        return getAttachActivity()!!.isStatusBarDarkFont()
    }

    //创建ViewModel
    abstract fun createViewModel(): ViewModel?



    //状态栏配置
    fun createStatusBarConfig(): StatusBarUtil {
        return StatusBarUtil.with(this) //在Fragment中实现沉浸式
            .statusBarDarkFont(isStatusBarDarkFont())
            .barColor(R.color.white)
            .darkModeEnable(true, 0.2f)
    }

    //获取状态栏配置
    fun getStatusBarConfig(): StatusBarUtil {
        // Only the first call uses createStatusBarConfig; later calls return the cached instance.
        if (immersionBar == null) {
            immersionBar = createStatusBarConfig()    //init the state bar
        }
        return immersionBar!!
    }

    //是否使用状态栏
    open fun isStatusBarEnabled(): Boolean {
        return false
    }

    fun addLoadingObserve(vararg viewModels: ViewModel) {
        viewModels.forEach { }
    }

    /**
     * 首次懒加载之后，网络状态变化时都触发该方法
     * 可以在该方法中重新加载最后一次失败的请求
     */
    open fun onNetworkStateChanged(netState:NetState){

    }

    //分发按键事件，优先交给处于RESUMED状态的子Fragment处理
    open fun dispatchKeyEvent(event: KeyEvent?): Boolean {
        // Children are tried in fragment-manager order, and the first resumed BaseVmFragment child
        // that consumes the event ends the search, so nested fragments see keys before their
        // parent.
        childFragmentManager.fragments.forEach {
            if (it is BaseVmFragment<*> && it.lifecycle.currentState == Lifecycle.State.RESUMED) {
                if (it.dispatchKeyEvent(event))
                    return true
            }
        }
        // A null event, or any action other than down or up, counts as not consumed.
        return when (event?.action) {
            KeyEvent.ACTION_DOWN -> {
                return onKeyDown(event.keyCode,event)
            }
            KeyEvent.ACTION_UP -> {
                return onKeyUp(event.keyCode,event)
            }
            else -> false
        }
    }

    //按键按下处理，返回true表示已消费
    open fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return false
    }

    //按键抬起处理，返回true表示已消费
    open fun onKeyUp(keyCode: Int, event: KeyEvent?): Boolean {
        return false
    }

    /**
     * 初始化view
     */
    abstract fun initView(savedInstanceState: Bundle?)

    //初始化数据
    open fun initData() {

    }

    /**
     * 创建观察者
     */
    abstract fun createObserver()

    /**
     * 网络请求中...
     */
    abstract fun showLoading(message: String =  "请求网络中...")

    /**
     * 关闭网络请求中...
     */
    abstract fun dismissLoading()


}
