/*
 * Screen where the user writes a product review with text, photos and selectable tags, then
 * publishes it. Product details arrive through routed fields and fill the header card.
 * PublishPostViewModel holds the selected images, the tag list and the publish result, and the
 * LiveData observers push these into the two adapters or turn a result into a toast and a finish.
 * PublishManager is built at the end of initViewModel; it runs the publish and handles
 * picked-image results, and its isPublishing flag blocks image edits and repeat publishing.
 * Leaving with any text, image or selected tag asks for confirmation first.
 */
package com.ralsadex.bmdiscover.ui.editcomment

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.os.SystemClock
import android.text.Editable
import android.text.InputFilter
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.KeyboardUtils
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.ralsadex.bmcomm.base.BaseDataBindingActivity
import com.ralsadex.bmdialog.comm.CommonDialog
import com.ralsadex.bmdialog.comm.DualClickListener
import com.ralsadex.bmdiscover.R
import com.ralsadex.bmdiscover.databinding.ActivityEditCommentBinding
import com.ralsadex.bmdiscover.model.bean.CommentTagBean
import com.ralsadex.bmdiscover.model.bean.EditCommentImageBean
import com.ralsadex.bmdiscover.model.bean.ProductListDataBean
import com.ralsadex.bmdiscover.ui.adapter.CommentImageAdapter
import com.ralsadex.bmdiscover.ui.adapter.CommentTagAdapter
import com.ralsadex.bmdiscover.ui.decoration.PublishImageItemDecoration
import com.ralsadex.bmdiscover.ui.decoration.PublishTagItemDecoration
import com.ralsadex.bmdiscover.utils.PageTrackUtils
import com.ralsadex.bmdiscover.viewmodel.PostOperationViewModel
import com.ralsadex.bmdiscover.viewmodel.PublishPostViewModel
import com.ralsadex.bmpermission.PermissionRequester
import com.ralsadex.libbaseui.toast.ToastPlus
import com.ralsadex.libbaseui.utils.ClickUtils
import com.ralsadex.librouter.TclRouter
import page.PageTitle
import com.zhihu.matisse.MimeType
import app.util5.MaxLengthFilter
import picture.picker.PictureSelectHelper
import app.text.SimpleTextWatcher
import ui.drawable.PlaceholderDrawable
import java.util.ArrayList
import java.util.EnumSet

@Route(path = "/discover/productCommentEditor")
@PageTitle("发现写点评页")
class EditCommentActivity : BaseDataBindingActivity<ActivityEditCommentBinding>() {
    companion object {
        /**
         * Request code checked in onActivityResult before picked images are handed to
         * PublishManager.
         */
        private const val REQUEST_CODE_CHOOSE = 20
    }

    // 已选择的图片
    private val mImageAdapter: CommentImageAdapter by lazy { CommentImageAdapter(9) }
    /**
     * Starts with one tag bean per string in the tag array resource; a non-empty
     * productTagsLiveData value later replaces this list.
     */
    private val mTagAdapter: CommentTagAdapter by lazy {
        val arrays = resources.getStringArray(R.array.discover_product_tag_txt)
        val tagDataList = mutableListOf<CommentTagBean>()
        arrays.forEach {
            tagDataList.add(CommentTagBean(it))
        }
        val tagAdapter = CommentTagAdapter()
        tagAdapter.addData(tagDataList)
        return@lazy tagAdapter
    }

    private var publishManager: PublishManager ?= null
    private var publishViewModel: PublishPostViewModel? = null

    @JvmField
    @Autowired(name = "productId")
    var mProductId = ""

    @JvmField
    @Autowired(name = "discoverProductInfo")
    var mProductInfo: ProductListDataBean? = null
    /**
     * Uptime at the end of binding setup; onStop subtracts it to report how long the page was
     * open.
     */
    private var mStartTime: Long = 0
    private var postOperationViewModel: PostOperationViewModel? = null

    override fun initBinding() {
        initRecyclerView()
        initProductView()
        initListener()
        mStartTime = SystemClock.uptimeMillis()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_edit_comment
    }

    override fun initTitle() {
    }

