// Stand-in for ConsecutiveScroller (com.donkingliang.consecutivescroller, not served here):
// the interface a child implements to name the views that scroll inside it.
package com.donkingliang.consecutivescroller;

import android.view.View;

import java.util.List;

public interface IConsecutiveScroller {

    View getCurrentScrollerView();

    List<View> getScrolledViews();
}
