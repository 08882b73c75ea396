// Stand-in for Baidu location's fix record; not the SDK.
package com.baidu.location;

public class BDLocation {

    private String city;

    public String getCity() {
        return city;
    }
}
