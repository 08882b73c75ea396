/*
 * Handles clicks inside the coupon selection dialog. A view tagged with a coupon applies that
 * coupon to the payment model. Every click, cancel included, then goes to
 * CommonHelper.dismissAndTrackClick with the dialog.
 */
package app.pay.listener;

import android.view.View;

import app.cache.key.CommonHelper;
import com.raldezo.base.wiget.CustomDialogFragment;
import com.raldezo.dividedroad.aac.model.response.CourseCouponResponse;
import com.raldezo.dividedroad.aac.viewmodel.PayViewModel;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.experimental.FieldDefaults;

/**
 * 优惠券点击弹出框监听器
 */
@FieldDefaults(level = AccessLevel.PUBLIC, makeFinal = true)
@AllArgsConstructor
public final class CouponSelectClickListener implements View.OnClickListener {
    PayViewModel viewModel;
    CustomDialogFragment dialog;

    @Override
    public void onClick(View view) {
        // A view tagged "cancel", or tagged with anything that is not a coupon, leaves the model
        // unchanged.
        if (!"cancel".equals(view.getTag())) {
            if (view.getTag() instanceof CourseCouponResponse) {
                viewModel.getFullDisTo().getValue().setToFull((CourseCouponResponse) view.getTag());
                viewModel.getModel().getCouponTemp().clear();
                // The applied target becomes the only temporary coupon before countRealRB
                // recomputes the amount.
                viewModel.getModel().getCouponTemp().add(viewModel.getFullDisTo().getValue());
                viewModel.countRealRB();
            }
        }
        CommonHelper.dismissAndTrackClick(dialog, view);
    }
}
