package com.ralsadex.bmmain;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.ralsadex.bmcomm.utils.LogUtils2;
import com.ralsadex.bmmain.viewmodel.SplashViewModel;
import com.ralsadex.libbaseui.utils.StatusBarUtils;
import com.ralsadex.libmmkv.AppMmkv;
import com.ralsadex.libmmkv.Mmkv;
import com.ralsadex.librouter.JumpSupport;
import com.ralsadex.librouter.TclRouter;
import com.ralsadex.libsensors.report.TclSensorsReport;

import page.PageTitle;

import java.net.URLDecoder;
import java.util.Calendar;

import pact.PactUtils;

import org.json.JSONObject;

/**
 * 启动页
 */
@SuppressLint("CustomSplashScreen")
@Route(path = "/app/splash")
@PageTitle("引导页")
public class SplashActivity extends AppCompatActivity {
    /**
     * Static, so it is shared by every instance of this activity. It is true while the privacy
     * page is the chosen destination and false after the splash or feature-guide page is shown,
     * and in this class it is changed only through the synchronized setter.
     */
    private static volatile boolean showingConcealFragment = false;
    /**
     * Created in onCreate only after the special-launch checks pass, so it stays null on the
     * early-return paths; every place that posts to it checks for null first, and onDestroy clears
     * it.
     */
    private Handler mHandler;
    private SplashViewModel splashViewModel;
    private NavController navController;
    private View rootView;
    private TextView copyrightText;
    
    private static final String TAG = "SplashActivity";
    private static final int COPYRIGHT_TEXT_SIZE = 10;
    private static final int BOTTOM_MARGIN_DP = 30; // 距离底部边距
    private static final String COPYRIGHT_TEXT_COLOR = "#888888";
    
    // 时间相关常量
    private static final int DELAY_JUMP_TIME = 2000;
    private static final int DELAY_REPORT_TIME = 1000;
    
    // 其他常量
    private static final String SENSOR_EVENT_H5_START = "h5_startplat";
    private static final String KEY_MESSAGE_EXT = "messageExt";
    private static final String KEY_ACTION_URL = "actionUrl";
    private static final String PUSH_SCHEME = "pushscheme";
    private static final String ENCODING_UTF8 = "UTF-8";
    
    private static final String SHORTCUT_ID_MESSAGE = "id_shortcut_message";
    private static final String SHORTCUT_ID_ADD_DEVICE = "id_shortcut_add_device";
    private static final String SHORTCUT_ID_SCAN = "id_shortcut_scan";
    private static final String KEY_SHORTCUT_ID = "shortcut_id";
    
    private static final String LOG_SHOW_FRAGMENT_ERROR = "显示Fragment过程中发生错误";
    private static final String LOG_NAV_FRAGMENT_FAILED = "导航到Fragment失败";
    private static final String LOG_DEEPLINK_FAILED = "处理外部浏览器深链接失败";
    private static final String LOG_MESSAGE_EXT_FAILED = "处理消息扩展数据失败";
    private static final String LOG_REPORT_FAILED = "上报H5启动事件失败";
    private static final String LOG_SHORTCUT_ID = "onCreate: shortcutId = ";
    private static final String LOG_LAYOUT_PARAMS_FAILED = "使用RelativeLayout参数添加版权失败，尝试备选方案";
    private static final String LOG_ROOT_NOT_VIEW_GROUP = "根视图不是ViewGroup类型，无法添加版权信息";
    private static final String LOG_NAV_INIT_FAILED = "导航控制器初始化失败";
    private static final String LOG_ADD_COPYRIGHT_FAILED = "添加版权信息失败";
    private static final String LOG_SCREEN_ORIENTATION_FAILED = "设置屏幕方向失败";


    @Override
    public void finish() {
        // Runs on every path that ends this page, including the repeated-launcher exit in
        // handleSpecialLaunchScenarios and the handoff in jumpToHome.
        super.finish();
        // 取消转场动画
        overridePendingTransition(0, 0);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        StatusBarUtils.setStatusBarMode(this, true, 0);
        super.onCreate(savedInstanceState);

        // When a special launch has already jumped or finished, the layout, handler, views,
        // navigation controller and view model are never set up, so nothing reached on that path
        // can rely on them.
        if (handleSpecialLaunchScenarios()) {
            return;
        }
        
        setContentView(com.ralsadex.bmmain.R.layout.splash_activity);
        // The no-argument Handler binds to the looper of the calling thread, here the main thread;
        // it must exist before initViews, because the navigation fallbacks post to it.
        mHandler = new Handler();
        
        // initViews runs first, so navController is already set, or its setup has already failed,
        // by the time the view model observers can call jump or jumpToHome.
        initViews();
        initViewModel();
        setScreenOrientation();
    }
    
