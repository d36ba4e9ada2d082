/*
 * A compose screen for a social-circle post, holding text, images or a single video, a chosen
 * circle, an optional topic and an optional linked goods item. Pick results go to
 * UploadImageManager. Tapping publish uploads any media not yet uploaded, one file at a time, and
 * the upload callbacks fill circleAddPostReqBean and then call publishPost. LiveData from
 * PublishPostViewModel refreshes the media grids and the circle list, and reports the publish
 * result. The circleId, circleName and topicId fields are shared between the click listeners,
 * onActivityResult and publishPost, and hasEdited compares them with their starting values to
 * decide whether leaving needs confirmation.
 */
package com.ralsadex.bmsocialcircle.ui.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.view.MotionEvent
import android.view.View
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import app.util5.MaxLengthFilter

import com.alibaba.android.arouter.facade.annotation.Route
import com.obbebex.viewmodel.AccountManager
import com.ralsadex.bmcomm.base.BaseDataBindingActivity
import com.ralsadex.bmcomm.utils.LogUtils2
import com.ralsadex.bmcomm.utils.trackElementClick
import com.ralsadex.bmcomm.utils.trackPageView
import com.ralsadex.bmcomm.viewmodel.DiscoverPostViewModel
import com.ralsadex.bmdialog.comm.CommonDialog
import com.ralsadex.bmdialog.comm.DualClickListener
import com.ralsadex.bmpermission.PermissionRequester
import com.ralsadex.bmsocialcircle.R
import com.ralsadex.bmsocialcircle.databinding.ActivityPublishPostBinding
import com.ralsadex.bmsocialcircle.model.bean.AssociateGoodListBean
import com.ralsadex.bmsocialcircle.model.bean.CircleUploadImageBean
import com.ralsadex.bmsocialcircle.model.bean.TopicListBean
import com.ralsadex.bmsocialcircle.model.requestbean.CircleAddPostReqBean
import com.ralsadex.bmsocialcircle.model.requestbean.YouZanGoodsParams
import com.ralsadex.bmsocialcircle.ui.adapter.ChooseCircleAdapter
import com.ralsadex.bmsocialcircle.ui.adapter.CircleUploadImageAdapter
import com.ralsadex.bmsocialcircle.ui.adapter.CircleUploadVideoAdapter
import com.ralsadex.bmsocialcircle.ui.decoration.PublishImageItemDecoration
import com.ralsadex.bmsocialcircle.ui.dialog.PublishChooseDialog
import com.ralsadex.bmsocialcircle.ui.dialog.PublishChooseDialog.MediaType2
import com.ralsadex.bmsocialcircle.utils.UploadImageManager
import com.ralsadex.bmsocialcircle.viewmodel.PublishPostViewModel
import com.ralsadex.libbaseui.toast.ToastPlus
import com.ralsadex.libbaseui.utils.ClickUtils
import com.ralsadex.librouter.TclRouter

import page.PageTitle

import java.util.EnumSet

import com.zhihu.matisse.MimeType

import picture.picker.PictureSelectHelper

import app.text.SimpleTextWatcher

@Route(path = "/bmsocialcircle/publish")
@PageTitle("发帖子页")
class PublishPostActivity : BaseDataBindingActivity<ActivityPublishPostBinding>() {

    /**
     * Request codes and extra keys for the topic and goods screens; 100 and 101 differ from the
     * picker codes 20 and 21 used in chooseUpload, which lets onActivityResult route each result
     * by its code.
     */
    companion object {
        const val INTO_TOPIC_REQUEST_CODE = 100

        const val INTO_TOPIC_DATA = "into_topic_data"

        const val ASSOCIATE_GOOD_REQUEST_CODE = 101

        const val ASSOCIATE_GOOD_DATA = "associate_good_data"

        const val TOPIC_NAME = "topicName"

    }

    private val circleUploadImageAdapter by lazy {  CircleUploadImageAdapter() }

    private val circleUploadVideoAdapter by lazy {
        CircleUploadVideoAdapter()
    }

    /**
     * Lazy, so init runs once, on first access; the same instance is handed to uploadImageManager,
     * and both work on the same selection data.
     */
    private val publishPostViewModel by lazy {
        activityViewModelProvider.get(PublishPostViewModel::class.java).apply {
            this.init(this@PublishPostActivity)
        }
    }

