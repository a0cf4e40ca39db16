/*
 * Holds one question as it sits on an exam paper: its place under a question type, its score,
 * timing and media settings, its own copies of stem, answer and options, and a transient flag used
 * while arranging paper sections. Identity, hashing and isNew all rest on pqId alone. The
 * isBigQuestion flag can be read and written as an Integer or as a boolean through setEncryption
 * and isEncryption. The encrypt accessors read and write the same content and options fields as
 * the plain ones. For some question subtypes, options held as JSON array text are parsed on
 * demand, and an option's score is read from that parse.
 */
package com.lorlanor.app.exam.exampaper.model;

import com.lorlanor.framework.common.BaseEntity;
import com.lorlanor.framework.common.util.DateConvertUtils;

import java.io.Serializable;
import java.util.Date;

import net.sf.json.JSONArray;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * EXAM_PAPER_QUESTION -
 */
public class ExamPaperQuestion extends BaseEntity implements Serializable {
    
    private static final long serialVersionUID = 5454155825314635342L;

    public static final String TABLE_NAME = "EXAM_PAPER_QUESTION";
    /**
     * Descriptive text for the table, kept as a constant; no method in this class reads it.
     */
    public static final String TABLE_ALIAS = "1、手工组卷对应试题。 2、策略组卷：试题信息可以保存在该表中。保存字段为paperID,questionID 3、固定试卷的试题保存在该表中。如果是新录入的试题，试题表新增加一道试题。如果是选择过来的试题，复制该试题到表中。 4、策略组卷：预组出的20份试卷的试题保存在该表中。20份试卷保存在试卷表exam_paper表中，paperType=0。 5、如果使用大字段，注意复制该表大字段信息。";
    
    // Alias
    public static final String ALIAS_PT_ID = "主键ID";
    /**
     * Column display labels, one per persisted column; the key's label above is named ALIAS_PT_ID
     * although the key field is pqId.
     */
    public static final String ALIAS_PAPER_ID = "试卷ID";
    public static final String ALIAS_TYPE_ID = "题型ID";
    public static final String ALIAS_QUESTION_ID = "试题ID";
    public static final String ALIAS_SEQUENCE = "每个题型下试题顺序";
    public static final String ALIAS_IS_MEDIA = "是否为多媒体试题";
    public static final String ALIAS_MEDIA_FILE_PATH = "上传多媒体文件";
    public static final String ALIAS_ANSWER_TIME = "答题时间";
    public static final String ALIAS_SCORE = "试题分数";
    public static final String ALIAS_CREATE_DATE = "创建日期";
    public static final String ALIAS_DIFFICULTY = "难度";
    public static final String ALIAS_MEDIA_FILE_TYPE = "多媒体格式";
    public static final String ALIAS_PLAY_COUNT = "播放次数";
    public static final String ALIAS_CONTENT = "试题题干";
    public static final String ALIAS_DETAIL_ANSWER = "教师详解";
    public static final String ALIAS_ANSWER = "试题答案";
    public static final String ALIAS_OPTIONS = "试题选项";
    public static final String ALIAS_DISORDER = "选项打乱";
    public static final String ALIAS_USE_CLOB = "是否使用大字段";
    public static final String ALIAS_PARENT_ID = "父试题ID";
    public static final String ALIAS_IS_BIG_QUESTION = "是否为阅读理解题型";

    // 日期格式化format
    public static final String FORMAT_CREATE_DATE = "yyyy-MM-dd";
    
    // Members
    private Long pqId;
    /**
     * typeId links the row to a question type, and its last two decimal digits also decide whether
     * getOptionsJSONArray parses the options.
     */
    private Long paperId; 
    private Long typeId; 
    private Long questionId; 
    private Integer sequence; 
    /**
     * Flags such as isMedia, disorder and useClob are plain Integers, and nothing in this class
     * interprets their values.
     */
    private Integer isMedia; 
    private String mediaFilePath; 
    private Double answerTime; 
    private Double score; 
    private Date createDate; 
    private Integer difficulty; 
    private String mediaFileType; 
    private Integer playCount; 
    private String content; 
    private String detailAnswer; 
    private String answer; 
    private String options; 
    private Integer disorder; 
    private Integer useClob; 
    private Long parentId; 
    /**
     * Stored as an Integer; isEncryption treats only the value 1 as set, so null, 0 or any other
     * number reads as false.
     */
    private Integer isBigQuestion;
    private Integer isValid;
    
