// Stand-in for com.fm.openinstall.listener.AppWakeUpAdapter (OpenInstall, not served).
package com.fm.openinstall.listener;

import com.fm.openinstall.model.AppData;

public abstract class AppWakeUpAdapter {
    public abstract void onWakeUp(AppData appData);
}
