/*
 * Hosts a search box above a NavHostFragment that is sent to the associate-good navigation graph.
 * Typing keeps queryKey in step with the trimmed text. Pressing the keyboard's done action
 * publishes queryKey to AssociateGoodQueryKeyVM.queryKeyLiveData, where other code can observe it.
 * When queryResultLiveData emits true, the box and key are cleared. The cancel label is visible
 * only while the box has focus; tapping it drops focus and hides the keyboard.
 */
package com.ralsadex.bmsocialcircle.ui.activity

import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.navigation.fragment.NavHostFragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.KeyboardUtils
import com.ralsadex.bmcomm.base.BaseDataBindingActivity
import com.ralsadex.bmcomm.bean.TitleBean
import com.ralsadex.bmsocialcircle.R
import com.ralsadex.bmsocialcircle.databinding.ActivityAssociateGoodBinding
import com.ralsadex.bmsocialcircle.viewmodel.AssociateGoodQueryKeyVM
import page.PageTitle
import com.ralsadex.bmcomm.utils.TextWatcherAdapter

@PageTitle("选择需要关联的商品")
@Route(path = "/bmsocialcircle/associateGood")
class AssociateGoodActivity : BaseDataBindingActivity<ActivityAssociateGoodBinding>() {

    private val associateGoodQueryKeyVM: AssociateGoodQueryKeyVM by lazy {
        activityViewModelProvider.get(AssociateGoodQueryKeyVM::class.java).apply { init(this@AssociateGoodActivity) }
    }

    private var queryKey = ""

    override fun getLayoutId(): Int {
        return R.layout.activity_associate_good
    }

    override fun initBinding() {
        initSearch()
        val fragment = supportFragmentManager.findFragmentById(R.id.nav_host_fragment)
        val navController = (fragment as? NavHostFragment)?.navController
        navController?.navigate(R.id.associate_good_navigation)
    }

    override fun loadData() {
        // This screen's content comes from the hosted fragment, so loadData only switches to the
        // success state.
        showSuccess()
    }

    override fun initTitle() {
        super.initTitle()
        val titleBean = TitleBean.Build.newBuild()
            .setMainTitle("选择需要关联的商品")
            .setLeftDrawableId(R.drawable.title_back_black)
            .setLeftListener { finish() }
            .build()
        toolbarViewModel.titleLiveData.value = titleBean
    }

    override fun initViewModel() {
        associateGoodQueryKeyVM.queryResultLiveData.observe(this) {
            // Only true clears the search; false leaves the typed text and queryKey unchanged.
            if (it) {
                binding.etSearch.setText("")
                queryKey = ""
            }
        }
    }

    private fun initSearch() {
        binding.etSearch.addTextChangedListener(object : TextWatcherAdapter() {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                super.onTextChanged(s, start, before, count)
                // Blank or whitespace-only text hides the delete icon and clears queryKey.
                if (s?.trim().isNullOrEmpty()) {
                    queryKey = ""
                    binding.ivDelete.visibility = View.GONE
                } else {
                    // The stored key is the trimmed text, so "  shoe " becomes "shoe".
                    queryKey = s?.trim().toString()
                    binding.ivDelete.visibility = View.VISIBLE
                }
            }
        })

        binding.etSearch.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                // Other IME actions publish nothing. Returning false leaves the action unconsumed,
                // so default handling still runs.
                associateGoodQueryKeyVM.queryKeyLiveData.value = queryKey
            }
            false
        }

        binding.etSearch.setOnFocusChangeListener { _, hasFocus ->
            binding.tvCancel.visibility = if (hasFocus) View.VISIBLE else View.GONE
        }

        binding.tvCancel.setOnClickListener {
            binding.etSearch.clearFocus()
            KeyboardUtils.hideSoftInput(this)
        }

        binding.ivDelete.setOnClickListener {
            binding.etSearch.setText("")
            // setText("") takes the blank branch, which also resets queryKey; it is cleared
            // here as well.
            queryKey = ""
        }
    }

}
