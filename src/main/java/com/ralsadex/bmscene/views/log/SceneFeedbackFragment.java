/*
 * A bottom-sheet dialog that collects scene feedback. It shows checkable options, a free-text
 * field capped at 300 characters and a contact field. The options list comes from the
 * activity-scoped SceneLogViewModel. Submit is enabled only while at least one option is checked.
 * Submitting sends the checked option texts, the contact text, the content text and the scene id
 * from the arguments. A full-size result view then covers the form. Its button retries once after
 * a failed first attempt and otherwise closes the dialog. A shared loading overlay is shown during
 * submission and while the service agreement is fetched for the privacy link.
 */
package com.ralsadex.bmscene.views.log;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.ralsadex.bmcomm.utils.KeyboardVisibilityHelper;
import com.ralsadex.bmcomm.utils.ScreenUtils;
import com.ralsadex.bmdialog.comm.BaseDataBindingDialogFragment;
import com.ralsadex.bmscene.R;
import com.ralsadex.bmscene.databinding.SceneFeedbackFragmentBinding;
import com.ralsadex.bmscene.entitys.SceneFeedbackOptionBean;
import com.ralsadex.bmscene.viewmodel.SceneLogViewModel;
import com.ralsadex.bmscene.widgets.CustomScrollView;
import com.ralsadex.bmscene.widgets.SceneLogResultView;
import com.ralsadex.libaccount.openapi.AccountApi;
import com.ralsadex.libaccount.openapi.AccountBuilder;
import com.ralsadex.libbaseui.toast.ToastPlus;
import com.ralsadex.libbaseui.utils.ClickUtils;
import com.ralsadex.libbaseui.utils.DensityUtils;
import com.ralsadex.liblog.TLog;
import com.ralsadex.librouter.TclRouter;

import java.util.ArrayList;
import java.util.List;

/**
 * 反馈弹窗
 */
public class SceneFeedbackFragment extends BaseDataBindingDialogFragment<SceneFeedbackFragmentBinding> {
    /**
     * Bundle key under which showDialog stores the scene id, read back in loadData.
     */
    private static final String SCENE_ID = "SceneFeedbackFragment";

    private static final String TAG = "SceneFeedbackFragment";

    private BaseQuickAdapter<SceneFeedbackOptionBean, BaseViewHolder> mAdapter;
    private SceneLogViewModel mViewModel;

    private String mId;

    /**
     * Running count of checked options, kept in step by the item click toggle; checkCommitEnable
     * reads it.
     */
    private int mSelectCheckBoxCount;
    /**
     * Number of submissions made so far; it decides whether the result button retries or
     * dismisses.
     */
    private int mCommitNum;
    private View mLoadingView;

    private SceneLogResultView mResultView;

    /**
     * show
     *
     * @param fragmentManager fragmentManager
     */
    public static void showDialog(FragmentManager fragmentManager, String id) {
        // The id travels through fragment arguments, and the fragment tag is the class's simple
        // name.
        SceneFeedbackFragment fragment = new SceneFeedbackFragment();
        Bundle bundle = new Bundle();
        bundle.putString(SCENE_ID, id);
        fragment.setArguments(bundle);
        fragment.show(fragmentManager, SceneFeedbackFragment.class.getSimpleName());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.scene_feedback_fragment;
    }

