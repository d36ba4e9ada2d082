/*
 * Builds a bottom dialog that lists selectable items in a RecyclerView backed by a
 * ChoiceDialogAdapter. Most public setters forward to that adapter, which holds the item data, the
 * selection mode and the record of changed items. setChoiceType ties the selection mode to the
 * button layout: single choice uses the one-button layout, while multi choice turns off single
 * selection and uses the horizontal pair. Button clicks go through handleButtonClick, which passes
 * the dialog to the chosen listener.
 */
package com.ralsadex.bmdialog.dialog;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.ralsadex.bmdialog.R;
import com.ralsadex.bmdialog.adapter.ChoiceDialogAdapter;
import com.ralsadex.bmdialog.bean.ChoiceItem;
import com.ralsadex.libbaseui.utils.DensityUtils;

import java.util.List;
import java.util.Map;

import app.dialog.ChoiceListener;
import app.dialog.ItemClickListener;

public class ChoiceDialog<V> extends BottomDialog {

    private ChoiceListener<V> buttonClickListener1;
    private ChoiceListener<V> buttonClickListener2;
    private RecyclerView choiceContent;

    /**
     * Created with the dialog, so data and listeners set before the view exists are kept and shown
     * once initContent attaches the adapter.
     */
    private final ChoiceDialogAdapter<V> choiceAdapter = new ChoiceDialogAdapter<>();

    @Override
    protected void initBinding() {
        // The content layout id is set before the parent initBinding runs, so the bottom template
        // already sees the choice list layout.
        setContentLayoutId(R.layout.dialog_content_choice);
        super.initBinding();
    }

    @Override
    protected void initContent(View view) {
        super.initContent(view);
        choiceContent = view.findViewById(R.id.content);
        choiceContent.setAdapter(choiceAdapter);
        choiceContent.setLayoutManager(new LinearLayoutManager(getContext()));
        // Adds 10 dp of top padding, half of that on each side and none at the bottom; with 10 dp
        // as 30 px the padding is 15, 30, 15, 0.
        int padding = DensityUtils.intDipToPx(10);
        choiceContent.setPadding(padding / 2, padding, padding / 2, 0);
    }

    @Override
    protected void initButton(View view) {
        super.initButton(view);
        // Each button gets its own listener; a button that initButton did not find stays null and
        // is skipped.
        initButtonClickListener(this, button1, buttonClickListener1);
        initButtonClickListener(this, button2, buttonClickListener2);
    }

    private void initButtonClickListener(ChoiceDialog<V> choiceDialog, View button, ChoiceListener<V> listener) {
        if (button != null) {
            button.setOnClickListener(v -> handleButtonClick(listener, choiceDialog, v));
        }
    }

    /**
     * Static bridge that lets ChoiceDialogClickListener reach the private handleButtonClick.
     */
    public static void dispatchButtonClick(ChoiceDialog _this, ChoiceListener listener, ChoiceDialog choiceDialog, View view) {
        _this.handleButtonClick(listener, choiceDialog, view);
    }

    @SensorsDataInstrumented
    private void handleButtonClick(ChoiceListener listener,ChoiceDialog choiceDialog,View view) {
        // A missing listener makes the click do nothing; the dialog is not dismissed here, so the
        // listener must close it if needed.
        if (listener != null) {
            listener.onChoose(choiceDialog);
        }
    }

    public void setButtonClickListener1(ChoiceListener<V> buttonClickListener1) {
    }

    public void setButtonClickListener2(ChoiceListener<V> buttonClickListener2) {
    }

    /**
     * 设置选项数据集
     */
    public void setChoicesData(@NonNull List<ChoiceItem<V>> choicesData) {
        choiceAdapter.setChoicesData(choicesData);
    }

    public void setItemClickListener(@NonNull ItemClickListener<V> itemListener) {
        // Wraps the caller's listener so the adapter passes item, view and position through
        // unchanged.
        choiceAdapter.setItemClickListener((choiceItem, view, position) -> {
            itemListener.onItemClick(choiceItem, view, position);
        });
    }

    /**
     * 设置选择类型，0为单选，1为多选
     */
    public void setChoiceType(int type) {
        // Type 0 keeps the adapter's current selection mode and type 1 switches to multi choice;
        // any other value changes nothing.
        switch (type) {
            case 0:
                setButtonType(0);
                break;
            case 1:
                choiceAdapter.setSingleChoice(false);
                setButtonType(2);
                break;
            default:
        }
    }

    /**
     * 设置是否要记录修改前的数据
     */
    public void setRecordChanged(boolean recordChanged) {
        choiceAdapter.setRecordChanged(recordChanged);
    }

    /**
     * 获得选项的数据集
     */
    public List<ChoiceItem<V>> getChoicesData() {
        return choiceAdapter.getChoicesData();
    }

    /**
     * key: 初始选择的选项
     * value：初始选择是否为true
     */
    public Map<Integer, Boolean> getChangedBefore() {
        return choiceAdapter.getChangedBefore();
    }

    public void clearChangedBefore() {
        choiceAdapter.clearChangedBefore();
    }

    /**
     * 设置文字对齐方式
     */
    public void setTextAlignment(int textAlignment) {
        choiceAdapter.setTextAlignment(textAlignment);
    }
}
