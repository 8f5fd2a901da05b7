/*
 * Represents a postal address with receiver, phone, region parts, a code and a default flag, and
 * can be passed between Android components as a Parcelable. writeToParcel emits the nine fields in
 * one order, and the Parcel constructor, reached through CREATOR, reads them back in that same
 * order, so the two must change together. toString renders the same fields as a single line.
 */
package com.obretor.models.vo.user;

import android.os.Parcel;
import android.os.Parcelable;

import obretor.core.FieldAppender;
import obretor.core.LogUtil;

public class UserAddrVO implements Parcelable {
    /**
     * Android finds this static field by name to rebuild instances; createFromParcel hands the
     * parcel to the constructor, and newArray only allocates an empty typed array of the given
     * size.
     */
    public static final Parcelable.Creator<UserAddrVO> CREATOR = new Parcelable.Creator<UserAddrVO>() {
        @Override
        public UserAddrVO createFromParcel(Parcel source) {
            return new UserAddrVO(source);
        }

        @Override
        public UserAddrVO[] newArray(int size) {
            return new UserAddrVO[size];
        }
    };

    /**
     * Reads must mirror writeToParcel field by field; swapping two String reads would silently
     * put, say, the city into the province field rather than fail.
     */
    public UserAddrVO(Parcel in) {
        // readValue pairs with writeValue, which records a type tag, so a null id written earlier
        // comes back as null instead of failing the cast to Long.
        id = (Long) in.readValue(Long.class.getClassLoader());
        receiver = in.readString();
        mobile = in.readString();
        province = in.readString();
        city = in.readString();
        district = in.readString();
        detail = in.readString();
        code = (Integer) in.readValue(Integer.class.getClassLoader());
        isDefault = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    private String city;
    private Integer code;
    private String detail;
    private String district;
    private Long id;
    private Integer isDefault;
    private String mobile;
    private String province;
    private String receiver;

    @Override
    public int describeContents() {
        // Zero declares that the flattened object holds no file descriptors.
        return 0;
    }

    public String getCity() {
        return city;
    }

    public Integer getCode() {
        return code;
    }

    public String getDetail() {
        return detail;
    }

    public String getDistrict() {
        return district;
    }

    public Long getId() {
        return id;
    }

    public Integer getIsDefault() {
        return isDefault;
    }

    public String getMobile() {
        return mobile;
    }

    public String getProvince() {
        return province;
    }

    public String getReceiver() {
        return receiver;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setIsDefault(Integer isDefault) {
        this.isDefault = isDefault;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setReceiver(String receiver) {
        this.receiver = receiver;
    }

    @Override
    public String toString() {
        StringBuilder buffer = new StringBuilder();
        buffer.append(LogUtil.decode(""));
        FieldAppender.appendLong(buffer, id, "");
        FieldAppender.appendQuoted(buffer, receiver, '\'', "");
        FieldAppender.appendQuoted(buffer, mobile, '\'', "");
        FieldAppender.appendQuoted(buffer, province, '\'', "");
        FieldAppender.appendQuoted(buffer, city, '\'', "");
        FieldAppender.appendQuoted(buffer, district, '\'', "");
        FieldAppender.appendQuoted(buffer, detail, '\'', "");
        FieldAppender.appendInteger(buffer, code, "");
        // isDefault goes straight into the builder, so a null value prints as "null".
        buffer.append(isDefault);
        buffer.append('}');
        return buffer.toString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Boxed numbers use writeValue so that nulls survive the round trip; writeString also
        // carries null Strings.
        dest.writeValue(id);
        dest.writeString(receiver);
        dest.writeString(mobile);
        dest.writeString(province);
        dest.writeString(city);
        dest.writeString(district);
        dest.writeString(detail);
        dest.writeValue(code);
        dest.writeValue(isDefault);
    }
}
