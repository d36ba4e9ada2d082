/*
 * Runs a feedback form screen: it shows whatever `FeedbackSubmitConfig` the view model publishes
 * and mirrors the view model's LiveData into the inputs. Every edit is pushed back through the
 * view model's setters, and a submit gathers the trimmed field values into
 * `viewModel.submitFeedback`. Images come from the album picker through `onActivityResult` and are
 * compressed by `CompressImgManager` before the view model stores them. A chosen device comes back
 * as a fragment result, and a scanned SN comes back as an activity result. `isRestoringFormState`
 * is shared by every observer and text watcher so restored values are not echoed back. Back
 * presses go through `tryExit`, which asks for confirmation while the form has changes and stops
 * asking once the success overlay shows.
 */
package com.example.bmlogplatform.log.fragment

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.ScrollView
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.example.bmlogplatform.R
import com.example.bmlogplatform.databinding.FragmentFeedbackSubmitBinding
import com.example.bmlogplatform.log.activity.BleHomeActivity
import com.example.bmlogplatform.log.adapter.FeedBackImageAdapter
import com.example.bmlogplatform.log.bean.BlePostImageBean
import com.example.bmlogplatform.log.bean.DeviceSuggestionBean
import com.example.bmlogplatform.log.utils.CompressImgManager
import com.example.bmlogplatform.log.utils.ImageItemDecoration
import com.example.bmlogplatform.log.utils.enableInnerScroll
import com.example.bmlogplatform.log.viewmodel.FeedbackSubmitViewModel
import com.ralsadex.bmcomm.base.BaseActivity
import com.ralsadex.bmcomm.base.BaseFragment
import com.ralsadex.bmdialog.comm.CommonDialog
import com.ralsadex.bmdialog.comm.DualClickListener
import com.ralsadex.bmiotcommon.bean.DeviceSnInfo
import com.ralsadex.bmpermission.PermissionRequester
import com.ralsadex.libbaseui.toast.ToastPlus
import com.ralsadex.libbaseui.utils.ClickUtils
import com.ralsadex.librouter.TclRouter
import app.feedback.model.FeedbackSubmitConfig
import app.feedback.model.SoftwareCategoryBean
import app.util5.MaxLengthFilter
import app.dialog2.LoadingDialog
import feedback.DateTimePickerDialog
import picture.picker.PictureSelectHelper
import com.ralsadex.bmcomm.utils.SimpleTextWatcher
import com.zhihu.matisse.MimeType
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Fragment binding comes from `BaseFragment`; every `mBinding` access below assumes the view
 * exists.
 */
class FeedbackSubmitFragment : BaseFragment<FragmentFeedbackSubmitBinding>() {
    /**
     * 恢复表单数据时置为 true，避免输入监听把恢复的内容再次回写 ViewModel
     */
    private var isRestoringFormState: Boolean = false
    /**
     * Lazy, so the provider lookup and `init(this)` run only on first access. Later accesses reuse
     * the same instance without calling `init` again.
     */
    val viewModel: FeedbackSubmitViewModel by lazy {
        fragmentViewModelProvider.get(FeedbackSubmitViewModel::class.java).apply {
            init(this@FeedbackSubmitFragment)
        }
    }

    /**
     * Precondition: the host must be a `BleHomeActivity`. Otherwise the first access throws a
     * `ClassCastException`, which happens on the first permission request or help/exit dialog.
     */
    private val currentActivity: BleHomeActivity by lazy {
        activity as BleHomeActivity
    }

    /**
     * These request codes are matched in `onActivityResult` to route picker results to either the
     * feedback grid or the single router image.
     */
    val REQUEST_CODE_SELECT_IMAGE_FEEDBACK = 10087
    val REQUEST_CODE_SELECT_IMAGE_ROUTER = 10088

    /**
     * 扫码请求码
     */
    val REQUEST_CODE_SCAN_RETURN_INFO = 10086
    /**
     * The argument goes to the adapter. The number of images the picker may still add is later
     * computed from the adapter's `maxImgCount`.
     */
    private val imageAdapter: FeedBackImageAdapter by lazy {
        FeedBackImageAdapter(6)
    }

    /**
     * Its `submitting` flag blocks grid taps while compression runs. `handleResultImageData` hands
     * back the compressed list that is saved into the view model.
     */
    private val compressImgManager : CompressImgManager by lazy {
        CompressImgManager(activity as BaseActivity<*>)
    }
    /**
     * Shared by the device-help and router-help dialogs; each opener dismisses a showing one
     * before building a replacement.
     */
    private var mCommonDialog: CommonDialog? =null

    /**
     * Created on the first `showCustomDialog` and reused for every later submit.
     */
    private var mSubmitDialog: LoadingDialog? = null

    private val navController: NavController by lazy { NavHostFragment.findNavController(this) }

    /**
     * Kept so `showExitConfirmDialog` can refuse to open a second copy while one is showing.
     */
    private var mExitConfirmDialog: CommonDialog? = null
    /**
     * Assigned in `setupBackPressWithConfirm`. `showSuccessUI` checks `isInitialized` before
     * disabling it.
     */
    private lateinit var mOnBackPressedCallback: OnBackPressedCallback

