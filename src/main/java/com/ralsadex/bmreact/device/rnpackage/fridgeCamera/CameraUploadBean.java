/*
 * Holder that pairs an uploaded file id with a URL prefix; @Keep makes its class and members
 * survive code shrinking.
 */
package com.ralsadex.bmreact.device.rnpackage.fridgeCamera;

import androidx.annotation.Keep;

@Keep
public class CameraUploadBean
{
    private String fileId;
    private String urlPrefix;

    public String getFileId()
    {
        return fileId;
    }

    public String getUrlPrefix()
    {
        return urlPrefix;
    }

    public void setFileId(String fileId)
    {
        this.fileId = fileId;
    }

    public void setUrlPrefix(String urlPrefix)
    {
        this.urlPrefix = urlPrefix;
    }
}
