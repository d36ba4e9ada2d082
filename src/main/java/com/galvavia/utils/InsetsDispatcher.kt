/*
 * Installs one apply-insets listener on the activity's decor view when constructed. This replaces
 * any listener already set there. Every insets update is then passed to the registered
 * InsetsListener callbacks, and the insets are returned unchanged.
 */
package com.galvavia.utils

import android.app.Activity
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

/**
 * Dispatches WindowInsets changes to registered listeners.
 */
class InsetsDispatcher(private val activity: Activity) {

    fun interface InsetsListener {
        fun onInsetsChanged(insets: WindowInsetsCompat)
    }

    /**
     * mutableSetOf keeps insertion order, so listeners are notified in the order they were added,
     * and adding the same listener twice registers it once.
     */
    private val listeners: MutableSet<InsetsListener> = mutableSetOf()

    init {
        ViewCompat.setOnApplyWindowInsetsListener(activity.window.decorView) { view, insets ->
            onApplyWindowInsets(view, insets)
        }
    }

    private fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        notifyListeners(insets)
        return insets
    }

    /** Notifies all registered listeners about insets changes. */
    private fun notifyListeners(insets: WindowInsetsCompat) {
        // The set is iterated directly, so a listener must not add or remove listeners from inside
        // onInsetsChanged.
        listeners.forEach { it.onInsetsChanged(insets) }
    }

    /** Registers a listener. */
    fun addListener(callback: InsetsListener) {
        listeners.add(callback)
    }

    /** Removes all listeners. */
    fun clearListeners() {
        listeners.clear()
    }

    /** Removes a specific listener. */
    fun removeListener(callback: InsetsListener) {
        listeners.remove(callback)
    }
}
