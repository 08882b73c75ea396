/*
 * Carries one list entry made of configName, configValue, key, an int icon and an isOk string.
 * These are public fields that the getters and setters read and write directly, with no
 * conversion. As an IModel it reports data type 0 and releases nothing in onDestroy.
 */
package com.raldezo.dividedroad.aac.model.response;

import com.raldezo.base.base.IModel;

import org.jetbrains.annotations.NotNull;

public class FindSigninListResponse implements IModel {

    public String configName;
    public String configValue;
    public String key;
    public int icon;

    public String getIsOk() {
        return isOk;
    }

    public void setIsOk(String isOk) {
        this.isOk = isOk;
    }

    public String isOk;

    public String getConfigName() {
        return configName;
    }

    public void setConfigName(String configName) {
        this.configName = configName;
    }

    public String getConfigValue() {
        return configValue;
    }

    public void setConfigValue(String configValue) {
        this.configValue = configValue;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    @Override
    public int dataType() {
        return 0;
    }

    @Override
    @NotNull
    public CharSequence getData() {
        return null;
    }

    @Override
    public void onDestroy() {

    }
}
