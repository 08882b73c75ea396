/*
 * Shows a paper entry for viewing, or for uploading when the model's edit flag is set, with photo,
 * grade, subject and area pickers. The activity-scoped PaperViewModel serves as the photo view
 * model. initData builds the title from its edit flag and observes it, so onChanged rebinds each
 * PaperResponse. It also requests the grade and subject dictionaries and adds two picker fragments
 * under their class names. onViewClicked later finds those pickers by tag, fills their view models
 * and shows them in a PopupWindows over the root layout. Image taps hand the image list to
 * ImageViewModel and open PaperImageFragment.
 */
package com.raldezo.dividedroad.aac.ui.fragment.paper;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.raldezo.dividedroad.BR;
import paper.listeners.PaperUploadEditorListener;
import paper.listeners.PaperItemSelectClickListener;
import paper.listeners.PaperAreaSelectClickListener;
import paper.listeners.PaperItemSelectConfirmListener;

import com.blankj.utilcode.util.KeyboardUtils;
import com.raldezo.base.aac.model.TitleModel;
import com.raldezo.base.aac.ui.fragment.SelectFragment;
import com.raldezo.base.aac.viewmodel.ImageModel;
import com.raldezo.base.aac.viewmodel.ImageViewModel;
import com.raldezo.base.aac.viewmodel.SelectModel;
import com.raldezo.base.aac.viewmodel.SelectViewModel;
import com.raldezo.base.aac.viewmodel.TitleViewModel;
import com.raldezo.base.base.BaseActivity;
import com.raldezo.base.base.BaseApplication;
import com.raldezo.base.base.BasePhotoFragment;
import com.raldezo.base.base.BasePhotoViewModel;
import com.raldezo.base.base.IModel;
import com.raldezo.base.base.StringModel;
import com.raldezo.base.wiget.PopupWindows;
import com.raldezo.dividedroad.R;
import com.raldezo.dividedroad.aac.model.DictModel;
import com.raldezo.dividedroad.aac.model.response.PaperResponse;
import com.raldezo.dividedroad.aac.viewmodel.PaperViewModel;
import com.raldezo.dividedroad.base.BasePhotoViewModelApp;
import com.raldezo.dividedroad.base.SelectAreaFragment;
import com.raldezo.dividedroad.base.SelectAreaViewModel;
import com.raldezo.dividedroad.databinding.LayoutPaperBinding;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import org.koin.core.qualifier.StringQualifier;
import org.koin.java.KoinJavaComponent;

