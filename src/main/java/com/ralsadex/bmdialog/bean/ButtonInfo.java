package com.ralsadex.bmdialog.bean;

/**
 * 按钮的信息类
 **/

public interface ButtonInfo {

    /**
     * 类型
     */
    int getType();

    /**
     * 文字
     */
    String getContent();

    /**
     * 颜色
     */
    String getColorRGB();

    /**
     * 跳转链接
     *
     * @return url
     */
    String getLink();

    /**
     * 数据
     */
    String getInfoData();

}
