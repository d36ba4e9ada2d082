/*
 * Shows a vertical list of short videos and keeps it in sync with ShortVideoViewModel. The first
 * call to loadData fetches the first page, and the two refresh-layout listeners ask the view model
 * for a refreshed list or for more items. The two LiveData observers feed the results back into
 * the adapter: a full replacement for a refresh, and an append for a load-more. The isDestroy flag
 * links onDestroyView/onDestroy to the next onStart, which then scrolls back to the top and
 * rebinds the adapter to the lifecycle.
 */
package com.ralsadex.bmscreen.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.obbebex.viewmodel.UserInfoViewModel
import com.bridavio.p2plib.util.DeviceIdFactory
import com.ralsadex.bmbase.frame.BaseApplication
import com.ralsadex.bmcomm.base.BaseFragment
import com.ralsadex.bmscreen.databinding.ScreenFragmentMainMediaBinding
import com.ralsadex.bmscreen.ui.adapter.ShortVideoAdapter
import com.ralsadex.bmscreen.viewmodel.ShortVideoViewModel
import com.ralsadex.libaccount.bean.TclMnUserInfo

/**
 * 首页视频列表
 */
class ScreenShortVideoFragment : BaseFragment<ScreenFragmentMainMediaBinding>() {

    val TAG = "ShortVideoFragment"

    /**
     * Scoped to this fragment's provider; init runs only once, on first access, because the lazy
     * delegate caches the instance.
     */
    private val shortVideoViewModel by lazy { getFragmentViewModelProvider().get(ShortVideoViewModel::class.java).apply { init(this@ScreenShortVideoFragment) } }
    private var shortVideoAdapter: ShortVideoAdapter? = null
    /**
     * Guards initBinding so the adapter and refresh listeners are created only once, even if the
     * method is called again.
     */
    private var initBinding = false
    /**
     * Makes loadData fetch only once; later fetches come only from pull-to-refresh, load-more and
     * reloadData.
     */
    private var isLoadDataFirst = false
    /**
     * Set by onDestroy and onDestroyView, then read and cleared by onStart.
     */
    private var isDestroy = false

    /**
     * Comes from the application-wide provider, so the user info it holds is shared beyond this
     * fragment.
     */
    private val userInfoViewModel by lazy(UserInfoViewModelLoader)
    private object UserInfoViewModelLoader : Function0<UserInfoViewModel> {
        override operator fun invoke(): UserInfoViewModel {
            return BaseApplication.getInstance().getAppViewModelProvider().get(UserInfoViewModel::class.java)
        }
    }

    override fun isLazyLoad(): Boolean {
        return true
    }

    override fun loadData() {
        if(!isLoadDataFirst){
            showLoading()
            // The refresh listener and reloadData call the same method with true instead.
            shortVideoViewModel.getShortVideoList(false)
            isLoadDataFirst = true
        }
    }

    override fun initBinding() {
        if (initBinding) {
            return
        }
        initBinding = true

        val layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        mBinding.cardsRecyclerView.layoutManager = layoutManager
        // Without a context the adapter stays null, and both observers then skip their list
        // updates.
        if (context != null) {
            shortVideoAdapter = ShortVideoAdapter(context!!, requireActivity())
            shortVideoAdapter!!.bindLifecycle(lifecycle)
            mBinding.cardsRecyclerView.adapter = shortVideoAdapter
            mBinding.cardsRecyclerView.isFocusable = true
        }

        //加载更多
        mBinding.refreshLayout.setOnLoadMoreListener{
            shortVideoViewModel.loadMoreData()
        }

        mBinding.refreshLayout.setOnRefreshListener{
            shortVideoViewModel.getShortVideoList(true)
        }
    }

    override fun initViewModel() {
        if(context != null){
            // The value is read only once here, so later changes to the user info do not update
            // userId.
            val userInfoBean : TclMnUserInfo? = userInfoViewModel.getuserinfolivedata().getValue()
            // fall back to the device id when no account id is available
            val userId : String = userInfoBean?.accountId
                ?: DeviceIdFactory.getInstance(context).getDeviceUuid()

            shortVideoViewModel.userId = userId
        }

        // Each emission is a complete list that replaces the adapter contents; a null value
        // switches the page to its error state.
        shortVideoViewModel.videoListLiveData.observe(this){ data ->
            mBinding.refreshLayout.finishRefresh()
            if(data == null){
                showError()
            } else {
                showSuccess()
                mBinding.refreshLayout.finishRefresh()
                mBinding.refreshLayout.setEnableLoadMore(true)
                if(shortVideoAdapter != null){
                    shortVideoAdapter!!.addDataListWithClear(data)
                }
            }
        }

        // Load-more results are appended; a null or empty list adds nothing.
        shortVideoViewModel.moreListLiveData.observe(this){ list ->
            mBinding.refreshLayout.finishLoadMore()
            if(list != null && list.isNotEmpty()){
                if(shortVideoAdapter != null){
                    shortVideoAdapter!!.addDataList(list)
                }
            } else {
                mBinding.refreshLayout.setEnableLoadMore(true)
            }
        }

    }

    /**
     * Unlike loadData, this path is not guarded and always refetches.
     */
    override fun reloadData(container: ViewGroup?) {
        showLoading()
        shortVideoViewModel.getShortVideoList(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        setVisibility(true)
        // The !! asserts that the base class returned a view; if it returned null, this throws.
        return super.onCreateView(inflater, container, savedInstanceState)!!
    }

    override fun onDestroy() {
        super.onDestroy()
        isDestroy = true;
    }

    override fun onDestroyView() {
        super.onDestroyView()
        isDestroy = true
    }

    override fun onStart() {
        super.onStart()

        // After the view is destroyed, the next start shows the list from the top again.
        if(isDestroy){
            // Resets the list to its first item after the view was torn down.
            mBinding.cardsRecyclerView.scrollToPosition(0)
        }
        isDestroy = false;
        //关联生命周期
        if(shortVideoAdapter != null){
            // Rebinds on every start, not only after a destroy.
            shortVideoAdapter!!.bindLifecycle(lifecycle)
        }
    }
}
