/*
 * Loads local images through the picker library's album loaders, lists them in one fragment and
 * casts a chosen image to a TV from a second preview fragment. onCreate sets the MIME filter and
 * starts album loading. onAlbumLoad takes the first album and loads its media, and
 * onAlbumMediaLoad publishes the image rows to ImageViewModel. The view model's selection switches
 * to the preview, where the play button casts through TvMediaManager. Page changes, scale changes
 * and touch drags reach the TV only while isScreen is true, and setUIState is the only place that
 * sets that flag.
 */
package com.ralsadex.bmscreen.ui.activity

import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.PersistableBundle
import android.view.MotionEvent
import android.view.View

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope

import com.alibaba.android.arouter.facade.annotation.Route
import com.bumptech.glide.Glide
import com.ralsadex.bmcomm.bean.TitleBean
import com.ralsadex.bmiot_object_model.tv.tvcast.TvDiagnosisRecorder
import com.ralsadex.bmiot_object_model.tv.tvcast.TvMediaManager
import com.ralsadex.bmscreen.R
import com.ralsadex.bmscreen.databinding.ActivityMultiScreenPrePhotoBinding
import com.ralsadex.bmscreen.model.bean.HistoryData
import com.ralsadex.bmscreen.model.bean.ImageSelectBean
import com.ralsadex.bmscreen.ui.fragment.ImageListFragment
import com.ralsadex.bmscreen.ui.fragment.ImageScreenFragment
import com.ralsadex.bmscreen.viewmodel.ImageViewModel
import com.ralsadex.bmscreen.widget.tvcast.TvCastUtil
import com.ralsadex.libbaseui.toast.ToastPlus
import com.ralsadex.libbaseui.utils.ClickUtils
import com.ralsadex.liblog.TLog
import com.ralsadex.tcastsdk.mediacontroller.TCLImagePlayerProxy
import com.zhihu.matisse.internal.entity.Album
import com.zhihu.matisse.internal.entity.Item
import com.zhihu.matisse.internal.model.AlbumCollection
import com.zhihu.matisse.internal.model.AlbumMediaCollection

import callback.ActiveSceneScreen

import com.zhihu.matisse.MimeType

import com.zhihu.matisse.internal.entity.SelectionSpec

import utils.UriUtils

import kotlinx.coroutines.launch

import java.util.EnumSet

/**
 * 多屏互动-图片：图片列表层与投屏预览层
 */
