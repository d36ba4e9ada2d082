/*
 * Shows member point data in the point-info header and keeps a per-account, per-day record of
 * sign-in success. SignHelper is its own LifecycleOwner by returning the lifecycle it was given,
 * so both LiveData observers in initViewModel follow the host's lifecycle. The account observer
 * fills accountId, and isSignToday and saveSignToday build their storage key from it, so they
 * should run after the account has been delivered. onPause cancels any reminder toasts the helper
 * created.
 */
package com.ralsadex.bmpointcenter.utils;

import android.app.Activity;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.obbebex.viewmodel.UserInfoViewModel;
import com.bumptech.glide.Glide;
import com.ralsadex.bmpointcenter.R;
import com.ralsadex.bmpointcenter.databinding.PointcenterLayoutPointInfoBinding;
import com.ralsadex.bmpointcenter.ui.SignReminderToast;
import com.ralsadex.bmpointcenter.viewmodel.PointCenterViewModel;
import com.ralsadex.libmmkv.AppMmkv;
import com.ralsadex.libmmkv.Mmkv;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 签到处理辅助类
 *
 * @noinspection FieldMayBeFinal
 */
public class SignHelper implements LifecycleOwner {

    private final static String TAG = "SignHelper";

    /**
     * Called on each member point update: onFailure for a null result, and onSuccess just before
     * the header views are filled.
     */
    public interface SignCallback {
        void onSuccess();
        void onFailure();
    }

    private final Activity context;
    private final Lifecycle lifecycle;
    private final SignCallback callback;
    private SignReminderToast toastSignRemind;
    private PointcenterLayoutPointInfoBinding pointInfoBinding;
    private PointCenterViewModel pointCenterViewModel;

    /**
     * Null until the account LiveData emits. Until then, string concatenation makes the storage
     * key end in "null", and that key is shared by every call made before an account arrives.
     */
    private String accountId;

    public SignHelper(Activity context, Lifecycle lifecycle, PointcenterLayoutPointInfoBinding pointInfoBinding, SignCallback callback) {
        this.context = context;
        this.lifecycle = lifecycle;
        this.callback = callback;
        this.toastSignRemind = new SignReminderToast(context);
        this.pointInfoBinding = pointInfoBinding;
    }

    @NonNull
    @Override
    public Lifecycle getLifecycle() {
        return this.lifecycle;
    }

    /**
     * Maps a day string "1".."7" to its sign title image, and any other value to the
     * congratulation image. A null day throws NullPointerException from the String switch.
     */
    public @DrawableRes
    int getTitleRes(String day) {
        switch (day) {
            default:
                return com.ralsadex.bmgift.R.drawable.text_congratulate_success;
            case "1":
                return com.ralsadex.bmgift.R.drawable.text_sign_one;
            case "2":
                return com.ralsadex.bmgift.R.drawable.text_sign_two;
            case "3":
                return com.ralsadex.bmgift.R.drawable.text_sign_three;
            case "4":
                return com.ralsadex.bmgift.R.drawable.text_sign_four;
            case "5":
                return com.ralsadex.bmgift.R.drawable.text_sign_five;
            case "6":
                return com.ralsadex.bmgift.R.drawable.text_sign_six;
            case "7":
                return com.ralsadex.bmgift.R.drawable.text_sign_seven;
        }
    }

    public void initBinding() {

    }

    public void initViewModel(PointCenterViewModel pointCenterViewModel, UserInfoViewModel userInfoViewModel,
                              FragmentManager fragmentManager) {
        this.pointCenterViewModel = pointCenterViewModel;

        // An exception while reading the nested user info, such as from a null account, is printed
        // and leaves the previous accountId in place.
        userInfoViewModel.getAccountLiveData().observe(this, account -> {
            try {
                accountId = account.getUserInfo().accountId;
            } catch (Exception e) {
                e.printStackTrace();
            }
        });

        pointCenterViewModel.getMemberPointInfoLiveData().observe(this, accountBean -> {
            if (accountBean == null) {
                callback.onFailure();
            } else {
                callback.onSuccess();
                pointInfoBinding.tvTotalPoint.setText(String.valueOf(accountBean.getTotalSum()));
                pointInfoBinding.tvFreezePoint.setText(String.valueOf(accountBean.getTotalFrozen()));
                pointInfoBinding.tvUsePoint.setText(String.valueOf(accountBean.getTotalScore()));

                pointInfoBinding.tvUsername.setText(accountBean.getName());
                // Glide is bound to the avatar view. It shows bmuser_home_avatar until the image
                // loads, then crops the image to a circle.
                Glide.with(pointInfoBinding.ivAvatar)
                        .load(accountBean.getAvatar())
                        .placeholder(R.drawable.bmuser_home_avatar)
                        .circleCrop()
                        .into(pointInfoBinding.ivAvatar);
                pointInfoBinding.tvExpire.setText(accountBean.getTotalExpireScore());
            }
        });
    }

    /**
     * 今日是否签到
     * @return true 已签到
     */
    public boolean isSignToday() {
        Mmkv securityMMKV = AppMmkv.get("signin_protected", true);
        // Today is formatted as an eight-digit year-month-day string in the device's default time
        // zone. The result is true only when the stored stamp for this account equals that string,
        // so a stamp saved on any other calendar day counts as not signed.
        String todaySuccess = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(new Date());
        String lastSuccess = securityMMKV.getString("last_signin_success_time_" + accountId);
        return todaySuccess.equals(lastSuccess);
    }

    public void onPause() {
        toastSignRemind.cancelToasts();
    }

    /**
     * Must use the same store id, key prefix and date pattern as isSignToday, because that method
     * reads back exactly this string.
     */
    public void saveSignToday() {
        Mmkv securityMMKV = AppMmkv.get("signin_protected", true);
        String today = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(new Date());
        securityMMKV.setString("last_signin_success_time_" + accountId, today);
    }
}
