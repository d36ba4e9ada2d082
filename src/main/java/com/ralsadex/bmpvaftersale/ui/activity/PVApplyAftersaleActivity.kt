/*
 * Shows a form for requesting after-sale service on one order item passed in the launch intent,
 * with three option pickers, a points amount, notes and up to three photos. Picker choices come
 * back through dialogListener, and each picker change or points edit reruns checkSubmitEnable,
 * which enables the submit button only when all three pickers have a choice and the points lie in
 * 1..maxPoint. Photos taken or picked arrive in onActivityResult and go to uploadManager, and the
 * view model publishes the photo list to the grid adapter. On submit, photos not yet uploaded are
 * uploaded first, and the upload callback then calls submit with their URLs. The view model's
 * submit result either opens the after-sale detail screen or shows a failure toast.
 */
package com.ralsadex.bmpvaftersale.ui.activity

import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.ralsadex.bmcomm.base.BaseActivity
import com.ralsadex.bmcomm.bean.OrderGoodsInfo
import com.ralsadex.bmcomm.bean.TitleBean
import com.ralsadex.bmcomm.utils.NumberParseUtils
import com.ralsadex.bmpermission.PermissionRequester
import com.ralsadex.bmpvaftersale.R
import com.ralsadex.bmpvaftersale.adapter.UploadImageAdapter
import com.ralsadex.bmpvaftersale.databinding.PvaftersaleActivityApplyAftersaleBinding
import com.ralsadex.bmpvaftersale.model.bean.ApplyCheckBean
import com.ralsadex.bmpvaftersale.model.bean.UploadImgBean
import com.ralsadex.bmpvaftersale.ui.dialog.ApplyChooseDialog
import com.ralsadex.bmpvaftersale.utils.ImgManager
import com.ralsadex.bmpvaftersale.viewmodel.ApplyAftersaleViewModel
import com.ralsadex.libbaseui.base.BaseViewBindingAdapter
import com.ralsadex.libbaseui.toast.ToastPlus
import com.ralsadex.libbaseui.utils.ClickUtils
import com.ralsadex.librouter.TclRouter
import com.ralsadex.pictureselector.PhotoSelectDialog
import com.zhihu.matisse.MimeType
import picture.picker.PictureSelectHelper
import java.util.EnumSet

@Route(path = "/pvAftersale/applyAftersale")
class PVApplyAftersaleActivity : BaseActivity<PvaftersaleActivityApplyAftersaleBinding>() {
    private val TAG = "PVAftersaleActivity"

    /**
     * Read from the "orderInfo" extra in initBinding; when it is null the header shows empty
     * values with 0 points, the points field keeps no watcher, and submit sends nothing.
     */
    private var orderGoodsInfo: OrderGoodsInfo? = null
    /**
     * Upper bound of the points range that checkSubmitEnable accepts; replaced by the order item's
     * point when the item is present.
     */
    private var maxPoint = 2000
    /**
     * The delete callback only forwards the removed entry to the view model; the adapter is
     * refreshed when the view model republishes selectImgLiveData, observed in initViewModel.
     */
    private val uploadImgAdapter by lazy(LazyThreadSafetyMode.NONE) {
        UploadImageAdapter {
            applyViewModel.deletePreviewImage(it)
        }
    }
    private var mSelectPictureDialog: PhotoSelectDialog? = null
    /**
     * Values that PhotoSelectDialog passes to its item listener for the camera and album choices.
     */
    private val CLICK_CAMERA = 1
    private val CLICK_ALBUM = 2
    /**
     * Holds the last source chosen in the photo dialog, CLICK_CAMERA or CLICK_ALBUM.
     */
    protected var flag = 0
    /**
     * Taken from the activity-scoped provider and given this activity through init on first
     * access, so whichever method touches it first also runs init.
     */
    internal val applyViewModel: ApplyAftersaleViewModel by lazy(LazyThreadSafetyMode.NONE) {
        getActivityViewModelProvider().get(
            ApplyAftersaleViewModel::class.java
        ).apply {
            init(this@PVApplyAftersaleActivity)
        }
    }

