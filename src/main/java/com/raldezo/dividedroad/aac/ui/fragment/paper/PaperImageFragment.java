/*
 * Shows a paper's images in a ViewPager2 and offers a delete confirmation. It reads the
 * activity-scoped ImageViewModel that PaperFragment fills before opening it, binds that model to
 * the layout and starts at the model's position. It reports page selections back to the view
 * model, and each update the view model emits rebuilds the activity title from the model's title.
 */
package com.raldezo.dividedroad.aac.ui.fragment.paper;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager2.widget.ViewPager2;

import com.raldezo.dividedroad.BR;
import paper.listeners.PaperImageDialogCloseListener;
import paper.listeners.DeleteImageParamsFactory;

import com.raldezo.base.aac.model.DialogModel;
import com.raldezo.base.aac.model.TitleModel;
import com.raldezo.base.aac.viewmodel.ImageModel;
import com.raldezo.base.aac.viewmodel.ImageViewModel;
import com.raldezo.base.aac.viewmodel.TitleViewModel;
import com.raldezo.base.base.BaseFragment;
import com.raldezo.base.databinding.LayoutImageBinding;
import com.raldezo.base.wiget.CustomDialogFragment;
import com.raldezo.dividedroad.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import org.koin.java.KoinJavaComponent;

public class PaperImageFragment
        extends BaseFragment<LayoutImageBinding>
        implements Observer {

    public static final int DEFAULT_VALUE =
            0;

    @Override
    public void onChanged(Object data) {
        // A new TitleModel is built on each update rather than taken from Koin. It has no menu and
        // uses the image model's title.
        ImageModel imageModel =
                (ImageModel) data;
        TitleModel titleModel =
                new TitleModel();
        titleModel.setColor(R.color.color_3);
        titleModel.setMenu(null);
        titleModel.setTitle(imageModel.getTitle());
        titleModel.setBar(true);
        titleModel.setBack(R.drawable.btn_back);
        titleModel.setId(getClass().getSimpleName());
        // Setting the model on the activity-scoped TitleViewModel refreshes the host's title bar.
        ViewModelProviders.of(getActivity())
                .get(TitleViewModel.class)
                .setModel(titleModel);
    }

    @Override
    public void initData() {
        ImageViewModel imageViewModel =
                ViewModelProviders.of(getActivity()).get(ImageViewModel.class);
        imageViewModel.getData().observe(this, this);
        // The layout is bound once here, and the observer only updates the title afterwards.
        binding.setVariable(BR.dataBean, imageViewModel.getModel());
        binding.setVariable(BR.listener, (View.OnClickListener) this::onViewClicked);
        binding.executePendingBindings();
        // Registered before setCurrentItem, so the initial jump also reaches onPageSelected. Only
        // page selection is forwarded to the view model.
        binding.pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                imageViewModel.onPageSelected(position);
            }
        });
        // Starts at the index chosen when the image was tapped.
        binding.pager.setCurrentItem(imageViewModel.getModel().getPosition());
        // Called last, after the observer exists, so any value it posts updates the title.
        imageViewModel.notifyDataSetChange();
    }

    @NonNull
    @Override
    public int onLayout() {
        return R.layout.layout_image;
    }

    /**
     * @param view 父布局fragment页面点击
     */
    @SensorsDataInstrumented
    private void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_del:
                // A confirmation dialog at 80% of the width that the user can cancel. Koin builds
                // its DialogModel from DeleteImageParamsFactory, and PaperImageDialogCloseListener
                // receives the dialog.
                CustomDialogFragment customDialogFragment = new CustomDialogFragment();
                DialogModel model =
                        KoinJavaComponent.get(
                                DialogModel.class,
                                null,
                                DeleteImageParamsFactory.instance);
                customDialogFragment.dialogModel = model;
                customDialogFragment.widthRatio = 0.8f;
                customDialogFragment.cancelable = true;
                customDialogFragment.clickListener = new PaperImageDialogCloseListener(customDialogFragment);
                customDialogFragment.showDialog(getChildFragmentManager());
                break;
        }
        // Every click is tracked, including ids that match no case.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
