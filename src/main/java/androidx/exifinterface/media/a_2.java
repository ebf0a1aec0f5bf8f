package androidx.exifinterface.media;

/**
 * String concatenation helper (like androidx.compose.material3.e_2): joins the text of its
 * arguments in order. Written from its callers (com.weldano.ssm.lib.util.ApplicationManager).
 */
public final class a_2 {

	private a_2() {
	}

	public static String a(Object first, Object second, Object third) {
		// The leading String.valueOf makes every + join text: ("a", 1, null) returns "a1null".
		return String.valueOf(first) + second + third;
	}
}
