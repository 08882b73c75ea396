/*
 * A DialogFragment base whose subclasses supply a data-binding layout, a cancel flag and view
 * binding. onCreate picks a style from location. onCreateView inflates and binds the layout and
 * applies the cancel flag. onStart fills the width, sets the height and dim, and sets gravity from
 * location. A static dialog reference is shared by all instances; it is set in onCreateView and
 * onStart, and cleared in onDestroy only by the instance whose own dialog it holds. Lifecycle and
 * visibility callbacks are also passed to the SensorsData fragment tracker.
 */
package com.raldezo.base.wiget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.pedaily.yc.ycdialoglib.R;
import com.pedaily.yc.ycdialoglib.utils.DialogUtils;
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

/**
 *  dialog 基类
 */
public abstract class BaseDialogFragment  extends  DialogFragment {
    public ViewDataBinding binding;
    /**
     * Read in onCreate to choose the style and again in onStart for gravity, so it must be set
     * before the fragment is created.
     */
    public Local location = Local.BOTTOM;
    /**
     * Filled in onAttach by casting the context, so the host must be an Activity; it is cleared in
     * onDetach.
     */
    public Activity activity;//fragment依赖的activity

    /**
     * Static, so one dialog is held across all instances. getDialog still returns this
     * fragment's own dialog.
     */
    public static Dialog sharedDialog;

    /**
     * The dialog this instance stored in the static field, so that onDestroy clears the static
     * only when it still points to this instance's dialog.
     */
    private Dialog ownDialog;

    /**
     * DataBinding 中布局的ID
     */
    @LayoutRes
    public abstract int getLayoutId();

    /**
     * The result sets both setCanceledOnTouchOutside and setCancelable, so false also stops the
     * back key from cancelling.
     */
    public abstract boolean isCancelableOnTouch();

    /**
     * 绑定 View数据和相应点击事件
     *
     * @param binding
     */
    public abstract void bindView( ViewDataBinding binding);


    /**
     * Casts this to CustomDialogFragment to read its dialogTag, so calling it on any other
     * subclass throws ClassCastException.
     */
    public synchronized void showDialog(FragmentManager manager){
        show(manager, ((CustomDialogFragment) this).dialogTag);
    }


    /**
     * Fills the static field only when it is empty, but always returns this fragment's own dialog
     * from the superclass.
     */
    @Override
    public Dialog getDialog() {
        if (sharedDialog == null) {
            sharedDialog = super.getDialog();
        }
        return super.getDialog();
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        activity = (Activity) context;
    }

    @Override
    public void onCancel(@NonNull DialogInterface dialog) {
        super.onCancel(dialog);

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // BOTTOM uses BottomDialog, while CENTER and TOP share CenterDialog; both styles have no
        // title.
        if(location  == Local.BOTTOM ){
            setStyle(DialogFragment.STYLE_NO_TITLE, R.style.BottomDialog);
        }else if (location == Local.CENTER || location == Local.TOP){
            setStyle(DialogFragment.STYLE_NO_TITLE, R.style.CenterDialog);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Overwrites the static field with this instance's dialog, replacing any other instance's,
        // and records it as ownDialog for the check in onDestroy.
        sharedDialog = ownDialog = super.getDialog();
        if (sharedDialog != null) {
            // The no-title feature is requested here, before the inflated content is placed in the
            // window, because requestFeature only works before the window's content is set.
            if (null != sharedDialog.getWindow())
                sharedDialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
            sharedDialog.setCanceledOnTouchOutside(isCancelableOnTouch());
            sharedDialog.setCancelable(isCancelableOnTouch());
        }
        // Inflated with no parent and not attached; the returned root becomes the dialog's
        // content. bindView runs before the view is returned.
        binding = DataBindingUtil.inflate(inflater,getLayoutId(),null,false);
        bindView(binding);
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        // Calls DialogUtils.setWindowAlpha with 1f on the host activity while it is still
        // attached.
        if (activity != null) {
            DialogUtils.setWindowAlpha(activity, 1f);
        }
        super.onDestroy();
        // The static dialog is cleared when it is this fragment's own, and dismissed if still
        // showing.
        if (sharedDialog != null && sharedDialog == ownDialog) {
            if (sharedDialog.isShowing()) {
                sharedDialog.dismiss();
            }
            sharedDialog = null;
        }
        ownDialog = null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Subclasses must not use binding after the view is destroyed, because it is null from
        // here on.
        binding =null;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        activity = null;
    }


    @Override
    public void onStart() {
        super.onStart();
        // Stores getDialog in the static if onDestroy cleared it. The dialog must exist by now,
        // or getWindow throws.
        if(sharedDialog == null){
            sharedDialog =  getDialog();
        }
        Window window = getDialog().getWindow();
        if(window != null){
            WindowManager.LayoutParams params = window.getAttributes();
            params.dimAmount = getDimAmount();//设置背景昏暗度
            // Height uses getDialogHeight only when it is positive. The default MATCH_PARENT is
            // -1, so it fails the test and the dialog wraps its content; returning 600 gives 600
            // px.
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            //最大高度
            if(getDialogHeight() > 0)
                params.height = getDialogHeight();
            else
                params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            // TOP and CENTER map to matching gravity, and any other value, BOTTOM by default, maps
            // to Gravity.BOTTOM.
            if (location== Local.TOP){
                params.gravity = Gravity.TOP;
            }else if (location == Local.CENTER){
                params.gravity = Gravity.CENTER;
            }else {
                params.gravity = Gravity.BOTTOM;
            }
            window.setAttributes(params);
        }
    }

    @Override
    @SensorsDataInstrumented
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    @Override
    @SensorsDataInstrumented
    public void onPause() {
        super.onPause();
        FragmentTrackHelper.trackFragmentPause(this);
    }

    @Override
    @SensorsDataInstrumented
    public void onResume() {
        super.onResume();
        FragmentTrackHelper.trackFragmentResume(this);
    }


    public float getDimAmount() {
        return 0.2f;
    }

    public int getDialogHeight() {
        return WindowManager.LayoutParams.MATCH_PARENT;
    }

    /**
     * Throws on a null manager. If the fragment is already added it is only shown again, so it is
     * never added twice. Both commits allow state loss, so they do not throw after the host's
     * state is saved.
     */
    @Override
    public synchronized void show(FragmentManager manager, String tag) {
        if (manager == null) {
            throw new NullPointerException("需要设置setFragmentManager");
        }
        FragmentTransaction ft = manager.beginTransaction();
        if (isAdded()) {
            ft.show(this);
            ft.commitAllowingStateLoss();
        } else {
            ft.add(this, tag);
            ft.commitAllowingStateLoss();
        }
    }
    /**
     * Placement of the dialog, used for both the style and the window gravity.
     */
    public enum Local {
        TOP,
        CENTER,
        BOTTOM
    }


    public interface onLoadFinishListener {

    }


    @Override
    @SensorsDataInstrumented
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }

    @Override
    @SensorsDataInstrumented
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

}
