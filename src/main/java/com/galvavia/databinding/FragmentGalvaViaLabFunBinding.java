/*
 * Binds the lab-features screen: a content column, three panels under the ids llEmpty, llError and
 * llHttpError, and two included feature rows. bind finds each child by id, wraps the five included
 * views in their own binding types, and throws naming the first missing id. inflate only inflates
 * and delegates. The three panels share one binding type, but each is a separate instance over its
 * own view, so working with one does not touch the others.
 */
package com.galvavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvavia.R;

public final class FragmentGalvaViaLabFunBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The only plain view field besides the root; the other five are nested bindings.
   */
  @NonNull
  public final LinearLayout llContent;

  /**
   * Same binding class as llError and llHttpError; the three fields differ only in which included
   * view they wrap.
   */
  @NonNull
  public final ChatErrorLayoutBinding llEmpty;

  @NonNull
  public final ChatErrorLayoutBinding llError;

  @NonNull
  public final ChatErrorLayoutBinding llHttpError;

  @NonNull
  public final ItemSpeechVoiceManagerLabFunBinding llItemLabFunSpeechVoiceManager;

  @NonNull
  public final ItemWidgetShortcutsLabFunBinding llItemLabFunWidgetShortcuts;

  private FragmentGalvaViaLabFunBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llContent, @NonNull ChatErrorLayoutBinding llEmpty,
      @NonNull ChatErrorLayoutBinding llError, @NonNull ChatErrorLayoutBinding llHttpError,
      @NonNull ItemSpeechVoiceManagerLabFunBinding llItemLabFunSpeechVoiceManager,
      @NonNull ItemWidgetShortcutsLabFunBinding llItemLabFunWidgetShortcuts) {
    this.rootView = rootView;
    this.llContent = llContent;
    this.llEmpty = llEmpty;
    this.llError = llError;
    this.llHttpError = llHttpError;
    this.llItemLabFunSpeechVoiceManager = llItemLabFunSpeechVoiceManager;
    this.llItemLabFunWidgetShortcuts = llItemLabFunWidgetShortcuts;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGalvaViaLabFunBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGalvaViaLabFunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so layout parameters come from parent, if any, before bind runs
    // on the detached tree.
    View root = inflater.inflate(R.layout.fragment_chat_asst_lab_fun, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGalvaViaLabFunBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so the first missing view can be reported by name.
    int id;
    missingId: {
      // Unlike the other chat screens, no field here is the root itself; the root is reached only
      // through getRoot.
      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.llEmpty;
      View llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }
      // The nested bind runs right after its null check and before the next lookup, so nested
      // bindings are built in the same order as the ids are checked.
      ChatErrorLayoutBinding binding_llEmpty = ChatErrorLayoutBinding.bind(llEmpty);

      id = R.id.llError;
      View llError = ViewBindings.findChildViewById(rootView, id);
      if (llError == null) {
        break missingId;
      }
      ChatErrorLayoutBinding binding_llError = ChatErrorLayoutBinding.bind(llError);

      id = R.id.llHttpError;
      View llHttpError = ViewBindings.findChildViewById(rootView, id);
      if (llHttpError == null) {
        break missingId;
      }
      ChatErrorLayoutBinding binding_llHttpError = ChatErrorLayoutBinding.bind(llHttpError);

      id = R.id.ll_item_lab_fun_speech_voice_manager;
      View llItemLabFunSpeechVoiceManager = ViewBindings.findChildViewById(rootView, id);
      if (llItemLabFunSpeechVoiceManager == null) {
        break missingId;
      }
      ItemSpeechVoiceManagerLabFunBinding binding_llItemLabFunSpeechVoiceManager = ItemSpeechVoiceManagerLabFunBinding.bind(llItemLabFunSpeechVoiceManager);

      id = R.id.ll_item_lab_fun_widget_shortcuts;
      View llItemLabFunWidgetShortcuts = ViewBindings.findChildViewById(rootView, id);
      if (llItemLabFunWidgetShortcuts == null) {
        break missingId;
      }
      ItemWidgetShortcutsLabFunBinding binding_llItemLabFunWidgetShortcuts = ItemWidgetShortcutsLabFunBinding.bind(llItemLabFunWidgetShortcuts);

      // The root cast happens only here, after all six lookups, so a root that is not a
      // ConstraintLayout shows up only when every child was found.
      return new FragmentGalvaViaLabFunBinding((ConstraintLayout) rootView, llContent,
          binding_llEmpty, binding_llError, binding_llHttpError,
          binding_llItemLabFunSpeechVoiceManager, binding_llItemLabFunWidgetShortcuts);
    }
    // If llHttpError is the only missing id, the two panels before it are already bound but
    // discarded, and the message ends in id/llHttpError.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
