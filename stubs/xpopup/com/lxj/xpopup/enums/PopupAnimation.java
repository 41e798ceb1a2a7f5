// Stand-in for com.lxj.xpopup.enums.PopupAnimation (XPopup, not served): the kinds of show/dismiss animation.
package com.lxj.xpopup.enums;

public enum PopupAnimation {
    ScaleAlphaFromCenter,
    TranslateFromTop,
    TranslateFromBottom,
    TranslateAlphaFromBottom,
    NoAnimation
}
