package androidx.core.content;

/**
 * Substring helper: the text from start without its last dropFromEnd characters (so (s, 1, 0)
 * removes the last character). Written from its callers (com.quarira.transkey.TransKeyCtrl,
 * TransKeyView).
 */
public final class a_2 {

	private a_2() {
	}

	public static String a(String text, int dropFromEnd, int start) {
		// Example: ("abcd", 1, 1) returns "bc"; a start past the cut throws
		// StringIndexOutOfBoundsException.
		return text.substring(start, text.length() - dropFromEnd);
	}
}
