/*
 * Shows the user's invoice titles in a list with three adapter statuses: 0 for plain browsing, 1
 * for checking items to delete, and 2 for picking one invoice to return to the caller. A "uuid"
 * extra switches the page into picking and marks that invoice checked at the top of the list. Data
 * comes from InvoiceListViewModel through invoiceLiveData into initViewModelObserve, which feeds
 * the adapter. Adding, editing and deleting all end in another getInvoice call, from
 * onActivityResult or DeleteSuccessTask, so the list is refreshed after each change.
 */
package com.ralsadex.bmuser.user.ui.activity

import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.RequiresApi
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.ralsadex.bmbase.frame.LoadCallback
import com.ralsadex.bmcomm.base.BaseDataBindingActivity
import com.ralsadex.bmcomm.bean.CompanyInvoice
import com.ralsadex.bmcomm.bean.ElectronInvoice
import com.ralsadex.bmcomm.bean.InvoiceBean
import com.ralsadex.bmcomm.bean.TitleBean
import com.ralsadex.bmnetwork.bean.ApiResponse
import com.ralsadex.bmuser.R
import com.ralsadex.bmuser.databinding.InvoiceListActivityBinding
import com.ralsadex.bmuser.user.ui.adapter.InvoiceListAdapter
import com.ralsadex.bmuser.user.viewmodel.InvoiceListViewModel
import com.ralsadex.libbaseui.toast.ToastPlus
import com.ralsadex.libbaseui.utils.ClickUtils
import com.ralsadex.libbaseui.utils.DensityUtils
import com.ralsadex.librouter.TclRouter
import page.PageTitle
import java.util.Objects

/**
 * 功能描述: 发票抬头列表页
 */
@PageTitle("我的发票")
@Route(path = "/my/taxNoteList")
class InvoiceListActivity : BaseDataBindingActivity<InvoiceListActivityBinding>() {
    /**
     * Internal rather than private because DeleteSuccessTask calls getInvoice on it after a
     * delete.
     */
    internal var mViewModel: InvoiceListViewModel? = null
    private var mAdapter: InvoiceListAdapter<InvoiceBean>? = null
    /**
     * Uuid of the invoice the caller already chose; null or empty means the page is opened for
     * browsing and managing rather than picking.
     */
    private var uuid: String? = null
    /**
     * Code passed to setResult when an invoice is picked; it defaults to -1, which equals
     * Activity.RESULT_OK.
     */
    private var resultCode = 0
    /**
     * Kept so changeBottomStatus can edit the same builder and publish a new title while the
     * listeners set in initTitle stay in place.
     */
    private var titleBeanBuild: TitleBean.Build? = null
    override fun getLayoutId(): Int {
        return R.layout.activity_invoice_list
    }

    @RequiresApi(Build.VERSION_CODES.M)
    override fun initBinding() {
        binding?.setHandler(HandlerEvent())
        initRecycleView()
    }

    override fun initTitle() {
        super.initTitle()
        uuid = intent.getStringExtra("uuid")
        resultCode = intent.getIntExtra("result_code", -1)
        titleBeanBuild = TitleBean.Build.newBuild()
        if (titleBeanBuild != null) {
            // With no uuid a "管理" button on the right turns on delete mode (status 1); with a uuid
            // only the picking title is shown.
            if (TextUtils.isEmpty(uuid)) {
                titleBeanBuild!!.setRightTitle("管理")
                    .setRightListener { 
                        changeBottomStatus(1)
                     }
                    .setMainTitle("我的发票")
            } else {
                titleBeanBuild!!.setMainTitle("选择发票")
            }
            titleBeanBuild!!.setLeftDrawableId(R.drawable.title_back_black)
                .setLeftListener { 
                    onBackPressed()
                }
            toolbarViewModel.titleLiveData.setValue(titleBeanBuild!!.build())
        }
    }

    override fun initViewModel() {
        mViewModel = getActivityViewModelProvider().get(
            InvoiceListViewModel::class.java
        )
        mViewModel?.init(this)
        // Every list emitted by the view model goes through initViewModelObserve, which reorders
        // it and loads it into the adapter.
        mViewModel?.invoiceLiveData?.observe(
            this@InvoiceListActivity
        ) { list ->
            initViewModelObserve(list)
        }
    }

