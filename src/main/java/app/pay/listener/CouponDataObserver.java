/*
 * Decides how a full-discount coupon is applied when the coupon list changes. It reads the
 * PayViewModel scoped to the fragment's activity and checks how many entries its full-discount
 * list holds. With two or more, it shows a selection dialog, and CouponSelectClickListener handles
 * the pick. With exactly one, it applies that entry at once. With none, or with no list value, it
 * shows a no-coupon message.
 */
package app.pay.listener;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.raldezo.base.wiget.CustomDialogFragment;
import com.raldezo.dividedroad.R;
import com.raldezo.dividedroad.aac.model.CouponDialogModel;
import com.raldezo.dividedroad.aac.model.response.CouponResponse;
import com.raldezo.dividedroad.aac.model.response.CourseCouponResponse;
import com.raldezo.dividedroad.aac.ui.fragment.pay.CouponPayFragment;
import com.raldezo.dividedroad.aac.viewmodel.ListModel;
import com.raldezo.dividedroad.aac.viewmodel.PayViewModel;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.experimental.FieldDefaults;

/**
 * 优惠券 数据监听器
 */
@FieldDefaults(level = AccessLevel.PUBLIC, makeFinal = true)
@AllArgsConstructor
public final class CouponDataObserver implements Observer<ListModel> {
    CouponPayFragment fragment;

    @Override
    public void onChanged(ListModel couponResponses) {
        // A null update is ignored, so no dialog or message appears.
        if (couponResponses != null) {
            PayViewModel payViewModel = ViewModelProviders.of(fragment.getActivity()).get(PayViewModel.class);
            // Two or more candidates mean the user must choose, so the dialog gets the whole list
            // as its items.
            if (payViewModel.getFullDis().getValue() != null && payViewModel.getFullDis().getValue().getDataCount() > 1) {
                CouponDialogModel couponDialogModel = new CouponDialogModel();
                couponDialogModel.setItems(payViewModel.getFullDis().getValue());
                CustomDialogFragment customDialogFragment = new CustomDialogFragment();
                customDialogFragment.dialogModel = couponDialogModel;
                customDialogFragment.widthRatio = 0.8f;
                customDialogFragment.cancelable = true;
                customDialogFragment.clickListener = new CouponSelectClickListener(payViewModel, customDialogFragment);
                customDialogFragment.showDialog(fragment.getChildFragmentManager());
            } else if (payViewModel.getFullDis().getValue() != null && payViewModel.getFullDis().getValue().getDataCount() > 0) {
                // Exactly one candidate (a count of 1) skips the dialog: entry 0 is passed to
                // setToFull on the target value, that target replaces the whole couponTemp list,
                // and countRealRB then recomputes.
                payViewModel.getFullDisTo().getValue().setToFull((CourseCouponResponse) payViewModel.getFullDis().getValue().getData(0));
                payViewModel.getModel().getCouponTemp().clear();
                payViewModel.getModel().getCouponTemp().add(payViewModel.getFullDisTo().getValue());
                payViewModel.countRealRB();
            } else {
                fragment.showMessage(R.string.coupon_no_course);
            }
        }
    }
}
