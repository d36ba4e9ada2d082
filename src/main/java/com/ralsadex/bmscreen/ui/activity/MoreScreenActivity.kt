/*
 * Hosts the multi-screen page: an alphabet-indexed list backed by AudioListAdapter, plus file
 * scans and handling of shared intents. loadData shows the page and starts FileScanner scans for
 * documents matching mSuffix, images, videos and audio, each reporting through its own refresh
 * method. The list and the letter sidebar stay in sync both ways: scrolling to rest highlights the
 * letter of the first fully visible row, and touching a letter scrolls to that letter's row.
 * onNewIntent passes each new intent to save.
 */
package com.ralsadex.bmscreen.ui.activity

import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.util.Log
import android.view.View
import androidx.core.graphics.ColorUtils
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.ralsadex.bmcomm.base.BaseDataBindingActivity
import com.ralsadex.bmcomm.bean.TitleBean
import com.ralsadex.bmscreen.R
import com.ralsadex.bmscreen.databinding.ActivityMoreScreenBinding
import com.ralsadex.bmscreen.ui.adapter.AudioListAdapter
import com.ralsadex.bmscreen.utils.BitmapColorExtractor
import com.ralsadex.bmscreen.widget.SideView
import com.ralsadex.bmscreen.widget.filter.entity.AudioFile
import com.ralsadex.bmscreen.widget.filter.entity.ImageFile
import com.ralsadex.bmscreen.widget.filter.entity.NormalFile
import com.ralsadex.bmscreen.widget.filter.entity.VideoFile
import entity.Directory
import page.PageTitle
import scanner.FileScanner
import java.io.File
import java.io.IOException
import java.io.InputStream
import util.FileNames

@Route(path = "/bmscreen/moreScreen")
@PageTitle("多屏")
class MoreScreenActivity : BaseDataBindingActivity<ActivityMoreScreenBinding>() {

    private var titleBean: TitleBean? = null

    /**
     * File extensions handed to scanDocuments as its filter list.
     */
    private val mSuffix = arrayOf("xlsx", "xls", "doc", "docx", "ppt", "pptx", "pdf", "txt")

    /**
     * Created on first access and shared by the list, the scroll listener and the sidebar
     * callback.
     */
    private val audioAdapter: AudioListAdapter by lazy {
        AudioListAdapter()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_more_screen
    }

