/*
 * Gives typed access to the views of item_chat_type_robot. inflate builds the view tree and hands
 * its root to bind, which finds each required child by id and stores it in a final field. The
 * cl_useful and cl_unuseful children are bound a second time through
 * ItemChatTypeRobotUsefulBinding, so clUseful and clUnuseful expose nested handles of their own. A
 * binding is returned only when all eight children are found; otherwise bind throws and no binding
 * is created.
 */
package com.galvavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvavia.R;
import com.galvavia.view.ChatRecommendLayout;
import com.galvavia.view.DeepThinkStateView;
import com.galvavia.view.MarkdownContainerView;

/**
 * Typed handles to the views of item_chat_type_robot.
 */
public final class ItemChatTypeRobotBinding implements ViewBinding {
  /**
   * Same view that bind received. getRoot returns it typed as ConstraintLayout, because bind casts
   * the root to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding built from the cl_unuseful child; the views inside that child are reached
   * through its fields.
   */
  @NonNull
  public final ItemChatTypeRobotUsefulBinding clUnuseful;

  @NonNull
  public final ItemChatTypeRobotUsefulBinding clUseful;

  @NonNull
  public final DeepThinkStateView deepSeekStateView;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llLinkText;

  @NonNull
  public final ChatRecommendLayout recommendLayout;

  @NonNull
  public final MarkdownContainerView tvAnswer;

  @NonNull
  public final TextView tvViewAll;

  private ItemChatTypeRobotBinding(@NonNull ConstraintLayout rootView, @NonNull ItemChatTypeRobotUsefulBinding clUnuseful, @NonNull ItemChatTypeRobotUsefulBinding clUseful, @NonNull DeepThinkStateView deepSeekStateView, @NonNull LinearLayout llContent, @NonNull LinearLayout llLinkText, @NonNull ChatRecommendLayout recommendLayout, @NonNull MarkdownContainerView tvAnswer, @NonNull TextView tvViewAll) {
    this.rootView = rootView;
    this.clUnuseful = clUnuseful;
    this.clUseful = clUseful;
    this.deepSeekStateView = deepSeekStateView;
    this.llContent = llContent;
    this.llLinkText = llLinkText;
    this.recommendLayout = recommendLayout;
    this.tvAnswer = tvAnswer;
    this.tvViewAll = tvViewAll;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatTypeRobotBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root's layout attributes have no container
    // to turn them into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatTypeRobotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToParent is false lets the inflater build the root's LayoutParams
    // from parent. Attaching is then done by addView below, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_chat_type_robot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatTypeRobotBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming the view that was
    // missing. The checks run in a fixed order, and only the first missing view is reported.
    missingId: {
      id = R.id.cl_unuseful;
      View clUnuseful = ViewBindings.findChildViewById(rootView, id);
      if (clUnuseful == null) {
        break missingId;
      }
      // The found child becomes the root of the nested binding. cl_useful is handled the same way
      // just below.
      ItemChatTypeRobotUsefulBinding binding_clUnuseful = ItemChatTypeRobotUsefulBinding.bind(clUnuseful);

      id = R.id.cl_useful;
      View clUseful = ViewBindings.findChildViewById(rootView, id);
      if (clUseful == null) {
        break missingId;
      }
      ItemChatTypeRobotUsefulBinding binding_clUseful = ItemChatTypeRobotUsefulBinding.bind(clUseful);

      id = R.id.deep_seek_state_view;
      DeepThinkStateView deepSeekStateView = ViewBindings.findChildViewById(rootView, id);
      if (deepSeekStateView == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_link_text;
      LinearLayout llLinkText = ViewBindings.findChildViewById(rootView, id);
      if (llLinkText == null) {
        break missingId;
      }

      id = R.id.recommend_layout;
      ChatRecommendLayout recommendLayout = ViewBindings.findChildViewById(rootView, id);
      if (recommendLayout == null) {
        break missingId;
      }

      id = R.id.tv_answer;
      MarkdownContainerView tvAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswer == null) {
        break missingId;
      }

      id = R.id.tv_view_all;
      TextView tvViewAll = ViewBindings.findChildViewById(rootView, id);
      if (tvViewAll == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type fails here
      // with ClassCastException.
      return new ItemChatTypeRobotBinding((ConstraintLayout) rootView, binding_clUnuseful, binding_clUseful, deepSeekStateView, llContent, llLinkText, recommendLayout, tvAnswer, tvViewAll);
    }
    // Reached only through a break. The id is turned into its full resource name for the message;
    // for example, a missing tv_answer gives text ending in id/tv_answer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
