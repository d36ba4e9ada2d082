/*
 * Wraps the article endpoints of ArticleApi behind callback methods, each call sending one network
 * request. Every method builds the same chain: it applies the shared schedulers, optionally
 * unwraps the payload, switches to the main thread, and ties the subscription to the
 * LifecycleOwner given to the constructor through bindLifecycle. BaseObserver's success and
 * failure are then routed into the LoadCallback. The methods differ in which toasts they show and
 * in what they hand the callback, and reportArticle takes no callback.
 */
package com.ralsadex.bmarticledetail.repository;

import androidx.lifecycle.LifecycleOwner;

import com.ralsadex.bmarticledetail.bean.ArticleEntity;
import com.ralsadex.bmarticledetail.bean.ArticleShareEntity;
import com.ralsadex.bmbase.frame.LoadCallback;
import com.ralsadex.bmcomm.base.LifecycleRepository;
import com.ralsadex.bmnetwork.api.TclPlusApi;
import com.ralsadex.bmnetwork.bean.BaseServiceData;
import com.ralsadex.bmnetwork.bean.ObjectServiceResult;
import com.ralsadex.libbaseui.toast.ToastPlus;

import network.callback.BaseObserver;

import article.ArticleApi;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class ArticleRepository extends LifecycleRepository {

    public ArticleRepository(LifecycleOwner owner) {
        super(owner);
    }

    /**
     * 分享文章 -> 获取文章分享信息
     *
     * @param articleEntity
     * @param callback
     */
    public void loadShareInfo(ArticleEntity articleEntity, LoadCallback<ArticleShareEntity> callback) {
        TclPlusApi.getService(ArticleApi.class)
                .shareArticle(articleEntity)
                .compose(TclPlusApi.getInstance().applySchedulers())
                .map(ObjectServiceResult::getData)
                .observeOn(AndroidSchedulers.mainThread())
                .as(bindLifecycle())
                .subscribe(new BaseObserver<ArticleShareEntity>() {
                    @Override
                    public void onSuccess(ArticleShareEntity shareEntity) {
                        callback.onLoadSuccess(shareEntity);
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        // The toast is shown before the callback, so the user sees the failure
                        // whatever the caller does with it.
                        ToastPlus.showShort("获取分享信息失败");
                        callback.onLoadFailed(e);
                    }
                });
    }

    /**
     * 获取点赞状态
     *
     * @param articleId
     * @param callback
     */
    public void loadLikeStatus(String articleId, LoadCallback<Boolean> callback) {
        TclPlusApi.getService(ArticleApi.class)
                .getLikeStatus(articleId)
                .compose(TclPlusApi.getInstance().applySchedulers())
                .map(ObjectServiceResult::getData)
                .observeOn(AndroidSchedulers.mainThread())
                .as(bindLifecycle())
                .subscribe(new BaseObserver<Boolean>() {
                    @Override
                    public void onSuccess(Boolean isLike) {
                        callback.onLoadSuccess(isLike);
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        callback.onLoadFailed(e);
                    }
                });


    }

    /**
     * 文章点赞
     *
     * @param articleEntity
     * @param callback
     */
    public void like(ArticleEntity articleEntity, LoadCallback<Boolean> callback) {
        TclPlusApi.getService(ArticleApi.class)
                .likeArticle(articleEntity)
                .compose(TclPlusApi.getInstance().applySchedulers())
                .observeOn(AndroidSchedulers.mainThread())
                .as(bindLifecycle())
                .subscribe(new BaseObserver<BaseServiceData>() {
                    @Override
                    public void onSuccess(BaseServiceData baseServiceData) {
                        ToastPlus.showShort("点赞成功");
                        // The payload is not inspected, so true only means the request succeeded.
                        // The toast comes before the callback here, but on failure it comes after.
                        callback.onLoadSuccess(true);
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        callback.onLoadFailed(e);
                        ToastPlus.showShort("点赞失败");
                    }
                });
    }

    /**
     * 取消点赞
     *
     * @param articleEntity
     * @param callback
     */
    public void cancelLike(ArticleEntity articleEntity, LoadCallback<Boolean> callback) {
        TclPlusApi.getService(ArticleApi.class)
                .cancelLike(articleEntity)
                .compose(TclPlusApi.getInstance().applySchedulers())
                .observeOn(AndroidSchedulers.mainThread())
                .as(bindLifecycle())
                .subscribe(new BaseObserver<BaseServiceData>() {
                    @Override
                    public void onSuccess(BaseServiceData baseServiceData) {
                        // Reports true for a successful cancel, the same value like reports, so
                        // the callback value alone does not tell the two operations apart. Only a
                        // failure shows a toast.
                        callback.onLoadSuccess(true);
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        callback.onLoadFailed(e);
                        ToastPlus.showShort("取消点赞失败");
                    }
                });

    }

    /**
     * 上报文章，失败时最多重试三次
     *
     * @param articleId
     */
    public void reportArticle(String articleId) {
        TclPlusApi.getService(ArticleApi.class)
                .incrementShareCount(articleId)
                .compose(TclPlusApi.getInstance().applySchedulers())
                .retry(3)
                .observeOn(AndroidSchedulers.mainThread())
                .as(bindLifecycle())
                .subscribe(new BaseObserver<Object>() {
                    // Both handlers are empty, so the outcome is dropped silently, including after
                    // all retries fail.
                    @Override
                    public void onSuccess(Object o) {

                    }

                    @Override
                    public void onFailure(Throwable e) {

                    }
                });
    }
}
