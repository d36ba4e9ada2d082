/*
 * Lists bound scenes vertically through a RecommendSceneAdapter created in initData. setData fills
 * the list, and setOnCheckedListener hands check callbacks to the same adapter.
 */
package com.ralsadex.bmscene.widgets

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import com.ralsadex.bmcomm.ui.view.BaseWidget
import com.ralsadex.bmscene.R
import com.ralsadex.bmscene.adapters.RecommendSceneAdapter
import com.ralsadex.bmscene.databinding.BindSuccessSceneViewBinding
import com.ralsadex.bmscene.entitys.BindSceneListBean

class BindSuccessSceneView : BaseWidget<BindSuccessSceneViewBinding> {
    /**
     * Null until initData runs. Both public methods use safe calls, so any call made before then
     * has no effect.
     */
    private var sceneAdapter: RecommendSceneAdapter? = null
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr)

    override fun getLayoutId(): Int {
        return R.layout.bind_success_scene_view
    }

    override fun initData() {
        mBinding?.let {
            sceneAdapter = RecommendSceneAdapter()
            it.rvScene.apply {
                // Nested scrolling is off, so the list moves with its scrolling parent instead of
                // scrolling on its own.
                isNestedScrollingEnabled = false
                layoutManager = LinearLayoutManager(context)
                adapter = sceneAdapter
            }
        }
    }

    fun setData(sceneList: MutableList<BindSceneListBean>?){
        // A null or empty list returns early, keeping the previous items on screen.
        if(sceneList.isNullOrEmpty())
            return
        sceneAdapter?.setList(sceneList)
    }

    fun setOnCheckedListener(onCheckListener : RecommendSceneAdapter.OnCheckedListener){
        sceneAdapter?.mOnCheckedListener = onCheckListener
    }
}