    /**
     * 初始化视图
     */
    private void initViews() {
        // 获取根布局视图
        rootView = findViewById(R.id.layout_root);
        
        // 添加版权信息
        addCopyrightToView();
        
        // Any failure in this block, including a missing host fragment, falls back to calling jump
        // after DELAY_JUMP_TIME (2000 ms).
        try {
            NavHostFragment navHostFragment = (NavHostFragment) getSupportFragmentManager()
                    .findFragmentById(R.id.splash_fragment_host);
            
            if (navHostFragment == null) {
                throw new IllegalStateException("NavHostFragment not found");
            }
            
            // showFragment uses this controller, so it is called only after the controller is
            // obtained.
            navController = navHostFragment.getNavController();
            showFragment();
        } catch (Exception e) {
            Log.e(TAG, LOG_NAV_INIT_FAILED, e);
            // 导航初始化失败时延迟跳转
            if (mHandler != null) {
                mHandler.postDelayed(this::jump, DELAY_JUMP_TIME);
            }
        }
    }
    
    /**
     * 初始化 ViewModel
     */
    private void initViewModel() {
        // 自动跳转观察者
        splashViewModel = new ViewModelProvider(this).get(SplashViewModel.class);
        // LiveData replays its latest value to an observer registered again, for example after a
        // configuration change, so the flag goes back to false before jump runs to keep it from
        // firing twice.
        splashViewModel.getJumpLiveData().observe(this, aBoolean -> {
            if (aBoolean) {
                // 重置标志
                splashViewModel.getJumpLiveData().setValue(false);
                jump();
            }
        });
        
        // 跳转首页观察者
        splashViewModel.getJumpHomeLiveData().observe(this, aBoolean -> {
            // Same reset-before-act pattern as the jump flag, but this one leads straight to
            // HomeActivity.
            if (aBoolean) {
                // 重置标志
                splashViewModel.getJumpHomeLiveData().setValue(false);
                jumpToHome();
            }
        });
    }
    
