package com.ralsadex.bmcomm.ui.view

import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.Glide

/** Shows the drawable through Glide, with the placeholder until it is loaded. */
fun ImageView.loadDrawable(drawable: Drawable?, placeholder: Drawable?) {
    Glide.with(this).load(drawable).placeholder(placeholder).into(this)
}
