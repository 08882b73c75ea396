/*
 * Records one word's outcome in an exercise as an integer flag and the word's id. Both fields are
 * marked @Expose, so a Gson set to honour exposure includes them in the submitted result.
 */
package com.raldezo.dividedroad.aac.bean;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class ExerciseData implements Serializable {
	@Expose
	public int whetherRight;
	@Expose
	public String word_id;

	public ExerciseData(int whetherRight, String word_id) {
		this.whetherRight = whetherRight;
		this.word_id = word_id;
	}

	public int getWhetherRight() {
		return whetherRight;
	}

	public String getWord_id() {
		return word_id;
	}

	public void setWhetherRight(int whetherRight) {
		this.whetherRight = whetherRight;
	}

	public void setWord_id(String word_id) {
		this.word_id = word_id;
	}
}
