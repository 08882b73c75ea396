/*
 * Renders first-level rows of the study tree: view type 1, inflated from item_node_first, titled
 * with the FirstGroup's getVersionGradeVolumeName value. Payload refreshes and clicks call hooks
 * whose bodies are empty, so neither one changes the row.
 */
package com.raldezo.dividedroad.aac.ui.activity.learn;

import android.view.View;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.raldezo.dividedroad.R;
import com.raldezo.dividedroad.aac.bean.FirstGroup;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class FirstProvider extends BaseNodeProvider {
    @Override
    public int getItemViewType() {
        // Must equal the value StudySubjectAdapter.getItemType returns for FirstGroup, or those
        // rows never reach this provider.
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_node_first;
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, @NotNull BaseNode o) {
        BaseNode item = (BaseNode) o;
        // The cast depends on that type mapping sending only FirstGroup nodes here.
        helper.setText(R.id.title, ((FirstGroup) item).getVersionGradeVolumeName());
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, @NotNull BaseNode o, @NotNull List payloads) {
        BaseNode item = (BaseNode) o;
        onPayloadChanged();
    }

    public void onPayloadChanged() {
    }

    public void onHeaderClicked() {
    }
    @Override
    public void onClick(@NotNull BaseViewHolder  helper, @NotNull View view, BaseNode o, int position) {
        BaseNode item1 = (BaseNode) o;
        onHeaderClicked();
    }
}
