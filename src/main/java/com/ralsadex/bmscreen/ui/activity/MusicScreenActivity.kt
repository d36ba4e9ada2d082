/*
 * Lists local audio files for music casting, with a side letter bar that follows scrolling and can
 * also jump to a letter. loadData shows the page and starts AudioDirectoryLoader. The loader's
 * callback merges the items of all directories into one list for the adapter. The adapter maps
 * positions to letters and letters to positions, and the scroll listener and the side bar listener
 * use these two mappings in opposite directions.
 */
package com.ralsadex.bmscreen.ui.activity

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.ralsadex.bmcomm.base.BaseDataBindingActivity
import com.ralsadex.bmcomm.bean.TitleBean
import com.ralsadex.bmscreen.R
import com.ralsadex.bmscreen.databinding.ActivityMusicScreenBinding
import com.ralsadex.bmscreen.ui.adapter.AudioListAdapter
import com.ralsadex.bmscreen.widget.filter.entity.AudioFile
import callback.ActiveSceneScreen
import page.PageTitle
import app.chat.MessageList
import loader.AudioDirectoryLoader

@PageTitle("音乐投屏")
@Route(path = "/bmscreen/musicScreen")
class MusicScreenActivity : BaseDataBindingActivity<ActivityMusicScreenBinding>(),
    ActiveSceneScreen {

    private val audioAdapter by lazy { AudioListAdapter() }

    /**
     * Kept as a field, but it is only built and posted in initTitle.
     */
    private var titleBean: TitleBean? = null

    override fun initBinding() {

    }

    override fun getLayoutId(): Int = R.layout.activity_music_screen

    override fun initTitle() {
        super.initTitle()
        titleBean = TitleBean.Build.newBuild()
            .setMainTitle("音乐投屏")
            .setLeftDrawableId(R.drawable.title_back_black)
            .setViewLineVisibility(View.GONE)
            .setLeftListener {
                onBackPressed()
            }.build()
        toolbarViewModel.titleLiveData.value = titleBean
    }


    override fun initViewModel() {
        binding.rv.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = audioAdapter
        }
        // The bar is updated only when scrolling comes to rest, not on every scrolled frame.
        binding.rv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(
                recyclerView: RecyclerView,
                newState: Int
            ) {
                super.onScrollStateChanged(recyclerView, newState)
                val mLayoutManager = recyclerView.layoutManager as LinearLayoutManager?
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // Returns RecyclerView.NO_POSITION (-1) when no row is fully visible, and that
                    // value is passed to getCharForInt unchanged.
                    val firstCompletelyVisiblePosition =
                        mLayoutManager!!.findFirstCompletelyVisibleItemPosition()
                    binding.sideBar.setCurrCharacter(
                        audioAdapter.getCharForInt(firstCompletelyVisiblePosition))
                }
            }
        })
        binding.sideBar.setTextView(binding.dialog)
        //右侧滑动栏的监听事件
        binding.sideBar.setOnTouchingLetterChangedListener { character ->
            //有就滚动到指定item，没有就不滚动
            val position: Int = audioAdapter.getIntForChar(character[0])
            // -1 from getIntForChar means no item starts with that letter, so the list stays where
            // it is.
            if (position != -1) {
                // The scroll is posted on the side bar to run 50 ms later instead of running
                // directly inside the touch callback.
                binding.sideBar.postDelayed({
                    binding.rv.scrollToPosition(position)
                }, 50)
            }
        }
    }

    private fun load() {
        AudioDirectoryLoader.loadDirectories(this) { directories ->
            refreshAudio(directories)
        }
    }

    private fun refreshAudio(directories: List<MessageList<AudioFile>>) {
        val items = ArrayList<AudioFile>()
        // Directories are merged in the order the loader returns them, with no sorting or
        // duplicate check, so a file listed in two directories appears twice.
        for (directory in directories) {
            val nodes: List<AudioFile> = directory.getItems()
            items.addAll(nodes)
        }
        // setList replaces the adapter's contents rather than adding to them.
        audioAdapter.setList(items)
    }

    override fun loadData() {
        // The success state is shown before loading starts, so the list stays empty until the
        // loader's callback delivers the files.
        showSuccess()
        load()
    }
}
