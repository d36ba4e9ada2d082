/*
 * Public-field holder for an image's URL, placeholder, width, height and edge insets.
 */
package com.ralsadex.bmservice.model.bean;

import java.util.List;

/**
 * Desc    :图片
 */
public class ImgParams {
    public String imgPlaceHolder;
    public String imgUrl;
    public int imgWidth;
    public int imgHeight;
    public List<Integer> imgEdgeInsets;
}
