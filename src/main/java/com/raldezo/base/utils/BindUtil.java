/*
 * Static data binding adapters that turn XML attributes into Glide image loads, RecyclerView
 * setups and a QR code bitmap. The list binders share one pattern: on the first call they set a
 * layout manager and build an adapter from the list and click listener. On later calls they
 * recognise their own adapter by type, only swap its list field and call notifyDataSetChanged, so
 * layout options and listeners passed later have no effect. The image loaders set placeholder,
 * error and fallback drawables, so an empty, missing or failing url still shows a default picture.
 */
package com.raldezo.base.utils;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.BindingAdapter;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.common.BitMatrix;
import com.raldezo.base.R;
import com.raldezo.base.aac.model.response.CourseResponse;
import com.raldezo.base.aac.model.response.empty.EmptyResponse;
import com.raldezo.base.aac.ui.adapter.HisAdapter;
import com.raldezo.base.aac.ui.adapter.ImageAdapter;
import com.raldezo.base.aac.ui.adapter.NormalAdapter;
import com.raldezo.base.aac.ui.adapter.VideoListAdapter;
import com.raldezo.base.base.IList;
import com.raldezo.base.base.IModel;
import com.raldezo.base.wiget.RoundProgressBar;

public class BindUtil {
    /**
     * 加载头像（占位图）
     *
     * @param fillSrc ShapeableImageView
     */
    @BindingAdapter({"downloadImage"})
    public static void loadShapeHead(ShapeableImageView fillSrc, String url) {
        // Error and fallback are both iv_head_default, so a null url (turned into "" by
        // nullToEmpty), an empty one or a failed load all end on the default head.
        Glide.with(fillSrc.getContext())
                .load(EmptyUtil.nullToEmpty(url))
                .placeholder(R.mipmap.iv_head_default)
                .error(R.mipmap.iv_head_default)
                .fallback(R.mipmap.iv_head_default)
                .centerCrop()
                .into(fillSrc);
    }


    /**
     * 使用Glide加载头像显示
     */
    @BindingAdapter({"onHeadImage","heroId"})
    public static void loadGenderAvatar(ImageView imageView, String imageUrl, int heroId) {
            // A non-empty url always wins and loads with no placeholder or error drawable; only a
            // null or empty url lets heroId choose the picture.
            if(imageUrl!=null && !imageUrl.isEmpty()) {
                Glide.with(imageView.getContext())
                        .load(EmptyUtil.nullToEmpty(imageUrl))
                        .into(imageView);
            } else {
                // heroId 2 with url "" loads ic_friend_girl, while heroId 1, 0 or any other value
                // loads ic_friend_boy.
                if (heroId == 2) {
                    Glide.with(imageView.getContext())
                            .load(R.mipmap.ic_friend_girl)
                            .into(imageView);
                } else {
                    Glide.with(imageView.getContext())
                            .load(R.mipmap.ic_friend_boy)
                            .into(imageView);
                }
            }
    }

    @BindingAdapter({"onUrlForCircleCrop"})
    public static void loadCircleHead(AppCompatImageView fillSrc, String url) {
        // Same default handling as loadShapeHead but cropped to a circle; loadServiceHead also
        // declares onUrlForCircleCrop, paired there with isCustomer.
        Glide.with(fillSrc.getContext())
                .load(EmptyUtil.nullToEmpty(url))
                .circleCrop()
                .placeholder(R.mipmap.iv_head_default)
                .error(R.mipmap.iv_head_default)
                .fallback(R.mipmap.iv_head_default)
                .into(fillSrc);
    }
    /**
     * Same as loadCircleHead but uses the ranking default image for placeholder, error and
     * fallback, under its own attribute so that it does not take the place of loadCircleHead.
     */
    @BindingAdapter({"onUrlForRankingCircleCrop"})
    public static void loadCircleRankingHead(AppCompatImageView fillSrc, String url) {
        Glide.with(fillSrc.getContext())
                .load(EmptyUtil.nullToEmpty(url))
                .circleCrop()
                .placeholder(R.mipmap.iv_ranking_head_default)
                .error(R.mipmap.iv_ranking_head_default)
                .fallback(R.mipmap.iv_ranking_head_default)
                .into(fillSrc);
    }

