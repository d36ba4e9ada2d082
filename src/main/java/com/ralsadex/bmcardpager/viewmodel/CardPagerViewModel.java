/*
 * Loads card pages through CardPagerRepository and publishes each outcome as a QueryResult on one
 * of three LiveData: the first load, load-more, and reloading one card's content. The paging state
 * is loadMoreUrl plus pageNo, set by loadData from the last card, by initTabChildPageData, or by
 * loadNewCard, and then advanced by loadMore. initRepository must run before any load call, since
 * repository starts null. The load callbacks use setValue, so they must arrive on the main thread.
 */
package com.ralsadex.bmcardpager.viewmodel;

import android.app.Application;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import app.card.CardData;
import app.card.CardResponse;

import com.ralsadex.bmbase.frame.BaseViewModel;
import com.ralsadex.bmbase.frame.LoadCallback;
import com.ralsadex.bmcardpager.model.repository.CardPagerRepository;

import java.util.List;

import org.json.JSONObject;

import response.QueryResult;

/**
 * @Description CardPager ViewModel，数据请求逻辑
 */
public class CardPagerViewModel extends BaseViewModel {
    private static final String TAG = "CardPagerViewModel";

    /**
     * Item count of a full page; a load-more result counting fewer items than this ends paging.
     */
    protected int pageSize = 10;

    private final MutableLiveData<QueryResult> dataOpLiveData = new MutableLiveData<>();
    private final MutableLiveData<QueryResult> moreDataOpLiveData = new MutableLiveData<>();
    private final MutableLiveData<QueryResult> newCardOpLiveData = new MutableLiveData<>();

    protected CardPagerRepository repository;
    protected String loadMoreUrl;
    /**
     * Last page already loaded for loadMoreUrl; loadMore requests pageNo + 1.
     */
    protected int pageNo;

    public CardPagerViewModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<QueryResult> getDataOpLiveData() {
        return dataOpLiveData;
    }
    public MutableLiveData<QueryResult> getMoreDataOpLiveData() {
        return moreDataOpLiveData;
    }
    public MutableLiveData<QueryResult> getNewCardOpLiveData() {
        return newCardOpLiveData;
    }

    /**
     * Walks back from the last card, summing item counts of the trailing run of cards that share
     * the last card's loadMoreUrl, and stops at the first card with a different one. An empty list
     * gives 0. Example: cards with (url v, 4), (u, 3), (u, 5) give 5 + 3 = 8, which is below 10,
     * so paging is complete.
     */
    protected int getPagerCount(List<CardData> dataList) {
        int pagerCount = 0;
        String cLoadMoreUrl = null;
        for (int index = dataList.size() - 1; index >= 0; index--) {
            CardData cardItem = dataList.get(index);
            JSONObject cardOther = cardItem.getOther();
            // A null other anywhere in the run returns MAX_VALUE, which callers treat as a full
            // page, so paging is not marked complete.
            if (cardOther == null){
                return Integer.MAX_VALUE;
            }
            int localCount = 0;
            if (cLoadMoreUrl == null) {
                cLoadMoreUrl = cardOther.optString("loadMoreUrl");
                if (TextUtils.isEmpty(cLoadMoreUrl)){
                    return Integer.MAX_VALUE;
                }
                localCount = cardItem.getDataList().size();
            } else {
                if (cardOther.optString("loadMoreUrl").equals(cLoadMoreUrl)) {
                    localCount = cardItem.getDataList().size();
                } else {
                    break;
                }
            }
            pagerCount += localCount;
        }

        return pagerCount;
    }

    @Override
    protected void initRepository(@NonNull LifecycleOwner lifecycleOwner) {
        repository = new CardPagerRepository(lifecycleOwner);
    }

    /**
     * Seeds the paging state directly when the caller already knows the next-page URL and the page
     * number it has reached.
     */
    public void initTabChildPageData(String loadMoreUrl, int pageNo) {
        this.loadMoreUrl = loadMoreUrl;
        this.pageNo = pageNo;
    }

