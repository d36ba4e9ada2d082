/*
 * Models the reply to an app-information request: BaseResponse keeps the code, message and failure
 * reason, and this subclass adds a nested Data payload. Data holds five strings describing
 * platform and versions, and it can only be created through Data.Builder. The builder's setters
 * return the builder so calls can be chained before build(). build() copies the builder's current
 * values into a fresh Data, and Data's own setters still let each value be changed afterwards.
 */
package com.ralsadex.bmweb.webview.model;

/**
 * app信息返回
 */
public class AppInfoResponse extends BaseResponse {

    /**
     * Stored exactly as passed to the constructor or setData, so it is null when the caller
     * supplies none.
     */
    private AppInfoResponse.Data data;

    public AppInfoResponse(String code, String msg, String fail_reason, AppInfoResponse.Data data) {
        super(code, msg, fail_reason);
        this.data = data;
    }

    public AppInfoResponse.Data getData() {
        return data;
    }

    public void setData(AppInfoResponse.Data data) {
        this.data = data;
    }

    public static class Data {
        /**
         * 平台
         */
        private String platfrom;
        /**
         * 应用版本名
         */
        private String appVersion;
        /**
         * 应用版本号
         */
        private String appBuildVersion;
        /**
         * app版本
         */
        private String tclAppVersion;
        /**
         * 系统版本
         */
        private String systemVersion;

        /**
         * Private so that Builder is the only way in. Values are copied once here, so later
         * builder calls do not change a Data already built.
         */
        private Data(AppInfoResponse.Data.Builder builder) {
            platfrom = builder.platfrom;
            appVersion = builder.appVersion;
            appBuildVersion = builder.appBuildVersion;
            tclAppVersion = builder.tclAppVersion;
            systemVersion = builder.systemVersion;
        }

        public String getAppBuildVersion() {
            return appBuildVersion;
        }

        public String getAppVersion() {
            return appVersion;
        }

        public String getPlatfrom() {
            return platfrom;
        }

        public String getSystemVersion() {
            return systemVersion;
        }

        public String getTclAppVersion() {
            return tclAppVersion;
        }

        public void setAppBuildVersion(String appBuildVersion) {
            this.appBuildVersion = appBuildVersion;
        }

        public void setAppVersion(String appVersion) {
            this.appVersion = appVersion;
        }

        public void setPlatfrom(String platfrom) {
            this.platfrom = platfrom;
        }

        public void setSystemVersion(String systemVersion) {
            this.systemVersion = systemVersion;
        }

        public void setTclAppVersion(String tclAppVersion) {
            this.tclAppVersion = tclAppVersion;
        }

        /**
         * Every field starts as null, and any value never set stays null in the Data that build()
         * returns.
         */
        public static class Builder {
            private String platfrom;
            private String appVersion;
            private String appBuildVersion;
            private String tclAppVersion;
            private String systemVersion;

            /**
             * Each call returns a new Data, so one builder can produce several instances, each
             * holding the values set at the time of its call.
             */
            public AppInfoResponse.Data build() {
                return new AppInfoResponse.Data(this);
            }

            public AppInfoResponse.Data.Builder setAppBuildVersion(String appBuildVersion) {
                this.appBuildVersion = appBuildVersion;
                return this;
            }

            public AppInfoResponse.Data.Builder setAppVersion(String appVersion) {
                this.appVersion = appVersion;
                return this;
            }

            public AppInfoResponse.Data.Builder setPlatfrom(String platfrom) {
                this.platfrom = platfrom;
                return this;
            }

            public AppInfoResponse.Data.Builder setSystemVersion(String systemVersion) {
                this.systemVersion = systemVersion;
                return this;
            }

            public AppInfoResponse.Data.Builder setTclAppVersion(String tclAppVersion) {
                this.tclAppVersion = tclAppVersion;
                return this;
            }
        }
    }
}
