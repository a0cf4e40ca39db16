/*
 * Reads and maintains exam answer-sheet records. It covers per-user lookups, paged result lists
 * with derived statistics, pass/attend user queries, choosing a user's selected (final) sheet, and
 * removing a user's latest attempt. For paging, findVOPaging calls findVOCount and then
 * findVOList. Both build their query through _getQuery, which moves arrange ids into exam-id
 * fields and expands series exams into their phase exams. findVOList then adds attend counts and
 * max/min/avg marks (doSubQuery), org, pass and cheat fields (setExtendProperties), and finally
 * blanks mark fields a branch domain may not see. Other services are looked up from the Spring
 * context at call time, while the DAO is set through its setter.
 */
package com.lorlanor.prd.exam.examresult.service.imple;

import com.lorlanor.common.util.ConvertUtil;
import com.lorlanor.common.util.DBFunction;
import com.lorlanor.common.util.IdUtil;
import com.lorlanor.common.util.ListUtil;
import com.lorlanor.common.util.SpringUtil;
import com.lorlanor.framework.common.IEntityDao;
import com.lorlanor.mng.exam.examresult.bo.ExamResultQueryBO;
import com.lorlanor.prd.appsecurity.org.util.OrgUtil;
import com.lorlanor.prd.appsecurity.user.util.UserCoreUtil;
import com.lorlanor.prd.base.model.Paging;
import com.lorlanor.prd.base.service.imple.PrdBaseService;
import com.lorlanor.prd.config.PrdExamConfig;
import com.lorlanor.prd.enums.ExamPassStatusEnum;
import com.lorlanor.prd.enums.ExamSeriesTypeEnum;
import com.lorlanor.prd.exam.examarrange.model.ExamArrange;
import com.lorlanor.prd.exam.examarrange.service.IExamArrangePlusService;
import com.lorlanor.prd.exam.examarrange.vo.ExamArrangeMiniVO;
import com.lorlanor.prd.exam.examarrange.vo.ExamArrangeNumVO;
import com.lorlanor.prd.exam.exammonitor.model.ExamMonitor;
import com.lorlanor.prd.exam.exammonitor.service.IExamMonitorCheatPlusService;
import com.lorlanor.prd.exam.exammonitor.service.IExamMonitorPlusService;
import com.lorlanor.prd.exam.exammonitor.vo.ExamMonitorCheatVO;
import com.lorlanor.prd.exam.examresult.bo.PassUserQueryBO;
import com.lorlanor.prd.exam.examresult.dao.IExamResultPlusDao;
import com.lorlanor.prd.exam.examresult.model.ExamResult;
import com.lorlanor.prd.exam.examresult.service.IExamResultPlusService;
import com.lorlanor.prd.exam.examresult.vo.ExamResultByArrangemarkVO;
import com.lorlanor.prd.exam.examresult.vo.ExamResultCleanLastVO;
import com.lorlanor.prd.exam.examresult.vo.ExamResultPassNumVO;
import com.lorlanor.prd.exam.examresult.vo.ExamResultQuery;
import com.lorlanor.prd.exam.examresult.vo.ExamResultScoreRangeVO;
import com.lorlanor.prd.exam.examresult.vo.ExamResultStatisticVO;
import com.lorlanor.prd.exam.examresult.vo.ExamResultVO;
import com.lorlanor.prd.exam.examseries.service.IExamSeriesPhasePlusService;
import com.lorlanor.prd.exam.examseries.service.IExamSeriesPlusService;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.CollectionUtils;

@Service
public class ExamResultPlusService extends PrdBaseService<ExamResult, Long, ExamResultQuery> implements IExamResultPlusService {

	private static final Logger log = LoggerFactory.getLogger(ExamResultPlusService.class);

	/**
	 * Supplies the loadrunner flag that toggles the createdate sort, the default result-list mode
	 * for sorting and queries, and the prj key that enables the org-name and cheat-count handling
	 * in setExtendProperties.
	 */
	@Autowired
	private PrdExamConfig prdExamConfig;
	
	/**
	 * Set through setExamResultPlusDao rather than autowired. Both this class's methods and the
	 * inherited base-class operations (via getEntityDao) use it.
	 */
	private IExamResultPlusDao examResultPlusDao;

	public void setExamResultPlusDao(IExamResultPlusDao dao) {
		this.examResultPlusDao = dao;
	}
	
	public IExamResultPlusDao getExamResultPlusDao() {
		return this.examResultPlusDao;
	}

