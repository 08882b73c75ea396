/*
 * Shows one function-introduction item that arrives serialized in the fragment arguments. initData
 * puts it into the model's LiveData, and the observer fills the description and binds both the
 * item and a click proxy to the layout. A tap on the play icon reads the item back from the view's
 * tag and opens VideoSharedAnimActivity with that view and the item's video URL. Each click is
 * also reported to Sensors Data tracking.
 */
package com.raldezo.dividedroad.aac.ui.activity.robotcustomer;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProviders;

import com.raldezo.base.base.BaseFragment;
import com.raldezo.base.utils.EmptyUtil;
import com.raldezo.dividedroad.BR;
import com.raldezo.dividedroad.R;
import com.raldezo.dividedroad.aac.model.response.FuncationIntroducatinResponseItem;
import com.raldezo.dividedroad.aac.ui.activity.msg.VideoSharedAnimActivity;
import com.raldezo.dividedroad.aac.viewmodel.NewFuncationModel;
import com.raldezo.dividedroad.aac.viewmodel.NewFuncationViewModel;
import com.raldezo.dividedroad.databinding.LayoutNewFuncationBinding;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import android.view.View.OnClickListener;

public class NewFuncationFragment extends BaseFragment<LayoutNewFuncationBinding> {

    /**
     * Each call resolves through ViewModelProviders scoped to this fragment, so the repeated calls
     * in initData reach one instance.
     */
    public NewFuncationViewModel getNewFuncationViewModel() {
        return ViewModelProviders.of(this).get(NewFuncationViewModel.class);
    }

    @Override
    public void initData() {
        // The model must be set here first, because it is later cast to NewFuncationModel to reach
        // its LiveData.
        getNewFuncationViewModel().setModel(new NewFuncationModel());
        getNewFuncationViewModel().setView(this);
        Bundle arguments = getArguments();
        // Without arguments, no observer is registered and the layout stays unbound.
        if (arguments != null) {
            FuncationIntroducatinResponseItem data = (FuncationIntroducatinResponseItem) arguments.getSerializable("NEW_FUNCATION_DATA_TAG");
            ((NewFuncationModel) getNewFuncationViewModel().getModel()).getItemFragmentData().observe(this, (Object o) -> {
                FuncationIntroducatinResponseItem itemFragmentData = (FuncationIntroducatinResponseItem) o;
                // A null introduction text is turned into an empty string before display.
                binding.descTextView.setText(EmptyUtil.nullToEmpty(itemFragmentData.getFunctionIntroduction()));

                // Every emission builds a new proxy and rebinds it together with the latest item.
                ViewClickProxy clickProxy = new ViewClickProxy(this);
                binding.setVariable(BR.listener, clickProxy);
                binding.setVariable(BR.dataBean, itemFragmentData);
            });
            // A null item leaves the LiveData untouched, so nothing is pushed through the observer
            // from here.
            if (data != null)
                ((NewFuncationModel) getNewFuncationViewModel().getModel()).getItemFragmentData().setValue(data);

        }
    }

    public static final int initialState = 0x00;

    public void onViewClick(View view) {
        if (view.getId() == (R.id.iv_play)) {
            // If the tapped view carries no tag, the click does nothing.
            FuncationIntroducatinResponseItem data=(FuncationIntroducatinResponseItem)view.getTag();
            if (data==null){
                return;
            }

            // The clicked view is passed along as the anchor for the shared animation.
            VideoSharedAnimActivity.Companion.start(getActivity(),view,data.getVodMediaUrl(),data.getCreateTime()+data.getId());

        }
    }

    @NonNull
    @Override
    public int onLayout() {
        return R.layout.layout_new_funcation;
    }

    /**
     * Forwards clicks to the fragment first, then records them through the Sensors Data autotrack
     * helper.
     */
    private static class ViewClickProxy implements OnClickListener {
        NewFuncationFragment fragment;
        ViewClickProxy(NewFuncationFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        @SensorsDataInstrumented
        public void onClick(View v) {
            fragment.onViewClick(v);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    }
}
