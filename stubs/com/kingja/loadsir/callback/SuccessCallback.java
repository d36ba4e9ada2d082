// Stand-in for LoadSir's com.kingja.loadsir.callback.SuccessCallback (com.kingja.loadsir:loadsir, not
// served): the registered target view itself, shown by LoadService.showSuccess().
package com.kingja.loadsir.callback;

import android.content.Context;
import android.view.View;

public class SuccessCallback extends Callback {
    public SuccessCallback(View view, Context context) {
        super(view, context);
    }

    @Override
    protected int onCreateView() {
        return 0;
    }

    public void show() {
        getRootView().setVisibility(View.VISIBLE);
    }

    public void showWithCallback(boolean successVisible) {
        getRootView().setVisibility(successVisible ? View.VISIBLE : View.INVISIBLE);
    }
}
