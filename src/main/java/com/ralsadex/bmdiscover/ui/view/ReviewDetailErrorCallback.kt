/*
 * A LoadSir error page for review details that has a refresh button and a back button. Refresh
 * posts the grandparent view group to LoadsirViewModel.reloadLiveData, scoped to the fragment if
 * one is found, otherwise to the activity. Back posts "title_back" to the activity's
 * TitleClickViewModel. Subclasses call super.onAttach and can replace either listener afterward.
 */
package com.ralsadex.bmdiscover.ui.view

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import com.kingja.loadsir.callback.Callback
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.ralsadex.bmbase.viewmodel.LoadsirViewModel
import com.ralsadex.bmdiscover.R
import com.ralsadex.bmdiscover.viewmodel.TitleClickViewModel

open class ReviewDetailErrorCallback : Callback() {

    override fun onCreateView(): Int {
        return R.layout.callback_review_detail_error
    }

    override fun onAttach(context: Context?, view: View?) {
        super.onAttach(context, view)
        view?.run {
            findViewById<TextView>(R.id.tv_refresh)?.setOnClickListener {
                // Inside run, this is the callback view itself; that view, not the clicked button,
                // is the one whose grandparent is reloaded.
                onRefreshClick(this, context, it)
            }
        }
        // The cast requires onAttach to receive a FragmentActivity context. The activity-scoped
        // model is shared with whoever observes title clicks.
        val activity = context as FragmentActivity
        val model = ViewModelProvider(activity).get(TitleClickViewModel::class.java)
        view?.run {
            findViewById<ImageView>(R.id.iv_back)?.setOnClickListener {
                onBackClick(model,it)
            }
        }
    }

    companion object {

        private fun onRefreshClick(view: View, context: Context?, clickView: View) {
            // Only a ViewGroup grandparent is posted. If it is not one, the click is still
            // tracked, but nothing reloads.
            val position = view.parent.parent
            val parent: ViewGroup? = if (position is ViewGroup) {
                position
            } else {
                null
            }
            parent?.run {
                try {
                    // FragmentManager.findFragment throws when the view is not hosted in a
                    // fragment; the catch then uses the activity scope instead.
                    val fragment = FragmentManager.findFragment<Fragment>(view)
                    ViewModelProvider(fragment).get(LoadsirViewModel::class.java).reloadLiveData.value =
                        parent
                } catch (e: Exception) {
                    val activity = context as FragmentActivity
                    ViewModelProvider(activity).get(LoadsirViewModel::class.java).reloadLiveData.value =
                        parent
                }
            }

            SensorsDataAutoTrackHelper.trackViewOnClick(clickView)
        }

        private fun onBackClick(titleClickViewModel: TitleClickViewModel,view: View) {
            // Observers of this LiveData act on this exact string value.
            titleClickViewModel.liveData.value="title_back"
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
    }
}
