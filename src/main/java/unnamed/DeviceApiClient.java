/*
 * Builds and sends the device-side requests of a face verification flow (init, OCR, verify, NFC
 * verify and device-info upload) through PopNetHelper, and uploads files straight to OSS. setup
 * must run first to store the NetworkEnv. Each request method copies that env's host, app key and
 * secret into PopNetHelper's static fields just before sending, so the helper holds whatever the
 * last caller set. A successful initDevice stores an OSSConfig in SdkContext, which
 * uploadFileToOss later reads; until then uploads return false. Most request methods return true
 * once an asynchronous request is dispatched and report the outcome through the callback, passing
 * the parsed result object as a JSON string under the key data.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.Base64;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alipay.face.network.PopNetHelper;
import com.alipay.zoloz.toyger.SgomInfoManager;
import com.alipay.zoloz.toyger.blob.FaceDataFrameInfo;
import com.dtf.face.config.OSSConfig;
import com.dtf.face.config.ProtocolContent;
import com.dtf.face.config.WishConfig;
import com.dtf.face.network.APICallback;
import com.dtf.face.network.model.BisBehavCommon;
import com.dtf.face.network.model.BisBehavLog;
import com.dtf.face.network.model.BisBehavTask;
import com.dtf.face.network.model.BisBehavToken;
import com.dtf.face.network.model.BisClientInfo;
import com.dtf.face.network.model.Blob;
import com.dtf.face.network.model.BlobElem;
import com.dtf.face.network.model.Meta;
import com.dtf.face.network.model.NetworkEnv;
import com.dtf.face.network.model.OCRInfo;
import com.dtf.face.network.model.RuntimeInfo;
import com.dtf.face.network.model.ValidateContent;
import com.dtf.face.network.model.ValidateData;
import com.dtf.face.network.model.ValidateParams;
import com.dtf.face.network.model.ZimInitRes;
import com.dtf.face.network.model.ZimOcrIdentifyRes;
import com.dtf.face.network.model.ZimValidateRes;
import com.dtf.face.utils.LogUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import facadeverify.NetworkCallback;
import facadeverify.OssUploader2;

/**
 * The only instance state is networkEnv, so an instance is usable once setup has supplied one.
 */
public class DeviceApiClient implements DeviceOperationHandler {

    /**
     * Host and credentials for every POP request. Only setup assigns it, and only when args holds
     * a NetworkEnv; while it is null, initDevice returns false.
     */
    public NetworkEnv networkEnv;

