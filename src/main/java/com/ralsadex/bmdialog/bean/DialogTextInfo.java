package com.ralsadex.bmdialog.bean;

/**
 * 对话框文本信息
 **/

public interface DialogTextInfo {

    /**
     * 获取标题
     */
    String getTitleText();

    /**
     * 获取内容
     */
    String getContentText();
}
