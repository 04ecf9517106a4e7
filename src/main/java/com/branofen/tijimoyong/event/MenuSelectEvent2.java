/*
 * Wraps a ProductEntity in an event; the reference itself is kept, so later changes to the entity
 * are visible to receivers.
 */
package com.branofen.tijimoyong.event;

import com.branofen.tijimoyong.entity.ProductEntity;

/** The chosen loan type. */
public class MenuSelectEvent2 {
    public ProductEntity entity;

    public MenuSelectEvent2(ProductEntity entity) {
        this.entity = entity;
    }
}
