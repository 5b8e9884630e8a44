/*
 * Receives each history list emitted by the view model's LiveData through LiveDataObserverWrapper.
 * A null emission is ignored. Otherwise the delete button is hidden, the list becomes both the
 * activity's `histories` and the adapter's data, and either the empty-state text or the list is
 * shown.
 */
package translation.voice.all.language.translator.photo.translate.views.ui;

import android.view.View;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class HistoryListUpdater extends Lambda implements Function1 {
    public final HistoryActivity historyActivity;

    public HistoryListUpdater(HistoryActivity activity) {
        super(1);
        historyActivity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        List list = (List) obj;
        if (list != null) {
            HistoryActivity.HistoryViews.getDeleteButton().setVisibility(View.GONE);

            // Stored so that clearSelection works on the latest emission.
            historyActivity.histories = list;
            HistoryActivity.HistoryViews.getAdapter().updateHistory(list);

            // Show the empty-state text instead of the list when there is no history
            if (list.isEmpty()) {
                historyActivity.getBinding().txtNoHistory.setVisibility(View.VISIBLE);
                historyActivity.getBinding().historyRvAvailable.setVisibility(View.GONE);
            } else {
                historyActivity.getBinding().txtNoHistory.setVisibility(View.GONE);
                historyActivity.getBinding().historyRvAvailable.setVisibility(View.VISIBLE);
            }
        }
        return Unit.INSTANCE;
    }
}
