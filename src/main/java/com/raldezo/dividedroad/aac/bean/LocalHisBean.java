/*
 * Holds a key and a list of LocHisResponse entries, and presents them as rows through IList, each
 * row using the item_list_his_local layout. Selection, deletion, tags and lookup all return fixed
 * values. It belongs to the LOCAL_HIS_BEAN table, whose KEY and ITEMS columns hold the key and the
 * list as JSON text.
 */
package com.raldezo.dividedroad.aac.bean;

import com.raldezo.base.base.IList;
import com.raldezo.base.base.IModel;
import com.raldezo.dividedroad.R;
import com.raldezo.dividedroad.aac.model.response.LocHisResponse;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class LocalHisBean implements IList {
    private String key;

    private List<LocHisResponse> items;

    public LocalHisBean(String key, List<LocHisResponse> items) {
        this.key = key;
        this.items = items;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public List<LocHisResponse> getItems() {
        return items;
    }

    public void setItems(List<LocHisResponse> items) {
        this.items = items;
    }

    @Nullable
    @Override
    public IModel getData(int index) {
        // Each entry is returned as the row model itself, so this compiles only because
        // LocHisResponse is an IModel; index must be within 0 to getDataCount() - 1.
        return items.get(index);
    }

    @Override
    public int getDataCount() {
        // A null list gives a count of 0, so no rows are shown.
        return items == null ? 0 : items.size();
    }

    @NotNull
    @Override
    public CharSequence getDataStr(@NotNull String s, int i) {
        return "";
    }

    @Override
    public int getDataType(int i) {
        // Every row uses the local-history layout, whatever its index.
        return R.layout.item_list_his_local;
    }

    @Override
    public boolean isDelable() {
        return false;
    }

    @Override
    public boolean isSelect(int i) {
        return false;
    }

    @Nullable
    @Override
    public Integer index(@NotNull IModel iModel) {
        return -1;
    }

    @NotNull
    @Override
    public CharSequence getTag(int i) {
        return "";
    }

    @Override
    public boolean select(int i) {
        return false;
    }

    public LocalHisBean() {
    }

    /**
     * An empty subclass, so GsonConverter can read List<LocHisResponse> from the generic
     * superclass.
     */
    public static class LocalHisConvert extends GsonConverter<List<LocHisResponse>> {
    }
}
