/*
 * Serializable record of one saved remote: type and brand names, category, city and operator,
 * remote data strings and a selection time. Gson maps each field to the JSON key named in its
 * annotation. As a MultiItemEntity it gives its itemType to multi-type list adapters, which pick a
 * row layout by it. Fields start at 0, empty strings or false, so JSON keys left out keep those
 * defaults. selectTimeDate starts as null.
 */
package com.smart.iremote.view.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.annotations.SerializedName;


import java.io.Serializable;

public class RemoteConfig implements MultiItemEntity, Serializable {

    /**
     * id has neither getter nor setter; it is read and written only through the public field.
     */
    @SerializedName("id")
    public long id = 0L;

    @SerializedName("typeName")
    public String typeName = "";

    @SerializedName("brandName")
    public String brandName = "";

    /**
     * Has a setter but no getter, like isFixedTop, so readers use the public field directly.
     */
    @SerializedName("imagRes")
    public int imagRes = 0;

    /**
     * setFixedTop writes this field; there is no getter, so callers read the public field.
     */
    @SerializedName("isFixedTop")
    public boolean isFixedTop = false;

    /**
     * Defaults to 1 and is the value getItemType() returns.
     */
    @SerializedName("itemType")
    public int itemType = 1;
    /**
     * The fields from here on are private and reached only through the accessors below.
     */
    @SerializedName("categoryId")
    private int categoryId = 0;
    @SerializedName("categoryName")
    private String categoryName = "";
    @SerializedName("brandId")
    private int brandId = 0;
    @SerializedName("cityCode")
    private String cityCode = "";
    @SerializedName("cityName")
    private String cityName = "";
    @SerializedName("operatorId")
    private String operatorId = "";
    @SerializedName("operatorName")
    private String operatorName = "";
    @SerializedName("remote")
    private String remote = "";
    @SerializedName("protocol")
    private String protocol = "";
    @SerializedName("remoteMap")
    private String remoteMap = "";
    @SerializedName("subCategory")
    private int subCategory = 0;
    @SerializedName("indexId")
    private int indexId = 0;

    /**
     * A boxed Long, so it is null until set or read from JSON; callers unboxing getSelectTimeDate
     * must check for null first.
     */
    @SerializedName("selectTimeDate")
    private Long selectTimeDate;


    public void setOperatorName(String operatorName) {
        this.operatorName = operatorName;
    }

    public void setProtocol(String protocol) {
        this.protocol = protocol;
    }

    public void setRemote(String remote) {
        this.remote = remote;
    }

    public void setRemoteMap(String remoteMap) {
        this.remoteMap = remoteMap;
    }

    public void setSelectTimeDate(Long selectTimeDate) {
        this.selectTimeDate = selectTimeDate;
    }

    public void setSubCategory(int subCategory) {
        this.subCategory = subCategory;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    /**
     * Returns the public itemType field, so a direct assignment and setItemType both change the
     * type an adapter sees.
     */
    @Override
    public int getItemType() {
        return itemType;
    }

    public int getBrandId() {
        return brandId;
    }

    public String getBrandName() {
        return brandName;
    }

    public int getCategoryId() {
        return categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getCityName() {
        return cityName;
    }

    public int getIndexId() {
        return indexId;
    }

    public String getOperatorId() {
        return operatorId;
    }

    public String getOperatorName() {
        return operatorName;
    }

    public String getProtocol() {
        return protocol;
    }

    public String getRemote() {
        return remote;
    }

    public String getRemoteMap() {
        return remoteMap;
    }

    public Long getSelectTimeDate() {
        return selectTimeDate;
    }

    public int getSubCategory() {
        return subCategory;
    }

    public void setBrandId(int brandId) {
        this.brandId = brandId;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    /**
     * Writes the public isFixedTop field that Gson maps to the key isFixedTop.
     */
    public void setFixedTop(boolean isFixedTop) {
        this.isFixedTop = isFixedTop;
    }

    public void setImagRes(int imagRes) {
        this.imagRes = imagRes;
    }

    public void setIndexId(int indexId) {
        this.indexId = indexId;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    /**
     * operatorId is kept as a String, while brandId and categoryId are ints, matching how their
     * JSON values are typed here.
     */
    public void setOperatorId(String operatorId) {
        this.operatorId = operatorId;
    }
}
