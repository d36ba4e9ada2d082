/*
 * CommonDialog variant that recolors the btn1 text after the base binding is set up, skipping it
 * when btn1 is absent.
 */
package com.ralsadex.bmdialog.dialog;

public class ForceUpgradeDialog extends CommonDialog {

    @Override
    protected void initBinding() {
        super.initBinding();
        if (btn1 != null) {
            btn1.setTextColor(0xffE64C3D);
        }
    }
}