    /**
     * Expects a ValidateParams under validateParams and an optional Boolean ossErrorRetry. Returns
     * false only for null params; otherwise it returns true as soon as the request is dispatched,
     * and the outcome arrives later through callback.
     */
    @Override
    public boolean verifyDevice(Map<String, Object> params,
                                final APICallback<Map<String, Object>> callback) {
        if (params == null) {
            return false;
        }
        final ValidateParams validateParams = (ValidateParams) params.get("validateParams");
        final Boolean ossErrorRetry = (Boolean) params.get("ossErrorRetry");
        Map<String, String> popParams = new HashMap<String, String>();
        // The zimId is sent as CertifyId and also decides at the isNormalCertifyId check which
        // action name is used.
        popParams.put("CertifyId", validateParams.getZimId());
        if (!TextUtils.isEmpty(validateParams.getDeviceToken())) {
            popParams.put("DeviceToken", validateParams.getDeviceToken());
        }
        popParams.put("CertifyData", validateParams.getData());
        final JSONObject extInfo = new JSONObject();
        // videoFileMd5 is put even when null; fastjson leaves null values out of toJSONString by
        // default, so a missing MD5 just drops the key.
        extInfo.put("videoFileMd5", validateParams.getOssVerifyVideoMd5());
        // When an OCR result is attached, its name and number go along so the server gets the
        // values read from the document.
        if (validateParams.getOcrInfo() != null) {
            extInfo.put("confirmCertName", validateParams.getOcrInfo().name);
            extInfo.put("confirmCertNo", validateParams.getOcrInfo().num);
        }
        if (!TextUtils.isEmpty(validateParams.getOssVerifyVideo())) {
            extInfo.put("videoFileName", validateParams.getOssVerifyVideo());
        }
        String metaInfo = validateParams.getMetaInfo();
        if (!TextUtils.isEmpty(metaInfo)) {
            extInfo.put("metaInfo", metaInfo);
        }

        // On a retry after an OSS failure, the cached JPEG images travel inline instead. For
        // example, a cache holding a.jpeg and b.png yields base64Info {"a.jpeg": Base64 of its
        // bytes}. If the cache is non-empty but holds no .jpeg, base64Info is the empty object {}.
        if (ossErrorRetry != null && ossErrorRetry) {
            JSONObject jsonObject = new JSONObject();
            ArrayList<ImageCache.ImageEntry> images = ImageCache.getInstance().getImages();
            if (images != null && !images.isEmpty()) {
                for (int i = 0; i < images.size(); i++) {
                    if (images.get(i).name.endsWith(".jpeg")) {
                        // NO_WRAP keeps the Base64 text on one line with no newline characters, so
                        // it can sit inside a JSON string value.
                        String value = Base64.encodeToString(images.get(i).data, Base64.NO_WRAP);
                        jsonObject.put(images.get(i).name, value);
                    }
                }
                popParams.put("base64Info", jsonObject.toJSONString());
            }
        }
        // ExtInfo is serialized only after every optional key has been added; a later put on
        // extInfo would not reach the request.
        popParams.put("ExtInfo", extInfo.toJSONString());

        String method = "VerifyDevice";
        // These are static fields, so every request from any instance overwrites them; they are
        // set right before each send so the request uses this networkEnv.
        PopNetHelper.HOST = networkEnv.safHost;
        PopNetHelper.appKey = networkEnv.appKey;
        PopNetHelper.appSecret = networkEnv.appSecret;
        // Certify ids that PopNetHelper does not treat as normal switch to the Security variant of
        // the action and add AppVersion. The API version passed to sendAsynRequest stays
        // 2019-03-07 either way.
        if (!PopNetHelper.isNormalCertifyId(validateParams.getZimId())) {
            method = "VerifyDeviceSecurity";
            popParams.put("AppVersion", "2021-07-01");
        }
        // The anonymous callback can only capture effectively final locals, and method is
        // reassigned above, hence this copy.
        final String finalMethod = method;
        // Taken just before dispatch, so verifyCost below measures the round trip in milliseconds.
        final long startTime = System.currentTimeMillis();
        if (LogUtils.needLog()) {
            LogUtils.save(validateParams.getZimId(), finalMethod, popParams.toString());
        }
        PopNetHelper.sendAsynRequest(networkEnv, method, "2019-03-07", popParams, null,
                new NetworkCallback() {
                    @Override
                    public void onSuccess(int statusCode, String content, Object extra) {
                        long verifyCost =  System.currentTimeMillis() -  startTime;
                        AnalyticsLogger.getInstance().log(LogLevel.LOG_DEBUG, "VerifyDeviceResOK", "status",
                                "true", "content", content, "verifyCost", String.valueOf(verifyCost));
                        if (LogUtils.needLog()) {
                            LogUtils.save(validateParams.getZimId(), finalMethod, content);
                        }
                        // If the parse yields null, the code falls through to the
                        // NET_RESPONSE_INVALID branch.
                        ZimValidateRes zimValidateRes = JsonUtils.parse(content,
                                ZimValidateRes.class);
                        // Code 2003 is checked before isValid and reported as an error carrying
                        // the raw content and SERVER, so such a response never reaches onSuccess.
                        if (zimValidateRes != null && 2003 == zimValidateRes.Code) {
                            if (callback != null) {
                                callback.onError(String.valueOf(2003), content, "SERVER");
                            }
                            return;
                        }
                        if (zimValidateRes != null && zimValidateRes.isValid()) {
                            Map<String, Object> map = new HashMap<String, Object>();
                            // Only ResultObject is forwarded, re-serialized as a JSON string under
                            // data.
                            map.put("data", JSON.toJSONString(
                                    zimValidateRes.ResultObject));
                            if (callback != null) {
                                callback.onSuccess(map);
                            }
                        } else {
                            if (callback != null) {
                                callback.onError("NET_RESPONSE_INVALID",
                                        "NET_RESPONSE_INVALID", content);
                            }
                        }

                    }

                    // A transport-level failure passes the status code as a string with no third
                    // argument, which lets callers tell it apart from the SERVER-tagged 2003 case.
                    @Override
                    public void onError(int statusCode, String content, Object extra) {
                        if (callback != null) {
                            callback.onError(String.valueOf(statusCode),
                                    content, null);
                        }
                    }
                });
        return true;
    }

