/*
 * Holds the result of a training run: a String score plus int counts for correct answers, spend
 * time, integral and pass status, each with a getter and setter. It overrides equals and hashCode
 * so results compare by value.
 */
package com.raldezo.dividedroad.aac.model.response;

import androidx.annotation.Nullable;

import java.io.Serializable;

public class CompleteTrainResponse implements Serializable {

    private String score;
    private int correct;
    private int spendTime;
    private int getIntegral;
    private int passStatus;

    public int getCorrect() {
        return correct;
    }

    public int getGetIntegral() {
        return getIntegral;
    }

    public int getPassStatus() {
        return passStatus;
    }

    public String getScore() {
        return score;
    }

    public int getSpendTime() {
        return spendTime;
    }

    public void setCorrect(int correct) {
        this.correct = correct;
    }

    public void setGetIntegral(int getIntegral) {
        this.getIntegral = getIntegral;
    }

    public void setPassStatus(int passStatus) {
        this.passStatus = passStatus;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public void setSpendTime(int spendTime) {
        this.spendTime = spendTime;
    }

    /**
     * Compares all five fields after checking the argument is of this type. score is compared
     * with String.equals, and two missing scores count as equal.
     */
    @Override
    public boolean equals(@Nullable Object obj) {
        if (!(obj instanceof CompleteTrainResponse)) {
            return false;
        }
        CompleteTrainResponse item = (CompleteTrainResponse) obj;
        // passStatus is read through the other object's getter while the other ints are read as
        // fields; both give the same value because getPassStatus returns the field.
        return getIntegral == item.getIntegral && passStatus == item.getPassStatus()
                && (score == null ? item.score == null : score.equals(item.score)) &&
                correct == item.correct &&
                spendTime == item.spendTime;
    }

    /**
     * Hashes score alone; objects equal under equals share a score and therefore a hash, while
     * ones that differ only in the int fields collide.
     */
    @Override
    public int hashCode() {
        return score.hashCode();
    }

}
