/*
 * Chooses which fragment to show under a toolbar, depending on whether the intent carries both a
 * "son" ListModel and a "course" CourseResponse. initData styles the toolbar and reads both
 * extras. It then sets a model on the ListViewModel owned by this activity and swaps in the
 * fragment. With both extras present, the SVIP flag from the login model picks one of two
 * assignment fragments, each given the course in its arguments. Otherwise a new ListModel(true)
 * backs the summary fragment.
 */
package com.raldezo.dividedroad.aac.ui.activity.course;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import com.raldezo.base.aac.model.response.CourseResponse;
import com.raldezo.base.base.BaseActivity;
import com.raldezo.base.base.BaseApplication;
import com.raldezo.base.base.BaseViewModel;
import com.raldezo.base.databinding.ActivityFragmentToolbarBinding;
import com.raldezo.dividedroad.R;
import com.raldezo.dividedroad.aac.ui.fragment.summary.CourseAssignFragment;
import com.raldezo.dividedroad.aac.ui.fragment.summary.CourseSummaryFragment;
import com.raldezo.dividedroad.aac.ui.fragment.summary.SVIPCourseAssignFragment;
import com.raldezo.dividedroad.aac.viewmodel.ConfigViewModel;
import com.raldezo.dividedroad.aac.viewmodel.ListModel;
import com.raldezo.dividedroad.aac.viewmodel.ListViewModel;
import com.raldezo.dividedroad.utils.KotlinKoinUtil;
import app.course.listener.CourseSumBackClickListener;

//课程汇总
public class CourseSumActivity extends BaseActivity {
    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_fragment_toolbar;
    }

    @Override
    public BaseViewModel getViewModel() {
        // This ConfigViewModel is the one returned to the base class; the ListViewModel used in
        // initData is a separate instance.
        return ViewModelProviders.of(this).get(ConfigViewModel.class);
    }

    @Override
    public void initData(@Nullable Bundle bundle) {
        ((ActivityFragmentToolbarBinding)getBinding()).toolbar.setNavigationOnClickListener(new CourseSumBackClickListener(this));
        ((ActivityFragmentToolbarBinding)getBinding()).toolbar.setTitle("");
        ((ActivityFragmentToolbarBinding)getBinding()).toolbarTitle.setTextColor(BaseApplication.getInstance().getResources().getColor(R.color.color_3));
        ((ActivityFragmentToolbarBinding)getBinding()).toolbar.setNavigationIcon(R.drawable.btn_back);
        ListModel son =(ListModel) getIntent().getSerializableExtra("son");
        CourseResponse course = (CourseResponse) getIntent().getSerializableExtra("course");
        // The owner is this activity, so any fragment asking ViewModelProviders for ListViewModel
        // with this activity as owner gets this same instance and its model.
        ListViewModel summaryViewModel = ViewModelProviders.of(this).get(ListViewModel.class);
        summaryViewModel.setIView(this);
        // Both extras are required; a "son" without a "course", or the reverse, falls through to
        // the summary branch.
        if(son!=null && course!=null){
            ((ActivityFragmentToolbarBinding)getBinding()).toolbarTitle.setText(R.string.course_assignment_btn);
            // The two branches differ only in the fragment class; both pass the course under the
            // key "course" and install "son" as the model.
            if (KotlinKoinUtil.INSTANCE.getLoginModel().getWhetherIsSVIP()) {
                Fragment fragment = new SVIPCourseAssignFragment();
                Bundle args = new Bundle();
                args.putSerializable("course",course);
                fragment.setArguments(args);
                // The model is assigned before changeFragment attaches the fragment.
                summaryViewModel.setModel(son);
                changeFragment(fragment, false);
            } else {
                Fragment fragment = new CourseAssignFragment();
                Bundle args = new Bundle();
                args.putSerializable("course",course);
                fragment.setArguments(args);
                summaryViewModel.setModel(son);
                changeFragment(fragment, false);
            }
        }else{
            ((ActivityFragmentToolbarBinding)getBinding()).toolbarTitle.setText(R.string.course_total);
            // Built fresh here rather than taken from the intent, so the summary starts from its
            // own model.
            ListModel listModel=new ListModel(true);
            summaryViewModel.setModel(listModel);
            changeFragment(new CourseSummaryFragment(), false);
        }
    }

}
