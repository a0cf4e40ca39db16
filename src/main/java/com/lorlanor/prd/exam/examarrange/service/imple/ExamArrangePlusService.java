/*
 * Serves exam arrangements to learners and managers and keeps their related records in step.
 * Learner lists and counts come from getMyQuery, which adds status, time-window, device and
 * project filters, and then from getMyVOList, which matches each exam to the user's result.
 * Manager lists go through findVOPaging and toMngVOs, which add names, subject, paper and user
 * flags. Create, update, delete and copy also write subject, manager, paper or document rows and
 * send queue messages. Calls back into this class go through the Spring bean, so the cache
 * annotations apply. The all-user flag is local state that reloadAlluserExamCount fills and
 * getMyQuery reads.
 */
package com.lorlanor.prd.exam.examarrange.service.imple;

import com.alibaba.fastjson2.JSONObject;
import com.lorlanor.common.util.ConvertUtil;
import com.lorlanor.common.util.IdUtil;
import com.lorlanor.common.util.ListUtil;
import com.lorlanor.common.util.RedisService;
import com.lorlanor.common.util.SpringUtil;
import com.lorlanor.common.util.StringUtil;
import com.lorlanor.examplus.service.IExamplusService;
import com.lorlanor.framework.common.IEntityDao;
import com.lorlanor.mng.exam.examarrange.bo.ExamArrangeBO;
import com.lorlanor.mng.exam.examarrange.bo.ExamArrangeQueryBO;
import com.lorlanor.mng.exam.examarrange.bo.ExamRefArrangeQueryBO;
import com.lorlanor.mng.exam.examseries.bo.ExamSeriesPhasecontentQueryBO;
import com.lorlanor.prd.appsecurity.org.util.OrgCoreUtil;
import com.lorlanor.prd.appsecurity.org.util.OrgUtil;
import com.lorlanor.prd.appsecurity.user.util.UserCoreUtil;
import com.lorlanor.prd.base.model.ApiResult;
import com.lorlanor.prd.base.model.Paging;
import com.lorlanor.prd.base.service.imple.PrdBaseService;
import com.lorlanor.prd.base.util.ExceptionUtil;
import com.lorlanor.prd.config.PrdExamConfig;
import com.lorlanor.prd.enroll.enroll.service.IEnrollEnrollPlusService;
import com.lorlanor.prd.enroll.enroll.vo.EnrollEnrollVO;
import com.lorlanor.prd.enums.BusinessOrigin;
import com.lorlanor.prd.enums.ExamAgentEnum;
import com.lorlanor.prd.enums.ExamMethodEnum;
import com.lorlanor.prd.enums.ExamResourceRelationEnum;
import com.lorlanor.prd.enums.ExamResponseStatusEnum;
import com.lorlanor.prd.enums.ExamSeriesTypeEnum;
import com.lorlanor.prd.enums.ExamTchReadTypeEnum;
import com.lorlanor.prd.exam.bean.PrdExamCounter;
import com.lorlanor.prd.exam.common.vo.UserMiniVO;
import com.lorlanor.prd.exam.examarrange.bo.ExamArrangeBusinessQueryBO;
import com.lorlanor.prd.exam.examarrange.bo.ExamArrangeCopyBO;
import com.lorlanor.prd.exam.examarrange.bo.ExamStuQueryBO;
import com.lorlanor.prd.exam.examarrange.dao.IExamArrangePlusDao;
import com.lorlanor.prd.exam.examarrange.model.ExamArrange;
import com.lorlanor.prd.exam.examarrange.model.ExamArrangeManager;
import com.lorlanor.prd.exam.examarrange.model.ExamArrangePaper;
import com.lorlanor.prd.exam.examarrange.service.IExamArrangeManagerPlusService;
import com.lorlanor.prd.exam.examarrange.service.IExamArrangePaperPlusService;
import com.lorlanor.prd.exam.examarrange.service.IExamArrangePlusService;
import com.lorlanor.prd.exam.examarrange.util.ExamArrangeUtil;
import com.lorlanor.prd.exam.examarrange.util.ExamBranchUtil;
import com.lorlanor.prd.exam.examarrange.vo.ExamArrangeBusinessMngVO;
import com.lorlanor.prd.exam.examarrange.vo.ExamArrangeManagerQuery;
import com.lorlanor.prd.exam.examarrange.vo.ExamArrangeMngVO;
import com.lorlanor.prd.exam.examarrange.vo.ExamArrangeNumVO;
import com.lorlanor.prd.exam.examarrange.vo.ExamArrangePaperQuery;
import com.lorlanor.prd.exam.examarrange.vo.ExamArrangeQuery;
import com.lorlanor.prd.exam.examarrange.vo.ExamArrangeSeriesTypeVO;
import com.lorlanor.prd.exam.examarrange.vo.ExamArrangeUpdateChangeVO;
import com.lorlanor.prd.exam.examarrange.vo.ExamArrangeVO;
import com.lorlanor.prd.exam.examarrange.vo.ExamStatVO;
import com.lorlanor.prd.exam.examarrange.vo.LessonExamArrangeVO;
import com.lorlanor.prd.exam.examarrange.vo.MyExamArrangeVO;
import com.lorlanor.prd.exam.examarrangerelation.model.ExamArrangeRelation;
import com.lorlanor.prd.exam.examarrangerelation.service.IExamArrangeRelationPlusService;
import com.lorlanor.prd.exam.examarrangerelation.vo.ExamArrangeRelationQuery;
import com.lorlanor.prd.exam.examdocuments.model.ExamDocuments;
import com.lorlanor.prd.exam.examdocuments.model.ExamDocumentsState;
import com.lorlanor.prd.exam.examdocuments.service.IExamDocumentsPlusService;
import com.lorlanor.prd.exam.examdocuments.service.IExamDocumentsStatePlusService;
import com.lorlanor.prd.exam.examdocuments.vo.ExamDocumentsQuery;
import com.lorlanor.prd.exam.examdocuments.vo.ExamDocumentsStateQuery;
import com.lorlanor.prd.exam.examquestion.bo.ExamQuestionDoubtQueryBO;
import com.lorlanor.prd.exam.examquestion.service.IExamQuestionDoubtPlusService;
import com.lorlanor.prd.exam.examresourcerelation.model.ExamResourceRelation;
import com.lorlanor.prd.exam.examresourcerelation.service.IExamResourceRelationPlusService;
import com.lorlanor.prd.exam.examresourcerelation.vo.ExamResourceRelationQuery;
import com.lorlanor.prd.exam.examresourcerelation.vo.ExamResourceRelationVO;
import com.lorlanor.prd.exam.examresult.bo.PassUserQueryBO;
import com.lorlanor.prd.exam.examresult.model.ExamResult;
import com.lorlanor.prd.exam.examresult.service.IExamResultPlusService;
import com.lorlanor.prd.exam.examseries.model.ExamSeriesPhase;
import com.lorlanor.prd.exam.examseries.model.ExamSeriesPhasecontent;
import com.lorlanor.prd.exam.examseries.service.IExamSeriesPhasePlusService;
import com.lorlanor.prd.exam.examseries.service.IExamSeriesPhasecontentPlusService;
import com.lorlanor.prd.exam.examseries.vo.ExamSeriesPhaseMngVO;
import com.lorlanor.prd.exam.examseries.vo.ExamSeriesPhasecontentMngVO;
import com.lorlanor.prd.exam.examsubject.vo.ExamSubjectVO;
import com.lorlanor.prd.exam.examuser.service.IExamUserPlusService;
import com.lorlanor.prd.exception.DataAuthException;
import com.lorlanor.prd.messageq.util.MessageQHelper;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.cache.annotation.CacheConfig;
import org.springframework.cache.annotation.CacheEvict;
import org.springframework.cache.annotation.Cacheable;
import org.springframework.cache.annotation.Caching;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

/**
 * Cache annotations in this class that name no cache use the "exam" cache. clearCache also evicts
 * one key from the "prd" cache.
 */
@Service
@CacheConfig(cacheNames="exam")
public class ExamArrangePlusService extends PrdBaseService<ExamArrange, Long, ExamArrangeQuery> implements IExamArrangePlusService {
	private static final Logger log = LoggerFactory.getLogger(ExamArrangePlusService.class);
	
	@Autowired private IExamResourceRelationPlusService examResourceRelationPlusService;
	@Autowired private IExamArrangeManagerPlusService examArrangeManagerPlusService;
	/**
	 * Supplies the project code (prj) and the feature switches read throughout, such as
	 * series-exam support and the message-queue toggle.
	 */
	@Autowired private PrdExamConfig prdExamConfig;

	private IExamArrangePlusDao examArrangePlusDao;
	@Autowired private IExamResultPlusService examResultPlusService;
	@Autowired private IExamArrangeRelationPlusService examArrangeRelationPlusService;
	@Autowired private IExamDocumentsPlusService examDocumentsPlusService;
	@Autowired private IExamDocumentsStatePlusService examDocumentsStatePlusService;
	@Autowired private IExamArrangePaperPlusService examArrangePaperPlusService;
	@Autowired private IExamUserPlusService examUserPlusService;
	
	public void setExamArrangePlusDao(IExamArrangePlusDao dao) {
		this.examArrangePlusDao = dao;
	}
	
	public IExamArrangePlusDao getExamArrangePlusDao() {
		return this.examArrangePlusDao;
	}

