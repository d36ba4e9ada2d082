/*
 * Drives a search screen where typing asks ScreenSearchViewModel for suggestions, and either a
 * suggestion tap or an IME submit runs doSearch. doSearch gives the keyword to
 * CommVideoListViewModel and shows the result fragment in the search_nav host. It also pushes the
 * keyword into searchKeyLiveData, whose observer writes it back into the edit box. Only the IME
 * path stores the keyword in search history, and the clear button empties the text and navigates
 * back up.
 */
package com.ralsadex.bmscreen.ui.activity

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.ralsadex.bmcomm.base.BaseActivity
import com.ralsadex.bmdb.multiscreen.ScreenDbManager
import com.ralsadex.bmdb.multiscreen.entities.ScreenSearchHistory
import com.ralsadex.bmscreen.R
import com.ralsadex.bmscreen.databinding.ActivityMultiScreenSearchBinding
import com.ralsadex.bmscreen.ui.adapter.SearchSuggestAdapter
import com.ralsadex.bmscreen.viewmodel.CommVideoListViewModel
import com.ralsadex.bmscreen.viewmodel.ScreenSearchViewModel

@Route(path = "/bmscreen/search")
class MultiScreenSearchActivity : BaseActivity<ActivityMultiScreenSearchBinding>() {

    private val TAG = "ScreenSearchActivity"
    /**
     * Resolved on first use; the cast throws if search_nav does not hold a NavHostFragment.
     */
    private val navController by lazy {
        (supportFragmentManager.findFragmentById(R.id.search_nav) as NavHostFragment).navController
    }

    private val commVideoListViewModel by lazy {
        activityViewModelProvider.get(CommVideoListViewModel::class.java)
    }

    private val screenSearchViewModel by lazy {
        // init runs once, on the first access through the lazy delegate, so every later use gets
        // an initialised view model.
        activityViewModelProvider.get(ScreenSearchViewModel::class.java).apply { init(this@MultiScreenSearchActivity) }
    }

    private val searchSuggestAdapter by lazy {
        SearchSuggestAdapter().apply { setOnItemClickListener(SearchItemClickListener(this@MultiScreenSearchActivity)) }
    }

    private val textWatcher = object : TextWatcher {
        override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
        override fun onTextChanged(content: CharSequence?, p1: Int, p2: Int, p3: Int) {
            // Empty text hides the clear icon and the suggestion list without making a request.
            // Any other text shows the icon and asks for suggestions, which arrive later through
            // searchSuggestLiveData.
            if (content.isNullOrEmpty()) {
                binding.ivClear.visibility = View.GONE
                binding.rvSuggest.visibility = View.GONE
            } else {
                binding.ivClear.visibility = View.VISIBLE
                screenSearchViewModel.getSearchSuggest(content.toString())
            }
        }

        override fun afterTextChanged(p0: Editable?) {
        }
    }

    /**
     * Shared by the IME action and suggestion taps, and it records no history itself; the keyword
     * goes into a single-entry map, e.g. "cat" becomes {keyword=cat}.
     */
    fun doSearch(keyword: String) {
        hintKbTwo()
        binding.rvSuggest.visibility = View.GONE

        val param = HashMap<String, String>().apply {
            put("keyword", keyword)
        }
        // Setting this value makes the observer in initViewModel fill the edit box, so a tapped
        // suggestion also shows as the entered text.
        screenSearchViewModel.searchKeyLiveData.value = keyword
        commVideoListViewModel.initParams(param)
        val bundle = Bundle().apply {
            putBoolean("isTerms", false)
        }
        // Single-top navigation avoids stacking another result fragment when one is already on
        // top, and the bundle marks isTerms as false.
        val build = NavOptions.Builder().setLaunchSingleTop(true).build()
        navController.navigate(R.id.searchResultListFragment, bundle, build)
    }

    override fun initTitle() {

    }

    override fun initBinding() {

        binding.tvCancel.setOnClickListener {
            hintKbTwo()
            finish()
        }
        binding.editText.addTextChangedListener(textWatcher)
        binding.editText.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(textView: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                // Search, send or any Enter key event counts as a submit; other actions return
                // false so the editor handles them as usual.
                if (actionId == EditorInfo.IME_ACTION_SEARCH
                    || actionId == EditorInfo.IME_ACTION_SEND
                    || (event != null && KeyEvent.KEYCODE_ENTER == event.keyCode)
                ) {
                    val keyword = binding.editText.text?.toString()?.trim()
                    // A whitespace-only entry such as "  " trims to empty and is neither stored
                    // nor searched.
                    if (keyword.isNullOrEmpty()) {
                        return false
                    }
                    // The history row is written before the search, then the history is reloaded
                    // so it includes this keyword.
                    val entity = ScreenSearchHistory(System.currentTimeMillis(), keyword)
                    ScreenDbManager.getDatabase().searchHistoryDao().insert(entity)
                    screenSearchViewModel.getSearchHistory()

                    doSearch(keyword)
                    return true
                }

                return false
            }
        })

        // Emptying the text fires the watcher, which hides the clear icon and suggestions, and
        // navigateUp then leaves the result fragment.
        binding.ivClear.setOnClickListener {
            binding.editText.setText("")
            hintKbTwo()
            navController.navigateUp()
        }

        binding.rvSuggest.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.rvSuggest.adapter = searchSuggestAdapter
    }

    private fun hintKbTwo() {
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        val view = currentFocus
        // Acts only when the input method is active and a focused view has a window token;
        // otherwise the call does nothing.
        if (imm.isActive && view != null) {
            if (view.windowToken != null) {
                imm.hideSoftInputFromWindow(
                    view.windowToken,
                    InputMethodManager.HIDE_NOT_ALWAYS
                )
            }
        }
    }

    override fun loadData() {
        showSuccess()
    }

    override fun initViewModel() {
        commVideoListViewModel.init(this)
        screenSearchViewModel.searchKeyLiveData.observe(this) { keyword ->
            // Detach the watcher so that setting the text here does not request suggestions
            binding.editText.removeTextChangedListener(textWatcher)
            binding.editText.setText(keyword)
            binding.editText.setSelection(keyword.length)
            if (!keyword.isNullOrEmpty()) {
                binding.ivClear.visibility = View.VISIBLE
            }
            binding.editText.addTextChangedListener(textWatcher)
        }
        screenSearchViewModel.hideKeyBordLiveData.observe(this) {
            hintKbTwo()
        }
        screenSearchViewModel.searchSuggestLiveData.observe(this) {
            // An empty or null list leaves the suggestion list's visibility and contents as they
            // were, while a non-empty one replaces the old entries.
            if (!it.isNullOrEmpty()) {
                binding.rvSuggest.visibility = View.VISIBLE
                searchSuggestAdapter.addDataListWithClear(it)
            }
        }
    }


}
