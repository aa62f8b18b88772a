/*
 * Holds the address and size of the thumbnail filed under "medium".
 */
package com.pritera.bkhv.Pojo.YtPojo.ResponsePojo;

public class Medium {
    public String url;
    public int width;
    public int height;
}
