/*
 * Carries the task-list filter as six string values, each under a fixed key, in the store
 * inherited from Extras. Each constructor passes its Context, Intent or Bundle to the superclass
 * and then creates the inner _Param. Each getter and setter of _Param reads or writes exactly one
 * key through the inherited getString and setString.
 */
package com.brilalin.bizplay.collabo.comm.extras;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.brilalin.sws.comm.extras.Extras;

/**
 * The task list filter chosen on the filter screen.
 */
public class Extra_TaskFilter extends Extras {

	/**
	 * These keys tie each _Param getter to its setter, so a value is read back only under the key
	 * it was written with.
	 */
	public static final String FILTER_STTS = "FILTER_STTS";
	public static final String FILTER_PRIORITY = "FILTER_PRIORITY";
	public static final String FILTER_START = "FILTER_START";
	public static final String FILTER_END = "FILTER_END";
	public static final String FILTER_PROJECT_END = "FILTER_PROJECT_END";
	public static final String FILTER_ORDER_TYPE = "FILTER_ORDER_TYPE";

	/**
	 * Every constructor creates this field, so it is never null after construction. As an inner
	 * class, it works on this instance's store and not on a copy.
	 */
	public _Param Param;

	public Extra_TaskFilter(Context context) {
		super(context);
		Param = new _Param();
	}

	public Extra_TaskFilter(Context context, Intent intent) {
		super(context, intent);
		Param = new _Param();
	}

	public Extra_TaskFilter(Context context, Bundle bundle) {
		super(context, bundle);
		Param = new _Param();
	}

	public class _Param {
		public String getFilterStts() {
			return getString(FILTER_STTS);
		}

		public void setFilterStts(String value) {
			setString(FILTER_STTS, value);
		}

		public String getFilterPriority() {
			return getString(FILTER_PRIORITY);
		}

		public void setFilterPriority(String value) {
			setString(FILTER_PRIORITY, value);
		}

		public String getFilterStart() {
			return getString(FILTER_START);
		}

		public void setFilterStart(String value) {
			setString(FILTER_START, value);
		}

		public String getFilterEnd() {
			return getString(FILTER_END);
		}

		public void setFilterEnd(String value) {
			setString(FILTER_END, value);
		}

		public String getFilterProjectEnd() {
			return getString(FILTER_PROJECT_END);
		}

		public void setFilterProjectEnd(String value) {
			setString(FILTER_PROJECT_END, value);
		}

		public String getFilterOrderType() {
			return getString(FILTER_ORDER_TYPE);
		}

		public void setFilterOrderType(String value) {
			setString(FILTER_ORDER_TYPE, value);
		}
	}
}
