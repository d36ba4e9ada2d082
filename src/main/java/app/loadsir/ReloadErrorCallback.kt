/*
 * Provides a LoadSir error page that can trigger a reload. onAttach fills the text and image,
 * wires tv2 to onReload, and hides the page until a layout pass has run. A global layout listener
 * then shows the page and pushes the inner layout_error down so it sits near 40% of the app screen
 * height. A reload publishes the view's grandparent ViewGroup to a LoadsirViewModel, which is
 * scoped to the enclosing Fragment when one is found and to the FragmentActivity otherwise.
 */
package app.loadsir

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider

import com.blankj.utilcode.util.ScreenUtils
import com.kingja.loadsir.callback.Callback
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.ralsadex.bmbase.R
import com.ralsadex.bmbase.viewmodel.LoadsirViewModel

class ReloadErrorCallback : Callback() {
    /**
     * 错误页布局
     */
    override fun onCreateView(): Int {
        return R.layout.base_error_layout
    }

    override fun onAttach(context: Context, view: View?) {
        super.onAttach(context, view)
        if (view != null) {
            val tv1 = view.findViewById<TextView>(R.id.tv1)!!
            tv1.setText("没有找到此类影片")
            val tv2 = view.findViewById<TextView>(R.id.tv2)!!
            tv2.text = ""
            // A click runs onReload first and then reports the click to SensorsData.
            tv2.setOnClickListener { v: View ->
                onReload(
                    v
                )
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
            val imgError = view.findViewById<ImageView>(R.id.img_error)!!
            imgError.setBackgroundResource(R.drawable.base_no_content)

            //首次先不显示占位图，根据显示的位置修改好布局参数后再显示
            view.visibility = View.INVISIBLE
            // The listener keeps a reference to the view and removes itself after the first pass
            // in which the view has a nonzero size.
            view.viewTreeObserver.addOnGlobalLayoutListener(ErrorLayoutMarginListener(view))
        }
    }

    /**
     * 根据控件在窗口中的位置修改错误页布局参数
     *
     * 保持在 40% 位置
     */
    private class ErrorLayoutMarginListener(private val view: View) : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            // Passes with zero size are ignored, so the listener stays registered until the view
            // has been measured.
            if (view.width > 0 && view.height > 0) {
                view.viewTreeObserver.removeOnGlobalLayoutListener(this)
                view.visibility = View.VISIBLE
                val intArray = IntArray(2)
                view.getLocationInWindow(intArray)
                val errorLayout = view.findViewById<View>(R.id.layout_error)!!
                val params = errorLayout.layoutParams
                // This cast throws if the params of layout_error are not MarginLayoutParams.
                val layoutParamsFrame = params as ViewGroup.MarginLayoutParams
                // For example, a screen height of 2000 with the view's top at y=300 in the window
                // gives 800 - 300 = 500 px. If the view already starts at or below 800, the margin
                // is left unchanged.
                val marginTop = (ScreenUtils.getAppScreenHeight() * 0.4f).toInt() - intArray[1]
                if (marginTop > 0) {
                    layoutParamsFrame.topMargin = marginTop
                    errorLayout.layoutParams = layoutParamsFrame
                }
            }
        }
    }

    private fun onReload(view: View) {
        // The click does nothing unless tv2 has a grandparent ViewGroup, and that grandparent is
        // the value sent to reloadLiveData.
        if (view.parent != null && (view.parent.parent is ViewGroup)) {
            try {
                val fragment = FragmentManager.findFragment<Fragment>(view)
                val viewModel = ViewModelProvider(fragment)[LoadsirViewModel::class.java]
                viewModel.reloadLiveData.value = (view.parent.parent as ViewGroup)
            } catch (e: Exception) {
                val context = view.context
                val activity = context as FragmentActivity
                val viewModel = ViewModelProvider(activity)[LoadsirViewModel::class.java]
                viewModel.reloadLiveData.value = (view.parent.parent as ViewGroup)
            }
        }
    }
}
