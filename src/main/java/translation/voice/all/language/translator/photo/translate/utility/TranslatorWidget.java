package translation.voice.all.language.translator.photo.translate.utility;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViews;

import translation.voice.all.language.translator.photo.translate.R;
import translation.voice.all.language.translator.photo.translate.views.module.conversation.ConversationActivity;
import translation.voice.all.language.translator.photo.translate.views.module.note.NoteActivity;
import translation.voice.all.language.translator.photo.translate.views.module.phototranslator.PhotoTranslationActivity;
import translation.voice.all.language.translator.photo.translate.views.module.texttranslation.TextTranslatorActivity;

public final class TranslatorWidget extends AppWidgetProvider {

    @Override
    public final void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        super.onUpdate(context, appWidgetManager, appWidgetIds);

        // Every widget id gets the same four buttons.
        for (int appWidgetId : appWidgetIds) {
            String packageName = context != null ? context.getPackageName() : null;
            RemoteViews views = new RemoteViews(packageName, R.layout.translator_widget_layout);
            Intent intent = new Intent(context, TextTranslatorActivity.class);
            Intent intent2 = new Intent(context, ConversationActivity.class);
            Intent intent3 = new Intent(context, PhotoTranslationActivity.class);
            Intent intent4 = new Intent(context, NoteActivity.class);
            // All four use request code 0. They stay distinct PendingIntents because each Intent
            // targets a different activity.
            PendingIntent activity = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_IMMUTABLE);
            PendingIntent activity2 = PendingIntent.getActivity(context, 0, intent2, PendingIntent.FLAG_IMMUTABLE);
            PendingIntent activity3 = PendingIntent.getActivity(context, 0, intent3, PendingIntent.FLAG_IMMUTABLE);
            PendingIntent activity4 = PendingIntent.getActivity(context, 0, intent4, PendingIntent.FLAG_IMMUTABLE);
            views.setOnClickPendingIntent(R.id.widget_text1, activity);
            views.setOnClickPendingIntent(R.id.widget_voice1, activity2);
            views.setOnClickPendingIntent(R.id.widget_photo1, activity3);
            views.setOnClickPendingIntent(R.id.widget_note1, activity4);

            // With no manager, the views are built but never pushed.
            if (appWidgetManager != null) {
                appWidgetManager.updateAppWidget(appWidgetId, views);
            }
        }
    }
}
