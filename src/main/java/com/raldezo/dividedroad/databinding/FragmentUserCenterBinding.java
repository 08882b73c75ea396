/*
 * Base binding for the user-center screen. It holds final references to the title-bar icons,
 * membership panel, menu rows, study-account pager and task list. A subclass passes fifty-three
 * views in the constructor's parameter order. The constructor stores views into the fields below
 * and renames the three highlight anchors. No bindable variables exist, so nothing is reassigned
 * after construction.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class FragmentUserCenterBinding extends androidx.databinding.ViewDataBinding {


    public FragmentUserCenterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.Barrier barrierInfo
        , androidx.constraintlayout.widget.ConstraintLayout clMembership
        , androidx.constraintlayout.widget.ConstraintLayout clTitleBar
        , com.raldezo.dividedroad.mvvm.widget.IndicatorView indicatorView
        , android.widget.ImageView ivAccountType
        , android.widget.ImageView ivEditAccount
        , android.widget.ImageView ivGender
        , android.widget.TextView ivHelp
        , android.widget.ImageView ivIdentity
        , com.google.android.material.imageview.ShapeableImageView ivLoginAvatar
        , android.widget.ImageView ivMembershipRule
        , android.widget.ImageView ivMembershipTitle
        , android.widget.ImageView ivMenuAddress
        , android.widget.ImageView ivMenuCoupons
        , android.widget.ImageView ivMenuOrder
        , android.widget.ImageView ivMenuRightsCoin
        , android.widget.ImageView ivMenuStore
        , android.widget.ImageView ivMineGuide
        , android.widget.ImageView ivMsg
        , android.widget.ImageView ivParentsGroup
        , android.widget.ImageView ivRobotCustomer
        , android.widget.ImageView ivScreen
        , android.widget.ImageView ivSetting
        , android.widget.LinearLayout llInfo
        , android.widget.LinearLayout llMenu
        , android.widget.LinearLayout llMenuAddress
        , android.widget.LinearLayout llMenuCoupons
        , android.widget.LinearLayout llMenuOrder
        , android.widget.LinearLayout llMenuRightsCoin
        , android.widget.LinearLayout llMenuStore
        , android.widget.LinearLayout llTask
        , android.widget.LinearLayout llTips
        , androidx.recyclerview.widget.RecyclerView rvTaskList
        , androidx.core.widget.NestedScrollView scrollView
        , android.view.View subView
        , android.widget.TextView tvAddSubAccount
        , android.widget.TextView tvLoginNickName
        , android.widget.TextView tvMemberState
        , android.widget.TextView tvMenuAddress
        , android.widget.TextView tvMenuCoupons
        , android.widget.TextView tvMenuOrder
        , android.widget.TextView tvMenuRightsCoin
        , android.widget.TextView tvMenuStore
        , android.widget.TextView tvPhone
        , android.widget.TextView tvStudyAccount
        , android.widget.TextView tvStudyAccountCount
        , android.widget.TextView tvSwitchHost
        , android.widget.TextView tvTaskListTitle
        , android.widget.TextView tvValidDate
        , android.view.View viewHighlightAnchor1
        , android.view.View viewHighlightAnchor2
        , android.view.View viewHighlightAnchor9
        , androidx.viewpager2.widget.ViewPager2 vpStudyAccount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // The Impl fills clMembership from slot 19 (cl_membership).
        this.clMembership = clMembership;
        // Filled from slot 45 (indicator_view). The Impl casts that view to IndicatorView, so it
        // must be of that type.
        this.indicatorView = indicatorView;
        this.ivAccountType = ivAccountType;
        this.ivEditAccount = ivEditAccount;
        // ivGender is exposed as ivGender, so code reading ivGender gets the view passed in
        // this position.
        this.ivGender = ivGender;
        // The TextView passed as ivHelp is exposed as ivHelp. Its iv prefix does not match its
        // type.
        this.ivHelp = ivHelp;
        this.ivIdentity = ivIdentity;
        // Filled from slot 9 (iv_login_avatar), which the Impl casts to ShapeableImageView.
        this.ivLoginAvatar = ivLoginAvatar;
        this.ivMembershipRule = ivMembershipRule;
        this.ivMembershipTitle = ivMembershipTitle;
        this.ivMineGuide = ivMineGuide;
        this.ivMsg = ivMsg;
        this.ivParentsGroup = ivParentsGroup;
        this.ivRobotCustomer = ivRobotCustomer;
        this.ivScreen = ivScreen;
        this.ivSetting = ivSetting;
        // llMenu comes from slot 24, the container that holds the five menu rows at slots 25 to
        // 39.
        this.llMenu = llMenu;
        this.llMenuAddress = llMenuAddress;
        this.llMenuCoupons = llMenuCoupons;
        this.llMenuOrder = llMenuOrder;
        this.llMenuRightsCoin = llMenuRightsCoin;
        this.llMenuStore = llMenuStore;
        this.llTask = llTask;
        this.llTips = llTips;
        // Filled from slot 50 (rv_task_list). llTask and llTips come from slots 47 and 48.
        this.rvTaskList = rvTaskList;
        // scrollView gets slot 8 (scroll_view), and subView gets slot 1 (sub_view).
        this.scrollView = scrollView;
        this.subView = subView;
        this.tvAddSubAccount = tvAddSubAccount;
        // Receives slot 11, whose id is tv_login_nickName with a capital N.
        this.tvLoginNickName = tvLoginNickName;
        this.tvMemberState = tvMemberState;
        // tvPhone is stored as tvPhone, and on the next stored line tvSwitchHost is stored as
        // tvSwitchHost. These two badge fields point at different views.
        this.tvPhone = tvPhone;
        this.tvStudyAccount = tvStudyAccount;
        // tvStudyAccount and tvStudyAccountCount come from slots 41 and 42, and tvAddSubAccount
        // from slot 43.
        this.tvStudyAccountCount = tvStudyAccountCount;
        this.tvSwitchHost = tvSwitchHost;
        this.tvTaskListTitle = tvTaskListTitle;
        this.tvValidDate = tvValidDate;
        // The Impl fills the three anchors from slots 51, 52 and 4, whose ids are
        // view_mine_highlight_anchor_1, view_mine_highlight_anchor_2 and
        // view_mine_highlight_anchor_9.
        this.viewMineHighlightAnchor1 = viewHighlightAnchor1;
        this.viewMineHighlightAnchor2 = viewHighlightAnchor2;
        this.viewMineHighlightAnchor9 = viewHighlightAnchor9;
        // Filled from slot 44 (vp_study_account). The type is ViewPager2, not the older ViewPager.
        this.vpStudyAccount = vpStudyAccount;
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clMembership;
    @NonNull
    public final com.raldezo.dividedroad.mvvm.widget.IndicatorView indicatorView;
    @NonNull
    public final android.widget.ImageView ivAccountType;
    @NonNull
    public final android.widget.ImageView ivEditAccount;
    /**
     * Filled from slot 13, the view whose id is iv_arrow_right.
     */
    @NonNull
    public final android.widget.ImageView ivGender;
    /**
     * Filled from slot 3 (iv_help). The Impl's cast requires that view to be a TextView, or
     * construction fails with ClassCastException.
     */
    @NonNull
    public final android.widget.TextView ivHelp;
    @NonNull
    public final android.widget.ImageView ivIdentity;
    @NonNull
    public final com.google.android.material.imageview.ShapeableImageView ivLoginAvatar;
    @NonNull
    public final android.widget.ImageView ivMembershipRule;
    @NonNull
    public final android.widget.ImageView ivMembershipTitle;
    @NonNull
    public final android.widget.ImageView ivMineGuide;
    @NonNull
    public final android.widget.ImageView ivMsg;
    @NonNull
    public final android.widget.ImageView ivParentsGroup;
    @NonNull
    public final android.widget.ImageView ivRobotCustomer;
    @NonNull
    public final android.widget.ImageView ivScreen;
    @NonNull
    public final android.widget.ImageView ivSetting;
    @NonNull
    public final android.widget.LinearLayout llMenu;
    /**
     * The rows for order, rights coin, coupons, store and address come from slots 25, 28, 31, 34
     * and 37. In sViewsWithIds each row's icon and label take the next two slots, so the address
     * icon is slot 38 and its label slot 39.
     */
    @NonNull
    public final android.widget.LinearLayout llMenuAddress;
    @NonNull
    public final android.widget.LinearLayout llMenuCoupons;
    @NonNull
    public final android.widget.LinearLayout llMenuOrder;
    @NonNull
    public final android.widget.LinearLayout llMenuRightsCoin;
    @NonNull
    public final android.widget.LinearLayout llMenuStore;
    @NonNull
    public final android.widget.LinearLayout llTask;
    @NonNull
    public final android.widget.LinearLayout llTips;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvTaskList;
    @NonNull
    public final androidx.core.widget.NestedScrollView scrollView;
    @NonNull
    public final android.view.View subView;
    @NonNull
    public final android.widget.TextView tvAddSubAccount;
    @NonNull
    public final android.widget.TextView tvLoginNickName;
    @NonNull
    public final android.widget.TextView tvMemberState;
    /**
     * Filled from slot 16, the view whose id is tv_status.
     */
    @NonNull
    public final android.widget.TextView tvPhone;
    @NonNull
    public final android.widget.TextView tvStudyAccount;
    @NonNull
    public final android.widget.TextView tvStudyAccountCount;
    /**
     * Filled from slot 53, the view whose id is tv_badge_count.
     */
    @NonNull
    public final android.widget.TextView tvSwitchHost;
    @NonNull
    public final android.widget.TextView tvTaskListTitle;
    /**
     * Filled from slot 22 (tv_valid_date). tvMemberState comes from slot 23.
     */
    @NonNull
    public final android.widget.TextView tvValidDate;
    @NonNull
    public final android.view.View viewMineHighlightAnchor1;
    @NonNull
    public final android.view.View viewMineHighlightAnchor2;
    @NonNull
    public final android.view.View viewMineHighlightAnchor9;
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 vpStudyAccount;

}
