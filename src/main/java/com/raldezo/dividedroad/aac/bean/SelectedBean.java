/*
 * Selectable option holding a display name, a selected flag and an int id. toString appends the
 * quoted name, the flag and the id after the class-name prefix and closes with a brace.
 */
package com.raldezo.dividedroad.aac.bean;

import app.util.text.helper.StringKit;

public class SelectedBean {
    public String name;
    public boolean ifSelected;
    public int id;


    public SelectedBean(String name, boolean ifSelected, int id) {
        this.name = name;
        this.ifSelected = ifSelected;
        this.id = id;
    }

    @Override
    public String toString() {
        StringBuilder rst = StringKit.newBuilderWithString("SelectedBean{name='");
        rst.append(name).append('\'');
        rst.append(", ifSelected=").append(ifSelected);
        rst.append(", id=").append(id);
        rst.append('}');
        return rst.toString();
    }
}
