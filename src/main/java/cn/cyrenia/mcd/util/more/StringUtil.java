/*
 * Null-safe blank checks: a string counts as null when it is null or only whitespace, so " " is
 * null.
 */
package cn.cyrenia.mcd.util.more;

public class StringUtil {
	public static boolean isNull(String str) {
		return str == null || str.trim().length() == 0;
	}

	public static boolean isNotNull(String str) {
		return !isNull(str);
	}
}
