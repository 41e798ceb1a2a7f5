/*
 * Shows a callback layout, logs a line and closes itself straight away in onCreate; the request
 * and response callbacks only write log messages.
 */
package com.garvetra.social.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.jalletia.jetpack.R;
import com.orhanobut.logger.Logger;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler{

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_wxpay_call_back);
		Logger.i("微信分享开始");
		// Finishing inside onCreate means the screen is never left visible and no further handling
		// happens here.
		finish();
	}

	@Override
	public void onReq(BaseReq baseReq) {
		Logger.i("微信分享结束2222");
	}


	@Override
	public void onResp(BaseResp baseResp) {
		Logger.i("微信分享结束");
	}

	@Override
	public void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
	}
	
}
