/*
 * Holds one file record of the LMS_FILES table: its owner, business type and subtype, name, path,
 * size, permission flags, delete state and conversion state. Both date fields have extra String
 * accessors that format and parse through DateConvertUtils with a date-only pattern. Identity
 * rests on fileId alone: equals, hashCode and isNew all read only that field, while toString
 * prints every field. The ALIAS constants hold display labels for each field, such as the one
 * FilesQueryBO reuses for its type filter.
 */
package com.lorlanor.prd.lms.common.model;

import com.lorlanor.framework.common.util.DateConvertUtils;
import com.lorlanor.prd.base.model.PrdBaseEntity;

import java.io.Serializable;
import java.util.Date;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * 文件 Model
 */
public class Files extends PrdBaseEntity implements Serializable
{


    /**
     * Fixed so that serialized Files objects stay readable across builds. Changing it makes
     * previously serialized instances fail to deserialize.
     */
    private static final long serialVersionUID = 5454155825314635342L;

    /**
     * Names the database table and the short alias for this entity, for code that refers to the
     * table by name.
     */
    public final static String TABLE_NAME = "LMS_FILES";
    public final static String TABLE_ALIAS = "Files";


    /**
     * The ALIAS constants hold one human-readable label per field. No accessor in this class uses
     * them.
     */
    public final static String ALIAS_FILE_ID = "文件id";
    public final static String ALIAS_DOMAIN_ID = "文件所属域ID";
    public final static String ALIAS_FILETYPE = "文件目录类型";
    public final static String ALIAS_SUBTYPE = "文件业务子类型";
    public final static String ALIAS_FILENAME = "文件名称";
    public final static String ALIAS_FILENAMEEXT = "文件扩展名";
    public final static String ALIAS_FILEPATH = "文件所在路径";
    public final static String ALIAS_FILESIZE = "文件字节数";
    public final static String ALIAS_DELETEABELE = "文件是否可被删除";
    public final static String ALIAS_REPLACEABLE = "文件是否可被替换";
    public final static String ALIAS_DOWNLOADABLE = "文件是否可被下载";
    public final static String ALIAS_CREATOR_ID = "文件创建人ID";
    public final static String ALIAS_DELETED = "删除标记";
    public final static String ALIAS_DELETEDATE = "删除日期";
    public final static String ALIAS_SRCFILENAME = "原始文件名";
    public final static String ALIAS_GKEY = "全球唯一号";
    public final static String ALIAS_SRCOBJECT_ID = "所归属的对象ID";
    public final static String ALIAS_TYPE = "文件业务类型";
    public final static String ALIAS_CONVERTSTATUS = "文档转换状态";
    public final static String ALIAS_CREATEDATE = "创建日期";

    /**
     * Both date patterns are date-only, so the String accessors carry no time of day. A createdate
     * with a time part formats to the day alone.
     */
    public final static String FORMAT_DELETEDATE = "yyyy-MM-dd";
    public final static String FORMAT_CREATEDATE = "yyyy-MM-dd";

    /**
     * Leaves every field null, so a fresh instance reports isNew as true.
     */
    public Files()
    {

    }

    /**
     * Sets only the id. Because equals reads nothing but fileId, such an instance equals any fully
     * loaded record with the same id.
     */
    public Files(Long fileId)
    {
        this.fileId = fileId;
    }

    /**
     * The record's identity field, read by equals, hashCode and isNew.
     */
    private Long fileId;
    private Long domainId;
    private Integer filetype;
    private Integer subtype;
    private String filename;
    private String filenameext;
    private String filepath;
    private Long filesize;
    /**
     * The three permission flags are stored as Integer values, not booleans.
     */
    private Integer deleteabele;
    private Integer replaceable;
    private Integer downloadable;
    private Long creatorId;
    private Integer deleted;
    /**
     * Besides the Date accessors, this field is reachable as text through getDeletedateString and
     * setDeletedateString.
     */
    private Date deletedate;
    private String srcfilename;
    private String gkey;
    /**
     * The id of the business object this file belongs to. Together with subtype, it is what the
     * DAO's bulk delete matches on.
     */
    private Long srcobjectId;
    private Integer type;
    private Integer convertstatus;
    private Date createdate;


    public void setFileId(Long value)
    {
        this.fileId = value;
    }

    public Long getFileId()
    {
        return this.fileId;
    }

    public void setDomainId(Long value)
    {
        this.domainId = value;
    }

    public Long getDomainId()
    {
        return this.domainId;
    }

    public void setFiletype(Integer value)
    {
        this.filetype = value;
    }

    public Integer getFiletype()
    {
        return this.filetype;
    }

    public void setSubtype(Integer value)
    {
        this.subtype = value;
    }

    public Integer getSubtype()
    {
        return this.subtype;
    }

    public void setFilename(String value)
    {
        this.filename = value;
    }

    public String getFilename()
    {
        return this.filename;
    }

    public void setFilenameext(String value)
    {
        this.filenameext = value;
    }

    public String getFilenameext()
    {
        return this.filenameext;
    }

    public void setFilepath(String value)
    {
        this.filepath = value;
    }

    public String getFilepath()
    {
        return this.filepath;
    }

