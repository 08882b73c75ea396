/*
 * Shows the review of an answered challenge question, with delete, feedback and image-preview
 * actions. The question comes from the activity's unkeyed ChallengeViewModel, not from the
 * index-keyed instances ChallengeFragment uses. It is bound once in initData and rebound whenever
 * the view model's item changes. The title comes from a Koin scope named after this class.
 */
package com.raldezo.dividedroad.aac.ui.fragment.challenge;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import app.challenge.listeners.BatchDeleteClickListener;
import app.challenge.listeners.DeleteParamsFactory;

import com.raldezo.base.aac.model.DialogModel;
import com.raldezo.base.aac.model.TitleModel;
import com.raldezo.base.aac.viewmodel.TitleViewModel;
import com.raldezo.base.base.BaseActivity;
import com.raldezo.base.base.BaseApplication;
import com.raldezo.base.base.BaseFragment;
import com.raldezo.base.utils.StatusBarUtil;
import com.raldezo.base.utils.image.ImagePreview;
import com.raldezo.base.wiget.CustomDialogFragment;
import com.raldezo.dividedroad.BR;
import com.raldezo.dividedroad.R;
import com.raldezo.dividedroad.aac.model.response.TrainSelectionResponse;
import com.raldezo.dividedroad.aac.viewmodel.ChallengeModel;
import com.raldezo.dividedroad.aac.viewmodel.ChallengeViewModel;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import org.jetbrains.annotations.NotNull;
import org.koin.core.qualifier.StringQualifier;
import org.koin.core.scope.Scope;
import org.koin.java.KoinJavaComponent;

public class ChallengedFragment extends BaseFragment implements Observer<ChallengeModel> {

    public static final int DEFAULT_INDEX = 0;

    @Override
    public int onLayout() {
        return R.layout.layout_challenged;
    }

    @Override
    public void initData() {

        ChallengeViewModel viewModel = getViewModel();

        // getOrCreateScope reuses the scope named after this class if one exists, so repeated
        // setups get TitleModel from that same scope.
        TitleModel title = (TitleModel) KoinJavaComponent.getKoin().getOrCreateScope(getClass().getSimpleName(),
                new StringQualifier("title")).get(TitleModel.class);
        title.setColor(R.color.white);
        title.setMenu(null);
        title.setTitle(BaseApplication.getInstance().getString(R.string.train_question_review));
        title.setBar(false);
        title.setBarColor(R.color.color_backgroud_challenge);
        title.setBack(R.drawable.btn_back_white);
        // The title id is the class's simple name, the same id used for the scope above.
        title.setId(getClass().getSimpleName());
        ViewModelProviders.of(getActivity()).get(TitleViewModel.class).setModel(title);

        binding.setVariable(BR.listener, (View.OnClickListener) this::onViewClicked);
        viewModel.getItem().observe(this, this);
        // The current question is bound right away; later item changes rebind it through
        // onChanged.
        binding.setVariable(BR.dataBean, viewModel.getQuestion());
        binding.executePendingBindings();

        StatusBarUtil.fitStatusBar(binding.getRoot().findViewById(R.id.sub_view), getActivity());

    }


    @Override
    public void onChanged(ChallengeModel model) {
        if (binding != null) {
            binding.setVariable(BR.dataBean, model);
            binding.executePendingBindings();
        }
    }

    /**
     * 布局控件的相应
     */
    @SensorsDataInstrumented
    public void onViewClicked(View v) {

        int id = v.getId();
        switch (id) {
            case R.id.btn_del: {
                // The confirmation dialog is built by Koin from the delete parameters, restyled
                // red, set to a 0.8 width ratio and made cancelable. BatchDeleteClickListener gets
                // this fragment and the dialog to act on the choice.
                DialogModel p = KoinJavaComponent.get(DialogModel.class, null, DeleteParamsFactory.instance);
                p.setOkBG(R.drawable.btn_red);
                p.setCancelColor(R.color.color_red);
                p.setCancelBG(R.drawable.btn_strick_red);
                CustomDialogFragment dialog = new CustomDialogFragment();
                dialog.dialogModel = p;
                dialog.widthRatio = 0.8F;
                dialog.cancelable = true;
                dialog.clickListener = new BatchDeleteClickListener(this, dialog);
                // It is shown through the child fragment manager, so it belongs to this fragment.
                dialog.showDialog(getChildFragmentManager());
                break;
            }

            case R.id.btn_feedback: {
                Fragment fragment = new FeedbackChallengeFragment();
                Bundle bundle = new Bundle();
                // The feedback page gets the whole question as a Serializable under "train", the
                // same key ChallengeFragment uses.
                bundle.putSerializable("train", getViewModel().getQuestion());
                fragment.setArguments(bundle);
                ((BaseActivity) getActivity()).changeFragment(fragment, true);
                break;
            }

            //设置回顾题目题面预览
            case R.id.tv_question_tip: {
                // The question text is passed to the shared preview as an image address, starting
                // at position 0.
                String url = getViewModel().getQuestion().getQuestionText();
                ImagePreview preview = ImagePreview.InnerClass.instance;
                preview.setContext(getActivity());
                preview.index = 0;
                preview.setImage(url);
                preview.start(0);
            }
            break;

            //本界面添加预览图
            case R.id.iv_img: {
                // The option comes from the view's tag; without a tag nothing is previewed.
                TrainSelectionResponse response = (TrainSelectionResponse) v.getTag();
                if (response == null) {
                    break;
                } else {
                    ImagePreview preview = ImagePreview.InnerClass.instance;
                    preview.setContext(getActivity());
                    preview.index = 0;
                    preview.setImage(response.getItemContent());
                    preview.start(0);
                }
                break;
            }
        }


        SensorsDataAutoTrackHelper.trackViewOnClick(v);

    }


    @NotNull
    public final ChallengeViewModel getViewModel() {
        // No key is given, so the activity store's default ChallengeViewModel entry is returned.
        // FaultsFragment and EndChallengeFragment fetch that same entry.
        return ViewModelProviders.of(getActivity()).get(ChallengeViewModel.class);
    }
}
