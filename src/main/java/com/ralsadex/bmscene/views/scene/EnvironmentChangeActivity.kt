/*
 * Shows the environment-condition picker for a scene: a location row plus weather, temperature,
 * humidity and air-quality items, each of which opens its own selection fragment. The scene detail
 * passed through the intent extra is read to switch off items whose condition key the scene
 * already holds. Until a location is known, either from SceneUtils at load time or from the
 * location dialog, the four items are switched off; choosing a location hands the address text to
 * SceneEditor and switches them back on, then repeats the duplicate check.
 */
package com.ralsadex.bmscene.views.scene

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralsadex.bmcomm.base.BaseDataBindingActivity
import com.ralsadex.bmcomm.bean.Address
import com.ralsadex.bmcomm.bean.TitleBean
import com.ralsadex.bmiotcommon.bean.AddressBean
import com.ralsadex.bmscene.R
import com.ralsadex.bmscene.databinding.ActivityEnvironmentChangeBinding
import com.ralsadex.bmscene.entitys.SceneDetailBean
import com.ralsadex.bmscene.entitys.SceneEnvBean
import com.ralsadex.liblocation.view.IotLocationSelectDialogFragment
import app.scene.SceneEditor
import app.scene.SceneUtils

/**
 * 选择环境变化提供执行的具体类型
 */
class EnvironmentChangeActivity : BaseDataBindingActivity<ActivityEnvironmentChangeBinding>() {

    /**
     * Replaced with a new instance on every location click, so it only ever refers to the dialog
     * opened most recently.
     */
    private var mLocationFragment: IotLocationSelectDialogFragment? = null
    lateinit var mAdapter: BaseQuickAdapter<SceneEnvBean, BaseViewHolder>
    override fun getLayoutId(): Int = R.layout.activity_environment_change

    override fun initTitle() {
        super.initTitle()
        val titleBean = TitleBean.Build.newBuild()
            .setMainTitle(getString(R.string.scene_temp_change_title))
            .setBgColor(ContextCompat.getColor(this, R.color.color_white))
            .setTitleColor(ContextCompat.getColor(this, R.color.color_2D3132))
            .setLeftDrawableId(R.drawable.title_back_black)
            .setViewLineVisibility(View.GONE)
            .setLeftListener {
                onBackPressed()
            }.build()
        toolbarViewModel.titleLiveData.postValue(titleBean)
    }

    //已选过的环境条件 对应项设为不可用
    private fun checkRepeatCondition(it: SceneDetailBean?) {
        // Only the first conditionActions entry is inspected; each info key matching one of the
        // four items switches that item off, and any other key is ignored.
        if (it != null && !it.conditionActions.isNullOrEmpty() && !it.conditionActions?.get(0)?.conditions.isNullOrEmpty()) {
            it.conditionActions?.get(0)?.conditions?.let { it1 ->
                it1.forEach { conditionsBean ->
                    conditionsBean.conditionInfos?.forEach { conditionInfosBean ->
                        when (conditionInfosBean.key) {
                            "temperature" -> binding.temp.setUnable(false)
                            "airQuality" -> binding.air.setUnable(false)
                            "weather" -> binding.weather.setUnable(false)
                            "humidity" -> binding.humidity.setUnable(false)
                        }
                    }
                }
            }
        }
    }

    /**
     * With a family detail the list keeps whatever state initBinding left, while an empty or null
     * detail switches all four items off until a location is picked in the dialog.
     */
    override fun loadData() {
        val familyDetail = SceneUtils.getFamilyDetail()
        if (!familyDetail.isNullOrEmpty()) {
            binding.location.setSubTitle(familyDetail)
            // Here the scene id is given an empty string, whereas picking a location in the dialog
            // gives it the address text.
            SceneEditor.setSceneId("")
        } else {
            binding.location.setSubTitle(getString(R.string.scene_setting_location))
            setListEnable(false)
        }
    }

    override fun initViewModel() {
    }


    //设置列表是否可用
    private fun setListEnable(enable: Boolean) {
        // All four get the same flag, so re-enabling would also turn on items the scene already
        // uses; the repeat check is run again afterwards to switch those back off.
        binding.weather.setUnable(enable)
        binding.temp.setUnable(enable)
        binding.humidity.setUnable(enable)
        binding.air.setUnable(enable)
        if (enable) checkRepeatCondition(intent?.getParcelableExtra("Scene_SceneDetail"))
    }

    override fun initBinding() {
        showSuccess()

        // An absent or null extra skips the check, leaving every item as laid out.
        intent?.getParcelableExtra<SceneDetailBean>("Scene_SceneDetail")?.let {
            checkRepeatCondition(it)
        }


        //选择位置
        binding.location.setOnClickListener {
            showLocationDialog()
        }

        //天气
        binding.weather.setOnClickListener {
            WeatherSelectFragment.show(supportFragmentManager)
        }
        //温度
        binding.temp.setOnClickListener {
            TempSelectFragment.show(supportFragmentManager)
        }
        //湿度
        binding.humidity.setOnClickListener {
            HumiditySelectFragment.showPlain(supportFragmentManager)
        }
        //空气质量
        binding.air.setOnClickListener {
            AirQualitySelectFragment.show(supportFragmentManager)
        }
    }

    private fun showLocationDialog() {
        mLocationFragment = IotLocationSelectDialogFragment.newInstance()
        //定位的监听
        mLocationFragment?.setAddressSelectListener(object :
            IotLocationSelectDialogFragment.AddressSelectListener {
            override fun addressSelected(
                pro: Address?, city: Address?, area: Address?,
                street: Address?
            ) {
                // With no province name, city "A" and area "B" give "A B"; with province "P" the
                // result is "PA B", province and city joined without a space.
                val address = if (pro?.provinceName.isNullOrEmpty()) {
                    "${city?.cityName.orEmpty()} ${area?.regionName.orEmpty()}"
                } else {
                    "${pro?.provinceName}${city?.cityName.orEmpty()} ${area?.regionName.orEmpty()}"
                }
                binding.location.setSubTitle(address)
                // The formatted address text is what goes to SceneEditor.setSceneId, and only
                // after this are the condition items usable.
                SceneEditor.setSceneId(address)
                setListEnable(true)
            }

            override fun currentLocationSelected(address: AddressBean) {
                SceneEditor.setSceneId(address.addressText)
                binding.location.setSubTitle(address.addressText)
                setListEnable(true)
            }


        })
        mLocationFragment?.show(supportFragmentManager, "location")

    }



    companion object {
        fun start(context: Context, detail: SceneDetailBean?) {
            val intent = Intent(context, EnvironmentChangeActivity::class.java)
            // detail may be null; the extra then reads back as null and no item is switched off as
            // a repeat.
            intent.putExtra("Scene_SceneDetail", detail)
            context.startActivity(intent)
        }
    }

}