    public void setFilesize(Long value)
    {
        this.filesize = value;
    }

    public Long getFilesize()
    {
        return this.filesize;
    }

    public void setDeleteabele(Integer value)
    {
        this.deleteabele = value;
    }

    public Integer getDeleteabele()
    {
        return this.deleteabele;
    }

    public void setReplaceable(Integer value)
    {
        this.replaceable = value;
    }

    public Integer getReplaceable()
    {
        return this.replaceable;
    }

    public void setDownloadable(Integer value)
    {
        this.downloadable = value;
    }

    public Integer getDownloadable()
    {
        return this.downloadable;
    }

    public void setCreatorId(Long value)
    {
        this.creatorId = value;
    }

    public Long getCreatorId()
    {
        return this.creatorId;
    }

    public void setDeleted(Integer value)
    {
        this.deleted = value;
    }

    public Integer getDeleted()
    {
        return this.deleted;
    }

    /**
     * Formats the stored date with FORMAT_DELETEDATE, so the result holds the date part only.
     */
    public String getDeletedateString()
    {
        return DateConvertUtils.format(getDeletedate(), FORMAT_DELETEDATE);
    }

    /**
     * Parses with the same pattern used for formatting, so formatting the result reproduces the
     * string that was passed in.
     */
    public void setDeletedateString(String value)
    {
        setDeletedate(DateConvertUtils.parse(value, FORMAT_DELETEDATE, Date.class));
    }

    public void setDeletedate(Date value)
    {
        this.deletedate = value;
    }

    public Date getDeletedate()
    {
        return this.deletedate;
    }

    public void setSrcfilename(String value)
    {
        this.srcfilename = value;
    }

    public String getSrcfilename()
    {
        return this.srcfilename;
    }

    public void setGkey(String value)
    {
        this.gkey = value;
    }

    public String getGkey()
    {
        return this.gkey;
    }

    public void setSrcobjectId(Long value)
    {
        this.srcobjectId = value;
    }

    public Long getSrcobjectId()
    {
        return this.srcobjectId;
    }

    public void setType(Integer value)
    {
        this.type = value;
    }

    public Integer getType()
    {
        return this.type;
    }

    public void setConvertstatus(Integer value)
    {
        this.convertstatus = value;
    }

    public Integer getConvertstatus()
    {
        return this.convertstatus;
    }

    /**
     * Formats the creation date with the date-only FORMAT_CREATEDATE pattern.
     */
    public String getCreatedateString()
    {
        return DateConvertUtils.format(getCreatedate(), FORMAT_CREATEDATE);
    }

    /**
     * Parses with FORMAT_CREATEDATE, the pattern used by getCreatedateString, and stores the
     * result through setCreatedate.
     */
    public void setCreatedateString(String value)
    {
        setCreatedate(DateConvertUtils.parse(value, FORMAT_CREATEDATE, Date.class));
    }

    public void setCreatedate(Date value)
    {
        this.createdate = value;
    }

    public Date getCreatedate()
    {
        return this.createdate;
    }


    @Override
    public String toString()
    {
        // Lists every field, one per line, using the field names as labels.
        return new ToStringBuilder(this, ToStringStyle.MULTI_LINE_STYLE)
                .append("FileId", getFileId())
                .append("DomainId", getDomainId())
                .append("Filetype", getFiletype())
                .append("Subtype", getSubtype())
                .append("Filename", getFilename())
                .append("Filenameext", getFilenameext())
                .append("Filepath", getFilepath())
                .append("Filesize", getFilesize())
                .append("Deleteabele", getDeleteabele())
                .append("Replaceable", getReplaceable())
                .append("Downloadable", getDownloadable())
                .append("CreatorId", getCreatorId())
                .append("Deleted", getDeleted())
                .append("Deletedate", getDeletedate())
                .append("Srcfilename", getSrcfilename())
                .append("Gkey", getGkey())
                .append("SrcobjectId", getSrcobjectId())
                .append("Type", getType())
                .append("Convertstatus", getConvertstatus())
                .append("Createdate", getCreatedate())
                .toString();
    }

    @Override
    public int hashCode()
    {
        // Hashes only fileId, consistent with equals, so equal objects get equal hashes. All
        // instances with a null id share one hash value.
        return new HashCodeBuilder().append(getFileId()).toHashCode();
    }

    @Override
    public boolean equals(Object obj)
    {
        // The instanceof test also rejects null before the cast below.
        if (!(obj instanceof Files))
        {
            return false;
        }
        // Identity shortcut, taken only after the type check has passed.
        if (this == obj)
        {
            return true;
        }
        Files other = (Files) obj;
        // Compares ids alone. Two instances whose fileId are both null count as equal, whatever
        // their other fields hold.
        return new EqualsBuilder().append(getFileId(), other.getFileId()).isEquals();
    }

    /**
     * 判断当前对象是否是新的对象，尚未存库
     *
     * @return 主键为空时返回 true
     */
    public boolean isNew()
    {
        // Uses the inherited emptiness check on the id, so a record is new until a key has been
        // assigned.
        if (isNullOrEmpty(this.getFileId()))
        {
            return true;
        }
        return false;
    }


}
