// Stand-in for Firebase's FirebaseApp (the Firebase SDK is not served and its services are not
// reachable here). Only the call the app makes: initializeApp, which has nothing to set up.
package com.google.firebase;

import android.content.Context;

public class FirebaseApp {
    private static final FirebaseApp DEFAULT = new FirebaseApp();

    private FirebaseApp() {
    }

    /**
     * The context is ignored and no configuration is read; Firebase's initializeApp loads the
     * app's Firebase options and returns null when none are found.
     */
    public static FirebaseApp initializeApp(Context context) {
        return DEFAULT;
    }
}
