/*
 * Loads the product named by the productId argument and shows it as two rows. The first row is the
 * response bean itself, retyped as the head. The second is a data-less bean whose type makes
 * ProductDetailAdapter show the review pager. mProductId is filled in initBinding and read by
 * loadData, and the observer set in initViewModel is what turns the result into rows. Any failure
 * or empty list shows the error state instead.
 */
package com.ralsadex.bmdiscover.ui.comment

import androidx.recyclerview.widget.LinearLayoutManager
import com.ralsadex.bmcomm.base.BaseDataBindingFragment
import com.ralsadex.bmdiscover.R
import com.ralsadex.bmdiscover.db.table.ReviewAllBrowsingHistoryDao
import com.ralsadex.bmdiscover.db.table.ReviewAllEntity
import com.ralsadex.bmdiscover.databinding.FragmentProductDetailParentBinding
import com.ralsadex.bmdiscover.model.bean.ProductListBean
import com.ralsadex.bmdiscover.ui.adapter.ProductDetailAdapter
import com.ralsadex.bmdiscover.viewmodel.ProductDetailPCViewModel
import com.ralsadex.bmdiscover.viewmodel.ProductViewModel

/**
 * The start page of the product_detail graph: the product's head row and, below it, the pager of
 * its review lists (ProductDetailAdapter), loaded for the productId argument. With isInsertSQL the
 * product is written to the browsing history that ReviewAllActivity lists.
 */
class ProductDetailParentFragment : BaseDataBindingFragment<FragmentProductDetailParentBinding>() {

    companion object {
        /**
         * This is static, so all instances share one value: the last fragment to run initBinding
         * sets it, and it stays 0 until one has.
         */
        private var headerHeight = 0

        /**
         * The height above the list that the review pager row leaves free: the status bar.
         */
        @JvmStatic
        fun getHeaderHeight(): Int {
            return headerHeight
        }
    }

    private lateinit var productViewModel: ProductViewModel
    private lateinit var mAdapter: ProductDetailAdapter

    private var mProductId = ""
    private var mInsertSql = false

    override fun getLayoutId(): Int {
        return R.layout.fragment_product_detail_parent
    }

    override fun initBinding() {
        mProductId = arguments?.getString("productId") ?: ""
        // With no arguments, productId is empty and nothing is written to history; getBoolean also
        // gives false for an absent key.
        mInsertSql = arguments?.getBoolean("isInsertSQL") ?: false
        headerHeight = getStatusBarHeight()
    }

    override fun initViewModel() {
        productViewModel = getActivityViewModelProvider().get(ProductViewModel::class.java).apply {
            this.init(this@ProductDetailParentFragment)
        }
        mAdapter = ProductDetailAdapter(
            childFragmentManager,
            requireContext(),
            getActivityViewModelProvider().get(ProductDetailPCViewModel::class.java)
        )
        mBinding.rvProductDetail.layoutManager = LinearLayoutManager(requireContext())
        mBinding.rvProductDetail.adapter = mAdapter
        // The observer runs on every emission, so each later successful result clears and rebuilds
        // the rows and can insert the history row again.
        productViewModel.productListBeanData.observe(this) {
            val bean = it.beans
            // A response with an error, no bean, or a null or empty list all count as failure, so
            // a product with no list entries shows the error state.
            if (it.errorInfo != null || bean == null || bean.list.isNullOrEmpty()) {
                showError()
            } else {
                // The response bean is changed in place to TYPE_HEAD and reused as the head row;
                // the second row carries only TYPE_VIEWPAGER.
                bean.type = ProductListBean.TYPE_HEAD
                mAdapter.addDataListWithClear(listOf(bean, ProductListBean(type = ProductListBean.TYPE_VIEWPAGER)))
                showSuccess()
                if (mInsertSql) {
                    // If firstProductListDataBean is null nothing is written; otherwise cloneTo
                    // fills a fresh ReviewAllEntity, which is then inserted.
                    bean.firstProductListDataBean?.let { ReviewAllBrowsingHistoryDao.insert(ReviewAllEntity().apply { it.cloneTo(this) }) }
                }
            }
        }
    }

    override fun loadData() {
        // Always asks for page "1"; this fragment requests no later page.
        productViewModel.queryProductListData(productId = mProductId, page = "1")
    }
}
