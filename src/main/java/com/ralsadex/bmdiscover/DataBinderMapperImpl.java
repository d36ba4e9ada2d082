/*
 * Maps this module's layout resources to their binding classes, so that a view inflated from one
 * of them can be wrapped in the matching binding object. A static table turns each layout resource
 * id into a local number from 1 to 45. getDataBinder switches on that number and checks the root
 * view's tag before building the binding. getLayoutId does the reverse, turning a tag string back
 * into a resource id, and convertBrIdToString names the bindable variable ids. collectDependencies
 * lists the mappers of other packages, so layouts this class does not know can be resolved
 * elsewhere.
 */
package com.ralsadex.bmdiscover;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.bmdiscover.databinding.ActivityCircleMessageBindingImpl;
import com.ralsadex.bmdiscover.databinding.ActivityDiscoverHomeBindingImpl;
import com.ralsadex.bmdiscover.databinding.ActivityEditCommentBindingImpl;
import com.ralsadex.bmdiscover.databinding.ActivityInformDetailBindingImpl;
import com.ralsadex.bmdiscover.databinding.ActivityInformMessageBindingImpl;
import com.ralsadex.bmdiscover.databinding.ActivityInformReasonBindingImpl;
import com.ralsadex.bmdiscover.databinding.ActivityPreviewPictureBindingImpl;
import com.ralsadex.bmdiscover.databinding.ActivityProductDetailBindingImpl;
import com.ralsadex.bmdiscover.databinding.ActivityReviewAllBindingImpl;
import com.ralsadex.bmdiscover.databinding.ActivityReviewDetailBindingImpl;
import com.ralsadex.bmdiscover.databinding.DialogPreviewPictureShareBindingImpl;
import com.ralsadex.bmdiscover.databinding.FragmentCommentBindingImpl;
import com.ralsadex.bmdiscover.databinding.FragmentDiscoverBindingImpl;
import com.ralsadex.bmdiscover.databinding.FragmentPreviewPictureBindingImpl;
import com.ralsadex.bmdiscover.databinding.FragmentProductDetailChildBindingImpl;
import com.ralsadex.bmdiscover.databinding.FragmentProductDetailParentBindingImpl;
import com.ralsadex.bmdiscover.databinding.FragmentRecommendBindingImpl;
import com.ralsadex.bmdiscover.databinding.FragmentReviewFooterBottomBindingImpl;
import com.ralsadex.bmdiscover.databinding.FragmentSocialCircleBindingImpl;
import com.ralsadex.bmdiscover.databinding.IncludeCircleMessageTopBindingImpl;
import com.ralsadex.bmdiscover.databinding.ItemCircleBindingImpl;
import com.ralsadex.bmdiscover.databinding.ItemCircleMessageCommentBindingImpl;
import com.ralsadex.bmdiscover.databinding.ItemCircleMessageFocusBindingImpl;
import com.ralsadex.bmdiscover.databinding.ItemCircleMessageHomepageBindingImpl;
import com.ralsadex.bmdiscover.databinding.ItemCircleMessageInformBindingImpl;
import com.ralsadex.bmdiscover.databinding.ItemCircleMessageOfficialBindingImpl;
import com.ralsadex.bmdiscover.databinding.ItemCircleMessagePostOperationBindingImpl;
import com.ralsadex.bmdiscover.databinding.ItemCircleMessageVisitorsBindingImpl;
import com.ralsadex.bmdiscover.databinding.ItemInformMessageBindingImpl;
import com.ralsadex.bmdiscover.databinding.ItemInformReasonBindingImpl;
import com.ralsadex.bmdiscover.databinding.ItemRecommendCircleBindingImpl;
import com.ralsadex.bmdiscover.databinding.ItemRecommendHotContentBindingImpl;
import com.ralsadex.bmdiscover.databinding.ItemReviewDetailCommentsBindingImpl;
import com.ralsadex.bmdiscover.databinding.ItemSocialCircleBindingImpl;
import com.ralsadex.bmdiscover.databinding.LayoutCircleMessagePostBindingImpl;
import com.ralsadex.bmdiscover.databinding.LayoutEditCommentContentBindingImpl;
import com.ralsadex.bmdiscover.databinding.LayoutEditCommentProductBindingImpl;
import com.ralsadex.bmdiscover.databinding.LayoutEditCommentTagBindingImpl;
import com.ralsadex.bmdiscover.databinding.LayoutEditCommentToolbarBindingImpl;
import com.ralsadex.bmdiscover.databinding.LayoutInformDetailEditBindingImpl;
import com.ralsadex.bmdiscover.databinding.LayoutInformDetailToolbarBindingImpl;
import com.ralsadex.bmdiscover.databinding.LayoutInformDetailTypeBindingImpl;
import com.ralsadex.bmdiscover.databinding.ReviewDetailContentBindingImpl;
import com.ralsadex.bmdiscover.databinding.ReviewDetailNoMoreBindingImpl;
import com.ralsadex.bmdiscover.databinding.ReviewDetailTopBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state: every table is static and filled once when its class is initialised, so
 * one instance can serve any number of lookups and all instances behave the same.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local layout numbers run from 1 to 45 with no gaps, one per layout in this module. They start
   * at 1, not 0, because a lookup miss in INTERNAL_LAYOUT_ID_LOOKUP returns 0, and the
   * getDataBinder methods take 0 to mean the layout is not this module's.
   */
  private static final int LAYOUT_ACTIVITYCIRCLEMESSAGE = 1;

  private static final int LAYOUT_ACTIVITYDISCOVERHOME = 2;

  private static final int LAYOUT_ACTIVITYEDITCOMMENT = 3;

  private static final int LAYOUT_ACTIVITYINFORMDETAIL = 4;

  private static final int LAYOUT_ACTIVITYINFORMMESSAGE = 5;

  private static final int LAYOUT_ACTIVITYINFORMREASON = 6;

  private static final int LAYOUT_ACTIVITYPREVIEWPICTURE = 7;

  private static final int LAYOUT_ACTIVITYPRODUCTDETAIL = 8;

  private static final int LAYOUT_ACTIVITYREVIEWALL = 9;

  private static final int LAYOUT_ACTIVITYREVIEWDETAIL = 10;

  private static final int LAYOUT_DIALOGPREVIEWPICTURESHARE = 11;

  private static final int LAYOUT_FRAGMENTCOMMENT = 12;

  private static final int LAYOUT_FRAGMENTDISCOVER = 13;

  private static final int LAYOUT_FRAGMENTPREVIEWPICTURE = 14;

  private static final int LAYOUT_FRAGMENTPRODUCTDETAILCHILD = 15;

  private static final int LAYOUT_FRAGMENTPRODUCTDETAILPARENT = 16;

  private static final int LAYOUT_FRAGMENTRECOMMEND = 17;

  private static final int LAYOUT_FRAGMENTREVIEWFOOTERBOTTOM = 18;

  private static final int LAYOUT_FRAGMENTSOCIALCIRCLE = 19;

  private static final int LAYOUT_INCLUDECIRCLEMESSAGETOP = 20;

  private static final int LAYOUT_ITEMCIRCLE = 21;

  private static final int LAYOUT_ITEMCIRCLEMESSAGECOMMENT = 22;

  private static final int LAYOUT_ITEMCIRCLEMESSAGEFOCUS = 23;

  private static final int LAYOUT_ITEMCIRCLEMESSAGEHOMEPAGE = 24;

  private static final int LAYOUT_ITEMCIRCLEMESSAGEINFORM = 25;

  private static final int LAYOUT_ITEMCIRCLEMESSAGEOFFICIAL = 26;

  private static final int LAYOUT_ITEMCIRCLEMESSAGEPOSTOPERATION = 27;

  private static final int LAYOUT_ITEMCIRCLEMESSAGEVISITORS = 28;

  private static final int LAYOUT_ITEMINFORMMESSAGE = 29;

  private static final int LAYOUT_ITEMINFORMREASON = 30;

  private static final int LAYOUT_ITEMRECOMMENDCIRCLE = 31;

  private static final int LAYOUT_ITEMRECOMMENDHOTCONTENT = 32;

  private static final int LAYOUT_ITEMREVIEWDETAILCOMMENTS = 33;

  private static final int LAYOUT_ITEMSOCIALCIRCLE = 34;

  private static final int LAYOUT_LAYOUTCIRCLEMESSAGEPOST = 35;

  private static final int LAYOUT_LAYOUTEDITCOMMENTCONTENT = 36;

  private static final int LAYOUT_LAYOUTEDITCOMMENTPRODUCT = 37;

  private static final int LAYOUT_LAYOUTEDITCOMMENTTAG = 38;

  private static final int LAYOUT_LAYOUTEDITCOMMENTTOOLBAR = 39;

  private static final int LAYOUT_LAYOUTINFORMDETAILEDIT = 40;

  private static final int LAYOUT_LAYOUTINFORMDETAILTOOLBAR = 41;

  private static final int LAYOUT_LAYOUTINFORMDETAILTYPE = 42;

  private static final int LAYOUT_REVIEWDETAILCONTENT = 43;

  private static final int LAYOUT_REVIEWDETAILNOMORE = 44;

  /**
   * The highest local number, 45, equals the number of layouts, which is also the initial capacity
   * given to both lookup tables.
   */
  private static final int LAYOUT_REVIEWDETAILTOP = 45;

  /**
   * Keyed by the resource id from R.layout, with the local number as value. SparseIntArray.get
   * returns 0 for a missing key, so a layout id from another module yields 0 and falls through to
   * a null result instead of reaching the switch.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(45);

  static {
    // Each layout needs one entry here, one switch case in getDataBinder and one tag entry in
    // InnerLayoutIdLookup. A layout registered here but with no case reaches the switch, matches
    // nothing and returns null. A layout with a case but no entry here is never reached.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralsadex.bmdiscover.R.layout.activity_circle_message, LAYOUT_ACTIVITYCIRCLEMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralsadex.bmdiscover.R.layout.activity_discover_home, LAYOUT_ACTIVITYDISCOVERHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralsadex.bmdiscover.R.layout.activity_edit_comment, LAYOUT_ACTIVITYEDITCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralsadex.bmdiscover.R.layout.activity_inform_detail, LAYOUT_ACTIVITYINFORMDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralsadex.bmdiscover.R.layout.activity_inform_message, LAYOUT_ACTIVITYINFORMMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralsadex.bmdiscover.R.layout.activity_inform_reason, LAYOUT_ACTIVITYINFORMREASON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralsadex.bmdiscover.R.layout.activity_preview_picture, LAYOUT_ACTIVITYPREVIEWPICTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralsadex.bmdiscover.R.layout.activity_product_detail, LAYOUT_ACTIVITYPRODUCTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralsadex.bmdiscover.R.layout.activity_review_all, LAYOUT_ACTIVITYREVIEWALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralsadex.bmdiscover.R.layout.activity_review_detail, LAYOUT_ACTIVITYREVIEWDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralsadex.bmdiscover.R.layout.dialog_preview_picture_share, LAYOUT_DIALOGPREVIEWPICTURESHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralsadex.bmdiscover.R.layout.fragment_comment, LAYOUT_FRAGMENTCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralsadex.bmdiscover.R.layout.fragment_discover, LAYOUT_FRAGMENTDISCOVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralsadex.bmdiscover.R.layout.fragment_preview_picture, LAYOUT_FRAGMENTPREVIEWPICTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralsadex.bmdiscover.R.layout.fragment_product_detail_child, LAYOUT_FRAGMENTPRODUCTDETAILCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralsadex.bmdiscover.R.layout.fragment_product_detail_parent, LAYOUT_FRAGMENTPRODUCTDETAILPARENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralsadex.bmdiscover.R.layout.fragment_recommend, LAYOUT_FRAGMENTRECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralsadex.bmdiscover.R.layout.fragment_review_footer_bottom, LAYOUT_FRAGMENTREVIEWFOOTERBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralsadex.bmdiscover.R.layout.fragment_social_circle, LAYOUT_FRAGMENTSOCIALCIRCLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralsadex.bmdiscover.R.layout.include_circle_message_top, LAYOUT_INCLUDECIRCLEMESSAGETOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralsadex.bmdiscover.R.layout.item_circle, LAYOUT_ITEMCIRCLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralsadex.bmdiscover.R.layout.item_circle_message_comment, LAYOUT_ITEMCIRCLEMESSAGECOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralsadex.bmdiscover.R.layout.item_circle_message_focus, LAYOUT_ITEMCIRCLEMESSAGEFOCUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralsadex.bmdiscover.R.layout.item_circle_message_homepage, LAYOUT_ITEMCIRCLEMESSAGEHOMEPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralsadex.bmdiscover.R.layout.item_circle_message_inform, LAYOUT_ITEMCIRCLEMESSAGEINFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralsadex.bmdiscover.R.layout.item_circle_message_official, LAYOUT_ITEMCIRCLEMESSAGEOFFICIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralsadex.bmdiscover.R.layout.item_circle_message_post_operation, LAYOUT_ITEMCIRCLEMESSAGEPOSTOPERATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralsadex.bmdiscover.R.layout.item_circle_message_visitors, LAYOUT_ITEMCIRCLEMESSAGEVISITORS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralsadex.bmdiscover.R.layout.item_inform_message, LAYOUT_ITEMINFORMMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralsadex.bmdiscover.R.layout.item_inform_reason, LAYOUT_ITEMINFORMREASON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralsadex.bmdiscover.R.layout.item_recommend_circle, LAYOUT_ITEMRECOMMENDCIRCLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralsadex.bmdiscover.R.layout.item_recommend_hot_content, LAYOUT_ITEMRECOMMENDHOTCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralsadex.bmdiscover.R.layout.item_review_detail_comments, LAYOUT_ITEMREVIEWDETAILCOMMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralsadex.bmdiscover.R.layout.item_social_circle, LAYOUT_ITEMSOCIALCIRCLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralsadex.bmdiscover.R.layout.layout_circle_message_post, LAYOUT_LAYOUTCIRCLEMESSAGEPOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralsadex.bmdiscover.R.layout.layout_edit_comment_content, LAYOUT_LAYOUTEDITCOMMENTCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralsadex.bmdiscover.R.layout.layout_edit_comment_product, LAYOUT_LAYOUTEDITCOMMENTPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralsadex.bmdiscover.R.layout.layout_edit_comment_tag, LAYOUT_LAYOUTEDITCOMMENTTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralsadex.bmdiscover.R.layout.layout_edit_comment_toolbar, LAYOUT_LAYOUTEDITCOMMENTTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralsadex.bmdiscover.R.layout.layout_inform_detail_edit, LAYOUT_LAYOUTINFORMDETAILEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralsadex.bmdiscover.R.layout.layout_inform_detail_toolbar, LAYOUT_LAYOUTINFORMDETAILTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralsadex.bmdiscover.R.layout.layout_inform_detail_type, LAYOUT_LAYOUTINFORMDETAILTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralsadex.bmdiscover.R.layout.review_detail_content, LAYOUT_REVIEWDETAILCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralsadex.bmdiscover.R.layout.review_detail_no_more, LAYOUT_REVIEWDETAILNOMORE);
    // This is the last of the 45 entries. Local numbers must stay unique, because a duplicate
    // value would send two layouts to the same case and the same binding class.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralsadex.bmdiscover.R.layout.review_detail_top, LAYOUT_REVIEWDETAILTOP);
  }

  /**
   * Builds the binding for a single root view. It turns layoutId into a local number, insists the
   * view has a tag, then lets the case for that number compare the tag with the one tag string it
   * accepts. For example, R.layout.item_circle gives 21; a view tagged "layout/item_circle_0" gets
   * a new ItemCircleBindingImpl, and any other tag throws. It returns null only when layoutId is
   * not in the table.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id from another module, or any unknown id, comes back as 0 here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // This test is what keeps unknown layouts out of the tag check below: they skip straight to
    // the final return null and raise no exception.
    if(localizedLayoutId > 0) {
      // The tag is the only proof that the view really came from the expected layout, because the
      // caller passes the layout id and the view separately.
      final Object tag = view.getTag();
      // A known layout whose root view has no tag is treated as a hard error, not as a miss. The
      // RuntimeException is thrown before the switch, so it applies to all 45 layouts alike.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the "_0" tag of its own layout. A tag with another name or suffix
      // is rejected, even if it names another layout of this module.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCIRCLEMESSAGE: {
          // The comparison is written as literal.equals(tag), so a tag of any type, such as an
          // Integer, compares false and ends in the exception below instead of a
          // ClassCastException.
          if ("layout/activity_circle_message_0".equals(tag)) {
            return new ActivityCircleMessageBindingImpl(component, view);
          }
          // The message includes the tag that was received, which shows whether the view came from
          // another layout or carries a different suffix. Either way the call ends here and no
          // binding is built.
          throw new IllegalArgumentException("The tag for activity_circle_message is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDISCOVERHOME: {
          if ("layout/activity_discover_home_0".equals(tag)) {
            return new ActivityDiscoverHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_discover_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDITCOMMENT: {
          if ("layout/activity_edit_comment_0".equals(tag)) {
            return new ActivityEditCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINFORMDETAIL: {
          if ("layout/activity_inform_detail_0".equals(tag)) {
            return new ActivityInformDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_inform_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINFORMMESSAGE: {
          if ("layout/activity_inform_message_0".equals(tag)) {
            return new ActivityInformMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_inform_message is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINFORMREASON: {
          if ("layout/activity_inform_reason_0".equals(tag)) {
            return new ActivityInformReasonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_inform_reason is invalid. Received: " + tag);
        }
        // Same pattern as every other case: one accepted tag, one binding class, and an
        // IllegalArgumentException for anything else. Here local number 7 needs the tag
        // "layout/activity_preview_picture_0".
        case  LAYOUT_ACTIVITYPREVIEWPICTURE: {
          if ("layout/activity_preview_picture_0".equals(tag)) {
            return new ActivityPreviewPictureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_preview_picture is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPRODUCTDETAIL: {
          if ("layout/activity_product_detail_0".equals(tag)) {
            return new ActivityProductDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_product_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREVIEWALL: {
          if ("layout/activity_review_all_0".equals(tag)) {
            return new ActivityReviewAllBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_review_all is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREVIEWDETAIL: {
          if ("layout/activity_review_detail_0".equals(tag)) {
            return new ActivityReviewDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_review_detail is invalid. Received: " + tag);
        }
        // Dialog layouts go through the same check as activity and fragment layouts. Local number
        // 11 accepts only "layout/dialog_preview_picture_share_0" and builds a
        // DialogPreviewPictureShareBindingImpl.
        case  LAYOUT_DIALOGPREVIEWPICTURESHARE: {
          if ("layout/dialog_preview_picture_share_0".equals(tag)) {
            return new DialogPreviewPictureShareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_preview_picture_share is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOMMENT: {
          if ("layout/fragment_comment_0".equals(tag)) {
            return new FragmentCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDISCOVER: {
          if ("layout/fragment_discover_0".equals(tag)) {
            return new FragmentDiscoverBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_discover is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPREVIEWPICTURE: {
          if ("layout/fragment_preview_picture_0".equals(tag)) {
            return new FragmentPreviewPictureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_preview_picture is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPRODUCTDETAILCHILD: {
          if ("layout/fragment_product_detail_child_0".equals(tag)) {
            return new FragmentProductDetailChildBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_product_detail_child is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPRODUCTDETAILPARENT: {
          if ("layout/fragment_product_detail_parent_0".equals(tag)) {
            return new FragmentProductDetailParentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_product_detail_parent is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRECOMMEND: {
          if ("layout/fragment_recommend_0".equals(tag)) {
            return new FragmentRecommendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_recommend is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREVIEWFOOTERBOTTOM: {
          if ("layout/fragment_review_footer_bottom_0".equals(tag)) {
            return new FragmentReviewFooterBottomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_review_footer_bottom is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSOCIALCIRCLE: {
          if ("layout/fragment_social_circle_0".equals(tag)) {
            return new FragmentSocialCircleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_social_circle is invalid. Received: " + tag);
        }
        // Nested layouts are handled like top-level ones: their root view must carry the tag
        // "layout/include_circle_message_top_0" to get an IncludeCircleMessageTopBindingImpl.
        case  LAYOUT_INCLUDECIRCLEMESSAGETOP: {
          if ("layout/include_circle_message_top_0".equals(tag)) {
            return new IncludeCircleMessageTopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_circle_message_top is invalid. Received: " + tag);
        }
        // Worked case: R.layout.item_circle maps to 21 in the table, and 21 lands here. The tag
        // "layout/item_circle_0" returns an ItemCircleBindingImpl, while "layout/item_circle_1"
        // throws IllegalArgumentException.
        case  LAYOUT_ITEMCIRCLE: {
          if ("layout/item_circle_0".equals(tag)) {
            return new ItemCircleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_circle is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCIRCLEMESSAGECOMMENT: {
          if ("layout/item_circle_message_comment_0".equals(tag)) {
            return new ItemCircleMessageCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_circle_message_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCIRCLEMESSAGEFOCUS: {
          if ("layout/item_circle_message_focus_0".equals(tag)) {
            return new ItemCircleMessageFocusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_circle_message_focus is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCIRCLEMESSAGEHOMEPAGE: {
          if ("layout/item_circle_message_homepage_0".equals(tag)) {
            return new ItemCircleMessageHomepageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_circle_message_homepage is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCIRCLEMESSAGEINFORM: {
          if ("layout/item_circle_message_inform_0".equals(tag)) {
            return new ItemCircleMessageInformBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_circle_message_inform is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCIRCLEMESSAGEOFFICIAL: {
          if ("layout/item_circle_message_official_0".equals(tag)) {
            return new ItemCircleMessageOfficialBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_circle_message_official is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCIRCLEMESSAGEPOSTOPERATION: {
          if ("layout/item_circle_message_post_operation_0".equals(tag)) {
            return new ItemCircleMessagePostOperationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_circle_message_post_operation is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCIRCLEMESSAGEVISITORS: {
          if ("layout/item_circle_message_visitors_0".equals(tag)) {
            return new ItemCircleMessageVisitorsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_circle_message_visitors is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINFORMMESSAGE: {
          if ("layout/item_inform_message_0".equals(tag)) {
            return new ItemInformMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_inform_message is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINFORMREASON: {
          if ("layout/item_inform_reason_0".equals(tag)) {
            return new ItemInformReasonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_inform_reason is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRECOMMENDCIRCLE: {
          if ("layout/item_recommend_circle_0".equals(tag)) {
            return new ItemRecommendCircleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_recommend_circle is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRECOMMENDHOTCONTENT: {
          if ("layout/item_recommend_hot_content_0".equals(tag)) {
            return new ItemRecommendHotContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_recommend_hot_content is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMREVIEWDETAILCOMMENTS: {
          if ("layout/item_review_detail_comments_0".equals(tag)) {
            return new ItemReviewDetailCommentsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_review_detail_comments is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSOCIALCIRCLE: {
          if ("layout/item_social_circle_0".equals(tag)) {
            return new ItemSocialCircleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_social_circle is invalid. Received: " + tag);
        }
        // The case labels follow the numbering order of the constants, 35 here. Keeping each label
        // tied to its own constant, not to its position, is what matters when a layout is added or
        // removed.
        case  LAYOUT_LAYOUTCIRCLEMESSAGEPOST: {
          if ("layout/layout_circle_message_post_0".equals(tag)) {
            return new LayoutCircleMessagePostBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_circle_message_post is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTEDITCOMMENTCONTENT: {
          if ("layout/layout_edit_comment_content_0".equals(tag)) {
            return new LayoutEditCommentContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_edit_comment_content is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTEDITCOMMENTPRODUCT: {
          if ("layout/layout_edit_comment_product_0".equals(tag)) {
            return new LayoutEditCommentProductBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_edit_comment_product is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTEDITCOMMENTTAG: {
          if ("layout/layout_edit_comment_tag_0".equals(tag)) {
            return new LayoutEditCommentTagBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_edit_comment_tag is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTEDITCOMMENTTOOLBAR: {
          if ("layout/layout_edit_comment_toolbar_0".equals(tag)) {
            return new LayoutEditCommentToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_edit_comment_toolbar is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTINFORMDETAILEDIT: {
          if ("layout/layout_inform_detail_edit_0".equals(tag)) {
            return new LayoutInformDetailEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_inform_detail_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTINFORMDETAILTOOLBAR: {
          if ("layout/layout_inform_detail_toolbar_0".equals(tag)) {
            return new LayoutInformDetailToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_inform_detail_toolbar is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTINFORMDETAILTYPE: {
          if ("layout/layout_inform_detail_type_0".equals(tag)) {
            return new LayoutInformDetailTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_inform_detail_type is invalid. Received: " + tag);
        }
        // Local number 43 accepts only "layout/review_detail_content_0". Any other tag on a view
        // passed with R.layout.review_detail_content throws and builds nothing.
        case  LAYOUT_REVIEWDETAILCONTENT: {
          if ("layout/review_detail_content_0".equals(tag)) {
            return new ReviewDetailContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for review_detail_content is invalid. Received: " + tag);
        }
        case  LAYOUT_REVIEWDETAILNOMORE: {
          if ("layout/review_detail_no_more_0".equals(tag)) {
            return new ReviewDetailNoMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for review_detail_no_more is invalid. Received: " + tag);
        }
        // This is the final case, number 45. A new layout needs its own constant, table entry,
        // case here and tag entry, or its lookups will return null or 0.
        case  LAYOUT_REVIEWDETAILTOP: {
          if ("layout/review_detail_top_0".equals(tag)) {
            return new ReviewDetailTopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for review_detail_top is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId was not found in the table. Returning null, not throwing, tells
    // the caller this mapper does not own the layout.
    return null;
  }

  /**
   * Variant for layouts whose root is a set of views, not a single view. Only the first view's tag
   * is checked. With no case in its switch, it returns null even for this module's layouts.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // An empty or null array is answered with null before views[0] is read, so neither case can
    // raise ArrayIndexOutOfBoundsException. A null element at index 0 is not checked, though.
    if(views == null || views.length == 0) {
        return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // As in the single-view method, an untagged first view of a known layout throws instead of
      // returning null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No local number matches here, so control leaves the switch and reaches the return null
      // below for every layout id.
      switch(localizedLayoutId) {
      }
    }
    // Same null meaning as in the single-view method: no binding was built for this layout id.
    return null;
  }

  /**
   * Reverse of the tag check in getDataBinder: a tag string such as "layout/review_detail_top_0"
   * gives R.layout.review_detail_top. That value, passed to getDataBinder with a view bearing the
   * same tag, reaches case 45 and builds a ReviewDetailTopBindingImpl. Null, unknown or
   * other-module tags all give 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // Null is answered without touching the map, so it needs no special handling there.
    if (tag == null) {
      return 0;
    }
    // The lookup is exact and case-sensitive: a tag with a different suffix, such as "_1", misses
    // and yields 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // tmpVal is checked before it is unboxed, so a missing key returns 0 instead of throwing
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a bindable variable id into its name. Ids 0 to 8 have names in InnerBrLookup.
   * SparseArray.get returns null for any other id, and that null is passed straight back to the
   * caller.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new list of the 11 mappers this one delegates to for layouts and variable ids it
   * does not hold. Each call builds new instances, so callers should not expect identity between
   * calls. The order of the adds is the order of the list.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 11 matches the number of adds below, so the list does not grow while it is
    // filled.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(11);
    // The first dependency is the binding library's own base adapters mapper. The ten after it
    // come from the other packages named in their package paths.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.obbebex.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.luck.picture.lib.DataBinderMapperImpl());
    result.add(new com.ralsadex.bmad.DataBinderMapperImpl());
    result.add(new com.ralsadex.bmbase.DataBinderMapperImpl());
    result.add(new com.ralsadex.bmcomm.DataBinderMapperImpl());
    result.add(new com.ralsadex.bmdb.DataBinderMapperImpl());
    result.add(new com.ralsadex.bmdialog.DataBinderMapperImpl());
    result.add(new com.ralsadex.bmweb.DataBinderMapperImpl());
    result.add(new com.ralsadex.libbaseui.DataBinderMapperImpl());
    return result;
  }

  /**
   * A nested holder whose static table is built the first time sKeys is touched, under the JVM's
   * class-initialisation rules. Its setup cost falls on the first convertBrIdToString call, not on
   * loading the outer class.
   */
  private static class InnerBrLookup {
    /**
     * Nine names for the ids 0 through 8. The capacity of 9 matches the puts below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(9);

    static {
      // Id 0 is named "_all", and ids 1 to 8 follow in alphabetical order of their names. Each id
      // must match the one the binding classes use for the same variable, or convertBrIdToString
      // returns the wrong name.
      sKeys.put(0, "_all");
      sKeys.put(1, "bean");
      sKeys.put(2, "builder");
      sKeys.put(3, "buttonContent");
      sKeys.put(4, "entity");
      sKeys.put(5, "handler");
      sKeys.put(6, "postCommentWrapperBean");
      sKeys.put(7, "showNoMore");
      sKeys.put(8, "textContent");
    }
  }

  /**
   * A second nested holder, built lazily on the first getLayoutId call. It maps each accepted tag
   * string to its R.layout id, mirroring the tag checks in getDataBinder.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Holds 45 entries, one per layout, the same count as INTERNAL_LAYOUT_ID_LOOKUP. It is filled
     * once in the static block and only read afterwards.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(45);

    static {
      // Every key has the form "layout/<name>_0", the same literal its case in getDataBinder
      // accepts. If one side changes without the other, getLayoutId and getDataBinder disagree and
      // the round trip from tag to binding fails.
      sKeys.put("layout/activity_circle_message_0", com.ralsadex.bmdiscover.R.layout.activity_circle_message);
      sKeys.put("layout/activity_discover_home_0", com.ralsadex.bmdiscover.R.layout.activity_discover_home);
      sKeys.put("layout/activity_edit_comment_0", com.ralsadex.bmdiscover.R.layout.activity_edit_comment);
      sKeys.put("layout/activity_inform_detail_0", com.ralsadex.bmdiscover.R.layout.activity_inform_detail);
      sKeys.put("layout/activity_inform_message_0", com.ralsadex.bmdiscover.R.layout.activity_inform_message);
      sKeys.put("layout/activity_inform_reason_0", com.ralsadex.bmdiscover.R.layout.activity_inform_reason);
      sKeys.put("layout/activity_preview_picture_0", com.ralsadex.bmdiscover.R.layout.activity_preview_picture);
      sKeys.put("layout/activity_product_detail_0", com.ralsadex.bmdiscover.R.layout.activity_product_detail);
      sKeys.put("layout/activity_review_all_0", com.ralsadex.bmdiscover.R.layout.activity_review_all);
      sKeys.put("layout/activity_review_detail_0", com.ralsadex.bmdiscover.R.layout.activity_review_detail);
      sKeys.put("layout/dialog_preview_picture_share_0", com.ralsadex.bmdiscover.R.layout.dialog_preview_picture_share);
      sKeys.put("layout/fragment_comment_0", com.ralsadex.bmdiscover.R.layout.fragment_comment);
      sKeys.put("layout/fragment_discover_0", com.ralsadex.bmdiscover.R.layout.fragment_discover);
      sKeys.put("layout/fragment_preview_picture_0", com.ralsadex.bmdiscover.R.layout.fragment_preview_picture);
      sKeys.put("layout/fragment_product_detail_child_0", com.ralsadex.bmdiscover.R.layout.fragment_product_detail_child);
      sKeys.put("layout/fragment_product_detail_parent_0", com.ralsadex.bmdiscover.R.layout.fragment_product_detail_parent);
      sKeys.put("layout/fragment_recommend_0", com.ralsadex.bmdiscover.R.layout.fragment_recommend);
      sKeys.put("layout/fragment_review_footer_bottom_0", com.ralsadex.bmdiscover.R.layout.fragment_review_footer_bottom);
      sKeys.put("layout/fragment_social_circle_0", com.ralsadex.bmdiscover.R.layout.fragment_social_circle);
      sKeys.put("layout/include_circle_message_top_0", com.ralsadex.bmdiscover.R.layout.include_circle_message_top);
      sKeys.put("layout/item_circle_0", com.ralsadex.bmdiscover.R.layout.item_circle);
      sKeys.put("layout/item_circle_message_comment_0", com.ralsadex.bmdiscover.R.layout.item_circle_message_comment);
      sKeys.put("layout/item_circle_message_focus_0", com.ralsadex.bmdiscover.R.layout.item_circle_message_focus);
      sKeys.put("layout/item_circle_message_homepage_0", com.ralsadex.bmdiscover.R.layout.item_circle_message_homepage);
      sKeys.put("layout/item_circle_message_inform_0", com.ralsadex.bmdiscover.R.layout.item_circle_message_inform);
      sKeys.put("layout/item_circle_message_official_0", com.ralsadex.bmdiscover.R.layout.item_circle_message_official);
      sKeys.put("layout/item_circle_message_post_operation_0", com.ralsadex.bmdiscover.R.layout.item_circle_message_post_operation);
      sKeys.put("layout/item_circle_message_visitors_0", com.ralsadex.bmdiscover.R.layout.item_circle_message_visitors);
      sKeys.put("layout/item_inform_message_0", com.ralsadex.bmdiscover.R.layout.item_inform_message);
      sKeys.put("layout/item_inform_reason_0", com.ralsadex.bmdiscover.R.layout.item_inform_reason);
      sKeys.put("layout/item_recommend_circle_0", com.ralsadex.bmdiscover.R.layout.item_recommend_circle);
      sKeys.put("layout/item_recommend_hot_content_0", com.ralsadex.bmdiscover.R.layout.item_recommend_hot_content);
      sKeys.put("layout/item_review_detail_comments_0", com.ralsadex.bmdiscover.R.layout.item_review_detail_comments);
      sKeys.put("layout/item_social_circle_0", com.ralsadex.bmdiscover.R.layout.item_social_circle);
      sKeys.put("layout/layout_circle_message_post_0", com.ralsadex.bmdiscover.R.layout.layout_circle_message_post);
      sKeys.put("layout/layout_edit_comment_content_0", com.ralsadex.bmdiscover.R.layout.layout_edit_comment_content);
      sKeys.put("layout/layout_edit_comment_product_0", com.ralsadex.bmdiscover.R.layout.layout_edit_comment_product);
      sKeys.put("layout/layout_edit_comment_tag_0", com.ralsadex.bmdiscover.R.layout.layout_edit_comment_tag);
      sKeys.put("layout/layout_edit_comment_toolbar_0", com.ralsadex.bmdiscover.R.layout.layout_edit_comment_toolbar);
      sKeys.put("layout/layout_inform_detail_edit_0", com.ralsadex.bmdiscover.R.layout.layout_inform_detail_edit);
      sKeys.put("layout/layout_inform_detail_toolbar_0", com.ralsadex.bmdiscover.R.layout.layout_inform_detail_toolbar);
      sKeys.put("layout/layout_inform_detail_type_0", com.ralsadex.bmdiscover.R.layout.layout_inform_detail_type);
      sKeys.put("layout/review_detail_content_0", com.ralsadex.bmdiscover.R.layout.review_detail_content);
      sKeys.put("layout/review_detail_no_more_0", com.ralsadex.bmdiscover.R.layout.review_detail_no_more);
      // Last of the 45 tag entries, matching case 45 in getDataBinder. A duplicate key here would
      // silently overwrite an earlier entry, because HashMap.put replaces the old value.
      sKeys.put("layout/review_detail_top_0", com.ralsadex.bmdiscover.R.layout.review_detail_top);
    }
  }
}