    /**
     * Reads zimId, metaInfo and an optional deviceToken from params. Returns false for null params
     * or a missing networkEnv; otherwise it returns true after dispatch.
     */
    @Override
    public boolean initDevice(Map<String, Object> params,
                              final APICallback<Map<String, Object>> callback) {
        if (params == null) {
            return false;
        }
        final String zimId = (String) params.get("zimId");
        String metaInfo = (String) params.get("metaInfo");
        String deviceToken = (String) params.get("deviceToken");
        Map<String, String> popParams = new HashMap<String, String>();
        // With no networkEnv nothing can be sent, so this returns false (not started) and the
        // callback is never invoked.
        if (networkEnv == null) {
            return false;
        }
        // DeviceToken is sent only when non-empty, while MetaInfo is put even if it is null.
        if (!TextUtils.isEmpty(deviceToken))
            popParams.put("DeviceToken", deviceToken);
        popParams.put("CertifyId", zimId);
        popParams.put("MetaInfo", metaInfo);
        String method = "InitDevice";
        PopNetHelper.HOST = networkEnv.safHost;
        PopNetHelper.appKey = networkEnv.appKey;
        PopNetHelper.appSecret = networkEnv.appSecret;
        // The same action-name rule as verifyDevice, giving InitDevice or InitDeviceSecurity.
        if (!PopNetHelper.isNormalCertifyId(zimId)) {
            method = "InitDeviceSecurity";
            popParams.put("AppVersion", "2021-07-01");
        }
        final long startTime = System.currentTimeMillis();
        final String finalMethod = method;
        if (LogUtils.needLog()) {
            LogUtils.save(zimId, finalMethod, popParams.toString());
        }
        PopNetHelper.sendAsynRequest(networkEnv, method, "2019-03-07", popParams, null,
                new NetworkCallback() {
                    @Override
                    public void onSuccess(int statusCode, String content, Object extra) {

                        long initCost = System.currentTimeMillis() - startTime;
                        AnalyticsLogger.getInstance().log(LogLevel.LOG_DEBUG, "InitDeviceResOK", "status",
                                "success", "initCost", String.valueOf(initCost));
                        if (LogUtils.needLog()) {
                            LogUtils.save(zimId, finalMethod, content);
                        }
                        ZimInitRes zimInitRes = JsonUtils.parse(content, ZimInitRes.class);
                        // As in verifyDevice, 2003 short-circuits to onError with SERVER before
                        // any validity check.
                        if (zimInitRes != null && 2003 == zimInitRes.Code) {
                            if (callback != null) {
                                callback.onError(String.valueOf(2003), content, "SERVER");
                            }
                            return;
                        }
                        if (zimInitRes != null && zimInitRes.isValid()) {
                            // The OSS and wish configs are built and stored only when a callback
                            // exists. With a null callback, a valid response leaves SdkContext
                            // without an OSSConfig, and uploadFileToOss then returns false.
                            if (callback != null) {
                                // The temporary credentials, bucket, file-name prefix and endpoint
                                // from the response become the OSS settings for later uploads.
                                OSSConfig ossConfig = new OSSConfig();
                                ossConfig.AccessKeyId = zimInitRes.getAccessKeyId();
                                ossConfig.AccessKeySecret = zimInitRes.getAccessKeySecret();
                                ossConfig.SecurityToken = zimInitRes.getSecurityToken();
                                ossConfig.BucketName = zimInitRes.getBucketName();
                                ossConfig.FileNamePrefix = zimInitRes.getFileName();
                                ossConfig.OssEndPoint = zimInitRes.getOssEndPoint();
                                ossConfig.useOSSAsPossible = true;
                                // Stored globally; uploadFileToOss reads this instance and refuses
                                // to run without it.
                                SdkContext.getInstance().setOssConfig(ossConfig);

                                // A null parse result clears wishControlBiz, so the caller sees no
                                // wish settings rather than stale ones.
                                final WishConfig wishConfig = WishConfig.parse(zimInitRes.getWishContent(),zimInitRes.getControlConfig());
                                if (wishConfig == null) {
                                    zimInitRes.resultObject.wishControlBiz =  null;
                                } else {
                                    zimInitRes.resultObject.wishControlBiz = JSON.toJSONString(wishConfig);
                                }
                                // The same OSS settings are also embedded as JSON in resultObject,
                                // so the caller receives them inside data.
                                zimInitRes.resultObject.ossConfigBiz = JSON
                                        .toJSONString(ossConfig);
                                Map<String, Object> map = new HashMap<String, Object>();
                                map.put("data", JSON.toJSONString(zimInitRes.resultObject));
                                callback.onSuccess(map);
                            }
                        } else {
                            if (callback != null) {
                                callback.onError("NET_RESPONSE_INVALID",
                                        content, null);
                            }
                        }
                    }

                    @Override
                    public void onError(int statusCode, String content, Object extra) {

                        AnalyticsLogger.getInstance()
                                .log(LogLevel.LOG_ERROR, "InitDeviceResFail", "status", "error", "errMsg",
                                        content);
                        if (callback != null) {
                            // Network failures are reported with the ResultCodes networkError code
                            // rather than the HTTP status.
                            callback.onError(((ResultCodes.ErrorCode) null).networkError, content, null);
                        }
                    }
                });
        return true;
    }

