/*
 * Profile form shown during login. It observes the activity-scoped LoginViewModel, rebinding the
 * layout with each LoginModel, and binds onViewClicked as the layout's click listener. initData
 * must run first: it loads the user and the grade dictionary, and it attaches one SelectFragment
 * under its class name. The grade and sex branches later look that fragment up, fill its
 * SelectViewModel and hand it to a PopupWindows over the content layout. The birthday picker is
 * built on the first tap and cached in timePickerView. It is dismissed by BirthdaySelectListener
 * after a selection, or in onDestroy.
 */
package com.raldezo.dividedroad.aac.ui.fragment.login;

import android.app.Dialog;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.raldezo.dividedroad.BR;
import login.handlers.EmptyParamsProvider;
import login.handlers.GradeSelectClickListener;
import login.handlers.LoginParamsProvider;
import login.handlers.SexSelectClickListener;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.raldezo.base.aac.ui.fragment.SelectFragment;
import com.raldezo.base.aac.viewmodel.SelectModel;
import com.raldezo.base.aac.viewmodel.SelectViewModel;
import com.raldezo.base.base.BaseActivity;
import com.raldezo.base.base.BaseApplication;
import com.raldezo.base.base.BaseFragment;
import com.raldezo.base.base.StringModel;
import com.raldezo.base.wiget.PopupWindows;
import com.raldezo.dividedroad.R;
import com.raldezo.dividedroad.aac.model.DictModel;
import com.raldezo.dividedroad.aac.model.request.UserRequest;
import com.raldezo.dividedroad.aac.model.response.ItemResponse;
import com.raldezo.dividedroad.aac.viewmodel.LoginModel;
import com.raldezo.dividedroad.aac.viewmodel.LoginViewModel;
import com.raldezo.dividedroad.databinding.LayoutUserInfoBinding;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.Calendar;
import java.util.Date;

import org.koin.core.qualifier.StringQualifier;
import org.koin.java.KoinJavaComponent;

public class UserInfoFragment extends BaseFragment<LayoutUserInfoBinding> implements Observer {

    public static final int DEFAULT_INDEX = 0;

    /**
     * Holds only the most recently created grade or sex popup: each tap replaces it, and onDestroy
     * drops it.
     */
    public PopupWindows popupWindows;

    @Override
    public int onLayout() {
        return R.layout.layout_user_info;
    }

    @Override
    public void onChanged(Object o) {
        // Updates come from LoginViewModel's data, so they are cast to LoginModel. Rebinding is
        // skipped while no binding exists.
        LoginModel model = (LoginModel) o;
        if (binding != null) {
            binding.setVariable(BR.dataBean, model);
            // Forces the new values onto the views now instead of on the next frame.
            binding.executePendingBindings();
        }
    }

    @Override
    public void initData() {
        // Scoped to the activity, so this is the same instance that onViewClicked fetches on every
        // tap.
        LoginViewModel viewModel = ViewModelProviders.of(getActivity()).get(LoginViewModel.class);
        binding.setVariable(BR.listener, (View.OnClickListener) this::onViewClicked);
        viewModel.getData().observe(this, this);
        viewModel.toUser();

        // Requests the grade dictionary ahead of time so the grade popup can open on the first
        // tap. The et_grade branch asks again if the items are still missing.
        viewModel.findDictItemByCode("INTENSIVE:TRAINING:GRADE");

        // 以类名为标签挂上选择弹窗使用的 SelectFragment
        FragmentManager manager = getChildFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        // The tag must match the findFragmentByTag lookups in the grade and sex branches, which
        // rely on this fragment being present. commitAllowingStateLoss lets the commit go through
        // even after state has been saved.
        transaction.add(new SelectFragment(), SelectFragment.class.getSimpleName());
        transaction.commitAllowingStateLoss();

    }

    @Override
    public void onDestroy() {
        // Deletes the Koin scope named after this class's simple name before the fragment is torn
        // down.
        KoinJavaComponent.getKoin().deleteScope(getClass().getSimpleName());
        super.onDestroy();
        popupWindows = null;
        // Dismissing here keeps the picker dialog from outliving the fragment. Nulling the field
        // makes a later tap build a new picker.
        if (timePickerView != null) {
            timePickerView.dismiss();
            timePickerView = null;
        }
    }

    /**
     * Shared with BirthdaySelectListener, which dismisses it after a date is picked.
     */
    public TimePickerView timePickerView = null;

