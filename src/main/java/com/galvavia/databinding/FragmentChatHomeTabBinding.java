/*
 * Wraps the chat home tab layout so callers reach its title, discover label, recommendation list
 * and two included sub-layouts through typed final fields instead of repeated id lookups. The
 * inflate overloads inflate the layout and hand the resulting tree to bind, which resolves every
 * child by id and either returns a complete instance or throws. Callers that already hold an
 * inflated tree can call bind directly. Every field is set once in the private constructor and
 * never changes, so one instance stays tied to the single view tree it was built from.
 */
package com.galvavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvavia.R;

public final class FragmentChatHomeTabBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; it is private so callers reach it only through
   * that method.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds a nested binding for an included layout rather than the raw view, so that layout's own
   * children are reached through it.
   */
  @NonNull
  public final ItemGalvaViaVoiceBinding clVoiceTips;

  @NonNull
  public final ItemChatHomeEditBottomBinding editTextLayout;

  @NonNull
  public final RecyclerView rvRecommendText;

  @NonNull
  public final TextView tvChatTitle;

  @NonNull
  public final TextView tvDiscover;

  private FragmentChatHomeTabBinding(@NonNull ConstraintLayout rootView,
      @NonNull ItemGalvaViaVoiceBinding clVoiceTips,
      @NonNull ItemChatHomeEditBottomBinding editTextLayout,
      @NonNull RecyclerView rvRecommendText, @NonNull TextView tvChatTitle,
      @NonNull TextView tvDiscover) {
    this.rootView = rootView;
    this.clVoiceTips = clVoiceTips;
    this.editTextLayout = editTextLayout;
    this.rvRecommendText = rvRecommendText;
    this.tvChatTitle = tvChatTitle;
    this.tvDiscover = tvDiscover;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChatHomeTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, so the parent only supplies layout parameters. The
   * view is then added by hand, which means parent must be non-null whenever attachToParent is
   * true.
   */
  @NonNull
  public static FragmentChatHomeTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_chat_home_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChatHomeTabBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so the first missing view can be reported by name.
    int id;
    // Lookups run in a fixed order and stop at the first miss, so if both tv_chat_title and
    // tv_discover are absent, only tv_chat_title is reported.
    missingId: {
      id = R.id.cl_voice_tips;
      View clVoiceTips = ViewBindings.findChildViewById(rootView, id);
      if (clVoiceTips == null) {
        break missingId;
      }
      ItemGalvaViaVoiceBinding binding_clVoiceTips = ItemGalvaViaVoiceBinding.bind(clVoiceTips);

      id = R.id.edit_text_layout;
      View editTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (editTextLayout == null) {
        break missingId;
      }
      ItemChatHomeEditBottomBinding binding_editTextLayout = ItemChatHomeEditBottomBinding.bind(editTextLayout);

      id = R.id.rv_recommend_text;
      RecyclerView rvRecommendText = ViewBindings.findChildViewById(rootView, id);
      if (rvRecommendText == null) {
        break missingId;
      }

      id = R.id.tv_chat_title;
      TextView tvChatTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvChatTitle == null) {
        break missingId;
      }

      id = R.id.tv_discover;
      TextView tvDiscover = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscover == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type fails
      // here with a ClassCastException rather than the missing-view message.
      return new FragmentChatHomeTabBinding((ConstraintLayout) rootView, binding_clVoiceTips,
          binding_editTextLayout, rvRecommendText, tvChatTitle, tvDiscover);
    }
    // getResourceName turns the saved id into a package:type/entry string, so a missing title
    // yields a message ending in id/tv_chat_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
