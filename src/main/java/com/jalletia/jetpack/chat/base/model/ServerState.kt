package com.jalletia.jetpack.chat.base.model

/**
 * 与IM服务器的连接状态
 */
enum class ServerState {
    Connecting,
    ConnectSuccess,
    ConnectFailed,
    KickedOffline,
    UserSigExpired,
    Logout,
}
