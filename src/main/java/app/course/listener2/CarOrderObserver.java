/*
 * Opens OrderCreateActivity each time an OrderResponse is emitted, passing the order as the
 * "order" extra.
 */
package app.course.listener2;

import android.content.Intent;

import androidx.lifecycle.Observer;

import com.raldezo.dividedroad.aac.model.response.OrderResponse;
import com.raldezo.dividedroad.aac.ui.activity.pay.OrderCreateActivity;
import com.raldezo.dividedroad.aac.ui.fragment.main.CarFragment;

public final class CarOrderObserver implements Observer<OrderResponse> {

    public final CarFragment fragment;

    public CarOrderObserver(CarFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(OrderResponse order) {
        Intent intent = new Intent(fragment.getActivity(), OrderCreateActivity.class);
        intent.putExtra("order", order);
        // Started for a result with request code 0 through the fragment, so the result comes back
        // to the fragment's onActivityResult.
        fragment.startActivityForResult(intent, 0);
    }
}
