/*
 * Gives access to the detail-fragment view binding.
 */
package com.ralsadex.bmdashboard.interfaces;

import com.ralsadex.bmdashboard.databinding.DashboardFragmentDetailBinding;

public interface IDashboardView {
    DashboardFragmentDetailBinding getBinding();
}
