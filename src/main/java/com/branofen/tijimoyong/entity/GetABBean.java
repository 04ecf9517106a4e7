package com.branofen.tijimoyong.entity;

public class GetABBean {
    /** 0: server content, otherwise the fixed local products. */
    private int ab;

    public int getAb() {
        return ab;
    }
}
