/*
 * Lets the user pick a device for an install or repair flow. It loads a device response through
 * OptionalDeviceViewModel and rebuilds up to two ViewPager2 pages from it: the user's own devices
 * and selectable categories. In normal mode, tapping an item returns a ChoseDeviceResultBean
 * through setResult and finishes. When the "serviceFrom" extra is "fromServiceCenter", the
 * own-devices page is skipped and a category tap opens ScanDeviceDialog instead, which adds the
 * device through ServiceViewModel. handleData calls fromService(), so `from` must be read in
 * loadData before the response is delivered.
 */
package com.ralsadex.bmservice2.ui.activity

import android.annotation.SuppressLint
import android.app.Activity
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.facade.annotation.Route
import com.ralsadex.bmcomm.base.BaseDataBindingActivity
import com.ralsadex.bmservice2.R
import com.ralsadex.bmservice2.databinding.ActivityRepairChoseDeviceBinding
import com.ralsadex.bmservice2.model.bean.ChoseDeviceResultBean
import com.ralsadex.bmservice2.model.bean.MyDevicePro
import com.ralsadex.bmservice2.model.bean.MyDeviceResponse
import com.ralsadex.bmservice2.model.bean.MyDeviceWarrantyBean
import com.ralsadex.bmservice2.model.bean.OptionDeviceBean
import com.ralsadex.bmservice2.ui.dialog.ScanDeviceDialog
import com.ralsadex.bmservice2.ui.fragment.OptionalDeviceFragment
import com.ralsadex.bmservice2.ui.fragment.RepairChoseDeviceFragment
import com.ralsadex.bmservice2.utils.DeviceNameUtils
import com.ralsadex.bmservice2.viewmodel.OptionalDeviceViewModel
import com.ralsadex.bmservice2.viewmodel.ServiceViewModel
import com.ralsadex.bmservice2.widgets.RepairChoseDeviceTitle
import com.ralsadex.libbaseui.utils.StringCheckUtils
import page.PageTitle

@Route(path = "/bmservice2/choseDevice")
@PageTitle("安装维修-选择设备")
class RepairChoseDeviceActivity : BaseDataBindingActivity<ActivityRepairChoseDeviceBinding>() {



    /**
     * Read from the "type" extra; when two pages exist, "install" opens page 1 and anything else
     * opens page 0.
     */
    private var mType: String? = null
    /**
     * Holds the "serviceFrom" extra; only the exact value "fromServiceCenter" switches on service
     * mode.
     */
    private var from: String? = null

    /**
     * Built on first access; the isShowing check in onDestroy builds the dialog even if it was
     * never shown.
     */
    private val mScanDialog: ScanDeviceDialog by lazy(LazyThreadSafetyMode.NONE) {
        ScanDeviceDialog(this)
    }

    /**
     * Activity-scoped view model; init runs once, on first access.
     */
    private val mOptionalDeviceViewModel: OptionalDeviceViewModel by lazy {
        activityViewModelProvider.get(OptionalDeviceViewModel::class.java).apply {
            init(this@RepairChoseDeviceActivity)
        }
    }

    private val mServiceViewModel: ServiceViewModel by lazy {
        activityViewModelProvider.get(ServiceViewModel::class.java).apply {
            init(this@RepairChoseDeviceActivity)
        }
    }

