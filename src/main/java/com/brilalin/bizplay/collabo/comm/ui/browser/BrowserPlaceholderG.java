/*
 * An empty final class with no members beyond the implicit constructor.
 */
package com.brilalin.bizplay.collabo.comm.ui.browser;

public final class BrowserPlaceholderG {
}