    /**
     * 设置屏幕方向
     */
    private void setScreenOrientation() {
        try {
            // Android 8.0/8.1 不固定屏幕方向
            final int currApiVersion = Build.VERSION.SDK_INT;
            // API 26 and 27 leave orientation unlocked; every other level forces portrait, and an
            // exception from setRequestedOrientation is only logged.
            if (currApiVersion != Build.VERSION_CODES.O && currApiVersion != Build.VERSION_CODES.O_MR1) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }
        } catch (Exception e) {
            Log.e(TAG, LOG_SCREEN_ORIENTATION_FAILED, e);
        }
    }

    /**
     * 显示不同的 Fragment
     */
    private void showFragment() {
        try {
            // jump and handleSpecialLaunchScenarios read the same store; a missing agreement value
            // counts as not agreed.
            Mmkv mmkv = AppMmkv.get("logout_protected", true);
            boolean hasAgreePrivacyPolicy = mmkv.getBool("hasAgreePrivacyPolicy", false);
            // hasNewPact is read before fetchPact is called, so a fetch started here cannot change
            // which page this launch shows.
            boolean isPactNew = PactUtils.hasNewPact();
            
            if(hasAgreePrivacyPolicy) {
                // 拉取协议
                PactUtils.fetchPact();
            }

            try {
                // 清除之前的导航栈
                navController.popBackStack();

                // Agreed with no new agreement shows the splash page; not agreed shows the privacy
                // page with FLAG_MODLE 0; agreed but with a new agreement pending shows the
                // privacy page with FLAG_MODLE 1.
                if (hasAgreePrivacyPolicy && !isPactNew) {
                    // 同意隐私协议跳转到闪屏页
                    navController.navigate(R.id.splashFragment);
                    setShowingConcealFragment(false);
                } else {
                    // 未同意隐私协议或协议有更新时跳转到隐私页
                    Bundle bundle = new Bundle();
                    bundle.putInt("FLAG_MODLE", hasAgreePrivacyPolicy ? 1 : 0);
                    navController.navigate(R.id.concealFragment, bundle);
                    setShowingConcealFragment(true);
                }
            } catch (Exception e) {
                // This inner catch and the outer one both fall back to jump after 2000 ms, and
                // only while the page is not finishing, so a closing activity schedules nothing.
                Log.e(TAG, LOG_NAV_FRAGMENT_FAILED, e);
                // 导航失败时延迟跳转
                if (mHandler != null && !isFinishing()) {
                    mHandler.postDelayed(this::jump, DELAY_JUMP_TIME);
                }
            }
        } catch (Exception e) {
            Log.e(TAG, LOG_SHOW_FRAGMENT_ERROR, e);
            // 发生异常时延迟跳转
            if (mHandler != null && !isFinishing()) {
                mHandler.postDelayed(this::jump, DELAY_JUMP_TIME);
            }
        }
    }

    /**
     * Static and synchronized like the setter, so the flag can be read from any thread without an
     * instance of this activity.
     */
    public static synchronized boolean getShowingConceal() {
        return showingConcealFragment;
    }

    public static synchronized void setShowingConcealFragment(boolean showingConceal) {
        SplashActivity.showingConcealFragment = showingConceal;
    }

    /**
     * 跳转下一页
     */
    private void jump() {
        boolean hasShowHomeGuide = false;
        // A failed read leaves the flag false, so the guide is shown rather than skipped.
        try {
            hasShowHomeGuide = AppMmkv.get("logout_protected", true).getBool("hasShowHomeGuide", false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Once the guide has been seen, this goes straight to HomeActivity; otherwise the host is
        // switched to the feature guide.
        if (hasShowHomeGuide) {
            jumpToHome();
        } else {
            try {
                // 清除当前导航栈并导航到引导页
                navController.popBackStack();
                navController.navigate(R.id.featureGuideFragment);
                setShowingConcealFragment(false);
                // 隐藏版权文字，避免影响引导页显示
                hideCopyright();
            } catch (Exception e) {
                // 导航失败时重试
                if (mHandler != null && !isFinishing()) {
                    // A failed navigation is retried every DELAY_JUMP_TIME while the page is not
                    // finishing; onDestroy removes any retry still queued.
                    mHandler.postDelayed(this::jump, DELAY_JUMP_TIME);
                }
            }
        }
    }

    /**
     * 跳转首页
     */
    @SuppressLint("UnsafeIntentLaunch")
    private void jumpToHome() {
        // The launch intent is reused with only its target class changed, so its action, data and
        // extras (messageExt, shortcut_id and the actionUrl query) reach HomeActivity as they came
        // in.
        Intent splashIntent = getIntent();
        splashIntent.setClass(this, HomeActivity.class);
        startActivity(splashIntent);
        // Zero for both transition resources suppresses the animation between the two pages.
        overridePendingTransition(0, 0);
        
        // 处理外部参数
        processMessageExtension(splashIntent);
        // Like the message extension before it, this routing runs after HomeActivity has been
        // started and before finish, and reads the same forwarded intent.
        processExternalBrowserDeeplink(splashIntent);
        finish();

    }
    
    /**
     * 处理外部浏览器深链接
     */
    private void processExternalBrowserDeeplink(Intent intent) {
        try {
            Uri data = intent.getData();
            if (data != null) {
                String url = data.getQueryParameter(KEY_ACTION_URL);
                if (url != null) {
                    // getQueryParameter already percent-decodes once, so URLDecoder removes a
                    // second layer: a value sent as %252F comes back as %2F and ends as a slash.
                    // URLDecoder also turns + into a space and throws on a malformed % sequence,
                    // which the catch logs.
                    String deeplinkUrl = URLDecoder.decode(url, ENCODING_UTF8);
                    // An empty decoded URL skips the jump, but the H5 start report below still
                    // runs whenever the actionUrl parameter is present at all.
                    if (!TextUtils.isEmpty(deeplinkUrl)) {
                        JumpSupport.jumpByUrl(rootView, deeplinkUrl);
                    }
                    // 延迟1000毫秒上报
                    reportH5StartEvent();
                }
            }
        } catch (Exception e) {
            Log.e(TAG, LOG_DEEPLINK_FAILED, e);
        }
    }
    
    /**
     * 处理消息扩展数据
     */
    private void processMessageExtension(Intent intent) {
        String messageExt = intent.getStringExtra(KEY_MESSAGE_EXT);
        if (!TextUtils.isEmpty(messageExt)) {
            try {
                // The extra must be a JSON object string; optString returns an empty string when
                // actionUrl is absent, so no jump happens, and unparsable JSON is only logged.
                JSONObject obj = new JSONObject(messageExt);
                String actionUrl = obj.optString(KEY_ACTION_URL);
                if (!TextUtils.isEmpty(actionUrl)) {
                    JumpSupport.jumpByUrl(rootView, actionUrl);
                }
            } catch (Exception e) {
                Log.e(TAG, LOG_MESSAGE_EXT_FAILED, e);
            }
        }
    }
    
    /**
     * 上报H5启动事件
     */
    private void reportH5StartEvent() {
        // The page finishes right after this call and onDestroy clears mHandler, so the delayed
        // report is posted on a main-looper handler of its own.
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            try {
                JSONObject h5StartJsonO = new JSONObject();
                // track is called only when addH5StartData returns true after filling
                // h5StartJsonO.
                boolean hasH5StartParam = TclSensorsReport.addH5StartData(h5StartJsonO);
                if (hasH5StartParam) {
                    LogUtils2.logDebug("h5_startplat + properties: " + h5StartJsonO);
                    TclSensorsReport.track(SENSOR_EVENT_H5_START, h5StartJsonO);
                }
            } catch (Exception e) {
                Log.e(TAG, LOG_REPORT_FAILED, e);
            }
        }, DELAY_REPORT_TIME);
    }

    // 推送、深链接及重复启动等特殊场景的处理，返回 true 表示已处理
    private boolean handleSpecialLaunchScenarios() {
        Intent intent = getIntent();
        boolean isPushSchemeLauncher = false;
        Uri uri = intent.getData();
        // A pushscheme URI counts only when this activity is not the root of its task, that is,
        // when other activities sit below it.
        if (uri != null && PUSH_SCHEME.equals(uri.getScheme()) && !isTaskRoot()) {
            isPushSchemeLauncher = true;
        }

        // Every ACTION_VIEW intent is treated as a deep-link start, whatever its scheme.
        boolean isDeeplinkLauncher = Intent.ACTION_VIEW.equals(intent.getAction());

        boolean hasShowHomeGuide = false;
        try {
            // Read from the same store as in jump; a failed read keeps it false and sends the
            // launch down the normal path.
            hasShowHomeGuide = AppMmkv.get("logout_protected", true).getBool("hasShowHomeGuide", false);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // 推送或深链接启动且已展示过引导页时直接跳转
        if ((isPushSchemeLauncher || isDeeplinkLauncher) && hasShowHomeGuide) {
            // The guide flag is true here and jump re-reads it, so this heads to HomeActivity
            // before any layout exists; for view launches the shortcut route opens after that.
            jump();
            if (isDeeplinkLauncher) {
                handleShortcutAction(intent);
            }
            return true;
        }

        // 处理快捷方式启动
        if (Intent.ACTION_VIEW.equals(intent.getAction())) {
            // A view launch reaches this only when the guide has not been seen; the shortcut route
            // opens while the normal splash flow continues below.
            handleShortcutAction(intent);
        }

        // 非任务根且由桌面图标启动时结束自身
        if (!isTaskRoot() && isLauncher()) {
            // A launcher start while this page is not the task root closes it at once and reports
            // the launch as handled, so onCreate builds nothing.
            finish();
            return true;
        }
        return false;
    }

    /**
     * 是否由桌面图标启动
     */
    private boolean isLauncher() {
        Intent intent = getIntent();
        boolean launcher = false;
        if (intent != null) {
            String action = intent.getAction();
            // Both the MAIN action and the LAUNCHER category are required; a null intent counts as
            // not a launcher start.
            if (intent.hasCategory(Intent.CATEGORY_LAUNCHER) && Intent.ACTION_MAIN.equals(action)) {
                launcher = true;
            }
        }
        return launcher;
    }

    /**
     * 处理快捷方式action
     * @param intent intent
     */
    private void handleShortcutAction(Intent intent) {
        String shortcutId = intent.getStringExtra(KEY_SHORTCUT_ID);
        Log.i(TAG, LOG_SHORTCUT_ID + shortcutId);

        // A switch on a null String throws NullPointerException, so a missing extra becomes the
        // empty string and falls to the default case.
        if (shortcutId == null) {
            shortcutId = "";
        }

        String path = "";
        switch (shortcutId) {
            case SHORTCUT_ID_MESSAGE:
                path = "/my/messageActivity";
                break;
            case SHORTCUT_ID_ADD_DEVICE:
                path = "/config/configNet";
                break;
            case SHORTCUT_ID_SCAN:
                path = "/iot/scan";
                break;
            default:
                break;
        }

        // Unknown or missing ids leave path empty and open nothing; a matched route gets needLogin
        // as the string "true", not a boolean.
        if (!TextUtils.isEmpty(path)) {
            TclRouter.getInstance().build(path).withString("needLogin", "true").navigation();
        }
    }
    
    /**
     * 添加版权信息到视图
     */
    @SuppressLint("SetTextI18n")
    private void addCopyrightToView() {
        try {
            // 查找根视图并确保它是一个容器
            if (!(rootView instanceof ViewGroup)) {
                Log.e(TAG, LOG_ROOT_NOT_VIEW_GROUP);
                return;
            }
            
            ViewGroup container = (ViewGroup) rootView;
            
            // 创建版权文本视图
            copyrightText = new TextView(this);
            
            // 设置版权文本内容
            Calendar calendar = Calendar.getInstance();
            int currentYear = calendar.get(Calendar.YEAR);
            String copyrightTextContent = getString(R.string.copyright_format, currentYear);
            copyrightText.setText(copyrightTextContent);
            
            // 设置文本大小 - 使用dp单位
            float density = getResources().getDisplayMetrics().density;
            // The size is given in dp rather than sp, so the system font scale does not enlarge
            // it.
            copyrightText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, COPYRIGHT_TEXT_SIZE);
            
            // 设置文本颜色
            try {
                // parseColor throws IllegalArgumentException on a bad color string, in which case
                // plain gray is used.
                copyrightText.setTextColor(Color.parseColor(COPYRIGHT_TEXT_COLOR));
            } catch (Exception e) {
                copyrightText.setTextColor(Color.GRAY);
            }
            
            // 设置居中对齐
            copyrightText.setGravity(android.view.Gravity.CENTER);
            
            // This route pins the text to the bottom with a 30 dp margin turned into pixels by
            // truncation, for example 30 × 2.625 = 78.75, stored as 78 px. Index 0 puts the text
            // first among the children, so later children draw over it.
            try {
                // 创建相对布局参数
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, 
                    ViewGroup.LayoutParams.WRAP_CONTENT
                );
                
                // 设置为底部对齐
                params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                
                // 按dp换算底部边距
                params.bottomMargin = (int)(BOTTOM_MARGIN_DP * density);
                
                // 添加到容器最底部
                container.addView(copyrightText, 0, params);
                
            } catch (Exception e) {
                // 尝试备选方法
                Log.e(TAG, LOG_LAYOUT_PARAMS_FAILED, e);
                
                // 使用普通的布局参数，手动设置位置
                ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                );
                // The fallback keeps the same margin but has no bottom rule, so where the text
                // lands depends on the container's own layout.
                params.bottomMargin = (int)(BOTTOM_MARGIN_DP * density);
                
                // 添加到底部
                if (container.getChildCount() > 0) {
                    container.addView(copyrightText, 0, params);
                    // bringToFront moves the view to the end of the child list, so it draws above
                    // the siblings already there.
                    copyrightText.bringToFront();
                } else {
                    // With no other children, index 0 is the only position and no reordering is
                    // needed.
                    container.addView(copyrightText, 0, params);
                }
            }
        } catch (Exception e) {
            Log.e(TAG, LOG_ADD_COPYRIGHT_FAILED, e);
        }
    }
    
    /**
     * 隐藏版权文本
     */
    private void hideCopyright() {
        // Null when addCopyrightToView returned before creating the text, as with a root that is
        // not a ViewGroup.
        if (copyrightText != null) {
            copyrightText.setVisibility(View.GONE);
        }
    }
    

    @Override
    protected void onDestroy() {
        if (mHandler != null) {
            // Removing every callback cancels pending fallback jumps and retries, so none runs
            // against a destroyed page; the delayed H5 report uses a different handler and is not
            // affected.
            mHandler.removeCallbacksAndMessages(null);
            mHandler = null;
        }
        navController = null;
        super.onDestroy();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes getIntent return this newer intent, so jumpToHome forwards the latest
        // extras and data rather than those of the first launch.
        setIntent(intent);
    }

}
