/*
 * Supplies the data binding framework with this module's lookups: it builds no bindings of its
 * own, maps layout tags to ids, and turns binding ids into property names. Both layout tables are
 * created empty and nothing here fills them, so getLayoutId returns 0 for every tag and neither
 * getDataBinder method ever gets past its table check. convertBrIdToString answers from a fixed
 * table of 119 names. collectDependencies returns thirty further mappers, starting with the base
 * adapters one, for the framework to consult as well.
 */
package com.ralsadex.superapp;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Maps a layout id to a module-local id; SparseIntArray.get yields 0 for an absent key, which
   * both binder methods treat as a layout that isn't this module's.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A positive result marks a layout of this module, and for such a layout a view without a tag
    // throws instead of returning null; every other id falls through to null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read, so it can't throw an index
    // error; after that only the first view's tag is checked.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the map is touched; an unknown tag also yields 0, because the
    // null Integer is swapped for 0 instead of being unboxed.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id outside the table, so null means unknown: 115 gives
    // "vm" and 0 gives "_all", while 119 or -1 gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 30 matches the thirty mappers added below, so the list needn't resize.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(30);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.obratix.DataBinderMapperImpl());
    result.add(new com.example.bmlogplatform.DataBinderMapperImpl());
    result.add(new com.ralsadex.appinit.DataBinderMapperImpl());
    result.add(new com.ralsadex.bmaddress.DataBinderMapperImpl());
    result.add(new com.ralsadex.bmarticledetail.DataBinderMapperImpl());
    result.add(new com.ralsadex.bmconfignet.DataBinderMapperImpl());
    result.add(new com.ralsadex.bmcoupon.DataBinderMapperImpl());
    result.add(new com.ralsadex.bmdiscover.DataBinderMapperImpl());
    result.add(new com.ralsadex.bmintegralorder.DataBinderMapperImpl());
    result.add(new com.ralsadex.bmiot.DataBinderMapperImpl());
    result.add(new com.ralsadex.bmmain.DataBinderMapperImpl());
    result.add(new com.ralsadex.bmnearstores.DataBinderMapperImpl());
    result.add(new com.ralsadex.bmnewproducttrial.DataBinderMapperImpl());
    result.add(new com.ralsadex.bmpointcenter.DataBinderMapperImpl());
    result.add(new com.ralsadex.bmpointdetail.DataBinderMapperImpl());
    result.add(new com.ralsadex.bmpointtask.DataBinderMapperImpl());
    result.add(new com.ralsadex.bmscene.DataBinderMapperImpl());
    result.add(new com.ralsadex.bmscreen.DataBinderMapperImpl());
    result.add(new com.ralsadex.bmservice.DataBinderMapperImpl());
    result.add(new com.ralsadex.bmservice2.DataBinderMapperImpl());
    result.add(new com.ralsadex.bmsocialcircle.DataBinderMapperImpl());
    result.add(new com.ralsadex.bmtchar.DataBinderMapperImpl());
    result.add(new com.ralsadex.bmuser.DataBinderMapperImpl());
    result.add(new com.ralsadex.bmweb.DataBinderMapperImpl());
    result.add(new com.ralsadex.bmyouzan.DataBinderMapperImpl());
    result.add(new com.ralsadex.cellmallgoods.DataBinderMapperImpl());
    result.add(new com.ralsadex.devices.DataBinderMapperImpl());
    result.add(new com.ralsadex.qpairbox.DataBinderMapperImpl());
    result.add(new com.ralsadex.remotecare.DataBinderMapperImpl());
    return result;
  }

  /**
   * Static holder class, so its map is created on first access from getLayoutId rather than when
   * the outer class loads.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(0);
  }

  /**
   * Holder for the binding id names; JVM class initialization runs the static block once, on the
   * first convertBrIdToString call, even with concurrent callers.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(119);
    static {
      // Ids run from 0 to 118 without gaps, with names in ASCII order, which is why the capacity
      // of 119 fits exactly; renumbering an entry changes the name convertBrIdToString returns for
      // that id.
      sKeys.put(0, "_all");
      sKeys.put(1, "address");
      sKeys.put(2, "bean");
      sKeys.put(3, "bleMeshBean");
      sKeys.put(4, "builder");
      sKeys.put(5, "buttonContent");
      sKeys.put(6, "buttonText");
      sKeys.put(7, "callable");
      sKeys.put(8, "callback");
      sKeys.put(9, "canClick");
      sKeys.put(10, "canDelete");
      sKeys.put(11, "canEdit");
      sKeys.put(12, "choosedDate");
      sKeys.put(13, "clickEvent");
      sKeys.put(14, "clickable");
      sKeys.put(15, "commodity");
      sKeys.put(16, "condition");
      sKeys.put(17, "couponDrawable");
      sKeys.put(18, "couponViewModel");
      sKeys.put(19, "curDevice");
      sKeys.put(20, "currentDay");
      sKeys.put(21, "currentMonth");
      sKeys.put(22, "dashboard");
      sKeys.put(23, "data");
      sKeys.put(24, "dayEnergyNum");
      sKeys.put(25, "device");
      sKeys.put(26, "editMode");
      sKeys.put(27, "elecHandler");
      sKeys.put(28, "empty");
      sKeys.put(29, "energyValueAvgNum");
      sKeys.put(30, "entity");
      sKeys.put(31, "exchangable");
      sKeys.put(32, "findDevNum");
      sKeys.put(33, "flag");
      sKeys.put(34, "guardTask");
      sKeys.put(35, "handler");
      sKeys.put(36, "handlers");
      sKeys.put(37, "hasCard");
      sKeys.put(38, "hasNewMessage");
      sKeys.put(39, "hasSc");
      sKeys.put(40, "hideEngineer");
      sKeys.put(41, "index");
      sKeys.put(42, "invoiceType");
      sKeys.put(43, "isAuth");
      sKeys.put(44, "isConnected");
      sKeys.put(45, "isDebug");
      sKeys.put(46, "isEditing");
      sKeys.put(47, "isElectricity");
      sKeys.put(48, "isInEditMode");
      sKeys.put(49, "isIotInEditMode");
      sKeys.put(50, "isLocationSet");
      sKeys.put(51, "isLogin");
      sKeys.put(52, "isMonthFirst");
      sKeys.put(53, "isNetAvailable");
      sKeys.put(54, "isNewFirewareVersion");
      sKeys.put(55, "isNormal");
      sKeys.put(56, "isOwner");
      sKeys.put(57, "isRemainBlank");
      sKeys.put(58, "isSelected");
      sKeys.put(59, "isShowDaily");
      sKeys.put(60, "isShowNewer");
      sKeys.put(61, "isSign");
      sKeys.put(62, "isSticky");
      sKeys.put(63, "isSurportFeedback");
      sKeys.put(64, "item");
      sKeys.put(65, "level");
      sKeys.put(66, "limit");
      sKeys.put(67, "method");
      sKeys.put(68, "model");
      sKeys.put(69, "money");
      sKeys.put(70, "moneyDesc");
      sKeys.put(71, "moneyDigit");
      sKeys.put(72, "moneyString");
      sKeys.put(73, "moneyText");
      sKeys.put(74, "msgViewModel");
      sKeys.put(75, "origin");
      sKeys.put(76, "pageType");
      sKeys.put(77, "phone");
      sKeys.put(78, "point");
      sKeys.put(79, "pointRemain");
      sKeys.put(80, "pointValue");
      sKeys.put(81, "popupDTO");
      sKeys.put(82, "postCommentWrapperBean");
      sKeys.put(83, "pro");
      sKeys.put(84, "range");
      sKeys.put(85, "recommendBean");
      sKeys.put(86, "resetInfo");
      sKeys.put(87, "result");
      sKeys.put(88, "sensitivity");
      sKeys.put(89, "showClear");
      sKeys.put(90, "showDivider");
      sKeys.put(91, "showEngineer");
      sKeys.put(92, "showFail");
      sKeys.put(93, "showNoMore");
      sKeys.put(94, "showSearchHelp");
      sKeys.put(95, "showSubTitle");
      sKeys.put(96, "signDay");
      sKeys.put(97, "signInDay");
      sKeys.put(98, "status");
      sKeys.put(99, "style");
      sKeys.put(100, "subtitle");
      sKeys.put(101, "subtitleColor");
      sKeys.put(102, "text");
      sKeys.put(103, "textContent");
      sKeys.put(104, "title");
      sKeys.put(105, "totalEnergyNum");
      sKeys.put(106, "unit");
      sKeys.put(107, "usableTime");
      sKeys.put(108, "usedTime");
      sKeys.put(109, "userInfo");
      sKeys.put(110, "userPoint");
      sKeys.put(111, "userViewModel");
      sKeys.put(112, "username");
      sKeys.put(113, "viewModel");
      sKeys.put(114, "vipDrawable");
      sKeys.put(115, "vm");
      sKeys.put(116, "waterHandler");
      sKeys.put(117, "wifiCallback");
      sKeys.put(118, "zigbeeBean");
    }
  }
}
