// Stand-in for the TV casting SDK's device record; not the SDK.
package com.hpplay.sdk.source.browse.api;

public class LelinkServiceInfo {

    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
