/*
 * Holds one video entry's time text, name, file path and a checked flag; each string getter turns
 * a null field into an empty string, so callers never get null from them.
 */
package com.dratefen.magnifyingglass.bean;

public class VideoBean {
    private String time;
    private String name;
    private String video_path;
    private boolean isCheck;

    public String getTime() {
        return time == null ? "" : time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getVideo_path() {
        return video_path == null ? "" : video_path;
    }

    public void setVideo_path(String video_path) {
        this.video_path = video_path;
    }

    /**
     * Stays false until setCheck is called, because a boolean field starts out false.
     */
    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }
}
