package qqlogin;

/**
 * The token part of a QQ sign-in answer: open id, access token and its expiry (seconds, as the
 * answer gives it).
 */
public class QQTokenInfo {
    public String openId;
    public String accessToken;
    public String expiresIn;

    public QQTokenInfo(String openId, String accessToken, String expiresIn) {
        this.openId = openId;
        this.accessToken = accessToken;
        this.expiresIn = expiresIn;
    }
}
