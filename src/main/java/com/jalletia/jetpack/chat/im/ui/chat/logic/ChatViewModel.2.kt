package com.jalletia.jetpack.chat.im.ui.chat.logic

import android.Manifest
import androidx.lifecycle.scopeNetLife
import com.drake.net.Get
import com.orhanobut.logger.Logger
import com.jalletia.jetpack.chat.im.ui.logic.ComposeChat
import com.jalletia.jetpack.model.NullParamBean
import com.jalletia.jetpack.util.CacheUtil
import com.jalletia.jetpack.util.PermissonUtils
import java.io.File

class ChatViewModel{

    fun retrySendImageMessage(path :String?, msgId : String) = scopeNetLife {

        if(path.isNullOrBlank()) {
            showToast("图片获取失败")
            return@scopeNetLife
        }

        // Any path not starting with "http" is sent as a local file; remote URLs are downloaded
        // first.
        if (path.startsWith("http") != true) {
            val w = ComposeChat.messageProvider.sendImage(chat, path)
            handleMessageChannel(w, msgId)

        } else {
            // Remote image: download it into the app's files dir first, then send the local copy
            PermissonUtils.getPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) {
                // When the permission is refused, nothing is sent and no toast is shown.
                if (it) {
                    scopeNetLife {
                        val file = Get<File>(path) {
                            // The timestamp keeps each retry's file name distinct; with no cached
                            // user the id part reads "null".
                            setDownloadFileName("chat" + CacheUtil.user?.id + System.currentTimeMillis() + ".png")
                            setDownloadDir(context.filesDir)
                            setDownloadTempFile()
                        }.await()
                        Logger.i("重新发送图片路径${file.absolutePath}")
                        val w = ComposeChat.messageProvider.sendImage(chat, file.absolutePath)
                        handleMessageChannel(w, msgId)
                    }
                }
            }
        }


    }

    fun sendFirstSession(token:String,l:Any?) = scopeNetLife {
        val data = Get<NullParamBean>(token){

        }.await()
    }
}
