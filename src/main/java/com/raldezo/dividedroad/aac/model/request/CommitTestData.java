/*
 * Groups a list of answered CommitTestItem entries with grade, volume and level ids and an int
 * checkTime into one Gson-exposed body. The list can be read and written under two names,
 * getData/setData and getExerciseData/setExerciseData.
 */
package com.raldezo.dividedroad.aac.model.request;

import com.google.gson.annotations.Expose;

import java.io.Serializable;
import java.util.ArrayList;

public class CommitTestData implements Serializable {

    /**
     * Both accessor pairs use this one field, so a setData call is visible through getExerciseData
     * and setExerciseData through getData.
     */
    @Expose
    public ArrayList<CommitTestItem> exerciseData;
    @Expose
    public String levelId;
    @Expose
    public String volumeId;
    @Expose
    public String gradeId;
    @Expose
    public int checkTime;

    public int getCheckTime() {
        return checkTime;
    }

    public ArrayList<CommitTestItem> getData() {
        return exerciseData;
    }

    public ArrayList<CommitTestItem> getExerciseData() {
        return exerciseData;
    }

    public String getGradeId() {
        return gradeId;
    }

    public String getLevelId() {
        return levelId;
    }

    public String getVolumeId() {
        return volumeId;
    }

    public void setCheckTime(int checkTime) {
        this.checkTime = checkTime;
    }

    public void setData(ArrayList<CommitTestItem> exerciseData) {
        this.exerciseData = exerciseData;
    }

    public void setExerciseData(ArrayList<CommitTestItem> exerciseData) {
        this.exerciseData = exerciseData;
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
}
