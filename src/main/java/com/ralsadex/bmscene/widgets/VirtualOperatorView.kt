/*
 * Displays a virtual scene's name, description and a blurred preview picture, with retry and
 * settings buttons. Clicks on those buttons post true into LiveData on the view model supplied to
 * bind. bind fills the texts, starts a Glide load of the first picture with a blur transformation,
 * and then decides the retry button's visibility. markUrlHandled records strings in handledUrls;
 * bind checks that set against the scene name. Clicks before the first bind do nothing, because
 * the view model is still null.
 */
package com.ralsadex.bmscene.widgets

import android.app.Activity
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import ui.drawable.PlaceholderDrawable
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.ralsadex.bmcomm.ui.view.BaseWidget
import com.ralsadex.bmcomm.utils.BlurTransformation
import com.ralsadex.bmcomm.utils.setGone
import com.ralsadex.bmcomm.utils.setVisible
import com.ralsadex.bmscene.R
import com.ralsadex.bmscene.databinding.VirtualSceneOperatorBinding
import com.ralsadex.bmscene.entitys.VirtualSceneBean
import com.ralsadex.bmscene.viewmodel.VirtualSceneOperatorViewModel

class VirtualOperatorView : BaseWidget<VirtualSceneOperatorBinding> {

    private var viewModel: VirtualSceneOperatorViewModel? = null
    /**
     * Strings recorded by markUrlHandled; hideRetryIfHandled looks scene names up in it.
     */
    private val handledUrls = HashSet<String>()

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun getLayoutId(): Int {
        return R.layout.scene_virtual_operator_layout
    }

    override fun initData() {
        // Both handlers use safe calls, so a click with no bound view model is ignored.
        mBinding.textRetry.setOnClickListener {
            viewModel?.retryLiveData?.value = true
        }
        mBinding.textSettings.setOnClickListener {
            viewModel?.settingLiveData?.value = true
        }
    }

    override fun initEvent() {

    }

    /**
     * A null scene leaves the previous texts and image in place but still swaps the view model.
     */
    fun bind(scene: VirtualSceneBean?, viewModel: VirtualSceneOperatorViewModel) {
        if (scene != null) {
            mBinding.textSceneName.text = scene.sceneName
            mBinding.textNote.text = scene.sceneDesc
            // Only the first picture is used; getOrNull turns an empty or null list into null,
            // which skips the load.
            loadBlurBackground(scene.scenePicture?.getOrNull(0))
            // Retry is hidden first and then shown again only for a name in handledUrls, so each
            // bind decides its visibility from scratch.
            mBinding.textRetry.setGone()
            hideRetryIfHandled(scene.sceneName)
        }
        this.viewModel = viewModel
    }

    private fun loadBlurBackground(previewPath: String?) {

        // Glide refuses to start a load for a destroyed Activity, so that case is skipped; a
        // context that is not an Activity always loads.
        if (previewPath != null && (context !is Activity || !(context as Activity).isDestroyed)) {
            Glide.with(context)
                .load(previewPath)
                .placeholder(PlaceholderDrawable(context))
                .listener(ImageLoadListener())
                .skipMemoryCache(false)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .apply(RequestOptions.bitmapTransform(BlurTransformation(context, 25, 25)))
                .into(mBinding.ivBlur)
        }
    }


    /**
     * A null path is ignored. The first time a path is recorded, the retry button is shown. Later
     * calls with the same path change nothing.
     */
    fun markUrlHandled(previewPath: String?) {
        previewPath ?: return
        if (!handledUrls.contains(previewPath)) {
            mBinding.textRetry.setVisible()
            handledUrls.add(previewPath)
        }
    }

    private fun hideRetryIfHandled(sceneName: String?) {
        if (sceneName != null && handledUrls.contains(sceneName)) {
            mBinding.textRetry.setVisible()
        }
    }

    /**
     * Returning false from both callbacks leaves Glide's default handling in place, so the image
     * or error state is still applied to the target.
     */
    class ImageLoadListener() : RequestListener<Drawable?> {
        override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable?>?, isFirstResource: Boolean): Boolean {
            return false
        }

        override fun onResourceReady(
            resource: Drawable?,
            model: Any?,
            target: Target<Drawable?>?,
            dataSource: DataSource?,
            isFirstResource: Boolean
        ): Boolean {
            return false
        }
    }

}