    /**
     * Not printed by toString; when it is blank, getBriefContent derives a value from content
     * instead.
     */
    private String briefContent;
    private Long domainId;
    private Integer answerCharLimit;
    
    public void setIsValid(Integer isValid) {
        this.isValid = isValid;
    }
    public Integer getIsValid() {
        return isValid;
    }

    /** 组织试卷结构时标记该题已归入某一部分，不存库 */
    private transient boolean checked;

    /**
     * The field is transient, so serialization drops it and a deserialized copy starts as false.
     */
    public boolean isChecked() {
        return checked;
    }
    public void setChecked(boolean checked) {
        this.checked = checked;
    }
    
    /**
     * Leaves every field null, so isNew reports true until pqId is set.
     */
    public ExamPaperQuestion() {
    }

    /**
     * 按主键ID构造。
     * @param ptId ptId
     */
    public ExamPaperQuestion(Long ptId) {
        // Only the key is set; under equals and hashCode this instance matches any other carrying
        // the same id, whatever their other fields hold.
        this.pqId = ptId;
    }
    
    // PK accessors
    public void setPqId(Long value) {
        this.pqId = value;
    }  
    public Long getPqId() {
        return pqId;
    } 
    
    public void setPaperId(Long value) {
        this.paperId = value;
    }  
    public Long getPaperId() {
        return paperId;
    } 
    
    public void setTypeId(Long value) {
        this.typeId = value;
    }  
    public Long getTypeId() {
        return typeId;
    } 
    
    public void setQuestionId(Long value) {
        this.questionId = value;
    }  
    public Long getQuestionId() {
        return questionId;
    } 
    
    public void setSequence(Integer value) {
        this.sequence = value;
    }  
    public Integer getSequence() {
        return sequence;
    } 
    
    public void setIsMedia(Integer value) {
        this.isMedia = value;
    }  
    public Integer getIsMedia() {
        return isMedia;
    } 
    
    public void setMediaFilePath(String value) {
        this.mediaFilePath = value;
    }  
    public String getMediaFilePath() {
        return mediaFilePath;
    } 
    
    public void setAnswerTime(Double value) {
        this.answerTime = value;
    }  
    public Double getAnswerTime() {
        return answerTime;
    } 
    
    public void setScore(Double value) {
        this.score = value;
    }  
    public Double getScore() {
        return score;
    } 
    
    /**
     * 用于格式化日期（FORMAT_CREATE_DATE）的字符串<br>
     * @return 符合格式FORMAT_CREATE_DATE的字符串
     */
    public String getCreateDateString() {
        // Formats with the year-month-day pattern in FORMAT_CREATE_DATE, so the time of day is not
        // in the result.
        return DateConvertUtils.format(getCreateDate(), FORMAT_CREATE_DATE);
    }
    
    /**
     * 根据符合格式FORMAT_CREATE_DATE的字符串，制造相应日期的日期变量<br>
     * @param value 符合格式FORMAT_CREATE_DATE的字符串
     */
    public void setCreateDateString(String value) {
        // Uses the same pattern as getCreateDateString, so the two round-trip the day but not the
        // time.
        setCreateDate(DateConvertUtils.parse(value, FORMAT_CREATE_DATE, Date.class));
    }
    
    public void setCreateDate(Date value) {
        this.createDate = value;
    }  
    public Date getCreateDate() {
        return createDate;
    } 
    
    public void setDifficulty(Integer value) {
        this.difficulty = value;
    }  
    public Integer getDifficulty() {
        return difficulty;
    } 
    
