/*
 * Shows a soundbar source-selection list in a dialog fragment and reports which entry matches the
 * current command id. At layout time convertView picks a fixed list of title/id beans by testing
 * mPk against SoundbarCommonUtils checks. It hands that list to an IotSourceListAdapter together
 * with mCommandId and any stored click listener, and wires the cancel button and rl_content to
 * dismiss. setCommand and setItemClickListener can run before or after the view is built: each
 * stores its value in a field that convertView applies later, and forwards it to the adapter at
 * once if one exists.
 */
package com.obratix.view.dialog

import android.view.View
import android.widget.Button
import android.widget.RelativeLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obratix.R
import com.obratix.adapter.IotSourceListAdapter
import com.obratix.base.IotBaseDialogFragment
import com.obratix.base.ViewFinder
import com.obratix.repository.bean.IotSoundBarSourceBean
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.ralsadex.bmiotcommon.utils.SoundbarCommonUtils

class IotP9SourceDialog(private val mPk: String?) : IotBaseDialogFragment() {

    /**
     * Command ids shared by every source list below. getCurrentTextInfo matches mCommandId against
     * them, and 0, the field's default, matches none of them.
     */
    companion object {
        const val SOURCE_HDMI_EARC = 1
        const val SOURCE_OPTICAL = 2
        const val SOURCE_AUX = 3
        const val SOURCE_USB = 4
        const val SOURCE_BLUETOOTH = 5
        const val SOURCE_HDMI1 = 6
        const val SOURCE_HDMI2 = 7
        const val SOURCE_WIFI = 8
    }

    var mAdapter: IotSourceListAdapter? = null
    private var mLis: IotSourceListAdapter.SourceItemClickListener? = null
    var mCommandId = 0

    /**
     * Filled by convertView and null until the view is built, which makes getCurrentTextInfo
     * return an empty string.
     */
    var list : java.util.ArrayList<IotSoundBarSourceBean>? = null

    override fun setUpLayoutId(): Int {
        return R.layout.dialog_soundbar_source_select
    }

    override fun convertView(viewFinder: ViewFinder?, fragment: IotBaseDialogFragment?) {
        val btnCancel = viewFinder?.findView<Button>(R.id.btn_cancel)
        btnCancel?.setOnClickListener(BtnCancelClickListener(btnCancel, 800L, this))

        val rv = viewFinder?.findView<RecyclerView>(R.id.rv)
        rv?.let {
            it.layoutManager = LinearLayoutManager(requireContext())
        }
        mAdapter = IotSourceListAdapter(requireContext())
        mAdapter!!.setCommandId(mCommandId)
        rv?.adapter = mAdapter
        // This local shadows the list property, so the assignment after the branches is what lets
        // getCurrentTextInfo see the chosen entries.
        val list : java.util.ArrayList<IotSoundBarSourceBean>
        // The first matching check wins, so the order of these checks decides the list for a key
        // that more than one check would accept. A null mPk is passed as it is to every check, and
        // if none accepts it the final else list of six sources is used.
        if (SoundbarCommonUtils.isSBarS(mPk)){
            list = arrayListOf(
                IotSoundBarSourceBean("HDMI eARC",SOURCE_HDMI_EARC),
                IotSoundBarSourceBean("Optical",SOURCE_OPTICAL),
                IotSoundBarSourceBean("AUX",SOURCE_AUX),
                IotSoundBarSourceBean("USB",SOURCE_USB),
                IotSoundBarSourceBean("Bluetooth",SOURCE_BLUETOOTH),
            )
        } else if (SoundbarCommonUtils.isSBarQ85Pro(mPk)){
            list = arrayListOf(
                IotSoundBarSourceBean("HDMI eARC",SOURCE_HDMI_EARC),
                IotSoundBarSourceBean("Optical",SOURCE_OPTICAL),
                IotSoundBarSourceBean("USB",SOURCE_USB),
                IotSoundBarSourceBean("Bluetooth",SOURCE_BLUETOOTH),
                IotSoundBarSourceBean("HDMI IN1",SOURCE_HDMI1),
                IotSoundBarSourceBean("HDMI IN2",SOURCE_HDMI2),
            )
        } else if (SoundbarCommonUtils.isSBarQ(mPk)){
            list = arrayListOf(
                IotSoundBarSourceBean("HDMI eARC",SOURCE_HDMI_EARC),
                IotSoundBarSourceBean("Optical",SOURCE_OPTICAL),
                IotSoundBarSourceBean("USB",SOURCE_USB),
                IotSoundBarSourceBean("Bluetooth",SOURCE_BLUETOOTH),
                IotSoundBarSourceBean("HDMI IN",SOURCE_HDMI1),
            )
        } else if (SoundbarCommonUtils.isSBarA65K(mPk)){
            // Titles differ between branches for the same id, so getCurrentTextInfo can return a
            // different string for one command depending on mPk.
            list = arrayListOf(
                IotSoundBarSourceBean("USB",SOURCE_USB),
                IotSoundBarSourceBean("HDMI eARC",SOURCE_HDMI_EARC),
                IotSoundBarSourceBean("蓝牙",SOURCE_BLUETOOTH),
            )
        } else if (SoundbarCommonUtils.isSBarS60K(mPk)){
            list = arrayListOf(
                IotSoundBarSourceBean("HDMI eARC",SOURCE_HDMI_EARC),
                IotSoundBarSourceBean("AUX",SOURCE_AUX),
                IotSoundBarSourceBean("USB",SOURCE_USB),
                IotSoundBarSourceBean("蓝牙",SOURCE_BLUETOOTH),
                IotSoundBarSourceBean("Optical",SOURCE_OPTICAL),
            )
        } else if (SoundbarCommonUtils.isSBarS65K(mPk)){
            list = arrayListOf(
                IotSoundBarSourceBean("HDMI eARC",SOURCE_HDMI_EARC),
                IotSoundBarSourceBean("Optical",SOURCE_OPTICAL),
                IotSoundBarSourceBean("USB",SOURCE_USB),
                IotSoundBarSourceBean("蓝牙",SOURCE_BLUETOOTH),
                IotSoundBarSourceBean("HDMI IN",SOURCE_HDMI1),
            )
        } else {
            // Example: with mCommandId 7 this default list makes getCurrentTextInfo return
            // "HDMI2", while the isSBarS list has no id 7 and yields "Unknown".
            list = arrayListOf(
                IotSoundBarSourceBean("HDMI1",SOURCE_HDMI1),
                IotSoundBarSourceBean("HDMI2",SOURCE_HDMI2),
                IotSoundBarSourceBean("HDMI eARC",SOURCE_HDMI_EARC),
                IotSoundBarSourceBean("Optical",SOURCE_OPTICAL),
                IotSoundBarSourceBean("Bluetooth",SOURCE_BLUETOOTH),
                IotSoundBarSourceBean("USB",SOURCE_USB),
            )
        }

        this.list = list
        mAdapter?.setData(list)
        // Applies a listener that was registered through setItemClickListener before the view
        // existed.
        if (null != mLis) {
            mAdapter?.setItemClickListener(mLis!!)
        }
        val rlContent = viewFinder?.findView<RelativeLayout>(R.id.rl_content)
        rlContent!!.setOnClickListener(ContentClickListener(rlContent, 800L, this))
    }

