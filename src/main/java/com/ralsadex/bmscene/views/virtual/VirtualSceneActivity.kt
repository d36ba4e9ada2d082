/*
 * Shows the virtual scenes as pages in a looping pager, with a title strip and an operator control
 * bar. loadData shows the loading state and asks VirtualSceneViewModel for scenes. The
 * virtualSceneLiveData observer then sets up the pager, the adapter, the page callback and the
 * title strip, or shows the error state when the list is null. After that, the title strip and the
 * pager keep each other in step through their callbacks, and each page change rebinds the operator
 * bar to that scene. The observer needs initBinding to have run first, because it uses
 * loopTitleView and the adapter created there.
 */
package com.ralsadex.bmscene.views.virtual

import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.facade.annotation.Route
import com.ralsadex.bmcomm.base.BaseDataBindingActivity
import com.ralsadex.bmscene.R
import com.ralsadex.bmscene.adapters.VirtualSceneFragmentAdapter
import com.ralsadex.bmscene.databinding.VirtualSceneBinding
import com.ralsadex.bmscene.entitys.VirtualSceneBean
import com.ralsadex.bmscene.viewmodel.VirtualSceneOperatorViewModel
import com.ralsadex.bmscene.viewmodel.VirtualSceneViewModel
import com.ralsadex.bmscene.widgets.LoopDataProvider
import com.ralsadex.bmscene.widgets.LoopTitleView

@Route(path = "/scene/virtual")
class VirtualSceneActivity : BaseDataBindingActivity<VirtualSceneBinding>() {

    /**
     * Source of the scene list; its LiveData drives the whole pager setup.
     */
    private lateinit var virtualSceneViewModel: VirtualSceneViewModel

    /**
     * The activity-level operator model; the scene fragments write the name of a finished scene
     * into playCompletedSceneNameLiveData, and the observer here resets the operator buttons for
     * that name.
     */
    private lateinit var virtualOperatorViewModel: VirtualSceneOperatorViewModel

    /**
     * Held as a LoopDataProvider so getRealData can turn a page position into a scene; it is cast
     * to VirtualSceneFragmentAdapter when attached to the pager.
     */
    private var virtualSceneAdapter: LoopDataProvider<VirtualSceneBean>? = null

    private lateinit var loopTitleView: LoopTitleView

    override fun initTitle() {}

    override fun initBinding() {

        //虚拟场景切换标题
        loopTitleView = findViewById<LoopTitleView>(R.id.virtual_loop_title)!!
        //创建适配器
        virtualSceneAdapter = VirtualSceneFragmentAdapter(this)
        //设置标题切换滚动回调
        loopTitleView.setPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            // A selection in the title strip moves the pager; MyPageChangeCallback then moves the
            // title back.
            override fun onPageSelected(position: Int) {
                binding.virtualSceneViewpager2.setCurrentItem(position)
            }
        })

        binding.ivExit.setOnClickListener { view ->
            finish()
        }
    }

    override fun initViewModel() {

        //创建虚拟场景数据模型
        virtualSceneViewModel = getActivityViewModelProvider().get(
            VirtualSceneViewModel::class.java
        )
        virtualSceneViewModel.init(this)
        //虚拟场景控制操作模型
        virtualOperatorViewModel = getActivityViewModelProvider().get(
            VirtualSceneOperatorViewModel::class.java
        )
        virtualOperatorViewModel.init(this)

        //监听数据变化
        virtualSceneViewModel.virtualSceneLiveData.observe(
            this
        ) { virtualScenes: List<VirtualSceneBean>? ->
            if (virtualScenes != null) {
                showSuccess()
                val loopViewPager2 = binding.virtualSceneViewpager2
                //主动控制轮播滚动
                if (virtualScenes.size > 2) {
                    loopViewPager2.setCanLoop(true)
                } else {
                    loopViewPager2.setCanLoop(false)
                }
                loopViewPager2.setOffscreenPageLimit(1)
                //传递创建的Fragment适配器数据
                loopViewPager2.setAdapter(virtualSceneAdapter as VirtualSceneFragmentAdapter)
                //设置页面切换回调
                loopViewPager2.setOnPageChangeCallback(MyPageChangeCallback())
                //绑定数据
                loopViewPager2.setData(virtualScenes)
                //更新标题触控pager2状态
                val dataCount = virtualScenes.size
                // Same threshold as the loop flag: with three or more scenes the strip runs its
                // own looping titles, and otherwise it is tied as tabs to the inner ViewPager2.
                if (dataCount > 2) {
                    loopTitleView.showLoopTitles(virtualScenes)
                } else {
                    loopTitleView.bindTabLayout(virtualScenes, binding.virtualSceneViewpager2.viewPager2)
                }
            } else {
                // A null list counts as a failed load.
                showError()
            }
        }

        //播放完成后更新控制按钮状态
        virtualOperatorViewModel.playCompletedSceneNameLiveData.observe(
            this
        ) { sceneName: String ->
            //按钮状态复位
            binding.virtualOperator.markUrlHandled(sceneName)
        }
    }

    /**
     * The loading state stays until the observer calls showSuccess or showError.
     */
    override fun loadData() {
        showLoading()
        virtualSceneViewModel.requestVirtualScene()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_virtual_scene
    }


    /**
     * Keeps the title strip and the operator bar in step with the pager.
     */
    inner class MyPageChangeCallback : ViewPager2.OnPageChangeCallback(){

        override fun onPageSelected(position: Int) {
            //更新标题
            loopTitleView.selectPage(position)
            //更新控制按钮
            val virtualScene = virtualSceneAdapter?.getRealData()?.get(position)
            // The position indexes the adapter's real data; if the adapter is null, a null scene
            // is bound.
            binding.virtualOperator.bind(virtualScene, virtualOperatorViewModel)
        }
    }

}
