package app.gartenia.handlers;

import android.os.Bundle;
import android.util.Log;

import java.io.IOException;

/**
 * In both modes, onSuccess passes its argument to the payload callback.
 */
public final class TokenFetcher implements com.google.android.gms.tasks.OnSuccessListener {
    public final int mode;
    public final Object payload;

    @Override
    public final void onSuccess(Object result) {
        switch (mode) {
            case 0:
                kotlin.jvm.functions.Function1 callback = (kotlin.jvm.functions.Function1) payload;
                callback.invoke(result);
                return;
            default:
                kotlin.jvm.functions.Function1 function = (kotlin.jvm.functions.Function1) payload;
                function.invoke(result);
                return;
        }
    }

    /* The Firebase Messaging token step that the shrinker merged into this class (no job uses it;
       kept as text, out of the build):
    // Reads the registration id from the response bundle of the task.
    @Override
    public final Object c(u6.i_2 task) throws IOException {
        ((p9.r_2) this.payload).getClass();
        Bundle bundle = (Bundle) task.k();
        if (bundle == null) {
            throw new IOException("SERVICE_NOT_AVAILABLE");
        }
        // Lookup order is registration_id, then unregistered. Either non-null value is returned as
        // is.
        String str = bundle.getString("registration_id");
        if (str == null) {
            str = bundle.getString("unregistered");
            if (str == null) {
                String value = bundle.getString("error");
                // An error of "RST" becomes INSTANCE_ID_RESET. Any other error text becomes the
                // exception message.
                if ("RST".equals(value)) {
                    throw new IOException("INSTANCE_ID_RESET");
                }
                if (value != null) {
                    throw new IOException(value);
                }
                // A bundle with none of the three keys is logged with a stack trace and reported
                // as SERVICE_NOT_AVAILABLE, the same as a null bundle.
                Log.w("FirebaseMessaging", "Unexpected response: " + bundle, new Throwable());
                throw new IOException("SERVICE_NOT_AVAILABLE");
            }
        }
        return str;
    }
    */

    public TokenFetcher(int mode, Object payload) {
        this.mode = mode;
        this.payload = payload;
    }
}
