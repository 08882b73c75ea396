/*
 * Opens the order creation screen for each OrderResponse the observer receives, passing the order
 * as the "order" intent extra.
 */
package app.subject.callbacks;

import android.content.Intent;

import androidx.lifecycle.Observer;

import com.raldezo.dividedroad.aac.model.response.OrderResponse;
import com.raldezo.dividedroad.aac.ui.activity.pay.OrderCreateActivity;
import com.raldezo.dividedroad.aac.ui.activity.school.study.subject.SubjectListActivity;

public final class OrderLauncher implements Observer {

          public final SubjectListActivity activity;

          public OrderLauncher(SubjectListActivity activity) {
                    this.activity = activity;
          }

          @Override
          public final void onChanged(Object value) {
                    SubjectListActivity activity = this.activity;
                    OrderResponse order = (OrderResponse) value;
                    Intent intent = new Intent(activity, OrderCreateActivity.class);
                    intent.putExtra("order", order);
                    // Request code 0 is the value the activity's onActivityResult receives when
                    // the order screen returns a result.
                    activity.startActivityForResult(intent, 0);
          }
}
