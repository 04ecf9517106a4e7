/*
 * Reply payload holding only the banner list.
 */
package com.branofen.tijimoyong.entity;

import java.util.List;

public class BannerListEntity {
    public List<BannerEntity> bannerList;
}
