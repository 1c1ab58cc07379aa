// Stand-in for Firebase Cloud Messaging's FirebaseMessaging (push service not reachable here): the
// registration-token Task completes successfully with a fixed stand-in token.
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FirebaseMessaging {
    /** The token every device gets from this stand-in. */
    private static final String STAND_IN_TOKEN = "stand-in-push-token";

    private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();

    private FirebaseMessaging() {
    }

    public static FirebaseMessaging getInstance() {
        return INSTANCE;
    }

    /**
     * Every call on every device gets the same token; Firebase Cloud Messaging issues a token for
     * each app instance.
     */
    public Task<String> getToken() {
        return Tasks.forResult(STAND_IN_TOKEN);
    }
}
