package androidx.compose.ui.graphics.vector;

import java.util.List;

/**
 * List helper: the element fromEnd places before the end (1 = the last one). Written from its
 * caller (com.quarira.transkey.pattern.zhanghai.PatternView2).
 */
public final class a_2 {

	private a_2() {
	}

	public static Object a(List<?> list, int fromEnd) {
		// Example: size 3, fromEnd 1 reads index 2; fromEnd 0 or above size throws
		// IndexOutOfBoundsException.
		return list.get(list.size() - fromEnd);
	}
}
