/*
 * Bridges an article screen to ArticleRepository. initRepository builds the repository from a
 * lifecycle owner. The unlike, like, like-check and share-info methods pass the article to that
 * repository and, where they report a result, post it into LiveData fields the screen observes.
 * Each of these calls goes through the repository field, so initRepository must run before any of
 * them. shareSuccess works apart from that field and builds a separate repository type from the
 * bmarticledetail module on each call.
 */
package com.ralsadex.bmservice.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.ralsadex.bmbase.frame.BaseViewModel;
import com.ralsadex.bmbase.frame.LoadCallback;
import com.ralsadex.bmarticledetail.bean.ArticleEntity;
import com.ralsadex.bmservice.model.bean.ArticleShareEntity;
import com.ralsadex.bmservice.model.repository.ArticleRepository;
import com.ralsadex.libbaseui.toast.ToastPlus;

public class ArticleViewModel extends BaseViewModel {

    /**
     * Null until initRepository assigns it. It is package-private, so classes in this package can
     * reach it directly.
     */
    ArticleRepository repository;

    /**
     * Carries the checkLiked answer from requestLikeData, not the outcome of doLike or cancelLike.
     */
    private final MutableLiveData<Boolean> likeSuccessLiveData = new MutableLiveData<>();

    private final MutableLiveData<String> reportLiveData = new MutableLiveData<>();

    private final MutableLiveData<ArticleShareEntity> shareInfoLiveData = new MutableLiveData<>();

    public ArticleViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * 取消点赞
     * @param entity 实体
     */
    public void cancelLike(ArticleEntity entity) {
        repository.cancelLike(entity, new LoadCallback<Boolean>() {
            @Override
            public void onLoadSuccess(Boolean aBoolean) {

            }

            @Override
            public void onLoadFailed(Throwable t) {

            }

        });
    }

    /**
     * 进行点赞行为
     * @param entity 实体
     */
    public void doLike(ArticleEntity entity) {
        repository.like(entity, new LoadCallback<Boolean>() {
            @Override
            public void onLoadSuccess(Boolean aBoolean) {

            }

            @Override
            public void onLoadFailed(Throwable t) {

            }

        });
    }


    public MutableLiveData<Boolean> getLikeLiveData() {
        return likeSuccessLiveData;
    }

    public MutableLiveData<String> getReportLiveData(){
        return reportLiveData;
    }

    /**
     * Observers get null both when the repository reports failure and when it returns a null
     * entity; only the null-entity case also shows a toast. The callback's parameter shadows the
     * method's entity argument.
     */
    public void getShareInfo(ArticleEntity entity){
        repository.getShareInfo(entity,new LoadCallback<ArticleShareEntity>(){

            @Override
            public void onLoadSuccess(ArticleShareEntity entity) {
                if(entity == null){
                    ToastPlus.showShort("获取分享信息失败");
                }
                shareInfoLiveData.postValue(entity);
            }

            @Override
            public void onLoadFailed(Throwable t) {
                shareInfoLiveData.postValue(null);
            }
        });
    }

    public MutableLiveData<ArticleShareEntity> getShareInfoLiveData(){
        return shareInfoLiveData;
    }

    @Override
    protected void initRepository(@NonNull LifecycleOwner owner) {
        repository = new ArticleRepository(owner);
    }

    /**
     * 分享成功：增加文章的分享次数（bmarticledetail 的 ArticleRepository 上报，失败时重试）
     */
    public void shareSuccess(String articleId) {
        // mLifecycleOwner comes from BaseViewModel. A new repository is built on each call rather
        // than reusing the repository field.
        new com.ralsadex.bmarticledetail.repository.ArticleRepository(mLifecycleOwner).reportArticle(articleId);
    }

    public void requestLikeData(String articleId) {
        repository.checkLiked(articleId, new LoadCallback<Boolean>() {
            @Override
            public void onLoadSuccess(Boolean aBoolean) {
                likeSuccessLiveData.postValue(aBoolean);
            }

            @Override
            public void onLoadFailed(Throwable t) {
                // A failed check posts FALSE, so observers see the same value for "not liked" and
                // for a failed request.
                likeSuccessLiveData.postValue(Boolean.FALSE);
            }
        });
    }
}
