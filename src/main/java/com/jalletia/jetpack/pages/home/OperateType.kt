package com.jalletia.jetpack.pages.home

/** What the user does to another user's profile. */
enum class OperateType {
    LIKE
}
