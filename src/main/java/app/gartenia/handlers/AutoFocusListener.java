/*
 * Accepts camera autofocus results and ignores them, whether or not focusing succeeded.
 */
package app.gartenia.handlers;

import android.hardware.Camera;

public final class AutoFocusListener implements Camera.AutoFocusCallback {
    @Override
    public final void onAutoFocus(boolean success, Camera camera) {
    }
}
