package app.dialog;

import android.view.View;

import com.ralsadex.bmdialog.bean.ChoiceItem;

/**
 * Listener for taps on one option of a choice dialog.
 */
public interface ItemClickListener<V> {

    /**
     * 选项点击事件
     *
     * @param item 点击的选项
     * @param view 点击的视图
     * @param position 点击的位置
     */
    void onItemClick(ChoiceItem<V> item, View view, int position);
}
