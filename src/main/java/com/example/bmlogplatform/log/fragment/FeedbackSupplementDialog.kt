/*
 * A bottom-sheet dialog that adds text, up to six images and an on/off log flag to an existing
 * feedback ticket, and submits them through FeedbackSupplementViewModel. onCreate reads the ticket
 * and device ids from the fragment arguments. initBinding wires the views, and initViewModel
 * observes the view model's image list and submit result. Images travel from a permission request
 * to the Matisse picker and then to onActivityResult. There CompressImgManager handles them before
 * saveSelectImages, and selectImgList then refreshes the grid. A successful submit posts a
 * Fragment Result under REQUEST_KEY_SUPPLEMENT_RESULT and dismisses the dialog.
 */
package com.example.bmlogplatform.log.fragment

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.example.bmlogplatform.R
import com.example.bmlogplatform.databinding.DialogFeedbackSupplementBinding
import com.example.bmlogplatform.log.adapter.FeedBackImageAdapter
import com.example.bmlogplatform.log.bean.BlePostImageBean
import com.example.bmlogplatform.log.utils.CompressImgManager
import com.example.bmlogplatform.log.utils.ImageItemDecoration
import com.example.bmlogplatform.log.utils.enableInnerScroll
import com.example.bmlogplatform.log.viewmodel.FeedbackSupplementViewModel
import com.ralsadex.bmcomm.base.BaseActivity
import com.ralsadex.bmcomm.utils.MediaUtils2
import com.ralsadex.bmdialog.comm.BaseBottomSheetDialogFragment
import com.ralsadex.bmpermission.PermissionRequester
import com.ralsadex.libbaseui.toast.ToastPlus
import com.ralsadex.libbaseui.utils.ClickUtils
import com.ralsadex.libbaseui.utils.DensityUtils
import com.zhihu.matisse.internal.entity.Item
import com.zhihu.matisse.internal.ui.SelectedPreviewActivity
import com.zhihu.matisse.MimeType
import app.dialog2.LoadingDialog
import app.util5.MaxLengthFilter
import picture.picker.PictureSelectHelper
import com.ralsadex.bmcomm.utils.TextWatcherAdapter
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class FeedbackSupplementDialog :
    BaseBottomSheetDialogFragment<DialogFeedbackSupplementBinding>() {

    companion object {
        /** Fragment Result API Key */
        const val REQUEST_KEY_SUPPLEMENT_RESULT = "feedback_supplement_result"
        /**
         * Boolean key inside the result Bundle; this dialog only ever puts true, and only after a
         * successful submit.
         */
        const val KEY_SUPPLEMENT_SUCCESS = "success"

        /**
         * Matched in onActivityResult so that only results from the picker started by
         * realSelectPictureFromAlbum are handled.
         */
        private const val REQUEST_CODE_SELECT_IMAGE_FEEDBACK = 10087
        /**
         * Cap handed to the adapter; picker slots are its maxImgCount minus the images already
         * selected, e.g. 6 − 2 = 4.
         */
        private const val MAX_IMAGE_COUNT = 6
        /**
         * Shared by the input filter and the counter text, so the counter reads "n/500".
         */
        private const val MAX_CONTENT_LENGTH = 500
    }

    private var feedbackId: String = ""  // 工单 ID
    private var deviceId: String = "2"   // 设备编号，默认为 2

    /**
     * Lazy, so init(this) runs once, on the first access to the view model.
     */
    private val viewModel by lazy {
        getFragmentViewModelProvider().get(FeedbackSupplementViewModel::class.java).also {
            it.init(this)
        }
    }

    private var mSubmitDialog: LoadingDialog? = null

    private val compressImgManager by lazy {
        // The host activity is cast to BaseActivity on first use of the manager, not when the
        // fragment is created.
        CompressImgManager(activity as BaseActivity<*>)
    }

    private val imageAdapter by lazy {
        FeedBackImageAdapter(MAX_IMAGE_COUNT)
    }

    override fun getLayoutId(): Int = R.layout.dialog_feedback_supplement

    override fun getTopOffset(): Int {
        // 距离顶部留出空间
        return DensityUtils.dipToPx(80f)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Each id keeps its default when the arguments or that key are absent.
        arguments?.getString("feedback_id")?.let {
            feedbackId = it
        }
        arguments?.getString("device_id")?.let {
            deviceId = it
        }
    }

    override fun onStart() {
        super.onStart()
        // 设置 dialog 背景透明
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    override fun initBinding() {
        binding.apply {
            ivClose.setOnClickListener {
                closeOrDismiss()
            }

            // While the manager reports submitting, every grid click (preview, delete, add) is
            // refused with a toast.
            imageAdapter.setOnItemChildClickListener { _, view, position ->
                if (compressImgManager.submitting) {
                    ToastPlus.showLong(getString(R.string.bmlogplatform_ble_pic_compressing))
                    return@setOnItemChildClickListener
                }
                when (view.id) {
                    R.id.iv_pic -> {
                        if (!ClickUtils.isFastClickView(view)) {
                            jumpToPreviewBigImage(imageAdapter.data, position)
                        }
                    }

                    R.id.iv_delete -> {
                        if (!ClickUtils.isFastClickView(view)) {
                            deleteImage(imageAdapter.data[position])
                        }
                    }

                    R.id.csl_add -> {
                        if (!ClickUtils.isFastClickView(view)) {
                            // Requests only the remaining slots, so the picker cannot push the
                            // total past the adapter's cap.
                            selectPictureFromAlbum(
                                MimeType.ofAll(),
                                imageAdapter.maxImgCount - viewModel.selectImageDataSize,
                                REQUEST_CODE_SELECT_IMAGE_FEEDBACK
                            )
                        }
                    }
                }
            }

            // 输入框最大长度限制
            val maxLengthFilter =
                MaxLengthFilter(MAX_CONTENT_LENGTH) { targetNum ->
                    val toastStr = String.format(
                        getString(R.string.discover_edit_max_num_toast), targetNum
                    )
                    ToastPlus.showLong(toastStr)
                }
            includeSuggestionContent.etComment.filters = arrayOf<InputFilter>(maxLengthFilter)
            includeSuggestionContent.etComment.enableInnerScroll()

            // Keeps the "length/500" counter current and ties the submit button's enabled state to
            // the raw, untrimmed length.
            includeSuggestionContent.etComment.addTextChangedListener(object :
                TextWatcherAdapter() {
                override fun afterTextChanged(s: Editable?) {
                    val length = s?.length ?: 0
                    binding.includeSuggestionContent.tvEtNumLimit.text = "$length/$MAX_CONTENT_LENGTH"
                    // 内容非空时启用按钮
                    btnSubmit.isEnabled = length > 0
                }
            })

            rvMedia.apply {
                // Three-column grid for thumbnails and the add tile.
                layoutManager = GridLayoutManager(requireContext(), 3)
                addItemDecoration(ImageItemDecoration())
                adapter = imageAdapter
            }

            // The log flag starts selected; its state at submit time is sent as includeLog.
            ivLogCheck.isSelected = true
            ivLogCheck.setOnClickListener {
                ivLogCheck.isSelected = !ivLogCheck.isSelected
            }

            btnCancel.setOnClickListener {
                closeOrDismiss()
            }

            btnSubmit.apply {
                setOnClickListener {
                    // The button stays unclickable for 800 ms after any tap, whatever the outcome,
                    // so a quick second tap cannot submit twice.
                    isClickable = false
                    if (!ClickUtils.isFastClickView(it)) {
                        val content =
                            includeSuggestionContent.etComment.text?.toString()?.trim() ?: ""
                        // Checks the trimmed text, so "  hi  " becomes "hi" (length 2), shows the
                        // too-short toast and sends nothing, even though the button was enabled.
                        if (content.length < 5) {
                            ToastPlus.showLong(requireContext().getString(R.string.bmlogplatform_feedback_content_too_short))
                        } else {
                            // The loading dialog opened here is closed by the submitResult
                            // observer.
                            showCustomDialog()
                            val includeLog = ivLogCheck.isSelected
                            viewModel.submitNewFeedback(feedbackId, deviceId, content, includeLog)
                        }
                    }
                    postDelayed({
                        isClickable = true
                    }, 800)
                }
            }
        }
    }

    override fun initViewModel() {
        // Observed with the fragment as lifecycle owner; a null list leaves the adapter unchanged.
        viewModel.selectImgList.observe(this) { list ->
            list?.let {
                imageAdapter.setList(it)
            }
        }

        // The loading dialog is hidden on every emission; null falls to the else branch and only
        // hides it.
        viewModel.submitResult.observe(this) { success ->
            hideCustomDialog() // 收起加载对话框
            when (success) {
                true -> {
                    ToastPlus.showDiscover(R.string.bmlogplatform_ble_post_success, 0, true)

                    // 通过 Fragment Result API 通知结果
                    val result = Bundle().apply {
                        putBoolean(KEY_SUPPLEMENT_SUCCESS, true)
                    }
                    // Posted on the parent fragment manager, so a listener registered there for
                    // this key receives it before the dialog closes.
                    parentFragmentManager.setFragmentResult(REQUEST_KEY_SUPPLEMENT_RESULT, result)

                    // 关闭弹窗
                    closeOrDismiss()
                }

                false -> {
                    ToastPlus.showDiscover(R.string.bmlogplatform_ble_post_failed, 0, false)
                }

                else -> {}
            }
        }
    }

    // ==================== 辅助方法 ====================

    private fun closeOrDismiss() = dialog?.dismiss()

    private fun deleteImage(data: BlePostImageBean) {
        viewModel.deletePreviewImage(data)
    }

    private fun jumpToPreviewBigImage(
        imageBeans: List<BlePostImageBean>,
        position: Int,
    ) {
        // Runs on IO because file sizes and durations are read from disk, then switches to Main to
        // start the preview activity.
        lifecycleScope.launch(Dispatchers.IO) {
            val items = ArrayList<Item>()
            imageBeans.forEachIndexed { index, blePostImageBean ->
                val imgUrl = blePostImageBean.imgCompressUrl ?: return@forEachIndexed
                val file = File(imgUrl)
                items.add(
                    Item(
                        index,
                        MediaUtils2.getMimeType(imgUrl),
                        blePostImageBean.imgLocalUri,
                        file.length(),
                        MediaUtils2.getDuration(context, imgUrl)
                    )
                )
            }
            withContext(Dispatchers.Main) {
                SelectedPreviewActivity.showPreview(context, items, position, true, false)
            }
        }
    }

    private fun selectPictureFromAlbum(
        mimeTypes: Set<MimeType>,
        maxSelect: Int,
        requestCode: Int,
    ) {
        // The picker opens only in the granted callback; the denied callback does nothing.
        PermissionRequester.requestCameraVideoImage(activity, {
            realSelectPictureFromAlbum(mimeTypes, maxSelect, requestCode)
        }, {})
    }

    private fun realSelectPictureFromAlbum(
        mimeTypes: Set<MimeType>,
        spanCount: Int,
        requestCode: Int,
    ) {
        // The remaining-slot count arrives here as spanCount and is forwarded unchanged with the
        // request code.
        PictureSelectHelper.startMatisseFromFragment(
            this,
            true,
            mimeTypes,
            spanCount,
            requestCode,
            "",
            120000L
        )
    }

    /**
     * Reuses a single LoadingDialog, blocks back presses while it shows and calls showLoading only
     * if it is not already showing.
     */
    private fun showCustomDialog() {
        try {
            if (mSubmitDialog == null) {
                mSubmitDialog = LoadingDialog(activity, "加载中")
            } else {
                mSubmitDialog!!.setMessage("加载中")
            }
            if (mSubmitDialog != null) {
                mSubmitDialog!!.setBackPressBlocked(true)
                if (!mSubmitDialog!!.isShowing) {
                    mSubmitDialog!!.showLoading()
                }
            }
        } catch (ignored: Exception) {
        }
    }

    private fun hideCustomDialog() {
        try {
            // Safe-call plus catch: hiding before any show, or on a detached window, does nothing.
            mSubmitDialog?.hideLoading()
        } catch (ignored: Exception) {
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A null Intent, as with a cancelled pick, returns before the request code is checked.
        if (data == null) return
        if (requestCode == REQUEST_CODE_SELECT_IMAGE_FEEDBACK && resultCode == Activity.RESULT_OK) {
            // The list from the manager's callback goes to saveSelectImages, which updates
            // selectImgList and so the grid through the observer in initViewModel.
            compressImgManager.handleResultImageData(data) { list ->
                viewModel.saveSelectImages(list)
            }
        }
    }
}