	/**
	 * Hands the same DAO to the generic base service, so inherited CRUD and the specific queries
	 * here share one data source.
	 */
	@Override
	public IEntityDao<ExamResult, Long, ExamResultQuery> getEntityDao() {
		return this.examResultPlusDao;
	}

	/**
	 * Delegates with the examcount filter switched on.
	 */
	@Override
	public List<ExamResult> getUserExamResultList(Long userId, List<Long> arrangeIds) {
		return getUserExamResultList(userId, arrangeIds, true);
	}

	/**
	 * Returns null, not an empty list, when the user is null or the arrange list is null or empty.
	 * The query always restricts to selectstatus 1 and runs the named statement
	 * "getUserExamResultList". The examcount filter of 1 is set only when isQueryExamCount is
	 * true.
	 */
	@Override
	public List<ExamResult> getUserExamResultList(Long userId, List<Long> arrangeIds, boolean isQueryExamCount) {
		if (userId == null || arrangeIds == null || arrangeIds.isEmpty()) {
			return null;
		}
		ExamResultQuery query = new ExamResultQuery();
		query.setSelectstatus(1L);
		query.setStudentId(userId);
		query.setArrangeIds(arrangeIds);
		if (isQueryExamCount) {
			query.setExamcount(1);
		}
		return examResultPlusDao.findAll(query, "getUserExamResultList");
	}

	/**
	 * Same paged lookup as getExamResultByArrangemarkVOs but with submitted fixed to true.
	 */
	@Override
	public List<ExamResult> getUserExamSubmittedResultList(Long userId, Long arrangeId, int pageNumber, int pageSize) {
		return getUserExamResultList(userId, arrangeId, true, pageNumber, pageSize);
	}

	/**
	 * Passes submitted as null, so no submitted filter is applied and both submitted and
	 * unsubmitted sheets are returned, then converted to the VO type.
	 */
	@Override
	public List<ExamResultByArrangemarkVO> getExamResultByArrangemarkVOs(Long userId, Long arrangeId, int pageNumber,
			int pageSize) {
		List<ExamResult> results = getUserExamResultList(userId, arrangeId, null, pageNumber, pageSize);
		return ConvertUtil.convert(results, ExamResultByArrangemarkVO.class);
	}

	/**
	 * The Boolean is three-way: null leaves the submitted filter unset, and true or false sets it.
	 * Returns null when either id is null.
	 */
	private List<ExamResult> getUserExamResultList(Long userId, Long arrangeId, Boolean submitted, int pageNumber,
			int pageSize) {
		if (userId == null || arrangeId == null) {
			return null;
		}
		ExamResultQuery query = new ExamResultQuery(pageNumber, pageSize);
		query.setStudentId(userId);
		query.setArrangeId(arrangeId);
		if (submitted != null) {
			query.setSubmitted(submitted);
		}
		// Sorting by newest createdate happens only when the loadrunner flag is 0. Otherwise no
		// explicit sort columns are set on the page.
		if (prdExamConfig.getLoadrunner() == 0) {
			query.getPage().setSortColumns("createdate desc");
		}
		return examResultPlusDao.findList(query);
	}

	/**
	 * Counts submitted sheets for one user and arrange. The DAO's long count is narrowed to int,
	 * and null ids give 0.
	 */
	@Override
	public int getUserExamSubmittedResultCount(Long userId, Long arrangeId) {
		if (userId == null || arrangeId == null) {
			return 0;
		}
		ExamResultQuery query = new ExamResultQuery();
		query.setStudentId(userId);
		query.setArrangeId(arrangeId);
		query.setSubmitted(true);
		return (int) examResultPlusDao.count(query);
	}

	/**
	 * 统计
	 */
	@Override
	public long findVOCount(ExamResultQueryBO bo) {
		// 未指定考试且无作弊条件时不查询
		if (bo.getArrangeId() == null && CollectionUtils.isEmpty(bo.getArrangeIds()) && bo.getHasCheat() == null) {
			// Mirrors the null that findVOList returns for the same unfiltered request, so a
			// paging built from both reports 0 rows.
			return 0;
		}
		//定制：若是基金会考试，并且基金会看成绩权限未打开，则不需要继续查询，待后期打开了记录才可出来
		if (bo.getBranchDomainId() != null && bo.getArrangeId() != null) {
			// Applies only when a branch domain is given together with a single arrangeId; an
			// arrangeIds list alone skips this check. Any nonzero whatseemark2 lets the count
			// proceed, since neither bit is tested here.
			ExamArrange examArrange = SpringUtil.getBean(IExamArrangePlusService.class)
					.getById(bo.getArrangeId());
			if (examArrange == null || examArrange.getWhatseemark2() == null || examArrange.getWhatseemark2() == 0) {
				return 0;
			}
		}
		// The count goes through the same _getQuery as the list, so series expansion and id
		// remapping give matching totals.
		ExamResultQuery query = _getQuery(bo);
		return examResultPlusDao.findVOCount(query);
	}

