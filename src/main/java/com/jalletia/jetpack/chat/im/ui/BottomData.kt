package com.jalletia.jetpack.chat.im.ui

import androidx.annotation.DrawableRes

/**
 * 首页底部导航项
 *
 * @param unselectedIcon shown while another tab is selected
 * @param index the tab's position, from 0
 */
data class BottomData(
    val title: String,
    @DrawableRes val unselectedIcon: Int,
    @DrawableRes val selectedIcon: Int,
    val index: Int,
)
