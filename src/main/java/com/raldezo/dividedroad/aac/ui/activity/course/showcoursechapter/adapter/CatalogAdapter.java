/*
 * Lists catalog layers in a RecyclerView, one row per CourseVideoInfoResponse.Layer, with its
 * hierarchy name and a learning-state badge. layoutStyle picks between a list and a grid item
 * layout. Binding first styles the badge and name from the learning state. The highlight flag then
 * sets the name's color, weight and underline view. Taps and long presses on the name go to
 * CatalogClickListener and CatalogLongClickListener, which are built once per holder with that
 * holder.
 */
package com.raldezo.dividedroad.aac.ui.activity.course.showcoursechapter.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.course.catalog.listener.CatalogLongClickListener;
import app.course.catalog.listener.CatalogClickListener;

import com.raldezo.dividedroad.R;
import com.raldezo.dividedroad.aac.model.response.CourseVideoInfoResponse;
import com.raldezo.dividedroad.utils.ResourceUtils;

import java.util.List;

public class CatalogAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Must be assigned before the RecyclerView asks for a count, because getItemCount reads its
     * size directly and a null list throws NullPointerException.
     */
    public List<CourseVideoInfoResponse.Layer> layers;
    public OnItemClickListener itemClickListener;
    public Context context;
    /**
     * 1 selects item_catalog; any other value selects item_catalog_grid.
     */
    public int layoutStyle;

    public CatalogAdapter(Context context, int layoutStyle) {
        this.context = context;
        this.layoutStyle = layoutStyle;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is ignored, because every row uses the one holder type.
        return createViewHolder(parent);
    }

    public MyViewHolder createViewHolder(ViewGroup parent) {
        return layoutStyle == 1 ?
                new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_catalog, parent, false)) :
                new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_catalog_grid, parent, false));
    }


    @Override
    public int getItemCount() {
        return layers.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        MyViewHolder myViewHolder = (MyViewHolder) holder;
        // The tag is rewritten on every bind, so a recycled name view always carries the position
        // of its current item.
        myViewHolder.nameText.setTag(position);
        myViewHolder.nameText.setText(layers.get(position).getHierarchyName());
        // A state other than 0, 1 or 2 matches no case, so a recycled row keeps the badge text and
        // colors of its previous item.
        switch (layers.get(position).getWhetherLearn()) {
            case 0: {
                ((MyViewHolder) holder).stateText.setText("待学习");
                ((MyViewHolder) holder).stateText.setTextColor(ResourceUtils.getColor(context,R.color.color_2AC1AE));
                ((MyViewHolder) holder).stateText.setBackgroundResource(R.drawable.icon_dialog_learning_state_0);
                ((MyViewHolder) holder).nameText.setTextColor(ResourceUtils.getColor(context,R.color.cl_9));
            }
            break;
            case 1: {
                ((MyViewHolder) holder).stateText.setText("学习中");
                ((MyViewHolder) holder).stateText.setTextColor(ResourceUtils.getColor(context,R.color.color_white));
                ((MyViewHolder) holder).stateText.setBackgroundResource(R.drawable.icon_dialog_learning_state_1);
                ((MyViewHolder) holder).nameText.setTextColor(ResourceUtils.getColor(context,R.color.color_2AC1AE));
            }
            break;
            case 2: {
                ((MyViewHolder) holder).stateText.setText("已学习");
                ((MyViewHolder) holder).stateText.setTextColor(ResourceUtils.getColor(context,R.color.color_white));
                ((MyViewHolder) holder).stateText.setBackgroundResource(R.drawable.icon_dialog_learning_state_2);
                ((MyViewHolder) holder).nameText.setTextColor(ResourceUtils.getColor(context,R.color.cl_9));
            }
            break;
        }
        // This runs after the switch, so the name color always ends up cl_9 or cl_3. For example,
        // state 1 first sets color_2AC1AE, then highlight 0 replaces it with cl_9.
        if (layers.get(position).getHighLightShow() == 0) {
            ((MyViewHolder) holder).nameText.setTextColor(ResourceUtils.getColor(context,R.color.cl_9));
            ((MyViewHolder) holder).nameText.setTypeface(Typeface.DEFAULT);
            ((MyViewHolder) holder).lineView.setVisibility(View.INVISIBLE);
        } else {
            ((MyViewHolder) holder).nameText.setTextColor(ResourceUtils.getColor(context,R.color.cl_3));
            ((MyViewHolder) holder).nameText.setTypeface(Typeface.DEFAULT_BOLD);
            ((MyViewHolder) holder).lineView.setVisibility(View.VISIBLE);
        }
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        /**
         * The adapter of this holder, for the click listeners that read its item listener.
         */
        public final CatalogAdapter adapter = CatalogAdapter.this;
        public TextView nameText, stateText;
        public View lineView;

        /**
         * Listeners are attached once when the holder is created, not on each bind, so they must
         * read the row's position at click time.
         */
        public MyViewHolder(View itemView) {
            super(itemView);
            nameText = itemView.findViewById(R.id.tv_item_name);
            stateText = itemView.findViewById(R.id.tv_item_state);
            lineView = itemView.findViewById(R.id.v_line);

            nameText.setOnClickListener(new CatalogClickListener(this));

            nameText.setOnLongClickListener(new CatalogLongClickListener(this));
        }
    }


    /**
     * Type of itemClickListener; nothing in this adapter calls it directly.
     */
    public interface OnItemClickListener {
        void onItemLongClick(View view);

        void onItemClick(View view);
    }


}
