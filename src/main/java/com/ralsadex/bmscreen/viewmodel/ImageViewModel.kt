/*
 * Holds shared state for an image-browsing screen in observable holders: the current album, its
 * items, a selection, the pager's current uri, the zoom scale and the orientation. It has no
 * repository, so initRepository is empty and every value comes from whoever posts to these
 * holders.
 */
package com.ralsadex.bmscreen.viewmodel

import android.app.Application
import android.net.Uri
import androidx.lifecycle.LifecycleOwner
import com.ralsadex.bmbase.frame.BaseViewModel
import com.ralsadex.bmbase.utils.BetterUnPeekLiveData
import com.ralsadex.bmscreen.model.bean.ImageSelectBean
import com.zhihu.matisse.internal.entity.Album
import com.zhihu.matisse.internal.entity.Item

open class ImageViewModel(application: Application) : BaseViewModel(application) {

    val albumLiveData = BetterUnPeekLiveData<Album>()
    val itemListLiveData = BetterUnPeekLiveData<List<Item>>()
    val selectLiveData = BetterUnPeekLiveData<ImageSelectBean>()
    val pagerChangeLiveData = BetterUnPeekLiveData<Uri>()
    val onScaleChangedData = BetterUnPeekLiveData<Float>()
    val orientationData = BetterUnPeekLiveData<Int>()


    override fun initRepository(owner: LifecycleOwner) {

    }

}
