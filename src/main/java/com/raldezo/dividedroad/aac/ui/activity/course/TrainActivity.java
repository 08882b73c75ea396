/*
 * Runs the intensive training selection screen. initData sends the toolbar menu items and layout
 * buttons to onViewClicked, connects TrainViewModel to a TrainSelectModel taken from a Koin scope
 * named after this class, and asks for five dictionaries by code. It then shows
 * SelectTrainFragment and, when the model already holds an id, offers to continue in a dialog.
 * onDestroy reads the same scoped TrainSelectModel and, if a paper was started, saves its
 * questions, answers, time and index for the logged-in account to greenDAO before deleting the
 * scopes.
 */
package com.raldezo.dividedroad.aac.ui.activity.course;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import app.course.listener.TrainBackClickListener;
import app.course.listener.TrainContinueParams;
import app.course.listener.TrainDialogClickListener;
import app.course.listener.TrainTitleObserver;

import com.gyf.immersionbar.ImmersionBar;
import com.raldezo.base.aac.model.DialogModel;
import com.raldezo.base.base.BaseActivity;
import com.raldezo.base.base.BaseViewModel;
import com.raldezo.base.databinding.ActivityFragmentToolbarStatueBinding;
import com.raldezo.base.utils.StatusBarUtil;
import com.raldezo.base.wiget.CustomDialogFragment;
import com.raldezo.dividedroad.BR;
import com.raldezo.dividedroad.R;
import com.raldezo.dividedroad.aac.bean.TrainBean;
import com.raldezo.dividedroad.aac.ui.fragment.train.HisTrainFragment;
import com.raldezo.dividedroad.aac.ui.fragment.train.SelectTrainFragment;
import com.raldezo.dividedroad.aac.viewmodel.LoginModel;
import com.raldezo.dividedroad.aac.viewmodel.TrainSelectModel;
import com.raldezo.dividedroad.aac.viewmodel.TrainViewModel;
import com.raldezo.dividedroad.utils.DbManager;

import org.greenrobot.greendao.AbstractDao;
import org.koin.core.qualifier.StringQualifier;
import org.koin.core.scope.Scope;
import org.koin.java.KoinJavaComponent;

/**
 * 强化训练（选题）
 */
public class TrainActivity extends BaseActivity {
    public static final int defaultValue = 0;

