/*
 * Runs the points-mall search screen. initData wires the toolbar back and submit buttons, creates
 * a ListModel and binds it to the layout, loads the saved history row into it, and then shows
 * IntegralSearchFragment. getViewModel returns the activity-scoped SearchViewModel on every call.
 * The model set in initData is therefore the same one the text watcher later updates when the
 * filter box is cleared.
 */
package com.raldezo.dividedroad.aac.ui.activity.integral;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import app.integral.listener.SearchBackClickListener;
import app.integral.listener.SearchSubmitClickListener;

import com.raldezo.base.base.BaseActivity;
import com.raldezo.dividedroad.BR;
import com.raldezo.dividedroad.R;
import com.raldezo.dividedroad.aac.bean.HisBean;
import com.raldezo.dividedroad.aac.bean.HisBeanDao;
import com.raldezo.dividedroad.aac.ui.fragment.integral.IntegralSearchFragment;
import com.raldezo.dividedroad.aac.viewmodel.ListModel;
import com.raldezo.dividedroad.aac.viewmodel.SearchViewModel;
import com.raldezo.dividedroad.databinding.ActivityFragmentSearchBinding;
import com.raldezo.dividedroad.utils.DbManager;

import org.greenrobot.greendao.query.QueryBuilder;

public class SearchIntegralMallActivity extends BaseActivity<SearchViewModel, ActivityFragmentSearchBinding> {

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        getBinding().toolbar.setNavigationOnClickListener(new SearchBackClickListener(this));
        getBinding().toolbar.setTitle("");
        getBinding().toolbar.setNavigationIcon(R.drawable.btn_back);
        getBinding().searchButton.setOnClickListener(new SearchSubmitClickListener(this));

        getBinding().filterEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // This fires only on edits made after initData, by which point setModel has run.
                // An empty or cleared box turns history display on; non-empty text leaves the flag
                // as it was.
                if (TextUtils.isEmpty(s)) getViewModel().getModel().setHis(true);

            }
        });
        // The expression evaluates to true, which is the value the constructor receives.
        ListModel model = new ListModel(!((boolean)false));
        getViewModel().setModel(model);
        // executePendingBindings applies the dataBean variable immediately instead of waiting for
        // the next frame.
        binding.setVariable(BR.dataBean,model);
        binding.executePendingBindings();

        QueryBuilder builder = DbManager.getDaoSession().hisBeanDao.queryBuilder();
        // History rows are looked up by this class's simple name, SearchIntegralMallActivity, so
        // the stored history is tied to this screen.
        builder.where(HisBeanDao.Properties.Key.eq(getClass().getSimpleName()));
        // unique() yields the single matching row, or null when none is stored. That value is
        // handed to the model unchanged.
        HisBean his = (HisBean) builder.unique();
        getViewModel().getModel().setHistory(his);

        changeFragment(new IntegralSearchFragment(), false);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_fragment_search;
    }

    public static final int DEFAULT_MODE = 0;

    @Override
    public SearchViewModel getViewModel() {
        SearchViewModel searchViewModel = ViewModelProviders.of(this).get(SearchViewModel.class);
        return searchViewModel;
    }
}
