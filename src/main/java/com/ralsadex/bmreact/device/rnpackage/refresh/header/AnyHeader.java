package com.ralsadex.bmreact.device.rnpackage.refresh.header;

import android.content.Context;

import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;
import com.scwang.smart.refresh.layout.simple.SimpleComponent;

/**
 * A refresh header whose content is whatever React puts inside it: the manager adds the JS
 * children to this layout, and the header only paints its primary colour behind them and moves
 * with the chosen spinner style.
 */
public class AnyHeader extends SimpleComponent implements RefreshHeader {

    public AnyHeader(Context context) {
        super(context, null, 0);
        mSpinnerStyle = SpinnerStyle.Translate;
    }

    public void setPrimaryColor(int color) {
        setBackgroundColor(color);
    }

    public void setSpinnerStyle(SpinnerStyle spinnerStyle) {
        if (spinnerStyle != null) {
            mSpinnerStyle = spinnerStyle;
        }
    }
}
