/*
 * Holds one account's unfinished practice paper: its questions, the answers given so far, the time
 * and the question it stopped at. It is built either with the full constructor or with the empty
 * one and then set field by field.
 */
package com.raldezo.dividedroad.aac.bean;

import com.raldezo.dividedroad.aac.model.response.AnswersResponse;
import com.raldezo.dividedroad.aac.model.response.TrainQuestionResponse;

import java.util.List;

/**
 * 一个账号未做完的演练试卷：题目、已答的答案、用时和做到第几题。每个账号（user）只存一份。
 */
public class TrainBean {
    public String user;
    public String id;
    public List<TrainQuestionResponse> questions;
    public List<AnswersResponse> answers;
    public int time;
    public int index;

    public TrainBean(String user, String id, List<TrainQuestionResponse> questions, List<AnswersResponse> answers, int time, int index) {
        this.user = user;
        this.id = id;
        this.questions = questions;
        this.answers = answers;
        this.time = time;
        this.index = index;
    }

    public TrainBean() {
    }

    /**
     * These two classes bind GsonConverter to the question list type and the answer list type.
     */
    public static class QuestionConvert extends GsonConverter<List<TrainQuestionResponse>> {
    }

    public static class AnswerConvert extends GsonConverter<List<AnswersResponse>> {
    }
}