    public void setMediaFileType(String value) {
        this.mediaFileType = value;
    }  
    public String getMediaFileType() {
        return mediaFileType;
    } 
    
    public void setPlayCount(Integer value) {
        this.playCount = value;
    }  
    public Integer getPlayCount() {
        return playCount;
    } 
    
    public void setDetailAnswer(String value) {
        this.detailAnswer = value;
    }  
    public String getDetailAnswer() {
        return detailAnswer;
    } 
    
    public void setAnswer(String value) {
        this.answer = value;
    }  
    public String getAnswer() {
        return answer;
    } 
    
    public void setDisorder(Integer value) {
        this.disorder = value;
    }  
    public Integer getDisorder() {
        return disorder;
    } 
    
    public void setUseClob(Integer value) {
        this.useClob = value;
    }  
    public Integer getUseClob() {
        return useClob;
    } 
    
    public void setParentId(Long value) {
        this.parentId = value;
    }  
    public Long getParentId() {
        return parentId;
    } 
    
    // toString();
    public String toString() {
        // Prints pqId under the label PtId and leaves out isValid, briefContent, domainId,
        // answerCharLimit and checked.
        return new ToStringBuilder(this, ToStringStyle.MULTI_LINE_STYLE)
             .append("PtId", getPqId())
             .append("PaperId", getPaperId())
             .append("TypeId", getTypeId())
             .append("QuestionId", getQuestionId())
             .append("Sequence", getSequence())
             .append("IsMedia", getIsMedia())
             .append("MediaFilePath", getMediaFilePath())
             .append("AnswerTime", getAnswerTime())
             .append("Score", getScore())
             .append("CreateDate", getCreateDate())
             .append("Difficulty", getDifficulty())
             .append("MediaFileType", getMediaFileType())
             .append("PlayCount", getPlayCount())
             .append("Content", getContent())
             .append("DetailAnswer", getDetailAnswer())
             .append("Answer", getAnswer())
             .append("Options", getOptions())
             .append("Disorder", getDisorder())
             .append("UseClob", getUseClob())
             .append("ParentId", getParentId())
             .append("IsBigQuestion", getIsBigQuestion())
             .toString();
    }
    // op
    public int hashCode() {
        // Hashes pqId only, matching equals; changing pqId while the object is a hash-set member
        // or map key leaves it filed under the old hash.
        return new HashCodeBuilder().append(this.getPqId()).toHashCode();
    }

    public boolean equals(Object obj) {
        // The instanceof test runs first, so a null argument returns false before the identity
        // check.
        if (!(obj instanceof ExamPaperQuestion)) {
            return false;
        } 
        if (this == obj) {
            return true;
        }
        ExamPaperQuestion other = (ExamPaperQuestion) obj;
        // Compares pqId only, so two unsaved instances whose pqId are both null count as equal.
        return new EqualsBuilder().append(this.getPqId(), other.getPqId()).isEquals();
    }
    
    public boolean isNew() {
        // Whether the key counts as empty is decided by the inherited isNullOrEmpty helper.
        if (isNullOrEmpty(getPqId())) {
            return true;
        } else {
            return false;
        }
    }
    
    public void setContent(String value) {
        this.content = value;
    }  
    public String getContent() {
        return content;
    } 
    public void setOptions(String value) {
        this.options = value;
    }
    public String getOptions() {
        return options;
    }
    
    
    
    
    
    
    
    
    /**
     * 用来表示题目是否是大题
     * 是否是阅读理解，使用者请使用 isEncryption方法
     * 一些其他地方使用getIsBigQuestion不要进行修改
     * @param encrytion
     */
    public void setEncryption( boolean encrytion ) {
        // Writes 1 for true and 0 for false, so after this call getIsBigQuestion is non-null.
        isBigQuestion = (encrytion?1:0);
    }
    
    public boolean isEncryption() {
        // The null check comes first, so an unset flag reads as false instead of failing on
        // unboxing.
        return ( isBigQuestion != null && isBigQuestion.intValue()==1 );
    }
    