    /**
     * Reads zimId, ossFileName, a Boolean isFront and an optional Base64 image ocrBitmap64. It
     * returns true once the request is dispatched.
     */
    @Override
    public boolean identifyOcr(Map<String, Object> params,
                               final APICallback<Map<String, Object>> callback) {
        if (params == null) {
            return false;
        }
        final String zimId = (String) params.get("zimId");
        String ossFileName = (String) params.get("ossFileName");
        Boolean isFront = (Boolean) params.get("isFront");
        String ocrBitmap64 = (String) params.get("ocrBitmap64");
        Map<String, String> popParams = new HashMap<String, String>();
        // When image bytes are supplied, they are sent inline as base64Info keyed by the file
        // name; otherwise only FileName refers to the image.
        if (ocrBitmap64 != null) {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put(ossFileName, ocrBitmap64);
            popParams.put("base64Info", jsonObject.toJSONString());
        }
        // This AppVersion is replaced by 2021-07-01 below for ids that are not normal, since
        // HashMap.put overwrites the key.
        popParams.put("AppVersion", "2020-02-07");
        popParams.put("CertifyId", zimId);
        popParams.put("FileName", ossFileName);
        // A front image is sent as OCR_ID_FACE; anything else is sent as OCR_ID_NATIONAL_EMBLEM.
        if (isFront) {
            popParams.put("Side", "OCR_ID_FACE");
        } else {
            popParams.put("Side", "OCR_ID_NATIONAL_EMBLEM");
        }
        String method = "OcrDevice";
        PopNetHelper.HOST = networkEnv.safHost;
        PopNetHelper.appKey = networkEnv.appKey;
        PopNetHelper.appSecret = networkEnv.appSecret;
        if (!PopNetHelper.isNormalCertifyId(zimId)) {
            method = "OcrDeviceSecurity";
            popParams.put("AppVersion", "2021-07-01");
        }
        final long startTime = System.currentTimeMillis();
        final String finalMethod = method;
        if (LogUtils.needLog()) {
            LogUtils.save(zimId, finalMethod, popParams.toString());

        }
        PopNetHelper.sendAsynRequest(networkEnv, method, "2019-03-07", popParams, null,
                new NetworkCallback() {
                    @Override
                    public void onSuccess(int statusCode, String content, Object extra) {
                        if (LogUtils.needLog()) {
                            LogUtils.save(zimId, finalMethod, content);
                        }
                        long ocrCost = System.currentTimeMillis() - startTime;
                        AnalyticsLogger.getInstance().log(LogLevel.LOG_DEBUG, "zimOCRIdentify", "status",
                                "success", "ocrCost", String.valueOf(ocrCost));
                        ZimOcrIdentifyRes ocrRes = JsonUtils.parse(content,
                                ZimOcrIdentifyRes.class);
                        // The parsed OCR info is normalized in place before serialization. For
                        // example, name "" with certName "X" becomes name "X". A null certName
                        // leaves name untouched, and num is filled from certNo the same way.
                        if (ocrRes != null && ocrRes.ResultObject != null
                                && ocrRes.ResultObject.OcrInfo != null) {
                            OCRInfo ocrInfo = ocrRes.ResultObject.OcrInfo;
                            if (TextUtils.isEmpty(ocrInfo.name) && ocrInfo.certName != null) {
                                ocrInfo.name = ocrInfo.certName;
                            }
                            if (TextUtils.isEmpty(ocrInfo.num) && ocrInfo.certNo != null) {
                                ocrInfo.num = ocrInfo.certNo;
                            }
                        }

                        // The 2003 check comes after normalization but still ends the handling
                        // before any success path.
                        if (ocrRes != null && 2003 == ocrRes.Code) {
                            if (callback != null) {
                                callback.onError(String.valueOf(2003), content, "SERVER");
                            }
                            return;
                        }

                        if (callback != null) {
                            // Unlike initDevice, an invalid OCR response is tagged SERVER as its
                            // third argument.
                            if (ocrRes != null && ocrRes.isValid()) {
                                Map<String, Object> map = new HashMap<String, Object>();
                                map.put("data", JSON.toJSONString(
                                        ocrRes.ResultObject));
                                callback.onSuccess(map);
                            } else {
                                callback.onError("NET_RESPONSE_INVALID",
                                        content, "SERVER");
                            }
                        }
                    }

                    @Override
                    public void onError(int statusCode, String content, Object extra) {
                        // Network failures are logged at debug level with the status code before
                        // being passed on.
                        AnalyticsLogger.getInstance()
                                .log(LogLevel.LOG_DEBUG, "zimOCRIdentify", "status", "error", "code",
                                        String.valueOf(statusCode), "errMsg", content);
                        if (callback != null) {
                            callback.onError(String.valueOf(statusCode), content, null);
                        }
                    }
                });
        return true;
    }

