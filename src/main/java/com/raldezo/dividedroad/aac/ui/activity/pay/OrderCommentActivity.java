/*
 * Provides the comment-writing screen for an order, hosting OrderCommentFragment under the shared
 * toolbar with a data-bound submit item in its menu. initData gives PayViewModel this activity as
 * its view, an OrderModel from the serialized "order" extra and a new CommitModel in its comment
 * LiveData. It then styles the toolbar and inflates menu_comment. Each menu item that has no
 * action view gets one bound to that CommitModel. A click on that view calls the activity-scoped
 * view model's savefzdCourseComment.
 */
package com.raldezo.dividedroad.aac.ui.activity.pay;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProviders;

import app.cache.key.CommonHelper;
import app.pay.handlers.OrderCommentBackClickListener;

import com.raldezo.base.base.BaseActivity;
import com.raldezo.base.base.BaseApplication;
import com.raldezo.base.databinding.ActivityFragmentToolbarBinding;
import com.raldezo.dividedroad.BR;
import com.raldezo.dividedroad.R;
import com.raldezo.dividedroad.aac.model.response.OrderResponse;
import com.raldezo.dividedroad.aac.ui.fragment.pay.OrderCommentFragment;
import com.raldezo.dividedroad.aac.viewmodel.CommitModel;
import com.raldezo.dividedroad.aac.viewmodel.OrderModel;
import com.raldezo.dividedroad.aac.viewmodel.PayViewModel;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

/**
 * 写评论
 *
 */
public class OrderCommentActivity extends BaseActivity<PayViewModel, ActivityFragmentToolbarBinding> {
    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_fragment_toolbar;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        getBinding().toolbar.setNavigationOnClickListener(new OrderCommentBackClickListener(this));
        PayViewModel viewModel = getViewModel();
        viewModel.setIView(this);
        // The extra is cast to OrderResponse; if the extra is missing, null is passed into
        // OrderModel.
        viewModel.setModel(new OrderModel((OrderResponse) getIntent().getSerializableExtra("order")));
        // The CommitModel is set before the menu loop because each action view binds to
        // getComment().getValue() when inflated; a later setValue with a new object would not
        // reach bindings already made.
        viewModel.getComment().setValue(new CommitModel());
        getBinding().toolbar.setTitle("");
        getBinding().toolbarTitle.setText(R.string.str_comment);
        getBinding().toolbarTitle.setTextColor(BaseApplication.getInstance().getResources().getColor(R.color.color_3));
        getBinding().toolbar.setNavigationIcon(R.drawable.btn_back);
        // Clearing before inflating leaves only menu_comment's items in the toolbar menu.
        getBinding().toolbar.getMenu().clear();
        getBinding().toolbar.inflateMenu(R.menu.menu_comment);
        for (int i = 0; i < getBinding().toolbar.getMenu().size(); i++) {
            MenuItem menuItem = getBinding().toolbar.getMenu().getItem(i);
            // Only items without an action view get the bound layout, so an item that already has
            // one keeps it.
            if (menuItem.getActionView() == null) {
                //通过DataBinding添加menu
                ViewDataBinding viewDataBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.layout_commit_menu_item, null, false);
                viewDataBinding.setVariable(BR.dataBean, viewModel.getComment().getValue());
                viewDataBinding.executePendingBindings();
                menuItem.setActionView(viewDataBinding.getRoot());
                // The cast requires the view found at menu index i to be a TextView.
                TextView item = (TextView) CommonHelper.getMenuActionView(getBinding().toolbar, i);
                // The view takes the menu item's id and its title, so the custom view carries the
                // same id and label as the menu entry.
                item.setId(menuItem.getItemId());
                // A color state list lets the text colour change with the view's state instead of
                // staying fixed.
                item.setTextColor(getResources().getColorStateList(R.color.btn_captcha));
                item.setText(getBinding().toolbar.getMenu().getItem(i).getTitle());
                // onViewClicked does not check the view id, so a click on any action view wired
                // here submits the comment.
                item.setOnClickListener(this::onViewClicked);

            }

        }
        changeFragment(new OrderCommentFragment(), false);
    }


    @Override
    public PayViewModel getViewModel() {
        return ViewModelProviders.of(this).get(PayViewModel.class);
    }

    @SensorsDataInstrumented
    private void onViewClicked(View view) {
        // Submission goes through the same activity-scoped PayViewModel that initData filled with
        // the order and comment models.
        getViewModel().savefzdCourseComment();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
