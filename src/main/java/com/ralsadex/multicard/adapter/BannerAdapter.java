/*
 * Pager adapter that shows one full-size image page per JSON item and loops through the items by
 * taking the page position modulo the list size. Each page's left and right padding and its
 * placeholder style come from the card's custom parameters. A click on a page goes to the shared
 * cell-click handler and the position tracker, tagged with the card's position and the item's
 * index.
 */
package com.ralsadex.multicard.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import app.card.CardParam;
import app.report.ResourcePositionTracker;

import service.CellClickSupport;
import service.ServiceManager;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.ralsadex.libbaseui.utils.ClickUtils;
import com.ralsadex.libbaseui.utils.DensityUtils;
import com.ralsadex.multicard.widget.ImageStyleView;

import java.util.List;

import org.json.JSONObject;

public class BannerAdapter extends PagerAdapter {
  private List<JSONObject> dataList;

  private String cardType;

  private int cardPos;


  private ServiceManager serviceManager;

  private CardParam cardParam;

  private CellClickSupport cellClickSupport;


  public BannerAdapter(ServiceManager serviceManager, CardParam cardParam, List<JSONObject> dataList, CellClickSupport cellClickSupport, String cardType, int cardPos) {
    this.serviceManager = serviceManager;
    this.cardParam = cardParam;
    this.dataList = dataList;
    this.cellClickSupport = cellClickSupport;
    this.cardType = cardType;
    this.cardPos = cardPos;
  }


  /**
   * A single item gives one page, so it does not scroll. Any other list reports 10000 pages so it
   * can be swiped in either direction almost endlessly; an empty list reports no pages.
   */
  @Override
  public int getCount() {

    if (dataList == null) {
      return 0;
    }
    if (dataList.size() <= 1) {
      return dataList.size();
    } else {
      //支持无限滚动
      return 10000;
    }

  }

  /**
   * instantiateItem returns the page's FrameLayout itself as the key object, so identity
   * comparison is enough.
   */
  @Override
  public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
    return view == o;
  }

  @Override
  public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
    // The object is the FrameLayout that instantiateItem returned, so removing it takes the whole
    // page out of the container.
    container.removeView((View) object);
  }

  @NonNull
  @Override
  public Object instantiateItem(@NonNull ViewGroup container, int position) {
    // Example: with 3 items, page position 7 maps to item 7 % 3 = 1, so the pages repeat the items
    // as 0, 1, 2, 0, 1, 2 and so on.
    int pos = 0;
    if (dataList.size() > 0) {
      pos = position % dataList.size();
    }
    Context context = container.getContext();

    FrameLayout frameLayout = new FrameLayout(context);
    frameLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    // Padding values are read as dp and converted to pixels. optInt returns 0 when a key is
    // missing, which gives no padding on that side.
    frameLayout.setPadding(DensityUtils.intDipToPx(cardParam.getCustom().optInt("paddingLeft")), 0, DensityUtils.intDipToPx(cardParam.getCustom().optInt("paddingRight")), 0);
    ImageStyleView imageView = new ImageStyleView(context);
    imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
    imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    frameLayout.addView(imageView);
    container.addView(frameLayout);
    JSONObject dataBean = dataList.get(pos);
    // If the card does not set placeholderType, "white" is passed to the image view.
    String type = cardParam.getCustom().optString("placeholderType", "white");
    imageView.setData(dataBean.optString("imgUrl"), type);

    // pos is assigned twice above, so the lambda cannot capture it. This copy is effectively final
    // and can be captured.
    int finalPos = pos;
    frameLayout.setOnClickListener(view -> {
      // A click that comes too soon after the last one is still reported to the analytics helper,
      // but it does not reach the cell-click handler or the position tracker.
      if (ClickUtils.isFastClickView(view)) {
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
        return;
      }
      cellClickSupport.onCellClick(view, serviceManager, dataBean, cardType, dataBean.optString("cellType"), cardPos, finalPos);
      ResourcePositionTracker.trackPositionClick(container, dataBean, cardPos, finalPos);
      SensorsDataAutoTrackHelper.trackViewOnClick(view);
    });

    return frameLayout;
  }


}
