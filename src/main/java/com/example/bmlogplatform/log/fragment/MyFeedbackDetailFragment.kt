/*
 * Shows the detail of one submitted feedback entry and lets the user delete it or add
 * supplementary material. loadData reads the id from the arguments and asks the view model to
 * load; the LiveData observers set up in initViewModel pass each result to renderDetail, which
 * redraws the whole page. Deleting goes through a confirmation dialog whose listener calls the
 * view model. Supplementing goes through FeedbackSupplementDialog, which answers with a fragment
 * result that triggers a reload. Image taps anywhere on the page go to jumpToPreviewBigImage,
 * which builds preview items on the IO dispatcher and then opens the preview activity on the main
 * thread.
 */
package com.example.bmlogplatform.log.fragment

import android.annotation.SuppressLint
import android.net.Uri
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.example.bmlogplatform.R
import com.example.bmlogplatform.databinding.FragmentFeedbackDetailBinding
import com.example.bmlogplatform.log.activity.BleHomeActivity
import com.example.bmlogplatform.log.adapter.FeedbackDetailImageAdapter
import com.example.bmlogplatform.log.adapter.FeedbackSupplementAdapter
import com.example.bmlogplatform.log.viewmodel.MyFeedbackDetailViewModel
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.ralsadex.bmcomm.base.BaseFragment
import com.ralsadex.bmcomm.utils.MediaUtils2
import com.ralsadex.bmdialog.comm.CommonDialog
import com.ralsadex.bmdialog.comm.DualClickListener
import com.ralsadex.bmiotcommon.utils.IotCommonUtils
import com.ralsadex.libbaseui.toast.ToastPlus
import com.ralsadex.libbaseui.utils.ClickUtils
import app.feedback.model.FeedbackDetailBean
import app.feedback.model.FeedbackListEntry
import app.iot.report.IotReport
import com.zhihu.matisse.internal.entity.Item
import com.zhihu.matisse.internal.ui.SelectedPreviewActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File

/**
 * 我的反馈详情页
 */
class MyFeedbackDetailFragment : BaseFragment<FragmentFeedbackDetailBinding>() {

    /**
     * Argument keys for this fragment; loadData reads KEY_FEEDBACK_ID and KEY_FROM.
     */
    companion object {
        const val KEY_FEEDBACK_ID = "feedback_id"
        const val KEY_FROM = "from"
        const val KEY_FROM_URL = "from_url"
    }

    /**
     * Stays null until loadData runs, then becomes the argument value or an empty string. The
     * click handlers read it, so before loadData they see null.
     */
    private var feedbackId: String? = null

    /**
     * Created on first access, and init(this) runs only then, so every later use shares one
     * initialised instance.
     */
    private val viewModel: MyFeedbackDetailViewModel by lazy {
        getFragmentViewModelProvider().get(MyFeedbackDetailViewModel::class.java).apply {
            init(this@MyFeedbackDetailFragment)
        }
    }

    /**
     * Assumes the host activity is BleHomeActivity; the cast runs on first use, which is the
     * colour lookup in the delete dialog, and throws there if the host is any other activity.
     */
    private val currentActivity by lazy {
        (activity as BleHomeActivity)
    }

    private val imageAdapter: FeedbackDetailImageAdapter by lazy { FeedbackDetailImageAdapter() }

    private val supplementAdapter: FeedbackSupplementAdapter by lazy { FeedbackSupplementAdapter() }

    /**
     * navigateUp on this controller returns false when there is nothing left to pop; both exit
     * paths below then finish the activity instead.
     */
    private val navController by lazy { NavHostFragment.findNavController(this) }

