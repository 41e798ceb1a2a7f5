/*
 * Bundles user info with reassignable callbacks, one of which receives a list of strings.
 */
package com.jalletia.jetpack.model

data class UserInfoState (
    var userInfo: UserInfo,
    var goWallet: () -> Unit,
    var goInProve: () -> Unit,
    var choosePic: () -> Unit,
    var sendHistory: (List<String>) -> Unit,
    var toBeVip: () -> Unit,
    var vipEquity: () -> Unit,
)
