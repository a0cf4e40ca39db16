/*
 * Carries one quota entry tied to a knowledge id, a difficulty and a type id: a key, a percentage,
 * a needed count and a held count. Instances are ordered by percent, ascending, through the
 * class's own Comparator implementation. Printing shows only the key and the three numbers.
 */
package com.lorlanor.app.exam.exampaper.model;

import java.util.Comparator;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

public class KnowledgeDiffPercentInfo implements Comparator {
    
    private String key;
    private Integer percent;
    private Integer needNum;
    private Integer haveCount;
    private Long knowledgeId;
    private Integer difficulty;
    private Long typeId;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public Integer getPercent() {
        return percent;
    }

    public void setPercent(Integer percent) {
        this.percent = percent;
    }

    public Integer getNeedNum() {
        return needNum;
    }

    public void setNeedNum(Integer needNum) {
        this.needNum = needNum;
    }

    public Integer getHaveCount() {
        return haveCount;
    }

    public void setHaveCount(Integer haveCount) {
        this.haveCount = haveCount;
    }
    
    

    public Long getKnowledgeId() {
        return knowledgeId;
    }

    public void setKnowledgeId(Long knowledgeId) {
        this.knowledgeId = knowledgeId;
    }

    public Integer getDifficulty() { 
        return difficulty;
    }

    public void setDifficulty(Integer difficulty) {
        this.difficulty = difficulty;
    }

    public Long getTypeId() {
        return typeId;
    }

    public void setTypeId(Long typeId) {
        this.typeId = typeId;
    }

    @Override
    public int compare(Object o1, Object o2) {
        // Casts both arguments without checking, so only instances of this class may be compared.
        KnowledgeDiffPercentInfo k1 = (KnowledgeDiffPercentInfo)o1;
        KnowledgeDiffPercentInfo k2 = (KnowledgeDiffPercentInfo)o2;
        // Unboxes percent, so neither value may be null; 20 against 35 yields -15, which places
        // the 20 first.
        return k1.getPercent() - k2.getPercent();
        
    }
    
    public String toString() {
        // Leaves out knowledgeId, difficulty and typeId.
        return new ToStringBuilder(this, ToStringStyle.MULTI_LINE_STYLE)
             .append("key", getKey())
             .append("percent", getPercent())
             .append("needNum", getNeedNum())
             .append("haveCount", getHaveCount())
             .toString();
    }

}
