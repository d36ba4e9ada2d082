/*
 * Helpers for the store screens: colouring a keyword inside a text, routing to the detail page for
 * one store, and forwarding city item clicks to a single listener held by this object.
 * bindCityClick reads cityClickListener only when a click fires. A listener set after binding
 * therefore still receives clicks, and each call to setOnCityClickListener replaces the listener
 * for every bound view.
 */
package jaldemex

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.annotation.ColorRes
import com.blankj.utilcode.util.ColorUtils
import com.ralsadex.bmnearstores.model.bean.CityBean
import com.ralsadex.bmnearstores.model.bean.StoresBean
import com.ralsadex.libbaseui.utils.ClickUtils
import com.ralsadex.librouter.TclRouter
import listener.CityClickListener


object StoreUtils {
/**
 * 高亮关键词
 * @param keyword 关键词
 * @param color 文字颜色
 */
fun highlightKeyword(text: String?, keyword: String?, @ColorRes color: Int): SpannableString? {
    if (text.isNullOrBlank()) {
        return null
    }
    SpannableString(text).let {
        if (keyword.isNullOrBlank()) {
            return it
        }
        // Only the first occurrence is coloured: for text "ab ab" and keyword "ab", the span
        // covers indexes 0 to 2, and the match is case-sensitive.
        if (text.contains(keyword)) {
            val startIndex = text.indexOf(keyword)
            it.setSpan(
                ForegroundColorSpan(ColorUtils.getColor(color)),
                startIndex,
                startIndex + keyword.length,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE
            )
        }
        return it
    }
}

/**
 * 跳转门店详情
 */
fun openStoreDetail(context: Context,data: MutableList<StoresBean>?, position: Int) {
    if (ClickUtils.isFastClick()) {
        return
    }
    if (!data.isNullOrEmpty()) {
        // Only the tapped store is sent, so the selected index is always 0; position must lie
        // within data, or data[position] throws.
        val selectedStoresList = arrayListOf<StoresBean>().apply {
            add(data[position])
        }
        TclRouter.getInstance()
            .build("/bmnearstores/storesDetail")
            .withParcelableArrayList("STORES_LIST", selectedStoresList)
            .withInt("STORES_SELECT", 0)
            .withString("needLogin", "true")
            .navigation(context)
    }
}

fun bindCityClick(view: View?, bean: CityBean?){
    view?.setOnClickListener {
        // Taps on the same view within 800 ms count as fast clicks and are dropped; with a null
        // listener, clicks do nothing.
        if (!ClickUtils.isFastClickViewWithin(it, 800L)) {
            cityClickListener?.onCityClick(bean)
        }
    }
}
private var cityClickListener: CityClickListener? = null
fun setOnCityClickListener(listener: CityClickListener?) {
    cityClickListener = listener
}
}
