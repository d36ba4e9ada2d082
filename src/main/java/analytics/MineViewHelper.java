/*
 * Static helpers for the personal-center screen. Each update method edits one field of the user
 * object held by UserInfoViewModel, writes that same object back through its holder, and then
 * passes the field and the whole object to AccountManager to save. The other helpers format
 * counts, mark the latest message as clicked before opening MessageActivity, size and fill an
 * unread badge, and show the first MY_TAB_BANNER ad.
 */
package analytics;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.obbebex.viewmodel.AccountManager;
import com.obbebex.viewmodel.UserInfoViewModel;
import com.bumptech.glide.Glide;
import com.ralsadex.bmpush.bean.LatestMessageBean;
import com.ralsadex.bmpush.utils.MessageTrackUtils;
import com.ralsadex.bmpush.viewmodel.MsgViewModel;
import com.ralsadex.bmuser.user.ui.activity.MessageActivity;
import com.ralsadex.libaccount.bean.TclMnUserInfo;
import com.ralsadex.libad.model.AdResourceEntity;
import com.ralsadex.networkapi.download.DownloadApi;

import app.ads.AdManager;

import java.io.File;
import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

/**
 * <p>
 * 个人中心UI助手(维护数据)
 * <p>
 */
public class MineViewHelper {
    /**
     * 更新生日信息
     */
    public static void updateBirthday(String birthday, UserInfoViewModel userInfoViewModel) {
        // The holder must already contain a user whose data is non-null; the object is edited in
        // place rather than copied.
        TclMnUserInfo value = userInfoViewModel.getuserinfolivedata().getValue();
        value.data.birthday = birthday;
        // Writing the edited instance back through the holder lets its observers see the change.
        userInfoViewModel.getuserinfolivedata().setValue(value);

        // The single field is saved first, then the full object, which already carries the new
        // value.
        AccountManager.getInstance().saveBirthdayAsync(birthday);
        AccountManager.getInstance().saveUserInfoAsync(value);
    }

    /**
     * 更新身高\体重\血型信息
     */
    public static void updateExtendInfo(String extendInfo, UserInfoViewModel userInfoViewModel) {
        TclMnUserInfo value = userInfoViewModel.getuserinfolivedata().getValue();
        value.data.extendInfo = extendInfo;
        userInfoViewModel.getuserinfolivedata().setValue(value);

        AccountManager.getInstance().saveExtendInfoAsync(extendInfo);
        AccountManager.getInstance().saveUserInfoAsync(value);
    }

    /**
     * 格式化数字 >=10000 时显示为 1.0w
     */
    @SuppressLint("DefaultLocale")
    public static String formatCount(int count) {
        // Values below 10000, negatives included, are returned as plain numbers. From 10000 up the
        // value is divided by 10000 and shown with one decimal, so 15000 gives "1.5w". With no
        // Locale given, the decimal mark follows the device locale.
        if (count < 10000) {
            return String.valueOf(count);
        } else {
            return String.format("%.1fw", count / 10000f);
        }
    }

    public static void markMessageReadAndShow(Context context, MsgViewModel msgViewModel, View view) {
        LatestMessageBean value = msgViewModel.getLatestMessageLiveData().getValue();

        // The click is reported before the null check, so the report is sent even when there is no
        // latest message.
        MessageTrackUtils.reportNewsTipsClick(value);
        if (value != null && !TextUtils.isEmpty(value.getMsgId())) {
            String msgId = value.getMsgId();
            // The message is flagged as clicked locally and pushed back so observers update, then
            // its status is set to "2" with no callback. MessageActivity opens in every case.
            value.setIsClickGlobal("1");
            msgViewModel.getLatestMessageLiveData().setValue(value);

            msgViewModel.updateMessageStatus(msgId, "2", null);
        }
        MessageActivity.show(context, view);
    }

    /**
     * 更新昵称信息
     */
    public static void updateNickname(String nickName, UserInfoViewModel userInfoViewModel) {
        TclMnUserInfo value = userInfoViewModel.getuserinfolivedata().getValue();
        value.data.nickname = nickName;
        // The default-nickname flag is cleared together with the new text, so the saved object
        // marks the name as chosen by the user.
        value.data.isDefaultNickName = false;
        userInfoViewModel.getuserinfolivedata().setValue(value);

        AccountManager.getInstance().saveNickNameAsync(nickName);
        AccountManager.getInstance().saveUserInfoAsync(value);
    }

    /**
     * 判断昵称长度是否为4-20位
     */
    public static boolean isNicknameValid(String nickName) {
        if (nickName == null) {
            return false;
        }
        return nickName.length() >= 4 && nickName.length() <= 20;
    }

    public static void showBadge(Context context, TextView view, int unReadCount) {
        // A count of 0 hides the badge. Below 10 the width is fixed at 16dp; otherwise -2 (wrap
        // content) lets it widen, and counts above 99 show "99+". So 5 gives a 16dp "5", and 150
        // gives a wrapped "99+".
        view.setVisibility(unReadCount == 0 ? View.GONE : View.VISIBLE);

        ViewGroup.LayoutParams lp = view.getLayoutParams();
        lp.width = unReadCount < 10 ? AutoSizeUtils.dp2px(context, 16) : -2;
        view.setLayoutParams(lp);
        view.setText(unReadCount > 99 ? "99+" : String.valueOf(unReadCount));
    }

    public static AdResourceEntity loadMyTabBanner(Context context, ImageView mIvMyOperation) {
        AdResourceEntity adResourceEntity;
        // Only the first ad is shown, and its image is loaded from the downloaded local file. When
        // the list is null or empty, the view is hidden and null is returned.
        List<AdResourceEntity> adResourceEntityList = AdManager.getInstance().getApi().getAds("MY_TAB_BANNER");
        if (adResourceEntityList != null && adResourceEntityList.size() != 0) {
            adResourceEntity = adResourceEntityList.get(0);
            mIvMyOperation.setVisibility(View.VISIBLE);
            File localFile = DownloadApi.getDownloadFile(adResourceEntity.getLocalPath());
            Glide.with(context).load(localFile).into(mIvMyOperation);
        } else {
            adResourceEntity = null;
            mIvMyOperation.setVisibility(View.GONE);
        }

        return adResourceEntity;
    }
}