    /**
     * Serves both the menu action views and the layout buttons. The error book opens FaultActivity
     * as a new activity, while history swaps in HisTrainFragment with true, unlike the first
     * fragment's false.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.train_error://错题集
                startActivity(new Intent(this, FaultActivity.class));
                break;
            case R.id.train_history://历史记录
                changeFragment(new HisTrainFragment(), true);
                break;
            default:
                break;
        }
    }

    @Override
    public void initBar() {
        // The layout extends under the status bar; titleBar on subView pads that view by the
        // status bar height so the content below stays clear.
        ImmersionBar bar = ImmersionBar.with(this);
        bar.fitsSystemWindows(false);
        bar.titleBar(((ActivityFragmentToolbarStatueBinding) getBinding()).subView);
        bar.init();
        StatusBarUtil.setStatusBarMode(this, false);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_fragment_toolbar_statue;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ((ActivityFragmentToolbarStatueBinding) getBinding()).toolbar.setNavigationOnClickListener(new TrainBackClickListener(this));
        // Layout buttons route to onViewClicked through BR.listener.
        binding.setVariable(BR.listener, (View.OnClickListener) this::onViewClicked);
        binding.executePendingBindings();
        TrainViewModel viewModel = ViewModelProviders.of(this).get(TrainViewModel.class);
        viewModel.setIView(this);
        // getOrCreateScope reuses the scope keyed by this class's simple name, so the identical
        // call in onDestroy gets the same TrainSelectModel instance.
        TrainSelectModel selectModel = (TrainSelectModel) KoinJavaComponent.getKoin().getOrCreateScope(getClass().getSimpleName(), new StringQualifier("train")).get(TrainSelectModel.class);
        viewModel.setModel(selectModel);
        getTitleViewModel().getData().observe(this, new TrainTitleObserver(this));
        ((ActivityFragmentToolbarStatueBinding) getBinding()).toolbar.getMenu().clear();
        ((ActivityFragmentToolbarStatueBinding) getBinding()).toolbar.inflateMenu(R.menu.menu_train);
        ((ActivityFragmentToolbarStatueBinding) getBinding()).toolbar.getMenu().findItem(R.id.train_history).getActionView().setOnClickListener(this::onViewClicked);
        ((ActivityFragmentToolbarStatueBinding) getBinding()).toolbar.getMenu().findItem(R.id.train_error).getActionView().setOnClickListener(this::onViewClicked);
        viewModel.setActivityTitle();//设置标题
        // One lookup per dictionary code: book, difficulty, grade, subject and teaching edition.
        viewModel.findDictItemByCode("INTENSIVE:TRAINING:BOOK");
        viewModel.findDictItemByCode("INTENSIVE:TRAINING:DEGREEOFDIFFICULTY");
        viewModel.findDictItemByCode("INTENSIVE:TRAINING:GRADE");
        viewModel.findDictItemByCode("INTENSIVE:TRAINING:SUBJECT");
        viewModel.findDictItemByCode("INTENSIVE:TRAINING:TEACHINGEDITION");
        changeFragment(new SelectTrainFragment(), false);
        // A non-empty id means the scoped model already holds a paper, so the user is asked
        // whether to continue it; an empty or null id shows no dialog.
        if (!TextUtils.isEmpty(viewModel.getModel().getId())) {
            // Koin builds the DialogModel with TrainContinueParams as its parameters; only the
            // orange button styles are changed here.
            DialogModel turnPage = KoinJavaComponent.get(DialogModel.class, null, TrainContinueParams.INSTANCE);
            turnPage.setOkBG(R.drawable.btn_orange);
            turnPage.setCancelColor(R.color.color_orange);
            turnPage.setCancelBG(R.drawable.btn_strick_orange);
            CustomDialogFragment fragment = new CustomDialogFragment();
            fragment.dialogModel = turnPage;
            // widthRatio 0.8 and cancelable true configure the dialog; TrainDialogClickListener
            // gets both the fragment and the view model to act on the choice.
            fragment.widthRatio = 0.8f;
            fragment.cancelable = true;
            fragment.clickListener = new TrainDialogClickListener(fragment, viewModel);
            fragment.showDialog(getSupportFragmentManager());
        }
    }

    @Override
    public BaseViewModel getViewModel() {
        return ViewModelProviders.of(this).get(TrainViewModel.class);
    }

    @Override
    public void onDestroy() {
        TrainSelectModel selectModel = (TrainSelectModel) KoinJavaComponent.getKoin().getOrCreateScope(getClass().getSimpleName(), new StringQualifier("train")).get(TrainSelectModel.class);
        // Only a started paper is written; otherwise nothing is saved.
        if (selectModel.isStarted()) {//有开始的试卷-保存
            AbstractDao trainBeanDao = DbManager.getDaoSession().trainBeanDao;
            LoginModel loginModel = (LoginModel) KoinJavaComponent.get(LoginModel.class);
            TrainBean bean = new TrainBean(loginModel.getAccount(), selectModel.getId(),
                    selectModel.getQuestions(), selectModel.getAnswers(),
                    selectModel.getTime(), selectModel.getIndex());
            // insertOrReplace overwrites a row with the same primary key, so exiting again updates
            // the saved row instead of adding a duplicate.
            trainBeanDao.insertOrReplace(bean);//存在则更新，不存在则插入
        }
        super.onDestroy();
        // Both scopes are deleted after super.onDestroy; the one named by the class's simple name
        // is the one initData created.
        KoinJavaComponent.getKoin().deleteScope("train");
        KoinJavaComponent.getKoin().deleteScope(getClass().getSimpleName());
    }
}
