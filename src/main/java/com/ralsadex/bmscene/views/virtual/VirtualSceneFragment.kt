/*
 * Shows one virtual scene as a still preview and an animation view that plays on tap. newInstance
 * stores the scene in the arguments, and loadData reads it back. loadData then loads the first
 * scenePicture URL into the preview with Glide and gives the same URL to the animation view.
 * Tapping the preview shows the animation view and starts playback. ResourceCallback hides the
 * preview 300 ms after playback is ready and, on completion, reports the scene name to the shared
 * operator view model. isShowIng is true only between onResume and onPause, and it gates the
 * retry, setting and completion reactions. This way only the resumed page responds.
 */
package com.ralsadex.bmscene.views.virtual

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.ralsadex.bmcomm.base.BaseDataBindingFragment
import com.ralsadex.bmcomm.utils.gone
import com.ralsadex.bmcomm.utils.visible
import com.ralsadex.bmscene.R
import com.ralsadex.bmscene.databinding.VirtualSceneAnimationBinding
import com.ralsadex.bmscene.entitys.VirtualSceneBean
import com.ralsadex.bmscene.viewmodel.VirtualSceneOperatorViewModel
import com.ralsadex.bmscene.widgets.VirtualSceneAnimView
import com.ralsadex.liblog.TLog
import com.ralsadex.librouter.TclRouter
import app.drawable2.PlaceholderDrawable

class VirtualSceneFragment :BaseDataBindingFragment<VirtualSceneAnimationBinding>(){

    private var virtualSceneBean : VirtualSceneBean? = null
    private var mOperatorViewModel : VirtualSceneOperatorViewModel? = null
    /**
     * Set in onResume and cleared in onPause; other pages that also observe the shared operator
     * LiveData ignore events while this flag is false.
     */
    var isShowIng = false

    companion object {
        const val TAG = "VirtualSceneFragment"

        @JvmStatic
        fun newInstance(virtualSceneBean: VirtualSceneBean): VirtualSceneFragment {
            val fragment = VirtualSceneFragment()
            // Sized for the single "virtual_scene" entry that loadData reads back.
            val bundle = Bundle(1)
            bundle.putParcelable("virtual_scene",virtualSceneBean)
            fragment.setArguments(bundle)
            return fragment
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_virtual_scene
    }

    /**
     * Runs the delayed preview hide on the main thread; onPause removes any pending posts.
     */
    private val mUiHandler: Handler = Handler(Looper.getMainLooper())

    override fun initBinding() {

        showSuccess()
        mBinding.setHandler(EventHandler())
        mBinding.videoPreview.setOnClickListener {
            // The callback is attached again on every tap, before showMedia starts playback.
            mBinding.virtualSceneAnimView.setResourceCallback(ResourceCallback(this))
            mBinding.virtualSceneAnimView.visible()
            mBinding.virtualSceneAnimView.showMedia(false)
        }
    }

    override fun initViewModel() {
        //虚拟场景控制操作模型
        mOperatorViewModel = activityViewModelProvider.get(
            VirtualSceneOperatorViewModel::class.java)
        // Only the resumed page replays, even though every page observes the same retry LiveData.
        mOperatorViewModel?.retryLiveData?.observe(this){
            if (it && isShowIng) {
                mBinding.virtualSceneAnimView.replayVideo()
            }
        }
        mOperatorViewModel?.settingLiveData?.observe(this){
            if (it && isShowIng) {
                // Passes recommendSceneId, which is null if no bean was loaded.
                TclRouter.getInstance().build("/scene/virtualRecommendDetail")
                    .withString("sceneId", virtualSceneBean?.recommendSceneId)
                    .navigation()
            }
        }
    }

    @SuppressLint("CheckResult")
    override fun loadData() {
        // The bean is read here, so the completion and setting reactions only see a scene after
        // loadData has run.
        virtualSceneBean = arguments?.getParcelable<VirtualSceneBean>("virtual_scene")
        virtualSceneBean?.also {
            it.scenePicture?.also { urls->
                val path = urls.firstOrNull() ?: return
                val options = RequestOptions()
                // frame(0) asks Glide for the frame at time zero, so a video URL shows its first
                // frame as the still.
                options.skipMemoryCache(false)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .frame(0)

                Glide.with(this)
                    .load(path)
                    .apply(options)
                    .placeholder(PlaceholderDrawable(context))
                    .into(mBinding.videoPreview)
                // The animation view plays the same URL whose frame is shown in the preview.
                mBinding.virtualSceneAnimView.setDataSource(path)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

    override fun onDetach() {
        super.onDetach()
    }


    override fun onPause() {
        super.onPause()
        // Pauses the animation and shows the preview again; clearing the handler cancels a pending
        // 300 ms hide, so the preview stays up.
        resetAnimState()
        isShowIng = false
        mUiHandler.removeCallbacksAndMessages(null)
    }

    override fun onResume() {
        super.onResume()
        isShowIng = true
    }

    override fun onStop() {
        super.onStop()
    }

    inner class EventHandler {

    }

    /**
     * Keeps a direct reference to the fragment so it can reach its binding, handler and view
     * model.
     */
    private class ResourceCallback(
        private val fragment: VirtualSceneFragment
    ) : VirtualSceneAnimView.PlaybackCallback {
        override fun onReady() {
            TLog.d(TAG, "hide videoPreView")
            // The preview stays over the player for 300 ms after onReady and is then hidden.
            fragment.mUiHandler.postDelayed({
                fragment.mBinding.videoPreview.gone()
            }, 300)
        }

        override fun onComplete() {
            //播放器状态必须是可以展示的才能
            if (fragment.isShowIng) {
                TLog.d(TAG, "play finish")
                // The activity observes this value and resets its operator buttons for the named
                // scene.
                fragment.mOperatorViewModel?.playCompletedSceneNameLiveData?.value =
                    fragment.virtualSceneBean?.sceneName
            }
        }
    }

    /**
     * Brings back the still preview, so the page shows the image again when it is next resumed.
     */
    private fun resetAnimState(){
        mBinding.virtualSceneAnimView.pauseIfVisible()
        mBinding.videoPreview.visible()
    }
}