    /**
     * Each observer is registered with this activity as its lifecycle owner, so LiveData stops
     * delivering once the activity is destroyed.
     */
    override fun initViewModel() {
        postOperationViewModel = getAppViewModelProvider()[PostOperationViewModel::class.java]
        publishViewModel = getActivityViewModelProvider()[PublishPostViewModel::class.java].apply {
            init(this@EditCommentActivity)
        }
        publishViewModel?.selectImgLiveData?.observe(this) {
            it?.let {
                mImageAdapter.setList(it)
            }
        }
        // Dismisses the submit dialog on any result. On success it deletes the picture folder,
        // notifies PostOperationViewModel and closes the page; otherwise it shows the result's
        // errorMsg, or a generic failure text when that is null or empty.
        publishViewModel?.publishResult?.observe(this) {
            hiddenSubmitDialog()
            if (it.success) {
                publishManager?.deletePicDir()
                postOperationViewModel?.publishPostSuccess()
                ToastPlus.showDiscover(R.string.discover_publish_post_success, 0, true)
                finish()
            } else {
                if (it.errorMsg.isNullOrEmpty()) {
                    ToastPlus.showDiscover(R.string.discover_publish_post_failed, 0, false)
                } else {
                    ToastPlus.showDiscover(it.errorMsg, 0, false)
                }
            }
        }
        // A null or empty tag list leaves the tags built from the string array in place.
        publishViewModel?.productTagsLiveData?.observe(this){
            if (!it.isNullOrEmpty()) {
                mTagAdapter.setList(it)
            }
        }
        // Created after the view model, so it receives a non-null publishViewModel; until this
        // runs, the calls made through publishManager?. are skipped.
        publishManager = PublishManager(this, binding, mProductId, publishViewModel)
    }

    override fun loadData() {
        showSuccess()
        publishViewModel?.getProductLabels()
    }

    /**
     * Reports the page view only when the activity is finishing, not when it is merely hidden,
     * using the uptime elapsed since initBinding.
     */
    override fun onStop() {
        super.onStop()
        if (isFinishing) {
            PageTrackUtils.trackPageView(EditCommentActivity::class.simpleName, PageTrackUtils.getPageName(
                EditCommentActivity::class.java), SystemClock.uptimeMillis() - mStartTime)
        }
    }

    /**
     * 初始化点击监听
     */
    @SuppressLint("ClickableViewAccessibility")
    private fun initListener() {
        // Shares its rule with onBackPressed: if anything was entered, a confirmation dialog
        // opens; otherwise the page closes.
        binding.topBar.ivBack.setOnClickListener { view ->
            if (hasEdited()) {
                showExitEditDialog()
            } else {
                finish()
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }

        // While PublishManager reports it is publishing, the tap just shows a toast and returns,
        // so startPublish is not called a second time.
        binding.topBar.tvPublish.setOnClickListener { view ->
            if (publishManager?.isPublishing == true) {
                // 图片正在压缩中
                ToastPlus.showLong(getString(R.string.discover_publish_pic_compressing))
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
                return@setOnClickListener
            }
            publishManager?.startPublish()
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }

        // 限制 1000 个字
        binding.includeContent.etComment.filters = arrayOf<InputFilter>(
            MaxLengthFilter(1000) {
                ToastPlus.showLong(String.format(getString(R.string.discover_edit_max_num_toast), it))
            })
        binding.includeContent.etComment.addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable?) {
                // Publish is enabled only when the text has non-whitespace content; for example,
                // three spaces keep it disabled.
                changePublishButtonEnable(s?.trim()?.isNotEmpty() == true)
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        // 点评内容可滑动
        binding.includeContent.etComment.setOnTouchListener { v, event ->
            if (binding.includeContent.etComment.canScrollVertically(1) ||
                binding.includeContent.etComment.canScrollVertically(-1)) {
                // Stops the NestedScrollView from taking the drag while the text itself can
                // scroll, and hands control back on UP or CANCEL. Returning false lets the
                // EditText still handle the touch.
                v.parent.requestDisallowInterceptTouchEvent(true)
                if (event.action == MotionEvent.ACTION_UP || event.action == MotionEvent.ACTION_CANCEL){
                    v.parent.requestDisallowInterceptTouchEvent(false)
                }
            }
            return@setOnTouchListener false
        }

        // top line 滚动监听
        binding.nsvLayout.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { scrollView, _, _, _, _ ->
            val isShowScrollTopLine = scrollView.canScrollVertically(-1)
            // Once the content can scroll back up, meaning it is away from the top, the scrolled
            // divider shows and the default one hides, so one of the two is visible at a time.
            binding?.vTopLineScroll?.visibility = if (isShowScrollTopLine) View.VISIBLE else View.GONE
            binding?.vTopLineDef?.visibility = if (isShowScrollTopLine) View.GONE else View.VISIBLE
        })

        // 监听软键盘是否显示
        KeyboardUtils.registerSoftInputChangedListener(this) {
            // A positive height means the keyboard has opened.
            if (it > 0) { // ------键盘弹出的操作------
                changeEditLeftIconVisible()
            }
        }
    }

