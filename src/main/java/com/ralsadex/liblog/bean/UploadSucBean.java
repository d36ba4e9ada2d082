package com.ralsadex.liblog.bean;

/**
 * Outcome of a finished log upload: the execute call's response, the uploaded zip's path and the
 * fileId and urlPrefix the upload host returned.
 */
public class UploadSucBean {
    private String result;
    private String fileName;
    private String fileId;
    private String uelPrefix;

    public void setResult(String result) {
        this.result = result;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getFileId() {
        return fileId;
    }

    public void setFileId(String fileId) {
        this.fileId = fileId;
    }

    public String getUelPrefix() {
        return uelPrefix;
    }

    public void setUelPrefix(String uelPrefix) {
        this.uelPrefix = uelPrefix;
    }
}
