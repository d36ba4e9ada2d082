/*
 * Glide target that waits for the scene icon bitmap. It then creates a shortcut through
 * ShortcutsHelper with that icon and the given id, intent and name, and calls the activity's
 * shortcutUpdateUi. onLoadFailed is not overridden, so a failed load creates no shortcut and skips
 * the UI update.
 */
package com.ralsadex.bmscene.views.virtual

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.tortator.ShortcutsHelper
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

class ShortcutBitmapTarget(
    private val context: Context,
    private val shortcutId: String,
    private val intent: Intent,
    private val shortcutName: String,
    private val activity: VirtualRecommendSceneDetailActivity
) : CustomTarget<Bitmap>() {
    override fun onResourceReady(
        resource: Bitmap,
        transition: Transition<in Bitmap>?
    ) {
        ShortcutsHelper.createShortcut(
            context,
            shortcutId,
            resource,
            intent,
            shortcutName
        )
        activity.shortcutUpdateUi()

    }

    /**
     * This target keeps no reference to the bitmap, so there is nothing to release here.
     */
    override fun onLoadCleared(placeholder: Drawable?) {
    }
}