    /**
     * Nothing to load here; the form's data arrives through
     * `viewModel.parseArgsAndInit(arguments)` in `initBinding`.
     */
    override fun loadData() {
        
    }
    override fun initViewModel() {
        // Every config emission re-renders titles, the header image, section visibility and the
        // submit button state.
        viewModel.config.observeSticky(this) { config ->
            renderConfig(config)
        }

        // 监听选择设备结果（已在 initBinding 中绑定 FragmentResultListener，数据经此 LiveData 更新）
        viewModel.deviceSuggestionBean.observeSticky(this) { bean ->
            if (bean != null && bean.productName.isNotEmpty()) {
                // The device block appears only for a non-null bean with a non-empty
                // `productName`. The delete icon is made visible only when the config allows
                // device upload; otherwise it keeps its current visibility.
                mBinding.ivDeviceAdd.visibility = View.VISIBLE
                mBinding.tvDeviceAddTip.visibility = View.GONE
                mBinding.tvDeviceAddName.visibility = View.VISIBLE
                if (viewModel.config.value?.showDeviceInfoUpload == true) {
                    mBinding.ivDeviceTypeDelete.visibility = View.VISIBLE
                }
                mBinding.etDeviceAddModel.visibility = View.VISIBLE
                mBinding.etDeviceAddSn.visibility = View.VISIBLE
                Glide.with(this)
                    .load(bean.imageUrl)
                    .placeholder(R.drawable.tcl_placeholder) // 加载占位图
                    .into(mBinding.ivDeviceAdd)
                
                mBinding.etDeviceAddModel.setText(bean.productModel)
                mBinding.tvDeviceAddName.setText(bean.productName)
                mBinding.etDeviceAddSn.setText(bean.sn)
            } else {
                // A null bean, or one with an empty name, hides every device view and brings back
                // the "add device" tip. The delete button and a null fragment result both end
                // here.
                mBinding.ivDeviceAdd.visibility = View.GONE
                mBinding.tvDeviceAddTip.visibility = View.VISIBLE

                mBinding.tvDeviceAddName.visibility = View.GONE
                mBinding.ivDeviceTypeDelete.visibility = View.GONE
                mBinding.etDeviceAddModel.visibility = View.GONE
                mBinding.etDeviceAddSn.visibility = View.GONE
                
            }
        }
        // The scenario decides both chip highlighting and whether the submit button is enabled, so
        // both are refreshed together.
        viewModel.selectedScenario.observe(this){
            updateChipSelection(it)
            updateSubmitButtonState()
        }
        // A null list is ignored and the adapter keeps its previous items.
        viewModel.selectImgList.observe(this){
            if (it != null) {
                imageAdapter.setList(it)
            }
        }
        // Only the first router image is used. An empty list changes nothing here, which is why
        // the delete handler resets the router views itself.
        viewModel.selectRouterImgList.observe(this){ list ->
            val bean = list.getOrNull(0)
            if (bean != null) {
                mBinding.ivRouterDelete.visibility = View.VISIBLE
                Glide.with(this)
                    .load(bean.imgCompressUrl)
                    .placeholder(R.drawable.tcl_placeholder) // 加载占位图
                    .into(mBinding.ivRouter)
            }
        }
        // With no time, the clear icon is disabled and shows an arrow; once a time exists it
        // becomes an enabled clear button.
        viewModel.selectedEventTime.observe(this) { eventTime ->
            mBinding.etTime.setText(eventTime)
            if (eventTime.isNullOrEmpty()) {
                mBinding.ivTimeClear.isEnabled = false
                mBinding.ivTimeClear.setImageResource(R.drawable.ic_log_right_arrow)
            } else {
                mBinding.ivTimeClear.isEnabled = true
                mBinding.ivTimeClear.setImageResource(R.drawable.ic_input_clean)
            }
        }
        // The loading dialog is hidden for every emission, including null. True shows the success
        // overlay, false shows a failure toast, and null does nothing more.
        viewModel.submitResult.observe(this) { success ->
            hideCustomDialog()
            when (success) {
                true -> showSuccessUI()
                false -> {
                    ToastPlus.showDiscover(R.string.bmlogplatform_ble_post_failed, 0, false)
                }
                null -> {}
            }
        }
        // Only the pair's first value is used. An empty or null value leaves the SN field
        // untouched.
        viewModel.scanSnResult.observe(this){
            if(!it.first.isNullOrEmpty()){
                mBinding.etDeviceAddSn.setText(it.first)
            }
        }
        // Writes back only when the value is non-empty and differs from the field, so the cursor
        // is not reset while typing. The flag makes the watcher return early, so the counter is
        // set here instead; for example, "abc" gives "3/500".
        viewModel.suggestionContent.observeSticky(this) { content ->
            if (!content.isNullOrEmpty() &&
                mBinding.includeSuggestionContent.etComment.text?.toString() != content) {
                isRestoringFormState = true
                mBinding.includeSuggestionContent.etComment.setText(content)
                isRestoringFormState = false
                mBinding.includeSuggestionContent.etComment.setSelection(content.length)
                mBinding.includeSuggestionContent.tvEtNumLimit.text = "${content.length}/500"
            }
        }

        // Same restore rule as the suggestion text, applied to the extra-info field and its own
        // counter.
        viewModel.extraInfo.observeSticky(this) { extra ->
            if (!extra.isNullOrEmpty() &&
                mBinding.includeExtraInfo.etExtraComment.text?.toString() != extra) {
                isRestoringFormState = true
                mBinding.includeExtraInfo.etExtraComment.setText(extra)
                isRestoringFormState = false
                mBinding.includeExtraInfo.etExtraComment.setSelection(extra.length)
                mBinding.includeExtraInfo.tvEtExtraNumLimit.text = "${extra.length}/500"
            }
        }

        // Restores the contact field under the same guard. This field has no counter to update.
        viewModel.contact.observeSticky(this) { contact ->
            if (!contact.isNullOrEmpty() &&
                mBinding.etContact.text?.toString() != contact) {
                isRestoringFormState = true
                mBinding.etContact.setText(contact)
                isRestoringFormState = false
            }
        }

        // Restores the router distance under the same guard so its watcher does not write the
        // value back.
        viewModel.routerDistance.observeSticky(this) { distance ->
            if (!distance.isNullOrEmpty() &&
                mBinding.etRouterDistance.text?.toString() != distance) {
                isRestoringFormState = true
                mBinding.etRouterDistance.setText(distance)
                isRestoringFormState = false
            }
        }

        // Changes the check state only when it differs from the stored flag; a null flag leaves
        // the current state.
        viewModel.allowLog.observeSticky(this) { allowed ->
            if (allowed != null && mBinding.ivLogCheck.isSelected != allowed) {
                mBinding.ivLogCheck.isSelected = allowed
            }
        }
    }

