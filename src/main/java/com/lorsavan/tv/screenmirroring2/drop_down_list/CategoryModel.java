package com.lorsavan.tv.screenmirroring2.drop_down_list;

/**
 * One entry of the feedback dialog's TV type drop-down.
 */
public class CategoryModel {

    private String name;

    public CategoryModel(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
