/*
 * Binds a course chapter list screen's views to four variables: a PlayVideoListCouseResponse, a
 * shared click listener, an observable ListModel and a loading Boolean. Each setter stores its
 * value, sets one bit in mDirtyFlags and calls requestRebind. executeBindings later copies and
 * clears those bits under the lock, then reapplies only the view groups whose mask overlaps them.
 * The ListModel is also observed through local field slot 0, so a whole-object change on it marks
 * that bit dirty again. Views are located once in the constructor through mapBindings and handed
 * to the base class positionally.
 */
package com.raldezo.dividedroad.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.raldezo.base.utils.BindUtil;
import com.raldezo.base.utils.EmptyUtil;
import com.raldezo.dividedroad.R;
import com.raldezo.dividedroad.aac.model.response.PlayVideoListCouseResponse;
import com.raldezo.dividedroad.aac.viewmodel.ListModel;

public class ActivityShowCourseChapterListLayoutBindingImpl extends ActivityShowCourseChapterListLayoutBinding  {

    /**
     * Maps view ids to slots of the bindings array. Slots 19 to 31 are found by these ids, while
     * slots 0 to 18 come from the tags data binding places on views that have binding expressions.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_toolbar, 19);
        sViewsWithIds.put(com.tencent.liteav.demo.play.R.id.toolbar, 20);
        sViewsWithIds.put(R.id.lay_action_bar, 21);
        sViewsWithIds.put(R.id.frag, 22);
        sViewsWithIds.put(R.id.btn_continue, 23);
        sViewsWithIds.put(R.id.smart_refresh_layout, 24);
        sViewsWithIds.put(R.id.ll_button, 25);
        sViewsWithIds.put(R.id.iv_home, 26);
        sViewsWithIds.put(R.id.tv_home, 27);
        sViewsWithIds.put(R.id.iv_customer, 28);
        sViewsWithIds.put(R.id.tv_customer, 29);
        sViewsWithIds.put(R.id.iv_shoppingcart, 30);
        sViewsWithIds.put(R.id.tv_shoppingcart, 31);
    }
    /**
     * Bits used here are 0x1 listModel, 0x2 chapterResponse, 0x4 clickListener, 0x8 loading and
     * 0x10 full invalidation. The initial -1L is replaced by 0x10 in invalidateAll before the
     * constructor returns.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvLastLearn;
    /**
     * These two views and tvLastLearn are assigned in the private constructor from fixed slots 8,
     * 9 and 5, rather than being passed to the base class.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvVersion;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvTotal;

    /**
     * mapBindings walks the root and fills a 32-slot array, with no included layouts (null),
     * before the private constructor unpacks it.
     */
    public ActivityShowCourseChapterListLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, null, sViewsWithIds));
    }
    /**
     * Argument order must match the base class constructor exactly. The 1 reserves one observable
     * slot, which setVariable uses for listModel. bindings[0] is the root, passed as a
     * FrameLayout.
     */
    private ActivityShowCourseChapterListLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[22]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[28]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[26]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[30]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[24]
            , (androidx.appcompat.widget.Toolbar) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[31]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            );
        // Clears the tags mapBindings used to find the bound views, so the views no longer carry
        // those markers. Five of these tags are later reused to hold listModel.
        this.frameContainer.setTag(null);
        this.backIcon.setTag(null);
        this.shareIcon.setTag(null);
        this.playerContainer.setTag(null);
        this.chapterContainer.setTag(null);
        this.emptyContainer.setTag(null);
        this.errorContainer.setTag(null);
        this.loadingContainer.setTag(null);
        this.tvLastLearn = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
        this.tvLastLearn.setTag(null);
        this.tvVersion = (androidx.appcompat.widget.AppCompatTextView) bindings[8];
        this.tvVersion.setTag(null);
        this.tvTotal = (androidx.appcompat.widget.AppCompatTextView) bindings[9];
        this.tvTotal.setTag(null);
        this.chapterList.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.sortText.setTag(null);
        this.downloadIcon.setTag(null);
        this.countText.setTag(null);
        this.priceText.setTag(null);
        this.actionText.setTag(null);
        // Lets the binding be looked up from its root view, for example through
        // DataBindingUtil.getBinding.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Marks everything dirty and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (121 == variableId) {
            setChapterResponse((com.raldezo.dividedroad.aac.model.response.PlayVideoListCouseResponse) variable);
        }
        else if (101 == variableId) {
            // clickListener has no dedicated setter here, so its bit 0x4 is set inline.
            this.clickListener = (android.view.View.OnClickListener) variable;
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(101);
            super.requestRebind();
        }
        else if (35 == variableId) {
            com.raldezo.dividedroad.aac.viewmodel.ListModel listModel = (com.raldezo.dividedroad.aac.viewmodel.ListModel) variable;
            // Points observation slot 0 at the new ListModel and drops the old one, so later
            // notifications from it reach onFieldChange.
            updateRegistration(0, listModel);
            this.listModel = listModel;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(35);
            super.requestRebind();
        }
        else if (86 == variableId) {
            setLoading((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setChapterResponse(@Nullable com.raldezo.dividedroad.aac.model.response.PlayVideoListCouseResponse ChapterResponse) {
        this.chapterResponse = ChapterResponse;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(121);
        super.requestRebind();
    }
    @Override
    public void setLoading(@Nullable java.lang.Boolean Loading) {
        this.loading = Loading;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(86);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                com.raldezo.dividedroad.aac.viewmodel.ListModel listModel = (com.raldezo.dividedroad.aac.viewmodel.ListModel) object;
                return onChangeListModel(fieldId);
        }
        return false;
    }
    /**
     * Reacts only to field id 0. A change reported for one named property returns false and causes
     * no rebind here.
     */
    public final boolean onChangeListModel(int fieldId) {
        // 0 is BR._all
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final PlayVideoListCouseResponse chapterResponse = this.chapterResponse;
        final View.OnClickListener clickListener = this.clickListener;
        final ListModel listModel = this.listModel;
        final Boolean loading = this.loading;
        // Each local keeps this default when its block is skipped, and it is applied only under
        // the same mask that computed it.
        boolean chapterResponseHis = false;
        boolean loadingValue = false;
        int playIconVisibility = 0;
        int shopCarVisibility = 0;
        String lastLearnText = null;
        String versionText = null;
        int versionVisibility = 0;
        String totalText = null;
        String courseTitleText = null;
        String chapterCatsNameText = null;
        Drawable buttonCenterBG = null;
        String buttonCenter = null;
        int buttonCenterVisibility = 0;
        String imageUrl = null;
        Drawable buttonLeftBG = null;
        String buttonStrLeft = null;
        int buttonStrLeftVisibility = 0;
        String buttonStrRight = null;
        int buttonStrRightVisibility = 0;
        int frameVisibility = 0;

        // The mask 0x1a means chapterResponse, loading or full invalidation changed. A null
        // response leaves chapterResponseHis false and playIconVisibility at 0, which is
        // View.VISIBLE.
        if ((dirtyFlags & 0x1aL) != 0) {
            if (chapterResponse != null) {
                chapterResponseHis = chapterResponse.isHis();
            }
            // These higher bits only record which branch was taken in the local copy. Every later
            // test in this method reads just the low five bits.
            dirtyFlags |= chapterResponseHis ? 0x100L : 0x80L;
            // safeUnbox turns a null loading into false.
            loadingValue = ViewDataBinding.safeUnbox(loading);
            if (chapterResponse != null) {
                playIconVisibility = chapterResponse.isPlayIcon(loadingValue);
            }

            // Runs only when the response itself changed or everything is invalid (0x12), not for
            // a change to loading alone.
            if ((dirtyFlags & 0x12L) != 0) {
                boolean showShopCar = false;
                String buttonCenterForCheck = null;
                String versionName = null;
                String hisTitle = null;
                String buttonStrLeftForCheck = null;
                String buttonStrRightForCheck = null;
                String chapterCatsName = null;
                String courseTitle = null;
                int size = 0;
                if (chapterResponse != null) {
                    showShopCar = chapterResponse.isShowShopCar();
                    buttonLeftBG = chapterResponse.getButtonLeftBG();
                    buttonCenterForCheck = chapterResponse.getButtonCenter();
                    versionName = chapterResponse.getVersionName();
                    hisTitle = chapterResponse.isHisTitle();
                    buttonStrLeftForCheck = chapterResponse.getButtonStrLeft();
                    buttonStrLeft = chapterResponse.getButtonStrLeft();
                    buttonStrRightForCheck = chapterResponse.getButtonStrRight();
                    chapterCatsName = chapterResponse.getChapterCatsName();
                    buttonCenter = chapterResponse.getButtonCenter();
                    courseTitle = chapterResponse.getCourseTitle();
                    buttonCenterBG = chapterResponse.getButtonCenterBG();
                    buttonStrRight = chapterResponse.getButtonStrRight();
                    imageUrl = chapterResponse.getImageUrl();
                    size = chapterResponse.getSize();
                }
                dirtyFlags |= showShopCar ? 0x1000L : 0x800L;
                // A true showShopCar hides loadingContainer and a false one shows it. A null
                // response counts as false, so the container is shown.
                shopCarVisibility = showShopCar ? View.GONE : View.VISIBLE;
                // TextUtils.isEmpty treats null and "" alike, so each button and the version view
                // become GONE when their text is missing.
                boolean buttonCenterEmpty = TextUtils.isEmpty(buttonCenterForCheck);
                versionText = EmptyUtil.nullToEmpty(versionName);
                boolean versionNameEmpty = TextUtils.isEmpty(versionName);
                // This is plain concatenation, so a null hisTitle is appended as the text null.
                lastLearnText = tvLastLearn.getResources().getString(R.string.course_last_learn) + hisTitle;
                boolean buttonStrLeftEmpty = TextUtils.isEmpty(buttonStrLeftForCheck);
                boolean buttonStrRightEmpty = TextUtils.isEmpty(buttonStrRightForCheck);
                chapterCatsNameText = EmptyUtil.nullToEmpty(chapterCatsName);
                courseTitleText = EmptyUtil.nullToEmpty(courseTitle);
                // For a size of 12, the total reads the R.string.total text, then 12, then the
                // R.string.chapter text appended below.
                String totalPrefix = tvTotal.getResources().getString(R.string.total) + size;
                dirtyFlags |= buttonCenterEmpty ? 0x40L : 0x20L;
                dirtyFlags |= versionNameEmpty ? 0x400L : 0x200L;
                dirtyFlags |= buttonStrLeftEmpty ? 0x4000L : 0x2000L;
                dirtyFlags |= buttonStrRightEmpty ? 0x40000L : 0x20000L;
                buttonCenterVisibility = buttonCenterEmpty ? View.GONE : View.VISIBLE;
                versionVisibility = versionNameEmpty ? View.GONE : View.VISIBLE;
                buttonStrLeftVisibility = buttonStrLeftEmpty ? View.GONE : View.VISIBLE;
                buttonStrRightVisibility = buttonStrRightEmpty ? View.GONE : View.VISIBLE;
                totalText = totalPrefix + tvTotal.getResources().getString(R.string.chapter);
            }
        }
        // Uses the values from the first 0x1a block. For example, isHis true with a null loading
        // unboxes to false, so the frame stays GONE.
        if ((dirtyFlags & 0x1aL) != 0) {
            // the frame is shown only for a history entry while loading
            boolean showFrame = chapterResponseHis && loadingValue;
            dirtyFlags |= showFrame ? 0x10000L : 0x8000L;
            frameVisibility = showFrame ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            this.frameContainer.setVisibility(frameVisibility);
            this.backIcon.setVisibility(playIconVisibility);
        }
        // The mask 0x14 means one listener instance serves all ten views. It is set again only
        // when clickListener changes or everything is invalid.
        if ((dirtyFlags & 0x14L) != 0) {
            this.backIcon.setOnClickListener(clickListener);
            this.shareIcon.setOnClickListener(clickListener);
            this.chapterContainer.setOnClickListener(clickListener);
            this.emptyContainer.setOnClickListener(clickListener);
            this.errorContainer.setOnClickListener(clickListener);
            this.loadingContainer.setOnClickListener(clickListener);
            this.subtitleText.setOnClickListener(clickListener);
            this.countText.setOnClickListener(clickListener);
            this.priceText.setOnClickListener(clickListener);
            this.actionText.setOnClickListener(clickListener);
        }
        // The mask 0x11 means five views carry the current listModel as their tag, replacing the
        // null tags set in the constructor.
        if ((dirtyFlags & 0x11L) != 0) {
            this.shareIcon.setTag(listModel);
            this.subtitleText.setTag(listModel);
            this.countText.setTag(listModel);
            this.priceText.setTag(listModel);
            this.actionText.setTag(listModel);
        }
        // Applies only the values computed under 0x12. TextViewBindingAdapter.setText leaves a
        // view alone when its text is unchanged, while titleText is set directly.
        if ((dirtyFlags & 0x12L) != 0) {
            this.loadingContainer.setVisibility(shopCarVisibility);
            TextViewBindingAdapter.setText(this.tvLastLearn, lastLearnText);
            TextViewBindingAdapter.setText(this.tvVersion, versionText);
            this.tvVersion.setVisibility(versionVisibility);
            TextViewBindingAdapter.setText(this.tvTotal, totalText);
            this.titleText.setText(courseTitleText);
            this.subtitleText.setBackground(buttonCenterBG);
            TextViewBindingAdapter.setText(this.subtitleText, buttonCenter);
            this.subtitleText.setVisibility(buttonCenterVisibility);
            TextViewBindingAdapter.setText(this.sortText, chapterCatsNameText);
            BindUtil.loadImageWithRadius(this.downloadIcon, imageUrl, null, null);
            this.countText.setBackground(buttonLeftBG);
            TextViewBindingAdapter.setText(this.countText, buttonStrLeft);
            this.countText.setVisibility(buttonStrLeftVisibility);
            TextViewBindingAdapter.setText(this.priceText, buttonStrRight);
            this.priceText.setVisibility(buttonStrRightVisibility);
        }
        // The mask 0x15 rebinds the list when listModel or clickListener changes, since
        // BindUtil.bindNormalList receives both. A change to loading or to the response alone does
        // not touch the list.
        if ((dirtyFlags & 0x15L) != 0) {
            BindUtil.bindNormalList(this.chapterList, listModel, null, clickListener);
        }
    }
}
