/*
 * Pairs a count with one UserMsgVO and renders both in toString: the count through FieldAppender
 * and the message through its own toString, or null when it is unset.
 */
package com.obretor.models.vo.user.msg;

import obretor.core.FieldAppender;
import obretor.core.LogUtil;

public class MyNewMsgVO{

	//未读消息数量
	private Integer count;

	//最新一条未读消息
	private UserMsgVO msg;

	public Integer getCount(){
		return this.count;
	}

	public UserMsgVO getMsg(){
		return this.msg;
	}

	public void setCount(Integer i){
		this.count = i;
	}
	
	public void setMsg(UserMsgVO v){
		this.msg = v;
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append(LogUtil.decode(""));
		FieldAppender.appendInt(builder , count , "");
		builder.append(msg).append('}');
		return builder.toString();
	}
}
