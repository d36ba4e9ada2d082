/*
 * Result dialog for a warranty card, created through newInstance with an image string and a result
 * state, both kept in the fragment arguments. initBinding reads them back, loads the image and
 * picks the success or audit layout. Each of its three buttons runs its optional callback and then
 * dismisses.
 */
package com.ralsadex.bmservice2.ui.dialog

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import com.ralsadex.bmdialog.comm.BaseDataBindingDialogFragment
import com.ralsadex.bmservice2.R
import com.ralsadex.bmservice2.databinding.DialogWarrantyCardSuccessBinding
import com.ralsadex.libbaseui.utils.PxConvert

class WarrantyCardResultDialog : BaseDataBindingDialogFragment<DialogWarrantyCardSuccessBinding>() {

    /**
     * These callbacks live only in fields, not in the arguments, so a dialog rebuilt by the system
     * has them null and its buttons just dismiss.
     */
    var iKnowUnit: (() -> Unit)? = null
    var checkDetailUnit: (() -> Unit)? = null
    var auditIKnowUnit: (() -> Unit)? = null
    override fun getLayoutId(): Int = R.layout.dialog_warranty_card_success

    private var imageString: String = ""
    private var resultState: String = ""

    companion object {
        const val RESULT_SUCCESS = "resultSuccess"
        const val RESULT_REVIEW = "resultReview"

        private const val IMAGE_STRING = "imageString"
        private const val RESULT_STATE = "resultState"
        /**
         * @param resultState str resultSuccess/resultReview
         */
        fun newInstance(imageString: String, resultState: String): WarrantyCardResultDialog {
            val warrantyCardResultDialog = WarrantyCardResultDialog()
            val bundle = Bundle()
            bundle.putString(IMAGE_STRING, imageString)
            bundle.putString(RESULT_STATE, resultState)
            warrantyCardResultDialog.arguments = bundle
            return warrantyCardResultDialog
        }
    }

    override fun initBinding() {
        imageString = arguments?.getString(IMAGE_STRING) ?: ""
        binding.ivImage.loadImage(imageString, null)
        resultState = arguments?.getString(RESULT_STATE) ?: ""
        // Only an exact RESULT_SUCCESS shows the success block. RESULT_REVIEW, an empty string or
        // any other value takes the else branch, which keeps the layout's default visibility and
        // calls canceledOnTouchOutside.
        if (resultState == RESULT_SUCCESS) {
            binding.clGetSuccess.visibility = View.VISIBLE
            binding.clAudit.visibility = View.GONE
        } else{
            canceledOnTouchOutside()
        }
        binding.tvCheckDetail.setOnClickListener {
            checkDetailUnit?.let { it() }
            dismiss()
        }
        binding.tvIKnow.setOnClickListener {
            iKnowUnit?.let { it() }
            dismiss()
        }
        binding.tvAuditIKnow.setOnClickListener {
            auditIKnowUnit?.let { it() }
            dismiss()
        }
    }

    override fun initLayoutParams(): WindowManager.LayoutParams {
        // Width is 303dp in pixels; the height argument is passed as 0.
        return setCenterWH(
            PxConvert.dp2px(303f),
            0
        )
    }

}
