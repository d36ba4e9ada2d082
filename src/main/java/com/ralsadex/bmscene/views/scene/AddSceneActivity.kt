/*
 * 创建场景 screen where the user chooses how a new scene is triggered. The manual option opens
 * ActionTypeFragment without the message option and puts SceneEditor in manual mode. The timing,
 * environment and device-status options each start their own condition screen, put SceneEditor in
 * auto mode and record the chosen condition's title with SceneTracker. A SceneHideListener is
 * registered with EventTransManager while the screen is alive.
 */
package com.ralsadex.bmscene.views.scene

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.core.content.ContextCompat
import com.ralsadex.bmcomm.base.BaseDataBindingActivity
import com.ralsadex.bmcomm.bean.TitleBean
import com.ralsadex.bmiotcommon.event.DefaultEventTransListener
import com.ralsadex.bmiotcommon.event.EventTransManager
import com.ralsadex.bmscene.R
import com.ralsadex.bmscene.databinding.AddSceneActivityBinding
import app.scene.SceneEditor
import scene.tracking.SceneTracker

/**
 * 创建场景 页
 */
class AddSceneActivity : BaseDataBindingActivity<AddSceneActivityBinding>() {

    /**
     * One listener instance is kept so that the same object registered in initBinding can be
     * unregistered in onDestroy.
     */
    private val mEventTransListener: DefaultEventTransListener = SceneHideListener()

    override fun getLayoutId(): Int {
        return R.layout.add_scene_activity
    }

    override fun initBinding() {
        showSuccess()
        // Paired with the unRegisterListener call in onDestroy; removing either side would leave
        // the listener registered or never receiving events.
        EventTransManager.getInstance().registerListener(mEventTransListener)
        binding.manualTrigger.setOnClickListener {
           supportFragmentManager.apply {
               // Passing false keeps the send-message option of ActionTypeFragment at its layout
               // visibility.
               ActionTypeFragment.show3(this,false)
           }
            // Every branch sets the editor mode right after opening the next screen: manual here,
            // auto for the three condition options below.
            SceneEditor.setManualMode()
            SceneTracker.trackSceneTypeSelect(getString(R.string.scene_manual))
        }

        binding.timing.setOnClickListener {
            SetTimingActivity.start(this)
            SceneEditor.setAutoMode()
            SceneTracker.trackSceneTypeSelect(getString(R.string.scene_auto))
            SceneTracker.trackSelectAutoSceneCondition(binding.timing.title)
        }

        binding.environment.setOnClickListener {
            EnvironmentChangeActivity.start(this, null)
            SceneEditor.setAutoMode()
            SceneTracker.trackSceneTypeSelect(getString(R.string.scene_auto))
            SceneTracker.trackSelectAutoSceneCondition(binding.environment.title)
        }

        binding.deviceStatus.setOnClickListener {
            // Passes true here, where ActionTypeFragment passes false for the same first parameter
            // of SelectDeviceActivity.start.
            SelectDeviceActivity.start(this,true, null)
            SceneEditor.setAutoMode()
            SceneTracker.trackSceneTypeSelect(getString(R.string.scene_auto))
            SceneTracker.trackSelectAutoSceneCondition(binding.deviceStatus.title)
        }
    }

    override fun initTitle() {
        super.initTitle()
        val titleBean = TitleBean.Build.newBuild()//设置标题栏的标题
                .setMainTitle(getString(R.string.scene_add_type_title))
                .setBgColor(ContextCompat.getColor(this, R.color.color_white)) //设置标题栏背景色
                .setTitleColor(ContextCompat.getColor(this, R.color.color_2D3132))
                .setLeftDrawableId(R.drawable.title_back_black)
                .setViewLineVisibility(View.GONE)
                .setLeftListener {
                    onBackPressed()
                }.build()
        // postValue delivers the title to the toolbar observers on the main thread.
        toolbarViewModel.titleLiveData.postValue(titleBean)
    }

    override fun initViewModel() {

    }

    override fun loadData() {

    }

    override fun onDestroy() {
        super.onDestroy()
        EventTransManager.getInstance().unRegisterListener(mEventTransListener)
    }

    companion object {
        private val TAG = AddSceneActivity::class.java.simpleName
        /**
         * Starts with a bare intent, so the context's own task and flags decide how the screen
         * opens.
         */
        fun start(context: Context) {
            Intent(context, AddSceneActivity::class.java).apply {
                context.startActivity(this)
            }
        }
    }
}