	/**
	 * 默认排序
	 */
	@Override
	public List<ExamResultVO> findVOList(ExamResultQueryBO bo) {
		// 排序
		String sortColumns = "resultId";
		// In mode 1 the rows are grouped by arrange and user, with the latest submission first. On
		// Oracle, nulls last keeps unsubmitted sheets (null submitdate) behind submitted ones. Any
		// other mode orders by arrange, newest enterdate, then resultid.
		if (prdExamConfig.getResultListMode() == 1) {
			// 最后一次或最后一次提交的作为有效记录
			if (DBFunction.isOracle()) {
				sortColumns = "eu.arrangeId, " + "r.submitdate desc nulls last, r.enterdate desc nulls last, "
						+ "eu.userId";
			} else {
				sortColumns = "eu.arrangeId, " + "eu.userId, r.submitdate desc";
			}
		} else {
			// 排序规则：考试计划-考试时间-答卷号
			sortColumns = "eu.arrangeId, r.enterdate desc, r.resultid";
		}
		// The guard skips building the debug string when debug logging is off.
		if (log.isDebugEnabled()) {
			log.debug("sort: " + sortColumns);
		}
		return findVOList(bo, sortColumns);
	}

	/**
	 * Returns null when there is no arrange filter and no hasCheat condition. Masking runs only
	 * after doSubQuery and setExtendProperties, because those steps fill maxMark, minMark, avgMark
	 * and passInteger, which masking must then clear.
	 */
	@Override
	public List<ExamResultVO> findVOList(ExamResultQueryBO bo, String sortColumns) {
		// 未指定考试且无作弊条件时不查询
		if (bo.getArrangeId() == null && CollectionUtils.isEmpty(bo.getArrangeIds()) && bo.getHasCheat() == null) {
			return null;
		}
		Map<Long, boolean[]> branchSeeWhat = null;
		// 若是基金会考试，则需要取出所有基金考考试信息，用于维护每份考试信息中的看成绩权限标志
		if (bo.getBranchDomainId() != null) {
			branchSeeWhat = getBranchSeeWhat(bo);
		}

		ExamResultQuery query = _getQuery(bo);
		// 排序
		query.getPage().setSortColumns(sortColumns);
		List<ExamResultVO> vos = examResultPlusDao.findList(query, "findVOList", ExamResultVO.class);
		vos = doSubQuery(vos, query);
		vos = setExtendProperties(vos);

		//定制：若是基金会考试，则需要判定此条基金会考试记录中是否可以看成绩和成绩总分
		if (bo.getBranchDomainId() != null && !CollectionUtils.isEmpty(vos) && branchSeeWhat != null) {
			for (ExamResultVO vo : vos) {
				// 若基金会不可看成绩，则将成绩相关信息全部置空
				boolean[] canSeeWhat = branchSeeWhat.get(vo.getArrangeId());
				boolean canBranchSeePass = canSeeWhat == null ? false : canSeeWhat[0];
				boolean canBranchSeeMark = canSeeWhat == null ? false : canSeeWhat[1];
				if (!canBranchSeePass) {
					vo.setPassInteger(null);
				}
				if (!canBranchSeeMark) {
					vo.setArrangemark(null);
					vo.setMark(null);
					vo.setObjectivescore(null);
					vo.setMaxMark(null);
					vo.setMinMark(null);
					vo.setAvgMark(null);
				}
			}
		}
		return vos;
	}

