package com.branofen.tijimoyong.entity;

public class BannerEntity {
    /** 1 and 2: open the product page, 3: open the product list. */
    public int type;
    public int productId;
    public String url;
    public String title;
    public int listType;
    public int bannerId;
    public String imgUrl;
}
