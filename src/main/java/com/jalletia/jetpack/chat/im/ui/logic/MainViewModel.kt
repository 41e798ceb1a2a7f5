package com.jalletia.jetpack.chat.im.ui.logic

import android.content.Intent
import androidx.compose.material3.DrawerState
import androidx.compose.material3.DrawerValue
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.scopeNetLife
import androidx.lifecycle.viewModelScope
import com.orhanobut.logger.Logger
import com.jalletia.jetpack.R
import com.jalletia.jetpack.chat.base.model.ActionResult
import com.jalletia.jetpack.chat.base.model.ServerState
import com.jalletia.jetpack.chat.im.provider.AccountProvider
import com.jalletia.jetpack.chat.im.provider.AppThemeProvider
import com.jalletia.jetpack.chat.im.ui.BottomData
import com.jalletia.jetpack.chat.im.ui.base.BaseViewModel
import com.jalletia.jetpack.chat.im.ui.friendship.logic.FriendshipDialogViewState
import com.jalletia.jetpack.base.lifecycle.KtxActivityManger
import com.jalletia.jetpack.pages.user.InproveInfoActivity
import com.jalletia.jetpack.view.pop.PreviewImgsPop
import com.lxj.xpopup.XPopup
import com.jalletia.jetpack.model.NullParamBean
import unnamed.BusEvent
import unnamed.EventBus2
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class MainViewModel : BaseViewModel() {
  var bottomList by mutableStateOf(
    arrayListOf(
      BottomData("推荐", R.mipmap.recommend_off_off, R.mipmap.recommend, 0),
      BottomData("圈子", R.mipmap.cicle_off, R.mipmap.circle, 1),
      BottomData("消息", R.mipmap.message_off, R.mipmap.message, 2),
      BottomData("我", R.mipmap.mine_off, R.mipmap.mine, 3),
    )
  )

  var loadingDialogVisible by mutableStateOf(false)
    private set

  var topBarViewState by mutableStateOf(
    MainPageTopBarViewState(::openDrawer, ::showFriendshipDialog)
  )
    private set

  var bottomBarViewState by mutableStateOf(
    MainPageBottomBarViewState(
      selectedTab = MainPageTab.Recommend,
      unreadMessageCount = 0L,
      onClickTab = ::onClickTab
    )
  )
    private set

  var drawerViewState by mutableStateOf(
    MainPageDrawerViewState(
      drawerState = DrawerState(initialValue = DrawerValue.Closed),
      personProfile = ComposeChat.accountProvider.personProfile.value,
      onImageClick = ::previewImage,
      onUpdateProfile = ::updateProfile,
      onSwitchTheme = ::switchTheme,
      onLogoutClick = ::logout
    )
  )
    private set

  var currentIndexLD = MutableLiveData<Int>()

  var friendshipDialogViewState by mutableStateOf(
    FriendshipDialogViewState(
      isVisible = false,
      onAddFriend = ::addFriend,
      onJoinGroup = ::joinGroup,
      onDismissRequest = ::onFriendshipDialogDismissRequest
    )
  )
    private set

  internal val _serverConnectState = MutableStateFlow(ServerState.ConnectSuccess)
  val serverConnectState: StateFlow<ServerState> =
    _serverConnectState
  var bindAccount = MutableLiveData<NullParamBean>()

  var isShowInfoDialog: Boolean by mutableStateOf(false)
    private set

  init {
    Logger.i("首页main刷新")
    viewModelScope.launch {
      launch {
        ServerConnectWatcher(this@MainViewModel).run()
      }
      launch {
        ComposeChat.conversationProvider.totalUnreadMessageCount.collect { totalUnreadMessageCount ->
          bottomBarViewState =
            bottomBarViewState.copy(unreadMessageCount = totalUnreadMessageCount)
          // 10037: total unread chat message count event
          EventBus2.post(
            BusEvent(
              10037,
              bottomBarViewState.unreadMessageCount
            )
          )
        }
      }

      launch {
        ComposeChat.accountProvider.personProfile.collect { personProfile ->
          drawerViewState = drawerViewState.copy(personProfile = personProfile)
        }
      }
      launch {

      }
      launch {

      }

      launch {

      }

      launch {

      }
    }
  }

  internal fun onClickTab(tab: MainPageTab) {
    if (bottomBarViewState.selectedTab != tab) {
      bottomBarViewState = bottomBarViewState.copy(selectedTab = tab)
    }
  }

  internal fun previewImage(url: String) {
    if (url.isBlank()) {
      return
    }
    KtxActivityManger.currentActivity?.let {
      XPopup.Builder(it).asCustom(PreviewImgsPop(it, arrayListOf(url), 0)).show()
    }
  }

  internal fun requestData() {
    ComposeChat.conversationProvider.refreshConversationList()
    ComposeChat.conversationProvider.refreshTotalUnreadMessageCount()
    ComposeChat.friendshipProvider.refreshFriendList()
    ComposeChat.groupProvider.refreshJoinedGroupList()
    ComposeChat.accountProvider.refreshPersonProfile()
  }

  private fun nextTheme(theme: AppTheme): AppTheme {
    val items = AppTheme.values()
    val next = theme.ordinal + 1
    return if (next in items.indices) items[next] else items[0]
  }

  internal fun switchTheme() {
    AppThemeProvider.onAppThemeChanged(nextTheme(AppThemeProvider.appTheme))
  }

  internal fun updateProfile() {
    val intent = Intent(context, InproveInfoActivity::class.java)
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    context.startActivity(intent)
  }

  internal fun addFriend(scanResult: String) {
    viewModelScope.launch {
      val result = ComposeChat.friendshipProvider.addFriend(scanResult)
      if (result is ActionResult.Success) {
        onFriendshipDialogDismissRequest()
      } else if (result is ActionResult.Failed) {
        showToast(result.reason)
      }
    }
  }

  internal fun joinGroup(scanResult: String) {
    viewModelScope.launch {
      val result = ComposeChat.groupProvider.joinGroup(scanResult)
      if (result is ActionResult.Success) {
        onFriendshipDialogDismissRequest()
      } else if (result is ActionResult.Failed) {
        showToast(result.reason)
      }
    }
  }

  private fun loadingDialog(visible: Boolean) {
    loadingDialogVisible = visible
  }

  internal fun logout() {
    viewModelScope.launch {
      loadingDialog(true)
      ComposeChat.accountProvider.logout().let {
        when (it) {
          is ActionResult.Success -> {
            ComposeChat.conversationProvider.clear()
            ComposeChat.groupProvider.clear()
            ComposeChat.friendshipProvider.clear()
            AccountProvider.onUserLogout()
          }

          is ActionResult.Failed -> showToast(it.reason)
          else -> {}
        }
      }
      loadingDialog(false)
    }
  }

  internal fun onFriendshipDialogDismissRequest() {
    friendshipDialogViewState = friendshipDialogViewState.copy(isVisible = false)
  }

  internal suspend fun openDrawer() {
    drawerViewState.drawerState.open()
  }

  internal fun showFriendshipDialog() {
    friendshipDialogViewState =
      friendshipDialogViewState.copy(isVisible = true)
  }

  /**
   * 绑定mob
   */
  fun bindMobLink() {
    scopeNetLife {
      postBindMobLink()
    }
  }

  /**
   *获取用户信息
   */
  fun getUserData() {
    viewModelScope.launch {
      loadUserData()
    }
  }

  /**
   * 获取约会信息
   */
  fun quickDate() {
    viewModelScope.launch {
      requestQuickDate()
    }
  }
}