    /**
     * Assembles the CertifyData JSON for the NFC path. It builds a ValidateContent whose content
     * is a serialized ValidateData (one face blob element plus a meta holding nfcInfo) and whose
     * behavLog is JsonUtils.encode applied to a serialized BisBehavLog of client, token and common
     * fields. The signature fields are left empty, and bisToken comes from the protocol content.
     */
    public String buildCertifyContent(ValidateParams validateParams) {
        Blob blob = new Blob();
        BlobElem blobElem = new BlobElem();
        blobElem.subType = "Pano";
        blobElem.idx = 0;
        blobElem.version = "1.0";
        blobElem.type = "face";
        // The blob holds exactly one element, at index 0.
        blob.blobElem = new BlobElem[1];
        blob.blobElem[0] = blobElem;
        blob.blobVersion = "";
        Meta meta = new Meta();
        meta.serialize = 1;
        meta.type = "zface";
        // collectInfo is created before the try block, so meta stays serializable even if a getter
        // inside it throws.
        meta.collectInfo = new HashMap<String, Object>();
        // Any exception here is swallowed; meta is still serialized, with collectInfo lacking
        // nfcInfo.
        try {
            String ossUploadMD5 = validateParams.getUploadFaceImageMd5();
            String hash = ossUploadMD5;
            RuntimeInfo runtimeInfo = new RuntimeInfo();
            runtimeInfo.hash = hash;
            runtimeInfo.algVerison = "";
            meta.collectInfo.put("nfcInfo", validateParams.getNfcInfo());

        } catch (Exception e) {

        }
        ValidateData validateData = new ValidateData();
        validateData.blob = blob;
        validateData.meta = meta;
        ValidateContent content = new ValidateContent();
        // ValidateData is serialized at this point, so any later change to blob or meta would not
        // reach content.
        content.content = JSON.toJSONString(validateData);

        BisBehavLog bisBehavLog = new BisBehavLog();
        BisClientInfo bisClientInfo = new BisClientInfo();
        BisBehavToken bisBehavToken = new BisBehavToken();
        BisBehavCommon bisBehavCommon = new BisBehavCommon();
        ArrayList<BisBehavTask> bisBehavTasks = new ArrayList<>();

        // Client info combines a fixed client version string with the device model and OS release
        // from Build.
        bisClientInfo.setClientVer("2.2.8.1");
        bisClientInfo.setModel(Build.MODEL);
        bisClientInfo.setOs("android");
        bisClientInfo.setOsVer(Build.VERSION.RELEASE);

        ProtocolContent protocolContent = validateParams.getProtocolContent();
        // Without protocol content, the token fields keep their defaults, and bisToken below stays
        // the empty string.
        if (protocolContent != null) {
            bisBehavToken.setToken(protocolContent.token);
            bisBehavToken.setSampleMode(protocolContent.sampleMode);
            bisBehavToken.setType(protocolContent.type);
        }
        // Common behaviour fields are fixed: invtp normal, an empty tm and retry "0".
        bisBehavCommon.setInvtp("normal");
        bisBehavCommon.setTm("");
        bisBehavCommon.setRetry("0");
        bisBehavLog.setBehavCommon(bisBehavCommon);
        bisBehavLog.setBehavTask(bisBehavTasks);
        bisBehavLog.setBehavToken(bisBehavToken);
        bisBehavLog.setClientInfo(bisClientInfo);

        // behavLog holds the encoded form of the JSON text, not the raw JSON.
        content.behavLog = JsonUtils.encode(JSON.toJSONString(bisBehavLog));
        content.contentSig = "";
        content.behavLogSig = "";
        content.bisToken = "";
        if (protocolContent != null) {
            content.bisToken = protocolContent.token;
        }

        return JSON.toJSONString(content);
    }

