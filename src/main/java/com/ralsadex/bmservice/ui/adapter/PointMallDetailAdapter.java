/*
 * Lists point mall goods details with two row providers, an intro at view type 1 and a description
 * image at type 2, choosing each row's provider from the item's getAdapterType value.
 */
package com.ralsadex.bmservice.ui.adapter;

import androidx.lifecycle.LifecycleOwner;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.ralsadex.bmcomm.bean.PointsMallBaseEntity;

import java.util.List;

public class PointMallDetailAdapter extends BaseProviderMultiAdapter<PointsMallBaseEntity> {
    public PointMallDetailAdapter(LifecycleOwner owner) {
        addItemProvider(new PointMallIntroProvider(owner));
        addItemProvider(new PointMallDescProvider());
    }

    @Override
    protected int getItemType(List<? extends PointsMallBaseEntity> list, int i) {
        return list.get(i).getAdapterType();
    }
}
