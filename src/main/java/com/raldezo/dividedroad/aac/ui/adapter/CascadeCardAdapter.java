/*
 * Shows one card per StyleImage with a Glide-loaded image and a name, marks the card whose level
 * matches selectedLevelId, and opens a description dialog from each card's icon. createCardHolder
 * inflates the row. When the logged-in model's getNewParadise is true, it hides the description
 * icon and shows the status text. onBindViewHolder reads the same flag to decide whether to manage
 * the current-level label. All cards share one RequestOptions and one dialog slot, descDialog.
 */
package com.raldezo.dividedroad.aac.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.raldezo.base.utils.EmptyUtil;
import com.raldezo.base.utils.FZDLogUtil;
import com.raldezo.dividedroad.R;
import com.raldezo.dividedroad.aac.viewmodel.StyleImage;
import com.raldezo.dividedroad.utils.LoginUtil;
import com.raldezo.dividedroad.wiget.ParadiseDescDialog;

import java.util.List;

public class CascadeCardAdapter extends RecyclerView.Adapter {

    /**
     * Must be non-null, because getItemCount calls size() on it directly. Entries are read by
     * position on every bind.
     */
    public List<StyleImage> styleImages;
    public RequestOptions requestOptions;
    /**
     * Starts at 0. When getNewParadise is false, cards whose getLevelId equals this value show the
     * current-level label.
     */
    public int selectedLevelId = 0;
    /**
     * Holds at most one dialog for all cards, and each icon click replaces it.
     */
    public ParadiseDescDialog descDialog;
    public FragmentActivity activity;

    public CascadeCardAdapter(List<StyleImage> styleImages, FragmentActivity activity) {
        this.styleImages = styleImages;
        requestOptions = new RequestOptions();
        this.activity = activity;
        // Shows the default head image while loading and on failure, and stores nothing in Glide's
        // disk cache.
        requestOptions.placeholder(R.mipmap.iv_head_default)
                .error(R.mipmap.iv_head_default)
                .diskCacheStrategy(DiskCacheStrategy.NONE);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every view type gets the same card layout.
        return createCardHolder(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        CardHolder cardHolder = (CardHolder) holder;
        FZDLogUtil.logDebug("position:" + position);
        StyleImage styleImage = styleImages.get(position);
        // Glide.with(itemView) ties the request to that view. Calling into() on a recycled
        // ImageView replaces any earlier pending load for it.
        Glide.with(cardHolder.itemView).load(styleImage.getStyleImage())
                .apply(requestOptions)
                .into(cardHolder.cardImage);
        cardHolder.levelName.setText(EmptyUtil.nullToEmpty(styleImage.getStyleName()));
        cardHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        // Only the old mode sets the label's visibility, and it sets it both ways, so a recycled
        // holder never keeps a previous card's VISIBLE. For example, with selectedLevelId 3, the
        // card with levelId 3 shows the label and all others hide it.
        if (!LoginUtil.INSTANCE.getLoginModel().getNewParadise()) {
            if (selectedLevelId == styleImage.getLevelId()) {
                cardHolder.currentLevelText.setVisibility(View.VISIBLE);
            } else {
                cardHolder.currentLevelText.setVisibility(View.GONE);
            }
        }
        cardHolder.descIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The first click on any card creates the dialog with that card's brief.
                if (descDialog == null) {
                    descDialog = new ParadiseDescDialog(activity, EmptyUtil.nullToEmpty(styleImage.getStyleBrief()));
                } else {
                    // A dialog still showing from an earlier click is dismissed before a new one
                    // is built, so only the newest brief stays on screen.
                    if (descDialog.isShowing()) {
                        descDialog.dismissIfShowing();
                    }
                    descDialog = new ParadiseDescDialog(activity, EmptyUtil.nullToEmpty(styleImage.getStyleBrief()));
                }
                descDialog.show();
            }
        });
    }

    @Override
    public int getItemCount() {
        return styleImages.size();
    }

    public CardHolder createCardHolder(ViewGroup parent) {
        View root;
        // Inflates against parent without attaching, so the layout params come from parent and the
        // RecyclerView attaches the view itself.
        root = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_item_img_txt, parent, false);
        // The row is adjusted once, at creation, so the flag's value when the holder is made
        // decides the icon and status text for that holder's whole life.
        if (LoginUtil.INSTANCE.getLoginModel().getNewParadise()) {
            ((View) root.findViewById(R.id.iv_desc)).setVisibility(View.GONE);
            ((TextView) root.findViewById(R.id.tv_status)).setVisibility(View.VISIBLE);
        }
        return new CardHolder(root);
    }

    /**
     * Looks up its four views once per holder. findViewById returns null for any id missing from
     * the inflated layout.
     */
    public static class CardHolder extends RecyclerView.ViewHolder {

        public AppCompatTextView levelName;
        public AppCompatImageView cardImage;
        public AppCompatImageView descIcon;
        public AppCompatTextView currentLevelText;

        public CardHolder(@NonNull View itemView) {
            super(itemView);
            levelName = itemView.findViewById(R.id.tv_level_name);
            cardImage = itemView.findViewById(R.id.card_img);
            descIcon = itemView.findViewById(R.id.iv_desc);
            currentLevelText = itemView.findViewById(R.id.tv_current_level);
        }
    }

}