	/**
	 * Maps each requested arrange id to {canSeePass, canSeeMark} taken from the bits of
	 * whatseemark2: 0x01 allows pass status and 0x02 allows marks. For example, 3 gives
	 * {true,true}, 2 gives {false,true}, and null or 0 gives {false,false}. One getById call is
	 * made per id, and a repeated id just overwrites its entry with the same value.
	 */
	private Map<Long, boolean[]> getBranchSeeWhat(ExamResultQueryBO bo) {
		Map<Long, boolean[]> map = new HashMap<>();
		// 若是基金会考试，则需要取出所有基金考考试信息，用于维护每份考试信息中的看成绩权限标志
		if (bo.getArrangeId() == null && CollectionUtils.isEmpty(bo.getArrangeIds())) {
			// 若是状态条件查询，则需要先查询出结果再处理，或者把查询sql放入库中，做子sql，本次不处理定制问题
			return map;
		}
		IExamArrangePlusService examArrangePlusService = SpringUtil.getBean(IExamArrangePlusService.class);
		List<Long> arrangeIds = new ArrayList<>();
		if (bo.getArrangeId() != null) {
			arrangeIds.add(bo.getArrangeId());
		}
		if (!ListUtil.isNullorEmpty(bo.getArrangeIds())) {
			arrangeIds.addAll(bo.getArrangeIds());
		}
		for (int i = 0; i < arrangeIds.size(); i++) {
			Long examId = arrangeIds.get(i);
			boolean canBranchSeePass = false, canBranchSeeMark = false;
			ExamArrange examArrange = examArrangePlusService.getById(examId);
			if (examArrange != null && examArrange.getWhatseemark2() != null && examArrange.getWhatseemark2() != 0) {
				canBranchSeePass = (examArrange.getWhatseemark2() & 0x01) != 0;
				canBranchSeeMark = (examArrange.getWhatseemark2() & 0x02) != 0;
			}
			map.put(examId, new boolean[] {canBranchSeePass, canBranchSeeMark });
		}
		return map;
	}

	/**
	 * Aggregates over every sheet of the users on the current page, not only the page rows, by
	 * using page 1 with Integer.MAX_VALUE as the size. The exam ids come from the query already
	 * remapped by _getQuery. When scope equals SCOPE_ALL, both sub-queries are skipped and the
	 * rows keep their values from the main query.
	 */
	private List<ExamResultVO> doSubQuery(List<ExamResultVO> vos, ExamResultQuery query) {
		if (CollectionUtils.isEmpty(vos)) {
			return vos;
		}
		ExamResultQuery subQuery = new ExamResultQuery(1, Integer.MAX_VALUE);
		subQuery.setExamId(query.getExamId());
		subQuery.setExamIds(query.getExamIds());
		subQuery.setUserIds(IdUtil.getIds(vos, e -> e.getUserId()));
		
		boolean isScopeAll = (query.getScope() != null
				&& query.getScope().intValue() == ExamResultQueryBO.SCOPE_ALL.intValue());
		
		//参加次数
		List<ExamResultVO> voList_attendNum = 
				isScopeAll ? null : examResultPlusDao.findVOList_attendNum(subQuery);
		
		//最高成绩、最低成绩、平均成绩
		List<ExamResultVO> voList_maxMinAvgMark = 
				isScopeAll ? null : examResultPlusDao.findVOList_maxMinAvgMark(subQuery);
		
		// Users absent from a non-empty attend list get attendNum 0. If the sub-query returns
		// nothing, attendNum is left as the main query set it.
		if (!CollectionUtils.isEmpty(voList_attendNum)) {
			Map<Long, ExamResultVO> mapSubVO = ConvertUtil.listToMap(voList_attendNum, e -> e.getUserId());
			for (ExamResultVO vo : vos) {
				ExamResultVO subVO = mapSubVO.get(vo.getUserId());
				vo.setAttendNum(subVO == null ? 0 : subVO.getAttendNum());
			}
		}
		// Marks are overwritten only for users found in the sub-result, and each value is rounded
		// through formatMark.
		if (!CollectionUtils.isEmpty(voList_maxMinAvgMark)) {
			Map<Long, ExamResultVO> mapSubVO = ConvertUtil.listToMap(voList_maxMinAvgMark, e -> e.getUserId());
			for (ExamResultVO vo : vos) {
				ExamResultVO subVO = mapSubVO.get(vo.getUserId());
				if (subVO != null) {
					vo.setMaxMark(formatMark(subVO.getMaxMark()));
					vo.setMinMark(formatMark(subVO.getMinMark()));
					vo.setAvgMark(formatMark(subVO.getAvgMark()));
				}
				
			}
		}
		return vos;
	}

	// 保留两位小数
	private Double formatMark(Double mark) {
		// Rounds half up to two decimals. For example, 85.456 becomes 8545.6, then 8546, then
		// 85.46. Null stays null.
		if (mark == null) {
			return null;
		}
		long round = Math.round(mark * 100);
		return round / 100D;
	}

	/**
	 * Looks up the arrange service from the context on each call.
	 */
	private boolean isSeriesAndUnifyExam(Long examId) {
		return SpringUtil.getBean(IExamArrangePlusService.class).isSeriesAndUnifyExam(examId);
	}
	
