/*
 * Broadcast receiver that logs every delivery and posts BusEvent(10057) on EventBus2.
 */
package com.jalletia.jetpack.broad

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.orhanobut.logger.Logger
import unnamed.BusEvent
import unnamed.EventBus2

class PhoneStateReceiver: BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        val action = intent?.action
        Logger.i("接收到电话广播")
        // Both branches post the same event, so an outgoing call, any other action and a null
        // intent are all handled alike.
        if(action.equals("android.intent.action.NEW_OUTGOING_CALL")){
            EventBus2.post(BusEvent(10057))
        }else{
            EventBus2.post(BusEvent(10057))
        }
    }
}
