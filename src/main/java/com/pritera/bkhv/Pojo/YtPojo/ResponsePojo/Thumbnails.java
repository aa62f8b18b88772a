package com.pritera.bkhv.Pojo.YtPojo.ResponsePojo;

import com.google.gson.annotations.SerializedName;

/**
 * One field per size of the answer's thumbnails.
 */
public class Thumbnails {
    @SerializedName("default")
    public Default defaultThumb;
    @SerializedName("medium")
    public Medium mediumThumb;
    @SerializedName("high")
    public High highThumb;
}
