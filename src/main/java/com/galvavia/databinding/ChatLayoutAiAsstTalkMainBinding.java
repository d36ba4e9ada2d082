/*
 * Binds the main chat screen layout. Its ConstraintLayout root holds a title bar, back, more and
 * settings images, a Lottie loading view, a RecyclerView, a MySmartRefreshLayout, two background
 * views, title and subtitle text, a voice record view, a welcome layout, an ImageView named wm and
 * an edit bar. inflate builds the tree, and bind resolves the fifteen children by ID in a fixed
 * order, returning a binding only when all are present. The edit bar is the one child exposed as a
 * nested binding rather than a view. A missing child stops binding with a NullPointerException
 * naming the first absent ID.
 */
package com.galvavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.galvavia.R;
import com.galvavia.view.ChatWelcomeLayout;
import com.galvavia.view.voiceRecordView.GalvaViaVoiceRecordView;
import com.ralsadex.bmcomm.ui.view.MySmartRefreshLayout;

public final class ChatLayoutAiAsstTalkMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the edit bar's own binding rather than its raw view, so that bar's children are reached
   * through this object.
   */
  @NonNull
  public final ItemGalvaViaEditBottomBinding clEdittext;

  @NonNull
  public final LinearLayout divTitle;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final LottieAnimationView lottieLoading;

  /**
   * bind only locates this list; it sets no adapter, layout manager or listener, so those are left
   * to whoever holds the binding.
   */
  @NonNull
  public final RecyclerView rvChat;

  @NonNull
  public final MySmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final View talkBg;

  @NonNull
  public final View talkBottomBg;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final GalvaViaVoiceRecordView voiceRecordView;

  @NonNull
  public final ChatWelcomeLayout welcomeLayout;

  @NonNull
  public final ImageView wm;

  @NonNull
  public static ChatLayoutAiAsstTalkMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Example: inflate(inflater, container, true) inflates against container for layout params, adds
   * the root to container, and returns a binding whose getRoot() is that root, not container.
   */
  @NonNull
  public static ChatLayoutAiAsstTalkMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.chat_layout_ai_asst_talk_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private ChatLayoutAiAsstTalkMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull ItemGalvaViaEditBottomBinding clEdittext, @NonNull LinearLayout divTitle,
      @NonNull ImageView ivBack, @NonNull ImageView ivMore, @NonNull ImageView ivSetting,
      @NonNull LottieAnimationView lottieLoading, @NonNull RecyclerView rvChat,
      @NonNull MySmartRefreshLayout smartRefreshLayout, @NonNull View talkBg,
      @NonNull View talkBottomBg, @NonNull TextView tvSubTitle, @NonNull TextView tvTitle,
      @NonNull GalvaViaVoiceRecordView voiceRecordView, @NonNull ChatWelcomeLayout welcomeLayout,
      @NonNull ImageView wm) {
    this.rootView = rootView;
    this.clEdittext = clEdittext;
    this.divTitle = divTitle;
    this.ivBack = ivBack;
    this.ivMore = ivMore;
    this.ivSetting = ivSetting;
    this.lottieLoading = lottieLoading;
    this.rvChat = rvChat;
    this.smartRefreshLayout = smartRefreshLayout;
    this.talkBg = talkBg;
    this.talkBottomBg = talkBottomBg;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
    this.voiceRecordView = voiceRecordView;
    this.welcomeLayout = welcomeLayout;
    this.wm = wm;
  }

  @NonNull
  public static ChatLayoutAiAsstTalkMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.cl_edittext;
      // The view with this ID is the root of the edit bar layout, so it is found here like any
      // other child and then handed to ItemGalvaViaEditBottomBinding.bind.
      View clEdittext = ViewBindings.findChildViewById(rootView, id);
      if (clEdittext == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so anything it throws escapes this method directly
      // instead of reaching the missing-ID message below.
      ItemGalvaViaEditBottomBinding binding_clEdittext = ItemGalvaViaEditBottomBinding.bind(clEdittext);

      id = R.id.div_title;
      LinearLayout divTitle = ViewBindings.findChildViewById(rootView, id);
      if (divTitle == null) {
        break missingId;
      }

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

      id = R.id.ivSetting;
      ImageView ivSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivSetting == null) {
        break missingId;
      }

      // Example: if lottie_loading and tvTitle were both absent, the block breaks here and the
      // message names lottie_loading; tvTitle is never checked.
      id = R.id.lottie_loading;
      LottieAnimationView lottieLoading = ViewBindings.findChildViewById(rootView, id);
      if (lottieLoading == null) {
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

      id = R.id.tvSubTitle;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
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

      // Only two arguments differ from the found views: the root is cast to ConstraintLayout, and
      // the edit bar is passed as its nested binding.
      return new ChatLayoutAiAsstTalkMainBinding((ConstraintLayout) rootView, binding_clEdittext,
          divTitle, ivBack, ivMore, ivSetting, lottieLoading, rvChat, smartRefreshLayout, talkBg,
          talkBottomBg, tvSubTitle, tvTitle, voiceRecordView, welcomeLayout, wm);
    }
    // Reached only through a break, when id holds the last ID assigned, which is the one whose
    // lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