	/**
	 * PrdBaseService reaches the DAO through this method. findById, getById, insert, update,
	 * deleteById and findPage all run against examArrangePlusDao.
	 */
	public IEntityDao<ExamArrange, Long, ExamArrangeQuery> getEntityDao() {
		return examArrangePlusDao;
	}
	
	@Override
	public ExamArrange safeFindById(Long arrangeId) {
		try {
			return this.findById(arrangeId);
		} catch (Exception ex) {
			log.error("examArrangePlusService.findById("+arrangeId+") error: " + ex.getMessage());
			this._safeCounter();
			return this.getById(arrangeId);
		}
	}

	@Override
	public List<ExamArrange> safeFindByIds(List<Long> arrangeIds) {
		try {
			return this.findByIds(arrangeIds);
		} catch (Exception ex) {
			log.error("examArrangePlusService.findByIds("+arrangeIds+") error: " + ex.getMessage());
			this._safeCounter();
			return this.getByIds(arrangeIds);
		}
	}
	
	/**
	 * Records the failure count and the time of the last failure. It has its own try/catch, so a
	 * failure while counting never replaces the fallback result the caller is waiting for.
	 */
	private void _safeCounter() {
		try {
			PrdExamCounter.getInstance().findByIdErrorNum.incrementAndGet();
			PrdExamCounter.getInstance().findByIdErrorDate = new Date();
		} catch (Exception ex) {
			log.error("_safeCounter error:", ex);
		}
	}
	
	@Override
	public List<MyExamArrangeVO> getMyAllList(ExamStuQueryBO examStuQueryBO, Long userId, boolean isMobile, String prj) {
		return this.getMyList("all", examStuQueryBO, userId, isMobile, prj);
	}
	
	@Override
	public long getMyAllCount(ExamStuQueryBO examStuQueryBO, Long userId, boolean isMobile, String prj) {
		if (userId == null) return 0;
		
		ExamArrangeQuery query = this.getMyQuery("all", examStuQueryBO, userId, isMobile, prj);
		return this.examArrangePlusDao.count(query, "getMyList.count");
	}
	
	@Override
	public long getMyIngCount(ExamStuQueryBO examStuQueryBO, Long userId, boolean isMobile, String prj) {
		if (userId == null) return 0;
		
		ExamArrangeQuery query = this.getMyQuery("ing", examStuQueryBO, userId, isMobile, prj);
		return this.examArrangePlusDao.count(query, "getMyList.count");
	}
	
	@Override
	public long getMyEndCount(ExamStuQueryBO examStuQueryBO, Long userId, boolean isMobile, String prj) {
		if (userId == null) return 0;
		
		ExamArrangeQuery query = this.getMyQuery("end", examStuQueryBO, userId, isMobile, prj);
		return this.examArrangePlusDao.count(query, "getMyList.count");
	}
	
	@Override
	public List<MyExamArrangeVO> getMyIngList(ExamStuQueryBO examStuQueryBO, Long userId, boolean isMobile, String prj) {
		return this.getMyList("ing", examStuQueryBO, userId, isMobile, prj);
	}
	
	@Override
	public List<MyExamArrangeVO> getMyEndList(ExamStuQueryBO examStuQueryBO, Long userId, boolean isMobile, String prj) {
		return this.getMyList("end", examStuQueryBO, userId, isMobile, prj);
	}
	
	@Override
	public ApiResult<Paging<MyExamArrangeVO>> getMyPaging(ExamStuQueryBO examQueryBO, Long userId, boolean isMobile, String prj, boolean needCount) {
		int pageNumber = examQueryBO.getPageNumber();
		int pageSize = examQueryBO.getPageSize();
		
		List<MyExamArrangeVO> vos = null;
		if (examQueryBO.getScopeInt() == 2) {
			//进行中
			vos = this.getMyIngList(examQueryBO, userId, isMobile, prj);
		} else if (examQueryBO.getScopeInt() == 3) {
			//已完成
			vos = this.getMyEndList(examQueryBO, userId, isMobile, prj);
		} else {
			//默认
			vos = this.getMyAllList(examQueryBO, userId, isMobile, prj);
		}
		
		Long totalCount = null;
		if (needCount) {
			int dataSize = (vos == null) ? 0 : vos.size();
			// A non-empty page shorter than pageSize (or a short first page) ends the data, so the
			// rows of earlier pages plus this page give the total, and no count query runs.
			// Example: pageSize 20 with 7 rows gives a total of 7. With 20 rows, the count query
			// for the scope decides.
			totalCount = (dataSize < pageSize && (pageNumber <= 1 || dataSize > 0))
					? Long.valueOf((long) Math.max(pageNumber - 1, 0) * pageSize + dataSize) : null;
			// A full page, or an empty page after the first, runs the count query. Example: page 3
			// with size 20 and 0 rows fails the shortcut, so getMy*Count supplies the total.
			if (totalCount == null) {
				if (examQueryBO.getScopeInt() == 2) {
					//进行中
					totalCount = this.getMyIngCount(examQueryBO, userId, isMobile, prj);
				} else if (examQueryBO.getScopeInt() == 3) {
					//已完成
					totalCount = this.getMyEndCount(examQueryBO, userId, isMobile, prj);
				} else {
					//默认
					totalCount = this.getMyAllCount(examQueryBO, userId, isMobile, prj);
				}
			}
		}
		// Without needCount the total is just the rows on this page. A page of 20 rows reports a
		// total of 20 even when more pages exist.
		if (!needCount) totalCount = (vos == null) ? 0L : (long) vos.size();
		
		Paging<MyExamArrangeVO> paging = new Paging<MyExamArrangeVO>(pageNumber, pageSize);
		paging.setTotalCount(totalCount);
		paging.setList(vos);

		return ApiResult.okData(paging);
	}
	
	@Override
	public List<MyExamArrangeVO> getMyList(List<Long> examIds, Long userId) {
		if (examIds == null || examIds.isEmpty() || userId == null) return null;
		
		List<ExamArrange> exams = this.examArrangePlusDao.getByIds(examIds);
		return this.getMyVOList(exams, userId);
	}
	
	@Override
	public ExamArrange getByRef(String refObjIds, int refObjType) {
		return SpringUtil.getBean(IExamArrangePlusService.class).getByRef(refObjIds, refObjType, true);
	}
	
	/**
	 * The query shows only published formal exams (status 1, refobjtype 0) that are not offline,
	 * and reads paging and other filters from the converted BO. "ing" keeps exams whose end time
	 * is from now on, "end" keeps those already ended, and "all" adds no time filter.
	 */
	private ExamArrangeQuery getMyQuery(String type, ExamStuQueryBO examStuQueryBO, Long userId, boolean isMobile, String prj) {
		Date now = new Date();
		ExamArrangeQuery query = ConvertUtil.convert(examStuQueryBO, ExamArrangeQuery.class);
		query.setUserId(userId);
		query.setRefobjtype(0);
		query.setStatus(1); //已发布
		query.setExcludeExammethod(ExamMethodEnum.METHOD_OFFLINE.getValue()); //排除线下考试
		if ("ing".equals(type)) {
			//进行中
			query.setEndtimeBegin(now);
		} else if ("end".equals(type)) {
			//已完成
			query.setEndtimeEnd(now);
		}
		
		// Mobile requests match exams for mobile or for both, PC requests match exams for PC or
		// for both. An exam for both devices shows on each.
		if (isMobile) {
			//移动端
			query.setSupportAgents(Arrays.asList(ExamAgentEnum.EXAM_AGENT_MOBILE.getValue(), ExamAgentEnum.EXAM_AGENT_PCMOBILE.getValue()));
		} else {
			//PC端
			query.setSupportAgents(Arrays.asList(ExamAgentEnum.EXAM_AGENT_PC.getValue(), ExamAgentEnum.EXAM_AGENT_PCMOBILE.getValue()));
		}
		
		query.setPrj(prj);
		query.setSupportSeriesExam(prdExamConfig.getSupportSeriesExam());
		// getCachedAlluserExamCount returns -1 when its value is stale or was never loaded, and -1
		// != 0 here. So all-user exams are left out only when a fresh reload found none.
		query.setSupportAlluserExam(this.getCachedAlluserExamCount() != 0); //默认
		
		// For prj "spdb" with enterway 5, the domain, project and series-type filters are cleared
		// and the spdbBeisen flag is set, so the query is not held to the caller's domain.
		if ("spdb".equals(prj) && (query.getEnterway() != null && query.getEnterway() == 5)) {
			//当事人端，北森包含机构层级中的所有数据
			query.setDomainId(null);
			query.setPrj(null);
			query.setExamseriestype(null);
			query.setExamseriestypeList(null);
			query.setSpdbBeisen(true);
		}
		
		// Quick entry turns series support off after the config value was copied in, so it also
		// decides which sort prefix is used below.
		if (query.isQuick()) {
			//快速入考时，不支持系列考试
			query.setSupportSeriesExam(0);
		}

		//考试开始时间
		if (query.getSupportSeriesExam() != null && query.getSupportSeriesExam() == 1) {
			// With series support the sort columns use the ea__ prefix, otherwise ea. arrangeId
			// follows begintime so exams with the same start time keep a stable order across
			// pages.
			query.getPage().setSortColumns("ea__.begintime desc, ea__.arrangeId");
		} else {
			query.getPage().setSortColumns("ea.begintime desc, ea.arrangeId");
		}

		if (examStuQueryBO.getBranchRootId() != null) {
			// With a branch root given, the arrange domains are limited to the student's branch
			// domains under that root, as computed from the root and the user.
			List<Long> stuBranchDomainIds = ExamBranchUtil.getStuBranchDomainIds(examStuQueryBO.getBranchRootId(), userId);
			query.setArrangeDomainIds(stuBranchDomainIds);
			if (log.isDebugEnabled()) log.debug("branchRootId:" + examStuQueryBO.getBranchRootId() + ", stuBranchDomainIds:" + stuBranchDomainIds);
		}
		
		return query;
	}
	
