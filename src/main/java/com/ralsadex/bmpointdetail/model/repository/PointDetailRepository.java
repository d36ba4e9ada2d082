/*
 * Repository that loads a member's points history, the rules link and VIP info, handing results to
 * a LoadCallback. loadPointDetails queries the account API and turns each returned entry into a
 * MemberInfo row. It inserts a TextItem year-month header whenever an entry's month differs from
 * the previous one. lastYearMonth survives between pages, so a page that continues the previous
 * month adds no second header; a refresh resets it. The rule-link and VIP requests run through the
 * network service and are bound to the owner's lifecycle.
 */
package com.ralsadex.bmpointdetail.model.repository;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;

import com.blankj.utilcode.util.TimeUtils;
import com.ralsadex.bmbase.frame.LoadCallback;
import com.ralsadex.bmcomm.base.LifecycleRepository;
import com.ralsadex.bmnetwork.api.TclPlusApi;
import com.ralsadex.bmnetwork.bean.ObjectServiceResult;
import com.ralsadex.libaccount.bean.PointsFlowDetailBean;
import com.ralsadex.libaccount.bean.TclError;
import com.ralsadex.libaccount.callback.TclResult;
import com.ralsadex.libaccount.openapi.AccountBuilder;
import com.ralsadex.libaccount.openapi.AccountApi;
import com.ralsadex.libbaseui.utils.AppContextHolder;
import com.ralsadex.libcommonapi.utils.CommonApiProvider;

import model.bean.DisplayItem;
import model.bean.MemberInfo;
import model.bean.TextItem;
import model.bean.PointDetailVipBean;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import app.remote.TangramApi;
import auth.AuthProvider;
import network.callback.BaseObserver;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class PointDetailRepository extends LifecycleRepository {
    /**
     * Holds the first seven characters of the date string of the last entry appended; these are
     * compared with each new entry to decide whether a month header is needed.
     */
    private String lastYearMonth;

    public PointDetailRepository(LifecycleOwner owner) {
        super(owner);
    }

    /**
     * The remark is opType and score joined with +, and the parsed date is stored both as a Date
     * and as an "MM.dd HH:mm" string in level.
     */
    public MemberInfo toDetailItem(PointsFlowDetailBean pointsFlowDetailBean) {
        MemberInfo memberInfo = new MemberInfo();
        memberInfo.setName(pointsFlowDetailBean.scoreType);
        memberInfo.setCode(pointsFlowDetailBean.description);
        memberInfo.setRemark(pointsFlowDetailBean.opType + pointsFlowDetailBean.score);
        Date date = TimeUtils.string2Date(pointsFlowDetailBean.date);
        memberInfo.setExpireDate(date);
        memberInfo.setLevel(TimeUtils.date2String(date, "MM.dd HH:mm"));
        return memberInfo;
    }

    public void loadPointDetails(boolean isRefresh, long startDate, long endDate, String lastOpId, @NonNull LoadCallback<List<DisplayItem>> callback) {
        // Clearing the stored month on refresh makes the first entry of the new list differ from
        // it, so the list again opens with a header.
        if (isRefresh) { lastYearMonth = ""; }
        TclResult.TclApiCallback<List<PointsFlowDetailBean>, TclError> apiCallback = new TclResult.TclApiCallback<List<PointsFlowDetailBean>, TclError>() {
            @Override
            public void onSucceed(List<PointsFlowDetailBean> list) {
                List<DisplayItem> data = new ArrayList<>();
                // Each entry is appended to data through doOnNext on the io scheduler. toList only
                // waits for the stream to finish, and map swaps in the filled data list, which is
                // then delivered on the main thread. Unlike the other two loads, this chain is not
                // bound to the lifecycle.
                Observable.just(list)
                          .flatMap(Observable::fromIterable)
                          .doOnNext(pointsFlowDetailBean -> appendDetail(data, pointsFlowDetailBean))
                          .toList()
                          .toObservable()
                          .map(list2 -> data)
                          .subscribeOn(Schedulers.io())
                          .observeOn(AndroidSchedulers.mainThread())
                          .subscribe(new BaseObserver<List<DisplayItem>>() {
                              @Override
                              public void onSuccess(List<DisplayItem> list) {
                                  callback.onLoadSuccess(list);
                              }

                              @Override
                              public void onFailure(Throwable throwable) {
                                  callback.onLoadFailed(throwable);
                              }
                          });
            }

            @Override
            public void onError(TclError error) {
                // The account error is reduced to its cause before reaching the callback.
                callback.onLoadFailed(error.getCause());
            }

            // Adds a month header before the first entry of each new year-month
            private void appendDetail(List<DisplayItem> list, PointsFlowDetailBean pointsFlowDetailBean) throws Exception {
                // A date string shorter than seven characters makes substring throw inside
                // doOnNext, which ends the stream with an error instead of a list.
                String curYearMonth = pointsFlowDetailBean.date.substring(0, 7);
                MemberInfo memberInfo = toDetailItem(pointsFlowDetailBean);
                if (!TextUtils.equals(curYearMonth, lastYearMonth)) {
                    lastYearMonth = curYearMonth;
                    list.add(new TextItem(TimeUtils.date2String(memberInfo.getExpireDate(), "yyyy年MM月")));
                    // Only the first entry under each new month header is flagged with
                    // setVip(true).
                    memberInfo.setVip(true);
                }
                list.add(memberInfo);
            }
        };
        // If no AuthProvider is available, an empty string is sent as the first query argument.
        AuthProvider authProvider = CommonApiProvider.getCommonApi2(AppContextHolder.getContext(), AuthProvider.class);
        String avatarUrl = authProvider != null ? authProvider.getAvatarUrl() : "";
        AccountBuilder.getInstance()
                      .getApi(AccountApi.class)
                      .queryPointsFlow(avatarUrl, lastOpId, startDate + "", endDate + "", apiCallback);
    }

    public void loadRuleUrl(LoadCallback<String> callback) {
        TclPlusApi.getService(TangramApi.class)
                  .fetchRuleLink("2")
                  .compose(TclPlusApi.getInstance().applySchedulers())
                  .map(ObjectServiceResult::getData)
                  .observeOn(AndroidSchedulers.mainThread())
                  .as(bindLifecycle())
                  .subscribe(new BaseObserver<String>() {
                      @Override
                      public void onSuccess(String data) {
                          callback.onLoadSuccess(data);
                      }

                      @Override
                      public void onFailure(Throwable e) {
                          // Any failure falls back to a fixed web link, so this callback never
                          // receives onLoadFailed and the caller always gets some URL.
                          callback.onLoadSuccess("https://h5.example/#/subpackages/member/pages/member-rule/index?type=2");
                      }
                  });
    }

    public void loadVipInfo(LoadCallback<PointDetailVipBean> callback) {
        TclPlusApi.getService(TangramApi.class)
                  .fetchUserInfo()
                  .compose(TclPlusApi.getInstance().applySchedulers())
                  .map(ObjectServiceResult::getData)
                  .doOnNext(PointDetailRepository::replaceNullWithDash)
                  .observeOn(AndroidSchedulers.mainThread())
                  .as(bindLifecycle())
                  .subscribe(new BaseObserver<PointDetailVipBean>() {
                      @Override
                      public void onSuccess(PointDetailVipBean data) {
                          callback.onLoadSuccess(data);
                      }

                      @Override
                      public void onFailure(Throwable throwable) {
                          callback.onLoadFailed(throwable);
                      }
                  });
    }

    private static void replaceNullWithDash(PointDetailVipBean data) throws Exception {
        if (data.getIntegral() == null) {
            data.setIntegral("-");
        }
    }
}
