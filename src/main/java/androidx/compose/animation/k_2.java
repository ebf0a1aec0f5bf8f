package androidx.compose.animation;

/**
 * Interpolation helper: fraction * end + startPart, where startPart is (1 - fraction) * start;
 * the result is not allowed below zero or above limit. Written from its caller
 * (com.quarira.transkey.pattern.zhanghai.PatternAnimationListener, radius of a dot).
 */
public final class k_2 {

	private k_2() {
	}

	/**
	 * Example: fraction 0.25, end 8, startPart 3 gives 5; with limit 4 it gives 4, and a negative
	 * sum gives 0.
	 */
	public static float a(float fraction, float end, float startPart, float limit) {
		float value = fraction * end + startPart;
		return Math.max(0f, Math.min(value, limit));
	}
}
