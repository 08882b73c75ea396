/*
 * Opens the order creation screen each time an order value is emitted and passes the order along.
 */
package app.course.summary.handlers;

import android.content.Intent;

import androidx.lifecycle.Observer;

import com.raldezo.dividedroad.aac.model.response.OrderResponse;
import com.raldezo.dividedroad.aac.ui.activity.pay.OrderCreateActivity;
import com.raldezo.dividedroad.aac.ui.fragment.summary.CourseSummaryItemFragment;

public final class OrderCreateObserver implements Observer {
    public final CourseSummaryItemFragment fragment;

    public OrderCreateObserver(CourseSummaryItemFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object o) {
        Intent it = new Intent(fragment.getActivity(), OrderCreateActivity.class);
        // The value is cast to OrderResponse and stored under "order", which OrderCreateActivity
        // must read with the same key; every call to onChanged starts a new activity.
        it.putExtra("order", (OrderResponse) o);
        fragment.startActivity(it);
    }
}
