/*
 * Receives keypad callbacks: a key press and a request to draw its popup.
 */
package com.quarira.transkey;

public interface IKeypadActionListener {
	public void onKey(KeyButton key);
	public void onDrawPopup(KeyButton key);
}
