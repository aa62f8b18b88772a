/*
 * Holds a result's kind and the video id that playback uses.
 */
package com.pritera.bkhv.Pojo.YtPojo.ResponsePojo;

public class Id {
    public String kind;
    public String videoId;
}
