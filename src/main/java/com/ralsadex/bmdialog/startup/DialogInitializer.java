/*
 * Runs at app startup through the AndroidX Startup Initializer contract. It registers a
 * DialogCallback implementation in the app-wide CommonApiViewModel, keyed by the DialogCallback
 * class, so other code can show, dismiss and report dialog results without depending on this
 * module's types. Each callback method only forwards to DialogCoordinator or DialogHelperKt.
 */
package com.ralsadex.bmdialog.startup;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.startup.Initializer;

import com.ralsadex.bmbase.frame.BaseApplication;
import com.ralsadex.bmdialog.comm.SuperDialogFragment;
import com.ralsadex.libcommonapi.utils.CommonApiViewModel;

import java.util.Collections;
import java.util.List;

import app.util5.DialogCoordinator;
import app.util5.DialogHelperKt;

import dialog2.DialogController;
import dialog2.DialogCallback;

public class DialogInitializer implements Initializer<Boolean> {

    @NonNull
    @Override
    public Boolean create(@NonNull Context context) {
        // The context is cast to BaseApplication, so the application class must extend it or this
        // throws ClassCastException.
        CommonApiViewModel commonApiViewModel = ((BaseApplication) context).getAppViewModelProvider().get(CommonApiViewModel.class);
        commonApiViewModel.registerCommonApi(DialogCallback.class, new DialogCallback() {
            @Override
            public void onDismiss() {
                DialogCoordinator.INSTANCE.onDismiss();
            }

            @Override
            public void showDialog(DialogFragment dialogFragment, int priority, FragmentManager fragmentManager) {
                SuperDialogFragment superDialogFragment;
                // Fragments that are not a SuperDialogFragment are dropped without being shown or
                // reported.
                if (dialogFragment instanceof SuperDialogFragment) {
                    superDialogFragment = (SuperDialogFragment) dialogFragment;
                    DialogHelperKt.showDialog(superDialogFragment, priority, fragmentManager);
                }
            }

            @Override
            public void onResult(DialogController controller, int action) {
                DialogHelperKt.onResult(controller, action);
            }
        });
        return Boolean.TRUE;
    }

    @NonNull
    @Override
    public List<Class<? extends Initializer<?>>> dependencies() {
        // No dependencies are declared, so this initializer is not ordered after any other.
        return Collections.emptyList();
    }
}
