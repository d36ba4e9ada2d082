/*
 * Lets the user pick one device from a list handed in through the arguments. loadData flattens the
 * DeviceClassBean tree into the visible ProductInfo entries, stores them in allProducts and shows
 * them all. Each text change then refilters that stored list by a case-insensitive substring of
 * productName. Tapping a row wraps the product in a DeviceSuggestionBean and posts it as a
 * fragment result on the parent fragment manager. It then pops back to the submit destination.
 */
package com.example.bmlogplatform.log.fragment

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.bmlogplatform.R
import com.example.bmlogplatform.databinding.FragmentFeedbackDeviceSearchBinding
import com.example.bmlogplatform.log.adapter.FeedbackDeviceSearchAdapter
import com.example.bmlogplatform.log.bean.DeviceSuggestionBean
import com.ralsadex.bmcomm.base.BaseDataBindingFragment
import com.ralsadex.bmiot_device_search.beans.DeviceClassBean
import com.ralsadex.bmiot_device_search.beans.ProductInfo
import java.util.Locale

/**
 * 设备搜索 Fragment.
 *
 * 接收全量设备数据列表，
 * 提供本地实时搜索功能，选中设备后通过 Fragment Result 返回结果。
 */
class FeedbackDeviceSearchFragment : BaseDataBindingFragment<FragmentFeedbackDeviceSearchBinding>() {

    companion object {
        /** 接收设备数据列表的 argument key */
        const val KEY_DATA_LIST = "data_list"
    }

    private val adapter by lazy { FeedbackDeviceSearchAdapter() }
    /**
     * Looked up again on every access rather than cached, so it always uses the current
     * NavHostFragment of this fragment.
     */
    private val navController get() = NavHostFragment.findNavController(this)

    /** 全量设备数据（搜索过滤前的原始列表） */
    private var allProducts: List<ProductInfo> = emptyList()

    override fun getLayoutId(): Int = R.layout.fragment_feedback_device_search

    override fun initViewModel() {
        // 本模块使用纯本地搜索，无需 ViewModel
    }

    override fun loadData() {
        // 从 arguments 中读取设备数据
        @Suppress("DEPRECATION")
        val bundleList = arguments?.getParcelableArrayList<DeviceClassBean>(KEY_DATA_LIST)?.toList()
        // A missing argument becomes an empty list, which makes the first filter show the
        // empty-state layout.
        allProducts = flattenDeviceClassBeans(bundleList ?: emptyList())
        // An empty keyword passes allProducts through unfiltered, so the full list appears before
        // anything is typed.
        filterProducts("")
        showSuccess()
    }

    override fun initBinding() {
        mBinding.ivBack.setOnClickListener {
            // navigateUp returns false when the graph has nothing to go up to; the host activity
            // is then closed instead.
            if (!navController.navigateUp()) activity?.finish()
        }
        mBinding.tvCancel.setOnClickListener {
            if (!navController.navigateUp()) activity?.finish()
        }

        mBinding.searchRecycler.layoutManager = LinearLayoutManager(requireContext())
        mBinding.searchRecycler.adapter = adapter
        adapter.setOnItemClickListener { _, _, position ->
            val product = adapter.getItemOrNull(position) ?: return@setOnItemClickListener
            // The result is set before the back stack is popped, so it is already waiting when the
            // submit page becomes active again.
            deliverResult(product)
            popBackToSubmitFragment()
        }

        // 实时搜索过滤
        mBinding.editSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Trimming means a query of only spaces counts as empty and shows every product.
                filterProducts(s?.toString()?.trim().orEmpty())
            }
        })
    }

    /**
     * 根据关键词过滤设备列表（本地实时过滤）.
     * 搜索范围：productName。
     */
    private fun filterProducts(keyword: String) {
        val filtered = if (keyword.isEmpty()) {
            allProducts
        } else {
            // Both keyword and name are lowercased with Locale.ROOT, so matching does not depend
            // on the device language; for example "Lamp" matches "Desk lamp".
            val kw = keyword.lowercase(Locale.ROOT)
            allProducts.filter { product ->
                product.productName?.lowercase(Locale.ROOT)?.contains(kw) == true
            }
        }
        // The adapter receives its own mutable copy, so changes made by the adapter do not touch
        // allProducts.
        val finalList = filtered.toList()
        if (finalList.isEmpty()) {
            mBinding.llDevSearchEmpty.root.visibility = View.VISIBLE
            mBinding.searchRecycler.visibility = View.GONE
        } else {
            mBinding.llDevSearchEmpty.root.visibility = View.GONE
            mBinding.searchRecycler.visibility = View.VISIBLE
        }
        // setNewInstance replaces the adapter's whole data set with the filtered copy.
        adapter.setNewInstance(finalList.toMutableList())
    }

    /**
     * 递归展开 DeviceClassBean 树，提取所有 ProductInfo（过滤 needShow()==false）.
     */
    private fun flattenDeviceClassBeans(list: List<DeviceClassBean>): List<ProductInfo> {
        val result = mutableListOf<ProductInfo>()
        list.forEach { collectProducts(result, it) }
        return result
    }

    private fun collectProducts(result: MutableList<ProductInfo>, bean: DeviceClassBean) {
        // Children are visited before the bean's own products, so nested products come earlier in
        // the flattened list than those of their parent.
        bean.children?.forEach { collectProducts(result, it) }
        bean.productInfos?.let { products ->
            result += products.filter { it.needShow() }
        }
    }

    /**
     * 将选中的设备封装为 DeviceSuggestionBean，
     * 并通过 Fragment Result 返回。
     */
    private fun deliverResult(product: ProductInfo) {
        // Null text fields become empty strings, while imageUrl may stay null; deviceType is
        // carried over as productModel.
        val result = DeviceSuggestionBean(
            productName = product.productName.orEmpty(),
            productModel = product.deviceType.orEmpty(),
            imageUrl = product.productUrl,
            productKey = product.productKey.orEmpty()
        )
        parentFragmentManager.setFragmentResult(
            "feedback_chose_device_request",
            Bundle().apply {
                // The request key and the bundle key are the same strings that
                // FeedbackMyDeviceFragment uses, so both pickers feed one listener.
                putParcelable("choseDeviceSuggestion", result)
            }
        )
    }

    /**
     * 设备搜索结果返回后，弹出回提交页面.
     */
    private fun popBackToSubmitFragment() {
        // With inclusive false, the submit destination stays on top; the call returns false when
        // that destination is not on the back stack.
        val popped = navController.popBackStack(R.id.feedback_submit_fragment, false)
        if (!popped) {
            // Fallback: go up one level, then try one more pop, and close the activity if that pop
            // also fails.
            navController.navigateUp()
            if (!navController.popBackStack()) activity?.finish()
        }
    }
}
