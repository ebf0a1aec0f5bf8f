/*
 * Describes one data change for the local broadcasts. It holds string keys for the transaction
 * code and the project, post and reply numbers, a boolean reload flag, and up to three Parcelable
 * items. String and boolean values use the base class's typed accessors. The three items are
 * stored with Bundle.putParcelable and read back through the SerializationCompat parcelable helper
 * with the expected class, so the reader must ask for the same class the sender put.
 */
package com.brilalin.bizplay.collabo.comm.extras;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.brilalin.bizplay.collabo.adapter.item.CollaboDetailViewItem;
import com.brilalin.bizplay.collabo.adapter.item.PostViewItem;
import com.brilalin.bizplay.collabo.adapter.item.PostViewReplyItem;
import com.brilalin.bizplay.collabo.comm.util.SerializationCompatKt;
import com.brilalin.sws.comm.extras.Extras;

/**
 * What changed, carried by the local data-changed broadcasts: the transaction code, the project,
 * post and reply numbers, and the changed item when the sender has it.
 */
public class Extra_DataChangedReceiver extends Extras {

	public static final String TRAN_CD = "TRAN_CD";
	public static final String COLABO_SRNO = "COLABO_SRNO";
	public static final String POST_SRNO = "POST_SRNO";
	/**
	 * COMMIT_SRNO holds the reply number, which getCommitSrno and setCommitSrno read and write.
	 */
	public static final String COMMIT_SRNO = "COMMIT_SRNO";
	/**
	 * The only boolean key; the other plain keys hold strings.
	 */
	public static final String RELOAD_LIST = "RELOAD_LIST";
	/**
	 * These three keys hold Parcelable objects rather than strings, so they bypass getString and
	 * setString and work on mBundle directly.
	 */
	public static final String POST_VIEW_ITEM = "POST_VIEW_ITEM";
	public static final String POST_VIEW_REPLY_ITEM = "POST_VIEW_REPLY_ITEM";
	public static final String COLLABO_DETAIL_VIEW_ITEM = "COLLABO_DETAIL_VIEW_ITEM";

	public _Param Param;

	public Extra_DataChangedReceiver(Context context) {
		super(context);
		Param = new _Param();
	}

	public Extra_DataChangedReceiver(Context context, Intent intent) {
		super(context, intent);
		Param = new _Param();
	}

	public Extra_DataChangedReceiver(Context context, Bundle bundle) {
		super(context, bundle);
		Param = new _Param();
	}

	public class _Param {
		public String getTranCd() {
			return getString(TRAN_CD);
		}

		public void setTranCd(String value) {
			setString(TRAN_CD, value);
		}

		/**
		 * The method name differs from the key name; the value is stored under COLABO_SRNO.
		 */
		public String getCollaboSrNo() {
			return getString(COLABO_SRNO);
		}

		public void setCollaboSrNo(String value) {
			setString(COLABO_SRNO, value);
		}

		public String getPostSrno() {
			return getString(POST_SRNO);
		}

		public void setPostSrno(String value) {
			setString(POST_SRNO, value);
		}

		/** The reply number. */
		public String getCommitSrno() {
			return getString(COMMIT_SRNO);
		}

		public void setCommitSrno(String value) {
			setString(COMMIT_SRNO, value);
		}

		/** Whether receivers reload their whole list; false when unset. */
		public boolean getReloadList() {
			return getBoolean(RELOAD_LIST);
		}

		public void setReloadList(boolean value) {
			setBoolean(RELOAD_LIST, value);
		}

		public PostViewItem getPostViewItem() {
			return SerializationCompatKt.parcelable(mBundle, POST_VIEW_ITEM, PostViewItem.class);
		}

		public void setPostViewItem(PostViewItem value) {
			// Passing null stores null under the key, which reads back as no item.
			mBundle.putParcelable(POST_VIEW_ITEM, value);
		}

		public PostViewReplyItem getPostViewReplyItem() {
			return SerializationCompatKt.parcelable(mBundle, POST_VIEW_REPLY_ITEM, PostViewReplyItem.class);
		}

		public void setPostViewReplyItem(PostViewReplyItem value) {
			mBundle.putParcelable(POST_VIEW_REPLY_ITEM, value);
		}

		public CollaboDetailViewItem getCollaboDetailViewItem() {
			return SerializationCompatKt.parcelable(mBundle, COLLABO_DETAIL_VIEW_ITEM, CollaboDetailViewItem.class);
		}

		public void setCollaboDetailViewItem(CollaboDetailViewItem value) {
			mBundle.putParcelable(COLLABO_DETAIL_VIEW_ITEM, value);
		}
	}
}
