/*
 * Keeps one process-wide record of tracking, purchase, ad-revenue and session state, reached
 * through getInstance() and changed through plain getters and setters. readLocalConfig loads this
 * record at start-up. It first takes the JSON string stored under start_data. If that is empty, it
 * tries the local_data file. Only when both are empty does it copy values from older preference
 * files through readPrefsData. saveLocalConfig writes the persisted fields back as one JSON string
 * under start_data, so each key name must match between the two methods. The other save/read pairs
 * move raw strings to and from fixed files in the app's files directory.
 */
package com.calbetor.lib.base;

import android.content.Context;
import android.text.TextUtils;

import org.json.JSONObject;

/**
 * 本地数据存储
 */

public class LocalDataManger {
    public static boolean isOnLinePlay = true;
    //在线分配的AB组
    private String groupA = "null";
    //在线分配的C组
    private String groupC = "null";
    //首次投放成功
    private boolean firstTracking = true;
    //首次付费
    private boolean firstPurchaseTracking = true;
    //投放天数
    private int policyAge = 0;
    //老设备或老平台用户
    private boolean oldDevice = false;
    //是否读取旧数据
    private boolean readOldData = false;
    //设备唯一id
    private String deviceId = "";
    //登录账号id
    private String userId = "";
    //游玩天数
    private int playDay = 0;
    //记录天数
    private int retentionDay = 0;
    //累计充值金额
    private double purchaseSum = 0;
    //充值累计次数
    private int purchaseCount = 0;
    //上次打开日期
    private long lastOpenDate = 0;
    //当前打开数据
    private long currentOpenData = 0;
    //产品配置更新间隔 24小时
    private long firebaseTime = 0;
    //上一次保存时间
    private long lastSaveTime = 0;
    //firebase广告事件金额
    private JSONObject firebaseTotalPrices = new JSONObject();
    //facebook广告事件金额
    private JSONObject facebookTotalPrices = new JSONObject();
    //appsflyer广告事件金额
    private JSONObject appsflyerTotalPrices = new JSONObject();
    //记录DeepLink链接
    private String deepLinkUrl = "";
    /**
     * Kept only in memory. Neither readLocalConfig nor saveLocalConfig touches it, so each process
     * starts with it empty.
     */
    private String adjustDeepLinkUrl = "";
    //戴入链接
    private String installReference = "";
    //记录收到的预测事件名称
    private JSONObject prediction = new JSONObject();
    //当前累计总金额
    private double adLtvTotalPrice = 0.0;
    /**
     * Persisted under the key "isLogLtv", not under a key named after the field.
     */
    private JSONObject adLtvLog = new JSONObject();
    /**
     * uid2Token and mAdjustEventToken are not written by saveLocalConfig. Their values last only
     * for the process.
     */
    public String uid2Token = "";
    public JSONObject mAdjustEventToken = new JSONObject();
    //是否新老设备绑定
    private boolean bindTes = false;
    /**
     * Static and never persisted here, so it is false at the start of each process.
     */
    public static boolean IsInEu;
    //在线次数
    public int onLineCount = 0;
    //总的在线时长
    public Double onLineAllTime = 0d;

    /**
     * Stored under the key spelled "mTFEventVaule" in both read and save. Renaming the key on one
     * side only would lose the value on the next load.
     */
    public JSONObject mTFEventValue = new JSONObject();

    /**
     * mTFEventData and mTFEventData_platform are not persisted.
     */
    public JSONObject mTFEventData = new JSONObject();

    public String mTFEventData_platform;

    /**
     * Starts at 2000. saveLocalConfig does not write it, so a value from setCalculateDateCD lasts
     * only for the process.
     */
    public long mCalculateDateCD = 2000;

    /**
     * Zero means not yet known. readLocalConfig replaces a zero at the end of loading, and there
     * is no public setter.
     */
    public long mInstallTime = 0;

    public double mFirebaseADImpressToTalPrices = 0;

    public double firebaseADImpressMultiToTalPrices = 0;

    public JSONObject mEcpmEventData = new JSONObject();

    private String adjustAdId = "";

    /**
     * Defaults to 90. It is not persisted, so a changed value resets on the next process.
     */
    private int uaAdjustEventWindowPeriod = 90;

    private double adjustImpressionAdMultiRecord = 0d;

    public boolean isBindTes() {
        return bindTes;
    }

    public void setBindTes(boolean bindTes) {
        this.bindTes = bindTes;
    }

