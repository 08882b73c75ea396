/*
 * Holds a self-check report as plain fields and builds display strings from them: the elapsed time
 * as minutes and seconds, a grade, volume and level label, and the score with its percentage.
 * Nested beans carry the stage scoring bands and the per-knowledge-point entries. One entry type
 * is shared by the wrong, weak and correct lists, and InnerClass groups pair a tag with a list of
 * those entries. The formatting methods only read fields, so they show whatever the setters last
 * stored.
 */
package com.raldezo.dividedroad.aac.model.response;

import com.raldezo.base.base.IModel;
import com.raldezo.dividedroad.R;
import com.raldezo.dividedroad.utils.AlbszConversionZhNumUtil;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class FindCheckReportResponse implements IModel {

    /**
     * 自主检测报告id
     */
    private String id;

    /**
     * 会员头像Url
     */
    private String headimgUrl;

    /**
     * 会员星级
     */
    private String levelId;


    /**
     * 年级
     */
    private String gradeId;


    /**
     * 册数
     */
    private String volumeId;


    /**
     * 报告名称
     */
    private String reportName;



    /**
     * 练习结果-答对数
     */
    private String checkResult;


    /**
     * 报告总分系数
     */
    private String checkScore;


    /**
     * 用时(秒)
     */
    private int checkTime;



    /**
     * 战胜人数比例
     */
    private String beatNums;


    /**
     * 试卷对应阶段的权重与分值
     */
    private List<StageListBean> stageList;


    /**
     * 答错列表
     */
    private ArrayList<BadListBean> badList;


    /**
     * 薄弱知识点列表
     */
    private ArrayList<BadListBean> strengthenList;


    /**
     * 答对列表
     */
    private ArrayList<BadListBean> goodList;

    /**
     * Read only by getCheckScore, where it is printed before 分. This class declares no setter for
     * it.
     */
    private String score;


    /**
     * Starts as an empty list, so getInnerClass returns a list rather than null until
     * setInnerClass replaces it. setInnerClass keeps the caller's list itself, not a copy.
     */
    private ArrayList<InnerClass> innerClass = new ArrayList<>();

    public int  getDefaultHead(){
        return defaultHead;
    }

    /**
     * Public, and also exposed through getDefaultHead and setDefaultHead. It holds a resource id
     * starting at R.mipmap.iv_head_default, and nothing in this class ties it to headimgUrl.
     */
    public int defaultHead = R.mipmap.iv_head_default;

    /**
     * Formats checkTime as two-digit minutes, then ′, then two-digit seconds, then ″. For 125
     * seconds, 125/60 = 2 and 125%60 = 5, each padded with a leading 0, giving 02′05″. Padding
     * only adds a 0 when a part is under two characters, so 6000 seconds gives 100′00″ rather than
     * being cut to two digits.
     */
    public String time(){
        int second = checkTime;
        String minute = "" + second / 60;
        String second2 = "" + second % 60;
        if(minute.length() < 2){
            minute = "0".concat(minute);
        }

        if(second2.length() < 2){
            second2 = "0".concat(second2);
        }


        return minute.concat("′").concat(second2).concat("″");
    }

    @Override
    public int dataType() {
        return 0;
    }

    @Override
    @NotNull
    public CharSequence getData() {
        return null;
    }

    @Override
    public void onDestroy() {

    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getHeadimgUrl() {
        return headimgUrl;
    }

    public void setHeadimgUrl(String headimgUrl) {
        this.headimgUrl = headimgUrl;
    }

    public String getLevelId() {
        return levelId;
    }

    public void setLevelId(String levelId) {
        this.levelId = levelId;
    }

    public String getGradeId() {
        return gradeId;
    }

    public void setGradeId(String gradeId) {
        this.gradeId = gradeId;
    }

    /**
     * Concatenates convertToChineseNumeral(gradeId), 年级, toVolumeLabel(volumeId),
     * convertToChineseNumeral(levelId) and 星, in that order. The raw string ids go straight to
     * AlbszConversionZhNumUtil.INSTANCE, so the look of each part depends on that helper.
     */
    public String levelAndGradle(){
        return AlbszConversionZhNumUtil.INSTANCE.convertToChineseNumeral(gradeId) + "年级" + AlbszConversionZhNumUtil.INSTANCE.toVolumeLabel(volumeId) +  AlbszConversionZhNumUtil.INSTANCE.convertToChineseNumeral(levelId)+ "星";
    }

    public String getReportName() {
        return reportName;
    }

    public void setReportName(String reportName) {
        this.reportName = reportName;
    }

    public String getCheckResult() {
        return checkResult;
    }

    public void setCheckResult(String checkResult) {
        this.checkResult = checkResult;
    }

    /**
     * Not the reverse of setCheckScore: it joins score and checkScore as score分(checkScore%), so
     * score 85 and checkScore 90 give 85分(90%). A null field is concatenated as the text null.
     */
    public String getCheckScore() {
        return score + "分("+checkScore+"%"+")";
    }

    public void setCheckScore(String checkScore) {
        this.checkScore = checkScore;
    }

    public int getCheckTime() {
        return checkTime;
    }

    public void setCheckTime(int checkTime) {
        this.checkTime = checkTime;
    }

    public String getBeatNums() {
        return beatNums;
    }

    public void setBeatNums(String beatNums) {
        this.beatNums = beatNums;
    }

    public List<StageListBean> getStageList() {
        return stageList;
    }

    public void setStageList(List<StageListBean> stageList) {
        this.stageList = stageList;
    }

    public ArrayList<BadListBean> getBadList() {
        return badList;
    }

    public void setBadList(ArrayList<BadListBean> badList) {
        this.badList = badList;
    }

    public ArrayList<BadListBean> getGoodList() {
        return goodList;
    }

    public void setGoodList(ArrayList<BadListBean> goodList) {
        this.goodList = goodList;
    }

    public ArrayList<BadListBean> getStrengthenList() {
        return strengthenList;
    }

    public void setStrengthenList(ArrayList<BadListBean> strengthenList) {
        this.strengthenList = strengthenList;
    }

    public void setDefaultHead(int defaultHead) {
        this.defaultHead = defaultHead;
    }

    /**
     * One scoring stage: a name, an integer range from stageMin to stageMax, and a detail text,
     * all filled through setters with no range checks.
     */
    public static class StageListBean implements IModel{

        private String stageName;
        private int stageMin;
        private int stageMax;
        private String stageDetail;


        public String getStageName() {
            return stageName;
        }

        public void setStageName(String stageName) {
            this.stageName = stageName;
        }

        public int getStageMin() {
            return stageMin;
        }

        public void setStageMin(int stageMin) {
            this.stageMin = stageMin;
        }

        public int getStageMax() {
            return stageMax;
        }

        public void setStageMax(int stageMax) {
            this.stageMax = stageMax;
        }

        public String getStageDetail() {
            return stageDetail;
        }

        public void setStageDetail(String stageDetail) {
            this.stageDetail = stageDetail;
        }

        @Override
        public int dataType() {
            return 0;
        }

        @Override
        @NotNull
        public CharSequence getData() {
            return null;
        }

        @Override
        public void onDestroy() {

        }
    }

    /**
     * One knowledge-point entry, used for the wrong, weak and correct lists and inside each
     * InnerClass group. graspRate is a double and reads 0.0 until set.
     */
    public static class BadListBean implements IModel{

        private String knowledgeName;
        private String tag;
        private double graspRate;

        public String getKnowledgeName() {
            return knowledgeName;
        }

        public void setKnowledgeName(String knowledgeName) {
            this.knowledgeName = knowledgeName;
        }

        public String getTag() {
            return tag;
        }

        public void setTag(String tag) {
            this.tag = tag;
        }

        public double getGraspRate() {
            return graspRate;
        }

        public void setGraspRate(double graspRate) {
            this.graspRate = graspRate;
        }

        @Override
        public int dataType() {
            return 0;
        }

        @Override
        @NotNull
        public CharSequence getData() {
            return null;
        }

        @Override
        public void onDestroy() {

        }
    }

    public static class StrengthenListBean{

    }

    public ArrayList<InnerClass> getInnerClass() {
        return innerClass;
    }

    public void setInnerClass(ArrayList<InnerClass> innerClass) {
        this.innerClass = innerClass;
    }

    /**
     * Pairs a tag with a list of BadListBean entries. The constructor and setDatas keep the given
     * list reference, so later changes to that list show through getDatas.
     */
    public static class InnerClass implements IModel{
        private String tag;
        private ArrayList<BadListBean> datas;

        public InnerClass(String tag, ArrayList<BadListBean> datas) {
            this.tag = tag;
            this.datas = datas;
        }


        public String getTag() {
            return tag;
        }

        public void setTag(String tag) {
            this.tag = tag;
        }

        public ArrayList<BadListBean> getDatas() {
            return datas;
        }

        public void setDatas(ArrayList<BadListBean> datas) {
            this.datas = datas;
        }

        @Override
        public int dataType() {
            return 0;
        }

        @Override
        @NotNull
        public CharSequence getData() {
            return null;
        }

        @Override
        public void onDestroy() {

        }
    }
}
