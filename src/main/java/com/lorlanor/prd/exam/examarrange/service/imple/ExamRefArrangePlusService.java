/*
 * Pages through exam arrangements linked to the given reference objects, in two shapes: plain item
 * VOs, or per-user VOs built by the arrangement service for the current user. Both paths share
 * _query, which checks the reference criteria, adds the status, sort and time scope, and runs the
 * paged DAO query. Both return null when the criteria are missing or the page holds no results;
 * otherwise they wrap the converted rows together with the page's paging data.
 */
package com.lorlanor.prd.exam.examarrange.service.imple;

import com.lorlanor.common.util.ConvertUtil;
import com.lorlanor.framework.common.IEntityDao;
import com.lorlanor.prd.base.model.Paging;
import com.lorlanor.prd.base.service.imple.PrdBaseService;
import com.lorlanor.prd.exam.examarrange.bo.ExamRefStuQueryBO;
import com.lorlanor.prd.exam.examarrange.dao.IExamArrangePlusDao;
import com.lorlanor.prd.exam.examarrange.model.ExamArrange;
import com.lorlanor.prd.exam.examarrange.service.IExamArrangePlusService;
import com.lorlanor.prd.exam.examarrange.service.IExamRefArrangePlusService;
import com.lorlanor.prd.exam.examarrange.vo.ExamArrangeQuery;
import com.lorlanor.prd.exam.examarrange.vo.ExamRefArrangeStuItemVO;
import com.lorlanor.prd.exam.examarrange.vo.MyExamArrangeVO;

import java.util.Date;
import java.util.List;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service
public class ExamRefArrangePlusService
		extends PrdBaseService<ExamArrange, Long, ExamArrangeQuery>
		implements IExamRefArrangePlusService {

    private static final Logger log = LoggerFactory.getLogger(ExamRefArrangePlusService.class);

    @Resource
    private IExamArrangePlusDao examArrangePlusDao;
    @Resource
    private IExamArrangePlusService examArrangePlusService;

	@Override
	public Paging<ExamRefArrangeStuItemVO> getPaging(ExamRefStuQueryBO queryBO) {
        ExamArrangeQuery query = _query(queryBO);
        // Null covers both missing reference criteria and a zero total count, so callers cannot
        // tell the two apart.
        if (query == null || query.getPage().getTotalCount() == 0) {
            return null;
        }

        // The page's rows are converted to item VOs and returned together with the page's paging
        // data.
        List<ExamRefArrangeStuItemVO> voList = ConvertUtil.convert(query.getPage().getClearResult(), ExamRefArrangeStuItemVO.class);
		return new Paging<>(query.getPage(), voList);
    }

    @Override
    public Paging<MyExamArrangeVO> getMyPaging(ExamRefStuQueryBO queryBO, Long currUserId) {
        ExamArrangeQuery query = _query(queryBO);
        if (query == null || query.getPage().getTotalCount() == 0) {
            return null;
        }

        // Per-user VOs are built by the arrangement service from the page's raw rows and the
        // current user id.
        List<MyExamArrangeVO> myVOList = examArrangePlusService.getMyVOList(query.getPage().getResult(), currUserId);

        return new Paging<>(query.getPage(), myVOList);
    }

    /**
     * 按关联对象和范围分页查询考试安排
     * @param queryBO
     * @return
     */
    private ExamArrangeQuery _query(ExamRefStuQueryBO queryBO) {
        // A null queryBO throws NullPointerException here. A reference type and a non-empty
        // refobjids string are both required, or the method returns null without querying.
        if (queryBO.getRefobjtype() == null || queryBO.getRefobjids() == null || queryBO.getRefobjids().length() == 0) {
            return null;
        }

        // 查询条件
        Date now = new Date();
        ExamArrangeQuery query = ConvertUtil.convert(queryBO, ExamArrangeQuery.class);
		// Only arrangements with status 1 are paged.
		query.setStatus(1);
		// Newest first, with arrangeid breaking ties so that rows sharing a creation date keep a
		// fixed order across pages.
		query.getPage().setSortColumns("ea.createdate DESC, ea.arrangeid");
		// 1-全部，2-未结束，3-已结束
        if (queryBO.getScopeInt() == 2) {
            // Scope 2 bounds the end time from below at now and scope 3 bounds it from above; any
            // other value, 1 included, adds no time bound. Both scopes use the same instant, now.
            query.setEndtimeBegin(now);
        } else if (queryBO.getScopeInt() == 3) {
			query.setEndtimeEnd(now);
        }

        // 通过关联对象的ref_id和ref_type分页查询考试安排
        return examArrangePlusDao.findPage(query);
    }

	@Override
	public IEntityDao<ExamArrange, Long, ExamArrangeQuery> getEntityDao() {
        // Inherited base-class operations run against the arrangement DAO.
        return examArrangePlusDao;
	}
}
