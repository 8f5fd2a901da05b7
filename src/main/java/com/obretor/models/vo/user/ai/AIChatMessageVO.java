/*
 * Holds one AI chat message as a role, content, message id and time value. Besides getters and
 * setters it has a copy method, and its toString appends each field through FieldAppender and ends
 * with a closing brace.
 */
package com.obretor.models.vo.user.ai;

import obretor.core.FieldAppender;
import obretor.core.LogUtil;

//AI消息
public class AIChatMessageVO{
	
	private String role;
	//消息内容
	private String content;
	
	private String msgId;
	
	private Long time;
	
	public AIChatMessageVO(){
		
	}
	
	public AIChatMessageVO(String role,String content,String msgId,Long time){
		this.role = role;
		this.content = content;
		this.msgId = msgId;
		this.time = time;
	}

	/**
	 * Builds a new instance from the same four field references. Strings and Long are immutable,
	 * so calling a setter on the copy leaves the original unchanged.
	 */
	public AIChatMessageVO copy(){
		return new AIChatMessageVO(this.role,this.content,this.msgId,this.time);
	}
	
	public String getContent(){
		return this.content;
	}
	
	public String getMsgId(){
		return this.msgId;
	}
	
	public String getRole(){
		return this.role;
	}
	
	public Long getTime(){
		return this.time;
	}

	public void setContent(String s){
		this.content = s;
	}
	
	public void setMsgId(String s){
		this.msgId = s;
	}
	
	public void setRole(String s){
		this.role = s;
	}
	
	public void setTime(Long l){
		this.time = l;
	}
	
	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append(LogUtil.decode(""));
		FieldAppender.appendQuoted(builder , role , '\'' , "");
		FieldAppender.appendQuoted(builder , content , '\'' , "");
		FieldAppender.appendQuoted(builder , msgId , '\'' , "");
		builder.append(time).append('}');
		return builder.toString();
	}
}
