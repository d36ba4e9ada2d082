package com.ralsadex.bmmusic.view.activity;

import androidx.databinding.ViewDataBinding;

import com.ralsadex.bmcomm.base.BaseDataBindingActivity;
import com.ralsadex.bmmusic.viewmodel.MusicCommonViewModel;

/**
 * Base of the music pages: they share the app-scoped MusicCommonViewModel (current device, song,
 * play state), which the music dialogs and fragments take from the same provider.
 */
public abstract class BaseMusicActivity<V extends ViewDataBinding> extends BaseDataBindingActivity<V> {
    protected MusicCommonViewModel commonViewModel;

    @Override
    protected void initViewModel() {
        commonViewModel = getAppViewModelProvider().get(MusicCommonViewModel.class);
    }
}
