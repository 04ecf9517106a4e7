package com.branofen.tijimoyong.event;

/** The chosen sort order: its index (the sort value) and its title. */
public class MenuSelectEvent3 {
    public int sort;
    public String title;

    public MenuSelectEvent3(int sort, String title) {
        this.sort = sort;
        this.title = title;
    }
}
