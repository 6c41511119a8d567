/*
 * Holds one pager page: an int image id and its description text, both public and mutable.
 */
package com.lorsavan.tv.screenmirroring2.data.model;

public class ViewPagerItem {

    public  int imageID;
    public String  description;

    public ViewPagerItem(int imageID, String description ) {
        this.imageID = imageID;
        this.description = description;
    }
}
