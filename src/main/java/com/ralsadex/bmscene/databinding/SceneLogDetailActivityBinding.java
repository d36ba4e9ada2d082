/*
 * Holds direct references to the views of the scene log detail screen, found once by id when bind
 * runs. The inflate overloads inflate the layout detached, optionally add the root to the parent,
 * and then delegate to bind. bind looks up seven children in a fixed order and throws with the
 * resource name of the first one that is absent. The included content row is wrapped in its own
 * LayoutContentItemBinding, so its views are reached through sceneContent.
 */
package com.ralsadex.bmscene.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ralsadex.bmscene.R;
import com.ralsadex.bmscene.widgets.SceneLogDateView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Holds the views of scene_log_detail_activity; written from its callers, as view binding generates it.
 */
public final class SceneLogDetailActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final SceneLogDateView dataView;

  @NonNull
  public final RecyclerView rcLogList;

  @NonNull
  public final View divide;

  @NonNull
  public final LinearLayout layoutSceneContent;

  @NonNull
  public final View feedbackView;

  @NonNull
  public final LayoutContentItemBinding sceneContent;

  private SceneLogDetailActivityBinding(@NonNull LinearLayout rootView, @NonNull SmartRefreshLayout refreshLayout, @NonNull SceneLogDateView dataView, @NonNull RecyclerView rcLogList, @NonNull View divide, @NonNull LinearLayout layoutSceneContent, @NonNull View feedbackView, @NonNull LayoutContentItemBinding sceneContent) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.dataView = dataView;
    this.rcLogList = rcLogList;
    this.divide = divide;
    this.layoutSceneContent = layoutSceneContent;
    this.feedbackView = feedbackView;
    this.sceneContent = sceneContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SceneLogDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attach, so the root is not added to any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SceneLogDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the view by hand afterwards, so root is
    // the layout's own root view and not the parent, and bind gets the right view.
    View root = inflater.inflate(R.layout.scene_log_detail_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SceneLogDetailActivityBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before it searches, so when a break leaves this block, id still names
    // the missing view and the message below can report it.
    missingId: {
      id = R.id.refresh_layout;
      // findChildViewById searches the descendants of rootView for the id; a null result means the
      // layout lacks that view.
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.data_view;
      SceneLogDateView dataView = ViewBindings.findChildViewById(rootView, id);
      if (dataView == null) {
        break missingId;
      }

      id = R.id.rc_log_list;
      RecyclerView rcLogList = ViewBindings.findChildViewById(rootView, id);
      if (rcLogList == null) {
        break missingId;
      }

      id = R.id.divide;
      View divide = ViewBindings.findChildViewById(rootView, id);
      if (divide == null) {
        break missingId;
      }

      id = R.id.layout_scene_content;
      LinearLayout layoutSceneContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutSceneContent == null) {
        break missingId;
      }

      id = R.id.feedback_view;
      View feedbackView = ViewBindings.findChildViewById(rootView, id);
      if (feedbackView == null) {
        break missingId;
      }

      id = R.id.scene_content;
      // Found as a plain View because it is the root of an included layout, which gets its own
      // binding below.
      View sceneContent = ViewBindings.findChildViewById(rootView, id);
      if (sceneContent == null) {
        break missingId;
      }

      // Builds the nested binding from the included view so callers reach its children through
      // sceneContent.
      LayoutContentItemBinding binding_sceneContent = LayoutContentItemBinding.bind(sceneContent);

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new SceneLogDetailActivityBinding((LinearLayout) rootView, refreshLayout, dataView, rcLogList, divide, layoutSceneContent, feedbackView, binding_sceneContent);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/name form, so a layout without data_view gives a message ending in
    // id/data_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
