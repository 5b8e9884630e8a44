// Stand-in for com.google.firebase.FirebaseApp (Firebase, not served here): initialising only creates the one default app; nothing is contacted.
package com.google.firebase;

import android.content.Context;

public class FirebaseApp {
    private static FirebaseApp instance;

    private FirebaseApp() {
    }

    /**
     * This stub never returns null, whereas Firebase's returns null when the app's resources hold
     * no Firebase options.
     */
    public static synchronized FirebaseApp initializeApp(Context context) {
        if (instance == null) {
            instance = new FirebaseApp();
        }
        return instance;
    }
}