    /**
     * Filled in over the life of the screen: mediaType and goods params in onActivityResult, media
     * URLs by the upload callbacks, and post type, target, text and user fields in publishPost
     * just before sending.
     */
    var circleAddPostReqBean = CircleAddPostReqBean()

    /**
     * Both callbacks end in publishPost, so a post that has media is only sent after its upload
     * finishes; the video callback uses only the first entry's URL and first frame, and does
     * nothing for a null or empty list.
     */
    private val uploadImageManager by lazy {
        UploadImageManager(this,publishPostViewModel).apply {
            imageCallback = {
                circleAddPostReqBean.imageList = it
                publishPost()
            }

            videoCallback = {
                if(!it.isNullOrEmpty()){
                    circleAddPostReqBean.videoUrl = it[0].imgUrl
                    circleAddPostReqBean.videoFirstFrame = it[0].videoFirstFrame
                    publishPost()
                }
            }
        }
    }

    private val chooseCircleAdapter by lazy {
        ChooseCircleAdapter()
    }

    /**
     * Set only in chooseUpload when the user picks a type; it selects which branch the publish
     * button runs.
     */
    private var mediaType: MediaType2 = MediaType2.CHOOSE_PIC

    private val publishChooseDialog : PublishChooseDialog by lazy {
        PublishChooseDialog().apply {
            this.onChooseMediaType = { type ->
                chooseUpload(type)
            }
        }
    }

    /**
     * Starts from the intent extra; if that is null or empty, the circle-list observer fills in
     * the first returned circle, and publishPost sends nothing while it is still null.
     */
    private var circleId:String? = ""

    private var circleName:String? = ""

    /**
     * Snapshot of the circle selected once the circle list arrives; hasEdited treats any later
     * difference as an edit.
     */
    private var firstCircleId:String? = ""

    /**
     * Kept non-null by showInfoTopic, which turns null into ""; empty means the post goes to the
     * circle, otherwise to this topic.
     */
    private var topicId:String? = ""

    private var topicName:String? = ""

