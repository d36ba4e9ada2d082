/*
 * Builds a feedback form from a text description, optional picked images and videos, a
 * problem-type choice and a log-upload toggle, then submits it through FeedbackViewModel.
 * initBinding reads the arguments and activity defaults first, then wires the image grid, the type
 * list, the text limits and back handling. initViewModel observes the view model's selected
 * images, the publish result and the question data. Picked media comes back through
 * onActivityResult, is compressed by CompressImgManager and stored in the view model, whose
 * LiveData refreshes the grid. A successful publish clears the compressed picture directory, sets
 * the stored upload flag to false and leaves the screen.
 */
package com.example.bmlogplatform.log.fragment

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.Editable
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.KeyboardUtils
import com.example.bmlogplatform.R
import com.example.bmlogplatform.databinding.FragmentBleFeedbackBinding
import com.example.bmlogplatform.log.activity.BleHomeActivity
import com.example.bmlogplatform.log.adapter.BleImageAdapter
import com.example.bmlogplatform.log.adapter.DiagnosisTypeAdapter
import com.example.bmlogplatform.log.bean.BlePostImageBean
import com.example.bmlogplatform.log.utils.CompressImgManager
import com.example.bmlogplatform.log.utils.ImageItemDecoration
import com.example.bmlogplatform.log.utils.JsonLogUtils
import com.example.bmlogplatform.log.viewmodel.FeedbackViewModel
import com.ralsadex.bmcomm.base.BaseActivity
import com.ralsadex.bmcomm.base.BaseFragment
import com.ralsadex.bmcomm.utils.MediaUtils2
import com.ralsadex.bmcomm.utils.SimpleTextWatcher
import com.ralsadex.bmdialog.comm.CommonDialog
import com.ralsadex.bmdialog.comm.DualClickListener
import com.ralsadex.bmdownloadconfig.core.AppProfileManager
import com.ralsadex.bmpermission.PermissionRequester
import com.ralsadex.libbaseui.toast.ToastPlus
import com.ralsadex.libbaseui.utils.ClickUtils
import com.ralsadex.liblog.TLog
import com.ralsadex.libmmkv.AppMmkv
import com.zhihu.matisse.internal.entity.Item
import com.zhihu.matisse.internal.ui.SelectedPreviewActivity
import app.dialog2.LoadingDialog
import app.feedback.model.FeedbackForm
import app.util5.MaxLengthFilter
import com.zhihu.matisse.MimeType
import com.zhihu.matisse.filter.Filter
import picture.picker.PictureSelectHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File

class BleFeedBackFragment : BaseFragment<FragmentBleFeedbackBinding>() {

    /**
     * Read from the DEVICE_ID argument, falling back to the host activity's value; when null or
     * empty the type list is hidden and the default question type is sent instead.
     */
    var deviceId: String? = null
    /**
     * Stays "1" unless the DEVICE_ID_DEFAULT argument overrides it, and is passed to
     * publishFeedback beside deviceId.
     */
    var deviceIdDefault = "1"
    /**
     * Never read from arguments; initData fills it from the host activity when it is still null.
     */
    var productKey: String? = null
    private var category: String? = null
    /**
     * Overridable by the QUESTION_TYPE_DEFAULT argument and sent as the first-level type only when
     * deviceId is null or empty.
     */
    private var questionTypeDefault = "设备配网问题"
    /**
     * Lazy, so init binds the view model to this fragment on first access, whichever observer or
     * check reaches it first.
     */
    private val feedbackViewModel by lazy {
        fragmentViewModelProvider.get(FeedbackViewModel::class.java).apply {
            init(this@BleFeedBackFragment)
        }
    }
    private val mImageAdapter by lazy {
        BleImageAdapter(6)
    }
    private val mReasonTypeAdapter by lazy { DiagnosisTypeAdapter() }
    /**
     * The cast needs the host to be a BaseActivity; its submitting flag blocks publishing and
     * image clicks while compression runs.
     */
    private val compressImgManager: CompressImgManager by lazy {
        CompressImgManager(activity as BaseActivity<*>)
    }
    /**
     * Throws ClassCastException if the host is not a BleHomeActivity; initData and the permission
     * request both go through it.
     */
    private val currentActivity: BleHomeActivity by lazy {
        activity as BleHomeActivity
    }
    private var mSubmitDialog: LoadingDialog? = null
    /**
     * Assigned in initBinding; the top-bar back button and onDestroyView both rely on that having
     * run.
     */
    private lateinit var mOnBackPressedCallback: OnBackPressedCallback
    private val mNavController by lazy { NavHostFragment.findNavController(this) }

    companion object {
        const val DEVICE_ID = "deviceId"
        private const val TAG = "BleFeedBackFragment"
    }

