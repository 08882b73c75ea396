/*
 * Shows the customer service phone screen. initData puts a fresh ConfigModel into the
 * activity-scoped ConfigViewModel, sets a title with no menu, observes the model's data and then
 * calls findServicePhone. Each emission is cast to ConfigModel and bound to the layout as
 * dataBean.
 */
package com.raldezo.dividedroad.aac.ui.fragment.msg;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.raldezo.base.aac.model.TitleModel;
import com.raldezo.base.aac.viewmodel.TitleViewModel;
import com.raldezo.base.base.BaseApplication;
import com.raldezo.base.base.BaseFragment;
import com.raldezo.dividedroad.BR;
import com.raldezo.dividedroad.R;
import com.raldezo.dividedroad.aac.viewmodel.ConfigModel;
import com.raldezo.dividedroad.aac.viewmodel.ConfigViewModel;
import com.raldezo.dividedroad.databinding.LayoutCustomPhoneBinding;

@SuppressWarnings("unchecked")
public class CustomerPhoneFragment extends BaseFragment<LayoutCustomPhoneBinding> implements Observer {

    @Override
    public void onChanged(Object o) {
        // Because the raw Observer type delivers an Object, any value other than a ConfigModel
        // would throw ClassCastException here.
        ConfigModel model = (ConfigModel) o;
        binding.setVariable(BR.dataBean, model);
        binding.executePendingBindings();
    }

    @Override
    public void initData() {
        ConfigViewModel model = ViewModelProviders.of(getActivity()).get(ConfigViewModel.class);
        model.setModel(new ConfigModel());

        // 设置标题信息
        TitleModel titleModel = new TitleModel();
        titleModel.setTitle(BaseApplication.getInstance().getString(R.string.msg_customer_phone));
        titleModel.setColor(R.color.color_3);
        // A null menu means this screen's title bar shows no menu.
        titleModel.setMenu(null);
        titleModel.setBar(true);
        titleModel.setBack(R.drawable.btn_back);
        titleModel.setId(getClass().getSimpleName());
        ViewModelProviders.of(getActivity()).get(TitleViewModel.class).setModel(titleModel);

        // The observer is tied to this fragment's lifecycle, so updates stop once it is destroyed.
        model.getData().observe(this, this);
        model.findServicePhone();
    }

    @Override
    @NonNull
    public int onLayout() {
        return R.layout.layout_custom_phone;
    }
}
