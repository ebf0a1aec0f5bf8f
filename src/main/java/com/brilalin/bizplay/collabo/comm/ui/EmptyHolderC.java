/*
 * Final class declaring no members; instances carry no data.
 */
package com.brilalin.bizplay.collabo.comm.ui;

public final class EmptyHolderC {

}