    @SensorsDataInstrumented
    public void onViewClicked(View view) {
        LoginViewModel viewModel = ViewModelProviders.of(getActivity()).get(LoginViewModel.class);
        switch (view.getId()) {
            case R.id.iv_back:
                ((BaseActivity) getActivity()).onBackPressed();
                break;
            case R.id.tv_skip:
                // Skip sends a UserRequest resolved from Koin with EmptyParamsProvider. Submit
                // instead resolves it with LoginParamsProvider over the view model.
                viewModel.updateUserInfoById(KoinJavaComponent.get(UserRequest.class, null, EmptyParamsProvider.instance));
                break;
            case R.id.et_birth:
                // Built only once, so the listener keeps the view from the first tap for every
                // later selection.
                if (timePickerView == null) {
                    Calendar today = Calendar.getInstance();
                    Calendar lastYear = Calendar.getInstance();
                    Calendar nextYear = Calendar.getInstance();
                    // The allowed range runs from 1 January 1900 up to the current moment, despite
                    // the variable name nextYear. The wheels start at today.
                    lastYear.set(1900, Calendar.JANUARY, 1);
                    nextYear.setTime(new Date(System.currentTimeMillis()));
                    TimePickerBuilder builder = new TimePickerBuilder(getContext(), new BirthdaySelectListener(this, view));
                    // Only the year, month and day wheels are shown. The hour, minute and second
                    // labels set below stay hidden.
                    builder.setType(new boolean[]{true, true, true, false, false, false});
                    builder.setCancelText("取消");
                    builder.setSubmitText("确认");
                    builder.setContentTextSize(18);
                    builder.setTitleSize(20);
                    builder.setTitleText("选择生日");
                    // Tapping outside does not close the picker, so it closes through cancel, a
                    // selection or onDestroy.
                    builder.setOutSideCancelable(false);
                    // The wheels wrap around, for example from December back to January.
                    builder.isCyclic(true);
                    builder.setTitleColor(Color.BLACK);
                    builder.setBgColor(Color.WHITE);
                    builder.setSubmitColor(ContextCompat.getColor(getContext(), R.color.cl_3));
                    builder.setCancelColor(ContextCompat.getColor(getContext(), R.color.cl_3));
                    builder.setTitleBgColor(ContextCompat.getColor(getContext(), R.color.white));
                    builder.setDate(today);
                    builder.setRangDate(lastYear, nextYear);
                    builder.setLabel("年", "月", "日", "时", "分", "秒");
                    builder.isCenterLabel(false);
                    // Dialog mode is what gives getDialog a value, which the bottom positioning
                    // below depends on.
                    builder.isDialog(true);
                    timePickerView = builder.build();
                    Dialog dialog = timePickerView.getDialog();
                    if (dialog != null) {
                        // 以对话框形式贴底显示
                        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT,
                                Gravity.BOTTOM);
                        params.leftMargin = 0;
                        params.rightMargin = 0;
                        // Stretches the picker content to full width and pins it to the bottom of
                        // the dialog.
                        timePickerView.getDialogContainerLayout().setLayoutParams(params);
                        Window window = dialog.getWindow();
                        if (window != null) {
                            window.setWindowAnimations(R.style.picker_view_slide_anim);
                            window.setGravity(Gravity.BOTTOM);
                        }
                    }
                }
                timePickerView.show();
                break;
            case R.id.et_grade:
                // Returns the SelectFragment attached in initData. The grade and sex popups share
                // this one fragment and its view model.
                Fragment select = getChildFragmentManager()
                        .findFragmentByTag(SelectFragment.class.getSimpleName());
                SelectViewModel selectViewModel = ViewModelProviders.of(select)
                        .get(SelectViewModel.class);
                // The dictionary is resolved from Koin by the same code that initData requested.
                DictModel dictData = KoinJavaComponent.get(DictModel.class,
                        new StringQualifier("INTENSIVE:TRAINING:GRADE"), null);
                // While the items are still null, the dictionary is requested again and no popup
                // opens, so the user has to tap again. Tracking is recorded here because the early
                // return skips the call at the end.
                if (dictData.getItems() == null) {
                    viewModel.findDictItemByCode("INTENSIVE:TRAINING:GRADE");
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                // When the user has a gradeId and nothing is selected yet, the first dictionary
                // item whose id equals it becomes the selection.
                if (viewModel.getModel().getGradeId() != null && selectViewModel.getModel().getSelect() == null)
                    for (ItemResponse item : dictData.getItems()) {
                        if (viewModel.getModel().getGradeId().equals(item.getId())) {
                            selectViewModel.getModel().setSelect(item);
                            break;
                        }
                    }
                // Each tap builds a fresh SelectModel from the grade title, the dictionary items
                // and a GradeSelectClickListener. Its selection is then set from the login model's
                // grade.
                selectViewModel.setModel(new SelectModel(BaseApplication.getInstance()
                        .getString(R.string.str_grade), dictData.getItems(),
                        new GradeSelectClickListener(this, viewModel)));
                selectViewModel.getModel().setSelect(viewModel.getModel().getGrade());
                // A new PopupWindows is created over contentLayout with the shared fragment. The
                // field keeps only this latest one.
                popupWindows = new PopupWindows(binding.contentLayout, select);
                break;
            case R.id.et_sex:
                Fragment sexFragment = getChildFragmentManager()
                        .findFragmentByTag(SelectFragment.class.getSimpleName());
                SelectViewModel sexModel = ViewModelProviders.of(sexFragment)
                        .get(SelectViewModel.class);
                // Sex options come from the sex_string_array resource. The current choice is
                // rebuilt as a StringModel from the login model's gender and sex.
                sexModel.setModel(new SelectModel(BaseApplication.getInstance().getString(R.string.str_sex),
                        getResources().getStringArray(R.array.sex_string_array),
                        new SexSelectClickListener(this, viewModel)));
                sexModel.getModel().setSelect(new StringModel(viewModel.getModel().getGender(),
                        viewModel.getModel().getSex()));
                popupWindows = new PopupWindows(binding.contentLayout, sexFragment);
                break;
            case R.id.btn_submit:
                // Submits the form using parameters gathered from the login view model by
                // LoginParamsProvider.
                viewModel.updateUserInfoById(KoinJavaComponent.get(UserRequest.class, null, new LoginParamsProvider(viewModel)));
                break;
        }
        // Records the click for every branch that does not return early.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
