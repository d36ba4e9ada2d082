/*
 * Shows a device's recommended scenes in a two-column grid, with a title and a link to the full
 * list. init must be called after construction to find the child views, build the adapter and wire
 * the link that opens SceneMoreActivity. Each time the view becomes visible, it obtains
 * RnSceneViewModel from the hosting activity and asks it to load scenes. The view model's LiveData
 * then drives the title, the link, the reported height and the grid. setDisabled and setRN3_0
 * restyle the view and refresh or rebuild the adapter.
 */
package com.ralsadex.bmreact.device.rnpackage.airconpackage;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.ralsadex.bmbase.frame.BaseApplication;
import com.ralsadex.bmdb.iot.entities.Device;
import com.ralsadex.bmiotcommon.event.EventTransManager;
import com.ralsadex.bmreact.R;
import com.ralsadex.bmreact.adapters.SceneAdapter;
import com.ralsadex.bmreact.beans.SceneBean;
import com.ralsadex.bmreact.viewmodel.RnSceneViewModel;
import com.ralsadex.libbaseui.utils.ClickUtils;
import com.ralsadex.libbaseui.utils.StringCheckUtils;
import com.ralsadex.libreact.listeners.RnLifecycleListener;

import java.util.ArrayList;
import java.util.List;

public class SceneView extends LinearLayout implements RnLifecycleListener {
    private TextView sceneTitle;
    private View moreSceneEnter;
    private TextView moreTxt;
    private ImageView moreArrow;
    private RecyclerView recyclerView;

    private RnSceneViewModel mViewModel;

    private Device device;
    private List<SceneBean> sceneBeans = new ArrayList<>();
    private SceneAdapter adapter;

    private Context context;

    public SceneView(Context context) {
        this(context, null);
    }

    private boolean disabled = false;
    /**
     * Selects the 3.0 style: it is passed to the adapter twice and to SceneMoreActivity, and it
     * chooses the reported height.
     */
    private boolean isRN3_0 = false;

    /**
     * The flag is set after the chained constructors have inflated the layout; init later builds
     * the adapter with this value.
     */
    public SceneView(Context context, boolean isRN3_0) {
        this(context, null);
        this.isRN3_0 = isRN3_0;
    }

