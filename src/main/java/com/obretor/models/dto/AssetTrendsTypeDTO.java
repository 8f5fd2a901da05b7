/*
 * Immutable pair of a filter type code and its label. toString returns only the label, so any view
 * that renders the object as text shows the name.
 */
package com.obretor.models.dto;

/**
 * 资产变动筛选类型: 类型值与显示名
 */
public class AssetTrendsTypeDTO {
    private final int type;
    private final String label;

    public AssetTrendsTypeDTO(int type, String label) {
        this.type = type;
        this.label = label;
    }

    public int getType() {
        return type;
    }

    public String getLabel() {
        return label;
    }

    @Override
    public String toString() {
        return label;
    }
}
