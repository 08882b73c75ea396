/*
 * Sets up the course search screen. The toolbar back and search buttons each get a
 * SearchCourseClickListener. A fresh ListModel using the item_course_home row layout is bound as
 * dataBean and stored in SearchViewModel. The saved search history is loaded from greenDAO before
 * CourseSearchFragment is shown, and clearing the search field switches the model back to showing
 * history.
 */
package com.raldezo.dividedroad.aac.ui.activity.course;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import app.course.listener.SearchCourseClickListener;

import com.raldezo.base.base.BaseActivity;
import com.raldezo.dividedroad.BR;
import com.raldezo.dividedroad.R;
import com.raldezo.dividedroad.aac.bean.HisBean;
import com.raldezo.dividedroad.aac.bean.HisBeanDao;
import com.raldezo.dividedroad.aac.ui.fragment.main.CourseSearchFragment;
import com.raldezo.dividedroad.aac.viewmodel.ListModel;
import com.raldezo.dividedroad.aac.viewmodel.SearchViewModel;
import com.raldezo.dividedroad.databinding.ActivityFragmentSearchBinding;
import com.raldezo.dividedroad.utils.DbManager;

import java.util.Objects;

import org.greenrobot.greendao.query.QueryBuilder;

/**
 * 课程搜索
 */
public class SearchCourseActivity extends BaseActivity<SearchViewModel, ActivityFragmentSearchBinding> {
    public static final int defaultValue = 0;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_fragment_search;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ((ActivityFragmentSearchBinding) getBinding()).toolbar.setTitle("");
        ((ActivityFragmentSearchBinding) getBinding()).ivToolbarBack.setOnClickListener(new SearchCourseClickListener(this));
        ((ActivityFragmentSearchBinding) getBinding()).searchButton.setOnClickListener(new SearchCourseClickListener(this));
        ((ActivityFragmentSearchBinding) getBinding()).filterEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Runs after every edit; only empty or null text turns history on, and typing does
                // not turn it off here.
                if (TextUtils.isEmpty(editable)) {//为空显示历史记录
                    getViewModel().getModel().setHis(true);
                }
            }
        });
        // The model is set on the view model before setHistory, which reaches it through getModel.
        ListModel model = new ListModel(true);
        model.setLay(R.layout.item_course_home);
        getViewModel().setModel(model);
        binding.setVariable(BR.dataBean, model);
        binding.executePendingBindings();//立即刷新
        HisBeanDao hisBeanDao = DbManager.getDaoSession().hisBeanDao;
        // Throws NullPointerException at once if the session has no history DAO, before any query
        // is built.
        Objects.requireNonNull(hisBeanDao);
        QueryBuilder<HisBean> queryBuilder = hisBeanDao.queryBuilder();
        // History rows are keyed by the activity's simple class name, so this screen reads only
        // the row stored under SearchCourseActivity.
        queryBuilder.where(HisBeanDao.Properties.Key.eq(getClass().getSimpleName()));
        // unique returns null when no row matches, so setHistory can get null on first use;
        // greenDAO throws if more than one row matches.
        HisBean bean = queryBuilder.unique();
        getViewModel().getModel().setHistory(bean);
        new CourseSearchFragment();
        changeFragment(new CourseSearchFragment(), false);
    }

    @Override
    public SearchViewModel getViewModel() {
        return ViewModelProviders.of(this).get(SearchViewModel.class);
    }
}
