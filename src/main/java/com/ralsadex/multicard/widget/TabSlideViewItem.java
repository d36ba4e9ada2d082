/*
 * Single tab view whose look comes wholly from a TabSlideItemBuilder. It inflates a data-bound
 * layout with a title, a selected background and a divider, then styles them. Selected and default
 * states swap text size, color and weight, and the selected state can add a gradient pill sized to
 * the text. The view's own width is the text width plus twice the builder's gap, so a changed gap
 * needs refreshHorizontalGap to take effect. Views are created only through the builder's build
 * method.
 */
package com.ralsadex.multicard.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import com.ralsadex.multicard.R;
import com.ralsadex.multicard.databinding.ViewTabSlideItemBinding;

/**
 * The lint check is suppressed because the only constructor is private and takes a builder.
 */
@SuppressLint("ViewConstructor")
public class TabSlideViewItem extends ConstraintLayout {

    private ViewTabSlideItemBinding itemBinding;

    private TextView title;
    private ImageView bgSelected;
    private TabSlideItemBuilder builder;

    private TabSlideViewItem(@NonNull Context context, TabSlideItemBuilder builder) {
        super(context);
        // Binding must come first, because buildView styles the inflated title, background and
        // divider.
        initDataBinding(context);
        buildView(builder);
    }

