/*
 * Holds the ad SDK start-up options. The caller builds them with the nested SDKConfigBuilder and
 * reads them back through getters. The builder creates a single SDKConfig in its constructor and
 * sets its log level to NONE. Each setter writes straight into that instance and returns the
 * builder so calls can be chained. build() returns that same instance, not a copy, so setter calls
 * made after build() still change the config already handed out.
 */
package com.plugin;

import android.text.TextUtils;

import com.adListener.ConfigConstantListener;
import com.adListener.RewardedVideoListener;
import com.facebook.internal.m4;

import java.util.ArrayList;

public class SDKConfig {
    private String facebookId;
    private String admobId;
    /**
     * Raw ArrayList. It holds only what setTags adds, which is lower-cased, non-empty strings.
     */
    private ArrayList tags;
    private boolean fixBannerWidth;
    private boolean closeBanner;

    private ConfigConstantListener configConstantListener;
    private boolean useAdapterBanner;
    private boolean useTestServer;
    private RewardedVideoListener rewardedVideoListener;
    private LOGLEVEL logLevel;
    private boolean debug;

    /**
     * Private, so instances come only from SDKConfigBuilder. The ids start as empty strings rather
     * than null. logLevel stays null here until the builder constructor sets it.
     */
    private SDKConfig() {
        this.facebookId = "";
        this.admobId = "";
        this.tags = new ArrayList<String>();
    }

    public boolean isUseAdapterBanner() {
        return this.useAdapterBanner;
    }

    public boolean isUseTestServer() {
        return this.useTestServer;
    }

    public ArrayList<String> getTags() {
        return this.tags;
    }

    public boolean isFixBannerWidth() {
        return this.fixBannerWidth;
    }

    public boolean isCloseBanner() {
        return this.closeBanner;
    }

    public boolean isDebug() {
        return this.debug;
    }

    public LOGLEVEL getLogLevel() {
        return this.logLevel;
    }

    public String getFacebookId() {
        return this.facebookId;
    }

    public String getAdmobId() {
        return this.admobId;
    }

    public ConfigConstantListener getConfigConstantListener() {
        return this.configConstantListener;
    }

    /**
     * Always returns null, whatever was passed to setDebugConfigConstantListener.
     */
    public m4 getDebugConfigConstantListener() {
        return null;
    }

    public RewardedVideoListener getRewardedVideoListener() {
        return this.rewardedVideoListener;
    }

    public enum LOGLEVEL {

        /**
         * getValue exposes these numbers. NONE is 10, which leaves a gap above ERROR's 5.
         */
        VERBOSE(1), DEBUG(2), INFO(3), WARNING(4), ERROR(5), NONE(10);

        private int value;

        LOGLEVEL(int value) {
            this.value = value;
        }

        public int getValue() {
            return this.value;
        }
    }


    public static final class SDKConfigBuilder {

        private SDKConfig config;


        public SDKConfigBuilder() {

            this.config = new SDKConfig();

            // With this default, getLogLevel returns NONE unless setLogLevel is called, and it
            // returns null only if null is passed there.
            this.config.logLevel = LOGLEVEL.NONE;
        }

        public SDKConfig build() {
            return this.config;
        }

        public SDKConfigBuilder setCloseBanner() {
            this.config.closeBanner = true;

            return this;
        }

        /**
         * Appends to the existing list rather than replacing it, so repeated calls accumulate.
         * Null and empty entries are skipped, because TextUtils.isEmpty is true for both.
         * toLowerCase uses the default locale. Example: ["Sports", "", null, "NEWS"] adds "sports"
         * and "news".
         */
        public SDKConfigBuilder setTags(ArrayList<String> tags) {

            if (tags == null || tags.size() == 0) return this;

            for (int i = 0; i < tags.size(); i++) {

                if (TextUtils.isEmpty(tags.get(i))) continue;

                this.config.tags.add(tags.get(i).toLowerCase());
            }

            return this;
        }

        public SDKConfigBuilder useTestServer() {
            this.config.useTestServer = true;

            return this;
        }

        /**
         * 使用适配器
         */
        public SDKConfigBuilder useAdaptiveBanner() {
            this.config.useAdapterBanner = true;

            return this;
        }



        /**
         * 自适应 横幅大小
         */
        public SDKConfigBuilder fixBannerWidth() {
            this.config.fixBannerWidth = true;

            return this;
        }

        /**
         * This is the only setter that turns on debug. Passing null ids replaces the empty-string
         * defaults with null.
         */
        public SDKConfigBuilder setTestDevice(String facebookId, String admobId) {
            this.config.facebookId = facebookId;
            this.config.admobId = admobId;
            this.config.debug = true;

            return this;
        }

        public SDKConfigBuilder setConfigConstantListener(ConfigConstantListener listener) {
            this.config.configConstantListener = listener;

            return this;
        }

        /**
         * 该监听器不会被保存
         */
        public SDKConfigBuilder setDebugConfigConstantListener(m4 listener) {
            return this;
        }

        public SDKConfigBuilder setRewardedAdListener(RewardedVideoListener listener) {
            this.config.rewardedVideoListener = listener;

            return this;
        }

        public SDKConfigBuilder setLogLevel(LOGLEVEL logLevel) {
            this.config.logLevel = logLevel;

            return this;
        }
    }
}
