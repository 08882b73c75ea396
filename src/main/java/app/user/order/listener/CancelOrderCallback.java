/*
 * Links the cancel-order dialog to the order detail screen. When onCancel is called, it asks the
 * activity's course view model to cancel the order, using the id of the order given at
 * construction.
 */
package app.user.order.listener;

import com.raldezo.dividedroad.aac.model.response.NewOrderResponse;
import com.raldezo.dividedroad.aac.ui.activity.user.JiaojuOrderDetailActivity;
import com.raldezo.dividedroad.wiget.CancelOrderDialog;

/**
 * cancel order callback
 */
public final class CancelOrderCallback implements CancelOrderDialog.Callback {

    public final JiaojuOrderDetailActivity activity;
    public final NewOrderResponse.ListBean order;

    public CancelOrderCallback(JiaojuOrderDetailActivity activity,
                        NewOrderResponse.ListBean order) {
        this.activity = activity;
        this.order = order;
    }

    @Override
    public final void onCancel() {
        activity.getCourseViewModel().cancelOrder(order.getId());
    }

}
