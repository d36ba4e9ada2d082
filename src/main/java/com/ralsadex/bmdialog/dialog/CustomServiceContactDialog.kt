/*
 * Shows a list of customer service contacts that are read from the fragment's arguments. Tapping a
 * contact either opens the phone dialer or routes to a web page, and then the dialog closes. The
 * Cancel button also closes it, but taps that come too fast after the previous one are ignored.
 * Because the contacts live in the arguments Bundle, they are still there when the fragment is
 * recreated through the no-argument constructor.
 */
package com.ralsadex.bmdialog.dialog

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.WindowManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.ralsadex.bmcomm.bean.CustomServiceBean
import com.ralsadex.bmdialog.CustomServiceContactAdapter
import com.ralsadex.bmdialog.R
import com.ralsadex.bmdialog.comm.BaseDialogFragment
import com.ralsadex.bmdialog.databinding.DialogCustomServiceContactBinding
import com.ralsadex.libbaseui.utils.ClickUtils
import com.ralsadex.librouter.TclRouter

/**
 * The constructor is public so the framework can recreate the fragment; callers should create
 * instances through newInstance or getInstance, which put the contacts into the arguments Bundle.
 */
class CustomServiceContactDialog constructor() : BaseDialogFragment<DialogCustomServiceContactBinding>(){

    private lateinit var adapter: CustomServiceContactAdapter

    override fun initBinding() {
        adapter = CustomServiceContactAdapter()
        binding.rvContainer.layoutManager = LinearLayoutManager(requireContext())
        binding.rvContainer.adapter = adapter
        // A type of 0 treats value as a phone number for ACTION_DIAL, which only opens the dialer
        // with the number filled in. A type of 1 passes value as the "url" extra to the
        // "/uikit/web" route. Any other type does nothing, but the dialog is still dismissed.
        adapter.setOnItemClickListener { position, bean ->
            if (bean.type == 0) {
                val intent = Intent()
                intent.action = Intent.ACTION_DIAL
                val data = Uri.parse("tel:${bean.value}")
                intent.data = data
                startActivity(intent)
            } else if (bean.type == 1) {
                TclRouter.getInstance().build("/uikit/web")
                    .withString("url", bean.value)
                    .navigation()
            }
            // This runs after startActivity or navigation. Allowing state loss keeps the dismiss
            // from throwing if the host's state has already been saved.
            dismissAllowingStateLoss()
        }
        // If the arguments or the array are missing, the list stays empty. filterIsInstance drops
        // any element that is not a CustomServiceBean.
        arguments?.getParcelableArray(KEY_CONTACT)?.let {
            adapter.addDataList(it.filterIsInstance<CustomServiceBean>())
        }
        binding.tvCancel.setOnClickListener {
            if (ClickUtils.isFastClick()) return@setOnClickListener
            dismissAllowingStateLoss()
        }
    }

    override fun initLayoutParams(): WindowManager.LayoutParams {
        // The window may be null here, and then no animation is set. The returned params still
        // come from setBottomHeightLp.
        dialog.window?.attributes?.windowAnimations = R.style.ActionSheetDialogAnimation
        return super.setBottomHeightLp(0)
    }

    companion object {

        private const val KEY_CONTACT = "key_contact"

        /**
         * Stores the array in the arguments so it survives recreation. Use this instead of setting
         * fields on the instance.
         */
        fun newInstance(contacts: Array<CustomServiceBean>): CustomServiceContactDialog {
            val fragment = CustomServiceContactDialog()
            val bundle = Bundle()
            bundle.putParcelableArray(KEY_CONTACT, contacts)
            fragment.arguments = bundle
            return fragment
        }

        @JvmStatic
        fun getInstance(beans: Array<CustomServiceBean>): CustomServiceContactDialog {
            return newInstance(beans)
        }
    }
}
