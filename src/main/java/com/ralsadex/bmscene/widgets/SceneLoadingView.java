/*
 * A widget that only supplies the loading layout to BaseWidget; it sets up no data, so everything
 * it shows comes from scene_loading_view.
 */
package com.ralsadex.bmscene.widgets;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralsadex.bmcomm.ui.view.BaseWidget;
import com.ralsadex.bmscene.R;

public class SceneLoadingView extends BaseWidget {

    public SceneLoadingView(@NonNull Context context) {
        super(context);
    }

    public SceneLoadingView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public SceneLoadingView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.scene_loading_view;
    }

    /**
     * There is nothing to bind, because the layout is static.
     */
    @Override
    protected void initData() {

    }
}
