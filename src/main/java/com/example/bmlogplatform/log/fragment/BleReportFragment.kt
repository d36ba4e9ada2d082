/*
 * Shows a list of diagnosis entries for one feedback record, loaded from the local cache or from
 * the cloud depending on the TYPE argument. initBinding reads the arguments, sets up back
 * handling, the toolbar and the feedback entry points, and fills the device header from the device
 * cache. initViewModel observes the view model's remote and local results, and loadData starts the
 * matching request. Local results also carry the stored report entity, which refreshes the header
 * and provides the device id passed to the feedback page.
 */
package com.example.bmlogplatform.log.fragment

import android.graphics.Color
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.example.bmlogplatform.R
import com.example.bmlogplatform.databinding.FragmentBleReportBinding
import com.example.bmlogplatform.log.adapter.AnalysisReportAdapter
import com.example.bmlogplatform.log.viewmodel.ReportViewModel
import com.ralsadex.bmcomm.base.BaseFragment
import com.ralsadex.bmcomm.bean.TitleBean
import com.ralsadex.bmcomm.ui.lifecycler.ToolbarManager
import com.ralsadex.bmcomm.viewmodel.ToolbarViewModel
import com.ralsadex.bmiotcommon.utils.IotCommonUtils
import com.ralsadex.libbaseui.utils.ClickUtils
import com.ralsadex.libbaseui.utils.DensityUtils
import app.appinfo.db.DeviceCache
import ui.drawable.PlaceholderDrawable
import com.ralsadex.bmdb.blelog.table.LocalReportEntity

/**
 * 解析与诊断结果
 */
class BleReportFragment : BaseFragment<FragmentBleReportBinding>() {
    /**
     * Stays enabled for the fragment's lifetime. Back goes up the nav stack, or finishes the
     * activity when this is the first destination or navigateUp fails.
     */
    private lateinit var mOnBackPressedCallback: OnBackPressedCallback
    /**
     * Any value other than LOCAL is treated as a cloud record in loadData.
     */
    private var mType = LOCAL

    /**
     * Is null until a local report entity arrives, because every updateDeviceTitle call overwrites
     * it, including the call without an entity in initBinding. The manual feedback link therefore
     * sends a null device id for cloud records.
     */
    private var mLocalReportDeviceId : String? = null
    private val mViewModel: ReportViewModel by lazy {
        getFragmentViewModelProvider().get(ReportViewModel::class.java)
    }
    private val mAdapter: AnalysisReportAdapter by lazy {
        AnalysisReportAdapter(requireActivity())
    }
    private val mNavController: NavController by lazy {
        NavHostFragment.findNavController(this)
    }
    private var feedbackId = ""
    private var deviceId = ""
    private var feedbackFromType = ""
    private var feedbackFromPageUrl = ""
    private var feedbackFromConfigNetFromType = ""
    /**
     * Used by the feedback bar and the empty-state button. Unlike the manual link, it carries no
     * device id.
     */
    private fun buildFeedbackFromBundle(): Bundle {
        return Bundle().also { args -> putFeedbackFromArgs(args) }
    }

    private fun initTitle() {
        toolbarViewModel = getFragmentViewModelProvider()[ToolbarViewModel::class.java]
        lifecycle.addObserver(ToolbarManager())
        toolbarViewModel.titleLiveData.value = TitleBean.Build.newBuild()
            .setMainTitle(getString(R.string.bmlogplatform_ble_report))
            .setLeftDrawableId(R.drawable.title_back_black)
            .setLeftListener {
                // Uses the same rule as the back-press callback, so the toolbar arrow and system
                // back behave the same way.
                if (mNavController.previousBackStackEntry == null || !mNavController.navigateUp()) {
                    activity?.finish()
                }
            }
            .build()
    }

