/*
 * Shows the point-mall modules in a RecyclerView whose own vertical scrolling is turned off.
 * initViewModel takes both view models from the activity provider, sets up the list with a shadow
 * decoration and a bottom gap after the last item, and calls loadData each time
 * PointCenterViewModel's refresh LiveData emits. loadData starts a request through
 * PointMallAndAdViewModel and registers one cached observer that passes every published module
 * list to the adapter.
 */
package com.ralsadex.bmpointcenter.ui.fragment;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralsadex.bmcomm.base.BaseDataBindingFragment;
import com.ralsadex.bmpointcenter.R;
import com.ralsadex.bmpointcenter.databinding.FragmentPointMallAdBinding;
import com.ralsadex.bmpointcenter.ui.adapter.PointMallAndAdAdapter;
import com.ralsadex.bmpointcenter.viewmodel.PointCenterViewModel;
import com.ralsadex.bmpointcenter.viewmodel.PointMallAndAdViewModel;
import com.ralsadex.libbaseui.utils.DensityUtils;
import com.ralsadex.libbaseui.view.ShadowItemDecoration;

import points.model.FlashSaleModule;

import java.util.List;

public class PointMallAndAdFragment extends BaseDataBindingFragment<FragmentPointMallAdBinding> {
    private static final String TAG = PointMallAndAdFragment.class.getSimpleName();

    private PointMallAndAdViewModel pointMallAndAdViewModel;

    private PointMallAndAdAdapter pointMallAndAdAdapter;
    private PointCenterViewModel pointCenterViewModel;
    /**
     * Created on the first loadData and then reused, so every later load can remove and re-add
     * this same instance.
     */
    private Observer<List<FlashSaleModule>> pointMallObserver;

    @Override
    protected void initBinding() {
    }

    @Override
    protected void initViewModel() {
        pointMallAndAdViewModel = getActivityViewModelProvider().get(PointMallAndAdViewModel.class);
        pointCenterViewModel = getActivityViewModelProvider().get(PointCenterViewModel.class);
        // Passes this fragment to the mall view model before any data request is made from it.
        pointMallAndAdViewModel.init(this);

        // Returning false from canScrollVertically means the RecyclerView never scrolls vertically
        // by itself.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false) {
            /**
             * 禁止列表自身纵向滑动
             */
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };

        mBinding.rvPointMall.setLayoutManager(linearLayoutManager);
        mBinding.rvPointMall.addItemDecoration(new ShadowItemDecoration());

        pointMallAndAdAdapter = new PointMallAndAdAdapter(getContext(), this);

        // Adds 12dp below the last adapter position only. For example, with 5 items lastPosition
        // is 4, so only the view at position 4 gets the extra bottom offset.
        mBinding.rvPointMall.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Leaves the offsets as they are when no adapter is attached, because the item
                // count can't be read.
                if (parent.getAdapter() == null) {
                    return;
                }
                int itemCount = parent.getAdapter().getItemCount();
                int lastPosition = itemCount - 1;
                int curPosition = parent.getChildAdapterPosition(view);
                // 最后一项底部留出间距
                if (curPosition == lastPosition) {
                    outRect.bottom = DensityUtils.dp2px(12);
                }

            }
        });
        // Attached after both decorations, so the first layout already uses the shadow and the
        // bottom gap.
        mBinding.rvPointMall.setAdapter(pointMallAndAdAdapter);

        //收到刷新通知时重新加载数据
        pointCenterViewModel.getIsRefresh().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isRefresh) {
                loadData();
            }
        });
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_point_mall_ad;
    }

    @Override
    protected void loadData() {
        pointMallAndAdViewModel.requestPointMallData();
        // Called right after the request starts, without waiting for its result.
        showSuccess();

        if (pointMallObserver == null) {
            pointMallObserver = new Observer<List<FlashSaleModule>>() {
            @Override
            public void onChanged(List<FlashSaleModule> allPointMallInfoEntities) {
                // Each emitted list, including the null posted on failure, goes straight to the
                // adapter.
                if (pointMallAndAdAdapter != null) {
                    pointMallAndAdAdapter.setPointMallInfoEntities(allPointMallInfoEntities);
                }
            }
            };
        }
        // Removing before observing keeps a single registration of the shared observer, so
        // repeated refreshes never deliver one list several times.
        pointMallAndAdViewModel.getAllPointMallInfoEntityData().removeObserver(pointMallObserver);
        pointMallAndAdViewModel.getAllPointMallInfoEntityData().observe(this, pointMallObserver);


    }

}
