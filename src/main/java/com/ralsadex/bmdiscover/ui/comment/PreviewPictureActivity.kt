/*
 * A full-screen image viewer opened by route, which receives a list of image addresses, a start
 * index and two feature flags through injected fields. initBinding builds one zoomable page per
 * address up front; each page downloads its file through Glide, and LargeImageTarget picks the
 * zoom setup once the file's size is known. ImagePagerAdapter only attaches and detaches those
 * prebuilt views. When long clicks are enabled, a long press opens one shared bottom sheet whose
 * buttons are rebound to the pressed page, leading to the save-to-album path or the WeChat share
 * path.
 */
package com.ralsadex.bmdiscover.ui.comment

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.davemorrissey.labs.subscaleview.ImageSource
import com.davemorrissey.labs.subscaleview.ImageViewState
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.ralsadex.bmcomm.base.BaseDataBindingActivity
import com.ralsadex.bmcomm.utils.ImageDownloader
import com.ralsadex.bmcomm.utils.LogUtils2
import com.ralsadex.bmcomm.utils.MediaImageUtils
import com.ralsadex.bmcomm.utils.Md5Utils
import com.ralsadex.bmcomm.utils.ResultCallback2
import com.ralsadex.bmdiscover.R
import com.ralsadex.bmdiscover.databinding.ActivityPreviewPictureBinding
import com.ralsadex.bmdiscover.databinding.ItemPreviewPictureBinding
import com.ralsadex.bmpermission.ImageSaveHelper
import com.ralsadex.libbaseui.toast.ToastPlus
import com.ralsadex.libwechat.photoutil.ImageFileLoader
import state.SizeUnit
import wxshare.WeChatHelper

