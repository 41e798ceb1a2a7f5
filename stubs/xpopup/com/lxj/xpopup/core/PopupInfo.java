// Stand-in for com.lxj.xpopup.core.PopupInfo (XPopup, not served): the options a builder gives a popup.
package com.lxj.xpopup.core;

import android.view.View;

import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.interfaces.XPopupCallback;

public class PopupInfo {
    public Boolean isDismissOnBackPressed = true;
    public Boolean isDismissOnTouchOutside = true;
    public Boolean hasShadowBg = true;
    public int shadowBgColor = 0x7F000000;
    public View atView;
    public XPopupCallback xPopupCallback;
    public boolean isDestroyOnDismiss = false;
    public Boolean enableDrag = true;
    public boolean isViewMode = false;
    public boolean hasStatusBar = true;
    public boolean hasStatusBarShadow = false;
    public boolean hasNavigationBar = true;
    public Boolean autoOpenSoftInput = false;
    public Boolean isMoveUpToKeyboard = true;
    public Boolean autoDismiss = true;
    public boolean isDarkTheme = false;
    public PopupAnimation popupAnimation;
}
