/*
 * Maps this module's layout resources to their binding classes, so that a view inflated from one
 * of those layouts can be bound. A layout resource id is first turned into a local number from 1
 * to 49 through INTERNAL_LAYOUT_ID_LOOKUP. getDataBinder then checks the root view's tag against
 * the one string that layout may carry, and either constructs the matching binding or throws.
 * Layout ids missing from the table yield null, and collectDependencies supplies the mappers of
 * other modules that may cover them. getLayoutId and convertBrIdToString answer the reverse
 * questions, tag to layout id and binding property number to name, from nested tables that are
 * loaded on first use.
 */
package com.ralsadex.bmsocialcircle;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.bmsocialcircle.databinding.ActivityAllCircleBindingImpl;
import com.ralsadex.bmsocialcircle.databinding.ActivityAssociateGoodBindingImpl;
import com.ralsadex.bmsocialcircle.databinding.ActivityCircleDetailBindingImpl;
import com.ralsadex.bmsocialcircle.databinding.ActivityCommentsReplyBindingImpl;
import com.ralsadex.bmsocialcircle.databinding.ActivityIntoTopicBindingImpl;
import com.ralsadex.bmsocialcircle.databinding.ActivityPersonFollowBindingImpl;
import com.ralsadex.bmsocialcircle.databinding.ActivityPersonInfoBindingImpl;
import com.ralsadex.bmsocialcircle.databinding.ActivityPlayVideoBindingImpl;
import com.ralsadex.bmsocialcircle.databinding.ActivityPostDetailBindingImpl;
import com.ralsadex.bmsocialcircle.databinding.ActivityPublishPostBindingImpl;
import com.ralsadex.bmsocialcircle.databinding.ActivityRecentVisitorsBindingImpl;
import com.ralsadex.bmsocialcircle.databinding.ActivityTopicDetailBindingImpl;
import com.ralsadex.bmsocialcircle.databinding.DialogPuhlishChooseBindingImpl;
import com.ralsadex.bmsocialcircle.databinding.FragmentAssociateGoodBindingImpl;
import com.ralsadex.bmsocialcircle.databinding.FragmentCircleDetailBindingImpl;
import com.ralsadex.bmsocialcircle.databinding.FragmentPersonInfoBindingImpl;
import com.ralsadex.bmsocialcircle.databinding.FragmentPostDetailFooterBindingImpl;
import com.ralsadex.bmsocialcircle.databinding.FragmentTopicDetailBindingImpl;
import com.ralsadex.bmsocialcircle.databinding.IncludeRecentVisitorBottomBindingImpl;
import com.ralsadex.bmsocialcircle.databinding.IncludeSortMenuBindingImpl;
import com.ralsadex.bmsocialcircle.databinding.ItemAllCircleBindingImpl;
import com.ralsadex.bmsocialcircle.databinding.ItemAssociateGoodBindingImpl;
import com.ralsadex.bmsocialcircle.databinding.ItemChooseCircleBindingImpl;
import com.ralsadex.bmsocialcircle.databinding.ItemCircleDetailHeadBindingImpl;
import com.ralsadex.bmsocialcircle.databinding.ItemCircleDetailHeadTopicBindingImpl;
import com.ralsadex.bmsocialcircle.databinding.ItemCircleDetailListBindingImpl;
import com.ralsadex.bmsocialcircle.databinding.ItemCirclePostListBindingImpl;
import com.ralsadex.bmsocialcircle.databinding.ItemCirclePublishImageBindingImpl;
import com.ralsadex.bmsocialcircle.databinding.ItemCirclePublishVideoBindingImpl;
import com.ralsadex.bmsocialcircle.databinding.ItemCommentsReplyBindingImpl;
import com.ralsadex.bmsocialcircle.databinding.ItemPersonFollowBindingImpl;
import com.ralsadex.bmsocialcircle.databinding.ItemPersonInfoHeadBindingImpl;
import com.ralsadex.bmsocialcircle.databinding.ItemPersonInfoListBindingImpl;
import com.ralsadex.bmsocialcircle.databinding.ItemPostBindingImpl;
import com.ralsadex.bmsocialcircle.databinding.ItemPostDetailCommentsBindingImpl;
import com.ralsadex.bmsocialcircle.databinding.ItemPostDetailTopBindingImpl;
import com.ralsadex.bmsocialcircle.databinding.ItemTopicBindingImpl;
import com.ralsadex.bmsocialcircle.databinding.ItemTopicDetailHeadBindingImpl;
import com.ralsadex.bmsocialcircle.databinding.ItemTopicDetailListBindingImpl;
import com.ralsadex.bmsocialcircle.databinding.ItemTopicPostListBindingImpl;
import com.ralsadex.bmsocialcircle.databinding.LayoutCommentReplyFooterBindingImpl;
import com.ralsadex.bmsocialcircle.databinding.LayoutCommentsReplyTopBindingImpl;
import com.ralsadex.bmsocialcircle.databinding.LayoutPostDetailCommentsBindingImpl;
import com.ralsadex.bmsocialcircle.databinding.LayoutPostDetailMiddleBindingImpl;
import com.ralsadex.bmsocialcircle.databinding.LayoutPublishAssociateGoodBindingImpl;
import com.ralsadex.bmsocialcircle.databinding.LayoutPublishGoodBindingImpl;
import com.ralsadex.bmsocialcircle.databinding.LayoutPublishIntoTopicBindingImpl;
import com.ralsadex.bmsocialcircle.databinding.LayoutPublishPostEditorBindingImpl;
import com.ralsadex.bmsocialcircle.databinding.LayoutPublishPostTopBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance fields; every table is static and filled once during class initialization and
 * only read afterwards, so all instances behave the same. Adding a layout means keeping five
 * places in step: a constant, a put into INTERNAL_LAYOUT_ID_LOOKUP, a switch case, its tag
 * literal, and an entry in InnerLayoutIdLookup.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local ids start at 1 and never use 0, because SparseIntArray.get returns 0 for a missing key.
   * getDataBinder therefore reads 0 as "not a layout of this module", and a constant equal to 0
   * could never be selected.
   */
  private static final int LAYOUT_ACTIVITYALLCIRCLE = 1;

  private static final int LAYOUT_ACTIVITYASSOCIATEGOOD = 2;

  private static final int LAYOUT_ACTIVITYCIRCLEDETAIL = 3;

  private static final int LAYOUT_ACTIVITYCOMMENTSREPLY = 4;

  private static final int LAYOUT_ACTIVITYINTOTOPIC = 5;

  private static final int LAYOUT_ACTIVITYPERSONFOLLOW = 6;

  private static final int LAYOUT_ACTIVITYPERSONINFO = 7;

  private static final int LAYOUT_ACTIVITYPLAYVIDEO = 8;

  private static final int LAYOUT_ACTIVITYPOSTDETAIL = 9;

  private static final int LAYOUT_ACTIVITYPUBLISHPOST = 10;

  private static final int LAYOUT_ACTIVITYRECENTVISITORS = 11;

  private static final int LAYOUT_ACTIVITYTOPICDETAIL = 12;

  /**
   * The constant follows the layout resource name dialog_puhlish_choose exactly as it is spelled,
   * the same way the other constants follow their layout names.
   */
  private static final int LAYOUT_DIALOGPUHLISHCHOOSE = 13;

  private static final int LAYOUT_FRAGMENTASSOCIATEGOOD = 14;

  private static final int LAYOUT_FRAGMENTCIRCLEDETAIL = 15;

  private static final int LAYOUT_FRAGMENTPERSONINFO = 16;

  private static final int LAYOUT_FRAGMENTPOSTDETAILFOOTER = 17;

  private static final int LAYOUT_FRAGMENTTOPICDETAIL = 18;

  private static final int LAYOUT_INCLUDERECENTVISITORBOTTOM = 19;

  private static final int LAYOUT_INCLUDESORTMENU = 20;

  private static final int LAYOUT_ITEMALLCIRCLE = 21;

  private static final int LAYOUT_ITEMASSOCIATEGOOD = 22;

  private static final int LAYOUT_ITEMCHOOSECIRCLE = 23;

  private static final int LAYOUT_ITEMCIRCLEDETAILHEAD = 24;

  private static final int LAYOUT_ITEMCIRCLEDETAILHEADTOPIC = 25;

  private static final int LAYOUT_ITEMCIRCLEDETAILLIST = 26;

  private static final int LAYOUT_ITEMCIRCLEPOSTLIST = 27;

  private static final int LAYOUT_ITEMCIRCLEPUBLISHIMAGE = 28;

  private static final int LAYOUT_ITEMCIRCLEPUBLISHVIDEO = 29;

  private static final int LAYOUT_ITEMCOMMENTSREPLY = 30;

  private static final int LAYOUT_ITEMPERSONFOLLOW = 31;

  private static final int LAYOUT_ITEMPERSONINFOHEAD = 32;

  private static final int LAYOUT_ITEMPERSONINFOLIST = 33;

  private static final int LAYOUT_ITEMPOST = 34;

  private static final int LAYOUT_ITEMPOSTDETAILCOMMENTS = 35;

  private static final int LAYOUT_ITEMPOSTDETAILTOP = 36;

  private static final int LAYOUT_ITEMTOPIC = 37;

  private static final int LAYOUT_ITEMTOPICDETAILHEAD = 38;

  private static final int LAYOUT_ITEMTOPICDETAILLIST = 39;

  private static final int LAYOUT_ITEMTOPICPOSTLIST = 40;

  private static final int LAYOUT_LAYOUTCOMMENTREPLYFOOTER = 41;

  private static final int LAYOUT_LAYOUTCOMMENTSREPLYTOP = 42;

  private static final int LAYOUT_LAYOUTPOSTDETAILCOMMENTS = 43;

  private static final int LAYOUT_LAYOUTPOSTDETAILMIDDLE = 44;

  private static final int LAYOUT_LAYOUTPUBLISHASSOCIATEGOOD = 45;

  private static final int LAYOUT_LAYOUTPUBLISHGOOD = 46;

  private static final int LAYOUT_LAYOUTPUBLISHINTOTOPIC = 47;

  private static final int LAYOUT_LAYOUTPUBLISHPOSTEDITOR = 48;

  /**
   * The highest value, 49, equals the number of layouts and the initial capacity of both lookup
   * tables, so a new layout would take 50 and both capacities would grow by one.
   */
  private static final int LAYOUT_LAYOUTPUBLISHPOSTTOP = 49;

  /**
   * Keys are R.layout resource ids, which are large and far apart, so a sparse array is used
   * rather than an indexed array; values are the local constants above. The capacity of 49 gives
   * one slot to each entry put below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(49);

  static {
    // Runs once, when the class is first initialized. Each put pairs one resource id with one
    // local constant; putting the same resource id twice would overwrite the earlier value,
    // leaving one of the two layouts with no route to its binding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_all_circle, LAYOUT_ACTIVITYALLCIRCLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_associate_good, LAYOUT_ACTIVITYASSOCIATEGOOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_circle_detail, LAYOUT_ACTIVITYCIRCLEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_comments_reply, LAYOUT_ACTIVITYCOMMENTSREPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_into_topic, LAYOUT_ACTIVITYINTOTOPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_person_follow, LAYOUT_ACTIVITYPERSONFOLLOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_person_info, LAYOUT_ACTIVITYPERSONINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_play_video, LAYOUT_ACTIVITYPLAYVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_post_detail, LAYOUT_ACTIVITYPOSTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_publish_post, LAYOUT_ACTIVITYPUBLISHPOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_recent_visitors, LAYOUT_ACTIVITYRECENTVISITORS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_topic_detail, LAYOUT_ACTIVITYTOPICDETAIL);
    // The resource name, the constant and the tag string checked later all share the spelling
    // puhlish, so a rename has to touch all three.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_puhlish_choose, LAYOUT_DIALOGPUHLISHCHOOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_associate_good, LAYOUT_FRAGMENTASSOCIATEGOOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_circle_detail, LAYOUT_FRAGMENTCIRCLEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_person_info, LAYOUT_FRAGMENTPERSONINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_post_detail_footer, LAYOUT_FRAGMENTPOSTDETAILFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_topic_detail, LAYOUT_FRAGMENTTOPICDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_recent_visitor_bottom, LAYOUT_INCLUDERECENTVISITORBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_sort_menu, LAYOUT_INCLUDESORTMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_all_circle, LAYOUT_ITEMALLCIRCLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_associate_good, LAYOUT_ITEMASSOCIATEGOOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_choose_circle, LAYOUT_ITEMCHOOSECIRCLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_circle_detail_head, LAYOUT_ITEMCIRCLEDETAILHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_circle_detail_head_topic, LAYOUT_ITEMCIRCLEDETAILHEADTOPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_circle_detail_list, LAYOUT_ITEMCIRCLEDETAILLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_circle_post_list, LAYOUT_ITEMCIRCLEPOSTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_circle_publish_image, LAYOUT_ITEMCIRCLEPUBLISHIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_circle_publish_video, LAYOUT_ITEMCIRCLEPUBLISHVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_comments_reply, LAYOUT_ITEMCOMMENTSREPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_person_follow, LAYOUT_ITEMPERSONFOLLOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_person_info_head, LAYOUT_ITEMPERSONINFOHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_person_info_list, LAYOUT_ITEMPERSONINFOLIST);
    // Worked example: the resource id of item_post is stored with value 34, which getDataBinder
    // later uses to select the item_post case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_post, LAYOUT_ITEMPOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_post_detail_comments, LAYOUT_ITEMPOSTDETAILCOMMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_post_detail_top, LAYOUT_ITEMPOSTDETAILTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_topic, LAYOUT_ITEMTOPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_topic_detail_head, LAYOUT_ITEMTOPICDETAILHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_topic_detail_list, LAYOUT_ITEMTOPICDETAILLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_topic_post_list, LAYOUT_ITEMTOPICPOSTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_comment_reply_footer, LAYOUT_LAYOUTCOMMENTREPLYFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_comments_reply_top, LAYOUT_LAYOUTCOMMENTSREPLYTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_post_detail_comments, LAYOUT_LAYOUTPOSTDETAILCOMMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_post_detail_middle, LAYOUT_LAYOUTPOSTDETAILMIDDLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_publish_associate_good, LAYOUT_LAYOUTPUBLISHASSOCIATEGOOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_publish_good, LAYOUT_LAYOUTPUBLISHGOOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_publish_into_topic, LAYOUT_LAYOUTPUBLISHINTOTOPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_publish_post_editor, LAYOUT_LAYOUTPUBLISHPOSTEDITOR);
    // Last of 49 puts, one for each constant from 1 to 49; a constant with no put here can never
    // be reached through the switch.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_publish_post_top, LAYOUT_LAYOUTPUBLISHPOSTTOP);
  }

  /**
   * Handles a layout with a single root view. It turns the resource id into a local id, requires a
   * tag on the root view, and then compares that tag with the expected string. The result is a new
   * binding object, an exception when the tag is missing or wrong, or null when the layout is not
   * one of this module's.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For a layout id missing from the table, such as one belonging to another module, get returns
    // 0 instead of throwing, and that 0 is what the next test relies on.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only layouts known here go on to the tag check, so a view from another module's layout may
    // be untagged without causing an error in this mapper.
    if(localizedLayoutId > 0) {
      // The tag is read as a plain Object; nothing here assumes it is a String, because each case
      // compares it with String.equals.
      final Object tag = view.getTag();
      // A known layout whose root view carries no tag is rejected at once, before any case is
      // tried, with a RuntimeException rather than the IllegalArgumentException used for a wrong
      // tag.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // There is no default branch. The lookup stores only the constants 1 to 49, each with its
      // own case, so any positive local id matches a case, and every case either returns or
      // throws.
      switch(localizedLayoutId) {
        // Worked example: the resource id of activity_all_circle gives local id 1, so the tag must
        // equal "layout/activity_all_circle_0". Putting the literal on the left means a non-String
        // tag simply compares unequal and leads to the throw below, never a ClassCastException.
        case  LAYOUT_ACTIVITYALLCIRCLE: {
          if ("layout/activity_all_circle_0".equals(tag)) {
            return new ActivityAllCircleBindingImpl(component, view);
          }
          // The message includes the tag actually received, which helps tell a tag from another
          // layout apart from a missing "_0" suffix.
          throw new IllegalArgumentException("The tag for activity_all_circle is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYASSOCIATEGOOD: {
          if ("layout/activity_associate_good_0".equals(tag)) {
            return new ActivityAssociateGoodBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_associate_good is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCIRCLEDETAIL: {
          if ("layout/activity_circle_detail_0".equals(tag)) {
            return new ActivityCircleDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_circle_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMMENTSREPLY: {
          if ("layout/activity_comments_reply_0".equals(tag)) {
            return new ActivityCommentsReplyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_comments_reply is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINTOTOPIC: {
          if ("layout/activity_into_topic_0".equals(tag)) {
            return new ActivityIntoTopicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_into_topic is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPERSONFOLLOW: {
          if ("layout/activity_person_follow_0".equals(tag)) {
            return new ActivityPersonFollowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_person_follow is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPERSONINFO: {
          if ("layout/activity_person_info_0".equals(tag)) {
            return new ActivityPersonInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_person_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPLAYVIDEO: {
          if ("layout/activity_play_video_0".equals(tag)) {
            return new ActivityPlayVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_play_video is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPOSTDETAIL: {
          if ("layout/activity_post_detail_0".equals(tag)) {
            return new ActivityPostDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_post_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPUBLISHPOST: {
          if ("layout/activity_publish_post_0".equals(tag)) {
            return new ActivityPublishPostBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_publish_post is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRECENTVISITORS: {
          if ("layout/activity_recent_visitors_0".equals(tag)) {
            return new ActivityRecentVisitorsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_recent_visitors is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTOPICDETAIL: {
          if ("layout/activity_topic_detail_0".equals(tag)) {
            return new ActivityTopicDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_topic_detail is invalid. Received: " + tag);
        }
        // Same pattern as every other case: exactly one accepted tag string for this layout, and
        // an IllegalArgumentException for anything else.
        case  LAYOUT_DIALOGPUHLISHCHOOSE: {
          if ("layout/dialog_puhlish_choose_0".equals(tag)) {
            return new DialogPuhlishChooseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_puhlish_choose is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTASSOCIATEGOOD: {
          if ("layout/fragment_associate_good_0".equals(tag)) {
            return new FragmentAssociateGoodBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_associate_good is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCIRCLEDETAIL: {
          if ("layout/fragment_circle_detail_0".equals(tag)) {
            return new FragmentCircleDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_circle_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPERSONINFO: {
          if ("layout/fragment_person_info_0".equals(tag)) {
            return new FragmentPersonInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_person_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPOSTDETAILFOOTER: {
          if ("layout/fragment_post_detail_footer_0".equals(tag)) {
            return new FragmentPostDetailFooterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_post_detail_footer is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTOPICDETAIL: {
          if ("layout/fragment_topic_detail_0".equals(tag)) {
            return new FragmentTopicDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_topic_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDERECENTVISITORBOTTOM: {
          if ("layout/include_recent_visitor_bottom_0".equals(tag)) {
            return new IncludeRecentVisitorBottomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_recent_visitor_bottom is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDESORTMENU: {
          if ("layout/include_sort_menu_0".equals(tag)) {
            return new IncludeSortMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_sort_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMALLCIRCLE: {
          if ("layout/item_all_circle_0".equals(tag)) {
            return new ItemAllCircleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_all_circle is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMASSOCIATEGOOD: {
          if ("layout/item_associate_good_0".equals(tag)) {
            return new ItemAssociateGoodBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_associate_good is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHOOSECIRCLE: {
          if ("layout/item_choose_circle_0".equals(tag)) {
            return new ItemChooseCircleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_choose_circle is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCIRCLEDETAILHEAD: {
          if ("layout/item_circle_detail_head_0".equals(tag)) {
            return new ItemCircleDetailHeadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_circle_detail_head is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCIRCLEDETAILHEADTOPIC: {
          if ("layout/item_circle_detail_head_topic_0".equals(tag)) {
            return new ItemCircleDetailHeadTopicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_circle_detail_head_topic is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCIRCLEDETAILLIST: {
          if ("layout/item_circle_detail_list_0".equals(tag)) {
            return new ItemCircleDetailListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_circle_detail_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCIRCLEPOSTLIST: {
          if ("layout/item_circle_post_list_0".equals(tag)) {
            return new ItemCirclePostListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_circle_post_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCIRCLEPUBLISHIMAGE: {
          if ("layout/item_circle_publish_image_0".equals(tag)) {
            return new ItemCirclePublishImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_circle_publish_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCIRCLEPUBLISHVIDEO: {
          if ("layout/item_circle_publish_video_0".equals(tag)) {
            return new ItemCirclePublishVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_circle_publish_video is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOMMENTSREPLY: {
          if ("layout/item_comments_reply_0".equals(tag)) {
            return new ItemCommentsReplyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_comments_reply is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPERSONFOLLOW: {
          if ("layout/item_person_follow_0".equals(tag)) {
            return new ItemPersonFollowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_person_follow is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPERSONINFOHEAD: {
          if ("layout/item_person_info_head_0".equals(tag)) {
            return new ItemPersonInfoHeadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_person_info_head is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPERSONINFOLIST: {
          if ("layout/item_person_info_list_0".equals(tag)) {
            return new ItemPersonInfoListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_person_info_list is invalid. Received: " + tag);
        }
        // Worked example: item_post has local id 34; a root tagged "layout/item_post_0" yields a
        // new ItemPostBindingImpl, while a tag of "layout/item_post_1" or "layout/item_post" fails
        // the equals test and throws.
        case  LAYOUT_ITEMPOST: {
          if ("layout/item_post_0".equals(tag)) {
            return new ItemPostBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_post is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPOSTDETAILCOMMENTS: {
          if ("layout/item_post_detail_comments_0".equals(tag)) {
            return new ItemPostDetailCommentsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_post_detail_comments is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPOSTDETAILTOP: {
          if ("layout/item_post_detail_top_0".equals(tag)) {
            return new ItemPostDetailTopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_post_detail_top is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTOPIC: {
          if ("layout/item_topic_0".equals(tag)) {
            return new ItemTopicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_topic is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTOPICDETAILHEAD: {
          if ("layout/item_topic_detail_head_0".equals(tag)) {
            return new ItemTopicDetailHeadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_topic_detail_head is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTOPICDETAILLIST: {
          if ("layout/item_topic_detail_list_0".equals(tag)) {
            return new ItemTopicDetailListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_topic_detail_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTOPICPOSTLIST: {
          if ("layout/item_topic_post_list_0".equals(tag)) {
            return new ItemTopicPostListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_topic_post_list is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCOMMENTREPLYFOOTER: {
          if ("layout/layout_comment_reply_footer_0".equals(tag)) {
            return new LayoutCommentReplyFooterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_comment_reply_footer is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCOMMENTSREPLYTOP: {
          if ("layout/layout_comments_reply_top_0".equals(tag)) {
            return new LayoutCommentsReplyTopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_comments_reply_top is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPOSTDETAILCOMMENTS: {
          if ("layout/layout_post_detail_comments_0".equals(tag)) {
            return new LayoutPostDetailCommentsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_post_detail_comments is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPOSTDETAILMIDDLE: {
          if ("layout/layout_post_detail_middle_0".equals(tag)) {
            return new LayoutPostDetailMiddleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_post_detail_middle is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPUBLISHASSOCIATEGOOD: {
          if ("layout/layout_publish_associate_good_0".equals(tag)) {
            return new LayoutPublishAssociateGoodBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_publish_associate_good is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPUBLISHGOOD: {
          if ("layout/layout_publish_good_0".equals(tag)) {
            return new LayoutPublishGoodBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_publish_good is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPUBLISHINTOTOPIC: {
          if ("layout/layout_publish_into_topic_0".equals(tag)) {
            return new LayoutPublishIntoTopicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_publish_into_topic is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPUBLISHPOSTEDITOR: {
          if ("layout/layout_publish_post_editor_0".equals(tag)) {
            return new LayoutPublishPostEditorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_publish_post_editor is invalid. Received: " + tag);
        }
        // Last case, local id 49; a new layout would need its own case here, or its positive local
        // id would match nothing and fall through to return null.
        case  LAYOUT_LAYOUTPUBLISHPOSTTOP: {
          if ("layout/layout_publish_post_top_0".equals(tag)) {
            return new LayoutPublishPostTopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_publish_post_top is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the local id is 0, that is, when the layout resource is not in this
    // module's table; the caller gets null instead of an exception.
    return null;
  }

  /**
   * Handles a layout whose inflation produced several root views, given as an array. It checks the
   * same tag rules against the first view, but builds no binding for any layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, which also keeps views[0] below from
    // failing on an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same resource-id-to-local-id step as in the single-view overload, with 0 again meaning the
    // layout is not one of this module's.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the other views in the array are not examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // As with a single root, a known layout whose first view has no tag throws instead of
        // returning null.
        throw new RuntimeException("view must have a tag");
      }
    }
    // No layout in this module is handled in the multi-root form, so even a known layout with a
    // tagged first view ends here with null.
    return null;
  }

  /**
   * Returns the mappers of the modules and libraries this module uses, so that layouts missing
   * from this module's table can still be resolved by one of them.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 9 matches the nine add calls below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(9);
    // The list starts with the data binding library's own base adapters mapper and then adds each
    // other module's mapper. Each call creates fresh instances, so no list or mapper is shared
    // between callers.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.obbebex.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.luck.picture.lib.DataBinderMapperImpl());
    result.add(new com.ralsadex.bmbase.DataBinderMapperImpl());
    result.add(new com.ralsadex.bmcomm.DataBinderMapperImpl());
    result.add(new com.ralsadex.bmdialog.DataBinderMapperImpl());
    result.add(new com.ralsadex.libbaseui.DataBinderMapperImpl());
    result.add(new com.ralsadex.libvideo.DataBinderMapperImpl());
    return result;
  }

  /**
   * Turns a binding property number into its name, using the six entries in InnerBrLookup. Numbers
   * outside 0 to 5 return null, because SparseArray.get returns null for a missing key. Example: 4
   * gives "handler" and 6 gives null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Reading InnerBrLookup.sKeys here is the first access to that nested class, so its table is
    // built on the first call and not when this mapper class is loaded.
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Holds its table in a nested class so that it is built only when first needed; the language
   * runs this static initializer once and finishes it before any thread can read sKeys.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 6 matches the six puts below, for numbers 0 to 5.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(6);

    static {
      // Number 0 is paired with "_all"; the remaining five numbers map to property names in
      // alphabetical order.
      sKeys.put(0, "_all");
      sKeys.put(1, "bean");
      sKeys.put(2, "builder");
      sKeys.put(3, "buttonContent");
      sKeys.put(4, "handler");
      sKeys.put(5, "textContent");
    }
  }

  /**
   * Reverse table from tag string to layout resource id. Its keys are the same strings the switch
   * in getDataBinder compares against, and, like InnerBrLookup, it is built only when getLayoutId
   * first reaches it.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Filled once in the static block and only read afterwards; capacity 49 matches the 49
     * entries.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(49);

    static {
      // Each key must be written exactly as the literal in the matching switch case, and each
      // value must be a resource id that is also a key in INTERNAL_LAYOUT_ID_LOOKUP, or the two
      // directions stop agreeing.
      sKeys.put("layout/activity_all_circle_0", com.ralsadex.bmsocialcircle.R.layout.activity_all_circle);
      sKeys.put("layout/activity_associate_good_0", com.ralsadex.bmsocialcircle.R.layout.activity_associate_good);
      sKeys.put("layout/activity_circle_detail_0", com.ralsadex.bmsocialcircle.R.layout.activity_circle_detail);
      sKeys.put("layout/activity_comments_reply_0", com.ralsadex.bmsocialcircle.R.layout.activity_comments_reply);
      sKeys.put("layout/activity_into_topic_0", com.ralsadex.bmsocialcircle.R.layout.activity_into_topic);
      sKeys.put("layout/activity_person_follow_0", com.ralsadex.bmsocialcircle.R.layout.activity_person_follow);
      sKeys.put("layout/activity_person_info_0", com.ralsadex.bmsocialcircle.R.layout.activity_person_info);
      sKeys.put("layout/activity_play_video_0", com.ralsadex.bmsocialcircle.R.layout.activity_play_video);
      sKeys.put("layout/activity_post_detail_0", com.ralsadex.bmsocialcircle.R.layout.activity_post_detail);
      sKeys.put("layout/activity_publish_post_0", com.ralsadex.bmsocialcircle.R.layout.activity_publish_post);
      sKeys.put("layout/activity_recent_visitors_0", com.ralsadex.bmsocialcircle.R.layout.activity_recent_visitors);
      sKeys.put("layout/activity_topic_detail_0", com.ralsadex.bmsocialcircle.R.layout.activity_topic_detail);
      sKeys.put("layout/dialog_puhlish_choose_0", com.ralsadex.bmsocialcircle.R.layout.dialog_puhlish_choose);
      sKeys.put("layout/fragment_associate_good_0", com.ralsadex.bmsocialcircle.R.layout.fragment_associate_good);
      sKeys.put("layout/fragment_circle_detail_0", com.ralsadex.bmsocialcircle.R.layout.fragment_circle_detail);
      sKeys.put("layout/fragment_person_info_0", com.ralsadex.bmsocialcircle.R.layout.fragment_person_info);
      sKeys.put("layout/fragment_post_detail_footer_0", com.ralsadex.bmsocialcircle.R.layout.fragment_post_detail_footer);
      sKeys.put("layout/fragment_topic_detail_0", com.ralsadex.bmsocialcircle.R.layout.fragment_topic_detail);
      sKeys.put("layout/include_recent_visitor_bottom_0", com.ralsadex.bmsocialcircle.R.layout.include_recent_visitor_bottom);
      sKeys.put("layout/include_sort_menu_0", com.ralsadex.bmsocialcircle.R.layout.include_sort_menu);
      sKeys.put("layout/item_all_circle_0", com.ralsadex.bmsocialcircle.R.layout.item_all_circle);
      sKeys.put("layout/item_associate_good_0", com.ralsadex.bmsocialcircle.R.layout.item_associate_good);
      sKeys.put("layout/item_choose_circle_0", com.ralsadex.bmsocialcircle.R.layout.item_choose_circle);
      sKeys.put("layout/item_circle_detail_head_0", com.ralsadex.bmsocialcircle.R.layout.item_circle_detail_head);
      sKeys.put("layout/item_circle_detail_head_topic_0", com.ralsadex.bmsocialcircle.R.layout.item_circle_detail_head_topic);
      sKeys.put("layout/item_circle_detail_list_0", com.ralsadex.bmsocialcircle.R.layout.item_circle_detail_list);
      sKeys.put("layout/item_circle_post_list_0", com.ralsadex.bmsocialcircle.R.layout.item_circle_post_list);
      sKeys.put("layout/item_circle_publish_image_0", com.ralsadex.bmsocialcircle.R.layout.item_circle_publish_image);
      sKeys.put("layout/item_circle_publish_video_0", com.ralsadex.bmsocialcircle.R.layout.item_circle_publish_video);
      sKeys.put("layout/item_comments_reply_0", com.ralsadex.bmsocialcircle.R.layout.item_comments_reply);
      sKeys.put("layout/item_person_follow_0", com.ralsadex.bmsocialcircle.R.layout.item_person_follow);
      sKeys.put("layout/item_person_info_head_0", com.ralsadex.bmsocialcircle.R.layout.item_person_info_head);
      sKeys.put("layout/item_person_info_list_0", com.ralsadex.bmsocialcircle.R.layout.item_person_info_list);
      // Worked example of a round trip: "layout/item_post_0" maps to R.layout.item_post, which
      // INTERNAL_LAYOUT_ID_LOOKUP turns into 34, and that selects the case that accepts this same
      // tag.
      sKeys.put("layout/item_post_0", com.ralsadex.bmsocialcircle.R.layout.item_post);
      sKeys.put("layout/item_post_detail_comments_0", com.ralsadex.bmsocialcircle.R.layout.item_post_detail_comments);
      sKeys.put("layout/item_post_detail_top_0", com.ralsadex.bmsocialcircle.R.layout.item_post_detail_top);
      sKeys.put("layout/item_topic_0", com.ralsadex.bmsocialcircle.R.layout.item_topic);
      sKeys.put("layout/item_topic_detail_head_0", com.ralsadex.bmsocialcircle.R.layout.item_topic_detail_head);
      sKeys.put("layout/item_topic_detail_list_0", com.ralsadex.bmsocialcircle.R.layout.item_topic_detail_list);
      sKeys.put("layout/item_topic_post_list_0", com.ralsadex.bmsocialcircle.R.layout.item_topic_post_list);
      sKeys.put("layout/layout_comment_reply_footer_0", com.ralsadex.bmsocialcircle.R.layout.layout_comment_reply_footer);
      sKeys.put("layout/layout_comments_reply_top_0", com.ralsadex.bmsocialcircle.R.layout.layout_comments_reply_top);
      sKeys.put("layout/layout_post_detail_comments_0", com.ralsadex.bmsocialcircle.R.layout.layout_post_detail_comments);
      sKeys.put("layout/layout_post_detail_middle_0", com.ralsadex.bmsocialcircle.R.layout.layout_post_detail_middle);
      sKeys.put("layout/layout_publish_associate_good_0", com.ralsadex.bmsocialcircle.R.layout.layout_publish_associate_good);
      sKeys.put("layout/layout_publish_good_0", com.ralsadex.bmsocialcircle.R.layout.layout_publish_good);
      sKeys.put("layout/layout_publish_into_topic_0", com.ralsadex.bmsocialcircle.R.layout.layout_publish_into_topic);
      sKeys.put("layout/layout_publish_post_editor_0", com.ralsadex.bmsocialcircle.R.layout.layout_publish_post_editor);
      // Last of 49 entries, one for each layout in INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout/layout_publish_post_top_0", com.ralsadex.bmsocialcircle.R.layout.layout_publish_post_top);
    }
  }

  /**
   * Turns a root view's tag back into the layout resource id it came from, returning 0 for a null
   * tag or for a tag this module does not know.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 straight away, without touching InnerLayoutIdLookup, so its table is
    // not built for that call.
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for an unknown tag, for example one that belongs to another
    // module's layout or carries a different suffix.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A missing entry becomes 0 and a found one is unboxed. Valid Android resource ids are never
    // 0, so 0 can safely mean "not found".
    return tmpVal == null ? 0 : tmpVal;
  }

}
