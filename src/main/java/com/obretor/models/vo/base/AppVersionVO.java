/*
 * Bean of four fields, all null until set. versionCode and updateType are boxed Integers, so
 * comparing either with an int unboxes it and throws NullPointerException when the value is
 * missing. downloadUrl and updateExplain are plain strings.
 */
package com.obretor.models.vo.base;

public class AppVersionVO {
    private Integer versionCode;
    private String updateExplain;
    private Integer updateType;
    private String downloadUrl;

    public Integer getVersionCode() {
        return versionCode;
    }

    public void setVersionCode(Integer versionCode) {
        this.versionCode = versionCode;
    }

    public String getUpdateExplain() {
        return updateExplain;
    }

    public void setUpdateExplain(String updateExplain) {
        this.updateExplain = updateExplain;
    }

    public Integer getUpdateType() {
        return updateType;
    }

    public void setUpdateType(Integer updateType) {
        this.updateType = updateType;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }
}
