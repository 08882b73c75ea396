/*
 * Reloads a training's exercise list on pull-to-refresh and spans two view models: the training id
 * comes from the TrainSelectModel held by TrainViewModel, and the query runs on ListViewModel.
 */
package app.train.listeners;

import com.raldezo.dividedroad.aac.viewmodel.ListViewModel;
import com.raldezo.dividedroad.aac.viewmodel.TrainSelectModel;
import com.raldezo.dividedroad.aac.viewmodel.TrainViewModel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public final class TrainQuestionRefreshListener implements OnRefreshListener {
    public final ListViewModel listViewModel;
    public final TrainViewModel trainViewModel;

    public TrainQuestionRefreshListener(ListViewModel listViewModel, TrainViewModel trainViewModel) {
        this.listViewModel = listViewModel;
        this.trainViewModel = trainViewModel;
    }

    @Override
    public final void onRefresh(RefreshLayout layout) {
        // The cast relies on TrainViewModel's model being a TrainSelectModel, as the select
        // listeners do, and the id is read at refresh time.
        this.listViewModel.findByUserTrainingExercise(((TrainSelectModel) this.trainViewModel.getModel()).getId());
    }
}
