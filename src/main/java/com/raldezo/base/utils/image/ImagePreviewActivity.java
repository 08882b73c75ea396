/*
 * onCreate reads the extras ImagePreview.start writes, then builds in code a frame holding a
 * full-size ViewPager2 and a bottom bar with the page text and the optional save and close
 * buttons. The adapter and the save button read the same images list, the save button by the
 * pager's current item. save has Glide download the image to its own file, then copies that file
 * into the app's pictures folder and reports the result with a toast.
 */
package com.raldezo.base.utils.image;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Environment;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.raldezo.base.utils.ToastUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

/**
 * The full-screen preview of ImagePreview: the images paged, with the page number, a close and a
 * save button where asked for. A tap on an image closes it.
 */
public class ImagePreviewActivity extends AppCompatActivity {

    /**
     * These keys must match the ones ImagePreview.start puts, or the extras read below come back
     * as their defaults.
     */
    static final String IMAGES = "images";
    static final String INDEX = "index";
    static final String SHOW_INDICATOR = "showIndicator";
    static final String SHOW_DOWNLOAD = "showDownload";
    static final String SHOW_CLOSE = "showClose";
    static final String BACKGROUND_COLOR = "backgroundColor";

    private ArrayList<String> images;
    private ViewPager2 pager;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        images = getIntent().getStringArrayListExtra(IMAGES);
        // Without the extra the list is empty and the pager has no pages.
        if (images == null) {
            images = new ArrayList<>();
        }
        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(getIntent().getIntExtra(BACKGROUND_COLOR, Color.BLACK));
        pager = new ViewPager2(this);
        pager.setAdapter(new ImageAdapter());
        root.addView(pager, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        LinearLayout bar = new LinearLayout(this);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        final TextView indicator = new TextView(this);
        indicator.setTextColor(Color.WHITE);
        // Width 0 with weight 1 lets the page text take the space the buttons leave, pushing the
        // buttons to the right.
        bar.addView(indicator, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        if (getIntent().getBooleanExtra(SHOW_DOWNLOAD, false)) {
            Button save = new Button(this);
            save.setText("保存");
            // The image is picked by the page showing at click time, not at creation.
            save.setOnClickListener(v -> save(images.get(pager.getCurrentItem())));
            bar.addView(save);
        }
        if (getIntent().getBooleanExtra(SHOW_CLOSE, false)) {
            Button close = new Button(this);
            close.setText("关闭");
            close.setOnClickListener(v -> finish());
            bar.addView(close);
        }
        root.addView(bar, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        // With one image or none the page text stays empty even when asked for.
        final boolean showIndicator = getIntent().getBooleanExtra(SHOW_INDICATOR, false) && images.size() > 1;
        pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // E.g. position 2 of 5 images shows "3/5".
                indicator.setText(showIndicator ? (position + 1) + "/" + images.size() : "");
            }
        });
        int index = getIntent().getIntExtra(INDEX, 0);
        // The start index is clamped to the list: 7 with 5 images gives 4, a negative one gives 0,
        // and an empty list gives max(0, -1) = 0. false jumps without the scroll animation.
        pager.setCurrentItem(Math.max(0, Math.min(index, images.size() - 1)), false);
        setContentView(root);
    }

    /** Saves the image into the app's pictures folder. */
    private void save(String url) {
        Glide.with(this).downloadOnly().load(url).into(new CustomTarget<File>() {
            @Override
            public void onResourceReady(@NonNull File resource, @Nullable Transition<? super File> transition) {
                // Each save gets a new file named by the current time in milliseconds.
                File target = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), System.currentTimeMillis() + ".jpg");
                try (InputStream in = new FileInputStream(resource); OutputStream out = new FileOutputStream(target)) {
                    byte[] buffer = new byte[8192];
                    int read;
                    // read returns -1 at the end of the file, which ends the copy.
                    while ((read = in.read(buffer)) > 0) {
                        out.write(buffer, 0, read);
                    }
                    ToastUtils.showShortToast("已保存到 " + target.getPath());
                } catch (IOException e) {
                    ToastUtils.showShortToast("保存失败");
                }
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                ToastUtils.showShortToast("保存失败");
            }

            // Nothing is kept from the load, so there is nothing to release.
            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });
    }

    private class ImageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ImageView image = new ImageView(parent.getContext());
            image.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            image.setScaleType(ImageView.ScaleType.FIT_CENTER);
            image.setOnClickListener(v -> finish());
            return new RecyclerView.ViewHolder(image) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // Glide.with(view) ties the load to the view, and loading into a reused ImageView
            // replaces the load it had before.
            Glide.with(holder.itemView).load(images.get(position)).into((ImageView) holder.itemView);
        }

        @Override
        public int getItemCount() {
            return images.size();
        }
    }
}
