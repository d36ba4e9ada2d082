/*
 * Shows a bottom dialog listing recommended products for a scene and opens a product's shop page
 * when it is tapped. Callers use showShopList, which puts a title and product IDs into the
 * arguments. loadData reads those arguments, shows the loading state and observes the list from
 * the activity-scoped view model. The result switches the LoadSir state layer to error or success,
 * resizes the dialog to fit the item count and fills the adapter. A reload signal from
 * LoadsirViewModel runs loadData again, so the same path serves retries.
 */
package com.ralsadex.bmscene.views.scene

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ScreenUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralsadex.bmbase.loadsir.EmptyCallback
import com.ralsadex.bmbase.loadsir.ErrorCallback
import com.ralsadex.bmbase.loadsir.HttpErrorCallback
import com.ralsadex.bmbase.viewmodel.LoadsirViewModel
import com.ralsadex.bmcomm.utils.RoundedCornersTransform
import com.ralsadex.bmcomm.utils.SimpleDividerDecoration
import com.ralsadex.bmdialog.comm.BaseDataBindingDialogFragment
import com.ralsadex.bmscene.R
import com.ralsadex.bmscene.databinding.RecommendSceneShopListBinding
import com.ralsadex.bmscene.entitys.RecommendSceneShopBean
import com.ralsadex.bmscene.viewmodel.RecommendSceneShopViewModel
import com.ralsadex.bmcomm.loadsir.LoadingCallback2
import com.ralsadex.libbaseui.utils.DensityUtils
import com.ralsadex.librouter.TclRouter
import me.jessyan.autosize.utils.AutoSizeUtils
import ui.drawable.PlaceholderDrawable
import com.kingja.loadsir.core.LoadService
import com.kingja.loadsir.core.LoadSir

/**
 * @desc RecommendSceneShopListFragment
 */
class RecommendSceneShopListFragment : BaseDataBindingDialogFragment<RecommendSceneShopListBinding>() {
    lateinit var mAdapter: BaseQuickAdapter<RecommendSceneShopBean, BaseViewHolder>
    lateinit var mViewModel: RecommendSceneShopViewModel
    lateinit var mLoadSirViewModel: LoadsirViewModel

    /**
     * Stays null until initLoadSir runs, and the show* helpers use safe calls, so state changes
     * made before then do nothing.
     */
    private var mLoadSir: LoadService<Any>? = null

    override fun getLayoutId(): Int {
        return R.layout.scene_recommend_shop_list_layout
    }

    override fun initBinding() {
        // Registers the state layer first so that later show* calls have something to switch.
        initLoadSir()
        binding.ivExit.setOnClickListener(View.OnClickListener {
            dismiss()
        })
        binding.recyclerviewShopList.layoutManager = LinearLayoutManager(context)
        // Each row gets the product image with 8dp rounded corners, a placeholder while it loads,
        // and the product's name and price as text.
        mAdapter = object : BaseQuickAdapter<RecommendSceneShopBean, BaseViewHolder>(R.layout.recommend_scene_shop_item_layout) {
            override fun convert(holder: BaseViewHolder, item: RecommendSceneShopBean) {
                val radius = AutoSizeUtils.dp2px(context, 8f).toFloat()
                Glide.with(context)
                    .load(item.productImage)
                    .placeholder(PlaceholderDrawable(context))//占位图片
                    .transform(
                        RoundedCornersTransform(
                            radius, radius, radius, radius
                        )
                    )
                    .into(holder.getView<ImageView>(R.id.iv_shop_icon))
                holder.setText(R.id.text_shop_name, item.productName)
                holder.setText(R.id.text_shop_price, item.productPrice)
            }
        }
        // Takes the item from the adapter's own data by position, opens its shop page, then closes
        // this dialog.
        mAdapter.setOnItemClickListener { adapter, _, position ->
            goToShopDetail(adapter.data[position] as RecommendSceneShopBean)
            dismiss()
        }
        binding.recyclerviewShopList.adapter = mAdapter
        // Draws 1px dividers in the given colour, using 16dp for both of the last two arguments.
        val divider = SimpleDividerDecoration(
            context,
            resources.getColor(R.color.color_E2E5EB), 1, SizeUtils.dp2px(16f), SizeUtils.dp2px(16f)
        )
        binding.recyclerviewShopList.addItemDecoration(divider)
    }

