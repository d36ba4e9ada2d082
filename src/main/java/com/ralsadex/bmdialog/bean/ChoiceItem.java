/*
 * Holds one option's text, three drawable resource ids and a selection flag. Only the flag has a
 * setter, and the adapter changes it on taps and during binding.
 */
package com.ralsadex.bmdialog.bean;

/**
 * @Description: 选项Bean，可自己继承，支持泛型
 */
public class ChoiceItem<V> {
    /**
     * 起始状态图标
     */
    private int startIcon;
    /**
     * 常规状态图标
     */
    private int normalIcon;
    /**
     * 选中状态图标
     */
    private int selectedIcon;
    /**
     * 子项文本
     */
    private String text;
    private boolean selected = false;

    public int getStartIcon() {
        return startIcon;
    }

    public int getNormalIcon() {
        return normalIcon;
    }

    public int getSelectedIcon() {
        return selectedIcon;
    }

    public boolean isSelected() {
        return selected;
    }

    public String getText() {
        return text;
    }

    /**
     * Returns this item so calls can be chained.
     */
    public ChoiceItem<V> setSelected(boolean selected) {
        this.selected = selected;
        return this;
    }
}
