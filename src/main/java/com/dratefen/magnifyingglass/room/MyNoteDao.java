package com.dratefen.magnifyingglass.room;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;

import com.dratefen.magnifyingglass.bean.MyNoteBean;

import java.util.List;

/**
 * Saved notes; MyNoteDao_Impl runs the queries.
 */
@Dao
public interface MyNoteDao {
  @Insert
  void insert(MyNoteBean... bean);

  @Delete
  void delete(MyNoteBean... bean);

  @Query("SELECT * FROM mynotebean")
  List<MyNoteBean> getNoteAll();

  @Query("SELECT * FROM mynotebean WHERE imgPath=?")
  MyNoteBean getNote(String imgPath);
}