        /**
         * recyclerview加载数据(瀑布流类型)
         * @param recyclerView recyclerView
         * @param list         IList
         * @param onClick      OnItemClick
         */
        @BindingAdapter(value = {"staggerList", "itemClick", "headerBean"}, requireAll = false)
        public static void bindHisList(RecyclerView recyclerView, IList list, View.OnClickListener onClick, IModel header) {
            // Reuse path: header and list are written straight into the existing HisAdapter and
            // the whole list is redrawn; the onClick passed on this call is not applied.
            if (recyclerView.getAdapter() instanceof HisAdapter) {
                            ((HisAdapter) recyclerView.getAdapter()).header = header;

                ((HisAdapter) recyclerView.getAdapter()).list = list;
                ((HisAdapter) recyclerView.getAdapter()).notifyDataSetChanged();
            } else {
                // setHasFixedSize(true) lets RecyclerView skip measuring itself again when items
                // change, which assumes the view's own size does not depend on the item count.
                recyclerView.setHasFixedSize(true);
                // First binding: a vertical staggered grid with 3 columns, and the header model
                // goes to the adapter constructor together with the list and listener.
                recyclerView.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
                recyclerView.setAdapter(new HisAdapter(list, header, onClick));
            }
        }


    @BindingAdapter(value = {"onImageList","onItemClick","maxCount","showAddButton"}, requireAll = false)
    public static void bindImageList(RecyclerView recyclerview, String onImageList, View.OnClickListener onItemClick, Integer maxCount,Boolean showAddButton) {
        // Reuse path: setImageUrls takes the whole image string, a null showAddButton counts as
        // false, and maxCount is copied as given, null included.
        if (recyclerview.getAdapter() instanceof ImageAdapter) {
            ((ImageAdapter) recyclerview.getAdapter()).setImageUrls(onImageList);
            ((ImageAdapter) recyclerview.getAdapter()).showAddButton = showAddButton != null && showAddButton;
            ((ImageAdapter) recyclerview.getAdapter()).notifyDataSetChanged();
            ((ImageAdapter) recyclerview.getAdapter()).maxCount = maxCount;
            ((ImageAdapter) recyclerview.getAdapter()).notifyDataSetChanged();
        } else {
            // First binding passes maxCount and showAddButton to the constructor as they are, and
            // lays the images out in one horizontal row.
            recyclerview.setHasFixedSize(true);
            recyclerview.setLayoutManager(new LinearLayoutManager(recyclerview.getContext(), LinearLayoutManager.HORIZONTAL, false));
            recyclerview.setAdapter(new ImageAdapter(onImageList,maxCount,showAddButton,onItemClick));
        }
    }
    /**
     * Shares the onImageList attribute with bindImageList; data binding picks the adapter by view
     * type, so on an AppCompatImageView the string is loaded as a single image url.
     */
    @BindingAdapter(value = {"onImageList"}, requireAll = false)
    public static void loadImage(AppCompatImageView imageview, String onUrlForString) {
        // isEmpty is checked first, so a null url never reaches isEmpty(); a null or empty url, or
        // a null view, leaves the current picture in place.
        if (!(TextUtils.isEmpty(onUrlForString) || imageview == null || onUrlForString.isEmpty())) {
            Glide.with(imageview)
                    .load(onUrlForString)
                    .into(imageview);
        }
    }

    /**
     * recyclerview加载数据(默认线性类型)
     *
     * @param recyclerView      recyclerView
     * @param list              IList
     * @param disableScroll 滚动状态
     * @param onClick           OnItemClick
     */
    @BindingAdapter(value = {"normalList", "disableScroll", "itemClick"}, requireAll = false)
    public static void bindNormalList(RecyclerView recyclerView, IList list, Boolean disableScroll, View.OnClickListener onClick) {
        // disableScroll is read only when the adapter is first created; on reuse only the list is
        // swapped.
        if (recyclerView.getAdapter() instanceof NormalAdapter) {
            ((NormalAdapter) recyclerView.getAdapter()).list = list;
            ((NormalAdapter) recyclerView.getAdapter()).notifyDataSetChanged();
        } else {
            if (disableScroll != null && disableScroll) {
                // With nested scrolling off, the list does not hand its scroll gestures to a
                // scrolling parent; this is only set on the first binding.
                recyclerView.setNestedScrollingEnabled(false);
            }
            LinearLayoutManager linearLayoutManager =
                    new LinearLayoutManager(recyclerView.getContext(), LinearLayoutManager.VERTICAL, false);
            recyclerView.setLayoutManager(linearLayoutManager);

            recyclerView.setHasFixedSize(true);
            recyclerView.setAdapter(new NormalAdapter(list, onClick));
        }
    }