import java.io.File

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@Route(path = "/discover/previewPicture")
class PreviewPictureActivity :
    BaseDataBindingActivity<ActivityPreviewPictureBinding>() {

    /**
     * Start page for the pager and the base for the first counter text.
     */
    @JvmField
    @Autowired(name = "imageIndex")
    var imageIndex = 0

    /**
     * One page is built per entry, in order; the save and share actions read the entry at the
     * pressed page's index.
     */
    @JvmField
    @Autowired(name = "imageDates")
    var imageDates = arrayListOf<String>()

    /**
     * When false, no long-click listener is attached, so neither the sheet nor the save and share
     * actions can be reached.
     */
    @JvmField
    @Autowired(name = "imageLongClick")
    var isNeedLongClick: Boolean = true

    /**
     * When false, the share entry and view1 in the sheet layout are hidden, leaving save and
     * cancel.
     */
    @JvmField
    @Autowired(name = "isNeedShare")
    var isNeedShare: Boolean = true;

    /**
     * Filled once in initBinding and handed to the adapter, so every page view and its loaded
     * image live for the whole activity.
     */
    private val viewMutableList = mutableListOf<View>()

    private var selectImageUrl = ""

    private val dialogView: View by lazy { layoutInflater.inflate(R.layout.dialog_preview_picture_share, null) }
    /**
     * One lazy dialog serves all pages; its button listeners are replaced on every long press.
     */
    private val bottomSheetDialog: BottomSheetDialog by lazy {
        BottomSheetDialog(this@PreviewPictureActivity, R.style.ActionSheetDialogStyle).apply {
            setContentView(dialogView)
        }
    }

    /**
     * Plays the closing transition after the activity is marked finished.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.anim_close_enter, R.anim.anim_open_exit)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_preview_picture
    }

    @SuppressLint("SetTextI18n")
    override fun initBinding() {
        // Each pass also sets the same GONE state on the sheet views, which forces the lazy
        // dialogView to inflate.
        for (i in 0 until imageDates.size) {
            val itemBinding = ItemPreviewPictureBinding.inflate(LayoutInflater.from(this))
            loadLargeImage(this, imageDates[i], itemBinding.ivImage)
            itemBinding.ivImage.setOnClickListener {
                finish()
            }
            if (!isNeedShare) {
                dialogView.findViewById<View>(R.id.tv_wechat_share)!!
                    .visibility = View.GONE
                dialogView.findViewById<View>(R.id.view1)!!
                    .visibility = View.GONE
            }
            if (isNeedLongClick) {
                setLongClickListener(itemBinding.ivImage, i)
            }
            viewMutableList.add(itemBinding.root)
        }
        binding.viewPager.adapter = ImagePagerAdapter(viewMutableList)
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {}
            override fun onPageScrolled(
                position: Int, positionOffset: Float, positionOffsetPixels: Int
            ) {
            }

            // Converts the 0-based position to a 1-based counter, so position 0 of 5 shows "1/5".
            override fun onPageSelected(position: Int) {
                binding.tvPageIndex.text = "${position + 1}/${imageDates.size}"
            }

        })
        binding.viewPager.currentItem = imageIndex
        // Sets the limit to the page count minus one so that every page stays attached; with 5
        // images the limit is 4.
        binding.viewPager.offscreenPageLimit = imageDates.size - 1
        // Sets the counter directly, so the start page is labeled without relying on a selection
        // callback.
        binding.tvPageIndex.text = "${imageIndex + 1}/${imageDates.size}"
    }

    override fun initTitle() {
    }

    override fun initViewModel() {
    }

    /**
     * No fetch is needed because all data arrives through the injected fields; this only switches
     * the base screen to its success state.
     */
    override fun loadData() {
        showSuccess()
    }

    /**
     * Sets zoom limits and minimum scale type 3 before the size is known; the target may switch
     * the type once the file arrives.
     */
    @SuppressLint("CheckResult")
    fun loadLargeImage(
        context: Context,
        res: String,
        imageView: SubsamplingScaleImageView
    ) {
        imageView.setQuickScaleEnabled(true)
        imageView.setMaxScale(15f)
        imageView.isZoomEnabled = true
        imageView.setMinimumScaleType(3)
        // downloadOnly hands the target a cached File instead of a decoded bitmap, and the view
        // then decodes the file itself.
        Glide.with(context)
            .load(res)
            .downloadOnly(LargeImageTarget(context, imageView))
    }

    /**
     * 下载完成后按图片尺寸设置缩放方式，长图从顶部开始显示
     */
    private class LargeImageTarget(
        private val context: Context,
        private val imageView: SubsamplingScaleImageView
    ) : CustomTarget<File>() {
        /**
         * A 1080x4000 file on a 2000-pixel-tall screen passes both tests, because 4000/1080 is 3
         * in integer division. A 1500x4000 file fails, because 4000/1500 is 2.
         */
        override fun onResourceReady(resource: File, transition: Transition<in File>?) {
            // 只解码尺寸，用于判断是否为长图
            val decodeBitmapOps = BitmapFactory.Options()
            decodeBitmapOps.inJustDecodeBounds = true
            BitmapFactory.decodeFile(resource.absolutePath, decodeBitmapOps)
            val height = decodeBitmapOps.outHeight
            val width = decodeBitmapOps.outWidth
            decodeBitmapOps.inJustDecodeBounds = false
            val wm = ContextCompat.getSystemService(context, WindowManager::class.java)
            // If WindowManager is unavailable the height falls back to 0, which leaves only the
            // ratio test.
            val screenHeight = wm?.defaultDisplay?.height ?: 0
            if (height >= screenHeight && ((height / width).toInt() >= 3)) {
                // The long-image branch uses scale type 2 and starts at scale 0.5 centered on
                // point (0,0), so the view opens on the image's top.
                imageView.setMinimumScaleType(2)
                imageView.setImage(
                    ImageSource.uri(Uri.fromFile(resource)).tilingDisabled(),
                    ImageViewState(
                        0.5f,
                        PointF(0F, 0F),
                        0
                    )
                )
            } else {
                // Other images use scale type 3 and double-tap zoom style 3.
                imageView.setMinimumScaleType(3)
                imageView.setImage(ImageSource.uri(Uri.fromFile(resource)).tilingDisabled())
                imageView.setDoubleTapZoomStyle(3)
            }
        }

        /**
         * Nothing is released here, so the view keeps whatever image it was given.
         */
        override fun onLoadCleared(placeholder: Drawable?) {
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Reading isShowing creates the lazy dialog if it was never used.
        if (bottomSheetDialog.isShowing) {
            bottomSheetDialog.dismiss()
        }
    }

    /**
     * The adapter creates nothing; it adds the stored view for a position and uses that same view
     * as the page key, so a page that was removed shows its loaded image again when it is
     * re-added.
     */
    class ImagePagerAdapter(private val viewList: List<View>) : PagerAdapter() {
        override fun getCount(): Int = viewList.size

        override fun isViewFromObject(view: View, `object`: Any): Boolean {
            return view == `object`
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            container.addView(viewList[position])
            return viewList[position]
        }

        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            container.removeView(`object` as View)
        }
    }

    /**
     * 将bitmap保存为jpeg文件
     */
    suspend fun saveBitmap2Fold(bitmap: Bitmap, fileName: String): Boolean {
        // Shows the blocking dialog while the JPEG is written on the IO dispatcher; the result is
        // true only when a file came back and exists.
        showSubmitDialog()
        val file = withContext(Dispatchers.IO) {
            MediaImageUtils.saveBitmapToAlbum(bitmap, fileName, Bitmap.CompressFormat.JPEG)
        }
        hiddenSubmitDialog()
        return file != null && file.exists()
    }

    /**
     * 保存图片到相册
     */
    private fun saveBitmap2Album(url: String?) {
        // A null or empty address fails at once with the failure toast.
        if (url.isNullOrEmpty()) {
            ToastPlus.showShort("保存图片失败")
            return
        }
        ImageDownloader.downloadImage(this, url, object : ResultCallback2<Bitmap> {
            override fun onSuccess(data: Bitmap?) {
                if (data == null) {
                    ToastPlus.showShort("保存图片失败")
                    return
                }
                // Saving is launched in the activity's lifecycle scope on Main, so it is tied to
                // this activity's lifecycle.
                lifecycleScope.launch(Dispatchers.Main) {
                    // The name comes from the address's digest, so saving the same address again
                    // produces the same file name.
                    val fileName = "${Md5Utils.getStringMd5(url)}.jpeg"
                    // The first lambda handles success and the second handles any failure; both
                    // end with a toast.
                    ImageSaveHelper.saveImage(
                        this@PreviewPictureActivity,
                        data,
                        fileName,
                        {
                            ToastPlus.showShort("保存图片成功，请到相册中查看")
                        },
                        { err, message ->
                            ToastPlus.showShort("保存图片失败")
                        })
                }
            }

            override fun onFailed(message: String) {
                ToastPlus.showShort("保存图片失败")
            }
        })
    }

    private fun setLongClickListener(view: SubsamplingScaleImageView, i: Int) {
        // Each long press rebinds the three buttons with this page's index i, so the sheet always
        // acts on the page that was last pressed.
        view.setOnLongClickListener {
            // The sheet is not shown again while it is already showing, or once the activity is
            // finishing.
            if (!bottomSheetDialog.isShowing && !isFinishing) {
                bottomSheetDialog.show()
            }

            // 微信分享
            dialogView.findViewById<TextView>(R.id.tv_wechat_share)!!.setOnClickListener {
                // The file is downloaded for this page and then passed to ShareImageCallback; the
                // sheet closes without waiting for the share.
                ImageDownloader.downloadImage(
                    this@PreviewPictureActivity,
                    imageDates[i],
                    ShareImageCallback(this)
                )
                bottomSheetDialog.dismiss()
            }

            dialogView.findViewById<TextView>(R.id.tv_save_picture)!!
                .setOnClickListener {
                    // Reads the address for index i when tapped and passes it to saveBitmap2Album,
                    // which handles an empty address.
                    selectImageUrl = imageDates[i]
                    saveBitmap2Album(imageDates[i])
                    bottomSheetDialog.dismiss()
                }

            dialogView.findViewById<TextView>(R.id.tv_cancel)!!.setOnClickListener {
                bottomSheetDialog.dismiss()
            }
            // Returning true consumes the long press, so the tap listener that calls finish does
            // not also run.
            true
        }
    }

    /**
     * On download success, the file is compressed to at most 128 KB at quality 80, decoded, and
     * passed to WeChatHelper.shareImage. A null file throws at the non-null assertion.
     */
    private class ShareImageCallback(private val activity: PreviewPictureActivity) :
        ResultCallback2<File> {
        override fun onSuccess(file: File?) {
            ImageFileLoader.fromActivity(activity)
                .fromFile(file!!)
                .maxSize(128, SizeUnit.KB)
                .quality(80)
                .onCompressed {
                    onSuccess = {
                        val bitmap = BitmapFactory.decodeFile(it.absolutePath)
                        WeChatHelper.getInstance().shareImage(activity, 0, bitmap, null)
                    }
                    // A compression error is logged with its throwable and shown as a share
                    // failure.
                    onError = { e, desc ->
                        LogUtils2.logErrorWithThrowable(e.message, e)
                        ToastPlus.showShort("分享图片至微信失败")
                    }
                }
                .start()
        }

        /**
         * A failed download gets the same failure toast as a failed compression.
         */
        override fun onFailed(message: String) {
            ToastPlus.showShort("分享图片至微信失败")
        }

    }

}
