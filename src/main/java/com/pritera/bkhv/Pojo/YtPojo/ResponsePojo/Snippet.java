/*
 * A result's texts and thumbnails; title becomes the player's title, and resourceId may carry the
 * id.
 */
package com.pritera.bkhv.Pojo.YtPojo.ResponsePojo;

public class Snippet {
    public String publishedAt;
    public String channelId;
    public String title;
    public String description;
    public String channelTitle;
    public String liveBroadcastContent;
    public Thumbnails thumbnails;
    public ResourceId resourceId;
}
