/*
 * Drives a home screen's new-message red dot from a message view model. Construction registers the
 * manager as a lifecycle observer. init stores the binding and subscribes to foreground changes,
 * and it must run before initData. initData marks the manager active, observes the view model's
 * latest-message LiveData forever and installs a listener that sets the binding's hasNewMessage
 * flag. Fetches come from resume or a return to the foreground while active, and each result is
 * reported, forwarded as JSON and turned into show or hide. release undoes the subscriptions and
 * hides the dot.
 */
package com.ralsadex.bmiot.views.iotfragment;

import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.GsonUtils;
import com.ralsadex.bmiot.databinding.IotFragmentBinding;
import com.ralsadex.bmiot.service.IotFragmentLifecycle;
import com.ralsadex.bmiotcommon.event.EventTransManager;
import com.ralsadex.bmpush.bean.LatestMessageBean;
import com.ralsadex.bmpush.utils.MessageTrackUtils;
import com.ralsadex.bmpush.viewmodel.MsgViewModel;
import com.ralsadex.libbaseui.utils.ClickUtils;
import com.ralsadex.libcommonapi.utils.CommonApiEvents;
import com.ralsadex.libcommonapi.utils.CommonApiProvider;
import com.ralsadex.liblog.TLog;

import navigation.EventHandler;

import listener.FrontBackListener;

public class HomeMessageManager implements IotFragmentLifecycle {
    private static final String TAG = "IotFragment -- HomeMessageManager";

    private final MsgViewModel mMsgViewModel;
    /**
     * Refetches only while active, so after release this does nothing even if it is still
     * registered.
     */
    private final FrontBackListener mIFrontBackChange = isFront -> {
        if (isFront && !this.isRelease) {
            this.getLatestMessage();
        }
    };
    private IotFragmentBinding mBinding;
    private StateListener mStateListener;
    /**
     * Starts true so onResume and the foreground callback stay idle until initData runs; release
     * sets it back.
     */
    private boolean isRelease = true;
    /**
     * Kept as a field so the same instance can be removed in release, since observeForever is not
     * tied to any lifecycle.
     */
    private final Observer<LatestMessageBean> messageObserver = new Observer<LatestMessageBean>() {
        @Override
        public void onChanged(LatestMessageBean latestMessageBean) {
            handleLatestMessage(latestMessageBean);
        }
    };

    public HomeMessageManager(ViewModelProvider viewModelProvider, LifecycleOwner lifecycleOwner) {
        mMsgViewModel = viewModelProvider.get(MsgViewModel.class);
        lifecycleOwner.getLifecycle().addObserver(this);
    }

    private void handleLatestMessage(LatestMessageBean bean) {
        MessageTrackUtils.reportNewsTipsView(bean);
        // The tracking report above runs even with no listener, but forwarding and the dot are
        // skipped before initData or after release.
        if (mStateListener == null) {
            return;
        }
        EventTransManager.getInstance().onLoadLatestMessage(GsonUtils.toJson(bean));
        // Hides only when hideRedDot holds and the circle count is zero. A bean with iconType "2"
        // and a circle count of 3 still shows the dot, and a null bean hides it.
        if (hideRedDot(bean) && (bean == null || bean.getCircleMessageCount() == 0)) {
            mStateListener.hideNewMessage();
        } else {
            mStateListener.showNewMessage();
        }
    }

    /**
     * True when any one check hits: a null bean or extra attribute, an empty message id, terminal
     * "2", isClickGlobal "1", or an iconType other than "1".
     */
    private boolean hideRedDot(LatestMessageBean bean) {
        return bean == null || bean.getExtraAttribute() == null || TextUtils.isEmpty(bean.getMsgId()) ||
                TextUtils.equals("2", bean.getExtraAttribute().getTerminal()) ||
                TextUtils.equals("1", bean.getIsClickGlobal()) ||
                !TextUtils.equals("1", bean.getIconType());
    }

    public void getLatestMessage() {
        TLog.d(TAG, "getLatestMessage");
        // Skips the request when ClickUtils.isFastClick reports a rapid repeat.
        if (ClickUtils.isFastClick()) return;
        if (mMsgViewModel != null) {
            mMsgViewModel.getLatestMessage();
        }
    }

    public void goToMessage(View view) {
        TLog.d(TAG, "goToMessageActivity");
        EventHandler eventHandler = CommonApiProvider.getCommonApi2(view.getContext(), EventHandler.class);
        if (eventHandler != null) {
            eventHandler.dispatchEvent("设备消息");
        }
    }

    public void init(IotFragmentBinding binding) {
        this.mBinding = binding;
        CommonApiEvents.addFrontBackChangeListener(binding.getRoot().getContext(), mIFrontBackChange);
    }

    public void initData() {
        isRelease = false;
        mMsgViewModel.getLatestMessageLiveData().observeForever(messageObserver);

        // This listener writes to mBinding, which is why init has to come first.
        setStateListener(new StateListener() {
            @Override
            public void showNewMessage() {
                mBinding.setHasNewMessage(true);
            }

            @Override
            public void hideNewMessage() {
                mBinding.setHasNewMessage(false);
            }

        });
    }

    @Override
    public void onDestroy() {
        TLog.d(TAG, "onDestroy");
        this.release();
    }


    @Override
    public void onResume() {
        TLog.d(TAG, "onResume");
        if (isRelease) {
            TLog.w(TAG, "homeMessageManager is release");
            return;
        }

        getLatestMessage();
    }

    public void release() {
        // Makes a repeated release, such as an explicit call followed by onDestroy, a no-op.
        if (isRelease) {
            TLog.w(TAG, "current is already release");
            return;
        }
        TLog.i(TAG, "release");
        isRelease = true;
        // Clears the dot before the listener is dropped, so the binding is not left showing it.
        if(mStateListener != null) mStateListener.hideNewMessage();
        setStateListener(null);
        mMsgViewModel.getLatestMessageLiveData().removeObserver(messageObserver);
        CommonApiEvents.removeFrontBackChangeListener(mIFrontBackChange);
    }

    public void setStateListener(StateListener stateListener) {
        this.mStateListener = stateListener;
    }

    /**
     * The UI hook that handleLatestMessage calls; a null listener disables showing and hiding.
     */
    public interface StateListener {

        void showNewMessage();

        void hideNewMessage();
    }

}
