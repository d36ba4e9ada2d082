/*
 * Runs the screen for sharing a family with another account. It lists recent share recipients from
 * FamilyShareViewModel and has a search mode that looks up an account by the typed text. A found
 * or tapped account opens FamilySearchSuccessActivity with the family members and family id that
 * launch put into the Intent. Deleting or clearing recipients goes through DeviceShareViewModel,
 * then reloads the list. The isSearch flag switches between the two panels, and the back key, the
 * cancel button and the soft keyboard closing all return to the list panel. Family events close
 * the screen; the listener for them is registered in loadData and removed in onDestroy.
 */
package com.ralsadex.bmiot.views.family;

import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.ralsadex.bmbase.frame.LoadCallback;
import com.ralsadex.bmcomm.base.BaseDataBindingActivity;
import com.ralsadex.bmdialog.comm.CommonDialog;
import com.ralsadex.bmdialog.comm.DualClickListener;
import com.ralsadex.bmiot.R;
import com.ralsadex.bmiot.adapter.RecentShareUserAdapter;
import com.ralsadex.bmiot.beans.family.FamilyMemberBean;
import com.ralsadex.bmiot.databinding.FamilyShareBinding;
import com.ralsadex.bmiot.viewmodel.DeviceShareViewModel;
import com.ralsadex.bmiot.viewmodel.FamilyShareViewModel;
import com.ralsadex.bmiot.widgets.KeyboardVisibilityObserver;
import com.ralsadex.bmiotcommon.bean.ShareAccountInfo;
import com.ralsadex.bmiotcommon.event.DefaultEventTransListener;
import com.ralsadex.bmiotcommon.event.EventTransManager;
import com.ralsadex.libbaseui.toast.SquareToast;
import com.ralsadex.libbaseui.toast.ToastPlus;
import com.ralsadex.libbaseui.utils.StringCheckUtils;
import com.ralsadex.bmaddress.util.ItemSlideHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class FamilyShareActivity extends BaseDataBindingActivity<FamilyShareBinding> {

    /**
     * Replaced on every list update, because the observer builds a new adapter each time.
     */
    private RecentShareUserAdapter adapter;
    /**
     * Takes the list reference from the LiveData emission, so it may be null once the first result
     * arrives.
     */
    private List<ShareAccountInfo> shareList = new ArrayList<>();
    /**
     * True while the search panel is shown; setIsSearch keeps it in step with panel visibility,
     * and onBackPressed reads it.
     */
    private boolean isSearch = false;
    /**
     * Read from the launch Intent in initView and passed unchanged to every
     * FamilySearchSuccessActivity launch.
     */
    private List<FamilyMemberBean> familyMemberBeans;
    private String familyId;
    private FamilyShareViewModel familyShareViewModel;
    private DeviceShareViewModel deviceShareViewModel;


    /**
     * Callers must pass a list that is really an ArrayList of Parcelable members. The cast fails
     * at runtime for any other List implementation.
     */
    public static void launch(Context context, List<FamilyMemberBean> familyMembers, String familyId) {
        Intent intent = new Intent(context, FamilyShareActivity.class);
        intent.putParcelableArrayListExtra("familyMember", (ArrayList<? extends Parcelable>) familyMembers);
        intent.putExtra("familyId", familyId);
        context.startActivity(intent);
    }

    /**
     * Called from initBinding. It reads the Intent extras before any observer can use
     * familyMemberBeans or familyId, then wires the views.
     */
    private void initView() {
        Intent intent = getIntent();
        familyMemberBeans = intent.getParcelableArrayListExtra("familyMember");
        familyId = intent.getStringExtra("familyId");
        binding.setClickEvent(new ClickHandler());
        binding.clearShare.setOnClickListener(view -> {
            onClear();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(FamilyShareActivity.this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        //适配折叠屏：高宽比小于2时加大上边距
        if (isWidthPhone()) {
            // Only taller-than-usual margins are set on aspect ratios that isWidthPhone reports;
            // other screens keep the layout's own margin.
            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) binding.addMember.getLayoutParams();
            params.topMargin = AutoSizeUtils.dp2px(this, 240);
            binding.addMember.setLayoutParams(params);
        }
        binding.sharerRV.setLayoutManager(linearLayoutManager);
        // Lets a row slide sideways to reveal its delete action. The helper asks this provider how
        // far a row may slide and which row is under the touch.
        binding.sharerRV.addOnItemTouchListener(new ItemSlideHelper(this, new ItemSlideHelper.SlideViewProvider() {
            @Override
            public int getHorizontalRange(RecyclerView.ViewHolder holder) {
                // The slide range is the layout width of the row's second child. Rows that are not
                // a LinearLayout return 0, so they cannot slide.
                if (holder.itemView instanceof LinearLayout) {
                    ViewGroup vg = (ViewGroup) holder.itemView;
                    return vg.getChildAt(1).getLayoutParams().width;
                }
                return 0;
            }

            @Override
            public void updateItem() {

            }

            @Override
            public View findTargetView(float x, float y) {
                return binding.sharerRV.findChildViewUnder(x, y);
            }

            @Override
            public RecyclerView.ViewHolder getChildViewHolder(View view) {
                return binding.sharerRV.getChildViewHolder(view);
            }
        }));


        binding.backBtn.setOnClickListener(view -> {
            onBackPressed();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        binding.clearTip.setOnClickListener(view -> {
            clear();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        binding.tvCancel.setOnClickListener(view -> {
            onClickCancel();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        // Hiding the keyboard ends search mode (see softKeyboardStateListener), so this observer
        // must be attached for that behaviour to work.
        new KeyboardVisibilityObserver(binding.rootView).addListener(softKeyboardStateListener);
        binding.editSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows the clear-text control only while the field has at least one character.
                binding.setShowClear(s != null && s.length() != 0);

            }
        });
    }


    @Override
    protected int getLayoutId() {
        return R.layout.iot_activity_share_family;
    }

    @Override
    protected void initTitle() {

    }

    @Override
    protected void initBinding() {
        initView();
    }

    @Override
    protected void initViewModel() {
        //家庭共享相关
        familyShareViewModel = getActivityViewModelProvider().get(FamilyShareViewModel.class);
        // The view model is initialised before loadShareUser starts the first request. The
        // observer attached just after still gets the latest value from LiveData.
        familyShareViewModel.init(this);
        familyShareViewModel.loadShareUser();
        familyShareViewModel.getShareUserLiveData().observe(this, new Observer<List<ShareAccountInfo>>() {
            @Override
            public void onChanged(List<ShareAccountInfo> shareAccountInfos) {
                shareList = shareAccountInfos;
                // A new adapter is built and attached on every emission rather than updating the
                // old one, so scroll position is not kept across reloads.
                adapter = new RecentShareUserAdapter();
                adapter.setShowRightArrow(true);
                adapter.setNewInstance(shareList);
                adapter.addChildClickViewIds(R.id.layout, R.id.tv_delete);
                adapter.setOnItemChildClickListener((adapter, view, position) -> onItemChildClick(adapter, view, position));
                binding.sharerRV.setAdapter(adapter);
                // Hides the recent-recipients heading when the list is null or empty.
                if (shareList == null || shareList.size() == 0) {
                    binding.recentShareTip.setVisibility(View.GONE);
                } else {
                    binding.recentShareTip.setVisibility(View.VISIBLE);
                }
            }

            private void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The item is read from the adapter that sent the click, so the position matches
                // the list currently shown.
                ShareAccountInfo selectInfo = (ShareAccountInfo) adapter.getData().get(position);
                if (view.getId() == R.id.layout) { //选中名片
                    FamilySearchSuccessActivity.launch(FamilyShareActivity.this,
                            selectInfo, familyMemberBeans, familyId);
                } else if (view.getId() == R.id.tv_delete) {
                    onItemDelete(selectInfo);
                }
            }
        });

        familyShareViewModel.getShareAccountInfoLiveData().observe(this, new Observer<ShareAccountInfo>() {
            @Override
            public void onChanged(ShareAccountInfo account) {
                // A null result and a result without a valid user id both count as not found, and
                // neither leaves the search panel.
                if (account == null) {
                    SquareToast.showError("无此用户");
                    return;
                }
                if (!StringCheckUtils.isValidString(account.getUserId())) {
                    SquareToast.showError("无此用户");
                    return;
                }
                // The search text is emptied before opening the result screen, so returning shows
                // a blank field.
                clear();
                FamilySearchSuccessActivity.launch(FamilyShareActivity.this,
                        account, familyMemberBeans, familyId);
            }
        });
        //设备共享相关
        deviceShareViewModel = getActivityViewModelProvider().get(DeviceShareViewModel.class);
        deviceShareViewModel.init(this);
    }

    @Override
    protected void loadData() {
        // Registered here and removed in onDestroy, so event callbacks can finish this screen only
        // while it exists.
        EventTransManager.getInstance().registerListener(listener);
        showSuccess();
    }


    @Override
    public void onBackPressed() {
        // In search mode, the back key returns to the recent-recipients panel instead of closing
        // the screen.
        if (isSearch) {
            setIsSearch(false);
        } else {
            super.onBackPressed();
        }
    }

    private void setIsSearch(boolean isSearch) {
        this.isSearch = isSearch;
        // The two panels are shown one at a time: exactly one of the share root and the search
        // root is visible.
        binding.shareRootView.setVisibility(isSearch ? View.GONE : View.VISIBLE);
        binding.searchRootView.setVisibility(isSearch ? View.VISIBLE : View.GONE);
        // Visibility is set before the animation, so setAnimation picks the slide direction for
        // the new state.
        setAnimation(binding.searchRootView);
    }

    public class ClickHandler {

        /**
         * Enters search mode and focuses the field with the keyboard raised.
         */
        public void onSearchClick(View v) {
            setIsSearch(true);
            openManager();

        }

        public void onSearchSubmit(View v) {
            // Leading and trailing spaces are trimmed before the lookup. The result arrives
            // through getShareAccountInfoLiveData, not as a return value.
            String arg = binding.editSearch.getText().toString().trim();
            familyShareViewModel.loadShareUserInfo(arg);

        }

        // The layout's mobile-share entry opens the search for an account.
        public void clickShare(View v) {
            onSearchClick(v);
        }

        // The layout's add-member button sends the search.
        public void onClickSearch(View v) {
            onSearchSubmit(v);
        }
    }

    /**
     * Performs the same lookup as ClickHandler.onSearchSubmit. The keyboard's editor action calls
     * this one.
     */
    public void onClickSearch(View view) {
        String arg = binding.editSearch.getText().toString().trim();
        familyShareViewModel.loadShareUserInfo(arg);
    }

    public void onItemDelete(ShareAccountInfo selectInfo) {
        // Removes the recipient by user id. On success, the list is fetched again, and the
        // observer then rebuilds the adapter.
        deviceShareViewModel.deleteShareUser(selectInfo.getUserId(), new LoadCallback<Boolean>() {
            @Override
            public void onLoadSuccess(Boolean aBoolean) {
                familyShareViewModel.loadShareUser();
            }

            @Override
            public void onLoadFailed(Throwable t) {
                ToastPlus.showShort("操作失败");
            }
        }
        );
    }

    /**
     * Asks for confirmation before removing all recent recipients; the left button only closes the
     * dialog.
     */
    private void onClear() {
        CommonDialog commonDialog = new CommonDialog.HorizontalOptionBuilder(this)
                .setContent("确认清空最近邀请人吗？")
                .setRightText("清空")
                .setListener(new DualClickListener<CommonDialog>() {
                    @Override
                    public void onClickLeft(CommonDialog dialog) {
                        dialog.dismiss();
                    }

                    @Override
                    public void onClickRight(CommonDialog dialog) {
                        // The reload runs only after the server reports success; a failure shows a
                        // short error toast and leaves the list as it was.
                        deviceShareViewModel.clearShareUser(new LoadCallback<Boolean>() {

                            @Override
                            public void onLoadSuccess(Boolean aBoolean) {
                                familyShareViewModel.loadShareUser();
                            }

                            @Override
                            public void onLoadFailed(Throwable t) {
                                ToastPlus.showShort("操作失败");
                            }
                        });
                        // The dialog closes right away, without waiting for the clear request to
                        // finish.
                        dialog.dismiss();
                    }
                })
                .build();
        commonDialog.show();
    }
    private void closeManagers() {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // Hiding is skipped when the input method manager is not active.
        if (imm.isActive()) {
            imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
        }
    }

    /**
     * 打开输入法
     */
    private void openManager() {
        binding.editSearch.setFocusable(true);
        binding.editSearch.setFocusableInTouchMode(true);
        binding.editSearch.requestFocus();
        binding.editSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Action id 6 is the IME Done action. It searches only when the field has text,
                // and it reports the action as handled even when the field is empty.
                if (actionId == 6) {
                    if (binding.editSearch.getText() != null && !binding.editSearch.getText().toString().isEmpty()) {
                        onClickSearch(binding.editSearch);
                    }
                    return true;
                }
                return false;
            }
        });
        //延迟200毫秒弹出键盘
        Timer timer = new Timer();
        // Shows the keyboard 200 ms after focus is requested. The task cancels its own Timer after
        // one run so the timer thread ends.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                InputMethodManager imm = (InputMethodManager) binding.editSearch.getContext().getSystemService(INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.showSoftInput(binding.editSearch, 0);
                }
                timer.cancel();
            }

        }, 200);
    }

    /**
     * 点击取消
     */
    private void onClickCancel() {
        // The text is cleared before leaving search mode, so the next search starts empty.
        binding.editSearch.setText("");
        setIsSearch(false);
        closeManagers();

    }

    /**
     * 清空数据
     */
    public void clear() {
        binding.editSearch.setText("");
    }


    /**
     * Closes this screen when the matching family is deleted, when the family is opened elsewhere,
     * or when a member is added.
     */
    private DefaultEventTransListener listener = new DefaultEventTransListener() {

        @Override
        public void deleteMember(String familyId) {
            // Uses TextUtils.equals, which treats two nulls as equal and does not throw on a null
            // id.
            if (TextUtils.equals(FamilyShareActivity.this.familyId, familyId)) {
                finish();
            }

        }

        @Override
        public void lookFamily() {
            finish();
        }

        @Override
        public void addMemberSuccess() {
            finish();
        }

    };
    private KeyboardVisibilityObserver.Listener softKeyboardStateListener = new KeyboardVisibilityObserver.Listener() {

        @Override
        public void onKeyboardShown(final int height) {


        }

        // Any keyboard hide, including a system dismissal, clears the text and returns to the list
        // panel.
        @Override
        public void onKeyboardHidden() {
            clear();
            setIsSearch(false);


        }
    };

    /**
     * 搜索框显示/隐藏时的位移动画
     */
    protected void setAnimation(View rootView) {
        Animation mAnimation = null;
        // A panel that has just been shown slides up from 10% of its own height below its place to
        // rest. A hidden panel slides from rest down by 10% of its height.
        if (rootView.getVisibility() == View.VISIBLE) {
            mAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f,
                    Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.1f,
                    Animation.RELATIVE_TO_SELF, 0.0f);
        } else {
            mAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f,
                    Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f,
                    Animation.RELATIVE_TO_SELF, 0.1f);
        }
        // 200 ms, the same length as the keyboard delay in openManager.
        mAnimation.setDuration(200);
        rootView.setAnimation(mAnimation);
    }
    private boolean isWidthPhone() {
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        int screenWidth = dm.widthPixels;         // 屏幕宽（像素，如：480px）
        int screenHeight = dm.heightPixels;       // 屏幕高（像素，如：800px）
        // Integer division: a 1080x2400 screen gives 2, so this returns false, while a 1768x2208
        // screen gives 1, so this returns true. Any ratio below 2.0 counts.
        if (screenHeight / screenWidth < 2) { //折叠屏
            return true;
        }
        return false;
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the listener registered in loadData so event callbacks no longer reach this
        // finished activity.
        EventTransManager.getInstance().unRegisterListener(listener);
    }

}