	/**
	 * 我的考试
	 * @param type    all:全部, ing:进行中, end:已完成
	 */
	private List<MyExamArrangeVO> getMyList(String type, ExamStuQueryBO examStuQueryBO, Long userId, boolean isMobile, String prj) {
		// Returns null for a null user, so callers such as getMyPaging may get a null list.
		if (userId == null) return null;
		
		ExamArrangeQuery query = this.getMyQuery(type, examStuQueryBO, userId, isMobile, prj);
		List<ExamArrange> exams = this.examArrangePlusDao.findList(query, "getMyList");
		return this.getMyVOList(exams, userId, prj);
	}
	
	@Override
	public List<MyExamArrangeVO> getMyVOList(List<ExamArrange> exams, Long userId) {
		return getMyVOList(exams, userId, null);
	}

	/**
	 * Fixes derived end times, converts to VOs, then fills each VO from the user's result for that
	 * exam. The loop reads results.get(i) for vos.get(i), so the two lists must be aligned by
	 * position.
	 */
	private List<MyExamArrangeVO> getMyVOList(List<ExamArrange> exams, Long userId, String prj) {
		for (int i=0; exams != null && i<exams.size(); i++) {
			ExamArrange exam = exams.get(i);
			//计时方式为0时，根据开始时间和答题时长设置结束时间。
			Integer ctm = exam.getCaltimemethod();
			// Example: begintime 09:00 with paperanswertime 90 gives 09:00 + 90×60×1000 ms, an end
			// time of 10:30. begintime must be non-null when this rule applies.
			if (ctm != null && ctm == 0 && exam.getPaperanswertime() != null) {
				exam.setEndtime(new Date(exam.getBegintime().getTime() + exam.getPaperanswertime() * 60 *1000));
			}
		}
		
		List<MyExamArrangeVO> vos = ExamArrangeUtil.convert(exams, MyExamArrangeVO.class);
		
		//设置考试结果的信息
		List<ExamResult> results = this.examResultPlusService.getUserExamResultList(userId, (List<Long>) IdUtil.getIds(vos, MyExamArrangeVO::getArrangeId), false);
		// Reorders the results by arrangeId to match vos position by position, so the index-based
		// loop below pairs each exam with its own result.
		results = ConvertUtil.refact(vos, results, (vo, r) -> vo.getArrangeId().equals(r.getArrangeId()));
		for (int i=0; vos != null && i<vos.size(); i++) {
			MyExamArrangeVO vo = vos.get(i);
			// Notes are cleared on every list item before the VO is returned.
			vo.setExamnotes(null);
			ExamArrangeUtil.setPropertiesByExamResult(vo, results.get(i));
		}
		
		// Sponsor organisation names are filled only for the "spdb" project.
		if ("spdb".equals(prj)) {
			//组织名称
			OrgCoreUtil.setOrgName(vos, ExamArrangeVO::getSponsorId, ExamArrangeVO::setSponsorName);
		}
		
		return vos;
	}

	//注意：下面方法是getByRef方法用于@Cacheable的助力方法
	private ExamArrange innerGetByRef(String refObjIds, int refObjType) {
		// Null or empty refObjIds give null without a query. Otherwise the match is exact on the
		// whole refobjids string together with the type.
		if (refObjIds == null || refObjIds.isEmpty()) return null;
		
		ExamArrangeQuery query = new ExamArrangeQuery();
		query.setEqualRefobjids(refObjIds);
		query.setRefobjtype(refObjType);
		return this.examArrangePlusDao.findOne(query);
	}
	
	@CacheEvict(key="'ExamArrangePlusService:getByRef:' + #refObjIds + '_' + #refObjType")
	public void _clearCache_getByRef(String refObjIds, int refObjType) {
		log.info("_clearCache_getByRef({}, {}) called", refObjIds, refObjType);
	}
	
	@Override
	@Cacheable(key="'ExamArrangePlusService:getByRef:' + #refObjIds + '_' + #refObjType", condition="#cacheable")
	public ExamArrange getByRef(String refObjIds, int refObjType, boolean cacheable) {
		if (refObjIds == null || refObjIds.isEmpty()) return null;
		
		ExamArrange examArrange = this.innerGetByRef(refObjIds, refObjType);
		if (examArrange == null) {
			//删除作业产生的考试取不到Bug，兼容处理。
			Long id0 = null;
			if (refObjIds.indexOf(",") > 0) {
				//取第一个ID
				id0 = Long.valueOf(refObjIds.split(",")[0]);
			} else {
				id0 = Long.valueOf(refObjIds);
			}
			
			ExamArrangeRelationQuery earQuery = new ExamArrangeRelationQuery();
			earQuery.setResourceId(id0);
			earQuery.setResourcetype(refObjType);
			earQuery.getPage().setSortColumns("EARID"); //取最前面的一条
			List<ExamArrangeRelation> earList = this.examArrangeRelationPlusService.findAll(earQuery);
			for (int j=0; earList != null && j<earList.size(); j++) {
				examArrange = this.getById(earList.get(j).getArrangeId());
				if (examArrange != null) return examArrange;
			}
		}

		return examArrange;
	}

	@Override
	public List<ExamArrange> getListByRef(String[] refObjIdArray, Integer[] refObjTypeArray) {
		return SpringUtil.getBean(IExamArrangePlusService.class).getListByRef(refObjIdArray, refObjTypeArray, true);
	}

	@Override
	@Cacheable(key="'refs:' + #refIdAry + '_' + #refTypeAry", condition="#cacheable")
	public List<ExamArrange> getListByRef(String[] refIdAry, Integer[] refTypeAry, boolean cacheable) {
		List<ExamArrange> exams = new ArrayList<ExamArrange>();
		
		Set<Long> idSet = new HashSet<Long>();
		for (int i=0; refTypeAry != null && i<refTypeAry.length; i++) {
			// cacheable is false and this is a this-call, so no per-ref cache entry is read or
			// written here.
			ExamArrange examArrange = this.getByRef(refIdAry[i], refTypeAry[i], false);
			if (examArrange != null && !idSet.contains(examArrange.getArrangeId())) {
				idSet.add(examArrange.getArrangeId());
				exams.add(examArrange);
			}
		}
		idSet.clear();
		
		return exams;
	}

	@Override
	public Paging<ExamArrangeBusinessMngVO> getListByBusiness(ExamArrangeBusinessQueryBO examArrangeBusinessQueryBO) {
		if (!examArrangeBusinessQueryBO.isValid()) return null;

		ExamArrangeQuery examArrangeQuery = ConvertUtil.convert(examArrangeBusinessQueryBO, ExamArrangeQuery.class);
		examArrangeQuery.getPage().setSortColumns("ea.CREATEDATE DESC");
		Paging<ExamArrangeBusinessMngVO> paging = this.examArrangePlusDao.findPaging(examArrangeQuery, ExamArrangeBusinessMngVO.class);
		
		List<ExamArrangeBusinessMngVO> list = paging.getList();
		if (ListUtil.isNullorEmpty(list)) return paging;
		
		// Each row runs two count queries, one for passed users and one for attending users, each
		// over a single-id list. A page of 20 rows costs 40 extra calls.
		for (ExamArrangeBusinessMngVO vo : list) {
			PassUserQueryBO passUserQueryBO = new PassUserQueryBO();
			passUserQueryBO.setArrangeIds(Arrays.asList(vo.getArrangeId()));
			//考试通过人数
			long passNum = this.examResultPlusService.getPassUserCountByAnyExam(passUserQueryBO);
			vo.setPassNum(passNum);
			//考试参加人数
			long attendUserCountByAnyExam = this.examResultPlusService.getAttendUserCountByAnyExam(passUserQueryBO);
			vo.setAttendNum(attendUserCountByAnyExam);
		}
		
		return paging;
	}
	
	@Override
	public int getNotFinishedExamCount(Long userId, List<Long> examIds) {
		if (userId == null || examIds == null || examIds.isEmpty()) return 0;
		
		return this.examArrangePlusDao.getNotFinishedExamCount(userId, examIds);
	}

	@Override
	public ExamStatVO getExamStatVO(Long arrangeId) {
		return this.examArrangePlusDao.getExamStatVO(arrangeId);
	}

	@Override
	public List<MyExamArrangeVO> getUserYearVOList(Long userId, Integer year, Integer pageNumber, Integer pageSize) {
		if (userId == null) return null;
		
		//构建查询条件
		ExamArrangeQuery query = new ExamArrangeQuery(pageNumber.intValue(),pageSize.intValue());
		query.setUserId(userId);
		query.setBegintimeBegin(getDateByYear(year));
		query.setBegintimeEnd(getDateByYear(year+1));
        query.getPage().setSortColumns("r.enterdate desc");
        
        List<ExamArrange> exams = this.examArrangePlusDao.findList(query,"getUserYearVOList");
        return this.getMyVOList(exams, userId);
	}
	
	//按照年份查
	private Date getDateByYear(Integer year) {
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy");
		try {
			return sdf.parse(year.toString());
		} catch (ParseException e) {
			throw new RuntimeException(e);
		}
	}
	
