/*
 * Shows a bottom-anchored grade picker as wide as the screen, fed by the activity-scoped
 * HomeViewModel, and records the grade the user picks. The constructor builds the adapter over
 * gradeList and inflates the layout. setupViews then fills the list from cached LiveData, or
 * starts a fetch whose result reaches gradeObserver. Header icons and adapter rows all report to
 * onClick. A tapped grade is saved to preferences and to the shared model. The location controls
 * swap this dialog for a SelectLocationDialog.
 */
package com.raldezo.dividedroad.wiget;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.hpplay.common.utils.ScreenUtil;
import com.raldezo.dividedroad.R;
import com.raldezo.dividedroad.aac.model.response.Grade;
import com.raldezo.dividedroad.aac.model.response.NewSelectAreaResponse;
import com.raldezo.dividedroad.aac.viewmodel.HomeViewModel;
import com.raldezo.dividedroad.adapter.SelectGrandRvAdapter;
import com.raldezo.dividedroad.databinding.DialogSelectGrandBinding;
import com.raldezo.dividedroad.utils.PreferenceUtil;

import java.util.ArrayList;

public class SelectGrandDialog extends BaseDialog implements View.OnClickListener {

    public DialogSelectGrandBinding binding;
    public FragmentActivity activity;
    /**
     * The adapter keeps this same list instance, so replaceGrades edits it in place; assigning a
     * new list here would leave the adapter drawing stale rows.
     */
    public ArrayList<NewSelectAreaResponse> gradeList = new ArrayList<>();
    public SelectGrandRvAdapter gradeAdapter;
    public SelectLocationDialog selectLocationDialog;
    /**
     * Null emissions are skipped, so a load that yields null keeps whatever rows were already
     * shown.
     */
    private final Observer<ArrayList<NewSelectAreaResponse>> gradeObserver = new Observer<ArrayList<NewSelectAreaResponse>>() {
        @Override
        public void onChanged(ArrayList<NewSelectAreaResponse> grades) {
            if (grades != null) {
                replaceGrades(grades);
            }
        }
    };

    public SelectGrandDialog(FragmentActivity context) {
        super(context);
        activity = context;
        // This dialog is handed to the adapter as its click listener; onClick expects row views
        // with id tv_grand tagged with a Grade.
        gradeAdapter = new SelectGrandRvAdapter(activity, gradeList,
            this);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context),
            R.layout.dialog_select_grand, null, false);
        binding.setModel(getViewModel().getModel());
        setContentView(binding.getRoot());
        // Must run after gradeAdapter is created, because setupViews may call replaceGrades, which
        // notifies the adapter.
        setupViews();
    }

    @Override
    public void applyDialogWidth() {
        Window dialogWindow = getWindow();
        WindowManager windowManager = activity.getWindowManager();
        // Bottom gravity plus full screen width gives a sheet along the bottom edge; the height is
        // left as the window already has it.
        dialogWindow.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = (ScreenUtil.getScreenWidth(activity)); //调整宽度
        dialogWindow.setAttributes(lp);
    }

    public HomeViewModel getViewModel() {
        // ViewModelProviders.of(activity) returns the same HomeViewModel for every call with this
        // activity, so gradeDatas and the model are shared with the activity and other dialogs.
        return ViewModelProviders.of(activity).get(HomeViewModel.class);
    }

    public void setupViews() {
        LinearLayoutManager manager = new LinearLayoutManager(activity);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.rvGrade.setLayoutManager(manager);
        // A cached grade list is shown at once; otherwise getGradeApi is asked to load it, and the
        // observer registered below applies the result when it arrives.
        if (getViewModel().getGradeDatas().getValue() != null) {
            replaceGrades(getViewModel().getGradeDatas().getValue());
        } else {
            getViewModel().getGradeApi();
        }
        binding.rvGrade.setAdapter(gradeAdapter);
        binding.ivClose.setOnClickListener(this);
        binding.ivLocation.setOnClickListener(this);
        binding.tvLocation.setOnClickListener(this);
        // The observer is tied to the activity lifecycle; it is removed when the dialog stops and
        // added again when it starts.
        getViewModel().getGradeDatas().observe(activity, gradeObserver);
        // The label is grey only when the selected city name equals this exact literal; any other
        // name gets the accent color.
        if (getViewModel().getModel().getSelectLocation().getCityName().equals("全部地区")) {
            binding.tvLocation.setTextColor(ContextCompat.getColor(getContext(), R.color.color_545F67));
        } else {
            binding.tvLocation.setTextColor(ContextCompat.getColor(getContext(), R.color.color_0CCFC9));
        }
    }


    @Override
    public void onStart() {
        super.onStart();
        getViewModel().getGradeDatas().observe(activity, gradeObserver);
    }

    @Override
    public void onStop() {
        super.onStop();
        getViewModel().getGradeDatas().removeObserver(gradeObserver);
    }

    /**
     * Clearing and refilling in one step, then notifying, keeps the adapter's list and the
     * displayed rows in step.
     */
    public final void replaceGrades(ArrayList<NewSelectAreaResponse> grades) {
        gradeList.clear();
        gradeList.addAll(grades);
        gradeAdapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                dismissIfShowing();
                break;
            case R.id.tv_location:
            case R.id.iv_location:
                // A location dialog still on screen is closed before the field is overwritten, so
                // at most one stays referenced.
                if (selectLocationDialog != null && selectLocationDialog.isShowing()) {
                    selectLocationDialog.dismissIfShowing();
                }

                selectLocationDialog = new SelectLocationDialog(activity);
                selectLocationDialog.show();
                // Dismissed after the location dialog is shown, so the user moves straight from
                // grade choice to location choice.
                dismissIfShowing();
                break;
            case R.id.tv_grand:
                Grade location = (Grade) view.getTag();
                // A row without a Grade tag does nothing, and the dialog stays open.
                if (location != null) {
                    // Saving under this key and setting it on the shared model lets the choice
                    // outlive the dialog and reach anything bound to the model.
                    PreferenceUtil.putObject("course_grade",
                        location);
                    getViewModel().getModel().setSelectGrade(location);
                    dismissIfShowing();
                }
                break;
            default:
                break;
        }
    }
}
