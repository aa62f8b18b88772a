/*
 * Stores, finds and deletes favorite videos in the FavoriteVideo table, flattening each
 * FavoriteVideo and its nested Id, Snippet, Thumbnails, thumbnail sizes and ResourceId into 21
 * columns. insert binds the object graph column by column through the insertion adapter.
 * deleteByVideoId runs a shared DELETE keyed on idvideoId. findByVideoId reads the first matching
 * row and rebuilds the nested objects, turning a group of all-NULL columns back into a null
 * object. Writes run inside transactions on the one RoomDatabase passed to the constructor, and
 * shared or acquired statements are released in finally blocks.
 */
package app.data.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.pritera.bkhv.Pojo.Favorite.FavoriteVideo;
import com.pritera.bkhv.Pojo.YtPojo.ResponsePojo.Default;
import com.pritera.bkhv.Pojo.YtPojo.ResponsePojo.High;
import com.pritera.bkhv.Pojo.YtPojo.ResponsePojo.Id;
import com.pritera.bkhv.Pojo.YtPojo.ResponsePojo.Medium;
import com.pritera.bkhv.Pojo.YtPojo.ResponsePojo.ResourceId;
import com.pritera.bkhv.Pojo.YtPojo.ResponsePojo.Snippet;
import com.pritera.bkhv.Pojo.YtPojo.ResponsePojo.Thumbnails;

public final class FavoriteDaoImpl implements FavoriteDao {
  /**
   * The database used by every method here; its transactions wrap the insert and the delete.
   */
  public final RoomDatabase __db;

  /**
   * Holds the INSERT for one FavoriteVideo; insert calls it inside a transaction.
   */
  public final EntityInsertionAdapter<FavoriteVideo> __insertionAdapterOfFavoriteVideo;

