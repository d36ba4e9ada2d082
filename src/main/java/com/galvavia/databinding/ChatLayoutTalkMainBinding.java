/*
 * Holds typed references to the views of chat_layout_talk_main, whose root is a ConstraintLayout.
 * Both inflate methods inflate the layout and pass its root to bind. bind looks up each required
 * child by id in a fixed order and wraps the cl_edittext child in an
 * ItemGalvaViaEditBottomBinding. The instance is built only when every lookup succeeds; the first
 * id not found ends the search and is named in the exception. All fields are final and set once in
 * the private constructor, so the object holds no changing state.
 */
package com.galvavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvavia.R;
import com.galvavia.view.ChatWelcomeLayout;
import com.galvavia.view.voiceRecordView.GalvaViaVoiceRecordView;
import com.ralsadex.bmcomm.ui.view.MySmartRefreshLayout;

/**
 * Typed handles to the views of chat_layout_talk_main.
 */
public final class ChatLayoutTalkMainBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Held as the nested binding built from the cl_edittext view, not as the view itself.
   */
  @NonNull
  public final ItemGalvaViaEditBottomBinding clEdittext;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final RecyclerView rvChat;

  @NonNull
  public final MySmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final View talkBg;

  @NonNull
  public final View talkBottomBg;

  @NonNull
  public final GalvaViaVoiceRecordView voiceRecordView;

  @NonNull
  public final ChatWelcomeLayout welcomeLayout;

  @NonNull
  public final ImageView wm;

  /**
   * Private because instances come only from bind, which has already found every argument.
   */
  private ChatLayoutTalkMainBinding(@NonNull ConstraintLayout rootView, @NonNull ItemGalvaViaEditBottomBinding clEdittext, @NonNull ImageView ivBack, @NonNull ImageView ivMore, @NonNull RecyclerView rvChat, @NonNull MySmartRefreshLayout smartRefreshLayout, @NonNull View talkBg, @NonNull View talkBottomBg, @NonNull GalvaViaVoiceRecordView voiceRecordView, @NonNull ChatWelcomeLayout welcomeLayout, @NonNull ImageView wm) {
    this.rootView = rootView;
    this.clEdittext = clEdittext;
    this.ivBack = ivBack;
    this.ivMore = ivMore;
    this.rvChat = rvChat;
    this.smartRefreshLayout = smartRefreshLayout;
    this.talkBg = talkBg;
    this.talkBottomBg = talkBottomBg;
    this.voiceRecordView = voiceRecordView;
    this.welcomeLayout = welcomeLayout;
    this.wm = wm;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatLayoutTalkMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params are not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatLayoutTalkMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached even when attachToParent is true and then added by hand, so bind
    // receives the layout's own root rather than the parent. The parent must be non-null in that
    // case, or addView fails.
    View root = inflater.inflate(R.layout.chat_layout_talk_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatLayoutTalkMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Labeled block: every break leaves id holding the lookup that failed, and the code after the
    // block turns that id into the error message.
    missingId: {
      id = R.id.cl_edittext;
      View clEdittext = ViewBindings.findChildViewById(rootView, id);
      if (clEdittext == null) {
        break missingId;
      }
      // The nested binding is made from the found view, so the child's views are reached through
      // it.
      ItemGalvaViaEditBottomBinding binding_clEdittext = ItemGalvaViaEditBottomBinding.bind(clEdittext);

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivMore;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.rv_chat;
      RecyclerView rvChat = ViewBindings.findChildViewById(rootView, id);
      if (rvChat == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      MySmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.talk_bg;
      View talkBg = ViewBindings.findChildViewById(rootView, id);
      if (talkBg == null) {
        break missingId;
      }

      id = R.id.talk_bottom_bg;
      View talkBottomBg = ViewBindings.findChildViewById(rootView, id);
      if (talkBottomBg == null) {
        break missingId;
      }

      id = R.id.voice_record_view;
      GalvaViaVoiceRecordView voiceRecordView = ViewBindings.findChildViewById(rootView, id);
      if (voiceRecordView == null) {
        break missingId;
      }

      id = R.id.welcome_layout;
      ChatWelcomeLayout welcomeLayout = ViewBindings.findChildViewById(rootView, id);
      if (welcomeLayout == null) {
        break missingId;
      }

      id = R.id.wm;
      ImageView wm = ViewBindings.findChildViewById(rootView, id);
      if (wm == null) {
        break missingId;
      }

      // Cast to ConstraintLayout, so a different root type in the layout would fail with a
      // ClassCastException.
      return new ChatLayoutTalkMainBinding((ConstraintLayout) rootView, binding_clEdittext, ivBack, ivMore, rvChat, smartRefreshLayout, talkBg, talkBottomBg, voiceRecordView, welcomeLayout, wm);
    }
    // getResourceName turns the failed id into its package:type/entry name. For example, if ivBack
    // and ivMore are found but rv_chat is not, the message ends with the rv_chat entry.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is thrown as a NullPointerException carrying the readable id name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
