package com.brilalin.bizplay.collabo.contact.data;

import android.graphics.Bitmap;

/** One e-mail row of the device's contacts: contact id, display name, address and photo (or null). */
public class Contact {
    /**
     * All fields are set once in the constructor. The Bitmap is kept by reference, not copied.
     */
    public final String id;
    public final String name;
    public final String email;
    public final Bitmap thumbnail;

    public Contact(String id, String name, String email, Bitmap thumbnail) {
        this.id = id;
        this.name = name;
        this.email = email;
        this.thumbnail = thumbnail;
    }
}
