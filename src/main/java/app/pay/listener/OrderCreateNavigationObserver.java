/*
 * Opens the order creation screen whenever the observed order changes. The order goes in the
 * "order" extra, and the fragment starts the screen for a result with request code 0, so the
 * fragment's onActivityResult receives the outcome.
 */
package app.pay.listener;

import android.content.Intent;

import androidx.lifecycle.Observer;

import com.raldezo.dividedroad.aac.model.response.OrderResponse;
import com.raldezo.dividedroad.aac.ui.activity.pay.OrderCreateActivity;
import com.raldezo.dividedroad.aac.ui.fragment.pay.JiaojuOrderItemFragment;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.experimental.FieldDefaults;

/**
 * 提交订单
 */
@FieldDefaults(level = AccessLevel.PUBLIC, makeFinal = true)
@AllArgsConstructor
public final class OrderCreateNavigationObserver implements Observer<OrderResponse> {
    JiaojuOrderItemFragment fragment;

    @Override
    public void onChanged(OrderResponse order) {
        Intent intent = new Intent(fragment.getActivity(), OrderCreateActivity.class);
        intent.putExtra("order", order);
        fragment.startActivityForResult(intent, 0);
    }
}