	//按照年份查 总数
	@Override
	public long getUserYearVOCount(Long userId, Integer year) {
		//构建查询条件
		ExamArrangeQuery query = new ExamArrangeQuery(1,1);
		query.setUserId(userId);
		query.setBegintimeBegin(getDateByYear(year));
		query.setBegintimeEnd(getDateByYear(year+1));
		
		return this.examArrangePlusDao.getUserYearVOCount(query);
	}
	
	@Override
	public ExamSubjectVO getExamSubjectVO(Long arrangeId) {
		return this.examArrangePlusDao.getExamSubjectVO(arrangeId);
	}
	
	/**
	 * Cached per arrangeId. clearCache evicts this same key, and update calls clearCache, so a
	 * saved change drops the cached subject.
	 */
	@Cacheable(key="'ExamArrangePlusService:getCacheExamSubjectVO:' + #arrangeId")
	@Override
	public ExamSubjectVO getCacheExamSubjectVO(Long arrangeId) {
		return this.getExamSubjectVO(arrangeId);
	}
	
	@Override
	public Paging<ExamArrangeMngVO> findVOPaging(ExamArrangeQueryBO bo, String prj) {
		// Passes a null managerId, so no manager filter is applied.
		return this.findVOPaging(bo, null, prj);
	}

	@Override
	public Paging<ExamArrangeMngVO> findVOPagingByResultBranch(ExamArrangeQueryBO bo, String prj) {
		// Passes isResultBranch true with no manager filter.
		return this.findVOPaging(bo, null, true, prj);
	}
	
	@Override
	public Paging<ExamArrangeMngVO> findVOPaging(ExamArrangeQueryBO bo, Long manangerId, String prj) {
		return this.findVOPaging(bo, manangerId, null, prj);
	}
	
	/**
	 * This overload mutates the caller's bo. When prj is "spdb" or series support is 1 and no
	 * series types are given, it fills in normal and series, which leaves out phase exams.
	 */
	private Paging<ExamArrangeMngVO> findVOPaging(ExamArrangeQueryBO bo, Long manangerId, Boolean isResultBranch, String prj) {
		Date now = new Date();
		
		if (("spdb".equals(prj) || prdExamConfig.getSupportSeriesExam() == 1) && 
				ListUtil.isNullorEmpty(bo.getExamseriestypeList())) {
			//查询时未指定考试系列类型，增加默认值
			bo.setExamseriestypeList(Arrays.asList(ExamSeriesTypeEnum.TYPE_NORMAL.getValue(),
					ExamSeriesTypeEnum.TYPE_SERIES.getValue()));
		}
		
		ExamArrangeQuery query = new ExamArrangeQuery(bo.getPageNumber(), bo.getPageSize());
		// copyProperties fills the query from bo, then domainId and the include-sub flag are set
		// explicitly from bo.
		ConvertUtil.copyProperties(bo, query);
		query.setDomainId(bo.getDomainId());
		query.setDomainIdIncSub(bo.isDomainIdIncSub());
		// A null refobjtype means formal exams only (0), and -1 means no filter. Any other value
		// stays as copied from bo.
		if (bo.getRefobjtype() == null) {
			//默认情况下只查正式考试
			query.setRefobjtype(0);
		} else if (bo.getRefobjtype() == -1) {
			//表示全部，不限制
			query.setRefobjtype(null);
		}
		
		if (bo.getScopeInt() == 2) {
			//进行中
			query.setEndtimeBegin(now);
		} else if (bo.getScopeInt() == 3) {
			//已完成
			query.setEndtimeEnd(now);
		}
		
		// Manager paging always sorts by creation date, newest first.
		query.getPage().setSortColumns("ea.createdate desc");
		
		query.setPrj(prj);
		query.setManagerId(manangerId);
		query.setResultBranch(isResultBranch);
		// findPage runs the query and stores the rows on query.getPage(), which both the VO
		// conversion and the Paging constructor read.
		query = (ExamArrangeQuery) this.findPage(query);
		
		List<ExamArrangeMngVO> vos = this.toMngVOs(query.getPage().getResult());
		
		Paging<ExamArrangeMngVO> paging = new Paging<ExamArrangeMngVO>(query.getPage(), vos);
		//没有设置考试类型的,替换为正式考试
		if((null != paging)&&(null != paging.getList())) {
			for (int i = 0; i < paging.getList().size(); i++) {
				if(null == paging.getList().get(i).getExamseriestype()) {
					paging.getList().get(i).setExamseriestype(ExamSeriesTypeEnum.TYPE_NORMAL.getValue());
				}
			}
		}
		return paging;
	}

	@Override
	public List<ExamArrangeMngVO> findMngVOs(ExamRefArrangeQueryBO refArrangeQueryBO) {
		if (refArrangeQueryBO == null || !refArrangeQueryBO.isValid()) return null;
		
		if (!ListUtil.isNullorEmpty(refArrangeQueryBO.getArrangeIds())) {
			return this.findMngVOs(refArrangeQueryBO.getArrangeIds());
		}
		
		ExamArrangeQueryBO arrangeQueryBO = ConvertUtil.convert(refArrangeQueryBO, ExamArrangeQueryBO.class);
		Paging<ExamArrangeMngVO> paging = this.findVOPaging(arrangeQueryBO, null);
		return paging.getList();
	}

	@Override
	public List<ExamArrangeMngVO> findMngVOs(List<Long> arrangeIds) {
		if (arrangeIds == null) return null;
		if (arrangeIds.isEmpty()) return new ArrayList<ExamArrangeMngVO>();
		
		List<ExamArrange> list = this.getByIds(arrangeIds);
		List<ExamArrangeMngVO> vos = this.toMngVOs(list);
		
		return vos;
	}
	
	/**
	 * Arranges must carry their ids, because every lookup here is keyed by arrangeId. Paper and
	 * user counts come from grouped queries over the whole id list, and unread doubt counts are
	 * loaded only for project "huaneng".
	 */
	private List<ExamArrangeMngVO> toMngVOs(List<ExamArrange> arranges) {
		List<Long> arrangeIds = IdUtil.getIds(arranges, ExamArrange::getArrangeId);
		List<ExamArrangeMngVO> vos = ConvertUtil.convert(arranges, ExamArrangeMngVO.class);
		
		UserCoreUtil.setUserRealname(vos, ExamArrangeMngVO::getCreatorId, ExamArrangeMngVO::setCreatorName);
		OrgUtil.setOrgName(vos, ExamArrangeMngVO::getDomainId, ExamArrangeMngVO::setDomainName);
		OrgUtil.setOrgName(vos, ExamArrangeMngVO::getSponsorId, ExamArrangeMngVO::setSponsorName);
		
		//关联科目
		this.fetchSubjectInfo(vos);
		
		List<ExamArrangeNumVO> paperNums = this.examArrangePaperPlusService.groupArrangePaperNums(arrangeIds);
		List<ExamArrangeNumVO> userNums = this.examUserPlusService.groupArrangeUserNums(arrangeIds);
		
		//总行(试题答疑)
		List<ExamArrangeNumVO> doubtNums = null;
		if ("huaneng".equals(prdExamConfig.getPrj())) {
			ExamQuestionDoubtQueryBO examQuestionDoubtQueryBO = new ExamQuestionDoubtQueryBO();
			examQuestionDoubtQueryBO.setArrangeIds(arrangeIds);
			examQuestionDoubtQueryBO.setAdminstatus(0); //管理员未读数
			doubtNums = SpringUtil.getBean(IExamQuestionDoubtPlusService.class).groupArrangeQuestionDoubtNums(examQuestionDoubtQueryBO);
		}
		
		// Each VO starts with both flags 0 and takes the first matching grouped row. An
		// arrangement with no grouped row keeps 0 and its unread count stays unset.
		for (int i=0; vos != null && i<vos.size(); i++) {
			ExamArrangeMngVO vo = vos.get(i);
			// 是否设置了试卷
			vo.setIsSetPaper(0);
			// 是否设置了学员
			vo.setIsSetUser(0);
			for (int j=0; paperNums != null && j<paperNums.size(); j++) {
				ExamArrangeNumVO numVO = paperNums.get(j);
				if (vo.getArrangeId().equals(numVO.getArrangeId())) {
					// isSetPaper becomes 1 only when the grouped count is positive, and isSetUser
					// below follows the same rule.
					vo.setIsSetPaper(numVO.isPositiveNum() ? 1 : 0);
					break;
				}
			}
			for (int j=0; userNums != null && j<userNums.size(); j++) {
				ExamArrangeNumVO numVO = userNums.get(j);
				if (vo.getArrangeId().equals(numVO.getArrangeId())) {
					vo.setIsSetUser(numVO.isPositiveNum() ? 1 : 0);
					break;
				}
			}
			for (int j=0; doubtNums != null && j<doubtNums.size(); j++) {
				ExamArrangeNumVO numVO = doubtNums.get(j);
				if (vo.getArrangeId().equals(numVO.getArrangeId())) {
					vo.setQuestionDoubtUnreadNum(numVO.getNumInteger());
					break;
				}
			}
		}
		
		return vos;
	}