    /**
     * 根据配置渲染页面 UI
     *
     * 设置页面标题、头图，并按配置标志位控制各区域的显示/隐藏：
     * - showNetworkSuggest 控制故障场景、路由器图片与距离、自定义说明区域
     * - showDeviceInfoUpload 控制设备型号区域
     */
    private fun renderConfig(config: FeedbackSubmitConfig) {
        // The header uses the local resource only when the URL is empty and the resource id is
        // non-zero. In every other case the URL goes to Glide, with the placeholder shown
        // meanwhile.
        mBinding.apply {
            // 页面文案
            tvTitle.text = config.pageTitle
            tvHeader.text = config.headerTitle
            // 页面图标
            if (config.headerImageUrl.isEmpty() && config.headerImageResId != 0) {
                ivHeader.setImageResource(config.headerImageResId)
            } else {
                Glide.with(this@FeedbackSubmitFragment)
                    .load(config.headerImageUrl)
                    .placeholder(R.drawable.tcl_placeholder)
                    .into(ivHeader)
            }


            // 网络相关区域：故障场景、路由器图片与距离
            tvChipGroupScenario.visibility = if (config.showNetworkSuggest) View.VISIBLE else View.GONE
            chipGroupScenario.visibility = if (config.showNetworkSuggest) View.VISIBLE else View.GONE
            tvRouter.visibility = if (config.showNetworkSuggest) View.VISIBLE else View.GONE
            ivRouter.visibility = if (config.showNetworkSuggest) View.VISIBLE else View.GONE
            ivRouterHelp.visibility = if (config.showNetworkSuggest) View.VISIBLE else View.GONE
            tvRouterDistanceLabel.visibility = if (config.showNetworkSuggest) View.VISIBLE else View.GONE
            etRouterDistance.visibility = if (config.showNetworkSuggest) View.VISIBLE else View.GONE
            tvRouterDistanceUnit.visibility = if (config.showNetworkSuggest) View.VISIBLE else View.GONE
            
            // `showDeviceInfoUpload` shows or hides the device label and its whole container.
            tvDeviceType.visibility = if (config.showDeviceInfoUpload) View.VISIBLE else View.GONE
            llDeviceAdd.visibility = if (config.showDeviceInfoUpload) View.VISIBLE else View.GONE
            
            

            // 控制自定义说明整段显隐
            tvExtraInfoLabel.visibility = if (config.showNetworkSuggest) View.VISIBLE else View.GONE
            // The extra-info section follows the same `showNetworkSuggest` flag as the network
            // views.
            includeExtraInfo.cslExtraComment.visibility = if (config.showNetworkSuggest) View.VISIBLE else View.GONE
            
            // 自定义说明输入框提示文本
            config.extraInfoHint?.let { hint ->
                includeExtraInfo.etExtraComment.hint = hint
            }

            // 刷新提交按钮状态
            updateSubmitButtonState()
            
            // 事件发生时间输入框提示文本
            etTime.hint = if (config.showNetworkSuggest) {
                // The time hint text depends on whether the network section is shown.
                getString(R.string.bmlogplatform_feedback_event_time_hint_network)
            } else {
                getString(R.string.bmlogplatform_feedback_event_time_hint)
            }
        }
    }

