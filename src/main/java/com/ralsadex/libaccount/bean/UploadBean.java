/*
 * Holds the parsed reply to a file upload: status, response code, failure cause, and data with a
 * list of TclFile entries whose name, url, type, size and extension are all strings. ImageResult
 * has the same status fields but a plain string as data. Both the outer bean and ImageResult turn
 * respCode into a message through the configured error-code table, and test success against the
 * status text.
 */
package com.ralsadex.libaccount.bean;

import com.ralsadex.libaccount.openapi.AccountBuilder;

import java.util.List;

public class UploadBean {

    public String status;
    public String respCode;
    public String failCause;
    public UploadData data;

    public static class UploadData {
        public List<TclFile> files;

        /**
         * Gives the url of the first file only. A null or empty list yields an empty string
         * instead of null, so callers can use the result without a null check.
         */
        public String getFirstUrl() {
            if (files != null && files.size() > 0) {
                return files.get(0).url;
            }

            return "";
        }

        @Override
        public String toString() {
            return "UploadData{" +
                    "files=" + files +
                    '}';
        }
    }

    public static class TclFile {
        public String name;
        public String originalName;
        public String url;
        public String type;
        public String size;
        public String ext;

        @Override
        public String toString() {
            return "TclFile{" +
                    "name='" + name + '\'' +
                    ", originalName='" + originalName + '\'' +
                    ", url='" + url + '\'' +
                    ", type='" + type + '\'' +
                    ", size='" + size + '\'' +
                    ", ext='" + ext + '\'' +
                    '}';
        }
    }

    public static class ImageResult {
        public String status;
        public String respCode;
        public String failCause;
        public String data;
        /**
         * Same lookup as the outer bean's getErrorMessage, keyed by this result's own respCode.
         */
        public String getErrorMessage() {
            final String msg = AccountBuilder.getInstance().getConfig().getErrorCode().get(respCode);
            return msg == null ? failCause : msg;
        }

        public boolean succeed() {
            return "SUCCESS".equals(status);
        }

        @Override
        public String toString() {
            return "ImageResult{" +
                    "status='" + status + '\'' +
                    ", respCode='" + respCode + '\'' +
                    ", failCause='" + failCause + '\'' +
                    ", data='" + data + '\'' +
                    '}';
        }

    }

    /**
     * Looks respCode up in the error-code map from the account config. A mapped message wins; if
     * there is no entry, the server's failCause is returned as sent, which may itself be null.
     */
    public String getErrorMessage() {
        final String msg = AccountBuilder.getInstance().getConfig().getErrorCode().get(respCode);
        return msg == null ? failCause : msg;
    }

    /**
     * The check is case-sensitive and null-safe: status "success" or null gives false, and only
     * the exact text SUCCESS gives true.
     */
    public boolean succeed() {
        return "SUCCESS".equals(status);
    }

    @Override
    public String toString() {
        return "UploadBean{" +
                "status='" + status + '\'' +
                ", respCode='" + respCode + '\'' +
                ", failCause='" + failCause + '\'' +
                ", data=" + data +
                '}';
    }
}
