/*
 * Carries a list of attachment items in the bundle of an Extras wrapper, under the ATTACH_FILE
 * key. The three constructors mirror the base class's and each one creates the inner _Param
 * accessor after super. _Param's getter and setter therefore use the bundle that the base
 * constructor set up, reading and writing it at call time.
 */
package com.brilalin.bizplay.collabo.comm.extras;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.brilalin.bizplay.collabo.adapter.item.AttachFileItem;
import com.brilalin.bizplay.collabo.comm.util.SerializationCompatKt;
import com.brilalin.sws.comm.extras.Extras;

import java.util.ArrayList;

/**
 * The attachments handed to and back from the attachment screens.
 */
public class Extra_AttachFile extends Extras {

	public static final String ATTACH_FILE = "ATTACH_FILE";

	public _Param Param;

	public Extra_AttachFile(Context context) {
		super(context);
		Param = new _Param();
	}

	public Extra_AttachFile(Context context, Intent intent) {
		super(context, intent);
		Param = new _Param();
	}

	public Extra_AttachFile(Context context, Bundle bundle) {
		super(context, bundle);
		Param = new _Param();
	}

	public class _Param {
		/** The list stored under ATTACH_FILE; null when none was put. */
		public ArrayList<AttachFileItem> getAttachFile() {
			return SerializationCompatKt.parcelableArrayList(mBundle, ATTACH_FILE, AttachFileItem.class);
		}

		public void setAttachFile(ArrayList<AttachFileItem> value) {
			// A null list is stored as a null entry, which the getter then returns as null.
			mBundle.putParcelableArrayList(ATTACH_FILE, value);
		}
	}
}
