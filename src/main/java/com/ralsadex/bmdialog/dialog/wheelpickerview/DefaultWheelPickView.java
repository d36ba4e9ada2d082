/*
 * Lays out a horizontal row of CommonWheelPicker wheels with an optional title row above them and
 * two indicator lines marking the selected item. setWheelData stores the first wheel's items and
 * the wheel count, then buildWheels recreates every wheel, binds listeners, fills titles and loads
 * the first wheel. Subclasses chain the wheels by overriding onPickerSelected and buildNextData. A
 * selection on one wheel calls them in that order and pushes the returned list into the next
 * wheel. With autoSelectNext, it then reports that wheel's current item so the chain continues.
 * getResult reads the current text of every wheel.
 */
package com.ralsadex.bmdialog.dialog.wheelpickerview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.ralsadex.bmdialog.R;

import java.util.ArrayList;
import java.util.List;

import wheel.WheelItem;
import wheel.WheelPickSelectedListener;

public class DefaultWheelPickView<V> extends BaseView {

    protected LinearLayout titleLayout, wheelLayout;

    protected List<CommonWheelPicker> pickers = new ArrayList<>();

    /**
     * Data for the first wheel only; the later wheels get their data from buildNextData.
     */
    private List<WheelItem<V>> items;
    protected View topIndicator;
    protected View bottomIndicator;
    protected List<String> titles;
    protected int selectedTextColor = Color.BLACK;
    protected int wheelTextColor = Color.GRAY;
    protected int titleTextColor;
    protected int titleTextSize = 12;
    private int indicatorHeight = 2;
    /**
     * Private and never reassigned here, so the first wheel starts at position 0.
     */
    private int initialSelection = 0;

    protected int itemHeight;
    /**
     * Any value other than 1 inserts each wheel and title at index 0, which reverses the visual
     * order. The pickers list keeps the logical order.
     */
    private int displaySide = 1;// 1:left to right, otherwise right to left
    private int wheelCount = 1;
    private int unitMarginEnd = 0;
    private Runnable pickerChangedListener;
    /**
     * When true, filling the next wheel also fires that wheel's listener for its current item, so
     * the update cascades to the end of the chain.
     */
    protected boolean autoSelectNext;
    protected Context wheelContext;

    private List<String> unitLabels;


    public DefaultWheelPickView(Context context) {
        this(context, null);
    }

