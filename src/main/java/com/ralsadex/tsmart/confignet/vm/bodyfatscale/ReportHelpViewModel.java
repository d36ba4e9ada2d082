/*
 * Passes after-sale feedback parameters from the screen to a repository. The view model holds no
 * state of its own and exposes no result.
 */
package com.ralsadex.tsmart.confignet.vm.bodyfatscale;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import com.ralsadex.tsmart.confignet.model.repository.ReportHelpRepository;

import java.util.Map;

public class ReportHelpViewModel extends AndroidViewModel {

    private final ReportHelpRepository mRepository;

    public ReportHelpViewModel(@NonNull Application application) {
        super(application);
        // Created directly in the constructor, so this view model does not depend on any lifecycle
        // setup step before use.
        mRepository = new ReportHelpRepository();
    }

    public void uploadAfterSaleInfo(Map<String, Object> params) {
        mRepository.uploadAfterSaleInfo(params);
    }

}
