/*
 * Maps this module's dialog layouts to their binding classes for Android data binding. A static
 * table turns each R.layout id into a local index from 1 to 24. getDataBinder switches on that
 * index, checks the root view's tag against the expected "layout/<name>_0" string and builds the
 * matching binding. getLayoutId goes the other way, from tag string to R.layout id, through
 * InnerLayoutIdLookup, and convertBrIdToString names variable ids through InnerBrLookup.
 * collectDependencies returns five further mappers from other modules and libraries.
 */
package com.ralsadex.bmdialog;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.bmdialog.databinding.BmdialogCustomImgBindingImpl;
import com.ralsadex.bmdialog.databinding.BmdialogCustomTextBindingImpl;
import com.ralsadex.bmdialog.databinding.BmdialogCustomVideoCallBindingImpl;
import com.ralsadex.bmdialog.databinding.CommDialogBaseBindingImpl;
import com.ralsadex.bmdialog.databinding.CommDialogBaseHeaderBindingImpl;
import com.ralsadex.bmdialog.databinding.CommDialogDoubleButtonHorBindingImpl;
import com.ralsadex.bmdialog.databinding.CommDialogDoubleButtonVerBindingImpl;
import com.ralsadex.bmdialog.databinding.CommDialogEditBindingImpl;
import com.ralsadex.bmdialog.databinding.CommDialogEditHeaderBindingImpl;
import com.ralsadex.bmdialog.databinding.CommDialogImageBindingImpl;
import com.ralsadex.bmdialog.databinding.CommDialogLinkBindingImpl;
import com.ralsadex.bmdialog.databinding.CommDialogSelectBindingImpl;
import com.ralsadex.bmdialog.databinding.CommDialogSingleButtonBindingImpl;
import com.ralsadex.bmdialog.databinding.CommonCustomDialogBindingImpl;
import com.ralsadex.bmdialog.databinding.DialogBottomBindingImpl;
import com.ralsadex.bmdialog.databinding.DialogBottomCommentBindingImpl;
import com.ralsadex.bmdialog.databinding.DialogCircleDeleteBindingImpl;
import com.ralsadex.bmdialog.databinding.DialogCommonBindingImpl;
import com.ralsadex.bmdialog.databinding.DialogCommonTitleBindingImpl;
import com.ralsadex.bmdialog.databinding.DialogHostChangeBindingImpl;
import com.ralsadex.bmdialog.databinding.DialogIconReminderBindingImpl;
import com.ralsadex.bmdialog.databinding.DialogKeepEditorBindingImpl;
import com.ralsadex.bmdialog.databinding.ImageDialogBindingImpl;
import com.ralsadex.bmdialog.databinding.TopNoticeViewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indices start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can only
   * mean that the layout id does not belong to this module.
   */
  private static final int LAYOUT_BMDIALOGCUSTOMIMG = 1;

  private static final int LAYOUT_BMDIALOGCUSTOMTEXT = 2;

  private static final int LAYOUT_BMDIALOGCUSTOMVIDEOCALL = 3;

  private static final int LAYOUT_COMMDIALOGBASE = 4;

  private static final int LAYOUT_COMMDIALOGBASEHEADER = 5;

  private static final int LAYOUT_COMMDIALOGDOUBLEBUTTONHOR = 6;

  private static final int LAYOUT_COMMDIALOGDOUBLEBUTTONVER = 7;

  private static final int LAYOUT_COMMDIALOGEDIT = 8;

  private static final int LAYOUT_COMMDIALOGEDITHEADER = 9;

  private static final int LAYOUT_COMMDIALOGIMAGE = 10;

  private static final int LAYOUT_COMMDIALOGLINK = 11;

  private static final int LAYOUT_COMMDIALOGSELECT = 12;

  private static final int LAYOUT_COMMDIALOGSINGLEBUTTON = 13;

  private static final int LAYOUT_COMMONDIALOGCUSTOM = 14;

  private static final int LAYOUT_DIALOGBOTTOM = 15;

  private static final int LAYOUT_DIALOGBOTTOMCOMMENT = 16;

  private static final int LAYOUT_DIALOGCIRCLEDELETE = 17;

  private static final int LAYOUT_DIALOGCOMMON = 18;

  private static final int LAYOUT_DIALOGCOMMONTITLE = 19;

  private static final int LAYOUT_DIALOGHOSTCHANGE = 20;

  private static final int LAYOUT_DIALOGICONREMINDER = 21;

  private static final int LAYOUT_DIALOGKEEPEDITOR = 22;

  private static final int LAYOUT_IMAGEDIALOG = 23;

  private static final int LAYOUT_TOPNOTICEVIEW = 24;

  /**
   * The initial capacity of 24 matches the 24 layouts registered in the static block below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(24);

  static {
    // Each R.layout id is paired with exactly one local index. The switch in getDataBinder needs a
    // case for every index put here; a registered index without a case falls through to the null
    // return.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bmdialog_custom_img, LAYOUT_BMDIALOGCUSTOMIMG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bmdialog_custom_text, LAYOUT_BMDIALOGCUSTOMTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bmdialog_custom_video_call, LAYOUT_BMDIALOGCUSTOMVIDEOCALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.comm_dialog_base, LAYOUT_COMMDIALOGBASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.comm_dialog_base_header, LAYOUT_COMMDIALOGBASEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.comm_dialog_double_button_hor, LAYOUT_COMMDIALOGDOUBLEBUTTONHOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.comm_dialog_double_button_ver, LAYOUT_COMMDIALOGDOUBLEBUTTONVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.comm_dialog_edit, LAYOUT_COMMDIALOGEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.comm_dialog_edit_header, LAYOUT_COMMDIALOGEDITHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.comm_dialog_image, LAYOUT_COMMDIALOGIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.comm_dialog_link, LAYOUT_COMMDIALOGLINK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.comm_dialog_select, LAYOUT_COMMDIALOGSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.comm_dialog_single_button, LAYOUT_COMMDIALOGSINGLEBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_dialog_custom, LAYOUT_COMMONDIALOGCUSTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_bottom, LAYOUT_DIALOGBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_bottom_comment, LAYOUT_DIALOGBOTTOMCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_circle_delete, LAYOUT_DIALOGCIRCLEDELETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_common, LAYOUT_DIALOGCOMMON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_common_title, LAYOUT_DIALOGCOMMONTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_host_change, LAYOUT_DIALOGHOSTCHANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_icon_reminder, LAYOUT_DIALOGICONREMINDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_keep_editor, LAYOUT_DIALOGKEEPEDITOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.image_dialog, LAYOUT_IMAGEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.top_notice_view, LAYOUT_TOPNOTICEVIEW);
  }

  /**
   * Builds the binding for a layout with a single root view. Example: passing
   * R.layout.dialog_common looks up index 18, the view's tag must equal "layout/dialog_common_0",
   * and a DialogCommonBindingImpl wrapping that view is returned. A layout id absent from the
   * table returns null without reading the view at all.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A missing tag throws RuntimeException before the switch is reached. A tag that is present
      // but different throws IllegalArgumentException inside its case, so the exception type shows
      // which check failed.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag with a fixed string of the form "layout/<layout name>_0".
      // equals is called on the literal, so a null-safe comparison is kept and a tag that is not a
      // String never matches, ending in the exception.
      switch(localizedLayoutId) {
        case  LAYOUT_BMDIALOGCUSTOMIMG: {
          if ("layout/bmdialog_custom_img_0".equals(tag)) {
            return new BmdialogCustomImgBindingImpl(bindingComponent, view);
          }
          // Reached when the layout id is known but the view carries another tag, for instance one
          // belonging to a different layout. The message includes the received tag to help trace
          // the mismatch.
          throw new IllegalArgumentException("The tag for bmdialog_custom_img is invalid. Received: " + tag);
        }
        case  LAYOUT_BMDIALOGCUSTOMTEXT: {
          if ("layout/bmdialog_custom_text_0".equals(tag)) {
            return new BmdialogCustomTextBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for bmdialog_custom_text is invalid. Received: " + tag);
        }
        case  LAYOUT_BMDIALOGCUSTOMVIDEOCALL: {
          if ("layout/bmdialog_custom_video_call_0".equals(tag)) {
            return new BmdialogCustomVideoCallBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for bmdialog_custom_video_call is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMDIALOGBASE: {
          if ("layout/comm_dialog_base_0".equals(tag)) {
            return new CommDialogBaseBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for comm_dialog_base is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMDIALOGBASEHEADER: {
          if ("layout/comm_dialog_base_header_0".equals(tag)) {
            return new CommDialogBaseHeaderBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for comm_dialog_base_header is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMDIALOGDOUBLEBUTTONHOR: {
          if ("layout/comm_dialog_double_button_hor_0".equals(tag)) {
            return new CommDialogDoubleButtonHorBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for comm_dialog_double_button_hor is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMDIALOGDOUBLEBUTTONVER: {
          if ("layout/comm_dialog_double_button_ver_0".equals(tag)) {
            return new CommDialogDoubleButtonVerBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for comm_dialog_double_button_ver is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMDIALOGEDIT: {
          if ("layout/comm_dialog_edit_0".equals(tag)) {
            return new CommDialogEditBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for comm_dialog_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMDIALOGEDITHEADER: {
          if ("layout/comm_dialog_edit_header_0".equals(tag)) {
            return new CommDialogEditHeaderBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for comm_dialog_edit_header is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMDIALOGIMAGE: {
          if ("layout/comm_dialog_image_0".equals(tag)) {
            return new CommDialogImageBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for comm_dialog_image is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMDIALOGLINK: {
          if ("layout/comm_dialog_link_0".equals(tag)) {
            return new CommDialogLinkBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for comm_dialog_link is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMDIALOGSELECT: {
          if ("layout/comm_dialog_select_0".equals(tag)) {
            return new CommDialogSelectBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for comm_dialog_select is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMDIALOGSINGLEBUTTON: {
          if ("layout/comm_dialog_single_button_0".equals(tag)) {
            return new CommDialogSingleButtonBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for comm_dialog_single_button is invalid. Received: " + tag);
        }
        // The layout common_dialog_custom maps to CommonCustomDialogBindingImpl, whose class name
        // does not follow the layout name the way the other cases do. Keep the two in step when
        // renaming either one.
        case  LAYOUT_COMMONDIALOGCUSTOM: {
          if ("layout/common_dialog_custom_0".equals(tag)) {
            return new CommonCustomDialogBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for common_dialog_custom is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGBOTTOM: {
          if ("layout/dialog_bottom_0".equals(tag)) {
            return new DialogBottomBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_bottom is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGBOTTOMCOMMENT: {
          if ("layout/dialog_bottom_comment_0".equals(tag)) {
            return new DialogBottomCommentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_bottom_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCIRCLEDELETE: {
          if ("layout/dialog_circle_delete_0".equals(tag)) {
            return new DialogCircleDeleteBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_circle_delete is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCOMMON: {
          if ("layout/dialog_common_0".equals(tag)) {
            return new DialogCommonBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_common is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCOMMONTITLE: {
          if ("layout/dialog_common_title_0".equals(tag)) {
            return new DialogCommonTitleBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_common_title is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGHOSTCHANGE: {
          if ("layout/dialog_host_change_0".equals(tag)) {
            return new DialogHostChangeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_host_change is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGICONREMINDER: {
          if ("layout/dialog_icon_reminder_0".equals(tag)) {
            return new DialogIconReminderBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_icon_reminder is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGKEEPEDITOR: {
          if ("layout/dialog_keep_editor_0".equals(tag)) {
            return new DialogKeepEditorBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_keep_editor is invalid. Received: " + tag);
        }
        case  LAYOUT_IMAGEDIALOG: {
          if ("layout/image_dialog_0".equals(tag)) {
            return new ImageDialogBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for image_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_TOPNOTICEVIEW: {
          if ("layout/top_notice_view_0".equals(tag)) {
            return new TopNoticeViewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for top_notice_view is invalid. Received: " + tag);
        }
      }
    }
    // Returned for any layout id absent from INTERNAL_LAYOUT_ID_LOOKUP, including 0, since the
    // lookup then yields 0 and the branch is skipped.
    return null;
  }

  /**
   * Variant for layouts with several root views. A null or empty array returns null at once.
   * Otherwise, for a layout of this module, only the first view is checked for a tag. Every path
   * then ends in null, because no case here builds a binding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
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
    // A null tag returns 0 without a map lookup. An unknown tag also gives 0, the same value that
    // marks an unknown layout elsewhere in this class.
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for a missing key. The explicit check turns that into 0 instead of
    // letting the unboxing to int throw NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns the variable name for ids 0 through 5 held in InnerBrLookup, and null for any other
    // id, since SparseArray.get yields null for a missing key.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A new list and new mapper instances are built on each call. The capacity of 5 matches the
    // five entries added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.ralsadex.bmbase.DataBinderMapperImpl());
    result.add(new com.ralsadex.bmcomm.DataBinderMapperImpl());
    result.add(new com.ralsadex.libbaseui.DataBinderMapperImpl());
    return result;
  }

  /**
   * Variable-id names known to this mapper. The table is filled once, when the nested class is
   * first initialised on the first convertBrIdToString call, and is read-only afterwards.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(6);

    static {
      // Id 0, "_all", is the data binding id that stands for every variable at once rather than a
      // single named one.
      sKeys.put(0, "_all");
      sKeys.put(1, "bean");
      sKeys.put(2, "builder");
      sKeys.put(3, "buttonContent");
      sKeys.put(4, "handler");
      sKeys.put(5, "textContent");
    }
  }

  /**
   * Reverse of the tag strings tested in getDataBinder. Each key must match the literal in the
   * corresponding case exactly, or getLayoutId would report a layout id whose views getDataBinder
   * then rejects. It is filled on the first getLayoutId call with a non-null tag.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(24);

    static {
      // Keys keep the "layout/" prefix and the "_0" suffix, so a bare layout name such as
      // "dialog_common" is not found and getLayoutId returns 0 for it.
      sKeys.put("layout/bmdialog_custom_img_0", R.layout.bmdialog_custom_img);
      sKeys.put("layout/bmdialog_custom_text_0", R.layout.bmdialog_custom_text);
      sKeys.put("layout/bmdialog_custom_video_call_0", R.layout.bmdialog_custom_video_call);
      sKeys.put("layout/comm_dialog_base_0", R.layout.comm_dialog_base);
      sKeys.put("layout/comm_dialog_base_header_0", R.layout.comm_dialog_base_header);
      sKeys.put("layout/comm_dialog_double_button_hor_0", R.layout.comm_dialog_double_button_hor);
      sKeys.put("layout/comm_dialog_double_button_ver_0", R.layout.comm_dialog_double_button_ver);
      sKeys.put("layout/comm_dialog_edit_0", R.layout.comm_dialog_edit);
      sKeys.put("layout/comm_dialog_edit_header_0", R.layout.comm_dialog_edit_header);
      sKeys.put("layout/comm_dialog_image_0", R.layout.comm_dialog_image);
      sKeys.put("layout/comm_dialog_link_0", R.layout.comm_dialog_link);
      sKeys.put("layout/comm_dialog_select_0", R.layout.comm_dialog_select);
      sKeys.put("layout/comm_dialog_single_button_0", R.layout.comm_dialog_single_button);
      sKeys.put("layout/common_dialog_custom_0", R.layout.common_dialog_custom);
      sKeys.put("layout/dialog_bottom_0", R.layout.dialog_bottom);
      sKeys.put("layout/dialog_bottom_comment_0", R.layout.dialog_bottom_comment);
      sKeys.put("layout/dialog_circle_delete_0", R.layout.dialog_circle_delete);
      sKeys.put("layout/dialog_common_0", R.layout.dialog_common);
      sKeys.put("layout/dialog_common_title_0", R.layout.dialog_common_title);
      sKeys.put("layout/dialog_host_change_0", R.layout.dialog_host_change);
      sKeys.put("layout/dialog_icon_reminder_0", R.layout.dialog_icon_reminder);
      sKeys.put("layout/dialog_keep_editor_0", R.layout.dialog_keep_editor);
      sKeys.put("layout/image_dialog_0", R.layout.image_dialog);
      sKeys.put("layout/top_notice_view_0", R.layout.top_notice_view);
    }
  }
}
