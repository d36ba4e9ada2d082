/*
 * Adds an image URL to the inherited jump fields, again with no setter.
 */
package com.ralsadex.bmservice2.model.bean;

import androidx.annotation.Keep;

@Keep
public final class OldForNewBean extends JumpBaseBean {
    
    private String imageUrl;   //图片地址
    
    public final String getImageUrl() {
        return imageUrl;
    }
}
