package com.lorsavan.tv.screenmirroring2.data.model;

/**
 * A GitHub repository as the repository list row (view_repo_list_item) shows it: id, name,
 * full_name and its position in the list.
 */
public class RepoModel {

    private int id;
    private String name;
    private String full_name;
    private int position;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getFull_name() {
        return full_name;
    }

    public int getPosition() {
        return position;
    }
}
