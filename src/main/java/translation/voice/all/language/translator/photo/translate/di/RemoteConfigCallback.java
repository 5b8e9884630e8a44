/*
 * Turns a remote-config result into a RemoteDataModel by round-tripping it through Gson: a
 * non-null input is written to JSON and read back, so fields are matched by name, and the model is
 * stored in the shared Controller.remoteData; a null input only logs an error and leaves
 * Controller.remoteData unchanged.
 */
package translation.voice.all.language.translator.photo.translate.di;

import android.util.Log;

import com.google.gson.Gson;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import translation.voice.all.language.translator.photo.translate.firebase.RemoteDataModel;

import kotlin.Unit;

public final class RemoteConfigCallback extends Lambda implements Function1 {

    public static final RemoteConfigCallback INSTANCE = new RemoteConfigCallback();

    public RemoteConfigCallback() {
        super(1);
    }

    @Override
    public final Object invoke(Object object) {
        if(object != null){
            String remoteData = new Gson().toJson(object);
            RemoteDataModel model = new Gson().fromJson(remoteData, RemoteDataModel.class);
            Controller.remoteData = model;
        }else Log.e("ContentValues", "RemoteFail");
        return Unit.INSTANCE;
    }
}
