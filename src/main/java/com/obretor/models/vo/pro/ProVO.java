/*
 * Describes a product together with its list of ProSkuVO options. The fields from id through
 * skuList each have a getter and a setter. detailImage, content, remark, compNum, compTotal and
 * buyMaxNum have getters but no setters in this class. The object does no checks or conversions,
 * so every value is returned exactly as it was stored.
 */
package com.obretor.models.vo.pro;

import java.util.List;

public class ProVO {
    private String detailImage;
    private String content;
    private String remark;
    private Integer compNum;
    private Integer compTotal;
    private Integer buyMaxNum;

    private Long id;
    private String title;
    private String image;
    private Integer cateType;
    private Integer checkType;
    private String giveDesc;
    /**
     * Null until set; nothing here swaps in an empty list, so code that loops over getSkuList must
     * check for null first.
     */
    private List<ProSkuVO> skuList;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public Integer getCateType() {
        return cateType;
    }

    public void setCateType(Integer cateType) {
        this.cateType = cateType;
    }

    public Integer getCheckType() {
        return checkType;
    }

    public void setCheckType(Integer checkType) {
        this.checkType = checkType;
    }

    public String getGiveDesc() {
        return giveDesc;
    }

    public void setGiveDesc(String giveDesc) {
        this.giveDesc = giveDesc;
    }

    public List<ProSkuVO> getSkuList() {
        return skuList;
    }

    /**
     * Stores the caller's list reference without copying it, so later changes to that list show
     * through getSkuList.
     */
    public void setSkuList(List<ProSkuVO> skuList) {
        this.skuList = skuList;
    }

    public String getDetailImage() {
        return detailImage;
    }

    public String getContent() {
        return content;
    }

    public String getRemark() {
        return remark;
    }

    public Integer getCompNum() {
        return compNum;
    }

    public Integer getCompTotal() {
        return compTotal;
    }

    public Integer getBuyMaxNum() {
        return buyMaxNum;
    }
}
