/*
 * Carries a list of image strings and an int position, both filled through plain setters;
 * Serializable lets the whole object go through Java serialization.
 */
package com.raldezo.dividedroad.aac.model;

import java.io.Serializable;
import java.util.ArrayList;

public class RobotChatImgModel implements Serializable {

    private ArrayList<String> imgs;
    private int position;

    public ArrayList<String> getImgs() {
        return imgs;
    }

    public int getPosition() {
        return position;
    }

    public void setImgs(ArrayList<String> imgs) {
        this.imgs = imgs;
    }

    public void setPosition(int position) {
        this.position = position;
    }

}
