/*
 * Serves face-capture records of an exam result. getPaging converts the query BO to a face query,
 * sorts newest first, and returns the count and converted VO page. Both getByParam overloads find
 * the single capture whose createdate equals the given shot time for a result; the string form
 * first parses a yyyyMMdd_HHmmss timestamp and returns null on any malformed input.
 */
package com.lorlanor.prd.exam.exammonitor.service.imple;

import com.lorlanor.common.util.ConvertUtil;
import com.lorlanor.common.util.StringUtil;
import com.lorlanor.framework.common.IEntityDao;
import com.lorlanor.prd.base.model.Paging;
import com.lorlanor.prd.base.service.imple.PrdBaseService;
import com.lorlanor.prd.exam.exammonitor.bo.ExamMonitorFaceQueryBO;
import com.lorlanor.prd.exam.exammonitor.dao.IExamMonitorFacePlusDao;
import com.lorlanor.prd.exam.exammonitor.model.ExamMonitorFace;
import com.lorlanor.prd.exam.exammonitor.service.IExamMonitorFacePlusService;
import com.lorlanor.prd.exam.exammonitor.vo.ExamMonitorFaceQuery;
import com.lorlanor.prd.exam.exammonitor.vo.ExamMonitorFaceVO;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service
public class ExamMonitorFacePlusService extends PrdBaseService<ExamMonitorFace, Long, ExamMonitorFaceQuery> implements IExamMonitorFacePlusService {
	
	private static final Logger log = LoggerFactory.getLogger(ExamMonitorFacePlusService.class);
	private IExamMonitorFacePlusDao examMonitorFacePlusDao;
	
	public ExamMonitorFacePlusService(){
		// 默认的构造函数
	}
	
	public void setExamMonitorFacePlusDao(IExamMonitorFacePlusDao dao){
		this.examMonitorFacePlusDao = dao;
	}
	
	public IExamMonitorFacePlusDao getExamMonitorFacePlusDao(){
		return examMonitorFacePlusDao;
	}
	
	@Override
	public IEntityDao<ExamMonitorFace, Long, ExamMonitorFaceQuery> getEntityDao() {
		return examMonitorFacePlusDao;
	}

	@Override
	public Paging<ExamMonitorFaceVO> getPaging(ExamMonitorFaceQueryBO queryBO) {
		// Without a result id no listing is built and callers get null, not an empty page.
		if (queryBO == null || queryBO.getResultId() == null) {
			return null;
		}
		ExamMonitorFaceQuery examMonitorFaceQuery =  ConvertUtil.convert(queryBO, ExamMonitorFaceQuery.class);
		examMonitorFaceQuery.getPage().setSortColumns("createdate desc");
		long totalCount = this.examMonitorFacePlusDao.count(examMonitorFaceQuery);
		List<ExamMonitorFace> faceList = this.examMonitorFacePlusDao.findList(examMonitorFaceQuery);
		// Page number and size for the result come from the BO itself.
		Paging<ExamMonitorFaceVO> paging = new Paging<>(queryBO.getPageNumber(), queryBO.getPageSize());
		paging.setTotalCount(totalCount);
		paging.setList(ConvertUtil.convert(faceList, ExamMonitorFaceVO.class));
		return paging;
	}

	@Override
	public ExamMonitorFace getByParam(Long emfId, Long resultId, String shotdate) {
		// An id lookup takes precedence: resultId and shotdate are ignored when emfId is given.
		if (emfId != null) {
			return getById(emfId);
		}
		if (resultId == null || StringUtil.isNullorEmptyStr(shotdate)) {
			return null;
		}
		// Removing every digit and underscore must leave nothing, so a string with letters, dashes
		// or spaces is rejected before parsing; a string of only digits and underscores still has
		// to match the pattern below.
		if (shotdate.replaceAll("[_\\d]", "").length() > 0) {
			log.warn("invalid shotdate[{}]", shotdate);
			return null;
		}
		SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd_HHmmss");
		Date dtShotdate = null;
		try {
			dtShotdate = sdf.parse(shotdate);
		}
		catch (ParseException e) {
			log.warn("invalid shotdate [{}]", shotdate);
			return null;
		}
		// The query matches by result id and the parsed time set as createdate, asking the DAO for
		// one record.
		ExamMonitorFaceQuery query = new ExamMonitorFaceQuery(1, 1);
		query.setResultId(resultId);
		query.setCreatedate(dtShotdate);
		return examMonitorFacePlusDao.findOne(query);
	}

	@Override
	public ExamMonitorFace getByParam(Long resultId, Date shotdate) {
		if (resultId == null || shotdate == null) {
			return null;
		}
		ExamMonitorFaceQuery query = new ExamMonitorFaceQuery(1, 1);
		query.setResultId(resultId);
		query.setCreatedate(shotdate);
		return examMonitorFacePlusDao.findOne(query);
	}
}
