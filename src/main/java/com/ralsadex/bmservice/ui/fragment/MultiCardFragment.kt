/*
 * Hosts a RecyclerView of cards driven by a MultiCardEngine and keeps a video player host in step
 * with scrolling. initBinding builds the engine, binding it to this fragment's lifecycle and view
 * model store, the RecyclerView and click and exposure support. It then creates a PlayerManager
 * over the load layout and list and registers it with the engine as the PlayerHost. Card data
 * reaches the engine through refreshData, or from mDataList when the engine is built, so a list
 * stored before initBinding is not lost.
 */
package com.ralsadex.bmservice.ui.fragment

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.card.CardData
import card.CellClickSupport
import card.CellExposureSupport
import card.PlayerHost
import card.PlayerManager
import com.google.android.material.tabs.TabLayout
import com.ralsadex.bmcomm.base.BaseDataBindingFragment
import com.ralsadex.bmservice.R
import com.ralsadex.bmservice.databinding.FragmentMultiCardBinding
import com.ralsadex.liblog.TLog
import com.ralsadex.multicard.core.MultiCardEngine

class MultiCardFragment : BaseDataBindingFragment<FragmentMultiCardBinding>() {

    companion object {
        fun newInstance() : MultiCardFragment{
            return MultiCardFragment()
        }
    }

    protected var mDataList: List<CardData>? = null
    protected var engine: MultiCardEngine? = null
    protected var videoCtrl: PlayerHost? = null

    /**
     * Fires a synthetic tap at x = 0, halfway down the view, in view-local coordinates. For a view
     * with height 400, y = 200. Both events share downTime, and the
     * up event comes 100 ms later.
     */
    private fun simulateClick(view: View) {
        val downTime = SystemClock.uptimeMillis()
        val upTime = SystemClock.uptimeMillis()
        val location = IntArray(2)
        view.getLocationOnScreen(location)
        val x = 0f // X轴上的点击位置
        val y = view.height / 2f // Y轴上的点击位置，以视图中央为例

        // 创建MotionEvent对象，这里以ACTION_DOWN和ACTION_UP为例
        val motionEventDown = MotionEvent.obtain(downTime, upTime, MotionEvent.ACTION_DOWN, x, y, 0)
        val motionEventUp = MotionEvent.obtain(downTime, upTime + 100, MotionEvent.ACTION_UP, x, y, 0)

        // 将事件分发给视图
        view.dispatchTouchEvent(motionEventDown)
        view.dispatchTouchEvent(motionEventUp)

        // 回收MotionEvent对象
        motionEventDown.recycle()
        motionEventUp.recycle()
    }

    fun getMultiCardRecyclerView() : RecyclerView = mBinding.MultiCardRV

    override fun getLayoutId(): Int = R.layout.fragment_multi_card
    override fun initViewModel() {
    }
    /**
     * loadData only switches the load state to success; the cards themselves arrive through
     * refreshData.
     */
    override fun loadData() {
        showSuccess()
    }

    override fun initBinding(){
        initMultiCardEngine()
        val multiCardRv = mBinding.MultiCardRV
        multiCardRv.overScrollMode = RecyclerView.OVER_SCROLL_NEVER
        multiCardRv.addOnScrollListener(object: RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // The field is read at each scroll, so this picks up the player created in
                // initMultiCardEngine and does nothing while videoCtrl is still null.
                val videoCtrl = this@MultiCardFragment.videoCtrl
                videoCtrl?.refreshVisibility()
            }
        })
    }

    override fun onResume() {
        super.onResume()
        val uiRV = mBinding.MultiCardRV
        // This runs on every resume, not only the first, so the synthetic tap repeats each time
        // the fragment comes back to the foreground.
        simulateClick(uiRV)
    }

    protected fun initMultiCardEngine() {
        val builder = MultiCardEngine.newBuilder()
        builder.setLifecycleOwner(this)
        builder.setViewModelStoreOwner(this)
        builder.setCellClickSupport(CellClickSupport())
        builder.setCardEventSupport(CellExposureSupport())
        builder.setRecyclerView(mBinding.MultiCardRV)
        // The data factory only logs the requested action URL and card position.
        builder.setDataFactory { actionUrl, positionOfCard ->
            TLog.d("lz", "onRefresh: actionUrl = $actionUrl ,cardPos = $positionOfCard")
        }
        engine = builder.build()

        val loadLayout = mLoadService.loadLayout
        val uiRV = mBinding.MultiCardRV
        videoCtrl = PlayerManager(loadLayout, uiRV)
        val videoMgr = videoCtrl as? PlayerManager
        // The player offset is the height of the activity's tabLayout, or 0 when no such view is
        // found; for example, a 144 px tab bar gives an offset of 144.
        videoMgr?.setOffsetY(requireActivity().findViewById<TabLayout>(R.id.tabLayout)?.height ?: 0)

        // videoCtrl was assigned a few lines above, so the !! cannot fail here.
        engine?.register(PlayerHost::class.java, videoCtrl!!)
        mDataList?.let {
            engine?.setData(it)
        }
    }

    /**
     * The list is stored even when it is null, but a null list leaves the engine's current data in
     * place rather than clearing it.
     */
    fun refreshData(dataList: List<CardData>?) {
        mDataList = dataList
        mDataList?.let {
            engine?.setData(it)
        }
    }
}
