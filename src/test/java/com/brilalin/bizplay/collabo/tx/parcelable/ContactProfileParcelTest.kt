/*
 * Round-trips a contact profile through a Parcel. It is written, rewound with setDataPosition(0)
 * so reading starts at the beginning, and recreated through CREATOR. The test then checks that a
 * JSON-null FXNO and an absent EML both come back as "".
 */
package com.brilalin.bizplay.collabo.tx.parcelable

import android.os.Parcel
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ContactProfileParcelTest {

    @Test fun theContactProfileKeepsItsFieldsAcrossAParcel() {
        val res = b2bccstm38_RES(JSONArray().put(JSONObject().put("FLNM", "Kim").put("CMNM", "Acme").put("FXNO", JSONObject.NULL)))
        val parcel = Parcel.obtain()
        res.writeToParcel(parcel, 0)
        parcel.setDataPosition(0)
        val copy = b2bccstm38_RES.CREATOR.createFromParcel(parcel)
        parcel.recycle()

        assertEquals("Kim", copy.getFLNM())
        assertEquals("Acme", copy.getCMNM())
        assertEquals("", copy.getFXNO())
        assertEquals("", copy.getEML())
    }
}
