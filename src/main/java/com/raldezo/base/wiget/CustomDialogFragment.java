package com.raldezo.base.wiget;

import android.content.DialogInterface;
import android.view.View;
import android.view.Window;

import androidx.databinding.ViewDataBinding;

import com.raldezo.base.BR;
import com.raldezo.base.aac.model.DialogModel;
import com.raldezo.base.base.DialogChain;
import com.raldezo.base.base.DialogInterceptor;

import app.photo.DialogInterceptorHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's dialog, centred: shows the layout of its DialogModel (DialogModel.lay), bound to the
 * model (variable 35) and the click listener (variable 101), which gets the views tagged "ok" and
 * "cancel".
 */
public class CustomDialogFragment extends BaseDialogFragment implements DialogInterceptor {

    /** The dialogs showing now, the last shown at the end. */
    private static final List<CustomDialogFragment> showing = new ArrayList<>();

    public DialogModel dialogModel;

    public View.OnClickListener clickListener;

    public String dialogTag = CustomDialogFragment.class.getSimpleName();

    /** Width of the dialog as a share of the screen's width. */
    public float widthRatio = 0.8f;

    /** Dim of the screen behind the dialog; below 0 the default dim stays. */
    public float dimAmount = -1f;

    /** Whether back and a touch outside close the dialog. */
    public boolean cancelable = true;

    /** The chain of dialogs this one is shown in, if any; it goes on once this one is dismissed. */
    private DialogChain chain;

    public CustomDialogFragment() {
        location = Local.CENTER;
    }

    public static CustomDialogFragment newInstance() {
        return new CustomDialogFragment();
    }

    /** Dismisses the dialog shown last. */
    public static void dismissDialog() {
        if (!showing.isEmpty()) {
            showing.remove(showing.size() - 1).dismissAllowingStateLoss();
        }
    }

    public static void dismissAll() {
        for (CustomDialogFragment dialog : new ArrayList<>(showing)) {
            dialog.dismissAllowingStateLoss();
        }
        showing.clear();
    }

    /** Forgets the dialogs that are no longer added. */
    public static void onDialogDismissed() {
        for (CustomDialogFragment dialog : new ArrayList<>(showing)) {
            if (!dialog.isAdded() || dialog.isRemoving()) {
                showing.remove(dialog);
            }
        }
    }

    @Override
    public int getLayoutId() {
        return dialogModel.dataType();
    }

    @Override
    public boolean isCancelableOnTouch() {
        return cancelable;
    }

    @Override
    public void bindView(ViewDataBinding binding) {
        binding.setVariable(BR.dataBean, dialogModel);
        binding.setVariable(BR.listener, clickListener);
        binding.executePendingBindings();
        dialogModel.initData(binding.getRoot());
        showing.remove(this);
        showing.add(this);
    }

    @Override
    public float getDimAmount() {
        return dimAmount >= 0 ? dimAmount : super.getDimAmount();
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog() == null ? null : getDialog().getWindow();
        if (window != null) {
            window.setLayout((int) (getResources().getDisplayMetrics().widthPixels * widthRatio), window.getAttributes().height);
        }
    }

    @Override
    public void onDestroyView() {
        showing.remove(this);
        super.onDestroyView();
    }

    @Override
    public int getPriority() {
        return DialogInterceptorHelper.priorityOf(this);
    }

    /** Shows the dialog over the chain's activity. */
    @Override
    public void intercept(DialogChain chain) {
        this.chain = chain;
        showDialog(chain.getActivity().getSupportFragmentManager());
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        DialogChain next = chain;
        chain = null;
        if (next != null) {
            next.proceed();
        }
    }
}
