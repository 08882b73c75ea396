/*
 * Holds a key and a list of strings, and presents the strings as rows through IList, each row a
 * StringModel shown with the item_list_his layout. Selection, deletion, tags and lookup all return
 * fixed values. HisBeanDao stores it in HIS_BEAN, with the list kept as JSON through HisConvert.
 */
package com.raldezo.dividedroad.aac.bean;

import com.raldezo.base.base.IList;
import com.raldezo.base.base.IModel;
import com.raldezo.base.base.StringModel;
import com.raldezo.dividedroad.R;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class HisBean implements IList {
    private String key;

    private List<String> items;

    public HisBean(String key, List<String> items) {
        this.key = key;
        this.items = items;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public List<String> getItems() {
        return items;
    }

    public void setItems(List<String> items) {
        this.items = items;
    }

    @Nullable
    @Override
    public IModel getData(int index) {
        // index must be between 0 and getDataCount() - 1, and items must not be null; every call
        // wraps the string in a new StringModel.
        return new StringModel(items.get(index));
    }

    @Override
    public int getDataCount() {
        // A null list counts as empty, as happens when a row's ITEMS column was NULL.
        return items == null ? 0 : items.size();
    }

    @NotNull
    @Override
    public CharSequence getDataStr(@NotNull String s, int i) {
        return "";
    }

    @Override
    public int getDataType(int i) {
        // Every row uses the same layout, whatever its position.
        return R.layout.item_list_his;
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

    public HisBean() {
    }

    /**
     * An empty subclass, so GsonConverter can find List<String> as its type argument.
     */
    public static class HisConvert extends GsonConverter<List<String>> {
    }
}
