package com.ralsadex.libreact.listeners;

import android.content.Intent;

import androidx.annotation.Nullable;

/**
 * The React page's lifecycle events that LifecycleDispatcher hands on to modules and views.
 */
public interface RnLifecycleListener {
    void onActivityResult(int requestCode, int resultCode, @Nullable Intent data);

    void onDestroy();
}
