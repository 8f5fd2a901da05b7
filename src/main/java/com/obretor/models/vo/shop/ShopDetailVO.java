/*
 * Carries one product's details between screens as a Parcelable. writeToParcel writes the eight
 * fields in a fixed order, and the Parcel constructor reads them back in the same order. Android
 * uses CREATOR to rebuild instances from that data. code is the only field with a setter, so it is
 * the only value that can change after the object is built.
 */
package com.obretor.models.vo.shop;

import android.os.Parcel;
import android.os.Parcelable;

import java.math.BigDecimal;

/**
 * 商品详情; 由详情页/兑换码传给确认订单页, 所以可打包.
 */
public class ShopDetailVO implements Parcelable {
    /**
     * Android looks this static field up by name when it unparcels the class, so it must stay
     * public, static, final and named CREATOR.
     */
    public static final Parcelable.Creator<ShopDetailVO> CREATOR = new Parcelable.Creator<ShopDetailVO>() {
        @Override
        public ShopDetailVO createFromParcel(Parcel parcel) {
            return new ShopDetailVO(parcel);
        }

        @Override
        public ShopDetailVO[] newArray(int size) {
            return new ShopDetailVO[size];
        }
    };

    private Long id;
    private String name;
    private String image;
    private String content;
    private String code;
    private Integer price;
    private Integer isVirtual;
    private BigDecimal amount;

    /**
     * Reads must match writeToParcel exactly in order and in type. The boxed fields go through
     * readValue, so a null written by writeValue comes back as null.
     */
    public ShopDetailVO(Parcel parcel) {
        id = (Long) parcel.readValue(Long.class.getClassLoader());
        name = parcel.readString();
        image = parcel.readString();
        content = parcel.readString();
        code = parcel.readString();
        price = (Integer) parcel.readValue(Integer.class.getClassLoader());
        isVirtual = (Integer) parcel.readValue(Integer.class.getClassLoader());
        // writeValue stores a BigDecimal as a Serializable, and readValue restores it the same way
        // before the cast.
        amount = (BigDecimal) parcel.readValue(BigDecimal.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeValue(id);
        parcel.writeString(name);
        parcel.writeString(image);
        parcel.writeString(content);
        parcel.writeString(code);
        parcel.writeValue(price);
        parcel.writeValue(isVirtual);
        parcel.writeValue(amount);
    }

    @Override
    public int describeContents() {
        // 0 means the written contents hold no file descriptors.
        return 0;
    }

    public Long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }

    public String getContent() {
        return content;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public Integer getPrice() {
        return price;
    }

    public Integer getIsVirtual() {
        return isVirtual;
    }

    public BigDecimal getAmount() {
        return amount;
    }
}
