// Stand-in for firebase-auth (sign-in SDK; only a plain stand-in here), with the members the project calls:
// the shared instance and signOut. Nobody is ever signed in through it, so signOut has nothing to end.
package com.google.firebase.auth;

public class FirebaseAuth {

    private static final FirebaseAuth INSTANCE = new FirebaseAuth();

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    /**
     * This does nothing here; Firebase signs out the current user.
     */
    public void signOut() {
    }
}
