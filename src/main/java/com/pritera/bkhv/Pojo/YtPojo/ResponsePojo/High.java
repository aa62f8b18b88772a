/*
 * Holds the address and size of the thumbnail filed under "high".
 */
package com.pritera.bkhv.Pojo.YtPojo.ResponsePojo;

public class High {
    public String url;
    public int width;
    public int height;
}
