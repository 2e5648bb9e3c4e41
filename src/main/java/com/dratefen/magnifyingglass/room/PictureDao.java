package com.dratefen.magnifyingglass.room;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;

import com.dratefen.magnifyingglass.bean.PictureBean;

import java.util.List;

/**
 * Saved pictures; PictureDao_Impl runs the queries.
 */
@Dao
public interface PictureDao {
  @Insert
  void insertPic(PictureBean... bean);

  @Delete
  void delete(PictureBean... bean);

  @Query("DELETE FROM picturebean")
  void delete();

  @Query("SELECT * FROM picturebean")
  List<PictureBean> getPicAll();
}
