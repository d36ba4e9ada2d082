/*
 * Declares a list-row view bound through NcViewListItemBinding, adding only two constructors that
 * pass straight to BaseViewGroup.
 */
package com.ralsadex.notificationctrl.ui

import android.content.Context
import android.util.AttributeSet

import com.ralsadex.bmcomm.base.BaseViewGroup
import com.ralsadex.notificationctrl.databinding.NcViewListItemBinding

internal class DeviceListItemView : BaseViewGroup<NcViewListItemBinding> {

    constructor(context: Context) : super(context)

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet)
}
