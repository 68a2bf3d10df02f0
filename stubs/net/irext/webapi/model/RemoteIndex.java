// Stand-in for the irext web API client's net.irext.webapi.model.RemoteIndex (its server can't be had): a remote-code index bean.
package net.irext.webapi.model;

public class RemoteIndex {

    private int id;
    private int categoryId;
    private int brandId;
    private int status;
    private int subCate;
    private int priority;
    private String categoryName;
    private String brandName;
    private String cityCode;
    private String cityName;
    private String operatorId;
    private String operatorName;
    private String remote;
    private String protocol;
    private String remoteMap;
    private String remoteNumber;
    private String categoryNameTw;
    private String brandNameTw;
    private String cityNameTw;
    private String operatorNameTw;
    private String binaryMd5;
    private String contributor;
    private String updateTime;

    public RemoteIndex() {
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public int getBrandId() {
        return brandId;
    }

    public void setBrandId(int brandId) {
        this.brandId = brandId;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getSubCate() {
        return subCate;
    }

    public void setSubCate(int subCate) {
        this.subCate = subCate;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getOperatorId() {
        return operatorId;
    }

    public void setOperatorId(String operatorId) {
        this.operatorId = operatorId;
    }

    public void setOperatorName(String operatorName) {
        this.operatorName = operatorName;
    }

    public String getRemote() {
        return remote;
    }

    public void setRemote(String remote) {
        this.remote = remote;
    }

    public String getProtocol() {
        return protocol;
    }

    public void setProtocol(String protocol) {
        this.protocol = protocol;
    }

    public String getRemoteMap() {
        return remoteMap;
    }

    public void setRemoteMap(String remoteMap) {
        this.remoteMap = remoteMap;
    }

    public void setRemoteNumber(String remoteNumber) {
        this.remoteNumber = remoteNumber;
    }

    public void setCategoryNameTw(String categoryNameTw) {
        this.categoryNameTw = categoryNameTw;
    }

    public void setBrandNameTw(String brandNameTw) {
        this.brandNameTw = brandNameTw;
    }

    public void setCityNameTw(String cityNameTw) {
        this.cityNameTw = cityNameTw;
    }

    public void setOperatorNameTw(String operatorNameTw) {
        this.operatorNameTw = operatorNameTw;
    }

    public void setBinaryMd5(String binaryMd5) {
        this.binaryMd5 = binaryMd5;
    }

    public void setContributor(String contributor) {
        this.contributor = contributor;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }
}
