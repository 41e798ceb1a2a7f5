// Stand-in for com.petterp.floatingx.assist.FxGravity (FloatingX, not served): where the floating view starts.
package com.petterp.floatingx.assist;

import android.view.Gravity;

public enum FxGravity {
    LEFT_OR_TOP(Gravity.START | Gravity.TOP),
    RIGHT_OR_TOP(Gravity.END | Gravity.TOP),
    LEFT_OR_BOTTOM(Gravity.START | Gravity.BOTTOM),
    RIGHT_OR_BOTTOM(Gravity.END | Gravity.BOTTOM),
    LEFT_OR_CENTER(Gravity.START | Gravity.CENTER_VERTICAL),
    RIGHT_OR_CENTER(Gravity.END | Gravity.CENTER_VERTICAL);

    public final int value;

    FxGravity(int value) {
        this.value = value;
    }
}
