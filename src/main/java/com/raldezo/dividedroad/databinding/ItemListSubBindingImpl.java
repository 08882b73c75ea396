/*
 * Renders a user list item. setVariable stores the click listener, selected flag or user, marks
 * that variable's dirty bit and requests a rebind. executeBindings then applies selection padding
 * to the outer layout, and the listener and user tag to the inner layout. It also applies the
 * user's head image, sex icon, three texts and main-tag visibility to their views. The user is
 * watched as observable local field 0, so a whole-object change notified on it also marks the user
 * bit and leads to a rebind.
 */
package com.raldezo.dividedroad.databinding;

import android.content.res.Resources;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.databinding.library.R;

import com.raldezo.base.utils.BindUtil;
import com.raldezo.dividedroad.aac.model.response.UserResponse;

public class ItemListSubBindingImpl extends ItemListSubBinding {

    @NonNull
    public final FrameLayout rootLayout;
    @NonNull
    public final FrameLayout itemLayout;
    @NonNull
    public final AppCompatImageView headImageView;
    @NonNull
    public final AppCompatImageView sexImageView;
    @NonNull
    public final TextView nicknameView;
    @NonNull
    public final TextView nickAccountView;
    @NonNull
    public final TextView gradeNameView;
    @NonNull
    public final AppCompatTextView mainTagView;

    public ItemListSubBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots, all found by binding tag; no views are looked up by id alone, so null is
        // passed for the id map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, null));
    }
    private ItemListSubBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the slot that setVariable fills with the user.
        super(bindingComponent, root, 1
            );
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.itemLayout = (FrameLayout) bindings[1];
        this.itemLayout.setTag(null);
        this.headImageView = (AppCompatImageView) bindings[2];
        this.headImageView.setTag(null);
        this.sexImageView = (AppCompatImageView) bindings[3];
        this.sexImageView.setTag(null);
        this.nicknameView = (TextView) bindings[4];
        this.nicknameView.setTag(null);
        this.nickAccountView = (TextView) bindings[5];
        this.nickAccountView.setTag(null);
        this.gradeNameView = (TextView) bindings[6];
        this.gradeNameView.setTag(null);
        this.mainTagView = (AppCompatTextView) bindings[7];
        this.mainTagView.setTag(null);
        // R here is the data-binding library's class, which is why the app's dimensions below are
        // written fully qualified. This stores the binding on the root so it can be looked up from
        // the view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x8 alone, which suffices because the masks 0xc, 0xa and 0x9 each
                // contain it.
                mDirtyFlags = 0x8L;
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
        // Ids map to bits: 101 sets the listener (0x2), 95 the selected flag (0x4) and 35 the user
        // (0x1). An unknown id returns false and changes nothing.
        if (101 == variableId) {
            this.mClickListener = (View.OnClickListener) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(101);
            requestRebind();
        }
        else if (95 == variableId) {
            this.mSelected = (Boolean) variable;
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(95);
            requestRebind();
        }
        else if (35 == variableId) {
            UserResponse user = (UserResponse) variable;
            // Moves the observer from any previous user to this one before storing it, so changes
            // on a replaced user no longer reach this binding.
            updateRegistration(0, user);
            this.mUser = user;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(35);
            requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the user, is watched. Any other id is ignored.
        if (localFieldId != 0) {
            return false;
        }
        UserResponse user = (UserResponse) object;
        return onChangeUser(fieldId);
    }

    /**
     * Returns true only for a whole-object notification, after setting the user bit. A
     * notification for a single property id returns false and causes no rebind.
     */
    public final boolean onChangeUser(int fieldId) {
        // field id 0 stands for a change of all properties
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
        // Copies and zeroes the flags under the lock. A change that arrives afterwards sets fresh
        // bits and its own rebind request.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        float rootLayoutSelectedDimenDp10RootLayoutSelectedDimenDp0 = 0f;
        View.OnClickListener clickListener = mClickListener;
        Boolean selected = mSelected;
        UserResponse user = mUser;

        // 0xc is selected or invalidate-all. True picks dp_10 and false or null picks dp_0, read
        // in pixels from the root layout's resources.
        if ((dirtyFlags & 0xcL) != 0) {
                // read selected == null ? false : selected
                boolean selectedUnboxed = safeUnbox(selected);
                dirtyFlags |= selectedUnboxed ? 0x20L : 0x10L;
                Resources resources;
                int dimenId;
                if (selectedUnboxed) {
                    resources = rootLayout.getResources();
                    dimenId = com.raldezo.dividedroad.R.dimen.dp_10;
                } else {
                    resources = rootLayout.getResources();
                    dimenId = com.raldezo.dividedroad.R.dimen.dp_0;
                }
                rootLayoutSelectedDimenDp10RootLayoutSelectedDimenDp0 = resources.getDimension(dimenId);
        }
        int mainTagVisibility = 0;
        Integer userGetSexUrl = null;
        String userGetHeadimgUrl = null;
        String userGetNickname = null;
        String userGetGradeName = null;
        String userGetNickAccount = null;
        // 0x9 is user or invalidate-all. With a null user, every value stays null and main stays
        // false, so the main tag is hidden. A user whose getMain() is false is also set to
        // View.GONE, while true keeps 0, which is View.VISIBLE.
        if ((dirtyFlags & 0x9L) != 0) {
                boolean userGetMain = false;
                if (user != null) {
                    userGetMain = user.getMain();
                    userGetSexUrl = user.getSexUrl();
                    userGetNickname = user.getNickname();
                    userGetGradeName = user.getGradeName();
                    userGetNickAccount = user.getNickAccount();
                    userGetHeadimgUrl = user.getHeadimgUrl();
                }
                dirtyFlags |= userGetMain ? 0x80L : 0x40L;
                if (!userGetMain) {
                    mainTagVisibility = View.GONE;
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // Padding goes on the outer root layout, while the listener and tag below go on the
            // inner item layout.
            ViewBindingAdapter.setPadding(this.rootLayout, rootLayoutSelectedDimenDp10RootLayoutSelectedDimenDp0);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.itemLayout.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // Tags the clickable item layout with the bound user, so the view handed to the click
            // listener carries its data.
            this.itemLayout.setTag(user);
            BindUtil.loadCircleHead(this.headImageView, userGetHeadimgUrl);
            BindUtil.setImageResId(this.sexImageView, userGetSexUrl);
            TextViewBindingAdapter.setText(this.nicknameView, userGetNickname);
            TextViewBindingAdapter.setText(this.nickAccountView, userGetNickAccount);
            TextViewBindingAdapter.setText(this.gradeNameView, userGetGradeName);
            this.mainTagView.setVisibility(mainTagVisibility);
        }
    }
    // dirty flags: 0x1 user, 0x2 clickListener, 0x4 selected, 0x8 invalidate all
    public long mDirtyFlags = 0xffffffffffffffffL;
}