  /**
   * A reused DELETE keyed on idvideoId; deleteByVideoId acquires it, binds one argument and
   * releases it.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteByVideoId;

  public FavoriteDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    // Anonymous adapter: createQuery supplies the SQL once, and bind fills it in for each
    // FavoriteVideo passed to insert.
    this.__insertionAdapterOfFavoriteVideo = new EntityInsertionAdapter<FavoriteVideo>(__db) {
      @Override
      public String createQuery() {
        // Twenty-one placeholders in column order: 1 dataid (from position), 2 kind, 3 etag, 4–5
        // the Id fields, 6–11 the Snippet strings, then 12–14, 15–17 and 18–20 for the url, width
        // and height of the default, medium and high thumbnails, and 21 the resource video id.
        // nullif(?, 0) stores a position of 0 as NULL, and OR ABORT turns a constraint conflict
        // into an exception.
        return "INSERT OR ABORT INTO `FavoriteVideo`(`dataid`,`kind`,`etag`,`idkind`,`idvideoId`,`snippetpublishedAt`,`snippetchannelId`,`snippettitle`,`snippetdescription`,`snippetchannelTitle`,`snippetliveBroadcastContent`,`snippetthumbnailsdefaulturl`,`snippetthumbnailsdefaultwidth`,`snippetthumbnailsdefaultheight`,`snippetthumbnailsmediumurl`,`snippetthumbnailsmediumwidth`,`snippetthumbnailsmediumheight`,`snippetthumbnailshighurl`,`snippetthumbnailshighwidth`,`snippetthumbnailshighheight`,`snippetresourceIdvideoId`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FavoriteVideo value) {
        // position fills the dataid column; every later bind must keep the same index as the
        // column list in createQuery.
        stmt.bindLong(1, value.position);
        // The top-level strings kind and etag take positions 2 and 3; a null binds SQL NULL.
        if (value.kind == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.kind);
        }
        if (value.etag == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.etag);
        }
        // A null Id binds NULL to both of its columns, 4 and 5, so the count of bound values stays
        // at 21 whatever the object holds.
        final Id _tmpId = value.id;
        if (_tmpId != null) {
          if (_tmpId.kind == null) {
            stmt.bindNull(4);
          } else {
            stmt.bindString(4, _tmpId.kind);
          }
          if (_tmpId.videoId == null) {
            stmt.bindNull(5);
          } else {
            stmt.bindString(5, _tmpId.videoId);
          }
        } else {
          stmt.bindNull(4);
          stmt.bindNull(5);
        }
        // Each nested level is read once into a local; when a level is null every column beneath
        // it is bound NULL, e.g. a null snippet binds NULL to 6 through 21.
        final Snippet _tmpSnippet = value.snippet;
        if (_tmpSnippet != null) {
          // The six Snippet strings go to 6 through 11 in the order publishedAt, channelId, title,
          // description, channelTitle, liveBroadcastContent; a null string binds NULL.
          if (_tmpSnippet.publishedAt == null) {
            stmt.bindNull(6);
          } else {
            stmt.bindString(6, _tmpSnippet.publishedAt);
          }
          if (_tmpSnippet.channelId == null) {
            stmt.bindNull(7);
          } else {
            stmt.bindString(7, _tmpSnippet.channelId);
          }
          if (_tmpSnippet.title == null) {
            stmt.bindNull(8);
          } else {
            stmt.bindString(8, _tmpSnippet.title);
          }
          if (_tmpSnippet.description == null) {
            stmt.bindNull(9);
          } else {
            stmt.bindString(9, _tmpSnippet.description);
          }
          if (_tmpSnippet.channelTitle == null) {
            stmt.bindNull(10);
          } else {
            stmt.bindString(10, _tmpSnippet.channelTitle);
          }
          if (_tmpSnippet.liveBroadcastContent == null) {
            stmt.bindNull(11);
          } else {
            stmt.bindString(11, _tmpSnippet.liveBroadcastContent);
          }
          // Thumbnails spans nine columns, three per size; a null Thumbnails fills 12 through 20
          // with NULL.
          final Thumbnails _tmpThumbnails = _tmpSnippet.thumbnails;
          if (_tmpThumbnails != null) {
            final Default _tmpDefaultThumb = _tmpThumbnails.defaultThumb;
            if (_tmpDefaultThumb != null) {
              if (_tmpDefaultThumb.url == null) {
                stmt.bindNull(12);
              } else {
                stmt.bindString(12, _tmpDefaultThumb.url);
              }
              // Width and height are bound as numbers even when url is null, e.g. a Default with
              // url null, width 120 and height 90 binds NULL, 120, 90. Its width column is then
              // non-NULL, so findByVideoId rebuilds that Default.
              stmt.bindLong(13, _tmpDefaultThumb.width);
              stmt.bindLong(14, _tmpDefaultThumb.height);
            } else {
              stmt.bindNull(12);
              stmt.bindNull(13);
              stmt.bindNull(14);
            }
            // Medium uses columns 15 through 17 under the same rules as Default.
            final Medium _tmpMediumThumb = _tmpThumbnails.mediumThumb;
            if (_tmpMediumThumb != null) {
              if (_tmpMediumThumb.url == null) {
                stmt.bindNull(15);
              } else {
                stmt.bindString(15, _tmpMediumThumb.url);
              }
              stmt.bindLong(16, _tmpMediumThumb.width);
              stmt.bindLong(17, _tmpMediumThumb.height);
            } else {
              stmt.bindNull(15);
              stmt.bindNull(16);
              stmt.bindNull(17);
            }
            // High uses columns 18 through 20 under the same rules.
            final High _tmpHighThumb = _tmpThumbnails.highThumb;
            if (_tmpHighThumb != null) {
              if (_tmpHighThumb.url == null) {
                stmt.bindNull(18);
              } else {
                stmt.bindString(18, _tmpHighThumb.url);
              }
              stmt.bindLong(19, _tmpHighThumb.width);
              stmt.bindLong(20, _tmpHighThumb.height);
            } else {
              stmt.bindNull(18);
              stmt.bindNull(19);
              stmt.bindNull(20);
            }
          } else {
            // Nine NULLs for the three sizes; when findByVideoId reads them back, it sets
            // thumbnails to null.
            stmt.bindNull(12);
            stmt.bindNull(13);
            stmt.bindNull(14);
            stmt.bindNull(15);
            stmt.bindNull(16);
            stmt.bindNull(17);
            stmt.bindNull(18);
            stmt.bindNull(19);
            stmt.bindNull(20);
          }
          // Only videoId of ResourceId is stored, in column 21; a null ResourceId and a null
          // videoId both bind NULL there.
          final ResourceId _tmpResourceId = _tmpSnippet.resourceId;
          if (_tmpResourceId != null) {
            if (_tmpResourceId.videoId == null) {
              stmt.bindNull(21);
            } else {
              stmt.bindString(21, _tmpResourceId.videoId);
            }
          } else {
            stmt.bindNull(21);
          }
        } else {
          // Sixteen NULLs, one per snippet column, which findByVideoId reads back as a null
          // snippet.
          stmt.bindNull(6);
          stmt.bindNull(7);
          stmt.bindNull(8);
          stmt.bindNull(9);
          stmt.bindNull(10);
          stmt.bindNull(11);
          stmt.bindNull(12);
          stmt.bindNull(13);
          stmt.bindNull(14);
          stmt.bindNull(15);
          stmt.bindNull(16);
          stmt.bindNull(17);
          stmt.bindNull(18);
          stmt.bindNull(19);
          stmt.bindNull(20);
          stmt.bindNull(21);
        }
      }
    };
    new EntityDeletionOrUpdateAdapter<FavoriteVideo>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `FavoriteVideo` WHERE `dataid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FavoriteVideo value) {
        stmt.bindLong(1, value.position);
      }
    };
    new EntityDeletionOrUpdateAdapter<FavoriteVideo>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `FavoriteVideo` SET `dataid` = ?,`kind` = ?,`etag` = ?,`idkind` = ?,`idvideoId` = ?,`snippetpublishedAt` = ?,`snippetchannelId` = ?,`snippettitle` = ?,`snippetdescription` = ?,`snippetchannelTitle` = ?,`snippetliveBroadcastContent` = ?,`snippetthumbnailsdefaulturl` = ?,`snippetthumbnailsdefaultwidth` = ?,`snippetthumbnailsdefaultheight` = ?,`snippetthumbnailsmediumurl` = ?,`snippetthumbnailsmediumwidth` = ?,`snippetthumbnailsmediumheight` = ?,`snippetthumbnailshighurl` = ?,`snippetthumbnailshighwidth` = ?,`snippetthumbnailshighheight` = ?,`snippetresourceIdvideoId` = ? WHERE `dataid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FavoriteVideo value) {
        stmt.bindLong(1, value.position);
        if (value.kind == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.kind);
        }
        if (value.etag == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.etag);
        }
        final Id _tmpId = value.id;
        if (_tmpId != null) {
          if (_tmpId.kind == null) {
            stmt.bindNull(4);
          } else {
            stmt.bindString(4, _tmpId.kind);
          }
          if (_tmpId.videoId == null) {
            stmt.bindNull(5);
          } else {
            stmt.bindString(5, _tmpId.videoId);
          }
        } else {
          stmt.bindNull(4);
          stmt.bindNull(5);
        }
        final Snippet _tmpSnippet = value.snippet;
        if (_tmpSnippet != null) {
          if (_tmpSnippet.publishedAt == null) {
            stmt.bindNull(6);
          } else {
            stmt.bindString(6, _tmpSnippet.publishedAt);
          }
          if (_tmpSnippet.channelId == null) {
            stmt.bindNull(7);
          } else {
            stmt.bindString(7, _tmpSnippet.channelId);
          }
          if (_tmpSnippet.title == null) {
            stmt.bindNull(8);
          } else {
            stmt.bindString(8, _tmpSnippet.title);
          }
          if (_tmpSnippet.description == null) {
            stmt.bindNull(9);
          } else {
            stmt.bindString(9, _tmpSnippet.description);
          }
          if (_tmpSnippet.channelTitle == null) {
            stmt.bindNull(10);
          } else {
            stmt.bindString(10, _tmpSnippet.channelTitle);
          }
          if (_tmpSnippet.liveBroadcastContent == null) {
            stmt.bindNull(11);
          } else {
            stmt.bindString(11, _tmpSnippet.liveBroadcastContent);
          }
          final Thumbnails _tmpThumbnails = _tmpSnippet.thumbnails;
          if (_tmpThumbnails != null) {
            final Default _tmpDefaultThumb = _tmpThumbnails.defaultThumb;
            if (_tmpDefaultThumb != null) {
              if (_tmpDefaultThumb.url == null) {
                stmt.bindNull(12);
              } else {
                stmt.bindString(12, _tmpDefaultThumb.url);
              }
              stmt.bindLong(13, _tmpDefaultThumb.width);
              stmt.bindLong(14, _tmpDefaultThumb.height);
            } else {
              stmt.bindNull(12);
              stmt.bindNull(13);
              stmt.bindNull(14);
            }
            final Medium _tmpMediumThumb = _tmpThumbnails.mediumThumb;
            if (_tmpMediumThumb != null) {
              if (_tmpMediumThumb.url == null) {
                stmt.bindNull(15);
              } else {
                stmt.bindString(15, _tmpMediumThumb.url);
              }
              stmt.bindLong(16, _tmpMediumThumb.width);
              stmt.bindLong(17, _tmpMediumThumb.height);
            } else {
              stmt.bindNull(15);
              stmt.bindNull(16);
              stmt.bindNull(17);
            }
            final High _tmpHighThumb = _tmpThumbnails.highThumb;
            if (_tmpHighThumb != null) {
              if (_tmpHighThumb.url == null) {
                stmt.bindNull(18);
              } else {
                stmt.bindString(18, _tmpHighThumb.url);
              }
              stmt.bindLong(19, _tmpHighThumb.width);
              stmt.bindLong(20, _tmpHighThumb.height);
            } else {
              stmt.bindNull(18);
              stmt.bindNull(19);
              stmt.bindNull(20);
            }
          } else {
            stmt.bindNull(12);
            stmt.bindNull(13);
            stmt.bindNull(14);
            stmt.bindNull(15);
            stmt.bindNull(16);
            stmt.bindNull(17);
            stmt.bindNull(18);
            stmt.bindNull(19);
            stmt.bindNull(20);
          }
          final ResourceId _tmpResourceId = _tmpSnippet.resourceId;
          if (_tmpResourceId != null) {
            if (_tmpResourceId.videoId == null) {
              stmt.bindNull(21);
            } else {
              stmt.bindString(21, _tmpResourceId.videoId);
            }
          } else {
            stmt.bindNull(21);
          }
        } else {
          stmt.bindNull(6);
          stmt.bindNull(7);
          stmt.bindNull(8);
          stmt.bindNull(9);
          stmt.bindNull(10);
          stmt.bindNull(11);
          stmt.bindNull(12);
          stmt.bindNull(13);
          stmt.bindNull(14);
          stmt.bindNull(15);
          stmt.bindNull(16);
          stmt.bindNull(17);
          stmt.bindNull(18);
          stmt.bindNull(19);
          stmt.bindNull(20);
          stmt.bindNull(21);
        }
        stmt.bindLong(22, value.position);
      }
    };
    // Compares with idvideoId, the column filled from value.id.videoId, not with
    // snippetresourceIdvideoId.
    this.__preparedStmtOfDeleteByVideoId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM FavoriteVideo WHERE idvideoId =?";
        return _query;
      }
    };
    new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM FavoriteVideo";
        return _query;
      }
    };
  }

  /**
   * Inserts one favorite in its own transaction; if the INSERT throws, setTransactionSuccessful is
   * skipped and endTransaction rolls it back.
   */
  public void insert(final FavoriteVideo video) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfFavoriteVideo.insert(video);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  public void deleteByVideoId(final String videoId) {
    // The shared statement is acquired before the transaction and released in finally after
    // endTransaction, so a failing delete still returns it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByVideoId.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // A null videoId binds NULL, and because idvideoId = NULL is never true in SQL, such a call
      // deletes no rows.
      if (videoId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, videoId);
      }
      // Removes every row whose idvideoId matches, so duplicates of one video are all deleted
      // together.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByVideoId.release(_stmt);
    }
  }

  /**
   * Rebuilds one FavoriteVideo from the first row whose idvideoId equals the argument, or returns
   * null when none matches; a null argument binds NULL and so matches nothing.
   */
  public FavoriteVideo findByVideoId(final String idvideoId) {
    // This is the same idvideoId column that deleteByVideoId filters on, filled from
    // value.id.videoId at insert.
    final String _sql = "SELECT * FROM FavoriteVideo WHERE idvideoId =?";
    // Acquired from Room's statement pool with one argument slot, and released in finally after
    // the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (idvideoId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, idvideoId);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column indices are found by name. _cursorIndexOfId holds the idkind column; the suffix _1
      // marks the medium thumbnail columns and the resource video id, and _2 marks the high
      // thumbnail columns. A missing column makes getColumnIndexOrThrow throw.
      final int _cursorIndexOfDataid = _cursor.getColumnIndexOrThrow("dataid");
      final int _cursorIndexOfKind = _cursor.getColumnIndexOrThrow("kind");
      final int _cursorIndexOfEtag = _cursor.getColumnIndexOrThrow("etag");
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("idkind");
      // idvideoId is both the lookup key and the second Id field, so any row found here has a
      // non-NULL idvideoId and therefore a non-null Id.
      final int _cursorIndexOfVideoId = _cursor.getColumnIndexOrThrow("idvideoId");
      final int _cursorIndexOfPublishedAt = _cursor.getColumnIndexOrThrow("snippetpublishedAt");
      final int _cursorIndexOfChannelId = _cursor.getColumnIndexOrThrow("snippetchannelId");
      final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("snippettitle");
      final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("snippetdescription");
      final int _cursorIndexOfChannelTitle = _cursor.getColumnIndexOrThrow("snippetchannelTitle");
      final int _cursorIndexOfLiveBroadcastContent = _cursor.getColumnIndexOrThrow("snippetliveBroadcastContent");
      final int _cursorIndexOfUrl = _cursor.getColumnIndexOrThrow("snippetthumbnailsdefaulturl");
      final int _cursorIndexOfWidth = _cursor.getColumnIndexOrThrow("snippetthumbnailsdefaultwidth");
      final int _cursorIndexOfHeight = _cursor.getColumnIndexOrThrow("snippetthumbnailsdefaultheight");
      final int _cursorIndexOfUrl_1 = _cursor.getColumnIndexOrThrow("snippetthumbnailsmediumurl");
      final int _cursorIndexOfWidth_1 = _cursor.getColumnIndexOrThrow("snippetthumbnailsmediumwidth");
      final int _cursorIndexOfHeight_1 = _cursor.getColumnIndexOrThrow("snippetthumbnailsmediumheight");
      final int _cursorIndexOfUrl_2 = _cursor.getColumnIndexOrThrow("snippetthumbnailshighurl");
      final int _cursorIndexOfWidth_2 = _cursor.getColumnIndexOrThrow("snippetthumbnailshighwidth");
      final int _cursorIndexOfHeight_2 = _cursor.getColumnIndexOrThrow("snippetthumbnailshighheight");
      final int _cursorIndexOfVideoId_1 = _cursor.getColumnIndexOrThrow("snippetresourceIdvideoId");
      final FavoriteVideo _result;
      // Only the first row is read; later rows with the same idvideoId are ignored.
      if(_cursor.moveToFirst()) {
        _result = new FavoriteVideo();
        final int _tmpDataid;
        _tmpDataid = _cursor.getInt(_cursorIndexOfDataid);
        _result.position =_tmpDataid;
        final String _tmpKind;
        _tmpKind = _cursor.getString(_cursorIndexOfKind);
        _result.kind =_tmpKind;
        final String _tmpEtag;
        _tmpEtag = _cursor.getString(_cursorIndexOfEtag);
        _result.etag =_tmpEtag;
        final Id _tmpId;
        // An Id is created when either idkind or idvideoId is non-NULL; when both are NULL the
        // field stays null, so an Id whose two fields were null at insert comes back as null.
        if (! (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfVideoId))) {
          _tmpId = new Id();
          // Each field is copied as read, so a NULL idkind yields Id.kind null while videoId is
          // set.
          _tmpId.kind = _cursor.getString(_cursorIndexOfId);
          _tmpId.videoId = _cursor.getString(_cursorIndexOfVideoId);
        }  else  {
          _tmpId = null;
        }
        _result.id =_tmpId;
        final Snippet _tmpSnippet;
        // The snippet is rebuilt when any of its sixteen columns, 6 through 21, is non-NULL. For
        // example, a row with only snippettitle set gives a Snippet with that title, null
        // thumbnails and null resourceId. A Snippet whose every field was null was stored as all
        // NULL and comes back as null.
        if (! (_cursor.isNull(_cursorIndexOfPublishedAt) && _cursor.isNull(_cursorIndexOfChannelId) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfChannelTitle) && _cursor.isNull(_cursorIndexOfLiveBroadcastContent) && _cursor.isNull(_cursorIndexOfUrl) && _cursor.isNull(_cursorIndexOfWidth) && _cursor.isNull(_cursorIndexOfHeight) && _cursor.isNull(_cursorIndexOfUrl_1) && _cursor.isNull(_cursorIndexOfWidth_1) && _cursor.isNull(_cursorIndexOfHeight_1) && _cursor.isNull(_cursorIndexOfUrl_2) && _cursor.isNull(_cursorIndexOfWidth_2) && _cursor.isNull(_cursorIndexOfHeight_2) && _cursor.isNull(_cursorIndexOfVideoId_1))) {
          _tmpSnippet = new Snippet();
          // getString returns null for NULL columns, so null fields stay null.
          _tmpSnippet.publishedAt = _cursor.getString(_cursorIndexOfPublishedAt);
          _tmpSnippet.channelId = _cursor.getString(_cursorIndexOfChannelId);
          _tmpSnippet.title = _cursor.getString(_cursorIndexOfTitle);
          _tmpSnippet.description = _cursor.getString(_cursorIndexOfDescription);
          _tmpSnippet.channelTitle = _cursor.getString(_cursorIndexOfChannelTitle);
          _tmpSnippet.liveBroadcastContent = _cursor.getString(_cursorIndexOfLiveBroadcastContent);
          final Thumbnails _tmpThumbnails;
          // Thumbnails is created when any of the nine size columns is non-NULL. Each of Default,
          // Medium and High is then created only if one of its own three columns is non-NULL.
          if (! (_cursor.isNull(_cursorIndexOfUrl) && _cursor.isNull(_cursorIndexOfWidth) && _cursor.isNull(_cursorIndexOfHeight) && _cursor.isNull(_cursorIndexOfUrl_1) && _cursor.isNull(_cursorIndexOfWidth_1) && _cursor.isNull(_cursorIndexOfHeight_1) && _cursor.isNull(_cursorIndexOfUrl_2) && _cursor.isNull(_cursorIndexOfWidth_2) && _cursor.isNull(_cursorIndexOfHeight_2))) {
            final Default _tmpDefaultThumb;
            if (! (_cursor.isNull(_cursorIndexOfUrl) && _cursor.isNull(_cursorIndexOfWidth) && _cursor.isNull(_cursorIndexOfHeight))) {
              _tmpDefaultThumb = new Default();
              _tmpDefaultThumb.url = _cursor.getString(_cursorIndexOfUrl);
              // The two numbers written by bind for a present Default make its width and height
              // columns non-NULL, so a Default inserted through this adapter is rebuilt here even
              // when its url was null.
              _tmpDefaultThumb.width = _cursor.getInt(_cursorIndexOfWidth);
              _tmpDefaultThumb.height = _cursor.getInt(_cursorIndexOfHeight);
            }  else  {
              _tmpDefaultThumb = null;
            }
            final Medium _tmpMediumThumb;
            if (! (_cursor.isNull(_cursorIndexOfUrl_1) && _cursor.isNull(_cursorIndexOfWidth_1) && _cursor.isNull(_cursorIndexOfHeight_1))) {
              _tmpMediumThumb = new Medium();
              _tmpMediumThumb.url = _cursor.getString(_cursorIndexOfUrl_1);
              _tmpMediumThumb.width = _cursor.getInt(_cursorIndexOfWidth_1);
              _tmpMediumThumb.height = _cursor.getInt(_cursorIndexOfHeight_1);
            }  else  {
              _tmpMediumThumb = null;
            }
            final High _tmpHighThumb;
            if (! (_cursor.isNull(_cursorIndexOfUrl_2) && _cursor.isNull(_cursorIndexOfWidth_2) && _cursor.isNull(_cursorIndexOfHeight_2))) {
              _tmpHighThumb = new High();
              _tmpHighThumb.url = _cursor.getString(_cursorIndexOfUrl_2);
              _tmpHighThumb.width = _cursor.getInt(_cursorIndexOfWidth_2);
              _tmpHighThumb.height = _cursor.getInt(_cursorIndexOfHeight_2);
            }  else  {
              _tmpHighThumb = null;
            }
            // A present Thumbnails may still hold null sizes, e.g. a row with only the high
            // columns set gives defaultThumb and mediumThumb null.
            _tmpThumbnails = new Thumbnails();
            _tmpThumbnails.defaultThumb =_tmpDefaultThumb;
            _tmpThumbnails.mediumThumb =_tmpMediumThumb;
            _tmpThumbnails.highThumb =_tmpHighThumb;
          }  else  {
            _tmpThumbnails = null;
          }
          _tmpSnippet.thumbnails =_tmpThumbnails;
          final ResourceId _tmpResourceId;
          // ResourceId depends on column 21 alone, the only field stored for it.
          if (! (_cursor.isNull(_cursorIndexOfVideoId_1))) {
            _tmpResourceId = new ResourceId();
            _tmpResourceId.videoId = _cursor.getString(_cursorIndexOfVideoId_1);
          }  else  {
            _tmpResourceId = null;
          }
          _tmpSnippet.resourceId = _tmpResourceId;
        }  else  {
          _tmpSnippet = null;
        }
        _result.snippet =_tmpSnippet;
      } else {
        // With no matching row the method returns null rather than an empty FavoriteVideo.
        _result = null;
      }
      return _result;
    } finally {
      // Closing the cursor and then releasing the statement returns both resources even when the
      // mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

}
