/*
 * Finds a production window that a requested time span runs into, so the caller can tell that the
 * span overlaps one. It loads up to ten windows with deleted 0, status 1 and a product end date
 * bounded from the current time. It then returns the first window whose range strictly contains
 * the span's start or its end. When nothing matches, or the input is missing or too long, it
 * returns null.
 */
package com.lorlanor.prd.exam.examarrange.service.imple;

import com.lorlanor.framework.common.IEntityDao;
import com.lorlanor.prd.base.service.imple.PrdBaseService;
import com.lorlanor.prd.exam.examarrange.dao.IExamArrangeValidtimePlusDao;
import com.lorlanor.prd.exam.examarrange.model.ExamArrangeValidtime;
import com.lorlanor.prd.exam.examarrange.service.IExamArrangeValidtimePlusService;
import com.lorlanor.prd.exam.examarrange.vo.ExamArrangeValidtimeQuery;

import java.util.Date;
import java.util.List;

import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

@Service
public class ExamArrangeValidtimePlusService
		extends PrdBaseService<ExamArrangeValidtime, Long, ExamArrangeValidtimeQuery>
		implements IExamArrangeValidtimePlusService {

	private IExamArrangeValidtimePlusDao examArrangeValidtimePlusDao;

	public void setExamArrangeValidtimePlusDao(IExamArrangeValidtimePlusDao dao) {
		this.examArrangeValidtimePlusDao = dao;
	}

	public IExamArrangeValidtimePlusDao getExamArrangeValidtimePlusDao() {
		return examArrangeValidtimePlusDao;
	}

	/**
	 * Hands the DAO to the base class for the inherited operations.
	 */
	public IEntityDao<ExamArrangeValidtime, Long, ExamArrangeValidtimeQuery> getEntityDao() {
		return examArrangeValidtimePlusDao;
	}

    @Override
    public ExamArrangeValidtime crossProductionWindow(Date begintime, Date endtime) {
        if (begintime == null || endtime == null) {
            return null;
        }
        // Spans longer than 24 hours are rejected before any query is made; for example, a 25-hour
        // span returns null.
        if (endtime.getTime() - begintime.getTime() > 24 * 3600 * 1000L) {
            return null;
        }

        ExamArrangeValidtimeQuery query = new ExamArrangeValidtimeQuery();
        query.setDeleted(0);
        query.setStatus(1);
        query.setProductEnddateBegin(new Date());
        // Only one page of ten windows is examined, so windows beyond it are never checked.
        query.getPage().setPageSize(10);

        List<ExamArrangeValidtime> productWindows = examArrangeValidtimePlusDao.findList(query);
        if (CollectionUtils.isEmpty(productWindows)) {
            return null;
        }

        for (ExamArrangeValidtime prdWin : productWindows) {
            // Windows with missing dates, or lying wholly before or after the span, are skipped.
            if (prdWin.getProductBegindate() == null || prdWin.getProductEnddate() == null
                    || prdWin.getProductBegindate().after(endtime)
                    || prdWin.getProductEnddate().before(begintime)) {
                continue;
            }

            // The tests are strict and only check the span's endpoints. With a window of
            // 10:00–12:00, a span of 09:00–13:00 matches neither test, and a span of exactly
            // 10:00–12:00 matches neither either, so the loop moves on in both cases.
            if (begintime.after(prdWin.getProductBegindate())
                    && begintime.before(prdWin.getProductEnddate())) {
                return prdWin;
            }
            if (endtime.after(prdWin.getProductBegindate())
                    && endtime.before(prdWin.getProductEnddate())) {
                return prdWin;
            }
        }

        return null;
    }
}
