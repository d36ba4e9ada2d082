/*
 * Shows the detail screen of a post report: the chosen reason, a description field and a
 * three-column grid of picked images. Picking goes through the album permission request and the
 * picture picker, and the result in onActivityResult is passed to UploadImageManager, which is
 * built with the shared InformViewModel. The view model's selectImgLiveData then drives the grid
 * and its counter. Tapping publish calls submitImages, and the manager's uploadCallback sends the
 * report through reportPostData. reportPostLiveData then closes the submit dialog and shows a
 * success or failure reminder. Back presses ask for confirmation while text or images exist.
 */
package com.ralsadex.bmdiscover.ui.inform

import android.annotation.SuppressLint
import android.content.Intent
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ActivityUtils
import com.obbebex.viewmodel.AccountManager
import com.ralsadex.bmcomm.base.BaseDataBindingActivity
import com.ralsadex.bmcomm.bean.PostReportBean
import app.text.SimpleTextWatcher
import com.ralsadex.bmcomm.utils.trackClick
import com.ralsadex.bmcomm.utils.trackView
import com.ralsadex.bmdialog.comm.CommonDialog
import com.ralsadex.bmdialog.comm.DualClickListener
import com.ralsadex.bmdialog.dialog.IconReminderDialog
import com.ralsadex.bmdiscover.R
import com.ralsadex.bmdiscover.databinding.ActivityInformDetailBinding
import com.ralsadex.bmdiscover.model.bean.EditCommentImageBean
import com.ralsadex.bmdiscover.model.requestbean.ReportPostReqBean
import com.ralsadex.bmdiscover.ui.adapter.CommentImageAdapter
import com.ralsadex.bmdiscover.ui.decoration.PublishImageItemDecoration
import com.ralsadex.bmdiscover.ui.editcomment.UploadImageManager
import com.ralsadex.bmdiscover.viewmodel.InformViewModel
import com.ralsadex.bmpermission.PermissionRequester
import com.ralsadex.libbaseui.toast.ToastPlus
import com.ralsadex.libbaseui.utils.ClickUtils
import com.ralsadex.librouter.TclRouter
import app.util5.MaxLengthFilter
import page.PageTitle
import com.zhihu.matisse.MimeType
import picture.picker.PictureSelectHelper
import java.util.ArrayList
import java.util.EnumSet

@Route(path = "/discover/informDetail")
@PageTitle("举报详情页")
class InformDetailActivity : BaseDataBindingActivity<ActivityInformDetailBinding>() {

    @Autowired(name = "postReportBean")
    @JvmField
    var postReportBean: PostReportBean? = null

    @Autowired(name = "informReason")
    @JvmField
    var informReason: String = ""

    @Autowired(name = "postId")
    @JvmField
    var postId: String = ""

    private val mImageAdapter: CommentImageAdapter by lazy {
        CommentImageAdapter(3)
    }

    /**
     * Created on first access and bound to this activity through init, so every later use shares
     * the one InformViewModel taken from the activity provider.
     */
    private val informViewMode by lazy {
        getActivityViewModelProvider().get(InformViewModel::class.java).also { it.init(this) }
    }

    private val uploadImageManager: UploadImageManager by lazy {
        UploadImageManager(this, informViewMode).apply {
            // Runs with the value handed back by the upload manager, which becomes the last
            // request argument. The description is trimmed, and postId must parse as a Long or
            // toLong throws NumberFormatException.
            uploadCallback = {
                informViewMode.reportPostData(
                    ReportPostReqBean(
                        informReason,
                        binding.includeInformEdit.etContent.text?.toString()?.trim()!!,
                        postId.toLong(),
                        AccountManager.getInstance().nickName,
                        it
                    )
                )
            }
        }
    }

    private fun deleteImage(bean: EditCommentImageBean) {
        informViewMode.deletePreviewImage(bean)
    }

    private fun hasEdited(): Boolean {
        // Either chosen images or any description text counts as an edit, so a description of only
        // spaces still triggers the exit dialog.
        val hasImages = informViewMode.selectImageDataSize > 0
        val hasContent = !binding.includeInformEdit.etContent.text.isNullOrEmpty()
        return hasImages || hasContent
    }

    private fun initRecyclerView() {
        mImageAdapter.setOnItemChildClickListener { adapter, view, position ->
            // 图片压缩中禁止所有操作
            if (uploadImageManager.uploading) {
                ToastPlus.showLong(getString(R.string.discover_publish_pic_compressing))
                return@setOnItemChildClickListener
            }

            // Each action checks ClickUtils.isFastClickView on its own view first, so quick repeat
            // taps are dropped.
            when (view.id) {
                R.id.iv_pic -> {
                    if (!ClickUtils.isFastClickView(view)) {
                        jumpToPreviewBigImage(view, mImageAdapter.data, position)
                    }
                }

                R.id.iv_delete -> {
                    if (!ClickUtils.isFastClickView(view)) {
                        deleteImage(mImageAdapter.data[position])
                    }
                }

                R.id.cv_add -> {
                    if (!ClickUtils.isFastClickView(view)) {
                        selectPictureFromAlbum()
                    }
                }
            }
        }
        // Three columns, matching the "/3" counter set in initViewModel.
        binding.rvImage.layoutManager = GridLayoutManager(this, 3)
        binding.rvImage.addItemDecoration(PublishImageItemDecoration())
        binding.rvImage.adapter = mImageAdapter
    }

