/*
 * Loads card page data over the network, reshapes the card list, and hands it to a LoadCallback on
 * the main thread. loadData first gets a refresh flag from ModelRefreshHelper and builds a /module
 * URL. It then chooses one of three TangramApi endpoints by cardLink and, on each response,
 * retypes goods cards, splits oversized cards, and folds every card after the first tab card into
 * that card. loadMore fetches a page by id and applies only the retyping and splitting. Both
 * chains are bound to the owner's lifecycle, and both share one Gson built on first use.
 */
package com.ralsadex.bmcardpager.model.repository;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.LifecycleOwner;

import app.card.CardData;
import app.card.CardResponse;

import app.card2.CardsModelHelper;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.ralsadex.bmbase.frame.LoadCallback;
import com.ralsadex.bmcomm.base.LifecycleRepository;
import com.ralsadex.bmnetwork.api.TclPlusApi;
import com.ralsadex.bmnetwork.bean.ApiResponse2;
import com.ralsadex.multicard.util.JsonAdapter;

import io.reactivex.ObservableSource;

import java.util.ArrayList;
import java.util.List;

import network.callback.BaseObserver;

import org.json.JSONObject;

import app.model.ModelRefreshHelper;
import app.model.TangramApi;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class CardPagerRepository extends LifecycleRepository {
    /**
     * Created by getGson on first request and reused afterwards.
     */
    private Gson gson;

    public CardPagerRepository(LifecycleOwner lifecycleOwner) {
        super(lifecycleOwner);
    }

    // Moves every card that follows the first "card_tab_cross" card into that card's children.
    private void removeCardsAfterTab(List<CardData> modules) {
        int size = modules.size();
        List<CardData> afterTab = new ArrayList<>();
        CardData tabData = null;
        int index = -1;
        boolean keep = false;
        // Once keep is set, later cards are only collected, so a second card_tab_cross also
        // becomes a child. For example, [A, tab, B, C] gives tab the children [B, C] and leaves
        // [A, tab].
        for (int i = 0; i < size; i++) {
            CardData item = modules.get(i);
            if (keep) {
                afterTab.add(item);
            } else if (TextUtils.equals(item.getCardType(), "card_tab_cross")) {
                index = i;
                keep = true;
                tabData = item;
            }
        }
        // A non-negative index means tabData was set. A tab card in last place still gets an empty
        // child list.
        if (index >= 0) {
            tabData.setChildren(afterTab);
            int start = index + 1;
            if (size > start) {
                // This clears a view of the list, so the caller's list shrinks in place.
                modules.subList(start, size).clear();
            }
        }
    }

    public static void normalizeGoodsCards(List<CardData> modules) {
        String commodityType;
        for (int i = 0; i < modules.size(); i++) {
            CardData item = modules.get(i);
            if (TextUtils.equals("card_goods", item.getCardType())) {
                JSONObject other = item.getOther();
                // A card with no other object counts as a list card. A commodityType that is
                // neither grid nor list leaves the card as card_goods.
                if (other != null) {
                    commodityType = other.optString("commodityType");
                } else {
                    commodityType = "list";
                }
                if (TextUtils.equals("grid", commodityType)) {
                    item.setCardType("card_goods_grid");
                } else if (TextUtils.equals("list", commodityType)) {
                    item.setCardType("card_goods_list");
                }
            }
        }
    }

    private Gson getGson() {
        if (this.gson == null) {
            this.gson = new GsonBuilder().registerTypeAdapter(JSONObject.class, new JsonAdapter()).create();
        }
        return this.gson;
    }

    private ObservableSource<ApiResponse2<CardResponse>> requestModule(String code, String goodsExhibitionId, int cardLink, Boolean isRefresh) throws Exception {
        Log.i("CardPagerRepository", "refresh Model: " + isRefresh);
        StringBuilder url = new StringBuilder();
        url.append("/module");
        url.append("?uiType=APP");
        url.append("&reqCode=");
        url.append(code);
        // The id is appended raw after the ampersand with no key added. A code of home with no id
        // gives /module?uiType=APP&reqCode=home.
        if (!TextUtils.isEmpty(goodsExhibitionId)) {
            url.append("&");
            url.append(goodsExhibitionId);
        }
        // Parsing with this Gson lets JSONObject fields go through JsonAdapter.
        TangramApi tangramApi = TclPlusApi.getService(TangramApi.class, getGson());
        // cardLink 4 and 6 pick dedicated endpoints; any other value uses fetchCardUpdates.
        if (cardLink == 4) {
            return tangramApi.fetchCardBundle(url.toString());
        }
        if (cardLink == 6) {
            return tangramApi.fetchCards(url.toString());
        }
        return tangramApi.fetchCardUpdates(url.toString());
    }

    /**
     * These wrappers give throwing method references for doOnNext, and each one edits the
     * response's card list in place.
     */
    private static void applyNormalize(CardResponse response) throws Exception {
        normalizeGoodsCards(response.getCards());
    }

    private static void applySplit(CardResponse response) throws Exception {
        splitCardItems(response.getCards());
    }

    private void applyTabTrim(CardResponse response) throws Exception {
        removeCardsAfterTab(response.getCards());
    }

    private static List<CardData> extractCardList(ApiResponse2<CardResponse> responseBase) throws Exception {
        // An empty list is returned because RxJava's map may not emit null.
        if (responseBase.getData() == null) {
            return new ArrayList(0);
        }
        List<CardData> module = ((CardResponse) responseBase.getData()).getCards();
        normalizeGoodsCards(module);
        splitCardItems(module);
        return module;
    }

    // Replaces a card holding more items than its type allows by several cards of at most that many items.
    public static void splitCardItems(List<CardData> modules) {
        int i = 0;
        while (i < modules.size()) {
            CardData parent = modules.get(i);
            List<JSONObject> datums = parent.getDataList();
            // Cards without a data list, or whose type has a limit of zero or less, stay whole.
            if (datums != null) {
                int limit = CardsModelHelper.getCardCount(parent.getCardType());
                int count = datums.size();
                if (limit > 0 && limit < count) {
                    modules.remove(i);
                    // This is a ceiling division. For example, 7 items with a limit of 3 give 3
                    // parts: [0,3), [3,6) and [6,7), inserted at i, i+1 and i+2.
                    int parts = (count / limit) + (count % limit > 0 ? 1 : 0);
                    int pos = i;
                    for (int partIndex = 0; partIndex < parts; partIndex++) {
                        int start = partIndex * limit;
                        int end = start + limit;
                        if (end > count) {
                            end = count;
                        }
                        modules.add(pos, parent.copyWithDataList(datums.subList(start, end)));
                        pos++;
                    }
                }
            }
            // i moves on by one only, so the next pass rechecks the second piece, which never
            // exceeds the limit.
            i++;
        }
    }

    public void loadData(Context context, String templateCode, String goodsExhibitionId, int cardLink, LoadCallback<CardResponse> callback) {
        // The order matters: the tab fold runs after splitting, so split pieces that follow the
        // tab become its children. map(ApiResponse2::getData) fails the stream when data is null.
        ModelRefreshHelper.refreshModel(context).flatMap(isRefresh -> requestModule(templateCode, goodsExhibitionId, cardLink, isRefresh)).compose(TclPlusApi.getInstance().applySchedulers()).map(ApiResponse2::getData).doOnNext(CardPagerRepository::applyNormalize).doOnNext(CardPagerRepository::applySplit).doOnNext(this::applyTabTrim).observeOn(AndroidSchedulers.mainThread()).as(bindLifecycle()).subscribe(new BaseObserver<CardResponse>() {
            public void onSuccess(CardResponse response) {
                callback.onLoadSuccess(response);
            }

            public void onFailure(Throwable e) {
                Log.e("CardPagerRepository", "loadData onFailure: ", e);
                callback.onLoadFailed(e);
            }
        });
    }

    public void loadMore(String id, int size, int current, LoadCallback<List<CardData>> loadCallback) {
        // size and current are passed straight to fetchCardPage as the page size and page number.
        // Here no tab folding is applied.
        TclPlusApi.getService(TangramApi.class, getGson()).fetchCardPage(id, size, current).compose(TclPlusApi.getInstance().applySchedulers()).map(CardPagerRepository::extractCardList).observeOn(AndroidSchedulers.mainThread()).as(bindLifecycle()).subscribe(new BaseObserver<List<CardData>>() {
            public void onSuccess(List<CardData> response) {
                loadCallback.onLoadSuccess(response);
            }

            public void onFailure(Throwable e) {
                Log.e("CardPagerRepository", "loadMore onFailure: ", e);
                loadCallback.onLoadFailed(e);
            }
        });
    }
}