    @SuppressLint("MissingPermission")
    override fun initViewModel() {
        // Each new list from the view model replaces the grid contents, and null lists are
        // ignored.
        feedbackViewModel.selectImgLiveData.observe(this) {
            it?.let { list -> mImageAdapter.setList(list) }
        }
        // The loading dialog is hidden for both outcomes before the result is shown.
        feedbackViewModel.publishResult.observe(this)
        {
            hideCustomDialog()
            if (it.isSuccess) {
                compressImgManager.clearPicDir()
                ToastPlus.showDiscover(
                    R.string.bmlogplatform_ble_post_success, 0, true
                )
                // The flag is cleared only after a successful publish, so a failed one leaves it
                // set.
                AppMmkv.get("iot_ble_log").setBool("iot_ble_log_need_upload", false)
                goback()
            } else {
                ToastPlus.showDiscover(
                    R.string.bmlogplatform_ble_post_failed, 0, false
                )
            }
        }
        feedbackViewModel.getQuestionData(category).observe(this)
        {
            mReasonTypeAdapter.setNewInstance(it?.toMutableList())
        }
    }

    /**
     * initData must run before initView, which hides the type list based on the deviceId it sets.
     */
    override fun initBinding() {
        initData()
        initRecyclerView()
        initView()
        initListener()
        // Enabled from the start, so every system back press goes through the unsaved-edit check.
        mOnBackPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (hasEdited()) {
                    showExitEditDialog()
                } else {
                    goback()
                }
            }
        }
        // Tied to this fragment as lifecycle owner; onDestroyView also removes it explicitly.
        requireActivity().onBackPressedDispatcher.addCallback(this, mOnBackPressedCallback)
    }

    private fun initView() {
        // The log option starts checked, and its selected state is sent as the upload flag.
        mBinding.includeFeedback.ivLogCheck.isSelected = true
        if (deviceId.isNullOrEmpty()) {
            mBinding.includeFeedbackArray.root.visibility = View.GONE
            mBinding.includeFeedback.topSpace.visibility = View.VISIBLE
        }
    }

    private fun hasEdited(): Boolean {
        // Example: empty text with one selected image gives inputEmpty true and imagesEmpty false,
        // so the result is true and back shows the exit dialog.
        val inputEmpty = mBinding?.includeFeedback?.includeContent?.etComment?.text.isNullOrEmpty()
        val imagesEmpty = feedbackViewModel.selectImgLiveData.value.isNullOrEmpty()
        return !(inputEmpty && imagesEmpty)
    }

    /**
     * The left button dismisses and keeps editing; the right button leaves through goback without
     * keeping anything.
     */
    private fun showExitEditDialog() {
        CommonDialog.HorizontalOptionBuilder(requireContext())
            .setContentVisible(true)
            .setTitleVisible(false)
            .setContent(getString(R.string.discover_continue_edit_content))
            .setLeftText(getString(R.string.discover_continue_edit))
            .setRightText(getString(R.string.discover_exit))
            .setContentColor(ContextCompat.getColor(requireContext(), R.color.color_212126))
            .setLeftColor(ContextCompat.getColor(requireContext(), R.color.color_212126))
            .setRightColor(ContextCompat.getColor(requireContext(), R.color.color_default_theme))
            .setListener(object : DualClickListener<CommonDialog> {
                override fun onClickLeft(t: CommonDialog?) {
                    t?.dismiss()
                }

                override fun onClickRight(t: CommonDialog?) {
                    goback()
                }
            })
            .build().show()
    }

    fun goback() {
        // navigateUp is tried only when a previous entry exists; with none, or if it returns
        // false, the activity finishes instead.
        if (mNavController.previousBackStackEntry != null && mNavController.navigateUp()) {
            // Via navigateUp()
        } else {
            activity?.finish()
        }
    }

    private fun initListener() {
        mBinding.bleTopBar.ivBack.setOnClickListener {
            mOnBackPressedCallback.handleOnBackPressed()
        }
        // Whatever branch runs, the button ignores clicks for 800 ms after each tap.
        mBinding.bleTopBar.tvPublish.setOnClickListener { view ->
            view.isClickable = false
            hideKeyBord()
            // The length check counts the raw text including spaces, so "  ab " passes with 5
            // characters even though the counter shows 2.
            if (getUploadInputContent().length < 5) {
                ToastPlus.showLong("问题描述至少5个字")
            } else if (compressImgManager.submitting) {
                ToastPlus.showLong(getString(R.string.bmlogplatform_ble_pic_compressing))
            } else {
                showCustomDialog()
                // Both the description and the time comment pass through filterControlChars; the
                // form's title, content and contact fields carry the type adapter's code, the
                // first-level type and the second-level type.
                feedbackViewModel.publishFeedback(
                    JsonLogUtils.filterControlChars(getUploadInputContent()),
                    deviceId, deviceIdDefault, productKey,
                    mBinding.includeFeedback.ivLogCheck.isSelected,
                    FeedbackForm().apply {
                        title = mReasonTypeAdapter.getUpdateCode()
                        content = getProblemFirstType()
                        contact = mReasonTypeAdapter.getChoseSecondType()
                        device =
                            JsonLogUtils.filterControlChars(mBinding.includeFeedback.etTimeComment.text.toString())
                    })

            }
            view.postDelayed({ view.isClickable = true }, 800)
        }

        // Caps the comment at 300 characters; the callback formats the toast with the value the
        // filter hands it.
        val maxFilter = MaxLengthFilter(300) {
            val message = String.format(getString(R.string.discover_edit_max_num_toast), it)
            ToastPlus.showLong(message)
        }
        mBinding.includeFeedback.includeContent.etComment.filters = arrayOf(maxFilter)
        mBinding.includeFeedback.includeContent.etComment.addTextChangedListener(object :
            SimpleTextWatcher() {

            @SuppressLint("SetTextI18n")
            override fun afterTextChanged(s: Editable?) {
                changePublishButtonEnable()
                // The counter shows the trimmed length, so "  abc " displays 3/300.
                mBinding.includeFeedback.includeContent.tvEtNumLimit.setText("${s?.trim()?.length ?: 0}/300")
            }
        })
        mBinding.includeFeedback.ivLogCheck.setOnClickListener {
            it.isSelected = !it.isSelected
        }
    }

    private fun initRecyclerView() {
        // Every child click is refused while compression is running, so the image list is not
        // changed mid-compression.
        mImageAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (compressImgManager.submitting) {
                ToastPlus.showLong(getString(R.string.bmlogplatform_ble_pic_compressing))
                return@setOnItemChildClickListener
            }
            when (view.id) {
                R.id.iv_pic -> {
                    if (!ClickUtils.isFastClickView(view)) {
                        jumpToPreviewBigImage(
                            mImageAdapter.data as MutableList<BlePostImageBean>,
                            position
                        )
                    }
                }
                R.id.iv_delete -> {
                    if (!ClickUtils.isFastClickView(view)) {
                        deleteImage(mImageAdapter.data[position])
                    }
                }
                R.id.cv_add -> {
                    // Adding goes through the permission request before the picker opens.
                    if (!ClickUtils.isFastClickView(view)) selectPictureFromAlbum()
                }
            }
        }
        // Images are laid out in a three-column grid.
        mBinding.includeFeedback.rvImage.layoutManager =
            GridLayoutManager(requireContext(), 3)
        mBinding.includeFeedback.rvImage.addItemDecoration(ImageItemDecoration())
        mBinding.includeFeedback.rvImage.adapter = mImageAdapter

        // A row tap selects that parent type; checking a sub-item re-evaluates the publish button,
        // which needs a chosen type when a device id exists.
        mReasonTypeAdapter.setOnItemClickListener { _, _, position ->
            mReasonTypeAdapter.choseParent(position)
        }
        mReasonTypeAdapter.setCheckItemClick {
            changePublishButtonEnable()
        }
        mBinding.includeFeedbackArray.rvTypes.layoutManager =
            LinearLayoutManager(requireContext())
        mBinding.includeFeedbackArray.rvTypes.adapter = mReasonTypeAdapter
    }

    private fun selectPictureFromAlbum() {
        // The denial callback is empty, so a refused permission leaves the screen unchanged.
        PermissionRequester.requestCameraVideoImage(
            currentActivity,
            {
                realSelectPictureFromAlbum()
            },
            {}
        )
    }

    private fun realSelectPictureFromAlbum() {
        // Remaining slots are maxImgCount minus the images already selected; if maxImgCount is 6
        // and 2 are selected, the picker may return up to 4, each limited by the 90000L duration
        // argument.
        PictureSelectHelper.startMatisseWithDuration(
            activity,
            MimeType.ofAll(),
            mImageAdapter.maxImgCount - feedbackViewModel.getSelectImageDataSize(),
            90000L
        )
    }

    private fun initData() {
        // DEVICE_ID_DEFAULT and QUESTION_TYPE_DEFAULT replace the defaults only when present,
        // while deviceId and category become null when their keys are missing.
        arguments?.let {
            deviceId = it.getString(DEVICE_ID)
            category = it.getString("DEVICE_CATEGORY")
            deviceIdDefault =
                it.getString("DEVICE_ID_DEFAULT") ?: deviceIdDefault
            questionTypeDefault =
                it.getString("QUESTION_TYPE_DEFAULT") ?: questionTypeDefault
        }
        if (deviceId == null) {
            //获取默认参数由外层传递
            deviceId = currentActivity.deviceId
        }
        // productKey is taken from the host activity whenever it is still unset.
        if (productKey == null) {
            productKey = currentActivity.productKey
        }
        AppProfileManager.refreshPermissions()
    }

    private fun deleteImage(entity: BlePostImageBean) {
        feedbackViewModel.deletePreviewImage(entity)
    }

    private fun jumpToPreviewBigImage(
        list: MutableList<BlePostImageBean>,
        position: Int
    ) {
        // File sizes and media durations are read on the IO dispatcher; only beans with a
        // compressed path become preview items, each keeping its original list index.
        lifecycleScope.launch(Dispatchers.IO) {
            val items = ArrayList<Item>()
            list.forEachIndexed { index, bean ->
                bean.imgCompressUrl?.apply {
                    val file = File(this)
                    items.add(
                        Item(
                            index, MediaUtils2.getMimeType(this),
                            bean.imgLocalUri, file.length(), MediaUtils2.getDuration(context, this)
                        )
                    )
                }
            }
            // The preview activity is started back on the main thread.
            withContext(Dispatchers.Main) {
                SelectedPreviewActivity.showPreview(context, items, position, true)
            }
        }
    }

    /**
     * Without a device id a non-empty comment is enough; with one, the type adapter must also
     * report a non-empty chosen message.
     */
    private fun changePublishButtonEnable() {
        val enable = mBinding.includeFeedback.includeContent.etComment.text.toString().isNotEmpty()
        mBinding.bleTopBar.tvPublish.isEnabled = if (deviceId.isNullOrEmpty()) {
            enable
        } else {
            !mReasonTypeAdapter.getChoseMsg().isNullOrEmpty() && enable
        }
    }

    override fun loadData() {
        showSuccess()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A null Intent is ignored before the request code is checked.
        if (data == null) return
        if (requestCode == 20) {//系统选图
            if (resultCode == Activity.RESULT_OK) {//获取选中图片
                // The compressed result is saved to the view model, whose selectImgLiveData
                // observer then refreshes the grid.
                compressImgManager.handleResultImageData(data) {
                    feedbackViewModel.saveSelectImages(it)
                }
            }
        }
    }

    //region 隐藏键盘
    internal fun hideKeyBord() {
        KeyboardUtils.hideSoftInput(rootView)
    }

    // Rejects acceptable items whose duration exceeds 90000
    private val mediaFilter: Filter = object : Filter() {
        override fun constraintTypes(): MutableSet<MimeType> {
            TLog.i(TAG, "constraintTypes")
            return MimeType.ofAll()
        }

        override fun filter(context: Context?, item: Item?): com.zhihu.matisse.internal.entity.IncapableCause? {
            // Items that needFiltering excludes are accepted without a duration check.
            if (!needFiltering(context, item)) {
                return null
            }
            TLog.i(TAG, "item.duration:" + item?.duration)
            return if (item != null && item.duration > 90000) com.zhihu.matisse.internal.entity.IncapableCause(
                3,
                ""
            )
            else null
        }
    }

    private fun getProblemFirstType(): String {
        // Without a device id the default question type takes the place of the adapter's
        // first-level choice.
        return if (deviceId.isNullOrEmpty()) {
            questionTypeDefault
        } else {
            mReasonTypeAdapter.getChoseFistType()
        }
    }

    /**
     * Returns an empty string when the binding or text is absent, so length checks never see null.
     */
    internal fun getUploadInputContent() =
        mBinding?.includeFeedback?.includeContent?.etComment?.text?.toString() ?: ""

    internal fun showCustomDialog() {
        try {
            // A single dialog is reused: an existing one gets its message reset, otherwise it is
            // created once, and showLoading runs only when it is not already showing, so repeated
            // publishes do not stack dialogs.
            mSubmitDialog?.setMessage("加载中") ?: run {
                mSubmitDialog = LoadingDialog(activity, "加载中")
            }
            mSubmitDialog?.let {
                // Back presses are not blocked while the dialog is up.
                it.setBackPressBlocked(false)
                if (!it.isShowing) {
                    it.showLoading()
                }
            }
        } catch (e: Exception) {

        }
    }

    internal fun hideCustomDialog() {
        try {
            mSubmitDialog?.let {
                it.hideLoading()
            }
        } catch (e: Exception) {

        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The back callback is removed with the view, so it cannot reach the binding after the
        // view is gone.
        mOnBackPressedCallback.remove()
    }

}
