/*
 * Describes one product for sale: name, value, coin count, type, product id, current and original
 * prices as raw and display strings, and turn_seconds.
 */
package com.veldevel.yuntongnumber.module.My.bean;

public class ProductBean {
    public String name;
    public String value;
    public int coin;
    public String type;
    public String productType;
    public String price;
    public String productId;
    public String originalPrice;
    public String priceStr;
    public String originalPriceStr;
    public String turn_seconds;
}