    override fun getLayoutId(): Int {
        return R.layout.activity_publish_post
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun initBinding() {

        // The topic extra defaults to "" so it matches the orEmpty comparison in hasEdited when no
        // topic was passed.
        circleId = intent?.getStringExtra("circleId")
        topicId = intent?.getStringExtra("topicId") ?: ""
        topicName = intent?.getStringExtra(TOPIC_NAME)

        trackPageView()

        // Caps the text at 1000 characters and shows a toast when the cap is hit, matching the
        // counter shown below.
        val filter = MaxLengthFilter(1000) { ToastPlus.showLong("最多输入1000个字哦") }
        binding.includeEditor.etComment.filters = arrayOf(filter)

        binding.includeEditor.etComment.addTextChangedListener(object : SimpleTextWatcher() {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Publish is enabled only for text that is non-empty after trimming and a known
                // circle; for example "   " keeps it disabled.
                binding?.includeTop?.tvPublish?.apply {
                    isEnabled =
                        s?.trim()?.isNotEmpty() == true && !circleId.isNullOrEmpty()
                }
                binding?.includeEditor?.tvEtNum?.apply {
                    // The counter uses the untrimmed length, so "  a" shows 3/1000.
                    text = String.format("%d/1000", s?.length)
                }
            }
        })
        // While the text box can scroll either way, the parent is told not to intercept touches so
        // dragging scrolls the text; interception is given back on up or cancel, and returning
        // false leaves normal handling to the text box.
        binding.includeEditor.etComment.setOnTouchListener { v, event ->
            if (binding.includeEditor.etComment.canScrollVertically(1) || binding.includeEditor.etComment.canScrollVertically(-1)) {
                v.parent.requestDisallowInterceptTouchEvent(true)
                if (event.action == MotionEvent.ACTION_UP || event.action == MotionEvent.ACTION_CANCEL) {
                    v.parent.requestDisallowInterceptTouchEvent(false)
                }
            }
            false
        }
        binding.includeTop.ivBack.setOnClickListener {
            onBackPressed()
        }

        binding.includeTop.tvPublish.setOnClickListener {
            if (ClickUtils.isFastClickView(it)) {
                return@setOnClickListener
            }

            trackElementClick(elementName = "发布")

            // For images, publishing is refused while pick results are still being processed;
            // otherwise a progress dialog is shown and only images not yet uploaded are sent, with
            // publishPost called directly when none remain or from imageCallback after the upload.
            when(mediaType){
                MediaType2.CHOOSE_PIC ->{
                    if(uploadImageManager.isUploading){
                        ToastPlus.showLong("请稍等，图片正在加载中...")
                        return@setOnClickListener
                    }
                    showSubmitDialog("正在发布")
                    val imageList = publishPostViewModel.filterUnUploadImages()
                    if(imageList.isNullOrEmpty()){
                        publishPost()
                    }else{
                        uploadImageManager.uploadImagesSequentially(imageList)
                    }
                }
                // Same flow for video, except that there is no isUploading check before uploading.
                MediaType2.CHOOSE_VIDEO ->{
                    showSubmitDialog("正在发布")
                    val videoList = publishPostViewModel.filterUnUploadVideos()
                    if(videoList.isNullOrEmpty()){
                        publishPost()
                    }else{
                        uploadImageManager.uploadVideosSequentially(videoList)
                    }
                }
            }
        }
        initRecyclerView()
        binding.includeIntoTopic.clIntoTopic.setOnClickListener {
            if (ClickUtils.isFastClickView(it)) {
                return@setOnClickListener
            }
            trackElementClick(elementName = "参与话题")
            // The topic list is opened for the current circle; the chosen topic comes back in
            // onActivityResult under INTO_TOPIC_REQUEST_CODE.
            TclRouter.getInstance().from(it)
                .withString("circleId", circleId)
                .withString("circleName",circleName)
                .build("/discover/topicList")
                .navigation(this, INTO_TOPIC_REQUEST_CODE)
        }


        binding.includeIntoTopic.ivDeleteTopic.setOnClickListener {
            if (ClickUtils.isFastClickView(it)) {
                return@setOnClickListener
            }
            // Clearing the topic resets topicId to "", so publishPost falls back to a circle post.
            showInfoTopic("","")
        }
        // Shows the topic passed in through the intent, if there is one.
        showInfoTopic(topicName,topicId)

        binding.includeAssociateGood.clAssociateGood.setOnClickListener {
            if (ClickUtils.isFastClickView(it)) {
                return@setOnClickListener
            }
            trackElementClick(elementName = "关联产品")
            TclRouter.getInstance().from(it)
                .build("/discover/associateGood")
                .navigation(this, ASSOCIATE_GOOD_REQUEST_CODE)
        }

        binding.includePublishGood.ivDelete.setOnClickListener {
            if (ClickUtils.isFastClickView(it)) {
                return@setOnClickListener
            }
            binding.includePublishGood.clPublishGood.visibility = View.GONE
            // With the params null, the request carries no goods and hasEdited no longer counts
            // the goods as an edit.
            circleAddPostReqBean.youZanGoodsParams = null
        }

    }

    override fun initTitle() {

    }

