/*
 * Read-only holder for the title, image and detail URL of a post's linked goods item, exposed
 * through getters and never set by this class.
 */
package com.ralsadex.bmsocialcircle.model.bean;

/**
 * 帖子关联的有赞商品
 */
public class YouZanGoodsVoData {
    private String title;
    private String image;
    private String detailUrl;

    public String getTitle() {
        return title;
    }

    public String getImage() {
        return image;
    }

    public String getDetailUrl() {
        return detailUrl;
    }
}