	//取出父统一考试id，用于针对父统一考试进行查询
	private Long getParentSeriesAndUnifyExam(Long phaseexamId) {
		// Returns the parent series id only when the arrange exists, its series type is the
		// phase-exam type, and the parent series is a series-and-unify exam. Otherwise it returns
		// null.
		if (phaseexamId == null) {
			return null;
		}
		ExamArrange examArrange = SpringUtil.getBean(IExamArrangePlusService.class)
				.getById(phaseexamId);
		if (examArrange == null
				|| examArrange.getExamseriestype() == null 
				|| examArrange.getExamseriestype() != ExamSeriesTypeEnum.TYPE_PHASEEXAM.getValue()) {
			return null;
		}
		Long seriesId = SpringUtil.getBean(IExamSeriesPhasePlusService.class)
				.getSeriesIdByPhasecontentId(phaseexamId);
		return isSeriesAndUnifyExam(seriesId) ? seriesId : null;
	}

	/**
	 * Copies the BO into a paged query. The result-list mode comes from the BO when set, otherwise
	 * from config. The arrange fields are then moved to examId/examIds and nulled, so later
	 * filters read the exam fields.
	 */
	private ExamResultQuery _getQuery(ExamResultQueryBO bo) {
		ExamResultQuery query = new ExamResultQuery(bo.getPageNumber(), bo.getPageSize());
		ConvertUtil.copyProperties(bo, query);
		query.setResultListMode(
				bo.getResultListMode() != null ? bo.getResultListMode() : prdExamConfig.getResultListMode());
		query.setExamId(query.getArrangeId());
		query.setArrangeId(null);
		query.setExamIds(query.getArrangeIds());
		query.setArrangeIds(null);
		
		//若是父统一考试下的分期考试被查询，则所有值置空，用统一考试id查询
		Long idOfParentSeriesAndUnifyExam = getParentSeriesAndUnifyExam(query.getExamId());
		// A phase exam of a unified series is queried by its own id in examIds and by the parent
		// through unifySeriesId. For example, phase 12 under unified series 10 gives examIds [12]
		// and unifySeriesId 10. The early return skips the series expansion below.
		if (idOfParentSeriesAndUnifyExam != null) {
			query.setArrangeId(null);
			query.setArrangeIds(null);
			query.setExamIds(Arrays.asList(query.getExamId()));
			query.setExamId(null);
			query.setUnifySeriesId(idOfParentSeriesAndUnifyExam);
			return query;
		}
		
		// 当是统一考试成绩查询时，查询使用的考试id(arrangeid)修改为此考试下所有分期考试id集合
		IExamSeriesPlusService examSeriesPlusService = SpringUtil.getBean(IExamSeriesPlusService.class);
		// When bo's arrangeId is a series with phases, any examId/examIds filter is replaced by
		// all of its phase ids. unifySeriesId is set only if that series is unified.
		List<Long> allPhaseContentIds = examSeriesPlusService.getAllPhaseContentIds(bo.getArrangeId());
		if (!CollectionUtils.isEmpty(allPhaseContentIds)) {
			query.setArrangeId(null);
			query.setArrangeIds(null);
			query.setExamId(null);
			query.setExamIds(allPhaseContentIds);
			if (isSeriesAndUnifyExam(bo.getArrangeId())) {
				// 统一考试需要计算平均分
				query.setUnifySeriesId(bo.getArrangeId());
			}
		}
		return query;
	}

	/**
	 * Runs the count and the list as two separate queries built from the same BO. The list may be
	 * null when the BO has no filter.
	 */
	@Override
	public Paging<ExamResultVO> findVOPaging(ExamResultQueryBO bo) {
		long totalCount = findVOCount(bo);
		List<ExamResultVO> list = findVOList(bo);
		Paging<ExamResultVO> paging = new Paging<ExamResultVO>(bo.getPageNumber(), bo.getPageSize());
		paging.setTotalCount(totalCount);
		paging.setList(list);
		return paging;
	}

	@Override
	public ExamResultPassNumVO getPassPercent(Long arrangeId, Double passmark) {
		return examResultPlusDao.getPassPercent(arrangeId, passmark);
	}

	@Override
	public List<ExamResultScoreRangeVO> getExamResultScoreRangeVOs(Long arrangeId, Long domainIdByScoreRange) {
		return examResultPlusDao.getExamResultScoreRangeVOs(arrangeId, domainIdByScoreRange);
	}
	
	@Override
	public void updateFinalMark(Long arrangeId, Long userId, Double dFinalMark, Long resultIdOfSelect) {
		boolean isMysql = DBFunction.isMysql();
		examResultPlusDao.updateFinalMark(arrangeId, userId, dFinalMark, isMysql ? null : resultIdOfSelect);
		if (isMysql) {
			// 通过代理调用以使事务生效
			((ExamResultPlusService) SpringUtil.getBean("examResultPlusService")).doSelectStatus(arrangeId, userId, resultIdOfSelect);
		}
	}
	
