package com.smart.iremote.view.model;

import net.irext.webapi.model.Brand;

/**
 * Every Brand accessor is overridden to read and write the fields declared here, so values set
 * through these methods live in this class's own fields. Numbers start at 0 and text at null until
 * set.
 */
public class BrandEntry extends Brand {
    private int id;
    private String name;
    private int categoryId;
    private String categoryName;
    private int status;
    /**
     * Kept as text exactly as given; nothing here parses it as a date.
     */
    private String updateTime;
    private int priority;
    private String nameEn;
    private String nameTw;
    private String contributor;

    @Override
    public int getCategoryId() {
        return this.categoryId;
    }

    @Override
    public String getCategoryName() {
        return this.categoryName;
    }

    @Override
    public String getContributor() {
        return this.contributor;
    }

    @Override
    public int getId() {
        return this.id;
    }

    @Override
    public String getName() {
        return this.name;
    }

    @Override
    public String getNameEn() {
        return this.nameEn;
    }

    @Override
    public String getNameTw() {
        return this.nameTw;
    }

    @Override
    public int getPriority() {
        return this.priority;
    }

    @Override
    public int getStatus() {
        return this.status;
    }

    @Override
    public String getUpdateTime() {
        return this.updateTime;
    }

    @Override
    public void setCategoryId(int n) {
        this.categoryId = n;
    }

    @Override
    public void setCategoryName(String string) {
        this.categoryName = string;
    }

    @Override
    public void setContributor(String string) {
        this.contributor = string;
    }

    @Override
    public void setId(int n) {
        this.id = n;
    }

    @Override
    public void setName(String string) {
        this.name = string;
    }

    @Override
    public void setNameEn(String string) {
        this.nameEn = string;
    }

    @Override
    public void setNameTw(String string) {
        this.nameTw = string;
    }

    @Override
    public void setPriority(int n) {
        this.priority = n;
    }

    @Override
    public void setStatus(int n) {
        this.status = n;
    }

    @Override
    public void setUpdateTime(String string) {
        this.updateTime = string;
    }
}
