package com.ralsadex.bmcomm.ui.view.smarthorizontal;

import android.content.Context;
import android.util.AttributeSet;

import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;
import com.scwang.smart.refresh.layout.simple.SimpleComponent;

/**
 * The base of a load-more footer at the end of a horizontally scrolling list: it moves in with the
 * content; subclasses inflate their views and react to the state changes.
 */
public class HorizontalFooter extends SimpleComponent implements RefreshFooter {

    public HorizontalFooter(Context context) {
        this(context, null);
    }

    public HorizontalFooter(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        mSpinnerStyle = SpinnerStyle.Translate;
    }

    @Override
    public boolean setNoMoreData(boolean noMoreData) {
        return false;
    }
}
