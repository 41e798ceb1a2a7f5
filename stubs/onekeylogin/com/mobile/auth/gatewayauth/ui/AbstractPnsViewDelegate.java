// Stand-in for com.mobile.auth.gatewayauth.ui.AbstractPnsViewDelegate (Aliyun number authentication SDK,
// not served): fills a custom part of the one-key login page.
package com.mobile.auth.gatewayauth.ui;

import android.view.View;

public abstract class AbstractPnsViewDelegate {
    public abstract void onViewCreated(View view);

    /** A view of the custom part the page inflated; the stand-in page inflates none. */
    public View findViewById(int id) {
        return null;
    }
}