	@Override
	public Long insert(Long creatorId, Long domainId, ExamArrangeBO bo) {
		ExamArrange examArrange = new ExamArrange();
		
		this.doProcessBO(bo);
		
		ConvertUtil.copyProperties(bo, examArrange);
		examArrange.setArrangeId(IdUtil.getSequence("EXAM_ARRANGE"));
		examArrange.setGkey(IdUtil.getGkey());
		examArrange.setStatus(0); //默认为草稿
		examArrange.setCreatorId(creatorId);
		examArrange.setCreatedate(new Date());
		examArrange.setDomainId(domainId); //所属机构
		examArrange.setExammethod((bo.getExammethod() == null) ? 1 : bo.getExammethod()); //默认为在线考试
		// Only refobjtype left null by the copy is set to 0. A value from bo is kept.
		if (examArrange.getRefobjtype() == null) examArrange.setRefobjtype(0);
		if (bo.getExamseriestype() == null) examArrange.setExamseriestype(0); //默认为普通考试
		
		// For "spdb" these defaults are set after copyProperties, so they replace any values sent
		// in bo.
		if (prdExamConfig.isPrj("spdb")) {
			//在线考试，默认 固定考试
			examArrange.setSingletime(0);
			//移动端可以参加考试，默认 可以
			examArrange.setCanenterfor(1);
			//答案显示方式，默认 考试结束后
			examArrange.setAnswertype(2);
			//离线考试及格分数线，默认60分
			examArrange.setPassmarkoffline(60);
		}
		
		//讲师读取方式默认启用，toggle
		examArrange.setTchreadtype(bo.getTchreadtypeInt());
		
		// The arrange row is written first. The subject relation and manager rows written next
		// point at its arrangeId.
		this.insert(examArrange);
		
		//保存科目资源
		this.saveSubject(examArrange.getArrangeId(), bo.getSubjectId(), creatorId);
		//保存维护人员信息
		saveManagers(examArrange.getArrangeId(), creatorId, domainId, bo.getManagers());
		
		return examArrange.getArrangeId();
	}

	@Override
	public ExamArrangeUpdateChangeVO update(Long userId, Long domainId, ExamArrangeBO bo) {
		ExamArrangeUpdateChangeVO changeVO = new ExamArrangeUpdateChangeVO();
		changeVO.setOldExamArrange(this.getById(bo.getArrangeId()));

		ExamArrange examArrange = this.getById(bo.getArrangeId());
		if(examArrange == null) return changeVO;
		
		//讲师读取方配置项不可变更。
		int oldTchreadtype = ExamTchReadTypeEnum.getTchreadtypeInt(examArrange.getTchreadtype());
		
		//考试系列，默认0
		if (examArrange.getExamseriestype() == null) {
			examArrange.setExamseriestype(0);
		}
		//多租户
		bo.setEnterway(examArrange.getEnterway());
		//考试系列
		bo.setExamseriestype(examArrange.getExamseriestype());
		this.doProcessBO(bo);
		
		examArrange.setModifierId(userId);
		examArrange.setModifydate(new Date());
		ConvertUtil.copyProperties(bo, examArrange);
		// A tchreadtype still null after the copy is filled from bo's integer form.
		if (examArrange.getTchreadtype() == null) {
			//默认情况下需要读取，toggle
			examArrange.setTchreadtype(bo.getTchreadtypeInt());
		}
		
		boolean isHzbankPrj = "hzbank".equals(prdExamConfig.getPrj()); 
		if(isHzbankPrj) {
			//讲师读取方配置项不可变更。
			examArrange.setTchreadtype(oldTchreadtype);
		}
		
		int affectRows = this.update(examArrange);
		changeVO.setAffectRows(affectRows);
		
		//保存科目资源
		this.saveSubject(examArrange.getArrangeId(), bo.getSubjectId(), userId);
		//保存维护人员信息
		saveManagers(examArrange.getArrangeId(), userId, domainId, bo.getManagers());
		
		// Goes through the bean so the @Caching evictions on clearCache run. It comes after the
		// row and its relations are saved.
		SpringUtil.getBean(ExamArrangePlusService.class).clearCache(examArrange.getArrangeId());
		
		// Reread after the update and the cache clear, so the new snapshot reflects what was
		// stored.
		changeVO.setNewExamArrange(this.getById(bo.getArrangeId()));
		return changeVO;
	}

	@Override
	public ExamArrangeUpdateChangeVO updateExamArrange(ExamArrange examArrange) {
		return this.updateExamArrange(examArrange, false);
	}
	
	@Override
	public ExamArrangeUpdateChangeVO updateSelectiveExamArrange(ExamArrange examArrange) {
		return this.updateExamArrange(examArrange, true);
	}

	/**
	 * Selective update writes only the fields that are set, full update writes them all. A null
	 * entity or id returns an empty changeVO without touching the database.
	 */
	private ExamArrangeUpdateChangeVO updateExamArrange(ExamArrange examArrange, boolean isUpdateSelective) {
		ExamArrangeUpdateChangeVO changeVO = new ExamArrangeUpdateChangeVO();
		if (examArrange == null || examArrange.getArrangeId() == null) return changeVO;
		
		changeVO.setOldExamArrange(this.getById(examArrange.getArrangeId()));
		int affectRows = isUpdateSelective ? this.updateSelective(examArrange) : this.update(examArrange);
		changeVO.setAffectRows(affectRows);
		changeVO.setNewExamArrange(this.getById(examArrange.getArrangeId()));
		
		return changeVO;
	}
	
	//-------------------------------------------------------------------------------------------
	
	/**
	 * 对bo对象进行预处理
	 */
	private void doProcessBO(ExamArrangeBO bo) {
		//计时方式为0时，根据开始时间和答题时长设置结束时间。
		if (bo.getCaltimemethod() != null && bo.getCaltimemethod() == 0 && bo.getBegintime() != null && bo.getPaperanswertime() != null) {
			bo.setEndtime(new Date(bo.getBegintime().getTime() + bo.getPaperanswertime() * 60 *1000));
		}
	}
	
	/**
	 * 保存考试维护人员信息
	 * @param arrangeId      当前考试ID
	 * @param currUserId     当前用户ID
	 * @param currMngDomainId   当前用户当前所在机构ID
	 * @param manageUserIds  维护人员信息集合
	 */
	private void saveManagers(Long arrangeId, Long currUserId, Long currMngDomainId, List<Long> manageUserIds) {
		// Compares stored managers with the requested list. Example: old {1,2} and new {2,3}
		// delete 1, insert 3 and leave 2 untouched.
		if (arrangeId == null) return;
		
		Date now = new Date();
		ExamArrangeManagerQuery query = new ExamArrangeManagerQuery();
		query.setArrangeId(arrangeId);
		List<ExamArrangeManager> oldArrangeManagers = this.examArrangeManagerPlusService.findAll(query);
		
		List<Long> oldUserIds = IdUtil.getIds(oldArrangeManagers, ExamArrangeManager::getUserId);
		
		//若旧的存在，新的不存在，则删除
		for (int i=0; oldArrangeManagers != null && i<oldArrangeManagers.size(); i++) {
			Long oldUserId = oldArrangeManagers.get(i).getUserId();
			// A null manageUserIds removes every existing manager, and a stored row with a null
			// userId is always removed.
			if (oldUserId == null || manageUserIds == null || !manageUserIds.contains(oldUserId)) {
				Map<String, Object> map = new HashMap<>();
				map.put("arrangeId", arrangeId);
				map.put("userId", oldUserId);
				this.examArrangeManagerPlusService.deleteById(map);
			}
		}
		
		//若旧的没有，新的有则添加
		List<ExamArrangeManager> list = new ArrayList<ExamArrangeManager>();
		for (int i=0; manageUserIds != null && i<manageUserIds.size(); i++) {
			ExamArrangeManager sr = new ExamArrangeManager(arrangeId, manageUserIds.get(i));
			sr.setCreatedate(now);
			// A manager is added only when its id is not already among the stored ones. The new
			// rows go in one batch insert, skipped when the list is empty.
			boolean notExisted = (oldUserIds == null || oldUserIds.isEmpty() || !oldUserIds.contains(manageUserIds.get(i))); 
			if (notExisted) {
				list.add(sr);
			}
		}
		if(!list.isEmpty()){
			this.examArrangeManagerPlusService.insertBatch(list);
		}
	}

	@Override
	public ExamArrangeMngVO getExamArrangeMngVO(Long arrangeId) {
		ExamArrange model = this.getById(arrangeId);
		if (model == null) return null;
		
		ExamArrangeMngVO vo = findMngVOs(Arrays.asList(arrangeId)).get(0);
		List<ExamArrangeMngVO> vos = Arrays.asList(vo);
		OrgUtil.setOrgName(vos, ExamArrangeMngVO::getSponsorId, ExamArrangeMngVO::setSponsorName);
		
		ExamArrangeManagerQuery maintainerQuery = new ExamArrangeManagerQuery();
		maintainerQuery.setArrangeId(arrangeId);
		List<ExamArrangeManager> maintainerModels = examArrangeManagerPlusService.findAll(maintainerQuery);
		//维护人员
		List<UserMiniVO> maintainers = ConvertUtil.convert(maintainerModels, UserMiniVO.class);
		UserCoreUtil.setUserRealname(maintainers, UserMiniVO::getUserId, UserMiniVO::setRealname);
		vo.setManagers(maintainers);
		
		return vo;
	}
	
