/*
 * Holds an area key and its province list; AreaBeanDao stores it in AREA_BEAN with the list kept
 * as JSON text through AreaConvert.
 */
package com.raldezo.dividedroad.aac.bean;

import com.raldezo.base.aac.model.response.AreaProvinceResponse;

import java.util.List;

public class AreaBean {
    public String key;

    public List<AreaProvinceResponse> items;

    public AreaBean(String key, List<AreaProvinceResponse> items) {
        this.key = key;
        this.items = items;
    }

    public AreaBean() {
    }

    public static class AreaConvert extends GsonConverter<List<AreaProvinceResponse>> {
    }
}
