/*
 * Carries the referrer and campaign fields of a web jump for reporting. WebReportContentBean is a
 * bean of ten strings that also implements Parcelable. writeToParcel and the Parcel constructor
 * walk the fields in the same fixed order, and CREATOR connects the two so Android can rebuild the
 * bean from a Parcel.
 */
package com.ralsadex.libsensors.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * What a web page hands the app for reports: where the user came from and the campaign.
 */
public class WebReportBean {

    /**
     * The referrer and campaign fields of one web jump, kept across app starts as a Parcelable.
     */
    public static class WebReportContentBean implements Parcelable {
        /**
         * Any field may be null; Parcel.writeString and readString carry null through unchanged.
         */
        private String referrer_url;
        private String engineer_id;
        private String case_id;
        private String ref_time;
        private String utm_campaign;
        private String utm_source;
        private String utm_medium;
        private String utm_term;
        private String utm_content;
        private String article_id;

        /**
         * The no-argument constructor is for building the bean field by field through the setters.
         */
        public WebReportContentBean() {
        }

        /**
         * Reads the fields in exactly the order writeToParcel writes them. Adding, removing or
         * reordering a field in only one of the two shifts every later value. For example,
         * skipping engineer_id here would put engineer_id's value into case_id.
         */
        protected WebReportContentBean(Parcel in) {
            referrer_url = in.readString();
            engineer_id = in.readString();
            case_id = in.readString();
            ref_time = in.readString();
            utm_campaign = in.readString();
            utm_source = in.readString();
            utm_medium = in.readString();
            utm_term = in.readString();
            utm_content = in.readString();
            article_id = in.readString();
        }

        public String getReferrer_url() {
            return referrer_url;
        }

        public void setReferrer_url(String referrer_url) {
            this.referrer_url = referrer_url;
        }

        public String getEngineer_id() {
            return engineer_id;
        }

        public void setEngineer_id(String engineer_id) {
            this.engineer_id = engineer_id;
        }

        public String getCase_id() {
            return case_id;
        }

        public void setCase_id(String case_id) {
            this.case_id = case_id;
        }

        public String getRef_time() {
            return ref_time;
        }

        public void setRef_time(String ref_time) {
            this.ref_time = ref_time;
        }

        public String getUtm_campaign() {
            return utm_campaign;
        }

        public void setUtm_campaign(String utm_campaign) {
            this.utm_campaign = utm_campaign;
        }

        public String getUtm_source() {
            return utm_source;
        }

        public void setUtm_source(String utm_source) {
            this.utm_source = utm_source;
        }

        public String getUtm_medium() {
            return utm_medium;
        }

        public void setUtm_medium(String utm_medium) {
            this.utm_medium = utm_medium;
        }

        public String getUtm_term() {
            return utm_term;
        }

        public void setUtm_term(String utm_term) {
            this.utm_term = utm_term;
        }

        public String getUtm_content() {
            return utm_content;
        }

        public void setUtm_content(String utm_content) {
            this.utm_content = utm_content;
        }

        public String getArticle_id() {
            return article_id;
        }

        public void setArticle_id(String article_id) {
            this.article_id = article_id;
        }

        @Override
        public int describeContents() {
            // No file descriptors are written, so no content flags are set.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Any change to this order needs the same change in the Parcel constructor. A Parcel
            // written under the old order would then read back into the wrong fields.
            dest.writeString(referrer_url);
            dest.writeString(engineer_id);
            dest.writeString(case_id);
            dest.writeString(ref_time);
            dest.writeString(utm_campaign);
            dest.writeString(utm_source);
            dest.writeString(utm_medium);
            dest.writeString(utm_term);
            dest.writeString(utm_content);
            dest.writeString(article_id);
        }

        /**
         * Android finds the CREATOR field by name to rebuild the bean from a Parcel, so it has to
         * stay public, static and named CREATOR.
         */
        public static final Creator<WebReportContentBean> CREATOR = new Creator<WebReportContentBean>() {
            @Override
            public WebReportContentBean createFromParcel(Parcel in) {
                // Hands the Parcel to the protected constructor, which reads all ten strings in
                // order.
                return new WebReportContentBean(in);
            }

            @Override
            public WebReportContentBean[] newArray(int size) {
                // Only allocates the array; every slot starts as null.
                return new WebReportContentBean[size];
            }
        };
    }
}
