/*
 * Implements the report DAO on MyBatis by passing the caller's ExamTotalReportQuery unchanged to a
 * mapped statement. The statement name is the namespace "ExamTotalReportPlusDao" plus a statement
 * id, so the mapper must declare that namespace and every id used here. The summary row and the
 * plain lists go straight through getSqlSessionTemplate. The two paged results go through the
 * inherited findPaging, which gets a bare statement id and the row class to map into.
 */
package com.lorlanor.mng.exam.report.dao.imple;

import com.lorlanor.mng.exam.report.dao.IExamTotalReportPlusDao;
import com.lorlanor.mng.exam.report.vo.ExamTotalReportKnowledgeVO;
import com.lorlanor.mng.exam.report.vo.ExamTotalReportOrgVO;
import com.lorlanor.mng.exam.report.vo.ExamTotalReportQuery;
import com.lorlanor.mng.exam.report.vo.ExamTotalReportQuesVO;
import com.lorlanor.mng.exam.report.vo.ExamTotalReportScoreRangeVO;
import com.lorlanor.mng.exam.report.vo.ExamTotalReportUserVO;
import com.lorlanor.mng.exam.report.vo.ExamTotalReportVO;
import com.lorlanor.prd.base.dao.imple.PrdBaseDao;
import com.lorlanor.prd.base.model.Paging;

import java.util.List;

import org.springframework.stereotype.Repository;

/**
 * Registered as a Spring repository bean so it can be injected wherever IExamTotalReportPlusDao is
 * required.
 */
@Repository
public class ExamTotalReportPlusDao
        extends PrdBaseDao
        implements IExamTotalReportPlusDao {

    /**
     * Every statement name in this class is built from this value, so renaming it means renaming
     * the mapper namespace as well.
     */
    @Override
    public String getNamespace() {
        return "ExamTotalReportPlusDao";
    }


    @Override
    public ExamTotalReportVO getSummaryNum(ExamTotalReportQuery examTotalReportQuery) {
        // MyBatis selectOne returns null when no row matches and throws when more than one row
        // comes back, so the summary statement must produce at most one row.
        return getSqlSessionTemplate().selectOne(this.getNamespace() + ".getSummaryNum", examTotalReportQuery);
    }

    @Override
    public List<ExamTotalReportOrgVO> getOrgList(ExamTotalReportQuery examTotalReportQuery) {
        // Resolves to "ExamTotalReportPlusDao.getOrgList". When nothing matches, MyBatis
        // selectList returns an empty list rather than null.
        return getSqlSessionTemplate().selectList(this.getNamespace() + ".getOrgList", examTotalReportQuery);
    }

    @Override
    public List<ExamTotalReportOrgVO> getByDirectOrg(ExamTotalReportQuery examTotalReportQuery) {
        // Uses its own statement id, so its SQL can differ from getOrgList even though the
        // parameter and row types are the same.
        return getSqlSessionTemplate().selectList(this.getNamespace() + ".getByDirectOrg", examTotalReportQuery);

    }


    @Override
    public Paging<ExamTotalReportUserVO> getUserPaging(ExamTotalReportQuery examTotalReportQuery) {
        // The statement id is getUserList, not the method's name, and it is passed without the
        // namespace prefix. Counting and page slicing are left to the inherited findPaging.
        Paging<ExamTotalReportUserVO> paging =  this.findPaging(examTotalReportQuery, "getUserList", ExamTotalReportUserVO.class);
        return paging;
    }

    @Override
    public List<ExamTotalReportScoreRangeVO> getScoreRangeList(ExamTotalReportQuery examTotalReportQuery) {
        return getSqlSessionTemplate().selectList(this.getNamespace() + ".getScoreRangeList", examTotalReportQuery);
    }

    @Override
    public Paging<ExamTotalReportQuesVO> getQuesPaging(ExamTotalReportQuery examTotalReportQuery) {
        // Follows the same paging path as getUserPaging, against the getQuesList statement.
        Paging<ExamTotalReportQuesVO> paging =  this.findPaging(examTotalReportQuery, "getQuesList", ExamTotalReportQuesVO.class);
        return paging;
    }

    @Override
    public List<ExamTotalReportQuesVO> getQuesReplyList(ExamTotalReportQuery examTotalReportQueryBO) {
        // The interface describes this as a batch fetch of options. Its rows share
        // ExamTotalReportQuesVO with getQuesPaging even though they come from a different
        // statement.
        return getSqlSessionTemplate().selectList(this.getNamespace() + ".getQuesReplyList", examTotalReportQueryBO);
    }

    @Override
    public List<ExamTotalReportKnowledgeVO> getKnowledgeQuesList(ExamTotalReportQuery examTotalReportQuery) {
        // Plain, unpaged list from the getKnowledgeQuesList statement.
        return getSqlSessionTemplate().selectList(this.getNamespace() + ".getKnowledgeQuesList", examTotalReportQuery);
    }

    @Override
    public List<ExamTotalReportKnowledgeVO> getKnowledgeQuesReplyList(ExamTotalReportQuery examTotalReportQuery) {
        // Same pattern against getKnowledgeQuesReplyList; the statement id matches the method
        // name.
        return getSqlSessionTemplate().selectList(this.getNamespace() + ".getKnowledgeQuesReplyList", examTotalReportQuery);
    }
}
