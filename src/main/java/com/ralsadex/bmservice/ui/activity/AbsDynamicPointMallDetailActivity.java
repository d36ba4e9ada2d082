/*
 * Base activity for detail pages shown as cards in a RecyclerView; it wires a MultiCardEngine and
 * a video player controller to that list. initBinding builds the engine first, then adds a scroll
 * listener that asks the player to recheck item visibility on every scroll. initViewModel links
 * view models: a pre-push dialog signal makes the player leave full screen, and cell click reports
 * are observed and logged.
 */
package com.ralsadex.bmservice.ui.activity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import service.CardRefresher;

import com.ralsadex.bmcomm.base.BaseDataBindingActivity;
import com.ralsadex.bmcomm.viewmodel.PrePushDialogViewModel;
import com.ralsadex.liblog.TLog;
import com.ralsadex.multicard.core.MultiCardEngine;
import com.ralsadex.multicard.viewmodel.CellClickDataViewModel;

import org.json.JSONObject;

import card.CellClickSupport;
import card.CellExposureSupport;
import card.PlayerHost;
import card.PlayerManager;

public abstract class AbsDynamicPointMallDetailActivity<V extends ViewDataBinding> extends BaseDataBindingActivity<V> {
    /**
     * PlayerCtrl & cellClick & exposure engine
     */
    protected MultiCardEngine engine;
    /**
     * Holds the PlayerManager created in initMultiCardEngine. It is null until then, which the
     * dialog observer checks for.
     */
    protected PlayerHost videoCtrl;

    /**
     * This is called several times (engine builder, player, scroll settings), so it should return
     * the same view each time.
     */
    @NonNull
    public abstract RecyclerView getRecyclerView();

    @Override
    protected void initBinding() {
        // The engine and player are created before the scroll listener is added, because
        // onPageScrolled dereferences videoCtrl.
        initMultiCardEngine();
        getRecyclerView().setOverScrollMode(View.OVER_SCROLL_NEVER);
        getRecyclerView().addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                onPageScrolled();
            }
        });
    }

    /**
     * 初始化builder
     */
    protected void initMultiCardEngine() {
        // The refresher only logs the action and card position. Click and exposure support are new
        // instances per activity.
        engine = MultiCardEngine.newBuilder().setViewModelStoreOwner(this).setLifecycleOwner(this).setDataFactory(new CardRefresher() {
            @Override
            public void onRefresh(String action, int targetCardPos) {
                TLog.d("lz", "onRefresh: actionUrl = " + action + " ,cardPos = " + targetCardPos);
            }
        }).setCellClickSupport(new CellClickSupport()).setCardEventSupport(new CellExposureSupport()).setRecyclerView(getRecyclerView()).build();

        // The player uses mLoadService's load layout as its container, so mLoadService must
        // already exist. The same object is registered with the engine under PlayerHost, which
        // needs the cast back to PlayerManager.
        videoCtrl = new PlayerManager(mLoadService.getLoadLayout(), getRecyclerView());
        engine.register(PlayerHost.class, (PlayerManager) videoCtrl);
    }

    private void onPageScrolled() {
        videoCtrl.refreshVisibility();
    }

    @Override
    protected void initViewModel() {
        CellClickDataViewModel cellClickDataViewModel = getActivityViewModelProvider().get(CellClickDataViewModel.class);
        cellClickDataViewModel.init(this);

        getAppViewModelProvider()
                .get(PrePushDialogViewModel.class)
                .getLiveData()
                .observe(this, show -> {
                    // A null value is ignored. Only true makes the player leave full screen; false
                    // does nothing.
                    if (null == show) return;
                    if (show) {
                        if (null != videoCtrl) {
                            videoCtrl.exitFullScreen();
                        }
                    }
                });

        cellClickDataViewModel.getReportData().observe(this, new Observer<JSONObject>() {
            @Override
            public void onChanged(JSONObject json) {
                TLog.d("lz", "onChanged: cellClick");
            }
        });
    }
}
