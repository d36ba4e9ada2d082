/*
 * Decides whether two MAC-style strings are equal, or share everything but the last two characters
 * and those two read as consecutive hex values.
 */
package wifi2;

import android.text.TextUtils;

public class MacAddressUtils {

    /**
     * Throws NumberFormatException for non-hex text, so a non-hex final pair makes isAdjacentMac
     * throw instead of returning false.
     */
    public static int parseHex(String str) {
        int intValue = Integer.parseInt(str, 16);
        return intValue;
    }

    public static boolean isAdjacentMac(String A, String B) {
        if (TextUtils.isEmpty(A) || TextUtils.isEmpty(B)) {
            return false;
        }
        int tempA = A.length();
        int tempB = B.length();
        if (tempA != tempB) {
            return false;
        }
        if (A.equalsIgnoreCase(B)) {   //如果完全相同
            return true;
        }
        String header1 = A.substring(0, A.length() - 2);
        String header2 = B.substring(0, B.length() - 2);
        // Prefix comparison ignores case, like the equality check above, so "AA:BB" and "aa:bb"
        // headers match.
        if (!header1.equalsIgnoreCase(header2)) {  //如果头部不一致，也是false
            return false;
        }
        String tome1 = A.substring(A.length() - 2);
        String tome2 = B.substring(B.length() - 2);

        if (TextUtils.isEmpty(tome1)||TextUtils.isEmpty(tome2)){
            return false;
        }
        // Order matters: A's tail must be one more than B's. E.g. A ending "1b" and B ending "1a"
        // gives 27 == 26 + 1, true; swapped gives false, and "00" after "ff" is 0 vs 256, false.
        return isNextOf(tome1.toLowerCase(), tome2.toLowerCase());
    }

    // 末尾字节按16进制解析，前者须比后者大1
    private static boolean isNextOf(String tail, String previousTail) {
        return parseHex(tail) == parseHex(previousTail) + 1;
    }
}
