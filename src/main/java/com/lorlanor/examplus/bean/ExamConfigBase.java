/*
 * Holds one deployment's exam settings as mutable fields with Lombok-generated accessors, plus
 * checks on the project tag. isPrj does the tag comparison, and getSpdbExerciseSqlserver builds on
 * it. Unset fields start at enterway 2, cacheSeconds 600, messageQ 1 and countdownShow 1; the
 * other numeric flags start at 0.
 */
package com.lorlanor.examplus.bean;

import java.util.UUID;

import lombok.Data;
import lombok.ToString;

/**
 * 考试归属配置
 *
 */
@Data
@ToString
public class ExamConfigBase {

    protected final String           uuid                         =
        UUID.randomUUID().toString().replaceAll("-", "");



    /**
     * 环境
     */
    protected String                 env;

    /**
     * 进入方式
     */
    protected int                    enterway                     = 2;

    /**
     * 开启模拟登录压测功能
     */
    protected int                    loadrunner                   = 0;

    /**
     * 缓存秒数
     */
    protected int                    cacheSeconds                 = 600;

    /**
     * 填空题是否作为主观题
     */
    protected boolean                fillQuestionAsSubjective;


    /**
     * 项目标识
     */
    protected String                 prj;

    /**
     * 是否是消息队列
     */
    private int                      messageQ                     = 1;

    /**
     * 系列考试
     */
    protected int                    supportSeriesExam;

    /**
     * 考试中文档
     */
    protected int                    supportExamDocuments;

    /**
     * 交卷前是否检测所有题目
     */
    protected int                    replyAllBeforeSubmit;

    /**
     * 是否显示倒计时
     */
    protected int                    countdownShow                = 1;

    /**
     * 成绩列表模式
     */
    protected int                    resultListMode;

    /**
     * 模式0:显示参加考试学生 模式1:显示全部学生
     */
    public static final int          RESULT_LIST_MODE_EXAMUSER_ATTENDED = 0;

    /**
     * These are the two values for resultListMode; its default of 0 selects the attended-only
     * list.
     */
    public static final int          RESULT_LIST_MODE_EXAMUSER_ALL      = 1;


    /**
     * 参加考试考生姓名水印
     */
    protected int                    watermark;

    /**
     * 考生端多终端控制
     */
    protected int                    stuChangeMode;

    /**
     * true:用回答表_代替 考试管理_回答表（并且是sqlserver库）
     */
    private boolean                  needMigrateFromReplyToMng;

    /**
     * 是否oracle11g
     */
    private boolean                  oracle11g;


    /**
     * 是否练习sqlserver版
     */
    public boolean getSpdbExerciseSqlserver() {
        // The result is true only when prj is exactly "spdb" and needMigrateFromReplyToMng is
        // false; with prj "spdb" and the flag true, it returns false.
        if (!isPrj("spdb")) {
            return false;
        }
        return !this.needMigrateFromReplyToMng;
    }


    /**
     * 是否为指定项目
     */
    public boolean isPrj(String project) {
        // A null argument matches only when prj is also unset, so the later equals call never runs
        // on a null receiver.
        if (project == null) {
            return (this.prj == null);
        }

        // The comparison is case-sensitive, so "SPDB" does not match "spdb".
        return project.equals(this.prj);
    }


}
