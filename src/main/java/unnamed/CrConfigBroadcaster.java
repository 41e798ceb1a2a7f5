/*
 * Packs six fields of a CrConfig into extras of an Intent with action "action_cr_config" and sends
 * it through LocalBroadcastManager. Only receivers registered with that manager inside this app's
 * process receive it.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

/**
 * Cr配置广播
 */
public class CrConfigBroadcaster {
    /**
     * 将配置通过本地广播发送出去
     */
    public static  <T extends CrTarget<T,?>> void broadcastConfig(Context context, CrConfig crConfig)
    {
        // A null config sends nothing and returns silently, so receivers get no broadcast rather
        // than one with missing extras.
        if (crConfig==null)
        {
            return;
        }
        Intent intent = new Intent();
        intent.setAction("action_cr_config");
        intent.putExtra("action_cr_event_switch", crConfig.getEventSwitch());
        intent.putExtra("action_cr_event_frequency", crConfig.getEventFrequency());
        intent.putExtra("action_cr_perf_switch", crConfig.getPerfSwitch());
        intent.putExtra("action_cr_perf_frequency", crConfig.getPerfFrequency());
        intent.putExtra("action_cr_event_en", crConfig.getEventEn());
        intent.putExtra("action_cr_max_file_size", crConfig.getMaxFileSize());
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }
}
