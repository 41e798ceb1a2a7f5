// Stand-in for com.petterp.floatingx.listener.IFxTouchListener (FloatingX, not served): the drag of the floating view.
package com.petterp.floatingx.listener;

import android.view.MotionEvent;

public interface IFxTouchListener {
    default void down() {
    }

    default void up() {
    }

    default void dragIng(MotionEvent event, float x, float y) {
    }

    default void eventIng(MotionEvent event) {
    }
}
