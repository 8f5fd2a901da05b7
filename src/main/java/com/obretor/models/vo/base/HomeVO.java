/*
 * Groups the three home-page lists: banners, activities and newbie channels. Setters store the
 * given list reference and getters return it without copying, so a caller that edits a returned
 * list changes this object. Each list is null until set.
 */
package com.obretor.models.vo.base;

import java.util.List;

public class HomeVO {
    private List<BannerVO> bannerList;
    private List<ActivityVO> activityList;
    private List<NewbieChannelVO> newbieChannelList;

    public List<BannerVO> getBannerList() {
        return bannerList;
    }

    public void setBannerList(List<BannerVO> bannerList) {
        this.bannerList = bannerList;
    }

    public List<ActivityVO> getActivityList() {
        return activityList;
    }

    public void setActivityList(List<ActivityVO> activityList) {
        this.activityList = activityList;
    }

    public List<NewbieChannelVO> getNewbieChannelList() {
        return newbieChannelList;
    }

    public void setNewbieChannelList(List<NewbieChannelVO> newbieChannelList) {
        this.newbieChannelList = newbieChannelList;
    }
}
