/*
 * Exposes app credentials, access token, base URL and environment type.
 */
package app.config2;

public interface AppConfig {
    String getAppId();
    String getAppSecret();
    String getAccessToken();
    String getBaseUrl();

    int getEnvType();
}
