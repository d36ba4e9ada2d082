/*
 * Inflates or binds the recommendation chat item layout and keeps typed references to its views.
 * Either inflate overload builds the view tree and passes its root to bind. bind looks up the
 * single text view by ID and throws a NullPointerException naming that ID if the layout does not
 * contain it.
 */
package com.galvavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvavia.R;

public final class ChatItemHomeChatRecommendBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvRecommend;

  @NonNull
  public static ChatItemHomeChatRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatItemHomeChatRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the inflated root itself while still giving it
    // layout params derived from parent. Adding it afterwards keeps the returned value the item
    // view, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.chat_item_home_chat_recommend, parent, false);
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

  private ChatItemHomeChatRecommendBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvRecommend) {
    this.rootView = rootView;
    this.tvRecommend = tvRecommend;
  }

  @NonNull
  public static ChatItemHomeChatRecommendBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_recommend;
      TextView tvRecommend = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommend == null) {
        break missingId;
      }

      return new ChatItemHomeChatRecommendBinding((ConstraintLayout) rootView, tvRecommend);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
