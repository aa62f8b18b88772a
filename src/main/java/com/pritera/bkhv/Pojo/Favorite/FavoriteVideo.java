package com.pritera.bkhv.Pojo.Favorite;

import com.pritera.bkhv.Pojo.YtPojo.ResponsePojo.Id;
import com.pritera.bkhv.Pojo.YtPojo.ResponsePojo.Snippet;

/**
 * A row of the FavoriteVideo table. position is the table's key, the dataid column.
 */
public class FavoriteVideo {
    public int position;
    public String kind;
    public String etag;
    public Id id;
    public Snippet snippet;
}
