/*
 * Shows one recommended healthy-air scene, fetched by the routed scene id, as a list with a header
 * image and description, the scene's actions and conditions, and a footer tip, and lets the user
 * open, execute or close it from a bottom button. HealthyAirSceneViewModel loads the scene and
 * closes it, RecommendSceneViewModel adds or updates it, and MineSceneViewModel opens or executes
 * it. The loaded bean, the open flag and the auto flag are shared state that each result callback
 * rewrites before showOpenStatus redraws the button. A push topic reloads the data; its listener
 * is registered in initEvent and removed in onDestroy.
 */
package com.ralsadex.bmscene.views.airscene

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.Color
import android.text.TextUtils
import android.widget.LinearLayout

import androidx.core.util.component1
import androidx.core.util.component2
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ScreenUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.ralsadex.bmcomm.base.BaseDataBindingActivity
import com.ralsadex.bmscene.R
import com.ralsadex.bmscene.adapters.AirSceneDetailAdapter
import com.ralsadex.bmscene.databinding.HealthyAirSceneBinding
import com.ralsadex.bmscene.databinding.SceneAirFootLayoutBinding
import com.ralsadex.bmscene.databinding.SceneAirHeadLayoutBinding
import com.ralsadex.bmscene.entitys.RecommendSceneInfo
import com.ralsadex.bmscene.viewmodel.HealthyAirSceneViewModel
import com.ralsadex.bmscene.viewmodel.MineSceneViewModel
import com.ralsadex.bmscene.viewmodel.RecommendSceneViewModel
import com.ralsadex.bmscene.widgets.SceneHealthyToolBar
import com.ralsadex.libbaseui.toast.ToastPlus
import com.ralsadex.libbaseui.utils.DensityUtils
import com.ralsadex.liblog.TLog
import com.ralsadex.librouter.TclRouter

import app.scene.toSceneDetail

import app.iot.PushNoticeListener
import app.iot.PushNoticeManager

/**
 * Autowired target for the "sceneId" route argument; the empty default remains if none is passed.
 */
@Route(path = "/scene/healthyAir")
class HealthyAirSceneActivity : BaseDataBindingActivity<HealthyAirSceneBinding>() {
    /**
     * Used both to request the scene in loadData and, in checkSceneExit, as the marker for a scene
     * that has not been added yet.
     */
    @Autowired(name = "sceneId")
    @JvmField
    var enterSceneId: String = ""
    /**
     * Set by updateUi on every successful load; addScene overwrites its sceneId with the id of the
     * newly added scene.
     */
    private  var detailBean: RecommendSceneInfo? = null
    private lateinit var headBinding: SceneAirHeadLayoutBinding
    private lateinit var footBinding: SceneAirFootLayoutBinding
    /**
     * Running sum of vertical scroll deltas in pixels, so it tracks the list's offset from its top
     * since the listener was attached.
     */
    private var slideY = 0
    /**
     * Seeded from the loaded bean, then set by the close, open and execute callbacks: on success
     * to the new state, on failure back to the previous one.
     */
    private var airSceneIsOpen = false
    private var isAutoScene = false

    private val adapter : AirSceneDetailAdapter by lazy { AirSceneDetailAdapter() }
    private val healthyAirSceneViewModel by lazy {
        getActivityViewModelProvider()[HealthyAirSceneViewModel::class.java].also {
            it.init(this)
        }
    }
    private val mineSceneViewModel by lazy {
        getActivityViewModelProvider()[MineSceneViewModel::class.java].also {
            it.init(this)
        }
    }
    /**
     * The error observer is registered only when this model is first touched (by addScene or
     * editScene); it hides the submit dialog when adding or updating fails.
     */
    private val recommendSceneViewModel by lazy {
        getActivityViewModelProvider()[RecommendSceneViewModel::class.java].also {
            it.init(this)
            it.mErrorTipLiveData.observe(this) {
                val (_, msg)= it
                hiddenSubmitDialog()
                ToastPlus.showShort(msg)
            }
        }
    }

