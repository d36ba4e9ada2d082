/*
 * Connects this module's twenty data-binding layouts to their binding classes. A layout resource
 * id is first turned into a local number from 1 to 20 through INTERNAL_LAYOUT_ID_LOOKUP. The root
 * view's tag is then checked against the expected "layout/<name>_0" string, and only then is the
 * matching binding class built. getLayoutId maps a tag string back to a resource id, and
 * convertBrIdToString maps binding-variable ids to names. collectDependencies returns the mappers
 * of the libraries this module uses, so the androidx data binding library can handle layouts
 * outside these tables.
 */
package com.ralsadex.remotecare;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.remotecare.databinding.ActivityVideocallTBindingImpl;
import com.ralsadex.remotecare.databinding.AnsweringBindingImpl;
import com.ralsadex.remotecare.databinding.CareHelpBindingImpl;
import com.ralsadex.remotecare.databinding.CareViewLayoutBindingImpl;
import com.ralsadex.remotecare.databinding.ControllerCareHomeLayoutBindingImpl;
import com.ralsadex.remotecare.databinding.FragmentCallingBindingImpl;
import com.ralsadex.remotecare.databinding.FragmentRemoteCareHeaderLayoutBindingImpl;
import com.ralsadex.remotecare.databinding.FragmentRemoteCareMainBindingImpl;
import com.ralsadex.remotecare.databinding.GuardAreaBindingImpl;
import com.ralsadex.remotecare.databinding.GuardHelpBindingImpl;
import com.ralsadex.remotecare.databinding.GuardHistoryBindingImpl;
import com.ralsadex.remotecare.databinding.GuardHistoryManagerBindingImpl;
import com.ralsadex.remotecare.databinding.GuardSelectBindingImpl;
import com.ralsadex.remotecare.databinding.GuardSettingBindingImpl;
import com.ralsadex.remotecare.databinding.GuardTimeSettingBindingImpl;
import com.ralsadex.remotecare.databinding.MoreBindingImpl;
import com.ralsadex.remotecare.databinding.NoPlaybackDataBindingImpl;
import com.ralsadex.remotecare.databinding.PlaybackBindingImpl;
import com.ralsadex.remotecare.databinding.RemoteCareMainBindingImpl;
import com.ralsadex.remotecare.databinding.SensitivitySettingBandingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Four tables must stay in step for every layout: the local-number constant, its
 * INTERNAL_LAYOUT_ID_LOOKUP entry, its switch case in getDataBinder, and its tag entry in
 * InnerLayoutIdLookup. Adding or renaming a layout without touching all four leaves one lookup
 * direction broken.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key. Zero
   * therefore means "not a layout of this module", and the > 0 checks in both getDataBinder
   * overloads rely on this.
   */
  private static final int LAYOUT_ACTIVITYALARMSENSITIVITY = 1;

  private static final int LAYOUT_ACTIVITYCAREFAMILYHELP = 2;

  private static final int LAYOUT_ACTIVITYEXCEPTIONHISTORY = 3;

  private static final int LAYOUT_ACTIVITYEXCEPTIONMANAGER = 4;

  private static final int LAYOUT_ACTIVITYGUARDAREASETTING = 5;

  private static final int LAYOUT_ACTIVITYMORE = 6;

  private static final int LAYOUT_ACTIVITYNOPLAYBACK = 7;

  private static final int LAYOUT_ACTIVITYREMOTECAREMAIN = 8;

  private static final int LAYOUT_ACTIVITYREMOTEGUARDHELP = 9;

  private static final int LAYOUT_ACTIVITYREMOTEGUARDSETTING = 10;

  private static final int LAYOUT_ACTIVITYSELECTGUARD = 11;

  private static final int LAYOUT_ACTIVITYSELECTTIME = 12;

  private static final int LAYOUT_ACTIVITYVIDEOCALLT = 13;

  private static final int LAYOUT_ACTIVITYVIEWPLAYBACK = 14;

  private static final int LAYOUT_CAREVIEWLAYOUT = 15;

  private static final int LAYOUT_CONTROLLERCAREHOMELAYOUT = 16;

  private static final int LAYOUT_FRAGMENTCALLING = 17;

  private static final int LAYOUT_FRAGMENTREMOTECAREHEADERLAYOUT = 18;

  private static final int LAYOUT_FRAGMENTREMOTECAREMAIN = 19;

  private static final int LAYOUT_FRAMGENTANSWERING = 20;

  /**
   * The keys are R.layout resource ids and the values are the local numbers 1 to 20. The initial
   * capacity of 20 matches the twenty entries put in the static block below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(20);

  static {
    // Each entry pairs one resource id with one local number. If two layouts shared a number, one
    // switch case would build the wrong binding class for the other.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_alarm_sensitivity, LAYOUT_ACTIVITYALARMSENSITIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_care_family_help, LAYOUT_ACTIVITYCAREFAMILYHELP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_exception_history, LAYOUT_ACTIVITYEXCEPTIONHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_exception_manager, LAYOUT_ACTIVITYEXCEPTIONMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_guard_area_setting, LAYOUT_ACTIVITYGUARDAREASETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_more, LAYOUT_ACTIVITYMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_no_play_back, LAYOUT_ACTIVITYNOPLAYBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_remote_care_main, LAYOUT_ACTIVITYREMOTECAREMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_remote_guard_help, LAYOUT_ACTIVITYREMOTEGUARDHELP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_remote_guard_setting, LAYOUT_ACTIVITYREMOTEGUARDSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_guard, LAYOUT_ACTIVITYSELECTGUARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_time, LAYOUT_ACTIVITYSELECTTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_videocall_t, LAYOUT_ACTIVITYVIDEOCALLT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_view_playback, LAYOUT_ACTIVITYVIEWPLAYBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.care_view_layout, LAYOUT_CAREVIEWLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.controller_care_home_layout, LAYOUT_CONTROLLERCAREHOMELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_calling, LAYOUT_FRAGMENTCALLING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_remote_care_header_layout, LAYOUT_FRAGMENTREMOTECAREHEADERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_remote_care_main, LAYOUT_FRAGMENTREMOTECAREMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.framgent_answering, LAYOUT_FRAMGENTANSWERING);
  }

  /**
   * Resolves a single root view to its binding. An unknown layout id returns null, which lets the
   * caller try another mapper. A known id either returns a binding or throws. For example,
   * R.layout.activity_more looks up 6, the tag "layout/activity_more_0" matches, and a
   * MoreBindingImpl is returned.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to belong here. A known layout whose root
      // has no tag fails with a RuntimeException instead of quietly returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every number from 1 to 20 has its own case, so no default is needed. Each case either
      // returns a binding or throws, and none falls through.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYALARMSENSITIVITY: {
          // equals is called on the string literal, so a tag that is not a String, or is a
          // different string, takes the exception path and never throws a ClassCastException.
          if ("layout/activity_alarm_sensitivity_0".equals(tag)) {
            // Binding class names do not follow the layout names here; activity_alarm_sensitivity
            // builds SensitivitySettingBandingImpl. When changing a case, check the class in the
            // return line, not just the layout name.
            return new SensitivitySettingBandingImpl(component, view);
          }
          // A tag for another layout, or one with a different suffix such as "_1", ends up here.
          // The received tag is put in the message so a mismatch between layout and root view can
          // be traced.
          throw new IllegalArgumentException("The tag for activity_alarm_sensitivity is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCAREFAMILYHELP: {
          if ("layout/activity_care_family_help_0".equals(tag)) {
            return new CareHelpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_care_family_help is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEXCEPTIONHISTORY: {
          if ("layout/activity_exception_history_0".equals(tag)) {
            // activity_exception_history maps to GuardHistoryBindingImpl and
            // activity_exception_manager maps to GuardHistoryManagerBindingImpl. The layout names
            // and class names differ, so keep these pairs together when editing.
            return new GuardHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_exception_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEXCEPTIONMANAGER: {
          if ("layout/activity_exception_manager_0".equals(tag)) {
            return new GuardHistoryManagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_exception_manager is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGUARDAREASETTING: {
          if ("layout/activity_guard_area_setting_0".equals(tag)) {
            return new GuardAreaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_guard_area_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMORE: {
          if ("layout/activity_more_0".equals(tag)) {
            return new MoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_more is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNOPLAYBACK: {
          if ("layout/activity_no_play_back_0".equals(tag)) {
            return new NoPlaybackDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_no_play_back is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREMOTECAREMAIN: {
          if ("layout/activity_remote_care_main_0".equals(tag)) {
            return new RemoteCareMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_remote_care_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREMOTEGUARDHELP: {
          if ("layout/activity_remote_guard_help_0".equals(tag)) {
            return new GuardHelpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_remote_guard_help is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREMOTEGUARDSETTING: {
          if ("layout/activity_remote_guard_setting_0".equals(tag)) {
            return new GuardSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_remote_guard_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTGUARD: {
          if ("layout/activity_select_guard_0".equals(tag)) {
            return new GuardSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_guard is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTTIME: {
          if ("layout/activity_select_time_0".equals(tag)) {
            return new GuardTimeSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_time is invalid. Received: " + tag);
        }
        // This layout's binding class is the only one named directly after its layout. The name is
        // used as it stands.
        case  LAYOUT_ACTIVITYVIDEOCALLT: {
          if ("layout/activity_videocall_t_0".equals(tag)) {
            return new ActivityVideocallTBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_videocall_t is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIEWPLAYBACK: {
          if ("layout/activity_view_playback_0".equals(tag)) {
            return new PlaybackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_view_playback is invalid. Received: " + tag);
        }
        case  LAYOUT_CAREVIEWLAYOUT: {
          if ("layout/care_view_layout_0".equals(tag)) {
            return new CareViewLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for care_view_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTROLLERCAREHOMELAYOUT: {
          if ("layout/controller_care_home_layout_0".equals(tag)) {
            return new ControllerCareHomeLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for controller_care_home_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCALLING: {
          if ("layout/fragment_calling_0".equals(tag)) {
            return new FragmentCallingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_calling is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREMOTECAREHEADERLAYOUT: {
          if ("layout/fragment_remote_care_header_layout_0".equals(tag)) {
            return new FragmentRemoteCareHeaderLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_remote_care_header_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREMOTECAREMAIN: {
          if ("layout/fragment_remote_care_main_0".equals(tag)) {
            return new FragmentRemoteCareMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_remote_care_main is invalid. Received: " + tag);
        }
        // The layout name is spelled "framgent_answering", and it is spelled that way in the tag
        // string, the constant and the InnerLayoutIdLookup key alike. Changing the spelling in one
        // place alone would break the match.
        case  LAYOUT_FRAMGENTANSWERING: {
          if ("layout/framgent_answering_0".equals(tag)) {
            return new AnsweringBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for framgent_answering is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when localizedLayoutId is 0, meaning the layout id is not one of the twenty
    // above. Every known id has returned or thrown before this point.
    return null;
  }

  /**
   * Multi-root overload. Null or empty arrays return null. For a known layout, only the first
   * view's tag is checked for null, and the method then still returns null. So with these tables
   * no layout gets a binding through this path, whatever the views hold.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is inspected; the remaining root views are not read at all.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same result as an unknown tag, so callers can treat 0 as "no layout
    // of this module".
    if (tag == null) {
      return 0;
    }
    // Example: "layout/activity_more_0" yields R.layout.activity_more. A string that is not a key,
    // such as "layout/activity_more_1", yields null.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check comes before unboxing, so a missing key returns 0 instead of throwing a
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Ids 0 to 9 return a variable name from InnerBrLookup; for example, 4 gives "guardTask". Any
   * other id gets null from SparseArray.get, and that null is passed straight back.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 12 equals the number of mappers added below. Each call builds new instances,
    // so nothing is shared between calls.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(12);
    // The first entry is the base-adapters mapper from the androidx data binding library. The
    // other eleven are the mappers of the library modules this module builds on.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.obbebex.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.example.bmiotcommon.DataBinderMapperImpl());
    result.add(new com.ralsadex.bmbase.DataBinderMapperImpl());
    result.add(new com.ralsadex.bmcomm.DataBinderMapperImpl());
    result.add(new com.ralsadex.bmdb.DataBinderMapperImpl());
    result.add(new com.ralsadex.bmdialog.DataBinderMapperImpl());
    result.add(new com.ralsadex.bmearphones.DataBinderMapperImpl());
    result.add(new com.ralsadex.bmpush.DataBinderMapperImpl());
    result.add(new com.ralsadex.libbaseui.DataBinderMapperImpl());
    result.add(new com.ralsadex.libvideo.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the binding-variable ids as keys. As a nested class, it is initialised the first time
   * sKeys is read, so its table is built only when convertBrIdToString is first called.
   */
  private static class InnerBrLookup {
    /**
     * Ten entries fill ids 0 to 9 with no gaps, and that matches the capacity given here.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(10);

    static {
      // Id 0 is "_all", a name not used by any layout variable. The other nine are variable names
      // listed in alphabetical order.
      sKeys.put(0, "_all");
      sKeys.put(1, "bean");
      sKeys.put(2, "builder");
      sKeys.put(3, "buttonContent");
      sKeys.put(4, "guardTask");
      sKeys.put(5, "handler");
      sKeys.put(6, "handlers");
      sKeys.put(7, "popupDTO");
      sKeys.put(8, "sensitivity");
      sKeys.put(9, "textContent");
    }
  }

  /**
   * The inverse of the tag checks in getDataBinder: each tag string accepted there maps to the
   * resource id of its layout here. Like InnerBrLookup, this table is built only when getLayoutId
   * first reads it.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Capacity 20 matches the twenty tags put below, one for each layout in
     * INTERNAL_LAYOUT_ID_LOOKUP.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(20);

    static {
      // Each key must be exactly the string compared in the matching switch case. Otherwise
      // getLayoutId and getDataBinder would disagree about which tag belongs to which layout.
      sKeys.put("layout/activity_alarm_sensitivity_0", R.layout.activity_alarm_sensitivity);
      sKeys.put("layout/activity_care_family_help_0", R.layout.activity_care_family_help);
      sKeys.put("layout/activity_exception_history_0", R.layout.activity_exception_history);
      sKeys.put("layout/activity_exception_manager_0", R.layout.activity_exception_manager);
      sKeys.put("layout/activity_guard_area_setting_0", R.layout.activity_guard_area_setting);
      sKeys.put("layout/activity_more_0", R.layout.activity_more);
      sKeys.put("layout/activity_no_play_back_0", R.layout.activity_no_play_back);
      sKeys.put("layout/activity_remote_care_main_0", R.layout.activity_remote_care_main);
      sKeys.put("layout/activity_remote_guard_help_0", R.layout.activity_remote_guard_help);
      sKeys.put("layout/activity_remote_guard_setting_0", R.layout.activity_remote_guard_setting);
      sKeys.put("layout/activity_select_guard_0", R.layout.activity_select_guard);
      sKeys.put("layout/activity_select_time_0", R.layout.activity_select_time);
      sKeys.put("layout/activity_videocall_t_0", R.layout.activity_videocall_t);
      sKeys.put("layout/activity_view_playback_0", R.layout.activity_view_playback);
      sKeys.put("layout/care_view_layout_0", R.layout.care_view_layout);
      sKeys.put("layout/controller_care_home_layout_0", R.layout.controller_care_home_layout);
      sKeys.put("layout/fragment_calling_0", R.layout.fragment_calling);
      sKeys.put("layout/fragment_remote_care_header_layout_0", R.layout.fragment_remote_care_header_layout);
      sKeys.put("layout/fragment_remote_care_main_0", R.layout.fragment_remote_care_main);
      // The last entry keeps the "framgent" spelling, so that it matches the tag string checked
      // for LAYOUT_FRAMGENTANSWERING.
      sKeys.put("layout/framgent_answering_0", R.layout.framgent_answering);
    }
  }
}
