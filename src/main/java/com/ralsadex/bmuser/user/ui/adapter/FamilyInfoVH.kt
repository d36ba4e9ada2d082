/*
 * Binds one family row: shows the family name, shows the check mark only for the selected family,
 * and passes taps on the row to the callback given at construction.
 */
package com.ralsadex.bmuser.user.ui.adapter

import android.view.View
import com.ralsadex.bmuser.databinding.ItemFamilyInfoBinding
import com.ralsadex.bmuser.user.model.bean.FamilyInfo
import com.ralsadex.libbaseui.base.BaseViewBindingVH

class FamilyInfoVH(
    binding: ItemFamilyInfoBinding,
    val callback: (position: Int, familyInfo: FamilyInfo) -> Unit
) : BaseViewBindingVH<FamilyInfo, ItemFamilyInfoBinding>(binding) {
    override fun bindUI(bean: FamilyInfo, position: Int, extra: Int) {
        binding.apply {
            familyName.text = bean.familyName
            ivSelect.visibility = if (bean.isSelected) View.VISIBLE else View.GONE
            root.setOnClickListener {
                // Taps are dropped for rows without an id and for the row already selected, so the
                // callback only sees a switch to a different family that has an id; the position
                // passed is the one from bind time.
                if (bean.familyId.isNullOrEmpty()) {
                    return@setOnClickListener
                }
                if (bean.isSelected) {
                    return@setOnClickListener
                }
                callback(position, bean)
            }
        }
    }
}