    override fun initBinding() {
        showSuccess()
        mBinding.ivBack.setOnClickListener {
            if (!navController.navigateUp()) {
                activity?.finish()
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        // The confirmation dialog deletes nothing itself; only its right button, through
        // DeleteConfirmListener, reaches the view model.
        mBinding.ivDelete.setOnClickListener {
            CommonDialog.HorizontalOptionBuilder(requireContext())
                .setContent("确定要删除这条反馈内容吗？")
                .setLeftText("取消")
                .setRightText("删除")
                .setRightColor(
                    ContextCompat.getColor(
                        currentActivity, R.color.color_FF4040
                    )
                )
                .setListener(DeleteConfirmListener(this))
                .build()
                .show()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }

        // Original feedback pictures are laid out three to a row.
        mBinding.rvImages.layoutManager = GridLayoutManager(requireContext(), 3)
        mBinding.rvImages.adapter = imageAdapter
        // Only taps on the picture view open the preview. The adapter's whole list is passed with
        // the tapped position, so the preview starts at that picture.
        imageAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.iv_pic) {
                jumpToPreviewBigImage(imageAdapter.data, position)
            }
        }
        // The supplement rows report their own picture taps through this callback, so they reach
        // the same preview path.
        supplementAdapter.onPreviewImages = { images, position ->
            jumpToPreviewBigImage(images, position)
        }
        mBinding.rvSupplements.layoutManager = LinearLayoutManager(requireContext())
        mBinding.rvSupplements.adapter = supplementAdapter

        // Fast repeat taps and a missing id return early, but the tap is still tracked.
        mBinding.btnSupplement.setOnClickListener {
            val fid = feedbackId
            if (ClickUtils.isFastClickView(it) || fid == null) {
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
                return@setOnClickListener
            }
            // Falls back to an empty device id when no detail has loaded yet or it has no device.
            val deviceId = viewModel.detail.value?.deviceId?.toString() ?: ""
            val dialog = FeedbackSupplementDialog()
            // The dialog gets literal keys here, not the companion constants.
            dialog.arguments = bundleOf(
                "feedback_id" to fid,
                "device_id" to deviceId
            )
            dialog.show(childFragmentManager, "FeedbackSupplementDialog")
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

    override fun initViewModel() {
        // The listener is tied to the view lifecycle, so results that arrive after the view is
        // destroyed are not delivered. The key must match the one FeedbackSupplementDialog sets. A
        // false or missing "success" changes nothing on the page.
        childFragmentManager.setFragmentResultListener(
            "feedback_supplement_result",
            viewLifecycleOwner
        ) { _, bundle ->
            val success = bundle.getBoolean("success")
            if (success) {
                showLoading()
                // On success the page shows loading again and reloads, passing true as the second
                // loadDetail argument.
                feedbackId?.let { viewModel.loadDetail(it, true) }
            }
        }
        viewModel.detail.observe(this) {
            renderDetail(it)
        }
        // A failed load is drawn as a null detail, which renderDetail turns into the error state.
        viewModel.detailLoadFailed.observe(this) {
            renderDetail(null)
        }
        // Only true shows the success toast; false or null both fall to the failure toast.
        viewModel.deleteResult.observe(this) {
            if (it == true) {
                ToastPlus.showDiscover(R.string.bmlogplatform_feedback_detail_delete_success, 0, true)
            } else {
                ToastPlus.showShort(getString(R.string.bmlogplatform_feedback_detail_delete_fail))
            }
        }
        // Leaves the page the same way as the back button, without tracking.
        viewModel.navigateBack.observe(this) {
            if (!navController.navigateUp()) {
                activity?.finish()
            }
        }

        // Only a successful submit produces a toast; other values are ignored here.
        viewModel.supplementSubmitResult.observe(this) {
            if (it == true) {
                ToastPlus.showShort(getString(R.string.bmlogplatform_supplement_submit_success))
            }
        }
    }

    /**
     * Loading is shown before the request, and the request is sent even when the id argument is
     * missing, as an empty string.
     */
    override fun loadData() {
        showLoading()
        feedbackId = arguments?.getString(KEY_FEEDBACK_ID) ?: ""
        viewModel.loadDetail(feedbackId ?: "")
        // For the report, a source of "首页" is rewritten to "系统通知"; any other source, including an
        // empty one, is passed through unchanged.
        val from = arguments?.getString(KEY_FROM) ?: ""
        IotReport.reportFeedbackPageClick(
            "MyFeedbackDetailFragment",
            "反馈详情",
            null,
            null,
            if (from == "首页") "系统通知" else from
        )
    }

    /**
     * Redraws every section from one detail object; null switches the page to the error state and
     * leaves the views untouched.
     */
    @SuppressLint("StringFormatMatches")
    private fun renderDetail(detail: FeedbackDetailBean?) {
        if (detail == null) {
            showError()
            return
        }
        showSuccess()

        // ---------- 头部设备信息 ----------
        if (detail.productKey.isNullOrEmpty()) {
            mBinding.cslDeviceInfo.visibility = View.GONE
        } else {
            Glide.with(this)
                .load(IotCommonUtils.getDeviceSmallIcon(detail.productKey))
                .placeholder(R.drawable.tcl_placeholder)
                .into(mBinding.ivDevice)
            detail.productName?.let {
                mBinding.tvDeviceName.text = it
            }
            if (detail.snCode.isNullOrEmpty()) {
                mBinding.tvDeviceSn.visibility = View.GONE
            } else {
                mBinding.tvDeviceSn.text = detail.snCode
                mBinding.tvDeviceSn.visibility = View.VISIBLE
            }
        }


        // ---------- 分类 ----------
        when {
            detail.problemSecondType.isNullOrEmpty() -> mBinding.tvCategory.text =
                detail.problemFirstType

            detail.problemThirdType.isNullOrEmpty() -> mBinding.tvCategory.text =
                "${detail.problemFirstType}-${detail.problemSecondType}"

            else -> mBinding.tvCategory.text =
                "${detail.problemFirstType}-${detail.problemSecondType}-${detail.problemThirdType}"
        }

        // ---------- 列表区域 ----------
        var activateSupplement = false
        // Collects every entry after the first for the supplement adapter.
        val contacts = mutableListOf<FeedbackListEntry>()
        val list = detail.list
        if (list != null) {
            // 第一条记录是最初始的数据，其余的是补充反馈列表
            val size = list.size
            // Index 0 fills the main content section and the first reply; every later index goes
            // into contacts.
            list.forEachIndexed { index, item ->
                if (index == 0) {
                    // ---------- 反馈内容 ----------
                    item.subFeedback?.let { fb ->
                        mBinding.tvContent.text = fb.content
                        mBinding.tvCreateTime.text = fb.createTime
                        val images = fb.picUrls
                        // 图片区域
                        if (!images.isNullOrEmpty()) {
                            mBinding.rvImages.visibility = View.VISIBLE
                            // The adapter is given the new list and then told that its whole data
                            // set changed.
                            imageAdapter.setList(images)
                            imageAdapter.notifyDataSetChanged()
                        } else {
                            mBinding.rvImages.visibility = View.GONE
                        }

                        // 路由器照片
                        val routerPhotos = detail.routerPicUrls
                        // The photo is shown only when the first URL is non-empty. A tap previews
                        // the whole router list, starting at its first photo.
                        if (!routerPhotos.isNullOrEmpty() && routerPhotos[0].isNotEmpty()) {
                            mBinding.tvRouterPhotoLabel.visibility = View.VISIBLE
                            mBinding.ivRouterPhoto.visibility = View.VISIBLE
                            mBinding.ivRouterPhoto.loadImage(routerPhotos[0], null)
                            mBinding.ivRouterPhoto.setOnClickListener {
                                jumpToPreviewBigImage(
                                    routerPhotos,
                                    0,
                                )
                                SensorsDataAutoTrackHelper.trackViewOnClick(it)
                            }
                        } else {
                            mBinding.tvRouterPhotoLabel.visibility = View.GONE
                            mBinding.ivRouterPhoto.visibility = View.GONE
                        }

                        // 补充描述
                        val extra = detail.extraInfo
                        // The extra description and its label are shown or hidden together.
                        if (!extra.isNullOrEmpty()) {
                            mBinding.tvExtraDescription.visibility = View.VISIBLE
                            mBinding.tvExtraDescriptionLabel.visibility = View.VISIBLE
                            mBinding.tvExtraDescription.text = extra
                        } else {
                            mBinding.tvExtraDescription.visibility = View.GONE
                            mBinding.tvExtraDescriptionLabel.visibility = View.GONE
                        }

                        // The text built below is passed through String.format again with no
                        // arguments, so a '%' left in the value would be read as a conversion and
                        // throw. Stripping it avoids that, e.g. "80%" is shown as "80".
                        var distance = detail.routerDistance
                        distance?.apply {
                            if (contains("%")) {
                                distance = replace("%", "")
                            }
                        }
                        val distanceText = if (distance.isNullOrEmpty()) {
                            ""
                        } else {
                            String.format(
                                getString(
                                    R.string.bmlogplatform_feedback_detail_router_distance,
                                    distance
                                )
                            )
                        }
                        // An empty value gives an empty string, which renderInfoRow uses to hide
                        // the row's icon together with its text.
                        renderInfoRow(mBinding.ivRouterDistance, mBinding.tvRouterDistance, distanceText)

                        var eventTime = detail.problemTime
                        eventTime?.apply {
                            if (contains("%")) {
                                eventTime = replace("%", "")
                            }
                        }
                        val eventTimeText = if (eventTime.isNullOrEmpty()) {
                            ""
                        } else {
                            String.format(
                                getString(
                                    R.string.bmlogplatform_feedback_detail_time,
                                    eventTime
                                )
                            )
                        }
                        // Same stripping and hiding as the distance row, applied to the problem
                        // time.
                        renderInfoRow(mBinding.ivEventTime, mBinding.tvEventTime, eventTimeText)

                        var contact = detail.contactInfo
                        contact?.apply {
                            if (contains("%")) {
                                contact = replace("%", "")
                            }
                        }
                        val contactText = if (contact.isNullOrEmpty()) {
                            ""
                        } else {
                            String.format(
                                getString(
                                    R.string.bmlogplatform_feedback_detail_contact,
                                    contact
                                )
                            )
                        }
                        // Same handling again, applied to the contact info.
                        renderInfoRow(mBinding.ivContact, mBinding.tvContact, contactText)
                    }

                    // With no reply on the first entry, the first-reply block is hidden.
                    item.reply?.let {
                        mBinding.layoutFirstReply.visibility = View.VISIBLE
                        mBinding.tvFirstReplyContent.text = it.replyContent

                        // 创建一个状态，控制是否触发补充资料
                        if (it.needUserSupplement == 1) {
                            // index is 0 here, so this is true only for a one-entry list.
                            if (size - 1 == index) {
                                activateSupplement = true
                            }
                        }
                    } ?: run {
                        mBinding.layoutFirstReply.visibility = View.GONE
                    }
                } else {
                    // 加入到contacts
                    // ⚠️ 只有最后一条回复 needUserSupplement == 1 才显示补充资料按钮
                    contacts.add(item)

                    // A reply flag on an earlier supplement entry is ignored, because only the
                    // final index can set the button.
                    item.reply?.let {
                        if (it.needUserSupplement == 1) {
                            if (size - 1 == index) {
                                activateSupplement = true
                            }
                        }
                    }
                }
            }
        }
        // The supplement list appears only when there are entries after the first. When there are
        // none its adapter keeps its old rows, but the list is hidden.
        if (contacts.isNotEmpty()) {
            mBinding.rvSupplements.visibility = View.VISIBLE
            supplementAdapter.setList(contacts)
        } else {
            mBinding.rvSupplements.visibility = View.GONE
        }

        // Set on every render, so a reload can hide the button again once the last reply no longer
        // asks for material.
        if (activateSupplement) {
            mBinding.btnSupplement.visibility = View.VISIBLE
        } else {
            mBinding.btnSupplement.visibility = View.GONE
        }
    }

    /**
     * Treats null and empty the same: the icon and the text are always shown or hidden as a pair.
     */
    private fun renderInfoRow(view: ImageView, tv: TextView, value: String?) {
        if (!value.isNullOrEmpty()) {
            view.visibility = View.VISIBLE
            tv.visibility = View.VISIBLE
            tv.text = value
        } else {
            view.visibility = View.GONE
            tv.visibility = View.GONE
        }
    }

    /**
     * Runs on the IO dispatcher because File.length queries the file system for each path.
     * File.length returns 0 for a path that is not an existing local file, such as a URL.
     */
    private fun jumpToPreviewBigImage(images: List<String>, position: Int) {
        lifecycleScope.launch(Dispatchers.IO) {
            // An empty list opens no preview at all.
            if (images.isEmpty()) return@launch
            val list = ArrayList<Item>()
            for ((index, path) in images.withIndex()) {
                // lists handed over from Java adapters may still hold nulls
                if (path == null) continue
                val file = File(path)
                // Each Item keeps the path's index in the source list, and its Uri is parsed
                // directly from the path string.
                val item = Item(
                    index,
                    MediaUtils2.getMimeType(path),
                    Uri.parse(path),
                    file.length(),
                    MediaUtils2.getDuration(context, path)
                )
                list.add(item)
            }
            // The preview activity is started back on the main thread, with the caller's position
            // as the starting page.
            withContext(Dispatchers.Main) {
                SelectedPreviewActivity.showPreview(
                    context,
                    list,
                    position,
                    true,
                    false
                )
            }
        }
    }

    /**
     * A nested class that reaches the fragment's private view model and id through the reference
     * it holds.
     */
    class DeleteConfirmListener(private val fragment: MyFeedbackDetailFragment) :
        DualClickListener<CommonDialog> {
        override fun onClickLeft(dialog: CommonDialog?) {
            dialog?.dismiss()
        }

        /**
         * The dialog is dismissed before the delete request. A null id is sent as an empty string,
         * and the result arrives through deleteResult and navigateBack.
         */
        override fun onClickRight(dialog: CommonDialog?) {
            dialog?.dismiss()
            fragment.viewModel.deleteFeedback(fragment.feedbackId ?: "")
        }
    }

}
