package com.pritera.bkhv.Pojo.YtPojo.ResponsePojo;

import java.util.List;

/**
 * One page of a video search answer.
 */
public class YTResponse {
    public String nextPageToken;
    public List<Item> items;
}
