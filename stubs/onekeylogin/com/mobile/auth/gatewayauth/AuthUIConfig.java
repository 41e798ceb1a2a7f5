// Stand-in for com.mobile.auth.gatewayauth.AuthUIConfig (Aliyun number authentication SDK, not served):
// the look of the one-key login page. The stand-in never shows that page, so the settings are only kept.
package com.mobile.auth.gatewayauth;

import android.graphics.Typeface;
import android.graphics.drawable.Drawable;

import java.util.HashMap;
import java.util.Map;

public class AuthUIConfig {
    final Map<String, Object> values = new HashMap<>();

    public static class Builder {
        private final AuthUIConfig config = new AuthUIConfig();

        public Builder setAppPrivacyColor(int v0, int v1) {
            config.values.put("AppPrivacyColor", new Object[]{v0, v1});
            return this;
        }

        public Builder setAppPrivacyOne(String v0, String v1) {
            config.values.put("AppPrivacyOne", new Object[]{v0, v1});
            return this;
        }

        public Builder setAppPrivacyTwo(String v0, String v1) {
            config.values.put("AppPrivacyTwo", new Object[]{v0, v1});
            return this;
        }

        public Builder setCheckedImgDrawable(Drawable v0) {
            config.values.put("CheckedImgDrawable", v0);
            return this;
        }

        public Builder setLogBtnBackgroundDrawable(Drawable v0) {
            config.values.put("LogBtnBackgroundDrawable", v0);
            return this;
        }

        public Builder setLogBtnHeight(int v0) {
            config.values.put("LogBtnHeight", v0);
            return this;
        }

        public Builder setLogBtnMarginLeftAndRight(int v0) {
            config.values.put("LogBtnMarginLeftAndRight", v0);
            return this;
        }

        public Builder setLogBtnOffsetY(int v0) {
            config.values.put("LogBtnOffsetY", v0);
            return this;
        }

        public Builder setLogBtnText(String v0) {
            config.values.put("LogBtnText", v0);
            return this;
        }

        public Builder setLogBtnTextColor(int v0) {
            config.values.put("LogBtnTextColor", v0);
            return this;
        }

        public Builder setLogoHeight(int v0) {
            config.values.put("LogoHeight", v0);
            return this;
        }

        public Builder setLogoImgDrawable(Drawable v0) {
            config.values.put("LogoImgDrawable", v0);
            return this;
        }

        public Builder setLogoOffsetY(int v0) {
            config.values.put("LogoOffsetY", v0);
            return this;
        }

        public Builder setLogoWidth(int v0) {
            config.values.put("LogoWidth", v0);
            return this;
        }

        public Builder setNavColor(int v0) {
            config.values.put("NavColor", v0);
            return this;
        }

        public Builder setNavHidden(boolean v0) {
            config.values.put("NavHidden", v0);
            return this;
        }

        public Builder setNumFieldOffsetY(int v0) {
            config.values.put("NumFieldOffsetY", v0);
            return this;
        }

        public Builder setNumberColor(int v0) {
            config.values.put("NumberColor", v0);
            return this;
        }

        public Builder setNumberSize(int v0) {
            config.values.put("NumberSize", v0);
            return this;
        }

        public Builder setNumberTypeface(Typeface v0) {
            config.values.put("NumberTypeface", v0);
            return this;
        }

        public Builder setPackageName(String v0) {
            config.values.put("PackageName", v0);
            return this;
        }

        public Builder setPageBackgroundDrawable(Drawable v0) {
            config.values.put("PageBackgroundDrawable", v0);
            return this;
        }

        public Builder setPrivacyMargin(int v0) {
            config.values.put("PrivacyMargin", v0);
            return this;
        }

        public Builder setPrivacyOffsetY(int v0) {
            config.values.put("PrivacyOffsetY", v0);
            return this;
        }

        public Builder setProtocolAction(String v0) {
            config.values.put("ProtocolAction", v0);
            return this;
        }

        public Builder setSloganOffsetY(int v0) {
            config.values.put("SloganOffsetY", v0);
            return this;
        }

        public Builder setSloganText(String v0) {
            config.values.put("SloganText", v0);
            return this;
        }

        public Builder setSloganTextColor(int v0) {
            config.values.put("SloganTextColor", v0);
            return this;
        }

        public Builder setSloganTextSize(int v0) {
            config.values.put("SloganTextSize", v0);
            return this;
        }

        public Builder setStatusBarColor(int v0) {
            config.values.put("StatusBarColor", v0);
            return this;
        }

        public Builder setStatusBarUIFlag(int v0) {
            config.values.put("StatusBarUIFlag", v0);
            return this;
        }

        public Builder setSwitchAccHidden(boolean v0) {
            config.values.put("SwitchAccHidden", v0);
            return this;
        }

        public Builder setSwitchOffsetY_B(int v0) {
            config.values.put("SwitchOffsetY_B", v0);
            return this;
        }

        public Builder setUncheckedImgDrawable(Drawable v0) {
            config.values.put("UncheckedImgDrawable", v0);
            return this;
        }

        public Builder setVendorPrivacyPrefix(String v0) {
            config.values.put("VendorPrivacyPrefix", v0);
            return this;
        }

        public Builder setVendorPrivacySuffix(String v0) {
            config.values.put("VendorPrivacySuffix", v0);
            return this;
        }

        public Builder setWebNavColor(int v0) {
            config.values.put("WebNavColor", v0);
            return this;
        }

        public Builder setWebNavReturnImgDrawable(Drawable v0) {
            config.values.put("WebNavReturnImgDrawable", v0);
            return this;
        }

        public Builder setWebNavTextColor(int v0) {
            config.values.put("WebNavTextColor", v0);
            return this;
        }

        public Builder setWebNavTextSize(int v0) {
            config.values.put("WebNavTextSize", v0);
            return this;
        }

        public AuthUIConfig create() {
            return config;
        }
    }
}
