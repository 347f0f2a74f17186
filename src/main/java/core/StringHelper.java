package core;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StringHelper {
    public static final String EMPTY = "";

    /**
     * Locale.US avoids locale-specific case rules such as the Turkish dotless i. A null argument
     * throws.
     */
    public static String toLower(String str) {
        return str.toLowerCase(Locale.US);
    }

    public static String toLowerUs(String str) {
        return str.toLowerCase(Locale.US);
    }

    public static String removeWhitespace(String str) {
        // Copies only non-whitespace chars forward, with i counting the kept ones. For "a b\tc",
        // length 5, i ends at 3 and "abc" is returned. If nothing was removed, the original string
        // is returned.
        boolean z = !isEmpty((CharSequence) str);
        if (z) {
            int length = str.length();
            char[] cArr = new char[length];
            int i = 0;
            for (int i2 = 0; i2 < length; i2++) {
                if (!Character.isWhitespace(str.charAt(i2))) {
                    cArr[i] = str.charAt(i2);
                    i++;
                }
            }
            if (i != length) {
                return new String(cArr, 0, i);
            }
        }
        return str;
    }

    public static boolean isBlank(String str) {
        // trim drops only chars up to U+0020, so this can disagree with Character.isWhitespace
        // used in removeWhitespace.
        return str == null || str.trim().length() == 0;
    }

    public static boolean isEmpty(CharSequence charSequence) {
        return charSequence == null || charSequence.length() == 0;
    }

    public static boolean isNotEmpty(CharSequence charSequence) {
        return !isEmpty(charSequence);
    }

    public static boolean isEqual(String str, String str2) {
        return java.util.Objects.equals(str, str2);
    }

    public static int length(CharSequence charSequence) {
        return charSequence == null ? 0 : charSequence.length();
    }

    public static String toStringOrEmpty(Object obj) {
        if (obj == null) {
            return "";
        }
        return obj instanceof String ? (String) obj : obj.toString();
    }

    public static String capitalize(String str) {
        boolean y = !isEmpty((CharSequence) str);
        if (y) {
            char charAt = str.charAt(0);
            // y starts true, so the XOR makes y false exactly when the first char is a letter that
            // is not uppercase. "abc" becomes "Abc", while "Abc" and "1abc" are returned as they
            // are.
            y = (Character.isLetter(charAt) && !Character.isUpperCase(charAt)) ^ y;
            if (!y) {
                StringBuilder stringBuilder = new StringBuilder(str.length());
                stringBuilder.append(Character.toUpperCase(charAt));
                stringBuilder.append(str.substring(1));
                return stringBuilder.toString();
            }
        }
        return str;
    }

    public static String urlEncode(String str) {
        String str2 = "UTF-8";
        boolean y = true;
        boolean z = !isEmpty((CharSequence) str);
        if (z) {
            // getBytes uses the default charset. When the byte count equals the char count, the
            // string is returned as is, so "a b&c" keeps its space and ampersand unencoded. Only
            // strings with multi-byte chars get encoded.
            if (str.getBytes().length != str.length()) {
                y = false;
            }
        }
        if (y) {
            return str;
        }
        try {
            return URLEncoder.encode(str, str2);
        } catch (UnsupportedEncodingException e) {
            throw new RuntimeException("UnsupportedEncodingException occurred. ", e);
        }
    }

    /**
     * Same test as urlEncode, but it returns the fallback str2 instead of throwing when UTF-8 is
     * unsupported.
     */
    public static String urlEncodeOrDefault(String str, String str2) {
        String str3 = "UTF-8";
        boolean y = true;
        boolean z = !isEmpty((CharSequence) str);
        if (z) {
            if (str.getBytes().length != str.length()) {
                y = false;
            }
        }
        if (y) {
            return str;
        }
        try {
            return URLEncoder.encode(str, str3);
        } catch (UnsupportedEncodingException e) {
            return str2;
        }
    }

    public static String extractAnchorText(String str) {
        if (isEmpty((CharSequence) str)) {
            return EMPTY;
        }
        // Flag 2 is Pattern.CASE_INSENSITIVE. The greedy leading ".*" makes the last anchor's text
        // win, so "<a>one</a><a>two</a>" gives "two". Without DOTALL, input with line breaks fails
        // to match and is returned unchanged.
        Matcher matcher = Pattern.compile(".*<[\\s]*a[\\s]*.*>(.+?)<[\\s]*/a[\\s]*>.*", 2).matcher(str);
        if (matcher.matches()) {
            str = matcher.group(1);
        }
        return str;
    }

    public static String unescapeHtml(String str) {
        if (!isEmpty((CharSequence) str)) {
            // &amp; is replaced after &lt; and &gt;, so "&amp;lt;" yields "&lt;", not "<".
            str = str.replaceAll("&lt;", "<").replaceAll("&gt;", ">").replaceAll("&amp;", "&").replaceAll("&quot;", "\"");
        }
        return str;
    }

    public static String fullWidthToHalf(String str) {
        if (isEmpty((CharSequence) str)) {
            return str;
        }
        char[] toCharArray = str.toCharArray();
        for (int i = 0; i < toCharArray.length; i++) {
            // 12288 is U+3000, the ideographic space, which maps to the ASCII space. The range
            // 65281..65374 covers the full-width forms of '!' through '~'.
            if (toCharArray[i] == 12288) {
                toCharArray[i] = (char) 32;
            } else if (toCharArray[i] < 65281 || toCharArray[i] > 65374) {
                toCharArray[i] = toCharArray[i];
            } else {
                // 65248 is the offset between the full-width and ASCII forms
                toCharArray[i] = (char) (toCharArray[i] - 65248);
            }
        }
        return new String(toCharArray);
    }

    public static String halfWidthToFullWidth(String str) {
        if (isEmpty((CharSequence) str)) {
            return str;
        }
        char[] toCharArray = str.toCharArray();
        for (int i = 0; i < toCharArray.length; i++) {
            // The inverse mapping: '!'..'~' (33..126) plus 65248 lands in 65281..65374. For
            // example, 'A' (65) becomes 65313.
            if (toCharArray[i] == ' ') {
                toCharArray[i] = 12288;
            } else if (toCharArray[i] < '!' || toCharArray[i] > '~') {
                toCharArray[i] = toCharArray[i];
            } else {
                toCharArray[i] = (char) (toCharArray[i] + 65248);
            }
        }
        return new String(toCharArray);
    }

    public static String join(Object[] objArr, char c) {
        if (objArr == null) {
            return null;
        }
        return joinRange(objArr, c, 0, objArr.length);
    }

    public static String joinRange(Object[] objArr, char c, int i, int i2) {
        if (objArr == null) {
            return null;
        }
        // The range is [i, i2). An empty or inverted range yields "", while indices outside the
        // array throw.
        int i3 = i2 - i;
        if (i3 <= 0) {
            return EMPTY;
        }
        // This only sizes the buffer, as the count times the first element's length, or 16 if that
        // element is null, plus 1. For three elements starting with "ab", that is 3*(2+1)=9.
        i3 *= (objArr[i] == null ? 16 : objArr[i].toString().length()) + 1;
        StringBuffer stringBuffer = new StringBuffer(i3);
        for (int i4 = i; i4 < i2; i4++) {
            if (i4 > i) {
                stringBuffer.append(c);
            }
            // Null elements add nothing but keep their separators, so {"a", null, "b"} joined by
            // ',' gives "a,,b".
            if (objArr[i4] != null) {
                stringBuffer.append(objArr[i4]);
            }
        }
        return stringBuffer.toString();
    }
}
