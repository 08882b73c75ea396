/*
 * Serializable pair of a function name and its Gson JsonElement parameters. The name is fixed at
 * construction, while the parameters can be replaced later.
 */
package com.raldezo.dividedroad.aac.viewmodel;

import com.google.gson.JsonElement;

import java.io.Serializable;

public class GameParamsModel implements Serializable {

    private String   func;      // 功能
    private JsonElement params;    // 参数

    public GameParamsModel(String func, JsonElement params) {
        this.func = func;
        this.params = params;
    }

    public String getFunc() {
        return func;
    }

    public JsonElement getParams() {
        return params;
    }

    public void setParams(JsonElement params) {
        this.params = params;
    }
}