	/**
	 * Does nothing if any argument is null. The reset and set calls run in one transaction that
	 * rolls back on any Exception, so a failure in the second call undoes the first.
	 */
	@Transactional(rollbackFor = {java.lang.Exception.class})
	public void doSelectStatus(Long arrangeId, Long userId, Long resultIdOfSelect) {
		if (arrangeId == null || userId == null || resultIdOfSelect == null) {
			return;
		}
		examResultPlusDao.resetSelectstatus(arrangeId, userId, resultIdOfSelect);
		examResultPlusDao.setSelectstatus(arrangeId, userId, resultIdOfSelect);
	}

	/**
	 * Returns null for a null user or an empty arrange list; otherwise the DAO decides which
	 * arranges count as submitted.
	 */
	@Override
	public List<Long> getUserSubmittedArrangeIds(Long userId, List<Long> arrangeIds) {
		if (userId == null || CollectionUtils.isEmpty(arrangeIds)) {
			return null;
		}
		return examResultPlusDao.getUserSubmittedArrangeIds(userId, arrangeIds);
	}

	/**
	 * Same null guard as getUserSubmittedArrangeIds, returning the DAO's passed-arrange summaries.
	 */
	@Override
	public List<ExamArrangeMiniVO> getUserPassedArrangeMiniVOs(Long userId, List<Long> arrangeIds) {
		if (userId == null || CollectionUtils.isEmpty(arrangeIds)) {
			return null;
		}
		return examResultPlusDao.getUserPassedArrangeMiniVOs(userId, arrangeIds);
	}

	/**
	 * Requires a query with arrangeId set; otherwise returns null without touching the DAO.
	 */
	@Override
	public ExamResultStatisticVO getExamResultStatistic(ExamResultQuery examResultQuery) {
		if (examResultQuery == null || examResultQuery.getArrangeId() == null) {
			return null;
		}
		return examResultPlusDao.getExamResultStatistic(examResultQuery);
	}

	/**
	 * The count statement's result is turned into a long through toString, so any numeric type
	 * returned by the mapper parses. An empty arrange list gives 0.
	 */
	@Override
	public long getAttendUserCountByAnyExam(PassUserQueryBO passUserQueryBO) {
		if (CollectionUtils.isEmpty(passUserQueryBO.getArrangeIds())) {
			return 0;
		}
		ExamResultQuery query = (ExamResultQuery) ConvertUtil.convert(passUserQueryBO, ExamResultQuery.class);
		return Long.parseLong(examResultPlusDao.selectOne(query, "getAttendUserIdsByAnyExam.count").toString());
	}
	
	/**
	 * Same shape as the attend count, but runs the pass-user count statement.
	 */
	@Override
	public long getPassUserCountByAnyExam(PassUserQueryBO passUserQueryBO) {
		if (CollectionUtils.isEmpty(passUserQueryBO.getArrangeIds())) {
			return 0;
		}
		ExamResultQuery query = (ExamResultQuery) ConvertUtil.convert(passUserQueryBO, ExamResultQuery.class);
		return Long.parseLong(examResultPlusDao.selectOne(query, "getPassUserIdsByAnyExam.count").toString());
	}
	
	/**
	 * Returns null, not an empty paging, for an empty arrange list. Two statements run: a total
	 * count and one page of user ids, both from the same converted query.
	 */
	@Override
	public Paging<Long> getPassUserIdsByAnyExam(PassUserQueryBO passUserQueryBO) {
		if (CollectionUtils.isEmpty(passUserQueryBO.getArrangeIds())) {
			return null;
		}
		ExamResultQuery query = (ExamResultQuery) ConvertUtil.convert(passUserQueryBO, ExamResultQuery.class);
		long count = Long.parseLong(examResultPlusDao.selectOne(query, "getPassUserIdsByAnyExam.count").toString());
		List<Long> userIds = examResultPlusDao.findList(query, "getPassUserIdsByAnyExam", Long.class);
		Paging<Long> paging = new Paging<Long>(passUserQueryBO.getPageNumber(), passUserQueryBO.getPageSize());
		paging.setTotalCount(count);
		paging.setList(userIds);
		return paging;
	}

