/*
 * Reply payload of the Message call: a list of dated banner messages read only through getters,
 * since the fields are private and Gson fills them by reflection. Each BannerListBean has the same
 * target fields as BannerEntity (type, productId, url, listType, bannerId, title, imgUrl) plus
 * startDate and details.
 */
package com.branofen.tijimoyong.entity;

import java.util.List;

public class MessageBean {
    private List<BannerListBean> bannerList;

    public List<BannerListBean> getBannerList() {
        return bannerList;
    }

    public static class BannerListBean {
        private String startDate;
        private String details;
        private String imgUrl;
        private int type;
        private int productId;
        private String url;
        private String title;
        private int listType;
        private int bannerId;

        public String getStartDate() {
            return startDate;
        }

        public String getDetails() {
            return details;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public int getType() {
            return type;
        }

        public int getProductId() {
            return productId;
        }

        public String getUrl() {
            return url;
        }

        public String getTitle() {
            return title;
        }

        public int getListType() {
            return listType;
        }

        public int getBannerId() {
            return bannerId;
        }
    }
}
