package com.dratefen.magnifyingglass.room;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomMasterTable;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

/**
 * The database class that Room.databaseBuilder looks up by name for AppDatabase. Written by hand
 * in the form room-compiler gives it; the tables are those the Dao_Impl classes read and write.
 */
public final class AppDatabase_Impl extends AppDatabase {
  private static final String IDENTITY_HASH = "app_info_1";

  private volatile PictureDao _pictureDao;

  private volatile MyNoteDao _myNoteDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("CREATE TABLE IF NOT EXISTS `PictureBean` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `picture` TEXT, `widthImg` TEXT, `heightImg` TEXT, `isCheck` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `MyNoteBean` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `imgPath` TEXT, `imgWidth` TEXT, `imgHeight` TEXT, `titleName` TEXT, `person_name` TEXT, `time` TEXT, `address` TEXT, `bei` TEXT, `isCheck` INTEGER NOT NULL)");
        _db.execSQL(RoomMasterTable.CREATE_QUERY);
        _db.execSQL(RoomMasterTable.createInsertQuery(IDENTITY_HASH));
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `PictureBean`");
        _db.execSQL("DROP TABLE IF EXISTS `MyNoteBean`");
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, IDENTITY_HASH, IDENTITY_HASH);
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    return new InvalidationTracker(this, "PictureBean", "MyNoteBean");
  }

  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `PictureBean`");
      _db.execSQL("DELETE FROM `MyNoteBean`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
    }
  }

  @Override
  public PictureDao pictureDao() {
    if (_pictureDao == null) {
      synchronized (this) {
        if (_pictureDao == null) {
          _pictureDao = new PictureDao_Impl(this);
        }
      }
    }
    return _pictureDao;
  }

  @Override
  public MyNoteDao myNoteDao() {
    if (_myNoteDao == null) {
      synchronized (this) {
        if (_myNoteDao == null) {
          _myNoteDao = new MyNoteDao_Impl(this);
        }
      }
    }
    return _myNoteDao;
  }
}
