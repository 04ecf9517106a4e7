/*
 * One page of products plus the dataCount the server reports.
 */
package com.branofen.tijimoyong.entity;

import java.util.List;

public class ProductListEntity {
    public List<ProductEntity> dataList;
    public int dataCount;
}