    /**
     * Sends the NFC verification as VerifyDevice or VerifyDeviceSecurity, with CertifyData from
     * buildCertifyContent, and reports to a VerifyCallback. After every outcome, including network
     * errors, it writes a summary to FaceDataFrameInfo.info_cache and only then calls
     * SgomInfoManager.updateSgomInfo.
     */
    public void sendNfcVerify(final ValidateParams validateParams,
                              final VerifyCallback callback) {
        Map<String, String> popParams = new HashMap<String, String>();
        popParams.put("CertifyId", validateParams.getZimId());


        if (!TextUtils.isEmpty(validateParams.getDeviceToken())) {
            popParams.put("DeviceToken", validateParams.getDeviceToken());
        }

        // If building the content throws, the request is still sent, just without CertifyData.
        try {
            String certifyContent = buildCertifyContent(validateParams);
            popParams.put("CertifyData", certifyContent);
        }catch (Exception e) {

        }
        final JSONObject extInfo = new JSONObject();

        // Only a non-empty metaInfo is enriched with zconfigId from SgomInfoManager. If it is not
        // a JSON object, the parse fails and the original text is sent unchanged.
        String metaInfo = validateParams.getMetaInfo();
        if (!TextUtils.isEmpty(metaInfo)) {
            String sgomConfigId = SgomInfoManager.updateSgomInfo(-1910231429, null);
            try {
                JSONObject obj = JSON.parseObject(metaInfo);
                obj.put("zconfigId", sgomConfigId);
                metaInfo = obj.toJSONString();
            } catch (Exception e) {

            }
            extInfo.put("metaInfo", metaInfo);
        }

        popParams.put("ExtInfo", extInfo.toJSONString());

        String method = "VerifyDevice";
        PopNetHelper.HOST = networkEnv.safHost;
        PopNetHelper.appKey = networkEnv.appKey;
        PopNetHelper.appSecret = networkEnv.appSecret;
        if (!PopNetHelper.isNormalCertifyId(validateParams.getZimId())) {
            method = "VerifyDeviceSecurity";
            popParams.put("AppVersion", "2021-07-01");
        }
        final String finalMethod = method;
        final long startTime = System.currentTimeMillis();
        if (LogUtils.needLog()) {
            LogUtils.save(validateParams.getZimId(), finalMethod, popParams.toString());
        }
        PopNetHelper.sendAsynRequest(networkEnv, method, "2019-03-07", popParams, null,
                new NetworkCallback() {
                    @Override
                    public void onSuccess(int statusCode, String content, Object extra) {
                        long verifyCost =  System.currentTimeMillis() -  startTime;
                        AnalyticsLogger.getInstance()
                                .log(LogLevel.LOG_DEBUG, "NfcVerifyDeviceResOK", "status", "true",
                                        "content", content, "verifyCost", String.valueOf(verifyCost));
                        if (LogUtils.needLog()) {
                            LogUtils.save(validateParams.getZimId(), finalMethod, content);
                        }
                        ZimValidateRes ocrRes = JsonUtils.parse(content,
                                ZimValidateRes.class);
                        // Code 2003 goes to onServerError, and the cache records the id and code;
                        // for id abc, info_cache becomes "abc.2003.".
                        if (ocrRes != null && 2003 == ocrRes.Code) {
                            if (callback != null)
                                callback.onServerError(String.valueOf(2003), content);
                            FaceDataFrameInfo.info_cache = validateParams.getZimId() + ".2003.";
                            SgomInfoManager.updateSgomInfo(294245281, null);
                            return;
                        }
                        // Success needs a valid response whose sub return code equals successCode,
                        // ignoring case; a valid response with any other sub code takes the
                        // failure branch.
                        if (ocrRes != null && ocrRes.isValid() && ((ResultCodes.ErrorCode) null).successCode
                                .equalsIgnoreCase(ocrRes.getRetCodeSub())) {
                            if (callback != null) {
                                callback.onSuccess();
                            }
                            // The cache holds id, product code and validation code joined by dots;
                            // for id abc, P and V, it becomes "abc.P.V".
                            FaceDataFrameInfo.info_cache = validateParams.getZimId() + "."
                                    + ocrRes.ResultObject.ProductRetCode
                                    + "." + ocrRes.ResultObject.ValidationRetCode;


                            SgomInfoManager.updateSgomInfo(294245281, null);
                        } else {
                            // The response's own sub code and message are used only when it parsed
                            // as valid; otherwise both stay NET_RESPONSE_INVALID, and info_cache
                            // becomes id plus that code plus a trailing dot.
                            String subcode = "NET_RESPONSE_INVALID";
                            String submsg = "NET_RESPONSE_INVALID";
                            if (ocrRes != null && ocrRes.isValid()) {
                                subcode = ocrRes.getRetCodeSub();
                                submsg = ocrRes.getRetMessageSub();
                            }
                            if (callback != null) {
                                callback.onFailure(subcode, submsg, content);
                            }
                            FaceDataFrameInfo.info_cache = validateParams.getZimId() + "."
                                    + subcode + ".";

                            SgomInfoManager.updateSgomInfo(294245281, null);
                        }
                    }

                    @Override
                    public void onError(int statusCode, String content, Object extra) {
                        // Transport failures call onError with the status code as text, and the
                        // cache records the networkError code.
                        AnalyticsLogger.getInstance()
                                .log(LogLevel.LOG_ERROR, "NfcVerifyDeviceResError", "status", "false",
                                        "errMsg", content);

                        if (callback != null) {
                            callback.onError(statusCode + "", content);
                        }
                        FaceDataFrameInfo.info_cache = validateParams.getZimId() + "."
                                + ((ResultCodes.ErrorCode) null).networkError
                                + ".";

                        SgomInfoManager.updateSgomInfo(294245281, null);
                    }
                });
    }


