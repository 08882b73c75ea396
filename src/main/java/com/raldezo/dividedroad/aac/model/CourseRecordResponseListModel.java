/*
 * Wraps a list of CourseRecordResponse items in a type that satisfies IList and IModel, so it can
 * be handed to code that expects either interface. The constructor, getter and setter all work on
 * the single datas field. Every interface method returns a fixed 0, false or null, and onDestroy
 * does nothing, so none of them reads datas.
 */
package com.raldezo.dividedroad.aac.model;

import com.raldezo.base.base.IList;
import com.raldezo.base.base.IModel;
import com.raldezo.dividedroad.aac.model.response.CourseRecordResponse;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class CourseRecordResponseListModel implements IList, IModel {

    /**
     * Public and also reachable through getDatas/setDatas; the constructor stores the caller's
     * list reference, so later changes to that list show through here.
     */
    public List<CourseRecordResponse> datas;

    public CourseRecordResponseListModel(List<CourseRecordResponse> datas) {
        this.datas = datas;
    }

    public List<CourseRecordResponse> getDatas() {
        return datas;
    }

    public void setDatas(List<CourseRecordResponse> datas) {
        this.datas = datas;
    }

    @Override
    public int dataType() {
        return 0;
    }

    @Nullable
    @Override
    public IModel getData(int index) {
        return null;
    }

    @NotNull
    @Override
    public CharSequence getData() {
        return null;
    }

    /**
     * Reports zero items whatever datas holds, so anything that walks this model through IList
     * sees no entries.
     */
    @Override
    public int getDataCount() {
        return 0;
    }

    @NotNull
    @Override
    public CharSequence getDataStr(@NotNull String key, int index) {
        return null;
    }

    @Override
    public int getDataType(int index) {
        return 0;
    }

    @NotNull
    @Override
    public CharSequence getTag(int index) {
        return null;
    }

    @Nullable
    @Override
    public Integer index(@NotNull IModel data) {
        return null;
    }

    @Override
    public boolean isDelable() {
        return false;
    }

    @Override
    public boolean isSelect(int index) {
        return false;
    }

    @Override
    public void onDestroy() {

    }

    @Override
    public boolean select(int index) {
        return false;
    }
}
