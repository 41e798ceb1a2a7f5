package com.jalletia.jetpack.chat.im.ui.logic

import androidx.compose.material3.DrawerState
import com.jalletia.jetpack.chat.base.model.PersonProfile

/**
 * 首页侧边栏
 *
 * @param onImageClick receives the url of the tapped avatar
 */
data class MainPageDrawerViewState(
    val drawerState: DrawerState,
    val personProfile: PersonProfile,
    val onImageClick: (String) -> Unit,
    val onUpdateProfile: () -> Unit,
    val onSwitchTheme: () -> Unit,
    val onLogoutClick: () -> Unit,
)
