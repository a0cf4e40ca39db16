/*
 * Moves oversized question text into the large-text table. For a bank question or a paper
 * question, it first deletes that row's earlier large-text rows. Then, for each of content,
 * options, answer and detail answer longer than 1300 characters, it inserts a new large-text row
 * and writes a short placeholder back onto the object. The caller gets the object modified in
 * place, plus a flag that is 1 when any field moved and 0 otherwise, and must still persist the
 * object itself.
 */
package com.lorlanor.prd.exam.examquestion.service.imple;

import com.lorlanor.common.util.IdUtil;
import com.lorlanor.common.util.StringUtil;
import com.lorlanor.framework.common.IEntityDao;
import com.lorlanor.prd.base.service.imple.PrdBaseService;
import com.lorlanor.prd.exam.exampaper.model.ExamPaperQuestion;
import com.lorlanor.prd.exam.examquestion.dao.IExamQuestionClobPlusDao;
import com.lorlanor.prd.exam.examquestion.model.ExamQuestion;
import com.lorlanor.prd.exam.examquestion.model.ExamQuestionClob;
import com.lorlanor.prd.exam.examquestion.service.IExamQuestionClobPlusService;
import com.lorlanor.prd.exam.examquestion.vo.ExamQuestionClobQuery;

import java.util.Date;

import org.springframework.stereotype.Service;

/**
 * EXAM_QUESTION_CLOB 大字段存储服务层
 * **/
@Service
public class ExamQuestionClobPlusService extends PrdBaseService<ExamQuestionClob, Long, ExamQuestionClobQuery> implements IExamQuestionClobPlusService {

    /**
     * Set through the setter and returned by getEntityDao for the inherited base methods.
     */
    private IExamQuestionClobPlusDao examQuestionClobPlusDao;

    public void setExamQuestionClobPlusDao(IExamQuestionClobPlusDao dao) {
        this.examQuestionClobPlusDao = dao;
    }

    public IExamQuestionClobPlusDao getExamQuestionClobPlusDao() {
        return this.examQuestionClobPlusDao;
    }

    @Override
    public IEntityDao<ExamQuestionClob, Long, ExamQuestionClobQuery> getEntityDao() {
        return this.examQuestionClobPlusDao;
    }

    @Override
    public int saveLob(ExamQuestion question) {
        // The flag stays 0 unless at least one field exceeds the limit.
        int useClob = 0;

        // Old rows are cleared even when no field is long now, so text shortened since the last
        // save leaves no stale large-text row behind.
        examQuestionClobPlusDao.deleteClob("EXAM_QUESTION", question.getQuestionId());

        // The limit is strict: 1300-character content stays inline, while 1301-character content
        // moves out.
        if (question.getContent() != null && question.getContent().length() > 1300) {
            useClob = 1;
            question.setContent(saveLob(question.getContent(), "EXAM_QUESTION", question.getQuestionId(), "content"));
        }

        if (question.getOptions() != null && question.getOptions().length() > 1300) {
            useClob = 1;
            question.setOptions(saveLob(question.getOptions(), "EXAM_QUESTION", question.getQuestionId(), "options"));
        }

        if (question.getAnswer() != null && question.getAnswer().length() > 1300) {
            useClob = 1;
            question.setAnswer(saveLob(question.getAnswer(), "EXAM_QUESTION", question.getQuestionId(), "answer"));
        }

        if (question.getDetailanswer() != null && question.getDetailanswer().length() > 1300) {
            useClob = 1;
            // The column tag here is camel-case detailAnswer while the others are lower case;
            // anything matching on the tag must use the same spelling.
            question.setDetailanswer(saveLob(question.getDetailanswer(), "EXAM_QUESTION", question.getQuestionId(), "detailAnswer"));
        }

        return useClob;
    }

    /**
     * Same steps as the question overload, keyed by the paper-question id under the paper-question
     * table name.
     */
    @Override
    public int saveLob(ExamPaperQuestion pq) {
        int useClob = 0;

        examQuestionClobPlusDao.deleteClob("EXAM_PAPER_QUESTION", pq.getPqId());

        if (pq.getContent() != null && pq.getContent().length() > 1300) {
            useClob = 1;
            pq.setContent(saveLob(pq.getContent(), "EXAM_PAPER_QUESTION", pq.getPqId(), "content"));
        }

        if (pq.getOptions() != null && pq.getOptions().length() > 1300) {
            useClob = 1;
            pq.setOptions(saveLob(pq.getOptions(), "EXAM_PAPER_QUESTION", pq.getPqId(), "options"));
        }

        if (pq.getAnswer() != null && pq.getAnswer().length() > 1300) {
            useClob = 1;
            pq.setAnswer(saveLob(pq.getAnswer(), "EXAM_PAPER_QUESTION", pq.getPqId(), "answer"));
        }

        if (pq.getDetailanswer() != null && pq.getDetailanswer().length() > 1300) {
            useClob = 1;
            pq.setDetailanswer(saveLob(pq.getDetailanswer(), "EXAM_PAPER_QUESTION", pq.getPqId(), "detailAnswer"));
        }

        return useClob;
    }


    /**
     * Inserts one large-text row tagged with table, row id and column, then returns the
     * placeholder the caller stores in the field.
     */
    private String saveLob(String clobStr, String tableName, Long tableId, String column) {
        // A missing id, table name or column skips the insert and returns null, which the public
        // overloads then write into the field in place of the text.
        if (tableId == null || StringUtil.isNullorEmptyStr(tableName) || StringUtil.isNullorEmptyStr(column))
            return null;

        ExamQuestionClob examQustionClob = null;

        // clob存储
        examQustionClob = new ExamQuestionClob(IdUtil.getSequence("EXAM_QUESTION_CLOB"));
        examQustionClob.setContent(clobStr);
        examQustionClob.setTablename(tableName);
        examQustionClob.setTableId(tableId);
        examQustionClob.setTablecolumn(column);
        examQustionClob.setCreatedate(new Date());
        // Each call takes a fresh id from the EXAM_QUESTION_CLOB sequence, so earlier rows for the
        // same field are removed only by the deleteClob call in the public methods.
        this.insert(examQustionClob);

        // Options get the literal [] instead of a text preview.
        if ("options".equals(column))
            return "[]";

        // Callers only reach here with text over 1300 characters, so taking the first 30 is in
        // range. Escaping maps one character to one character, so the placeholder is 33 characters
        // long; for example, content starting with <p> gives a preview starting with ＜p＞.
        return doXss(clobStr.substring(0, 30)) + "...";
    }


    /**
     * Replaces five characters with non-ASCII look-alikes, one for one; no replacement contains &,
     * so handling & after < and > causes no double escaping.
     */
    private String doXss(String value) {
        value = value.replace("<", "＜").replace(">", "＞");//转全角尖括号
        value = value.replace("'", "＇");//转全角单引号
        value = value.replace("\"", "”");//转全角双引号
        value = value.replace("&", "＆");//转全角&
        value = value.replace("\\", "＼");//转全角斜线
        return value;
    }
}
