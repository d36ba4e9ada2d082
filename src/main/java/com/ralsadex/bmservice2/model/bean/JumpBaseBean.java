/*
 * Base for beans carrying a jump type, URL and mini-program id; private fields with no setters can
 * only be filled by reflection, such as a JSON parser.
 */
package com.ralsadex.bmservice2.model.bean;

import androidx.annotation.Keep;

@Keep
public class JumpBaseBean {
    
    private String jumpType;   //跳转类型
    
    private String jumpUrl;    //跳转地址
    
    private String miniAppId;  //小程序id
    
    public final String getJumpType() {
        return jumpType;
    }
    
    public final String getJumpUrl() {
        return jumpUrl;
    }
    
    public final String getMiniAppId() {
        return miniAppId;
    }
}
