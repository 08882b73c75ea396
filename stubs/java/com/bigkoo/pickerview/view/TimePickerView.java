// Stand-in for Android-PickerView's TimePickerView (not the library): a title bar (cancel, title,
// submit) over a row of wheels for the options' time fields, within the options' range. Submit tells
// the listener the picked time; cancel, or a touch outside if allowed, closes it. It shows as a dialog
// or laid over the activity's content.
package com.bigkoo.pickerview.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.adapter.NumericWheelAdapter;
import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

import java.util.Calendar;

public class TimePickerView {
    /** Calendar fields of the six wheels, in order. */
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};

    private final PickerOptions options;
    private final FrameLayout root;
    private final LinearLayout dialogContainerLayout;
    private final WheelView[] wheels = new WheelView[6];
    private final Calendar start;
    private final Calendar end;
    private Dialog dialog;

    public TimePickerView(PickerOptions options) {
        this.options = options;
        Context context = options.context;
        start = options.startDate != null ? options.startDate : calendar(1900, 0, 1);
        end = options.endDate != null ? options.endDate : calendar(2100, 11, 31);
        root = new FrameLayout(context);
        root.setOnClickListener(v -> {
            if (options.cancelable) dismiss();
        });
        dialogContainerLayout = new LinearLayout(context);
        dialogContainerLayout.setOrientation(LinearLayout.VERTICAL);
        dialogContainerLayout.setBackgroundColor(options.bgColorWheel);
        dialogContainerLayout.setClickable(true);
        root.addView(dialogContainerLayout, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));

        LinearLayout titleBar = new LinearLayout(context);
        titleBar.setBackgroundColor(options.bgColorTitle);
        titleBar.setGravity(Gravity.CENTER_VERTICAL);
        int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
        titleBar.setPadding(padding, padding, padding, padding);
        TextView cancel = text(context, options.textContentCancel, options.textColorCancel, options.textSizeTitle - 2);
        cancel.setOnClickListener(v -> dismiss());
        TextView title = text(context, options.textContentTitle, options.textColorTitle, options.textSizeTitle);
        title.setGravity(Gravity.CENTER);
        TextView submit = text(context, options.textContentConfirm, options.textColorConfirm, options.textSizeTitle - 2);
        // Submit only reports the time here and leaves the picker open, and the listener gets the
        // submit text view; Android-PickerView also dismisses on submit and passes the view given
        // to show(View), or null.
        submit.setOnClickListener(v -> {
            if (options.timeSelectListener != null) options.timeSelectListener.onTimeSelect(picked().getTime(), v);
        });
        titleBar.addView(cancel);
        titleBar.addView(title, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        titleBar.addView(submit);
        dialogContainerLayout.addView(titleBar);

        LinearLayout row = new LinearLayout(context);
        row.setGravity(Gravity.CENTER);
        String[] labels = {options.label_year, options.label_month, options.label_day, options.label_hours, options.label_minutes, options.label_seconds};
        for (int index = 0; index < wheels.length; index++) {
            WheelView wheel = new WheelView(context);
            wheel.setLabel(labels[index]);
            wheel.setCyclic(options.cyclic);
            wheel.setVisibility(index < options.type.length && options.type[index] ? LinearLayout.VISIBLE : LinearLayout.GONE);
            wheel.setOnValueChangedListener((picker, oldValue, newValue) -> fitRanges());
            wheels[index] = wheel;
            row.addView(wheel, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        }
        dialogContainerLayout.addView(row);
        Calendar initial = options.date != null ? options.date : Calendar.getInstance();
        wheels[0].setAdapter(new NumericWheelAdapter(start.get(Calendar.YEAR), end.get(Calendar.YEAR)));
        for (int index = 0; index < wheels.length; index++) {
            fitRanges();
            NumericWheelAdapter adapter = wheels[index].getAdapter();
            wheels[index].setCurrentItem(adapter.indexOf(initial.get(FIELDS[index]) + (index == 1 ? 1 : 0)));
        }
        fitRanges();
        if (options.isDialog) {
            dialog = new Dialog(context, android.R.style.Theme_Translucent_NoTitleBar);
            dialog.setContentView(root);
            dialog.setCancelable(options.cancelable);
            Window window = dialog.getWindow();
            if (window != null) {
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                window.setBackgroundDrawable(new ColorDrawable(0x60000000));
            }
        }
    }

    private static Calendar calendar(int year, int month, int day) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month, day);
        return calendar;
    }

    private static TextView text(Context context, String text, int color, int sizeSp) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextColor(color);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp);
        return view;
    }

    /** Gives each wheel after the year the numbers allowed by the wheels before it and the range. */
    private void fitRanges() {
        Calendar picked = calendar(wheels[0].getAdapter().getItem(wheels[0].getCurrentItem()), 0, 1);
        boolean atStart = picked.get(Calendar.YEAR) == start.get(Calendar.YEAR);
        boolean atEnd = picked.get(Calendar.YEAR) == end.get(Calendar.YEAR);
        for (int index = 1; index < wheels.length; index++) {
            int field = FIELDS[index];
            int offset = index == 1 ? 1 : 0;
            int min = atStart ? start.get(field) : picked.getActualMinimum(field);
            int max = atEnd ? end.get(field) : picked.getActualMaximum(field);
            NumericWheelAdapter adapter = wheels[index].getAdapter();
            int value = adapter == null ? min + offset : adapter.getItem(wheels[index].getCurrentItem());
            wheels[index].setAdapter(new NumericWheelAdapter(min + offset, max + offset));
            wheels[index].setCurrentItem(wheels[index].getAdapter().indexOf(value));
            int chosen = wheels[index].getAdapter().getItem(wheels[index].getCurrentItem()) - offset;
            atStart = atStart && chosen == start.get(field);
            atEnd = atEnd && chosen == end.get(field);
            picked.set(field, chosen);
        }
    }

    private Calendar picked() {
        Calendar picked = calendar(1900, 0, 1);
        for (int index = 0; index < wheels.length; index++) {
            int value = wheels[index].getAdapter().getItem(wheels[index].getCurrentItem());
            picked.set(FIELDS[index], index == 1 ? value - 1 : value);
        }
        return picked;
    }

    /** The dialog the picker shows in, or null when it is laid over the activity's content. */
    public Dialog getDialog() {
        return dialog;
    }

    /** The title bar and the wheels, at the bottom of the picker. */
    public ViewGroup getDialogContainerLayout() {
        return dialogContainerLayout;
    }

    public void show() {
        if (dialog != null) {
            dialog.show();
            return;
        }
        // This stub puts the picker over the activity's content view at once; Android-PickerView
        // lays a picker that is not a dialog over the window's decor view with a slide-in
        // animation.
        Activity activity = activity(options.context);
        if (activity == null || root.getParent() != null) return;
        ((ViewGroup) activity.findViewById(android.R.id.content)).addView(root,
                new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        } else if (root.getParent() instanceof ViewGroup) {
            ((ViewGroup) root.getParent()).removeView(root);
        }
    }

    private static Activity activity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
