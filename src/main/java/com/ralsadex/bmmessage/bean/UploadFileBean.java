package com.ralsadex.bmmessage.bean;

import java.util.List;

/**
 * The file server's answer to an upload: one entry per stored file, whose address is urlPrefix +
 * fileId.
 */
public class UploadFileBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String urlPrefix;
        private String fileId;

        public String getUrlPrefix() {
            return urlPrefix;
        }

        public String getFileId() {
            return fileId;
        }
    }
}
