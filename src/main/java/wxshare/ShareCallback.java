/*
 * Share callback; WeChatHelper passes its stored successCode to onSuccess.
 */
package wxshare;

public interface ShareCallback {

    void onSuccess(int shareChannel);

    void onFailure();
}
