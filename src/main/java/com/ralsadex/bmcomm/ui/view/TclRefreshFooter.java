package com.ralsadex.bmcomm.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.ralsadex.bmcomm.R;
import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.simple.SimpleComponent;

/**
 * The app's load-more footer: one line of text between two short dividers. It reads "pull up",
 * "loading", or, once the list has no more data, the text of the string resource noMoreDataText.
 * Subclasses may inflate their own layout in initView (or setUpViews), setting titleText.
 */
public class TclRefreshFooter extends SimpleComponent implements RefreshFooter {

    protected TextView titleText;
    protected String defaultTitle;
    protected String editModeTitle;
    protected String loadingTitle;
    /** String resource shown when there is no more data. */
    protected int noMoreDataText = R.string.tcl_footer_nothing;
    protected boolean noMoreData;

    public TclRefreshFooter(Context context) {
        this(context, null);
    }

    public TclRefreshFooter(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TclRefreshFooter(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        defaultTitle = context.getString(R.string.tcl_footer_pull_up);
        editModeTitle = defaultTitle;
        loadingTitle = context.getString(R.string.tcl_footer_loading);
        setUpViews(context);
    }

    /** Sets up the footer's views; calls initView. */
    protected void setUpViews(Context context) {
        initView(context);
    }

    protected void initView(Context context) {
        View.inflate(context, R.layout.tcl_refresh_footer, this);
        titleText = findViewById(R.id.tv_name);
        titleText.setText(isInEditMode() ? editModeTitle : defaultTitle);
    }

    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
        if (noMoreData || titleText == null) {
            return;
        }
        switch (newState) {
            case Loading:
            case LoadReleased:
                titleText.setText(loadingTitle);
                break;
            case None:
            case PullUpToLoad:
            case ReleaseToLoad:
                titleText.setText(defaultTitle);
                break;
            default:
                break;
        }
    }

    @Override
    public boolean setNoMoreData(boolean noMoreData) {
        return showNoMoreData(noMoreData);
    }

    /** Shows the no-more-data text, or the pull-up text again; true: the footer shows it itself. */
    protected boolean showNoMoreData(boolean noMoreData) {
        this.noMoreData = noMoreData;
        if (titleText != null) {
            titleText.setText(noMoreData ? getContext().getString(noMoreDataText) : defaultTitle);
        }
        return true;
    }
}
