/*
 * A product with fields named as in the server's JSON, which Gson fills. The name-only constructor
 * is for entries built locally, leaving every other field at its default.
 */
package com.branofen.tijimoyong.entity;

public class ProductEntity {
    public int productId;
    public int typeId;
    public String name;
    public int moneyMax;
    public int dayMin;
    public int dayMax;
    /** 1: daily rate, otherwise monthly. */
    public int rateType;
    public String rateMin;
    public int success;
    public String loanNum;
    /** Fastest payout, in minutes. */
    public int loanTime;
    public String adver;
    public String url;
    public String imgUrl;

    public ProductEntity() {
    }

    public ProductEntity(String name) {
        this.name = name;
    }
}
