package com.brilalin.sws.comm.tran;

/**
 * A BizInterface that also receives the gateway's error code with a failed transaction.
 */
public interface KBizInterface extends BizInterface {

	/**
	 * Carries the gateway's error code along with tranCd of the failed transaction.
	 */
	void msgTrErrorWithCode(String tranCd, String errorCd);
}
