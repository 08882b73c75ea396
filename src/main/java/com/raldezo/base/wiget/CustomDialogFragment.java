package com.raldezo.base.wiget;

import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.raldezo.base.aac.model.DialogModel;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's dialog: shows the layout of its DialogModel (DialogModel.lay), bound to the model
 * (variable 35) and the click listener (variable 101), which gets the views tagged "ok" and
 * "cancel".
 */
public class CustomDialogFragment extends DialogFragment {

    /** The dialogs showing now, the last shown at the end. */
    private static final List<CustomDialogFragment> showing = new ArrayList<>();

    public DialogModel dialogModel;

    public View.OnClickListener clickListener;

    /** Width of the dialog as a share of the screen's width. */
    public float widthRatio = 0.8f;

    /** Dim of the screen behind the dialog; below 0 the theme's dim stays. */
    public float dimAmount = -1f;

    /** Whether back closes the dialog. */
    public boolean cancelable = true;

    /** Whether a touch outside closes the dialog. */
    public boolean canceledOnTouchOutside = false;

    public static CustomDialogFragment newInstance() {
        return new CustomDialogFragment();
    }

    public void showDialog(FragmentManager manager) {
        show(manager, getClass().getSimpleName());
        showing.add(this);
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

    /** Forgets the dialogs that are no longer showing. */
    public static void onDialogDismissed() {
        for (CustomDialogFragment dialog : new ArrayList<>(showing)) {
            if (dialog.getDialog() == null || !dialog.getDialog().isShowing()) {
                showing.remove(dialog);
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        setCancelable(cancelable);
        if (dialogModel == null) {
            dismissAllowingStateLoss();
            return null;
        }
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, dialogModel.dataType(), container, false);
        View root;
        if (binding == null) {
            root = inflater.inflate(dialogModel.dataType(), container, false);
        } else {
            binding.setVariable(35, dialogModel);
            binding.setVariable(101, clickListener);
            binding.executePendingBindings();
            root = binding.getRoot();
        }
        dialogModel.initData(root);
        return root;
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() == null || getDialog().getWindow() == null) {
            return;
        }
        getDialog().setCanceledOnTouchOutside(canceledOnTouchOutside);
        Window window = getDialog().getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        int width = (int) (getResources().getDisplayMetrics().widthPixels * widthRatio);
        window.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        if (dimAmount >= 0) {
            window.setDimAmount(dimAmount);
        }
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        showing.remove(this);
    }
}