    /**
     * TabSlideView's tab listener calls this, so a selection restyles the item rather than only
     * changing its state.
     */
    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        if (selected) {
            setSelected();
        } else {
            setDefault();
        }
    }

    public void buildView(TabSlideItemBuilder builder) {
        this.builder = builder;
        itemBinding.setBuilder(builder);
        // The initial state comes from the builder's selected flag, not from the view's selected
        // state.
        if (builder.selected) setSelected();
        else setDefault();
        if (builder.dividerVisible) {
            itemBinding.divider.setBackgroundColor(builder.dividerColor);
            ViewGroup.LayoutParams lp = itemBinding.divider.getLayoutParams();
            // dividerHeight defaults to 0, so a visible divider needs a height set on the builder.
            lp.height = builder.dividerHeight;
            itemBinding.divider.setLayoutParams(lp);
            itemBinding.divider.setVisibility(VISIBLE);
        } else {
            itemBinding.divider.setVisibility(GONE);
        }
        refreshHorizontalGap();
    }

    private void initDataBinding(Context context) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with attach set, so the layout becomes this view's child.
        itemBinding = DataBindingUtil.inflate(inflater, R.layout.view_tab_slide_item, this, true);
        title = itemBinding.title;
        bgSelected = itemBinding.bgSelected;
    }

    private void setSelected() {
        // A start color of 0 skips the gradient. The pill is the text width plus padding on both
        // sides, for example 100 + 2*8 = 116 px. Its height is selectedHeight, which defaults to
        // 0.
        if (builder.selectedGradientStart != 0) {
            GradientDrawable drawable = new GradientDrawable(GradientDrawable.Orientation.BL_TR, new int[]{
                    builder.selectedGradientStart, builder.selectedGradientEnd
            });
            bgSelected.setBackground(drawable);
            int wdt = (int) (getTextWidth() + builder.horizontalPadding * 2);
            ViewGroup.LayoutParams lp = bgSelected.getLayoutParams();
            lp.width = wdt;
            lp.height = builder.selectedHeight;
            bgSelected.setLayoutParams(lp);
        }
        // The one-argument setTextSize takes scaled pixels.
        title.setTextSize(builder.selectedTextSize);
        title.setTextColor(builder.selectedTextColor);
        setBold(builder.bold);
    }

    private void setDefault() {
        // Clearing the background hides the pill without resizing it.
        bgSelected.setBackground(null);
        title.setTextSize(builder.defaultTextSize);
        title.setTextColor(builder.defaultTextColor);
        // The default state is never bold, whatever the builder's bold flag says.
        setBold(false);
    }

    public TabSlideItemBuilder getBuilder() {
        return builder;
    }

    public float getTextWidth() {
        if (TextUtils.isEmpty(builder.text)) return 0;
        // Measured with the title's current paint, so the result follows whichever text size the
        // current state applied.
        return title.getPaint().measureText(builder.text);
    }

    public float getViewWidth() {
        // Example: a text of 100 px and a gap of 30 px give 160 px.
        return getTextWidth() + builder.gap * 2;
    }

    public void refreshHorizontalGap() {
        // A gap of 0 leaves the layout params untouched. Otherwise new params replace any existing
        // ones, with the height matching the parent.
        if (builder.gap > 0) {
            int wdt = (int) (builder.gap * 2 + getTextWidth());
            ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(wdt, ViewGroup.LayoutParams.MATCH_PARENT);
            setLayoutParams(lp);
        }
    }

    public void setBold(boolean bold) {
        if (bold) {
            title.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        } else {
            title.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }
    }

    /**
     * Mutable settings shared by reference with the built view, so later setters such as setGap
     * are seen through getBuilder.
     */
    public static class TabSlideItemBuilder {
        /**
         * Horizontal space in pixels on each side of the text.
         */
        private int gap;
        private String text;
        private boolean selected;
        private int defaultTextSize;
        private int selectedTextSize;
        private int defaultTextColor;
        private int selectedTextColor;
        private int selectedGradientStart;
        private int selectedGradientEnd;
        private int selectedHeight;
        private boolean bold;
        private int horizontalPadding;
        private int dividerColor;
        private int dividerHeight;
        private boolean dividerVisible;

        /**
         * Colors are ARGB ints. The constructor leaves selectedHeight, horizontalPadding and
         * dividerHeight at 0.
         */
        public TabSlideItemBuilder() {
            gap = 0;
            selected = false;
            defaultTextSize = 16;
            defaultTextColor = 0xff999999;
            selectedGradientStart = 0xffff7676;
            selectedGradientEnd = 0xffffc9c9;
            bold = true;
            selectedTextSize = 16;
            selectedTextColor = 0xff2d3132;
            dividerColor = 0xffe6e6e6;
            dividerVisible = true;
        }

        public String getText() {
            return text;
        }

        public TabSlideItemBuilder setGap(int gap) {
            this.gap = gap;
            return this;
        }

        public TabSlideItemBuilder setText(String text) {
            this.text = text;
            return this;
        }

        public TabSlideItemBuilder setSelected2(boolean selected) {
            this.selected = selected;
            return this;
        }

        public TabSlideItemBuilder setDefaultTextSize(int defaultTextSize) {
            this.defaultTextSize = defaultTextSize;
            return this;
        }

        public TabSlideItemBuilder setSelectedTextSize(int selectedTextSize) {
            this.selectedTextSize = selectedTextSize;
            return this;
        }

        public TabSlideItemBuilder setDefaultTextColor(int defaultTextColor) {
            this.defaultTextColor = defaultTextColor;
            return this;
        }

        public TabSlideItemBuilder setSelectedGradientStart(int selectedGradientStart) {
            this.selectedGradientStart = selectedGradientStart;
            return this;
        }

        public TabSlideItemBuilder setSelectedGradientEnd(int selectedGradientEnd) {
            this.selectedGradientEnd = selectedGradientEnd;
            return this;
        }

        public TabSlideItemBuilder setSelectedHeight(int selectedHeight) {
            this.selectedHeight = selectedHeight;
            return this;
        }

        public TabSlideItemBuilder setBold2(boolean bold) {
            this.bold = bold;
            return this;
        }

        public TabSlideItemBuilder setSelectedTextColor(int selectedTextColor) {
            this.selectedTextColor = selectedTextColor;
            return this;
        }

        public TabSlideItemBuilder setHorizontalPadding(int horizontalPadding) {
            this.horizontalPadding = horizontalPadding;
            return this;
        }

        public TabSlideItemBuilder setDividerColor(int dividerColor) {
            this.dividerColor = dividerColor;
            return this;
        }

        public TabSlideItemBuilder setDividerHeight(int dividerHeight) {
            this.dividerHeight = dividerHeight;
            return this;
        }

        public TabSlideItemBuilder setDividerVisible(boolean dividerVisible) {
            this.dividerVisible = dividerVisible;
            return this;
        }

        /**
         * Each call makes a new view that keeps this builder itself, not a copy.
         */
        public TabSlideViewItem build(@NonNull Context context) {
            return new TabSlideViewItem(context, this);
        }
    }
}
