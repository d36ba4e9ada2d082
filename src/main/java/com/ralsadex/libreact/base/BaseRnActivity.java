/*
 * Hosts a React Native bundle, loaded from a file path, inside an AppCompat activity. onCreate
 * installs an inflater factory and then runs init, which asks the subclass to accept the intent,
 * initializes Fresco, builds a ReactInstanceManager from a fixed package list plus the subclass's
 * packages, and starts the module in a gesture root view. A five-second timer then reports whether
 * that view has children. Resume, pause, back, activity-result and destroy callbacks are forwarded
 * to the manager, the shake helper and the LifecycleDispatcher singleton. A main-thread handler
 * shows a loading dialog and hides it after a timeout.
 */
package com.ralsadex.libreact.base;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.LayoutInflaterCompat;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.react.ReactInstanceManager;
import com.facebook.react.ReactInstanceManagerBuilder;
import com.facebook.react.ReactPackage;
import com.facebook.react.ReactRootView;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.common.LifecycleState;
import com.facebook.react.modules.core.DefaultHardwareBackBtnHandler;
import com.facebook.react.modules.core.DeviceEventManagerModule;
import com.facebook.react.shell.MainReactPackage;
import com.rnfs.RNFSPackage;
import com.ralsadex.libbaseui.view.TCLTextView;
import com.ralsadex.liblog.DiagonisLogKt;
import com.ralsadex.liblog.TLog;
import com.ralsadex.libreact.packages.asyncstorage.AsyncStoragePackage;
import com.ralsadex.libreact.packages.cameraroll.CameraRollPackage;
import com.ralsadex.libreact.packages.fastImage.FastImageViewPackage;
import com.ralsadex.libreact.packages.lineargradient.LinearGradientPackage;
import com.ralsadex.libreact.packages.localization.ReactNativeLocalizationPackage;
import com.ralsadex.libreact.packages.lock.OrientationPackage;
import com.ralsadex.libreact.packages.lottie.LottiePackage;
import com.ralsadex.libreact.packages.netinfo.NetInfoPackage;
import com.ralsadex.libreact.packages.rnwebview.RNCWebViewPackage;
import com.ralsadex.libreact.packages.slide.ReactSliderPackage;
import com.ralsadex.libreact.packages.svg.SvgPackage;
import com.ralsadex.libreact.packages.svg.SvgViewManager;
import com.ralsadex.libreact.packages.text.TclTextReactPackage;
import com.ralsadex.libreact.widget.MyRNGestureHandlerEnabledRootView;

import app.dialog2.LoadingDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import util.ShakeUtils;

/**
 * 基础RNActivity
 * <p>
 * 实现了Activity和React的交互
 */
public abstract class BaseRnActivity extends AppCompatActivity implements DefaultHardwareBackBtnHandler {

    //显示对话框
    protected static final int TYPE_DIALOG_SHOW = 1;
    //隐藏对话框
    protected static final int TYPE_DIALOG_DISMISS = 2;
    /**
     * getClass() is read at runtime, so the tag names the concrete subclass, followed by the value
     * from TLog.genSeq().
     */
    public final String TAG = this.getClass().getSimpleName() + "." + TLog.genSeq();
    private ShakeUtils mShakeUtils;
    /**
     * 构建ReactInstanceManager。
     * ReactRootView可以通过此管理调起RN。
     */
    private ReactInstanceManager mReactInstanceManager;
    /**
     * RN业务的容器view，别忘记在onDestroy中unmountReactApplication！
     * 如果RN业务组件不支持手势，可以直接使用ReactRootView替代。
     */
    private MyRNGestureHandlerEnabledRootView rnGestureHandlerEnabledRootView;

    /**
     * 检查Rn基础参数是否正确
     */
    private boolean checkRnParams() {
        boolean result = true;
        String bundlePath = getBundlePath();
        // Only existence is checked, so any file or directory at getBundlePath() passes.
        File file = new File(bundlePath);
        if (file == null || !file.exists()) {//不存在
            result = false;
        }
        return result;
    }

    /**
     * Activity初始化
     */
    protected void init() {
        // The time is taken before the intent is handled, so it spans intent parsing and React
        // setup. Subclasses can read it.
        startTime = System.currentTimeMillis();
        // When the subclass rejects the intent, the activity finishes before any React setup runs.
        // mReactInstanceManager then stays null, and the lifecycle callbacks below skip it.
        if (!handleIntent()) {
            finish();
            return;
        }
        initResource();
        initReactView();
        initEvent();
    }

    protected abstract boolean handleIntent();

    private void initResource() {
        Fresco.initialize(this);
    }