    override fun initBinding() {
        orderGoodsInfo = intent.getParcelableExtra("orderInfo")
        binding.goodsView.setData(
            orderGoodsInfo?.imgUrl,
            orderGoodsInfo?.name,
            orderGoodsInfo?.point ?: 0,
            orderGoodsInfo?.countString
        )
        // Three columns, so the grid of up to three photos fits on one row.
        val gridLayoutManager =
            GridLayoutManager(binding.rvImg.context, 3, GridLayoutManager.VERTICAL, false)
        binding.rvImg.layoutManager = gridLayoutManager
        binding.rvImg.adapter = uploadImgAdapter
        uploadImgAdapter.setOnItemClickListener(object :
            BaseViewBindingAdapter.OnItemClickListener<UploadImgBean> {
            override fun onItemClick(position: Int, bean: UploadImgBean) {
                if (bean.isAddItem) {
                    //添加
                    showSelectPicDialog()
                } else {
                    //查看图片，需要过滤掉
                    val data = uploadImgAdapter.data
                    // Only entries with a compressed URL are previewed, while imageIndex is the
                    // position in the full adapter list, including entries dropped here.
                    val dataUrls = data.mapNotNull { it.imgCompressUrl }
                    TclRouter.getInstance().build("/discover/previewPicture")
                        .withStringArrayList("imageDates", ArrayList(dataUrls))
                        .withInt("imageIndex", position)
                        .withBoolean("imageLongClick", false)
                        .navigation(this@PVApplyAftersaleActivity)
                }
            }
        })

        // Each picker's options are chosen by the order item's status, so a null item still gets
        // whatever list a null status yields.
        binding.itemAftersaleType.setSelectList(ApplyCheckBean.returnTypeOptions(orderGoodsInfo?.status))
        binding.itemAftersaleType.setOnClickListener {
            // Rapid repeated taps are ignored so that only one choice dialog opens.
            if (ClickUtils.isFastClick()) {
                return@setOnClickListener
            } else {
                showChooseDialog(
                    binding.itemAftersaleType.getSelectList(),
                    ApplyChooseDialog.ChooseType.AFTER_SALE_TYPE
                )
            }
        }

        binding.itemState.setSelectList(ApplyCheckBean.goodsReceiveOptions(orderGoodsInfo?.status))
        binding.itemState.setOnClickListener {
            if (ClickUtils.isFastClick()) {
                return@setOnClickListener
            } else {
                showChooseDialog(
                    binding.itemState.getSelectList(),
                    ApplyChooseDialog.ChooseType.GOODS_STATE_TYPE
                )
            }
        }
        binding.itemReason.setSelectList(ApplyCheckBean.reasonOptions(orderGoodsInfo?.status))
        binding.itemReason.setOnClickListener {
            if (ClickUtils.isFastClick()) {
                return@setOnClickListener
            } else {
                showChooseDialog(
                    binding.itemReason.getSelectList(),
                    ApplyChooseDialog.ChooseType.REASON_TYPE
                )
            }
        }


        // Submitting never runs while an upload is in progress; otherwise pending photos are
        // uploaded first and submission continues in the upload callback.
        binding.btnSubmit.setOnClickListener {
            if (ClickUtils.isFastClick()) {
                return@setOnClickListener
            }
            //有正在上传的图片，通知用户等待
            if (uploadManager.uploading) {
                ToastPlus.showLong("请稍等，图片正在加载中...")
                return@setOnClickListener
            }

            // With two photos picked and none uploaded, the list is non-empty and the upload
            // starts; with no photos, or all uploaded, submit runs with no image list.
            val imgDatas = applyViewModel.filterUnUploadImages()
            if (imgDatas.isNullOrEmpty()) {
                submit()
            } else {
                uploadManager.startUpload()
            }

        }

        orderGoodsInfo?.let {
            // The tip names the allowed range; a point of 500 shows "请输入1~500积分".
            binding.tvMaxPointTip.text = ("请输入1~${it.point}积分")
            binding.edPoint.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // A lone "0" is left alone; otherwise leading zeros are stripped, so "007"
                    // becomes "7" and "00" becomes "0", and the setText call re-enters this
                    // watcher with the cleaned text.
                    if (TextUtils.equals(s, "0")) {
                        return
                    }
                    try {
                        if (s != null) {
                            if (s.startsWith('0')) {
                                val trim = s.trimStart('0')
                                if (TextUtils.isEmpty(trim)) {
                                    binding.edPoint.setText("0")
                                } else {
                                    binding.edPoint.setText(trim)
                                }
                                //设置当前选中
                                binding.edPoint.setSelection(binding.edPoint.text.length)
                            }
                        }
                    } catch (e: Exception) {
                        // input that cannot be normalized is left as typed
                    }
                }

                override fun afterTextChanged(s: Editable?) {
                    try {
                        // Values above the item's point are replaced with the point, so typing 800
                        // with a point of 500 yields "500"; negative values become "0"; in both
                        // cases the cursor moves to the end and the button state is rechecked.
                        val showCount = s?.toString()?.trimStart('0')
                        val curCount = NumberParseUtils.parseLongOrDefault(showCount, 0L)
                        if (curCount < 0 || curCount > it.point) {
                            //验证是否大于可兑换的最大积分
                            if (curCount > it.point) {
                                binding.edPoint.setText(it.point.toString())
                            } else {
                                //其他的等于0走默认值0
                                if (curCount <= 0) {
                                    binding.edPoint.setText("0")
                                }
                            }
                            //设置当前选中
                            binding.edPoint.setSelection(binding.edPoint.text.length)
                            checkSubmitEnable()
                            return
                        }
                        // A zero amount is kept as typed, with the cursor moved to the end, and
                        // the button stays disabled because checkSubmitEnable needs at least 1.
                        if (0L == curCount) {
                            if (!TextUtils.equals("0", binding.edPoint.text)) {
                                //设置当前选中
                                binding.edPoint.setSelection(binding.edPoint.text.length)
                            }
                        }
                        checkSubmitEnable()
                    } catch (e: Exception) {
                        // input that cannot be normalized is left as typed
                    }
                }
            })
            // maxPoint must be set before the setText below, because that setText fires the
            // watcher, whose checkSubmitEnable call compares against maxPoint.
            maxPoint = it.point
            binding.edPoint.setText(it.point.toString())
        }

        // Runs even when the order item is null, so the button starts disabled until every
        // condition holds.
        checkSubmitEnable()

    }

    override fun initTitle() {
        super.initTitle()
        val bean = TitleBean.Build.newBuild()
            .setLeftDrawableId(R.mipmap.ic_comm_back)
            .setLeftListener {
                onBackPressed()
            }
            .setMainTitle("订单售后")
            .build()
        toolbarViewModel.titleLiveData.value = bean
    }

    internal fun checkSubmitEnable() {
        // Text that cannot be parsed counts as 0, which is outside 1..maxPoint and disables the
        // button.
        val curCount = NumberParseUtils.parseIntOrDefault(binding.edPoint.text.toString(), 0)
        binding.btnSubmit.isEnabled =
            binding.itemAftersaleType.hasSelectedType() && binding.itemReason.hasSelectedType()
                    && binding.itemState.hasSelectedType() && (curCount in 1..maxPoint)
    }


    override fun initViewModel() {
        // A null list is ignored; a non-null list replaces the adapter contents entirely.
        applyViewModel.selectImgLiveData.observe(this) {
            if (it != null) {
                uploadImgAdapter.addDataListWithClear(it)
            }
        }
        // An empty or null result means failure; a non-empty string is passed to the detail
        // screen's start method before this screen closes.
        applyViewModel.submitResultLiveData.observe(this) {
            Log.i(TAG, "initViewModel: $it")
            // Hides the progress dialog that submit shows before calling the view model.
            hiddenSubmitDialog()
            if (TextUtils.isEmpty(it)) {
                ToastPlus.showShort("提交失败")
            } else {
                ToastPlus.showShort("提交成功")
                PVAfterSaleOrderDetailActivity.start(this, it!!)
                finish()
            }
        }

    }


    /**
     * A new dialog is built on every click; dataType travels with it so the shared dialogListener
     * knows which picker to update.
     */
    private fun showChooseDialog(list: List<ApplyCheckBean>, dataType: ApplyChooseDialog.ChooseType) {
        ApplyChooseDialog().run {
            itemData = list
            this.dataType = dataType
            itemChooseListener = dialogListener
            show(supportFragmentManager, "chooseDialog")
        }
    }

    /**
     * One listener serves all three choice dialogs and routes each chosen option back by its
     * dataType.
     */
    private val dialogListener by lazy(LazyThreadSafetyMode.NONE) {
        object : ApplyChooseDialog.ChooseListener {
            override fun onChoose(bean: ApplyCheckBean, dataType: ApplyChooseDialog.ChooseType) {
                when (dataType) {
                    ApplyChooseDialog.ChooseType.GOODS_STATE_TYPE -> {
                        binding.itemState.setCurrentSelectItem(bean)
                    }

                    ApplyChooseDialog.ChooseType.REASON_TYPE -> {
                        binding.itemReason.setCurrentSelectItem(bean)
                    }

                    ApplyChooseDialog.ChooseType.AFTER_SALE_TYPE -> {
                        binding.itemAftersaleType.setCurrentSelectItem(bean)
                    }

                    else -> {}
                }
                // Rechecked after every choice, since each picker is one of the button's
                // conditions.
                checkSubmitEnable()
            }
        }
    }


    /**
     * Built on first use with the shared view model; the callback receives the uploaded URLs,
     * treats a null or empty list as failure, and otherwise passes the list to submit.
     */
    private val uploadManager by lazy(LazyThreadSafetyMode.NONE) {
        ImgManager(this, applyViewModel).apply {
            setUploadCallback {
                Log.i(this@PVApplyAftersaleActivity.TAG, "uploadImageSuccess: $it")
                //所有图片上传成功后调用提交
                if (it.isNullOrEmpty()) {
                    hiddenSubmitDialog()
                    ToastPlus.showShort("上传图片失败，请重新选择")
                } else {
                    submit(it)
                }
            }
        }
    }


    /**
     * Only successful results are handled; the camera case reads the picture from the helper's
     * stored URI, not from data, while the album case hands data over.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        Log.i(TAG, "onActivityResult: $resultCode  $data")
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                //拍照
                18 -> {
                    val uri = PictureSelectHelper.getCameraUri(this)
                    uploadManager.handleTakePicData(uri)
                }
                //相册
                20 -> {
                    uploadManager.handleResultImageData(data)
                }
            }
        }
    }


    private fun showSelectPicDialog() {
        // The dialog and its listener are created once and reused on later taps.
        if (this.mSelectPictureDialog == null) {
            this.mSelectPictureDialog = PhotoSelectDialog(this, R.style.ActionSheetDialogStyle)
            this.mSelectPictureDialog!!.setOnItemClickListener {
                when (it) {
                    this.CLICK_CAMERA -> {
                        this.flag = this.CLICK_CAMERA
                        PermissionRequester.requestCameraVideoImage(this, {
                            PictureSelectHelper.openCamera(this)
                        })
                    }
                    this.CLICK_ALBUM -> {
                        this.flag = this.CLICK_ALBUM
                        PermissionRequester.requestAlbumImage(this, {
                            // The album limit is what remains of three, so with one photo already
                            // selected, at most two more can be picked.
                            PictureSelectHelper.startMatisseSelection(
                                this,
                                EnumSet.of(MimeType.JPEG, MimeType.PNG, MimeType.WEBP),
                                3 - applyViewModel.selectImageDataSize
                            )
                        })
                    }
                }
                // The dialog closes after any item, including values matching neither case.
                mSelectPictureDialog?.dismiss()
            }
        }
        this.mSelectPictureDialog!!.show()
    }


    /**
     * Checks the pickers again because the upload callback calls this without going through the
     * button; imgs stays null when no photos were uploaded.
     */
    private fun submit(imgs: List<String>? = null) {
        // When a picker has no choice, nothing is shown and nothing is sent.
        if (binding.itemAftersaleType.hasSelectedType() && binding.itemReason.hasSelectedType() && binding.itemState.hasSelectedType()) {
            showSubmitDialog()
            orderGoodsInfo?.let {
                // Sends each picker's itemType, the points parsed from the field with a fallback
                // of 0, the notes, and the item's order number, name, picture and point, with an
                // empty string for a null field.
                applyViewModel.submitAfterSale(
                    binding.itemAftersaleType.getCurrentSelectItem()!!.itemType,
                    binding.itemState.getCurrentSelectItem()!!.itemType,
                    binding.itemReason.getCurrentSelectItem()!!.itemType,
                    NumberParseUtils.parseIntOrDefault(binding.edPoint.text.toString(), 0),
                    binding.edNotes.text.toString(),
                    orderSn = it.orderSn ?: "",
                    goodsName = it.name ?: "",
                    "",
                    status = "1",
                    goodsPic = it.imgUrl ?: "",
                    goodsPrice = it.point,
                    picList = imgs
                )
            }
        }
    }

    override fun loadData() {
        // No data is fetched; the screen is switched straight to its loaded state.
        showSuccess()
    }
}
