/*
 * Reacts to an add-to-cart event by raising the cart count held in the view model's bottom-status
 * entity and passing the new state to the activity. The observed value itself is ignored.
 */
package app.course.chapter.listener;

import androidx.lifecycle.Observer;

import com.raldezo.dividedroad.aac.ui.activity.course.showcoursechapter.ShowCourseChapterMenuListActivity;
import com.raldezo.dividedroad.mvvm.entity.CourseVideoBottomEntity;

/**
 * 添加购物车观察者.
 *
 * <p>
 * 更新底部按钮状态及数量
 */
public final class AddCarObserver implements Observer {

    public final ShowCourseChapterMenuListActivity activity;

    public AddCarObserver(ShowCourseChapterMenuListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object changed) {
        CourseVideoBottomEntity courseBottomEntity = activity.getViewModel().getBottomStatus().getValue();
        if (courseBottomEntity != null) {
            // The entity is changed in place and no new value is set on the LiveData, so other
            // observers of it are not notified. For example, a count of 2 becomes 3 and the
            // activity shows 3.
            courseBottomEntity.setCarSize(courseBottomEntity.getCarSize() + 1);
            courseBottomEntity.setAddCar(true);
            activity.updateCartState(courseBottomEntity.getAddCar(), courseBottomEntity.getCarSize());
        } else {
            // With no bottom status yet, the cart is shown as added with a count of 1.
            activity.updateCartState(true, 1);
        }
    }
}
