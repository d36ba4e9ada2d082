/*
 * View binding for a ConstraintLayout root with two included layouts, layout_command_empty and
 * layout_command_list. bind finds each include's root by id and wraps it with that layout's own
 * binding class, so both fields are nested bindings, not views. inflate attaches to the parent
 * only when the flag asks. A view that is not found ends in a NullPointerException carrying its
 * resource name.
 */
package com.ralsadex.bmspeech.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralsadex.bmspeech.R;

/**
 * Typed handles to the views of activity_main_commands.
 */
public final class ActivityMainCommandsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Views inside the include are reached through this nested binding's own fields.
   */
  @NonNull
  public final SpeechLayoutCommandsEmptyBinding layoutCommandEmpty;

  @NonNull
  public final SpeechLayoutCommandsListBinding layoutCommandList;

  private ActivityMainCommandsBinding(@NonNull ConstraintLayout rootView, @NonNull SpeechLayoutCommandsEmptyBinding layoutCommandEmpty, @NonNull SpeechLayoutCommandsListBinding layoutCommandList) {
    this.rootView = rootView;
    this.layoutCommandEmpty = layoutCommandEmpty;
    this.layoutCommandList = layoutCommandList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainCommandsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainCommandsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps root as the layout's own root, so bind receives it and not
    // the parent.
    View root = inflater.inflate(R.layout.activity_main_commands, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainCommandsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.layout_command_empty;
      View layoutCommandEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutCommandEmpty == null) {
        break missingId;
      }
      // The nested bind runs before the next lookup, so a view that is absent inside the included
      // layout throws from there first.
      SpeechLayoutCommandsEmptyBinding binding_layoutCommandEmpty = SpeechLayoutCommandsEmptyBinding.bind(layoutCommandEmpty);

      id = R.id.layout_command_list;
      View layoutCommandList = ViewBindings.findChildViewById(rootView, id);
      if (layoutCommandList == null) {
        break missingId;
      }
      SpeechLayoutCommandsListBinding binding_layoutCommandList = SpeechLayoutCommandsListBinding.bind(layoutCommandList);

      // The cast throws ClassCastException unless the layout root is a ConstraintLayout.
      return new ActivityMainCommandsBinding((ConstraintLayout) rootView, binding_layoutCommandEmpty, binding_layoutCommandList);
    }
    // id still holds the id of the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
