/*
 * Maps this module's layout resources to their data binding classes for the androidx data binding
 * library. A layout resource id is first turned into a local id from 1 to 19 through
 * INTERNAL_LAYOUT_ID_LOOKUP. getDataBinder then checks the root view's tag against the one string
 * expected for that layout before it builds the matching binding. getLayoutId goes the other way,
 * from a tag string back to a resource id, and convertBrIdToString turns a binding variable id
 * into its name; both read tables held in nested classes that are filled the first time they are
 * read. collectDependencies returns the mappers of the libraries this module depends on.
 */
package com.example.bmlogplatform;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.bmlogplatform.databinding.ActivityFeedbackVideoPlayBindingImpl;
import com.example.bmlogplatform.databinding.DiagnosisFailStateLayoutBindingImpl;
import com.example.bmlogplatform.databinding.DiagnosisPreStateLayoutBindingImpl;
import com.example.bmlogplatform.databinding.DiagnosisProcessingStateLayoutBindingImpl;
import com.example.bmlogplatform.databinding.DialogFeedbackSupplementBindingImpl;
import com.example.bmlogplatform.databinding.FeedbackDialogScanDeviceBindingImpl;
import com.example.bmlogplatform.databinding.FragmentFeedbackChoseDeviceBindingImpl;
import com.example.bmlogplatform.databinding.FragmentFeedbackDeviceSearchBindingImpl;
import com.example.bmlogplatform.databinding.FragmentFeedbackMyDeviceBindingImpl;
import com.example.bmlogplatform.databinding.FragmentFeedbackOptionalDeviceBindingImpl;
import com.example.bmlogplatform.databinding.FragmentFeedbackSubmitBindingImpl;
import com.example.bmlogplatform.databinding.ItemFeedbackOptionDeviceListBindingImpl;
import com.example.bmlogplatform.databinding.LayoutBleFeedbackArrayBindingImpl;
import com.example.bmlogplatform.databinding.LayoutBleFeedbackContentBindingImpl;
import com.example.bmlogplatform.databinding.LayoutEditBleContentBindingImpl;
import com.example.bmlogplatform.databinding.LayoutFeedbackChooseDeviceSearchBindingImpl;
import com.example.bmlogplatform.databinding.LayoutFeedbackEditContentBindingImpl;
import com.example.bmlogplatform.databinding.LayoutFeedbackEditExtraContentBindingImpl;
import com.example.bmlogplatform.databinding.WidgetChoseDeviceTitleBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state; every lookup table is static, so all instances read the same data.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local ids run from 1 to 19 with no gaps and never use 0, because SparseIntArray.get returns 0
   * for a missing key; getDataBinder relies on that to tell an unknown layout from a known one.
   * Each value must be unique and must match a case label in getDataBinder.
   */
  private static final int LAYOUT_DIAGNOSISFAILSTATELAYOUT = 1;

  private static final int LAYOUT_DIAGNOSISPRESTATELAYOUT = 2;

  private static final int LAYOUT_DIAGNOSISPROCESSINGSTATELAYOUT = 3;

  private static final int LAYOUT_DIALOGFEEDBACKSUPPLEMENT = 4;

  private static final int LAYOUT_FEEDBACKDIALOGSCANDEVICE = 5;

  private static final int LAYOUT_FRAGMENTFEEDBACKCHOSEDEVICE = 6;

  private static final int LAYOUT_FRAGMENTFEEDBACKDEVICESEARCH = 7;

  private static final int LAYOUT_FRAGMENTFEEDBACKMYDEVICE = 8;

  private static final int LAYOUT_FRAGMENTFEEDBACKOPTIONALDEVICE = 9;

  private static final int LAYOUT_FRAGMENTFEEDBACKSUBMIT = 10;

  private static final int LAYOUT_ITEMFEEDBACKOPTIONDEVICELIST = 11;

  private static final int LAYOUT_LAYOUTBLEFEEDBACKARRAY = 12;

  private static final int LAYOUT_LAYOUTBLEFEEDBACKCONTENT = 13;

  private static final int LAYOUT_LAYOUTEDITBLECONTENT = 14;

  private static final int LAYOUT_LAYOUTFEEDBACKCHOOSEDEVICESEARCH = 15;

  private static final int LAYOUT_LAYOUTFEEDBACKEDITCONTENT = 16;

  private static final int LAYOUT_LAYOUTFEEDBACKEDITEXTRACONTENT = 17;

  private static final int LAYOUT_WIDGETCHOSEDEVICETITLE = 18;

  private static final int LAYOUT_ACTIVITYFEEDBACKVIDEOPLAY = 19;

  /**
   * The capacity of 19 matches the 19 entries put below, so filling the array does not grow it.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(19);

  static {
    // Each put pairs an R.layout id with its local id. A new layout needs four matching edits: a
    // constant, a put here, a case in getDataBinder and a tag entry in InnerLayoutIdLookup.
    // Without the put, getDataBinder returns null for that layout.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.bmlogplatform.R.layout.diagnosis_fail_state_layout, LAYOUT_DIAGNOSISFAILSTATELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.bmlogplatform.R.layout.diagnosis_pre_state_layout, LAYOUT_DIAGNOSISPRESTATELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.bmlogplatform.R.layout.diagnosis_processing_state_layout, LAYOUT_DIAGNOSISPROCESSINGSTATELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.bmlogplatform.R.layout.dialog_feedback_supplement, LAYOUT_DIALOGFEEDBACKSUPPLEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.bmlogplatform.R.layout.feedback_dialog_scan_device, LAYOUT_FEEDBACKDIALOGSCANDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.bmlogplatform.R.layout.fragment_feedback_chose_device, LAYOUT_FRAGMENTFEEDBACKCHOSEDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.bmlogplatform.R.layout.fragment_feedback_device_search, LAYOUT_FRAGMENTFEEDBACKDEVICESEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.bmlogplatform.R.layout.fragment_feedback_my_device, LAYOUT_FRAGMENTFEEDBACKMYDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.bmlogplatform.R.layout.fragment_feedback_optional_device, LAYOUT_FRAGMENTFEEDBACKOPTIONALDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.bmlogplatform.R.layout.fragment_feedback_submit, LAYOUT_FRAGMENTFEEDBACKSUBMIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.bmlogplatform.R.layout.item_feedback_option_device_list, LAYOUT_ITEMFEEDBACKOPTIONDEVICELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.bmlogplatform.R.layout.layout_ble_feedback_array, LAYOUT_LAYOUTBLEFEEDBACKARRAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.bmlogplatform.R.layout.layout_ble_feedback_content, LAYOUT_LAYOUTBLEFEEDBACKCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.bmlogplatform.R.layout.layout_edit_ble_content, LAYOUT_LAYOUTEDITBLECONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.bmlogplatform.R.layout.layout_feedback_choose_device_search, LAYOUT_LAYOUTFEEDBACKCHOOSEDEVICESEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.bmlogplatform.R.layout.layout_feedback_edit_content, LAYOUT_LAYOUTFEEDBACKEDITCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.bmlogplatform.R.layout.layout_feedback_edit_extra_content, LAYOUT_LAYOUTFEEDBACKEDITEXTRACONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.bmlogplatform.R.layout.widget_chose_device_title, LAYOUT_WIDGETCHOSEDEVICETITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.bmlogplatform.R.layout.activity_feedback_video_play, LAYOUT_ACTIVITYFEEDBACKVIDEOPLAY);
  }
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Worked example: R.layout.fragment_feedback_submit maps to 10 here, so the switch takes the
    // LAYOUT_FRAGMENTFEEDBACKSUBMIT case. A root tag of "layout/fragment_feedback_submit_0" then
    // yields a FragmentFeedbackSubmitBindingImpl. An id from another module is not a key, so get
    // returns 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only ids known to this module reach the tag check. Anything else falls through to the null
    // return, so this mapper does not claim a layout from elsewhere.
    if(localizedLayoutId > 0) {
      // The tag is read from the view passed in, which must be the layout's root. A null tag is
      // treated as an error rather than as an unknown layout, so it throws a RuntimeException
      // instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_DIAGNOSISFAILSTATELAYOUT: {
          // The tag is compared with equals against one fixed string per layout. A tag of any
          // other type or text, including the tag of a different layout inflated under this id,
          // throws IllegalArgumentException with the received tag in the message. Every case below
          // follows the same pattern.
          if("layout/diagnosis_fail_state_layout_0".equals(tag)) {
            return new DiagnosisFailStateLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for diagnosis_fail_state_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIAGNOSISPRESTATELAYOUT: {
          if("layout/diagnosis_pre_state_layout_0".equals(tag)) {
            return new DiagnosisPreStateLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for diagnosis_pre_state_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIAGNOSISPROCESSINGSTATELAYOUT: {
          if("layout/diagnosis_processing_state_layout_0".equals(tag)) {
            return new DiagnosisProcessingStateLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for diagnosis_processing_state_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFEEDBACKSUPPLEMENT: {
          if("layout/dialog_feedback_supplement_0".equals(tag)) {
            return new DialogFeedbackSupplementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_feedback_supplement is invalid. Received: " + tag);
        }
        case  LAYOUT_FEEDBACKDIALOGSCANDEVICE: {
          if("layout/feedback_dialog_scan_device_0".equals(tag)) {
            return new FeedbackDialogScanDeviceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for feedback_dialog_scan_device is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFEEDBACKCHOSEDEVICE: {
          if("layout/fragment_feedback_chose_device_0".equals(tag)) {
            return new FragmentFeedbackChoseDeviceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_feedback_chose_device is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFEEDBACKDEVICESEARCH: {
          if("layout/fragment_feedback_device_search_0".equals(tag)) {
            return new FragmentFeedbackDeviceSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_feedback_device_search is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFEEDBACKMYDEVICE: {
          if("layout/fragment_feedback_my_device_0".equals(tag)) {
            return new FragmentFeedbackMyDeviceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_feedback_my_device is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFEEDBACKOPTIONALDEVICE: {
          if("layout/fragment_feedback_optional_device_0".equals(tag)) {
            return new FragmentFeedbackOptionalDeviceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_feedback_optional_device is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFEEDBACKSUBMIT: {
          if("layout/fragment_feedback_submit_0".equals(tag)) {
            return new FragmentFeedbackSubmitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_feedback_submit is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFEEDBACKOPTIONDEVICELIST: {
          if("layout/item_feedback_option_device_list_0".equals(tag)) {
            return new ItemFeedbackOptionDeviceListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_feedback_option_device_list is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTBLEFEEDBACKARRAY: {
          if("layout/layout_ble_feedback_array_0".equals(tag)) {
            return new LayoutBleFeedbackArrayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_ble_feedback_array is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTBLEFEEDBACKCONTENT: {
          if("layout/layout_ble_feedback_content_0".equals(tag)) {
            return new LayoutBleFeedbackContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_ble_feedback_content is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTEDITBLECONTENT: {
          if("layout/layout_edit_ble_content_0".equals(tag)) {
            return new LayoutEditBleContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_edit_ble_content is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTFEEDBACKCHOOSEDEVICESEARCH: {
          if("layout/layout_feedback_choose_device_search_0".equals(tag)) {
            return new LayoutFeedbackChooseDeviceSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_feedback_choose_device_search is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTFEEDBACKEDITCONTENT: {
          if("layout/layout_feedback_edit_content_0".equals(tag)) {
            return new LayoutFeedbackEditContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_feedback_edit_content is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTFEEDBACKEDITEXTRACONTENT: {
          if("layout/layout_feedback_edit_extra_content_0".equals(tag)) {
            return new LayoutFeedbackEditExtraContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_feedback_edit_extra_content is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETCHOSEDEVICETITLE: {
          if("layout/widget_chose_device_title_0".equals(tag)) {
            return new WidgetChoseDeviceTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_chose_device_title is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFEEDBACKVIDEOPLAY: {
          if("layout/activity_feedback_video_play_0".equals(tag)) {
            return new ActivityFeedbackVideoPlayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_feedback_video_play is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP; every known id either
    // returns a binding or throws inside the switch.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array gives null before any lookup, which also keeps the read of views[0]
    // below from failing.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and only for null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so a known layout id with a tagged first view still ends in the
      // null return below. This method builds no binding from an array of root views.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and an unrecognised tag both give 0.
    if (tag == null) {
      return 0;
    }
    // The first access here runs InnerLayoutIdLookup's static block. Example:
    // "layout/fragment_feedback_submit_0" returns R.layout.fragment_feedback_submit, which is the
    // resource id, not the local id 10. The null check before unboxing avoids a
    // NullPointerException on a miss.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a key it lacks, so only ids 0 to 6 give a name: for
    // example, 4 gives "handler" and 7 gives null. The first call initialises InnerBrLookup.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 11 equals the eleven mappers added below. Each call builds new instances, so
    // no two callers share the list or its elements.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(11);
    // The add order is the order of the returned list; this method only builds the list and does
    // not search it.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.example.bmiotcommon.DataBinderMapperImpl());
    result.add(new com.luck.picture.lib.DataBinderMapperImpl());
    result.add(new com.ralsadex.bmbase.DataBinderMapperImpl());
    result.add(new com.ralsadex.bmcomm.DataBinderMapperImpl());
    result.add(new com.ralsadex.bmdb.DataBinderMapperImpl());
    result.add(new com.ralsadex.bmdialog.DataBinderMapperImpl());
    result.add(new com.ralsadex.bmpush.DataBinderMapperImpl());
    result.add(new com.ralsadex.libbaseui.DataBinderMapperImpl());
    result.add(new com.ralsadex.libvideo.DataBinderMapperImpl());
    return result;
  }

  /**
   * A separate static holder, so its table is built when sKeys is first read in
   * convertBrIdToString, not when DataBinderMapperImpl itself loads. Keys are variable ids from 0
   * to 6 and values are their names; the capacity of 7 matches the seven entries.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(7);

    static {
      // Key 0 maps to "_all", and keys 1 to 6 hold the other names in alphabetical order; a lookup
      // must use these exact ints.
      sKeys.put(0, "_all");
      sKeys.put(1, "bean");
      sKeys.put(2, "builder");
      sKeys.put(3, "buttonContent");
      sKeys.put(4, "handler");
      sKeys.put(5, "popupDTO");
      sKeys.put(6, "textContent");
    }
  }

  /**
   * Built lazily on the first getLayoutId call for the same reason as InnerBrLookup. Keys must
   * match the tag strings tested in getDataBinder character for character. Values are the R.layout
   * ids, not the local ids 1 to 19.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(19);

    static {
      // One entry per local layout id, 19 in all, so this map and INTERNAL_LAYOUT_ID_LOOKUP cover
      // the same layouts. A repeated key would silently replace the earlier value.
      sKeys.put("layout/diagnosis_fail_state_layout_0", com.example.bmlogplatform.R.layout.diagnosis_fail_state_layout);
      sKeys.put("layout/diagnosis_pre_state_layout_0", com.example.bmlogplatform.R.layout.diagnosis_pre_state_layout);
      sKeys.put("layout/diagnosis_processing_state_layout_0", com.example.bmlogplatform.R.layout.diagnosis_processing_state_layout);
      sKeys.put("layout/dialog_feedback_supplement_0", com.example.bmlogplatform.R.layout.dialog_feedback_supplement);
      sKeys.put("layout/feedback_dialog_scan_device_0", com.example.bmlogplatform.R.layout.feedback_dialog_scan_device);
      sKeys.put("layout/fragment_feedback_chose_device_0", com.example.bmlogplatform.R.layout.fragment_feedback_chose_device);
      sKeys.put("layout/fragment_feedback_device_search_0", com.example.bmlogplatform.R.layout.fragment_feedback_device_search);
      sKeys.put("layout/fragment_feedback_my_device_0", com.example.bmlogplatform.R.layout.fragment_feedback_my_device);
      sKeys.put("layout/fragment_feedback_optional_device_0", com.example.bmlogplatform.R.layout.fragment_feedback_optional_device);
      sKeys.put("layout/fragment_feedback_submit_0", com.example.bmlogplatform.R.layout.fragment_feedback_submit);
      sKeys.put("layout/item_feedback_option_device_list_0", com.example.bmlogplatform.R.layout.item_feedback_option_device_list);
      sKeys.put("layout/layout_ble_feedback_array_0", com.example.bmlogplatform.R.layout.layout_ble_feedback_array);
      sKeys.put("layout/layout_ble_feedback_content_0", com.example.bmlogplatform.R.layout.layout_ble_feedback_content);
      sKeys.put("layout/layout_edit_ble_content_0", com.example.bmlogplatform.R.layout.layout_edit_ble_content);
      sKeys.put("layout/layout_feedback_choose_device_search_0", com.example.bmlogplatform.R.layout.layout_feedback_choose_device_search);
      sKeys.put("layout/layout_feedback_edit_content_0", com.example.bmlogplatform.R.layout.layout_feedback_edit_content);
      sKeys.put("layout/layout_feedback_edit_extra_content_0", com.example.bmlogplatform.R.layout.layout_feedback_edit_extra_content);
      sKeys.put("layout/widget_chose_device_title_0", com.example.bmlogplatform.R.layout.widget_chose_device_title);
      sKeys.put("layout/activity_feedback_video_play_0", com.example.bmlogplatform.R.layout.activity_feedback_video_play);
    }
  }
}
