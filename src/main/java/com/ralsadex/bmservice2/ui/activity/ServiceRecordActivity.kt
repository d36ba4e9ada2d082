/*
 * Shows service records as four swipeable pages with four tab TextViews above them; each page is a
 * RecordListFragment built from one entry of the service_record_title string array. chooseType is
 * the one place that moves the pager and styles the tabs. Tab clicks reach it through onClick,
 * swipes reach it through the page-change callback, and initBinding calls it for the first page.
 * The activity fetches nothing itself, so loadData only switches to the success state.
 */
package com.ralsadex.bmservice2.ui.activity

import android.graphics.Typeface
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ColorUtils
import com.ralsadex.bmcomm.base.BaseDataBindingActivity
import com.ralsadex.bmcomm.bean.TitleBean
import com.ralsadex.bmservice2.R
import com.ralsadex.bmservice2.databinding.ActivityServiceRecordBinding
import com.ralsadex.bmservice2.ui.fragment.RecordListFragment
import page.PageTitle

@Route(path = "/bmservice2/serviceRecord")
@PageTitle("服务记录")
class ServiceRecordActivity : BaseDataBindingActivity<ActivityServiceRecordBinding>(), View.OnClickListener {

    /**
     * Page i shows titleArray[i], so the array's order must match the tab positions used in
     * onClick and chooseType.
     */
    private val titleArray by lazy {
        resources.getStringArray(R.array.service_record_title)
    }
    /**
     * One fragment per title, held for the activity's lifetime. createFragment builds a new
     * instance each time and stores it here in place of the previous one.
     */
    private val fragments = ArrayList<Fragment>()

    // Switches to the given page and highlights its tab
    private fun chooseType(type: Int) {
        binding.viewPager2.currentItem = type
        // Each branch sets all four tabs outright, so a second call for the same position gives
        // the same result, which matters because both a click and the page callback can reach
        // here. Only positions 0 to 3 have a branch; any other position moves the pager but leaves
        // the tab styles unchanged.
        when (type) {
            0 -> {
                binding.tvAll.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                binding.tvAll.setTextColor(ColorUtils.getColor(R.color.color_default_theme))
                binding.tvWaitCompleted.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                binding.tvWaitCompleted.setTextColor(ColorUtils.getColor(R.color.color_2D3132_40))
                binding.tvHasCanceled.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                binding.tvHasCanceled.setTextColor(ColorUtils.getColor(R.color.color_2D3132_40))
                binding.tvWaitEvaluate.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                binding.tvWaitEvaluate.setTextColor(ColorUtils.getColor(R.color.color_2D3132_40))
            }
            1 -> {
                binding.tvAll.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                binding.tvAll.setTextColor(ColorUtils.getColor(R.color.color_2D3132_40))
                binding.tvWaitCompleted.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                binding.tvWaitCompleted.setTextColor(ColorUtils.getColor(R.color.color_default_theme))
                binding.tvHasCanceled.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                binding.tvHasCanceled.setTextColor(ColorUtils.getColor(R.color.color_2D3132_40))
                binding.tvWaitEvaluate.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                binding.tvWaitEvaluate.setTextColor(ColorUtils.getColor(R.color.color_2D3132_40))
            }
            2 -> {
                binding.tvAll.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                binding.tvAll.setTextColor(ColorUtils.getColor(R.color.color_2D3132_40))
                binding.tvWaitCompleted.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                binding.tvWaitCompleted.setTextColor(ColorUtils.getColor(R.color.color_2D3132_40))
                binding.tvHasCanceled.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                binding.tvHasCanceled.setTextColor(ColorUtils.getColor(R.color.color_default_theme))
                binding.tvWaitEvaluate.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                binding.tvWaitEvaluate.setTextColor(ColorUtils.getColor(R.color.color_2D3132_40))
            }
            3 -> {
                binding.tvAll.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                binding.tvAll.setTextColor(ColorUtils.getColor(R.color.color_2D3132_40))
                binding.tvWaitCompleted.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                binding.tvWaitCompleted.setTextColor(ColorUtils.getColor(R.color.color_2D3132_40))
                binding.tvHasCanceled.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                binding.tvHasCanceled.setTextColor(ColorUtils.getColor(R.color.color_2D3132_40))
                binding.tvWaitEvaluate.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                binding.tvWaitEvaluate.setTextColor(ColorUtils.getColor(R.color.color_default_theme))
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_service_record
    }

    override fun initBinding() {
        // Any exception from setting the navigation bar colour is printed and ignored, so the
        // pager setup below still runs.
        try {
            window.navigationBarColor = ContextCompat.getColor(this, R.color.transparent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Gives fragments one entry per title so that createFragment can replace entries by index;
        // without these entries, fragments[position] would throw IndexOutOfBoundsException.
        titleArray.forEach {
            fragments.add(RecordListFragment.newInstance(it))
        }
        binding.viewPager2.orientation = ViewPager2.ORIENTATION_HORIZONTAL
        // FragmentStateAdapter(this) ties the page fragments to this activity's fragment manager
        // and lifecycle; the page count follows titleArray.size.
        binding.viewPager2.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = titleArray.size

            // The pager calls this whenever it needs a page, which can happen again for a position
            // whose fragment it dropped, so each call overwrites the stored entry with the newest
            // instance.
            override fun createFragment(position: Int): Fragment =
                RecordListFragment.newInstance(titleArray[position]).also { fragments[position] = it }
        }
        // Keeps the tab styling in step with swipes; the page index is passed straight through as
        // the tab index.
        binding.viewPager2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                chooseType(position)
            }
        })
        // On a new pager that is already at page 0, setting currentItem need not fire
        // onPageSelected, so chooseType(0) styles the first tab directly.
        binding.viewPager2.currentItem = 0
        chooseType(0)
        binding.tvAll.setOnClickListener(this)
        binding.tvWaitCompleted.setOnClickListener(this)
        binding.tvHasCanceled.setOnClickListener(this)
        binding.tvWaitEvaluate.setOnClickListener(this)
    }

    override fun initTitle() {
        super.initTitle()
        val titleBean = TitleBean.Build.newBuild().setMainTitle(
            "服务记录"
        ).setLeftDrawableId(R.drawable.title_back_black).setLeftListener {
            finish()
        }.build()
        toolbarViewModel.titleLiveData.value = titleBean
    }

    override fun initViewModel() {
    }

    override fun loadData() {
        // No records are loaded at this level, so the success state is shown at once.
        showSuccess()
    }

    override fun onClick(v: View?) {
        // Maps each tab id to its page index; a null view or any other id does nothing.
        when (v?.id) {
            R.id.tv_all -> {
                chooseType(0)
            }
            R.id.tv_wait_completed -> {
                chooseType(1)
            }
            R.id.tv_has_canceled -> {
                chooseType(2)
            }
            R.id.tv_wait_evaluate -> {
                chooseType(3)
            }
        }
    }
}