    /**
     * 隐藏编辑图标
     */
    private fun changeEditLeftIconVisible() {
        binding?.includeContent?.ivEdit?.visibility = View.GONE
    }

    /**
     * 切换发布按钮状态
     */
    private fun changePublishButtonEnable(enable: Boolean) {
        binding?.topBar?.tvPublish?.isEnabled = enable
    }

    private fun initProductView() {
        binding.includeProduct.tvName.text = mProductInfo?.productName
        binding.includeProduct.tvScore.text = mProductInfo?.productScore
        // Counts above 99999 are capped: for example, 123456 shows as 99999+, while 500 shows as
        // 500.
        binding.includeProduct.tvCount.text = String.format(
            getString(R.string.discover_comment_number),
            if ((mProductInfo?.commentNum ?: 0) > 99999) "99999+" else mProductInfo?.commentNum.toString()
        )
        // Shows a solid-colour placeholder drawable while the product image loads.
        binding.includeProduct.ivImage.loadImage(mProductInfo?.homeCardImg, PlaceholderDrawable(this, 0xFFF4F5F7.toInt()))
    }

    private fun initRecyclerView() {
        // Toggles both the item view and its bean, so the selection is kept in the data and not
        // only in the recycled view.
        mTagAdapter.setOnItemClickListener { _, view, position ->
            val selected = view.isSelected
            view.isSelected = !selected
            mTagAdapter.data[position].isSelected = !selected
            mTagAdapter.setTextStyle(position)
        }
        // Child taps are ignored while publishing. ClickUtils.isFastClickView then filters quick
        // repeat taps before a preview, delete or add action runs.
        mImageAdapter.setOnItemChildClickListener { _, view, position ->
            if (publishManager?.isPublishing == true) {
                // 图片正在压缩中
                ToastPlus.showLong(getString(R.string.discover_publish_pic_compressing))
                return@setOnItemChildClickListener
            }
            when (view.id) {
                R.id.iv_pic -> {
                    if(ClickUtils.isFastClickView(view)) return@setOnItemChildClickListener
                    jumpToPreviewBigImage(view, mImageAdapter.data, position)
                }
                R.id.iv_delete -> {
                    if(ClickUtils.isFastClickView(view)) return@setOnItemChildClickListener
                    deleteImage(mImageAdapter.data[position])
                }
                R.id.cv_add -> {
                    if(ClickUtils.isFastClickView(view)) return@setOnItemChildClickListener
                    selectPictureFromAlbum()
                }
            }
        }
        binding.includeComment.rvTag.apply {
            // Tags are laid out in four staggered vertical columns, and images in a three-column
            // grid.
            layoutManager = StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL)
            addItemDecoration(PublishTagItemDecoration())
            adapter = mTagAdapter
        }
        binding.rvImage.apply {
            layoutManager = GridLayoutManager(this@EditCommentActivity, 3)
            addItemDecoration(PublishImageItemDecoration())
            adapter = mImageAdapter
        }
    }

    /**
     * 删除图片
     */
    private fun deleteImage(imageBean: EditCommentImageBean) {
        publishViewModel?.deletePreviewImage(imageBean)
    }

    /**
     * 跳转到图片预览
     */
    private fun jumpToPreviewBigImage(view: View?, images: MutableList<EditCommentImageBean>, position: Int) {
        // The preview receives the compressed URLs, skipping images that have none, and opens at
        // the tapped position.
        val previewDataList = images.mapNotNullTo(ArrayList<String>()) { it.imgCompressUrl }
        TclRouter.getInstance().from(view)
            .withStringArrayList("imageDates", previewDataList)
            .withInt("imageIndex", position)
            .withBoolean("imageLongClick", false)
            .withTransition(R.anim.anim_open_enter, R.anim.anim_close_exit)
            .build("/discover/previewPicture")
            .navigation(this@EditCommentActivity)
    }

    /**
     * Asks the picker for only as many pictures as room remains: with maxImgCount 9 and 4
     * selected, it allows 5 more.
     */
    private fun realSelectPictureFromAlbum() {
        with(this) {
            if (publishViewModel == null) {
                return
            }

            PictureSelectHelper.startMatisseSelection(
                this,
                EnumSet.of(MimeType.JPEG, MimeType.PNG, MimeType.WEBP),
                mImageAdapter.maxImgCount - publishViewModel!!.getSelectImageDataSize())
        }
    }


    /**
     * 从相册选择
     */
    private fun selectPictureFromAlbum() {
        // The album picker opens from the callback passed to the permission request.
        PermissionRequester.requestCameraVideoImage(
            this,
            { realSelectPictureFromAlbum() }
        )
    }

    /**
     * Counts raw text, so whitespace alone counts as an edit even though it leaves publish
     * disabled. Any selected image or tag also counts.
     */
    private fun hasEdited(): Boolean {
        // 文本
        val text = binding?.includeContent?.etComment?.text
        val isEmptyFirst = text == null || text.isEmpty()

        // 图片
        val list = publishViewModel?.selectImgLiveData?.value
        val isEmptySecond = list == null || list.isEmpty()

        // 标签
        val isEmptyThird = mTagAdapter.isSelectEmpty()

        return !isEmptyFirst || !isEmptySecond || !isEmptyThird
    }

    /**
     * 点击编辑框外时收起软键盘
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // On a touch-down outside the comment box while the keyboard is up, it hides the keyboard
        // and consumes the event, so that first tap does not also reach the view underneath.
        if (ev?.action == MotionEvent.ACTION_DOWN) {
            val etComment = binding.includeContent.etComment
            if (!isInEditText(etComment, ev) && KeyboardUtils.isSoftInputVisible(this)){
                KeyboardUtils.hideSoftInput(this)
                return true
            }
        }
        return super.dispatchTouchEvent(ev)
    }


    /**
     * 点击位置是否在编辑框内
     */
    private fun isInEditText(text: EditText, ev: MotionEvent): Boolean {
        // Compares the EditText's window coordinates with the event position. For example, a
        // 600x200 box at (40, 300) covers x 40 to 640 and y 300 to 500, so a tap at (50, 550)
        // falls outside.
        val location = intArrayOf(0, 0)
        text.getLocationInWindow(location)
        val left = location[0]
        val top = location[1]
        val bottom: Int = top + text.height
        val right: Int = left + text.width
        return Rect(left, top, right, bottom).contains(ev.x.toInt(), ev.y.toInt())
    }

    /**
     * 显示退出发表评论弹框
     */
    private fun showExitEditDialog() {
        // The left option dismisses the dialog so editing continues; the right option closes the
        // page.
        CommonDialog.HorizontalOptionBuilder(this)
            .setContentVisible(true)
            .setTitleVisible(false)
            .setContent(getString(R.string.discover_continue_edit_content))
            .setLeftText(getString(R.string.discover_continue_edit))
            .setRightText(getString(R.string.discover_exit))
            .setContentColor(ContextCompat.getColor(this, R.color.color_212126))
            .setLeftColor(ContextCompat.getColor(this, R.color.color_212126))
            .setListener(object : DualClickListener<CommonDialog> {
                override fun onClickLeft(dialog: CommonDialog?) {
                    dialog?.dismiss()
                }

                override fun onClickRight(dialog: CommonDialog?) {
                    finish()
                }
            })
            .build().show()
    }


    /**
     * Mirrors the back arrow, but uses the default back handling when nothing was entered.
     */
    override fun onBackPressed() {
        if (hasEdited()) {
            showExitEditDialog()
        } else {
            super.onBackPressed()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A null intent is ignored before the request code and result code are checked.
        if (data == null) {
            return
        }
        if (requestCode == REQUEST_CODE_CHOOSE && resultCode == Activity.RESULT_OK) {
            publishManager?.handleResultImageData(data)
        }
    }
}