    /**
     * Uploads synchronously: OssUploader2.upload hands back its result, so the callback fires
     * before this method returns. Returns false when there are no params or no OSSConfig, which
     * means initDevice has not yet succeeded with a callback.
     */
    @Override
    public boolean uploadFileToOss(Map<String, Object> params,
                                   final APICallback<Map<String, Object>> callback) {
        OSSConfig ossConfig = SdkContext.getInstance().getOssConfig();
        if (ossConfig == null || params == null) {
            return false;
        }
        String fileName = (String) params.get("fileName");
        byte[] fileContent = (byte[]) params.get("fileContent");
        // Credentials, endpoint and bucket come from the OSSConfig stored by initDevice, and
        // fileName is used as the object name.
        OssUploader2.UploadResult result = OssUploader2.upload(SdkContext.getInstance().getContext(), ossConfig.OssEndPoint,
                ossConfig.AccessKeyId, ossConfig.AccessKeySecret, ossConfig.SecurityToken, ossConfig.BucketName, fileName,
                fileContent);
        if (result != null) {
            if (callback != null) {
                // Success passes null to the callback, failure passes the uploader's message, and
                // a null result passes nulls throughout.
                if (result.success) {
                    callback.onSuccess(null);
                } else {
                    callback.onError(null, result.message, null);
                }
            }
        } else {
            // OSS 上传异常
            if (callback != null) {
                callback.onError(null, null, null);
            }
        }
        return true;
    }