    /**
     * Backs the pager adapter directly, so the adapter's item count and pages change whenever
     * handleData refills this list.
     */
    private val fragmentList: MutableList<Fragment> = arrayListOf()
    private var mAdapter: FragmentStateAdapter? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_repair_chose_device
    }

    override fun initBinding() {
        mType = intent.getStringExtra("type")
        binding.choseDeviceTitle.setOnTitleClickListener(object : RepairChoseDeviceTitle.OnTitleClickListener {
            override fun onBackClick() {
                finish()
            }

            override fun onLeftTabSelected() {
                binding.viewPager2.setCurrentItem(0, true)
            }

            override fun onRightTabSelected() {
                binding.viewPager2.setCurrentItem(1, true)
            }

        })


        // Hands out the fragment instances stored in fragmentList rather than creating new ones.
        mAdapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int {
                return fragmentList.size
            }

            override fun createFragment(position: Int): Fragment {
                return fragmentList[position]
            }
        }
        binding.viewPager2.apply {
            // A limit of 2 keeps both possible pages alive while the user swipes.
            offscreenPageLimit = 2
            adapter = mAdapter
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    // Tab numbers are one-based: page 0 selects tab 1 and page 1 selects tab 2.
                    when (position) {
                        0 -> {
                            binding.choseDeviceTitle.selectTab(1)
                        }
                        1 -> {
                            binding.choseDeviceTitle.selectTab(2)
                        }
                    }
                }
            })

        }
    }

    private fun fromService(): Boolean {
        return StringCheckUtils.isValidString(from) && from == "fromServiceCenter"
    }

    override fun initTitle() {

    }

    override fun initViewModel() {
        // A null response shows the error state instead of building pages.
        mOptionalDeviceViewModel.myDeviceResponseLiveData.observe(this) { data ->

            data?.let {
                handleData(it)
            } ?: run {
                showError()
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun handleData(data: MyDeviceResponse) {
        // Clearing first keeps a repeated response from duplicating pages.
        fragmentList.clear()
        var title = "可选设备"
        // The own-devices page is added only when pro is non-empty and not in service mode. With
        // only this page the single title is "我的设备"; if a category page follows, the title is
        // reset.
        if (!data.pro.isNullOrEmpty() && !fromService()) {
            fragmentList.add(RepairChoseDeviceFragment.newInstance(data.pro as ArrayList<MyDevicePro>).apply {
                setOnItemClickListener { result ->
                    val choseDeviceResultBean = ChoseDeviceResultBean()
                    // Numeric ids are passed on as strings, and deviceType 0 marks a choice from
                    // the user's own devices.
                    choseDeviceResultBean.categoryId = result.protype_id.toString()
                    choseDeviceResultBean.productId = result.id.toString()
                    choseDeviceResultBean.dict_id = result.dict_id.toString()
                    choseDeviceResultBean.pic = result.img
                    choseDeviceResultBean.name = DeviceNameUtils.getDisplayName(result)
                    choseDeviceResultBean.bigImg = result.bigimg
                    choseDeviceResultBean.deviceType = 0
                    choseDeviceResultBean.expireDate = getExpireDate(result.warranty)
                    choseDeviceResultBean.firstClassification = result.protype
                    choseDeviceResultBean.secondClassification = result.dict
                    choseDeviceResultBean.proname = result.proname
                    choseDeviceResultBean.productkey = result.productkey
                    // The result is put on the activity's own launch intent, which is then
                    // returned with RESULT_OK.
                    intent.putExtra("choseResult", choseDeviceResultBean)
                    setResult(Activity.RESULT_OK, intent)
                    finish()
                }
            })
            title = "我的设备"
        }
        if (!data.category.isNullOrEmpty()) {
            title = "可选设备"
            fragmentList.add(OptionalDeviceFragment.newInstance(data.category as ArrayList<OptionDeviceBean>).apply {
                setOnItemClickListener { result ->
                    if(fromService()){
                        addDevice(result)
                    }else{
                        // deviceType 1 marks a category choice; productId and dict_id both take
                        // the option's id, and proname is left empty.
                        val choseDeviceResultBean = ChoseDeviceResultBean()
                        choseDeviceResultBean.categoryId = result.categoryId
                        choseDeviceResultBean.productId = result.id
                        choseDeviceResultBean.dict_id = result.id
                        choseDeviceResultBean.pic = result.image
                        choseDeviceResultBean.name = result.name
                        choseDeviceResultBean.bigImg = result.big_image
                        choseDeviceResultBean.deviceType = 1
                        choseDeviceResultBean.firstClassification = result.firstClassification
                        choseDeviceResultBean.secondClassification = result.name
                        choseDeviceResultBean.proname = ""
                        choseDeviceResultBean.productkey = result.productkey
                        intent.putExtra("choseResult", choseDeviceResultBean)
                        setResult(Activity.RESULT_OK, intent)
                        finish()
                    }

                }
            })
        }

        // If both lists are empty, the pager is left untouched but showSuccess still runs.
        if (fragmentList.isNotEmpty()) {
            mAdapter?.notifyDataSetChanged()
        }
        //更新标题
        if(fromService()){
            title = "选择设备"
        }
        // A single title is shown in service mode ("选择设备") or when exactly one page exists. For
        // example, with both pro and category non-empty in normal mode, two pages exist and no
        // single title is set.
        if(fromService() || (fragmentList.isNotEmpty() && fragmentList.size == 1)){
            binding.choseDeviceTitle.setOneTitle(title)
        }
        // With two pages, the start page is chosen without animation: type "install" gives page 1
        // (categories), otherwise page 0 (own devices).
        if (fragmentList.size >= 2) {
            binding.viewPager2.setCurrentItem(if (mType == "install") 1 else 0, false)
        }

        showSuccess()
    }

    private fun addDevice(optionDeviceBean: OptionDeviceBean){
        // Null image URLs are passed as empty strings.
        mScanDialog.updateContent(optionDeviceBean.big_image ?: "", optionDeviceBean.image?:"", DeviceNameUtils.getDisplayName(optionDeviceBean))
        // On confirm, the dialog observes manualAddSuccess and finishes on true, then requests the
        // manual add with the option id (empty if null).
        mScanDialog.setConfirmListener {
            mServiceViewModel.manualAddSuccess.observe(this){
                isSuccess -> if(isSuccess){finish()}
            }
            mServiceViewModel.manualDevice(optionDeviceBean.id ?: "", "", true)
        }
        mScanDialog.show()
    }


    /**
     * Returns the warranty's bjdqtime, or null when there is no warranty.
     */
    private fun getExpireDate(warranty: MyDeviceWarrantyBean?): String? {
        return warranty?.bjdqtime
    }

    override fun loadData() {
        showLoading()
        // `from` is set here, before the request, so handleData can read service mode when the
        // response arrives.
        from = intent.getStringExtra("serviceFrom")
        mOptionalDeviceViewModel.getMyDeviceResponse()
    }


    override fun onDestroy() {
        super.onDestroy()
        // Dismisses the dialog if it is still showing when the activity is destroyed.
        if(mScanDialog.isShowing){
            mScanDialog.dismiss()
        }
    }
}
