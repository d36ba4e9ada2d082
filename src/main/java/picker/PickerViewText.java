/*
 * Contract for items to supply the text a picker shows.
 */
package picker;

/**
 * 二三级联动的切割文本（getPickerViewText（）属于自己）
 */
public interface PickerViewText {
    String getPickerViewText();
}
