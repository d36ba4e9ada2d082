/*
 * Plain holder for a payment return code and return message string.
 */
package wxshare;

public class PayResult2 {
    public String returnCode;
    public String returnMsg;
}
