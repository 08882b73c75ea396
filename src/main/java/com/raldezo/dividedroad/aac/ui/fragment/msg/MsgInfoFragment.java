/*
 * Shows a message detail screen. initData puts a title on the activity's TitleViewModel, observes
 * the activity-scoped MsgViewModel and calls findDetailMsg. Each emission is bound to the layout
 * as dataBean.
 */
package com.raldezo.dividedroad.aac.ui.fragment.msg;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.raldezo.base.aac.model.TitleModel;
import com.raldezo.base.aac.viewmodel.TitleViewModel;
import com.raldezo.base.base.BaseApplication;
import com.raldezo.base.base.BaseFragment;
import com.raldezo.base.base.IModel;
import com.raldezo.dividedroad.BR;
import com.raldezo.dividedroad.R;
import com.raldezo.dividedroad.aac.viewmodel.MsgViewModel;
import com.raldezo.dividedroad.databinding.LayoutMsgBinding;

@SuppressWarnings("unchecked")
public class MsgInfoFragment extends BaseFragment<LayoutMsgBinding> implements Observer {

    @Override
    public void onChanged(Object o) {
        // The raw Observer hands over an Object, so the value must implement IModel or this cast
        // throws.
        IModel model = (IModel) o;
        binding.setVariable(BR.dataBean, model);
        binding.executePendingBindings();
    }

    @Override
    public void initData() {
        MsgViewModel model = ViewModelProviders.of(getActivity()).get(MsgViewModel.class);

        // 设置标题信息
        TitleModel titleModel = new TitleModel();
        titleModel.setTitle(BaseApplication.getInstance().getString(R.string.msg_info));
        titleModel.setColor(R.color.color_3);
        // setMenu is never called, so the menu keeps whatever a new TitleModel starts with.
        titleModel.setBar(true);
        titleModel.setBack(R.drawable.btn_back);
        titleModel.setId(getClass().getSimpleName());
        ViewModelProviders.of(getActivity()).get(TitleViewModel.class).setModel(titleModel);

        // The observer is registered before the fetch and is tied to this fragment's lifecycle.
        model.getData().observe(this, this);
        model.findDetailMsg();
    }

    @Override
    public int onLayout() {
        return R.layout.layout_msg;
    }
}
