/*
 * Immutable offer: id, display name and price are all set in the constructor, and the class has no
 * setters.
 */
package com.zaltabex.lib_data.entity.goods;

/**
 * One VIP offer that can be bought.
 */
public class GoodsEntity {
    private int goods_id;
    private String goods_name;
    private double goods_price;

    public GoodsEntity(int goods_id, String goods_name, double goods_price) {
        this.goods_id = goods_id;
        this.goods_name = goods_name;
        this.goods_price = goods_price;
    }

    public int getGoods_id() {
        return goods_id;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public double getGoods_price() {
        return goods_price;
    }
}
