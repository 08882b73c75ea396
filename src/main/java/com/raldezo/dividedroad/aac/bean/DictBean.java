/*
 * Pairs a dictionary key with its item list. DictBeanDao stores it in DICT_BEAN, using the key as
 * the text primary key and the list as JSON written by DictConvert.
 */
package com.raldezo.dividedroad.aac.bean;

import com.raldezo.dividedroad.aac.model.response.ItemResponse;

import java.util.List;

public class DictBean {
    /** Keys of the training dictionaries, the codes they are fetched and stored under. */
    public static final String GRADE = "INTENSIVE:TRAINING:GRADE";
    public static final String SUBJECT = "INTENSIVE:TRAINING:SUBJECT";
    public static final String BOOK = "INTENSIVE:TRAINING:BOOK";
    public static final String DEGREEOFDIFFICULTY = "INTENSIVE:TRAINING:DEGREEOFDIFFICULTY";
    public static final String TEACHINGEDITION = "INTENSIVE:TRAINING:TEACHINGEDITION";

    public String key;

    public List<ItemResponse> items;

    public DictBean(String key, List<ItemResponse> items) {
        this.key = key;
        this.items = items;
    }

    public DictBean() {
    }

    /**
     * An empty subclass, so that GsonConverter can read List<ItemResponse> from its generic
     * superclass at run time.
     */
    public static class DictConvert extends GsonConverter<List<ItemResponse>> {
    }
}
