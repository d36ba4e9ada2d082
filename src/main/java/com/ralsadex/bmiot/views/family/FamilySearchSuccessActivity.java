/*
 * Shows the user found by a search and lets the current user invite them into the family as a
 * normal member or manager. initBinding reads the user info, member list and familyId that launch
 * put in the intent. judgeJoin then hides the controls that do not apply, based on the member
 * list. selectPower holds the role set by clickManager or clickMember, and clickInvite sends it
 * through FamilyViewModel. On success clickInvite fires the addMemberSuccess event and closes the
 * page.
 */
package com.ralsadex.bmiot.views.family;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.bumptech.glide.Glide;
import com.ralsadex.bmcomm.base.BaseDataBindingActivity;
import com.ralsadex.bmcomm.bean.TitleBean;
import com.ralsadex.bmiot.R;
import com.ralsadex.bmiot.beans.family.FamilyMemberBean;
import com.ralsadex.bmiot.databinding.FamilySearchSuccessBinding;
import com.ralsadex.bmiot.viewmodel.FamilyViewModel;
import com.ralsadex.bmiotcommon.bean.ShareAccountInfo;
import com.ralsadex.bmiotcommon.event.DefaultEventTransListener;
import com.ralsadex.bmiotcommon.event.EventTransManager;
import com.ralsadex.bmiotcommon.utils.IotCommonUtils;
import com.ralsadex.libbaseui.toast.SquareToast;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class FamilySearchSuccessActivity extends BaseDataBindingActivity<FamilySearchSuccessBinding> {

    private ShareAccountInfo shareAccountInfo;
    private String familyId;
    private List<FamilyMemberBean> familyMemberBeans;
    private FamilyViewModel familyViewModel;
    /**
     * Role string sent with the invite; starts as "normalMember" and changes only in clickManager
     * and clickMember.
     */
    private String selectPower = "normalMember";
    /**
     * Unlike the search page's listener, addMemberSuccess is not overridden here; this page fires
     * that event itself in clickInvite.
     */
    private DefaultEventTransListener listener = new DefaultEventTransListener() {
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
        binding.setCallable(this);
        Intent intent = getIntent();
        shareAccountInfo = intent.getParcelableExtra("userInfo");
        familyId = intent.getStringExtra("familyId");
        familyMemberBeans = intent.getParcelableArrayListExtra("familyMember");
        judgeJoin();
        // Profile views are filled only when user info arrived; Glide shows the default head icon
        // while the image loads.
        if (shareAccountInfo != null) {
            binding.setUserInfo(shareAccountInfo);
            Glide.with(this).load(shareAccountInfo.getHeadUrl()).placeholder(R.mipmap.iot_default_head_icon).into(binding.userHead);
            binding.userId.setText("手机号/用户 ID:" + shareAccountInfo.getUserId());
        }
    }

    /**
     * Runs two independent checks on every member. If the signed-in user is listed with type
     * "manager", managerView is hidden. If the found user's id is already in the list, the role
     * choice and add button are replaced by the "already joined" view.
     */
    private void judgeJoin() {
        for (FamilyMemberBean bean : familyMemberBeans) {
            if (TextUtils.equals(IotCommonUtils.getUserId(), bean.getUserId()) && TextUtils.equals(bean.getType(),"manager")) {
                binding.managerView.setVisibility(View.GONE);
            }
            if (TextUtils.equals(bean.getUserId(), shareAccountInfo.getUserId())) {
                binding.powerTip.setVisibility(View.GONE);
                binding.powerChoose.setVisibility(View.GONE);
                binding.addMember.setVisibility(View.GONE);
                binding.alreadyJoin.setVisibility(View.VISIBLE);
            }
        }
    }

    public static void launch(Context context, ShareAccountInfo info, List<FamilyMemberBean> familyMemberBeans, String familyId) {
        Intent intent = new Intent(context, FamilySearchSuccessActivity.class);
        intent.putExtra("userInfo", info);
        intent.putParcelableArrayListExtra("familyMember", (ArrayList<FamilyMemberBean>) familyMemberBeans);
        intent.putExtra("familyId", familyId);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.iot_activity_family_search_success;
    }

    @Override
    protected void initBinding() {
        initView();
    }

    public void clickInvite() {
        // Each tap gets a fresh LiveData and observer. On true, addMemberSuccess is broadcast,
        // which also finishes FamilySearchActivity through its listener, and then this page
        // finishes. On false, only an error toast shows and the page stays open for a retry.
        familyViewModel.addFamilyMember(familyId, shareAccountInfo.getUserId(), selectPower).observe(this, (aBoolean) -> {
            if (aBoolean) {
                SquareToast.showShort("发送成功");
                EventTransManager.getInstance().addMemberSuccess();
                finish();
            } else {
                SquareToast.showError("发送失败");
            }
        });
    }

    /**
     * The two icons are swapped so only the chosen role shows the selected drawable, matching
     * selectPower.
     */
    public void clickManager() {
        selectPower = "manager";
        binding.memberSelectIcon.setImageDrawable(getDrawable(R.drawable.iot_icon_power_unchoose));
        binding.managerSelectIcon.setImageDrawable(getDrawable(R.drawable.iot_icon_power_choose));
    }

    public void clickMember() {
        selectPower = "normalMember";
        binding.memberSelectIcon.setImageDrawable(getDrawable(R.drawable.iot_icon_power_choose));
        binding.managerSelectIcon.setImageDrawable(getDrawable(R.drawable.iot_icon_power_unchoose));
    }

    @Override
    protected void initTitle() {
        super.initTitle();
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // The top margin keeps the content below the title bar: BarUtils.getStatusBarHeight() plus 44 dp in pixels. At a
        // density of 2, the dp part adds 88 px.
        params.topMargin = BarUtils.getStatusBarHeight() + AutoSizeUtils.dp2px(this, 44);
        binding.rootView.setLayoutParams(params);
        // White title bar with no divider line and an empty title; the left back icon routes to
        // onBackPressed.
        TitleBean titleBean = TitleBean.Build.newBuild().
                setBgColor(ColorUtils.getColor(R.color.white))
                .setViewLineVisibility(View.GONE)
                .setMainTitle("")
                .setLeftDrawableId(R.drawable.title_back_black)
                .setLeftListener(v -> onBackPressed()).build();
        toolbarViewModel.getTitleLiveData().setValue(titleBean);
    }

    @Override
    protected void initViewModel() {
        // Must run before clickInvite, which uses familyViewModel without a null check.
        familyViewModel = getActivityViewModelProvider().get(FamilyViewModel.class);
        familyViewModel.init(this);
    }

    @Override
    protected void loadData() {
        EventTransManager.getInstance().registerListener(listener);
        showSuccess();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the listener registered in loadData, so events no longer reach this destroyed
        // activity.
        EventTransManager.getInstance().unRegisterListener(listener);
    }
}
