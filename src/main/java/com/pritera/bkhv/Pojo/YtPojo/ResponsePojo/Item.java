/*
 * One result of a search page: its identity and its details.
 */
package com.pritera.bkhv.Pojo.YtPojo.ResponsePojo;

public class Item {
    public String kind;
    public String etag;
    public Id id;
    public Snippet snippet;
}
