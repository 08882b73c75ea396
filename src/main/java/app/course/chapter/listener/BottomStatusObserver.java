/*
 * Redraws the bottom button bar of the course chapter screen each time a bottom-status entity is
 * observed. It first hides every button, then shows the set that matches the entity's bottom type.
 * Next it sets the favourite button: a star status of exactly 1 gives the used icon and the
 * already-set label, and any other value gives the plain icon and the set-as-favourite label. It
 * then decides the change-course button from the changed-course value and finally hands the cart
 * flag and count to the activity. Because the change-course step runs after the type step, it can
 * override the visibility the type step chose for that button.
 */
package app.course.chapter.listener;

import android.view.View;

import androidx.lifecycle.Observer;

import com.raldezo.dividedroad.R;
import com.raldezo.dividedroad.aac.ui.activity.course.showcoursechapter.ShowCourseChapterMenuListActivity;
import com.raldezo.dividedroad.databinding.ActivityShowCourseChapterMenuListLayoutBinding;
import com.raldezo.dividedroad.mvvm.entity.CourseVideoBottomEntity;

/**
 * 底部状态观察.
 */
public final class BottomStatusObserver implements Observer {

    /**
     * Screen whose data binding holds the bottom buttons and which receives the final cart update.
     */
    public final ShowCourseChapterMenuListActivity activity;

    public BottomStatusObserver(ShowCourseChapterMenuListActivity activity) {
        this.activity = activity;
    }

