/*
 * Holds a video id that is played when Id carries none.
 */
package com.pritera.bkhv.Pojo.YtPojo.ResponsePojo;

public class ResourceId {
    public String videoId;
}
