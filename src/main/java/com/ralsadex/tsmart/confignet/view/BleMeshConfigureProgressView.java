/*
 * Shows the stages of a mesh pairing flow inside one inflated layout: a looping search animation,
 * a progress bar, and a ConfigureLottieView for the adding and success stages. The child views are
 * found in onFinishInflate, so every method after the constructors relies on those fields.
 * startSearch shows the search animation and bar, and hides the add view. startConfigNet,
 * showAdding and showSuc switch to the add view; showSuc also hides the bar. Progress values
 * passed to updateProgressBar are measured against the maximum, which is 100 unless setMaxProgress
 * changes it.
 */
package com.ralsadex.tsmart.confignet.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.ralsadex.bmconfignet.R;

public class BleMeshConfigureProgressView extends ConstraintLayout {

  private LottieAnimationView mConfigSearchView;
  private ConfigureLottieView mConfigureAddView;
  private ProgressBar mProgressBar;

  public BleMeshConfigureProgressView(Context context) {
    this(context, null);
  }

  public BleMeshConfigureProgressView(@NonNull Context context,
      @Nullable AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public BleMeshConfigureProgressView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    // Inflates with this view as parent, so the layout's children become direct children of this
    // ConstraintLayout.
    LayoutInflater.from(context).inflate(R.layout.layout_ble_mesh_configure_progress, this);
  }

  public void hideProgressBar() {
    mProgressBar.setVisibility(GONE);
  }

  @Override
  protected void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    // Stops the looping search animation once the view leaves the window.
    mConfigSearchView.cancelAnimation();
  }

  @Override
  protected void onFinishInflate() {
    super.onFinishInflate();
    mProgressBar = findViewById(R.id.progress_bar);
    // Default scale: with max 100, updateProgressBar(40) fills 40 percent of the bar.
    mProgressBar.setMax(100);
    mConfigureAddView = findViewById(R.id.config_lottie_view);
    mConfigSearchView = findViewById(R.id.lottie_loading_view);
    mConfigureAddView.hideProgress();
  }

  public void setMaxProgress(int max) {
    mProgressBar.setMax(max);
  }

  public void showAddFail() {
    mConfigureAddView.stopCurrentAnimation();
    mConfigureAddView.resetAnimInitializeStatus();
  }

  public void showAdding() {
    stopSearchView();
    // INVISIBLE keeps the search view's layout space while the add view plays.
    mConfigSearchView.setVisibility(INVISIBLE);
    mConfigureAddView.setVisibility(VISIBLE);
    mConfigureAddView.playAdding();
  }

  public void showSuc() {
    stopSearchView();
    hideProgressBar();
    // GONE here, unlike showAdding, releases the search view's layout space.
    mConfigSearchView.setVisibility(GONE);
    mConfigureAddView.setVisibility(VISIBLE);
    mConfigureAddView.playSuc();
  }

  public void startConfigNet() {
    mConfigSearchView.cancelAnimation();
    mConfigSearchView.setVisibility(GONE);
    mConfigureAddView.setVisibility(VISIBLE);
    mConfigureAddView.setStep(1);
  }

  public void startSearch() {
    mConfigSearchView.setVisibility(VISIBLE);
    mConfigSearchView.playAnimation();
    mConfigureAddView.pauseAnim();
    mConfigureAddView.setVisibility(GONE);
    mProgressBar.setVisibility(VISIBLE);
  }

  public void stopSearchView() {
    mConfigSearchView.cancelAnimation();
    // Rewinds to the first frame so a later playAnimation starts from the beginning.
    mConfigSearchView.setProgress(0);
  }

  public void updateProgressBar(int progress) {
    // The value is read against the current maximum, 100 by default or whatever setMaxProgress
    // set.
    mProgressBar.setProgress(progress);
  }

}
