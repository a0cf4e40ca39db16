/*
 * Holds one exam question as a mutable bean: table name, display labels and date patterns as
 * constants, plus one field per stored column and a few extra ones. Date columns can be read and
 * written either as Date or as yyyy-MM-dd strings through DateConvertUtils. Display text is built
 * on demand from briefContent and content: getBriefContent strips HTML and cuts to 30 characters,
 * getListDisplayContent delegates to it, getTitle20 cuts raw text to 20 characters and escapes
 * quotes, and getBriefContentNoEmpty falls back to raw content. Identity rests on questionId
 * alone, in equals, hashCode, isNew and getSecurityEntityId. The encryption accessors share
 * storage with content, options and isBigQuestion.
 */
package com.lorlanor.app.exam.examquestion.model;

import com.lorlanor.app.base.BaseDataSecurityEntity;
import com.lorlanor.framework.common.util.DateConvertUtils;

import java.io.Serializable;
import java.util.Date;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * Overrides getCorpId and getSecurityEntityId of its base type, so whatever the base class does
 * with them sees corpId and questionId from this entity.
 */
public class ExamQuestion extends BaseDataSecurityEntity implements Serializable {

    private static final long serialVersionUID = 5454155825314635342L;
    /**
     * Name of the table this entity maps to, kept as a constant so other code can refer to it
     * without a literal.
     */
    public static final String TABLE_NAME = "EXAM_QUESTION";
    /**
     * This constant and the ALIAS_ constants below it hold Chinese display labels, one for the
     * table and one per column.
     */
    public static final String TABLE_ALIAS = "试题管理";
    public static final String ALIAS_QUESTION_ID = "试题";
    public static final String ALIAS_CODE = "试题编码";
    public static final String ALIAS_TYPE_ID = "题型";
    public static final String ALIAS_DIFFICULTY = "难度";
    public static final String ALIAS_ANSWER_TIME = "答题时间";
    public static final String ALIAS_SCORE = "建议分数";
    public static final String ALIAS_COGINZE = "认知分类";
    public static final String ALIAS_DIFFERENCE = "区分度";
    public static final String ALIAS_AUTHOR_NAME = "出题人";
    public static final String ALIAS_IS_VALID = "是否有效";
    public static final String ALIAS_EFFECTIVE_DATE = "试题生效日期";
    public static final String ALIAS_EXPIRY_DATE = "试题失效日期";
    public static final String ALIAS_IS_MEDIA = "是否为多媒体试题";
    public static final String ALIAS_MEDIA_FILE_PATH = "上传多媒体文件";
    public static final String ALIAS_MEDIA_FILE_TYPE = "多媒体格式";
    public static final String ALIAS_PLAY_COUNT = "播放次数";
    public static final String ALIAS_BRIEF_CONTENT = "试题摘要";
    public static final String ALIAS_CONTENT = "试题题干";
    public static final String ALIAS_OPTIONS = "试题选项";
    public static final String ALIAS_IS_DISORDER = "选项是否打乱";
    public static final String ALIAS_ANSWER = "试题答案";
    public static final String ALIAS_DETAIL_ANSWER = "教师详解";
    public static final String ALIAS_USE_CLOB = "是否使用大字段";
    public static final String ALIAS_PARENT_ID = "父试题ID";
    public static final String ALIAS_QUESTION_TYPE = "试题类型";
    public static final String ALIAS_IS_BIG_QUESTION = "是否为阅读理解题型";
    public static final String ALIAS_GKEY = "gkey";
    public static final String ALIAS_CORP_ID = "创建公司ID";
    public static final String ALIAS_CORP_NAME = "创建公司";
    public static final String ALIAS_DEPT_ID = "创建部门";
    public static final String ALIAS_CREATOR_ID = "创建人ID";
    public static final String ALIAS_CREATOR_NAME = "创建人";
    public static final String ALIAS_CREATE_DATE = "创建日期";
    public static final String ALIAS_MODIFIER_ID = "修改人";
    public static final String ALIAS_MODIFY_DATE = "修改日期";
    public static final String ALIAS_SIM_QUESTION_ID = "相似试题ID";
    public static final String ALIAS_USE_COUNT = "使用次数";
    public static final String ALIAS_LATEST_USE_DATE = "上次使用时间";
    public static final String ALIAS_RIGHT_PERCENT = "正确率";
    public static final String ALIAS_REAL_DIFFICULTY = "实测的试题难度";
    public static final String ALIAS_REAL_DIFFERENCE = "实测试题区分度";
    public static final String ALIAS_STATISTIC_DATE = "统计时间";
    public static final String ALIAS_ENTERPRISE_ID = "企业用户ID";
    /**
     * Every date column uses the same day-only pattern, so the string accessors drop the time of
     * day when they format.
     */
    public static final String FORMAT_EFFECTIVE_DATE = "yyyy-MM-dd";
    public static final String FORMAT_EXPIRY_DATE = "yyyy-MM-dd";
    public static final String FORMAT_CREATE_DATE = "yyyy-MM-dd";
    public static final String FORMAT_MODIFY_DATE = "yyyy-MM-dd";
    public static final String FORMAT_LATEST_USE_DATE = "yyyy-MM-dd";
    public static final String FORMAT_STATISTIC_DATE = "yyyy-MM-dd";