	/**
	 * Reads subject relations for all VOs in one query, then writes the subject id and name onto
	 * each VO. A VO without a relation gets null for both.
	 */
	private void fetchSubjectInfo(List<ExamArrangeMngVO> vos) {
		//ExamResourceRelationQuery-构造查询条件,查询所属科目信息
		ExamResourceRelationQuery examResourceRelationQuery = new ExamResourceRelationQuery();
		examResourceRelationQuery.setExamtype(ExamResourceRelationEnum.EXAM_TYPE_EXAM.getValue());
		examResourceRelationQuery.setResourcetype(ExamResourceRelationEnum.RESOURCE_TYPE_SUBJECT.getValue());
		// The page size of 100 caps the relation rows read by this query.
		examResourceRelationQuery.getPage().setPageSize(100);
		
		List<Long> arrangeIds = IdUtil.getIds(vos, ExamArrangeMngVO::getArrangeId); 
		examResourceRelationQuery.setExamresourceIds(arrangeIds);
		// An empty id list skips the query and passes null on.
		List<ExamResourceRelationVO> errVOs = CollectionUtils.isEmpty(arrangeIds) ? null : 
			examResourceRelationPlusService.getPrdEntityDao().findList(examResourceRelationQuery, "findVOAll", ExamResourceRelationVO.class);

		//顺序对应一下
		List<ExamResourceRelationVO> sortedErrVOs = ConvertUtil.refact(arrangeIds, errVOs, (p, r) -> r==null?false:p.equals(r.getExamresourceId()));
		ConvertUtil.setProperties(vos, sortedErrVOs, (v, r) -> v.setSubjectId(r==null ? null : r.getResourceId()));
		ConvertUtil.setProperties(vos, sortedErrVOs, (v, r) -> v.setSubjectName(r==null ? null : r.getResourceName()));
	}
	
	/**
	 * Replaces the exam's subject relation: all subject relations for the arrangement are deleted,
	 * then one is inserted if subjectId is given. A null subjectId leaves the exam with no
	 * subject.
	 */
	private void saveSubject(Long arrangeId, Long subjectId, Long userId) {
		if (arrangeId == null) return;

		// A sequence id is drawn even when subjectId is null and nothing is inserted.
		Long rtId = IdUtil.getSequence("EXAM_RESOURCE_RELATION");
		//考试关联科目信息
		ExamResourceRelation examResourceRelation_Subject = new ExamResourceRelation();
		examResourceRelation_Subject.setRtId(rtId);
		examResourceRelation_Subject.setResourcetype(ExamResourceRelationEnum.RESOURCE_TYPE_SUBJECT.getValue());
		examResourceRelation_Subject.setResourceId(subjectId);
		examResourceRelation_Subject.setExamtype(ExamResourceRelationEnum.EXAM_TYPE_EXAM.getValue());
		examResourceRelation_Subject.setExamresourceId(arrangeId);
		examResourceRelation_Subject.setCreatedate(new Date());
		examResourceRelation_Subject.setCreatorId(userId);
		
		//先删除全部
		ExamResourceRelationQuery query = new ExamResourceRelationQuery();
		query.setExamresourceId(examResourceRelation_Subject.getExamresourceId());
		query.setExamtype(examResourceRelation_Subject.getExamtype());
		query.setResourcetype(examResourceRelation_Subject.getResourcetype());
		this.examResourceRelationPlusService.deleteByQuery(query);
		//再新增数据
		if (subjectId != null) {
			this.examResourceRelationPlusService.insert(examResourceRelation_Subject);
		}
	}

	@Override
	public int deleteExamArrange(Long arrangeId) {
		ExamArrange examArrange = (arrangeId == null) ? null : this.getById(arrangeId);
		if (examArrange == null) return 0;

		//添加业务状态校验
		long count = this.examResultPlusService.countByExamId(arrangeId);
		if (count > 0) {
			ExceptionUtil.handle(ExamResponseStatusEnum.EXAM_DELETE_FAIL_USED);
			return 0;
		}
		
		// Paper and user rows are removed before the arrange row itself.
		this.examArrangePaperPlusService.deleteByArrangeId(arrangeId);
		this.examUserPlusService.deleteByArrangeId(arrangeId);
		
		int affectNum = this.deleteById(arrangeId); //这里是最后进行物理删除
		
		//消息队列
		if (this.prdExamConfig.getMessageQ() == 1) {
			//招生发布取消
			JSONObject jsonObject = new JSONObject();
			jsonObject.put("businessId", arrangeId);
			jsonObject.put("businesstype", BusinessOrigin.EXAM.getIndex());
			MessageQHelper.send("enroll", arrangeId, "publishcancel", jsonObject);
			
			//取消发布系列考试中的普通考试
			Integer seriestype = examArrange.getExamseriestype();
			// For a series exam, a publishcancel message is sent for each content exam in each
			// phase. Each message carries the content id, while the routing argument stays
			// arrangeId.
			if (seriestype != null && seriestype == ExamSeriesTypeEnum.TYPE_SERIES.getValue()) {
				//获取该系列考试中的所有阶段
				List<ExamSeriesPhaseMngVO> phases = SpringUtil.getBean(IExamSeriesPhasePlusService.class).findMngVOList(examArrange.getArrangeId());
				for (int i=0; phases != null && i<phases.size(); i++) {
					ExamSeriesPhasecontentQueryBO examSeriesPhasecontentQueryBO = new ExamSeriesPhasecontentQueryBO();
					examSeriesPhasecontentQueryBO.setPhaseId(phases.get(i).getPhaseId());
					List<ExamSeriesPhasecontentMngVO> contents = SpringUtil.getBean(IExamSeriesPhasecontentPlusService.class).findMngVOList(examSeriesPhasecontentQueryBO);
					for (int j=0; contents != null && j<contents.size(); j++) {
						Long contentId = contents.get(j).getContentId();
						// A new JSONObject is built for each message, so earlier payloads are not
						// changed after they are handed to send.
						jsonObject = new JSONObject();
						jsonObject.put("businessId", contentId);
						jsonObject.put("businesstype", BusinessOrigin.EXAM.getIndex());
						MessageQHelper.send("enroll", arrangeId, "publishcancel", jsonObject);
					}
				}
			}
		}
		
		return affectNum;
	}

	@Override
	public int deleteRefExamArrange(Long arrangeId) {
		//删除任务、作业关联的考试
		ExamArrange examArrange = this.getById(arrangeId);
		if (examArrange == null) return 0;
		
		if (examArrange.getRefobjtype() == null || examArrange.getRefobjtype() == 0) {
			ExceptionUtil.handle(ExamResponseStatusEnum.EXAM_DELETE_FAIL_NOT_REF_EXAM);
			return 0;
		}
		
		return deleteExamArrange(arrangeId);
	}

	/**
	 * The title is cached in the "exam" cache under a key derived from arrangeId, and a null title
	 * is returned for an unknown id.
	 */
	@Cacheable
	@Override
	public String getTitle(Long arrangeId) {
		ExamArrange exam = this.getById(arrangeId);
		if (exam == null) return null;
		
		return exam.getTitle();
	}
	
	//*******************************开发者接口*********************************
	
	@Override
	public Long txCopy(Long arrangeId, Long currUserId, Long currDomainId, String prj) {
		// Wraps the ids in a copy BO with no ref fields, so the copy comes out as a formal exam
		// (refobjtype 0).
		ExamArrangeCopyBO copyBO = new ExamArrangeCopyBO(arrangeId);
		copyBO.setCreatorId(currUserId);
		copyBO.setDomainId(currDomainId);
		return this.txCopy(copyBO, prj);
	}
	
	@Override
	public Long txCopy(ExamArrangeCopyBO copyBO, String prj) {
		Long arrangeId = copyBO.getArrangeId();
		ExamArrange examArrange = this.getById(arrangeId);
		if (examArrange == null) {
			return null;
		} else if (examArrange.getExamseriestype() != null && examArrange.getExamseriestype() == ExamSeriesTypeEnum.TYPE_SERIES.getValue()) {
			//系列考试复制
			return this.copySeries(examArrange, copyBO.getCreatorId(), copyBO.getDomainId(), prj);
		} else {
			//普通考试复制
			return this.copyArrange(null, copyBO, prj, true);
		}
	}
	
	/**
	 * The new series id is drawn first so each new phase row can point at it before the series row
	 * is written. Each content exam is copied with its title unchanged, then linked through a new
	 * content row. Example: 2 phases with 3 exams each give 6 exam copies, 6 content rows, 2 phase
	 * rows and 1 series row.
	 */
	private Long copySeries(ExamArrange examSeries, Long currUserId, Long currDomainId, String prj) {
		Date now = new Date();
		Long oldSeriesId = examSeries.getArrangeId();
		Long newSeriesId = IdUtil.getSequence("EXAM_ARRANGE");  //new series id
		
		ExamArrangeCopyBO copyBO = null;
		IExamSeriesPhasePlusService examSeriesPhasePlusService = SpringUtil.getBean(IExamSeriesPhasePlusService.class);
		IExamSeriesPhasecontentPlusService examSeriesPhasecontentPlusService = SpringUtil.getBean(IExamSeriesPhasecontentPlusService.class);
		
		//复制系列考试的每个阶段
		List<ExamSeriesPhaseMngVO> phaseVOs = examSeriesPhasePlusService.findMngVOList(oldSeriesId);
		for (int i=0; phaseVOs != null && i<phaseVOs.size(); i++) {
			ExamSeriesPhaseMngVO phaseMngVO = phaseVOs.get(i);
			ExamSeriesPhasecontentQueryBO contentQuery = new ExamSeriesPhasecontentQueryBO(phaseMngVO.getPhaseId());
			
			//查询阶段中每场考试
			List<ExamSeriesPhasecontentMngVO> contentVOs = examSeriesPhasecontentPlusService.findMngVOList(contentQuery);
			Long newPhaseId = IdUtil.getSequence("EXAM_SERIES_PHASE");
			
			for (int j=0; contentVOs != null && j<contentVOs.size(); j++) {
				ExamSeriesPhasecontentMngVO contentVO = contentVOs.get(j);
				//复制每个考试
				copyBO = new ExamArrangeCopyBO(contentVO.getContentId(), currUserId, currDomainId);
				Long newContentId = this.copyArrange(null, copyBO, prj, false);
				
				//添加阶段下考试信息
				ExamSeriesPhasecontent newContentModel = new ExamSeriesPhasecontent();
				newContentModel.setId(IdUtil.getSequence("EXAM_SERIES_PHASECONTENT"));
				newContentModel.setPhaseId(newPhaseId);
				newContentModel.setContentId(newContentId);
				newContentModel.setDeleted(0);
				newContentModel.setCreateId(currUserId);
				newContentModel.setCreatedate(now);
				newContentModel.setOrdernum(contentVO.getOrdernum());
				examSeriesPhasecontentPlusService.insert(newContentModel);
			}
			
			//添加阶段
			ExamSeriesPhase newPhaseModel = ConvertUtil.convert(phaseMngVO, ExamSeriesPhase.class);
			newPhaseModel.setPhaseId(newPhaseId);
			newPhaseModel.setSeriesId(newSeriesId);
			newPhaseModel.setCreateId(currUserId);
			newPhaseModel.setCreatedate(now);
			newPhaseModel.setDeleted(0);
			examSeriesPhasePlusService.insert(newPhaseModel);
		}
		
		copyBO = new ExamArrangeCopyBO(oldSeriesId, currUserId, currDomainId);
		// The series arrangement itself is copied last, under the pre-drawn id and with a renamed
		// title.
		this.copyArrange(newSeriesId, copyBO, prj, true);
		
		return newSeriesId;
	}

