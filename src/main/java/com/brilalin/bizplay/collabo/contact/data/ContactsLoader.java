/*
 * Reads email rows from the Android contacts provider and turns each into a Contact holding the
 * contact id, display name, address and an optional photo bitmap. fetchAll optionally filters by a
 * substring of the name or address, orders rows by the first character of the name, and calls
 * openPhoto once per row to get the photo bytes. Every query runs on the calling thread through
 * the stored Context.
 */
package com.brilalin.bizplay.collabo.contact.data;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.ContactsContract;
import android.text.TextUtils;

import androidx.loader.content.CursorLoader;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class ContactsLoader {

    public final Context context;

    public ContactsLoader(Context context) {
        this.context = context;
    }

    /**
     * Blocks the calling thread: loadInBackground runs the query directly instead of through a
     * LoaderManager. Returns an empty list, never null, when the cursor is null or has no rows.
     */
    public List<Contact> fetchAll(String filter) {
        // Despite its name, the projection lists Email columns; the loop reads DATA, TYPE,
        // CONTACT_ID and DISPLAY_NAME from it.
        String[] PROJECTION_PHONE = {
                ContactsContract.CommonDataKinds.Email.DATA,
                ContactsContract.CommonDataKinds.Email.TYPE,
                ContactsContract.CommonDataKinds.Email.CONTACT_ID,
                ContactsContract.CommonDataKinds.Email.DISPLAY_NAME,
        };

        // A null or empty filter leaves the selection null, so every email row is returned;
        // otherwise both the name and the address are matched.
        String selectClause = TextUtils.isEmpty(filter) ? null : "( " + ContactsContract.CommonDataKinds.Email.DISPLAY_NAME + " LIKE ? OR " + ContactsContract.CommonDataKinds.Email.DATA + " LIKE ? )";
        // Wraps the filter in % for a substring LIKE match, one argument per placeholder; e.g.
        // "kim" becomes "%kim%" twice. A % or _ typed in the filter also acts as a wildcard.
        String[] selectArgs = TextUtils.isEmpty(filter) ? null : new String[]{"%" + filter + "%", "%" + filter + "%"};


        // Sort groups names by first character: 1 for the Hangul range, 2 for A to Z, 3 for a to
        // z, 4 for the rest; e.g. "Alice" sorts before "bob", and "123" lands last. Within a group
        // names use localized collation.
        CursorLoader cursorLoader = new CursorLoader(context,
                ContactsContract.CommonDataKinds.Email.CONTENT_URI,
                PROJECTION_PHONE,
                selectClause,
                selectArgs,
                "case when substr(" + ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME + ", 1, 1) BETWEEN 'ㄱ' AND '힣' " +
                        " then 1 " +
                        " when substr(" + ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME + ", 1, 1) BETWEEN 'A' AND 'Z'" +
                        " then 2 " +
                        " when substr(" + ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME + ", 1, 1) BETWEEN 'a' AND 'z'" +
                        " then 3 " +
                        " else 4" +
                        " end, " +
                        ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME + " COLLATE LOCALIZED ASC ");


        Cursor c = cursorLoader.loadInBackground();
        ArrayList<Contact> phoneList = new ArrayList<Contact>();


        // If the cursor returned is valid, get the email addresses
        if (c != null && c.moveToFirst()) {


            // Get the column index of the email address
            int PhoneIdx = c.getColumnIndex(ContactsContract.CommonDataKinds.Email.DATA);

            // Get the column index of the email type
            int PhoneTypeIdx = c.getColumnIndex(ContactsContract.CommonDataKinds.Email.TYPE);

            // One Contact per email row, so a person with two addresses shows up twice with the
            // same id.
            while (c.isAfterLast() == false) {


                // Get the Contact ID
                String contactID = c.getString(c
                        .getColumnIndex(ContactsContract.CommonDataKinds.Email.CONTACT_ID));

                // Get the contact Name
                String contactName = c
                        .getString(c
                                .getColumnIndex(ContactsContract.CommonDataKinds.Email.DISPLAY_NAME));

                // Get the email address
                String contactPhoneNum = c.getString(PhoneIdx);

                // Get the thumbnail image
                InputStream inputStream = openPhoto(Integer.parseInt(contactID));
                // Stays null when openPhoto finds no photo, so Contact may carry a null thumbnail.
                Bitmap thumbnail = null;
                if (inputStream != null) {
                    thumbnail = BitmapFactory.decodeStream(inputStream);
                }

                // Read the email type
                int pType = c.getInt(PhoneTypeIdx);

                ContactsContract.CommonDataKinds.Email
                        .getTypeLabel(context.getResources(), pType, "Custom");


                // The third argument is the email address read from Email.DATA.
                Contact contact = new Contact(contactID, contactName, contactPhoneNum, thumbnail);
                phoneList.add(contact);

                // Move to the next contact (row)
                c.moveToNext();

            }
            // Cursor is closed after the loop and on the empty branch below, so each non-null
            // cursor is closed once the rows are read.
            c.close();
        } else if (c != null) {
            c.close();
        }
        return phoneList;
    }


    /**
     * Queries the Photo sub-directory of the given contact for its PHOTO blob. Returns null when
     * the query gives no cursor, no row or a null blob; otherwise the bytes are copied into the
     * stream, so it stays readable after the cursor is closed in finally.
     */
    public InputStream openPhoto(long contactId) {
        Uri contactUri = ContentUris.withAppendedId(ContactsContract.Contacts.CONTENT_URI, contactId);
        Uri photoUri = Uri.withAppendedPath(contactUri, ContactsContract.Contacts.Photo.CONTENT_DIRECTORY);
        Cursor cursor = context.getContentResolver().query(photoUri,
                new String[]{ContactsContract.Contacts.Photo.PHOTO}, null, null, null);
        if (cursor != null) {
            try {
                if (cursor.moveToFirst()) {
                    byte[] data = cursor.getBlob(0);
                    if (data != null) {
                        return new ByteArrayInputStream(data);
                    }
                }
            } finally {
                cursor.close();
            }
        }
        return null;
    }

}
