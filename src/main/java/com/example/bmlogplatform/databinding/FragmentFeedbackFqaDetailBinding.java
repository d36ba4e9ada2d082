/*
 * Gives typed access to the views of the R.layout.fragment_feedback_fqa_detail layout: a
 * ConstraintLayout root, a toolbar include, a button and two TextViews for question and content.
 * inflate builds the tree without attaching and passes it to bind, which resolves the four
 * required children one by one and constructs the object only when every lookup succeeds. A
 * missing child aborts with a NullPointerException carrying that view's resource name. Nothing is
 * observed or rebound; the object simply holds the views.
 */
package com.example.bmlogplatform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.bmlogplatform.R;

public final class FragmentFeedbackFqaDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutBleToolbarBinding bleTopBar;

  @NonNull
  public final Button btnFeedback;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvQuestion;

  private FragmentFeedbackFqaDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutBleToolbarBinding bleTopBar, @NonNull Button btnFeedback,
      @NonNull TextView tvContent, @NonNull TextView tvQuestion) {
    this.rootView = rootView;
    this.bleTopBar = bleTopBar;
    this.btnFeedback = btnFeedback;
    this.tvContent = tvContent;
    this.tvQuestion = tvQuestion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFeedbackFqaDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFeedbackFqaDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root itself; the manual addView
    // then attaches it, which fails if parent is null while attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_feedback_fqa_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFeedbackFqaDetailBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that it always names the view whose lookup broke out of the
    // labeled block.
    int id;
    missingId: {
      id = R.id.ble_top_bar;
      View bleTopBar = ViewBindings.findChildViewById(rootView, id);
      if (bleTopBar == null) {
        break missingId;
      }
      // The included toolbar gets its own binding object, built from the view found for
      // ble_top_bar.
      LayoutBleToolbarBinding binding_bleTopBar = LayoutBleToolbarBinding.bind(bleTopBar);

      id = R.id.btn_feedback;
      Button btnFeedback = ViewBindings.findChildViewById(rootView, id);
      if (btnFeedback == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_question;
      TextView tvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion == null) {
        break missingId;
      }

      // Reached only when all four lookups returned views; the root must be a ConstraintLayout or
      // the cast throws.
      return new FragmentFeedbackFqaDetailBinding((ConstraintLayout) rootView, binding_bleTopBar,
          btnFeedback, tvContent, tvQuestion);
    }
    // Example: if tv_question is missing, the loop breaks with id set to R.id.tv_question and the
    // exception text ends with that view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
