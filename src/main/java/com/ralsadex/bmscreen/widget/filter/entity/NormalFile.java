package com.ralsadex.bmscreen.widget.filter.entity;

/** A document (pdf, word, excel, ppt, txt) found by the file loader. */
public class NormalFile extends BaseFile {
    private String mimeType;

    public String getMimeType() {
        return mimeType;
    }

    public void setMimeType(String mimeType) {
        this.mimeType = mimeType;
    }
}
