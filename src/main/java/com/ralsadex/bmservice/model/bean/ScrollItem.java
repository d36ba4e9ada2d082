/*
 * Public-field holder linking one scroll entry's rights id to its image, text and action.
 */
package com.ralsadex.bmservice.model.bean;

/**
 * Desc    :横滑场景类型
 */
public class ScrollItem{
    public String rightsId;
    public ImgParams imgParams;
    public TextParams textParams;
    public ActionParams actionParams;
}
