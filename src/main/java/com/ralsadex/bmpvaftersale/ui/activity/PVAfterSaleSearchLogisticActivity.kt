/*
 * Lets the user type a query, searches logistic entries through the view model as the text
 * changes, and returns the tapped entry to the calling activity as its result. Edits enter a
 * callbackFlow, are debounced by 300 ms, and each new query replaces any search still running.
 * Results either fill the list or show the empty-state views. Clearing the field skips the flow
 * and resets the list directly. The adapter is assigned in initBinding, so the pipeline built in
 * initViewModel needs initBinding to have run first.
 */
package com.ralsadex.bmpvaftersale.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.ralsadex.bmcomm.base.BaseActivity
import com.ralsadex.bmpvaftersale.adapter.SearchLogisticAdapter
import com.ralsadex.bmpvaftersale.databinding.PvaftersaleActivitySearchLogisticsBinding
import com.ralsadex.bmpvaftersale.model.bean.LogisticInfo
import com.ralsadex.bmpvaftersale.viewmodel.AfterSaleFillLogisticVM
import com.ralsadex.libbaseui.base.BaseViewBindingAdapter
import com.ralsadex.liblog.TLog
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * 物流搜索页面
 */
class PVAfterSaleSearchLogisticActivity :
    BaseActivity<PvaftersaleActivitySearchLogisticsBinding>() {

    companion object {
        @JvmStatic
        fun generateIntent(context: Context) = createIntent(context)
        fun createIntent(context: Context) =
            Intent(context, PVAfterSaleSearchLogisticActivity::class.java)

        /**
         * Extra key under which onSelectLogistic stores the chosen LogisticInfo for the caller to
         * read.
         */
        const val KEY_SELECT_LOGISTIC = "select_logistic"
    }

    lateinit var adapter: SearchLogisticAdapter

    val mVM: AfterSaleFillLogisticVM by viewModels()

    /**
     * Sends the tapped entry back with RESULT_OK and closes this page.
     */
    private fun onSelectLogistic(info: LogisticInfo) {
        val intent = Intent()
        intent.putExtra(KEY_SELECT_LOGISTIC, info)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    override fun initTitle() {
    }

    override fun initBinding() {

        adapter = SearchLogisticAdapter()

        adapter.setOnItemClickListener(object : BaseViewBindingAdapter.OnItemClickListener<LogisticInfo>{
            override fun onItemClick(position: Int, bean: LogisticInfo) {
                onSelectLogistic(bean)
            }
        })

        binding.rvSearchResult.layoutManager = LinearLayoutManager(this)
        binding.rvSearchResult.adapter = adapter



        // Setting empty text fires onTextChanged, which hides this button and calls
        // showFirstStatus; no query is sent for empty text.
        binding.ivSearchClear.setOnClickListener {
            binding.rtSearchContent.setText("")
        }
    }

    /**
     * An empty result clears the list and shows the nothing-found image and text; otherwise it
     * hides both and replaces the adapter contents with the list.
     */
    private fun updateUi(list: List<LogisticInfo>) {
        if (list.isEmpty()) {
            adapter.clear()
            binding.ivSearchNothing.visibility = View.VISIBLE
            binding.tvSearchNothing.visibility = View.VISIBLE
        } else {
            binding.ivSearchNothing.visibility = View.GONE
            binding.tvSearchNothing.visibility = View.GONE
            adapter.addDataListWithClear(list)
        }
    }

    /**
     * Resets to the state before any query: an empty list and no nothing-found views, unlike a
     * search that found nothing.
     */
    fun showFirstStatus() {
        adapter.clear()
        binding.ivSearchNothing.visibility = View.GONE
        binding.tvSearchNothing.visibility = View.GONE
    }

    override fun initViewModel() {
        mVM.init(this)
        // With debounce(300), quickly typing "abc" yields one search for "abc" rather than three;
        // flatMapLatest cancels the previous search once a newer query arrives.
        binding.rtSearchContent.textChangeFlow()
            .debounce(300)
            .flatMapLatest {
                // The search call runs inside the caught flow, so its failure ends only this query.
                flow { emitAll(mVM.searchFlow(it.toString())) }
                    .catch { e ->
                        TLog.e("lz", "initBinding: ${e.message}")
                    }
            }
            .onEach {
                TLog.w("lz", "textChangeFlow: onEach $it")
                // Drops a result that arrives after the field was cleared, so it cannot overwrite
                // the reset done by showFirstStatus.
                if (binding.rtSearchContent.text.isNullOrEmpty()) return@onEach
                updateUi(it)
            }
            .catch {
                TLog.e("lz", "initBinding: ${it.message}")
            }
            .launchIn(lifecycleScope)
    }

    override fun loadData() {
        // Shows the content state at once; no search runs until the user types.
        showSuccess()
    }

    /**
     * Turns edits of this field into a flow of query strings; awaitClose removes the watcher when
     * the collector is cancelled, here when lifecycleScope ends.
     */
    fun EditText.textChangeFlow(): Flow<CharSequence> = callbackFlow {
        val textWatcher = object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s.isNullOrEmpty()) {
                    binding.ivSearchClear.visibility = View.GONE
                    showFirstStatus()
                } else {
                    binding.ivSearchClear.visibility = View.VISIBLE
                    // trySend does not suspend, so the UI callback never waits on the collector.
                    trySend(s.toString())
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }
        }

        addTextChangedListener(textWatcher)
        awaitClose {
            removeTextChangedListener(textWatcher)
        }
    }
}