    public void setIsBigQuestion(Integer value) {
        isBigQuestion = value;
    }  
    public Integer getIsBigQuestion() {
        return isBigQuestion;
    } 
    
    /**
     * 获取加密数据，如果不是阅读类型，请不要使用改函数
     * @return 怎么加密怎么传出
     */
    public String getEncryptContent() {
        // Returns the same field as getContent, with no transformation here.
        return this.content;
    }
    
    /**
     * 如果需要从页面提交的密文内容进行接收请使用改方法
     * @param encryptString 密文字符串
     */
    public void setEncryptContent( String encryptString ) {
        // Overwrites content itself, so getContent returns the submitted text afterwards.
        this.content = encryptString;
    }
    
    /**
     * 如果题目是阅读理解类型请不要使用改函数。
     * 改函数的返回值与getOptions一样
     * @return 获取加密的选项
     */
    public String getEncryptOptions() {
        // Same field as getOptions, so setting either one replaces the value the other returns.
        return this.options;
    }
    
    /**
     * 如果题目是阅读理解类型请不要使用改函数。 如果是要将密文选项存入数据库则可以使用改方法
     * @param encryptString 选项密文数据
     */
    public void setEncryptOptions( String encryptString ) {
        this.options = encryptString;
    }
    
    /**
     * @param value the briefContent to set
     */
    public void setBriefContent(String value) {
        this.briefContent = value;
    }
    /**
     * @return the briefContent
     */
    public String getBriefContent() {
        // When the stored brief is null or blank, falls back to content: a 12-character content is
        // returned whole, and a 45-character one is cut to its first 30 characters. If content is
        // null too, the stored brief is returned as is, so a brief of two spaces comes back
        // unchanged.
        return this.briefContent == null || this.briefContent.trim().length() == 0 ? 
                null != content ? content.length() < 30 ? content : content.substring(0, 30) : briefContent 
                : briefContent;
    }
    /**
     * @return the domainId
     */
    public Long getDomainId() {
        return domainId;
    }
    /**
     * @param domainId the domainId to set
     */
    public void setDomainId(Long domainId) {
        this.domainId = domainId;
    }
    /**
     * @return the answerCharLimit
     */
    public Integer getAnswerCharLimit() {
        return answerCharLimit;
    }
    /**
     * @param answerCharLimit the answerCharLimit to set
     */
    public void setAnswerCharLimit(Integer answerCharLimit) {
        this.answerCharLimit = answerCharLimit;
    }
    /**
     * 获取试题选项的JSONArray对象表示
     * @return
     */
    public JSONArray getOptionsJSONArray() {
        // Null or whitespace-only options return null before typeId is touched; otherwise typeId
        // must be non-null, because the modulo unboxes it.
        if( this.options == null || this.options.trim().isEmpty() ) return null;
        // 计算题型小类：typeId对100取余
        int smalltype = (int)( typeId % 100 );
        boolean flag = false;
        // For example, typeId 1002 gives subtype 2 and is parsed, while 1005 gives 5 and returns
        // null.
        switch( smalltype ) {
            // 只有这些小类的选项按JSON数组解析
            case 1 :
            case 2 :
            case 3 :
            case 10:
            case 21:
                flag = true;
                break;
            default:
                break;
        }
        if( !flag ) return null;
        // Parses the whole options text with json-lib; the array is rebuilt on each call and not
        // cached.
        return JSONArray.fromObject( this.options );
    }
    /**
     * 通过索引获取选项的评分值
     * @param index
     * @return
     */
    public int getEvalOptionValueByIndex( int index ) {
        // Precondition: options must be non-blank and typeId must fall in one of the parsed
        // subtypes, so that the array is not null; the index must also lie within the array.
        JSONArray jAry = getOptionsJSONArray();
        // Each option element must be a JSON object with an integer under the key value; for
        // options [{"value":3},{"value":5}], index 1 returns 5.
        return jAry.getJSONObject( index ).getInt("value");
    }
}
