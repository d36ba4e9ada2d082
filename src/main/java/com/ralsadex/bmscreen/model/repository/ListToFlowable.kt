/*
 * Turns a module list into an Observable that emits each module in list order and then completes.
 * An empty list completes without emitting anything.
 */
package com.ralsadex.bmscreen.model.repository

import com.ralsadex.bmscreen.model.bean.MediaModule
import io.reactivex.Observable
import io.reactivex.ObservableSource

internal object ListToFlowable : Function1<List<MediaModule>, ObservableSource<out MediaModule>> {
    override fun invoke(p1: List<MediaModule>): ObservableSource<out MediaModule> = Observable.fromIterable(p1)
}
