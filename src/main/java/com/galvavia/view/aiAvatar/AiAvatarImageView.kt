/*
 * Shows an AI avatar image and falls back to a default picture cached once for the whole process.
 * loadDefaultResource starts a single Glide load guarded by loadInFlight; its target stores the
 * result in a static field on the main thread and refreshes the placeholder of the attached
 * CenterTabAvatarView. Each view draws its own mutated copy of the cached drawable, so state
 * changes on one view do not reach the others. enableDefaultAvatar records whether the placeholder
 * may still be shown: it is true after creation or a reset, and false once a non-null image is
 * set.
 */
package com.galvavia.view.aiAvatar

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.ralsadex.bmbase.frame.BaseApplication
import com.ralsadex.libbaseui.utils.ThreadUtils2
import com.ralsadex.liblog.TLog

/**
 * AI 头像 默认图
 */
class AiAvatarImageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    companion object {

        private const val TAG = "AiAvatar"

        // 默认图缓存
        @Volatile
        private var defaultResource: Drawable? = null

        // 防止重复触发异步加载
        @Volatile
        private var loadInFlight = false

        // 默认图路径
        private const val AVATAR_DEFAULT_PATH =
            "file:///android_asset/flutter_assets/packages/flutter_smart_assistant/assets/avatar/avatar_default.webp"

        /**
         * 预加载默认头像到内存变量
         * 使用 Glide 加载，保存到内存
         */
        @JvmStatic
        fun loadDefaultResource() {
            // Checked once without the lock for speed, then again inside the lock together with
            // loadInFlight, so concurrent callers start only one load.
            if (getDefaultResource() != null) return

            synchronized(AiAvatarImageView::class.java) {
                if (getDefaultResource() != null || loadInFlight) return
                // Cleared again in onResourceReady and onLoadFailed, but not in onLoadCleared.
                loadInFlight = true
            }

            // The application is used for the Glide request so the load follows the app lifecycle
            // rather than any screen's.
            val application = BaseApplication.getInstance()
            // 使用 CustomTarget 预加载并保存到内存，供所有 View 共享
            Glide.with(application)
                .asDrawable()
                .load(AVATAR_DEFAULT_PATH)
                .into(DefaultAvatarTarget(application))
        }

        fun getDefaultResource(): Drawable? {
            return defaultResource
        }


        /**
         * 自定义 CustomTarget：加载完成后，将 Drawable mutate 后保存到静态变量，
         * 并在主线程刷新当前占位图
         */
        class DefaultAvatarTarget(private val application: BaseApplication) :
            CustomTarget<Drawable>() {

            override fun onResourceReady(
                resource: Drawable,
                transition: Transition<in Drawable>?
            ) {
                //  关键：mutate() 让 Drawable 获得独立状态，避免多个 View 共享 color filter 等状态
                val readyResource: Drawable = resource.constantState
                    ?.newDrawable(application.resources)
                    ?.mutate()
                    ?: resource

                ThreadUtils2.runOnMainThread {
                    // The cache is filled before loadInFlight is cleared, so a caller in between
                    // sees a non-null drawable and returns early.
                    defaultResource = readyResource
                    synchronized(AiAvatarImageView::class.java) {
                        loadInFlight = false
                    }

                    // Only the placeholder of the attached center tab view is refreshed here;
                    // other views show the cache only when they call resetAvatarPlaceholder.
                    val centerTabAvatarView = CenterTabAvatarView.findAttachedInstance() ?: return@runOnMainThread
                    val placeholderView =
                        centerTabAvatarView.binding?.centerTabAvatarPlaceholder ?: return@runOnMainThread

                    if (AiAvatarManager.isDebug) {
                        TLog.i(
                            TAG,
                            "onResourceReady, 默认图加载完成, enableDefaultAvatar[${placeholderView.enableDefaultAvatar}]"
                        )
                    }
                    // Skipped when a real image has already replaced the placeholder.
                    if (placeholderView.enableDefaultAvatar) {
                        placeholderView.resetAvatarPlaceholder()
                    }
                }
            }

            override fun onLoadFailed(errorDrawable: Drawable?) {
                synchronized(AiAvatarImageView::class.java) {
                    // The flag is cleared while the cache stays null, so a later
                    // loadDefaultResource call tries the load again.
                    loadInFlight = false
                }
                if (AiAvatarManager.isDebug) {
                    TLog.i(TAG, "onLoadFailed, 默认图加载失败")
                }
            }

            override fun onLoadCleared(placeholder: Drawable?) {
                if (AiAvatarManager.isDebug) {
                    TLog.i(TAG, "onLoadCleared, 默认图 Target 清除")
                }
            }
        }
    }

    /**
     * 是否显示默认头像占位
     */
    private var enableDefaultAvatar = false

    /**
     * If the cache is still empty, nothing is drawn yet and the placeholder waits for the Glide
     * target to refresh it.
     */
    init {
        // 立即显示默认图
        resetAvatarPlaceholder()
        // View 创建时启用占位图，之后设置非空图片时会置为 false
        enableDefaultAvatar = true
    }

    /**
     * 启用占位并显示缓存的默认图
     */
    fun resetAvatarPlaceholder() {
        // The flag is set even when the cache is empty, so the image can still be shown once
        // loading finishes.
        enableDefaultAvatar = true
        val cached = getDefaultResource() ?: return
        // Each view draws its own mutated copy, and super.setImageDrawable bypasses the override
        // below so the flag stays true.
        val drawable = cached.constantState?.newDrawable(resources)?.mutate() ?: cached
        super.setImageDrawable(drawable)
    }

    // 设置非空图片时关闭默认头像占位
    override fun setImageDrawable(drawable: Drawable?) {
        // Setting null leaves the flag unchanged, so clearing the image does not turn off the
        // placeholder.
        if (drawable != null) {
            enableDefaultAvatar = false
        }
        super.setImageDrawable(drawable)
    }
}
