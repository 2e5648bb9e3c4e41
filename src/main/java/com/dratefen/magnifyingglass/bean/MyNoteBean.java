package com.dratefen.magnifyingglass.bean;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A note made from a picture; isCheck marks it in multi-select.
 */
@Entity
public class MyNoteBean {
    @PrimaryKey(autoGenerate = true)
    private int uid;
    private String imgPath;
    private String imgWidth;
    private String imgHeight;
    private String titleName;
    private String person_name;
    private String time;
    private String address;
    private String bei;
    private boolean isCheck;

    public MyNoteBean() {
    }

    public MyNoteBean(int uid, String imgPath, String imgWidth, String imgHeight, String titleName, String person_name, String time, String address, String bei, boolean isCheck) {
        this.uid = uid;
        this.imgPath = imgPath;
        this.imgWidth = imgWidth;
        this.imgHeight = imgHeight;
        this.titleName = titleName;
        this.person_name = person_name;
        this.time = time;
        this.address = address;
        this.bei = bei;
        this.isCheck = isCheck;
    }

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public String getImgPath() {
        return imgPath;
    }

    public void setImgPath(String imgPath) {
        this.imgPath = imgPath;
    }

    public String getImgWidth() {
        return imgWidth;
    }

    public void setImgWidth(String imgWidth) {
        this.imgWidth = imgWidth;
    }

    public String getImgHeight() {
        return imgHeight;
    }

    public void setImgHeight(String imgHeight) {
        this.imgHeight = imgHeight;
    }

    public String getTitleName() {
        return titleName;
    }

    public void setTitleName(String titleName) {
        this.titleName = titleName;
    }

    public String getPerson_name() {
        return person_name;
    }

    public void setPerson_name(String person_name) {
        this.person_name = person_name;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getBei() {
        return bei;
    }

    public void setBei(String bei) {
        this.bei = bei;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }
}
