/*
 * Loads a PosterResponse's poster image and logo into two image views and keeps them current as
 * the poster changes. Setting the poster registers it for change notifications as local field 0,
 * so a change it reports with field id 0 sets dirty bit 0x1 through onFieldChange and
 * onPosterChanged, just like a new setVariable call. executeBindings snapshots and clears the bits
 * under the lock, then reloads both images when the poster bit or the invalidate-all bit 0x4 is
 * set. The constructor maps five views, including two that are found by id only.
 */
package com.raldezo.base.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.raldezo.base.R;
import com.raldezo.base.aac.model.response.PosterResponse;
import com.raldezo.base.utils.BindUtil;

public class ItemListPosterBindingImpl extends ItemListPosterBinding  {

    // views
    @NonNull
    public final LinearLayout layPoster;
    @NonNull
    public final AppCompatImageView posterImage;
    @NonNull
    public final AppCompatImageView posterLogo;
    // values
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Views without binding expressions are located by resource id: lay_poster goes to slot 3
        // and tv_line to slot 4, after the three bound views in slots 0 to 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lay_poster, 3);
        sViewsWithIds.put(R.id.tv_line, 4);
    }
    public ItemListPosterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The five slots are 0 the root LinearLayout, 1 posterImage, 2 posterLogo, 3 the card and
        // 4 the line view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private ItemListPosterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the single observed slot that setVariable fills with
        // the poster.
        super(bindingComponent, root, 1
            , (CardView) bindings[3]
            , (View) bindings[4]
            );
        this.layPoster = (LinearLayout) bindings[0];
        this.layPoster.setTag(null);
        this.posterImage = (AppCompatImageView) bindings[1];
        this.posterImage.setTag(null);
        this.posterLogo = (AppCompatImageView) bindings[2];
        this.posterLogo.setTag(null);
        // The library R is fully qualified because com.raldezo.base.R is imported for the
        // lay_poster and tv_line ids.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the poster, is ever registered, so any other id falls through to
        // false.
        switch (localFieldId) {
            case 0 :
                PosterResponse poster = (PosterResponse) object;
                return onPosterChanged(fieldId);
        }
        return false;
    }
    /**
     * Returning true marks the change as handled and sets bit 0x1. Any field id other than 0
     * returns false and sets no bit, so a change reported for a single property does not trigger a
     * rebind here.
     */
    public final boolean onPosterChanged(int fieldId) {
        switch (fieldId) {
            // 0 means that every property of the poster changed
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (101 == variableId) {
            // the layout does not use the click listener; only its type is checked
            View.OnClickListener clickListener = (View.OnClickListener) variable;
        }
        else if (35 == variableId) {
            PosterResponse poster = (PosterResponse) variable;
            // Registration comes before the field is assigned and moves observation from the
            // previous poster to the new one.
            updateRegistration(0, poster);
            this.poster = poster;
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
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        PosterResponse poster = this.poster;
        String posterPosterImages = null;
        String posterUrl = null;

        // Mask 0x5 is the poster bit 0x1 plus invalidate-all 0x4. With a null poster both strings
        // stay null and are still passed to the image loaders.
        if ((dirtyFlags & 0x5L) != 0) {

                if (poster != null) {
                    posterPosterImages = poster.getPosterImages();
                    posterUrl = poster.getUrl();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // posterImage uses the radius loader while posterLogo uses the plain loader. Bit 0x2
            // is never set in this class.
            BindUtil.loadImageWithRadius(this.posterImage, posterPosterImages, null, null);
            BindUtil.loadImage(this.posterLogo, posterUrl);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): poster
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
