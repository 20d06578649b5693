/*
 * Mutable bean for one download record: file name and original name, source url, local path, an
 * int file type and status, total length, current position and creation time. Each getter returns
 * exactly what its setter stored. Nothing checks ranges, so currPosition may exceed length and
 * status may hold any int.
 */
package com.telvovex.p2p.download;

/**
 * One row of DownloadDao's download_history table.
 */
public class DownloadEntity {
    private String fileName;
    private String url;
    private int fileType;
    private long length;
    private int status;
    private long createTime;
    /**
     * Stays null until setLocalPath runs, so callers can't assume a path exists.
     */
    private String localPath;
    private String originFileName;
    /**
     * currPosition, length and createTime are longs, so values past Integer.MAX_VALUE fit without
     * overflow.
     */
    private long currPosition;

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getFileType() {
        return fileType;
    }

    public void setFileType(int fileType) {
        this.fileType = fileType;
    }

    public long getLength() {
        return length;
    }

    public void setLength(long length) {
        this.length = length;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public String getLocalPath() {
        return localPath;
    }

    public void setLocalPath(String localPath) {
        this.localPath = localPath;
    }

    public String getOriginFileName() {
        return originFileName;
    }

    public void setOriginFileName(String originFileName) {
        this.originFileName = originFileName;
    }

    public long getCurrPosition() {
        return currPosition;
    }

    public void setCurrPosition(long currPosition) {
        this.currPosition = currPosition;
    }
}
