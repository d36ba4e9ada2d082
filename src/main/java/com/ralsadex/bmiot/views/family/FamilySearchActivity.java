/*
 * Lets the user type an id, looks it up through FamilyShareViewModel, and opens
 * FamilySearchSuccessActivity when a user with a valid id comes back. launch puts the family
 * member list and familyId into the intent. initBinding reads them back and keeps them only so
 * they can be passed on to the result screen. The search field takes focus and the keyboard opens
 * 200 ms after setup. Hiding the keyboard closes the page, and so do the EventTransManager events
 * handled by the listener, which is registered in loadData and removed in onDestroy.
 */
package com.ralsadex.bmiot.views.family;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.ralsadex.bmcomm.base.BaseDataBindingActivity;
import com.ralsadex.bmdb.iot.entities.Device;
import com.ralsadex.bmiot.R;
import com.ralsadex.bmiot.beans.family.FamilyMemberBean;
import com.ralsadex.bmiot.databinding.FamilySearchBinding;
import com.ralsadex.bmiot.viewmodel.FamilyShareViewModel;
import com.ralsadex.bmiot.widgets.KeyboardVisibilityObserver;
import com.ralsadex.bmiotcommon.bean.ShareAccountInfo;
import com.ralsadex.bmiotcommon.event.DefaultEventTransListener;
import com.ralsadex.bmiotcommon.event.EventTransManager;
import com.ralsadex.libbaseui.toast.SquareToast;
import com.ralsadex.libbaseui.utils.StringCheckUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class FamilySearchActivity extends BaseDataBindingActivity<FamilySearchBinding> {


    /**
     * Filled from the launching intent in initBinding and read only when forwarding to
     * FamilySearchSuccessActivity.
     */
    private List<FamilyMemberBean> familyMemberBeans;
    private String familyId;


    /**
     * addMemberSuccess and lookFamily always close the page; deleteMember closes it only when the
     * given id equals familyId.
     */
    private DefaultEventTransListener listener = new DefaultEventTransListener() {

        @Override
        public void addMemberSuccess() {
            finish();
        }

        @Override
        public void deleteMember(String userId) {
            if (TextUtils.equals(familyId, userId)) {
                finish();
            }
        }

        @Override
        public void lookFamily() {
            finish();
        }
    };



    private void initView() {
        // Hiding the keyboard finishes the activity (see softKeyboardStateListener), so the page
        // stays open only while the keyboard is up.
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
                // The clear button shows only while the field holds at least one character; a null
                // Editable counts as empty.
                binding.setShowClear(!(s == null || s.length() == 0));
            }
        });
        openManager();
    }

    /**
     * The cast only works if the caller passes an ArrayList; any other List type throws
     * ClassCastException here, while null passes through.
     */
    public static void launch(Context context, List<FamilyMemberBean> familyMemberBeans,String familyId) {
        Intent intent = new Intent(context, FamilySearchActivity.class);
        intent.putParcelableArrayListExtra("familyMember", (ArrayList<FamilyMemberBean>) familyMemberBeans);
        intent.putExtra("familyId", familyId);
        context.startActivity(intent);
    }


    /**
     * Nothing happens when the keyboard is shown; closing it, by back or tapping away, ends the
     * search page.
     */
    private KeyboardVisibilityObserver.Listener softKeyboardStateListener =
            new KeyboardVisibilityObserver.Listener() {
                @Override
                public void onKeyboardShown(int keyboardHeight) {

                }

                @Override
                public void onKeyboardHidden() {
                    finish();
                }
            };
    private FamilyShareViewModel familyShareViewModel;


    private void openManager() {
        binding.editSearch.setFocusable(true);
        binding.editSearch.setFocusableInTouchMode(true);
        binding.editSearch.requestFocus();
        binding.editSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                // Done is always consumed (returns true), even with an empty field, which then
                // does nothing; other actions return false so default handling continues.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    if (!(binding.editSearch.getText() == null || binding.editSearch.getText()
                            .toString().isEmpty())) {
                        onClickSearch(binding.editSearch);
                    }
                    return true;
                }

                return false;
            }
        });
        // Show the soft keyboard shortly after the page opens
        final Timer timer = new Timer();
        // The task runs once after 200 ms on the Timer's own thread; cancelling the Timer inside
        // run lets that thread end instead of staying idle.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                timer.cancel();
                InputMethodManager inputManager =
                        (InputMethodManager) binding.editSearch.getContext().getSystemService(Context
                                .INPUT_METHOD_SERVICE);
                if (inputManager != null) {
                    inputManager.showSoftInput(binding.editSearch, 0);
                }
            }

        }, 200);

    }

    /**
     * Setting empty text fires afterTextChanged, which hides the clear button again.
     */
    public void clear() {
        binding.editSearch.setText("");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.iot_activity_family_search_member;
    }

    @Override
    protected void initBinding() {
        // The layout's click handlers call back into this activity; showClear starts false because
        // the field starts empty.
        binding.setCallback(this);
        binding.setShowClear(false);
        Intent intent = getIntent();
        familyMemberBeans = intent.getParcelableArrayListExtra("familyMember");
        familyId = intent.getStringExtra("familyId");
        initView();
    }

    @Override
    protected void initTitle() {

    }

    @Override
    protected void initViewModel() {
        // familyShareViewModel must be set here before any search, since onClickSearch calls it
        // directly.
        familyShareViewModel = getActivityViewModelProvider().get(FamilyShareViewModel.class);
        familyShareViewModel.init(this);
        Device device = new Device();
        device.setProductKey("1112017519N");
        // binding.myid is initialised with a Device that carries only a fixed product key.
        binding.myid.init(device);
        familyShareViewModel.getShareAccountInfoLiveData().observe(this, new Observer<ShareAccountInfo>() {


            @Override
            public void onChanged(ShareAccountInfo shareAccountInfo) {
                // A null result and a result without a valid user id show the same error toast and
                // leave the page open; only a valid id opens the result screen with the forwarded
                // list and familyId.
                if (shareAccountInfo == null) {
                    SquareToast.showError("无此用户");
                    return;
                }
                if (!StringCheckUtils.isValidString(shareAccountInfo.getUserId())) {
                    SquareToast.showError("无此用户");
                    return;
                }
                FamilySearchSuccessActivity.launch(FamilySearchActivity.this, shareAccountInfo,familyMemberBeans,familyId);
            }
        });

    }


    @Override
    protected void loadData() {
        EventTransManager.getInstance().registerListener(listener);

        showSuccess();
    }

    public void onClickCancel(View view) {
        finish();
    }

    public void onClickSearch(View view) {
        // Surrounding spaces are trimmed before the lookup; the result arrives through the
        // LiveData observer set in initViewModel, not as a return value.
        String id = binding.editSearch.getText().toString().trim();
        familyShareViewModel.loadShareUserInfo(id);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the registration in loadData, so the shared manager stops calling back into a
        // destroyed activity.
        EventTransManager.getInstance().unRegisterListener(listener);
    }


}
