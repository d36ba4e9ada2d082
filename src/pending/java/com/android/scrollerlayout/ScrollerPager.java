/*
 * Wraps an inflated RecyclerView as a pager. Nothing is wired up until setAdapter runs, which
 * creates the layout manager, attaches the snapping scroll listener and touch tracking, hooks up
 * item clicks, and only then sets the adapter. getManager and setSelectedListener depend on that
 * call having happened.
 */
package com.android.scrollerlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

import listener.ItemClickListener;

public class ScrollerPager extends RelativeLayout {

    private RecyclerView recyclerView;
    private List<Object> items;
    private BaseQuickAdapter adapter;
    private ScrollZoomLayoutManager layoutManager;
    private ScrollListener scrollListener;

    private boolean userTouched;
    private int startLeft;

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    public BaseQuickAdapter getAdapter() {
        return adapter;
    }

    public ScrollerPager(@NonNull Context context) {
        this(context, null);
    }

    public ScrollerPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * All constructors end here; the layout is inflated at once, but the layout manager waits for
     * setAdapter.
     */
    public ScrollerPager(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        items = new ArrayList<>();

        initView(context);
    }

    private void initView(Context context) {
        View.inflate(context, R.layout.scroller_layout, this);
        recyclerView = findViewById(R.id.recyclerview);
    }

    private void initLayoutManager() {
        // 15 dp converted to pixels and handed to the layout manager.
        final int px = dpToPx(15);
        layoutManager = new ScrollZoomLayoutManager(getContext(), px);
        recyclerView.setLayoutManager(layoutManager);

        recyclerView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The listener removes itself on its first call, so startLeft is read only once,
                // after the first layout pass.
                recyclerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                startLeft = layoutManager.getStartLeft();
            }
        });
    }

    public void setAdapter(BaseQuickAdapter adapter) {
        this.adapter = adapter;

        // Order matters: bindItemClick reads this.adapter, so the field is set first, and the
        // layout manager exists before the adapter is attached.
        initLayoutManager();
        bindScrollListeners();
        bindItemClick();

        recyclerView.setAdapter(adapter);
    }

    private void bindScrollListeners() {
        if (scrollListener == null) {
            scrollListener = new ScrollListener();
        }
        recyclerView.addOnScrollListener(scrollListener);
        recyclerView.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                Log.d("ScrollerPager", "onTouch");
                userTouched = true;
                // Returning false leaves the event to the RecyclerView, so scrolling still works
                // and the touch is only noted.
                return false;
            }
        });
    }

    private void bindItemClick() {
        adapter.setOnItemClickListener(new ItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Clicking an item scrolls the manager toward that position, using a fresh State
                // object.
                layoutManager.smoothScrollToPosition(recyclerView, new RecyclerView.State(), position);
            }
        });
    }

    private int dpToPx(float dpValue) {
        final float scale = getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds to the nearest pixel instead of truncating: 1.5 dp
        // at density 3 gives 4.5 + 0.5 = 5 px.
        return (int) (dpValue * scale + 0.5f);
    }

    public ScrollZoomLayoutManager getManager() {
        return layoutManager;
    }

    public void setSelectedListener(OnSelectedListener l) {
        // Call only after setAdapter, because layoutManager is null until then.
        layoutManager.setSelectedListener(l);
    }
}
