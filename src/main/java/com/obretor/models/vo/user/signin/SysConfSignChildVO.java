/*
 * Holds one sign-in reward setting: an id, a day count, a give-type flag, a type and an amount.
 * toString prints them in the order id, days, amount, giveType, type, which differs from the field
 * order.
 */
package com.obretor.models.vo.user.signin;

import java.math.BigDecimal;

import obretor.core.FieldAppender;
import obretor.core.LogUtil;

public class SysConfSignChildVO{

	private Long id;

	private Integer days;

	//=0 领取任务奖励 =1 直接发放给用户
	private Integer giveType;

	private Integer type;

	private BigDecimal amount;

	public BigDecimal getAmount(){
		return this.amount;
	}

	public Integer getDays(){
		return this.days;
	}

	public Integer getGiveType(){
		return this.giveType;
	}

	public Long getId(){
		return this.id;
	}

	public Integer getType(){
		return this.type;
	}

	public void setAmount(BigDecimal b){
		this.amount = b;
	}
	
	public void setDays(Integer i){
		this.days = i;
	}
	
	public void setGiveType(Integer i){
		this.giveType = i;
	}
	
	public void setId(Long l){
		this.id = l;
	}
	
	public void setType(Integer i){
		this.type = i;
	}

	
	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append(LogUtil.decode(""));
		FieldAppender.appendLong(builder , id , "");
		FieldAppender.appendInt(builder , days , "");
		FieldAppender.appendDecimal(builder , amount , "");
		FieldAppender.appendInt(builder , giveType , "");
		// type is appended directly rather than through FieldAppender, so a null prints as null;
		// the closing brace follows it.
		builder.append(type).append('}');
		return builder.toString();
	}
}
