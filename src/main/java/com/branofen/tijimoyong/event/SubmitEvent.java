package com.branofen.tijimoyong.event;

/** A product or banner tap: its id, page url and title. */
public class SubmitEvent {
    public int id;
    public String url;
    public String title;

    public SubmitEvent(int id, String url, String title) {
        this.id = id;
        this.url = url;
        this.title = title;
    }
}
