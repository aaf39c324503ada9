/*
 * Holds a province's numeric region id and display name. It is filled through the setters and read
 * by the picker's tabs and rows.
 */
package com.mitanix.jjxq.address.model;

/**
 * 地区选择器中的省份：id 为服务端地区 id（getChinaRegionList 的 ParentId 取它），name 为显示名称。
 */
public class Province {
    private long id;
    private String name;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