    /**
     * Any other topic is ignored; a refresh reruns loadData, and the observer in initViewModel
     * redraws the screen.
     */
    private val mPushNoticeListener = PushNoticeListener { topic, _, _ ->
        if (TextUtils.equals("healthSceneRefresh", topic)) {
            TLog.i(HealthyAirSceneActivity.TAG, "healthSceneRefresh")
            loadData()
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_healthy_air_scene


    override fun initTitle() {

    }

    override fun initBinding() {
        // The loading state lasts until the observer in initViewModel calls showSuccess or
        // showError.
        showLoading()
        initList()
        initHeadView()
        initFootView()
        initEvent()
    }
    private fun initList(){
        binding.contentList.layoutManager = LinearLayoutManager(baseContext)
        binding.contentList.adapter =adapter
    }
    private fun initHeadView(){
        headBinding = SceneAirHeadLayoutBinding.inflate(layoutInflater)
        adapter.addHeaderView(headBinding.root)
        // The inflated root carries no layout params until addHeaderView attaches it, so this cast
        // must follow that call.
        val params = headBinding.root.layoutParams as LinearLayout.LayoutParams
        params.bottomMargin =DensityUtils.dp2px(16f)
    }
    private fun initFootView(){
        footBinding = SceneAirFootLayoutBinding.inflate(layoutInflater)
        adapter.addFooterView(footBinding.root)
    }
    private fun initEvent() {
        // The toolbar starts fully transparent and becomes opaque as the list scrolls down.
        binding.healthyToolbar.background.alpha = 0
        binding.contentList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // True once the list cannot scroll further down, meaning its end is visible.
                binding.bottomView.setBottomStatus(!binding.contentList.canScrollVertically(1))
                slideY += dy
                val alpha = calculateSlide(slideY, minDistance)
                binding.healthyToolbar.background.alpha = (alpha * 255).toInt()
                // Title alpha is 1 minus the slide fraction. With minTitleDistance 90 px and
                // slideY 135 the fraction is 0.5, so the title and background are both at 0.5,
                // except that the background never drops below 0.6.
                var titleAlpha = calculateSlide(slideY, minTitleDistance)
                headBinding.tvTitle.alpha =(Math.abs(titleAlpha - 1))
                titleAlpha = Math.abs(titleAlpha -1)
                if(titleAlpha < 0.6){
                    titleAlpha = 0.6f
                }
                binding.ivBg.alpha = titleAlpha
            }
        })
        // A null sceneId compares as the empty string, so it matches only when enterSceneId is
        // empty as well.
        adapter.changeCallback = {
            TLog.i(HealthyAirSceneActivity.TAG,"changeCallback")
           // The current id matches the entry id only while the scene is not yet added. In that case
           // the scene is added without opening; otherwise the existing scene is updated.
           if(checkSceneExit(detailBean?.sceneId ?: "", false)){
               editScene()
           }
        }
        // Does nothing until a scene with a non-empty id has loaded. The submit dialog shown here
        // is hidden by whichever path ends the attempt: a failed check, a result observer or the
        // add/update error observer.
        binding.bottomView.setOnButtonClickListener {
            if (detailBean != null && !detailBean?.sceneId.isNullOrEmpty()) {
                if ( airSceneIsOpen) {
                    closeScene()
                } else {
                    showSubmitDialog()
                    detailBean?.run {
                        openOrExecuteScene(this,true)
                    }
                }
            }
        }
        PushNoticeManager.getInstance().onDeviceInfo(mPushNoticeListener)
    }

    /**
     * Returns 0 until curY reaches endY, then rises linearly to 1 at twice endY. With endY 300 and
     * curY 450: y is 150 and the result is 0.5; with curY 700 it is capped at 1.
     */
    private fun calculateSlide(curY: Int, endY: Int): Float {
        var y = curY - endY
        if (y <= 0) {
            y = 0
        }
        return if (y >= 0) {
            val s = y / endY.toFloat()
            if (s > 1) {
                1f
            } else {
                s
            }
        } else {
            0f
        }
    }

    override fun initViewModel() {
        // A null value means the request failed and shows the error state; otherwise the whole
        // screen is rebuilt from the bean.
        healthyAirSceneViewModel.recommendSceneInfoLiveData.observe(this) {
            if (it != null) {
                showSuccess()
                updateUi(it)
            } else {
                showError()
            }
        }
    }
    private fun updateUi(detailBean: RecommendSceneInfo) {
        this.detailBean = detailBean
        // isAutoScene picks the open-versus-execute path in openOrExecuteScene and the footer tip
        // below.
        isAutoScene = detailBean.isAutoScene()
        airSceneIsOpen = detailBean.isOpen()
        detailBean.sceneName?.let { setupTitle(it) }
        headBinding.tvTitle.text = detailBean.sceneDesc
        if(!detailBean.sceneDescColor.isNullOrEmpty()){
            headBinding.tvTitle.setTextColor(Color.parseColor(detailBean.sceneDescColor))
        }
        loadImg(detailBean)
        showOpenStatus()
        adapter.setList(detailBean.airActionsConditions)
        footBinding.tvTips.setText(getString(if(isAutoScene)R.string.scene_healthy_air_auto_tips else R.string.scene_healthy_air_manual_tips))
    }

    /**
     * The return value of into is ignored, so the lint check is suppressed.
     */
    @SuppressLint("CheckResult")
    private fun loadImg(info: RecommendSceneInfo){
        Glide.with(this)
            .asBitmap()
            .load(info.scenePicture)
            .into(object : SimpleTarget<Bitmap>() {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    binding.ivBg.setImageBitmap(resource)
                    // The view is resized only after the bitmap arrives, because its size is
                    // derived from the bitmap's dimensions.
                    setImageRadio(resource.width,resource.height)
                }
            })
    }
    /**
     * Scales the image so its width equals ScreenUtils.getScreenWidth() while keeping its aspect ratio. A 540x300
     * bitmap with ScreenUtils.getScreenWidth() = 1080 becomes 1080x600.
     */
    private fun setImageRadio(width:Int,height:Int){
        var params = binding.ivBg.layoutParams
        val sWith = ScreenUtils.getScreenWidth()
        val scale = sWith / width.toFloat()
        params.width = (width * scale).toInt()
        params.height = (height * scale).toInt()
        binding.ivBg.layoutParams = params
    }
    /**
     * Called on each load, so the click listener is replaced with one that reads the current
     * detailBean.
     */
    private fun setupTitle(title: String) {
        binding.healthyToolbar.setTitle(title)
        binding.healthyToolbar.setOnTitleClickListener(object :
            SceneHealthyToolBar.OnTitleClickListener {
            override fun onLeftClick() {
                // Without a report id the calendar report opens; otherwise the air report opens
                // for that id.
                if(detailBean?.reportId.isNullOrEmpty()){
                    TclRouter.getInstance().build("/bmScene/calendarReport").navigation()
                }else{
                    TclRouter.getInstance().build("/scene/airReport").withString("reportId",detailBean?.reportId).navigation()
                }
            }

            override fun onRightClick() {
                onBackPressed()
            }

        })
    }

    /**
     * tips is true only after a state change. Only then is list editing toggled (allowed only
     * while closed) and a toast built from the scene name and the new state shown.
     */
    private fun showOpenStatus(tips: Boolean = false) {
        val btnStr = if (airSceneIsOpen) {
            R.string.scene_execute_close
        } else {
            R.string.scene_execute_open2
        }
        if (tips) {
            adapter.setEditEnable(!airSceneIsOpen)
            ToastPlus.showShort(
                detailBean?.sceneName?.plus(
                    getString(if (airSceneIsOpen) {
                        R.string.scene_air_opened_tip
                    } else {
                        R.string.scene_air_closed_tip
                    })
                )
            )
        }
        binding.bottomView.setText(
            getString(btnStr) + (detailBean?.sceneName ?: "")
        )
        // The extra tip text appears only for an open non-auto scene; in every other case it is
        // cleared.
        binding.bottomView.setMainTipText((if (airSceneIsOpen && !isAutoScene) {
            getString(R.string.scene_air_close_tip)
        } else {
            ""
        }))

    }
    override fun loadData() {
        healthyAirSceneViewModel.requestRecommendSceneInfo(enterSceneId)
    }

    override fun onDestroy() {
        super.onDestroy()
        PushNoticeManager.getInstance().onDeviceRemoved(mPushNoticeListener)
    }
    /**
     * Property initializers run during construction, so both thresholds are set before initBinding
     * adds the scroll listener that reads them.
     */
    val minDistance = DensityUtils.dp2px(100f)
    val minTitleDistance = DensityUtils.dp2px(30f)




    private fun closeScene() {
        TLog.i(HealthyAirSceneActivity.TAG,"closeScene")
        showSubmitDialog();
        // Each call observes a fresh LiveData, and the dialog is hidden on both outcomes.
        healthyAirSceneViewModel.closeRecommendScene(detailBean?.sceneId).observe(this) {
            hiddenSubmitDialog()
            val (isOK, msg) = it
            if (isOK) {
                airSceneIsOpen = false
                showOpenStatus(true)
            } else {
                airSceneIsOpen = true
                ToastPlus.showShort(msg)
            }
        }
    }

    private fun editScene(){
        TLog.i(HealthyAirSceneActivity.TAG,"editScene")
        // Returns without calling the update when no scene is loaded.
        val info = detailBean?.toSceneDetail() ?: return
        recommendSceneViewModel.updateScene(info).observe(this){
            TLog.i(HealthyAirSceneActivity.TAG,"updateScene success")
        }
    }
    private fun addScene(isExecute:Boolean){
        TLog.i(HealthyAirSceneActivity.TAG,"addScene")
        recommendSceneViewModel.addScene(detailBean).observe(this){
            TLog.i(HealthyAirSceneActivity.TAG,"addScene success")
            // Storing the returned id makes later checkSceneExit calls compare the new id against
            // enterSceneId.
            detailBean?.sceneId = it.sid
            if(isExecute){
                // Passing false skips checkSceneExit, so the freshly added scene is opened without
                // being added again.
                openOrExecuteScene(detailBean!!,false)
            }
        }
    }

    /**
     * isOpen true (from the bottom button) runs the existence check first; false (after addScene)
     * skips it. A null sceneId does nothing once the checks pass.
     */
    private fun openOrExecuteScene(info: RecommendSceneInfo,isOpen: Boolean){
        if (checkIllegality(info)) {
            hiddenSubmitDialog()
            return
        }
        TLog.i(HealthyAirSceneActivity.TAG,"executeScene")
        info.sceneId?.let {
            // Auto scenes go through openScene and all others through executeScene; both set the
            // open flag on success.
            if (isAutoScene) {
                openManualScene(it,isOpen)
            } else {
                executeAutoScene(it,isOpen)
            }
        }
    }

    /**
     * Returns true when opening must be blocked. It reads the four flags on info after
     * judgeOpenEnable(info) and tests the missing-device case before the offline case, so at most
     * one toast is shown.
     */
    private fun checkIllegality(info: RecommendSceneInfo):Boolean{
        TLog.i(HealthyAirSceneActivity.TAG,"checkIllegality")
        healthyAirSceneViewModel.judgeOpenEnable(info)
        if(!info.isAirHasRealCondition || ! info.isAirHasRealAction){
            ToastPlus.showShort(getString(R.string.scene_air_device_lack))
            return true
        }
        if(! info.isAirConditionDeviceOnline || !info.isAirActionDeviceOnline){
            ToastPlus.showShort(getString(R.string.scene_air_device_onffline))
            return true
        }
        return false
    }


    private fun openManualScene(sceneId: String,isOpen: Boolean) {
        TLog.i(HealthyAirSceneActivity.TAG,"openScene")
        // When the check returns false, addScene has taken over and will call back here with
        // isOpen false. The dialog stays up until that call or the add error observer hides it.
        if(isOpen && !checkSceneExit(sceneId, true)){
            return
        }
        mineSceneViewModel.openScene(sceneId, "1").observe(this@HealthyAirSceneActivity) {
            hiddenSubmitDialog()
            if (it.isSuccess) {
                TLog.i(HealthyAirSceneActivity.TAG,"openScene success")
                airSceneIsOpen = true
                showOpenStatus(true)
            } else {
                airSceneIsOpen = false
                ToastPlus.showShort(it.failMes)
            }
        }
    }

    private fun executeAutoScene(sceneId: String,isOpen: Boolean) {
        TLog.i(HealthyAirSceneActivity.TAG,"execute")
        if(isOpen && !checkSceneExit(sceneId, true)){
            return
        }
        mineSceneViewModel.executeScene(sceneId, "")
            .observe(this){
               hiddenSubmitDialog()
               if (it.isSuccess) {
                   airSceneIsOpen = true
                   showOpenStatus(true)
                   TLog.i(HealthyAirSceneActivity.TAG,"execute success")
                 }else{
                    airSceneIsOpen = false
                    ToastPlus.showShort(it.failMes)
                }
            }
    }

    /**
     * Returns false when [sceneId] equals the entry scene id; the scene is then added first
     * and, if [needOpen], opened or executed once added.
     */
    private fun checkSceneExit(sceneId: String, needOpen: Boolean):Boolean{
        TLog.i(HealthyAirSceneActivity.TAG, "checkSceneExit enterSceneId:$enterSceneId  sceneId:$sceneId")
        // For example, with enterSceneId "a1" and sceneId "a1" the scene is added, while "b2"
        // returns true and the caller proceeds with the existing scene.
        if(TextUtils.equals( enterSceneId,sceneId)){
            addScene(needOpen)
            return false
        }
        return true
    }
    companion object {
        private const val TAG = "HealthyAirSceneActivity"
    }
}
