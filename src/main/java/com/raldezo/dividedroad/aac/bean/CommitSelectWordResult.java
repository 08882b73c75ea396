/*
 * Carries one exercise submission: time spent, a difficulty string, a point id and the per-word
 * results. All four fields are marked @Expose, so a Gson built to honour that annotation
 * serializes them.
 */
package com.raldezo.dividedroad.aac.bean;

import com.google.gson.annotations.Expose;

import java.io.Serializable;
import java.util.ArrayList;

public class CommitSelectWordResult implements Serializable {
	@Expose
	public int spendTime;
	@Expose
	public String hard;
	@Expose
	public String pointId;
	@Expose
	public ArrayList<ExerciseData> exerciseData = new ArrayList<>();

	public String getHard() {
		return hard;
	}

	public String getPointId() {
		return pointId;
	}

	public int getSpendTime() {
		return spendTime;
	}

	/**
	 * getWords and setWords read and replace the exerciseData list; it starts empty rather than
	 * null, but setWords may store null.
	 */
	public ArrayList<ExerciseData> getWords() {
		return exerciseData;
	}

	public void setHard(String hard) {
		this.hard = hard;
	}

	public void setPointId(String pointId) {
		this.pointId = pointId;
	}

	public void setSpendTime(int spendTime) {
		this.spendTime = spendTime;
	}

	public void setWords(ArrayList<ExerciseData> exerciseData) {
		this.exerciseData = exerciseData;
	}
}