@Route(path = "/bmscreen/imageScreen")
class ImageScreenActivity : TVBaseActivity<ActivityMultiScreenPrePhotoBinding>(),
    AlbumCollection.AlbumCallbacks,
    AlbumMediaCollection.AlbumMediaCallbacks,
    ActiveSceneScreen {

    var titleBean: TitleBean? = null
    /**
     * True while the preview counts as casting; it decides whether the play button stops or
     * starts, and whether page changes and zoom are sent to the TV.
     */
    private var isScreen = false

    private val listFragment: ImageListFragment by lazy {
        ImageListFragment()
    }
    private val screenFragment: ImageScreenFragment by lazy {
        ImageScreenFragment()
    }
    /**
     * Null until the first showFragment call; onBackPressed compares it with listFragment to
     * choose between leaving the preview and closing the activity.
     */
    private var currentFragment: Fragment? = null

    /**
     * NONE skips synchronization; both collections are first touched in onCreate.
     */
    private val mAlbumCollection by lazy(LazyThreadSafetyMode.NONE) {
        AlbumCollection()
    }
    private val mAlbumMediaCollection by lazy(LazyThreadSafetyMode.NONE) {
        AlbumMediaCollection()
    }
    private val imageViewModel: ImageViewModel by lazy(LazyThreadSafetyMode.NONE) {
        // init receives this activity once, on the view model's first access.
        getActivityViewModelProvider()[ImageViewModel::class.java].apply {
            init(this@ImageScreenActivity)
        }
    }
    private val mediaManager: TvMediaManager by lazy {
        TvMediaManager
    }
    private var handler: Handler? = null
    private var mSpec: SelectionSpec? = null
    /**
     * Local rotation in steps of 90, kept in 0..270 by rotateImg and reset to 0 on each page
     * change.
     */
    private var mCountDegrees = 0

    //图片播放参数
    private var mUri: Uri? = null

    /**
     * Focal point of the latest touch, or the average of all pointers when several are down; it is
     * sent as the zoom centre.
     */
    private var screenX = 0f
    private var screenY = 0f
    /**
     * Origin for drag offsets; 0 means no origin yet.
     */
    private var touchX = 0f
    private var touchY = 0f
    /**
     * Offset of the latest move event, read by sendMoveBy.
     */
    private var distanceX = 0f
    private var distanceY = 0f
    /**
     * Last scale from the view model; sendMoveBy sends nothing while it is below 1.
     */
    private var mScale = 1.0f
    override fun getLayoutId(): Int {
        return R.layout.activity_multi_screen_pre_photo
    }

    /**
     * Starts on the image list with the cast controls hidden and isScreen false.
     */
    override fun initBinding() {
        binding.handler = ClickHandler()
        showFragment(listFragment)
        setUIState(false)
    }

    override fun initTitle() {
        super.initTitle()
        titleBean = TitleBean.Build.newBuild().setBgColor(
            ContextCompat.getColor(
                this, R.color.color_white
            )
        ).setLeftDrawableId(R.drawable.title_back_black).setMainTitle("所有图片")
            .setViewLineVisibility(View.GONE)
            .setLeftListener {
                onBackPressed()
            }.build()
        toolbarViewModel.titleLiveData.value = titleBean
    }

    override fun initViewModel() {
        super.initViewModel()
        // A new page restores the default rotation both locally and in TvCastUtil, so each image
        // starts unrotated; if casting is on, the new image is cast at once.
        imageViewModel.pagerChangeLiveData.observe(this) {
            val uri = it as Uri?
            mCountDegrees = 0
            TvCastUtil.setRotation(TvCastUtil.defaultDirection)
            mUri = uri
            if (isScreen) {
                playImage()
            }
        }
        imageViewModel.onScaleChangedData.observe(this) {
            val scale = it as Float
            mScale = scale
            if (isScreen) {
                // The zoom uses the focal point stored by the last dispatchTouchEvent call.
                mediaManager.zoom(mScale, screenX, screenY)
            }
        }
        imageViewModel.selectLiveData.observe(this) {
            val bean = it as ImageSelectBean?
            if (bean != null) {
                mUri = bean.uri
                showFragment(screenFragment)
            }
        }
        mediaManager.initImgListener(object : TCLImagePlayerProxy.OnPlayListener {
            override fun onPlayStateChanged(type: Int, state: Int, arg1: String?, arg2: String?) {
                // Only states 11 and 3 are handled: 11 clears the casting UI and logs a failure, 3
                // sets it and logs a success; any other state leaves the UI as it is.
                when (state) {
                    11 -> {
                        setUIState(false)
                        TvDiagnosisRecorder.getInstance().logReportTvMirror(
                            "Picture", "Fail"
                        )
                    }
                    3 -> {
                        setUIState(true)
                        TvDiagnosisRecorder.getInstance().logReportTvMirror(
                            "Picture", "Success"
                        )
                    }
                }
            }

            override fun onRemoteSlideModeChanged(mode: Int) {
            }

            override fun onRemoteNext() {
            }

            override fun onRemotePre() {
            }

            override fun onRemoteMove(dx: Float, dy: Float) {
            }

            override fun onRemoteScale(scale: Float, focusX: Float, focusY: Float) {
            }

            override fun onRemoteRotate(degree: Int) {
            }
        })
    }

    override fun loadData() {
        super.loadData()
        showSuccess()
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        try {
            if (ev != null) {
                val pointerCount = ev.pointerCount
                // Example: two pointers at raw x 100 and 300 give screenX 200. Before Android Q,
                // getX is used, which is relative to the view and not the screen.
                if (pointerCount > 1) {
                    // 多指时取各触点的平均位置
                    screenX = 0f
                    screenY = 0f
                    for (index in 1..pointerCount) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            screenX += ev.getRawX(index - 1)
                            screenY += ev.getRawY(index - 1)
                        } else {
                            screenX += ev.getX(index - 1)
                            screenY += ev.getY(index - 1)
                        }
                    }
                    screenX /= pointerCount.toFloat()
                    screenY /= pointerCount.toFloat()
                } else {
                    screenX = ev.rawX
                    screenY = ev.rawY
                }
                when (ev.action) {
                    MotionEvent.ACTION_DOWN -> {
                        touchX = ev.rawX
                        touchY = ev.rawY
                    }
                    MotionEvent.ACTION_MOVE -> {
                        // A move without a stored origin, for example one arriving after ACTION_UP
                        // cleared it, starts from the current point, so its first offset is 0. A
                        // real coordinate of exactly 0 is also treated as unset.
                        if (touchX == 0f || touchY == 0f) {
                            touchX = ev.rawX
                            touchY = ev.rawY
                        }
                        // The origin advances by the part already sent, so each move event sends
                        // only the offset not sent before.
                        distanceX = touchX - ev.rawX
                        distanceY = touchY - ev.rawY
                        // Example: touchX 500 and rawX 470 give distanceX 30; 30/12 truncates to
                        // 2, so touchX becomes 476 and the 6 unsent pixels carry into the next
                        // event.
                        touchX -= (distanceX / 12).toInt() * 12
                        touchY -= (distanceY / 12).toInt() * 12
                        sendMoveBy()
                    }
                    MotionEvent.ACTION_UP -> {
                        // Clearing the origin makes the next gesture start fresh.
                        touchX = 0f
                        touchY = 0f
                    }
                }
            }
        } catch (exception: Exception) {
            // Exceptions from the coordinate reads are only logged, so the event still reaches
            // super below.
            TLog.e("触发原生ViewPager的getX/getY的崩溃: ${exception.message}")
        }
        // Every event is passed on, so the fragments still get their touches after the coordinates
        // are recorded.
        return super.dispatchTouchEvent(ev)
    }

    /**
     * The handler is created once and reused. onDestroy removes its pending posts. Row 0, the
     * first album, is read before the cursor closes, and the posted block starts loading its media.
     */
    override fun onAlbumLoad(cursor: Cursor?) {
        if (cursor == null) return
        cursor.use {
            if (!it.isClosed) {
                if (null == handler) {
                    handler = Handler(Looper.getMainLooper())
                }
                it.moveToPosition(0)
                val album = Album.valueOf(it)
                handler?.post {
                    mAlbumMediaCollection.load(album, false)
                }
            }
        }
    }

    override fun onAlbumReset() {

    }

    /**
     * Builds a new list each time and replaces the previous value. Rows are kept only when
     * item.isImage() is true, and the cursor is closed by use after the loop.
     */
    override fun onAlbumMediaLoad(cursor: Cursor?) {
        if (cursor == null) return
        cursor.use {
            if (isDataValid(it)) {
                val itemList: MutableList<Item> = ArrayList<Item>()
                while (it.moveToNext()) {
                    val item = Item.valueOf(it)
                    if (item.isImage()) itemList.add(item)
                }
                imageViewModel.itemListLiveData.value = itemList
            }
        }
    }

    override fun onAlbumMediaReset() {

    }

    /**
     * In the preview, back stops the cast and returns to the list; only from the list does the
     * activity close. The title's back arrow comes here too.
     */
    override fun onBackPressed() {
        if (currentFragment != listFragment) {
            mediaManager.stopImg()
            showFragment(listFragment)
            setUIState(false)
        } else {
            super.onBackPressed()
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        // The MIME filter goes on the shared SelectionSpec before loading starts, so only JPEG,
        // PNG and WEBP media are queried.
        mSpec = SelectionSpec.getInstance()
        mSpec?.mimeTypeSet = EnumSet.of(
            MimeType.JPEG,
            MimeType.PNG,
            MimeType.WEBP
        )
        super.onCreate(savedInstanceState)
        mAlbumCollection.onCreate(this, this)
        // Saved collection state is restored before loadAlbums runs.
        mAlbumCollection.onRestoreInstanceState(savedInstanceState)
        mAlbumMediaCollection.onCreate(this, this)
        mAlbumCollection.loadAlbums()

    }

    override fun onSaveInstanceState(outState: Bundle, outPersistentState: PersistableBundle) {
        super.onSaveInstanceState(outState, outPersistentState)
        // Both save overloads store the album collection state, whichever one the framework calls.
        mAlbumCollection.onSaveInstanceState(outState)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        mAlbumCollection.onSaveInstanceState(outState)
    }

    override fun onDestroy() {
        super.onDestroy()
        mAlbumCollection.onDestroy()
        mAlbumMediaCollection.onDestroy()
        // Releases the play listener registered in initViewModel.
        mediaManager.recycleListener()
        mSpec = null
        // Drops a posted media load, so it cannot run after the collections are destroyed.
        handler?.removeCallbacksAndMessages(null)
        handler = null
    }

    private fun isDataValid(cursor: Cursor?): Boolean {
        return cursor != null && !cursor.isClosed
    }

    /**
     * List mode shows a white bar, black back icon and the title; preview mode shows a dark bar,
     * white back icon, no title and the bottom control bar.
     */
    private fun setMainUI(isListFragment: Boolean) {
        titleBean?.let {
            it.setBgColor(
                ContextCompat.getColor(
                    this, if (isListFragment) R.color.white else R.color.color_080500
                )
            )
            it.setLeftDrawableId(
                if (isListFragment) R.drawable.title_back_black else R.drawable.title_back_white
            )
            it.setMainTitle(if (isListFragment) "所有图片" else "")
        }
        toolbarViewModel.titleLiveData.value = titleBean
        binding.clBottom.visibility = if (isListFragment) View.GONE else View.VISIBLE
    }

    private fun showFragment(fragment: Fragment) {
        // After destruction or during finishing, no fragment transaction is made.
        if (isDestroyed || isFinishing) {
            return
        }
        // The title updates before the identity check, so showing the current fragment again still
        // refreshes it.
        setMainUI(fragment == listFragment)
        if (currentFragment == fragment) return
        if (currentFragment != null) {
            // commitAllowingStateLoss lets these transactions run even after state is saved, for
            // example from a LiveData observer, without throwing.
            supportFragmentManager.beginTransaction().hide(currentFragment!!).commitAllowingStateLoss()
        }
        currentFragment = fragment
        // Each fragment is added once; later switches only hide and show, so its state survives.
        if (!fragment.isAdded) {
            supportFragmentManager.beginTransaction().add(R.id.fragment, fragment)
                .show(fragment)
                .commitAllowingStateLoss()
        } else {
            supportFragmentManager.beginTransaction().show(fragment).commitAllowingStateLoss()
        }
    }

    /**
     * Bound to the layout through binding.handler; each method takes the clicked View.
     */
    inner class ClickHandler {
        fun onPlayClick(view: View) {
            // Clicks within 800 ms of the last one are ignored; the button toggles between
            // stopping and starting the cast.
            if (ClickUtils.isFastClickWithin(800)) return
            if (mUri == null) {
                ToastPlus.showShort(getString(R.string.str_re_image_toast))
                return
            }
            if (isScreen) {
                mediaManager.stopImg()
                setUIState(false)
            } else {
                playImage()
            }
        }

        fun onRotateClick(v: View) {
            if (ClickUtils.isFastClick()) return;
            rotateImg()
        }

        fun onSaveClick(v: View) {
            if (ClickUtils.isFastClick()) return
            // Saving runs only when the media manager reports support; otherwise a toast explains
            // it is unavailable.
            if (mediaManager.isSupportSave()){
                mediaManager.saveImg()
            } else {
                ToastPlus.showShort(R.string.str_screen_save_no)
            }
        }
    }

    private fun rotateImg() {
        // Example: 270 plus 90 reaches 360 and wraps to 0. The view model receives this local
        // angle, while the TV receives the value from TvCastUtil.rotate.
        mCountDegrees += 90
        if (mCountDegrees >= 360) {
            mCountDegrees -= 360
        }
        imageViewModel.orientationData.value = mCountDegrees
        mediaManager.rotateImg(true, TvCastUtil.rotate(true))
    }
    private fun playImage() {
        if (mUri == null) {
            return
        }
        try {
            // The UI is marked as casting up front only when connected; otherwise it waits for the
            // player's state callback or changeTitle.
            if (isConnect()){
                setUIState(true)
            }
            val path = UriUtils.getRealFilePath(this, mUri!!)
            // A null path fails on !! and lands in the catch, which clears the casting UI and
            // shows the same toast as a missing image.
            play(HistoryData("LOCAL_IMAGE", playUrl = path!!))
        } catch (e: Exception) {
            setUIState(false)
            ToastPlus.showShort(getString(R.string.str_re_image_toast))
        }
    }

    private fun sendMoveBy() {
        // Drags are not sent while the image is zoomed out below 1.
        if (mScale < 1.0f) return
        try {
            lifecycleScope.launch {
                // The offset is negated and cut to 12-pixel steps: distanceX 30 sends -2. The
                // coroutine is tied to this activity's lifecycle.
                mediaManager.moveBy(
                    -(distanceX / 12).toInt(),
                    -(distanceY / 12).toInt()
                )
            }
        } catch (e: Exception) {
        }
    }

    override fun changeTitle(isPlay: Boolean) {
        if (isPlay) {
            // A play notice marks casting only when isConnectPlay is true; a stop notice always
            // clears it.
            if (isConnectPlay) {
                setUIState(true)
            }
        } else {
            setUIState()
        }
    }

    /**
     * The only writer of isScreen; it also shows the rotate and download buttons and sets the play
     * label and icon to match.
     */
    private fun setUIState(isScreen: Boolean = false) {
        this.isScreen = isScreen
        binding.ivRotate.visibility = if (this.isScreen) View.VISIBLE else View.GONE
        binding.ivDownload.visibility = if (this.isScreen) View.VISIBLE else View.GONE
        binding.tvPlay.text = getString(if (this.isScreen) R.string.str_screen_push_stop else R.string.str_screen_push)
        Glide.with(this).load(if (this.isScreen) R.drawable.ic_screen_push_stop else R.drawable.ic_screen_push).into(binding.ivScreen)
    }
}
