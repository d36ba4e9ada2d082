/*
 * Hosts the product detail screen. ARouter fills productId, and initBinding passes it, with
 * isInsertSQL set to true, as start arguments to the navigation graph inside the layout's
 * NavHostFragment. It then switches the page to its loaded state. The title, view-model and
 * data-loading hooks are left empty.
 */
package com.ralsadex.bmdiscover.ui.comment;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.ralsadex.bmcomm.base.BaseDataBindingActivity;
import com.ralsadex.bmdiscover.R;
import com.ralsadex.bmdiscover.databinding.ActivityProductDetailBinding;

import page.PageTitle;

/**
 * @ClassName: ProductDetailActivity
 */
@Route(path = "/discover/productDetail")
@PageTitle("发现商品详情页面")
public final class ProductDetailActivity extends BaseDataBindingActivity<ActivityProductDetailBinding> {

    /**
     * Must stay non-private because the injector assigns it directly; the empty default remains
     * when no extra is passed.
     */
    @Autowired(name = "productId")
    public String productId = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_product_detail;
    }

    @Override
    protected void initBinding() {
        Bundle args = new Bundle();
        args.putString("productId", productId);
        args.putBoolean("isInsertSQL", true);

        // If this container is missing or is not a NavHostFragment, no graph is set, but
        // showSuccess below still runs.
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.fragment_product_detail);
        NavHostFragment navHostFragment = null;
        if (fragment instanceof NavHostFragment) {
            navHostFragment = (NavHostFragment) fragment;
        }
        if (null != navHostFragment) {
            NavController navController = navHostFragment.getNavController();
            if (null != navController) {
                navController.setGraph(R.navigation.product_detail, args);
            }
        }
        showSuccess();
    }

    @Override
    protected void initTitle() {
    }

    @Override
    protected void initViewModel() {
    }

    @Override
    protected void loadData() {
    }
}
