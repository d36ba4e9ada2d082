/*
 * Edits the healthy-air care setting, which is an on/off switch plus the address it applies to.
 * loadData draws the blurred background, fills the address from the family fallback and requests
 * the stored setting. The observer for that request fills in the switch and the address and
 * records them as the last saved state. Each switch change or address pick sends the switch and
 * mAddress through setChildCare, and the save-result observer then either keeps the new state as
 * saved or restores the saved one.
 */
package com.ralsadex.bmscene.views.scene

import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.facade.annotation.Route
import com.bumptech.glide.Glide
import com.ralsadex.bmcomm.base.BaseDataBindingActivity
import com.ralsadex.bmcomm.bean.Address
import com.ralsadex.bmcomm.bean.TitleBean
import com.ralsadex.bmiotcommon.bean.AddressBean
import com.ralsadex.bmscene.R
import com.ralsadex.bmscene.databinding.AirReportCareActivityBinding
import com.ralsadex.bmscene.viewmodel.AirReportViewModel
import com.ralsadex.libbaseui.toast.SquareToast
import com.ralsadex.libbaseui.utils.ClickUtils
import com.ralsadex.libbaseui.utils.StringCheckUtils
import com.ralsadex.liblocation.view.IotLocationSelectDialogFragment
import app.scene.SceneUtils
import page.PageTitle

@Route(path = "/bmScene/reportCare")
@PageTitle("健康空气守护")
class AirReportCareActivity : BaseDataBindingActivity<AirReportCareActivityBinding>() {

    companion object {
        private val TAG = AirReportCareActivity::class.java.simpleName
    }
    /**
     * Replaced by a new picker each time clickLocation gets past its fast-click check.
     */
    private var mFragment: IotLocationSelectDialogFragment? = null
    private val WHITE_SPACE = " "

    /**
     * The address sent with every save; it stays empty when neither the server nor the family
     * fallback gives one.
     */
    var mAddress = ""

    /**
     * Last state the server confirmed, starting as off with no address; a failed save restores
     * these values.
     */
    private var mSavedCheck = false
    private var mSavedAddress = ""

    private val mReportViewModel: AirReportViewModel by lazy {
        activityViewModelProvider[AirReportViewModel::class.java].apply {
            init(this@AirReportCareActivity)
        }
    }


    override fun getLayoutId(): Int {
        return R.layout.activity_air_report_care
    }

    override fun initBinding() {

        binding.btSwitch.setSwitchListener {
            // Turning the switch on with no address opens the picker instead of saving and sets
            // the switch back to off; with an address, or when turning off, the state is saved at
            // once.
            if (binding.btSwitch.check && !StringCheckUtils.isValidString(mAddress)){
                clickLocation()
                binding.btSwitch.check = false
            }else{
                setChildCare()
            }
        }
        binding.clAddress.setOnClickListener {
            clickLocation()
        }
    }

    override fun initTitle() {
        super.initTitle()
        val titleBean = TitleBean.Build.newBuild()
            .setMainTitle(this.getString(R.string.healthy_air_care))
            .setBgColor(ContextCompat.getColor(this, R.color.color_transparent00))
            .setTitleColor(ContextCompat.getColor(this, R.color.color_2D3132))
            .setLeftDrawableId(R.drawable.title_back_black)
            .setViewLineVisibility(View.GONE)
            .setLeftListener {
                onBackPressed()
            }.build()
        toolbarViewModel.titleLiveData.postValue(titleBean)
    }


    override fun initViewModel() {
        mReportViewModel.getChildCareLiveData().observe(this, Observer { childCareBean ->
            if (childCareBean != null){
                binding.btSwitch.check = childCareBean.isSwitch
                // A missing server address goes through setAddress, so the family fallback may
                // fill mAddress before it is recorded as saved.
                setAddress(childCareBean.address ?: "")
                mSavedCheck = childCareBean.isSwitch
                mSavedAddress = mAddress
            }

        })



        mReportViewModel.getSetChildCareLiveData().observe(this, Observer { res ->
            if (res != true){
                SquareToast.showError("操作失败")
                // The switch or address has already changed locally, so a failed save reverts
                // both to the last saved state.
                binding.btSwitch.check = mSavedCheck
                setAddress(mSavedAddress)
            } else {
                mSavedCheck = binding.btSwitch.check
                mSavedAddress = mAddress
            }
        })

    }


    override fun loadData() {
        // The page content is shown straight away, and the server setting arrives later through
        // the observer.
        showSuccess()
        setUI()
        mReportViewModel.getChildCare()
    }

    @SuppressLint("CheckResult")
    private fun setUI() {
        setAddress("")
        // The blur view is set up over rootView with automatic updates turned on.
        binding.vBlur.setupWith(binding.rootView).setBlurAutoUpdate(true)
        Glide.with(this).load(R.drawable.scene_air_care_bg)
            .fitCenter().into(binding.ivBg)
    }


    private fun changeLocation(addressBean: AddressBean?) {
        if (addressBean != null) {
            mAddress = addressBean.addressText ?: ""
            binding?.tvAddress?.setText(mAddress)
            // A picked address is saved at once, together with whatever state the switch is in
            // now.
            setChildCare()
        }
    }


    @SuppressLint("CheckResult")
    private fun clickLocation() {
        // A tap that ClickUtils counts as fast returns before any picker is created, leaving
        // mFragment unchanged.
        if (ClickUtils.isFastClick()) {
            return
        }
        mFragment = IotLocationSelectDialogFragment.newInstance()
        mFragment?.setAddressSelectListener(object : IotLocationSelectDialogFragment.AddressSelectListener {
            override fun addressSelected(province: Address?, city: Address?, area: Address?, street: Address?) {
                // The street is not used, and the pick is dropped unless province, city and area
                // are all present.
                if (province != null && city != null && area != null) {
                    val addressBean = AddressBean().apply {
                        // For province, city and area names P, C and A this gives "P C A"; with an
                        // empty province name it gives "C A".
                        addressText = if (TextUtils.isEmpty(province.provinceName)) {
                            city.cityName + WHITE_SPACE + area.regionName
                        } else {
                            province.provinceName + WHITE_SPACE + city.cityName + WHITE_SPACE + area.regionName
                        }
                        this.province = province.uuid
                        provinceText = province.provinceName
                        this.city = city.uuid
                        this.area = area.uuid
                        cityText = city.cityName
                    }
                    changeLocation(addressBean)
                }
            }

            override fun currentLocationSelected(addressBean: AddressBean) {
                // The picker's current-location result is used as given.
                changeLocation(addressBean)
            }
        })
        mFragment?.show(supportFragmentManager, "AddressPickerFragment")
    }


    private fun setAddress(address: String) {
        var newAddress = address
        if (!StringCheckUtils.isValidString(newAddress)) {
            newAddress = SceneUtils.getFamilyDetail() ?: ""
        }
        mAddress = newAddress
        // With no address the label shows a prompt to set one, while mAddress stays empty.
        binding.tvAddress.setText(if (StringCheckUtils.isValidString(newAddress)) mAddress else "设置关联地址")
    }

    private fun setChildCare(){

        mReportViewModel.setChildCare(if (binding.btSwitch.check) "1" else "0", mAddress)
    }

}
