/*
 * Carries a user's total score and the number of score records behind that total, as an entity
 * that always reports itself as new and prints both values over several lines.
 */
package com.lorlanor.prd.point.bean;

import com.lorlanor.prd.base.model.PrdBaseEntity;

import java.io.Serializable;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/** 
 * @ClassName: BusinessUserscoreSum
 * @Description: 用户积分汇总
 */
public class BusinessUserscoreSum extends PrdBaseEntity implements Serializable{
    private static final long serialVersionUID = 5454155825314635342L;
    /**
     * Both fields use boxed types, so either one may be null until it is set.
     */
    private Double score;//积分总和
    private Integer scorenum;//积分条数

    public void setScore(Double score) {
        this.score = score;
    }

    public Double getScore() {
        return score;
    }

    public Integer getScorenum() {
        return scorenum;
    }

    public void setScorenum(Integer scorenum) {
        this.scorenum = scorenum;
    }

    /**
     * A sum read from the scores, never stored, so it has no key.
     */
    @Override
    public boolean isNew() {
        return true;
    }

    @Override
    public String toString() {
        // Only score and scorenum are printed; any fields inherited from PrdBaseEntity are left
        // out.
        return new ToStringBuilder(this,ToStringStyle.MULTI_LINE_STYLE).append("Score",getScore()).append("Scorenum",getScorenum()).toString();
    }
}
