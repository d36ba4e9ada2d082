/*
 * Wraps the speech_item_command_list layout: a LinearLayout root holding a RecyclerView and a
 * TextView. inflate creates the view tree and delegates to bind. bind resolves both children by id
 * and either returns a complete binding or throws, naming the first absent id.
 */
package com.ralsadex.bmspeech.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralsadex.bmspeech.R;

/**
 * Typed handles to the views of speech_item_command_list.
 */
public final class SpeechItemCommandListBinding implements ViewBinding {
  /**
   * Cast from the view given to bind, so bind must receive a LinearLayout root.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvCommandsSub;

  @NonNull
  public final TextView tvCategoryName;

  private SpeechItemCommandListBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvCommandsSub, @NonNull TextView tvCategoryName) {
    this.rootView = rootView;
    this.rvCommandsSub = rvCommandsSub;
    this.tvCategoryName = tvCategoryName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpeechItemCommandListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpeechItemCommandListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. The view is attached afterwards only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.speech_item_command_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpeechItemCommandListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // rv_commands_sub is looked up before tv_category_name, so if both are missing the error names
    // rv_commands_sub.
    missingId: {
      id = R.id.rv_commands_sub;
      RecyclerView rvCommandsSub = ViewBindings.findChildViewById(rootView, id);
      if (rvCommandsSub == null) {
        break missingId;
      }

      id = R.id.tv_category_name;
      TextView tvCategoryName = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryName == null) {
        break missingId;
      }

      return new SpeechItemCommandListBinding((LinearLayout) rootView, rvCommandsSub, tvCategoryName);
    }
    // Turns the failing id into its full resource name for the message, in package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
