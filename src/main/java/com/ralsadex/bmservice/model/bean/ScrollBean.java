/*
 * Public-field holder for a horizontally scrolled block's type, items and selected index.
 */
package com.ralsadex.bmservice.model.bean;

import java.util.List;

/**
 * Desc    :横滑场景
 */
public class ScrollBean  {
    public String type;
    public List<ScrollItem> items;
    public int selected;
}
