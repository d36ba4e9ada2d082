/*
 * Public-field holder for a text element's content, placement, font size, color and spacing.
 */
package com.ralsadex.bmservice.model.bean;

/**
 * Desc    :文字
 */
public class TextParams{
    public String textContent;
    public String textPosition;
    public String textAlignment;
    public int fontSize;
    public String textColor;
    public String lineSpace;
}
