/*
 * Stores, deletes and reads picture records in the PictureBean table, each holding a uid, a
 * picture string, width and height as text, and a check flag. The constructor prepares three
 * reusable pieces: an insert adapter, a delete-by-uid adapter and a shared statement that empties
 * the table. The write methods run in a transaction that commits only when no exception occurs,
 * and getPicAll reads every row into beans filled through setters.
 */
package com.dratefen.magnifyingglass.room;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dratefen.magnifyingglass.bean.PictureBean;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PictureDao_Impl implements PictureDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<PictureBean> __insertionAdapterOfPictureBean;

  private final EntityDeletionOrUpdateAdapter<PictureBean> __deletionAdapterOfPictureBean;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public PictureDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPictureBean = new EntityInsertionAdapter<PictureBean>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) writes NULL into uid when the bean's uid is 0 and the given value
        // otherwise; OR ABORT turns a constraint conflict into an exception.
        return "INSERT OR ABORT INTO `PictureBean` (`uid`,`picture`,`widthImg`,`heightImg`,`isCheck`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PictureBean value) {
        stmt.bindLong(1, value.getUid());
        if (value.getPicture() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPicture());
        }
        if (value.getWidthImg() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getWidthImg());
        }
        if (value.getHeightImg() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getHeightImg());
        }
        final int _tmp;
        // Stored as 1 or 0; getPicAll maps any non-zero value back to true.
        _tmp = value.isCheck() ? 1 : 0;
        stmt.bindLong(5, _tmp);
      }
    };
    this.__deletionAdapterOfPictureBean = new EntityDeletionOrUpdateAdapter<PictureBean>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `PictureBean` WHERE `uid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PictureBean value) {
        // Only uid is bound, so deletion matches rows by uid alone.
        stmt.bindLong(1, value.getUid());
      }
    };
    // One compiled statement reused across calls to the no-argument delete; it takes no arguments
    // and removes every row of the table.
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM picturebean";
        return _query;
      }
    };
  }

  @Override
  public void insertPic(PictureBean... bean) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfPictureBean.insert(bean);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(PictureBean... bean) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfPictureBean.handleMultiple(bean);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction starts and handed back after it ends in the finally block,
    // so a failed delete still returns the statement for reuse.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    __db.beginTransaction();
    try {
      // Removes all rows in one step; on an empty table it changes nothing and still commits.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public List<PictureBean> getPicAll() {
    // picturebean names the same table as PictureBean, since SQLite ignores case in table names.
    final String _sql = "SELECT * FROM picturebean";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfPicture = CursorUtil.getColumnIndexOrThrow(_cursor, "picture");
      final int _cursorIndexOfWidthImg = CursorUtil.getColumnIndexOrThrow(_cursor, "widthImg");
      final int _cursorIndexOfHeightImg = CursorUtil.getColumnIndexOrThrow(_cursor, "heightImg");
      final int _cursorIndexOfCheck = CursorUtil.getColumnIndexOrThrow(_cursor, "isCheck");
      // Pre-sized with the row count; an empty table gives an empty list.
      final List<PictureBean> _result = new ArrayList<PictureBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PictureBean _item;
        // Unlike the note queries, each bean is made with the no-argument constructor and then
        // filled field by field through setters.
        _item = new PictureBean();
        final int _tmpUid;
        _tmpUid = _cursor.getInt(_cursorIndexOfUid);
        _item.setUid(_tmpUid);
        final String _tmpPicture;
        if (_cursor.isNull(_cursorIndexOfPicture)) {
          _tmpPicture = null;
        } else {
          _tmpPicture = _cursor.getString(_cursorIndexOfPicture);
        }
        _item.setPicture(_tmpPicture);
        final String _tmpWidthImg;
        if (_cursor.isNull(_cursorIndexOfWidthImg)) {
          _tmpWidthImg = null;
        } else {
          _tmpWidthImg = _cursor.getString(_cursorIndexOfWidthImg);
        }
        _item.setWidthImg(_tmpWidthImg);
        final String _tmpHeightImg;
        if (_cursor.isNull(_cursorIndexOfHeightImg)) {
          _tmpHeightImg = null;
        } else {
          _tmpHeightImg = _cursor.getString(_cursorIndexOfHeightImg);
        }
        _item.setHeightImg(_tmpHeightImg);
        final boolean _tmpCheck;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfCheck);
        _tmpCheck = _tmp != 0;
        _item.setCheck(_tmpCheck);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor and pooled statement are freed even when reading a row throws.
      _cursor.close();
      _statement.release();
    }
  }
}