    /**
     * Copies only non-empty origin values, so the feedback page finds an absent key instead of an
     * empty string.
     */
    private fun putFeedbackFromArgs(bundle: Bundle) {
        if (feedbackFromType.isNotEmpty()) {
            bundle.putString("FEEDBACK_FROM_TYPE", feedbackFromType)
        }
        if (feedbackFromPageUrl.isNotEmpty()) {
            bundle.putString("FEEDBACK_FROM_PAGE_URL", feedbackFromPageUrl)
        }
        if (feedbackFromConfigNetFromType.isNotEmpty()) {
            bundle.putString(
                "FEEDBACK_FROM_CONFIG_NET_FROM_TYPE",
                feedbackFromConfigNetFromType
            )
        }
    }

    override fun initBinding() {
        mOnBackPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (mNavController.previousBackStackEntry == null || !mNavController.navigateUp()) {
                    activity?.finish()
                }
            }
        }
        // Registering with this fragment as the lifecycle owner removes the callback when the
        // fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, mOnBackPressedCallback)
        initTitle()
        mBinding.rvReport.apply {
            layoutManager = LinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, false)
            adapter = mAdapter
        }
        // Without arguments, the defaults stay in place: local type with an empty feedbackId,
        // which makes loadData show the empty state.
        arguments?.let {
            mType = it.getInt(TYPE, LOCAL)
            feedbackId = it.getString(FEEDBACKID, "")
            deviceId = it.getString(DEVICEID, "")
            feedbackFromType = it.getString("FEEDBACK_FROM_TYPE", "") ?: ""
            feedbackFromPageUrl =
                it.getString("FEEDBACK_FROM_PAGE_URL", "") ?: ""
            feedbackFromConfigNetFromType =
                it.getString("FEEDBACK_FROM_CONFIG_NET_FROM_TYPE", "") ?: ""
        }
        //handle touch click
        val tagString = resources.getString(R.string.bmlogplatform_ble_question_feedback)
        val spanString = SpannableStringBuilder()
        spanString.append(tagString)

        // The span covers characters 9 to 12, because the end index is exclusive. The string
        // resource must be at least 13 characters long, or setSpan throws.
        val startIndex = 9
        val endIndex = 13
        val clickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.color =
                    ContextCompat.getColor(requireContext(), R.color.color_red)
                ds.isUnderlineText = false
            }
        }
        // The span only recolors that range red without an underline. LinkMovementMethod lets the
        // text view pass touches to the span.
        spanString.setSpan(
            clickableSpan,
            startIndex,
            endIndex,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        mBinding.tvFeedbackByHand.run {
            movementMethod = LinkMovementMethod.getInstance()
            text = spanString
            setOnClickListener {
                if (ClickUtils.isFastClick()) {
                    return@setOnClickListener
                }
                // Navigation happens in the text view's own click listener, and repeated fast taps
                // are dropped by ClickUtils.
                mNavController.navigate(
                    R.id.action_ble_report_fragment_to_feedback_submit,
                    Bundle().also {
                        // Sends the device id taken from the local report entity, which is null
                        // unless local data has arrived.
                        it.putString(DEVICEID, mLocalReportDeviceId)
                        putFeedbackFromArgs(it)
                    },
                    getNavOptions()
                )
            }
        }

        // The feedback bar is hidden for local records (0 equals LOCAL) and shown for every other
        // type.
        mBinding.clFeedback.clFeedback.visibility =
            if (mType == 0) View.GONE else View.VISIBLE
        mBinding.clFeedback.ivFeedback.setOnClickListener {
            if (!ClickUtils.isFastClick()) {
                mNavController.navigate(
                    R.id.action_ble_report_fragment_to_feedback_submit,
                    buildFeedbackFromBundle(),
                    getNavOptions()
                )
            }
        }
        // The empty-state submit button opens the same feedback page with the same arguments as
        // the feedback bar.
        mBinding.clEmpty.tvSubmit.setOnClickListener {
            if (!ClickUtils.isFastClick()) {
                mNavController.navigate(
                    R.id.action_ble_report_fragment_to_feedback_submit,
                    buildFeedbackFromBundle(),
                    getNavOptions()
                )
            }
        }

        //初始化head部分
        updateDeviceTitle(deviceId)
    }

    override fun initViewModel() {
        mViewModel.init(this)
        // A remote result without items triggers the empty state; otherwise its items are shown.
        mViewModel.mRemoteData.observe(this) {
            // A null or empty item list switches to the empty state. The list container is then
            // hidden and the adapter is left as it was.
            if (it.data.isNullOrEmpty()) {
                showReportEmpty()
                return@observe
            }
            mAdapter.addDataListWithClear(it.data!!)
        }

        mViewModel.mLocalData.observe(this) {
            val head = mBinding.clHead
            // The header is refreshed with the entity's own device id rather than the argument,
            // and the entity is passed along so the stored product key, family, nickname and
            // location can stand in when the device is not cached.
            updateDeviceTitle(it.second.deviceId,it.second)
            if (it.first.data.isNullOrEmpty()) {
                showReportEmpty()
                return@observe
            }
            mAdapter.addDataListWithClear(it.first.data!!)
        }
    }

    override fun loadData() {
        // showSuccess is called before the id check, so the empty state is shown inside the
        // success layout.
        showSuccess()
        if (feedbackId.isEmpty()) {
            showReportEmpty()
            return
        }
        // The same feedbackId is used as the key for both the local lookup and the cloud request.
        if (mType == LOCAL) {
            mViewModel.getLocal(feedbackId)
        } else {
            mViewModel.getFeedback(feedbackId)
        }
    }

    private fun showReportEmpty() {
        // Only the visibility of the empty view and the content container is switched. The
        // adapter's data is untouched.
        mBinding.clEmpty.root.visibility = View.VISIBLE
        mBinding.llContent.visibility = View.GONE
    }

    /**
     * The header source is chosen in a fixed order: a cached device with this id, then a local
     * entity with a non-empty product key, and otherwise the header group is hidden. A cached
     * device always wins over the stored entity.
     */
    fun updateDeviceTitle(deviceId:String,localReportEntity: LocalReportEntity? = null){
        mLocalReportDeviceId = localReportEntity?.deviceId
        val head = mBinding.clHead
        val device = DeviceCache.getInstance().findDeviceById(deviceId)
        if (device != null) {
            updateTitle(device.productKey, device.family?.familyName, device.nickName, device.locationName)
        } else if (localReportEntity != null && localReportEntity.productKey.isNotEmpty()) {
            //本地存在的信息
            updateTitle(localReportEntity.productKey,localReportEntity.familyName,localReportEntity.nickName,localReportEntity.location)
        } else {
            //隐藏头部
            mBinding.gTitleLayout.visibility = View.GONE
        }
    }

    /**
     * Null arguments become empty text, and a null product key loads the icon for an empty key.
     */
    private fun updateTitle(
        productKey: String?,
        familyName: String?,
        deviceName: String?,
        locationName: String?,
    ) {
        // The header group is made visible here, so a header hidden by an earlier lookup appears
        // again once data exists.
        mBinding.gTitleLayout.visibility = View.VISIBLE
        val head = mBinding.clHead
        mBinding.gTitleLayout.visibility = View.VISIBLE
        //显示图片
        Glide.with(this)
            .load(IotCommonUtils.getDeviceSmallIcon(productKey ?: ""))
            .placeholder(
                PlaceholderDrawable(
                    requireContext(), Color.parseColor("#F2F4F8"), 8f, false
                )
            )
            .transform(CenterCrop(), RoundedCorners(DensityUtils.dipToPx(8f)))
            .into(head.ivProduct)
        // In the header, the family name goes into tvUserName and the device nickname into
        // tvProduct.
        head.run {
            tvUserName.text = familyName ?: ""
            tvProduct.text = deviceName ?: ""
            tvScene.text = locationName ?: ""
        }
    }

    private lateinit var toolbarViewModel: ToolbarViewModel

    /**
     * TYPE takes LOCAL or REMOTE. FEEDBACKID and DEVICEID are argument keys that are also reused
     * when forwarding to the feedback page.
     */
    companion object {
        const val TYPE = "TYPE"

        //用于查找本地缓存的解析和诊断结果
        const val FEEDBACKID = "feedbackId"
        const val DEVICEID = "deviceId"

        //本地缓存
        const val LOCAL = 0

        //云端数据
        const val REMOTE = 1
    }
}
