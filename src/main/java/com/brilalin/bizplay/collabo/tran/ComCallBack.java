package com.brilalin.bizplay.collabo.tran;

import com.brilalin.sws.comm.tran.BizInterface;

/**
 * A BizInterface that only follows up a received message: msgTrRecv passes it on to goNext,
 * the other callbacks do nothing.
 */
public interface ComCallBack extends BizInterface {

	void goNext(ObjectData od);

	@Override
	default void msgTrSend(String tranCd) {
	}

	/**
	 * Only a received message reaches goNext; a send, an error or a cancel stays silent unless
	 * overridden.
	 */
	@Override
	default void msgTrRecv(String tranCd, Object obj) {
		// The transaction code becomes the ObjectData's message type.
		goNext(new ObjectData(tranCd, obj));
	}

	@Override
	default void msgTrError(String tranCd) throws Exception {
	}

	@Override
	default void msgTrCancel(String tranCd) {
	}
}
