/*
 * A LiveData that runs a Room query on a background executor and turns each row's flat columns
 * into a FavoriteVideo with nested Id, Snippet, Thumbnails and ResourceId objects. The first
 * compute() registers an invalidation observer with the dao's database, so later changes to the
 * table start a fresh compute(). Each compute() opens a new cursor and builds a new list; it does
 * not patch the previous one. The prepared query is held for the loader's whole life and released
 * only in finalize().
 */
package app.data.dao;

import android.database.Cursor;

import androidx.lifecycle.ComputableLiveData;
import androidx.room.InvalidationTracker;
import androidx.room.RoomSQLiteQuery;

import com.pritera.bkhv.Pojo.Favorite.FavoriteVideo;
import com.pritera.bkhv.Pojo.YtPojo.ResponsePojo.Default;
import com.pritera.bkhv.Pojo.YtPojo.ResponsePojo.High;
import com.pritera.bkhv.Pojo.YtPojo.ResponsePojo.Id;
import com.pritera.bkhv.Pojo.YtPojo.ResponsePojo.Medium;
import com.pritera.bkhv.Pojo.YtPojo.ResponsePojo.ResourceId;
import com.pritera.bkhv.Pojo.YtPojo.ResponsePojo.Snippet;
import com.pritera.bkhv.Pojo.YtPojo.ResponsePojo.Thumbnails;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public class FavoriteVideoLoader  extends ComputableLiveData<List<FavoriteVideo>> {
  /**
   * Gives access to __db, the database that is both queried and observed for invalidations.
   */
  public final FavoriteDaoImpl dao;
  /**
   * Reused by every compute(), so the caller must not release it while this loader is alive.
   */
  public final RoomSQLiteQuery query;

  /**
   * Null until the first compute(). The null check makes registration happen once. addWeakObserver
   * holds the observer only weakly, so this field is the strong reference that keeps it alive as
   * long as the loader.
   */
  public InvalidationTracker.Observer observer;

  public FavoriteVideoLoader(FavoriteDaoImpl dao, Executor executor, RoomSQLiteQuery query) {
    // ComputableLiveData runs compute() on this executor, off the thread that observes the
    // LiveData.
    super(executor);
    this.dao = dao;
    this.query = query;
  }

  @Override public List<FavoriteVideo> compute() {
    if (observer == null) {
      observer = new FavoriteObserver(this, "FavoriteVideo");
      // weakly registered so the loader is recomputed when the FavoriteVideo table changes
      dao.__db.getInvalidationTracker().addWeakObserver(observer);
    }
    Cursor cursor = dao.__db.query(query);
    try {
      // getColumnIndexOrThrow throws IllegalArgumentException if a column is missing, so the query
      // must select all 21 names looked up here. The "dataid" column feeds the position field.
      final int _cursorIndexOfPosition = cursor.getColumnIndexOrThrow("dataid");
      final int _cursorIndexOfKind = cursor.getColumnIndexOrThrow("kind");
      final int _cursorIndexOfEtag = cursor.getColumnIndexOrThrow("etag");
      final int _cursorIndexOfKind_1 = cursor.getColumnIndexOrThrow("idkind");
      final int _cursorIndexOfVideoId = cursor.getColumnIndexOrThrow("idvideoId");
      final int _cursorIndexOfPublishedAt = cursor.getColumnIndexOrThrow("snippetpublishedAt");
      final int _cursorIndexOfChannelId = cursor.getColumnIndexOrThrow("snippetchannelId");
      final int _cursorIndexOfTitle = cursor.getColumnIndexOrThrow("snippettitle");
      final int _cursorIndexOfDescription = cursor.getColumnIndexOrThrow("snippetdescription");
      final int _cursorIndexOfChannelTitle = cursor.getColumnIndexOrThrow("snippetchannelTitle");
      final int _cursorIndexOfLiveBroadcastContent = cursor.getColumnIndexOrThrow("snippetliveBroadcastContent");
      final int _cursorIndexOfUrl = cursor.getColumnIndexOrThrow("snippetthumbnailsdefaulturl");
      final int _cursorIndexOfWidth = cursor.getColumnIndexOrThrow("snippetthumbnailsdefaultwidth");
      final int _cursorIndexOfHeight = cursor.getColumnIndexOrThrow("snippetthumbnailsdefaultheight");
      final int _cursorIndexOfUrl_1 = cursor.getColumnIndexOrThrow("snippetthumbnailsmediumurl");
      final int _cursorIndexOfWidth_1 = cursor.getColumnIndexOrThrow("snippetthumbnailsmediumwidth");
      final int _cursorIndexOfHeight_1 = cursor.getColumnIndexOrThrow("snippetthumbnailsmediumheight");
      final int _cursorIndexOfUrl_2 = cursor.getColumnIndexOrThrow("snippetthumbnailshighurl");
      final int _cursorIndexOfWidth_2 = cursor.getColumnIndexOrThrow("snippetthumbnailshighwidth");
      final int _cursorIndexOfHeight_2 = cursor.getColumnIndexOrThrow("snippetthumbnailshighheight");
      final int _cursorIndexOfVideoId_1 = cursor.getColumnIndexOrThrow("snippetresourceIdvideoId");
      // getCount() presizes the list to the number of rows.
      final List<FavoriteVideo> _result = new ArrayList<FavoriteVideo>(cursor.getCount());
      while(cursor.moveToNext()) {
        final Snippet _tmpSnippet;
        com.pritera.bkhv.Pojo.YtPojo.ResponsePojo.Id _tmpId;
        // Id is dropped only when both of its columns are null. If kind is null but videoId is
        // set, an Id is still built and its kind stays null.
        if ((cursor.isNull(_cursorIndexOfKind_1) && cursor.isNull(_cursorIndexOfVideoId))) {
          _tmpId = null;
        } else {
          _tmpId = new com.pritera.bkhv.Pojo.YtPojo.ResponsePojo.Id();
          _tmpId.kind = cursor.getString(_cursorIndexOfKind_1);
          _tmpId.videoId = cursor.getString(_cursorIndexOfVideoId);
        }
        // Snippet is null only when all 16 of its columns are null: six text fields, nine
        // thumbnail columns and the resourceId video ID. One non-null column is enough to build
        // it.
        if (cursor.isNull(_cursorIndexOfPublishedAt) && cursor.isNull(_cursorIndexOfChannelId)
            && cursor.isNull(_cursorIndexOfTitle) && cursor.isNull(_cursorIndexOfDescription)
            && cursor.isNull(_cursorIndexOfChannelTitle) && cursor.isNull(_cursorIndexOfLiveBroadcastContent)
            && cursor.isNull(_cursorIndexOfUrl) && cursor.isNull(_cursorIndexOfWidth)
            && cursor.isNull(_cursorIndexOfHeight) && cursor.isNull(_cursorIndexOfUrl_1)
            && cursor.isNull(_cursorIndexOfWidth_1) && cursor.isNull(_cursorIndexOfHeight_1)
            && cursor.isNull(_cursorIndexOfUrl_2) && cursor.isNull(_cursorIndexOfWidth_2)
            && cursor.isNull(_cursorIndexOfHeight_2) && cursor.isNull(_cursorIndexOfVideoId_1)) {
          _tmpSnippet = null;
        } else {
          final Thumbnails _tmpThumbnails;
          // Thumbnails is null only when all nine size columns are null. Otherwise it is built,
          // even if some sizes inside it end up null.
          if (cursor.isNull(_cursorIndexOfUrl) && cursor.isNull(_cursorIndexOfWidth)
              && cursor.isNull(_cursorIndexOfHeight) && cursor.isNull(_cursorIndexOfUrl_1)
              && cursor.isNull(_cursorIndexOfWidth_1) && cursor.isNull(_cursorIndexOfHeight_1)
              && cursor.isNull(_cursorIndexOfUrl_2) && cursor.isNull(_cursorIndexOfWidth_2)
              && cursor.isNull(_cursorIndexOfHeight_2)) {
            _tmpThumbnails = null;
          } else {
            final Default _tmpDefaultThumb;
            // Each size object follows the same rule over its own three columns. A row with a url
            // but a NULL width reads that width through getInt, which SQLite cursors return as 0.
            if (((cursor.isNull(_cursorIndexOfUrl) && cursor.isNull(_cursorIndexOfWidth)) && cursor.isNull(_cursorIndexOfHeight))) {
              _tmpDefaultThumb = null;
            } else {
              _tmpDefaultThumb = new Default();
              _tmpDefaultThumb.url = cursor.getString(_cursorIndexOfUrl);
              _tmpDefaultThumb.width = cursor.getInt(_cursorIndexOfWidth);
              _tmpDefaultThumb.height = cursor.getInt(_cursorIndexOfHeight);
            }
            final Medium _tmpMediumThumb;
            if (((cursor.isNull(_cursorIndexOfUrl_1) && cursor.isNull(_cursorIndexOfWidth_1)) && cursor.isNull(_cursorIndexOfHeight_1))) {
              _tmpMediumThumb = null;
            } else {
              _tmpMediumThumb = new Medium();
              _tmpMediumThumb.url = cursor.getString(_cursorIndexOfUrl_1);
              _tmpMediumThumb.width = cursor.getInt(_cursorIndexOfWidth_1);
              _tmpMediumThumb.height = cursor.getInt(_cursorIndexOfHeight_1);
            }
            final High _tmpHighThumb;
            if (((cursor.isNull(_cursorIndexOfUrl_2) && cursor.isNull(_cursorIndexOfWidth_2)) && cursor.isNull(_cursorIndexOfHeight_2))) {
              _tmpHighThumb = null;
            } else {
              _tmpHighThumb = new High();
              _tmpHighThumb.url = cursor.getString(_cursorIndexOfUrl_2);
              _tmpHighThumb.width = cursor.getInt(_cursorIndexOfWidth_2);
              _tmpHighThumb.height = cursor.getInt(_cursorIndexOfHeight_2);
            }
            _tmpThumbnails = new Thumbnails();
            _tmpThumbnails.defaultThumb = _tmpDefaultThumb;
            _tmpThumbnails.mediumThumb = _tmpMediumThumb;
            _tmpThumbnails.highThumb = _tmpHighThumb;
          }
          final ResourceId _tmpResourceId;
          // ResourceId depends on a single column, so it is built exactly when that video ID is
          // non-null.
          if (!cursor.isNull(_cursorIndexOfVideoId_1)) {
            _tmpResourceId = new ResourceId();
            _tmpResourceId.videoId = cursor.getString(_cursorIndexOfVideoId_1);
          } else {
            _tmpResourceId = null;
          }
          // Text fields read from NULL columns come back as null strings, so a partly filled
          // snippet keeps nulls where data is missing.
          _tmpSnippet = new Snippet();
          _tmpSnippet.publishedAt = cursor.getString(_cursorIndexOfPublishedAt);
          _tmpSnippet.channelId = cursor.getString(_cursorIndexOfChannelId);
          _tmpSnippet.title = cursor.getString(_cursorIndexOfTitle);
          _tmpSnippet.description = cursor.getString(_cursorIndexOfDescription);
          _tmpSnippet.channelTitle = cursor.getString(_cursorIndexOfChannelTitle);
          _tmpSnippet.liveBroadcastContent = cursor.getString(_cursorIndexOfLiveBroadcastContent);
          _tmpSnippet.thumbnails = _tmpThumbnails;
          _tmpSnippet.resourceId = _tmpResourceId;
        }
        final FavoriteVideo _item;
        _item = new FavoriteVideo();
        _item.position = cursor.getInt(_cursorIndexOfPosition);
        _item.kind = cursor.getString(_cursorIndexOfKind);
        _item.etag = cursor.getString(_cursorIndexOfEtag);
        _item.id = _tmpId;
        _item.snippet = _tmpSnippet;
        _result.add(_item);
      }
      // A query with no rows yields an empty list, not null.
      return _result;
    } finally {
      // Runs even if a column lookup throws, so the cursor is never left open.
      cursor.close();
    }
  }

  /**
   * Releases the shared query only when the loader is garbage collected. Before that point the
   * same query stays valid for every recompute.
   */
  @Override public void finalize() {
    query.release();
  }
}