    private Long questionId;
    private String code;
    private Long typeId;
    private Integer difficulty;
    private Double answerTime;
    private Double score;
    private Integer coginze;
    private Integer difference;
    private String authorName;
    /**
     * These flags are Integer rather than boolean, so null is a possible third state. Of them only
     * isBigQuestion is read by code here, where exactly 1 counts as set.
     */
    private Integer isValid;
    private Date effectiveDate;
    private Date expiryDate;
    private Integer isMedia;
    private String mediaFilePath;
    private String mediaFileType;
    private Integer playCount;
    private String briefContent;
    /**
     * content and options are also read and written by the Encrypt accessors further down, and
     * content is the source for the derived summaries when briefContent is blank.
     */
    private String content;
    private String options;
    private Integer isDisorder;
    private String answer;
    private String detailAnswer;
    private Integer useClob;
    private Long parentId;
    private Integer questionType;
    /**
     * Also backs setEncryption and isEncryption, so changing the encryption flag changes
     * isBigQuestion and the reverse.
     */
    private Integer isBigQuestion;
    private String gkey;
    private Long corpId;
    private String corpName;
    private Long deptId;
    private Long creatorId;
    private String creatorName;
    private Date createDate;
    private Long modifierId;
    private Date modifyDate;
    private Long simQuestionId;
    private Long useCount;
    private Date latestUseDate;
    private Integer rightPercent;
    private Integer realDifficulty;
    private Integer realDifference;
    private Date statisticDate;
    private Long enterpriseId;
    /**
     * getListDisplayContent does not read this field; it works its result out from getBriefContent
     * on each call.
     */
    private String listDisplayContent;
    private Long domainId;
    private Integer answerCharLimit;
    
    /**
     * Protected, so subclasses can reach these directly. They are not part of toString, equals or
     * hashCode.
     */
    protected Long knowledgeId;
    protected String knowledge;

    public ExamQuestion() {
    }

    /**
     * Setting only the id is enough for equals and hashCode, which compare nothing else.
     */
    public ExamQuestion(Long questionId) {
        this.questionId = questionId;
    }

    public void setQuestionId(Long value) {
        this.questionId = value;
    }

    public Long getQuestionId() {
        return questionId;
    }

    public void setCode(String value) {
        this.code = value;
    }

    public String getCode() {
        return code;
    }

    public void setTypeId(Long value) {
        this.typeId = value;
    }

    public Long getTypeId() {
        return typeId;
    }

    public void setDifficulty(Integer value) {
        this.difficulty = value;
    }

