// Stand-in for com.petterp.floatingx.FloatingX (FloatingX, not served): holds the app-wide floating view.
package com.petterp.floatingx;

import com.petterp.floatingx.assist.helper.FxAppHelper;
import com.petterp.floatingx.listener.control.IFxAppControl;

public final class FloatingX {
    private static IFxAppControl control;

    private FloatingX() {
    }

    public static IFxAppControl install(FxAppHelper helper) {
        if (control != null) control.cancel();
        control = new IFxAppControl(helper);
        return control;
    }

    public static boolean isInstalled() {
        return control != null;
    }

    public static IFxAppControl control() {
        if (control == null) throw new IllegalStateException("FloatingX is not installed");
        return control;
    }

    public static void uninstall() {
        if (control != null) control.cancel();
        control = null;
    }
}
