/*
 * Lists the local documents of one type and casts the file the user taps. loadData reads the
 * FILE_TYPE extra, which sets the adapter type and the title, then asks FileDirectoryLoader for
 * document groups. refreshData copies the items of the matching group into list, which backs the
 * adapter. A tap builds a HistoryData for play(). If the screen isn't connected yet, the position
 * is kept in screenPosition, and changeTitle(true) highlights it later.
 */
package com.ralsadex.bmscreen.ui.activity

import page.PageTitle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.ralsadex.bmcomm.bean.TitleBean
import com.ralsadex.bmscreen.R
import com.ralsadex.bmscreen.databinding.ActivityFileListBinding
import com.ralsadex.bmscreen.model.bean.HistoryData
import com.ralsadex.bmscreen.ui.adapter.FileListAdapter
import com.ralsadex.bmscreen.utils.FileUtils
import com.ralsadex.bmscreen.widget.filter.entity.NormalFile
import com.ralsadex.libbaseui.utils.ClickUtils
import app.chat.MessageList
import loader.FileDirectoryLoader

/**
 * 文件列表
 */
@PageTitle("文档投屏列表页")
@Route(path = "/bmscreen/fileScreen")
class FileListActivity : TVBaseActivity<ActivityFileListBinding>() {

    private var fileType: String? = null
    private var titleBean: TitleBean? = null
    /**
     * -1 means no highlight is waiting; otherwise it holds the position tapped while unconnected,
     * which changeTitle applies once connected.
     */
    private var screenPosition: Int = -1

    private val mAdapter: FileListAdapter by lazy {
        FileListAdapter()
    }

    /**
     * Backs mAdapter and the click handler's position lookup; refreshData replaces its contents
     * rather than appending to them.
     */
    val list: MutableList<NormalFile> = ArrayList()

    private fun getIntentData() {
        if (intent == null) return
        if (intent.hasExtra("FILE_TYPE")) {
            fileType = intent.getStringExtra("FILE_TYPE")
            mAdapter.setType(fileType)
            // titleBean stays null until initTitle runs; while it is null the title text isn't
            // changed here.
            titleBean?.setMainTitle(getTitle(fileType))
            toolbarViewModel.getTitleLiveData().value = titleBean
        }
    }

    /**
     * Pairs the first four previewExtensions entries with the PPT, PDF, Word and Excel labels; any
     * other value, null included, gets the txt label.
     */
    private fun getTitle(fileType: String?): String {
        val typeList = FileUtils.previewExtensions
        return when (fileType) {
            typeList[0] -> {
                getString(R.string.str_type_ppt)
            }
            typeList[1] -> {
                getString(R.string.str_type_pdf)
            }
            typeList[2] -> {
                getString(R.string.str_type_word)
            }
            typeList[3] -> {
                getString(R.string.str_type_excel)
            }
            else -> {
                getString(R.string.str_type_txt)
            }
        }
    }

    private fun isNoEmpty(list: MessageList<NormalFile>): Boolean {
        return list.items != null && list.items.size > 0
    }

    private fun load() {
        FileDirectoryLoader.load(this, { list ->
            refreshData(list)
        }, FileUtils.documentExtensions)
    }

    private fun refreshData(list: List<MessageList<NormalFile>>) {
        if (!fileType.isNullOrEmpty() && list.isNotEmpty()) {
            run end@{
                list.forEach {
                    // This is a substring match: a fileType that contains the group id selects
                    // that group. The first match wins, and return@end leaves the forEach early.
                    if (fileType!!.contains(it.id)) {
                        this.list.clear()
                        this.list.addAll(it.items)
                        return@end

                    }
                }
            }
            // Runs even when no group matched, in which case list keeps its old contents.
            showSuccess()
            mAdapter.setList(this.list)
        }
        // Covers both a missing fileType and a match with no items, so showEmpty can follow
        // showSuccess.
        if (this.list.size < 1) {
            showEmpty()
        }
    }

    override fun initBinding() {

    }

    override fun initTitle() {
        super.initTitle()
        titleBean = TitleBean.Build.newBuild().setMainTitle("").setLeftDrawableId(R.drawable.title_back_black).setViewLineVisibility(View.GONE)
        .setLeftListener({
            onBackPressed()
        })
        .build()
        toolbarViewModel.getTitleLiveData().setValue(titleBean)
    }

    override fun onResume() {
        super.onResume()
    }

    override fun initViewModel() {
        super.initViewModel()
        val rv = binding.rv
        rv.layoutManager = LinearLayoutManager(rv.context)
        rv.adapter = mAdapter
        mAdapter.addChildClickViewIds(R.id.ll_file_screen)
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (ClickUtils.isFastClickWithin(800)) {
                return@setOnItemChildClickListener
            }
            when (view.id) {
                R.id.ll_file_screen -> {
                    list[position]?.run {
                        var fileName: String = name ?: ""
                        var url: String  = path ?: ""
                        // The size sent to play is the file's size divided by 1024 * 1024, turned
                        // into a string.
                        var size = (this.size / (1 * 1024 * 1024)).toString()
                        play(HistoryData("LOCAL_FILE", size = size, contentName = fileName, playUrl = url))
                        // When connected, the row is highlighted at once and any waiting position
                        // is cleared; otherwise the position is saved for changeTitle.
                        if (isConnect()) {
                            mAdapter.setSelect(position)
                            screenPosition = -1
                        } else {
                            screenPosition = position
                        }
                    }
                }
            }
        }
    }

    override fun loadData() {
        super.loadData()
        getIntentData()
        load()
    }

    override fun onDestroy() {
        super.onDestroy()
        mAdapter.cancelAnima()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_file_list
    }

    override fun changeTitle(status: Boolean) {
        if (status) {
            // The bounds check covers a list that was refilled with fewer items after the tap.
            if (isConnectPlay&&screenPosition>=0&&screenPosition<list.size) {
                mAdapter.setSelect(screenPosition)
            }
        }
    }
}
