/*
 * Final class with an empty body and no state or behaviour.
 */
package com.brilalin.bizplay.collabo.comm.ui;

public final class EmptyHolderD {

}