    public void loadData(String url, String reqCode, int cacheType) {

        repository.loadData(getApplication(), url, reqCode, cacheType, new LoadCallback<CardResponse>() {
            @Override
            public void onLoadSuccess(CardResponse cardResponse) {
                QueryResult queryResult = new QueryResult();

                // loadMoreUrl and pageNo change only when the last card carries other; otherwise
                // the previous values stay and decide isComplete below.
                if (cardResponse.getCards() != null && cardResponse.getCards().size() > 0) {
                    CardData lastCardData = cardResponse.getCards().get(cardResponse.getCards().size() - 1);
                    // isCached is true only when the last card's type is "card_tab_cross".
                    queryResult.isCached = TextUtils.equals(lastCardData.getCardType(), "card_tab_cross");
                    JSONObject otherObject = lastCardData.getOther();
                    if (null != otherObject) {
                        loadMoreUrl = otherObject.optString("loadMoreUrl");
                        // Page 1 counts as loaded, so the next loadMore asks for page 2.
                        pageNo = 1;
                    }
                }
                if (TextUtils.isEmpty(loadMoreUrl)) {
                    queryResult.isComplete = true;  // 加载结束
                }
                List<CardData> dataList = cardResponse.getCards();
                queryResult.devices = dataList;
                queryResult.rawJson = cardResponse.getPublicData();
                // This pageSize field carries the cacheType argument back to the observer, not the
                // view model's pageSize.
                queryResult.pageSize = cacheType;

                dataOpLiveData.setValue(queryResult);
            }

            @Override
            public void onLoadFailed(Throwable throwable) {
                QueryResult queryResult = new QueryResult();

                queryResult.isComplete = true;  // 加载结束
                queryResult.devices = null;
                queryResult.rawJson = null;
                queryResult.pageSize = cacheType;

                dataOpLiveData.setValue(queryResult);
            }
        });
    }

    public void loadMore() {
        // With no URL nothing is posted, so observers get no completion signal.
        if (TextUtils.isEmpty(loadMoreUrl)){
            Log.e(TAG, "loadMore: loadMoreUrl is null !!!");
            return;
        }
        repository.loadMore(loadMoreUrl, pageNo + 1, pageSize, new LoadCallback<List<CardData>>() {
            @Override
            public void onLoadSuccess(List<CardData> dataList) {
                QueryResult queryResult = new QueryResult();
                int pagerCount = getPagerCount(dataList);
                // pageNo advances only on a full page. Example: with pageNo 1, page 2 returning 10
                // items sets pageNo to 2, and the next call requests page 3.
                if (pagerCount < pageSize) {
                    queryResult.isComplete = true;    // 加载结束
                } else {
                    pageNo++;
                    queryResult.isComplete = false;
                }

                // The count is taken before splitCardItems runs, on the list exactly as the
                // repository returned it.
                CardPagerRepository.splitCardItems(dataList);
                queryResult.devices = dataList;

                moreDataOpLiveData.setValue(queryResult);
            }

            @Override
            public void onLoadFailed(Throwable throwable) {
                Log.i(TAG, "onLoadFailed: "+ throwable.getCause());
                QueryResult queryResult = new QueryResult();
                queryResult.devices = null;
                // A failure leaves pageNo unchanged and isComplete false, so a retry requests the
                // same page.
                queryResult.isComplete = false;
                moreDataOpLiveData.setValue(queryResult);
            }
        });
    }

    public void loadNewCard(String url, int cardPos) {

        if (TextUtils.isEmpty(url)){
            Log.e(TAG, "loadNewMore: url is null !!!");
            return;
        }

        // The given url's page 1 is loaded, and the next-page URL is then taken from the last
        // returned card rather than from url.
        this.pageNo = 1;  // reset page No.

        repository.loadMore(url, this.pageNo, pageSize, new LoadCallback<List<CardData>>() {
            @Override
            public void onLoadSuccess(List<CardData> dataList) {
                QueryResult queryResult = new QueryResult();

                if (dataList.size() > 0){
                    JSONObject otherObject = dataList.get(dataList.size() - 1).getOther();
                    if (null != otherObject) {
                        loadMoreUrl = otherObject.optString("loadMoreUrl");
                    }
                }
                // pageNo stays 1 even on a full page, because page 1 is the one just loaded.
                int pagerCount = getPagerCount(dataList);
                if (pagerCount < pageSize) {
                    queryResult.isComplete = true;    // 加载结束
                } else {
                    queryResult.isComplete = false;
                }

                // pageIndex returns cardPos so the observer knows which card position the result
                // belongs to.
                queryResult.pageIndex = cardPos;
                queryResult.devices = dataList;
                newCardOpLiveData.setValue(queryResult);
            }

            @Override
            public void onLoadFailed(Throwable throwable) {

                QueryResult queryResult = new QueryResult();

                queryResult.devices = null;
                queryResult.isComplete = false;
                queryResult.pageIndex = cardPos;
                newCardOpLiveData.setValue(queryResult);
            }
        });
    }
}
