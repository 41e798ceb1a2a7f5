/*
 * Translates telephony call-state changes into the shared TrtcUtil.isCallPhone flag and, while a
 * call is active, posts BusEvent(10057) on EventBus2.
 */
package com.jalletia.jetpack.broad

import android.telephony.PhoneStateListener
import android.telephony.TelephonyManager
import com.orhanobut.logger.Logger
import com.jalletia.jetpack.util.TrtcUtil
import unnamed.BusEvent
import unnamed.EventBus2

class OnePhoneStateListener: PhoneStateListener() {
    override fun onCallStateChanged(state: Int, incomingNumber: String?) {
        super.onCallStateChanged(state, incomingNumber)
        when(state){
            // Returning to idle clears the flag but posts no event.
            TelephonyManager.CALL_STATE_IDLE->{
                TrtcUtil.isCallPhone = false
                Logger.i("监听电话来了1")
            }
            // Ringing and off-hook both mark a call in progress and post the same event; only the
            // order of flag and post differs.
            TelephonyManager.CALL_STATE_RINGING->{
                EventBus2.post(BusEvent(10057))
                TrtcUtil.isCallPhone = true
                Logger.i("监听电话来了2")
            }
            TelephonyManager.CALL_STATE_OFFHOOK->{
                TrtcUtil.isCallPhone = true
                EventBus2.post(BusEvent(10057))
                Logger.i("监听电话来了3")
            }
        }
    }

}
