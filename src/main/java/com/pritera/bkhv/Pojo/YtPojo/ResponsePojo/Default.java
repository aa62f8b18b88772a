/*
 * Holds the address and size of the thumbnail filed under "default".
 */
package com.pritera.bkhv.Pojo.YtPojo.ResponsePojo;

public class Default {
    public String url;
    public int width;
    public int height;
}
