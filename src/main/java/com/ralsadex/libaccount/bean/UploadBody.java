/*
 * Fields sent with a file upload: file, app credentials, tenant, type and thumb flag.
 */
package com.ralsadex.libaccount.bean;

import java.io.File;

public class UploadBody {
    public File files;
    public String appId;
    public String appSecret;
    public String tenantId;
    public String type;
    public boolean thumb;
}
