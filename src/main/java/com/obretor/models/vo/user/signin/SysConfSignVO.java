/*
 * Groups two lists of SysConfSignChildVO settings with a list of SignRecordVO entries. toString
 * chains them as along, total, record, each preceded by a LogUtil.decode result and rendered
 * through its list's toString, so a null list shows as null.
 */
package com.obretor.models.vo.user.signin;

import java.util.List;

import obretor.core.LogUtil;

public class SysConfSignVO{

	//连续签到
	private List<SysConfSignChildVO> along;

	private List<SignRecordVO> record;

	//累计签到
	private List<SysConfSignChildVO> total;

	public List<SysConfSignChildVO> getAlong(){
		return this.along;
	}

	public List<SignRecordVO> getRecord(){
		return this.record;
	}

	public List<SysConfSignChildVO> getTotal(){
		return this.total;
	}

	public void setAlong(List<SysConfSignChildVO> l){
		this.along = l;
	}
	
	public void setRecord(List<SignRecordVO> l){
		this.record = l;
	}
	
	public void setTotal(List<SysConfSignChildVO> l){
		this.total = l;
	}

	@Override
	public String toString(){
		return new StringBuilder().append(LogUtil.decode("")).
		append(along).append(LogUtil.decode("")).
		append(total).append(LogUtil.decode("")).
		append(record).append("}").toString();
	}
}
