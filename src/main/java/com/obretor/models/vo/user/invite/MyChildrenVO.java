/*
 * Carries an amount, three rate values and a list of MyChildrenUserVO entries, exposed through
 * plain getters and setters.
 */
package com.obretor.models.vo.user.invite;

import java.math.BigDecimal;
import java.util.List;

import obretor.core.FieldAppender;
import obretor.core.LogUtil;

public class MyChildrenVO{

	private BigDecimal amount;

	private List<MyChildrenUserVO> list;

	private BigDecimal rate1;

	private BigDecimal rate2;

	private BigDecimal rate3;

	public BigDecimal getAmount(){
		return this.amount;
	}

	public List<MyChildrenUserVO> getList(){
		return this.list;
	}

	public BigDecimal getRate1(){
		return this.rate1;
	}

	public BigDecimal getRate2(){
		return this.rate2;
	}

	public BigDecimal getRate3(){
		return this.rate3;
	}

	public void setAmount(BigDecimal b){
		this.amount = b;
	}
	
	/**
	 * Stores the caller's list reference as it is, so later changes to that list show up through
	 * getList and in toString.
	 */
	public void setList(List<MyChildrenUserVO> l){
		this.list = l;
	}
	
	public void setRate1(BigDecimal b){
		this.rate1 = b;
	}
	
	public void setRate2(BigDecimal b){
		this.rate2 = b;
	}

	public void setRate3(BigDecimal b){
		this.rate3 = b;
	}

	@Override
	public String toString() {
		// Appends the three rates and then the amount, in that order, through FieldAppender. The
		// list is then appended through its own toString, so an unset list prints as null.
		StringBuilder builder = new StringBuilder();
		builder.append(LogUtil.decode(""));
		FieldAppender.appendDecimal(builder , rate1 , "");
		FieldAppender.appendDecimal(builder , rate2 , "");
		FieldAppender.appendDecimal(builder , rate3 , "");
		FieldAppender.appendDecimal(builder , amount , "");
		builder.append(list).append('}');
		return builder.toString();
	}
}