	/**
	 * Identical to the any-exam variant except that it uses the all-exam statements.
	 */
	@Override
	public Paging<Long> getPassUserIdsByAllExam(PassUserQueryBO passUserQueryBO) {
		if (CollectionUtils.isEmpty(passUserQueryBO.getArrangeIds())) {
			return null;
		}
		ExamResultQuery query = (ExamResultQuery) ConvertUtil.convert(passUserQueryBO, ExamResultQuery.class);
		long count = Long.parseLong(examResultPlusDao.selectOne(query, "getPassUserIdsByAllExam.count").toString());
		List<Long> userIds = examResultPlusDao.findList(query, "getPassUserIdsByAllExam", Long.class);
		Paging<Long> paging = new Paging<Long>(passUserQueryBO.getPageNumber(), passUserQueryBO.getPageSize());
		paging.setTotalCount(count);
		paging.setList(userIds);
		return paging;
	}

	/**
	 * The sheets are sorted by examcount descending, so index 0 is the latest attempt. Its monitor
	 * record, keyed by resultId, is deleted before the sheet itself. Because rollbackFor is
	 * Exception, checked failures also undo the deletes. Returns null for null arguments or when
	 * the user has no sheets.
	 */
	@Override
	@Transactional(rollbackFor = {java.lang.Exception.class})
	public ExamResultCleanLastVO cleanLastExamResult(Long arrangeId, Long studentId, Long operatorId) {
		if (arrangeId == null || studentId == null || operatorId == null) {
			return null;
		}
		log.info("cleanLastExamResult[arrangeId:{}, studentId:{}, operatorId:{}] start", arrangeId, studentId, operatorId);
		//查出答卷信息 按考试次数倒序排序
		ExamResultQuery examResultQuery = new ExamResultQuery();
		examResultQuery.setArrangeId(arrangeId);
		examResultQuery.setStudentId(studentId);
		examResultQuery.getPage().setSortColumns("examcount desc");
		List<ExamResult> examResults = examResultPlusDao.findAll(examResultQuery);

		if (ListUtil.isNullorEmpty(examResults)) {
			log.info("cleanLastExamResult finish by emtpy");
			return null;
		}

		ExamResultCleanLastVO ret = new ExamResultCleanLastVO();

		ExamResult lastOne = examResults.get(0);
		//删除最后一次的监控信息
		SpringUtil.getBean(IExamMonitorPlusService.class).deleteById(lastOne.getResultId());
		//删除最后一次的答卷信息
		examResultPlusDao.deleteById(lastOne.getResultId());

		ret.setCleanResultId(lastOne.getResultId());

		// The list still holds the deleted sheet, which is why the selected one is compared with
		// lastOne. For example, with examcounts 3, 2, 1 and sheet 3 selected: 3 is deleted, 2
		// becomes selected, and the result is {clean: id of 3, select: id of 2}. With a single
		// sheet, only the clean id is set.
		if (examResults.size()>1){
			//获取被选中的答卷信息
			ExamResult focusOne = getBySelectstatus(examResults);

			//选中的记录已被删除（容错）
			if(null == focusOne || focusOne.getResultId().equals(lastOne.getResultId())){
				focusOne = examResults.get(1);

				//更新次新的记录为被选中的记录
				ExamResult tmp = new ExamResult(focusOne.getResultId());
				tmp.setSelectstatus(1L);
				examResultPlusDao.updateSelective(tmp);
			}
			ret.setSelectResultId(focusOne.getResultId());
		}
		log.info("cleanLastExamResult finish [{}, {}]", ret.getCleanResultId(), ret.getSelectResultId());
		return ret;
	}


	@Override
	public List<ExamResult> findList(ExamResultQuery examResultQuery) {
		return examResultPlusDao.findList(examResultQuery);
	}

	@Override
	public List<ExamArrangeNumVO> groupByArrangeIds(List<Long> arrangeIds) {
		if (CollectionUtils.isEmpty(arrangeIds)) {
			return null;
		}
		return examResultPlusDao.groupByArrangeIds(arrangeIds);
	}

	/**
	 * Counts every sheet of the arrange, with no submitted or selectstatus filter. A null id gives
	 * 0.
	 */
	@Override
	public long countByExamId(Long examId) {
		if(null == examId){
			return 0;
		}
		ExamResultQuery examResultQuery = new ExamResultQuery();
		examResultQuery.setArrangeId(examId);
		return examResultPlusDao.count(examResultQuery);
	}

	//获取被选中的答卷信息
	private ExamResult getBySelectstatus(List<ExamResult> examResults){
		// Returns the first sheet with selectstatus 1 in list order; in cleanLastExamResult that
		// order is examcount descending. Returns null if none is selected.
		for (ExamResult e : examResults){
			if(null != e.getSelectstatus() && e.getSelectstatus() == 1L){
				return e;
			}
		}
		return null;
	}
	