    /**
     * 打开大图预览
     */
    private fun jumpToPreviewBigImage(
        view: View,
        list: List<EditCommentImageBean>,
        position: Int
    ) {
        val imageUrlList = ArrayList<String>()
        // Only images with a non-null compressed URL go to the preview, while position is passed
        // unchanged as the start index.
        list.forEach { bean ->
            bean.imgCompressUrl?.let {
                imageUrlList.add(it)
            }
        }

        // Opens the "/discover/previewPicture" route with the URL list, the start index and
        // long-click turned off, using the open and close animations.
        TclRouter.getInstance()
            .from(view)
            .withStringArrayList(
                "imageDates",
                imageUrlList
            )
            .withInt(
                "imageIndex",
                position
            )
            .withBoolean(
                "imageLongClick",
                false
            )
            .withTransition(
                R.anim.anim_open_enter,
                R.anim.anim_close_exit
            )
            .build("/discover/previewPicture")
            .navigation(this)
    }

    private fun selectPictureFromAlbum() {
        PermissionRequester.requestAlbumAndStorage(
            this, {
                // The picker limit is the adapter's remaining capacity. For example, if
                // maxImgCount were 3 and one image were already chosen, at most 2 more could be
                // picked. Only JPEG, PNG and WEBP are offered.
                PictureSelectHelper.startMatisseSelection(
                    this, EnumSet.of(
                        MimeType.JPEG,
                        MimeType.PNG,
                        MimeType.WEBP
                    ), mImageAdapter.maxImgCount - informViewMode.selectImageDataSize
                )
            }
        )
    }

    private fun showExitEditDialog() {
        // The left button only dismisses the dialog and keeps the draft, while the right button
        // finishes the activity without sending anything.
        val dialog = CommonDialog.HorizontalOptionBuilder(this)
            .setContentVisible(true)
            .setTitleVisible(false)
            .setContent(getString(R.string.discover_continue_edit_content))
            .setLeftText(getString(R.string.discover_continue_edit))
            .setRightText(getString(R.string.discover_exit))
            .setContentColor(ContextCompat.getColor(this, R.color.color_212126))
            .setLeftColor(ContextCompat.getColor(this, R.color.color_212126))
            .setListener(object : DualClickListener<CommonDialog> {
                override fun onClickLeft(builder: CommonDialog?) {
                    builder?.dismiss()
                }

                override fun onClickRight(builder: CommonDialog?) {
                    finish()
                }
            })
            .build()
        dialog.show()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_inform_detail
    }

    override fun initBinding() {
        binding.run {
            includeTitle.ivBack.setOnClickListener {
                onBackPressed()
            }
            includeTitle.tvPublish.setOnClickListener {
                //点击发布
                if (ClickUtils.isFastClickView(it)) {
                    return@setOnClickListener
                }
                this@InformDetailActivity.trackClick(
                    title = "举报详情",
                    buttonName = "提交",
                    content = informReason
                )
                // The report itself is sent later by uploadCallback, once submitImages hands back
                // its result.
                uploadImageManager.submitImages()
            }
            includeInformType.tvReason.text = informReason
            val maxLengthFilter = MaxLengthFilter(200) {
                ToastPlus.showLong("最多输入200个字哦")
            }
            // Assigning a new array replaces any filters the field already had, leaving only the
            // 200-character filter with its toast callback.
            this.includeInformEdit.etContent.filters = arrayOf(maxLengthFilter)
            includeInformEdit.etContent.addTextChangedListener(object : SimpleTextWatcher() {
                override fun onTextChanged(
                    c: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                    // Publish is enabled only when the trimmed text is non-empty, so images alone
                    // cannot enable it. For example, " a " enables it but "   " does not.
                    binding.includeTitle.tvPublish.isEnabled = !c?.trim().isNullOrEmpty()

                    // The counter shows the untrimmed length, so " a " displays 3/200.
                    binding.includeInformEdit.tvEtNum.text = String.format("%d/200", c?.length)
                }

            })
            initRecyclerView()
        }
        trackView(
            title = "举报描述"
        )
    }

    override fun initTitle() {

    }

    @SuppressLint("SetTextI18n")
    override fun initViewModel() {
        informViewMode.selectImgLiveData.observe(this) { images ->
            images?.let {
                binding.tvPicChooseNum.text = "${it.size}/3"
                mImageAdapter.setList(it)
            }
        }
        informViewMode.reportPostLiveData.observe(this) {
            hiddenSubmitDialog()
            // Code "1" counts as success: the picture directory is cleared and a three-second
            // thanks reminder is shown. Any other code shows a failure reminder and leaves the
            // draft in place.
            if (it.code == "1") {
                uploadImageManager.clearPicDir()
                val iconReminderDialog = IconReminderDialog.newInstance(
                    R.drawable.ic_reminder_success,
                    "感谢举报\n我们会尽快处理"
                )
                // After the three-second reminder, InformReasonActivity is passed to
                // ActivityUtils.finishActivity and this screen finishes.
                iconReminderDialog.showThreeSeconds(this@InformDetailActivity.supportFragmentManager) {
                    ActivityUtils.finishActivity(InformReasonActivity::class.java)
                    finish()
                }
            } else {
                IconReminderDialog.newInstance(
                    R.drawable.ic_reminder_failure,
                    "举报失败\n请检查当前网络"
                ).showThreeSeconds(supportFragmentManager)
            }

        }
    }

    override fun loadData() {
        // Nothing is fetched here; the method only calls showSuccess.
        showSuccess()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A result without data is ignored whatever its codes are.
        data ?: return

        // Only request code 20 with RESULT_OK is handled, and every other result is dropped.
        when {
            // 相册选择图片
            requestCode == 20 && resultCode == RESULT_OK -> {
                uploadImageManager.handleResultImageData(data)
            }
        }
    }

    override fun onBackPressed() {
        // The title bar's back icon also calls onBackPressed, so both paths confirm before a draft
        // is discarded.
        if (hasEdited()) {
            showExitEditDialog()
        } else {
            super.onBackPressed()
        }
    }
}
