/*
 * Drives a music login flow for one device from a React Native screen. When built with an
 * AppCompatActivity, it takes an activity-scoped MusicLoginViewModel, observes fetchTokenSuccess,
 * and ties an event listener to the activity lifecycle. jumpToQQMusic navigates straight to
 * /qqMusic/main when a stored open id and token are both valid. Otherwise it shows a progress
 * dialog and asks the view model to fetch them. A successful fetch navigates, and a failed one
 * opens the login dialog; a later token-sent event navigates only while that dialog is showing.
 */
package com.ralsadex.bmreact.device.rnpackage.devcontrolpackage

import android.app.Activity
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import app.dialog2.SubmitDialog
import com.ralsadex.bmdb.iot.entities.Device
import com.ralsadex.bmiotcommon.event.DefaultEventTransListener
import com.ralsadex.bmiotcommon.event.EventTransManager
import com.ralsadex.bmiotcommon.utils.MusicUtils
import com.ralsadex.bmmusic.view.dialog.QQMusicLoginDialog
import com.ralsadex.bmmusic.viewmodel.MusicLoginViewModel
import com.ralsadex.libbaseui.utils.AppContextHolder
import com.ralsadex.libbaseui.utils.StringCheckUtils
import com.ralsadex.libbaseui.utils.ThreadUtils2
import com.ralsadex.liblog.TLog
import com.ralsadex.librouter.TclRouter

class RnQQMusicManager(val activity: Activity?, val device: Device?) {

    companion object {
        private const val TAG = "RnQQMusicManager"
    }

    /**
     * Lazy, so the dialog is built from the activity only on first use.
     */
    private val submitDialog: SubmitDialog by lazy {
        SubmitDialog(activity, "", false)
    }

    private val qqMusicLoginDialog: QQMusicLoginDialog by lazy {
        QQMusicLoginDialog()
    }

    private val eventTransListener = object  : DefaultEventTransListener() {


        // The isShowing check ignores token events unless the login dialog is open.
        override fun qqMusicSendToken(result: Boolean) {
            TLog.i(TAG, "qqMusicSendToken:$result")
            if (result && qqMusicLoginDialog.isShowing()) {
                jumpToQQMusicMain(device)
            }
        }
    }

    /**
     * Stays null for any activity that is not an AppCompatActivity, so jumpToQQMusic then only
     * shows the progress dialog.
     */
    private var viewModel: MusicLoginViewModel? = null

    private fun jumpToQQMusicMain(device: Device?) {
        TLog.i(TAG, "jumpToQQMusicMain")
        TclRouter.getInstance()
            .build("/qqMusic/main")
            .withString("deviceId", device?.deviceId)
            .navigation()
    }

    init {
        if (activity is AppCompatActivity)  {
            // Keyed on the activity's viewModelStore, so every manager built for this activity
            // shares one instance.
            viewModel = getActivityViewModelProvider(activity)[MusicLoginViewModel::class.java]
            viewModel?.init(activity)
            // Clearing all of this activity's observers first keeps a second manager on the same
            // activity from stacking observers and navigating twice per result.
            viewModel?.fetchTokenSuccess?.removeObservers(activity)
            viewModel?.fetchTokenSuccess?.observe(activity) {
                TLog.i(TAG, "fetchTokenSuccess:$it")
                // Hides the progress dialog that jumpToQQMusic shows before fetching.
                submitDialog.hideDialog()
                if (it == true)  {
                    jumpToQQMusicMain(device)
                } else {
                    showDialog(activity)
                }
            }
            // An observer added after the activity is created still receives onCreate at once, so
            // the listener is registered immediately, and it is unregistered on destroy.
            activity.lifecycle.addObserver(object : DefaultLifecycleObserver{
                override fun onCreate(owner: LifecycleOwner) {
                    TLog.i(TAG, "onCreate")
                    EventTransManager.getInstance().registerListener(eventTransListener)
                }

                override fun onDestroy(owner: LifecycleOwner) {
                    TLog.i(TAG, "onDestroy")
                    EventTransManager.getInstance().unRegisterListener(eventTransListener)
                }
            })
        }
    }

    private fun showDialog(activity: AppCompatActivity) {
        qqMusicLoginDialog.show(activity.supportFragmentManager, "musicLoginDialog")
    }

    fun getActivityViewModelProvider(activity: AppCompatActivity): ViewModelProvider {
        return ViewModelProvider(
            activity.viewModelStore,
            ViewModelProvider.AndroidViewModelFactory.getInstance(AppContextHolder.getApplication())
        )
    }

    fun jumpToQQMusic() {
        ThreadUtils2.runOnMainThread({
            // Needs at least two entries: index 0 is the open id and index 1 is the token.
            val openIdAndToken: Array<String> = MusicUtils.getOpenIdAndToken()
            if (StringCheckUtils.isValidString(openIdAndToken[0]) &&
                StringCheckUtils.isValidString(openIdAndToken[1])
            ) {
                jumpToQQMusicMain(device)
            } else {
                submitDialog.showDialog()
                viewModel?.getOpenIdAndTokenForAI()
            }
        })
    }
}