    public JSONObject getAdjustEventToken() {
        return mAdjustEventToken;
    }

    public void setAdjustEventToken(JSONObject mAdjustEventToken) {
        this.mAdjustEventToken = mAdjustEventToken;
    }

    private static LocalDataManger instance = null;

    /**
     * Created on the first call and reused afterwards. The instance holds defaults until
     * readLocalConfig has run.
     */
    public static LocalDataManger getInstance() {
        if (instance == null) {
            instance = new LocalDataManger();
        }
        return instance;
    }

    /**
     * 读取旧版本保存的数据
     */
    private void readPrefsData(Context context) {
        if (readOldData) {
            return;
        }
        SharedPreferencesUtils sharedPreferencesUtils = new SharedPreferencesUtils(context, "w");
        boolean isTracking = sharedPreferencesUtils.get("needLog", true);
        if (isTracking) {
            return;
        }
        // isTracking is always false at this point, since a true value returned above.
        firstTracking = isTracking;
        groupA = sharedPreferencesUtils.get("groupA", "null");
        groupC = sharedPreferencesUtils.get("groupC", "null");

        firebaseTime = sharedPreferencesUtils.get("config002_1", 0L);
        // An absent key gives "", and a JSONObject cannot be built from that. The exception is
        // swallowed and firebaseTotalPrices keeps its previous object.
        try {
            firebaseTotalPrices = new JSONObject(sharedPreferencesUtils.get("total_impress_value", ""));
        } catch (Exception e) {
        }
        SharedPreferencesUtils policyPreferencesUtils = new SharedPreferencesUtils(context, "Policy");

        policyAge = policyPreferencesUtils.get("cy", 0);
        SharedPreferencesUtils analysisPreferencesUtils = new SharedPreferencesUtils(context, "analysis");

        installReference = analysisPreferencesUtils.get("install_reference", "");

        // The stored flag is inverted. When new_device is absent it defaults to true, which leaves
        // oldDevice false.
        oldDevice = !analysisPreferencesUtils.get("new_device", true);
        SharedPreferencesUtils appPreferencesUtils = new SharedPreferencesUtils(context, "app_data");
        deviceId = appPreferencesUtils.get("d_id", "");
        userId = appPreferencesUtils.get("u_id", "");

        lastOpenDate = appPreferencesUtils.get("appStartTime", 0L);//记录历史打开数据
        // The fallback here is 1, unlike the field's initial 0.
        playDay = appPreferencesUtils.get("appPlayDay", 1);//记录历史打开数据
        mInstallTime = appPreferencesUtils.get("installTime", 0L);//记录历史打开数据

        SharedPreferencesUtils preferencesUtils = new SharedPreferencesUtils(context, "user");
        purchaseCount = preferencesUtils.get("sdk_purchase_count", 0);
        // This value is stored as a float in the older file, so it is widened through
        // Tools.float2double.
        purchaseSum = Tools.float2double(preferencesUtils.get("sdk_purchase_total", 0f));
        deepLinkUrl = preferencesUtils.get("DeepLinkUrl", "");
    }

