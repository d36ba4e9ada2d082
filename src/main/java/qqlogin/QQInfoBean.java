/*
 * Holds the nickname and avatar URL read after a QQ login. The login token is not set by the
 * constructor and is attached afterwards through setQqTokenInfo. toString prints all three fields.
 */
package qqlogin;

public class QQInfoBean {

    public QQInfoBean(String nickname, String figureUrl) {
        this.nickname = nickname;
        this.figureUrl = figureUrl;
    }

    /// 用户昵称
    public String nickname;
    /// 用户头像
    public String figureUrl;
    /// token相关信息
    public QQTokenInfo qqTokenInfo;

    public QQTokenInfo getQqTokenInfo() {
        return qqTokenInfo;
    }

    public void setQqTokenInfo(QQTokenInfo qqTokenInfo) {
        this.qqTokenInfo = qqTokenInfo;
    }

    @Override
    public String toString() {
        return "QQInfoBean{" +
                "nickname='" + nickname + '\'' +
                ", figureurl='" + figureUrl + '\'' +
                ", qqTokenInfo=" + qqTokenInfo +
                '}';
    }
}
