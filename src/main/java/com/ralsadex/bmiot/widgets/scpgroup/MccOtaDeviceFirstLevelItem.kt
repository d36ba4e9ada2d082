/*
 * Renders the top-level row of the OTA device tree: a group name, its child count, an expand arrow
 * and one of three exclusive status views (upgrade-all button, upgrading label, newest-version
 * label). The row starts expanded. Its children are built from the group data's children list by
 * the tree library's item factory, with this item as their parent. Taps on the upgrade-all button
 * go to the item manager's element click listener, tagged with
 * FIRST_ITEM_UPGRADE_ALL_ELEMENT_TYPE, so the host decides what upgrading does.
 */
package com.ralsadex.bmiot.widgets.scpgroup

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.Keep

import com.baozi.treerecyclerview.base.ViewHolder
import com.baozi.treerecyclerview.item.TreeItem
import com.baozi.treerecyclerview.item.TreeItemGroup
import com.ralsadex.bmiot.R

import com.baozi.treerecyclerview.factory.ItemHelperFactory

@Keep
class MccOtaDeviceFirstLevelItem : TreeItemGroup<MccFirstOtaLevelGroup>() {

    /**
     * Returned by isCanExpand; it starts true and only setCanExpand changes it.
     */
    private var canExpand: Boolean = true

    init {
        // Groups begin expanded, so their children show on first display and the arrow starts with
        // the up icon.
        isExpand = true
    }

    override fun getLayoutId(): Int {
        return R.layout.item_ota_device_group_first
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {

        val tvDeviceName: TextView = viewHolder.itemView.findViewById(R.id.tv_device_name)!!
        val tvSubDeviceCount: TextView = viewHolder.itemView.findViewById(R.id.tv_sub_device_count)!!
        val ivExpand: ImageView = viewHolder.itemView.findViewById(R.id.iv_expand)!!
        val tvUpgradeBtn: TextView = viewHolder.itemView.findViewById(R.id.tv_upgrade_btn)!!
        val tvNewestVersion: TextView = viewHolder.itemView.findViewById(R.id.tv_gateway_newest_version)!!
        val tvUpgrading: TextView = viewHolder.itemView.findViewById(R.id.tv_upgrading)!!
        //  是否升级中
        //  是否所有子集可一键升级
        data?.apply {
            tvDeviceName.text = this.deviceName
            // The count is this item's own childCount rather than a field of the group data.
            tvSubDeviceCount.text = tvSubDeviceCount.resources.getString(
                R.string.iot_ota_format_device_count,
                this@MccOtaDeviceFirstLevelItem.childCount
            )
            // The checks run in priority order: all-newest wins over all-upgrading, and every
            // other state, whether or not hasUpgradeItem is set, shows the upgrade-all button.
            if (this.checkAllIsNewest()) {
                tvUpgradeBtn.visibility = View.GONE
                tvUpgrading.visibility = View.GONE
                tvNewestVersion.visibility = View.VISIBLE
            } else if (this.isAllUpgrading()) {
                tvUpgradeBtn.visibility = View.GONE
                tvUpgrading.visibility = View.VISIBLE
                tvNewestVersion.visibility = View.GONE
            } else if (this.hasUpgradeItem) {
                tvUpgradeBtn.visibility = View.VISIBLE
                tvUpgrading.visibility = View.GONE
                tvNewestVersion.visibility = View.GONE
            } else {
                tvUpgradeBtn.visibility = View.VISIBLE
                tvUpgrading.visibility = View.GONE
                tvNewestVersion.visibility = View.GONE
            }
        }

        // The icon is chosen from isExpand when the row is bound; up means expanded.
        ivExpand.setImageResource(
            if (isExpand) R.drawable.bmgroup_ic_group_left_up
            else R.drawable.bmgroup_ic_group_left_down
        )

        tvUpgradeBtn.setOnClickListener {
            itemManager?.apply {
                // The listener is looked up at tap time, so it may be registered after the row is
                // bound; with no manager or no listener the tap does nothing.
                getElementViewClickListener()?.run {
                    onElementViewClick(
                        FIRST_ITEM_UPGRADE_ALL_ELEMENT_TYPE,
                        this@MccOtaDeviceFirstLevelItem
                    )
                }
            }
        }
        ivExpand.setOnClickListener {
            onClick(viewHolder)
        }
    }

    override fun setCanExpand(canExpand: Boolean) {
        this.canExpand = canExpand
    }

    override fun isCanExpand(): Boolean {
        return canExpand
    }

    protected override fun initChild(data: MccFirstOtaLevelGroup): List<TreeItem<*>?> {
        // Child items are created for each entry in data.children, with this group passed as their
        // parent.
        return ItemHelperFactory.createChildItems(data.children, null, this)
    }

    companion object {
        // 一级下只存在可批量升级这一个元素。需要其他元素时可做成FIRST_ITEM_UPGRADE_ALL_ELEMENT_TYPE和新元素的集合。
        const val FIRST_ITEM_UPGRADE_ALL_ELEMENT_TYPE: String = "first_item_upgrade_all"
    }
}