    /**
     * Must run before the getters reflect saved state. It first stamps currentOpenData with the
     * current time, and saveLocalConfig later writes that value under "lastOpenDate". After a
     * load, lastOpenDate therefore holds the previous session's open time and currentOpenData
     * holds this session's.
     */
    public void readLocalConfig(Context context) {
        currentOpenData = System.currentTimeMillis();
        String cacheData = new SharedPreferencesUtils(context, "start_data").get("start_data", "");
        if (TextUtils.isEmpty(cacheData)) {
            //如果获取不到就从之前的文件中获取
            cacheData = FileHelper.readCfgFile(context.getFilesDir().getPath() + "/local_data");
        }
        try {
            // Each key is applied only if present, so a stored string with fewer keys still loads
            // and the missing fields keep their defaults. A getX call on a value of the wrong type
            // throws and skips every key after it.
            if (!TextUtils.isEmpty(cacheData)) {
                JSONObject jsonObject = new JSONObject(cacheData);
                if (jsonObject.has("readOldData")) {
                    readOldData = jsonObject.getBoolean("readOldData");
                }
                if (jsonObject.has("groupA")) {
                    groupA = jsonObject.getString("groupA");
                }
                if (jsonObject.has("groupC")) {
                    groupC = jsonObject.getString("groupC");
                }
                if (jsonObject.has("firstTracking")) {
                    firstTracking = jsonObject.getBoolean("firstTracking");
                }
                if (jsonObject.has("firstPurchaseTracking")) {
                    firstPurchaseTracking = jsonObject.getBoolean("firstPurchaseTracking");
                }
                if (jsonObject.has("policyAge")) {
                    policyAge = jsonObject.getInt("policyAge");
                }
                if (jsonObject.has("lastOpenDate")) {
                    lastOpenDate = jsonObject.getLong("lastOpenDate");
                }
                if (jsonObject.has("aDTotalPrices")) {
                    firebaseTotalPrices = jsonObject.getJSONObject("aDTotalPrices");
                }
                if (jsonObject.has("aDFacebookTotalPrices")) {
                    facebookTotalPrices = jsonObject.getJSONObject("aDFacebookTotalPrices");
                }
                if (jsonObject.has("aDAppsfyerTotalPrices")) {
                    appsflyerTotalPrices = jsonObject.getJSONObject("aDAppsfyerTotalPrices");
                }
                if (jsonObject.has("deepLinkUrl")) {
                    deepLinkUrl = jsonObject.getString("deepLinkUrl");
                }
                if (jsonObject.has("purchaseSum")) {
                    purchaseSum = jsonObject.getDouble("purchaseSum");
                }
                if (jsonObject.has("purchaseCount")) {
                    purchaseCount = jsonObject.getInt("purchaseCount");
                }
                if (jsonObject.has("oldDevice")) {
                    oldDevice = jsonObject.getBoolean("oldDevice");
                }
                if (jsonObject.has("playDay")) {
                    playDay = jsonObject.getInt("playDay");
                }
                if (jsonObject.has("installTime")) {
                    mInstallTime = jsonObject.getLong("installTime");
                }
                if (jsonObject.has("deviceId")) {
                    deviceId = jsonObject.getString("deviceId");
                }
                if (jsonObject.has("userId")) {
                    userId = jsonObject.getString("userId");
                }
                if (jsonObject.has("prediction")) {
                    prediction = jsonObject.getJSONObject("prediction");
                }
                if (jsonObject.has("firebaseTime")) {
                    firebaseTime = jsonObject.getLong("firebaseTime");
                }
                if (jsonObject.has("installReference")) {
                    installReference = jsonObject.getString("installReference");
                }
                if (jsonObject.has("mTFEventVaule")) {
                    mTFEventValue = jsonObject.getJSONObject("mTFEventVaule");
                }
                if (jsonObject.has("onLineCount")) {
                    onLineCount = jsonObject.getInt("onLineCount");
                }
                if (jsonObject.has("onLineAllTime")) {
                    onLineAllTime = jsonObject.getDouble("onLineAllTime");
                }
                if (jsonObject.has("ecpmEventData")) {
                    mEcpmEventData = jsonObject.getJSONObject("ecpmEventData");
                }
                if (jsonObject.has("firebaseADImpressTotalPrices")) {
                    mFirebaseADImpressToTalPrices = jsonObject.getDouble("firebaseADImpressTotalPrices");
                }
                if (jsonObject.has("firebaseADImpressMultiToTalPrices")) {
                    firebaseADImpressMultiToTalPrices = jsonObject.getDouble("firebaseADImpressMultiToTalPrices");
                }
                if (jsonObject.has("adjustImpressionAdMultiRecord")) {
                    adjustImpressionAdMultiRecord = jsonObject.getDouble("adjustImpressionAdMultiRecord");
                }
                if (jsonObject.has("adLtvPrice")) {
                    adLtvTotalPrice = jsonObject.getDouble("adLtvPrice");
                }
                if (jsonObject.has("isLogLtv")) {
                    adLtvLog = jsonObject.getJSONObject("isLogLtv");
                }
                // optString does not throw, and it yields "" when the key is absent.
                adjustAdId = jsonObject.optString("adjustAdId", "");
            } else {
                readPrefsData(context);
            }
            // Skipped if any read above threw, because it sits inside the same try.
            updateFirebaseTime();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // This runs outside the try, so it runs even after a parse failure. On a fresh install
        // with nothing stored, oldDevice is false and the install time becomes now. A device
        // marked old that has no stored installTime takes the value from Tools.getFirstInstallTime
        // instead.
        if (mInstallTime == 0) {
            if (oldDevice) {
                mInstallTime = Tools.getFirstInstallTime(context);
            } else {
                mInstallTime = System.currentTimeMillis();
            }
        }
    }

    /**
     * Writes at most once per 2000 ms. With lastSaveTime at 10000, a call at 11500 returns without
     * writing and a call at 12000 writes. The first call always passes, because lastSaveTime
     * starts at 0. A skipped call is not retried, so changes made in that window reach storage
     * only with the next accepted call.
     */
    public void saveLocalConfig(Context context) {
        long currentTime = System.currentTimeMillis();
        if (currentTime - lastSaveTime < 2000) {
            return;
        }
        // Set before serializing, so every saved string carries readOldData as true.
        readOldData = true;
        lastSaveTime = currentTime;
        JSONObject object = new JSONObject();
        putJsonValue(object, "readOldData", readOldData);
        putJsonValue(object, "groupA", groupA);
        putJsonValue(object, "groupC", groupC);
        putJsonValue(object, "firstTracking", firstTracking);
        putJsonValue(object, "firstPurchaseTracking", firstPurchaseTracking);
        putJsonValue(object, "policyAge", policyAge);
        // Writes this session's currentOpenData, not the lastOpenDate field, so a value passed to
        // setLastOpenDate is never saved.
        putJsonValue(object, "lastOpenDate", currentOpenData);
        putJsonValue(object, "aDTotalPrices", firebaseTotalPrices);
        putJsonValue(object, "aDFacebookTotalPrices", facebookTotalPrices);
        putJsonValue(object, "aDAppsfyerTotalPrices", appsflyerTotalPrices);
        putJsonValue(object, "deepLinkUrl", deepLinkUrl);
        putJsonValue(object, "purchaseSum", purchaseSum);
        putJsonValue(object, "purchaseCount", purchaseCount);
        // Always true. The next load marks the device as old whatever oldDevice holds now.
        putJsonValue(object, "oldDevice", true);
        // retentionDay, adjustDeepLinkUrl, bindTes, mAdjustEventToken and
        // uaAdjustEventWindowPeriod are absent from this list, so they do not survive a restart.
        putJsonValue(object, "installReference", installReference);
        putJsonValue(object, "playDay", playDay);
        putJsonValue(object, "installTime", mInstallTime);
        putJsonValue(object, "deviceId", deviceId);
        putJsonValue(object, "userId", userId);
        putJsonValue(object, "prediction", prediction);
        putJsonValue(object, "firebaseTime", firebaseTime);
        putJsonValue(object, "mTFEventVaule", mTFEventValue);
        putJsonValue(object, "onLineCount", onLineCount);
        putJsonValue(object, "onLineAllTime", onLineAllTime);
        putJsonValue(object, "ecpmEventData", mEcpmEventData);
        putJsonValue(object, "firebaseADImpressTotalPrices", mFirebaseADImpressToTalPrices);
        putJsonValue(object, "firebaseADImpressMultiToTalPrices", firebaseADImpressMultiToTalPrices);
        putJsonValue(object, "adjustImpressionAdMultiRecord", adjustImpressionAdMultiRecord);
        putJsonValue(object, "adLtvPrice", adLtvTotalPrice);
        putJsonValue(object, "isLogLtv", adLtvLog);
        putJsonValue(object, "adjustAdId", adjustAdId);
        SharedPreferencesUtils utils = new SharedPreferencesUtils(context, "start_data");
        utils.put("start_data", object.toString());
        utils.commit();
    }

    /**
     * Each pair here and below maps to one fixed file under getFilesDir(): 2.dat, ping.dat,
     * ad_data and l.dat. The content passes between the caller and FileHelper without change in
     * this class.
     */
    public void saveShopServeConfig(Context context, String content) {
        FileHelper.saveCfgFile(context.getFilesDir().getPath() + "/2.dat", content);
    }

    public String readShopServeConfig(Context context) {
        return FileHelper.readCfgFile(context.getFilesDir().getPath() + "/2.dat");
    }

    public void savePayingCache(Context context, String content) {
        FileHelper.saveCfgFile(context.getFilesDir().getPath() + "/ping.dat", content);
    }

    public String readPayingCache(Context context) {
        return FileHelper.readCfgFile(context.getFilesDir().getPath() + "/ping.dat");
    }

    public void saveAdConfig(Context context, String content) {
        FileHelper.saveCfgFile(context.getFilesDir().getPath() + "/ad_data", content);
    }

    public String readAdConfig(Context context) {
        return FileHelper.readCfgFile(context.getFilesDir().getPath() + "/ad_data");
    }

    public void saveOrderConfig(Context context, String content) {
        FileHelper.saveCfgFile(context.getFilesDir().getPath() + "/l.dat", content);
    }

    public String readOrderConfig(Context context) {
        return FileHelper.readCfgFile(context.getFilesDir().getPath() + "/l.dat");
    }

    /**
     * Swallows every exception. JSONObject.put rejects NaN or infinite doubles with a
     * JSONException, so such a value is left out of the saved string. On the next load, the
     * matching field keeps its default.
     */
    private void putJsonValue(JSONObject object, String key, Object value) {
        try {
            object.put(key, value);
        } catch (Exception e) {

        }
    }

    public String getGroupA() {
        return groupA;
    }

    public void setGroupA(String groupA) {
        this.groupA = groupA;
    }

    public String getGroupC() {
        return groupC;
    }

    public void setGroupC(String groupC) {
        this.groupC = groupC;
    }

    public boolean isFirstTracking() {
        return firstTracking;
    }

    public void setFirstTracking(boolean firstTracking) {
        this.firstTracking = firstTracking;
    }

    public boolean isFirstPurchaseTracking() {
        return firstPurchaseTracking;
    }

    public void setFirstPurchaseTracking(boolean firstPurchaseTracking) {
        this.firstPurchaseTracking = firstPurchaseTracking;
    }


    public int getPolicyAge() {
        return policyAge;
    }

    public void setPolicyAge(int policyAge) {
        this.policyAge = policyAge;
    }

    public boolean isReadOldData() {
        return readOldData;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setLastOpenDate(long lastOpenDate) {
        this.lastOpenDate = lastOpenDate;
    }

    public long getCurrentOpenData() {
        return currentOpenData;
    }

    public void setCurrentOpenData(long currentOpenData) {
        this.currentOpenData = currentOpenData;
    }

    /**
     * Returns the stored object itself, not a copy. Changes a caller makes to it are included by
     * the next saveLocalConfig. The same holds for the other JSONObject getters.
     */
    public JSONObject getFirebaseADTotalPrices() {
        return firebaseTotalPrices;
    }

    public void setFirebaseADTotalPrices(JSONObject firebaseTotalPrices) {
        this.firebaseTotalPrices = firebaseTotalPrices;
    }

    public JSONObject getFacebookADTotalPrices() {
        return facebookTotalPrices;
    }

    public void setFacebookADTotalPrices(JSONObject facebookTotalPrices) {
        this.facebookTotalPrices = facebookTotalPrices;
    }

    public JSONObject getAppsflyerADTotalPrices() {
        return appsflyerTotalPrices;
    }

    public void setAppsflyerADTotalPrices(JSONObject appsflyerTotalPrices) {
        this.appsflyerTotalPrices = appsflyerTotalPrices;
    }

    public String getDeepLinkUrl() {
        return deepLinkUrl;
    }

    public void setDeepLinkUrl(String deepLinkUrl) {
        this.deepLinkUrl = deepLinkUrl;
    }

    public String getAdjustDeepLinkUrl() {
        return adjustDeepLinkUrl;
    }

    public void setAdjustDeepLinkUrl(String adjustDeepLinkUrl) {
        this.adjustDeepLinkUrl = adjustDeepLinkUrl;
    }

    public double getPurchaseSum() {
        return purchaseSum;
    }

    public void setPurchaseSum(double purchaseSum) {
        this.purchaseSum = purchaseSum;
    }

    public int getPurchaseCount() {
        return purchaseCount;
    }

    public void setPurchaseCount(int purchaseCount) {
        this.purchaseCount = purchaseCount;
    }

    public long getLastOpenDate() {
        return lastOpenDate;
    }

    public boolean isOldDevice() {
        return oldDevice;
    }

    public int getPlayDay() {
        return playDay;
    }

    public void setPlayDay(int playDay) {
        this.playDay = playDay;
    }

    /**
     * Not persisted, so it is 0 again after a restart unless set.
     */
    public int getRetentionDay() {
        return retentionDay;
    }

    public void setRetentionDay(int retentionDay) {
        this.retentionDay = retentionDay;
    }

    /**
     * The window is 86,400,000 ms and the comparison is strict. With firebaseTime at T, an open at
     * T + 86,400,000 leaves it unchanged and an open at T + 86,400,001 moves it to the open time.
     * A stored 0 is always replaced on the first load.
     */
    private void updateFirebaseTime() {
        if (currentOpenData - firebaseTime > 1000 * 60 * 60 * 24) {
            firebaseTime = currentOpenData;
        }
    }

    public String getInstallReference() {
        return installReference;
    }

    public void setInstallReference(String installReference) {
        this.installReference = installReference;
    }

    /**
     * Stores true under the event name, so a repeated name just rewrites the same key. A null name
     * makes put throw, and the exception is printed and ignored. The set is persisted under
     * "prediction".
     */
    public void setDynamicEventName(String eventName) {
        try {
            prediction.put(eventName, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * True once the key exists, whatever its value, including names loaded from storage in earlier
     * sessions.
     */
    public boolean getDynamicEventName(String eventName) {
        return prediction.has(eventName);
    }

    public double getADLtvTotalPrice() {
        return adLtvTotalPrice;
    }

    public void setADLtvTotalPrice(double adLtvTotalPrice) {
        this.adLtvTotalPrice = adLtvTotalPrice;
    }

    public JSONObject getADLtvLog() {
        return adLtvLog;
    }

    public void setADLtvLog(JSONObject adLtvLog) {
        this.adLtvLog = adLtvLog;
    }

    public int getOnLineCount() {
        return onLineCount;
    }

    public void setOnLineCount(int onLineCount) {
        this.onLineCount = onLineCount;
    }

    /**
     * Boxed Double, so the setter accepts null.
     */
    public Double getOnLineAllTime() {
        return onLineAllTime;
    }

    public void setOnLineAllTime(Double onLineAllTime) {
        this.onLineAllTime = onLineAllTime;
    }

    public JSONObject getTFEventValue() {
        return mTFEventValue;
    }

    public void setTFEventValue(JSONObject mTFEventValue) {
        this.mTFEventValue = mTFEventValue;
    }

    public JSONObject getTFEventData() {
        return mTFEventData;
    }

    public void setTFEventData(JSONObject mTFEventData) {
        this.mTFEventData = mTFEventData;
    }

    public String getTFEventData_platform() {
        return mTFEventData_platform;
    }

    public void setTFEventData_platform(String mTFEventData_platform) {
        this.mTFEventData_platform = mTFEventData_platform;
    }

    public long getCalculateDateCD() {
        return mCalculateDateCD;
    }

    public void setCalculateDateCD(long mCalculateDateCD) {
        this.mCalculateDateCD = mCalculateDateCD;
    }

    /**
     * Set only by readLocalConfig, from the stored installTime or the fallback at its end.
     */
    public long getInstallTime() {
        return mInstallTime;
    }

    public double getFirebaseADImpressToTalPrices() {
        return mFirebaseADImpressToTalPrices;
    }

    public void setFirebaseADImpressToTalPrices(double mFirebaseADImpressToTalPrices) {
        this.mFirebaseADImpressToTalPrices = mFirebaseADImpressToTalPrices;
    }

    public JSONObject getEcpmEventData() {
        return mEcpmEventData;
    }

    public void setEcpmEventData(JSONObject mEcpmEventData) {
        this.mEcpmEventData = mEcpmEventData;
    }

    public double getFirebaseADImpressMultiToTalPrices() {
        return firebaseADImpressMultiToTalPrices;
    }

    public void setFirebaseADImpressMultiToTalPrices(double firebaseADImpressMultiToTalPrices) {
        this.firebaseADImpressMultiToTalPrices = firebaseADImpressMultiToTalPrices;
    }

    public String getAdjustAdId() {
        return adjustAdId;
    }

    public void setAdjustAdId(String adjustAdId) {
        this.adjustAdId = adjustAdId;
    }

    /**
     * Returns 90 unless set during this process, since the value is never saved.
     */
    public int getUaAdjustEventWindowPeriod() {
        return uaAdjustEventWindowPeriod;
    }

    public void setUaAdjustEventWindowPeriod(int uaAdjustEventWindowPeriod) {
        this.uaAdjustEventWindowPeriod = uaAdjustEventWindowPeriod;
    }

    public double getAdjustImpressionAdMultiRecord() {
        return adjustImpressionAdMultiRecord;
    }

    public void setAdjustImpressionAdMultiRecord(double adjustImpressionAdMultiRecord) {
        this.adjustImpressionAdMultiRecord = adjustImpressionAdMultiRecord;
    }
}
