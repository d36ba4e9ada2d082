/*
 * Renders a configurable title bar: a status-bar-padded toolbar with a centre title, background,
 * optional bottom shadow and divider line, and left and right rows of icon or text buttons built
 * from bean lists. refreshTitlebarTheme maps the bean's theme key to an icon colour and a
 * background colour, then applies the status bar mode, title, background, shadow and line, and
 * finally tints every side child it finds. addViewByWebLeftIconBean and addViewByWebRightIconBean
 * clear a row and rebuild it, tagging each view with its list index so the index getters can find
 * it later. mCurWebTitleBarThemeBean is shared with the image-load callbacks, so remote icons take
 * the theme that is current when they finish loading. Icons from local drawables are tinted only
 * by a later refreshTitlebarTheme or setAllChildViewColor call.
 */
package com.ralsadex.bmweb.webview

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.util.ArrayMap
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils

import com.blankj.utilcode.util.BarUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.ralsadex.bmcomm.databinding.LayoutWebviewJsTitleBarBinding
import com.ralsadex.bmweb.R
import com.ralsadex.bmweb.webview.base.WebLeftIconItemsBean
import com.ralsadex.bmweb.webview.base.WebRightIconItemsBean
import com.ralsadex.bmweb.webview.base.WebTitleBarThemeBean

/**
 * JS动态配置的标题栏
 */
class WebViewJsDynamicTitleBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Inflater used once in init to build the bound layout.
     */
    private val mInflate by lazy { LayoutInflater.from(context) }
    /**
     * Assigned in init, before any other method can reach the child views.
     */
    private var mRootView: LayoutWebviewJsTitleBarBinding

    /**
     * These pixel sizes are computed from display density on first use; at density 3.0, dp16
     * becomes 48 px and dp36 becomes 108 px.
     */
    private val dp16 by lazy { dp2px(16f) }
    private val dp10 by lazy { dp2px(10f) }
    private val dp36 by lazy { dp2px(36f) }
    private val dp6 by lazy { dp2px(6f) }

    /**
     * Set before the "custom" check, so a hidden bar still records its theme for icon loads that
     * finish later.
     */
    var mCurWebTitleBarThemeBean: WebTitleBarThemeBean? = null
    /**
     * Null until the first setBgColor call, so the first colour is always applied.
     */
    private var mCurBgColor: Int? = null

    /**
     * Maps a theme key to the colour for the title and icons; lookups fall back to color2D3132 for
     * any key not listed.
     */
    val THEME_ICON_COLOR = ArrayMap<String, Int>()
    /**
     * Maps a theme key to the bar background; lookups fall back to white for any key not listed.
     */
    private val THEME_BG_COLOR = ArrayMap<String, Int>()

    val color2D3132 = Color.parseColor("#2D3132")

    init {
        orientation = VERTICAL
        with(THEME_ICON_COLOR) {
            put("dark", Color.WHITE)
            put("light", color2D3132)
        }
        with(THEME_BG_COLOR) {
            put("dark", color2D3132)
            put("light", Color.WHITE)
        }
        // attachToRoot is true, so the inflated layout becomes a child of this vertical
        // LinearLayout.
        mRootView = LayoutWebviewJsTitleBarBinding.inflate(mInflate,this,true)

        //更改顶部margin
        val llp = mRootView.toolbarRl.layoutParams as? FrameLayout.LayoutParams
        // Pushes the toolbar below the status bar; the safe cast yields null unless toolbarRl sits
        // in a FrameLayout, and then no margin is set.
        llp?.topMargin = BarUtils.getStatusBarHeight()
        mRootView.toolbarRl.layoutParams = llp
    }

    @SuppressLint("Range")
    fun refreshTitlebarTheme(bean: WebTitleBarThemeBean) {
        mCurWebTitleBarThemeBean = bean
        // The "custom" style hides the whole bar and skips all styling; every other style shows it
        // and continues.
        if (bean.style == "custom") {
            visibility = GONE
            return
        } else {
            visibility = VISIBLE
        }

        //获取主题(全局)
        val iconColor = THEME_ICON_COLOR[bean.theme] ?: color2D3132
        // For "dark" this gives white icons on #2D3132; "light", or any key missing from the maps,
        // gives #2D3132 icons on white.
        val bgColor = THEME_BG_COLOR[bean.theme] ?: Color.WHITE

        val ctx = context
        //修改状态栏颜色
        if (ctx is Activity) {
            if (bean.theme == "dark") {
                //白色
                BarUtils.setStatusBarLightMode(ctx, false)
            } else {
                BarUtils.setStatusBarLightMode(ctx, true)
            }
        }

        //标题
        if (bean.title.isNotEmpty()) {
            // An empty title keeps whatever text was shown before.
            mRootView.toolbarTitle.text = bean.title
        }
        //标题颜色
        if (bean.titleColor.isNullOrEmpty()) {
            // With no explicit title colour, the title follows the theme icon colour.
            mRootView.toolbarTitle.setTextColor(iconColor)
        } else {
            // Color.parseColor throws on a malformed string; the catch turns that into null, which
            // leaves the previous title colour in place.
            val titleColor = try { Color.parseColor(bean.titleColor) } catch (e: Exception) { null }
            titleColor?.let { mRootView.toolbarTitle.setTextColor(it) }
        }

        //标题栏背景色
        if (bean.backgroundColor.isNullOrEmpty()) {
            // setBgColor skips the call when the colour matches the last one applied.
            setBgColor(bgColor)
        } else {
            val backgroundColor = try { Color.parseColor(bean.backgroundColor) } catch (e: Exception) { null }
            backgroundColor?.let { setBgColor(it) }
        }

        //阴影颜色设置
        if (bean.shadowColor.isNullOrEmpty()) {
            // INVISIBLE keeps the shadow's space in the layout, unlike the divider below, which
            // uses GONE.
            mRootView.tsvBottom.visibility = INVISIBLE
        } else {
            mRootView.tsvBottom.visibility = VISIBLE
            val startColor = try { Color.parseColor(bean.shadowColor) } catch (e: Exception) { null }
            if (startColor != null) {
                // The gradient fades from alpha 204 (255 × 0.8) to alpha 0 (255 × 0.001 = 0.255,
                // truncated); an unparseable colour leaves the view visible with its earlier
                // gradient.
                mRootView.tsvBottom.setGradientColors(
                    getAlphaColor(startColor, 0.8f),
                    getAlphaColor(startColor, 0.001f)
                )
            }
        }

        //线颜色
        if (bean.lineColor.isNullOrEmpty()) {
            // GONE removes the divider's height from the layout.
            mRootView.viewLine.visibility = View.GONE
        } else {
            mRootView.viewLine.visibility = View.VISIBLE
            val lineColor = try { Color.parseColor(bean.lineColor) } catch (e: Exception) { null }
            lineColor?.let { mRootView.viewLine.setBackgroundColor(it) }
        }

        //给所有child view修改颜色
        setAllChildViewColor(iconColor)
    }

    /**
     * 左侧添加view
     */
    @SuppressLint("Range")
    private fun setLeftIcon(listBean: List<WebLeftIconItemsBean>, listener: OnClickListener?) {
        // Each bean yields at most one view, with image settings taking precedence over text. A
        // bean with neither is skipped, but the index still advances, so for beans [empty, image]
        // the image gets tag "imageview_1" and the 10dp margin.
        listBean.forEachIndexed { index, webLeftIconItemsBean ->
            //left icon
            if (webLeftIconItemsBean.imageUrl.isNullOrEmpty().not()
                || webLeftIconItemsBean.drawableName.isNullOrEmpty().not()
            ) {
                // A 36dp square with 6dp padding on each side leaves 24dp for the image.
                val llp = LayoutParams(dp36, dp36)
                llp.marginStart = getMargin(index)
                llp.gravity = Gravity.CENTER_VERTICAL
                val imageView = ImageView(context)
                imageView.setPadding(dp6, dp6, dp6, dp6)
                imageView.scaleType = ImageView.ScaleType.CENTER_CROP
                imageView.setOnClickListener(listener)
                // The keyed tag carries the bean for click handlers; the plain tag holds the index
                // string that findViewWithTag matches.
                imageView.setTag(R.id.comm_webview_title_bar_bean, webLeftIconItemsBean)
                imageView.tag = imageViewPrefix + index
                // The bean's visible value is used directly as a View visibility constant.
                imageView.visibility = webLeftIconItemsBean.visible
                mRootView.leftLl.addView(imageView, llp)

                // A local drawable name wins over a URL when both are set; an unknown name gives a
                // null drawable.
                if (webLeftIconItemsBean.drawableName.isNullOrEmpty().not()) {
                    imageView.setImageDrawable(getResource(webLeftIconItemsBean.drawableName))
                } else {
                    Glide.with(context).load(webLeftIconItemsBean.imageUrl)
                        .listener(object : RequestListener<Drawable> {
                            override fun onLoadFailed(
                                e: GlideException?,
                                model: Any?,
                                target: com.bumptech.glide.request.target.Target<Drawable>?,
                                isFirstResource: Boolean
                            ): Boolean {
                                // Returning false lets Glide handle the failure as usual on the
                                // target.
                                return false
                            }

                            override fun onResourceReady(
                                resource: Drawable?,
                                model: Any?,
                                target: com.bumptech.glide.request.target.Target<Drawable>?,
                                dataSource: com.bumptech.glide.load.DataSource?,
                                isFirstResource: Boolean
                            ): Boolean {
                                if (resource != null) {
                                    // Because this callback returns true, Glide does not set the
                                    // drawable on the view itself, so it is set here and then
                                    // tinted.
                                    imageView.setImageDrawable(resource)

                                    //拿到theme(当前全局)
                                    mCurWebTitleBarThemeBean?.let {
                                        // The theme is read when loading finishes, so a refresh
                                        // made during the load is honoured.
                                        val iconColor = THEME_ICON_COLOR[it.theme] ?: color2D3132

                                        //给imageView加个默认色
                                        setColorForView(imageView, iconColor)
                                    }
                                }
                                return true
                            }

                        })
                        .into(imageView)
                }
            } else if (webLeftIconItemsBean.text.isNullOrEmpty().not()) {
                //left text
                val llp = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
                // Text items always get a 16dp start margin, whatever their index.
                llp.marginStart = dp16
                llp.gravity = Gravity.CENTER_VERTICAL
                val textView = TextView(context)
                textView.setTag(R.id.comm_webview_title_bar_bean, webLeftIconItemsBean)
                textView.tag = textViewPrefix + index
                textView.text = webLeftIconItemsBean.text
                textView.textSize = 15f
                // A missing text colour falls back to #333333; an unparseable one leaves the
                // TextView's default colour. A later setAllChildViewColor overrides either.
                val c = if (webLeftIconItemsBean.textColor.isNullOrEmpty()) {
                    "#333333"
                } else {
                    webLeftIconItemsBean.textColor
                }
                val textColor = try { Color.parseColor(c) } catch (e: Exception) { null }
                textColor?.let { textView.setTextColor(it) }
                textView.setOnClickListener(listener)
                textView.visibility = webLeftIconItemsBean.visible
                mRootView.leftLl.addView(textView, llp)

            }
        }
    }

    /**
     * 右侧添加view
     */
    @SuppressLint("Range")
    private fun setRightIcon(listBean: List<WebRightIconItemsBean>, listener: OnClickListener?) {
        listBean.forEachIndexed { index, webRightIconItemsBean ->
            //right icon
            if (webRightIconItemsBean.imageUrl.isNullOrEmpty().not()
                || webRightIconItemsBean.drawableName.isNullOrEmpty().not()
            ) {
                val llp = LayoutParams(dp36, dp36)
                // The right row uses the same index-based spacing, measured from the end edge.
                llp.marginEnd = getMargin(index)
                llp.gravity = Gravity.CENTER_VERTICAL
                val imageView = ImageView(context)
                imageView.setTag(R.id.comm_webview_title_bar_bean, webRightIconItemsBean)
                imageView.tag = imageViewPrefix + index
                imageView.setPadding(dp6, dp6, dp6, dp6)
                imageView.scaleType = ImageView.ScaleType.CENTER_CROP
                imageView.setOnClickListener(listener)
                mRootView.rightLl.addView(imageView, llp)

                // The same precedence as the left row: a local drawable name is used before a URL.
                if (webRightIconItemsBean.drawableName.isNullOrEmpty().not()) {
                    imageView.setImageDrawable(getResource(webRightIconItemsBean.drawableName))
                } else {
                    Glide.with(context).load(webRightIconItemsBean.imageUrl)
                        .listener(object : RequestListener<Drawable> {
                            override fun onLoadFailed(
                                e: GlideException?,
                                model: Any?,
                                target: com.bumptech.glide.request.target.Target<Drawable>?,
                                isFirstResource: Boolean
                            ): Boolean {
                                return false
                            }

                            // Returns true after setting and tinting the drawable here, as in the
                            // left row.
                            override fun onResourceReady(
                                resource: Drawable?,
                                model: Any?,
                                target: com.bumptech.glide.request.target.Target<Drawable>?,
                                dataSource: com.bumptech.glide.load.DataSource?,
                                isFirstResource: Boolean
                            ): Boolean {
                                if (resource != null) {
                                    imageView.setImageDrawable(resource)

                                    //拿到theme(当前全局)
                                    mCurWebTitleBarThemeBean?.let {
                                        val iconColor = THEME_ICON_COLOR[it.theme] ?: color2D3132

                                        //给imageView加个默认色
                                        setColorForView(imageView, iconColor)
                                    }
                                }
                                return true
                            }

                        })
                        .into(imageView)
                }
            } else if (webRightIconItemsBean.text.isNullOrEmpty().not()) {
                //right text
                val llp = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
                // Right text items always get a 16dp end margin.
                llp.marginEnd = dp16
                llp.gravity = Gravity.CENTER_VERTICAL
                val textView = TextView(context)
                textView.setTag(R.id.comm_webview_title_bar_bean, webRightIconItemsBean)
                textView.tag = textViewPrefix + index
                textView.text = webRightIconItemsBean.text
                textView.textSize = 15f
                val c = if (webRightIconItemsBean.textColor.isNullOrEmpty()) {
                    "#333333"
                } else {
                    webRightIconItemsBean.textColor
                }
                val textColor = try { Color.parseColor(c) } catch (e: Exception) { null }
                textColor?.let { textView.setTextColor(it) }
                textView.setOnClickListener(listener)
                mRootView.rightLl.addView(textView, llp)
            }
        }
    }


    /**
     * 初始 中 -> title & textColor & bgColor
     */
    fun initTitleCenter(title: String, @ColorInt titleColor: Int? = null,@ColorInt bgColor:Int? = null) {
        // Sets the title directly without touching the stored theme bean; null colours leave the
        // current ones unchanged.
        mRootView.toolbarTitle.text = title
        titleColor?.let { mRootView.toolbarTitle.setTextColor(it) }
        bgColor?.let { setBgColor(it) }
    }

    /**
     * for Left & Right 更新
     */
    fun setAllChildViewColor(@ColorInt color: Int) {
        // Tints every child of both rows, including text views, which replaces any per-item
        // textColor.
        for (i in 0 until mRootView.leftLl.childCount) {
            setColorForView(mRootView.leftLl.getChildAt(i), color)
        }
        for (i in 0 until mRootView.rightLl.childCount) {
            setColorForView(mRootView.rightLl.getChildAt(i), color)
        }
    }

    fun setBgColor(@ColorInt color: Int) {
        // The cached colour lets repeated refreshes with the same background skip redrawing.
        if (mCurBgColor != color) {
            mCurBgColor = color
            mRootView.toolbarRoot.setBackgroundColor(color)
        }
    }

    fun setColorForView(view: View, @ColorInt color: Int) {
        if (view is ImageView) {
            // SRC_ATOP paints the colour over the icon's opaque pixels and keeps its transparent
            // shape.
            view.setColorFilter(color, PorterDuff.Mode.SRC_ATOP)
        } else if (view is TextView) {
            view.setTextColor(color)
        }
    }

    fun addViewByWebLeftIconBean(
        listBean: List<WebLeftIconItemsBean>,
        listener: OnClickListener
    ) {
        // Clearing first means repeated calls replace the row rather than append to it; an empty
        // list leaves the row empty.
        mRootView.leftLl.removeAllViews()
        if (listBean.isEmpty()) {
            return
        }
        setLeftIcon(listBean, listener)
    }

    fun getLeftImageViewByIndex(index: Int): ImageView? {
        // Returns null when no ImageView was made for that index, for example when the bean became
        // a text view or was skipped.
        return mRootView.leftLl.findViewWithTag<ImageView>(imageViewPrefix + index)
    }

    fun getRightImageViewByIndex(index: Int): ImageView? {
        return mRootView.rightLl.findViewWithTag<ImageView>(imageViewPrefix + index)
    }

    fun getLeftTextViewByIndex(index: Int): TextView? {
        // Text views use a separate prefix, so the same index can hold at most one image tag and
        // one text tag per row.
        return mRootView.leftLl.findViewWithTag<TextView>(textViewPrefix + index)
    }

    fun getRightTextViewByIndex(index: Int): TextView? {
        return mRootView.rightLl.findViewWithTag<TextView>(textViewPrefix + index)
    }

    fun addViewByWebRightIconBean(
        listBean: List<WebRightIconItemsBean>,
        listener: OnClickListener
    ) {
        // Clearing first means repeated calls replace the right row rather than append to it; an
        // empty list leaves it empty.
        mRootView.rightLl.removeAllViews()
        if (listBean.isEmpty()) {
            return
        }
        setRightIcon(listBean, listener)
    }

    fun getMargin(index: Int): Int {
        // The first icon sits 16dp from the edge; each later icon sits 10dp from its neighbour.
        return if (index == 0) dp16 else dp10
    }

    fun getResource(name: String): Drawable? {
        // An unknown name yields id 0, and no drawable is returned for that id.
        val resID = resources.getIdentifier(name, "drawable", context.packageName)
        if (resID == 0) return null
        return ContextCompat.getDrawable(context, resID)
    }

    @ColorInt
    private fun getAlphaColor(@ColorInt color: Int, alpha: Float): Int {
        // The fraction scales to a 0–255 alpha and truncates; 0.8 gives 204.
        return ColorUtils.setAlphaComponent(color, (255 * alpha).toInt())
    }

    fun dp2px(dp: Float): Int {
        val scale: Float = context.resources.displayMetrics.density
        // Adding 0.5 before truncating rounds to the nearest pixel; 10dp at density 2.625 gives
        // 26.25 + 0.5 = 26.75, which becomes 26.
        return (dp * scale + 0.5f).toInt()
    }

    companion object {
        /**
         * The prefix is joined with a list index to form view tags such as "imageview_2".
         */
        const val imageViewPrefix = "imageview_"
        const val textViewPrefix = "textview_"
    }
}