	/**
	 * Reuses the loaded entity as the new row by overwriting its id, origin (fromId "internal" +
	 * old id), owner, dates, status, gkey and title. arrangeIdNew is drawn from the sequence when
	 * not given.
	 */
	private Long copyArrange(Long arrangeIdNew, ExamArrangeCopyBO copyBO, String prj, boolean rename) {
		Date now = new Date();
		Long arrangeIdOld = copyBO.getArrangeId();
		Long currUserId = copyBO.getCreatorId();
		Long currDomainId = copyBO.getDomainId();
		
		ExamArrange examArrange = this.getById(arrangeIdOld);
		if (examArrange == null) return null;
		
		if (arrangeIdNew == null) {
			arrangeIdNew = IdUtil.getSequence("EXAM_ARRANGE");
		}
		
		examArrange.setArrangeId(arrangeIdNew);
		examArrange.setFromId("internal" + arrangeIdOld);
		examArrange.setCreatorId(currUserId);
		examArrange.setCreatedate(now);
		examArrange.setModifierId(currUserId);
		examArrange.setModifydate(now);
		examArrange.setStatus(0); //草稿
		examArrange.setGkey(IdUtil.getGkey());
		// A supplied refobjtitle wins. Otherwise rename appends "_复制_" and a 14-digit timestamp in
		// yyyyMMddHHmmss form, and without rename the title stays as it is.
		if (StringUtil.isNullorEmptyStr(copyBO.getRefobjtitle())) {
			examArrange.setTitle(rename ? examArrange.getTitle() + "_复制_" + new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) : examArrange.getTitle());
		} else {
			examArrange.setTitle(copyBO.getRefobjtitle());
		}
		
		// The source's management VO is read to get its subject id, which is copied after the
		// insert below.
		ExamArrangeMngVO mngVO = getExamArrangeMngVO(arrangeIdOld);		
		// Ref type and ids come only from copyBO. A copy made without them becomes a formal exam
		// with no refobjids.
		examArrange.setRefobjtype(copyBO.getRefobjtype() == null ? 0 : copyBO.getRefobjtype());
		examArrange.setRefobjids(copyBO.getRefobjids());

		examArrange.setMarkverify(0); //标记校验
		this.insert(examArrange); //添加复制的考试数据
		
		//添加科目关联
		this.saveSubject(examArrange.getArrangeId(), mngVO.getSubjectId(), currUserId);

		// "spdb" copies documents and document states instead of papers, and the project check
		// here ignores case. Managers and exam users are not copied in this method.
		if ("spdb".equalsIgnoreCase(prj)) {
			
			copyArrangeDocuments(arrangeIdOld, arrangeIdNew, currUserId);
			
		}else{
			copyArrangePaper(arrangeIdOld, arrangeIdNew, currUserId);
		}
		
		//招生计划
		if ("huaxia".equals(prdExamConfig.getPrj())) {
			//查询当前考试是否存在招生计划
			IEnrollEnrollPlusService enrollEnrollPlusService = SpringUtil.getBean(IEnrollEnrollPlusService.class);
			EnrollEnrollVO enrollVO = enrollEnrollPlusService.getInfo(arrangeIdOld, BusinessOrigin.EXAM.getIndex());
			if (enrollVO != null && enrollVO.getEnrollId() != null) {
				if(log.isDebugEnabled()) log.debug("exam[" + arrangeIdOld + "] has enroll[" + enrollVO.getEnrollId() + "]");
				Long newEnrollId = enrollEnrollPlusService.txCopy(enrollVO.getEnrollId(), arrangeIdNew, null, enrollVO.getStatus(), currUserId, currDomainId);
				if(log.isDebugEnabled()) log.debug("exam[old:"+arrangeIdOld+", new:"+arrangeIdNew+"] copied enroll[old:"+enrollVO.getEnrollId()+", new:"+newEnrollId+"]");
			} else {
				if(log.isDebugEnabled()) log.debug("exam[" + arrangeIdOld + "] has no enroll");
			}
		}
		
