/*
 * Bottom dialog that asks why a chat answer was unhelpful, offering preset reasons plus a
 * free-text field whose counter shows its length out of 200. The preset reasons come from JSON in
 * the activity-shared view model's config and are shown as wrapping chips. Picking a chip or
 * editing the text re-runs checkConfirmCanClick, which enables submit when either input is
 * present. Cancel reports onCancel and dismisses. Submit hands the selected reason, the text and
 * the dialog to the listener without dismissing. Both buttons ignore clicks for 800 ms after a
 * tap.
 */
package com.galvavia.dialog

import android.annotation.SuppressLint
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.WindowManager
import androidx.fragment.app.createViewModelLazy
import com.blankj.utilcode.util.GsonUtils
import com.galvavia.R
import com.galvavia.adapter.ChatUselessReasonAdapter
import com.galvavia.databinding.DialogChatUselessReasonBinding
import com.galvavia.repository.bean.ChatConfigParams
import com.galvavia.viewmodel.GalvaViaViewModel
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.gson.reflect.TypeToken
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.blankj.utilcode.util.KeyboardUtils
import com.ralsadex.bmdialog.comm.BaseDialogFragment
import com.ralsadex.libbaseui.base.BaseViewBindingAdapter

class ChatUselessReasonDialog : BaseDialogFragment<DialogChatUselessReasonBinding>() {
    /**
     * Internal and lazy so the nested listener classes can reach it; its item listener holds this
     * dialog to update selection and the submit state.
     */
    internal val reasonAdapter by lazy {
        ChatUselessReasonAdapter().apply {
            onItemClickListener = ReasonItemClickListener(this@ChatUselessReasonDialog)
        }
    }
    /**
     * Scoped to the activity's ViewModelStore, so this reads the same configLiveData the activity
     * holds instead of a fresh instance.
     */
    private val mVM by createViewModelLazy(GalvaViaViewModel::class, { requireActivity().viewModelStore }, { requireActivity().defaultViewModelProviderFactory })
    /**
     * When null, cancel still dismisses, but submit reports nothing and leaves the dialog open.
     */
    var chatUselessReasonListener: ChatUselessReasonListener? = null

    override fun getTheme(): Int {
        return R.style.dialog
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun initBinding() {
        with(binding) {
            rvReason.run {
                val manager = FlexboxLayoutManager(context)
                manager.flexDirection = FlexDirection.ROW
                manager.flexWrap = FlexWrap.WRAP
                // Caps the chip layout at four rows of reasons.
                manager.maxLine = 4
                layoutManager = manager
                // Hides the keyboard on any touch in the list; returning false leaves the touch to
                // the RecyclerView, so scrolling and item clicks still work.
                setOnTouchListener { v, _ ->
                    KeyboardUtils.hideSoftInput(v)
                    false
                }
                itemAnimator = null
                adapter = reasonAdapter
            }
            etContent.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                // A null Editable counts as 0; typing "abc" shows 3/200.
                override fun afterTextChanged(s: Editable?) {
                    checkConfirmCanClick()
                    tvTextCount.text = "${s?.length ?: 0}/200"
                }
            })
            tvLeft.setOnClickListener(CancelClickListener(tvLeft, 800L, this@ChatUselessReasonDialog))
            tvRight.setOnClickListener(SubmitClickListener(tvRight, 800L, this@ChatUselessReasonDialog))
        }
        canceledOnTouchOutside()
        // Reads only the value present now; if config has not loaded, the list stays empty and is
        // not refilled later. Bad JSON is logged and leaves the list as it was.
        mVM.configLiveData.value?.presetFeedbackContent?.let {
            try {
                val reasonList = GsonUtils.fromJson<List<String>>(it, ReasonListTypeToken().type)
                reasonAdapter.addDataListWithClear(reasonList)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Either input is enough; a single space counts as text and enables submit.
     */
    internal fun checkConfirmCanClick() {
        if (reasonAdapter.hasSelect() || !binding.etContent.text.isNullOrEmpty()) {
            binding.tvRight.isEnabled = true
        } else {
            binding.tvRight.isEnabled = false
        }
    }

    override fun initLayoutParams(): WindowManager.LayoutParams {
        return setBottomHeightLp(WindowManager.LayoutParams.WRAP_CONTENT)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    class CancelClickListener(
        private val targetView: View,
        private val delay: Long,
        private val dialog: ChatUselessReasonDialog
    ) : View.OnClickListener {
        @SensorsDataInstrumented
        override fun onClick(view: View?) {
            targetView.isClickable = false
            dialog.chatUselessReasonListener?.onCancel()
            // Allows dismissal even after the host has saved its state.
            dialog.dismissAllowingStateLoss()
            // Restores clickability after the delay, so a fast double tap cannot fire twice.
            targetView.postDelayed(EnableClickRunnable(targetView), delay)
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }

        class EnableClickRunnable(private val targetView: View) : Runnable {
            override fun run() {
                targetView.isClickable = true
            }
        }
    }

    class SubmitClickListener(
        private val targetView: View,
        private val delay: Long,
        private val dialog: ChatUselessReasonDialog
    ) : View.OnClickListener {
        @SensorsDataInstrumented
        override fun onClick(view: View?) {
            targetView.isClickable = false
            // Content may be an empty string; the listener decides whether to dismiss, since it
            // receives the dialog.
            val reason = dialog.reasonAdapter.getSelectReason()
            val content = dialog.binding.etContent.text?.toString()
            dialog.chatUselessReasonListener?.onConfirm(reason, content, dialog)
            targetView.postDelayed(EnableClickRunnable(targetView), delay)
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }

        class EnableClickRunnable(private val targetView: View) : Runnable {
            override fun run() {
                targetView.isClickable = true
            }
        }
    }

    class ReasonItemClickListener(private val dialog: ChatUselessReasonDialog) :
        BaseViewBindingAdapter.OnItemClickListener<String> {
        override fun onItemClick(position: Int, item: String) {
            // Updates selection first so checkConfirmCanClick sees the new state.
            dialog.reasonAdapter.setSelectedItem(position)
            dialog.checkConfirmCanClick()
        }
    }

    /**
     * Subclass that keeps the List<String> generic type at runtime so Gson can parse the preset
     * list.
     */
    class ReasonListTypeToken : TypeToken<List<String>>()

    /**
     * Implemented by the caller; onConfirm receives the dialog so it can close it once submission
     * is handled.
     */
    interface ChatUselessReasonListener {
        fun onConfirm(reason: String?, content: String?, dialog: ChatUselessReasonDialog)
        fun onCancel()
    }
}
