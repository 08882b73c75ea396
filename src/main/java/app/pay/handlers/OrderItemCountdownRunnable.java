/*
 * Runs one countdown tick for an order list fragment, walking its loaded orders from last to
 * first.
 */
package app.pay.handlers;

import androidx.lifecycle.Lifecycle;

import com.raldezo.dividedroad.aac.model.response.OrderResponse;
import com.raldezo.dividedroad.aac.ui.activity.pay.OrderItemFragment;

public final class OrderItemCountdownRunnable implements Runnable {
    public final OrderItemFragment fragment;

    public OrderItemCountdownRunnable(OrderItemFragment fragment) {
        this.fragment = fragment;
    }

    // 更新待支付订单的计时，页面可见时取消已超时的订单
    @Override
    public void run() {
        OrderItemFragment fragment = this.fragment;
        if (!fragment.getListModel().getEmpty()) {
            int index = fragment.getListModel().getDataCount();
            // Pre-decrement starts at count minus one and stops after index 0; with 3 orders it
            // visits 2, 1, 0.
            while (--index >= 0) {
                OrderResponse response = (OrderResponse) fragment.getListModel().getData(index);
                if (response.getToPay()) {
                    response.addTime();
                    // Sends the row index as the message's what value to the fragment's handler.
                    fragment.handler.obtainMessage(index).sendToTarget();
                }
                // Cancelling needs the fragment resumed, the order flagged by isPay and no time
                // left; the fragment's index is passed along with the order.
                if (fragment.getLifecycle().getCurrentState() == Lifecycle.State.RESUMED && response.isPay() && response.getLastTime() <= 0)
                    fragment.getListViewModel().orderOfCancel(response, fragment.index);
            }
        }
    }
}
