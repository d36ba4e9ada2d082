/*
 * 添加情景到首页 popup whose only behaviour is closing itself when the close icon is tapped. It is sized
 * through setCenterWH and opened through the static show helper under the class's simple-name tag.
 */
package com.ralsadex.bmscene.views.scene

import android.view.WindowManager
import androidx.fragment.app.FragmentManager
import com.ralsadex.bmdialog.comm.BaseDataBindingDialogFragment
import com.ralsadex.bmscene.R
import com.ralsadex.bmscene.databinding.AddSceneToHomeFragmentBinding

/**
 * @desc 添加情景到首页弹窗
 */
class AddSceneToHomeFragment : BaseDataBindingDialogFragment<AddSceneToHomeFragmentBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.add_scene_to_home_fragment
    }

    override fun initBinding() {
        binding.ivClose.setOnClickListener {
            dismiss()
        }
    }

    override fun initLayoutParams(): WindowManager.LayoutParams {
        // The same value is passed for both width and height.
        val size = 0
        return setCenterWH(size, size)
    }

    companion object {

        private val TAG = AddSceneToHomeFragment::class.java.simpleName

        /**
         * No arguments are set, so the dialog's content comes entirely from its layout.
         */
        fun show(fragmentManager: FragmentManager) {
            val projectFragment = AddSceneToHomeFragment()
            projectFragment.priority = -1
            projectFragment.show(fragmentManager, TAG)
        }
    }
}
