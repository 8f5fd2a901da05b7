/*
 * Describes a payment way with an Integer code, an upper amount limit and a free-form object, and
 * can be passed between Android components as a Parcelable. writeToParcel and the Parcel
 * constructor must handle the same values in the same order: a presence byte and an optional int
 * for way, the limit as a plain decimal string, then obj as JSON text.
 */
package com.obretor.models.vo.user.recharge;

import android.os.Parcel;
import android.os.Parcelable;

import java.math.BigDecimal;
import java.util.Map;

import obretor.core.FieldAppender;
import obretor.core.LogUtil;
import com.obretor.common.GsonUtil;

public class PayWayVO implements Parcelable{

	/**
	 * The Android framework uses this to rebuild instances; createFromParcel hands the parcel to
	 * the Parcel constructor.
	 */
	public static final Parcelable.Creator<PayWayVO> CREATOR = new Parcelable.Creator<PayWayVO>() {
        @Override
        public PayWayVO createFromParcel(Parcel parcel) {
			return new PayWayVO(parcel);
        }

        @Override
        public PayWayVO[] newArray(int size) {
            return new PayWayVO[size];
        }
    };

	private Integer way;

	//充值上限
	private BigDecimal amountMax;

	private Object obj;

	public PayWayVO(Parcel parcel){
		if(parcel.readByte()== (byte) 0){
			this.way = null;
		}else{
			this.way = parcel.readInt();
		}
		this.amountMax = new BigDecimal(parcel.readString());
		String objString =  parcel.readString();
		if(objString!=null && !objString.isEmpty()){
			// Parsing into Map.class means obj comes back as a map even if another type was
			// written. Code that reads getObj after unparceling must not expect the original
			// class.
			this.obj = GsonUtil.jsonToObj(objString, Map.class);
		}
	}

	@Override
    public int describeContents() {
        return 0;
    }

	public BigDecimal getAmountMax(){
		return this.amountMax;
	}

	public Object getObj(){
		return this.obj;
	}

	public Integer getWay(){
		return this.way;
	}

	public void setAmountMax(BigDecimal b){
		this.amountMax = b;
	}
	
	public void setObj(Object o){
		this.obj = o;
	}
	
	public void setWay(Integer i){
		this.way = i;
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append(LogUtil.decode(""));
		FieldAppender.appendInt(builder , way , "");
		FieldAppender.appendDecimal(builder , amountMax , "");
		builder.append(obj).append('}');
		return builder.toString();
	}

	@Override
	public void writeToParcel(Parcel parcel, int flags) {
		// Byte 0 marks a null way, so the reader skips the int; byte 1 means an int follows.
		if(this.way==null){
			parcel.writeByte((byte) 0);
		}else{
			parcel.writeByte((byte) 1);
			parcel.writeInt(this.way);
		}
		parcel.writeString(this.amountMax==null?LogUtil.decode(""):this.amountMax.toPlainString());
		parcel.writeString(this.obj!=null?GsonUtil.getGson().toJson(this.obj):"");
	}
}
