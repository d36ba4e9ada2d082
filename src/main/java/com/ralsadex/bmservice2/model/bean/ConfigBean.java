/*
 * Adds an image URL to the jump type, URL and mini-app id from JumpBaseBean.
 */
package com.ralsadex.bmservice2.model.bean;

import androidx.annotation.Keep;

@Keep
public final class ConfigBean extends JumpBaseBean {
    
    private String imageUrl;
    
    public final String getImageUrl() {
        return imageUrl;
    }
}
