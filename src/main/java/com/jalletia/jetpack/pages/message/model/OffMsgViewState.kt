package com.jalletia.jetpack.pages.message.model

/** What the official notifications page shows. */
data class OffMsgViewState(val list: List<NotifyOff>)
