/*
 * Answers the data-binding runtime's lookups for this module. Every layout lookup comes back
 * empty, as a null binding or id 0. BR ids are turned into names through a static table, which is
 * built once, when the nested holder class is first touched. The base adapters' mapper is handed
 * on as the only dependency. The table is the only shared state, and it is read-only once its
 * static block has run.
 */
package com.ralsadex.bmgroup;

import android.util.SparseArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Data-binding mapper of the group module, as the data-binding compiler writes it for a module
 * with no binding layouts: it binds nothing itself, names its BR ids and the base adapters'
 * mapper. The modules that depend on it name it in their collectDependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Returns null for every layout id, so the runtime's merged mapper, which asks each registered
   * mapper in turn, goes on to the others.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    return null;
  }

  /**
   * The overload for a layout whose root is several views answers null in the same way, for any
   * id.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  /**
   * Zero is the answer for an unknown tag, so no layout tag resolves to this module.
   */
  @Override
  public int getLayoutId(String tag) {
    return 0;
  }

  /**
   * Looks up the name for a BR id in the static table, and an id outside 0 to 118 gets null from
   * SparseArray.get. The first call here loads InnerBrLookup and runs its static block.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single mapper added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Fully qualified because that class shares this class's simple name.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Keeping the table in its own nested class means it is built only when convertBrIdToString
   * first reads it, not when the mapper is created.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 119 equals the number of entries, ids 0 to 118, so the array does not grow while
     * the static block fills it.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(119);
    static {
      // Id 0 is "_all", the name data binding uses for a change to every property of an
      // observable. The rest follow one id apart in ASCII order of name, where capitals sort
      // before lower case, so "userViewModel" at 111 precedes "username" at 112.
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