	//设置扩展属性
	private List<ExamResultVO> setExtendProperties(List<ExamResultVO> vos) {
		// The org full name step reads the orgId set by the department step just before it, so
		// their order matters. A sheet passes when mark is at least passmark; for example, 60
		// against a passmark of 60 is PASS_YES. Rows missing either value keep their existing
		// passInteger.
		if (CollectionUtils.isEmpty(vos)) {
			return vos;
		}
		// 部门
		UserCoreUtil.setUserDeptId(vos, ExamResultByArrangemarkVO::getUserId, ExamResultVO::setOrgId);
		OrgUtil.setOrgFullname(vos, ExamResultVO::getOrgId, ExamResultVO::setOrgFullname);
		// 通过与否
		for(int i=0; i<vos.size(); i++) {
			if(vos.get(i).getMark() != null && vos.get(i).getPassmark() != null) {
				vos.get(i).setPassInteger(vos.get(i).getMark() >= vos.get(i).getPassmark() ? 
						ExamPassStatusEnum.PASS_YES.getValue() : ExamPassStatusEnum.PASS_NOT.getValue());
			}
		}
		// 作弊次数
		List<Long> resultIds = IdUtil.getIds(vos, e -> e.getResultId());
		// Monitor records are fetched by the rows' result ids. Cheat is set to true when
		// cheatcount is above 0 and is never set to false here.
		IExamMonitorPlusService examMonitorPlusService = SpringUtil.getBean(IExamMonitorPlusService.class);
		List<ExamMonitor> examMonitors = examMonitorPlusService.getByIds(resultIds);
		if (!CollectionUtils.isEmpty(examMonitors)) {
			Map<Long, ExamMonitor> monitorMap = ConvertUtil.listToMap(examMonitors, e -> e.getResultId());
			for (ExamResultVO vo : vos) {
				ExamMonitor m = monitorMap.get(vo.getResultId());
				if (m != null && m.getCheatcount() != null && m.getCheatcount() > 0) {
					vo.setCheat(true);
				}
			}
		}

		//定制项目机构全称处理
		if ("huaxia".equals(prdExamConfig.getPrj())) {
			for(int i = 0; i < vos.size(); i++){
				String orgFullname = vos.get(i).getOrgFullname();
				if(orgFullname != null && orgFullname.startsWith("根机构 / ")){
					vos.get(i).setOrgFullname(orgFullname.substring("根机构 / ".length()));
				}
			}
		}

		//定制项目显示出是否作弊标志位和作弊次数
		if("huaxia".equals(prdExamConfig.getPrj())){
			IExamMonitorCheatPlusService examMonitorCheatPlusService = SpringUtil.getBean(IExamMonitorCheatPlusService.class);
			// The cheat lookup runs once per distinct `arrangeId` of the rows. Keys are
			// "arrangeId:userId".
			List<Long> cheatUserIds = IdUtil.getIds(vos, v -> v.getUserId());
			// The same full user-id list from the page is sent with every arrange id, and rows are
			// matched back through the composite key.
			List<Long> cheatArrangeIds = IdUtil.getIds(vos, v -> v.getArrangeId()).stream().distinct()
					.collect(Collectors.toList());
			List<ExamMonitorCheatVO> cheatVOs = null;
			for (Long cheatArrangeId : cheatArrangeIds) {
				List<ExamMonitorCheatVO> part = examMonitorCheatPlusService.groupByArrangeUsers(cheatArrangeId, cheatUserIds);
				if (part != null) {
					if (cheatVOs == null) {
						cheatVOs = new ArrayList<>();
					}
					cheatVOs.addAll(part);
				}
			}
			Map<String, ExamMonitorCheatVO> cheatVOMap = ConvertUtil.listToMap(cheatVOs,
					v -> v.getArrangeId() + ":" + v.getStudentId());
			// When cheatVOMap is null the loop does not run, so the monitor-based flags stay.
			// Otherwise every row without a positive cheatNum is set to false, overriding any true
			// set earlier from the monitor records.
			for (int i = 0; i < vos.size() && cheatVOMap != null; i++) {
				ExamResultVO examResultVO = vos.get(i);
				String mapKey = examResultVO.getArrangeId() + ":" + examResultVO.getUserId();
				ExamMonitorCheatVO cheat = cheatVOMap.get(mapKey);
				if (cheat != null && cheat.getCheatNum() != null && cheat.getCheatNum() > 0) {
					examResultVO.setCheat(true);
					examResultVO.setCheatNum(cheat.getCheatNum());
				} else {
					examResultVO.setCheat(false);
				}
			}
		}
		return vos;
	}
}
