/*
 * Loads one MediaModule through HomeMovieRepository and publishes it in movieLiveData;
 * initRepository must run before getHomeMovie.
 */
package com.ralsadex.bmiot.viewmodel

import android.app.Application
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.ralsadex.bmbase.frame.BaseViewModel
import com.ralsadex.bmbase.frame.LoadCallback
import com.ralsadex.bmiot.model.HomeMovieRepository
import com.ralsadex.bmscreen.model.bean.MediaModule

class HomeMovieViewModel(application: Application) : BaseViewModel(application) {
    private lateinit var repository: HomeMovieRepository

    private val movieLiveData = MutableLiveData<MediaModule>()

    fun getHomeMovie() {
        repository.loadModules(object : LoadCallback<MediaModule?> {
            override fun onLoadSuccess(result: MediaModule?) {
                movieLiveData.value = result
            }

            override fun onLoadFailed(e: Throwable) {
                // Failure is posted as null, the same value a successful null result gives, so
                // observers cannot tell the two apart.
                movieLiveData.value = null
            }
        })
    }

    override fun initRepository(owner: LifecycleOwner) {
        repository = HomeMovieRepository(owner)
    }

    fun getMovieLiveData() = movieLiveData
}