    /**
     * Expects a List<String> under logs. The whole list is uploaded as UploadInfos, and when
     * logging is on each line is also saved locally first.
     */
    @Override
    public boolean uploadDeviceInfos(Map<String, Object> params,
                                     final APICallback<Map<String, Object>> callback) {
        if (params == null) {
            return false;
        }
        Object logs = params.get("logs");
        if (LogUtils.needLog()) {
            try {
                List<String> lists = (List<String>) logs;
                for (String line : lists) {
                    // Each line is split on commas, and the field at index 15 serves as the log
                    // tag; for a 16-field line "f0,...,f15", the tag is f15. A shorter line
                    // throws, which stops local logging for the remaining lines but not the
                    // upload.
                    String[] items = line.split(",");
                    LogUtils.save(SdkContext.getInstance()
                            .getSessionId(), items[15], line);
                }
            } catch (Throwable e) {
                AnalyticsLogger.getInstance().logThrowable(e);
            }

        }
        Map<String, String> popParams = new HashMap<String, String>();
        popParams.put("BizType", "ALIYUN_CLOUD_AUTH");
        popParams.put("AppVersion", "2020-11-12");
        popParams.put("UploadInfos", JsonUtils.toJsonString(logs));
        // On success the callback receives the original params map, not the server response.
        final Map<String, Object> finalParams = params;
        PopNetHelper.HOST = networkEnv.safHost;
        PopNetHelper.appKey = networkEnv.appKey;
        PopNetHelper.appSecret = networkEnv.appSecret;
        // This request uses API version 2020-11-12 and, unlike the others, has no Security
        // variant.
        PopNetHelper.sendAsynRequest(networkEnv, "UploadDeviceInfos", "2020-11-12", popParams, null,
                new NetworkCallback() {
                    @Override
                    public void onSuccess(int statusCode, String content, Object extra) {
                        if (callback != null) {
                            callback.onSuccess(finalParams);
                        }
                    }

                    @Override
                    public void onError(final int statusCode, final String content,
                                        Object extra) {
                        if (callback != null) {
                            callback.onError(String.valueOf(statusCode), content, null);
                        }
                    }

                });
        return true;
    }

    /**
     * Delegates to sendNfcVerify with the ValidateParams and the VerifyCallback found in params;
     * results go to that VerifyCallback. Returns false even when the request was dispatched, and
     * exceptions thrown before dispatch are swallowed.
     */
    @Override
    public boolean verifyNfc(Map<String, Object> params, APICallback<Map<String, Object>> callback) {

        if (params == null) {
            return false;
        }
        try {
            sendNfcVerify((ValidateParams) params.get("validateParams"),
                    (VerifyCallback) params.get("zimValidateCallback"));
        } catch (Throwable e) {

        }
        return false;
    }

    /**
     * Reports success at once with a null map, ignoring params, and returns true.
     */
    @Override
    public boolean succeedEmpty(Map<String, Object> params, APICallback<Map<String, Object>> callback) {
        if (callback != null) {
            callback.onSuccess(null);
        }
        return true;
    }

    /**
     * Behaves the same as succeedEmpty: immediate success with null, and true.
     */
    @Override
    public boolean succeedNoop(Map<String, Object> params,
                               APICallback<Map<String, Object>> callback) {
        if (callback != null) {
            callback.onSuccess(null);
        }
        return true;
    }

    @Override
    public void setup(Context context, Map<String, Object> args) {
        // context木有使用到
        if (args != null) {
            Object networkEnvObj = args.get("networkEnv");
            // Only a NetworkEnv value replaces the field; a missing or differently typed value
            // keeps the previous env, so calling setup again with empty args does not clear it.
            if (networkEnvObj != null && networkEnvObj instanceof NetworkEnv) {
                networkEnv = (NetworkEnv) networkEnvObj;
            }
        }
    }
}
