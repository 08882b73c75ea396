/*
 * Fills a question-option row from an answer item and wires one click listener to two of its
 * views. setVariable stores the item or the listener, sets a dirty bit (0x20 for the item, 0x8 for
 * the listener) and requests a rebind. executeBindings takes and clears those bits, then rewrites
 * only the view groups whose bit, or the full-rebind bit 0x40, is set. An image item shows the
 * icon and hides the subtitle; a text item does the reverse.
 */
package com.raldezo.dividedroad.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.raldezo.base.utils.EmptyUtil;
import com.raldezo.base.utils.LoadImg;
import com.raldezo.dividedroad.R;
import com.raldezo.dividedroad.aac.model.response.UserStarAnswerResponseInnerItem;

public class ItemTestTopsQuestionBindingImpl extends ItemTestTopsQuestionBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final FrameLayout mboundView0;

    static {
        // Slots 5 to 7 are found by view id. Slots 0 to 4 come from layout tags, and the
        // constructor clears those tags afterwards.
        sViewsWithIds.put(R.id.view, 5);
        sViewsWithIds.put(R.id.rl_content, 6);
        sViewsWithIds.put(R.id.iv_right_answer, 7);
    }

    public ItemTestTopsQuestionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots, 0 through 7: one for each view cast in the private constructor, plus the
        // root FrameLayout at 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private ItemTestTopsQuestionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // ivAnswerMark receives the view with id iv_right_answer (slot 7), and divider receives
        // the view with id view (slot 5).
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[4]
            , (AppCompatImageView) bindings[7]
            , (LinearLayout) bindings[1]
            , (RelativeLayout) bindings[6]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[3]
            , (View) bindings[5]
            );
        this.ivIcon.setTag(null);
        this.llOption.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTitle.setTag(null);
        this.tvSubtitle.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 alone is enough, because both masks used later, 0x60 and 0x48, include it.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids 89, 85, 78 and 77 accept only a Boolean or null (the cast throws otherwise) and set
        // no dirty bit. Id 101 takes the click listener, id 35 takes the item, and any other id
        // returns false.
        if (89 == variableId) {
            Boolean isAnswer = (Boolean) variable;
        }
        else if (85 == variableId) {
            Boolean isAnswerForned = (Boolean) variable;
        }
        else if (78 == variableId) {
            Boolean isCurrent = (Boolean) variable;
        }
        else if (101 == variableId) {
            this.mClickListener = (View.OnClickListener) variable;
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            notifyPropertyChanged(101);
            requestRebind();
        }
        else if (77 == variableId) {
            Boolean isFinal = (Boolean) variable;
        }
        else {
            if (35 != variableId) {
                return false;
            }
            // The item is stored as given. Changes made later inside the item are not observed, so
            // the row is refreshed only by calling setVariable again or invalidateAll.
            this.mItem = (UserStarAnswerResponseInnerItem) variable;
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            notifyPropertyChanged(35);
            requestRebind();
        }
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener clickListener = mClickListener;
        UserStarAnswerResponseInnerItem item = mItem;
        String ivIconTag = null;
        int ivIconVisibility = 0;
        String itemItemContent;
        String itemItemCode;
        int tvSubtitleVisibility;

        // 0x60 combines the item bit 0x20 with the full-rebind bit 0x40, so the item views are
        // recomputed only when one of them is set.
        if ((dirtyFlags & 0x60L) != 0) {
            boolean itemIsImg;
            // A null item is treated as a text item with null code and content: the subtitle is
            // visible, the icon is gone and both texts are cleared.
            if (item != null) {
                itemIsImg = item.isImg();
                itemItemContent = item.getItemContent();
                itemItemCode = item.getItemCode();
            }
            else {
                itemItemContent = null;
                itemItemCode = null;
                itemIsImg = false;
            }
            if ((dirtyFlags & 0x60L) != 0) {
                if (itemIsImg) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
            }

            // text is shown for plain content, the icon for image content
            tvSubtitleVisibility = ((itemIsImg) ? (View.GONE) : (View.VISIBLE));
            ivIconVisibility = ((itemIsImg) ? (View.VISIBLE) : (View.GONE));
            // The tag holds the content through EmptyUtil.nullToEmpty. The image is loaded only
            // when the content is non-empty, so empty content leaves any old image in place.
            ivIconTag = EmptyUtil.nullToEmpty(itemItemContent);
        }
        else {
            // These assignments only satisfy Java's definite-assignment rule; the block that reads
            // them runs only when a 0x60 bit is set.
            itemItemContent = null;
            itemItemCode = null;
            tvSubtitleVisibility = 0;
        }

        if ((dirtyFlags & 0x60L) != 0) {
            // Example: for an item with isImg() true, code "A" and non-empty content c, the icon
            // gets tag c, loads c and becomes VISIBLE, and tvTitle shows "A". tvSubtitle still
            // receives c as its text but is GONE.
            this.ivIcon.setTag(ivIconTag);
            ImageView iconView = this.ivIcon;
            if (!TextUtils.isEmpty(itemItemContent)) {
                LoadImg.loadImage(iconView.getContext(), iconView, itemItemContent);
            }
            this.ivIcon.setVisibility(ivIconVisibility);
            // Attaches the whole item to llOption so that it can be read back from that view with
            // getTag().
            this.llOption.setTag(item);
            TextViewBindingAdapter.setText(this.tvTitle, itemItemCode);
            TextViewBindingAdapter.setText(this.tvSubtitle, itemItemContent);
            this.tvSubtitle.setVisibility(tvSubtitleVisibility);
        }
        // 0x48 is the listener bit 0x8 plus the full-rebind bit 0x40. The same listener serves
        // both the icon and the option layout, and a null listener is passed on as it is.
        if ((dirtyFlags & 0x48L) != 0) {
            this.ivIcon.setOnClickListener(clickListener);
            this.llOption.setOnClickListener(clickListener);
        }
    }
    // 0x8: click listener changed, 0x20: item changed, 0x40: full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
