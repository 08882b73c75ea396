// Stand-in for XPopup 2.x's AttachListPopupView (not the library): an attached popup listing the texts
// o (with icons p) one row each; picking a row tells mChangeListener and, with autoDismiss, closes it.
// Rows are laid into the first RecyclerView or else the root of bindLayoutId, each inflated from
// bindItemLayoutId (its first TextView and ImageView filled) or built as a TextView.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lxj.xpopup.core.AttachPopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;

public class AttachListPopupView extends AttachPopupView {
    /** Row texts. */
    public String[] o;
    /** Row icons (drawable ids), or null. */
    public int[] p;
    public OnSelectListener mChangeListener;
    private final int bindLayoutId;
    private final int bindItemLayoutId;

    public AttachListPopupView(Context context, int bindLayoutId, int bindItemLayoutId) {
        super(context);
        this.bindLayoutId = bindLayoutId;
        this.bindItemLayoutId = bindItemLayoutId;
    }

    @Override
    protected int getImplLayoutId() {
        return bindLayoutId;
    }

    @Override
    protected void onCreate() {
        int count = o == null ? 0 : o.length;
        View root = bindLayoutId == 0 ? null : getChildAt(1) instanceof ViewGroup ? ((ViewGroup) getChildAt(1)).getChildAt(0) : null;
        RecyclerView list = find(root, RecyclerView.class);
        if (list != null) {
            list.setLayoutManager(new LinearLayoutManager(getContext()));
            list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
                @NonNull
                @Override
                public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                    return new RecyclerView.ViewHolder(row(parent)) { };
                }

                @Override
                public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                    bind(holder.itemView, holder.getAdapterPosition());
                }

                @Override
                public int getItemCount() {
                    return count;
                }
            });
            return;
        }
        ViewGroup host = root instanceof ViewGroup ? (ViewGroup) root : null;
        if (host == null) {
            LinearLayout column = new LinearLayout(getContext());
            column.setOrientation(LinearLayout.VERTICAL);
            column.setBackgroundColor(0xFFFFFFFF);
            addInnerContent(column);
            host = column;
        }
        for (int position = 0; position < count; position++) {
            View row = row(host);
            bind(row, position);
            host.addView(row);
        }
    }

    private View row(ViewGroup parent) {
        if (bindItemLayoutId != 0) return LayoutInflater.from(getContext()).inflate(bindItemLayoutId, parent, false);
        TextView text = new TextView(getContext());
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        text.setPadding(padding, padding, padding, padding);
        return text;
    }

    private void bind(View row, int position) {
        // This fills the first TextView and ImageView found anywhere in the row, where XPopup
        // looks them up in the item layout by its own view ids.
        TextView text = find(row, TextView.class);
        if (text != null) text.setText(o[position]);
        ImageView icon = find(row, ImageView.class);
        // A row with no icon keeps its ImageView as inflated, whereas XPopup hides the icon view
        // when there is no icon for that row.
        if (icon != null && p != null && position < p.length) icon.setImageResource(p[position]);
        row.setOnClickListener(v -> {
            if (mChangeListener != null) mChangeListener.onSelect(position, o[position]);
            if (popupInfo.autoDismiss) dismiss();
        });
    }

    private static <T extends View> T find(View view, Class<T> type) {
        if (view == null) return null;
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int index = 0; index < group.getChildCount(); index++) {
                T found = find(group.getChildAt(index), type);
                if (found != null) return found;
            }
        }
        return null;
    }
}
