/*
 * Provides null-safe checks for usable strings and non-empty lists.
 */
package app.util6;

import java.util.List;

/**
 * 参数检查工具
 */

public class ValueUtils {

    // 判断是否是有效字符串
    public static boolean isValidString(String inObj){
        if (inObj==null) {
            return false;
        } else {
            String obj=inObj.trim();
            // Trimmed text matching the literals null or undefined in any case is rejected, e.g. "
            // Undefined " returns false while " a " returns true.
            if ("".equals(obj)||"null".equalsIgnoreCase(obj)||"undefined".equalsIgnoreCase(obj)) {
                return false;
            } else {
                return true;
            }
        }
    }

    // 判断是否是非空列表
    public static boolean isNonEmptyList(List<?> inList){
        if (inList==null) {
            return false;
        } else {
            if (inList.size()>0) {
                return true;
            } else {
                return false;
            }
        }
    }

}