    public Integer getDifficulty() {
        return difficulty;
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

    public void setCoginze(Integer value) {
        this.coginze = value;
    }

    public Integer getCoginze() {
        return coginze;
    }

    public void setDifference(Integer value) {
        this.difference = value;
    }

    public Integer getDifference() {
        return difference;
    }

    public void setAuthorName(String value) {
        this.authorName = value;
    }

    public String getAuthorName() {
        return authorName;
    }

    public void setIsValid(Integer value) {
        this.isValid = value;
    }

    public Integer getIsValid() {
        return isValid;
    }

    /**
     * Formats through the getter with the day-only pattern; the other *DateString getters in both
     * classes follow the same shape.
     */
    public String getEffectiveDateString() {
        return DateConvertUtils.format(getEffectiveDate(), FORMAT_EFFECTIVE_DATE);
    }

    /**
     * Parses with the same pattern and stores the result through setEffectiveDate, so the string
     * and Date setters write the same field.
     */
    public void setEffectiveDateString(String value) {
        setEffectiveDate((Date) DateConvertUtils.parse(value, FORMAT_EFFECTIVE_DATE, Date.class));
    }

    public void setEffectiveDate(Date value) {
        this.effectiveDate = value;
    }

    public Date getEffectiveDate() {
        return effectiveDate;
    }

    public String getExpiryDateString() {
        return DateConvertUtils.format(getExpiryDate(), FORMAT_EXPIRY_DATE);
    }

    public void setExpiryDateString(String value) {
        setExpiryDate((Date) DateConvertUtils.parse(value, FORMAT_EXPIRY_DATE, Date.class));
    }

    public void setExpiryDate(Date value) {
        this.expiryDate = value;
    }

    public Date getExpiryDate() {
        return expiryDate;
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

    public void setBriefContent(String value) {
        this.briefContent = value;
    }

    /**
     * When briefContent is null or blank and content exists, a summary is built from content: tags
     * removed, then every &nbsp; deleted, then cut to 30 characters. Example: content
     * "<p>Hello&nbsp;world</p>" gives "Helloworld", 10 characters, returned whole. A non-blank
     * briefContent is returned with no cut. If both are empty, briefContent itself (null or
     * whitespace) comes back.
     */
    public String getBriefContent() {
        // A briefContent made only of whitespace counts as missing, so the summary is derived from
        // content instead.
        if ((briefContent == null || briefContent.trim().length() == 0)
                && content != null) {
            //去标签
            String str = delHTMLTag(content);
            // &nbsp; is deleted, not turned into a space, so words separated only by it run
            // together.
            str = str.replaceAll("&nbsp;", "");
            //如果字符数少于30，则全部
            if (str.length() < 30) {
                return str;
            }
            // Reached when the text has 30 or more characters. A 45-character text gives its first
            // 30, and a text of exactly 30 comes back whole.
            return str.substring(0, 30);
        } else {
            // Also reached when both fields are empty and content is null, which returns
            // briefContent as stored.
            return briefContent;
        }
    }

    /**
     * 去除html标签
     */
    private String delHTMLTag(String htmlStr) {
        // Removes script and style blocks with everything between their tags, then every remaining
        // tag, and trims the result.
        try {
            // Script and style blocks go first, because the general tag pattern alone would drop
            // only their tags and leave the code or CSS text behind. The lazy [\s\S]*? stops each
            // match at the first closing tag, so two blocks are removed one by one and the text
            // between them stays.
            String regEx_script = "<script[^>]*?>[\\s\\S]*?<\\/script>"; //定义script的正则表达式
            String regEx_style = "<style[^>]*?>[\\s\\S]*?<\\/style>"; //定义style的正则表达式
            // Matches anything from < up to the next >, so a lone < in ordinary text also removes
            // what follows it up to the next >.
            String regEx_html = "<[^>]+>"; //定义HTML标签的正则表达式

            // CASE_INSENSITIVE lets the script and style patterns also match upper-case tags such
            // as <SCRIPT>.
            Pattern p_script = Pattern.compile(regEx_script, Pattern.CASE_INSENSITIVE);
            Matcher m_script = p_script.matcher(htmlStr);
            htmlStr = m_script.replaceAll(""); //过滤script标签

            Pattern p_style = Pattern.compile(regEx_style, Pattern.CASE_INSENSITIVE);
            Matcher m_style = p_style.matcher(htmlStr);
            htmlStr = m_style.replaceAll(""); //过滤style标签

            Pattern p_html = Pattern.compile(regEx_html, Pattern.CASE_INSENSITIVE);
            Matcher m_html = p_html.matcher(htmlStr);
            htmlStr = m_html.replaceAll(""); //过滤html标签

            // trim removes whitespace left over where tags sat at either end of the text.
            return htmlStr.trim(); //返回文本字符串
        } catch (Exception ex) {
            //in case of exceptions, return htmlStr as it is
        }

        // Only reached after an exception. htmlStr then holds the text as it stood after the last
        // replacement that completed.
        return htmlStr + "";
    }

    public void setIsDisorder(Integer value) {
        this.isDisorder = value;
    }

    public Integer getIsDisorder() {
        return isDisorder;
    }

    public void setAnswer(String value) {
        this.answer = value;
    }

    public String getAnswer() {
        return answer;
    }

    public void setDetailAnswer(String value) {
        this.detailAnswer = value;
    }

    public String getDetailAnswer() {
        return detailAnswer;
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

    public void setQuestionType(Integer value) {
        this.questionType = value;
    }

    public Integer getQuestionType() {
        return questionType;
    }

    public void setGkey(String value) {
        this.gkey = value;
    }

    public String getGkey() {
        return gkey;
    }

    public void setCorpId(Long value) {
        this.corpId = value;
    }

    /**
     * Returns this entity's own corpId field for the base class's override point.
     */
    @Override
    public Long getCorpId() {
        return corpId;
    }

    public void setCorpName(String value) {
        this.corpName = value;
    }

    public String getCorpName() {
        return corpName;
    }

    public void setDeptId(Long value) {
        this.deptId = value;
    }

    public Long getDeptId() {
        return deptId;
    }

    public void setCreatorId(Long value) {
        this.creatorId = value;
    }

    public Long getCreatorId() {
        return creatorId;
    }

    public void setCreatorName(String value) {
        this.creatorName = value;
    }

    public String getCreatorName() {
        return creatorName;
    }

    public String getCreateDateString() {
        return DateConvertUtils.format(getCreateDate(), FORMAT_CREATE_DATE);
    }

    public void setCreateDateString(String value) {
        setCreateDate((Date) DateConvertUtils.parse(value, FORMAT_CREATE_DATE, Date.class));
    }

    public void setCreateDate(Date value) {
        this.createDate = value;
    }

    public Date getCreateDate() {
        return createDate;
    }

    public void setModifierId(Long value) {
        this.modifierId = value;
    }

    public Long getModifierId() {
        return modifierId;
    }

    public String getModifyDateString() {
        return DateConvertUtils.format(getModifyDate(), FORMAT_MODIFY_DATE);
    }

    public void setModifyDateString(String value) {
        setModifyDate((Date) DateConvertUtils.parse(value, FORMAT_MODIFY_DATE, Date.class));
    }

    public void setModifyDate(Date value) {
        this.modifyDate = value;
    }

    public Date getModifyDate() {
        return modifyDate;
    }

    public void setSimQuestionId(Long value) {
        this.simQuestionId = value;
    }

    public Long getSimQuestionId() {
        return simQuestionId;
    }

    public void setUseCount(Long value) {
        this.useCount = value;
    }

    public Long getUseCount() {
        return useCount;
    }

    public String getLatestUseDateString() {
        return DateConvertUtils.format(getLatestUseDate(), FORMAT_LATEST_USE_DATE);
    }

    public void setLatestUseDateString(String value) {
        setLatestUseDate((Date) DateConvertUtils.parse(value, FORMAT_LATEST_USE_DATE, Date.class));
    }

    public void setLatestUseDate(Date value) {
        this.latestUseDate = value;
    }

    public Date getLatestUseDate() {
        return latestUseDate;
    }

    public void setRightPercent(Integer value) {
        this.rightPercent = value;
    }

    public Integer getRightPercent() {
        return rightPercent;
    }

    public void setRealDifficulty(Integer value) {
        this.realDifficulty = value;
    }

    public Integer getRealDifficulty() {
        return realDifficulty;
    }

    public void setRealDifference(Integer value) {
        this.realDifference = value;
    }

    public Integer getRealDifference() {
        return realDifference;
    }

    public String getStatisticDateString() {
        return DateConvertUtils.format(getStatisticDate(), FORMAT_STATISTIC_DATE);
    }

    public void setStatisticDateString(String value) {
        setStatisticDate((Date) DateConvertUtils.parse(value, FORMAT_STATISTIC_DATE, Date.class));
    }

    public void setStatisticDate(Date value) {
        this.statisticDate = value;
    }

    public Date getStatisticDate() {
        return statisticDate;
    }

    public void setEnterpriseId(Long value) {
        this.enterpriseId = value;
    }

    public Long getEnterpriseId() {
        return enterpriseId;
    }

    /**
     * Lets list views use the same 30-character stripped summary as getBriefContent, without
     * storing a separate value.
     */
    public String getListDisplayContent() {
        return getBriefContent();
    }

    /**
     * Reads the summary through getBriefContent, so BriefContent shows the derived text when the
     * field itself is blank. knowledgeId, knowledge, domainId and answerCharLimit are left out.
     */
    @Override
    public String toString() {
        return new ToStringBuilder(this, ToStringStyle.MULTI_LINE_STYLE)
                .append("QuestionId", getQuestionId())
                .append("Code", getCode())
                .append("TypeId", getTypeId())
                .append("Difficulty", getDifficulty())
                .append("AnswerTime", getAnswerTime())
                .append("Score", getScore())
                .append("Coginze", getCoginze())
                .append("Difference", getDifference())
                .append("AuthorName", getAuthorName())
                .append("IsValid", getIsValid())
                .append("EffectiveDate", getEffectiveDate())
                .append("ExpiryDate", getExpiryDate())
                .append("IsMedia", getIsMedia())
                .append("MediaFilePath", getMediaFilePath())
                .append("MediaFileType", getMediaFileType())
                .append("PlayCount", getPlayCount())
                .append("BriefContent", getBriefContent())
                .append("Content", getContent())
                .append("Options", getOptions())
                .append("IsDisorder", getIsDisorder())
                .append("Answer", getAnswer())
                .append("DetailAnswer", getDetailAnswer())
                .append("UseClob", getUseClob())
                .append("ParentId", getParentId())
                .append("QuestionType", getQuestionType())
                .append("IsBigQuestion", getIsBigQuestion())
                .append("Gkey", getGkey())
                .append("CorpId", getCorpId())
                .append("CorpName", getCorpName())
                .append("DeptId", getDeptId())
                .append("CreatorId", getCreatorId())
                .append("CreatorName", getCreatorName())
                .append("CreateDate", getCreateDate())
                .append("ModifierId", getModifierId())
                .append("ModifyDate", getModifyDate())
                .append("SimQuestionId", getSimQuestionId())
                .append("UseCount", getUseCount())
                .append("LatestUseDate", getLatestUseDate())
                .append("RightPercent", getRightPercent())
                .append("RealDifficulty", getRealDifficulty())
                .append("RealDifference", getRealDifference())
                .append("StatisticDate", getStatisticDate())
                .append("EnterpriseId", getEnterpriseId())
                .toString();
    }

    /**
     * Hashes questionId only, so the result matches equals. It changes once an id is assigned, so
     * an instance should not be placed in a hash-based collection before its id is set.
     */
    @Override
    public int hashCode() {
        return new HashCodeBuilder()
                .append(getQuestionId())
                .toHashCode();
    }

    @Override
    public boolean equals(Object obj) {
        // The instanceof test comes first and also rejects null. Instances of subclasses pass it
        // too.
        if ((obj instanceof ExamQuestion) == false) {
            return false;
        }
        if (this == obj) {
            return true;
        }
        ExamQuestion other = (ExamQuestion) obj;
        // Only questionId is compared, so two unsaved questions whose ids are both null compare as
        // equal whatever their other fields hold.
        return new EqualsBuilder()
                .append(getQuestionId(), other.getQuestionId())
                .isEquals();
    }

    /**
     * An instance counts as new when the inherited isNullOrEmpty check holds for its questionId.
     */
    public boolean isNew() {
        if (isNullOrEmpty(getQuestionId())) {
            return true;
        }
        return false;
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
     * Stores 1 for true and 0 for false in isBigQuestion, the same field setIsBigQuestion writes.
     */
    public void setEncryption(boolean b) {
        isBigQuestion = (b ? 1 : 0);
    }

    public boolean isEncryption() {
        // The null check comes first because comparing a null Integer with 1 would throw on
        // unboxing. Any value other than 1, such as 0 or 2, reads as false.
        return isBigQuestion != null && isBigQuestion == 1;
    }

    public void setIsBigQuestion(Integer value) {
        isBigQuestion = value;
    }

    public Integer getIsBigQuestion() {
        return isBigQuestion;
    }

    /**
     * This getter and the three accessors below read and write content and options unchanged, so a
     * value set through either name is seen through the other.
     */
    public String getEncryptContent() {
        return content;
    }

    public void setEncryptContent(String encryptString) {
        this.content = encryptString;
    }

    public String getEncryptOptions() {
        return options;
    }

    public void setEncryptOptions(String encryptString) {
        this.options = encryptString;
    }

    /**
     * The questionId is what the base class receives as this entity's id.
     */
    @Override
    public Long getSecurityEntityId() {
        return questionId;
    }

    /**
     * Builds a short title of at most 20 characters before escaping. Unlike getBriefContent, it
     * uses briefContent even when it is only whitespace, and it takes content raw, with any HTML
     * tags still in it.
     */
    public String getTitle20() {
        String ret = null;
        if (this.briefContent != null && this.briefContent.length() > 0) {
            if (this.briefContent.length() > 20) {
                ret = this.briefContent.substring(0, 20);
            } else {
                ret = this.briefContent;
            }
        } else if (this.content != null && this.content.length() > 0) {
            if (this.content.length() > 20) {
                ret = this.content.substring(0, 20);
            } else {
                ret = this.content;
            }
        } else {
            // With both fields null or empty the title is an empty string, never null.
            ret = "";
        }
        // First turns each \' back into a plain quote, then escapes every quote as \'. This keeps
        // quotes that are already escaped from being doubled: it's \'x\' becomes it\'s \'x\'. The
        // cut to 20 happens before this step, so the result can be longer than 20 characters.
        return ret.replaceAll("\\\\'", "'").replaceAll("'", "\\\\'");
    }
    
    public Long getDomainId() {
        return domainId;
    }

    public void setDomainId(Long domainId) {
        this.domainId = domainId;
    }

    /**
     * Same blank test as getBriefContent, but the fallback is content exactly as stored, with its
     * tags and full length, and it may be null.
     */
    public String getBriefContentNoEmpty() {
        if ((briefContent == null || briefContent.trim().length() == 0)) {
            return content;
        } else {
            return briefContent;
        }
    }
    
    public Integer getAnswerCharLimit() {
        return answerCharLimit;
    }

    public void setAnswerCharLimit(Integer answerCharLimit) {
        this.answerCharLimit = answerCharLimit;
    }

	/**
	 * Plain accessors for the protected knowledge fields. Nothing in this class fills them from
	 * other fields.
	 */
	public Long getKnowledgeId() {
		return knowledgeId;
	}

	public void setKnowledgeId(Long knowledgeId) {
		this.knowledgeId = knowledgeId;
	}

	public String getKnowledge() {
		return knowledge;
	}

	public void setKnowledge(String knowledge) {
		this.knowledge = knowledge;
	}    
}
