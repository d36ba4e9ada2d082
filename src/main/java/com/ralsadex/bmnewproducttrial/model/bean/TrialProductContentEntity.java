/*
 * Holds an image URL as one kind of TrialProductAdapterEntity, set in the constructor and
 * replaceable through the setter.
 */
package com.ralsadex.bmnewproducttrial.model.bean;

public final class TrialProductContentEntity extends TrialProductAdapterEntity {
    private String imgUrl;

    public TrialProductContentEntity(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public final String getImgUrl() {
        return imgUrl;
    }

    public final void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }
}
