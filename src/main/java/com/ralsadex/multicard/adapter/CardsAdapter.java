/*
 * Recycler adapter that lists header views first and then one card per CardData. Header view types
 * are counted up from 1000000 in the order the headers are added. Card view types are handed out
 * from 0 the first time a card type is seen and are kept in a two-way map, so onCreateViewHolder
 * can turn a type back into its card type. A card view is built from a registry by reflection, or
 * as a default card. Any failure gives an empty View, so the list still shows. The class also acts
 * as a nested-pager host: it tracks the current child fragment and its inner recycler view for
 * nested scrolling.
 */
package com.ralsadex.multicard.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.card.CardData;
import app.card.CardModel;
import app.card2.CardsModelHelper;

import service.ServiceManager;

import com.google.common.collect.HashBiMap;
import com.ralsadex.libbaseui.view.ChildRecyclerView;
import com.ralsadex.libbaseui.view.NestedPagerHost;
import com.ralsadex.multicard.base.BaseCardView;
import com.ralsadex.multicard.base.CardRecyclerHost;
import com.ralsadex.multicard.card.DefaultCardView;
import com.ralsadex.multicard.core.CardLayoutTypeRegister;
import com.ralsadex.multicard.core.CardRegister;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.List;

public class CardsAdapter extends RecyclerView.Adapter<CardsAdapter.CardViewHolder> implements NestedPagerHost {
  private ArrayList<CardRecyclerHost> childFragments;

  private CardRecyclerHost curChildFragment;

  private List<CardData> cardDataList;

  /**
   * getItemViewType fills this map and onCreateViewHolder reads its inverse. This relies on
   * RecyclerView asking for an item's view type before it creates a holder for that type.
   */
  private HashBiMap<String, Integer> cardTypeMap = HashBiMap.create();

  private ChildRecyclerView curChildRecView;

  private ServiceManager serviceManager;

  /**
   * The keys are view types. SparseArray keeps its keys sorted, and new keys only ever grow, so
   * the index of a header in this array is also its adapter position.
   */
  private final SparseArray<View> mHeaderViews = new SparseArray<>();

  /**
   * Holds the next header view type. It only ever increases, so a type freed by removeHeaderView
   * is never used again. Card types count up from 0, which keeps the two ranges apart.
   */
  private int BASE_TYPE_HEADER = 1000000;

  private NestedPagerChangeListener mINestedPagerChange;

  public CardsAdapter(ServiceManager serviceManager, List<CardData> list) {
    this.serviceManager = serviceManager;
    cardDataList = list;
  }

  static class CardViewHolder extends RecyclerView.ViewHolder {
    public CardViewHolder(@NonNull View itemView) {
      super(itemView);
    }
  }

  /**
   * Holds the next card view type. It starts at 0, and each new card type takes the current value
   * before the counter goes up by one.
   */
  private int viewTypeStep;


  @NonNull
  @Override
  public CardViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    // Header types are checked first because cardTypeMap would not contain them.
    if (isHeaderView(viewType)) {
      return onCreateHeaderViewHolder(parent, viewType);
    }
    // A type missing from the map, or a card whose model or view cannot be made, gets a bare empty
    // View rather than an exception.
    String cardType = cardTypeMap.inverse().get(viewType);
    if (cardType == null) {
      Log.i("CardsAdapter", cardType + "onCreateViewHolder: cardType == null");
      return getHiddenViewHolder(parent.getContext());
    }
    CardModel cardModel = getHomeLayoutModel(cardType);
    if (cardModel == null) {
      Log.i("CardsAdapter", cardType + "onCreateViewHolder: cardModel == null");

      return getHiddenViewHolder(parent.getContext());
    }

    BaseCardView cardView = createCard(parent.getContext(), cardModel);

