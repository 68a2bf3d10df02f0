/*
 * Brand subclass with its own private copy of ten brand fields. It overrides each of the ten
 * matching getters and setters to read and write those copies, so a BrandEntry always answers with
 * values stored through its own setters. Ints start at 0 and strings at null until set.
 */
package com.smart.iremote.view.model;

import net.irext.webapi.model.Brand;

public class BrandEntry extends Brand {
    /**
     * These fields are separate from any state in Brand, so only the overridden accessors below
     * reach them.
     */
    private int id;
    private String name;
    private int categoryId;
    private String categoryName;
    private int status;
    /**
     * Kept as the raw string it was given; nothing here parses or checks it.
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
    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    @Override
    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    @Override
    public void setContributor(String contributor) {
        this.contributor = contributor;
    }

    @Override
    public void setId(int id) {
        this.id = id;
    }

    @Override
    public void setName(String name) {
        this.name = name;
    }

    @Override
    public void setNameEn(String nameEn) {
        this.nameEn = nameEn;
    }

    @Override
    public void setNameTw(String nameTw) {
        this.nameTw = nameTw;
    }

    @Override
    public void setPriority(int priority) {
        this.priority = priority;
    }

    @Override
    public void setStatus(int status) {
        this.status = status;
    }

    @Override
    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }
}
