/*
 * Maps this module's layout resources to their binding classes, so that a view inflated from one
 * of these layouts gets the matching ViewDataBinding subclass. A layout resource id is first
 * turned, through INTERNAL_LAYOUT_ID_LOOKUP, into a dense internal id from 1 to 112. That id picks
 * one of three helper methods and a switch case inside it, and the case checks the root view's tag
 * string before it constructs the binding. Two nested holder classes supply the reverse tables:
 * InnerLayoutIdLookup turns a tag string back into a layout resource id, and InnerBrLookup turns a
 * bindable-variable id into its name. collectDependencies returns mapper instances from the other
 * modules and libraries. All tables are static and filled once in static initializers, so
 * instances carry no state of their own.
 */
package com.ralsadex.bmscene;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.bmscene.databinding.ActionTypeFragmentBindingImpl;
import com.ralsadex.bmscene.databinding.ActivityEnvironmentChangeBindingImpl;
import com.ralsadex.bmscene.databinding.ActivityTimeTaskListBindingImpl;
import com.ralsadex.bmscene.databinding.AddSceneActivityBindingImpl;
import com.ralsadex.bmscene.databinding.AddSceneToHomeFragmentBindingImpl;
import com.ralsadex.bmscene.databinding.AirReportActivityBindingImpl;
import com.ralsadex.bmscene.databinding.AirReportCareActivityBindingImpl;
import com.ralsadex.bmscene.databinding.AirReportMonthViewBindingImpl;
import com.ralsadex.bmscene.databinding.AirSceneChooseDeviceFragmentBindingImpl;
import com.ralsadex.bmscene.databinding.AirSceneEnterViewBindingImpl;
import com.ralsadex.bmscene.databinding.AssignStateViewBindingImpl;
import com.ralsadex.bmscene.databinding.AutoSceneDetailActivityBindingImpl;
import com.ralsadex.bmscene.databinding.BindSuccessSceneViewBindingImpl;
import com.ralsadex.bmscene.databinding.ConditionAddFragmentBindingImpl;
import com.ralsadex.bmscene.databinding.DeviceAbilityItemBindingImpl;
import com.ralsadex.bmscene.databinding.DeviceAbilitySubItemBindingImpl;
import com.ralsadex.bmscene.databinding.DeviceGroupItemBindingImpl;
import com.ralsadex.bmscene.databinding.DeviceSubAbilityItemBindingImpl;
import com.ralsadex.bmscene.databinding.EffectiveTimeFragmentBindingImpl;
import com.ralsadex.bmscene.databinding.HealthyAirSceneBindingImpl;
import com.ralsadex.bmscene.databinding.HealthyAirSceneBottomBindingImpl;
import com.ralsadex.bmscene.databinding.ItemAirDeviceLayoutBindingImpl;
import com.ralsadex.bmscene.databinding.ItemAirEnterLayoutBindingImpl;
import com.ralsadex.bmscene.databinding.ItemAirReportBindingImpl;
import com.ralsadex.bmscene.databinding.ItemMonthBindingImpl;
import com.ralsadex.bmscene.databinding.ItemRecommendSceneBindingImpl;
import com.ralsadex.bmscene.databinding.ItemSceneAirDeviceLayoutBindingImpl;
import com.ralsadex.bmscene.databinding.LayoutContentItemBindingImpl;
import com.ralsadex.bmscene.databinding.LayoutDateItemBindingImpl;
import com.ralsadex.bmscene.databinding.LayoutDetailLogContentItemBindingImpl;
import com.ralsadex.bmscene.databinding.ManualSceneDetailActivityBindingImpl;
import com.ralsadex.bmscene.databinding.ManualSceneTypeViewBindingImpl;
import com.ralsadex.bmscene.databinding.RecommendEnableLayoutBindingImpl;
import com.ralsadex.bmscene.databinding.RecommendSceneBindingImpl;
import com.ralsadex.bmscene.databinding.RecommendSceneShopListBindingImpl;
import com.ralsadex.bmscene.databinding.SceneActionItemBindingImpl;
import com.ralsadex.bmscene.databinding.SceneActionViewBindingImpl;
import com.ralsadex.bmscene.databinding.SceneAirFootLayoutBindingImpl;
import com.ralsadex.bmscene.databinding.SceneAirHeadLayoutBindingImpl;
import com.ralsadex.bmscene.databinding.SceneAirReportTitleBindingImpl;
import com.ralsadex.bmscene.databinding.SceneAitDeviceLayoutBindingImpl;
import com.ralsadex.bmscene.databinding.SceneAitTextLayoutBindingImpl;
import com.ralsadex.bmscene.databinding.SceneAutoItemBindingImpl;
import com.ralsadex.bmscene.databinding.SceneCareEnterBindingImpl;
import com.ralsadex.bmscene.databinding.SceneColorPickerFragmentBindingImpl;
import com.ralsadex.bmscene.databinding.SceneColorTempFragmentBindingImpl;
import com.ralsadex.bmscene.databinding.SceneCommEditBottomLayoutBindingImpl;
import com.ralsadex.bmscene.databinding.SceneCommonItemBindingImpl;
import com.ralsadex.bmscene.databinding.SceneConditionChangeViewBindingImpl;
import com.ralsadex.bmscene.databinding.SceneConditionItemBindingImpl;
import com.ralsadex.bmscene.databinding.SceneConditionViewBindingImpl;
import com.ralsadex.bmscene.databinding.SceneDashboardBindingImpl;
import com.ralsadex.bmscene.databinding.SceneDashboardLeftBindingImpl;
import com.ralsadex.bmscene.databinding.SceneDashboardRightBindingImpl;
import com.ralsadex.bmscene.databinding.SceneDeviceActionAbilityFragmentBindingImpl;
import com.ralsadex.bmscene.databinding.SceneDeviceActionAbilitySubViewBindingImpl;
import com.ralsadex.bmscene.databinding.SceneDeviceActionFragmentBindingImpl;
import com.ralsadex.bmscene.databinding.SceneDeviceActionGroupViewBindingImpl;
import com.ralsadex.bmscene.databinding.SceneDeviceActionViewBindingImpl;
import com.ralsadex.bmscene.databinding.SceneDeviceSubtaskBindingImpl;
import com.ralsadex.bmscene.databinding.SceneDeviceTaskBindingImpl;
import com.ralsadex.bmscene.databinding.SceneDialogSmartVoiceItemBindingImpl;
import com.ralsadex.bmscene.databinding.SceneDynamicActivityBindingImpl;
import com.ralsadex.bmscene.databinding.SceneEnvItemBindingImpl;
import com.ralsadex.bmscene.databinding.SceneExecuteLayoutBindingImpl;
import com.ralsadex.bmscene.databinding.SceneFeedbackFragmentBindingImpl;
import com.ralsadex.bmscene.databinding.SceneFootViewBindingImpl;
import com.ralsadex.bmscene.databinding.SceneFragmentBottomViewStubBindingImpl;
import com.ralsadex.bmscene.databinding.SceneFragmentMineBindingImpl;
import com.ralsadex.bmscene.databinding.SceneFragmentRecommendBindingImpl;
import com.ralsadex.bmscene.databinding.SceneHealthyToolbarBindingImpl;
import com.ralsadex.bmscene.databinding.SceneHueFragmentBindingImpl;
import com.ralsadex.bmscene.databinding.SceneIconMoreViewBindingImpl;
import com.ralsadex.bmscene.databinding.SceneIconSelectFragmentBindingImpl;
import com.ralsadex.bmscene.databinding.SceneIconSelectItemBindingImpl;
import com.ralsadex.bmscene.databinding.SceneItemCannotExecuteBindingImpl;
import com.ralsadex.bmscene.databinding.SceneItemRecommendListBindingImpl;
import com.ralsadex.bmscene.databinding.SceneLightFragmentBindingImpl;
import com.ralsadex.bmscene.databinding.SceneLightTitleLayoutBindingImpl;
import com.ralsadex.bmscene.databinding.SceneLoadingViewBindingImpl;
import com.ralsadex.bmscene.databinding.SceneLogDateViewBindingImpl;
import com.ralsadex.bmscene.databinding.SceneLogDetailItemBindingImpl;
import com.ralsadex.bmscene.databinding.SceneLogListFootBindingImpl;
import com.ralsadex.bmscene.databinding.SceneLogResultViewBindingImpl;
import com.ralsadex.bmscene.databinding.SceneManualItemBindingImpl;
import com.ralsadex.bmscene.databinding.SceneManualTaskItemBindingImpl;
import com.ralsadex.bmscene.databinding.SceneMineEmptyBindingImpl;
import com.ralsadex.bmscene.databinding.SceneMoreItemBindingImpl;
import com.ralsadex.bmscene.databinding.SceneMoreViewBindingImpl;
import com.ralsadex.bmscene.databinding.SceneMsgEnterBindingImpl;
import com.ralsadex.bmscene.databinding.SceneOverLaplistViewBindingImpl;
import com.ralsadex.bmscene.databinding.SceneRecommendListLayoutBindingImpl;
import com.ralsadex.bmscene.databinding.SceneRecommendShopListFootBindingImpl;
import com.ralsadex.bmscene.databinding.SceneRecommendTimeLayoutBindingImpl;
import com.ralsadex.bmscene.databinding.SceneSeekbarViewBindingImpl;
import com.ralsadex.bmscene.databinding.SceneSelectFragmentBindingImpl;
import com.ralsadex.bmscene.databinding.SceneSmartPlayBindingImpl;
import com.ralsadex.bmscene.databinding.SceneSubActionFragmentBindingImpl;
import com.ralsadex.bmscene.databinding.SelectDeviceActivityBindingImpl;
import com.ralsadex.bmscene.databinding.SelectDeviceItemBindingImpl;
import com.ralsadex.bmscene.databinding.SendNoticeActivityBindingImpl;
import com.ralsadex.bmscene.databinding.SetTimingActivityBindingImpl;
import com.ralsadex.bmscene.databinding.SmartFragmentBindingImpl;
import com.ralsadex.bmscene.databinding.TimeWeekItemBindingImpl;
import com.ralsadex.bmscene.databinding.VirtualLayoutBindingImpl;
import com.ralsadex.bmscene.databinding.VirtualLoopViewBindingImpl;
import com.ralsadex.bmscene.databinding.VirtualSceneAnimViewBindingImpl;
import com.ralsadex.bmscene.databinding.VirtualSceneAnimationBindingImpl;
import com.ralsadex.bmscene.databinding.VirtualSceneBindingImpl;
import com.ralsadex.bmscene.databinding.VirtualSceneOperatorBindingImpl;
import com.ralsadex.bmscene.databinding.WeatherTypeViewBindingImpl;
import com.ralsadex.bmscene.databinding.WheelPickViewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Answers only for the layouts registered in its tables. For anything else the binder methods
 * return null, getLayoutId returns 0 and convertBrIdToString returns null, so these return values
 * are how a caller sees that a layout does not belong here.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Internal ids run from 1 to 112 with no gaps, in alphabetical order of the layout file names,
   * and 0 is never assigned. That gap matters because SparseIntArray.get returns 0 for a missing
   * key, so a 0 from the lookup can only mean "not registered". Inserting a layout in the middle
   * shifts every later id, and with it the block of 50 each helper owns.
   */
  private static final int LAYOUT_ACTIONTYPEFRAGMENT = 1;

  /**
   * Built as AirReportActivityBindingImpl, a name that is not derived from activity_air_report.
   * Several layouts here pair with differently named binding classes, so trace a binding through
   * its switch case rather than by guessing the class from the constant.
   */
  private static final int LAYOUT_ACTIVITYAIRREPORT = 2;

  /**
   * Paired in the helper with AirReportCareActivityBindingImpl, another class whose name reorders
   * the layout name.
   */
  private static final int LAYOUT_ACTIVITYAIRREPORTCARE = 3;

  private static final int LAYOUT_ACTIVITYENVIRONMENTCHANGE = 4;

  /**
   * The binding class for activity_healthy_air_scene is HealthyAirSceneBindingImpl, without the
   * activity prefix.
   */
  private static final int LAYOUT_ACTIVITYHEALTHYAIRSCENE = 5;

  /**
   * activity_recommend_scene is bound by RecommendSceneBindingImpl, with the words in a different
   * order from the layout name.
   */
  private static final int LAYOUT_ACTIVITYRECOMMENDSCENE = 6;

  private static final int LAYOUT_ACTIVITYTIMETASKLIST = 7;

  /**
   * activity_virtual_scene is bound by VirtualSceneBindingImpl. It is distinct from
   * fragment_virtual_scene, whose binding class is VirtualSceneAnimationBindingImpl.
   */
  private static final int LAYOUT_ACTIVITYVIRTUALSCENE = 8;

  private static final int LAYOUT_ADDSCENEACTIVITY = 9;

  private static final int LAYOUT_ADDSCENETOHOMEFRAGMENT = 10;

  private static final int LAYOUT_AIRREPORTMONTHVIEW = 11;

  private static final int LAYOUT_AIRSCENECHOOSEDEVICEFRAGMENT = 12;

  private static final int LAYOUT_AIRSCENEENTERVIEW = 13;

  private static final int LAYOUT_ASSIGNSTATEVIEW = 14;

  private static final int LAYOUT_AUTOSCENEDETAILACTIVITY = 15;

  private static final int LAYOUT_BINDSUCCESSSCENEVIEW = 16;

  private static final int LAYOUT_CONDITIONADDFRAGMENT = 17;

  private static final int LAYOUT_DEVICEABILITYITEM = 18;

  private static final int LAYOUT_DEVICEABILITYSUBITEM = 19;

  private static final int LAYOUT_DEVICEGROUPITEM = 20;

  private static final int LAYOUT_DEVICESUBABILITYITEM = 21;

  private static final int LAYOUT_EFFECTIVETIMEFRAGMENT = 22;

  /**
   * fragment_virtual_scene is constructed as VirtualSceneAnimationBindingImpl. Searching for a
   * class named after the layout will not find it.
   */
  private static final int LAYOUT_FRAGMENTVIRTUALSCENE = 23;

  private static final int LAYOUT_ITEMAIRDEVICELAYOUT = 24;

  private static final int LAYOUT_ITEMAIRENTERLAYOUT = 25;

  private static final int LAYOUT_ITEMAIRREPORT = 26;

  private static final int LAYOUT_ITEMMONTH = 27;

  private static final int LAYOUT_ITEMRECOMMENDSCENE = 28;

  private static final int LAYOUT_ITEMSCENEAIRDEVICELAYOUT = 29;

  private static final int LAYOUT_LAYOUTCONTENTITEM = 30;

  private static final int LAYOUT_LAYOUTDATEITEM = 31;

  private static final int LAYOUT_LAYOUTDETAILLOGCONTENTITEM = 32;

  private static final int LAYOUT_MANUALSCENEDETAILACTIVITY = 33;

  private static final int LAYOUT_MANUALSCENETYPEVIEW = 34;

  private static final int LAYOUT_RECOMMENDENABLELAYOUT = 35;

  private static final int LAYOUT_SCENEACTIONITEM = 36;

  private static final int LAYOUT_SCENEACTIONVIEW = 37;

  private static final int LAYOUT_SCENEAIRFOOTLAYOUT = 38;

  private static final int LAYOUT_SCENEAIRHEADLAYOUT = 39;

  private static final int LAYOUT_SCENEAIRREPORTTITLE = 40;

  private static final int LAYOUT_SCENEAITDEVICELAYOUT = 41;

  private static final int LAYOUT_SCENEAITTEXTLAYOUT = 42;

  private static final int LAYOUT_SCENEAUTOITEM = 43;

  private static final int LAYOUT_SCENECAREENTER = 44;

  private static final int LAYOUT_SCENECOLORPICKERFRAGMENT = 45;

  private static final int LAYOUT_SCENECOLORTEMPFRAGMENT = 46;

  private static final int LAYOUT_SCENECOMMEDITBOTTOMLAYOUT = 47;

  private static final int LAYOUT_SCENECOMMONITEM = 48;

  private static final int LAYOUT_SCENECONDITIONCHANGEVIEW = 49;

  /**
   * Last id served by internalGetViewDataBinding0: (50 - 1) / 50 gives 0.
   */
  private static final int LAYOUT_SCENECONDITIONITEM = 50;

  /**
   * First id of the second block: (51 - 1) / 50 gives 1, so scene_condition_view goes to
   * internalGetViewDataBinding1 even though it sorts right after scene_condition_item.
   */
  private static final int LAYOUT_SCENECONDITIONVIEW = 51;

  /**
   * scene_dashboard is the only layout the View[] overload of getDataBinder accepts. Its binding
   * class takes an array of root views, so even the single-view path wraps the view in a
   * one-element array for this id.
   */
  private static final int LAYOUT_SCENEDASHBOARD = 52;

  private static final int LAYOUT_SCENEDASHBOARDLEFT = 53;

  private static final int LAYOUT_SCENEDASHBOARDRIGHT = 54;

  private static final int LAYOUT_SCENEDEVICEACTIONABILITYFRAGMENT = 55;

  private static final int LAYOUT_SCENEDEVICEACTIONABILITYSUBVIEW = 56;

  private static final int LAYOUT_SCENEDEVICEACTIONFRAGMENT = 57;

  private static final int LAYOUT_SCENEDEVICEACTIONGROUPVIEW = 58;

  private static final int LAYOUT_SCENEDEVICEACTIONVIEW = 59;

  private static final int LAYOUT_SCENEDEVICESUBTASK = 60;

  private static final int LAYOUT_SCENEDEVICETASK = 61;

  private static final int LAYOUT_SCENEDIALOGSMARTVOICEITEM = 62;

  private static final int LAYOUT_SCENEDYNAMICACTIVITY = 63;

  private static final int LAYOUT_SCENEENVITEM = 64;

  private static final int LAYOUT_SCENEEXECUTELAYOUT = 65;

  private static final int LAYOUT_SCENEFEEDBACKFRAGMENT = 66;

  private static final int LAYOUT_SCENEFOOTVIEW = 67;

  private static final int LAYOUT_SCENEFRAGMENTBOTTOMVIEWSTUB = 68;

  private static final int LAYOUT_SCENEFRAGMENTMINE = 69;

  private static final int LAYOUT_SCENEFRAGMENTRECOMMEND = 70;

  /**
   * scene_healthy_air_bottom_view is bound by HealthyAirSceneBottomBindingImpl, whose name
   * reorders the layout words.
   */
  private static final int LAYOUT_SCENEHEALTHYAIRBOTTOMVIEW = 71;

  /**
   * scene_healthy_toolbar_layout is bound by SceneHealthyToolbarBindingImpl, which drops the
   * trailing "layout" word.
   */
  private static final int LAYOUT_SCENEHEALTHYTOOLBARLAYOUT = 72;

  private static final int LAYOUT_SCENEHUEFRAGMENT = 73;

  private static final int LAYOUT_SCENEICONMOREVIEW = 74;

  private static final int LAYOUT_SCENEICONSELECTFRAGMENT = 75;

  private static final int LAYOUT_SCENEICONSELECTITEM = 76;

  private static final int LAYOUT_SCENEITEMCANNOTEXECUTE = 77;

  private static final int LAYOUT_SCENEITEMRECOMMENDLIST = 78;

  private static final int LAYOUT_SCENELIGHTFRAGMENT = 79;

  private static final int LAYOUT_SCENELIGHTTITLELAYOUT = 80;

  private static final int LAYOUT_SCENELOADINGVIEW = 81;

  private static final int LAYOUT_SCENELOGDATEVIEW = 82;

  private static final int LAYOUT_SCENELOGDETAILITEM = 83;

  private static final int LAYOUT_SCENELOGLISTFOOT = 84;

  private static final int LAYOUT_SCENELOGRESULTVIEW = 85;

  private static final int LAYOUT_SCENEMANUALITEM = 86;

  private static final int LAYOUT_SCENEMANUALTASKITEM = 87;

  private static final int LAYOUT_SCENEMINEEMPTY = 88;

  private static final int LAYOUT_SCENEMOREITEM = 89;

  private static final int LAYOUT_SCENEMOREVIEW = 90;

  private static final int LAYOUT_SCENEMSGENTER = 91;

  /**
   * The layout file is named scene_over_laplist_view, and the tag string and class name
   * SceneOverLaplistViewBindingImpl follow that spelling exactly, so all three must stay in step
   * if the file is renamed.
   */
  private static final int LAYOUT_SCENEOVERLAPLISTVIEW = 92;

  private static final int LAYOUT_SCENERECOMMENDLISTLAYOUT = 93;

  private static final int LAYOUT_SCENERECOMMENDSHOPLISTFOOT = 94;

  /**
   * scene_recommend_shop_list_layout is bound by RecommendSceneShopListBindingImpl rather than by
   * a class named after the layout.
   */
  private static final int LAYOUT_SCENERECOMMENDSHOPLISTLAYOUT = 95;

  private static final int LAYOUT_SCENERECOMMENDTIMELAYOUT = 96;

  private static final int LAYOUT_SCENESEEKBARVIEW = 97;

  private static final int LAYOUT_SCENESELECTFRAGMENT = 98;

  private static final int LAYOUT_SCENESMARTPLAY = 99;

  /**
   * Last id of the middle block: (100 - 1) / 50 gives 1.
   */
  private static final int LAYOUT_SCENESUBACTIONFRAGMENT = 100;

  /**
   * First id of the third block: (101 - 1) / 50 gives 2, and ids 101 to 112 all land in
   * internalGetViewDataBinding2. The binding class is VirtualSceneAnimViewBindingImpl.
   */
  private static final int LAYOUT_SCENEVIRTUALANIMVIEW = 101;

  /**
   * scene_virtual_loop_view is bound by VirtualLoopViewBindingImpl, without the scene prefix.
   */
  private static final int LAYOUT_SCENEVIRTUALLOOPVIEW = 102;

  /**
   * scene_virtual_operator_layout is bound by VirtualSceneOperatorBindingImpl.
   */
  private static final int LAYOUT_SCENEVIRTUALOPERATORLAYOUT = 103;

  private static final int LAYOUT_SELECTDEVICEACTIVITY = 104;

  private static final int LAYOUT_SELECTDEVICEITEM = 105;

  private static final int LAYOUT_SENDNOTICEACTIVITY = 106;

  private static final int LAYOUT_SETTIMINGACTIVITY = 107;

  private static final int LAYOUT_SMARTFRAGMENT = 108;

  private static final int LAYOUT_TIMEWEEKITEM = 109;

  private static final int LAYOUT_VIRTUALLAYOUT = 110;

  private static final int LAYOUT_WEATHERTYPEVIEW = 111;

  /**
   * Highest internal id. Ids up to 150 still fit the three helpers. An id of 151 would give
   * methodIndex (151 - 1) / 50 = 3, which has no case in getDataBinder, so such a layout would
   * quietly get null.
   */
  private static final int LAYOUT_WHEELPICKVIEW = 112;

  /**
   * Keyed by R.layout resource id, holding the internal id. The initial capacity of 112 equals the
   * number of put calls below, so filling the table does not grow its backing arrays. A resource
   * id that was never put reads back as 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(112);

  static {
    // Each put ties a resource id from the module's R class to its internal constant. A layout
    // missing from this block is invisible to both getDataBinder overloads even if a helper has a
    // case for it, because the lookup returns 0 before any helper is reached.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.action_type_fragment, LAYOUT_ACTIONTYPEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_air_report, LAYOUT_ACTIVITYAIRREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_air_report_care, LAYOUT_ACTIVITYAIRREPORTCARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_environment_change, LAYOUT_ACTIVITYENVIRONMENTCHANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_healthy_air_scene, LAYOUT_ACTIVITYHEALTHYAIRSCENE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_recommend_scene, LAYOUT_ACTIVITYRECOMMENDSCENE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_time_task_list, LAYOUT_ACTIVITYTIMETASKLIST);
    // Both virtual-scene layouts are registered separately, under ids 8 and 23, and each maps to
    // its own binding class.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_virtual_scene, LAYOUT_ACTIVITYVIRTUALSCENE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.add_scene_activity, LAYOUT_ADDSCENEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.add_scene_to_home_fragment, LAYOUT_ADDSCENETOHOMEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.air_report_month_view, LAYOUT_AIRREPORTMONTHVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.air_scene_choose_device_fragment, LAYOUT_AIRSCENECHOOSEDEVICEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.air_scene_enter_view, LAYOUT_AIRSCENEENTERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.assign_state_view, LAYOUT_ASSIGNSTATEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.auto_scene_detail_activity, LAYOUT_AUTOSCENEDETAILACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bind_success_scene_view, LAYOUT_BINDSUCCESSSCENEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.condition_add_fragment, LAYOUT_CONDITIONADDFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.device_ability_item, LAYOUT_DEVICEABILITYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.device_ability_sub_item, LAYOUT_DEVICEABILITYSUBITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.device_group_item, LAYOUT_DEVICEGROUPITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.device_sub_ability_item, LAYOUT_DEVICESUBABILITYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.effective_time_fragment, LAYOUT_EFFECTIVETIMEFRAGMENT);
    // The internal constant for this layout is 23, which places it in the first helper's block of
    // ids 1 to 50.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_virtual_scene, LAYOUT_FRAGMENTVIRTUALSCENE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_air_device_layout, LAYOUT_ITEMAIRDEVICELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_air_enter_layout, LAYOUT_ITEMAIRENTERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_air_report, LAYOUT_ITEMAIRREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_month, LAYOUT_ITEMMONTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recommend_scene, LAYOUT_ITEMRECOMMENDSCENE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_scene_air_device_layout, LAYOUT_ITEMSCENEAIRDEVICELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_content_item, LAYOUT_LAYOUTCONTENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_date_item, LAYOUT_LAYOUTDATEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_detail_log_content_item, LAYOUT_LAYOUTDETAILLOGCONTENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.manual_scene_detail_activity, LAYOUT_MANUALSCENEDETAILACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.manual_scene_type_view, LAYOUT_MANUALSCENETYPEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recommend_enable_layout, LAYOUT_RECOMMENDENABLELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scene_action_item, LAYOUT_SCENEACTIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scene_action_view, LAYOUT_SCENEACTIONVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scene_air_foot_layout, LAYOUT_SCENEAIRFOOTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scene_air_head_layout, LAYOUT_SCENEAIRHEADLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scene_air_report_title, LAYOUT_SCENEAIRREPORTTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scene_ait_device_layout, LAYOUT_SCENEAITDEVICELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scene_ait_text_layout, LAYOUT_SCENEAITTEXTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scene_auto_item, LAYOUT_SCENEAUTOITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scene_care_enter, LAYOUT_SCENECAREENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scene_color_picker_fragment, LAYOUT_SCENECOLORPICKERFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scene_color_temp_fragment, LAYOUT_SCENECOLORTEMPFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scene_comm_edit_bottom_layout, LAYOUT_SCENECOMMEDITBOTTOMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scene_common_item, LAYOUT_SCENECOMMONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scene_condition_change_view, LAYOUT_SCENECONDITIONCHANGEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scene_condition_item, LAYOUT_SCENECONDITIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scene_condition_view, LAYOUT_SCENECONDITIONVIEW);
    // scene_dashboard is registered like the other layouts, so the single-View overload also
    // resolves it, to id 52, and routes it to the second helper.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scene_dashboard, LAYOUT_SCENEDASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scene_dashboard_left, LAYOUT_SCENEDASHBOARDLEFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scene_dashboard_right, LAYOUT_SCENEDASHBOARDRIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scene_device_action_ability_fragment, LAYOUT_SCENEDEVICEACTIONABILITYFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scene_device_action_ability_sub_view, LAYOUT_SCENEDEVICEACTIONABILITYSUBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scene_device_action_fragment, LAYOUT_SCENEDEVICEACTIONFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scene_device_action_group_view, LAYOUT_SCENEDEVICEACTIONGROUPVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scene_device_action_view, LAYOUT_SCENEDEVICEACTIONVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scene_device_subtask, LAYOUT_SCENEDEVICESUBTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scene_device_task, LAYOUT_SCENEDEVICETASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scene_dialog_smart_voice_item, LAYOUT_SCENEDIALOGSMARTVOICEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scene_dynamic_activity, LAYOUT_SCENEDYNAMICACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scene_env_item, LAYOUT_SCENEENVITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scene_execute_layout, LAYOUT_SCENEEXECUTELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scene_feedback_fragment, LAYOUT_SCENEFEEDBACKFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scene_foot_view, LAYOUT_SCENEFOOTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scene_fragment_bottom_view_stub, LAYOUT_SCENEFRAGMENTBOTTOMVIEWSTUB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scene_fragment_mine, LAYOUT_SCENEFRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scene_fragment_recommend, LAYOUT_SCENEFRAGMENTRECOMMEND);
    // Registered under id 71, which falls in the middle block, so it is handled by
    // internalGetViewDataBinding1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scene_healthy_air_bottom_view, LAYOUT_SCENEHEALTHYAIRBOTTOMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scene_healthy_toolbar_layout, LAYOUT_SCENEHEALTHYTOOLBARLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scene_hue_fragment, LAYOUT_SCENEHUEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scene_icon_more_view, LAYOUT_SCENEICONMOREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scene_icon_select_fragment, LAYOUT_SCENEICONSELECTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scene_icon_select_item, LAYOUT_SCENEICONSELECTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scene_item_cannot_execute, LAYOUT_SCENEITEMCANNOTEXECUTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scene_item_recommend_list, LAYOUT_SCENEITEMRECOMMENDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scene_light_fragment, LAYOUT_SCENELIGHTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scene_light_title_layout, LAYOUT_SCENELIGHTTITLELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scene_loading_view, LAYOUT_SCENELOADINGVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scene_log_date_view, LAYOUT_SCENELOGDATEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scene_log_detail_item, LAYOUT_SCENELOGDETAILITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scene_log_list_foot, LAYOUT_SCENELOGLISTFOOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scene_log_result_view, LAYOUT_SCENELOGRESULTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scene_manual_item, LAYOUT_SCENEMANUALITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scene_manual_task_item, LAYOUT_SCENEMANUALTASKITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scene_mine_empty, LAYOUT_SCENEMINEEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scene_more_item, LAYOUT_SCENEMOREITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scene_more_view, LAYOUT_SCENEMOREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scene_msg_enter, LAYOUT_SCENEMSGENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scene_over_laplist_view, LAYOUT_SCENEOVERLAPLISTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scene_recommend_list_layout, LAYOUT_SCENERECOMMENDLISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scene_recommend_shop_list_foot, LAYOUT_SCENERECOMMENDSHOPLISTFOOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scene_recommend_shop_list_layout, LAYOUT_SCENERECOMMENDSHOPLISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scene_recommend_time_layout, LAYOUT_SCENERECOMMENDTIMELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scene_seekbar_view, LAYOUT_SCENESEEKBARVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scene_select_fragment, LAYOUT_SCENESELECTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scene_smart_play, LAYOUT_SCENESMARTPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scene_sub_action_fragment, LAYOUT_SCENESUBACTIONFRAGMENT);
    // Id 101 begins the final block handled by internalGetViewDataBinding2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scene_virtual_anim_view, LAYOUT_SCENEVIRTUALANIMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scene_virtual_loop_view, LAYOUT_SCENEVIRTUALLOOPVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scene_virtual_operator_layout, LAYOUT_SCENEVIRTUALOPERATORLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.select_device_activity, LAYOUT_SELECTDEVICEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.select_device_item, LAYOUT_SELECTDEVICEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.send_notice_activity, LAYOUT_SENDNOTICEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.set_timing_activity, LAYOUT_SETTIMINGACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.smart_fragment, LAYOUT_SMARTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.time_week_item, LAYOUT_TIMEWEEKITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.virtual_layout, LAYOUT_VIRTUALLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.weather_type_view, LAYOUT_WEATHERTYPEVIEW);
    // Last registration. The table now holds 112 keys, matching the capacity passed to its
    // constructor.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wheel_pick_view, LAYOUT_WHEELPICKVIEW);
  }

  /**
   * Resolves a single inflated root view to its binding. For example, a layout with internal id 52
   * gives methodIndex (52 - 1) / 50 = 1, so internalGetViewDataBinding1 builds it. A resource id
   * missing from the table yields 0, and the method returns null without reading the view's tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for an absent key, which is why the following test is > 0
    // rather than a null check.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Registered ids 1 to 112 pass this test. Only then is the view touched, so an unrelated
    // layout never needs a tag.
    if(localizedLayoutId > 0) {
      // The helpers decide which binding to build by comparing this tag against an expected
      // string, so the tag must be present before dispatch.
      final Object tag = view.getTag();
      // A null tag cannot match any expected string, so it fails here with a RuntimeException
      // instead of reaching a switch case and producing a less specific IllegalArgumentException.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each helper handles a block of 50 layouts; internal ids start at 1.
      int methodIndex = (localizedLayoutId - 1) / 50;
      // Only indices 0, 1 and 2 have cases. Any other index leaves the switch and falls through to
      // the null return below.
      switch(methodIndex) {
        case 0: {
          // Ids 1 to 50 land here, for example id 1, action_type_fragment, gives (1 - 1) / 50 = 0.
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          // Ids 51 to 100 land here, for example id 100 gives (100 - 1) / 50 = 1.
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        case 2: {
          // Ids 101 to 112 land here, for example id 112 gives (112 - 1) / 50 = 2.
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for resource ids not in INTERNAL_LAYOUT_ID_LOOKUP, or for an index with no case. A
    // null result tells the caller this mapper has no binding for the layout.
    return null;
  }

  /**
   * Builds bindings whose layout has several root views, taking the tag from the first view.
   * scene_dashboard is the only layout with a case. Any other registered layout passes the lookup
   * and the tag check but matches no case, so it returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked before views[0] is read, so a null or empty array gives null rather than a
    // NullPointerException or ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as in the single-view overload. An unregistered resource id gives 0 and skips
    // straight to the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is inspected. The remaining views are passed to the binding
      // constructor without being checked here.
      final Object tag = views[0].getTag();
      // As in the single-view path, a missing tag is an error rather than a null result, so a
      // caller cannot mistake it for "not our layout".
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // With one case, the internal id must be exactly 52, LAYOUT_SCENEDASHBOARD, to build
      // anything.
      switch(localizedLayoutId) {
        case  LAYOUT_SCENEDASHBOARD: {
          // Expects the same tag string as the single-view path uses for this layout, so one
          // inflated layout is accepted by both overloads.
          if ("layout/scene_dashboard_0".equals(tag)) {
            // The whole array is handed to the binding, unlike the single-view path, which wraps
            // its lone view in a new one-element array.
            return new SceneDashboardBindingImpl(component, views);
          }
          // A registered layout with the wrong tag throws instead of returning null, and the
          // message carries the received tag so the mismatch is visible in the stack trace.
          throw new IllegalArgumentException("The tag for scene_dashboard is invalid. Received: " + tag);
        }
      }
    }
    // Also reached for every registered layout except scene_dashboard, since the switch has no
    // other case.
    return null;
  }

  /**
   * Reverse lookup from a tag to a layout resource: for example, "layout/scene_dashboard_0"
   * returns R.layout.scene_dashboard. The first call triggers InnerLayoutIdLookup's static
   * initializer, so its 112-entry map is only built once a tag is actually looked up.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same answer as an unknown tag, so callers handle both on one path.
    if (tag == null) {
      return 0;
    }
    // The key must match the full "layout/<name>_0" string exactly. A tag with another suffix or
    // prefix finds nothing.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw a NullPointerException, so the absent case is turned
    // into 0 before the value is returned.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the variable name stored under a bindable id, for example 12 gives "handler" and 0
   * gives "_all". Ids outside 0 to 26 give null, because SparseArray.get returns null for a
   * missing key and no default is substituted. The first call triggers InnerBrLookup's static
   * initializer.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray keeps its keys sorted and finds them by binary search, so a lookup among 27
    // entries takes at most about five comparisons.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a fresh list of eighteen mapper instances on every call. The capacity passed to
   * ArrayList equals that count, so adding them never grows the list. This class keeps no
   * reference to the list or to the instances it creates.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(18);
    // Entries are added in a fixed sequence, starting with the base adapters mapper of the
    // androidx data binding library, and the returned list keeps that order.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // Each line constructs a new mapper from another module or library with its no-argument
    // constructor, so the list holds new objects rather than shared ones.
    result.add(new com.obbebex.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.example.bmiotcommon.DataBinderMapperImpl());
    result.add(new com.example.liblocation.DataBinderMapperImpl());
    result.add(new com.ralsadex.bmad.DataBinderMapperImpl());
    result.add(new com.ralsadex.bmbase.DataBinderMapperImpl());
    result.add(new com.ralsadex.bmcomm.DataBinderMapperImpl());
    result.add(new com.ralsadex.bmdashboard.DataBinderMapperImpl());
    result.add(new com.ralsadex.bmdb.DataBinderMapperImpl());
    result.add(new com.ralsadex.bmdialog.DataBinderMapperImpl());
    result.add(new com.ralsadex.bmmessage.DataBinderMapperImpl());
    result.add(new com.ralsadex.bmmusic.DataBinderMapperImpl());
    result.add(new com.ralsadex.bmpush.DataBinderMapperImpl());
    result.add(new com.ralsadex.bmreact.DataBinderMapperImpl());
    result.add(new com.ralsadex.bmweb.DataBinderMapperImpl());
    result.add(new com.ralsadex.lib.DataBinderMapperImpl());
    // Last of the eighteen additions, which leaves the list exactly at the capacity it was created
    // with.
    result.add(new com.ralsadex.libbaseui.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds bindings for internal ids 1 to 50. Each case compares the tag with the exact string
   * "layout/<layout name>_0" and constructs the matching binding from the single view. A tag that
   * differs throws IllegalArgumentException naming the layout and echoing the received tag.
   */
  private ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Every case either returns or throws, so no case falls through into the next one.
    switch(internalId) {
      case  LAYOUT_ACTIONTYPEFRAGMENT: {
        // equals is called on the string literal, not on the tag, so a tag that is not a String
        // simply compares unequal and ends in the exception below rather than a
        // ClassCastException.
        if ("layout/action_type_fragment_0".equals(tag)) {
          return new ActionTypeFragmentBindingImpl(component, view);
        }
        // The received tag is appended to the message, so the value that failed to match shows up
        // in the stack trace.
        throw new IllegalArgumentException("The tag for action_type_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAIRREPORT: {
        if ("layout/activity_air_report_0".equals(tag)) {
          // The class built here does not follow the layout name activity_air_report.
          return new AirReportActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_air_report is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAIRREPORTCARE: {
        if ("layout/activity_air_report_care_0".equals(tag)) {
          // Built as AirReportCareActivityBindingImpl, with the same reordering as the layout
          // above it.
          return new AirReportCareActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_air_report_care is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYENVIRONMENTCHANGE: {
        if ("layout/activity_environment_change_0".equals(tag)) {
          return new ActivityEnvironmentChangeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_environment_change is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHEALTHYAIRSCENE: {
        if ("layout/activity_healthy_air_scene_0".equals(tag)) {
          // activity_healthy_air_scene yields HealthyAirSceneBindingImpl.
          return new HealthyAirSceneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_healthy_air_scene is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRECOMMENDSCENE: {
        if ("layout/activity_recommend_scene_0".equals(tag)) {
          // activity_recommend_scene yields RecommendSceneBindingImpl.
          return new RecommendSceneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_recommend_scene is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTIMETASKLIST: {
        if ("layout/activity_time_task_list_0".equals(tag)) {
          return new ActivityTimeTaskListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_time_task_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVIRTUALSCENE: {
        if ("layout/activity_virtual_scene_0".equals(tag)) {
          // activity_virtual_scene yields VirtualSceneBindingImpl, not to be confused with the
          // binding built for fragment_virtual_scene further down.
          return new VirtualSceneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_virtual_scene is invalid. Received: " + tag);
      }
      case  LAYOUT_ADDSCENEACTIVITY: {
        if ("layout/add_scene_activity_0".equals(tag)) {
          return new AddSceneActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for add_scene_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_ADDSCENETOHOMEFRAGMENT: {
        if ("layout/add_scene_to_home_fragment_0".equals(tag)) {
          return new AddSceneToHomeFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for add_scene_to_home_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_AIRREPORTMONTHVIEW: {
        if ("layout/air_report_month_view_0".equals(tag)) {
          return new AirReportMonthViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for air_report_month_view is invalid. Received: " + tag);
      }
      case  LAYOUT_AIRSCENECHOOSEDEVICEFRAGMENT: {
        if ("layout/air_scene_choose_device_fragment_0".equals(tag)) {
          return new AirSceneChooseDeviceFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for air_scene_choose_device_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_AIRSCENEENTERVIEW: {
        if ("layout/air_scene_enter_view_0".equals(tag)) {
          return new AirSceneEnterViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for air_scene_enter_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ASSIGNSTATEVIEW: {
        if ("layout/assign_state_view_0".equals(tag)) {
          return new AssignStateViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for assign_state_view is invalid. Received: " + tag);
      }
      case  LAYOUT_AUTOSCENEDETAILACTIVITY: {
        if ("layout/auto_scene_detail_activity_0".equals(tag)) {
          return new AutoSceneDetailActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for auto_scene_detail_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_BINDSUCCESSSCENEVIEW: {
        if ("layout/bind_success_scene_view_0".equals(tag)) {
          return new BindSuccessSceneViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bind_success_scene_view is invalid. Received: " + tag);
      }
      case  LAYOUT_CONDITIONADDFRAGMENT: {
        if ("layout/condition_add_fragment_0".equals(tag)) {
          return new ConditionAddFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for condition_add_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_DEVICEABILITYITEM: {
        if ("layout/device_ability_item_0".equals(tag)) {
          return new DeviceAbilityItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for device_ability_item is invalid. Received: " + tag);
      }
      case  LAYOUT_DEVICEABILITYSUBITEM: {
        if ("layout/device_ability_sub_item_0".equals(tag)) {
          return new DeviceAbilitySubItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for device_ability_sub_item is invalid. Received: " + tag);
      }
      case  LAYOUT_DEVICEGROUPITEM: {
        if ("layout/device_group_item_0".equals(tag)) {
          return new DeviceGroupItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for device_group_item is invalid. Received: " + tag);
      }
      case  LAYOUT_DEVICESUBABILITYITEM: {
        if ("layout/device_sub_ability_item_0".equals(tag)) {
          return new DeviceSubAbilityItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for device_sub_ability_item is invalid. Received: " + tag);
      }
      case  LAYOUT_EFFECTIVETIMEFRAGMENT: {
        if ("layout/effective_time_fragment_0".equals(tag)) {
          return new EffectiveTimeFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for effective_time_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVIRTUALSCENE: {
        if ("layout/fragment_virtual_scene_0".equals(tag)) {
          // fragment_virtual_scene yields VirtualSceneAnimationBindingImpl, a name unrelated to
          // the layout's.
          return new VirtualSceneAnimationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_virtual_scene is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMAIRDEVICELAYOUT: {
        if ("layout/item_air_device_layout_0".equals(tag)) {
          return new ItemAirDeviceLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_air_device_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMAIRENTERLAYOUT: {
        if ("layout/item_air_enter_layout_0".equals(tag)) {
          return new ItemAirEnterLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_air_enter_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMAIRREPORT: {
        if ("layout/item_air_report_0".equals(tag)) {
          return new ItemAirReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_air_report is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMONTH: {
        if ("layout/item_month_0".equals(tag)) {
          return new ItemMonthBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_month is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRECOMMENDSCENE: {
        if ("layout/item_recommend_scene_0".equals(tag)) {
          return new ItemRecommendSceneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_recommend_scene is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSCENEAIRDEVICELAYOUT: {
        if ("layout/item_scene_air_device_layout_0".equals(tag)) {
          return new ItemSceneAirDeviceLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_scene_air_device_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCONTENTITEM: {
        if ("layout/layout_content_item_0".equals(tag)) {
          return new LayoutContentItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_content_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTDATEITEM: {
        if ("layout/layout_date_item_0".equals(tag)) {
          return new LayoutDateItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_date_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTDETAILLOGCONTENTITEM: {
        if ("layout/layout_detail_log_content_item_0".equals(tag)) {
          return new LayoutDetailLogContentItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_detail_log_content_item is invalid. Received: " + tag);
      }
      case  LAYOUT_MANUALSCENEDETAILACTIVITY: {
        if ("layout/manual_scene_detail_activity_0".equals(tag)) {
          return new ManualSceneDetailActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for manual_scene_detail_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_MANUALSCENETYPEVIEW: {
        if ("layout/manual_scene_type_view_0".equals(tag)) {
          return new ManualSceneTypeViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for manual_scene_type_view is invalid. Received: " + tag);
      }
      case  LAYOUT_RECOMMENDENABLELAYOUT: {
        if ("layout/recommend_enable_layout_0".equals(tag)) {
          return new RecommendEnableLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recommend_enable_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_SCENEACTIONITEM: {
        if ("layout/scene_action_item_0".equals(tag)) {
          return new SceneActionItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for scene_action_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SCENEACTIONVIEW: {
        if ("layout/scene_action_view_0".equals(tag)) {
          return new SceneActionViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for scene_action_view is invalid. Received: " + tag);
      }
      case  LAYOUT_SCENEAIRFOOTLAYOUT: {
        if ("layout/scene_air_foot_layout_0".equals(tag)) {
          return new SceneAirFootLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for scene_air_foot_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_SCENEAIRHEADLAYOUT: {
        if ("layout/scene_air_head_layout_0".equals(tag)) {
          return new SceneAirHeadLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for scene_air_head_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_SCENEAIRREPORTTITLE: {
        if ("layout/scene_air_report_title_0".equals(tag)) {
          return new SceneAirReportTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for scene_air_report_title is invalid. Received: " + tag);
      }
      case  LAYOUT_SCENEAITDEVICELAYOUT: {
        if ("layout/scene_ait_device_layout_0".equals(tag)) {
          return new SceneAitDeviceLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for scene_ait_device_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_SCENEAITTEXTLAYOUT: {
        if ("layout/scene_ait_text_layout_0".equals(tag)) {
          return new SceneAitTextLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for scene_ait_text_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_SCENEAUTOITEM: {
        if ("layout/scene_auto_item_0".equals(tag)) {
          return new SceneAutoItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for scene_auto_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SCENECAREENTER: {
        if ("layout/scene_care_enter_0".equals(tag)) {
          return new SceneCareEnterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for scene_care_enter is invalid. Received: " + tag);
      }
      case  LAYOUT_SCENECOLORPICKERFRAGMENT: {
        if ("layout/scene_color_picker_fragment_0".equals(tag)) {
          return new SceneColorPickerFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for scene_color_picker_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_SCENECOLORTEMPFRAGMENT: {
        if ("layout/scene_color_temp_fragment_0".equals(tag)) {
          return new SceneColorTempFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for scene_color_temp_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_SCENECOMMEDITBOTTOMLAYOUT: {
        if ("layout/scene_comm_edit_bottom_layout_0".equals(tag)) {
          return new SceneCommEditBottomLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for scene_comm_edit_bottom_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_SCENECOMMONITEM: {
        if ("layout/scene_common_item_0".equals(tag)) {
          return new SceneCommonItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for scene_common_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SCENECONDITIONCHANGEVIEW: {
        if ("layout/scene_condition_change_view_0".equals(tag)) {
          return new SceneConditionChangeViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for scene_condition_change_view is invalid. Received: " + tag);
      }
      case  LAYOUT_SCENECONDITIONITEM: {
        if ("layout/scene_condition_item_0".equals(tag)) {
          return new SceneConditionItemBindingImpl(component, view);
        }
        // Last case in this helper. Id 50 is the highest that (id - 1) / 50 maps to index 0.
        throw new IllegalArgumentException("The tag for scene_condition_item is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId has no case in this switch.
    return null;
  }

  /**
   * Builds bindings for internal ids 51 to 100, following the same tag-then-construct pattern as
   * internalGetViewDataBinding0.
   */
  private ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // Id 51, the first of this block, because (51 - 1) / 50 = 1.
      case  LAYOUT_SCENECONDITIONVIEW: {
        if ("layout/scene_condition_view_0".equals(tag)) {
          return new SceneConditionViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for scene_condition_view is invalid. Received: " + tag);
      }
      case  LAYOUT_SCENEDASHBOARD: {
        if ("layout/scene_dashboard_0".equals(tag)) {
          // This binding's constructor takes a View array, so the lone view is wrapped in a
          // one-element array. That lets a single-root inflation of scene_dashboard produce the
          // same class as the View[] overload.
          return new SceneDashboardBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for scene_dashboard is invalid. Received: " + tag);
      }
      case  LAYOUT_SCENEDASHBOARDLEFT: {
        if ("layout/scene_dashboard_left_0".equals(tag)) {
          return new SceneDashboardLeftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for scene_dashboard_left is invalid. Received: " + tag);
      }
      case  LAYOUT_SCENEDASHBOARDRIGHT: {
        if ("layout/scene_dashboard_right_0".equals(tag)) {
          return new SceneDashboardRightBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for scene_dashboard_right is invalid. Received: " + tag);
      }
      case  LAYOUT_SCENEDEVICEACTIONABILITYFRAGMENT: {
        if ("layout/scene_device_action_ability_fragment_0".equals(tag)) {
          return new SceneDeviceActionAbilityFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for scene_device_action_ability_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_SCENEDEVICEACTIONABILITYSUBVIEW: {
        if ("layout/scene_device_action_ability_sub_view_0".equals(tag)) {
          return new SceneDeviceActionAbilitySubViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for scene_device_action_ability_sub_view is invalid. Received: " + tag);
      }
      case  LAYOUT_SCENEDEVICEACTIONFRAGMENT: {
        if ("layout/scene_device_action_fragment_0".equals(tag)) {
          return new SceneDeviceActionFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for scene_device_action_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_SCENEDEVICEACTIONGROUPVIEW: {
        if ("layout/scene_device_action_group_view_0".equals(tag)) {
          return new SceneDeviceActionGroupViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for scene_device_action_group_view is invalid. Received: " + tag);
      }
      case  LAYOUT_SCENEDEVICEACTIONVIEW: {
        if ("layout/scene_device_action_view_0".equals(tag)) {
          return new SceneDeviceActionViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for scene_device_action_view is invalid. Received: " + tag);
      }
      case  LAYOUT_SCENEDEVICESUBTASK: {
        if ("layout/scene_device_subtask_0".equals(tag)) {
          return new SceneDeviceSubtaskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for scene_device_subtask is invalid. Received: " + tag);
      }
      case  LAYOUT_SCENEDEVICETASK: {
        if ("layout/scene_device_task_0".equals(tag)) {
          return new SceneDeviceTaskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for scene_device_task is invalid. Received: " + tag);
      }
      case  LAYOUT_SCENEDIALOGSMARTVOICEITEM: {
        if ("layout/scene_dialog_smart_voice_item_0".equals(tag)) {
          return new SceneDialogSmartVoiceItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for scene_dialog_smart_voice_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SCENEDYNAMICACTIVITY: {
        if ("layout/scene_dynamic_activity_0".equals(tag)) {
          return new SceneDynamicActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for scene_dynamic_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_SCENEENVITEM: {
        if ("layout/scene_env_item_0".equals(tag)) {
          return new SceneEnvItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for scene_env_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SCENEEXECUTELAYOUT: {
        if ("layout/scene_execute_layout_0".equals(tag)) {
          return new SceneExecuteLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for scene_execute_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_SCENEFEEDBACKFRAGMENT: {
        if ("layout/scene_feedback_fragment_0".equals(tag)) {
          return new SceneFeedbackFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for scene_feedback_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_SCENEFOOTVIEW: {
        if ("layout/scene_foot_view_0".equals(tag)) {
          return new SceneFootViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for scene_foot_view is invalid. Received: " + tag);
      }
      case  LAYOUT_SCENEFRAGMENTBOTTOMVIEWSTUB: {
        if ("layout/scene_fragment_bottom_view_stub_0".equals(tag)) {
          return new SceneFragmentBottomViewStubBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for scene_fragment_bottom_view_stub is invalid. Received: " + tag);
      }
      case  LAYOUT_SCENEFRAGMENTMINE: {
        if ("layout/scene_fragment_mine_0".equals(tag)) {
          return new SceneFragmentMineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for scene_fragment_mine is invalid. Received: " + tag);
      }
      case  LAYOUT_SCENEFRAGMENTRECOMMEND: {
        if ("layout/scene_fragment_recommend_0".equals(tag)) {
          return new SceneFragmentRecommendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for scene_fragment_recommend is invalid. Received: " + tag);
      }
      case  LAYOUT_SCENEHEALTHYAIRBOTTOMVIEW: {
        if ("layout/scene_healthy_air_bottom_view_0".equals(tag)) {
          // scene_healthy_air_bottom_view yields HealthyAirSceneBottomBindingImpl.
          return new HealthyAirSceneBottomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for scene_healthy_air_bottom_view is invalid. Received: " + tag);
      }
      case  LAYOUT_SCENEHEALTHYTOOLBARLAYOUT: {
        if ("layout/scene_healthy_toolbar_layout_0".equals(tag)) {
          // scene_healthy_toolbar_layout yields SceneHealthyToolbarBindingImpl.
          return new SceneHealthyToolbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for scene_healthy_toolbar_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_SCENEHUEFRAGMENT: {
        if ("layout/scene_hue_fragment_0".equals(tag)) {
          return new SceneHueFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for scene_hue_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_SCENEICONMOREVIEW: {
        if ("layout/scene_icon_more_view_0".equals(tag)) {
          return new SceneIconMoreViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for scene_icon_more_view is invalid. Received: " + tag);
      }
      case  LAYOUT_SCENEICONSELECTFRAGMENT: {
        if ("layout/scene_icon_select_fragment_0".equals(tag)) {
          return new SceneIconSelectFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for scene_icon_select_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_SCENEICONSELECTITEM: {
        if ("layout/scene_icon_select_item_0".equals(tag)) {
          return new SceneIconSelectItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for scene_icon_select_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SCENEITEMCANNOTEXECUTE: {
        if ("layout/scene_item_cannot_execute_0".equals(tag)) {
          return new SceneItemCannotExecuteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for scene_item_cannot_execute is invalid. Received: " + tag);
      }
      case  LAYOUT_SCENEITEMRECOMMENDLIST: {
        if ("layout/scene_item_recommend_list_0".equals(tag)) {
          return new SceneItemRecommendListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for scene_item_recommend_list is invalid. Received: " + tag);
      }
      case  LAYOUT_SCENELIGHTFRAGMENT: {
        if ("layout/scene_light_fragment_0".equals(tag)) {
          return new SceneLightFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for scene_light_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_SCENELIGHTTITLELAYOUT: {
        if ("layout/scene_light_title_layout_0".equals(tag)) {
          return new SceneLightTitleLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for scene_light_title_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_SCENELOADINGVIEW: {
        if ("layout/scene_loading_view_0".equals(tag)) {
          return new SceneLoadingViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for scene_loading_view is invalid. Received: " + tag);
      }
      case  LAYOUT_SCENELOGDATEVIEW: {
        if ("layout/scene_log_date_view_0".equals(tag)) {
          return new SceneLogDateViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for scene_log_date_view is invalid. Received: " + tag);
      }
      case  LAYOUT_SCENELOGDETAILITEM: {
        if ("layout/scene_log_detail_item_0".equals(tag)) {
          return new SceneLogDetailItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for scene_log_detail_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SCENELOGLISTFOOT: {
        if ("layout/scene_log_list_foot_0".equals(tag)) {
          return new SceneLogListFootBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for scene_log_list_foot is invalid. Received: " + tag);
      }
      case  LAYOUT_SCENELOGRESULTVIEW: {
        if ("layout/scene_log_result_view_0".equals(tag)) {
          return new SceneLogResultViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for scene_log_result_view is invalid. Received: " + tag);
      }
      case  LAYOUT_SCENEMANUALITEM: {
        if ("layout/scene_manual_item_0".equals(tag)) {
          return new SceneManualItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for scene_manual_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SCENEMANUALTASKITEM: {
        if ("layout/scene_manual_task_item_0".equals(tag)) {
          return new SceneManualTaskItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for scene_manual_task_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SCENEMINEEMPTY: {
        if ("layout/scene_mine_empty_0".equals(tag)) {
          return new SceneMineEmptyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for scene_mine_empty is invalid. Received: " + tag);
      }
      case  LAYOUT_SCENEMOREITEM: {
        if ("layout/scene_more_item_0".equals(tag)) {
          return new SceneMoreItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for scene_more_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SCENEMOREVIEW: {
        if ("layout/scene_more_view_0".equals(tag)) {
          return new SceneMoreViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for scene_more_view is invalid. Received: " + tag);
      }
      case  LAYOUT_SCENEMSGENTER: {
        if ("layout/scene_msg_enter_0".equals(tag)) {
          return new SceneMsgEnterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for scene_msg_enter is invalid. Received: " + tag);
      }
      case  LAYOUT_SCENEOVERLAPLISTVIEW: {
        // The tag string, layout name and class name keep the spelling "over_laplist" and
        // "OverLaplist", and must match it exactly.
        if ("layout/scene_over_laplist_view_0".equals(tag)) {
          return new SceneOverLaplistViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for scene_over_laplist_view is invalid. Received: " + tag);
      }
      case  LAYOUT_SCENERECOMMENDLISTLAYOUT: {
        if ("layout/scene_recommend_list_layout_0".equals(tag)) {
          return new SceneRecommendListLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for scene_recommend_list_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_SCENERECOMMENDSHOPLISTFOOT: {
        if ("layout/scene_recommend_shop_list_foot_0".equals(tag)) {
          return new SceneRecommendShopListFootBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for scene_recommend_shop_list_foot is invalid. Received: " + tag);
      }
      case  LAYOUT_SCENERECOMMENDSHOPLISTLAYOUT: {
        if ("layout/scene_recommend_shop_list_layout_0".equals(tag)) {
          // scene_recommend_shop_list_layout yields RecommendSceneShopListBindingImpl.
          return new RecommendSceneShopListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for scene_recommend_shop_list_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_SCENERECOMMENDTIMELAYOUT: {
        if ("layout/scene_recommend_time_layout_0".equals(tag)) {
          return new SceneRecommendTimeLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for scene_recommend_time_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_SCENESEEKBARVIEW: {
        if ("layout/scene_seekbar_view_0".equals(tag)) {
          return new SceneSeekbarViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for scene_seekbar_view is invalid. Received: " + tag);
      }
      case  LAYOUT_SCENESELECTFRAGMENT: {
        if ("layout/scene_select_fragment_0".equals(tag)) {
          return new SceneSelectFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for scene_select_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_SCENESMARTPLAY: {
        if ("layout/scene_smart_play_0".equals(tag)) {
          return new SceneSmartPlayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for scene_smart_play is invalid. Received: " + tag);
      }
      case  LAYOUT_SCENESUBACTIONFRAGMENT: {
        if ("layout/scene_sub_action_fragment_0".equals(tag)) {
          // Id 100, the last one whose index works out to 1.
          return new SceneSubActionFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for scene_sub_action_fragment is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId has no case in this switch.
    return null;
  }

  /**
   * Builds bindings for internal ids 101 to 112, the final partial block of twelve layouts, with
   * the same tag check as the other helpers.
   */
  private ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      case  LAYOUT_SCENEVIRTUALANIMVIEW: {
        if ("layout/scene_virtual_anim_view_0".equals(tag)) {
          // scene_virtual_anim_view yields VirtualSceneAnimViewBindingImpl.
          return new VirtualSceneAnimViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for scene_virtual_anim_view is invalid. Received: " + tag);
      }
      case  LAYOUT_SCENEVIRTUALLOOPVIEW: {
        if ("layout/scene_virtual_loop_view_0".equals(tag)) {
          // scene_virtual_loop_view yields VirtualLoopViewBindingImpl.
          return new VirtualLoopViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for scene_virtual_loop_view is invalid. Received: " + tag);
      }
      case  LAYOUT_SCENEVIRTUALOPERATORLAYOUT: {
        if ("layout/scene_virtual_operator_layout_0".equals(tag)) {
          // scene_virtual_operator_layout yields VirtualSceneOperatorBindingImpl.
          return new VirtualSceneOperatorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for scene_virtual_operator_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_SELECTDEVICEACTIVITY: {
        if ("layout/select_device_activity_0".equals(tag)) {
          return new SelectDeviceActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for select_device_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_SELECTDEVICEITEM: {
        if ("layout/select_device_item_0".equals(tag)) {
          return new SelectDeviceItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for select_device_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SENDNOTICEACTIVITY: {
        if ("layout/send_notice_activity_0".equals(tag)) {
          return new SendNoticeActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for send_notice_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_SETTIMINGACTIVITY: {
        if ("layout/set_timing_activity_0".equals(tag)) {
          return new SetTimingActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for set_timing_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_SMARTFRAGMENT: {
        if ("layout/smart_fragment_0".equals(tag)) {
          return new SmartFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for smart_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_TIMEWEEKITEM: {
        if ("layout/time_week_item_0".equals(tag)) {
          return new TimeWeekItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for time_week_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIRTUALLAYOUT: {
        if ("layout/virtual_layout_0".equals(tag)) {
          return new VirtualLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for virtual_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_WEATHERTYPEVIEW: {
        if ("layout/weather_type_view_0".equals(tag)) {
          return new WeatherTypeViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for weather_type_view is invalid. Received: " + tag);
      }
      case  LAYOUT_WHEELPICKVIEW: {
        if ("layout/wheel_pick_view_0".equals(tag)) {
          // Id 112, the highest internal id. (112 - 1) / 50 = 2 keeps it in this helper.
          return new WheelPickViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wheel_pick_view is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId has no case in this switch.
    return null;
  }

  /**
   * Holds bindable-variable names keyed by numeric ids 0 to 26. As a nested static class it is
   * initialized on the first access to sKeys, which in this file only convertBrIdToString makes,
   * so the table is not built until a name is requested.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 27 equals the number of put calls in the static block, so filling it needs
     * no growth.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(27);

    static {
      // Id 0 is "_all". The remaining names follow in alphabetical order, so each id is that
      // name's position in the sorted list.
      sKeys.put(0, "_all");
      sKeys.put(1, "address");
      sKeys.put(2, "bean");
      sKeys.put(3, "builder");
      sKeys.put(4, "buttonContent");
      sKeys.put(5, "choosedDate");
      sKeys.put(6, "currentMonth");
      sKeys.put(7, "dashboard");
      sKeys.put(8, "dayEnergyNum");
      sKeys.put(9, "elecHandler");
      sKeys.put(10, "energyValueAvgNum");
      sKeys.put(11, "entity");
      // handler and handlers are separate names with separate ids, 12 and 13. A lookup returns
      // exactly one of them and never merges the two.
      sKeys.put(12, "handler");
      sKeys.put(13, "handlers");
      sKeys.put(14, "hasCard");
      sKeys.put(15, "hideEngineer");
      sKeys.put(16, "isAuth");
      sKeys.put(17, "isElectricity");
      sKeys.put(18, "pageType");
      sKeys.put(19, "popupDTO");
      sKeys.put(20, "pro");
      sKeys.put(21, "recommendBean");
      sKeys.put(22, "showEngineer");
      sKeys.put(23, "textContent");
      sKeys.put(24, "totalEnergyNum");
      sKeys.put(25, "unit");
      // Last entry. Any id of 27 or above returns null from convertBrIdToString.
      sKeys.put(26, "waterHandler");
    }
  }

  /**
   * The inverse of the tag checks in the helpers: maps each "layout/<name>_0" tag to its R.layout
   * resource id so getLayoutId can recover a layout from a view's tag. It is initialized lazily,
   * on the first read of sKeys from getLayoutId.
   */
  private static class InnerLayoutIdLookup {
    /**
     * 112 is HashMap's initial capacity, not a size limit. HashMap rounds it up to 128 buckets,
     * with a resize threshold of 96 at the default load factor of 0.75, so storing all 112 tags
     * resizes the table once while the static block runs.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(112);

    static {
      // Keys use the same string the helpers compare against, so every tag a helper accepts also
      // resolves here, and a renamed layout needs its key, its helper case and its
      // INTERNAL_LAYOUT_ID_LOOKUP entry changed together.
      sKeys.put("layout/action_type_fragment_0", R.layout.action_type_fragment);
      sKeys.put("layout/activity_air_report_0", R.layout.activity_air_report);
      sKeys.put("layout/activity_air_report_care_0", R.layout.activity_air_report_care);
      sKeys.put("layout/activity_environment_change_0", R.layout.activity_environment_change);
      sKeys.put("layout/activity_healthy_air_scene_0", R.layout.activity_healthy_air_scene);
      sKeys.put("layout/activity_recommend_scene_0", R.layout.activity_recommend_scene);
      sKeys.put("layout/activity_time_task_list_0", R.layout.activity_time_task_list);
      sKeys.put("layout/activity_virtual_scene_0", R.layout.activity_virtual_scene);
      sKeys.put("layout/add_scene_activity_0", R.layout.add_scene_activity);
      sKeys.put("layout/add_scene_to_home_fragment_0", R.layout.add_scene_to_home_fragment);
      sKeys.put("layout/air_report_month_view_0", R.layout.air_report_month_view);
      sKeys.put("layout/air_scene_choose_device_fragment_0", R.layout.air_scene_choose_device_fragment);
      sKeys.put("layout/air_scene_enter_view_0", R.layout.air_scene_enter_view);
      sKeys.put("layout/assign_state_view_0", R.layout.assign_state_view);
      sKeys.put("layout/auto_scene_detail_activity_0", R.layout.auto_scene_detail_activity);
      sKeys.put("layout/bind_success_scene_view_0", R.layout.bind_success_scene_view);
      sKeys.put("layout/condition_add_fragment_0", R.layout.condition_add_fragment);
      sKeys.put("layout/device_ability_item_0", R.layout.device_ability_item);
      sKeys.put("layout/device_ability_sub_item_0", R.layout.device_ability_sub_item);
      sKeys.put("layout/device_group_item_0", R.layout.device_group_item);
      sKeys.put("layout/device_sub_ability_item_0", R.layout.device_sub_ability_item);
      sKeys.put("layout/effective_time_fragment_0", R.layout.effective_time_fragment);
      // This key and the activity_virtual_scene key above resolve to two different resources,
      // matching their separate internal ids.
      sKeys.put("layout/fragment_virtual_scene_0", R.layout.fragment_virtual_scene);
      sKeys.put("layout/item_air_device_layout_0", R.layout.item_air_device_layout);
      sKeys.put("layout/item_air_enter_layout_0", R.layout.item_air_enter_layout);
      sKeys.put("layout/item_air_report_0", R.layout.item_air_report);
      sKeys.put("layout/item_month_0", R.layout.item_month);
      sKeys.put("layout/item_recommend_scene_0", R.layout.item_recommend_scene);
      sKeys.put("layout/item_scene_air_device_layout_0", R.layout.item_scene_air_device_layout);
      sKeys.put("layout/layout_content_item_0", R.layout.layout_content_item);
      sKeys.put("layout/layout_date_item_0", R.layout.layout_date_item);
      sKeys.put("layout/layout_detail_log_content_item_0", R.layout.layout_detail_log_content_item);
      sKeys.put("layout/manual_scene_detail_activity_0", R.layout.manual_scene_detail_activity);
      sKeys.put("layout/manual_scene_type_view_0", R.layout.manual_scene_type_view);
      sKeys.put("layout/recommend_enable_layout_0", R.layout.recommend_enable_layout);
      sKeys.put("layout/scene_action_item_0", R.layout.scene_action_item);
      sKeys.put("layout/scene_action_view_0", R.layout.scene_action_view);
      sKeys.put("layout/scene_air_foot_layout_0", R.layout.scene_air_foot_layout);
      sKeys.put("layout/scene_air_head_layout_0", R.layout.scene_air_head_layout);
      sKeys.put("layout/scene_air_report_title_0", R.layout.scene_air_report_title);
      sKeys.put("layout/scene_ait_device_layout_0", R.layout.scene_ait_device_layout);
      sKeys.put("layout/scene_ait_text_layout_0", R.layout.scene_ait_text_layout);
      sKeys.put("layout/scene_auto_item_0", R.layout.scene_auto_item);
      sKeys.put("layout/scene_care_enter_0", R.layout.scene_care_enter);
      sKeys.put("layout/scene_color_picker_fragment_0", R.layout.scene_color_picker_fragment);
      sKeys.put("layout/scene_color_temp_fragment_0", R.layout.scene_color_temp_fragment);
      sKeys.put("layout/scene_comm_edit_bottom_layout_0", R.layout.scene_comm_edit_bottom_layout);
      sKeys.put("layout/scene_common_item_0", R.layout.scene_common_item);
      sKeys.put("layout/scene_condition_change_view_0", R.layout.scene_condition_change_view);
      sKeys.put("layout/scene_condition_item_0", R.layout.scene_condition_item);
      sKeys.put("layout/scene_condition_view_0", R.layout.scene_condition_view);
      // The same string both getDataBinder overloads accept for scene_dashboard, so a tag taken
      // from either path maps back to R.layout.scene_dashboard.
      sKeys.put("layout/scene_dashboard_0", R.layout.scene_dashboard);
      sKeys.put("layout/scene_dashboard_left_0", R.layout.scene_dashboard_left);
      sKeys.put("layout/scene_dashboard_right_0", R.layout.scene_dashboard_right);
      sKeys.put("layout/scene_device_action_ability_fragment_0", R.layout.scene_device_action_ability_fragment);
      sKeys.put("layout/scene_device_action_ability_sub_view_0", R.layout.scene_device_action_ability_sub_view);
      sKeys.put("layout/scene_device_action_fragment_0", R.layout.scene_device_action_fragment);
      sKeys.put("layout/scene_device_action_group_view_0", R.layout.scene_device_action_group_view);
      sKeys.put("layout/scene_device_action_view_0", R.layout.scene_device_action_view);
      sKeys.put("layout/scene_device_subtask_0", R.layout.scene_device_subtask);
      sKeys.put("layout/scene_device_task_0", R.layout.scene_device_task);
      sKeys.put("layout/scene_dialog_smart_voice_item_0", R.layout.scene_dialog_smart_voice_item);
      sKeys.put("layout/scene_dynamic_activity_0", R.layout.scene_dynamic_activity);
      sKeys.put("layout/scene_env_item_0", R.layout.scene_env_item);
      sKeys.put("layout/scene_execute_layout_0", R.layout.scene_execute_layout);
      sKeys.put("layout/scene_feedback_fragment_0", R.layout.scene_feedback_fragment);
      sKeys.put("layout/scene_foot_view_0", R.layout.scene_foot_view);
      sKeys.put("layout/scene_fragment_bottom_view_stub_0", R.layout.scene_fragment_bottom_view_stub);
      sKeys.put("layout/scene_fragment_mine_0", R.layout.scene_fragment_mine);
      sKeys.put("layout/scene_fragment_recommend_0", R.layout.scene_fragment_recommend);
      sKeys.put("layout/scene_healthy_air_bottom_view_0", R.layout.scene_healthy_air_bottom_view);
      sKeys.put("layout/scene_healthy_toolbar_layout_0", R.layout.scene_healthy_toolbar_layout);
      sKeys.put("layout/scene_hue_fragment_0", R.layout.scene_hue_fragment);
      sKeys.put("layout/scene_icon_more_view_0", R.layout.scene_icon_more_view);
      sKeys.put("layout/scene_icon_select_fragment_0", R.layout.scene_icon_select_fragment);
      sKeys.put("layout/scene_icon_select_item_0", R.layout.scene_icon_select_item);
      sKeys.put("layout/scene_item_cannot_execute_0", R.layout.scene_item_cannot_execute);
      sKeys.put("layout/scene_item_recommend_list_0", R.layout.scene_item_recommend_list);
      sKeys.put("layout/scene_light_fragment_0", R.layout.scene_light_fragment);
      sKeys.put("layout/scene_light_title_layout_0", R.layout.scene_light_title_layout);
      sKeys.put("layout/scene_loading_view_0", R.layout.scene_loading_view);
      sKeys.put("layout/scene_log_date_view_0", R.layout.scene_log_date_view);
      sKeys.put("layout/scene_log_detail_item_0", R.layout.scene_log_detail_item);
      sKeys.put("layout/scene_log_list_foot_0", R.layout.scene_log_list_foot);
      sKeys.put("layout/scene_log_result_view_0", R.layout.scene_log_result_view);
      sKeys.put("layout/scene_manual_item_0", R.layout.scene_manual_item);
      sKeys.put("layout/scene_manual_task_item_0", R.layout.scene_manual_task_item);
      sKeys.put("layout/scene_mine_empty_0", R.layout.scene_mine_empty);
      sKeys.put("layout/scene_more_item_0", R.layout.scene_more_item);
      sKeys.put("layout/scene_more_view_0", R.layout.scene_more_view);
      sKeys.put("layout/scene_msg_enter_0", R.layout.scene_msg_enter);
      // The key keeps the "over_laplist" spelling of the layout file. A tag spelled any other way
      // returns 0.
      sKeys.put("layout/scene_over_laplist_view_0", R.layout.scene_over_laplist_view);
      sKeys.put("layout/scene_recommend_list_layout_0", R.layout.scene_recommend_list_layout);
      sKeys.put("layout/scene_recommend_shop_list_foot_0", R.layout.scene_recommend_shop_list_foot);
      sKeys.put("layout/scene_recommend_shop_list_layout_0", R.layout.scene_recommend_shop_list_layout);
      sKeys.put("layout/scene_recommend_time_layout_0", R.layout.scene_recommend_time_layout);
      sKeys.put("layout/scene_seekbar_view_0", R.layout.scene_seekbar_view);
      sKeys.put("layout/scene_select_fragment_0", R.layout.scene_select_fragment);
      sKeys.put("layout/scene_smart_play_0", R.layout.scene_smart_play);
      sKeys.put("layout/scene_sub_action_fragment_0", R.layout.scene_sub_action_fragment);
      sKeys.put("layout/scene_virtual_anim_view_0", R.layout.scene_virtual_anim_view);
      sKeys.put("layout/scene_virtual_loop_view_0", R.layout.scene_virtual_loop_view);
      sKeys.put("layout/scene_virtual_operator_layout_0", R.layout.scene_virtual_operator_layout);
      sKeys.put("layout/select_device_activity_0", R.layout.select_device_activity);
      sKeys.put("layout/select_device_item_0", R.layout.select_device_item);
      sKeys.put("layout/send_notice_activity_0", R.layout.send_notice_activity);
      sKeys.put("layout/set_timing_activity_0", R.layout.set_timing_activity);
      sKeys.put("layout/smart_fragment_0", R.layout.smart_fragment);
      sKeys.put("layout/time_week_item_0", R.layout.time_week_item);
      sKeys.put("layout/virtual_layout_0", R.layout.virtual_layout);
      sKeys.put("layout/weather_type_view_0", R.layout.weather_type_view);
      // Final key. A tag absent from this map makes HashMap.get return null, which getLayoutId
      // turns into 0.
      sKeys.put("layout/wheel_pick_view_0", R.layout.wheel_pick_view);
    }
  }
}
