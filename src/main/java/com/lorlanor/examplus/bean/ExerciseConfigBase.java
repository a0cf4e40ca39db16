/*
 * Holds exercise settings with Lombok accessors. dailyQuesMode takes one of the three
 * DAILYQUESMODE constants and defaults to 1.
 */
package com.lorlanor.examplus.bean;

import lombok.Data;
import lombok.ToString;

/**
 * 练习配置
 *
 */
@Data
@ToString
public class ExerciseConfigBase {

    /**
     * 每日一练模式
     */
    public static final int DAILYQUESMODE_PERSON = 0;

    /**
     * Note that dailyMultiNum changes meaning under DAILYQUESMODE_MULTI, where it counts picks
     * from questions of the same difficulty.
     */
    public static final int DAILYQUESMODE_ONCE   = 1;

    public static final int DAILYQUESMODE_MULTI  = 2;


    /**
     * 每日一练，0个人，1-统一，2-多选一
     */
    private int             dailyQuesMode        = 1;

    /**
     * 每日一练，试题总数，当每日一练为多选一时，表示从同难度试题中选择的数量
     */
    private int             dailyMultiNum        = 1;

    /**
     * 是否启用收藏模块
     */
    private boolean         favoEnabled          = true;

    /**
     * 是否答错退出
     */
    private int             exitWhenError        = 0;


}
