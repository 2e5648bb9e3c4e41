/*
 * Stores, deletes and reads notes in the MyNoteBean table, each row holding a uid, an image path,
 * image width and height as text, a title, a person_name, time, address, bei and a check flag. Two
 * adapters built once in the constructor hold the insert and delete SQL and bind a bean's fields
 * onto it; insert and delete run them inside a transaction. The two queries take a pooled
 * statement, read the cursor by column name into MyNoteBean objects, and close the cursor and
 * release the statement in a finally block, even when reading throws.
 */
package com.dratefen.magnifyingglass.room;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dratefen.magnifyingglass.bean.MyNoteBean;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MyNoteDao_Impl implements MyNoteDao {
  // Shared by both adapters and every method; all transactions and queries go through this
  // database.
  private final RoomDatabase __db;

  // Built once and reused for every insert call; placeholder N in its SQL receives column N of the
  // column list, so the SQL and bind order must stay in step.
  private final EntityInsertionAdapter<MyNoteBean> __insertionAdapterOfMyNoteBean;

  private final EntityDeletionOrUpdateAdapter<MyNoteBean> __deletionAdapterOfMyNoteBean;

  public MyNoteDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMyNoteBean = new EntityInsertionAdapter<MyNoteBean>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) stores NULL in uid when the bean's uid is 0, so uid 0 is written as NULL
        // while uid 7 is written as 7. OR ABORT makes a constraint conflict fail the statement
        // with an exception instead of replacing or skipping the row.
        return "INSERT OR ABORT INTO `MyNoteBean` (`uid`,`imgPath`,`imgWidth`,`imgHeight`,`titleName`,`person_name`,`time`,`address`,`bei`,`isCheck`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MyNoteBean value) {
        // Each text field is checked first, so a null field becomes SQL NULL through bindNull and
        // a present one is bound as text at its column's position.
        stmt.bindLong(1, value.getUid());
        if (value.getImgPath() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getImgPath());
        }
        if (value.getImgWidth() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getImgWidth());
        }
        if (value.getImgHeight() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getImgHeight());
        }
        if (value.getTitleName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getTitleName());
        }
        if (value.getPerson_name() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getPerson_name());
        }
        if (value.getTime() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getTime());
        }
        if (value.getAddress() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getAddress());
        }
        if (value.getBei() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getBei());
        }
        final int _tmp;
        // The boolean is stored as an integer, 1 for true and 0 for false; both queries below turn
        // it back with != 0.
        _tmp = value.isCheck() ? 1 : 0;
        stmt.bindLong(10, _tmp);
      }
    };
    // Only the uid is bound, so a bean matches a row by uid alone and all its other fields are
    // ignored.
    this.__deletionAdapterOfMyNoteBean = new EntityDeletionOrUpdateAdapter<MyNoteBean>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `MyNoteBean` WHERE `uid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MyNoteBean value) {
        stmt.bindLong(1, value.getUid());
      }
    };
  }

  @Override
  public void insert(MyNoteBean... bean) {
    __db.assertNotSuspendingTransaction();
    // One transaction around all beans makes the batch atomic: if the third of three inserts
    // aborts, the exception skips setTransactionSuccessful and endTransaction rolls back the first
    // two.
    __db.beginTransaction();
    try {
      __insertionAdapterOfMyNoteBean.insert(bean);
      // Only marks the transaction for commit; the commit itself happens in endTransaction in the
      // finally block.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(MyNoteBean... bean) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple runs the DELETE once per bean. A uid with no row affects nothing, and the
      // whole batch commits or rolls back together.
      __deletionAdapterOfMyNoteBean.handleMultiple(bean);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<MyNoteBean> getNoteAll() {
    // The lower-case table name still reaches MyNoteBean because SQLite matches table names
    // without regard to case.
    final String _sql = "SELECT * FROM mynotebean";
    // Takes a pooled query object with no arguments; it is released in the finally block so it can
    // be reused.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are found by name rather than position, so their order in the table does not
      // matter. A missing column throws IllegalArgumentException before any row is read.
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfImgPath = CursorUtil.getColumnIndexOrThrow(_cursor, "imgPath");
      final int _cursorIndexOfImgWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "imgWidth");
      final int _cursorIndexOfImgHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "imgHeight");
      final int _cursorIndexOfTitleName = CursorUtil.getColumnIndexOrThrow(_cursor, "titleName");
      final int _cursorIndexOfPersonName = CursorUtil.getColumnIndexOrThrow(_cursor, "person_name");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfBei = CursorUtil.getColumnIndexOrThrow(_cursor, "bei");
      final int _cursorIndexOfCheck = CursorUtil.getColumnIndexOrThrow(_cursor, "isCheck");
      // Sized from the row count up front; an empty table yields an empty list, not null.
      final List<MyNoteBean> _result = new ArrayList<MyNoteBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MyNoteBean _item;
        final int _tmpUid;
        _tmpUid = _cursor.getInt(_cursorIndexOfUid);
        final String _tmpImgPath;
        // A stored NULL becomes Java null; otherwise the text is read as is. The same pattern
        // repeats for each text column.
        if (_cursor.isNull(_cursorIndexOfImgPath)) {
          _tmpImgPath = null;
        } else {
          _tmpImgPath = _cursor.getString(_cursorIndexOfImgPath);
        }
        final String _tmpImgWidth;
        if (_cursor.isNull(_cursorIndexOfImgWidth)) {
          _tmpImgWidth = null;
        } else {
          _tmpImgWidth = _cursor.getString(_cursorIndexOfImgWidth);
        }
        final String _tmpImgHeight;
        if (_cursor.isNull(_cursorIndexOfImgHeight)) {
          _tmpImgHeight = null;
        } else {
          _tmpImgHeight = _cursor.getString(_cursorIndexOfImgHeight);
        }
        final String _tmpTitleName;
        if (_cursor.isNull(_cursorIndexOfTitleName)) {
          _tmpTitleName = null;
        } else {
          _tmpTitleName = _cursor.getString(_cursorIndexOfTitleName);
        }
        final String _tmpPerson_name;
        if (_cursor.isNull(_cursorIndexOfPersonName)) {
          _tmpPerson_name = null;
        } else {
          _tmpPerson_name = _cursor.getString(_cursorIndexOfPersonName);
        }
        final String _tmpTime;
        if (_cursor.isNull(_cursorIndexOfTime)) {
          _tmpTime = null;
        } else {
          _tmpTime = _cursor.getString(_cursorIndexOfTime);
        }
        final String _tmpAddress;
        if (_cursor.isNull(_cursorIndexOfAddress)) {
          _tmpAddress = null;
        } else {
          _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        }
        final String _tmpBei;
        if (_cursor.isNull(_cursorIndexOfBei)) {
          _tmpBei = null;
        } else {
          _tmpBei = _cursor.getString(_cursorIndexOfBei);
        }
        final boolean _tmpCheck;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfCheck);
        // Any non-zero value counts as checked, so a stored 2 reads as true just like 1.
        _tmpCheck = _tmp != 0;
        // All ten values go through the constructor in the order uid, imgPath, imgWidth,
        // imgHeight, titleName, person_name, time, address, bei, check. Reordering the constructor
        // parameters would swap same-typed fields without any error.
        _item = new MyNoteBean(_tmpUid,_tmpImgPath,_tmpImgWidth,_tmpImgHeight,_tmpTitleName,_tmpPerson_name,_tmpTime,_tmpAddress,_tmpBei,_tmpCheck);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled statement released even if building a bean throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public MyNoteBean getNote(String imgPath) {
    // Matches by exact text equality on imgPath.
    final String _sql = "SELECT * FROM mynotebean WHERE imgPath=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null imgPath binds SQL NULL, and imgPath=NULL is never true in SQL, so the query then
    // finds no row and the method returns null.
    if (imgPath == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, imgPath);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfImgPath = CursorUtil.getColumnIndexOrThrow(_cursor, "imgPath");
      final int _cursorIndexOfImgWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "imgWidth");
      final int _cursorIndexOfImgHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "imgHeight");
      final int _cursorIndexOfTitleName = CursorUtil.getColumnIndexOrThrow(_cursor, "titleName");
      final int _cursorIndexOfPersonName = CursorUtil.getColumnIndexOrThrow(_cursor, "person_name");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfBei = CursorUtil.getColumnIndexOrThrow(_cursor, "bei");
      final int _cursorIndexOfCheck = CursorUtil.getColumnIndexOrThrow(_cursor, "isCheck");
      final MyNoteBean _result;
      // Only the first row is read. If several notes share the path, which one comes back is left
      // to SQLite, since the query has no ORDER BY.
      if(_cursor.moveToFirst()) {
        final int _tmpUid;
        _tmpUid = _cursor.getInt(_cursorIndexOfUid);
        final String _tmpImgPath;
        if (_cursor.isNull(_cursorIndexOfImgPath)) {
          _tmpImgPath = null;
        } else {
          _tmpImgPath = _cursor.getString(_cursorIndexOfImgPath);
        }
        final String _tmpImgWidth;
        if (_cursor.isNull(_cursorIndexOfImgWidth)) {
          _tmpImgWidth = null;
        } else {
          _tmpImgWidth = _cursor.getString(_cursorIndexOfImgWidth);
        }
        final String _tmpImgHeight;
        if (_cursor.isNull(_cursorIndexOfImgHeight)) {
          _tmpImgHeight = null;
        } else {
          _tmpImgHeight = _cursor.getString(_cursorIndexOfImgHeight);
        }
        final String _tmpTitleName;
        if (_cursor.isNull(_cursorIndexOfTitleName)) {
          _tmpTitleName = null;
        } else {
          _tmpTitleName = _cursor.getString(_cursorIndexOfTitleName);
        }
        final String _tmpPerson_name;
        if (_cursor.isNull(_cursorIndexOfPersonName)) {
          _tmpPerson_name = null;
        } else {
          _tmpPerson_name = _cursor.getString(_cursorIndexOfPersonName);
        }
        final String _tmpTime;
        if (_cursor.isNull(_cursorIndexOfTime)) {
          _tmpTime = null;
        } else {
          _tmpTime = _cursor.getString(_cursorIndexOfTime);
        }
        final String _tmpAddress;
        if (_cursor.isNull(_cursorIndexOfAddress)) {
          _tmpAddress = null;
        } else {
          _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        }
        final String _tmpBei;
        if (_cursor.isNull(_cursorIndexOfBei)) {
          _tmpBei = null;
        } else {
          _tmpBei = _cursor.getString(_cursorIndexOfBei);
        }
        final boolean _tmpCheck;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfCheck);
        _tmpCheck = _tmp != 0;
        _result = new MyNoteBean(_tmpUid,_tmpImgPath,_tmpImgWidth,_tmpImgHeight,_tmpTitleName,_tmpPerson_name,_tmpTime,_tmpAddress,_tmpBei,_tmpCheck);
      } else {
        // No matching row gives null rather than an exception, so callers must check the result.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
