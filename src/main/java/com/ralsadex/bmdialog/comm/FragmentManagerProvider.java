package com.ralsadex.bmdialog.comm;

import android.content.Context;
import android.content.ContextWrapper;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

/**
 * Finds the FragmentManager of the activity behind a Context (unwrapping ContextWrappers), or null
 * when the Context belongs to no FragmentActivity.
 */
public class FragmentManagerProvider {

    public static FragmentManager getFragmentManager(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof FragmentActivity) {
                return ((FragmentActivity) context).getSupportFragmentManager();
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