    override fun initLayoutParams(): WindowManager.LayoutParams? {
        // Starts at a fixed 553dp height, which updateDialogHeight replaces once data arrives.
        return setBottomHeightLp(DensityUtils.dipToPx(553f))
    }

    override fun initViewModel() {
        // Scoped to the activity, so this instance is shared with other fragments of the same
        // activity.
        mViewModel = getActivityViewModelProvider().get(RecommendSceneShopViewModel::class.java)
        mViewModel.init(this)
        // Scoped to this fragment; any value posted to reloadLiveData reloads the list.
        mLoadSirViewModel = getFragmentViewModelProvider().get(LoadsirViewModel::class.java)
        mLoadSirViewModel.reloadLiveData.observe(this, Observer {
            loadData()
        })
    }

    override fun loadData() {
        showLoading()
        val arguments = arguments
        // Either value may be null if the fragment was created without showShopList; the null
        // product list is passed on to the view model unchanged.
        val productIds = arguments?.getStringArrayList(KEY_PRODUCT_ID)
        val name = arguments?.getString(KEY_NAME)
        binding.textShopName.text = name
        val shopList = mViewModel.getShopList(productIds)
        shopList.observe(this) { list ->
            if (list.isNullOrEmpty()) {
                showError()
            } else {
                showSuccess()
                updateDialogHeight(getHeightBySize(list.size))
                // The cast lets the adapter take the list directly as its new data.
                mAdapter.setNewInstance(list as MutableList<RecommendSceneShopBean>?)
            }
        }
    }

    /**
     * Height grows by one row per item on top of a fixed part and is capped at a maximum, e.g.
     * size 3 needs SizeUtils.dp2px(137f) + 3 × SizeUtils.dp2px(104f).
     */
    private fun getHeightBySize(size: Int): Int {
        val maxHeight = ScreenUtils.getAppScreenHeight() - SizeUtils.dp2px(56f)
        val needHeight = SizeUtils.dp2px(137f) + SizeUtils.dp2px(104f) * size
        // The height is capped at the app screen height minus 56dp, so a long list scrolls inside
        // the dialog instead of growing past the screen.
        return if (needHeight > maxHeight) maxHeight else needHeight
    }

    private fun updateDialogHeight(height: Int) {
        val currentDialog = getDialog()
        this.dialog = currentDialog
        // Returns without resizing if the dialog or its window does not exist yet.
        if (currentDialog == null) return
        val window = currentDialog.window ?: return
        val lp = setBottomHeightLp(height) ?: return
        window.attributes = lp
    }

    private fun goToShopDetail(bean: RecommendSceneShopBean) {
        TclRouter.getInstance().from(view).build("/bmYouzan/mall")
            .withString("url", bean.productShopUrl)
            .withString("key_title", bean.productName)
            .withInt("cache_mode", -1)
            .navigation()
    }

    private fun initLoadSir() {
        mLoadSir = LoadSir.beginBuilder()
            .addCallback(ErrorCallback())
            .addCallback(EmptyCallback())
            .addCallback(HttpErrorCallback())
            .addCallback(LoadingCallback2())
            .build()
            .register(binding.stateView)
    }

    private fun showEmpty() {
        mLoadSir?.showCallback(EmptyCallback::class.java)
    }

    private fun showError() {
        // When there is a connection it shows the general error page; when there is none it shows
        // the HTTP error page.
        if (NetworkUtils.isConnected()) {
            mLoadSir?.showCallback(ErrorCallback::class.java)
        } else {
            mLoadSir?.showCallback(HttpErrorCallback::class.java)
        }
    }

    private fun showLoading() {
        mLoadSir?.showCallback(LoadingCallback2::class.java)
    }

    private fun showSuccess() {
        mLoadSir?.showSuccess()
    }

    companion object {
        const val TAG = "RecommendSceneShopListFragment"
        private const val KEY_PRODUCT_ID = "productIds"
        private const val KEY_NAME = "name"

        fun showShopList(name: String?, productIds: ArrayList<String>, fragmentManager: FragmentManager) {
            RecommendSceneShopListFragment().apply {
                arguments = Bundle().apply {
                    // The keys must match the ones loadData reads back.
                    putStringArrayList(KEY_PRODUCT_ID, productIds)
                    putString(KEY_NAME, name)
                }
            }.show(fragmentManager, TAG)
        }
    }
}
