/*
 * Renders the courses awaiting a comment as rows of a table. It uses the activity-scoped
 * PayViewModel, so it shares that data with its host activity. initData subscribes to the comment
 * LiveData first and then triggers findOrderCourseToComment, and each result is drawn in
 * onChanged.
 */
package com.raldezo.dividedroad.aac.ui.fragment.pay;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.raldezo.base.base.BaseFragment;
import com.raldezo.dividedroad.BR;
import com.raldezo.dividedroad.R;
import com.raldezo.dividedroad.aac.viewmodel.ListModel;
import com.raldezo.dividedroad.aac.viewmodel.PayViewModel;
import com.raldezo.dividedroad.databinding.LayoutTableBinding;

public class OrderCommentFragment extends BaseFragment<LayoutTableBinding> implements Observer {


    @Override
    public int onLayout() {
        return R.layout.layout_table;
    }


    public void onViewClicked(View view) {
        view.getId();
    }

    @Override
    public void onChanged(Object o) {
        // The table is cleared before inflating, so each update replaces the rows rather than
        // appending to them. One item_table_comment row is added per entry, and an empty model
        // leaves the table empty.
        ListModel model = (ListModel) o;
        if (binding != null) {
            ((LayoutTableBinding) getBinding()).tableLayout.removeAllViews();
            for (int i = 0; i < model.getDataCount(); i++) {
                ViewDataBinding bind = DataBindingUtil.inflate(LayoutInflater.from(((LayoutTableBinding) getBinding()).tableLayout.getContext()), R.layout.item_table_comment, ((LayoutTableBinding) getBinding()).tableLayout, false);
                bind.setVariable(BR.dataBean, model.getData(i));
                bind.executePendingBindings();
                ((LayoutTableBinding) getBinding()).tableLayout.addView(bind.getRoot());
            }
        }
    }

    @Override
    public void initData() {
        PayViewModel viewModel = ViewModelProviders.of(getActivity()).get(PayViewModel.class);
        viewModel.getComment().observe(this, this);

        viewModel.findOrderCourseToComment(
        );
    }

}
