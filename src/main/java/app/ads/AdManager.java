package app.ads;

import android.content.Context;
import android.util.Log;

import com.ralsadex.libad.db.AdDatabaseManager;

import callback3.IdentityProvider;
import subscriber.AdSubscriber;

/**
 * 广告管理器，负责广告的初始化、管理和释放工作
 * 这是一个单例类，提供了对广告功能的全局访问点
 */
public class AdManager {
    
    /** 应用ID，用于标识应用程序 */
    private String appId;

    /** 广告API接口，用于执行广告相关的操作 */
    private final AdApi api;

    /** 应用上下文，用于访问系统资源 */
    private Context context;

    /** 身份提供者，用于管理用户身份信息 */
    private IdentityProvider config;


    /** 单例实例 */
    private static volatile AdManager instance;


    /**
     * 私有构造函数，防止外部直接实例化
     * 初始化时创建广告API实例
     */
    private AdManager() {
        // Created once here, so getApi never returns null, even before init.
        api = createApi();
    }

    /**
     * 获取广告管理器的单例实例
     * 使用双重检查锁定的懒加载
     * 
     * @return 广告管理器实例
     */
    public static AdManager getInstance() {
        // The first caller creates the instance. The lock makes concurrent first calls build only
        // one.
        if (instance == null) {
            synchronized (AdManager.class) {
                if (instance == null) {
                    instance = new AdManager();
                }
            }
        }
        return instance;

    }

    /**
     * 创建广告API实例
     * 
     * @return 广告API实例
     */
    private AdApi createApi() {
        return new AdApiImpl();
    }

    /**
     * 获取广告API实例
     * 
     * @return 广告API实例
     */
    public AdApi getApi() {
        return api;

    }

    /**
     * 获取应用上下文
     * 
     * @return 应用上下文
     */
    public Context getContext() {
        // Null until init runs. getAds and addPlayInfo read the server time through this context.
        return context;

    }

    /**
     * 获取身份提供者
     * 
     * @return 身份提供者
     */
    public IdentityProvider getConfig() {
        // Null until init runs. AdApiImpl calls getUid on it without a null check.
        return config;
    }

    /**
     * 获取应用ID
     * 
     * @return 应用ID
     */
    public String getAppId() {
        return appId;
    }


    /**
     * 初始化广告管理器
     * 设置应用上下文、应用ID和身份提供者，并初始化广告数据库
     * 
     * @param context 应用上下文
     * @param timer 传给广告数据库初始化的字符数组
     * @param appId 应用ID
     * @param config 身份提供者
     */
    public void init(Context context, char[] timer, String appId, IdentityProvider config) {

        Log.i("ADLog AdBuilder", "init: ");
        // Fields are set before the database init, so they are in place even if that call throws.
        // Calling init again overwrites them.
        this.context = context;
        this.appId = appId;
        this.config = config;
        AdDatabaseManager.getInstance().init(context, timer);
    }

    /**
     * 释放广告管理器资源
     * 停止订阅者
     */
    public void release() {
        // Only stops the subscriber. The API and the fields set by init stay in place.
        AdSubscriber.getInstance().stop();
    }

}