    /**
     * 事件初始化
     */
    private void initEvent() {
        // mShakeUtils is created only in initReactView. If the bundle check failed, it is still
        // null here and no shake listener is set.
        if (mShakeUtils != null) {
            mShakeUtils.setOnShakeListener(() -> {
                mReactInstanceManager.showDevOptionsDialog();
            });
        }

    }


    private void initReactView() {
        // A missing bundle ends the activity before initComplete is set. So initComplete tells
        // subclasses whether setup got past this check.
        if(!checkRnParams()){
            TLog.i(TAG,"initReactView, checkRnParams fail");
            finish();
            return;
        }
        this.initComplete = true;
        mShakeUtils = new ShakeUtils(this);
        rnGestureHandlerEnabledRootView = new MyRNGestureHandlerEnabledRootView(this);
        // Developer support follows openDeveloperMode(). JS exceptions go to the handler below
        // instead of the default one, and the manager starts in the RESUMED state.
        ReactInstanceManagerBuilder builder = ReactInstanceManager.builder()
                .setApplication(getApplication())
                .setJSMainModulePath("index")
                .setJSBundleFile(getBundlePath())
                .setUseDeveloperSupport(openDeveloperMode())
                .setInitialLifecycleState(LifecycleState.RESUMED)
                .setJSExceptionHandler((Exception e) -> {
                    // Exceptions raised in the JS runtime are logged under the label "rn_crash".
                    DiagonisLogKt.eBleApp(TAG, "rn_crash", e);
                })
                .setCurrentActivity(this);
        // These built-in packages go into the list first, and addReactPackage runs after them.
        // Subclasses append their own packages to mListReactPackage there.
        mListReactPackage.add(new MainReactPackage());
        mListReactPackage.add(new com.swmansion.gesturehandler.react.RNGestureHandlerPackage());
        mListReactPackage.add(new com.ralsadex.libreact.packages.asyncstorage.AsyncStoragePackage());
        mListReactPackage.add(new LinearGradientPackage());
        mListReactPackage.add(new RNCWebViewPackage());
        mListReactPackage.add(new SvgPackage());
        mListReactPackage.add(new LottiePackage());
        mListReactPackage.add(new com.ralsadex.libreact.packages.localization.ReactNativeLocalizationPackage());
        mListReactPackage.add(new CameraRollPackage());
        mListReactPackage.add(new ReactSliderPackage());
        mListReactPackage.add(new OrientationPackage());
        mListReactPackage.add(new NetInfoPackage());
        mListReactPackage.add(new RNFSPackage());
        mListReactPackage.add(new FastImageViewPackage());
        mListReactPackage.add(new TclTextReactPackage());
        addReactPackage();
        builder.addPackages(mListReactPackage);
        // The manager must exist before startReactApplication, which takes it along with the
        // module name and the initial props from getParamBundle().
        mReactInstanceManager = builder.build();
        rnGestureHandlerEnabledRootView.startReactApplication(mReactInstanceManager, getModuleName(), getParamBundle());
        ViewGroup rnContainer = getRnContainer();
        if (!TLog.isFormal) Log.d(TAG, "initReactView, bundlePath[" + getBundlePath() + "], moduleName[" + getModuleName() + "], rnContainer[" + (rnContainer != null) + "]");
        // If getRnContainer() returns null, the root view becomes the whole content view.
        // Otherwise it is added to the subclass's container.
        if (rnContainer == null) {
            setContentView(rnGestureHandlerEnabledRootView);
        } else {
            rnContainer.addView(rnGestureHandlerEnabledRootView);
        }
        startCheckEmpty();
    }

    private CountDownTimer mDownTimer;