    override fun initTitle() {
        super.initTitle()
        titleBean = TitleBean.Build.newBuild()
            .setMainTitle("多屏")
            .setLeftDrawableId(R.drawable.title_back_black)
            .setViewLineVisibility(View.GONE)
            .setLeftListener { v: View? ->
                onBackPressed()
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
            .build()
        //设置标题
        toolbarViewModel.titleLiveData.value = titleBean
    }

    override fun initBinding() {}

    override fun initViewModel() {
        val rv = binding.rv
        rv.layoutManager = LinearLayoutManager(rv.context)
        rv.adapter = audioAdapter
        rv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                val linearLayoutManager = recyclerView.layoutManager as LinearLayoutManager?
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    //获取第一个完全可见的条目的位置
                    val firstCompletelyVisibleItemPosition = linearLayoutManager!!.findFirstCompletelyVisibleItemPosition()
                    // getCharForInt maps the row position to its letter;
                    // findFirstCompletelyVisibleItemPosition gives -1 when no row is fully
                    // visible, and that value is passed on as is.
                    binding.sideBar.setCurrCharacter(audioAdapter.getCharForInt(firstCompletelyVisibleItemPosition))
                }
            }
        })

        //  右侧的字母索引栏
        val sideBar = binding.sideBar

        //    设置要显示当前按下哪个首字母的View
        sideBar.setTextView(binding.dialog)
        //   为右侧添加触摸事件
        sideBar.setOnTouchingLetterChangedListener { letter ->
            //将当前字母排序在列表中第几位的数，赋值给position
            val position = audioAdapter.getIntForChar(letter[0])
            //         存在该首字母
            if (position != -1) {
                //            将列表滑动到相应位置
                sideBar.postDelayed({ binding.rv.scrollToPosition(position) }, 50)
            }
        }
    }

    override fun loadData() {
        // showSuccess runs before any scan starts, so the page state does not wait on scan
        // results.
        showSuccess()
        load()
    }

    private fun load() {
        FileScanner.scanDocuments(this, { normalFileTypes -> refreshData(normalFileTypes) }, *mSuffix)
        FileScanner.scanImages(this, {
            refreshImage(it)
        })
        FileScanner.scanVideos(this, {
            refreshVideo(it)
        })
        FileScanner.scanAudios(this, {
            refreshAudio(it)
        })
    }

    private fun palette() {
        val decodeResource = BitmapFactory.decodeResource(
            resources, R.drawable.ic_comm_play_normal
        )
        Log.i("MoreScreenMoreScreen:", decodeResource.toString())
        BitmapColorExtractor.from(decodeResource).extractAsync { colors ->
            val i = colors[0]
            Log.i("MoreScreenMoreScreen:", "$colors:::::$i")
            GradientDrawable(
                GradientDrawable.Orientation.TOP_BOTTOM, intArrayOf(
                    ColorUtils.setAlphaComponent(i, 0x85),
                    ColorUtils.setAlphaComponent(i, 0xc2),
                    ColorUtils.setAlphaComponent(i, 0xf5),
                    ColorUtils.setAlphaComponent(i, 0xff)
                )
            )

        }
    }

    /**
     * Fills the adapter with one entry per element of SideView.LETTERS, using the letter as name,
     * title and path, which gives the sidebar a row to jump to for each letter.
     */
    private fun refreshAudio(normalFileTypes: List<Directory<AudioFile>>) {
        val audioFiles = ArrayList<AudioFile>()
        for (i in SideView.LETTERS) {
            val audioFile = AudioFile()
            audioFile.setName(i)
            audioFile.setTitle(i)
            audioFile.setPath(i)
            audioFiles.add(audioFile)
        }
        audioAdapter.setList(audioFiles)
    }

    private fun refreshData(normalFileTypes: List<Directory<NormalFile>>) {
        val normalFiles = ArrayList<NormalFile>()
        for (normalFileType in normalFileTypes) {
            normalFiles.addAll(normalFileType.files)
        }
    }

    private fun refreshImage(normalFileTypes: List<Directory<ImageFile>>) {
        val normalFiles = ArrayList<ImageFile>()
        for (normalFileType in normalFileTypes) {
            normalFiles.addAll(normalFileType.files)
        }
    }

    private fun refreshVideo(normalFileTypes: List<Directory<VideoFile>>) {
        val normalFiles = ArrayList<VideoFile>()
        for (normalFileType in normalFileTypes) {
            normalFiles.addAll(normalFileType.files)
        }
    }

    /**
     * Work happens only when intent.data is non-null; a null intent yields a null dataUri and
     * nothing runs.
     */
    private fun save(intent: Intent?) {

        // 获取分享传递过来的数据
        val dataUri: Uri? = intent?.data
        val flowUri = intent?.getParcelableExtra(Intent.EXTRA_STREAM) as Uri?
        if (dataUri != null) {
            val scheme = dataUri.scheme
            val host = dataUri.host
            val port = dataUri.port
            val path = dataUri.path
            val query = dataUri.query
            val action = intent?.action
            val type = intent?.type
            // 分享的文本和图片暂不单独处理
            if (Intent.ACTION_SEND == action && type != null) {
                if ("text/plain" == type) {
                } else if (type.startsWith("image/")) {
                }
            } else if (Intent.ACTION_SEND_MULTIPLE == action && type != null) {
                if (type.startsWith("image/")) {
                }
            }
            // The stream comes from the content resolver and is read to a string; any failure is
            // printed and the file step below still runs.
            var inputStream: InputStream? = null
            try {
                inputStream = contentResolver.openInputStream(dataUri)
                //读取文件内容
                val encoding: String = FileNames.readStreamToString(inputStream)
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                // Closing is tried whether or not the read failed, and a close error is swallowed.
                if (inputStream != null) {
                    try {
                        inputStream.close()
                    } catch (e: IOException) {
                    }
                }
            }
            // File(filesDir, path) joins the Uri path onto filesDir, so /docs/a.txt becomes
            // filesDir/docs/a.txt; segments such as .. can climb out, so creation waits on
            // isInsideFilesDir.
            val cachePath = File(filesDir, path)
            if (isInsideFilesDir(cachePath) && !cachePath.exists()) {
                try {
                    // createNewFile makes an empty file and throws IOException if the parent
                    // directories are missing; the error is only logged.
                    cachePath.createNewFile()
                } catch (e: IOException) {
                    Log.d("TAG", "files err:" + e.message)
                }
            }
        }
    }

    /**
     * Canonical paths resolve .. and symbolic links, so filesDir itself or anything under it
     * passes. The separator suffix stops a sibling such as files2 from matching the prefix files;
     * an IOException while resolving counts as outside.
     */
    private fun isInsideFilesDir(file: File): Boolean {
        return try {
            val base = filesDir.canonicalPath
            val target = file.canonicalPath
            target == base || target.startsWith(base + File.separator)
        } catch (e: IOException) {
            false
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Only intents delivered to an already running instance reach save; the launch intent does
        // not come through here.
        save(intent)
    }
}
