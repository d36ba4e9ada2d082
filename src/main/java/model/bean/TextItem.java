/*
 * A text entry in the DisplayItem hierarchy with display type 0. Its text can only be set through
 * the constructor.
 */
package model.bean;

/**
 * <p>
 * 文字Item
 * <p>
 */
public class TextItem extends DisplayItem {
    private String text;

    public TextItem() {
    }

    public TextItem(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }

    @Override
    public int getDisplayType() {
        return 0;
    }
}
