/*
 * Holds a reassignable notice topic name and the currency symbol string.
 */
package app.config3;

public class PushConfig {

    public static String noticeTopic = "iot_push_notice_receive";
    public static final String CURRENCY_SYMBOL = String.valueOf('\u00A5');
}
