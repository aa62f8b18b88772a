package com.pritera.bkhv.Pojo.FirebaseCategory;

/**
 * A row of the Category table: one category read from Firebase. catid is the table's own key.
 */
public class Category {
    public int catid;
    public String id;
    public String image;
    public String name;
    public String timestamp;
}
