package com.jalletia.jetpack.view;

/**
 * Swipe state: opened to the left, opened to the right, or closed.
 */
public enum State {
    //向左移动
    LEFTOPEN,
    //向右移动
    RIGHTOPEN,
    //移动之后 复原
    CLOSE
}
