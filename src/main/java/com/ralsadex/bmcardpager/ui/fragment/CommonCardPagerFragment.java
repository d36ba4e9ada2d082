/*
 * A card pager fragment whose request code comes from the fragment arguments. It gives the base
 * class its layout, and the recycler view and refresh layout from its data binding.
 */
package com.ralsadex.bmcardpager.ui.fragment;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.ralsadex.bmcardpager.R;
import com.ralsadex.bmcardpager.databinding.FragmentCommonCardpagerBindingImpl;
import com.ralsadex.bmcomm.ui.view.SmartRefreshLayoutNested;

public class CommonCardPagerFragment extends BaseCardPagerFragment<FragmentCommonCardpagerBindingImpl> {

    @Override
    protected void initParameters() {
        super.initParameters();
        Bundle bundle = getArguments();
        // With no arguments, reqCode keeps the value it had after super.initParameters().
        if (bundle != null){
            reqCode = bundle.getString("card_pager_req_code");
        }
    }

    @Override
    protected int getLayoutId(){
        return R.layout.fragment_common_cardpager;
    }

    @Override
    protected RecyclerView getRecyclerView(){
        return mBinding.cardsRecyclerView;
    }

    @Override
    protected SmartRefreshLayoutNested getSmartRefreshLayout(){
        return mBinding.refreshLayout;
    }

    /**
     * Stores the loading type on the base field and switches the refresh header's animation type,
     * so mBinding must already be bound.
     */
    protected void resetLoadingType(String loadingType) {
        this.loadingType = loadingType;
        mBinding.tclRefreshHead.setLottieType(1);
    }

}