    /**
     * Grid variant of bindNormalList: it has the same reuse path, where spanCount, itemDecor and
     * onClick from later bindings are not used.
     */
    @BindingAdapter(value = {"normalList", "spanCount", "itemClick", "itemDecor"}, requireAll = false)
    public static void bindGridList(RecyclerView recyclerView, IList list, Integer spanCount, View.OnClickListener onClick, RecyclerView.ItemDecoration itemDecor) {
        if (recyclerView.getAdapter() instanceof NormalAdapter) {
            ((NormalAdapter) recyclerView.getAdapter()).list = list;
            ((NormalAdapter) recyclerView.getAdapter()).notifyDataSetChanged();
        } else {
            recyclerView.setHasFixedSize(true);
            // spanCount is unboxed here, so it must be set on the first binding; a null value
            // throws a NullPointerException.
            GridLayoutManager layoutManager = new GridLayoutManager(recyclerView.getContext(), spanCount);
            // 空数据项占满整行
            layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // Runs on each layout pass against the current adapter, cast to NormalAdapter.
                    // With spanCount 2, an EmptyResponse item returns 2 and fills a whole row,
                    // while every other item returns 1.
                    RecyclerView.Adapter adapter = recyclerView.getAdapter();
                    if (adapter == null) return 1;
                    if (((NormalAdapter) recyclerView.getAdapter()).getItem(position) instanceof EmptyResponse) {
                        return spanCount;
                    }
                    return 1;
                }
            });
            recyclerView.setLayoutManager(layoutManager);
            // The decoration is added only when the adapter is created, so repeated bindings do
            // not stack copies of it.
            if (itemDecor != null) {
                recyclerView.addItemDecoration(itemDecor);
            }
            recyclerView.setAdapter(new NormalAdapter(list, onClick));
        }
    }

    @BindingAdapter(value = {"horizontalList", "itemClick"}, requireAll = false)
    public static void bindHorizontalList(RecyclerView recyclerView, IList list, View.OnClickListener onClick) {
        if (recyclerView.getAdapter() instanceof NormalAdapter) {
            ((NormalAdapter) recyclerView.getAdapter()).list = list;
            ((NormalAdapter) recyclerView.getAdapter()).notifyDataSetChanged();
        } else {
            recyclerView.setHasFixedSize(true);
            recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), LinearLayoutManager.HORIZONTAL, false));
            recyclerView.setAdapter(new NormalAdapter(list, onClick));
        }
        // This runs after every binding that has items, reuse included. post puts the scroll in a
        // later main-thread message, after this binding pass, so 5 items scroll to position 4.
        if (list != null && list.getDataCount() > 0) {
            recyclerView.post(new Runnable() {
                @Override
                public void run() {
                    // The count is read again when the Runnable runs, so the scroll uses the
                    // list's size at that moment.
                    recyclerView.smoothScrollToPosition(list.getDataCount() - 1);
                }
            });
        }
    }

    @BindingAdapter({"courseProgress"})
    public static void bindCourseProgress(RoundProgressBar progressBar, CourseResponse response) {
        // A null response leaves the bar unchanged; the text colour is used for both the text and
        // the progress ring.
        if (response != null) {
            progressBar.setProgress(response.getLearnedRate());
            progressBar.setText(response.getTextStr());
            progressBar.setTextColor(response.getTextColor());
            progressBar.setRoundProgressColor(response.getTextColor());
        }
    }

    /**
     * 加载二维码
     *
     * @param imageView AppCompatImageView
     * @param url       二维码内容
     */
    @BindingAdapter(value = {"downloadQRCode"}, requireAll = false)
    public static void bindQrCode(AppCompatImageView imageView, String url) {
        // The matrix is requested at 300x300; any exception from encoding or from creating the
        // bitmap is caught and leaves qrCode null, so setImageBitmap(null) clears the view.
        BarcodeFormat barcodeFormat = BarcodeFormat.QR_CODE;
        int _url = BitmapUtil.defaultValue;
        String content = url;
        Bitmap qrCode;
        try {
            MultiFormatWriter multiFormatWriter = new MultiFormatWriter();
            BitMatrix bitMatrix = multiFormatWriter.encode(content, barcodeFormat, 300, 300);
            int w = bitMatrix.getWidth();
            int h = bitMatrix.getHeight();
            int[] pixels = new int[w * h];
            // Square request, so w equals h: x walks rows and y columns, pixels[x * w + y] is row
            // x, column y, and BitMatrix.get takes the column first.
            for (int x = 0; x < w; x++) {
                for (int y = 0; y < h; y++) {
                    // Set modules become opaque black (0xff000000) and unset ones opaque white in
                    // ARGB ints.
                    if (bitMatrix.get(y, x)) {
                        pixels[x * w + y] = 0xff000000;
                    } else {
                        pixels[x * w + y] = 0xffffffff;
                    }
                }
            }
            // ARGB_4444 stores 16 bits per pixel, which is enough to keep pure black and white
            // exactly.
            qrCode = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_4444);
            qrCode.setPixels(pixels, 0, w, 0, 0, w, h);
        } catch (Exception e) {
            e.printStackTrace();
            qrCode = null;
        }
        imageView.setImageBitmap(qrCode);
    }

    /**
     * res replaces the loading drawable for placeholder, error and fallback. A null url takes the
     * non-GIF branch, where Glide shows the fallback drawable.
     */
    @BindingAdapter(value = {"downloadImage", "res", "radius"}, requireAll = false)
    public static void loadImageWithRadius(ImageView fillSrc, String url, @DrawableRes Integer res, Float radius) {
        @DrawableRes Integer defArr = R.mipmap.loading;
        if (res != null)
            defArr = res;
        // endsWith is case-sensitive, so ".GIF" loads as a normal image. GIF loads skip the disk
        // cache.
        if (url!=null && url.endsWith(".gif")) {
            if (radius == null) {
                Glide.with(fillSrc.getContext())
                        .asGif()
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .load(url)
                        .placeholder(defArr)
                        .error(defArr)
                        .fallback(defArr)
                        .into(fillSrc);
            } else {
                // radius is in dp and converted to px by dp2px, so radius 8 on a density-2 screen
                // rounds the corners by 16 px.
                Glide.with(fillSrc.getContext())
                        .asGif()
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .load(url)
                        .placeholder(defArr)
                        .error(defArr)
                        .fallback(defArr)
                        .apply(RequestOptions.bitmapTransform(new RoundedCorners(SizeUtils.dp2px(radius))))
                        .into(fillSrc);
            }
        } else {
            if (radius == null) {
                Glide.with(fillSrc.getContext())
                        .load(url)
                        .placeholder(defArr)
                        .error(defArr)
                        .fallback(defArr)
                        .into(fillSrc);
            } else {
                    // asBitmap decodes a single still frame, which the rounded-corner transform
                    // then works on.
                    Glide.with(fillSrc.getContext())
                            .asBitmap()
                            .load(url)
                            .placeholder(defArr)
                            .error(defArr)
                            .fallback(defArr)
                            .apply(RequestOptions.bitmapTransform(new RoundedCorners(SizeUtils.dp2px(radius))))
                            .into(fillSrc);
            }
        }
    }

    /**
     * requireAll is left at its default of true, so this adapter applies only when imageUrl,
     * imgRadius and errorResId are all set.
     */
    @BindingAdapter(value = {"imageUrl", "imgRadius", "errorResId"})
    public static void loadImageWithFallback(AppCompatImageView imageView, String imageUrl, int radius, int errorResId) {
        // An empty url shows errorResId directly only when errorResId is non-zero; with 0, the
        // empty url still goes on to LoadImg.
        if (TextUtils.isEmpty(imageUrl) && errorResId != 0) {
            LoadImg.loadResourceImage(imageView.getContext(), imageView, errorResId);
            return;
        }
        // radius 0 means a plain load; any other value, such as 12, is passed unchanged to
        // loadRoundedImage.
        if (radius != 0) {
            LoadImg.loadRoundedImage(imageView.getContext(), imageView, imageUrl, radius);
        } else {
            LoadImg.loadImage(imageView.getContext(), imageView, imageUrl);
        }
    }

    /**
     * 加载图片
     *
     * @param fillSrc ImageView
     * @param url     图片地址
     */
    @BindingAdapter(value = {"downloadImage", "res", "radius"}, requireAll = false)
    public static void loadGifOrImage(AppCompatImageView fillSrc, String url, @DrawableRes Integer res, Float radius) {
        Integer defArr = R.mipmap.loading;

        if (res != null)
            defArr = res;
        if (url!=null && url.endsWith(".gif")) {
            if (radius == null) {
                Glide.with(fillSrc.getContext())
                        .asGif()
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .load(url)
                        .placeholder(defArr)
                        .error(defArr)
                        .fallback(defArr)
                        .into(fillSrc);
            } else {
                Glide.with(fillSrc.getContext())
                        .asGif()
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .load(url)
                        .placeholder(defArr)
                        .error(defArr)
                        .fallback(defArr)
                        .apply(RequestOptions.bitmapTransform(new RoundedCorners(SizeUtils.dp2px(radius))))
                        .into(fillSrc);
            }
        } else {
            if (radius == null) {
                Glide.with(fillSrc.getContext())
                        .load(url)
                        .placeholder(defArr)
                        .error(defArr)
                        .fallback(defArr)
                        .into(fillSrc);
            } else {
                LoadImg.loadRoundedImage(fillSrc.getContext(), fillSrc, url, 8.0F);
            }
        }
    }

    /**
     * 设置ImageView的src
     * @param imageView ImageView
     * @param resId 图片资源id
     */
    @BindingAdapter("app:android/image")
    public static void setImageResId(AppCompatImageView imageView, Integer resId) {
        // A null id clears the drawable; any other value is unboxed and set as the image resource.
        if (resId == null) {
            imageView.setImageDrawable(null);
        } else {
            imageView.setImageResource(resId);
        }
    }

    /**
     * 加载头像 客服专用变量在此方法
     * @param imageView     AppCompatImageView
     * @param url
     * @param isCustomer true:客服头像
     */
    @BindingAdapter(value = {"onUrlForCircleCrop", "isCustomer"}, requireAll = false)
    public static void loadServiceHead(AppCompatImageView imageView, String url, boolean isCustomer) {
        // isCustomer true ignores the url and shows the service head portrait in every state. If
        // the attribute is not set, the primitive arrives as false and the url loads like
        // loadCircleHead.
        if (isCustomer) {
            Glide.with(imageView.getContext())
                    .load(R.mipmap.icon_service_head_portrait)
                    .circleCrop()
                    .placeholder(R.mipmap.icon_service_head_portrait)
                    .error(R.mipmap.icon_service_head_portrait)
                    .fallback(R.mipmap.icon_service_head_portrait)
                    .into(imageView);
        } else {
            Glide.with(imageView.getContext())
                    .load(EmptyUtil.nullToEmpty(url))
                    .circleCrop()
                    .placeholder(R.mipmap.iv_head_default)
                    .error(R.mipmap.iv_head_default)
                    .fallback(R.mipmap.iv_head_default)
                    .into(imageView);
        }
    }

    @BindingAdapter(value = {"videoList", "disableNestScroll", "itemClick"}, requireAll = false)
    public static void bindVideoList(RecyclerView recyclerView, IList list, Boolean disableNestScroll, View.OnClickListener onClick) {
        // Reuse path only swaps the list, so disableNestScroll and onClick count only on the first
        // binding, which builds a vertical list around VideoListAdapter.
        if (recyclerView.getAdapter() instanceof VideoListAdapter) {
            ((VideoListAdapter) recyclerView.getAdapter()).list = list;
            ((VideoListAdapter) recyclerView.getAdapter()).notifyDataSetChanged();
        } else {
            recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), LinearLayoutManager.VERTICAL, false));

            recyclerView.setHasFixedSize(true);
            recyclerView.setAdapter(new VideoListAdapter(list, onClick));
        }
    }
}
