/*
 * Joins three listener interfaces into one type, so a single scene host can implement them
 * together.
 */
package com.ralsadex.bmscene.views.scene;

import com.ralsadex.bmdialog.comm.SuperDialogFragment;

public interface SceneCallbacks extends SectionSettingFragment.ClickSureListener,
        SceneCommonSelectFragment.CommonSelectListener,
        SuperDialogFragment.OnDismissListener {
}
