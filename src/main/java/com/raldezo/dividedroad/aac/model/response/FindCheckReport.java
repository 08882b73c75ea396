/*
 * Holds one page of check-report history: paging figures for the current page, total pages, total
 * count, size and whether a next page exists, plus a list of ListBean rows. The page object and
 * each row return the same layout resource from dataType. Each row turns its grade, volume and
 * level ids into one display label through AlbszConversionZhNumUtil.
 */
package com.raldezo.dividedroad.aac.model.response;

import com.raldezo.base.base.IModel;
import com.raldezo.dividedroad.R;
import com.raldezo.dividedroad.utils.AlbszConversionZhNumUtil;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class FindCheckReport implements IModel {

    private int currentPage;
    private int totalPages;
    private int totalCount;
    private int size;
    private boolean hasNextPage;

    /**
     * Read through getListData but written through setList, so the two accessors do not share a
     * property name; the getter returns the held reference, not a copy.
     */
    private List<ListBean> list;

    public int getCurrentPage() {
        return currentPage;
    }

    public List<ListBean> getListData() {
        return list;
    }

    public int getSize() {
        return size;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public int getTotalPages() {
        return totalPages;
    }

    /**
     * Named isHasNextPage, so JavaBeans-style tools read it as the boolean property hasNextPage.
     */
    public boolean isHasNextPage() {
        return hasNextPage;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public void setHasNextPage(boolean hasNextPage) {
        this.hasNextPage = hasNextPage;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public void setTotalPages(int totalPages) {
        this.totalPages = totalPages;
    }

    @Override
    public int dataType() {
        return R.layout.item_history_evaluation_system_recording_layout;
    }

    @NotNull
    @Override
    public CharSequence getData() {
        return null;
    }

    @Override
    public void onDestroy() {

    }

    /**
     * One history row with score, result, creation time and grade, volume and level ids, all kept
     * as Strings.
     */
    public static class ListBean implements IModel {

        private String checkScore;
        private String levelId;
        private String createTime;
        private String checkResult;
        private String volumeId;
        private String gradeId;

        public String getCheckResult() {
            return checkResult;
        }

        public String getCheckScore() {
            return checkScore;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getGradeId() {
            return gradeId;
        }

        public String getLevelId() {
            return levelId;
        }

        /**
         * Builds the label in the order grade, volume, level, converting gradeId and levelId with
         * convertToChineseNumeral and volumeId with toVolumeLabel, each followed by a fixed text
         * label. The ids go to the converter unchecked, and Java string concatenation turns a null
         * result into the text "null" inside the label.
         */
        public String getStringLevelGradle() {
            AlbszConversionZhNumUtil instance = AlbszConversionZhNumUtil.INSTANCE;
            return instance.convertToChineseNumeral(gradeId) + "年级" + instance.toVolumeLabel(volumeId) + "难度" + instance.convertToChineseNumeral(levelId) + "星";
        }

        public String getVolumeId() {
            return volumeId;
        }

        public void setCheckResult(String checkResult) {
            this.checkResult = checkResult;
        }

        public void setCheckScore(String checkScore) {
            this.checkScore = checkScore;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setGradeId(String gradeId) {
            this.gradeId = gradeId;
        }

        public void setLevelId(String levelId) {
            this.levelId = levelId;
        }

        public void setVolumeId(String volumeId) {
            this.volumeId = volumeId;
        }

        /**
         * Uses the same layout id as the enclosing page object.
         */
        @Override
        public int dataType() {
            return R.layout.item_history_evaluation_system_recording_layout;
        }

        @NotNull
        @Override
        public CharSequence getData() {
            return null;
        }

        @Override
        public void onDestroy() {

        }
    }
}
