/*
 * Lists the devices that can be used in a scene and opens the device action picker for the one
 * tapped. Intent extras decide whether a condition or an action is being chosen, and they set the
 * shared SceneEditor's source and manual or auto mode. loadData asks SceneDetailViewModel for
 * scene abilities. The live data delivers a map keyed by Device: its keys fill the list, and its
 * values are looked up on a tap and passed to SceneDeviceActionFragment. The observer uses
 * mAdapter from initBinding and the click handler uses mViewModel from initViewModel, so both must
 * be set before data or taps arrive.
 */
package com.ralsadex.bmscene.views.scene

import android.content.Context
import android.content.Intent
import android.os.Build
import android.util.ArrayMap
import android.view.View
import androidx.annotation.RequiresApi
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.BarUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.ralsadex.bmbase.loadsir.ErrorCallback
import com.ralsadex.bmbase.loadsir.HttpErrorCallback
import com.ralsadex.bmbase.loadsir.LoadingCallback
import com.ralsadex.bmcomm.base.BaseDataBindingActivity
import com.ralsadex.bmcomm.bean.TitleBean
import com.ralsadex.bmdb.iot.entities.Device
import com.ralsadex.bmiotcommon.utils.IotCommonUtils
import com.ralsadex.bmscene.R
import com.ralsadex.bmscene.databinding.SelectDeviceActivityBinding
import com.ralsadex.bmscene.databinding.SelectDeviceItemBinding
import com.ralsadex.bmscene.entitys.SceneDetailBean
import com.ralsadex.bmscene.viewmodel.SceneDetailViewModel
import com.ralsadex.bmscene.widgets.ActionEmptyCallback
import com.ralsadex.bmscene.widgets.ConditionEmptyCallback
import app.scene.SceneEditor
import app.scene.SceneUtils
import me.jessyan.autosize.utils.AutoSizeUtils
import com.kingja.loadsir.core.LoadSir

@Route(path = "/scene/selectDevice")
class SelectDeviceActivity : BaseDataBindingActivity<SelectDeviceActivityBinding>() {
    companion object {
        private const val KEY_IS_CONDITION = "KEY_IS_CONDITION"
        private const val KEY_SCENE_TYPE = "sceneType"
        private const val KEY_FINISH_TYPE = "finishType"
        private const val KEY_SOURCE = "source"
        private const val MANUAL_SCENE = "manual"
        private const val AUTO_SCENE = "auto"
        /**
         * Only the condition flag and the scene detail go into the intent, so sceneType,
         * finishType and source are null when the activity is started this way. In that case
         * neither SceneEditor mode is set and the source type is cleared.
         */
        fun start(context: Context,isCondition:Boolean,sceneDetailBean: SceneDetailBean?){
            val intent = Intent(context, SelectDeviceActivity::class.java)
            intent.putExtra(KEY_IS_CONDITION, isCondition)
            intent.putExtra("Scene_SceneDetail", sceneDetailBean)
            context.startActivity(intent)
        }
    }

    private var mSceneDetail: SceneDetailBean? = null
    private var sceneType: String? = null
    private var finishType: String? = null
    private var source: String? = null
    private var mIsCondition = false
    lateinit var mAdapter: BaseQuickAdapter<Device, BaseViewHolder>
    lateinit var mViewModel: SceneDetailViewModel
    private var mEnableMap: ArrayMap<Device, Boolean>? = null

    override fun getLayoutId(): Int {
        return R.layout.select_device_activity
    }

    /**
     * Both empty callbacks are registered so that showCusEmptyView can switch to the one that
     * matches condition or action mode.
     */
    override fun getLoadSir(): LoadSir? {
        return LoadSir.beginBuilder().addCallback(ErrorCallback()).addCallback(LoadingCallback()).addCallback(HttpErrorCallback()).addCallback(ConditionEmptyCallback()).addCallback(ActionEmptyCallback()).build()
    }

