/*
 * Wraps the views of the bmreact_scene_view layout. inflate parses the layout and can attach it to
 * a parent, then bind looks up six child views by id and keeps them in final fields. Binding fails
 * fast with an exception if any of those views is absent. The layout's root must be a
 * ConstraintLayout, because bind casts it without checking, and getRoot returns that same view.
 */
package com.ralsadex.bmreact.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralsadex.bmreact.R;
import com.ralsadex.bmreact.widget.RnRecyclerView;

public final class BmreactSceneViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RnRecyclerView recyclerview;

  @NonNull
  public final TextView sceneTitle;

  @NonNull
  public final RelativeLayout sceneTitleParent;

  @NonNull
  public final LinearLayout tvMoreScene;

  @NonNull
  public final ImageView tvMoreSceneArrow;

  @NonNull
  public final TextView tvMoreSceneText;

  private BmreactSceneViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull RnRecyclerView recyclerview, @NonNull TextView sceneTitle,
      @NonNull RelativeLayout sceneTitleParent, @NonNull LinearLayout tvMoreScene,
      @NonNull ImageView tvMoreSceneArrow, @NonNull TextView tvMoreSceneText) {
    this.rootView = rootView;
    this.recyclerview = recyclerview;
    this.sceneTitle = sceneTitle;
    this.sceneTitleParent = sceneTitleParent;
    this.tvMoreScene = tvMoreScene;
    this.tvMoreSceneArrow = tvMoreSceneArrow;
    this.tvMoreSceneText = tvMoreSceneText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BmreactSceneViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to resolve the root element's layout params
    // against, and the returned view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BmreactSceneViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told never to attach, so it returns the layout's own root rather than the
    // parent. Attaching is done by hand afterwards, which means parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.bmreact_scene_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the attach, so if a required view is missing, the exception leaves the
    // root already added to parent.
    return bind(root);
  }

  @NonNull
  public static BmreactSceneViewBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its id.
    int id;
    // Each step stores its id before searching, so a break leaves id holding the first view that
    // was not found. Lookups run in this fixed order, which sets which view gets reported.
    missingId: {
      id = R.id.recyclerview;
      RnRecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.scene_title;
      TextView sceneTitle = ViewBindings.findChildViewById(rootView, id);
      if (sceneTitle == null) {
        break missingId;
      }

      id = R.id.scene_title_parent;
      RelativeLayout sceneTitleParent = ViewBindings.findChildViewById(rootView, id);
      if (sceneTitleParent == null) {
        break missingId;
      }

      id = R.id.tv_more_scene;
      LinearLayout tvMoreScene = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreScene == null) {
        break missingId;
      }

      id = R.id.tv_more_scene_arrow;
      ImageView tvMoreSceneArrow = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreSceneArrow == null) {
        break missingId;
      }

      id = R.id.tv_more_scene_text;
      TextView tvMoreSceneText = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreSceneText == null) {
        break missingId;
      }

      // Only reached when all six lookups succeeded. A root of any other type throws
      // ClassCastException here.
      return new BmreactSceneViewBinding((ConstraintLayout) rootView, recyclerview, sceneTitle,
          sceneTitleParent, tvMoreScene, tvMoreSceneArrow, tvMoreSceneText);
    }
    // getResourceName turns the numeric id into a readable package:type/entry name for the
    // message. It throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
