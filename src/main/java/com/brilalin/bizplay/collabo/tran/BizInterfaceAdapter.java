package com.brilalin.bizplay.collabo.tran;

import com.brilalin.sws.comm.tran.BizInterface;

/**
 * A BizInterface whose callbacks do nothing, so a caller overrides only the ones it needs.
 */
public abstract class BizInterfaceAdapter implements BizInterface {

	@Override
	public void msgTrSend(String tranCd) {
	}

	@Override
	public void msgTrRecv(String tranCd, Object obj) {
	}

	/**
	 * An error is swallowed by default. A subclass that must react to a failed transaction has to
	 * override this.
	 */
	@Override
	public void msgTrError(String tranCd) throws Exception {
	}

	@Override
	public void msgTrCancel(String tranCd) {
	}
}
