/*
 * Wraps the article endpoints of ArticleApi (unlike, like, share info and like status) in RxJava
 * chains tied to the owner's lifecycle. Each method gets the service from TclPlusApi, applies its
 * shared schedulers, moves results to the main thread and subscribes with a BaseObserver that
 * reports to a LoadCallback. The like and unlike calls report success only, and their failures end
 * in a toast. Share info and like status unwrap the server payload with getData before delivery
 * and forward failures to the callback.
 */
package com.ralsadex.bmservice.model.repository;

import androidx.lifecycle.LifecycleOwner;

import com.ralsadex.bmbase.frame.LoadCallback;
import com.ralsadex.bmcomm.base.LifecycleRepository;
import com.ralsadex.bmnetwork.api.TclPlusApi;
import com.ralsadex.bmnetwork.bean.BaseServiceData;
import com.ralsadex.bmnetwork.bean.ObjectServiceResult;
import com.ralsadex.bmarticledetail.bean.ArticleEntity;
import com.ralsadex.bmservice.model.bean.ArticleShareEntity;
import com.ralsadex.libbaseui.toast.ToastPlus;

import network.callback.BaseObserver;

import api.article.ArticleApi;

import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * Every subscription goes through bindLifecycle(), which ties it to the LifecycleOwner handed to
 * the constructor.
 */
public class ArticleRepository extends LifecycleRepository {
    public ArticleRepository(LifecycleOwner lifecycleOwner) {
        super(lifecycleOwner);
    }

    /**
     * 取消点赞
     */
    public void cancelLike(ArticleEntity entity, final LoadCallback<Boolean> callback) {
        // The whole entity is the request body. observeOn after applySchedulers puts onSuccess and
        // onFailure on the main thread, where the toast is shown.
        TclPlusApi.getService(ArticleApi.class)
                .cancelArticleLike(entity)
                .compose(TclPlusApi.getInstance().applySchedulers())
                .observeOn(AndroidSchedulers.mainThread())
                .as(bindLifecycle())
                .subscribe(new BaseObserver<BaseServiceData>() {
                    @Override
                    public void onSuccess(BaseServiceData data) {
                        // The response body is ignored, so true means only that the request
                        // completed without error.
                        callback.onLoadSuccess(true);
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        // A failure only shows a toast. callback.onLoadFailed is not called, so
                        // the caller hears only of success.
                        ToastPlus.showShort("取消点赞失败");
                    }
                });
    }

    /**
     * 文章点赞
     */
    public void like(ArticleEntity entity, final LoadCallback<Boolean> callback) {
        TclPlusApi.getService(ArticleApi.class)
                .likeArticle(entity)
                .compose(TclPlusApi.getInstance().applySchedulers())
                .observeOn(AndroidSchedulers.mainThread())
                .as(bindLifecycle())
                .subscribe(new BaseObserver<BaseServiceData>() {
                    @Override
                    public void onSuccess(BaseServiceData data) {
                        ToastPlus.showShort("点赞成功");
                        // As in cancelLike, true means the request succeeded rather than carrying
                        // a value from the server.
                        callback.onLoadSuccess(true);
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        ToastPlus.showShort("点赞失败");
                    }
                });
    }

    /**
     * Unlike the like calls, this reports failure both by toast and through onLoadFailed, and it
     * delivers only the data field of the response.
     */
    public void getShareInfo(ArticleEntity entity, final LoadCallback<ArticleShareEntity> callback) {
        TclPlusApi.getService(ArticleApi.class)
                .shareArticle(entity)
                .compose(TclPlusApi.getInstance().applySchedulers())
                .map(ObjectServiceResult::getData)
                .observeOn(AndroidSchedulers.mainThread())
                .as(bindLifecycle())
                .subscribe(new BaseObserver<ArticleShareEntity>() {
                    @Override
                    public void onSuccess(ArticleShareEntity articleShareEntity) {
                        callback.onLoadSuccess(articleShareEntity);
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        ToastPlus.showShort("获取分享信息失败");
                        callback.onLoadFailed(e);
                    }
                });
    }

    /**
     * 判断文章是否点赞了
     */
    public void checkLiked(String id, final LoadCallback<Boolean> callback) {
        // This takes only the article id, not the entity. The Boolean in the response data is
        // passed through unchanged, and errors go to onLoadFailed without a toast.
        TclPlusApi.getService(ArticleApi.class)
                .isArticleLiked(id)
                .compose(TclPlusApi.getInstance().applySchedulers())
                .map(ObjectServiceResult::getData)
                .observeOn(AndroidSchedulers.mainThread())
                .as(bindLifecycle())
                .subscribe(new BaseObserver<Boolean>() {
                    @Override
                    public void onSuccess(Boolean aBoolean) {
                        callback.onLoadSuccess(aBoolean);
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        callback.onLoadFailed(e);
                    }
                });
    }
}
