package com.brilalin.sws.comm.tran;

/**
 * Callbacks of a gateway transaction (see ComTran): sent, received, failed, cancelled.
 */
public interface BizInterface {

	void msgTrSend(String tranCd);

	void msgTrRecv(String tranCd, Object obj);

	/**
	 * Only the error callback may throw, so callers must handle its Exception.
	 */
	void msgTrError(String tranCd) throws Exception;

	void msgTrCancel(String tranCd);
}
