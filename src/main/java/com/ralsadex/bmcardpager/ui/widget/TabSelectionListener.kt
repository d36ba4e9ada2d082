/*
 * Tab selection listener whose select, unselect and reselect callbacks all do nothing.
 */
package com.ralsadex.bmcardpager.ui.widget

import com.google.android.material.tabs.TabLayout

internal class TabSelectionListener : TabLayout.OnTabSelectedListener {

	override fun onTabSelected(tab: TabLayout.Tab) {
	}

	override fun onTabUnselected(tab: TabLayout.Tab) {
	}

	override fun onTabReselected(tab: TabLayout.Tab) {
	}
}
