package com.ralsadex.bmservice2.ui.dialog

import android.view.View
import android.view.WindowManager

import app.card.CardData
import app.card.CardResponse

import card.CellClickSupport
import card.CellExposureSupport

import com.ralsadex.bmdialog.comm.BaseDataBindingDialogFragment
import com.ralsadex.bmservice2.R
import com.ralsadex.bmservice2.databinding.DialogServiceExplainBinding
import com.ralsadex.bmservice2.utils.GsonUtils
import com.ralsadex.libbaseui.utils.ClickUtils
import com.ralsadex.libbaseui.utils.StringCheckUtils
import com.ralsadex.librouter.TclRouter
import com.ralsadex.multicard.core.MultiCardEngine

/**
 * Bottom dialog showing a title, cards built from a JSON string, and a link to a web page when a
 * path is given.
 */
class ServiceExplainDialog : BaseDataBindingDialogFragment<DialogServiceExplainBinding>() {

    companion object {

        private const val DATA_TITLE = "DATA_TITLE"
        private const val DATA_CONTENT = "DATA_CONTENT"
        private const val DATA_PATH = "DATA_PATH"
    }

    private var engine: MultiCardEngine? = null//引擎
    private var path: String? = null
    private var dataList: List<CardData>? = null//数据源

    /**
     * 初始化卡片数据
     */
    private fun initEngine(content: String) {
        // Empty or invalid content returns before the engine is built, leaving engine null and the
        // list unfilled.
        if (!StringCheckUtils.isValidString(content)) return
        // The engine is bound to this fragment's lifecycle and renders into binding.rv.
        engine = MultiCardEngine.newBuilder()
            .setViewModelStoreOwner(this)
            .setLifecycleOwner(this)
            .setCellClickSupport(CellClickSupport())
            .setCardEventSupport(CellExposureSupport())
            .setRecyclerView(binding.rv)
            .setDataFactory { _, _ -> }
            .build()
        //数据
        GsonUtils.fromJson2(content, CardResponse::class.java)?.cards?.let {
            // An empty card list is not passed to the engine. A parse result of null skips this
            // block too.
            if (it.isEmpty()) return@let
            engine?.setData(it)
        }
    }

    /**
     * 布局文件
     */
    override fun getLayoutId(): Int {
        return R.layout.dialog_service_explain
    }

    override fun initBinding() {
        binding.handler = ServiceExplainHandler()
        //参数
        val content = requireArguments().getString(DATA_CONTENT) ?: ""
        // A missing path becomes "", which hides tvClean. The same value is later sent as the web
        // url.
        path = requireArguments().getString(DATA_PATH) ?: ""
        binding.tvClean.visibility = if (StringCheckUtils.isValidString(path)) View.VISIBLE else View.GONE
        binding.tvTitle.text = requireArguments().getString(DATA_TITLE) ?: ""
        //初始化引擎
        initEngine(content)
    }

    override fun initLayoutParams(): WindowManager.LayoutParams {
        return setBottomHeightLp(WindowManager.LayoutParams.WRAP_CONTENT)
    }

    inner class ServiceExplainHandler {

        //关闭对话框
        fun onCloseClick(view: View) {
            if (ClickUtils.isFastClick()) return
            dismiss()
        }

        //跳转详情
        fun onDetailClick(view: View) {
            if (ClickUtils.isFastClick()) return
            dismiss()
            // path was set in initBinding, so it is not null here, though it may be "".
            TclRouter.getInstance().from(view).build("/uikit/web").withString("url", path).navigation(requireContext())
        }
    }
}
