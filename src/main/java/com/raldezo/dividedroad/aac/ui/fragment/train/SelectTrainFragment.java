/*
 * Lets the user choose subject, grade, book, edition and difficulty for a training run and then
 * start it. initData resets TrainViewModel's title and clears its disableSelect flag, subscribes
 * to its TrainSelectModel stream and adds a tagged SelectFragment child. A picker click loads that
 * child's SelectViewModel with items from a Koin-provided DictModel and a click listener for that
 * field. It then opens a PopupWindows at selectAnchor that hosts the child. If the dictionary has
 * no items yet, the click only asks TrainViewModel to fetch them. The submit button starts the
 * exercise search.
 */
package com.raldezo.dividedroad.aac.ui.fragment.train;

import android.view.View;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import app.train.listeners.SelectTrainBookClickListener;
import app.train.listeners.SelectTrainDifficultyClickListener;
import app.train.listeners.SelectTrainEditionClickListener;
import app.train.listeners.SelectTrainGradeClickListener;
import app.train.listeners.SelectTrainSubjectClickListener;

import com.raldezo.base.aac.ui.fragment.SelectFragment;
import com.raldezo.base.aac.viewmodel.SelectModel;
import com.raldezo.base.aac.viewmodel.SelectViewModel;
import com.raldezo.base.base.BaseApplication;
import com.raldezo.base.base.BaseFragment;
import com.raldezo.base.utils.StatusBarUtil;
import com.raldezo.base.wiget.PopupWindows;
import com.raldezo.dividedroad.BR;
import com.raldezo.dividedroad.R;
import com.raldezo.dividedroad.aac.model.DictModel;
import com.raldezo.dividedroad.aac.viewmodel.TrainSelectModel;
import com.raldezo.dividedroad.aac.viewmodel.TrainViewModel;
import com.raldezo.dividedroad.databinding.LayoutTrainSelectBinding;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import org.koin.core.qualifier.StringQualifier;
import org.koin.java.KoinJavaComponent;

