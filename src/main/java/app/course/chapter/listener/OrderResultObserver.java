/*
 * Opens the order creation screen for each order response that arrives, carrying the order along.
 */
package app.course.chapter.listener;

import android.content.Intent;

import androidx.lifecycle.Observer;

import com.raldezo.dividedroad.aac.model.response.OrderResponse;
import com.raldezo.dividedroad.aac.ui.activity.course.showcoursechapter.ShowCourseChapterMenuListActivity;
import com.raldezo.dividedroad.aac.ui.activity.pay.OrderCreateActivity;

public final class OrderResultObserver implements Observer<OrderResponse> {
    public final ShowCourseChapterMenuListActivity activity;

    public OrderResultObserver(ShowCourseChapterMenuListActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onChanged(OrderResponse orderResponse) {
        Intent intent = new Intent(activity, OrderCreateActivity.class);
        // The response travels as an Intent extra, so OrderResponse must be Serializable or
        // Parcelable for putExtra to accept it.
        intent.putExtra("order", orderResponse);
        // Request code 0 identifies this launch when the result returns to the activity.
        activity.startActivityForResult(intent, 0);
    }
}
