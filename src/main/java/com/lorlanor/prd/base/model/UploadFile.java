/*
 * Plain mutable holder for an uploaded file's record: a numeric id plus saved name, source name,
 * extension and full path strings. Each field has a getter and setter with no validation or
 * derivation, so any field may be null until it is set.
 */
package com.lorlanor.prd.base.model;

public class UploadFile {

    private Long fileId;

    private String                      savefilename;

    private String                      srcfilename;

    private String                      fileNameExt;

    private String                      fullpath;

    public Long getFileId() {
        return fileId;
    }

    public void setFileId(Long fileId) {
        this.fileId = fileId;
    }

    public String getSavefilename() {
        return savefilename;
    }

    public void setSavefilename(String savefilename) {
        this.savefilename = savefilename;
    }

    public String getSrcfilename() {
        return srcfilename;
    }

    public void setSrcfilename(String srcfilename) {
        this.srcfilename = srcfilename;
    }

    public String getFileNameExt() {
        return fileNameExt;
    }

    public void setFileNameExt(String fileNameExt) {
        this.fileNameExt = fileNameExt;
    }

    public String getFullpath() {
        return fullpath;
    }

    public void setFullpath(String fullpath) {
        this.fullpath = fullpath;
    }
}
