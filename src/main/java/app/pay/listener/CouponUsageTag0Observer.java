/*
 * Updates the label of usage tag 0 whenever its observed string changes. It finds the TextView in
 * the fragment's indicator by the id of UsageTag entry 0, then sets that entry's string resource
 * formatted with the new value. The fragment's binding must be a LayoutTagsFillBinding.
 */
package app.pay.listener;

import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.raldezo.dividedroad.aac.model.UsageTag;
import com.raldezo.dividedroad.aac.ui.fragment.pay.CouponFragment;
import com.raldezo.dividedroad.databinding.LayoutTagsFillBinding;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.experimental.FieldDefaults;

/**
 * 标签 0 观察器
 */
@FieldDefaults(level = AccessLevel.PUBLIC, makeFinal = true)
@AllArgsConstructor
public final class CouponUsageTag0Observer implements Observer<String> {
    CouponFragment fragment;

    @Override
    public void onChanged(String str) {
        ((TextView) ((LayoutTagsFillBinding) fragment.binding).indicator.findViewById(UsageTag.values()[0].getId()))
                .setText(fragment.getString(UsageTag.values()[0].getText(), str));
    }
}
