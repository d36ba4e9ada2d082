/*
 * Loads the home screen's movie module through two chained requests. The movie topics reply
 * supplies a topicName. The selection list for the given functionId and page is then searched for
 * the module with that title. prepareModuleItems reshapes the found module's items, the result
 * arrives on the main thread, and ModuleLoadObserver passes each outcome to the LoadCallback.
 */
package com.ralsadex.bmiot.model

import androidx.lifecycle.LifecycleOwner
import app.iot.api.HomeApi
import app.screen.api.ScreenApi
import com.ralsadex.bmbase.frame.LoadCallback
import com.ralsadex.bmcomm.base.LifecycleRepository
import com.ralsadex.bmnetwork.api.TcastApi
import com.ralsadex.bmnetwork.api.iot.TclIotApi
import com.ralsadex.bmscreen.model.bean.MediaModule
import io.reactivex.ObservableSource
import network.callback.BaseObserver
import io.reactivex.android.schedulers.AndroidSchedulers

class HomeMovieRepository (owner: LifecycleOwner) : LifecycleRepository(owner) {

    fun loadModules(callback: LoadCallback<MediaModule?>, functionId: String = "401", pageNum: Int = 0) {
        TclIotApi.getService(HomeApi::class.java).movieTopics
            .map { it.data }
            .map { it["topicName"] }
            .flatMap(ModuleFetchFunction(functionId, pageNum, this))
            .compose(TcastApi.applySchedulers())
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(bindLifecycle())
            .subscribe(ModuleLoadObserver(callback))
    }

    class ModuleFetchFunction(
        private val functionId: String,
        private val pageNum: Int,
        private val repository: HomeMovieRepository
    ) : (String?) -> ObservableSource<out MediaModule?> {
        override fun invoke(titleName: String?): ObservableSource<out MediaModule?> {
            return TcastApi.getService(ScreenApi::class.java).getSelection(functionId, pageNum, "android", "101080")
                .map { it.data }
                .map(TitleModuleFinder(titleName, repository))
        }

        class TitleModuleFinder(private val titleName: String?, private val repository: HomeMovieRepository)
            : (List<MediaModule>) -> MediaModule? {
            override fun invoke(modules: List<MediaModule>): MediaModule? {
                // Titles are compared exactly; the first match wins, or null if none matches.
                val module = modules.find { titleName == it.title }
                return repository.prepareModuleItems(module)
            }
        }
    }

    /**
     * Turns each item into a cover-only card: style 33, title moved to titleCover, and score,
     * subtitle, publish time and last update cleared. Example: an item titled X ends with
     * titleCover X and title null.
     */
    private fun prepareModuleItems(module: MediaModule?): MediaModule? {
        if (module != null) {
            module.list?.forEach {
                it.style = 33
                it.titleCover = it.title
                it.title = null
                it.score = null
                it.subTitle = null
                it.publishTime = null
                it.lastUpdateSet = null
            }
        }
        return module
    }

    /**
     * A null module becomes a failure with "data is empty"; API errors and other failures also go
     * to onLoadFailed.
     */
    class ModuleLoadObserver(private val callback: LoadCallback<MediaModule?>) : BaseObserver<MediaModule?>() {
        override fun onSuccess(data: MediaModule?) {
            if (data != null) {
                callback.onLoadSuccess(data)
            } else {
                callback.onLoadFailed(Throwable("data is empty"))
            }
        }

        override fun onErrorMsg(errorCode: Int, errorTitle: String?, errorMessage: String?) {
            callback.onLoadFailed(Throwable(errorMessage))
        }

        override fun onFailure(e: Throwable) {
            callback.onLoadFailed(e)
        }
    }

}