    // Dismisses the dialog and blocks repeated clicks until the timeout has passed
    private class BtnCancelClickListener(private val view: View, private val clickTimeout: Long, private val dialog: IotP9SourceDialog): View.OnClickListener {

        private class BtnCancelReenableRunnable(private val btnCancel: View):Runnable{
            override fun run() {
                btnCancel.isClickable = true
            }
        }
        @SensorsDataInstrumented
        override fun onClick(v: View?) {
            // Turned off before dismissing so a second tap within clickTimeout (800 ms as created
            // in convertView) is ignored; the posted runnable turns it back on.
            view.isClickable = false
            dialog.dismiss()
            view.postDelayed(BtnCancelReenableRunnable(view), clickTimeout)
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
    }

    // Dismisses the dialog and blocks repeated clicks until the timeout has passed
    private class ContentClickListener(private val view: View, private val clickTimeout: Long, private val dialog: IotP9SourceDialog): View.OnClickListener {

        private class ContentReenableRunnable(private val rlContent: View):Runnable{
            override fun run() {
                rlContent.isClickable = true
            }
        }

        @SensorsDataInstrumented
        override fun onClick(v: View?) {
            view.isClickable = false
            dialog.dismiss()
            view.postDelayed(ContentReenableRunnable(view), clickTimeout)
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
    }

    /**
     * Returns the title of the first entry whose id equals mCommandId, scanning in list order. It
     * returns an empty string before convertView has set the list, and "Unknown" when no entry
     * matches; a null title becomes an empty string.
     */
    fun getCurrentTextInfo() : String{
        if (null == list) return ""
        list!!.forEach {
            if (it.commandId == mCommandId) {
                return it.title.orEmpty()
            }
        }
        return "Unknown"
    }

    /**
     * Changes the stored id first so a later convertView uses it, then updates the adapter if it
     * has already been created.
     */
    fun setCommand(cmoId: Int) {
        mCommandId = cmoId
        mAdapter?.setCommandId(cmoId)
    }

    /**
     * Stores the listener for convertView to apply and, when the adapter already exists, hands it
     * over right away.
     */
    fun setItemClickListener(lis: IotSourceListAdapter.SourceItemClickListener) {
        mLis = lis
        mAdapter?.setItemClickListener(mLis!!)
    }
}
