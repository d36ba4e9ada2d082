/*
 * Shows a dimmed popup that lists families and has one row that opens family management. The
 * constructor inflates the layout and wires the adapter and manage row in initViews before it
 * builds the EasyPopup. The click handlers read popup only when a tap happens, and by then it has
 * been assigned. Item taps go through onFamilyClick to whichever listener setListener stored last.
 * Both show methods anchor the popup with the same offsets. showBelowHidingManage first hides the
 * manage row, and nothing in this class makes that row visible again, so later showBelow calls
 * also show it hidden.
 */
package com.ralsadex.bmiot.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.ralsadex.bmdb.iot.entities.FamilySimpleInfo;
import com.ralsadex.bmiot.R;
import com.ralsadex.bmiot.adapter.family.FamilyListAdapter;
import com.ralsadex.bmiot.views.family.FamilyManageActivity;
import com.zyyoona7.popup.EasyPopup;

import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

/**
 * @ClassName FamilyListPopup
 */
public class FamilyListPopup {

    private Context context;
    private List<FamilySimpleInfo> families;
    private FamilyListAdapter adapter;
    private RecyclerView recyclerView;
    private ConstraintLayout manageLayout;
    private FamilyListAdapter.OnFamilyItemClickListener listener;
    /**
     * Decides only whether the marker dot is visible. The manage row itself is still shown.
     */
    private boolean showManageEntry;

    private final EasyPopup popup;

    public FamilyListPopup(Context context, List<FamilySimpleInfo> families, boolean showManageEntry) {
        this.context = context;
        this.families = families;
        this.showManageEntry = showManageEntry;

        // The layout is inflated with no parent, so the content view is sized by the WRAP_CONTENT
        // values that are passed to the popup below.
        View view = LayoutInflater.from(context).inflate(R.layout.iot_more_family_choose_layout, null);
        initViews(view);

        // The dim colour comes from a resource and is applied only while the popup is showing.
        popup = EasyPopup.create()
                .setContentView(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setFocusAndOutsideEnable(true)
                .setBackgroundDimEnable(true)
                .setDimColor(context.getResources().getColor(R.color.color_000000_20))
                .apply();
    }

    private void initViews(View view) {
        recyclerView = view.findViewById(R.id.family_list);
        View managerDot = view.findViewById(R.id.family_manager_dot);
        managerDot.setVisibility(showManageEntry ? View.VISIBLE : View.GONE);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        adapter = new FamilyListAdapter(context, families);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(layoutManager);

        manageLayout = (ConstraintLayout) view.findViewById(R.id.family_manage);
        // The manage row is the one path in this class that dismisses the popup by itself.
        manageLayout.setOnClickListener(this::onManageClick);

        // Item taps are forwarded only while a listener is set. Unlike the manage row, they do not
        // call popup.dismiss() here.
        adapter.setListener(index -> {
            onFamilyClick(index);
        });
    }

    @SensorsDataInstrumented
    private void onManageClick(View view) {
        // Starts the management screen first, then closes the popup, then reports the tap to
        // analytics.
        FamilyManageActivity.launch(context);
        popup.dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private void onFamilyClick(int index) {
        // With no listener set, item taps are dropped and the popup stays open.
        if (listener != null) {
            listener.onItemClick(index);
        }
    }

    public void dismiss() {
        if (popup != null) {
            popup.dismiss();
        }
    }

    public void setListener(FamilyListAdapter.OnFamilyItemClickListener listener) {
        this.listener = listener;
    }

    public void showBelow(View anchor) {
        // A null anchor shows nothing and gives no error.
        if (anchor == null) {
            return;
        }

        // Shifts the popup 5 dp left and 11 dp down from the anchor. Both values are converted to
        // pixels with the anchor's context.
        popup.showAtAnchorView(anchor, 2, 3, -AutoSizeUtils.dp2px(anchor.getContext(), 5), AutoSizeUtils.dp2px(anchor.getContext(), 11));
    }

    public void showBelowHidingManage(View anchor) {
        if (anchor == null) {
            return;
        }

        // Hides the row before showing, so this call and every later show leave out the management
        // entry.
        manageLayout.setVisibility(View.GONE);
        popup.showAtAnchorView(anchor, 2, 3, -AutoSizeUtils.dp2px(anchor.getContext(), 5), AutoSizeUtils.dp2px(anchor.getContext(), 11));
    }
}
