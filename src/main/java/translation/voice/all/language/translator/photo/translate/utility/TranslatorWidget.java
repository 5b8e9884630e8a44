/*
 * Fills every home-screen widget instance with four shortcut buttons, each opening one translator
 * screen (text, conversation, photo, note) through an immutable PendingIntent. The same layout and
 * click targets are rebuilt for each widget id and pushed through the AppWidgetManager; an empty
 * id array changes nothing.
 */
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

        for (int appWidgetId : appWidgetIds) {
            String packageName = context != null ? context.getPackageName() : null;
            RemoteViews views = new RemoteViews(packageName, R.layout.translator_widget_layout);
            Intent textIntent = new Intent(context, TextTranslatorActivity.class);
            Intent conversationIntent = new Intent(context, ConversationActivity.class);
            Intent photoIntent = new Intent(context, PhotoTranslationActivity.class);
            Intent noteIntent = new Intent(context, NoteActivity.class);
            // All four share request code 0, but the intents name different activity classes, so
            // the system keeps them as four separate PendingIntents rather than reusing one.
            PendingIntent openText = PendingIntent.getActivity(context, 0, textIntent, PendingIntent.FLAG_IMMUTABLE);
            PendingIntent openConversation = PendingIntent.getActivity(context, 0, conversationIntent, PendingIntent.FLAG_IMMUTABLE);
            PendingIntent openPhoto = PendingIntent.getActivity(context, 0, photoIntent, PendingIntent.FLAG_IMMUTABLE);
            PendingIntent openNote = PendingIntent.getActivity(context, 0, noteIntent, PendingIntent.FLAG_IMMUTABLE);
            views.setOnClickPendingIntent(R.id.widget_text1, openText);
            views.setOnClickPendingIntent(R.id.widget_voice1, openConversation);
            views.setOnClickPendingIntent(R.id.widget_photo1, openPhoto);
            views.setOnClickPendingIntent(R.id.widget_note1, openNote);

            // With a null manager the views are built but never applied, so the widget keeps its
            // previous state.
            if (appWidgetManager != null) {
                appWidgetManager.updateAppWidget(appWidgetId, views);
            }
        }
    }
}
