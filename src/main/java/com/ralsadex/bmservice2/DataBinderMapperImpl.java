/*
 * Maps this module's layout resources to the binding classes that wrap them, so a binding object
 * can be built from an already inflated root view. A static SparseIntArray turns each R.layout id
 * into a private index from 1 to 58. getDataBinder switches on that index, checks that the root
 * view's tag equals the exact expected string, and constructs the matching binding class; indices
 * above 50 are passed to a second switch method. getLayoutId goes the other way, from a tag string
 * to an R.layout id, through a HashMap held in a nested class, and convertBrIdToString turns
 * binding variable ids into names through a SparseArray. collectDependencies lists the mappers of
 * the libraries and modules this one depends on.
 */
package com.ralsadex.bmservice2;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.bmservice2.databinding.ActivityAppointmentBindingImpl;
import com.ralsadex.bmservice2.databinding.ActivityBargainBuyBindingImpl;
import com.ralsadex.bmservice2.databinding.ActivityDeviceDetailBindingImpl;
import com.ralsadex.bmservice2.databinding.ActivityGetWarrantyCardBindingImpl;
import com.ralsadex.bmservice2.databinding.ActivityRecommendListBindingImpl;
import com.ralsadex.bmservice2.databinding.ActivityRepairAndInstallBindingImpl;
import com.ralsadex.bmservice2.databinding.ActivityRepairChoseDeviceBindingImpl;
import com.ralsadex.bmservice2.databinding.ActivityServiceAssessBindingImpl;
import com.ralsadex.bmservice2.databinding.ActivityServiceCenterBindingImpl;
import com.ralsadex.bmservice2.databinding.ActivityServiceProcessBindingImpl;
import com.ralsadex.bmservice2.databinding.ActivityServiceRecommendBindingImpl;
import com.ralsadex.bmservice2.databinding.ActivityServiceRecordBindingImpl;
import com.ralsadex.bmservice2.databinding.ActivityServiceRecordDetailBindingImpl;
import com.ralsadex.bmservice2.databinding.ActivityWarrantyDetailBindingImpl;
import com.ralsadex.bmservice2.databinding.DialogAddDeviceBindingImpl;
import com.ralsadex.bmservice2.databinding.DialogChargeDetailBindingImpl;
import com.ralsadex.bmservice2.databinding.DialogServiceExplainBindingImpl;
import com.ralsadex.bmservice2.databinding.DialogServiceScanDeviceBindingImpl;
import com.ralsadex.bmservice2.databinding.DialogWarrantyCardSuccessBindingImpl;
import com.ralsadex.bmservice2.databinding.FaultCaseBindingImpl;
import com.ralsadex.bmservice2.databinding.FragmentBargainBuyBindingImpl;
import com.ralsadex.bmservice2.databinding.FragmentCleanRecommendBindingImpl;
import com.ralsadex.bmservice2.databinding.FragmentExtentRecommendBindingImpl;
import com.ralsadex.bmservice2.databinding.FragmentRecordListBindingImpl;
import com.ralsadex.bmservice2.databinding.IncludeAddDeviceItemBindingImpl;
import com.ralsadex.bmservice2.databinding.IncludeAssessTopInfoBindingImpl;
import com.ralsadex.bmservice2.databinding.IncludeNoDeviceItemBindingImpl;
import com.ralsadex.bmservice2.databinding.IncludeServiceBannerBindingImpl;
import com.ralsadex.bmservice2.databinding.IncludeServiceRecommendBindingImpl;
import com.ralsadex.bmservice2.databinding.ItemChargeDetailBindingImpl;
import com.ralsadex.bmservice2.databinding.ItemCleanRecommendBindingImpl;
import com.ralsadex.bmservice2.databinding.ItemExtentRecommendBindingImpl;
import com.ralsadex.bmservice2.databinding.ItemFaultPicsBindingImpl;
import com.ralsadex.bmservice2.databinding.ItemNearServiceBindingImpl;
import com.ralsadex.bmservice2.databinding.ItemRecordListBindingImpl;
import com.ralsadex.bmservice2.databinding.ItemServiceArticleBindingImpl;
import com.ralsadex.bmservice2.databinding.ItemServiceProcessBindingImpl;
import com.ralsadex.bmservice2.databinding.LayoutAdOneImageBindingImpl;
import com.ralsadex.bmservice2.databinding.LayoutAppointmentTopBindingImpl;
import com.ralsadex.bmservice2.databinding.LayoutCleanRecommendBindingImpl;
import com.ralsadex.bmservice2.databinding.LayoutExtentRecommendBindingImpl;
import com.ralsadex.bmservice2.databinding.LayoutGetWarrantyCardHeadBindingImpl;
import com.ralsadex.bmservice2.databinding.LayoutOrderBottomBindingImpl;
import com.ralsadex.bmservice2.databinding.LayoutOrderDetailTopBindingImpl;
import com.ralsadex.bmservice2.databinding.LayoutOrderEngineerInfoBindingImpl;
import com.ralsadex.bmservice2.databinding.LayoutOrderInfoBindingImpl;
import com.ralsadex.bmservice2.databinding.LayoutOrderInstallInfoBindingImpl;
import com.ralsadex.bmservice2.databinding.LayoutServiceDescBindingImpl;
import com.ralsadex.bmservice2.databinding.LayoutServiceDeviceInfoBindingImpl;
import com.ralsadex.bmservice2.databinding.RepairChoseDeiceBindingImpl;
import com.ralsadex.bmservice2.databinding.RepairTitleBindingImpl;
import com.ralsadex.bmservice2.databinding.Service2DialogTimeChooseBindingImpl;
import com.ralsadex.bmservice2.databinding.Service2EditBottomLayoutBindingImpl;
import com.ralsadex.bmservice2.databinding.Service2OptionDeviceBindingImpl;
import com.ralsadex.bmservice2.databinding.Service2Repair2BindingImpl;
import com.ralsadex.bmservice2.databinding.Service2TimeChooseBindingImpl;
import com.ralsadex.bmservice2.databinding.UserFeedBackViewBindingImpl;
import com.ralsadex.bmservice2.databinding.ViewServiceRecommendBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Stateless apart from three static lookup tables that are filled once in static initializers and
 * only read afterwards, so every method is a pure lookup or a construction of a new binding
 * object; an instance holds no data of its own.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Private indices start at 1, not 0, because SparseIntArray.get returns 0 for a missing key and
   * getDataBinder reads 0 as a layout that this mapper does not know. The indices must stay unique
   * and run without gaps from 1 to 58, since the split between the two switch methods is computed
   * from the number itself.
   */
  private static final int LAYOUT_ACTIVITYAPPOINTMENT = 1;

  private static final int LAYOUT_ACTIVITYBARGAINBUY = 2;

  private static final int LAYOUT_ACTIVITYDEVICEDETAIL = 3;

  private static final int LAYOUT_ACTIVITYGETWARRANTYCARD = 4;

  private static final int LAYOUT_ACTIVITYRECOMMENDLIST = 5;

  private static final int LAYOUT_ACTIVITYREPAIRANDINSTALL = 6;

  private static final int LAYOUT_ACTIVITYREPAIRCHOSEDEVICE = 7;

  private static final int LAYOUT_ACTIVITYSERVICEASSESS = 8;

  private static final int LAYOUT_ACTIVITYSERVICECENTER = 9;

  private static final int LAYOUT_ACTIVITYSERVICEPROCESS = 10;

  private static final int LAYOUT_ACTIVITYSERVICERECOMMEND = 11;

  private static final int LAYOUT_ACTIVITYSERVICERECORD = 12;

  private static final int LAYOUT_ACTIVITYSERVICERECORDDETAIL = 13;

  private static final int LAYOUT_ACTIVITYWARRANTYDETAIL = 14;

  private static final int LAYOUT_DIALOGADDDEVICE = 15;

  private static final int LAYOUT_DIALOGCHARGEDETAIL = 16;

  private static final int LAYOUT_DIALOGSERVICEEXPLAIN = 17;

  private static final int LAYOUT_DIALOGSERVICESCANDEVICE = 18;

  private static final int LAYOUT_DIALOGWARRANTYCARDSUCCESS = 19;

  private static final int LAYOUT_FRAGMENTBARGAINBUY = 20;

  private static final int LAYOUT_FRAGMENTCLEANRECOMMEND = 21;

  private static final int LAYOUT_FRAGMENTEXTENTRECOMMEND = 22;

  /**
   * The binding built for this layout is FaultCaseBindingImpl, whose name does not follow the
   * layout name fragment_fault_case, so renaming either side means updating the switch case by
   * hand.
   */
  private static final int LAYOUT_FRAGMENTFAULTCASE = 23;

  /**
   * Built as Service2OptionDeviceBindingImpl, not a class named after fragment_optional_device;
   * the pairing exists only in the switch case for this index.
   */
  private static final int LAYOUT_FRAGMENTOPTIONALDEVICE = 24;

  private static final int LAYOUT_FRAGMENTRECORDLIST = 25;

  /**
   * Built as RepairChoseDeiceBindingImpl; the class name is spelled as it stands and does not
   * follow the layout name fragment_repair_chose_device.
   */
  private static final int LAYOUT_FRAGMENTREPAIRCHOSEDEVICE = 26;

  private static final int LAYOUT_INCLUDEADDDEVICEITEM = 27;

  private static final int LAYOUT_INCLUDEASSESSTOPINFO = 28;

  private static final int LAYOUT_INCLUDENODEVICEITEM = 29;

  private static final int LAYOUT_INCLUDESERVICEBANNER = 30;

  private static final int LAYOUT_INCLUDESERVICERECOMMEND = 31;

  private static final int LAYOUT_ITEMCHARGEDETAIL = 32;

  private static final int LAYOUT_ITEMCLEANRECOMMEND = 33;

  private static final int LAYOUT_ITEMEXTENTRECOMMEND = 34;

  private static final int LAYOUT_ITEMFAULTPICS = 35;

  private static final int LAYOUT_ITEMNEARSERVICE = 36;

  private static final int LAYOUT_ITEMRECORDLIST = 37;

  private static final int LAYOUT_ITEMSERVICEARTICLE = 38;

  private static final int LAYOUT_ITEMSERVICEPROCESS = 39;

  private static final int LAYOUT_LAYOUTADONEIMAGE = 40;

  private static final int LAYOUT_LAYOUTAPPOINTMENTTOP = 41;

  private static final int LAYOUT_LAYOUTCLEANRECOMMEND = 42;

  private static final int LAYOUT_LAYOUTEXTENTRECOMMEND = 43;

  private static final int LAYOUT_LAYOUTGETWARRANTYCARDHEAD = 44;

  private static final int LAYOUT_LAYOUTORDERBOTTOM = 45;

  private static final int LAYOUT_LAYOUTORDERDETAILTOP = 46;

  private static final int LAYOUT_LAYOUTORDERENGINEERINFO = 47;

  private static final int LAYOUT_LAYOUTORDERINFO = 48;

  private static final int LAYOUT_LAYOUTORDERINSTALLINFO = 49;

  /**
   * Index 50 is the last one handled by the first switch in getDataBinder; (50 - 1) / 50 is 0, so
   * moving this layout past 50 would send it to the second method instead.
   */
  private static final int LAYOUT_LAYOUTSERVICEDESC = 50;

  /**
   * First index of the second group: (51 - 1) / 50 is 1, so getDataBinder hands this layout to
   * internalGetViewDataBinding1 rather than its own switch.
   */
  private static final int LAYOUT_LAYOUTSERVICEDEVICEINFO = 51;

  private static final int LAYOUT_SERVICE2DIALOGTIMECHOOSE = 52;

  private static final int LAYOUT_SERVICE2EDITBOTTOMLAYOUT = 53;

  /**
   * Built as RepairTitleBindingImpl, a name that does not follow
   * service2_repair_chose_title_layout.
   */
  private static final int LAYOUT_SERVICE2REPAIRCHOSETITLELAYOUT = 54;

  /**
   * Built as UserFeedBackViewBindingImpl, a name that does not follow
   * service2_repair_feedback_layout.
   */
  private static final int LAYOUT_SERVICE2REPAIRFEEDBACKLAYOUT = 55;

  /**
   * Built as Service2Repair2BindingImpl for the layout service2_repair_item.
   */
  private static final int LAYOUT_SERVICE2REPAIRITEM = 56;

  /**
   * Built as Service2TimeChooseBindingImpl for the layout service2_time_chose_fragment.
   */
  private static final int LAYOUT_SERVICE2TIMECHOSEFRAGMENT = 57;

  /**
   * Highest index, equal to the number of layouts; (58 - 1) / 50 is 1, so it is still in the
   * second group, and index 101 would be the first one the current group test would not route.
   */
  private static final int LAYOUT_VIEWSERVICERECOMMEND = 58;

  /**
   * Keys are R.layout resource ids, values are the private indices above; the initial capacity of
   * 58 matches the number of entries put in the static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(58);

  static {
    // Each layout resource appears once here; if the same R.layout id were put twice,
    // SparseIntArray would keep only the later index, and a layout left out here would never reach
    // a switch case and getDataBinder would return null for it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_appointment, LAYOUT_ACTIVITYAPPOINTMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bargain_buy, LAYOUT_ACTIVITYBARGAINBUY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_device_detail, LAYOUT_ACTIVITYDEVICEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_get_warranty_card, LAYOUT_ACTIVITYGETWARRANTYCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_recommend_list, LAYOUT_ACTIVITYRECOMMENDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_repair_and_install, LAYOUT_ACTIVITYREPAIRANDINSTALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_repair_chose_device, LAYOUT_ACTIVITYREPAIRCHOSEDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_service_assess, LAYOUT_ACTIVITYSERVICEASSESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_service_center, LAYOUT_ACTIVITYSERVICECENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_service_process, LAYOUT_ACTIVITYSERVICEPROCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_service_recommend, LAYOUT_ACTIVITYSERVICERECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_service_record, LAYOUT_ACTIVITYSERVICERECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_service_record_detail, LAYOUT_ACTIVITYSERVICERECORDDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_warranty_detail, LAYOUT_ACTIVITYWARRANTYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_add_device, LAYOUT_DIALOGADDDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_charge_detail, LAYOUT_DIALOGCHARGEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_service_explain, LAYOUT_DIALOGSERVICEEXPLAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_service_scan_device, LAYOUT_DIALOGSERVICESCANDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_warranty_card_success, LAYOUT_DIALOGWARRANTYCARDSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bargain_buy, LAYOUT_FRAGMENTBARGAINBUY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_clean_recommend, LAYOUT_FRAGMENTCLEANRECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_extent_recommend, LAYOUT_FRAGMENTEXTENTRECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_fault_case, LAYOUT_FRAGMENTFAULTCASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_optional_device, LAYOUT_FRAGMENTOPTIONALDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_record_list, LAYOUT_FRAGMENTRECORDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_repair_chose_device, LAYOUT_FRAGMENTREPAIRCHOSEDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_add_device_item, LAYOUT_INCLUDEADDDEVICEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_assess_top_info, LAYOUT_INCLUDEASSESSTOPINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_no_device_item, LAYOUT_INCLUDENODEVICEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_service_banner, LAYOUT_INCLUDESERVICEBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_service_recommend, LAYOUT_INCLUDESERVICERECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_charge_detail, LAYOUT_ITEMCHARGEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_clean_recommend, LAYOUT_ITEMCLEANRECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_extent_recommend, LAYOUT_ITEMEXTENTRECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_fault_pics, LAYOUT_ITEMFAULTPICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_near_service, LAYOUT_ITEMNEARSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_record_list, LAYOUT_ITEMRECORDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_service_article, LAYOUT_ITEMSERVICEARTICLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_service_process, LAYOUT_ITEMSERVICEPROCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_ad_one_image, LAYOUT_LAYOUTADONEIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_appointment_top, LAYOUT_LAYOUTAPPOINTMENTTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_clean_recommend, LAYOUT_LAYOUTCLEANRECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_extent_recommend, LAYOUT_LAYOUTEXTENTRECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_get_warranty_card_head, LAYOUT_LAYOUTGETWARRANTYCARDHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_order_bottom, LAYOUT_LAYOUTORDERBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_order_detail_top, LAYOUT_LAYOUTORDERDETAILTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_order_engineer_info, LAYOUT_LAYOUTORDERENGINEERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_order_info, LAYOUT_LAYOUTORDERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_order_install_info, LAYOUT_LAYOUTORDERINSTALLINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_service_desc, LAYOUT_LAYOUTSERVICEDESC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_service_device_info, LAYOUT_LAYOUTSERVICEDEVICEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.service2_dialog_time_choose, LAYOUT_SERVICE2DIALOGTIMECHOOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.service2_edit_bottom_layout, LAYOUT_SERVICE2EDITBOTTOMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.service2_repair_chose_title_layout, LAYOUT_SERVICE2REPAIRCHOSETITLELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.service2_repair_feedback_layout, LAYOUT_SERVICE2REPAIRFEEDBACKLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.service2_repair_item, LAYOUT_SERVICE2REPAIRITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.service2_time_chose_fragment, LAYOUT_SERVICE2TIMECHOSEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_service_recommend, LAYOUT_VIEWSERVICERECOMMEND);
  }

  /**
   * Builds the binding for a single root view. The view must carry a tag equal to the string
   * expected for the layout; a known layout with a missing tag throws RuntimeException, and one
   * with any other tag throws IllegalArgumentException, while an unknown layout id returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An R.layout id that was never put in the lookup yields 0 from SparseIntArray.get, which the
    // test below uses to skip every check.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only layouts owned by this mapper are checked and built; for any other id, including a valid
    // layout from another module, no tag is read and the method falls through to return null.
    if(localizedLayoutId > 0) {
      // The tag is read once and passed on to the second switch method as well, so both groups
      // compare the same object.
      final Object tag = view.getTag();
      // Checked before the switch, so every known layout throws here when the tag is null, rather
      // than reaching the IllegalArgumentException of its own case.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every index from 1 to 50 has a case here, and each case either returns a new binding or
      // throws, so control only passes below this switch for indices 51 to 58.
      switch(localizedLayoutId) {
        // Each case follows the same pattern: compare the tag with equals against one exact
        // string, so a tag that is not a String, or a String for a different layout, fails; on a
        // match a new binding object is built from the component and the view, otherwise the
        // exception message names the layout and prints the tag received.
        case  LAYOUT_ACTIVITYAPPOINTMENT: {
          if ("layout/activity_appointment_0".equals(tag)) {
            return new ActivityAppointmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_appointment is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBARGAINBUY: {
          if ("layout/activity_bargain_buy_0".equals(tag)) {
            return new ActivityBargainBuyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bargain_buy is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDEVICEDETAIL: {
          if ("layout/activity_device_detail_0".equals(tag)) {
            return new ActivityDeviceDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_device_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGETWARRANTYCARD: {
          if ("layout/activity_get_warranty_card_0".equals(tag)) {
            return new ActivityGetWarrantyCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_get_warranty_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRECOMMENDLIST: {
          if ("layout/activity_recommend_list_0".equals(tag)) {
            return new ActivityRecommendListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_recommend_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREPAIRANDINSTALL: {
          if ("layout/activity_repair_and_install_0".equals(tag)) {
            return new ActivityRepairAndInstallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_repair_and_install is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREPAIRCHOSEDEVICE: {
          if ("layout/activity_repair_chose_device_0".equals(tag)) {
            return new ActivityRepairChoseDeviceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_repair_chose_device is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSERVICEASSESS: {
          if ("layout/activity_service_assess_0".equals(tag)) {
            return new ActivityServiceAssessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_service_assess is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSERVICECENTER: {
          if ("layout/activity_service_center_0".equals(tag)) {
            return new ActivityServiceCenterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_service_center is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSERVICEPROCESS: {
          if ("layout/activity_service_process_0".equals(tag)) {
            return new ActivityServiceProcessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_service_process is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSERVICERECOMMEND: {
          if ("layout/activity_service_recommend_0".equals(tag)) {
            return new ActivityServiceRecommendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_service_recommend is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSERVICERECORD: {
          if ("layout/activity_service_record_0".equals(tag)) {
            return new ActivityServiceRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_service_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSERVICERECORDDETAIL: {
          if ("layout/activity_service_record_detail_0".equals(tag)) {
            return new ActivityServiceRecordDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_service_record_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWARRANTYDETAIL: {
          if ("layout/activity_warranty_detail_0".equals(tag)) {
            return new ActivityWarrantyDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_warranty_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGADDDEVICE: {
          if ("layout/dialog_add_device_0".equals(tag)) {
            return new DialogAddDeviceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_add_device is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCHARGEDETAIL: {
          if ("layout/dialog_charge_detail_0".equals(tag)) {
            return new DialogChargeDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_charge_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSERVICEEXPLAIN: {
          if ("layout/dialog_service_explain_0".equals(tag)) {
            return new DialogServiceExplainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_service_explain is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSERVICESCANDEVICE: {
          if ("layout/dialog_service_scan_device_0".equals(tag)) {
            return new DialogServiceScanDeviceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_service_scan_device is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGWARRANTYCARDSUCCESS: {
          if ("layout/dialog_warranty_card_success_0".equals(tag)) {
            return new DialogWarrantyCardSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_warranty_card_success is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBARGAINBUY: {
          if ("layout/fragment_bargain_buy_0".equals(tag)) {
            return new FragmentBargainBuyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bargain_buy is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCLEANRECOMMEND: {
          if ("layout/fragment_clean_recommend_0".equals(tag)) {
            return new FragmentCleanRecommendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_clean_recommend is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEXTENTRECOMMEND: {
          if ("layout/fragment_extent_recommend_0".equals(tag)) {
            return new FragmentExtentRecommendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_extent_recommend is invalid. Received: " + tag);
        }
        // Tag check uses the layout name fragment_fault_case while the object built is
        // FaultCaseBindingImpl.
        case  LAYOUT_FRAGMENTFAULTCASE: {
          if ("layout/fragment_fault_case_0".equals(tag)) {
            return new FaultCaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_fault_case is invalid. Received: " + tag);
        }
        // Tag check uses fragment_optional_device while the object built is
        // Service2OptionDeviceBindingImpl.
        case  LAYOUT_FRAGMENTOPTIONALDEVICE: {
          if ("layout/fragment_optional_device_0".equals(tag)) {
            return new Service2OptionDeviceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_optional_device is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRECORDLIST: {
          if ("layout/fragment_record_list_0".equals(tag)) {
            return new FragmentRecordListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_record_list is invalid. Received: " + tag);
        }
        // Tag check uses fragment_repair_chose_device while the object built is
        // RepairChoseDeiceBindingImpl.
        case  LAYOUT_FRAGMENTREPAIRCHOSEDEVICE: {
          if ("layout/fragment_repair_chose_device_0".equals(tag)) {
            return new RepairChoseDeiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_repair_chose_device is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEADDDEVICEITEM: {
          if ("layout/include_add_device_item_0".equals(tag)) {
            return new IncludeAddDeviceItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_add_device_item is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEASSESSTOPINFO: {
          if ("layout/include_assess_top_info_0".equals(tag)) {
            return new IncludeAssessTopInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_assess_top_info is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDENODEVICEITEM: {
          if ("layout/include_no_device_item_0".equals(tag)) {
            return new IncludeNoDeviceItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_no_device_item is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDESERVICEBANNER: {
          if ("layout/include_service_banner_0".equals(tag)) {
            return new IncludeServiceBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_service_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDESERVICERECOMMEND: {
          if ("layout/include_service_recommend_0".equals(tag)) {
            return new IncludeServiceRecommendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_service_recommend is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHARGEDETAIL: {
          if ("layout/item_charge_detail_0".equals(tag)) {
            return new ItemChargeDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_charge_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCLEANRECOMMEND: {
          if ("layout/item_clean_recommend_0".equals(tag)) {
            return new ItemCleanRecommendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_clean_recommend is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEXTENTRECOMMEND: {
          if ("layout/item_extent_recommend_0".equals(tag)) {
            return new ItemExtentRecommendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_extent_recommend is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFAULTPICS: {
          if ("layout/item_fault_pics_0".equals(tag)) {
            return new ItemFaultPicsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_fault_pics is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNEARSERVICE: {
          if ("layout/item_near_service_0".equals(tag)) {
            return new ItemNearServiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_near_service is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRECORDLIST: {
          if ("layout/item_record_list_0".equals(tag)) {
            return new ItemRecordListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_record_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSERVICEARTICLE: {
          if ("layout/item_service_article_0".equals(tag)) {
            return new ItemServiceArticleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_service_article is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSERVICEPROCESS: {
          if ("layout/item_service_process_0".equals(tag)) {
            return new ItemServiceProcessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_service_process is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTADONEIMAGE: {
          if ("layout/layout_ad_one_image_0".equals(tag)) {
            return new LayoutAdOneImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_ad_one_image is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTAPPOINTMENTTOP: {
          if ("layout/layout_appointment_top_0".equals(tag)) {
            return new LayoutAppointmentTopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_appointment_top is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCLEANRECOMMEND: {
          if ("layout/layout_clean_recommend_0".equals(tag)) {
            return new LayoutCleanRecommendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_clean_recommend is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTEXTENTRECOMMEND: {
          if ("layout/layout_extent_recommend_0".equals(tag)) {
            return new LayoutExtentRecommendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_extent_recommend is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTGETWARRANTYCARDHEAD: {
          if ("layout/layout_get_warranty_card_head_0".equals(tag)) {
            return new LayoutGetWarrantyCardHeadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_get_warranty_card_head is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTORDERBOTTOM: {
          if ("layout/layout_order_bottom_0".equals(tag)) {
            return new LayoutOrderBottomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_order_bottom is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTORDERDETAILTOP: {
          if ("layout/layout_order_detail_top_0".equals(tag)) {
            return new LayoutOrderDetailTopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_order_detail_top is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTORDERENGINEERINFO: {
          if ("layout/layout_order_engineer_info_0".equals(tag)) {
            return new LayoutOrderEngineerInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_order_engineer_info is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTORDERINFO: {
          if ("layout/layout_order_info_0".equals(tag)) {
            return new LayoutOrderInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_order_info is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTORDERINSTALLINFO: {
          if ("layout/layout_order_install_info_0".equals(tag)) {
            return new LayoutOrderInstallInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_order_install_info is invalid. Received: " + tag);
        }
        // Last case of the first group, index 50; any index above this is missing from the switch
        // and drops to the group test below.
        case  LAYOUT_LAYOUTSERVICEDESC: {
          if ("layout/layout_service_desc_0".equals(tag)) {
            return new LayoutServiceDescBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_service_desc is invalid. Received: " + tag);
        }
      }
      // Layouts beyond the first 50 are handled in the second group
      if ((localizedLayoutId - 1) / 50 == 1) {
        // Worked example: layout_service_device_info maps to index 51, the switch above has no
        // case for it, and (51 - 1) / 50 is 1, so it is built here; index 58 gives (58 - 1) / 50 =
        // 1 and is routed the same way.
        return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
      }
    }
    // Reached only for layout ids that are not in the lookup table, because every known index
    // either returns or throws in one of the two switches.
    return null;
  }

  /**
   * Second half of the tag-checked construction, covering indices 51 to 58 with the same
   * compare-then-build-or-throw pattern as getDataBinder. It relies on the caller having already
   * rejected a null tag, so a null tag arriving here would only fail the equals test and end in an
   * IllegalArgumentException.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Cases exist exactly for indices 51 to 58; the caller only passes indices in that range.
    switch(internalId) {
      case  LAYOUT_LAYOUTSERVICEDEVICEINFO: {
        if ("layout/layout_service_device_info_0".equals(tag)) {
          return new LayoutServiceDeviceInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_service_device_info is invalid. Received: " + tag);
      }
      case  LAYOUT_SERVICE2DIALOGTIMECHOOSE: {
        if ("layout/service2_dialog_time_choose_0".equals(tag)) {
          return new Service2DialogTimeChooseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for service2_dialog_time_choose is invalid. Received: " + tag);
      }
      case  LAYOUT_SERVICE2EDITBOTTOMLAYOUT: {
        if ("layout/service2_edit_bottom_layout_0".equals(tag)) {
          return new Service2EditBottomLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for service2_edit_bottom_layout is invalid. Received: " + tag);
      }
      // Tag check uses service2_repair_chose_title_layout while the object built is
      // RepairTitleBindingImpl.
      case  LAYOUT_SERVICE2REPAIRCHOSETITLELAYOUT: {
        if ("layout/service2_repair_chose_title_layout_0".equals(tag)) {
          return new RepairTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for service2_repair_chose_title_layout is invalid. Received: " + tag);
      }
      // Tag check uses service2_repair_feedback_layout while the object built is
      // UserFeedBackViewBindingImpl.
      case  LAYOUT_SERVICE2REPAIRFEEDBACKLAYOUT: {
        if ("layout/service2_repair_feedback_layout_0".equals(tag)) {
          return new UserFeedBackViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for service2_repair_feedback_layout is invalid. Received: " + tag);
      }
      // Tag check uses service2_repair_item while the object built is Service2Repair2BindingImpl.
      case  LAYOUT_SERVICE2REPAIRITEM: {
        if ("layout/service2_repair_item_0".equals(tag)) {
          return new Service2Repair2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for service2_repair_item is invalid. Received: " + tag);
      }
      // Tag check uses service2_time_chose_fragment while the object built is
      // Service2TimeChooseBindingImpl.
      case  LAYOUT_SERVICE2TIMECHOSEFRAGMENT: {
        if ("layout/service2_time_chose_fragment_0".equals(tag)) {
          return new Service2TimeChooseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for service2_time_chose_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSERVICERECOMMEND: {
        if ("layout/view_service_recommend_0".equals(tag)) {
          return new ViewServiceRecommendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_service_recommend is invalid. Received: " + tag);
      }
    }
    // Returned only for an index outside 51 to 58, which the single caller in getDataBinder never
    // passes.
    return null;
  }

  /**
   * Variant for a layout whose content is a set of root views rather than one view. None of this
   * mapper's layouts is built through this path: it returns null in every case, after at most a
   * tag check on the first view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is never read out of
    // bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view method; 0 marks a layout that this mapper does not know.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the tags of the remaining views in the array are not
      // looked at.
      final Object tag = views[0].getTag();
      // A known layout whose first view has no tag throws, the same rule as in the single-view
      // method; a tag that is present still ends in null below.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Reached for unknown layouts and for known layouts with a tag alike, since no case here
    // constructs a binding.
    return null;
  }

  /**
   * Reverse of the tag check in getDataBinder: turns a tag string such as the ones compared there
   * into its R.layout id, with 0 meaning not found.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the map is touched, so no lookup is done with a null key.
    if (tag == null) {
      return 0;
    }
    // The first read of InnerLayoutIdLookup.sKeys here triggers that nested class's static
    // initializer, so the map is only built when getLayoutId is first called.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A tag that is not in the map, for example one carrying a different suffix or a layout from
    // another module, gives 0 instead of a null that would fail to unbox.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding variable id into its name, for example 5 gives "entity" and 0 gives "_all";
   * any id outside 0 to 11 returns null because SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // First use loads InnerBrLookup and runs its static block, so the table is filled on demand.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers of the modules and libraries this one depends on; a new list is built on
   * every call, holding a new instance of each mapper.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Thirteen mappers are added below, so the initial capacity of 14 covers them without the list
    // growing.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(14);
    // Order follows the order of the add calls; no mapper here is checked for duplicates against
    // another.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.obbebex.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.example.bmiotcommon.DataBinderMapperImpl());
    result.add(new com.luck.picture.lib.DataBinderMapperImpl());
    result.add(new com.ralsadex.bmad.DataBinderMapperImpl());
    result.add(new com.ralsadex.bmbase.DataBinderMapperImpl());
    result.add(new com.ralsadex.bmcardpager.DataBinderMapperImpl());
    result.add(new com.ralsadex.bmcomm.DataBinderMapperImpl());
    result.add(new com.ralsadex.bmdb.DataBinderMapperImpl());
    result.add(new com.ralsadex.bmdialog.DataBinderMapperImpl());
    result.add(new com.ralsadex.libbaseui.DataBinderMapperImpl());
    result.add(new com.ralsadex.multicard.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for the variable-id names; as a nested class, its static table is built only when
   * convertBrIdToString first reads sKeys, not when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * Keys 0 to 11 are the binding variable ids and values their names; capacity 12 matches the
     * twelve put calls below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(12);

    static {
      // Id 0 is "_all" and the remaining names follow in alphabetical order from id 1 to 11, so
      // inserting a new name in the middle shifts every later id and every name must stay paired
      // with its number.
      sKeys.put(0, "_all");
      sKeys.put(1, "address");
      sKeys.put(2, "bean");
      sKeys.put(3, "builder");
      sKeys.put(4, "buttonContent");
      sKeys.put(5, "entity");
      sKeys.put(6, "handler");
      sKeys.put(7, "hasCard");
      sKeys.put(8, "hideEngineer");
      sKeys.put(9, "pro");
      sKeys.put(10, "showEngineer");
      sKeys.put(11, "textContent");
    }
  }

  /**
   * Holder for the tag-to-layout map used by getLayoutId; like InnerBrLookup, it is initialized
   * only on first access to sKeys.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys are the exact tag strings that getDataBinder compares against and values are R.layout
     * ids, so each entry must match both the tag string in its switch case and the key in
     * INTERNAL_LAYOUT_ID_LOOKUP.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(58);

    static {
      // Each of the 58 layouts has one entry here in the same order as the outer lookup, and every
      // tag string is the layout name prefixed by "layout/" with the suffix "_0", exactly as in
      // the equals checks above.
      sKeys.put("layout/activity_appointment_0", R.layout.activity_appointment);
      sKeys.put("layout/activity_bargain_buy_0", R.layout.activity_bargain_buy);
      sKeys.put("layout/activity_device_detail_0", R.layout.activity_device_detail);
      sKeys.put("layout/activity_get_warranty_card_0", R.layout.activity_get_warranty_card);
      sKeys.put("layout/activity_recommend_list_0", R.layout.activity_recommend_list);
      sKeys.put("layout/activity_repair_and_install_0", R.layout.activity_repair_and_install);
      sKeys.put("layout/activity_repair_chose_device_0", R.layout.activity_repair_chose_device);
      sKeys.put("layout/activity_service_assess_0", R.layout.activity_service_assess);
      sKeys.put("layout/activity_service_center_0", R.layout.activity_service_center);
      sKeys.put("layout/activity_service_process_0", R.layout.activity_service_process);
      sKeys.put("layout/activity_service_recommend_0", R.layout.activity_service_recommend);
      sKeys.put("layout/activity_service_record_0", R.layout.activity_service_record);
      sKeys.put("layout/activity_service_record_detail_0", R.layout.activity_service_record_detail);
      sKeys.put("layout/activity_warranty_detail_0", R.layout.activity_warranty_detail);
      sKeys.put("layout/dialog_add_device_0", R.layout.dialog_add_device);
      sKeys.put("layout/dialog_charge_detail_0", R.layout.dialog_charge_detail);
      sKeys.put("layout/dialog_service_explain_0", R.layout.dialog_service_explain);
      sKeys.put("layout/dialog_service_scan_device_0", R.layout.dialog_service_scan_device);
      sKeys.put("layout/dialog_warranty_card_success_0", R.layout.dialog_warranty_card_success);
      sKeys.put("layout/fragment_bargain_buy_0", R.layout.fragment_bargain_buy);
      sKeys.put("layout/fragment_clean_recommend_0", R.layout.fragment_clean_recommend);
      sKeys.put("layout/fragment_extent_recommend_0", R.layout.fragment_extent_recommend);
      sKeys.put("layout/fragment_fault_case_0", R.layout.fragment_fault_case);
      sKeys.put("layout/fragment_optional_device_0", R.layout.fragment_optional_device);
      sKeys.put("layout/fragment_record_list_0", R.layout.fragment_record_list);
      sKeys.put("layout/fragment_repair_chose_device_0", R.layout.fragment_repair_chose_device);
      sKeys.put("layout/include_add_device_item_0", R.layout.include_add_device_item);
      sKeys.put("layout/include_assess_top_info_0", R.layout.include_assess_top_info);
      sKeys.put("layout/include_no_device_item_0", R.layout.include_no_device_item);
      sKeys.put("layout/include_service_banner_0", R.layout.include_service_banner);
      sKeys.put("layout/include_service_recommend_0", R.layout.include_service_recommend);
      sKeys.put("layout/item_charge_detail_0", R.layout.item_charge_detail);
      sKeys.put("layout/item_clean_recommend_0", R.layout.item_clean_recommend);
      sKeys.put("layout/item_extent_recommend_0", R.layout.item_extent_recommend);
      sKeys.put("layout/item_fault_pics_0", R.layout.item_fault_pics);
      sKeys.put("layout/item_near_service_0", R.layout.item_near_service);
      sKeys.put("layout/item_record_list_0", R.layout.item_record_list);
      sKeys.put("layout/item_service_article_0", R.layout.item_service_article);
      sKeys.put("layout/item_service_process_0", R.layout.item_service_process);
      sKeys.put("layout/layout_ad_one_image_0", R.layout.layout_ad_one_image);
      sKeys.put("layout/layout_appointment_top_0", R.layout.layout_appointment_top);
      sKeys.put("layout/layout_clean_recommend_0", R.layout.layout_clean_recommend);
      sKeys.put("layout/layout_extent_recommend_0", R.layout.layout_extent_recommend);
      sKeys.put("layout/layout_get_warranty_card_head_0", R.layout.layout_get_warranty_card_head);
      sKeys.put("layout/layout_order_bottom_0", R.layout.layout_order_bottom);
      sKeys.put("layout/layout_order_detail_top_0", R.layout.layout_order_detail_top);
      sKeys.put("layout/layout_order_engineer_info_0", R.layout.layout_order_engineer_info);
      sKeys.put("layout/layout_order_info_0", R.layout.layout_order_info);
      sKeys.put("layout/layout_order_install_info_0", R.layout.layout_order_install_info);
      sKeys.put("layout/layout_service_desc_0", R.layout.layout_service_desc);
      sKeys.put("layout/layout_service_device_info_0", R.layout.layout_service_device_info);
      sKeys.put("layout/service2_dialog_time_choose_0", R.layout.service2_dialog_time_choose);
      sKeys.put("layout/service2_edit_bottom_layout_0", R.layout.service2_edit_bottom_layout);
      sKeys.put("layout/service2_repair_chose_title_layout_0", R.layout.service2_repair_chose_title_layout);
      sKeys.put("layout/service2_repair_feedback_layout_0", R.layout.service2_repair_feedback_layout);
      sKeys.put("layout/service2_repair_item_0", R.layout.service2_repair_item);
      sKeys.put("layout/service2_time_chose_fragment_0", R.layout.service2_time_chose_fragment);
      sKeys.put("layout/view_service_recommend_0", R.layout.view_service_recommend);
    }
  }
}