    public DefaultWheelPickView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DefaultWheelPickView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.wheelContext = context;
        this.titleTextColor = ContextCompat.getColor(wheelContext, R.color.color_602D3132);
    }

    /**
     * Discards every existing wheel and builds wheelCount new ones. wheelCount must be at least 1,
     * because the first picker is read unconditionally afterwards. Wheels are weighted equally and
     * are later sized to exact widths by resizeWheelItems.
     */
    private void buildWheels() {
        wheelLayout.removeAllViews();
        pickers.clear();
        for (int i = 0; i < wheelCount; i++) {
            CommonWheelPicker wheel = createPicker(i);
            wheel.setTag(i);
            pickers.add(wheel);

            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            );
            params.weight = 1f;

            // Labels are matched by index, so wheels beyond the end of unitLabels get no label.
            final String displayUnit = (unitLabels != null && i < unitLabels.size()) ? unitLabels.get(i) : null;

            if (displayUnit != null && !displayUnit.isEmpty()) {
                // A labelled wheel is wrapped in a FrameLayout with the label at its end,
                // vertically centred. Unit text, colour and margin are read only here, so set them
                // before setWheelData.
                FrameLayout itemContainer = new FrameLayout(wheelContext);
                FrameLayout.LayoutParams wheelLp = new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                );
                itemContainer.addView(wheel, wheelLp);

                TextView unitView = new TextView(wheelContext);
                unitView.setText(displayUnit);
                unitView.setTextSize(TypedValue.COMPLEX_UNIT_SP, unitTextSize);
                unitView.setTextColor(unitTextColor);

                FrameLayout.LayoutParams unitLp = new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        Gravity.END | Gravity.CENTER_VERTICAL
                );
                unitLp.rightMargin = unitMarginEnd;
                itemContainer.addView(unitView, unitLp);

                // add the container to wheelLayout at desired position
                if (displaySide == 1) {
                    wheelLayout.addView(itemContainer, params);
                } else {
                    wheelLayout.addView(itemContainer, 0, params);
                }
            } else {
                if (displaySide == 1) {
                    wheelLayout.addView(wheel, params);
                } else {
                    wheelLayout.addView(wheel, 0, params);
                }
            }
        }
        // Only the first wheel reports its item height. Repeated equal heights are ignored, and
        // the indicator update is posted so that it runs after the current layout pass.
        pickers.get(0).setOnItemHeightChange(new CommonWheelPicker.OnItemHeightChangeListener() {
            @Override
            public void onItemHeightChanged(int height) {
                if (itemHeight == height) {
                    return;
                }
                itemHeight = height;
                topIndicator.post(new Runnable() {
                    @Override
                    public void run() {
                        updateIndicators();
                    }
                });
            }
        });

        pickers.get(0).setIndicator(true);

        bindPickers();
        fillTitles();
        requestLayout();
    }

    /**
     * 更新指示器
     */
    private void updateIndicators() {
        // The parents of both indicators must be ConstraintLayouts. With itemHeight 120 and
        // indicatorHeight 2, the top line gets a bottom margin of 120 and the bottom line a top
        // margin of 118.
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) topIndicator.getLayoutParams();
        params.setMargins(0, 0, 0, itemHeight);
        params.height = indicatorHeight;
        topIndicator.setLayoutParams(params);
        topIndicator.requestLayout();

        ConstraintLayout.LayoutParams params1 = (ConstraintLayout.LayoutParams) bottomIndicator.getLayoutParams();
        params1.setMargins(0, itemHeight - indicatorHeight, 0, 0);
        params1.height = indicatorHeight;
        bottomIndicator.setLayoutParams(params1);
        bottomIndicator.requestLayout();
    }

    /**
     * Rebuilds the title row from titles, using bold, centred text. A null or empty list hides the
     * row.
     */
    protected void fillTitles() {
        titleLayout.removeAllViews();
        if (titles != null && titles.size() > 0) {

            titleLayout.setVisibility(VISIBLE);
            for (int i = 0; i < titles.size(); i++) {
                TextView textView = new TextView(wheelContext);
                textView.setText(titles.get(i));
                textView.setTextColor(titleTextColor);
                textView.setTextSize(titleTextSize);
                textView.setGravity(Gravity.CENTER);
                textView.setTypeface(Typeface.DEFAULT_BOLD);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                );
                layoutParams.weight = 1f;
                layoutParams.gravity = Gravity.CENTER;
                if (displaySide == 1) {
                    titleLayout.addView(textView, layoutParams);
                } else {
                    titleLayout.addView(textView, 0, layoutParams);
                }
            }
        } else {
            titleLayout.setVisibility(GONE);
        }
    }

    /**
     * Attaches the chaining listener to every wheel and then loads items into the first wheel.
     * items must be non-null here, since its size is read.
     */
    private void bindPickers() {
        for (CommonWheelPicker picker : pickers) {
            picker.setOnItemSelectedListener(new CommonWheelPicker.OnItemSelectedListener() {
                @Override
                public void onItemSelected(CommonWheelPicker currentPicker, WheelItem item, int position) {
                    // The subclass updates its state before buildNextData runs, so buildNextData
                    // can read values that were just selected.
                    onPickerSelected(currentPicker, item, position);
                    if (pickerChangedListener != null) {
                        pickerChangedListener.run();
                    }
                    // The next wheel in logical order. The last wheel has none, so its data result
                    // is ignored.
                    int currentIndex = pickers.indexOf(currentPicker);
                    CommonWheelPicker nextPicker = null;
                    if (pickers.size() > currentIndex + 1) {
                        nextPicker = pickers.get(currentIndex + 1);
                    }
                    List<?> data = buildNextData(currentPicker, currentIndex, item, position);
                    if (nextPicker != null && data != null) {
                        nextPicker.setData(data);
                        if (autoSelectNext) {
                            // Reports the next wheel's current item to its own listener. That
                            // listener repeats this step for its successor, so a year change
                            // refills both the months and the days.
                            if (nextPicker.getOnItemSelectedListener() != null && nextPicker.getData() != null && nextPicker.getData().size() > 0) {
                                nextPicker.getOnItemSelectedListener().onItemSelected(nextPicker, (WheelItem) nextPicker.getData().get(nextPicker.getCurrentItemPosition()), nextPicker.getCurrentItemPosition());
                            }
                        }
                    }
                }
            });
        }
        if (pickers.size() > 0) {
            pickers.get(0).setData(items);
            if (initialSelection < items.size()) {
                pickers.get(0).setSelectedItemPosition(initialSelection);
            }
        }

    }


    /**
     * 构建下一个数据
     * picker:当前是哪一个picker
     * index:当前picker所在的index
     * item:当前选中的项
     * selectedPosition:当前选中的项的位置
     * 示例：year->month->day
     */
    protected List<?> buildNextData(CommonWheelPicker picker, int index, WheelItem item, int selectedPosition) {
        return null;
    }

    protected void onPickerSelected(CommonWheelPicker picker, WheelItem item, int selectedPosition) {

    }


    @Override
    public void initView() {

    }

    @Override
    public void bindViews(View contentView) {
        // These IDs must exist in layout_select_view.
        titleLayout = contentView.findViewById(R.id.ll_title);
        wheelLayout = contentView.findViewById(R.id.ll_wheel_content);
        topIndicator = contentView.findViewById(R.id.view_indicator_top);
        bottomIndicator = contentView.findViewById(R.id.view_indicator_bottom);

        // Posted so that the widths are read after wheelLayout has been measured.
        wheelLayout.post(new Runnable() {
            @Override
            public void run() {
                resizeWheelItems();
                resizeTitleItems();
            }
        });
    }

    private void resizeTitleItems() {
        // Gives each title the same share of the row. Expects at least one picker.
        int itemWidth = titleLayout.getWidth() / pickers.size();
        for (int i = 0; i < titleLayout.getChildCount(); i++) {
            titleLayout.getChildAt(i).setLayoutParams(new LinearLayout.LayoutParams(itemWidth, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }

    private void resizeWheelItems() {
        // Splits the row evenly, so 900 px over 3 wheels gives 300 each. Expects at least one
        // picker.
        int itemWidth = wheelLayout.getWidth() / pickers.size();

        for (int i = 0; i < wheelLayout.getChildCount(); i++) {
            View pickerContainer = wheelLayout.getChildAt(i);
            pickerContainer.setLayoutParams(new LinearLayout.LayoutParams(itemWidth, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }

    @Override
    public int getLayoutID() {
        return R.layout.layout_select_view;
    }

    /**
     * Call after the wheels or titles change to redo the equal widths after the next layout pass.
     */
    public void relayoutItems() {
        wheelLayout.post(new Runnable() {
            @Override
            public void run() {
                resizeWheelItems();
                resizeTitleItems();
            }
        });
    }

    /**
     * Returns the text in logical wheel order, whatever displaySide is. Each wheel must have data.
     */
    public List<String> getResult() {
        List<String> result = new ArrayList<>();
        for (int i = 0; i < pickers.size(); i++) {
            result.add(((WheelItem) pickers.get(i).getData().get(pickers.get(i).getCurrentItemPosition())).getText());
        }
        return result;
    }


    /**
     * Rebuilds all wheels. Colours are stored and reapplied in createPicker, but text size,
     * visible count, cyclic and item space only reach the wheels that exist when they are set, so
     * set those after this call.
     */
    public void setWheelData(List items, int wheelCount) {
        this.items = items;
        this.wheelCount = wheelCount;
        buildWheels();
    }


    public void setDisplaySide(int displaySide) {
        this.displaySide = displaySide;
    }


    /**
     * Stores the colour for later fillTitles calls and recolours the titles already shown.
     */
    public void setTitleTextColor(int titleTextColor) {
        this.titleTextColor = titleTextColor;
        int count = titleLayout.getChildCount();
        for (int i = 0; i < count; i++) {
            TextView tv = (TextView) titleLayout.getChildAt(i);
            tv.setTextColor(titleTextColor);
        }
    }


    public void setSelectedTextColor(int selectedTextColor) {
        this.selectedTextColor = selectedTextColor;
        for (CommonWheelPicker picker : pickers) {
            picker.setSelectedItemTextColor(selectedTextColor);
        }

    }

    public void setWheelTextColor(int wheelTextColor) {
        this.wheelTextColor = wheelTextColor;
        for (CommonWheelPicker picker : pickers) {
            picker.setItemTextColor(wheelTextColor);
        }
    }

    public void setTitleTextSize(int textSize) {
        this.titleTextSize = textSize;
        int count = titleLayout.getChildCount();
        for (int i = 0; i < count; i++) {
            TextView tv = (TextView) titleLayout.getChildAt(i);
            tv.setTextSize(textSize);
        }
    }

    public void setWheelTextSize(int textSize) {
        for (CommonWheelPicker picker : pickers) {
            picker.setItemTextSize(textSize);
        }
    }

    public void setNormalWheelTextSize(int textSize) {
        for (CommonWheelPicker picker : pickers) {
            picker.setNormalItemTextSize(textSize);
        }
    }

    public void setWheelVisibleItemCount(int visibleItemCount) {

        for (CommonWheelPicker picker : pickers) {
            picker.setVisibleItemCount(visibleItemCount);
        }
    }

    public void setScrollCircle(boolean isScrollContinuous) {
        for (CommonWheelPicker picker : pickers) {
            picker.setCyclic(isScrollContinuous);
        }
    }


    protected CommonWheelPicker createPicker(int index) {
        // The root of view_wheel_picker must be a CommonWheelPicker. Inflating with no parent
        // leaves the layout params to buildWheels.
        CommonWheelPicker picker = (CommonWheelPicker) (LayoutInflater.from(wheelContext).inflate(R.layout.view_wheel_picker, null));
        picker.setTag(index);
        picker.setSelectedItemTextColor(selectedTextColor);
        picker.setItemTextColor(wheelTextColor);
        return picker;
    }


    public void setOnPickerChangedListener(Runnable runnable) {
        this.pickerChangedListener = runnable;
    }

    /**
     * 设置滚轮item的间距
     *
     * @param itemSpace 滚轮item的间距
     */
    public void setItemSpace(int itemSpace) {
        for (CommonWheelPicker picker : pickers) {
            picker.setItemSpace(itemSpace);
        }
    }

    public void setUnitMarginEnd(int unitMarginEnd) {
        this.unitMarginEnd = unitMarginEnd;
    }

    /**
     * indicatorHeight is read only by updateIndicators, which runs when the first wheel reports a
     * new item height.
     */
    public void setWheelIndicatorSize(int indicatorHeight) {
        this.indicatorHeight = indicatorHeight;
        requestLayout();
    }

    public void setWheelIndicatorColor(int color) {
        this.topIndicator.setBackgroundColor(color);
        this.bottomIndicator.setBackgroundColor(color);
    }

    public void setOnWheelPickSelectedListener(WheelPickSelectedListener walletWheelPickSelectedListener) {

    }

    private float unitTextSize = 14f; // unit text size
    private int unitTextColor = Color.BLACK; // unit color

    public void setUnitLabels(List<String> unitLabels) {
        this.unitLabels = unitLabels;
    }

    public void setUnitTextColor(int unitTextColor) {
        this.unitTextColor = unitTextColor;
    }

    public void setUnitTextSize(float sizeSp) {
        this.unitTextSize = sizeSp;
    }

}
