/*
 * Receives WeChat SDK intents and passes payment results to WxPayHelper. onStart builds and
 * registers the wxApi and hands it the launching intent. onNewIntent reuses that field, so it
 * relies on onStart having run. The SDK then calls onResp, which ends the activity.
 */
package com.garvetra.social.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.jalletia.jetpack.R;
import com.orhanobut.logger.Logger;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import unnamed.WxPayHelper;
import unnamed.ToastUtil;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

	public IWXAPI wxApi;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_wxpay_call_back);
		Logger.i("微信分享开始11");
	}

	@Override
	public void onReq(BaseReq baseReq) {
		Logger.i("baseReq:" + baseReq);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		WxPayHelper.getInstance(this, "YOUR_WX_APP_ID").release();
	}

	@Override
	public void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// Replacing the stored intent means a later getIntent, as in onStart, returns the newest
		// intent.
		setIntent(intent);
		wxApi.handleIntent(intent, this);
	}

	@Override
	public void onResp(BaseResp baseResp) {
		Logger.i("微信分享baseResp:" + baseResp);
		// The toast fires for any response type that reports ERR_OK, not only payments.
		if (baseResp.errCode == BaseResp.ErrCode.ERR_OK) {
			ToastUtil.show("分享成功");
		}
		if (baseResp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
			if (WxPayHelper.getInstance(this, "YOUR_WX_APP_ID") != null) {
				if (baseResp.errStr != null){
					Logger.e("wxpay errstr=%s", baseResp.errStr);
				}
					WxPayHelper.getInstance(this, "YOUR_WX_APP_ID").onResult(baseResp.errCode);
					Logger.e("code=" + baseResp.errCode);
			}
		}
		// Runs for every response, whatever its type or code.
		finish();
	}

	@Override
	public void onStart() {
		super.onStart();
		// A new IWXAPI is built on each start, replacing any earlier one in wxApi.
		wxApi = WXAPIFactory.createWXAPI(this, null);
		wxApi.registerApp("YOUR_WX_APP_ID");
		wxApi.handleIntent(getIntent(), this);
	}
}
