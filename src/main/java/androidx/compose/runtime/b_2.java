package androidx.compose.runtime;

/**
 * String concatenation helper: appends the text and then the value to the builder and returns
 * the result. Written from its callers (com.quarira.transkey.TransKeyCtrl, TransKeyView).
 */
public final class b_2 {

	private b_2() {
	}

	/**
	 * The builder is changed in place, so text it already holds leads the result: builder "x" with
	 * ("y", 2) returns "xy2".
	 */
	public static String a(StringBuilder builder, Object text, Object value) {
		return builder.append(text).append(value).toString();
	}
}
