/*
 * Vertical list of pairing steps, each a row with an icon and a label. setup builds one hidden row
 * per title and adds it to the layout. setCurrentStep then moves forward only, marking earlier
 * rows successful and the new row loading with a spinning icon. A row becomes visible when it
 * first gets a status, so rows after the current step stay hidden.
 */
package com.ralsadex.tsmart.confignet.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralsadex.bmconfignet.R;
import com.ralsadex.tsmart.confignet.util.DensityUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 配网步骤显示的view
 *
 */
public class ConfigStepView extends LinearLayout {

  /**
   * Rows in title order; index i holds step i + 1.
   */
  private final List<StepView> stepViews = new ArrayList<>();
  /**
   * One-based current step; 0 means setCurrentStep has not yet been called.
   */
  private int currentStep;

  public ConfigStepView(Context context) {
    this(context, null);
  }

  public ConfigStepView(Context context,
      @Nullable AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public ConfigStepView(Context context, @Nullable AttributeSet attrs,
      int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    setOrientation(VERTICAL);
  }

  private LayoutParams createStepParams() {
    LayoutParams layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT,
        LayoutParams.WRAP_CONTENT);
    // Keeps a 12 dp gap above every row except the first.
    layoutParams.topMargin = DensityUtil.dp2px(getContext(), 12f);
    return layoutParams;
  }

  /**
   * 添加所有的配网进行步骤view
   */
  public void addStepViews() {
    int i = 0;
    for (StepView stepView : stepViews) {
      // The first row gets default parameters with no top margin; all rows after it use
      // createStepParams.
      if (i != 0) {
        addView(stepView, createStepParams());
      } else {
        addView(stepView);
      }
      i++;
    }
  }

  public int getCurrentStep() {
    return currentStep;
  }

  /**
   * 设置当前的步骤
   */
  public void setCurrentStep(int step) {
    // Accepts 1 up to the row count; with no rows every value throws.
    if (step < 1 || step > stepViews.size()) {
      throw new IllegalArgumentException(
          "step must set within [1, " + stepViews.size() + "]");
    }
    // Steps never go back, and repeating the current step does nothing.
    if (step <= currentStep) {
      return;
    }
    // From step 1 to 3: row 0 is marked successful as the previous step, row 1 as the step just
    // before, and row 2 starts loading.
    int previousStep = currentStep;
    currentStep = step;
    if (previousStep > 0) {
      stepViews.get(previousStep - 1).setStatus(StepStatus.SUCCESS);
    }
    // Marks the row before the new step as successful even when it is not the previous step.
    if (step - 1 > 0) {
      stepViews.get(step - 2).setStatus(StepStatus.SUCCESS);
    }
    stepViews.get(step - 1).setStatus(StepStatus.LOADING);
  }

  /**
   * 初始化需要显示的配网步骤
   */
  public void setup(@NonNull List<String> titles) {
    // Appends rows to the existing list, then addStepViews adds every row in the list to the
    // layout.
    for (String title : titles) {
      StepView stepView = new StepView(getContext(), title);
      stepViews.add(stepView);
    }
    addStepViews();
  }

  /**
   * One step row whose icon and label follow its status; it stays hidden until its first
   * setStatus.
   */
  private static class StepView extends LinearLayout {

    private String text;
    private ImageView iconView;
    private TextView descView;
    private StepStatus status;
    private RotateAnimation rotateAnimation;

    public StepView(Context context, String text) {
      super(context);
      this.text = text;
      initView(context);
    }

    private void updateView() {
      // The label is either the bare title while loading, or the title placed into a state format
      // string for error and success.
      switch (status) {
        case ERROR:
          iconView.setImageResource(R.drawable.comm_config_error);
          descView.setText(String
              .format(Locale.getDefault(), getContext().getString(R.string.comm_format_state_error), text));
          stopRotation();
          break;
        case LOADING:
          iconView.setImageResource(R.drawable.comm_config_loading);
          descView.setText(text);
          startRotation();
          break;
        case SUCCESS:
          iconView.setImageResource(R.drawable.comm_config_success);
          descView.setText(String
              .format(Locale.getDefault(), getContext().getString(R.string.comm_format_state_success), text));
          stopRotation();
          break;
        default:
          break;
      }
    }

    private void initView(Context context) {
      LayoutInflater.from(context).inflate(R.layout.comm_config_state_item, this);
      iconView = findViewById(R.id.iv_state);
      descView = findViewById(R.id.tv_state_des);

      // Hidden so rows show up only as the flow reaches them.
      setVisibility(GONE);
    }

    private void startRotation() {
      // Created once and reused, turning one full turn per second around the icon's centre without
      // end.
      if (rotateAnimation == null) {
        rotateAnimation = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF,
            0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        LinearInterpolator lir = new LinearInterpolator();
        rotateAnimation.setInterpolator(lir);
        rotateAnimation.setDuration(1000);//设置动画持续时间
        rotateAnimation.setRepeatCount(Animation.INFINITE);
      }

      iconView.setAnimation(rotateAnimation);
    }

    private void stopRotation() {
      if (rotateAnimation != null) {
        // Only cancels; the animation is not detached from the icon.
        rotateAnimation.cancel();
      }
    }

    public void setStatus(StepStatus status) {
      this.status = status;
      updateView();
      // Reveals the row the first time it gets a status.
      if (getVisibility() != VISIBLE) {
        setVisibility(VISIBLE);
      }
    }
  }

  /**
   * Row states; LOADING is the only one that spins the icon.
   */
  private enum StepStatus {
    ERROR, LOADING, SUCCESS,
  }
}
