/*
 * Serializable list item with an id, name and description. version doubles as its item type: it
 * defaults to 1, and getItemType returns whatever setVersion last stored.
 */
package com.smart.iremote.view.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;


public class RemoteInfo
        implements MultiItemEntity, Serializable {

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    /**
     * Only getItemType exposes this value; there is no getVersion.
     */
    private int version = 1;

    @Override
    public int getItemType() {
        return version;
    }

    private int id;
    private String name;
    private String description;

    public void setId(int id) {
        this.id = id;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setDescription(String description) {
        this.description = description;
    }


}
