package androidx.compose.material3;

/**
 * String concatenation helper: joins the text of its arguments in order ("null" for null).
 */
public final class e_2 {

	private e_2() {
	}

	public static String a(Object first, Object second, Object third) {
		// Example: ("a", 1, null) returns "a1null"; a null argument does not throw.
		return String.valueOf(first) + second + third;
	}
}
