/*
 * Final class with no members, so it holds no state or behaviour.
 */
package com.brilalin.bizplay.collabo.comm.ui;

public final class EmptyHolderA {

}
