/*
 * Implements the exam audience service on top of the generic base service, using one DAO field for
 * both the generic entity operations and the audience delete. A paged query first runs through the
 * inherited findPage, then its entity rows become view objects, creator names are looked up, and
 * the page and view objects are returned together.
 */
package com.lorlanor.prd.exam.examaudience.service.imple;

import com.lorlanor.common.util.ConvertUtil;
import com.lorlanor.framework.common.IEntityDao;
import com.lorlanor.prd.appsecurity.user.util.UserCoreUtil;
import com.lorlanor.prd.base.model.Paging;
import com.lorlanor.prd.base.service.imple.PrdBaseService;
import com.lorlanor.prd.exam.examaudience.dao.IExamAudiencePlusDao;
import com.lorlanor.prd.exam.examaudience.model.ExamAudience;
import com.lorlanor.prd.exam.examaudience.service.IExamAudiencePlusService;
import com.lorlanor.prd.exam.examaudience.vo.ExamAudienceQuery;
import com.lorlanor.prd.exam.examaudience.vo.ExamAudienceVO;

import java.util.List;

import org.springframework.stereotype.Service;

@Service
public class ExamAudiencePlusService extends PrdBaseService<ExamAudience, Long, ExamAudienceQuery> implements IExamAudiencePlusService {
    /**
     * Set only through the setter below, and returned both as the entity DAO and for
     * deleteByAudience.
     */
    private IExamAudiencePlusDao examAudiencePlusDao;

    public void setExamAudiencePlusDao(IExamAudiencePlusDao examAudiencePlusDao) {
        this.examAudiencePlusDao = examAudiencePlusDao;
    }

    public IExamAudiencePlusDao getExamAudiencePlusDao() {
        return examAudiencePlusDao;
    }

    /**
     * Exposes the same DAO instance under the generic entity DAO type.
     */
    public IEntityDao<ExamAudience, Long, ExamAudienceQuery> getEntityDao() {
        return examAudiencePlusDao;
    }


    @Override
    public Paging<ExamAudienceVO> findVOPaing(ExamAudienceQuery examAudienceQuery) {
        // The cast requires findPage to return the query object it received, now with its page
        // filled; the VO list is built from that page's result rows.
        examAudienceQuery = (ExamAudienceQuery) findPage(examAudienceQuery);
        List<ExamAudienceVO> vos = ConvertUtil.convert(examAudienceQuery.getPage().getResult(), ExamAudienceVO.class);
        // For each view object, the user found for its creatorId supplies the name written into
        // creatorName.
        UserCoreUtil.setUserProperties(vos, ExamAudienceVO::getCreatorId, (vo, user) -> vo.setCreatorName(user.getName()));
        // Combines the page metadata with the converted list rather than the raw entity rows.
        return new Paging<>(examAudienceQuery.getPage(), vos);
    }


    @Override
    public void deleteByAudience(Long arrangeId, int audienceType, Long audienceId) {
        // Passes the three values through unchanged to the DAO.
        examAudiencePlusDao.deleteByAudience(arrangeId, audienceType, audienceId);
    }
}
