/*
 * Process-wide mutable settings. PushManager2's setters overwrite the credentials, and token keeps
 * the last token TokenCallback dispatched so repeats are dropped.
 */
package push2;

/**
 * 推送配置
 */
public class PushConfig {
    public static String appId = "YOUR_APP_ID";
    public static String appKey = "YOUR_APP_KEY";
    public static String appSecret = "YOUR_APP_SECRET";

    public static String oppoAppKey = "YOUR_OPPO_APP_KEY";
    public static String oppoAppSecret = "YOUR_OPPO_APP_SECRET";

    public static String miAppId = "YOUR_MI_APP_ID";
    public static String miAppKey = "YOUR_MI_APP_KEY";

    public static String token = "";
}
