/*
 * Runs one countdown tick over the orders in the fragment's list, from the last index down to 0.
 * For each unpaid order, it advances the time and posts a message to the fragment's handler whose
 * what is the row index. While the fragment is RESUMED, an order flagged isPay whose remaining
 * time is zero or less is cancelled through the list view model for the current tab.
 */
package app.pay.listener;

import androidx.lifecycle.Lifecycle;

import com.raldezo.dividedroad.aac.model.response.OrderResponse;
import com.raldezo.dividedroad.aac.ui.fragment.pay.JiaojuOrderItemFragment;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.experimental.FieldDefaults;

/**
 * 等待支付的订单倒计时 OrderCountdownTask
 */
@FieldDefaults(level = AccessLevel.PUBLIC, makeFinal = true)
@AllArgsConstructor
public final class OrderCountdownTask implements Runnable {
    JiaojuOrderItemFragment fragment;

    @Override
    public void run() {
        if (!fragment.getListModel().getEmpty()) {
            for (int i = fragment.getListModel().getDataCount() - 1; i >= 0; i--) {
                OrderResponse order = (OrderResponse) fragment.getListModel().getData(i);
                // 未支付 倒计时
                if (order.getToPay()) {
                    order.addTime();
                    fragment.handler.obtainMessage(i).sendToTarget();
                }
                if (fragment.getLifecycle().getCurrentState().equals(Lifecycle.State.RESUMED)
                        && order.isPay() && order.getLastTime() <= 0) {
                    fragment.getListViewModel().orderOfCancel(order, fragment.tabIndex);
                }
            }
        }
    }
}
