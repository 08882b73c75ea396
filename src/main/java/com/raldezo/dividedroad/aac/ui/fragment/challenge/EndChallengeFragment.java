/*
 * Shows the result at the end of a challenge, taken from the activity's unkeyed
 * ChallengeViewModel. Its two buttons become results for the host activity. initData observes the
 * view model's data, sets the title and re-posts the current data so the view is bound from it.
 * onChanged binds the model and its response.
 */
package com.raldezo.dividedroad.aac.ui.fragment.challenge;

import android.content.Intent;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.raldezo.base.aac.model.TitleModel;
import com.raldezo.base.aac.viewmodel.TitleViewModel;
import com.raldezo.base.base.BaseFragment;
import com.raldezo.base.utils.FZDLogUtil;
import com.raldezo.base.utils.StatusBarUtil;
import com.raldezo.dividedroad.BR;
import com.raldezo.dividedroad.R;
import com.raldezo.dividedroad.aac.viewmodel.ChallengeSelectModel;
import com.raldezo.dividedroad.aac.viewmodel.ChallengeViewModel;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class EndChallengeFragment extends BaseFragment implements Observer<ChallengeSelectModel> {

    @Override
    public int onLayout() {
        return R.layout.layout_challenge_end;
    }


    @Override
    public void initData() {

        binding.setVariable(BR.listener, (View.OnClickListener) this::onViewClicked);
        binding.executePendingBindings();

        ChallengeViewModel viewModel = ViewModelProviders.of(getActivity()).get(ChallengeViewModel.class);
        viewModel.getData().observe(this, this);

        TitleModel title = viewModel.getSubActivityTitle();

        ViewModelProviders.of(getActivity()).get(TitleViewModel.class).setModel(title);
        // postValue hands the current value back to the LiveData on the main thread, so every
        // active observer, this one included, receives it again.
        viewModel.getData().postValue(viewModel.getData().getValue());

        StatusBarUtil.fitStatusBar(binding.getRoot().findViewById(R.id.sub_view), getActivity());
    }

    /**
     * 布局控件的相应
     */
    @SensorsDataInstrumented
    public void onViewClicked(View v) {

        ChallengeViewModel viewModel = ViewModelProviders.of(getActivity()).get(ChallengeViewModel.class);

        int id = v.getId();
        if (id == R.id.btn_back) {
            // On success, back finishes with result code 1 (RESULT_FIRST_USER) and state "2". On
            // failure, the activity stays open and passBarrier is called with null.
            if (viewModel.getModel().getSuccess()) {
                Intent intent = new Intent();
                intent.putExtra("state", "2");
                getActivity().setResult(1, intent);
                getActivity().finish();
            } else {
                viewModel.passBarrier(null);
            }
        } else if (id == R.id.btn_restart) {
            // On success, restart also finishes with code 1 but with state "1". On failure it
            // finishes with RESULT_OK (-1) and a "replay" extra, so the result code and extras
            // tell the three outcomes apart.
            if (viewModel.getModel().getSuccess()) {
                Intent intent = new Intent();
                intent.putExtra("state", "1");
                getActivity().setResult(1, intent);
                getActivity().finish();
            } else {
                Intent intent = new Intent();
                intent.putExtra("replay", "replay");
                FZDLogUtil.logDebug("getActivity:" + getActivity());
                getActivity().setResult(-1, intent);
                getActivity().finish();
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);

    }

    /**
     * 值改变响应
     */
    @Override
    public void onChanged(ChallengeSelectModel model) {
        if (binding != null) {
            binding.setVariable(BR.dataBean, model);
            binding.setVariable(BR.response, model.getResponse());
            binding.executePendingBindings();
        }
    }

}