    override fun initBinding() {
        // The loading state stays until the abilities observer calls showSuccess or the error
        // observer calls showError.
        showLoading()
        val layoutParams = binding.tvDeviceList.layoutParams as ConstraintLayout.LayoutParams?
        layoutParams?.topMargin = BarUtils.getStatusBarHeight() + AutoSizeUtils.dp2px(this, 59f);
        mAdapter = object :
            BaseQuickAdapter<Device, BaseViewHolder>(R.layout.select_device_item) {
            override fun convert(baseViewHolder: BaseViewHolder, device: Device) {
                DataBindingUtil.bind<SelectDeviceItemBinding>(baseViewHolder.itemView)?.let {
                    it.tvDeviceName.text = device.nickName
                    it.tvLocation.text = device.locationName
                    // The offline label is hidden when the device shows as online or when
                    // SceneUtils counts it as valid. Valid devices also get the fixed light-group
                    // icon below, and all others get the image for their productKey.
                    it.tvDeviceOffline.visibility = if (IotCommonUtils.isDeviceShowOnline(device) || SceneUtils.isValidDevice(device)) View.GONE else View.VISIBLE
                }
                if (SceneUtils.isValidDevice(device)) {
                    SceneUtils.loadImage(baseViewHolder.getView(R.id.iv_icon), R.drawable.scene_light_group)
                } else {
                    SceneUtils.loadImage(baseViewHolder.getView(R.id.iv_icon), SceneUtils.getMaterialUrl(device.productKey))
                }
            }
        }

        binding.tvDeviceList.layoutManager = LinearLayoutManager(this)
        binding.tvDeviceList.adapter =mAdapter
        // The tapped device is the key into the current abilities map. If the map has not arrived
        // yet or has no entry for that device, the tap does nothing.
        mAdapter.setOnItemClickListener { _, _, position ->
            val sceneAbilitiesMap = mViewModel.mSceneAbilitiesLiveData.value
            if (sceneAbilitiesMap != null) {
                val mSceneAbilitiesBean = sceneAbilitiesMap[this.mAdapter.data[position]]
                if (mSceneAbilitiesBean != null) {
                    SceneDeviceActionFragment.showDeviceAction(supportFragmentManager, this.mAdapter.data[position], mSceneAbilitiesBean, mIsCondition)
                }
            }
        }
    }

    override fun initIntentData() {
        mIsCondition = intent.getBooleanExtra(KEY_IS_CONDITION, false)
        mSceneDetail = intent.getParcelableExtra("Scene_SceneDetail")
        sceneType = intent.getStringExtra(KEY_SCENE_TYPE)
        finishType = intent.getStringExtra(KEY_FINISH_TYPE)
        source = intent.getStringExtra(KEY_SOURCE)

        // The source is written to SceneEditor on every launch, so any launch that is not from RN
        // resets it to null.
        if ("RN" == source) {
            SceneEditor.setSourceType("RN")
        } else {
            SceneEditor.setSourceType(null)
        }

        // For a manual scene the flag is forced off, whatever the caller passed. This makes
        // loadData request action abilities and makes the empty state show the action variant.
        if (MANUAL_SCENE == sceneType) {
            mIsCondition = false
        }


        if (MANUAL_SCENE == sceneType) {
            SceneEditor.setManualMode()
        } else if (AUTO_SCENE == sceneType) {
            SceneEditor.setAutoMode()
        }
    }

    override fun initTitle() {
        super.initTitle()
        toolbarViewModel.titleLiveData.postValue(TitleBean.Build.newBuild().setMainTitle(getString(R.string.scene_select_device)).setBgColor(
            ContextCompat.getColor(
                this,
                R.color.color_white
            )
        ).setTitleColor(ContextCompat.getColor(this, R.color.color_2D3132)).setLeftDrawableId(
            R.drawable.title_back_black
        ).setViewLineVisibility(View.GONE).setLeftListener { v ->
            onBackPressed()
            // Reports the back-button click to the Sensors Data auto-track SDK after navigating
            // back.
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }.build())
    }

    @RequiresApi(Build.VERSION_CODES.KITKAT)
    override fun initViewModel() {
        mViewModel = activityViewModelProvider.get(SceneDetailViewModel::class.java)
        mViewModel.init(this)
        mViewModel.mSceneAbilitiesLiveData.observe(this, Observer {
            // The loading view is replaced first. An empty map then switches to the custom empty
            // view, while a null value does not count as empty and just clears the list.
            showSuccess()

              val isEmpty = it?.keys?.isEmpty() == true
              if (isEmpty) {
                showCusEmptyView()
            }
            mAdapter.setList(it?.keys)
        })

        mViewModel.mErrorLiveData.observe(this, Observer {
            showError()
        })
    }

    private fun showCusEmptyView() {
        // When mLoadService is null, no empty view is shown.
        mLoadService?.run {
            if (mIsCondition) {
                showCallback(ConditionEmptyCallback::class.java)
            } else {
                showCallback(ActionEmptyCallback::class.java)
            }
        }
    }

    override fun loadData() {
        // Requests abilities for the condition or action mode settled in initIntentData. Results
        // arrive through the observers registered in initViewModel.
        mViewModel.getSceneAbilities(mIsCondition, true)
    }
}