    /**
     * Each call sets the visibility of every bottom button again from scratch, so nothing shown
     * for an earlier value stays visible unless the new value asks for it.
     */
    @Override
    public final void onChanged(Object changed) {
        // The value is cast without a check, and a null value fails at the first getter below, so
        // only non-null entities may be delivered.
        CourseVideoBottomEntity courseVideoBottomEntity = (CourseVideoBottomEntity) changed;
        // Every button is hidden first, so only the buttons for the current type stay visible.
        // The buttons of types 5, 7 and 8 (llDistributionInfoShort, tvLearnLong,
        // llDistributionInfoLong) are in the hide list as well.
        int type = courseVideoBottomEntity.getBottomType();
        // 先隐藏底部按钮, 再按类型显示
        ((ActivityShowCourseChapterMenuListLayoutBinding) activity.getBinding())
                .bottomBtnBinding.clShoppingCart.setVisibility(View.GONE);
        ((ActivityShowCourseChapterMenuListLayoutBinding) activity.getBinding())
                .bottomBtnBinding.clNoBuy.setVisibility(View.GONE);
        ((ActivityShowCourseChapterMenuListLayoutBinding) activity.getBinding())
                .bottomBtnBinding.tvAddChannel.setVisibility(View.GONE);
        ((ActivityShowCourseChapterMenuListLayoutBinding) activity.getBinding())
                .bottomBtnBinding.tvCommon.setVisibility(View.GONE);
        ((ActivityShowCourseChapterMenuListLayoutBinding) activity.getBinding())
                .bottomBtnBinding.tvChangeCourse.setVisibility(View.GONE);
        ((ActivityShowCourseChapterMenuListLayoutBinding) activity.getBinding())
                .bottomBtnBinding.tvLearnShort.setVisibility(View.GONE);
        ((ActivityShowCourseChapterMenuListLayoutBinding) activity.getBinding())
                .bottomBtnBinding.tvDistributionShort.setVisibility(View.GONE);
        ((ActivityShowCourseChapterMenuListLayoutBinding) activity.getBinding())
                .bottomBtnBinding.tvDistributionLong.setVisibility(View.GONE);
        ((ActivityShowCourseChapterMenuListLayoutBinding) activity.getBinding())
                .bottomBtnBinding.tvDistributionCancel.setVisibility(View.GONE);
        ((ActivityShowCourseChapterMenuListLayoutBinding) activity.getBinding())
                .bottomBtnBinding.llDistributionInfoShort.setVisibility(View.GONE);
        ((ActivityShowCourseChapterMenuListLayoutBinding) activity.getBinding())
                .bottomBtnBinding.tvLearnLong.setVisibility(View.GONE);
        ((ActivityShowCourseChapterMenuListLayoutBinding) activity.getBinding())
                .bottomBtnBinding.llDistributionInfoLong.setVisibility(View.GONE);
        // Types map to buttons as follows. Type 1 shows the cart and the not-bought bar, and type
        // 3 the cart and the add-channel button. Types 4, 5 and 6 show the favourite and
        // change-course buttons plus, in that order, the short learn button, the short
        // distribution info and the short distribution button. Type 7 shows the favourite and long
        // learn buttons, 8 the favourite button and long distribution info, 9 the favourite and
        // long distribution buttons, and 10 the favourite and distribution-cancel buttons. Type 2,
        // and any other value outside 1 and 3 to 10, leaves every button hidden.
        if (type == 1) {
            ((ActivityShowCourseChapterMenuListLayoutBinding) activity.getBinding())
                    .bottomBtnBinding.clShoppingCart.setVisibility(View.VISIBLE);
            ((ActivityShowCourseChapterMenuListLayoutBinding) activity.getBinding())
                    .bottomBtnBinding.clNoBuy.setVisibility(View.VISIBLE);
        } else if (type == 3) {
            ((ActivityShowCourseChapterMenuListLayoutBinding) activity.getBinding())
                    .bottomBtnBinding.clShoppingCart.setVisibility(View.VISIBLE);
            ((ActivityShowCourseChapterMenuListLayoutBinding) activity.getBinding())
                    .bottomBtnBinding.tvAddChannel.setVisibility(View.VISIBLE);
        } else if (type == 4) {
            ((ActivityShowCourseChapterMenuListLayoutBinding) activity.getBinding())
                    .bottomBtnBinding.tvCommon.setVisibility(View.VISIBLE);
            ((ActivityShowCourseChapterMenuListLayoutBinding) activity.getBinding())
                    .bottomBtnBinding.tvChangeCourse.setVisibility(View.VISIBLE);
            ((ActivityShowCourseChapterMenuListLayoutBinding) activity.getBinding())
                    .bottomBtnBinding.tvLearnShort.setVisibility(View.VISIBLE);
        } else if (type == 5) {
            ((ActivityShowCourseChapterMenuListLayoutBinding) activity.getBinding())
                    .bottomBtnBinding.tvCommon.setVisibility(View.VISIBLE);
            ((ActivityShowCourseChapterMenuListLayoutBinding) activity.getBinding())
                    .bottomBtnBinding.tvChangeCourse.setVisibility(View.VISIBLE);
            ((ActivityShowCourseChapterMenuListLayoutBinding) activity.getBinding())
                    .bottomBtnBinding.llDistributionInfoShort.setVisibility(View.VISIBLE);
        } else if (type == 6) {
            ((ActivityShowCourseChapterMenuListLayoutBinding) activity.getBinding())
                    .bottomBtnBinding.tvCommon.setVisibility(View.VISIBLE);
            ((ActivityShowCourseChapterMenuListLayoutBinding) activity.getBinding())
                    .bottomBtnBinding.tvChangeCourse.setVisibility(View.VISIBLE);
            ((ActivityShowCourseChapterMenuListLayoutBinding) activity.getBinding())
                    .bottomBtnBinding.tvDistributionShort.setVisibility(View.VISIBLE);
        } else if (type == 7) {
            ((ActivityShowCourseChapterMenuListLayoutBinding) activity.getBinding())
                    .bottomBtnBinding.tvCommon.setVisibility(View.VISIBLE);
            ((ActivityShowCourseChapterMenuListLayoutBinding) activity.getBinding())
                    .bottomBtnBinding.tvLearnLong.setVisibility(View.VISIBLE);
        } else if (type == 8) {
            ((ActivityShowCourseChapterMenuListLayoutBinding) activity.getBinding())
                    .bottomBtnBinding.tvCommon.setVisibility(View.VISIBLE);
            ((ActivityShowCourseChapterMenuListLayoutBinding) activity.getBinding())
                    .bottomBtnBinding.llDistributionInfoLong.setVisibility(View.VISIBLE);
        } else if (type == 9) {
            ((ActivityShowCourseChapterMenuListLayoutBinding) activity.getBinding())
                    .bottomBtnBinding.tvCommon.setVisibility(View.VISIBLE);
            ((ActivityShowCourseChapterMenuListLayoutBinding) activity.getBinding())
                    .bottomBtnBinding.tvDistributionLong.setVisibility(View.VISIBLE);
        } else if (type == 10) {
            ((ActivityShowCourseChapterMenuListLayoutBinding) activity.getBinding())
                    .bottomBtnBinding.tvCommon.setVisibility(View.VISIBLE);
            ((ActivityShowCourseChapterMenuListLayoutBinding) activity.getBinding())
                    .bottomBtnBinding.tvDistributionCancel.setVisibility(View.VISIBLE);
        }
        // 1是设置为常用
        if (courseVideoBottomEntity.getStarStatus() == 1) {
            ((ActivityShowCourseChapterMenuListLayoutBinding) activity.getBinding())
                    .bottomBtnBinding.tvCommon.setCompoundDrawablesWithIntrinsicBounds(0,
                    R.drawable.icon_common_new_use, 0, 0);
            ((ActivityShowCourseChapterMenuListLayoutBinding) activity.getBinding())
                    .bottomBtnBinding.tvCommon.setText("已设常用");
        } else {
            ((ActivityShowCourseChapterMenuListLayoutBinding) activity.getBinding())
                    .bottomBtnBinding.tvCommon.setCompoundDrawablesWithIntrinsicBounds(0,
                    R.drawable.icon_common_new, 0, 0);
            ((ActivityShowCourseChapterMenuListLayoutBinding) activity.getBinding())
                    .bottomBtnBinding.tvCommon.setText("设为常用");
        }
        // Values 0, 1 and 2 make the change-course button visible whatever the type branch
        // decided: 0 uses the plain icon, and both 1 and 2 use the used icon. Any other value
        // hides it. For example, type 1 with value 0 ends with the cart, the not-bought bar and
        // the change-course button shown, while type 4 with value 3 hides the change-course button
        // that the type branch had just shown.
        if (courseVideoBottomEntity.getChangedCourse() == 0) {
            ((ActivityShowCourseChapterMenuListLayoutBinding) activity.getBinding())
                    .bottomBtnBinding.tvChangeCourse.setVisibility(View.VISIBLE);
            ((ActivityShowCourseChapterMenuListLayoutBinding) activity.getBinding())
                    .bottomBtnBinding.tvChangeCourse.setCompoundDrawablesWithIntrinsicBounds(0,
                    R.drawable.icon_change_course, 0, 0);
        } else if (courseVideoBottomEntity.getChangedCourse() == 1) {
            ((ActivityShowCourseChapterMenuListLayoutBinding) activity.getBinding())
                    .bottomBtnBinding.tvChangeCourse.setVisibility(View.VISIBLE);
            ((ActivityShowCourseChapterMenuListLayoutBinding) activity.getBinding())
                    .bottomBtnBinding.tvChangeCourse.setCompoundDrawablesWithIntrinsicBounds(0,
                    R.drawable.icon_change_course_useed, 0, 0);
        } else if (courseVideoBottomEntity.getChangedCourse() == 2) {
            ((ActivityShowCourseChapterMenuListLayoutBinding) activity.getBinding())
                    .bottomBtnBinding.tvChangeCourse.setVisibility(View.VISIBLE);
            ((ActivityShowCourseChapterMenuListLayoutBinding) activity.getBinding())
                    .bottomBtnBinding.tvChangeCourse.setCompoundDrawablesWithIntrinsicBounds(0,
                    R.drawable.icon_change_course_useed, 0, 0);
        } else {
            ((ActivityShowCourseChapterMenuListLayoutBinding) activity.getBinding())
                    .bottomBtnBinding.tvChangeCourse.setVisibility(View.GONE);
        }
        // Runs after the buttons are laid out and passes the entity's add-to-cart flag and cart
        // count unchanged to the activity's updateCartState.
        activity.updateCartState(courseVideoBottomEntity.getAddCar(), courseVideoBottomEntity.getCarSize());
    }
}
