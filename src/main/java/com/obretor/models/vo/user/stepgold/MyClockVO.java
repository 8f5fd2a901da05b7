/*
 * Holds five Integer counters (clockNum, waterNum, stepNum, clockMorning and clockEvening) with
 * plain getters and setters, and a toString that lists them in that order.
 */
package com.obretor.models.vo.user.stepgold;

import obretor.core.FieldAppender;
import obretor.core.LogUtil;

public class MyClockVO {

    private Integer clockNum;

    private Integer waterNum;

    private Integer stepNum;

    private Integer clockMorning;

    private Integer clockEvening;

    /**
     * Every counter starts at zero, so a new instance reports 0 rather than null from each getter
     * and in toString. A counter becomes null only if a setter is passed null.
     */
    public MyClockVO(){
        this.clockNum = 0;
        this.waterNum = 0;
        this.stepNum = 0;
        this.clockMorning = 0;
        this.clockEvening = 0;
    }

    public Integer getClockEvening(){
        return this.clockEvening;
    }

    public Integer getClockMorning(){
        return this.clockMorning;
    }

    public Integer getClockNum(){
        return this.clockNum;
    }

    public Integer getStepNum(){
        return this.stepNum;
    }

    public Integer getWaterNum(){
        return this.waterNum;
    }

    public void setClockEvening(Integer i){
        this.clockEvening = i;
    }

    public void setClockMorning(Integer i){
        this.clockMorning = i;
    }

    public void setClockNum(Integer i){
        this.clockNum = i;
    }

    public void setStepNum(Integer i){
        this.stepNum = i;
    }

    public void setWaterNum(Integer i){
        this.waterNum = i;
    }
    @Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append(LogUtil.decode(""));
		FieldAppender.appendInt(builder , clockNum , "");
		FieldAppender.appendInt(builder , waterNum , "");
		FieldAppender.appendInt(builder , stepNum , "");
		FieldAppender.appendInt(builder , clockMorning , "");
		// The last counter is appended directly rather than through FieldAppender, so a null
		// prints as null; the closing brace follows it.
		builder.append(clockEvening).append('}');
		return builder.toString();
	}

}
