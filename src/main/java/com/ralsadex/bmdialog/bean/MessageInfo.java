package com.ralsadex.bmdialog.bean;

import java.util.List;

/**
 * 消息的信息类
 **/

public interface MessageInfo extends DialogTextInfo {

    /**
     * 获取按钮列表
     */
    List<ButtonInfo> getBtnInfoList();

    /**
     * 消息时间
     */
    String getMsgTime();

    /**
     * 图片
     */
    String getImg();
}
