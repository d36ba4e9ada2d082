package model.bean;

/**
 * <p>
 * 展示基类
 * <p>
 */
public abstract class DisplayItem {
    /**
     * Each subclass returns a fixed type: TextItem 0, MemberInfo 1.
     */
    public abstract int getDisplayType();
}
