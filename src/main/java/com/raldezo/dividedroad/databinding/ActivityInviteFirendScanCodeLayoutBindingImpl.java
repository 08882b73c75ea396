/*
 * Binds a scan-code invite screen that has no bound data. The constructor maps five view slots,
 * tags the root with this binding and marks it dirty. executeBindings only clears the flag,
 * because no view takes a value.
 */
package com.raldezo.dividedroad.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.raldezo.dividedroad.R;

public class ActivityInviteFirendScanCodeLayoutBindingImpl extends ActivityInviteFirendScanCodeLayoutBinding  {

	/**
	 * Slot 0 is the root layout and slots 1 to 4 come from these ids; the view pager id is read
	 * from the base module's R class rather than this app's.
	 */
	@Nullable
	public static final SparseIntArray sViewsWithIds = new SparseIntArray();

	static {
		sViewsWithIds.put(R.id.cl_title_bar, 1);
		sViewsWithIds.put(R.id.iv_back, 2);
		sViewsWithIds.put(R.id.magic_indicator, 3);
		sViewsWithIds.put(com.raldezo.base.R.id.viewPager, 4);
	}

	// views
	@NonNull
	public final androidx.constraintlayout.widget.ConstraintLayout mRootLayout;

	// 0x1: full rebind
	public long mDirtyFlags = -1L;

	public ActivityInviteFirendScanCodeLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
	}

	private ActivityInviteFirendScanCodeLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root,
														  Object[] bindings) {
		// With zero observable slots there is nothing for onFieldChange to react to, and it
		// returns false.
		super(bindingComponent, root, 0
				, (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
				, (androidx.appcompat.widget.AppCompatImageView) bindings[2]
				, (net.lucode.hackware.magicindicator.MagicIndicator) bindings[3]
				, (androidx.viewpager2.widget.ViewPager2) bindings[4]
		);
		this.mRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
		this.mRootLayout.setTag(null);
		root.setTag(androidx.databinding.library.R.id.dataBinding, this);
		invalidateAll();
	}

	@Override
	public void executeBindings() {
		// Clearing the flag under the lock is all a rebind does here, and it makes
		// hasPendingBindings return false afterwards.
		synchronized(this) {
			mDirtyFlags = 0L;
		}
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (mDirtyFlags != 0L) {
				return true;
			}
		}
		return false;
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
			mDirtyFlags = 0x1L;
		}
		requestRebind();
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		return true;
	}
}