    if (cardView == null) {
      Log.i("CardsAdapter", cardType + "onCreateViewHolder: cardView == null");
      return getHiddenViewHolder(parent.getContext());
    }
    return new CardViewHolder(cardView);
  }

  @SuppressLint("NotifyDataSetChanged")
  public void addHeaderView (@NonNull View... headerViews) {
    for (View headerView : headerViews) {
      int index = mHeaderViews.indexOfValue(headerView);
      Log.d("CardsHeaderAdapter", "addHeaderView,position:" + index + ",mHeaderViews.size():" + mHeaderViews.size());
      // 防止多次添加
      if (index >= 0) {
        // This stops rather than continuing, so views after a duplicate in the same call are not
        // added.
        break;
      }
      // The first header added gets type 1000000, and the next one gets 1000001.
      mHeaderViews.put(BASE_TYPE_HEADER++, headerView);
    }
    notifyDataSetChanged();
  }

  /**
   * Same as addHeaderView but without notifying, so the caller must notify the adapter after the
   * change.
   */
  public void addHeaderViewNoNotify (@NonNull View... headerViews) {
    for (View headerView : headerViews) {
      int index = mHeaderViews.indexOfValue(headerView);
      Log.d("CardsHeaderAdapter", "addHeaderView,position:" + index + ",mHeaderViews.size():" + mHeaderViews.size());
      // 防止多次添加
      if (index >= 0) {
        // Ends the method at the first view that is already present, so later views in the same
        // call are not added.
        return;
      }
      mHeaderViews.put(BASE_TYPE_HEADER++, headerView);
    }
  }

  @SuppressLint("NotifyDataSetChanged")
  public void removeHeaderView (@NonNull View headerView) {
    int index = mHeaderViews.indexOfValue(headerView);
    if (index < 0) {
      return;
    }
    // Removing a header moves every later adapter position up by one, so the whole list is
    // refreshed.
    mHeaderViews.removeAt(index);
    notifyDataSetChanged();
  }

  @Override
  public void onBindViewHolder(@NonNull CardViewHolder holder, int position) {
    // A header's content is its own view, given to the holder when it was created, so there is
    // nothing to bind.
    if (isHeaderPosition(position)) {
      return;
    }

    // Example: with 2 headers, adapter position 5 is card index 3.
    int pos = getDataPosition(position);
    View itemView = holder.itemView;
    if (itemView instanceof BaseCardView) {
      BaseCardView cardItemView = (BaseCardView) itemView;
      cardItemView.setData(cardDataList.get(pos), pos);
    }
  }


  /**
   * Looks for a card class in this order: first by card type in CardRegister, then by the card's
   * layout type in CardLayoutTypeRegister. If there is no layout type at all, it builds a
   * DefaultCardView. It returns null when no class is found, when init() returns false, or when
   * construction throws.
   */
  private BaseCardView createCard(Context context, CardModel cardModel) {
    String cardType = cardModel.getCardType();
    Log.i("CardsAdapter", "createCard: " + cardType);
    Class<? extends BaseCardView> cardClass = CardRegister.getCard(cardType);
    if (cardClass == null) {
      String layoutType = cardModel.getCardParam().getLayoutType();
      if (layoutType != null) {
        cardClass = CardLayoutTypeRegister.getCard(layoutType);
        if (cardClass == null) {
          return null;
        }
      } else {
        // DefaultCardView is used only when the card type is not registered and the card model has
        // no layout type.
        BaseCardView mCardView = new DefaultCardView(context, serviceManager, cardModel);
        if (!mCardView.init()) {
          return null;
        }
        return mCardView;
      }
    }
    try {
      // getConstructor finds only a public constructor taking exactly (Context, ServiceManager,
      // CardModel). Without one it throws, and the catch below turns that into a null result.
      Constructor<? extends BaseCardView> constructor = cardClass.getConstructor(Context.class, ServiceManager.class, CardModel.class);
      BaseCardView baseCardView = constructor.newInstance(context, serviceManager, cardModel);
      if (!baseCardView.init()) {
        return null;
      }
      return baseCardView;
    } catch (Exception e) {
      e.printStackTrace();
      Log.e("CardsAdapter", cardClass.getName(), e);

    }
    return null;

  }

  private int getDataPosition(int position) {
    return position - mHeaderViews.size();
  }

  private CardsAdapter.CardViewHolder getHiddenViewHolder(Context context) {
    View view = new View(context);
    return new CardsAdapter.CardViewHolder(view);
  }


  /**
   * Returns null when CardsModelHelper has no model stored for this card type.
   */
  public static CardModel getHomeLayoutModel(String cardType) {
    return CardsModelHelper.getCards().get(cardType);

  }

  private boolean isHeaderPosition(int position) {
    return position < mHeaderViews.size();
  }

  private boolean isHeaderView(int viewType) {
    return this.mHeaderViews.indexOfKey(viewType) >= 0;
  }

  private CardsAdapter.CardViewHolder onCreateHeaderViewHolder(ViewGroup parent, int viewType) {
    View headerView = this.mHeaderViews.get(viewType);
    return new CardsAdapter.CardViewHolder(headerView);
  }

  @Override
  public int getItemCount() {
    // When the card list is null the count is 0, so the headers are not shown either.
    return cardDataList == null ? 0 : cardDataList.size() + mHeaderViews.size();
  }

  @Override
  public int getItemViewType(int position) {

    if (isHeaderPosition(position)) {
      // Since header keys sort in the order the headers were added, keyAt(position) returns the
      // type of the header at that position.
      return this.mHeaderViews.keyAt(position);
    }
    CardData cardData = cardDataList.get(getDataPosition(position));
    String cardType = cardData.getCardType();
    Integer cardTypeInt = cardTypeMap.get(cardType);
    if (cardTypeInt == null) {
      // Example: the first card type seen gets 0 and the second distinct one gets 1. Later cards
      // of the same type reuse the stored number.
      cardTypeInt = viewTypeStep++;
      cardTypeMap.put(cardType, cardTypeInt);
    }
    return cardTypeInt;
  }


  public CardRecyclerHost getCurChildFragment() {
    return curChildFragment;
  }

  /**
   * Returns -1 when there is no current child, when the list is null or empty, or when the current
   * child is not in the list.
   */
  public int getCurrentChildIndex() {
    if (curChildFragment != null) {
      if (childFragments != null && !childFragments.isEmpty()) {
        return childFragments.indexOf(curChildFragment);
      } else {
        return -1;
      }
    }
    return -1;
  }

  public ChildRecyclerView getCurChildRecView() {
    return curChildRecView;
  }

  public void setCurChildRecView(ChildRecyclerView curChildRecView) {
    this.curChildRecView = curChildRecView;
    // Choosing a new child recycler view asks the listener, if one has been set, to scroll every
    // child back to the top.
    if (null != this.mINestedPagerChange) {
      this.mINestedPagerChange.scrollAllChildrenToTop();
    }
  }


  /**
   * These wrappers take a card index and add the header count to it. Example: with 1 header, card
   * index 0 is adapter position 1.
   */
  public void notifyItemInsertedWrapper(int position) {
    int pos = position + mHeaderViews.size();
    notifyItemInserted(pos);
  }

  public void notifyItemRangeChangedWrapper(int positionStart, int itemCount) {
    int pos = positionStart + mHeaderViews.size();
    notifyItemRangeChanged(pos, itemCount);
  }

  @Override
  public ChildRecyclerView findNestedScrollingChildRecyclerView() {
    return curChildRecView;
  }

  public List<CardRecyclerHost> getChildFragments() {
    return childFragments;
  }

  public void setChildFragments(ArrayList<CardRecyclerHost> childFragments) {
    this.childFragments = childFragments;
  }

  public void setCurChildFragment(CardRecyclerHost curChildFragment) {
    this.curChildFragment = curChildFragment;
  }

  @Override
  public List<ChildRecyclerView> findAllRecyclerView() {
    // Returns null rather than an empty list when there are no child fragments. Children that have
    // no recycler view are left out.
    if (childFragments == null || childFragments.isEmpty()) {
      return null;
    }
    List<ChildRecyclerView> list = new ArrayList<>();
    for (CardRecyclerHost childFragment : childFragments) {
      ChildRecyclerView childRecyclerView = childFragment.findChildRecyclerView();
      if (childRecyclerView == null) {
        continue;
      }
      list.add(childRecyclerView);
    }
    return list;
  }

  @Override
  public void initNestedViewpagerAdapter(NestedPagerHost.NestedPagerChangeListener mINestedPagerChange) {
    this.mINestedPagerChange = mINestedPagerChange;
  }



}
