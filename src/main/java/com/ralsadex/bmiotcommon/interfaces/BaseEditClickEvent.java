/*
 * Groups edit-mode click handlers, each taking the clicked View: subclasses must implement five of
 * them, while move, share, shortcut and move-to-light default to doing nothing.
 */
package com.ralsadex.bmiotcommon.interfaces;

import android.view.View;

public abstract class BaseEditClickEvent {
    public abstract void toComplete(View view);
    public abstract void toTop(View view);
    public abstract void toDelete(View view);
    public abstract void toChooseAll(View view);
    public abstract void changeCardMode(View view);

    public void toMove(View view) {}

    public void toShare(View view) {}

    public void toCreateShortcut(View view) {}

    public void toMoveToLight(View view) {}
}
