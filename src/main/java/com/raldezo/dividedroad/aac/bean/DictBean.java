package com.raldezo.dividedroad.aac.bean;

import com.raldezo.dividedroad.aac.model.response.ItemResponse;

import java.util.List;

/**
 * Persisted dictionary list keyed by a string; items are stored as JSON.
 */
public class DictBean {
    public String key;

    public List<ItemResponse> items;

    public DictBean(String key, List<ItemResponse> items) {
        this.key = key;
        this.items = items;
    }

    public DictBean() {
    }

    /**
     * Gives GsonConverter the concrete list type for parsing.
     */
    public static class DictConvert extends GsonConverter<List<ItemResponse>> {
    }
}
