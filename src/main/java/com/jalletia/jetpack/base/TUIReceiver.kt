/*
 * Broadcast receiver that logs each broadcast and, when both the intent and the context are
 * present, opens MainActivity through its startForNotify entry point.
 */
package com.jalletia.jetpack.base

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.orhanobut.logger.Logger
import com.jalletia.jetpack.chat.im.ui.MainActivity

class TUIReceiver: BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {

        Logger.i("收到推送1")
        if (intent != null) {
            Logger.i("收到推送2")
            val ext = intent.getStringExtra("ext")
            //唤起app
            if (context != null) {
                MainActivity.startForNotify(context,false,0,0,"")
            }
        }
    }
}
