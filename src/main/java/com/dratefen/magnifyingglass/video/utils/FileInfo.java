package com.dratefen.magnifyingglass.video.utils;

/**
 * A media file found on local storage.
 */
public class FileInfo {
    private int type;
    private String name;
    private String path;
    private long size;
    private String createTime;
    private boolean isVideo;
    private int duration;
    private int source;
    private String cameraType;

    public void setType(int type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public boolean isVideo() {
        return isVideo;
    }

    public void setVideo(boolean video) {
        isVideo = video;
    }

    /** Seconds; 0 where the length is not known. */
    public int getDuration() {
        return duration;
    }

    public void setSource(int source) {
        this.source = source;
    }

    public void setCameraType(String cameraType) {
        this.cameraType = cameraType;
    }

    /** The time the recording ended, in the createTime form; no length is known, so its start. */
    public String getFileEndTime() {
        return createTime == null ? "" : createTime;
    }
}