    override fun loadData() {
        // The dialog is hidden in both callbacks, and the page switches to its success or error
        // state depending on the outcome.
        showSubmitDialog()
        mViewModel?.getInvoice(binding?.root, object : LoadCallback<Objects?> {
            override fun onLoadSuccess(objects: Objects?) {
                hiddenSubmitDialog()
                showSuccess()
            }

            override fun onLoadFailed(e: Throwable) {
                //加载失败
                hiddenSubmitDialog()
                showError()
            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Reloads after any returning screen, whatever the request or result code, posting the
        // reload on the root view 200 ms later instead of running it inside this callback.
        binding?.root?.postDelayed(Runnable {
            mViewModel?.getInvoice(binding?.root, null)
        }, 200)
    }

    @RequiresApi(Build.VERSION_CODES.M)
    private fun initRecycleView() {
        binding?.recyclerview?.layoutManager = LinearLayoutManager(
            this, LinearLayoutManager.VERTICAL,
            false
        )
        val mAdapter = InvoiceListAdapter<InvoiceBean>()
        this.mAdapter = mAdapter
        binding?.recyclerview?.adapter = mAdapter
        // uuid is only filled in initTitle; if this runs before it, uuid is still null and the
        // adapter starts in status 0 rather than 2.
        mAdapter.status =
            if (uuid == null) 0 else 2
        // A 10 dp high footer leaves blank space below the last invoice.
        val footView: View = View.inflate(this, R.layout.layout_footer, null)
        footView.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            DensityUtils.dipToPx(10f)
        )
        mAdapter.addFooterView(footView, 0)
        // Registers the edit icon so the child click listener below fires for it.
        mAdapter.addChildClickViewIds(R.id.iv_edit_invoice)
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (ClickUtils.isFastClick()) {
                return@setOnItemChildClickListener
            }
            if (view.id == R.id.iv_edit_invoice) {
                // Opens the add screen in mode 2, unlike the mode 1 used by onAddClick, and passes
                // the tapped invoice under a key matching its runtime type.
                val postcard = TclRouter.getInstance().from(binding?.getRoot())
                    .build("/my/addTaxNote")
                    .withInt("invoiceMode", 2)
                if (mAdapter.data[position] is ElectronInvoice) {
                    postcard.withParcelable(
                        "electronInvoice",
                        mAdapter.data[position] as ElectronInvoice
                    )
                }
                if (mAdapter.data[position] is CompanyInvoice) {
                    postcard.withParcelable(
                        "companyInvoice",
                        mAdapter.data[position] as CompanyInvoice
                    )
                }
                // Request code 1 brings control back to onActivityResult, which reloads the list.
                postcard.navigation(this@InvoiceListActivity, 1)
            }
        }
        // A row tap picks the invoice in status 2 and toggles its check mark in status 1; in
        // status 0 it does nothing.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            if (mAdapter.status == 2) {
                val intent = Intent()
                if (mAdapter.data[position] is CompanyInvoice) {
                    intent.putExtra(
                        "companyInvoice",
                        mAdapter.data[position] as CompanyInvoice
                    )
                }
                if (mAdapter.data[position] is ElectronInvoice) {
                    intent.putExtra(
                        "electronInvoice",
                        mAdapter.data[position] as ElectronInvoice
                    )
                }
                // Hands the chosen invoice back under the same keys used for editing, then closes
                // the page.
                setResult(resultCode, intent)
                finish()
            } else if (mAdapter.status == 1) {
                mAdapter.data[position].isCheck = !mAdapter.data[position].isCheck
                mAdapter.notifyItemChanged(position)
                // The delete button is enabled only while at least one row is checked.
                binding?.tvDeleteInvoice?.isEnabled = existCheckData()
            }
        }
        // Each scroll rechecks whether the end of the list is in view, to update the bottom bar
        // shadow.
        binding?.recyclerview?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                setBottomStyle()
            }
        })
    }

    /**
     * 判断选中状态
     */
    private fun existCheckData(): Boolean {
        // Stops at the first checked item, so a list with no items or no checks gives false.
        if (mAdapter != null && mAdapter!!.data != null) {
            for (invoiceBean in mAdapter!!.data) {
                if (invoiceBean.isCheck) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * 重置发票选择数据
     */
    fun resetData() {
        // Only clears the flags and does not notify the adapter of the change.
        if (mAdapter != null && mAdapter!!.data != null) {
            for (invoiceBean in mAdapter!!.data) {
                invoiceBean.isCheck = false
            }
        }
    }

    /**
     * 获取选中公司发票
     */
    private fun getAllCheckAddInvoice(): String {
        // Joins uuids of checked company invoices with commas: for "a" and "b" the builder holds
        // "a,b," and the trailing comma is cut to give "a,b", while nothing checked gives "".
        val stringBuilder = StringBuilder()
        if (mAdapter != null && mAdapter!!.data != null) {
            for (invoiceBean in mAdapter!!.data) {
                if (invoiceBean.isCheck && invoiceBean is CompanyInvoice) {
                    stringBuilder.append(invoiceBean.getUuid()).append(",")
                }
            }
        }
        return if (stringBuilder.length == 0) "" else stringBuilder.substring(
            0,
            stringBuilder.length - 1
        )
    }

    /**
     * 获取选中电子发票
     */
    private fun getAllCheckElectronInvoice(): String {
        // Same joining as getAllCheckAddInvoice, but for checked electronic invoices.
        val stringBuilder = StringBuilder()
        if (mAdapter != null && mAdapter!!.data != null) {
            for (invoiceBean in mAdapter!!.data) {
                if (invoiceBean.isCheck && invoiceBean is ElectronInvoice) {
                    stringBuilder.append(invoiceBean.getUuid()).append(",")
                }
            }
        }
        return if (stringBuilder.length == 0) "" else stringBuilder.substring(
            0,
            stringBuilder.length - 1
        )
    }

    /**
     * 数据变化
     */
    private fun initViewModelObserve(list: MutableList<InvoiceBean>?) {
        if (mAdapter != null) {
            var i = 0
            // A null list throws here, since it is asserted non-null.
            val size = list!!.size
            // 将与当前 uuid 相同的发票勾选并移到首位
            while (i < size) {
                // Only the first match moves: for uuid "x" in [a, x, b] the list becomes [x, a, b]
                // with x checked, and the loop stops because indices shift after the move.
                if (list[i].getUuid() == uuid) {
                    val tmp = list[i]
                    tmp.isCheck = true
                    list.removeAt(i)
                    list.add(0, tmp)
                    break
                }
                i++
            }
            // The empty layout and its message are shown by the adapter whenever it holds no rows.
            mAdapter!!.setEmptyView(R.layout.no_content_layout)
            val tv_content =
                mAdapter!!.emptyLayout!!.findViewById<TextView>(R.id.tv_content)
            tv_content?.text = "当前无发票，请添加发票"
            // The adapter takes the new list only when its current data is null or empty;
            // otherwise the existing data stays and is redrawn by notifyDataSetChanged below.
            if (mAdapter!!.data != null) {
                if (mAdapter!!.data.size == 0) {
                    mAdapter!!.setNewInstance(list)
                }
            } else {
                mAdapter!!.setNewInstance(list)
            }
            if (binding != null && binding!!.rootView != null) {
                // White page for an empty list, grey behind the cards otherwise.
                binding!!.rootView!!.setBackgroundColor(if (mAdapter!!.data.size == 0) Color.WHITE else resources.getColor(
                    R.color.color_F4F4F5
                )
                )
            }
            mAdapter!!.notifyDataSetChanged()
        }
        // Posted so the new rows are laid out before setBottomStyle reads visible positions.
        binding?.recyclerview?.post(Runnable { setBottomStyle() })
    }

    /**
     * Hides the shadow above the bottom bar and clears its background once the list end is in
     * view; otherwise shows the shadow over a white bar. A null binding or layout manager throws
     * on the assertion below.
     */
    private fun setBottomStyle() {
        val manager =
            binding?.recyclerview?.layoutManager as LinearLayoutManager?
        val lastPosition = manager!!.findLastCompletelyVisibleItemPosition()
        // With itemCount 6 the threshold is 4, so position 4 or later being fully visible counts
        // as the end; a null adapter lowers the threshold to 0.
        if (lastPosition >= if (mAdapter != null) mAdapter!!.itemCount - 2 else 0) {
            if (binding?.llBottom != null) {
                binding?.llBottom?.background = null
            }
            if (binding?.ivShawde != null) {
                binding?.ivShawde?.visibility = View.GONE
            }
        } else {
            if (binding?.ivShawde != null) {
                binding?.ivShawde?.visibility = View.VISIBLE
            }
            if (binding?.llBottom != null) {
                binding?.llBottom?.background =
                    resources.getDrawable(R.color.color_white)
            }
        }
    }

    /**
     * Handles status 0 and 1; other values only set the adapter status. It swaps the bottom
     * buttons and republishes the title from the shared builder.
     */
    fun changeBottomStatus(status: Int) {
        if (mAdapter != null) {
            mAdapter!!.status = status
        }
        when (status) {
            0 -> {
                // Leaving delete mode disables delete again, and the "管理" button comes back only
                // when the page is not picking.
                binding?.tvDeleteInvoice?.isEnabled = false
                binding?.tvCancel?.visibility = View.GONE
                binding?.tvDeleteInvoice?.visibility = View.GONE
                binding?.tvAddInvoice?.visibility = View.VISIBLE
                if (titleBeanBuild != null) {
                    if (TextUtils.isEmpty(uuid)) {
                        titleBeanBuild!!.setRightTitle("管理")
                    }
                    titleBeanBuild!!.setMainTitle("我的发票")
                    toolbarViewModel.titleLiveData.setValue(titleBeanBuild!!.build())
                }
            }
            1 -> {
                binding?.tvCancel?.visibility = View.VISIBLE
                binding?.tvDeleteInvoice?.visibility = View.VISIBLE
                binding?.tvAddInvoice?.visibility = View.GONE
                if (titleBeanBuild != null) {
                    // The right title is blanked in delete mode, so the header shows "发票抬头"
                    // without the "管理" text.
                    titleBeanBuild!!.setRightTitle("").setMainTitle("发票抬头")
                    toolbarViewModel.titleLiveData.setValue(titleBeanBuild!!.build())
                }
            }
        }
    }

    /**
     * Click handlers bound to the layout through setHandler in initBinding.
     */
    inner class HandlerEvent {
        fun onAddClick(view: View) {
            if (ClickUtils.isFastClick()) {
                return
            }
            // Mode 1 opens the screen for a new invoice; request code 1 makes onActivityResult
            // reload the list afterwards.
            TclRouter.getInstance().from(view).build("/my/addTaxNote")
                .withInt("invoiceMode", 1)
                .navigation(this@InvoiceListActivity, 1)
        }

        fun onCancelClick(view: View) {
            if (ClickUtils.isFastClick()) {
                return
            }
            // Cancel clears all checks and returns to status 0.
            resetData()
            changeBottomStatus(0)
        }

        fun onDeleteClick(view: View) {
            if (ClickUtils.isFastClick()) {
                return
            }
            showSubmitDialog()
            if (mViewModel != null) {
                // Electronic and company uuids go as two comma-joined strings; either is "" when
                // no invoice of that kind is checked.
                mViewModel?.deleteByUuid(
                    getAllCheckElectronInvoice(),
                    getAllCheckAddInvoice(),
                    binding?.root,
                    object : LoadCallback<ApiResponse?> {
                        override fun onLoadSuccess(response: ApiResponse?) {
                            if (binding != null && binding!!.root != null) {
                                // The success work runs 200 ms later in DeleteSuccessTask, which
                                // hides the dialog and reloads; with no root view the dialog stays
                                // up.
                                binding?.root!!.postDelayed(
                                    DeleteSuccessTask(this@InvoiceListActivity),
                                    200
                                )
                            }
                        }

                        override fun onLoadFailed(e: Throwable) {
                            // On failure the dialog closes and the checks stay, so the user can
                            // retry.
                            hiddenSubmitDialog()
                            ToastPlus.showShort("删除失败")
                        }
                    })
            }
        }
    }

    companion object
}
