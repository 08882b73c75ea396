/*
 * Shows the end-of-training screen, fed by the TrainSelectModel stream of the activity-scoped
 * TrainViewModel. initData renames the sub-activity title, subscribes, and re-posts the value
 * already held. Clicks go back, restart the exercises, or open the wrong-answer review. Which way
 * back goes depends on the disableSelect flag, which HisTrainFragment sets to true and
 * SelectTrainFragment sets to false.
 */
package com.raldezo.dividedroad.aac.ui.fragment.train;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.raldezo.base.aac.model.TitleModel;
import com.raldezo.base.aac.viewmodel.TitleViewModel;
import com.raldezo.base.base.BaseActivity;
import com.raldezo.base.base.BaseApplication;
import com.raldezo.base.base.BaseFragment;
import com.raldezo.base.utils.StatusBarUtil;
import com.raldezo.dividedroad.BR;
import com.raldezo.dividedroad.R;
import com.raldezo.dividedroad.aac.viewmodel.TrainSelectModel;
import com.raldezo.dividedroad.aac.viewmodel.TrainViewModel;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class EndTrainFragment extends BaseFragment implements Observer {

    @Override
    public int onLayout() {
        return R.layout.layout_train_end;
    }

    @Override
    public void onChanged(Object o) {
        // Binds both the model and its response so the layout can read either variable. The cast
        // requires the stream to carry TrainSelectModel.
        TrainSelectModel trainSelectModel = (TrainSelectModel) o;
        if (binding != null) {
            binding.setVariable(BR.dataBean, trainSelectModel);
            binding.setVariable(BR.response, trainSelectModel.getResponse());
            binding.executePendingBindings();
        }
    }

    @Override
    public void initData() {

        binding.setVariable(BR.listener, (View.OnClickListener) this::onViewClicked);
        binding.executePendingBindings();

        TrainViewModel trainViewModel = ViewModelProviders.of(getActivity())
                .get(TrainViewModel.class);
        trainViewModel.getData().observe(this, this);


        // Takes the title model held by TrainViewModel and changes only its text before publishing
        // it to TitleViewModel.
        TitleModel model = trainViewModel.getSubActivityTitle();
        model.setTitle(BaseApplication.getInstance().getString(R.string.train_end));


        ViewModelProviders.of(getActivity())
                .get(TitleViewModel.class).setModel(model);

        // Re-emit the current value so observers rebind
        trainViewModel.getData().postValue((
                (TrainSelectModel) trainViewModel.getData().getValue()));

        StatusBarUtil.fitStatusBar(binding.getRoot().findViewById(R.id.sub_view), getActivity());

    }

    @SensorsDataInstrumented
    public void onViewClicked(View view) {

        // loadResponse runs before the switch, so every click triggers it, whichever view was
        // pressed.
        TrainViewModel trainViewModel = ViewModelProviders.of(getActivity())
                .get(TrainViewModel.class);
        trainViewModel.loadResponse();

        switch (view.getId()) {
            case R.id.btn_back:
                // With selection disabled, as set by the history list, this pops the back stack to
                // the entry named after TrainViewModel. Flag 1 is the inclusive pop, so that entry
                // is removed as well. Otherwise a new selection screen is opened.
                if (trainViewModel.getModel().getDisableSelect()) {
                    getActivity().getSupportFragmentManager().popBackStack(
                            TrainViewModel.class.getSimpleName(), 1);
                } else {
                    Fragment select = new SelectTrainFragment();
                    ((BaseActivity) getActivity()).changeFragment(select, false);
                }
                break;
            case R.id.btn_restart:
                // Restart reloads exercises for the current selection through the view model and
                // does not navigate.
                trainViewModel.findExercisByLibs();
                break;
            case R.id.btn_wrong:
                Fragment select = new TrainQuestionsFragment();
                ((BaseActivity) getActivity()).changeFragment(select, true);
                break;
            default:
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