    public SceneView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SceneView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        // Inflates the layout into this LinearLayout; child lookups are left to init.
        LayoutInflater.from(context).inflate(R.layout.bmreact_scene_view, this);
    }

    private void initAdapter() {
        // Creates a new adapter over sceneBeans each time it is called, replacing the previous
        // one; init must already have found recyclerView.
        adapter = new SceneAdapter(sceneBeans, context, disabled, device, isRN3_0, isRN3_0);
        recyclerView.setAdapter(adapter);
    }

    @SuppressLint("NotifyDataSetChanged")
    private void initViewModel() {
        // Runs once: later visibility changes reuse the same view model and observer.
        if (mViewModel != null) {
            return;
        }
        Context context = getContext();
        // Only an AppCompatActivity context gets a view model; otherwise mViewModel stays null,
        // and both loading and the more-scenes link do nothing.
        if (context instanceof AppCompatActivity) {
            AppCompatActivity activity = (AppCompatActivity) context;
            mViewModel = new ViewModelProvider(activity, ViewModelProvider.AndroidViewModelFactory.getInstance(BaseApplication.getInstance())).get(RnSceneViewModel.class);
            mViewModel.mSceneListLiveData.observe(activity, booleanListPair -> {
                // The pair's first element decides whether the more-scenes link is shown.
                showMoreScene(booleanListPair.first);
                // A non-empty list shows the title, reports a height of 273 for the 3.0 style or
                // 202 otherwise, and replaces the adapter data. An empty list hides the title
                // and clears the adapter data; no height is reported.
                if (StringCheckUtils.isNotEmptyList(booleanListPair.second)) {
                    sceneTitle.setVisibility(View.VISIBLE);
                    if (heightListener != null) {
                        heightListener.setHeight(isRN3_0 ? 273 : 202);
                    }
                    adapter.setList(booleanListPair.second);
                } else {
                    sceneTitle.setVisibility(View.GONE);
                    adapter.setList(new ArrayList<>());
                }
            });

        }

    }

    private void loadData() {
        if (mViewModel != null) {
            // Does nothing until initViewModel has set the view model.
            mViewModel.loadSceneBeans(device, true);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {

    }

    private void showMoreScene(boolean hasMore) {
        moreSceneEnter.setVisibility(hasMore ? VISIBLE : GONE);
    }

    /**
     * Optional: a height is reported only when one was given to init and the list is non-empty.
     */
    private SceneHeightListener heightListener;

    /**
     * Must run before setDisabled and setRN3_0, which use the views and recyclerView found here.
     * It must also run before data arrives, because the observer uses sceneTitle and the adapter.
     */
    public void init(Device device, SceneHeightListener heightListener) {
        this.device = device;
        this.heightListener = heightListener;
        sceneTitle = findViewById(R.id.scene_title);
        moreSceneEnter = findViewById(R.id.tv_more_scene);
        moreTxt = findViewById(R.id.tv_more_scene_text);
        moreArrow = findViewById(R.id.tv_more_scene_arrow);
        recyclerView = findViewById(R.id.recyclerview);
        recyclerView.setLayoutManager(new GridLayoutManager(context, 2));
        initAdapter();

        moreSceneEnter.setOnClickListener(v -> {
            // Blocks quick repeated taps; the full list opens only once the view model exists.
            ClickUtils.disableClickTemporarily(v);
            if (mViewModel != null) {
                SceneMoreActivity.start(context, mViewModel.getAllBeanList(), device, disabled, isRN3_0);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

    }

    @Override
    public void onDestroy() {

    }

    @Override
    protected void onVisibilityChanged(@NonNull View changedView, int visibility) {
        // Every change to VISIBLE reloads the scenes, while initViewModel sets up the view model
        // only the first time.
        if (visibility == VISIBLE) {
            initViewModel();
            loadData();
        }
    }

    @Override
    public void requestLayout() {
        // After the normal request, a posted task measures this view with EXACTLY specs at its
        // current width and height, then lays it out at its current bounds.
        super.requestLayout();
        post(() -> {
            int measuredWidth = View.MeasureSpec.makeMeasureSpec(getWidth(), View.MeasureSpec.EXACTLY);
            int measuredHeight = View.MeasureSpec.makeMeasureSpec(getHeight(), View.MeasureSpec.EXACTLY);
            measure(measuredWidth, measuredHeight);
            layout(getLeft(), getTop(), getRight(), getBottom());
        });
    }

    public void setDisabled(boolean disabled) {
        this.disabled = disabled;
        // Disabling dims the title and link colors and switches to the gray arrow. The adapter is
        // refreshed if it exists, and the change is broadcast so an open SceneMoreActivity updates
        // its adapter too.
        sceneTitle.setTextColor(context.getResources().getColor(disabled ? R.color.main_text_color_20 : R.color.main_text_color));
        moreTxt.setTextColor(context.getResources().getColor(disabled ? R.color.main_text_color_20 : R.color.main_text_color_40));
        moreArrow.setImageResource(disabled ? R.mipmap.bmreact_icon_arrow_right_new_gray : R.mipmap.bmreact_icon_arrow_right_new);
        if (adapter != null) {
            adapter.setDisabledAndRefresh(disabled);
        }
        EventTransManager.getInstance().setDeviceSceneDisable(disabled);
    }

    public void setRN3_0(boolean RN3_0) {
        // Rebuilds the adapter only when the flag actually changes; the new adapter starts from
        // sceneBeans, and init must have run.
        if (isRN3_0 != RN3_0) {
            this.isRN3_0 = RN3_0;
            initAdapter();
        }
    }
}
