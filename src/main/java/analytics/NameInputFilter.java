/*
 * Keeps only ASCII letters, digits, '*' and CJK ideographs U+4E00 to U+9FA5 through the static
 * stripInvalidChars. As an InputFilter, filter returns null, which tells the framework to accept
 * the typed text unchanged.
 */
package analytics;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

/**
 * <p>
 * 名称输入过滤器(只保留字母、数字、*和汉字)
 * <p>
 */
public class NameInputFilter implements InputFilter {

    public static String stripInvalidChars(CharSequence source) throws PatternSyntaxException {
        // The class is negated, so every other character is removed; for example, "a b-1*中"
        // becomes "ab1*中".
        String patternString = "[^a-zA-Z0-9*\u4e00-\u9fa5]";
        Pattern pattern = Pattern.compile(patternString);
        Matcher matcher = pattern.matcher(source);
        String refusedStr = matcher.replaceAll("");

        return refusedStr.trim();
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // 不修改输入
        return null;
    }
}