    override fun initBinding() {
        // `showSuccess` comes from `BaseFragment` and runs before any listener is installed.
        showSuccess()
        // The root is padded by the system bars. The keyboard height is handled separately on the
        // scroll view, which pairs with the `ADJUST_NOTHING` input mode set in `onResume`.
        ViewCompat.setOnApplyWindowInsetsListener(mBinding.rootLayout) { view, windowInsets ->
            val systemBars = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
            view.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)

            // keyboard-scroll: 键盘弹出时为 ScrollView 底部补上被键盘遮挡的高度，
            // 联系方式输入框有焦点时再将其滚动到可见区域；键盘收起时清除该 padding。
            val ime = windowInsets.getInsets(WindowInsetsCompat.Type.ime())
            if (ime.bottom > 0) {
                // This is the part of the root below the scroll view, which the keyboard covers
                // first. For example, a 2000 px root with the scroll view ending at 1800 and a 900
                // px keyboard gives 900 − 200 = 700 px of bottom padding.
                val visibleBottom = view.height - mBinding.svContent.bottom
                // A keyboard shorter than that strip yields 0, so no padding is added.
                val extraPadding = (ime.bottom - visibleBottom).coerceAtLeast(0)
                mBinding.svContent.setPadding(0, 0, 0, extraPadding)
                if (mBinding.etContact.hasFocus()) {
                    // Posted so the scroll is measured after the new padding has been laid out.
                    mBinding.svContent.post { scrollContactFieldIntoView() }
                }
            } else {
                mBinding.svContent.setPadding(0, 0, 0, 0)
            }
            // Consuming the insets stops the padding from also being applied by child views.
            WindowInsetsCompat.CONSUMED
        }
        // Must run before the setup calls below, which read the view model's current scenario and
        // router image values.
        viewModel.parseArgsAndInit(arguments)
        // 监听选择设备页面返回结果
        parentFragmentManager.setFragmentResultListener("feedback_chose_device_request", viewLifecycleOwner) { _, bundle ->
            val bean = bundle.getParcelable<DeviceSuggestionBean>("choseDeviceSuggestion")
            // Goes through the view model so the `deviceSuggestionBean` observer is the single
            // place that updates the device views.
            viewModel.setDeviceSuggestionFromResult(bean)
        }
        setupToolbar()
        setupMediaUpload()
        setupCommentInput()
        setupExtraInfoCommentInput()
        // Starts every view creation with logging allowed, both in the checkbox and in the view
        // model.
        setupLogCheck()
        setupSubmit()
        setupScenarioClickListeners()
        setupEventTimePicker()
        setupDeviceChoose()
        setupRouterImage()
        setupFormStateSync()
        setupBackPressWithConfirm()
        // Installed last so the first appearance is calculated with all content already bound.
        setupBottomBarScrollEffect()
    }

    /**
     * 将指定文本的 * 标红
     * @param originalStr 原始字符串
     * @param color 标红颜色，默认红色
     * @return 标红后的带样式文本
     */
    fun markStarRed(originalStr: String, color: Int = Color.RED): SpannableString {
        val spannableString = SpannableString(originalStr)
        for (index in originalStr.indices) {
            if (originalStr[index] == '*') {
                val foregroundSpan = ForegroundColorSpan(color)
                // Spannable.SPAN_EXCLUSIVE_EXCLUSIVE 表示前后都不扩展，控制标红范围
                spannableString.setSpan(
                    foregroundSpan,
                    index,
                    index + 1,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }
        return spannableString
    }

    private fun setupEventTimePicker() {
        // Not focusable, so a tap opens the picker instead of the keyboard.
        mBinding.etTime.isFocusable = false
        mBinding.etTime.setOnClickListener {
            showDateTimePicker()
        }
        mBinding.etTime.setOnClickListener {
            showDateTimePicker()
        }

        // Starts disabled; the `selectedEventTime` observer enables it once a time exists.
        mBinding.ivTimeClear.isEnabled = false
        mBinding.ivTimeClear.setOnClickListener {
            viewModel.clearEventTimePicked()
        }
    }

    private fun showDateTimePicker() {
        /**
         * 解析 ViewModel 里已选的事件时间（yyyy年MM月dd日 HH:mm），
         * 转为毫秒时间戳作为选择器打开时的默认初始时间，
         * 未选或解析失败则传 null 让选择器用默认值。
         */
        val currentEventTimeMillis = viewModel.selectedEventTime.value?.let { eventTime ->
            runCatching {
                SimpleDateFormat("yyyy年MM月dd日 HH:mm", Locale.getDefault())
                    .parse(eventTime)?.time
            }.getOrNull()
        }
        // `Calendar.MONTH` is zero-based, hence the +1; for example, March is read as 2 and passed
        // as 3.
        DateTimePickerDialog(
            requireActivity(),
            currentEventTimeMillis
        ) { calendar ->
            viewModel.onEventTimePicked(
                year = calendar.get(Calendar.YEAR),
                month = calendar.get(Calendar.MONTH) + 1,
                day = calendar.get(Calendar.DAY_OF_MONTH),
                hour = calendar.get(Calendar.HOUR_OF_DAY),
                minute = calendar.get(Calendar.MINUTE)
            )
        }.show()
    }

    private fun setupScenarioClickListeners() {
        // The label's `*` is colored red to mark the field as required.
        mBinding.tvChipGroupScenario.text = markStarRed(getString(R.string.bmlogplatform_feedback_current_scenario))
        // Applies the current selection at once instead of waiting for the observer's next
        // emission.
        val current = viewModel.selectedScenario.value
        updateChipSelection(current)
        // Each chip passes both its form type and its localized label to the view model.
        mBinding.chipAddDevice.setOnClickListener {
            viewModel.onScenarioSelected(FeedbackSubmitConfig.FormType.ADD_DEVICE, getString(R.string.bmlogplatform_feedback_scenario_add))
        }
        mBinding.chipOffline.setOnClickListener {
            viewModel.onScenarioSelected(FeedbackSubmitConfig.FormType.OFFLINE, getString(R.string.bmlogplatform_feedback_scenario_offline))
        }
        mBinding.chipOther.setOnClickListener {
            viewModel.onScenarioSelected(FeedbackSubmitConfig.FormType.OTHER, getString(R.string.bmlogplatform_feedback_scenario_other))
        }
    }

    /**
     * A null form type deselects all three chips.
     */
    private fun updateChipSelection(formType: FeedbackSubmitConfig.FormType?) {
        mBinding.chipAddDevice.isSelected = formType == FeedbackSubmitConfig.FormType.ADD_DEVICE
        mBinding.chipOffline.isSelected = formType == FeedbackSubmitConfig.FormType.OFFLINE
        mBinding.chipOther.isSelected = formType == FeedbackSubmitConfig.FormType.OTHER
    }


    private fun realSelectPictureFromAlbum(
        mimeTypeSet: Set<MimeType>,
        selectMax: Int,
        requestCode: Int
    ) {
        // Opens the album picker with the given MIME types, the maximum count and the request code
        // that `onActivityResult` later matches.
        PictureSelectHelper.startMatisseInternal(
            activity,
            true,
            mimeTypeSet,
            selectMax,
            requestCode,
            "",
            120000L
        )
    }

    /**
     * Taps are filtered in order: compression blocks everything, then fast repeat taps are
     * dropped, then the child view id decides between preview, delete and add.
     */
    private fun setupMediaUpload() {
        imageAdapter.setOnItemChildClickListener(OnItemChildClickListener { adapter, view, position ->
            // 图片压缩过程中拦截所有操作
            if (compressImgManager.submitting) {
                ToastPlus.showLong(getString(R.string.bmlogplatform_ble_pic_compressing))
                return@OnItemChildClickListener
            }
            if (view.id == R.id.iv_pic) {
                if (!ClickUtils.isFastClickView(view)) {
                    // 跳转大图预览
                    jumpToPreviewBigImage(
                        imageAdapter.data,
                        position
                    )
                }
            } else if (view.id == R.id.iv_delete) {
                if (!ClickUtils.isFastClickView(view)) {
                    deleteImage(imageAdapter.data[position])
                }
            } else if (view.id == R.id.csl_add) {
                if (!ClickUtils.isFastClickView(view)) {/**
                 * 选择图片，需要读外部存储权限
                 */
                    val mimeTypeSet: Set<MimeType> = MimeType.ofAll()
                    // The picker may only fill the remaining slots; for example, a limit of 6 with
                    // 4 chosen allows 2 more.
                    selectPictureFromAlbum(
                        mimeTypeSet,
                        imageAdapter.maxImgCount - viewModel.selectImageDataSize,
                        REQUEST_CODE_SELECT_IMAGE_FEEDBACK
                    )
                }
            }
        })
        // The images are laid out in a three-column grid.
        mBinding.rvMedia.layoutManager = GridLayoutManager(requireContext(), 3)
        mBinding.rvMedia.addItemDecoration(ImageItemDecoration())
        mBinding.rvMedia.adapter = imageAdapter
    }

    private fun selectPictureFromAlbum(
        mimeTypeSet: Set<MimeType>,
        selectMax: Int,
        requestCode: Int
    ) {
        // The picker opens only after permission is granted. The denial callback is empty, so a
        // refusal does nothing.
        PermissionRequester.requestCameraVideoImage(
            this@FeedbackSubmitFragment.currentActivity,
            { realSelectPictureFromAlbum(mimeTypeSet, selectMax, requestCode) },
            {})
    }

    /**
     * 删除图片
     */
    private fun deleteImage(bean: BlePostImageBean) {
        // The grid refreshes through the `selectImgList` observer, not here.
        viewModel.deletePreviewImage(bean)
    }

    /**
     * 跳转大图预览
     */
    private fun jumpToPreviewBigImage(
        items: MutableList<BlePostImageBean>,
        position: Int
    ) {
        // The preview items are built off the main thread; the preview opens on the main thread.
        lifecycleScope.launch(Dispatchers.IO) {
            // Launched in the fragment's `lifecycleScope`, so it is cancelled when the fragment's
            // lifecycle is destroyed.
            PrepareItemsCoroutine(items, this@FeedbackSubmitFragment, position).invokeSuspend()
        }
    }

    private fun doExit() {
        // `navigateUp` returns false when there is no entry to pop; the activity is then finished
        // instead.
        if (!navController.navigateUp()) {
            activity?.finish()
        }
    }

    /**
     * 若表单数据有变化，弹出二次确认弹窗；否则直接返回
     */
    private fun tryExit() {
        // 提交成功后直接退出，不弹确认弹窗
        if (mBinding.layoutSubmitSuccess.visibility == View.VISIBLE) {
            doExit()
            return
        }
        // Asks for confirmation only when the view model reports edits.
        if (viewModel.hasFormChanges()) {
            showExitConfirmDialog()
        } else {
            doExit()
        }
    }

    private fun setupBackPressWithConfirm() {
        // Enabled from the start, so system back always goes through `tryExit` until success
        // disables it.
        mOnBackPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                tryExit()
            }
        }
        // Tied to the view lifecycle, so the callback is removed when the view is destroyed and
        // re-added with the next view.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner, mOnBackPressedCallback
        )
    }

    private fun setupToolbar() {
        mBinding.ivBack.setOnClickListener {
            tryExit()
        }

        // 提交成功页面的返回按钮
        mBinding.btnSubmitSuccessBack.setOnClickListener {
            if (!navController.navigateUp()) {
                activity?.finish()
            }
        }
    }

    private fun showSuccessUI() {
        mBinding.layoutSubmitSuccess.visibility = View.VISIBLE
        // 提交成功后停用返回确认，退出时不再触发
        if (::mOnBackPressedCallback.isInitialized) {
            // After success, system back skips this callback and falls back to the dispatcher's
            // next handler.
            mOnBackPressedCallback.isEnabled = false
        }
    }

    /**
     * The dialog is built once and reused. Back is blocked while it shows, and it is not re-shown
     * while visible, so repeated calls do not stack. Any exception is swallowed, so the submit
     * that follows still runs.
     */
    fun showCustomDialog() {
        try {
            if (mSubmitDialog == null) {
                mSubmitDialog = LoadingDialog(activity, "加载中")
            } else {
                mSubmitDialog!!.setMessage("加载中")
            }
            mSubmitDialog!!.setBackPressBlocked(true)
            if (!mSubmitDialog!!.isShowing) {
                mSubmitDialog!!.showLoading()
            }
        } catch (_: Exception) {
        }
    }

    private fun hideCustomDialog() {
        try {
            // Safe to call before any dialog exists, because the null-safe call does nothing.
            mSubmitDialog?.hideLoading()
        } catch (_: Exception) {
        }
    }

    /**
     * Three triggers feed the same calculation: a scroll, a resize of the scroll view, and a
     * relayout of its single content child.
     */
    private fun setupBottomBarScrollEffect() {
        val sv = mBinding.svContent
        val bar = mBinding.llBottomBar
        val topShadow = mBinding.vBottomBarTopShadow
        // 距离内容底部越近，底部栏越接近 #f2f4f8 且阴影越淡；
        // 距离底部超过过渡高度时为白色 #ffffff 并完整显示阴影
        val transitionHeight = resources.getDimension(R.dimen.feedback_bottom_bar_shadow_transition)
        val lightColor = ContextCompat.getColor(requireContext(), R.color.color_F2F4F8)
        val whiteColor = Color.parseColor("#FFFFFF")
        sv.setOnScrollChangeListener { _, _, _, _, _ ->
            applyBottomBarScrollAppearance(sv, transitionHeight, bar, lightColor, whiteColor, topShadow)
        }

        // ScrollView 自身尺寸变化时，滚动位置未变但可滚动高度已变，需重新计算底部栏外观
        sv.addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
            applyBottomBarScrollAppearance(sv, transitionHeight, bar, lightColor, whiteColor, topShadow)
        }

        // 内容变化时 ScrollView 内容总高度已变但自身尺寸未变，上面两个监听都不会触发，
        // 因此监听内部子视图的布局变化，确保背景色及时更新
        sv.post {
            // Posted so the content child exists. The direct call after it sets the starting look.
            sv.getChildAt(0)?.addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
                applyBottomBarScrollAppearance(sv, transitionHeight, bar, lightColor, whiteColor, topShadow)
            }
            applyBottomBarScrollAppearance(sv, transitionHeight, bar, lightColor, whiteColor, topShadow)
        }
    }

    /**
     * The colors are blended by how much scroll is left. For example, content 3000 px, viewport
     * 1500 and `scrollY` 1400 leave 100 px; with a 200 px transition the fraction is 0.5, giving a
     * half blend and shadow alpha 0.5. With 200 px or more left it is white with a full shadow.
     */
    private fun applyBottomBarScrollAppearance(
        sv: ScrollView,
        transitionHeight: Float,
        bar: LinearLayout,
        lightColor: Int,
        whiteColor: Int,
        topShadow: View
    ) {
        // Skips work once the fragment is detached, and before layout when there is no child or
        // the height is zero.
        if (!isAdded) return
        val child = sv.getChildAt(0) ?: return
        val viewportHeight = sv.height - sv.paddingTop - sv.paddingBottom
        if (viewportHeight <= 0) return
        // Content shorter than the viewport gives a range of 0, so the bar stays in the light
        // color with no shadow.
        val scrollableRange = (child.height - viewportHeight).coerceAtLeast(0)
        val remaining = scrollableRange - sv.scrollY
        val fraction = (remaining.toFloat() / transitionHeight).coerceIn(0f, 1f)
        bar.setBackgroundColor(ColorUtils.blendARGB(lightColor, whiteColor, fraction))
        topShadow.alpha = fraction
    }

    /**
     * The tip, the name and the image all open the device chooser. Each one briefly disables
     * itself so a double tap cannot navigate twice.
     */
    private fun setupDeviceChoose() {
        mBinding.tvDeviceAddTip.isFocusable = false
        mBinding.tvDeviceAddName.setOnClickListener {
            ClickUtils.disableClickTemporarily(it)
            navigateToChoseDevice()
        }
        mBinding.ivDeviceAdd.setOnClickListener {
            ClickUtils.disableClickTemporarily(it)
            navigateToChoseDevice()
        }
        mBinding.tvDeviceAddTip.setOnClickListener {
            ClickUtils.disableClickTemporarily(it)
            navigateToChoseDevice()
        }
        mBinding.ivDeviceTypeDelete.setOnClickListener {
            ClickUtils.disableClickTemporarily(it)
            // Clears the device by sending null down the same path as a chooser result.
            viewModel.setDeviceSuggestionFromResult(null)
        }
        mBinding.ivDeviceTypeHelp.setOnClickListener {
            // A help dialog that is already showing is dismissed before the field is replaced, so
            // only one is on screen.
            if (mCommonDialog != null && mCommonDialog!!.isShowing) mCommonDialog!!.dismiss()
            mCommonDialog = CommonDialog.SingleOptionBuilder(currentActivity)
                .setTag("commDialog_device_help")
                .setContent(getString(R.string.bmlogplatform_feedback_submit_device_help))
                .setButtonText(getString(R.string.comm_btn_comment_know))
                .setButtonColor(Color.parseColor("#4d67ec"))
                .setListener { dialog ->
                    dialog?.dismiss()
                }
                .setCancelable(true)
                .setCanceledOnTouchOutside(true)
                .build()
            mCommonDialog?.show()
        }
        mBinding.ivDeviceAddScan.setOnClickListener {
            ClickUtils.disableClickTemporarily(it)
            // The scan screen is opened for a result; `onActivityResult` matches this request code
            // and reads the SN from the returned intent.
            TclRouter.getInstance().build("/iot/scan").withString("from", "SCAN_CODE_RETURN_INFO").navigation(activity, REQUEST_CODE_SCAN_RETURN_INFO)
        }
    }

    private fun navigateToChoseDevice() {
        navController.navigate(R.id.action_feedback_submit_to_chose_device)
    }

    /**
     * The help dialog uses a custom inflated view. The image is first reset to the "add" icon,
     * then restored from the view model if the first item has a compressed URL.
     */
    private fun setupRouterImage(){
        mBinding.ivRouterHelp.setOnClickListener {
            if (mCommonDialog != null && mCommonDialog!!.isShowing) mCommonDialog!!.dismiss()
            val selfView =
                LayoutInflater.from(context)
                    .inflate(R.layout.dialog_feedback_router_help, null, false)

            mCommonDialog = CommonDialog.SingleOptionBuilder(currentActivity)
                .setTag("commDialog_router_help")
                .setSelfView(selfView)
                .setButtonText(getString(R.string.comm_btn_comment_know))
                .setButtonColor(Color.parseColor("#4d67ec"))
                .setListener { dialog ->
                    dialog?.dismiss()
                }
                .setCancelable(true)
                .setCanceledOnTouchOutside(true)
                .build()
            mCommonDialog?.show()
        }
        mBinding.ivRouterDelete.visibility = View.GONE
        mBinding.ivRouter.setImageResource(R.drawable.ic_feedback_router_add)
        val mutableList = viewModel.selectRouterImgList.value
        if (!mutableList.isNullOrEmpty()) {
            if(!mutableList[0].imgCompressUrl.isNullOrEmpty()){
                mBinding.ivRouterDelete.visibility = View.VISIBLE
                Glide.with(this)
                    .load(mutableList[0].imgCompressUrl)
                    .placeholder(R.drawable.tcl_placeholder) // 加载占位图
                    .into(mBinding.ivRouter)
            }
        }
        // An empty list opens the picker for one image only; otherwise the existing image is
        // previewed.
        mBinding.ivRouter.setOnClickListener {
            if (ClickUtils.isFastClickView(it)) return@setOnClickListener
            val mutableList = viewModel.selectRouterImgList.value
            if (mutableList.isNullOrEmpty()) {
                val mimeTypeSet = MimeType.ofImage()
                selectPictureFromAlbum(
                    mimeTypeSet,
                    1,
                    REQUEST_CODE_SELECT_IMAGE_ROUTER
                )
            } else {
                jumpToPreviewBigImage(
                    mutableList,
                    0
                )
            }
        }
        mBinding.ivRouterDelete.setOnClickListener {
            if (ClickUtils.isFastClickView(it)) return@setOnClickListener
            // Resets the views here because the router list observer ignores an empty list.
            mBinding.ivRouterDelete.visibility = View.GONE
            mBinding.ivRouter.setImageResource(R.drawable.ic_feedback_router_add)
            viewModel.deleteRouterImage()
        }
    }

    private fun setupCommentInput() {
        mBinding.tvSuggestionContent.text =
            markStarRed(getString(R.string.bmlogplatform_feedback_suggestion_content))
        // Input is capped at 500 characters, and the cap's toast is filled with the limit.
        val filter = MaxLengthFilter(500) { maxLength ->
            ToastPlus.showLong(
                String.format(
                    getString(R.string.discover_edit_max_num_toast),
                    maxLength
                )
            )
        }
        mBinding.includeSuggestionContent.etComment.setFilters(arrayOf<InputFilter>(filter))
        mBinding.includeSuggestionContent.etComment.enableInnerScroll()
        mBinding.includeSuggestionContent.etComment.addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable?) {
                // Returns early while an observer is restoring text, so nothing is written back.
                if(isRestoringFormState) return
                val textStr = s?.toString() ?: ""
                // 跳过恢复时的空同步，保留 ViewModel 中的原始内容
                if (textStr.isEmpty() && !lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) return
                viewModel.setSuggestionContent(textStr)
                // The counter shows the untrimmed length; for example, "hello" gives "5/500".
                mBinding.includeSuggestionContent.tvEtNumLimit.text =
                    "${textStr.length}/500"
                // The comment is part of the enable rule, so every real edit re-checks the button.
                updateSubmitButtonState()
            }
        })
    }
    private fun setupExtraInfoCommentInput() {
        mBinding.tvExtraInfoLabel.text =
            getString(R.string.bmlogplatform_feedback_extra_info)
        val filter = MaxLengthFilter(500) { maxLength ->
            ToastPlus.showLong(
                String.format(
                    getString(R.string.discover_edit_max_num_toast),
                    maxLength
                )
            )
        }
        mBinding.includeExtraInfo.etExtraComment.setFilters(arrayOf<InputFilter>(filter))
        mBinding.includeExtraInfo.etExtraComment.enableInnerScroll()
        // Mirrors the suggestion watcher: the same restore guard, the same empty-before-resume
        // skip and its own counter.
        mBinding.includeExtraInfo.etExtraComment.addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable?) {
                if(isRestoringFormState) return
                val textStr = s?.toString() ?: ""
                // 跳过恢复时的空同步，保留 ViewModel 中的原始内容
                if (textStr.isEmpty() && !lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) return
                viewModel.setExtraInfo(textStr)
                mBinding.includeExtraInfo.tvEtExtraNumLimit.text =
                    "${textStr.length}/500"
                updateSubmitButtonState()
            }
        })
    }


    private fun setupFormStateSync() {
        mBinding.etContact.onFocusChangeListener =
            View.OnFocusChangeListener { _, _ ->
                // keyboard-scroll: 焦点变化时重新分发 WindowInsets，
                // 滚动动作交给 WindowInsets 监听器处理。
                ViewCompat.requestApplyInsets(mBinding.rootLayout)
            }

        mBinding.etContact.addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable?) {
                if(isRestoringFormState) return
                // Stored trimmed. Unlike the comment fields, an empty value is still written even
                // before resume.
                viewModel.setContact(s?.toString()?.trim() ?: "")
            }
        })
        // 路由器距离输入框同样同步到 ViewModel
        mBinding.etRouterDistance.addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable?) {
                if(isRestoringFormState) return
                viewModel.setRouterDistance(s?.toString()?.trim() ?: "")
            }
        })
    }

    /**
     * 将联系方式输入框滚动到可视区域，并在底部预留间距
     */
    private fun scrollContactFieldIntoView() {
        val sv = mBinding.svContent
        val et = mBinding.etContact
        val child = sv.getChildAt(0) ?: return

        var targetTop = 0
        var current: View? = et
        while (current != null && current != child) {
            targetTop += current.top
            current = current.parent as? View
        }
        val targetBottom = targetTop + et.height

        val viewportHeight = sv.height - sv.paddingTop - sv.paddingBottom
        val currentScroll = sv.scrollY
        val visibleBottom = currentScroll + viewportHeight

        val margin = (12 * resources.displayMetrics.density).toInt()
        // No scroll is needed when the field already ends at least one margin above the visible
        // bottom.
        if (targetBottom <= visibleBottom - margin) {
            return
        }

        val maxScroll = targetBottom - viewportHeight + margin
        val target = maxScroll.coerceAtLeast(0)
        // It only scrolls forward, never back up.
        if (target > currentScroll) {
            sv.smoothScrollTo(0, target)
        }
    }

    private fun setupLogCheck() {
        mBinding.ivLogCheck.isSelected = true
        viewModel.setAllowLog(true)
        mBinding.ivLogCheck.setOnClickListener { v ->
            v.isSelected = !v.isSelected
            // The view model always holds the same value the checkbox shows.
            viewModel.setAllowLog(v.isSelected)
        }
    }

    private fun setupSubmit() {
        val btnSubmit = mBinding.btnSubmit
        // Repeat clicks within 800 ms are dropped, and the button is made unclickable for that
        // span.
        val interval = 800L
        // 连点守卫：间隔内的重复点击暂时禁用按钮
        btnSubmit.setOnClickListener(object : View.OnClickListener {
            // Kept on the listener object, so the timing survives across clicks but not across
            // view recreation.
            private var lastClickTime: Long = 0
            override fun onClick(v: View) {
                val currentTime = System.currentTimeMillis()
                if (currentTime - lastClickTime > interval) {
                    lastClickTime = currentTime
                    val scenario = viewModel.selectedScenario.value
                    // Submission is blocked only when there is no scenario and the comment is
                    // blank. The enabled state enforces the config-specific rule separately.
                    if (scenario == null && mBinding.includeSuggestionContent.etComment.text.toString().trim()
                            .isEmpty()
                    ) {
                        ToastPlus.showLong(
                            getString(R.string.bmlogplatform_feedback_submit_no_content_toast)
                        )
                        return
                    }
                    // Text values are trimmed before submission; the view model sends its own
                    // image lists.
                    showCustomDialog()
                    // `routerDistance` is the only value passed without an empty-string default,
                    // so it may be null.
                    viewModel.submitFeedback(
                        suggestionContent = mBinding.includeSuggestionContent.etComment.text?.toString()?.trim() ?: "",
                        deviceModel = mBinding.etDeviceAddModel.text?.toString()?.trim() ?: "",
                        eventTime = mBinding.etTime.text?.toString()?.trim() ?: "",
                        contact = mBinding.etContact.text?.toString()?.trim() ?: "",
                        isLog = mBinding.ivLogCheck.isSelected,
                        extraInfo = mBinding.includeExtraInfo.etExtraComment.text?.toString()?.trim() ?: "",
                        routerDistance = mBinding.etRouterDistance.text?.toString()?.trim(),
                        sn = mBinding.etDeviceAddSn.text?.toString()?.trim() ?: ""
                    )
                } else {
                    btnSubmit.isClickable = false
                    btnSubmit.postDelayed({ btnSubmit.isClickable = true }, interval)
                }
            }
        })
    }


    private fun updateSubmitButtonState() {
        val selectedScenario = viewModel.selectedScenario.value
        val comment = mBinding.includeSuggestionContent.etComment.text?.toString()?.trim() ?: ""
        // With no config yet, the button keeps its current state.
        val config = viewModel.config.value ?: return
        val isScenarioRequired = config.showNetworkSuggest
        val isScenarioValid = !isScenarioRequired || (selectedScenario != null)
        // For example, with `showNetworkSuggest` true, no scenario and comment "x", the button is
        // disabled; with it false, the comment alone enables it.
        mBinding.btnSubmit.isEnabled = isScenarioValid && comment.isNotEmpty()
    }

    override fun onPause() {
        super.onPause()
        activity?.window?.run {
            // Puts back the resize mode when the screen pauses.
            setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        }
    }

    override fun onResume() {
        super.onResume()
        activity?.window?.run {
            // While resumed the window does not resize for the keyboard, because the insets
            // listener pads the scroll view instead.
            setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
        }
        KeyboardUtils.hideSoftInput(rootView)
    }

    /**
     * 处理图片选择与扫码页面的返回结果
     */
    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // A null intent returns at once for every request code, including a scan.
        super.onActivityResult(requestCode, resultCode, data)
        data ?: return
        if (requestCode == REQUEST_CODE_SELECT_IMAGE_FEEDBACK && resultCode == Activity.RESULT_OK) {
            // Compressed results are saved asynchronously through the callback, not at this point.
            compressImgManager.handleResultImageData(data) { compressedList ->
                viewModel.saveSelectImages(compressedList)
            }
        }
        if (requestCode == REQUEST_CODE_SELECT_IMAGE_ROUTER && resultCode == Activity.RESULT_OK) {
            compressImgManager.handleResultImageData(data) { compressedList ->
                viewModel.saveSelectRouterImages(compressedList)
            }
        }
        if (requestCode == REQUEST_CODE_SCAN_RETURN_INFO && resultCode == Activity.RESULT_OK) {
            val scannedSn = data.getStringExtra("SN")
            val snInfoJson = data.getStringExtra("extra_device_sn_info")
            // Unparseable JSON becomes null, and the scanned SN is still forwarded.
            val snInfo = snInfoJson?.let { runCatching { GsonUtils.fromJson(it, DeviceSnInfo::class.java) }.getOrNull() }
            viewModel.onScanDeviceSnResult(scannedSn, snInfo)
        }
    }


    private fun showExitConfirmDialog() {
        // Returns while a copy is already showing, so taps and back presses cannot stack dialogs.
        if (mExitConfirmDialog != null && mExitConfirmDialog!!.isShowing) return
        mExitConfirmDialog = CommonDialog.HorizontalOptionBuilder(currentActivity)
            .setContentVisible(true)
            .setTitleVisible(false)
            .setContent(getString(R.string.bmlogplatform_feedback_exit_confirm))
            .setLeftText(getString(R.string.bmlogplatform_supplement_cancel))
            .setRightText(getString(R.string.comm_confirm))
            .setListener(object : DualClickListener<CommonDialog?> {
                override fun onClickLeft(commonDialog: CommonDialog?) {
                    commonDialog?.dismiss()
                }

                // Only the confirm button leaves the screen; cancel just closes the dialog.
                override fun onClickRight(commonDialog: CommonDialog?) {
                    commonDialog?.dismiss()
                    doExit()
                }
            })
            .build()
        mExitConfirmDialog?.show()
    }

    companion object {
        /**
         * Builds an argument bundle from a device bean. Both builders add the same two source
         * entries under `FEEDBACK_FROM_TYPE` and `FEEDBACK_FROM_PAGE_URL`.
         */
        fun createDeviceBundle(deviceBean: DeviceSuggestionBean): Bundle {
            return Bundle().apply {
                putString("DEVICE_ID", deviceBean.getDeviceId())
                putString("device_model", deviceBean.productModel)
                putString("device_name", deviceBean.productName)
                putString("device_image_url", deviceBean.imageUrl)
                putString("PRODUCT_KEY", deviceBean.productKey)
                putString("device_sn", deviceBean.sn)
                putString("FEEDBACK_FROM_TYPE", "我的")
                putString("FEEDBACK_FROM_PAGE_URL", "MyFeedbackHomeFragment")
            }
        }
        fun createCategoryBundle(categoryBean: SoftwareCategoryBean): Bundle {
            return Bundle().apply {
                // `isDeviceConnect` is stored as an int under `category_type`.
                putInt("category_type", categoryBean.isDeviceConnect)
                putString("category_title", categoryBean.problemSecondName)
                putString("category_icon_url", categoryBean.picUrl)
                putString("FEEDBACK_FROM_TYPE", "我的")
                putString("FEEDBACK_FROM_PAGE_URL", "MyFeedbackHomeFragment")
            }
        }
    }
}
