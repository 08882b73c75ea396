/*
 * Picks a grade in a centered dialog, loading the list the same way as the bottom-sheet picker
 * through the activity's HomeViewModel. It has no location controls, and the close button can be
 * hidden. The grade observer follows window attach and detach. A grade tap is saved to preferences
 * and the model, then announced with an EventBus GradeChangeEvent before the dialog closes.
 */
package com.raldezo.dividedroad.wiget;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.raldezo.dividedroad.R;
import com.raldezo.dividedroad.aac.model.response.Grade;
import com.raldezo.dividedroad.aac.model.response.NewSelectAreaResponse;
import com.raldezo.dividedroad.aac.viewmodel.HomeViewModel;
import com.raldezo.dividedroad.adapter.SelectGrandRvAdapter;
import com.raldezo.dividedroad.databinding.DialogSelectGrandHomeBinding;
import com.raldezo.dividedroad.event.GradeChangeEvent;
import com.raldezo.dividedroad.utils.PreferenceUtil;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class SelectGrandHomeDialog extends BaseDialog implements View.OnClickListener {

    public DialogSelectGrandHomeBinding binding;
    public FragmentActivity activity;
    /**
     * Shared by reference with gradeAdapter; replaceGrades mutates it rather than replacing it.
     */
    public ArrayList<NewSelectAreaResponse> gradeList = new ArrayList<>();
    public SelectGrandRvAdapter gradeAdapter;
    /**
     * Ignores null values, so the current rows stay until a non-null list arrives.
     */
    private final Observer<ArrayList<NewSelectAreaResponse>> gradeObserver = new Observer<ArrayList<NewSelectAreaResponse>>() {
        @Override
        public void onChanged(ArrayList<NewSelectAreaResponse> grades) {
            if (grades != null) {
                replaceGrades(grades);
            }
        }
    };

    public SelectGrandHomeDialog(FragmentActivity context) {
        super(context);
        activity = context;
        // The dialog serves as the rows' click listener, so grade taps land in onClick.
        gradeAdapter = new SelectGrandRvAdapter(activity, gradeList,
            this);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context),
            R.layout.dialog_select_grand_home, null, false);
        binding.setModel(getViewModel().getModel());
        setContentView(binding.getRoot());
        setupViews();
    }

    @Override
    public void applyDialogWidth() {
        Window dialogWindow = getWindow();
        WindowManager windowManager = activity.getWindowManager();
        // Centered rather than bottom-anchored, and the width is not changed. Keeping the soft
        // keyboard hidden stops it from popping up when the dialog opens.
        dialogWindow.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        dialogWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        dialogWindow.setAttributes(lp);
    }

    public HomeViewModel getViewModel() {
        return ViewModelProviders.of(activity).get(HomeViewModel.class);
    }

    public void setupViews() {
        LinearLayoutManager manager = new LinearLayoutManager(activity);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.rvGrade.setLayoutManager(manager);
        // Shows the cached list if present, otherwise triggers getGradeApi and relies on the
        // observer for the result.
        if (getViewModel().getGradeDatas().getValue() != null) {
            replaceGrades(getViewModel().getGradeDatas().getValue());
        } else {
            getViewModel().getGradeApi();
        }
        binding.rvGrade.setAdapter(gradeAdapter);
        // Bound to the activity lifecycle, and removed when the dialog window is detached.
        getViewModel().getGradeDatas().observe(activity, gradeObserver);

        // The close icon calls dismiss() directly, unlike a grade pick, which goes through
        // dismissIfShowing().
        binding.ivClose.setOnClickListener(v -> {
            SelectGrandHomeDialog.this.dismiss();
        });
    }

    public final void replaceGrades(ArrayList<NewSelectAreaResponse> grades) {
        gradeList.clear();
        gradeList.addAll(grades);
        gradeAdapter.notifyDataSetChanged();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Registering again on each attach restores updates after an earlier detach removed the
        // observer.
        getViewModel().getGradeDatas().observe(activity, gradeObserver);
    }

    @Override
    public void onDetachedFromWindow() {
        // Removed before super so no grade update reaches a dialog whose window is going away.
        getViewModel().getGradeDatas().removeObserver(gradeObserver);
        super.onDetachedFromWindow();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Only grade rows are handled here; the close icon has its own lambda listener.
            case R.id.tv_grand:
                Grade location = (Grade) view.getTag();
                if (location != null) {
                    PreferenceUtil.putObject("course_grade",
                        location);
                    getViewModel().getModel().setSelectGrade(location);
                    // Posted after the preference and model are updated, so any subscriber that
                    // reacts to the event already finds the new grade there.
                    EventBus.getDefault().post(new GradeChangeEvent());
                    dismissIfShowing();
                }
                break;
            default:
                break;
        }
    }


    // Passing true hides the close button, false shows it.
    public void setCloseButtonVisible(boolean visible) {
        // GONE also frees the button's layout space, unlike INVISIBLE.
        if (visible) {
            binding.ivClose.setVisibility(View.GONE);
        } else {
            binding.ivClose.setVisibility(View.VISIBLE);
        }
    }
}
