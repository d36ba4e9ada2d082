/*
 * Payment callback whose success and failure methods both receive a PayResult2.
 */
package wxshare;

public interface PayCallback {

    void onPayResult(final PayResult2 payResult2);

    void onFailure(final PayResult2 payResult2);
}
