package com.branofen.tijimoyong.event;

/** The chosen amount range, e.g. "5000-20000", "50000以上", "不限". */
public class MenuSelectEvent {
    public String s;

    public MenuSelectEvent(String s) {
        this.s = s;
    }
}
