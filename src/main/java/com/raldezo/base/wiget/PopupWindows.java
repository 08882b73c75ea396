package com.raldezo.base.wiget;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.PopupWindow;

import androidx.annotation.LayoutRes;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import com.raldezo.base.BR;

/**
 * A panel shown at the bottom of the screen over the anchor's window: either the view of a
 * fragment (the pickers) or a layout whose buttons go to one click listener (variable 101 of its
 * binding). Touching outside or back closes it.
 */
public class PopupWindows extends PopupWindow {

    public PopupWindows(View anchor, Fragment fragment) {
        this(anchor, detach(fragment.requireView()));
    }

    public PopupWindows(View anchor, @LayoutRes int layout, View.OnClickListener listener) {
        this(anchor, inflate(anchor, layout, listener));
    }

    private PopupWindows(View anchor, View content) {
        super(content, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setOutsideTouchable(true);
        showAtLocation(anchor, Gravity.BOTTOM, 0, 0);
    }

    /**
     * A fragment's view may still sit in the popup it was shown in before.
     */
    private static View detach(View view) {
        ViewParent parent = view.getParent();
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(view);
        }
        return view;
    }

    private static View inflate(View anchor, int layout, View.OnClickListener listener) {
        LayoutInflater inflater = LayoutInflater.from(anchor.getContext());
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, layout, null, false);
        if (binding != null) {
            binding.setVariable(BR.listener, listener);
            binding.executePendingBindings();
            return binding.getRoot();
        }
        View view = inflater.inflate(layout, null, false);
        setListener(view, listener);
        return view;
    }

    /**
     * Without a binding, every view with an id that is not a container gets the listener.
     */
    private static void setListener(View view, View.OnClickListener listener) {
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                setListener(group.getChildAt(i), listener);
            }
        } else if (view.getId() != View.NO_ID) {
            view.setOnClickListener(listener);
        }
    }
}