public class SelectTrainFragment extends BaseFragment<LayoutTrainSelectBinding>
        implements Observer {

    /**
     * The popup from the latest picker click that reached the end of onViewClicked. It is cleared
     * in onDestroy so the destroyed fragment no longer holds it.
     */
    public PopupWindows popupWindow;

    @Override
    public int onLayout() {
        return R.layout.layout_train_select;
    }

    @Override
    public void onChanged(Object o) {
        // The cast requires TrainViewModel's stream to carry TrainSelectModel. Rebinding is
        // skipped while no binding exists.
        TrainSelectModel trainSelectModel = (TrainSelectModel) o;
        if (binding != null) {
            binding.setVariable(BR.dataBean, trainSelectModel);
            binding.executePendingBindings();
        }
    }

    @Override
    public void initData() {

        binding.setVariable(BR.listener, (View.OnClickListener) this::onViewClicked);
        binding.executePendingBindings();

        TrainViewModel trainViewModel = ViewModelProviders.of(getActivity())
                .get(TrainViewModel.class);
        trainViewModel.setActivityTitle();
        // Clearing disableSelect makes EndTrainFragment's back button open a new
        // SelectTrainFragment instead of popping the stack.
        trainViewModel.getModel().setDisableSelect(false);
        trainViewModel.getData().observe(this, this);

        // Host the selection list as a tagged child fragment
        FragmentManager fragmentManager = getChildFragmentManager();
        // commitAllowingStateLoss lets the add go through even if the host state was already
        // saved. The tag given here is how onViewClicked finds this child later.
        FragmentTransaction record = fragmentManager.beginTransaction();
        record.add(new SelectFragment(),
                SelectFragment.class.getSimpleName());
        record.commitAllowingStateLoss();

        // Re-emit the current value so observers rebind
        trainViewModel.getData().postValue((
                (TrainSelectModel) trainViewModel.getData().getValue()));

        StatusBarUtil.fitStatusBar(binding.getRoot().findViewById(R.id.sub_view), getActivity());

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        popupWindow = null;
    }

    @SensorsDataInstrumented
    public void onViewClicked(View view) {
        // Finds the child added in initData by its tag. The SelectViewModel scoped to that child
        // holds the list the popup shows.
        Fragment fragment = getChildFragmentManager().findFragmentByTag(
                SelectFragment.class.getSimpleName());

        SelectViewModel viewModel = ViewModelProviders.of(fragment)
                .get(SelectViewModel.class);

        TrainViewModel trainViewModel = ViewModelProviders.of(getActivity())
                .get(TrainViewModel.class);

        // Holds the dictionary for the tapped field. Each field uses its own Koin definition,
        // chosen by a string qualifier.
        DictModel temp;

        switch (view.getId()) {
            // Submit reloads exercises for the current selections and returns early, so no popup
            // is built.
            case R.id.btn_submit:

                ViewModelProviders.of(getActivity())
                        .get(TrainViewModel.class).findExercisByLibs();

                // Every path records the click with the analytics helper once, either before its
                // early return or at the end of the method.
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            case R.id.et_subject:

                temp = KoinJavaComponent.get(DictModel.class,
                        new StringQualifier("INTENSIVE:TRAINING:SUBJECT"), null);

                // Null items mean the dictionary is not loaded yet. The code requests it by the
                // same code and returns without a popup, so a popup appears only on a tap after
                // the items are present.
                if (temp.getItems() == null) {
                    trainViewModel.findDictItemByCode("INTENSIVE:TRAINING:SUBJECT");
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }

                // The picker gets the localized title, the subject items and a listener for this
                // field. Its selection is preset from the subject already stored in
                // TrainViewModel's model.
                viewModel.setModel(new SelectModel(
                        BaseApplication.getInstance().getString(R.string.train_subject),
                        temp.getItems(), new SelectTrainSubjectClickListener(
                        this, trainViewModel)));
                ((SelectModel) viewModel.getModel()).setSelect(trainViewModel.getModel().getSubject());

                break;

            case R.id.et_grade:

                temp = KoinJavaComponent.get(DictModel.class,
                        new StringQualifier("INTENSIVE:TRAINING:GRADE"), null);

                if (temp.getItems() == null) {
                    trainViewModel.findDictItemByCode("INTENSIVE:TRAINING:GRADE");
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }

                // Same steps as for subject, using the grade dictionary, grade listener and stored
                // grade.
                viewModel.setModel(new SelectModel(
                        BaseApplication.getInstance().getString(R.string.train_grade),
                        temp.getItems(), new SelectTrainGradeClickListener(
                        this, trainViewModel)));
                ((SelectModel) viewModel.getModel()).setSelect(trainViewModel.getModel().getGrade());
                break;

            case R.id.et_book:

                temp = KoinJavaComponent.get(DictModel.class,
                        new StringQualifier("INTENSIVE:TRAINING:BOOK"), null);

                if (temp.getItems() == null) {
                    trainViewModel.findDictItemByCode("INTENSIVE:TRAINING:BOOK");
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }

                // Same steps for the book dictionary, with the stored book as the preset
                // selection.
                viewModel.setModel(new SelectModel(
                        BaseApplication.getInstance().getString(R.string.train_book),
                        temp.getItems(), new SelectTrainBookClickListener(
                        this, trainViewModel)));
                ((SelectModel) viewModel.getModel()).setSelect(trainViewModel.getModel().getBook());

                break;

            case R.id.et_edition:

                temp = KoinJavaComponent.get(DictModel.class,
                        new StringQualifier("INTENSIVE:TRAINING:TEACHINGEDITION"), null);

                if (temp.getItems() == null) {
                    trainViewModel.findDictItemByCode("INTENSIVE:TRAINING:TEACHINGEDITION");
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }

                // Same steps for the teaching-edition dictionary, with the stored edition preset.
                viewModel.setModel(new SelectModel(
                        BaseApplication.getInstance().getString(R.string.train_edition),
                        temp.getItems(), new SelectTrainEditionClickListener(
                        this, trainViewModel)));
                ((SelectModel) viewModel.getModel()).setSelect(trainViewModel.getModel().getEdition());

                break;
            case R.id.et_difficulty:

                temp = KoinJavaComponent.get(DictModel.class,
                        new StringQualifier("INTENSIVE:TRAINING:DEGREEOFDIFFICULTY"), null);

                if (temp.getItems() == null) {
                    trainViewModel.findDictItemByCode("INTENSIVE:TRAINING:DEGREEOFDIFFICULTY");
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }

                // Same steps for the difficulty dictionary, with the stored difficulty preset.
                viewModel.setModel(new SelectModel(
                        BaseApplication.getInstance().getString(R.string.train_difficulty),
                        temp.getItems(), new SelectTrainDifficultyClickListener(
                        this, trainViewModel)));
                ((SelectModel) viewModel.getModel()).setSelect(trainViewModel.getModel().getDifficulty());

                break;

            default:
                // Unknown ids record the click and return without building a popup.
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
        }
        // Only branches that break reach this line. Each builds a new popup at selectAnchor
        // hosting the child SelectFragment and replaces the reference to any earlier one.
        popupWindow = new PopupWindows(binding.selectAnchor, fragment);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
