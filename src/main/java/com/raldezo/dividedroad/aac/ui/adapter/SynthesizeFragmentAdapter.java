/*
 * Renders a mixed result list with the multi-item quick adapter, choosing one of five layouts from
 * each item's type number. The constructor maps type numbers to layouts. convert casts each item
 * to the response subclass for its type and fills titles, cover images, prices or footer text.
 * Video rows load a thumbnail into the prepare view and size their player container from the video
 * height. Every row stores its item as the view tag and forwards clicks to one shared listener, so
 * the clicked item can be read back from the view's tag.
 */
package com.raldezo.dividedroad.aac.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.raldezo.base.BuildConfig;
import com.raldezo.base.utils.LoadImg;
import com.raldezo.dividedroad.R;
import com.raldezo.dividedroad.aac.model.response.IndexSelect0Response;
import com.raldezo.dividedroad.aac.model.response.IndexSelect0ResponseSuper;
import com.raldezo.dividedroad.mvvm.utils.DisplayUtil;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import xyz.doikki.videocontroller.component.PrepareView;

public class SynthesizeFragmentAdapter extends BaseMultiItemQuickAdapter {

    /**
     * Optional; while it is null, row clicks do nothing.
     */
    public MyOnItemClickListener itemClickListener;

    public SynthesizeFragmentAdapter(List data) {
        super(data);
        // item types: 1 package, 2 course, 3 video, 4 goods, 5 foot
        addItemType(1, R.layout.item_search_course_package);
        // Each number must match the type the item itself reports, because convert casts the item
        // to the subclass paired with that number; a mismatch throws ClassCastException.
        addItemType(2, R.layout.item_single_course);
        addItemType(3, R.layout.item_video);
        addItemType(4, R.layout.item_mall_layout);
        addItemType(5, R.layout.item_search_foot);
    }

    @Override
    public void convert(@NotNull com.chad.library.adapter.base.viewholder.BaseViewHolder holder, Object item) {
        // Every item is first cast to the common response super type, so the list may only hold
        // its subclasses.
        IndexSelect0ResponseSuper commParent = (IndexSelect0ResponseSuper) item;
        if (holder.getItemViewType() == 5) {

        }
        int versionCode = BuildConfig.VERSION_CODE;
        // Setting the tag before the switch means every type, footer included, carries its item on
        // the row view.
        holder.itemView.setTag(commParent);
        switch (holder.getItemViewType()) {
            case 1:
                IndexSelect0Response.Package comm1 = (IndexSelect0Response.Package) commParent;

                holder.setText(R.id.tv_courseboo_name, comm1.getCourseTitle());
                AppCompatImageView iv_coursebook = holder.getView(R.id.iv_coursebook);
                LoadImg.loadRoundedImage(holder.itemView.getContext(), iv_coursebook, comm1.getCoverUrl(), 5);
                holder.setText(R.id.tv_courseboo_name, comm1.getCourseTitle());
                holder.setText(R.id.tv_rB, comm1.getRB() + "");
                holder.setText(R.id.tv_versions, comm1.getCatName());
                holder.setText(R.id.tv_otherInfo, comm1.getOtherInfo());
                break;
            case 2:
               IndexSelect0Response.Course comm11 = (IndexSelect0Response.Course)commParent;
                holder.setText(R.id.tv_courseboo_name, comm11.getCourseTitle());
                AppCompatImageView iv_coursebook2 = holder.getView(R.id.iv_coursebook);

                LoadImg.loadRoundedImage(holder.itemView.getContext(), iv_coursebook2, comm11.getCoverUrl(), 5);
                holder.setText(R.id.tv_courseboo_name, comm11.getCourseTitle());
                holder.setText(R.id.tv_rB, comm11.getRB() + "");
                // Unlike packages, courses show the title again in the versions field and set no
                // other-info text.
                holder.setText(R.id.tv_versions, comm11.getCourseTitle());
                break;
            case 3:
               IndexSelect0Response.Video  comm12 = (IndexSelect0Response.Video )commParent;
                FrameLayout layout_container = (FrameLayout) holder.getView(R.id.player_container);
                PrepareView prepareView = holder.getView(R.id.prepare_view);
                ImageView thumb = prepareView.findViewById(R.id.thumb);
                // A dark grey placeholder shows until the cover image has loaded.
                Glide.with(thumb.getContext()).load(comm12.getCover()).placeholder(android.R.color.darker_gray).into(thumb);
                holder.setText(com.raldezo.base.R.id.tv_title, comm12.getTitle());
                // h stays 0 when the height is null or not an integer, because the parse exception
                // is caught, and 0 selects the short container.
                int h =0;
                try {
                    h = Integer.parseInt(comm12.getHeight());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // tall videos get a taller container
                ViewGroup.LayoutParams layoutParams= layout_container.getLayoutParams();
                // Heights below 1200 get a 200 dp container, all others 400 dp; for example,
                // "1920" gives 400 dp, while "720" or "abc" gives 200 dp.
                if (h<1200){
                    layoutParams.height= DisplayUtil.dp2px(thumb.getContext(),200);
                }else {
                    layoutParams.height= DisplayUtil.dp2px(thumb.getContext(),400);
                }
                // Setting the params back applies the new height, which matters for recycled rows
                // that held another video's size.
                layout_container.setLayoutParams(layoutParams);
                break;
            case 4:
                IndexSelect0Response.Goods comm12o = (IndexSelect0Response.Goods)commParent;
                AppCompatImageView iv_ic = holder.getView(R.id.iv_ic);

                holder.setText(com.raldezo.base.R.id.tv_title, comm12o.getGoodsTitle());
                holder.setText(R.id.tv_price, comm12o.getPrice() + "");
                LoadImg.loadRoundedImage(holder.itemView.getContext(), iv_ic, comm12o.getCoverImgUrl(), 0);
                break;
            case 5:
                holder.setText(R.id.tv_foot_info, ((IndexSelect0Response.Foot)commParent).getContent());
                break;
        }
        // A fresh listener is attached on every bind, replacing the recycled row's old one; it
        // reads the field at click time, so a listener assigned after binding still receives
        // clicks.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(v);
                }
            }
        });
    }

    /**
     * Receives the clicked row view, whose tag holds that row's bound item.
     */
    public interface MyOnItemClickListener {
        void onItemClick(View v);
    }
}
