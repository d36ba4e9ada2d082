/*
 * Wraps a BaseQuickAdapter in the library's draggable module, with nothing added beyond the
 * superclass constructor.
 */
package com.ralsadex.bmiot.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;

public class AdapterModule extends com.chad.library.adapter.base.module.BaseDraggableModule {
    public AdapterModule(BaseQuickAdapter<?, ?> baseQuickAdapter) {
        super(baseQuickAdapter);
    }
}