    private void startCheckEmpty() {
        // Runs for 5000 ms with 1000 ms ticks, and the ticks are ignored. onDestroy cancels it, so
        // onFinish does not fire after the root view field has been cleared.
        mDownTimer = new CountDownTimer(5000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                // A root view with zero children after five seconds counts as a failed load. For
                // example, 0 children gives rnLoadResultReport(false, ""), and 3 children gives
                // true.
                int childCount = getRootView(BaseRnActivity.this).getChildCount();
                if (!TLog.isFormal) {
                    TLog.i(TAG,"CheckEmpty, childCount[" + childCount+"]");
                    //打印view和activity信息
                    ViewTreeHelper viewTreeHelper = new ViewTreeHelper();
                    viewTreeHelper.dumpViewTree(getRootView(BaseRnActivity.this));
                    viewTreeHelper.dumpActivityStack(BaseRnActivity.this);
                }
                rnLoadResultReport(childCount != 0, "");
            }
        }.start();
    }

    /**
     * Package-level accessor for the root view. It returns null once onDestroy has run.
     */
    static MyRNGestureHandlerEnabledRootView getRootView(BaseRnActivity rnActivity) {
        return rnActivity.rnGestureHandlerEnabledRootView;
    }

    /**
     * 将字体缩放比例固定为1.0
     */
    private static Context wrapContextWithFixedFontScale(Context context) {

        Configuration config = context.getResources().getConfiguration();

        // A tolerance of 0.001 absorbs float error. For example, a fontScale of 1.15 produces a
        // new configuration at 1.0, while 1.0 returns the original context unchanged.
        if (Math.abs(config.fontScale - 1.0f) < 0.001f) {

            return context;

        }

        Configuration newConfig = new Configuration(config);

        newConfig.fontScale = 1.0f;

        // This builds a separate context with the overridden configuration. The passed-in context
        // keeps its own.
        return context.createConfigurationContext(newConfig);
    }

    @Override
    protected void attachBaseContext(Context newBase) {

        // attachBaseContext runs before onCreate, so every resource the activity loads sees a font
        // scale of 1.0, whatever the system setting.
        super.attachBaseContext(wrapContextWithFixedFontScale(newBase));

    }





    /**
     * 是否开启DeveloperMode,如果开启在加载的时候会显示调试图层
     */
    protected abstract boolean openDeveloperMode();

    @Override
    public void invokeDefaultOnBackPressed() {
        // React calls this when JS does not consume back. It goes straight to super, because this
        // class's onBackPressed would hand the event back to React.
        super.onBackPressed();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // After the normal handling, the result is passed to every listener registered with
        // LifecycleDispatcher.
        LifecycleDispatcher.getInstance().onActivityResult(requestCode, resultCode, data);

    }

    @Override
    public void onBackPressed() {
        if (mReactInstanceManager != null) {
            // Back goes to React first. If JS does not handle it, React calls
            // invokeDefaultOnBackPressed.
            mReactInstanceManager.onBackPressed();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Receivers registered for the action "onConfigurationChanged" get the new Configuration
        // under the extra "newConfig".
        Intent intent = new Intent("onConfigurationChanged");
        intent.putExtra("newConfig", newConfig);
        this.sendBroadcast(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // This must come before super.onCreate, because a LayoutInflater factory can be set only
        // once. Only plain "TextView" tags are replaced; other tags go through the AppCompat
        // delegate.
        LayoutInflaterCompat.setFactory2(getLayoutInflater(), new LayoutInflater.Factory2() {
            @Override
            public View onCreateView(View parent, String name, Context context, AttributeSet attrs) {
                if ("TextView".equals(name)) {
                    return new TCLTextView(context, attrs);
                }
                return getDelegate().createView(parent, name, context, attrs);
            }

            @Override
            public View onCreateView(String name, Context context, AttributeSet attrs) {
                // The form without a parent delegates to the four-argument version with a null
                // parent.
                return onCreateView(null, name, context, attrs);
            }
        });
        super.onCreate(savedInstanceState);
        // init runs right after super.onCreate, so handleIntent works on a created activity and
        // its intent.
        init();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        if (tipsDialog != null) tipsDialog.hideLoading();
        if (mDownTimer != null) mDownTimer.cancel();
        // Removing queued messages stops a pending show or dismiss from running after teardown.
        // Nulling the handler makes showLoadingDialog skip posting.
        if (mDialogHandler != null) {
            mDialogHandler.removeCallbacksAndMessages(null);
            mDialogHandler = null;
        }
        if (mReactInstanceManager != null) {
            // destroy and unmount are each wrapped, so a failure in one does not stop the rest of
            // the cleanup.
            try {
                mReactInstanceManager.destroy();
            } catch (Throwable e) {
                TLog.e(TAG, "mReactInstanceManager.destroy exception", e);
            }
            mReactInstanceManager = null;
        }
        if (rnGestureHandlerEnabledRootView != null) {
            try {
                rnGestureHandlerEnabledRootView.unmountReactApplication();
            } catch (Throwable e) {
                TLog.e(TAG, "unmountReactApplication exception",  e);
            }
            rnGestureHandlerEnabledRootView = null;
        }
        // Registered listeners are notified after React teardown.
        LifecycleDispatcher.getInstance().onDestroy();
        // mTagToSvgView is static, so this clears it for the whole process, not only for this
        // activity's views.
        SvgViewManager.mTagToSvgView.clear();
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mReactInstanceManager != null) {
           try {
               // Exceptions here are printed and swallowed, so the shake helper below still
               // pauses.
               mReactInstanceManager.onHostPause(this);
               
            } catch (Exception e) {
               e.printStackTrace();
           }
        }
        if (mShakeUtils != null) {
            mShakeUtils.pause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mReactInstanceManager != null) {
            // Passing this as the back handler lets React call invokeDefaultOnBackPressed.
            mReactInstanceManager.onHostResume(this, this);
        }

        if (mShakeUtils != null) {
            mShakeUtils.resume();
        }
    }

    /**
     * Lets JS-facing code trigger the same back path as the hardware key. Unlike onBackPressed,
     * nothing happens when there is no manager.
     */
    public void onRnBack() {
        if (mReactInstanceManager != null) {
            mReactInstanceManager.onBackPressed();
        }
    }

    public void onRnFinish() {
        finish();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    /**
     * 设置 BundlePath
     */
    protected abstract String getBundlePath();

    /**
     * 往React 传递参数 在生成rn时用到
     */
    protected abstract Bundle getParamBundle();

    /**
     * 适配RN组件需要特定的RN业务View容器，可以直接返回null，则容器为当前Activity状态栏下方区域。
     */
    public ViewGroup getRnContainer() {
        // The default null makes initReactView use the root view as the content view.
        return null;
    }

    /**
     * Filled once in initReactView. Subclasses add their packages inside addReactPackage, before
     * the list is handed to the builder.
     */
    protected List<ReactPackage> mListReactPackage = new ArrayList<ReactPackage>();

    protected abstract void addReactPackage();

    /**
     * 返回要展示的模块名称
     */
    protected abstract String getModuleName();


    /**
     * Created lazily by showLoadingDialog. Until then it is null, and show messages only fall
     * through.
     */
    protected LoadingDialog tipsDialog;

    /**
     * Bound to the main looper, so the dialog is touched on the UI thread whichever thread calls
     * showLoadingDialog.
     */
    protected Handler mDialogHandler = new Handler(Looper.getMainLooper(), new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case TYPE_DIALOG_SHOW:
                    String message = (String) msg.obj;
                    // Null or empty text falls back to the default loading message.
                    if (TextUtils.isEmpty(message)) {
                        message = "加载中";
                    }
                    if (tipsDialog != null) {
                        tipsDialog.setMessage(message);
                        tipsDialog.showLoading();
                    }
                    break;
                case TYPE_DIALOG_DISMISS:
                    dismissDialog();
                    break;

            }
            return false;
        }
    });
    protected long startTime;
    /**
     * Set to true only after the bundle file check in initReactView passes.
     */
    protected boolean initComplete = false;

    /**
     * The dialog is built once, with the first message. Later messages reach it through setMessage
     * in the handler.
     */
    protected void showLoadingDialog(String msg, int dismissSecond) {
        if (!TLog.isFormal) TLog.d(TAG, "showLoadingDialog, msg[" + msg + "], duration[" + dismissSecond + "], tipsDialog[" + (tipsDialog != null) + "]");
        if (tipsDialog == null) {
            tipsDialog = new LoadingDialog(this, msg);
        }
        if (mDialogHandler != null) {
            mDialogHandler.obtainMessage(TYPE_DIALOG_SHOW, msg).sendToTarget();
            // Each call queues its own dismiss. A dismissSecond of zero or less means 5000 ms, and
            // 3 means 3000 ms.
            mDialogHandler.sendEmptyMessageDelayed(TYPE_DIALOG_DISMISS, dismissSecond <= 0 ? 5000L : dismissSecond * 1000L);
        }
    }

    protected void dismissDialog() {
        // The dialog is hidden only if it exists and the activity is neither finishing nor
        // destroyed. runOnUiThread runs the hide at once when already on the UI thread.
        boolean tipsDialogLive = (tipsDialog != null && !isFinishing() && !isDestroyed());
        TLog.d(TAG, "dismissDialog, tipsDialogLive[" + tipsDialogLive + "]");
        if (tipsDialogLive) runOnUiThread(() -> {
            tipsDialog.hideLoading();
        });
    }

    /**
     * Does nothing by default. The check-empty timer calls it with true when the root view has
     * children after five seconds, otherwise false, and always with an empty string.
     */
    protected void rnLoadResultReport(boolean b, String s) {
        //虚函数
    }

    protected void sendEvent(String eventName, @Nullable WritableMap params) {
        // Before the React context exists, events are dropped.
        if (mReactInstanceManager.getCurrentReactContext() == null) {
            return;
        }
        mReactInstanceManager.getCurrentReactContext()
                .getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class)
                .emit(eventName, params);
    }
}