    override fun initViewModel() {
        //监听图片数据
        publishPostViewModel.selectImgLiveData.observe(this, {
            it?.let {
                circleUploadImageAdapter.setList(it)
            }
        })
        //监听视频数据
        publishPostViewModel.selectVideoLiveData.observe(this, {
            it?.let {
                circleUploadVideoAdapter.setList(it)
            }
        })

        // When no circle came with the intent, the first returned circle is selected;
        // firstCircleId is recorded afterwards, so hasEdited compares against that initial choice.
        // getOrNull leaves circleName null if getPosition returns an index outside the list.
        publishPostViewModel.chooseCircleWrapper.observe(this) {
            if (null != it.errorInfo) {
                showError()
            } else {
                showSuccess()
                if(circleId.isNullOrEmpty()){
                    if(!it.beans.isNullOrEmpty()){
                        circleId = it.beans?.get(0)?.id
                        circleName = it.beans?.get(0)?.circleName
                    }
                }
                firstCircleId = circleId
                chooseCircleAdapter.setNewInstance(it.beans?.toMutableList())
                val currentPosition = chooseCircleAdapter.getPosition(circleId)
                circleName = it.beans?.getOrNull(currentPosition)?.circleName
                chooseCircleAdapter.showSelectPosition(currentPosition)
                (binding.rvChooseCircle.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(
                    currentPosition,
                    0
                )
            }
        }

        // On success the upload cache is cleared, the app-scoped publishPostLiveData flag is set
        // to true and the user is sent home; on failure the message is shown and the screen stays
        // open so the post can be sent again.
        publishPostViewModel.circleAddPostLiveData.observe(this,{
            hiddenSubmitDialog()
            if(it.isSuccess){
                uploadImageManager.clearCacheDir()
                ToastPlus.showDiscover("发布成功",Toast.LENGTH_SHORT,true)
                appViewModelProvider.get(DiscoverPostViewModel::class.java).publishPostLiveData.value = true
                jumpDiscoverCircle()
            }else{
                ToastPlus.showDiscover(it.message,Toast.LENGTH_SHORT,false)
            }
        })
    }

    override fun loadData() {
        // The loading state is ended by showSuccess or showError in the circle-list observer.
        showLoading()
        publishPostViewModel.queryTopicListData()
    }

    private fun initRecyclerView(){
        binding.includeEditor.rvImage.apply{
            // Three-column grid; the 7f value is the spacing given to the item decoration, and the
            // video grid below uses the same setup.
            this.layoutManager = GridLayoutManager(this@PublishPostActivity,3)
            this.addItemDecoration(PublishImageItemDecoration(7f))
            this.adapter = circleUploadImageAdapter
        }
        circleUploadImageAdapter.setOnItemChildClickListener { adapter, view, position ->
            when(view.id){
                R.id.cv_add ->{
                    if (!ClickUtils.isFastClickView(view)) {
                        trackElementClick(elementName = "添加照片")
                        showChoseDialog()
                    }
                }
                R.id.iv_pic ->{
                    if (!ClickUtils.isFastClickView(view)) {
                        gotoPreviewBigImage(view,circleUploadImageAdapter.data,position)
                    }
                }
                R.id.iv_delete ->{
                    //删除上传图片
                    if (!ClickUtils.isFastClickView(view)) {
                        // Deletion goes through the view model, whose selectImgLiveData observer
                        // then resets the adapter's list.
                        publishPostViewModel.deletePreviewImage(circleUploadImageAdapter.data[position])
                    }
                }
            }
        }
        binding.includeEditor.rvVideo.apply{
            this.layoutManager = GridLayoutManager(this@PublishPostActivity,3)
            this.addItemDecoration(PublishImageItemDecoration(7f))
            this.adapter = circleUploadVideoAdapter
        }

        circleUploadVideoAdapter.setOnItemChildClickListener { adapter, view, position ->
            when(view.id){
                R.id.cv_add ->{
                    if (!ClickUtils.isFastClickView(view)) {
                        showChoseDialog()
                    }
                }
                R.id.iv_delete ->{
                    //删除上传视频
                    if (!ClickUtils.isFastClickView(view)) {
                        // Videos are removed by position, unlike images, which are removed by
                        // item.
                        publishPostViewModel.deletePreviewVideo(position)
                    }
                }
            }
        }
        binding.rvChooseCircle.adapter = chooseCircleAdapter
        // Picking a circle scrolls it to the start, marks it selected and clears the topic, since
        // topics are listed per circle.
        chooseCircleAdapter.setOnItemClickListener { adapter, view, position ->
            (binding.rvChooseCircle.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(
                position,
                0
            )
            chooseCircleAdapter.showSelectPosition(position)
            //选择圈子
            circleId = chooseCircleAdapter.data[position].id
            circleName = chooseCircleAdapter.data[position].circleName
            showInfoTopic("","")
            trackElementClick(elementName = "选择圈子")
        }
    }

    /**
     * Only entries with a compressed URL go to the preview; index is passed through unchanged as
     * the starting page.
     */
    private fun gotoPreviewBigImage(view:View,dataList:List<CircleUploadImageBean>,index:Int) {
        val list =  ArrayList<String>()
        for (tmp in dataList) {
            tmp.imgCompressUrl?.let {
                list.add(it)
            }
        }

        TclRouter.getInstance().from(view)
            .withStringArrayList(
                "imageDates",
                list
            )
            .withInt("imageIndex", index)
            .withBoolean("imageLongClick", false)
            .withTransition(R.anim.anim_open_enter, R.anim.anim_close_exit)
            .build("/discover/previewPicture")
            .navigation(this)
    }

    /**
     * Goes to the home route with both the index and tab extras set to "1".
     */
    private fun jumpDiscoverCircle() {
        TclRouter.getInstance().from(binding.root)
            .build("/app/home")
            .withString("index", "1")
            .withString("tab", "1")
            .navigation()
    }

    /**
     * Returns silently without album and storage permission; showChoseDialog asks for permission
     * before this can run. The picker limit is what remains of the caps: with 4 images already
     * chosen it allows 9 - 4 = 5, and with a video already chosen it allows 1 - 1 = 0.
     */
    private fun chooseUpload(type: MediaType2?){
        if (!PermissionRequester.hasAlbumAndStoragePermissions(this)) {
            return
        }
        type?.let {
            mediaType = type
            when (type) {
                MediaType2.CHOOSE_PIC -> {
                    binding.includeEditor.rvImage.visibility = View.VISIBLE
                    binding.includeEditor.rvVideo.visibility = View.GONE
                    PictureSelectHelper.startMatisseWithMimeType(
                        this@PublishPostActivity,
                        true,
                        EnumSet.of(MimeType.JPEG, MimeType.PNG, MimeType.WEBP),
                        9 - publishPostViewModel.getSelectImgDataSize(),
                        20
                    )
                }
                MediaType2.CHOOSE_VIDEO -> {
                    binding.includeEditor.rvImage.visibility = View.GONE
                    binding.includeEditor.rvVideo.visibility = View.VISIBLE
                    PictureSelectHelper.startMatisseWithMimeType(
                        this@PublishPostActivity,
                        false,
                        EnumSet.of(MimeType.MP4),
                        1 - publishPostViewModel.getSelectVideoDataSize(),
                        21
                    )
                }
            }
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only RESULT_OK with non-null data is handled; a cancelled pick leaves all state as it
        // was.
        data?.let {
            if (Activity.RESULT_OK == resultCode) {
                when (requestCode) {
                    // 选择图片
                    20 ->{
                        // mediaType "1" marks an image post; "2" below marks a video post.
                        circleAddPostReqBean.mediaType = "1"
                        uploadImageManager.handleResultImageData(it)
                    }

                    // 选择视频
                    21 ->{
                        circleAddPostReqBean.mediaType = "2"
                        uploadImageManager.handleResultVideoData(it)
                    }

                    INTO_TOPIC_REQUEST_CODE -> {
                        val topicListBean = it.getParcelableExtra<TopicListBean>(
                            INTO_TOPIC_DATA
                        )
                        LogUtils2.logDebug("topicListBean: $topicListBean")
                        topicListBean?.let { bean ->
                            showInfoTopic(bean.topicName,bean.id)
                        }
                    }

                    ASSOCIATE_GOOD_REQUEST_CODE -> {
                        val associateGoodListBean = it.getParcelableExtra<AssociateGoodListBean>(
                            ASSOCIATE_GOOD_DATA
                        )
                        LogUtils2.logDebug("associateGoodListBean: $associateGoodListBean")
                        associateGoodListBean?.let { it1 ->
                            binding.includePublishGood.clPublishGood.visibility = View.VISIBLE
                            binding.includePublishGood.ivImage.loadImage(it1.image,null)
                            binding.includePublishGood.tvName.text =  it1.title
                            // The goods params require title, image and detail URL, and !! throws
                            // if the returned bean lacks any of them.
                            circleAddPostReqBean.youZanGoodsParams = YouZanGoodsParams(
                                title = associateGoodListBean.title!!,
                                image = associateGoodListBean.image!!,
                                detailUrl = associateGoodListBean.detailUrl!!
                            )
                        }
                    }

                }
            }
        }
    }

    /**
     * Without a topic, the post is type "2" aimed at the circle; with one, it is type "3" aimed at
     * the topic. For example, topicId "" and circleId "12" give postType "2" and relatedId 12.
     * toLong throws for non-numeric ids, and a null circleId only hides the progress dialog.
     */
    private fun publishPost() {
        circleId?.let {
            if(topicId.isNullOrEmpty()){
                circleAddPostReqBean.postType = "2"
                circleAddPostReqBean.relatedId = it.toLong()
            }else{
                circleAddPostReqBean.postType = "3"
                circleAddPostReqBean.relatedId = topicId?.toLong()!!
            }
            circleAddPostReqBean.postContent = binding.includeEditor.etComment.text.toString()
            circleAddPostReqBean.userProfilePhoto = AccountManager.getInstance().avatar
            circleAddPostReqBean.userNickName = AccountManager.getInstance().nickName
            publishPostViewModel.circleAddPostData(circleAddPostReqBean)
        }?: hiddenSubmitDialog()
    }

    /**
     * The chooser opens only in the permission-granted callback; the user's choice reaches
     * chooseUpload through onChooseMediaType.
     */
    private fun showChoseDialog(){
        PermissionRequester.requestAlbumAndStorage(this, {
            publishChooseDialog.show(
                supportFragmentManager,
                "PublishChooseDialog"
            )
        })
    }

    /**
     * Any selected media, any text (whitespace counts), a switched circle, a topic that differs
     * from the intent's topic, or an attached goods item counts as an edit.
     */
    private fun hasEdited():Boolean{
        val isSelectImage = publishPostViewModel.getSelectImgDataSize() > 0
        val isSelectVideo = publishPostViewModel.getSelectVideoDataSize() > 0
        val isEditText = binding.includeEditor.etComment?.text?.isNotEmpty() ?: false
        val isSwitchCircle = firstCircleId != circleId
        val isCircleTopic = topicId != intent?.getStringExtra("topicId").orEmpty()
        val isAddGoods = circleAddPostReqBean.youZanGoodsParams != null
        return isSelectImage || isSelectVideo || isEditText || isSwitchCircle || isCircleTopic || isAddGoods
    }

    /**
     * The left button keeps editing; the right one closes the screen and discards the draft.
     */
    private fun showExitEditDialog(){
        CommonDialog.HorizontalOptionBuilder(this)
            .setContentVisible(true)
            .setTitleVisible(false)
            .setContent("确定退出吗？退出后内容不会保存")
            .setLeftText("继续编辑")
            .setRightText("退出")
            .setContentColor(ContextCompat.getColor(this, R.color.color_212126))
            .setLeftColor(ContextCompat.getColor(this, R.color.color_212126))
            .setListener(object : DualClickListener<CommonDialog?> {
                override fun onClickLeft(dialog: CommonDialog?) {
                    dialog?.dismiss()
                }
                override fun onClickRight(dialog: CommonDialog?) {
                    finish()
                }
            }).build().show()
    }

    /**
     * With no edits and a non-empty taskCode extra, back goes to the home route instead of the
     * previous screen.
     */
    override fun onBackPressed() {
        if(hasEdited()){
            showExitEditDialog()
        }else{
            val taskCode = intent.getStringExtra("taskCode")
            if(!taskCode.isNullOrEmpty()){
                jumpDiscoverCircle()
            }else {
                super.onBackPressed()
            }
        }
    }

    /**
     * A null or empty name hides the topic name and delete icon and shows the choose prompt; the
     * old name text stays set but hidden. topicId is stored either way, with null turned into "".
     */
    private fun showInfoTopic(topicName:String?,topicId:String?){
        binding.includeIntoTopic.run {
            ivDeleteTopic.visibility = if(topicName.isNullOrEmpty()) View.GONE else View.VISIBLE
            tvTopicName.visibility = if(topicName.isNullOrEmpty()) View.GONE else View.VISIBLE
            tvChooseTopic.visibility = if(topicName.isNullOrEmpty()) View.VISIBLE else View.GONE
            if(!topicName.isNullOrEmpty()){
                tvTopicName.text = topicName
            }
        }
        this.topicId = topicId ?: ""
    }

}
