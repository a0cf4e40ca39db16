/*
 * Service for user question-doubt records; besides the inherited CRUD through its DAO, it checks
 * its input and then forwards a query that counts doubts per exam arrangement.
 */
package com.lorlanor.prd.exam.examquestion.service.imple;

import com.lorlanor.common.util.ListUtil;
import com.lorlanor.framework.common.IEntityDao;
import com.lorlanor.prd.base.service.imple.PrdBaseService;
import com.lorlanor.prd.exam.examarrange.vo.ExamArrangeNumVO;
import com.lorlanor.prd.exam.examquestion.bo.ExamQuestionDoubtQueryBO;
import com.lorlanor.prd.exam.examquestion.dao.IExamQuestionDoubtPlusDao;
import com.lorlanor.prd.exam.examquestion.model.ExamQuestionDoubt;
import com.lorlanor.prd.exam.examquestion.service.IExamQuestionDoubtPlusService;
import com.lorlanor.prd.exam.examquestion.vo.ExamQuestionDoubtQuery;

import java.util.List;

import org.springframework.stereotype.Service;

/**
 * 用户试题疑议 服务层
 * **/
@Service
public class ExamQuestionDoubtPlusService extends PrdBaseService<ExamQuestionDoubt, Long, ExamQuestionDoubtQuery> implements IExamQuestionDoubtPlusService {

    /**
     * Set by setter injection and returned by getEntityDao as the store behind the inherited CRUD.
     */
    private IExamQuestionDoubtPlusDao examQuestionDoubtPlusDao;

    public void setExamQuestionDoubtPlusDao(IExamQuestionDoubtPlusDao dao) {
        this.examQuestionDoubtPlusDao = dao;
    }

    public IExamQuestionDoubtPlusDao getExamQuestionDoubtPlusDao() {
        return this.examQuestionDoubtPlusDao;
    }

    @Override
    public IEntityDao<ExamQuestionDoubt, Long, ExamQuestionDoubtQuery> getEntityDao() {
        return this.examQuestionDoubtPlusDao;
    }

    @Override
    public List<ExamArrangeNumVO> groupArrangeQuestionDoubtNums(ExamQuestionDoubtQueryBO queryBO) {
        // Null or empty arrangement ids return null before any DAO call, so callers must handle
        // null as well as an empty result.
        if (queryBO == null || ListUtil.isNullorEmpty(queryBO.getArrangeIds()))
            return null;

        // The whole BO goes to the DAO, so any other filters it carries pass through unchanged.
        return examQuestionDoubtPlusDao.groupArrangeQuestionDoubtNums(queryBO);
    }
}
