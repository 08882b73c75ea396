/*
 * Holds a progress snapshot for a grade, volume and level, covering learn rate, completed and
 * needed counts, current and next stage and a txId, plus a list of knowledge entries. Each entry
 * is a CheckKnowLedgeListBean that is Parcelable, so it can be placed in an Android Parcel, and
 * that returns a layout resource id from dataType. The outer object's dataType returns 0, so only
 * the entries carry a layout.
 */
package com.raldezo.dividedroad.aac.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.raldezo.base.base.IModel;
import com.raldezo.dividedroad.R;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

public class FindCheckAddScoreResponse implements IModel {

    public String getTxId() {
        return txId;
    }

    public void setTxId(String txId) {
        this.txId = txId;
    }

    private String txId;
    private String gradeId;
    private String levelId;
    private String volumeId;
    /**
     * learnRate is a double while completeNum and needNum are ints; no method here derives one
     * from the others.
     */
    private double learnRate;
    private int completeNum;
    private int needNum;
    private String currentStage;
    private String nextStage;
    /**
     * The getter returns this reference, so a caller that changes the returned list changes this
     * response.
     */
    private ArrayList<CheckKnowLedgeListBean> checkKnowLedgeList;

    public ArrayList<CheckKnowLedgeListBean> getCheckKnowLedgeList() {
        return checkKnowLedgeList;
    }

    public int getCompleteNum() {
        return completeNum;
    }

    public String getCurrentStage() {
        return currentStage;
    }

    public String getGradeId() {
        return gradeId;
    }

    public double getLearnRate() {
        return learnRate;
    }

    public String getLevelId() {
        return levelId;
    }

    public int getNeedNum() {
        return needNum;
    }

    public String getNextStage() {
        return nextStage;
    }

    public void setCheckKnowLedgeList(ArrayList<CheckKnowLedgeListBean> checkKnowLedgeList) {
        this.checkKnowLedgeList = checkKnowLedgeList;
    }

    public void setCompleteNum(int completeNum) {
        this.completeNum = completeNum;
    }

    public void setCurrentStage(String currentStage) {
        this.currentStage = currentStage;
    }

    public void setGradeId(String gradeId) {
        this.gradeId = gradeId;
    }

    public void setLearnRate(double learnRate) {
        this.learnRate = learnRate;
    }

    public void setLevelId(String levelId) {
        this.levelId = levelId;
    }

    public void setNeedNum(int needNum) {
        this.needNum = needNum;
    }

    public void setNextStage(String nextStage) {
        this.nextStage = nextStage;
    }

    public String getVolumeId() {
        return volumeId;
    }

    public void setVolumeId(String volumeId) {
        this.volumeId = volumeId;
    }

    @Override
    public int dataType() {
        return 0;
    }

    /**
     * A knowledge item that implements IModel, so it can sit in lists keyed by dataType, and
     * Parcelable, so it can be written to and rebuilt from an Android Parcel.
     */
    public static class CheckKnowLedgeListBean implements IModel, Parcelable {

        private String knowledgeName;
        private String imageUrl;
        private String vodTxId;
        private String vodTime;
        private int isLearn;

        /**
         * Reads imageUrl, knowledgeName, vodTime, vodTxId, then isLearn, in the exact order
         * writeToParcel writes them. A Parcel stores values by position, not by name, so
         * reordering one side without the other shifts each value into the wrong field.
         */
        public CheckKnowLedgeListBean(Parcel in) {
            imageUrl = in.readString();
            knowledgeName = in.readString();
            vodTime = in.readString();
            vodTxId = in.readString();
            isLearn = in.readInt();
        }

        /**
         * Android finds this public static CREATOR field by name when rebuilding items from a
         * Parcel; createFromParcel delegates to the Parcel constructor, and newArray returns an
         * array of nulls of the requested size.
         */
        public static final Creator<CheckKnowLedgeListBean> CREATOR = new Creator<CheckKnowLedgeListBean>() {
            @Override
            public CheckKnowLedgeListBean createFromParcel(Parcel in) {
                return new CheckKnowLedgeListBean(in);
            }

            @Override
            public CheckKnowLedgeListBean[] newArray(int size) {
                return new CheckKnowLedgeListBean[size];
            }
        };

        public String getImageUrl() {
            return imageUrl;
        }

        public int getIsLearn() {
            return isLearn;
        }

        public String getKnowledgeName() {
            return knowledgeName;
        }

        public String getVodTime() {
            return vodTime;
        }

        public String getVodTxId() {
            return vodTxId;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public void setIsLearn(int isLearn) {
            this.isLearn = isLearn;
        }

        public void setKnowledgeName(String knowledgeName) {
            this.knowledgeName = knowledgeName;
        }

        public void setVodTime(String vodTime) {
            this.vodTime = vodTime;
        }

        public void setVodTxId(String vodTxId) {
            this.vodTxId = vodTxId;
        }

        /**
         * Returns 0 because no field is a file descriptor.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * flags is not used; this write order is the contract the Parcel constructor depends on.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(imageUrl);
            dest.writeString(knowledgeName);
            dest.writeString(vodTime);
            dest.writeString(vodTxId);
            dest.writeInt(isLearn);
        }

        /**
         * Returns the item_point_scheme_layout resource id, unlike the enclosing class, which
         * returns 0.
         */
        @Override
        public int dataType() {
            return R.layout.item_point_scheme_layout;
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

    @NotNull
    @Override
    public CharSequence getData() {
        return null;
    }

    @Override
    public void onDestroy() {

    }
}