    @SuppressLint({"UseCompatLoadingForDrawables", "ClickableViewAccessibility"})
    @Override
    protected void initBinding() {
        // ADJUST_RESIZE lets the window shrink when the soft keyboard opens, so the keyboard
        // listener below can pad and scroll.
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        mAdapter = new BaseQuickAdapter<SceneFeedbackOptionBean, BaseViewHolder>(R.layout.scene_feedback_option_item) {
            @Override
            protected void convert(@NonNull BaseViewHolder baseViewHolder, SceneFeedbackOptionBean sceneFeedbackOptionBean) {
                baseViewHolder.setText(R.id.tv_option_content, sceneFeedbackOptionBean.getOption());
                ((CheckBox) baseViewHolder.getView(R.id.cb_option)).setChecked(sceneFeedbackOptionBean.isCheck());
            }
        };
        // Flips the bean's flag and updates the visible CheckBox directly instead of rebinding the
        // row; a null view means the row is not currently laid out.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            SceneFeedbackOptionBean optionBean = mAdapter.getData().get(position);
            optionBean.setCheck(!optionBean.isCheck());
            CheckBox checkBox = (CheckBox) adapter.getViewByPosition(position, R.id.cb_option);
            if (checkBox != null) {
                checkBox.setChecked(optionBean.isCheck());
            }
            // Counts up on check and down on uncheck, so the count equals the number of checked
            // beans as long as every change goes through this click.
            if (optionBean.isCheck()) {
                mSelectCheckBoxCount++;
            } else {
                mSelectCheckBoxCount--;
            }
            checkCommitEnable();
        });

        // Without a context the adapter exists but the list, listeners and title actions below are
        // never wired.
        if (getContext() == null) {
            return;
        }
        binding.rvOption.setLayoutManager(new LinearLayoutManager(getContext()));
        DividerItemDecoration itemDecoration = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
        itemDecoration.setDrawable(getResources().getDrawable(R.drawable.scene_feedback_divide));
        binding.rvOption.addItemDecoration(itemDecoration);

        binding.rvOption.setAdapter(mAdapter);

        binding.scrollview.setOnScrollViewListener(new CustomScrollView.ScrollListener() {
            @Override
            public void onReachBottom() {
            }

            @Override
            public void onReachTop() {
                // The top divider shows only while the content is scrolled away from the top.
                binding.viewDivide1.setVisibility(View.GONE);
            }

            @Override
            public void onScrolling() {
                binding.viewDivide1.setVisibility(View.VISIBLE);
            }
        });

        binding.tvPrivacy.setOnClickListener(v -> {
            // Temporarily disabling the view keeps repeated taps from starting several agreement
            // fetches.
            ClickUtils.disableClickTemporarily(v);
            gotoPrivacyWebPage(v);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });


        // The title view inflates its layout in its constructor (BaseWidget runs initView there).
        binding.titleView.setTitle(getString(R.string.scene_log_feedback_title));
        binding.titleView.setRightClickListener(v -> {
            // Fast repeated taps are dropped so one tap triggers one submission.
            if (ClickUtils.isFastClickView(v)) {
                return;
            }
            commit();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        binding.titleView.setBackText(v -> {
            dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // Sets the initial disabled state, since no option is checked yet.
        checkCommitEnable();

        binding.etFeedbackContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                changeTextShow();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // 解决scrollView中嵌套多行EditText的滑动冲突
        binding.etFeedbackContent.setOnTouchListener((v, event) -> {
            // Only when the text has more lines than its max does the EditText need the gesture.
            // The parent scroll view is then told not to intercept until the finger lifts.
            // Returning false leaves normal EditText touch handling intact.
            if (canVerticalScroll()) {
                binding.etFeedbackContent.getParent().requestDisallowInterceptTouchEvent(true);
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    binding.etFeedbackContent.getParent().requestDisallowInterceptTouchEvent(false);
                }
            }
            return false;
        });

        // 设置键盘显示状态监听
        new KeyboardVisibilityHelper().watchKeyboard(binding.etFeedbackCall, ((isVisibility, keyboardHeight, extraHeight) -> {
                    // Padding is cleared when the keyboard hides, or when the reported height is
                    // not smaller than the root view.
                    if (!isVisibility || keyboardHeight >= binding.rootView.getHeight()) {
                        binding.scrollview.setPadding(0, 0, 0, 0);
                    } else {
                        // The contact field keeps the full keyboard height as padding. The content
                        // field gets 172dp less: with an 800px keyboard at density 3, 800 − 516 =
                        // 284px. With neither field focused, no padding is added.
                        if (!binding.etFeedbackCall.hasFocus()) {
                            if (binding.etFeedbackContent.hasFocus()) {
                                keyboardHeight -= DensityUtils.intDipToPx(172);
                            } else {
                                //都没有焦点则不留底部间距
                                keyboardHeight = 0;
                            }

                        }

                        // 软键盘弹出
                        if (keyboardHeight > 0) {
                            // A non-positive result leaves the current padding unchanged, but the
                            // view still scrolls to the bottom.
                            TLog.i(TAG, "paddingBottom:" + keyboardHeight);
                            binding.scrollview.setPadding(0, 0, 0, keyboardHeight);
                        }
                        binding.scrollview.smoothScrollTo(0, binding.scrollview.getHeight());
                    }
                })
        );
    }

    private void checkCommitEnable() {
        // Drives the title's confirm button from the checked-option count.
        binding.titleView.setRightSureEnable(mSelectCheckBoxCount > 0);
    }

    @Override
    protected WindowManager.LayoutParams initLayoutParams() {
        dialog.getWindow().setWindowAnimations(R.style.ActionSheetDialogAnimation);
        // Dialog height is the screen height plus the status bar minus 54dp. For example, 2000 +
        // 80 − 162 at density 3 gives 1918px.
        int height =
                ScreenUtils.getScreenHeight(getContext()) + ScreenUtils.getStatusBarHeight(getContext())
                        - DensityUtils.intDipToPx(54);
        TLog.d(TAG, "height:" + height);
        return setBottomHeightLp(height);
    }

    @Override
    public void initViewModel() {
        // The activity-scoped provider makes this dialog share the view model instance with its
        // host activity.
        mViewModel = getActivityViewModelProvider().get(SceneLogViewModel.class);
        mViewModel.init(this);

    }

    @Override
    public void loadData() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            // mId stays null when no arguments were set.
            mId = bundle.getString(SCENE_ID);
        }
        mViewModel.getSceneFeedbackOption().observe(this, sceneFeedbackOptionBeans -> {
            // A null emission keeps the current list.
            if (sceneFeedbackOptionBeans != null) {
                mAdapter.setList(sceneFeedbackOptionBeans);
            }

        });
    }

    protected void showLoading() {
        if (mLoadingView == null) {
            // Inflated into the root view once and reused, so repeated calls toggle visibility
            // rather than stacking overlays.
            mLoadingView = DataBindingUtil.inflate(getLayoutInflater(), R.layout.scene_loading_view, binding.rootView, true).getRoot();
        }
        mLoadingView.setVisibility(View.VISIBLE);
    }

    protected void showSuccess() {
        if (mLoadingView != null) {
            mLoadingView.setVisibility(View.GONE);
        }
    }

    public void gotoPrivacyWebPage(View v) {
        showLoading();
        // The overlay is hidden when the callback arrives. A non-null agreement opens the web
        // route with its URL and name as the title; null shows the network error toast.
        AccountBuilder.getInstance().getApi(AccountApi.class).fetchServiceAgreement(agreement -> {
            showSuccess();
            if (agreement != null) {
                TclRouter.getInstance().from(v).build("/uikit/web")
                        .withString("url", agreement.jumpUrl)
                        .withString("key_title", agreement.name)
                        .navigation(getContext());
            } else {
                ToastPlus.showShort(R.string.netword_error);
            }
        });
    }
    private boolean canVerticalScroll() {
        // True once the text has wrapped past the EditText's max line count.
        return binding.etFeedbackContent.getLineCount() > binding.etFeedbackContent.getMaxLines();
    }
    /**
     * 显示输入字数“X/300”，超过300字时截断并提示已达上限
     */
    private void changeTextShow() {
        // The count is taken after trimming, so leading and trailing whitespace is not counted.
        String string = binding.etFeedbackContent.getText().toString().trim();
        if (string.length() > 300) {
            string = string.substring(0, 300);
            // setText fires onTextChanged again, but the second pass sees exactly 300 characters
            // and does not truncate again.
            binding.etFeedbackContent.setText(string);
            binding.etFeedbackContent.setSelection(string.length());
            ToastPlus.showShort(R.string.scene_feedback_over_tip);
        }

        binding.tvTextNum.setText(getString(R.string.scene_feedback_input_num, string.length()));
    }

    private void commit() {
        // The first call makes this 1. That is the only value for which a failed result still
        // offers a retry.
        mCommitNum++;
        if (mResultView != null) {
            // Hides the previous result so the form and loading overlay are visible during a
            // retry.
            mResultView.setVisibility(View.GONE);
        }
        showLoading();
        List<String> selectOption = new ArrayList<>();
        // Collects the text of every checked option in list order.
        for (SceneFeedbackOptionBean data : mAdapter.getData()) {
            if (data.isCheck()) {
                selectOption.add(data.getOption());
            }
        }
        // Contact and content are trimmed before sending. Each call observes a fresh result that
        // feeds resultView.
        mViewModel.sceneFeedback(binding.etFeedbackCall.getText().toString().trim(), mId,
                binding.etFeedbackContent.getText().toString().trim(),
                selectOption).observe(this, this::resultView);

    }

    private void resultView(boolean success) {
        // Hides the loading overlay before the result is shown.
        showSuccess();
        if (mResultView == null) {
            // Created once and stretched over the whole root view, then reused on later results.
            mResultView = new SceneLogResultView(getContext());
            binding.rootView.addView(mResultView,
                    new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT,
                            ConstraintLayout.LayoutParams.MATCH_PARENT));
        }
        mResultView.setVisibility(View.VISIBLE);
        // The submit button is hidden while a result is displayed.
        binding.titleView.setRightSureVisible(false);
        mResultView.showResult(success, v -> {
            // Trace: first failure with count 1 retries, and the retry raises the count to 2. A
            // second failure then dismisses, as does any success.
            if (!success && mCommitNum <= 1) {
                commit();
            } else {
                dismiss();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }
}
