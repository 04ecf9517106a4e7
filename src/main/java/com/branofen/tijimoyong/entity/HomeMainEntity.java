/*
 * Home reply payload: banners, two product lists and menu entries, each MenuEntity naming a type
 * id, list type and list images.
 */
package com.branofen.tijimoyong.entity;

import java.util.List;

public class HomeMainEntity {
    public List<BannerEntity> bannerList;
    public List<ProductEntity> rmList;
    public List<ProductEntity> jrtjList;
    public List<MenuEntity> typeList;

    public static class MenuEntity {
        public String name;
        public String imgUrl;
        public int typeId;
        public int listType;
        public String listImgUrl;
        public String listUrl;
    }
}
