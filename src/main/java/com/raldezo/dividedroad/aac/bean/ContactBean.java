/*
 * Holds a contact's name and phone number as private fields that only toString reads, in a
 * readable form.
 */
package com.raldezo.dividedroad.aac.bean;

public class ContactBean {
    private String name;
    private String phoneNum;

    @Override
    public String toString() {
        return "ContactBean{" +
                "name='" + name + '\'' +
                ", phoneNum='" + phoneNum + '\'' +
                '}';
    }
}
