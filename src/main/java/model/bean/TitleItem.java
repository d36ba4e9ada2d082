/*
 * A title entry for multi-type lists with item type 1; its title is set through the setter.
 */
package model.bean;

/**
 * <p>
 * 标题item
 * <p>
 */
public class TitleItem extends MultiTypeItem {
    private String title;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public int getItemType() {
        return 1;
    }
}
