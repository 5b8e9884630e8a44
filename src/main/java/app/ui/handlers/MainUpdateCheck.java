package app.ui.handlers;

import android.util.Log;

import c8.a_2;
import c8.b_2;
import c8.c_2;

import translation.voice.all.language.translator.photo.translate.views.ui.MainActivity;

/**
 * Starts the in-app update flow when the update info reports availability 2
 * and allows the requested update options; otherwise logs that no update is available.
 */
public final class MainUpdateCheck extends jc.l_2 implements ic.l_2 {

    public final MainActivity activity;

    public MainUpdateCheck(MainActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object g(Object p1) {
        a_2 info = (a_2) p1;

        boolean isUpdateAvailable = info.a == 2;
        boolean isImmediateAllowed =
                isUpdateAvailable && info.a(c_2.c()) != null;

        if (isUpdateAvailable && isImmediateAllowed) {
            b_2 manager = activity.appUpdateManager;
            if (manager == null) {
                jc.j.j("appUpdateManager");
                throw null;
            }
            manager.b(info, activity, activity.requestCode);
        } else {
            Log.d("UPDATE", "No Update available");
        }
        return yb.n_2.a;
    }
}
