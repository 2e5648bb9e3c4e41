package com.dratefen.magnifyingglass.bean;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A saved picture: its file and its size in mm; isCheck marks it in multi-select.
 */
@Entity
public class PictureBean {
    @PrimaryKey(autoGenerate = true)
    private int uid;
    private String picture;
    private String widthImg;
    private String heightImg;
    private boolean isCheck;

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public String getPicture() {
        return picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public String getWidthImg() {
        return widthImg;
    }

    public void setWidthImg(String widthImg) {
        this.widthImg = widthImg;
    }

    public String getHeightImg() {
        return heightImg;
    }

    public void setHeightImg(String heightImg) {
        this.heightImg = heightImg;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }
}
