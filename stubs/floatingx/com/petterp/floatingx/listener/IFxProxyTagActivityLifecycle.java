// Stand-in for com.petterp.floatingx.listener.IFxProxyTagActivityLifecycle (FloatingX, not served): the
// lifecycle of the activities the floating view is shown over.
package com.petterp.floatingx.listener;

import android.app.Activity;

public class IFxProxyTagActivityLifecycle {
    public void onResumes(Activity activity) {
    }

    public void onPaused(Activity activity) {
    }

    public void onDestroyed(Activity activity) {
    }
}
