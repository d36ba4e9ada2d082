/*
 * Shows a full-screen, immersive guide dialog with a title, a content text and one confirm button.
 * show() is the entry point: it sets the texts and the optional confirm callback on a new instance
 * and adds it under a single tag. Then onCreate restores the texts after recreation, onViewCreated
 * fills the views and wires the clicks, and onStart sizes the shown window and applies the
 * immersive flags. The view binding lives only from onCreateView to onDestroyView, and the Sensors
 * helper calls in the lifecycle overrides report page views to analytics.
 */
package com.ralsadex.bmuser.user.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.sensorsdata.analytics.android.sdk.autotrack.aop.FragmentTrackHelper
import com.ralsadex.bmuser.databinding.DialogFeatureGuideBinding

class FeatureGuideDialog : DialogFragment() {

    private var _binding: DialogFeatureGuideBinding? = null
    /**
     * Throws if read outside onCreateView to onDestroyView, because _binding is null there.
     */
    private val binding get() = _binding!!
    
    /**
     * Read in initView; set by show() and restored from the saved state in onCreate.
     */
    private lateinit var title: String
    private lateinit var content: String
    /**
     * This is not written to the saved state. After the system recreates the dialog it is null,
     * and the confirm button then only dismisses.
     */
    private var onConfirmListener: (() -> Unit)? = null

    companion object {
        private const val TAG = "FeatureGuideDialog"
        private const val KEY_TITLE = "title"
        private const val KEY_CONTENT = "content"

        @JvmStatic
        fun show(
            fragmentManager: FragmentManager,
            title: String,
            content: String,
            onConfirm: (() -> Unit)?
        ) {
            // The fields are set on the instance before show() adds it, so they are in place by
            // the time onViewCreated reads them.
            val dialog = FeatureGuideDialog().apply {
                this.title = title
                this.content = content
                this.onConfirmListener = onConfirm
            }
            dialog.show(fragmentManager, TAG)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This runs only on recreation; a fresh dialog keeps the values set by show(). A missing
        // key yields an empty string rather than null.
        savedInstanceState?.let {
            title = it.getString(KEY_TITLE).orEmpty()
            content = it.getString(KEY_CONTENT).orEmpty()
        }
        // 设置全屏样式
        setStyle(STYLE_NORMAL, android.R.style.Theme_Black_NoTitleBar_Fullscreen)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated with attachToParent false, because the fragment manager attaches the returned
        // root itself.
        _binding = DialogFeatureGuideBinding.inflate(inflater, container, false)
        return binding.root
    }

    @SensorsDataInstrumented
    override fun onViewCreated(view: android.view.View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initListener()
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState)
    }

    private fun initView() {
        // The texts come from show() or from the saved state. If neither has set them, these
        // lateinit reads throw.
        binding.tvTitleGuide.text = title
        binding.tvContentGuide.text = content

        // 设置全屏和沉浸式    
        setupFullScreenDialog()
        // 确保根布局全屏
        binding.root.fitsSystemWindows = false
    }
    
    private fun setupFullScreenDialog() {
        // Both the dialog and its window may be null at this point, so every call here is skipped
        // in that case.
        dialog?.window?.apply {
            // 设置透明背景
            setBackgroundDrawableResource(android.R.color.transparent)
            // 设置全屏尺寸
            setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            // 设置重力居中
            setGravity(android.view.Gravity.CENTER)
        }
    }

    private fun initListener() {
        // The callback runs before dismiss(), while the dialog is still attached.
        binding.tvIKnow.setOnClickListener {
            onConfirmListener?.invoke()
            dismiss()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }

        // A listener that only tracks still makes this view clickable, so taps on it are consumed
        // and do not reach views behind it.
        binding.divGuideTop.setOnClickListener {
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs after super.onStart() has shown the dialog. It repeats the MATCH_PARENT size on the
        // live window and hides the status and navigation bars; with IMMERSIVE_STICKY, a swipe
        // shows the bars briefly and they hide again.
        dialog?.window?.apply {
            // 设置全屏尺寸
            setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            // 设置沉浸式
            decorView.systemUiVisibility = (
                android.view.View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                or android.view.View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                or android.view.View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                or android.view.View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                or android.view.View.SYSTEM_UI_FLAG_FULLSCREEN
                or android.view.View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
            )
            statusBarColor = android.graphics.Color.TRANSPARENT
            navigationBarColor = android.graphics.Color.TRANSPARENT
        }
    }

    /**
     * Saves only the two texts, which onCreate reads back under the same keys.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString(KEY_TITLE, title)
        outState.putString(KEY_CONTENT, content)
    }

    @SensorsDataInstrumented
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden)
    }

    @SensorsDataInstrumented
    override fun onPause() {
        super.onPause()
        FragmentTrackHelper.trackFragmentPause(this)
    }

    @SensorsDataInstrumented
    override fun onResume() {
        super.onResume()
        FragmentTrackHelper.trackFragmentResume(this)
    }

    @SensorsDataInstrumented
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser)
    }

    /**
     * Dropping the binding here keeps the destroyed view hierarchy from being held while the
     * fragment instance lives on.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
