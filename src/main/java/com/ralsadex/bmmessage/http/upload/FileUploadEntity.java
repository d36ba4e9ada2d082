package com.ralsadex.bmmessage.http.upload;

import java.io.File;

/**
 * One file to upload and the address it goes to.
 */
public class FileUploadEntity {
    private final String url;
    private final File file;

    public FileUploadEntity(String url, File file) {
        this.url = url;
        this.file = file;
    }

    public String getUrl() {
        return url;
    }

    public File getFile() {
        return file;
    }
}