		return arrangeIdNew;
	}

	/**
	 * The loaded rows are reused: each gets a new id and gkey, the new arrangeId, and the new
	 * creator and date. Each list is written in one batch and skipped when empty.
	 */
	private void copyArrangeDocuments(Long arrangeId, Long arrangeIdNew, Long currUserId) {
		Date now = new Date();
		ExamDocumentsQuery examDocumentsQuery = new ExamDocumentsQuery();
		examDocumentsQuery.setArrangeId(arrangeId);
		List<ExamDocuments> examDocuments = examDocumentsPlusService.findAll(examDocumentsQuery);
		for (int i=0; examDocuments != null && i<examDocuments.size(); i++) {
			ExamDocuments doc = examDocuments.get(i);
			doc.setDocumentsId(IdUtil.getSequence("EXAM_DOCUMENTS"));
			doc.setGkey(IdUtil.getGkey());
			doc.setArrangeId(arrangeIdNew);
			doc.setCreatorId(currUserId);
			doc.setCreatedate(now);
		}
		if (!CollectionUtils.isEmpty(examDocuments)) {
			examDocumentsPlusService.insert(examDocuments);
		}
		
		ExamDocumentsStateQuery examDocumentsStateQuery = new ExamDocumentsStateQuery();
		examDocumentsStateQuery.setArrangeId(arrangeId);
		List<ExamDocumentsState> examDocumentsStates = examDocumentsStatePlusService.findAll(examDocumentsStateQuery);
		for (int i=0; examDocumentsStates != null && i<examDocumentsStates.size(); i++) {
			ExamDocumentsState documentsState = examDocumentsStates.get(i);
			documentsState.setStateId(IdUtil.getSequence("EXAM_DOCUMENTS_STATE"));
			documentsState.setGkey(IdUtil.getGkey());
			documentsState.setArrangeId(arrangeIdNew);
			documentsState.setCreatorId(currUserId);
			documentsState.setCreatedate(now);
		}
		if (!CollectionUtils.isEmpty(examDocumentsStates)) {
			examDocumentsStatePlusService.insert(examDocumentsStates);
		}
	}
	
	/**
	 * Each paper row gets a new apId and points at the new arrangement. No new gkey is set, and
	 * the batch insert is skipped when there are no papers.
	 */
	private void copyArrangePaper(Long arrangeId, Long arrangeIdNew, Long currUserId) {
		Date now = new Date();
		ExamArrangePaperQuery examArrangePaperQuery = new ExamArrangePaperQuery();
		examArrangePaperQuery.setArrangeId(arrangeId);
		List<ExamArrangePaper> examArrangePapers = examArrangePaperPlusService.findAll(examArrangePaperQuery);
		for (int i=0; examArrangePapers != null && i<examArrangePapers.size(); i++) {
			ExamArrangePaper paper = examArrangePapers.get(i);
			paper.setApId(IdUtil.getSequence("EXAM_ARRANGE_PAPER"));
			paper.setArrangeId(arrangeIdNew);
			paper.setCreatorId(currUserId);
			paper.setCreatedate(now);
		}
		if (!CollectionUtils.isEmpty(examArrangePapers)) {
			examArrangePaperPlusService.insert(examArrangePapers);
		}
	}


	@Override
	public MyExamArrangeVO getMyAfterLessonExam(Long userId, Long lessonId) {
		if(userId == null || lessonId == null){
			return null;
		}
		
		ExamArrange exam = SpringUtil.getBean(ExamArrangePlusService.class).getByRef(lessonId.toString(), 5, true);
		
		if(exam == null){
			return null;
		}
		
		MyExamArrangeVO vo = ExamArrangeUtil.convert(exam, MyExamArrangeVO.class);
		
		List<ExamResult> results = this.examResultPlusService.getUserExamResultList(userId, Arrays.asList(exam.getArrangeId()));

		if(results != null && results.size()>0){
			ExamArrangeUtil.setPropertiesByExamResult(vo, results.get(0));
		}
		
		return vo;
	}


	@Override
	public LessonExamArrangeVO getAfterLessonExam(Long lessonId) {
		if(lessonId == null){
			return null;
		}
		ExamArrange exam = SpringUtil.getBean(ExamArrangePlusService.class).getByRef(lessonId.toString(), 5, true);
		if(exam == null){
			return null;
		}
		
		LessonExamArrangeVO examVO = ExamArrangeUtil.convert(exam, LessonExamArrangeVO.class);
		return examVO;
	}
	
	
	//广播消息时先进行本地缓存后，再进行远程缓存，防止远程操作阻塞本地缓存
	//有可能在极端情况下，机器间数据不一致
	private int  _cachedAlluserExamCount = -1; //全员考试数量缓存，-1代表使用redis判断
	private long _cachedAlluserExamCount_ts = 0;  //本地缓存过期值
	/**
	 * clearCache writes this prefix plus the exam id to Redis as an invalidation marker.
	 */
	public static final String CLEAR_CACHE_REDIS_KEY_PREFIX = "exam:cacheInvalid:exam";
	
	@Override
	public int getCachedAlluserExamCount() {
		long nTimeout = System.currentTimeMillis() - _cachedAlluserExamCount_ts;
		boolean timeout = nTimeout > 15 * 60 * 1000; //暂定15分钟过期
		if (timeout) {
			log.warn("getCachedAlluserExamCount cache timeout[{}], return -1", nTimeout);
			return -1;
		}
		return _cachedAlluserExamCount;
	}
	
	@Override
	public boolean isUpSponsor(Long arrangeId, Long currMngDomainId) {
		if (arrangeId == null || currMngDomainId == null) {
			return false;
		}
		return this.examArrangePlusDao.isUpSponsor(arrangeId, currMngDomainId);
	}
	
	@Override
	public boolean isSeriesAndUnifyExam(Long examId) {
		if (examId == null) {
			return false;
		}
		
		ExamArrange examArrange = this.getById(examId);
		
		if (examArrange != null && examArrange.getExamseriestype() != null) {
			if (examArrange.getExamseriestype() == ExamSeriesTypeEnum.TYPE_SERIES.getValue()) {
				//考试系列中考试，考试独立为空或0
				if (examArrange.getIndependuser() == null || examArrange.getIndependuser() == 0) {
					return true;
				}
			}
		}
		
		return false;
	}
	
	/**
	 * 获取考试id，并分类成：1.非系列考试ids; 2.系列考试ids; 3.系列考试阶段content的contentids
	 * @param arrangeIds
	 */
	@Override
	public ExamArrangeSeriesTypeVO getExamArrangeSeriesTypeVO(List<Long> arrangeIds) {
		if (ListUtil.isNullorEmpty(arrangeIds)) return null;
		
		IExamSeriesPhasePlusService examSeriesPhasePlusService = SpringUtil.getBean(IExamSeriesPhasePlusService.class);
		
		ExamArrangeSeriesTypeVO ret = new ExamArrangeSeriesTypeVO();
		List<Long> normalExamIds = new ArrayList<Long>();
		List<Long> seriesExamIds = new ArrayList<Long>();
		List<Long> phaseExamIds = new ArrayList<Long>();
		List<Long> seriesExamIdsByPhaseExamIds = new ArrayList<Long>();
		
		List<ExamArrange> examArranges = this.examArrangePlusDao.getByIds(arrangeIds);
		for (int i=0; examArranges != null && i<examArranges.size(); i++) {
			ExamArrange arrange = examArranges.get(i);
			
			if (arrange.getExamseriestype() == null || arrange.getExamseriestype() == ExamSeriesTypeEnum.TYPE_NORMAL.getValue()) {
				normalExamIds.add(arrange.getArrangeId());
			} else if (arrange.getExamseriestype() == ExamSeriesTypeEnum.TYPE_SERIES.getValue()) {
				seriesExamIds.add(arrange.getArrangeId());
			} else if (arrange.getExamseriestype() == ExamSeriesTypeEnum.TYPE_PHASEEXAM.getValue()) {
				phaseExamIds.add(arrange.getArrangeId());
				Long seriesId = examSeriesPhasePlusService.getSeriesIdByPhasecontentId(arrange.getArrangeId());
				if (seriesId != null && !seriesExamIdsByPhaseExamIds.contains(seriesId)) {
					seriesExamIdsByPhaseExamIds.add(seriesId);
				}
			}
		}
		
		ret.setNormalExamIds(normalExamIds);
		ret.setSeriesExamIds(seriesExamIds);
		ret.setPhaseExamIds(phaseExamIds);
		ret.setSeriesExamIdsByPhaseExamIds(seriesExamIdsByPhaseExamIds);
		
		return ret;
	}

	public void reloadAlluserExamCount() {
		// Paging (1,1) with only the status column asks for at most one row. The cached value is
		// therefore a 0/1 flag for "any published all-user exam exists", not a count.
		ExamArrangeQuery query = new ExamArrangeQuery(1, 1);
		query.setIsalluser(1);
		query.setStatus(1);
		query.setColumns("status");
		List<ExamArrange> alluserExams = this.examArrangePlusDao.findList(query);

		_cachedAlluserExamCount = (ListUtil.isNullorEmpty(alluserExams)) ? 0 : 1;
		_cachedAlluserExamCount_ts = System.currentTimeMillis();
		log.info("reloadAlluserExamCount: {}", _cachedAlluserExamCount);
	}
	
	/**
	 * 根据ID获取考试VO
	 * @param arrangeId
	 * @param clazz
	 */
	@Override
	public Object getVOById(Long arrangeId, Class clazz) {
		// Loads through the Spring bean so any proxy on findById is applied, then converts to
		// ExamArrangeVO whatever clazz is passed.
		ExamArrange examArrange = SpringUtil.getBean(IExamArrangePlusService.class).findById(arrangeId);
		ExamArrangeVO examArrangeVO = ConvertUtil.convert(examArrange, ExamArrangeVO.class);
		return examArrangeVO;
	}

	/**
	 * 考试（arrange）集中拦截并校验机构ID
	 * @param arrangeIds
	 * @param currUserId         当前用户ID
	 * @param curMngDomainId  当前用户所属机构ID
	 */
	public List<ExamArrange> dataAuth(List<Long> arrangeIds, Long currUserId, Long curMngDomainId) {
		// Checks each id in order and collects the arrangements. The first DataAuthException ends
		// the loop and reaches the caller.
		List<ExamArrange> arranges = new ArrayList<ExamArrange>();
		for (int i=0; arrangeIds != null && i<arrangeIds.size(); i++) {
			arranges.add(this.dataAuth(arrangeIds.get(i), currUserId, curMngDomainId));
		}
		return arranges;
	}
	
	/**
	 * 考试（arrange）集中拦截并校验机构ID
	 * @param arrangeId
	 * @param currUserId         当前用户ID
	 * @param curMngDomainId  当前用户所属机构ID
	 */
	@Override
	public ExamArrange dataAuth(Long arrangeId, Long currUserId, Long curMngDomainId) {
		// The base domain check runs first. If it fails, maintainers are let through, and for
		// "spdb" so is a caller whose domain is the sponsor or lies under it. Anyone else gets the
		// original exception rethrown.
		try {
			return super.dataAuth(arrangeId, currUserId, curMngDomainId);
		} catch (DataAuthException exception) {
			//如果不在同一个机构时，再校验当前用户是否为维护人员
			boolean isManager = this.examArrangeManagerPlusService.isManager(arrangeId, currUserId);
			if (!isManager) {
				//不是维护人员时，再校验发起者机构
				boolean isSponsor = false;
				if ("spdb".equals(prdExamConfig.getPrj())) {
					//留子机构项目，若考试的发起者机构为（包含当前children domain id在内）任意上级机构
					isSponsor = this.isUpSponsor(arrangeId, curMngDomainId);
				}
				
				if (!isSponsor) {
					//既不是维护人员也不是发起者机构
					throw exception;
				}
			}
			
			//是维护人员或发起者机构时，返回考试
			return this.getById(arrangeId);
		}
	}

	/**
	 * Spring runs these evictions after the method body by default. The body therefore reads the
	 * row before the entries are dropped and also clears the getByRef and examplus caches.
	 */
	@Caching(evict={
			@CacheEvict(cacheNames="prd", key="'ExamArrangePlusService:' + #examId"),
			@CacheEvict(cacheNames="exam", key="'ExamArrangePlusService:' + #examId"),
			@CacheEvict(key="'ExamArrangePlusService:getCacheExamSubjectVO:' + #examId")
	})
	public void clearCache(Long examId) {
		ExamArrange examArrange = this.getById(examId); //不用缓存查询
		if(examArrange == null) return;

		Integer refobjtype = examArrange.getRefobjtype();
		String refobjids = examArrange.getRefobjids();
		if(refobjtype != null && refobjids != null && refobjids.length()>0){
			// Called through the bean so the eviction annotation on _clearCache_getByRef takes
			// effect for this exam's ref key.
			SpringUtil.getBean(ExamArrangePlusService.class)._clearCache_getByRef(refobjids, refobjtype);
		}
		
		SpringUtil.getBean(IExamplusService.class).clearCache(examId);
		
		//广播消息，删除缓存
		long redisSecondLife = 20*60; //分钟 * 60
		SpringUtil.getBean(RedisService.class).set(CLEAR_CACHE_REDIS_KEY_PREFIX + examId, Long.toString(System.currentTimeMillis()), redisSecondLife);
	}
}