public class PaperFragment
        extends BasePhotoFragment<LayoutPaperBinding>
        implements Observer {

    public static final int DEFAULT_VALUE = 0;

    @Override
    public BasePhotoViewModel getPhotoViewModel() {
        // Activity scope, so every call here returns the same PaperViewModel, as does any fragment
        // of the activity that asks the same way.
        return ViewModelProviders.of(getActivity()).get(PaperViewModel.class);
    }

    @Override
    public void onChanged(Object data) {
        PaperResponse paperResponse =
                (PaperResponse) data;
        // Updates that arrive before the view is bound are dropped.
        if (binding != null) {
            binding.setVariable(BR.dataBean,
                    paperResponse);
            binding.executePendingBindings();
        }
    }

    @Override
    public void initData() {
        PaperViewModel noteViewModel =
                (PaperViewModel) getPhotoViewModel();
        TitleModel titleModel =
                (TitleModel) KoinJavaComponent.getKoin()
                        .getOrCreateScope(getClass().getSimpleName(), new StringQualifier("title"))
                        .get(TitleModel.class);
        titleModel.setColor(R.color.color_3);
        // With edit on, the upload menu and upload title are shown. Otherwise there is no menu,
        // and the title is the info title.
        titleModel.setMenu(noteViewModel.getModel().getEdit() ? R.menu.menu_paper_upload : null);
        titleModel.setTitle(noteViewModel.getModel().getEdit() ? BaseApplication.getInstance().getString(R.string.paper_upload) : BaseApplication.getInstance().getString(R.string.paper_info));
        titleModel.setBar(true);
        titleModel.setBack(R.drawable.btn_back);
        titleModel.setId(getClass().getSimpleName());
        ViewModelProviders.of(getActivity())
                .get(TitleViewModel.class)
                .setModel(titleModel);
        // Every tap in the layout comes to onViewClicked.
        binding.setVariable(BR.listener,
                (View.OnClickListener) this::onViewClicked);
        noteViewModel.getData().observe(this,
                this);
        // Called after observe, so any value it posts lands in onChanged.
        noteViewModel.notifyDataSetChange();
        // Both dictionaries are requested up front. A picker asks again only if its items are
        // still null when tapped.
        noteViewModel.findDictItemByCode("INTENSIVE:TRAINING:GRADE");//获取数据列表
        noteViewModel.findDictItemByCode("INTENSIVE:TRAINING:SUBJECT");
        FragmentManager fragmentManager = getChildFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // Added without a container, so the pickers take no place in this layout. The tags let
        // onViewClicked find them with findFragmentByTag, which returns null until the commit has
        // run.
        transaction.add(new SelectFragment(), SelectFragment.class.getSimpleName());
        transaction.commitAllowingStateLoss();
        FragmentManager fragmentKeyManager = getChildFragmentManager();
        FragmentTransaction transactionKey = fragmentKeyManager.beginTransaction();
        transactionKey.add(new SelectAreaFragment(), SelectAreaFragment.class.getSimpleName());
        transactionKey.commitAllowingStateLoss();

        // The content editor's IME action is handled by PaperUploadEditorListener, using the view
        // model.
        binding.etContent.setOnEditorActionListener(new PaperUploadEditorListener(noteViewModel));
    }

    @Override
    public int onLayout() {
        return R.layout.layout_paper;
    }

    /**
     * @param view 父布局fragment页面点击
     */
    @Override
    @SensorsDataInstrumented
    public void onViewClicked(View view) {
        // The keyboard is hidden before any popup or page opens.
        KeyboardUtils.hideSoftInput(getActivity());
        switch (view.getId()) {
            case R.id.btn_add:
                // The popup sends its clicks back to this same method.
                popupWindow =
                        new PopupWindows(binding.layRoot,
                                R.layout.layout_photo_select,
                                this::onViewClicked);
                break;
            case R.id.et_grade:
                // Grade and subject share one SelectFragment. Each tap replaces its SelectModel
                // with the one for the tapped field.
                Fragment selectFragment = getChildFragmentManager().findFragmentByTag(SelectFragment.class.getSimpleName());
                SelectViewModel selectViewGradeModel =
                        ViewModelProviders.of(selectFragment).get(SelectViewModel.class);
                DictModel dictModelGrade =
                        KoinJavaComponent.get(DictModel.class, new StringQualifier("INTENSIVE:TRAINING:GRADE"), null);
                // If the items are still missing, for example because the first request has not
                // returned, they are requested again and no popup opens. Tracking is called here
                // because the return skips the final tracking call.
                if (dictModelGrade.getItems() == null) {
                    //获取数据列表
                    ((BasePhotoViewModelApp) getPhotoViewModel()).findDictItemByCode("INTENSIVE:TRAINING:GRADE");
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                selectViewGradeModel.setModel(new SelectModel(BaseApplication.getInstance().getString(R.string.train_grade),
                        dictModelGrade.getItems(),
                        new PaperItemSelectConfirmListener(this, view, selectViewGradeModel)));
                // The view's tag holds the current choice, which is preselected in the list. The
                // confirm listener gets this fragment, the tapped view and the picker model.
                selectViewGradeModel.getModel().setSelect((IModel) view.getTag());
                popupWindow =
                        new PopupWindows(binding.layRoot, selectFragment);
                break;
            case R.id.et_subject:
                Fragment selectSubjectFragment = getChildFragmentManager().findFragmentByTag(SelectFragment.class.getSimpleName());
                SelectViewModel selectViewSubjectModel =
                        ViewModelProviders.of(selectSubjectFragment).get(SelectViewModel.class);
                DictModel dictModelSubject =
                        KoinJavaComponent.get(DictModel.class, new StringQualifier("INTENSIVE:TRAINING:SUBJECT"), null);
                // Same fallback as for grade.
                if (dictModelSubject.getItems() == null) {
                    //获取数据列表
                    ((BasePhotoViewModelApp) getPhotoViewModel()).findDictItemByCode("INTENSIVE:TRAINING:SUBJECT");
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                selectViewSubjectModel.setModel(new SelectModel(BaseApplication.getInstance().getString(R.string.train_subject),
                        dictModelSubject.getItems(),
                        new PaperItemSelectClickListener(this, view, selectViewSubjectModel)));
                selectViewSubjectModel.getModel().setSelect((IModel) view.getTag());
                popupWindow =
                        new PopupWindows(binding.layRoot, selectSubjectFragment);
                break;
            case R.id.et_area:
                // The area picker keeps its own model. Only its title and listener are replaced,
                // and the same instance is then passed back to setModel.
                Fragment selectAreaFragment = getChildFragmentManager().findFragmentByTag(SelectAreaFragment.class.getSimpleName());
                SelectViewModel selectViewAreaModel =
                        ViewModelProviders.of(selectAreaFragment).get(SelectAreaViewModel.class);
                selectViewAreaModel.getModel().setTitle(BaseApplication.getInstance().getString(R.string.str_area));
                selectViewAreaModel.getModel().setListener(new PaperAreaSelectClickListener(this, selectAreaFragment, view, selectViewAreaModel));
                selectViewAreaModel.setModel((SelectModel) selectViewAreaModel.getModel());
                popupWindow =
                        new PopupWindows(binding.layRoot, selectAreaFragment);
                break;
            case R.id.iv_image:
                // The tapped image's tag is a StringModel, whose index sets the starting image.
                StringModel stringImageModel = (StringModel) view.getTag();
                ImageViewModel viewModel =
                        ViewModelProviders.of(getActivity())
                                .get(ImageViewModel.class);
                PaperViewModel paperViewModel =
                        (PaperViewModel) getPhotoViewModel();
                // ImageViewModel is activity-scoped, so PaperImageFragment reads this model in its
                // own initData. The model holds every image URL of the current PaperResponse plus
                // the tapped index.
                viewModel.setModel(new ImageModel(((PaperResponse) paperViewModel.getModel()).getImageUrlsAll(), stringImageModel.getIndex()));
                PaperImageFragment paperImageFragment =
                        new PaperImageFragment();
                ((BaseActivity) getActivity()).changeFragment(paperImageFragment,
                        true);
                break;
            default:
                // Any other id goes to the BasePhotoFragment handler.
                super.onViewClicked(view);
                break;
        }
        // Reached by every branch except the dictionary fallbacks, which track before they return.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
