/*
 * Builds exam report statistics from one or more exam arrangements, for a chosen organization:
 * per-exam summaries, per-organization rows, per-candidate pages, score-range distribution,
 * per-question and per-knowledge-point statistics, and per-user knowledge radar charts.
 * checkExamTotalReportBO validates the selected arrangement ids and rewrites them on the request
 * object, so later report methods that read arrangeIds or unifySeriesId see its result. Most
 * report methods resolve the student paper ids for the arrangements first, then query
 * IExamTotalReportPlusDao for base rows and enrich them with names, knowledge points and reply
 * statistics. expExamResultChangeVOs streams result-change rows page by page into a local
 * comma-separated file, writes a JSON finish marker, and uploads both files to the configured OSS
 * service.
 */
package com.lorlanor.mng.exam.report.service.imple;

import com.lorlanor.common.util.AppPathUtil;
import com.lorlanor.common.util.CommonUtil;
import com.lorlanor.common.util.ConvertUtil;
import com.lorlanor.common.util.IdUtil;
import com.lorlanor.common.util.JsonUtil;
import com.lorlanor.common.util.ListUtil;
import com.lorlanor.common.util.SpringUtil;
import com.lorlanor.framework.common.IEntityDao;
import com.lorlanor.mng.exam.report.bo.ExamResultChangeQueryBO;
import com.lorlanor.mng.exam.report.bo.ExamTotalReportBO;
import com.lorlanor.mng.exam.report.bo.ExamTotalReportKnowledgeSpiderAxleBO;
import com.lorlanor.mng.exam.report.bo.ExamTotalReportKnowledgeSpiderBO;
import com.lorlanor.mng.exam.report.bo.ExamTotalReportKnowledgeSpiderQueryBO;
import com.lorlanor.mng.exam.report.dao.IExamTotalReportPlusDao;
import com.lorlanor.mng.exam.report.service.IExamTotalReportPlusService;
import com.lorlanor.mng.exam.report.vo.ExamResultChangeFinishVO;
import com.lorlanor.mng.exam.report.vo.ExamResultChangeVO;
import com.lorlanor.mng.exam.report.vo.ExamTotalReportKnowledgeSpiderAxleBean;
import com.lorlanor.mng.exam.report.vo.ExamTotalReportKnowledgeSpiderAxleVO;
import com.lorlanor.mng.exam.report.vo.ExamTotalReportKnowledgeSpiderVO;
import com.lorlanor.mng.exam.report.vo.ExamTotalReportKnowledgeVO;
import com.lorlanor.mng.exam.report.vo.ExamTotalReportOrgVO;
import com.lorlanor.mng.exam.report.vo.ExamTotalReportQuery;
import com.lorlanor.mng.exam.report.vo.ExamTotalReportQuesVO;
import com.lorlanor.mng.exam.report.vo.ExamTotalReportScoreRangeVO;
import com.lorlanor.mng.exam.report.vo.ExamTotalReportSumVO;
import com.lorlanor.mng.exam.report.vo.ExamTotalReportUserKnowledgeSpiderGroupVO;
import com.lorlanor.mng.exam.report.vo.ExamTotalReportUserVO;
import com.lorlanor.mng.exam.report.vo.ExamTotalReportVO;
import com.lorlanor.prd.appsecurity.org.util.OrgUtil;
import com.lorlanor.prd.appsecurity.user.util.UserCoreUtil;
import com.lorlanor.prd.base.model.ApiResult;
import com.lorlanor.prd.base.model.Paging;
import com.lorlanor.prd.base.service.IOssService;
import com.lorlanor.prd.base.service.imple.PrdBaseService;
import com.lorlanor.prd.config.AppCommonConfig;
import com.lorlanor.prd.exam.examarrange.model.ExamArrange;
import com.lorlanor.prd.exam.examarrange.service.IExamArrangePaperPlusService;
import com.lorlanor.prd.exam.examarrange.service.IExamArrangePlusService;
import com.lorlanor.prd.exam.examarrange.vo.ExamArrangeSeriesTypeVO;
import com.lorlanor.prd.exam.examcategory.model.ExamCategoryItem;
import com.lorlanor.prd.exam.examcategory.service.IExamCategoryItemPlusService;
import com.lorlanor.prd.exam.examcategory.vo.ExamCategoryItemVO;
import com.lorlanor.prd.exam.examcategory.vo.ExamQuestionknowledgeVO;
import com.lorlanor.prd.exam.exampaper.model.ExamPaper;
import com.lorlanor.prd.exam.exampaper.service.IExamPaperPlusService;
import com.lorlanor.prd.exam.exampaper.service.IExamPaperTypePlusService;
import com.lorlanor.prd.exam.examquestion.bo.ExamQuestionknowledgeQueryBO;
import com.lorlanor.prd.exam.examquestion.service.IExamQuestionKnowledgePlusService;
import com.lorlanor.prd.exam.examquestiontype.service.IExamQuestiontypePlusService;
import com.lorlanor.prd.exam.examquestiontype.vo.ExamQuestiontypeVO;
import com.lorlanor.prd.exam.examscoreinterval.service.IExamScoreintervalPlusService;
import com.lorlanor.prd.exam.examseries.service.IExamSeriesPlusService;
import com.lorlanor.prd.exam.examuser.service.IExamUserPlusService;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.cache.annotation.CacheConfig;
import org.springframework.cache.annotation.Cacheable;
import org.springframework.stereotype.Service;

@Service
@CacheConfig(cacheNames = "prd")
public class ExamTotalReportPlusService extends PrdBaseService implements IExamTotalReportPlusService {
	private static final Logger log = LoggerFactory.getLogger(ExamTotalReportPlusService.class);
	
	/**
	 * Source of every aggregate report query below; getEntityDao also hands it to the base
	 * service.
	 */
	@Resource
	private IExamTotalReportPlusDao examTotalReportPlusDao;
	
	
	@Resource
	private IExamArrangePlusService examArrangePlusService;
	@Resource
	private IExamArrangePaperPlusService examArrangePaperPlusService;
	@Resource
	private IExamPaperPlusService examPaperPlusService;
	@Resource
	private IExamScoreintervalPlusService examScoreintervalPlusService;
	@Resource
	private IExamPaperTypePlusService examPaperTypePlusService;
	@Resource
	private IExamQuestiontypePlusService examQuestiontypePlusService;
	@Resource
	private IExamQuestionKnowledgePlusService examQuestionKnowledgePlusService;
	@Resource
	private IExamUserPlusService examUserPlusService;
	@Resource 
	private IExamCategoryItemPlusService examCategoryItemPlusService;

	/**
	 * 判断参数的正确性
	 */
	@Override
	public ApiResult checkExamTotalReportBO(ExamTotalReportBO bo) {
		// Runs four rejections in order: no exam, series and ordinary exams mixed, more than one
		// series exam, phase exams from more than one series. Only when all pass does it mutate
		// bo.
		ExamArrangeSeriesTypeVO arrangeSeriesTypeVO = examArrangePlusService.getExamArrangeSeriesTypeVO(bo.getArrangeIds());
		if (arrangeSeriesTypeVO.isEmpty()) {
			return ApiResult.errMsg("至少需要选择1个考试");
		}
		//判断是否同时包含多场次考试和单场次考试
		if (arrangeSeriesTypeVO.isMix()) {
			return ApiResult.errMsg("多场次考试和常规单场次考试，不能同时选择");
		}
		// getSeriesExamIds holds series exams that were selected directly; a second one is
		// rejected here.
		if (arrangeSeriesTypeVO.getSeriesExamIds()!=null && arrangeSeriesTypeVO.getSeriesExamIds().size()>1) {
			return ApiResult.errMsg("多场次考试只允许单选");
		}
		// Phase exams selected on their own map back to their series; if they map to two or more
		// series the request is rejected.
		if (arrangeSeriesTypeVO.getSeriesExamIdsByPhaseExamIds()!=null && arrangeSeriesTypeVO.getSeriesExamIdsByPhaseExamIds().size()>1) {
			return ApiResult.errMsg("不可以跨越多场次考试统计其下的阶段考试");
		}
		
		// seriesId stays null for plain exams. With a direct series selection it is that series;
		// with phase-only selections it is the series of those phases.
		Long seriesId = null;
		if (arrangeSeriesTypeVO.getSeriesExamIds()!=null && arrangeSeriesTypeVO.getSeriesExamIds().size()==1) {
			seriesId = arrangeSeriesTypeVO.getSeriesExamIds().get(0);
			//单选的多场次考试中所有的阶段考试id
			List<Long> allPhaseContentIds = SpringUtil.getBean(IExamSeriesPlusService.class).getAllPhaseContentIds(seriesId);
			// A directly selected series exam is replaced by all of its phase ids, so every later
			// report in this class works on the phases, not the series row.
			bo.setArrangeIds(allPhaseContentIds);
		}else if(!ListUtil.isNullorEmpty(arrangeSeriesTypeVO.getSeriesExamIdsByPhaseExamIds())) {
			seriesId = arrangeSeriesTypeVO.getSeriesExamIdsByPhaseExamIds().get(0);
		}
		// unifySeriesId is set only when the series passes isSeriesAndUnifyExam; otherwise it is
		// cleared to null. getSummaryList copies it into each per-exam query.
		boolean bSeriesAndUnifyExam = examArrangePlusService.isSeriesAndUnifyExam(seriesId);
		bo.setUnifySeriesId(bSeriesAndUnifyExam?seriesId:null);
		return ApiResult.okData(null);
	}

	/**
	 * Returns one row per arrangement found for the ids, filled with attendance, pass, mark and
	 * reply-time figures from one DAO query per arrangement, then a full mark. Returns null when
	 * no ids are given or none resolve to an arrangement.
	 */
	@Override
	public List<ExamTotalReportVO> getSummaryList(ExamTotalReportBO examTotalReportBO) {
		if (ListUtil.isNullorEmpty(examTotalReportBO.getArrangeIds())) {
			//此时是空
			return null;
		}
		List<ExamArrange> examArranges = examArrangePlusService.getByIds(examTotalReportBO.getArrangeIds());
		List<ExamTotalReportVO> reportVOs = ConvertUtil.convert(examArranges, ExamTotalReportVO.class);
		if (ListUtil.isNullorEmpty(reportVOs)) {
			//但此时一定就是空的，比如前端传过来的一个无效的id
			return null;
		}
		for (ExamTotalReportVO reportVO : reportVOs) {
			// Each query covers a single arrangement with that arrangement's own pass mark, so
			// pass counts use each exam's threshold rather than a shared one.
			ExamTotalReportQuery query = new ExamTotalReportQuery();
			query.setArrangeIds(Arrays.asList(reportVO.getArrangeId()));
			query.setPassmark( reportVO.getPassmark());
			query.setOrgId(examTotalReportBO.getOrgId());
			query.setUnifySeriesId(examTotalReportBO.getUnifySeriesId());
			ExamTotalReportVO attendUserVO = examTotalReportPlusDao.getSummaryNum(query);
			// When the DAO finds nothing, only the two attendance counts become 0; pass count,
			// marks, reply seconds and scored count stay null on the row.
			if (attendUserVO==null) {
				attendUserVO = new ExamTotalReportVO();
				attendUserVO.setShouldAttendUserNum(0);
				attendUserVO.setActualAttendUserNum(0);
			}
			reportVO.setShouldAttendUserNum(attendUserVO.getShouldAttendUserNum());
			reportVO.setActualAttendUserNum(attendUserVO.getActualAttendUserNum());
			reportVO.setPassUserNum(attendUserVO.getPassUserNum());
			reportVO.setMaxMark(attendUserVO.getMaxMark());
			reportVO.setMinMark(attendUserVO.getMinMark());
			reportVO.setSumMark(attendUserVO.getSumMark());

			reportVO.setMaxReplySeconds(attendUserVO.getMaxReplySeconds());
			reportVO.setMinReplySeconds(attendUserVO.getMinReplySeconds());
			reportVO.setSumReplySeconds(attendUserVO.getSumReplySeconds());
			reportVO.setScoredUserNum(attendUserVO.getScoredUserNum());
		}

		//扩充 满分
		for (ExamTotalReportVO reportVO : reportVOs) {
			// The full mark is read per arrangement from its first student paper and converted to
			// double; it stays null when no paper or paper record is found.
			Integer examFullmark = getExamFullmark(reportVO.getArrangeId());
			reportVO.setFullmark(examFullmark==null?null:examFullmark.doubleValue());
		}
		return reportVOs;
	}

	/**
	 * Takes the full mark of the first paper id returned for the arrangement, so if an arrangement
	 * has papers with different full marks, only that first one is used. Returns null when there
	 * are no student papers or the paper id does not load.
	 */
	private Integer getExamFullmark(Long arrangeId){
		List<Long> stuPaperIdsByArrange = examArrangePaperPlusService.getStuPaperIdsByArrange(arrangeId);
		if (ListUtil.isNullorEmpty(stuPaperIdsByArrange)) {
			// 没有考生试卷
			return null;
		}
		// 取第一份试卷
		Long paperId = stuPaperIdsByArrange.get(0);
		ExamPaper examPaper = examPaperPlusService.getById(paperId);
		if (examPaper == null) {
			//系统问题了
			return null;
		}
		return examPaper.getFullmark();
	}


	/**
	 * 获取发布考试的组织机构总览列表
	 */
	@Override
	public List<ExamTotalReportOrgVO> getOrgList(ExamTotalReportBO examTotalReportBO) {
		// Builds the organization list: direct-organization rows first, then the DAO's other
		// organization rows, each stamped with the averaged full mark and the requesting orgId as
		// parent.
		List<Long> arrangeIds = examTotalReportBO.getArrangeIds();
		ExamTotalReportQuery examTotalReportQuery = ConvertUtil.convert(examTotalReportBO, ExamTotalReportQuery.class);
		//满分取各场考试满分的平均值
		int totalNum = 0;//有满分的考试数
		Integer totalFullmark = 0;
		for (Long arrangeId : arrangeIds) {
			Integer examFullmark = getExamFullmark(arrangeId);
			if (examFullmark!=null) {
				totalNum++;
				totalFullmark += examFullmark;
			}
		}
		// Only exams with a known full mark count. Example: full marks 100 and 150 plus one exam
		// with none give totalFullmark 250, totalNum 2 and an average of 125.0; with no known
		// marks the average is null.
		Double avgFullmark = totalNum==0?null:((double)totalFullmark/(double)totalNum);
		
		// Both DAO calls use the same query copied from the request, so the direct rows and the
		// other rows share its filters.
		List<ExamTotalReportOrgVO> listByDirect = examTotalReportPlusDao.getByDirectOrg(examTotalReportQuery);
		//直属部门的记录放在列表最前
		List<ExamTotalReportOrgVO> list = examTotalReportPlusDao.getOrgList(examTotalReportQuery);
		if(list==null) {
			list = listByDirect;
		}else if(listByDirect!=null && listByDirect.size()>0) {
			// Inserting at index 0 keeps the direct-organization rows ahead of the rest; if the
			// main list is null the direct list is returned as is, possibly null.
			list.addAll(0, listByDirect);
		}
		if (!ListUtil.isNullorEmpty(list)) {
			for (ExamTotalReportOrgVO vo : list) {
				// Every row gets the same averaged full mark, since marks are not tracked per
				// organization here.
				vo.setFullmark(avgFullmark);
				vo.setParentOrgId(examTotalReportBO.getOrgId());
			}
		}
		return list;
	}

	/**
	 * 获取当前考试的所有考生统计分页
	 */
	@Override
	public Paging<ExamTotalReportUserVO> getUserPaging(ExamTotalReportBO examTotalReportBO) {
		// Returns the DAO page unchanged when it has no rows; otherwise only the organization full
		// name is added to each row.
		ExamTotalReportQuery examTotalReportQuery = ConvertUtil.convert(examTotalReportBO, ExamTotalReportQuery.class);
		Paging<ExamTotalReportUserVO> paging = examTotalReportPlusDao.getUserPaging(examTotalReportQuery);
		if(paging.isListNullOrEmpty()) {
			return paging;
		}
		
		// OrgUtil.setOrgFullname is given each row's deptId and writes the looked-up name through
		// setOrgFullname onto the rows of the page being returned.
		List<ExamTotalReportUserVO> list = paging.getList();
		//组织名称
		OrgUtil.setOrgFullname(list, ExamTotalReportUserVO::getDeptId, ExamTotalReportUserVO::setOrgFullname);
		return paging;
	}

	/**
	 * 获取分数分布
	 */
	@Override
	public List<ExamTotalReportScoreRangeVO> getScoreRangeList(ExamTotalReportBO examTotalReportBO) {
		//添加按成绩区间domainId
		if (examTotalReportBO.getScoreDomainId()==null) {
			// Without a score domain id there is no set of score ranges to count against, so the
			// method logs and returns null.
			log.warn("score domainId empty");
			return null;
		}
		// The full summary is rebuilt here only to get the combined actual-attendance count from
		// ExamTotalReportSumVO.
		List<ExamTotalReportVO> summaryList = getSummaryList(examTotalReportBO);
		ExamTotalReportSumVO examTotalReportSumVO = new ExamTotalReportSumVO(summaryList);
		
		ExamTotalReportVO summary = examTotalReportSumVO.getSummary();
		// A null summary leaves the attendance denominator null on every range row.
		Integer actualAttendUserNum = summary==null ? null : summary.getActualAttendUserNum();
		
		
		ExamTotalReportQuery examTotalReportQuery = ConvertUtil.convert(examTotalReportBO, ExamTotalReportQuery.class);
		//必须设置domainId
		examTotalReportQuery.setDomainId(examTotalReportBO.getScoreDomainId());
		List<ExamTotalReportScoreRangeVO> scoreRangeVOs = examTotalReportPlusDao.getScoreRangeList(examTotalReportQuery);
		if (!ListUtil.isNullorEmpty(scoreRangeVOs)) {
			// Only the first row returned by the DAO is flagged includeEnd; all others keep their
			// default.
			scoreRangeVOs.get(0).setIncludeEnd(true);
			//计算实际参加人数百分比时用到的考生总数，这里设置进去，也就是实际考试人数
			for (ExamTotalReportScoreRangeVO vo : scoreRangeVOs) {
				vo.setActualAttendUserNum(actualAttendUserNum);
			}
		}

		return scoreRangeVOs;
	}

	/**
	 * 获取题目分析
	 */
	@Override
	public Paging<ExamTotalReportQuesVO> getQuesPaging(ExamTotalReportBO examTotalReportBO) {
		/**
		 * 依赖的所有试卷id
		 */
		List<Long> paperIds = getStuPaperIdsByArranges(examTotalReportBO.getArrangeIds());

		/**
		 * 排除复杂题型的所有题型id list
		 */
		List<Long> questiontypeIds = getQuestiontypeIdsExcludeComplex();

		// An empty page is returned with the request's page number and size when no student paper
		// exists, so no DAO query runs. The type id list above is computed even in that case.
		if(ListUtil.isNullorEmpty(paperIds)) {
			return new Paging<ExamTotalReportQuesVO>(examTotalReportBO.getPageNumber(), examTotalReportBO.getPageSize());
		}

		/**
		 * 参数设置
		 */
		ExamTotalReportQuery examTotalReportQuery = ConvertUtil.convert(examTotalReportBO, ExamTotalReportQuery.class);
		// Questions are limited to the arrangements' student papers and to non-complex question
		// types.
		examTotalReportQuery.setPaperIds(paperIds);
		examTotalReportQuery.setTypeIds(questiontypeIds);

		/**
		 * 题目分页列表
		 */
		Paging<ExamTotalReportQuesVO> paging = examTotalReportPlusDao.getQuesPaging(examTotalReportQuery);
		if(paging.isListNullOrEmpty()) {
			return paging;
		}

		/**
		 * 列表
		 */
		List<ExamTotalReportQuesVO> voList = paging.getList();
		// questionIds covers only the current page, so the knowledge lookup and the reply query
		// below stay bounded by the page size.
		List<Long> questionIds = IdUtil.getIds(voList, e -> e.getQuestionId());

		//设置知识点
		Map<Long, List<ExamCategoryItemVO>> knowledgeMap = examQuestionKnowledgePlusService.getKnowledges(questionIds);
		// A question missing from the map gets a null knowledge list.
		if(knowledgeMap!=null) {
			for (int i = 0; i < voList.size(); i++) {
				ExamTotalReportQuesVO vo = voList.get(i);
				List<ExamCategoryItemVO> knows = knowledgeMap.get(vo.getQuestionId());
				vo.setKnowledgeList(knows);
			}
		}

		//设置题目作答人数、作答正确人数、正确人数占比
		examTotalReportQuery.setQuestionIds(questionIds);
		// Reply statistics are fetched for exactly the page's question ids, using the same paper
		// and type filters as the page query.
		List<ExamTotalReportQuesVO> quesReplyList = examTotalReportPlusDao.getQuesReplyList(examTotalReportQuery);

		// The loop below reads this list at the same index as voList, matching rows by questionId;
		// a null entry means that question had no reply row.
		List<ExamTotalReportQuesVO> quesReplyVOList = ConvertUtil.refact(voList, quesReplyList, (vo,qr)->vo.getQuestionId().equals(qr.getQuestionId()));

		//循环赋值
		for (int i = 0; i < voList.size(); i++) {
			ExamTotalReportQuesVO vo1 = voList.get(i);
			// When vo2 is null, personNum, correctPersonNum and sumPersonScore stay as the page
			// query left them.
			ExamTotalReportQuesVO vo2 = quesReplyVOList.get(i);

			//设置题目作答人数、作答正确人数、正确人数占比
			if (vo2 != null) {
				//作答人数
				vo1.setPersonNum(vo2.getPersonNum());
				//作答正确人数
				vo1.setCorrectPersonNum(vo2.getCorrectPersonNum());
				//总题目得分
				vo1.setSumPersonScore(vo2.getSumPersonScore());
			}

			//题型名称
			String typename = examQuestiontypePlusService.getTypename(vo1.getTypeId());
			vo1.setTypename(typename);
			//父题型名称
			if (vo1.getParentQuesTypeId() != null && vo1.getParentQuesTypeId()!=0L) {
				String parentTypename = examQuestiontypePlusService.getTypename(vo1.getParentQuesTypeId());
				vo1.setParentTypename(parentTypename);
			}
		}
		return paging;
	}

	/**
	 * 获取知识点统计
	 */
	@Override
	public Paging<ExamTotalReportKnowledgeVO> getKnowledgePaging(ExamTotalReportBO examTotalReportBO) {
		// The knowledge page is driven by the knowledge points on the arrangements' student
		// papers, paged with the request's page settings.
		ExamQuestionknowledgeQueryBO queryBO = ConvertUtil.convert(examTotalReportBO, ExamQuestionknowledgeQueryBO.class);
		List<Long> paperIds = getStuPaperIdsByArranges(examTotalReportBO.getArrangeIds());
		queryBO.setPaperIds(paperIds);
		// ret starts as a default Paging and is returned like that when there are no knowledge
		// points.
		Paging<ExamTotalReportKnowledgeVO> ret = new Paging<>();
		//知识点基本信息
		Paging<ExamQuestionknowledgeVO> paging = examQuestionKnowledgePlusService.getKnowledgesByPaperIds(queryBO);
		// A null page from the knowledge service is treated the same as an empty one.
		if(paging==null || paging.isListNullOrEmpty()) {
			return ret;
		}

		List<ExamTotalReportKnowledgeVO> list
				= ConvertUtil.convert(paging.getList(), ExamTotalReportKnowledgeVO.class);

		ret.setPageNumber(paging.getPageNumber());
		ret.setPageSize(paging.getPageSize());
		ret.setTotalCount(paging.getTotalCount());
		ret.setList(list);

		// The knowledge item ids of the current page restrict both statistics queries below.
		List<Long> knowledgeIds = IdUtil.getIds(list, e -> e.getItemId());
		ExamTotalReportQuery examTotalReportQuery = ConvertUtil.convert(examTotalReportBO, ExamTotalReportQuery.class);
		examTotalReportQuery.setPaperIds(paperIds);
		//知识点-题目的统计数据
		examTotalReportQuery.setKnowledgeIds(knowledgeIds);
		// Subjective type ids are passed so the DAO can count subjective questions per knowledge
		// point separately from the total.
		examTotalReportQuery.setSubjectiveTypeIds(examQuestiontypePlusService.getAllSubjectiveTypeIds(false));
		List<ExamTotalReportKnowledgeVO> knowledgeQuesList = examTotalReportPlusDao.getKnowledgeQuesList(examTotalReportQuery);
		// Both refact results are read at the same index as list, matching by itemId; a null entry
		// leaves that knowledge point's counts unset.
		List<ExamTotalReportKnowledgeVO> knowledgeQuesVOList = ConvertUtil.refact(list, knowledgeQuesList, (know, kq)->know.getItemId().equals(kq.getItemId()));

		//知识点-得分情况的统计数据
		List<ExamTotalReportKnowledgeVO> knowledgeQuesReplyList = examTotalReportPlusDao.getKnowledgeQuesReplyList(examTotalReportQuery);
		// Reuses the same query, so reply statistics cover the same papers and knowledge ids as
		// the question counts.
		List<ExamTotalReportKnowledgeVO> knowledgeQuesReplyVOList = ConvertUtil.refact(list, knowledgeQuesReplyList, (know,kq)->know.getItemId().equals(kq.getItemId()));

		for (int i = 0; i < list.size(); i++) {
			ExamTotalReportKnowledgeVO vo1 = list.get(i);
			// vo2 carries question counts and vo3 carries reply and score totals; either may be
			// null independently.
			ExamTotalReportKnowledgeVO vo2 = knowledgeQuesVOList.get(i);
			ExamTotalReportKnowledgeVO vo3 = knowledgeQuesReplyVOList.get(i);

			//知识点-题目的统计数据
			if(vo2!=null) {
				//题目总数
				vo1.setTotalQuesNum(vo2.getTotalQuesNum());
				//主观题数
				vo1.setTotalSubjectiveQuesNum(vo2.getTotalSubjectiveQuesNum());
			}

			//知识点-得分情况的统计数据
			if(vo3!=null) {
				//作答总人数
				vo1.setTotalPersonNum(vo3.getTotalPersonNum());
				//作答正确人数
				vo1.setCorrectPersonNum(vo3.getCorrectPersonNum());
				//总题目得分
				vo1.setSumQuesScore(vo3.getSumQuesScore());
				//每人作答得分总数
				vo1.setSumPersonScore(vo3.getSumPersonScore());
			}
		}

		return ret;
	}

	@Override
	public Paging<ExamQuestionknowledgeVO> getKnowledgePagingByExamId(Long arrangeId, int pageNo, int pageSize) {
		// A null arrangement id returns null instead of an empty page.
		if(arrangeId==null) {
			return null;
		}
		List<Long> paperIds = getStuPaperIdsByArranges(Arrays.asList(arrangeId));
		ExamQuestionknowledgeQueryBO queryBO = new ExamQuestionknowledgeQueryBO(pageNo, pageSize);
		queryBO.setPaperIds(paperIds);
		Paging<ExamQuestionknowledgeVO> paging = examQuestionKnowledgePlusService.getKnowledgesByPaperIds(queryBO);
		return paging;
	}


	/**
	 * 获取个人知识点得分率雷达图列表
	 */
	@Override
	public List<ExamTotalReportUserKnowledgeSpiderGroupVO> getUserKnowledgeSpiderGroupVOList(ExamTotalReportKnowledgeSpiderQueryBO queryBO) {

		// Returns one group per user, each holding one radar chart per spiderBO and one axis per
		// axle, with each axis pairing the overall average with that user's own figures.
		List<ExamTotalReportUserKnowledgeSpiderGroupVO> ret = new ArrayList<>();

		//传递过来的参数
		List<Long> arrangeIds = queryBO.getArrangeIds();
		List<ExamTotalReportKnowledgeSpiderBO> spiderBOs = queryBO.getSpiderBOs();
		//待统计的目标人员（可能是指定的人、也可能是本场次考试所有考生）
		List<Long> userIds = queryBO.getUserIds();
		// A null user list means all users who attended, taken one page at a time with the
		// request's page number and size. An explicitly empty list is not replaced and leads to a
		// null return below.
		if(userIds==null) {
			userIds = examUserPlusService.getAttendedDistinctUserListByArrangeIds(arrangeIds, queryBO.getPageNumber(), queryBO.getPageSize());
		}

		// Any empty input returns null rather than an empty list.
		if(ListUtil.isNullorEmpty(arrangeIds) || ListUtil.isNullorEmpty(userIds) || ListUtil.isNullorEmpty(spiderBOs)) {
			return null;
		}

		//参与计算的知识点列表
		List<Long> knowledgeIdDistinctList = queryBO.getAllKnowledgeIdDistinctList();

		//某些知识点列表  全部人 集合
		List<ExamTotalReportKnowledgeVO> allKnowledgeSpiderList = getKnowledgeSpiderList(arrangeIds, knowledgeIdDistinctList, null);
		//某些知识点列表  按人员  按所有用户   集合
		List<ExamTotalReportKnowledgeVO> stuKnowledgeSpiderList = getKnowledgeSpiderList(arrangeIds, knowledgeIdDistinctList, userIds);

		//计算分数  按不同雷达图队列
		{
			//总体的平均水平
			List<List<ExamTotalReportKnowledgeSpiderAxleBean>> avgBeanListBySpiders = new ArrayList<>();
			// Average beans are built once per spider from the all-user data and reused for every
			// user; position in this list matches position in spiderBOs.
			for (ExamTotalReportKnowledgeSpiderBO spiderBO : spiderBOs) {
				avgBeanListBySpiders.add(getAxleBeans(spiderBO, allKnowledgeSpiderList));
			}


			// Each user's rows are filtered from the one per-user query by userId, so the DAO is
			// hit only twice for all users.
			for (int i = 0; i < userIds.size(); i++) {
				Long uid = userIds.get(i);
				ExamTotalReportUserKnowledgeSpiderGroupVO userSpiderGroupVO = new ExamTotalReportUserKnowledgeSpiderGroupVO(uid, new ArrayList<>());

				//分组（多个雷达图）
				List<ExamTotalReportKnowledgeVO> myList = stuKnowledgeSpiderList == null ? new ArrayList<>()
						: stuKnowledgeSpiderList.stream().filter(e -> uid.equals(e.getUserId())).collect(Collectors.toList());
				// pos advances with each spiderBO so it always picks the average beans built for
				// the same spider.
				int pos = 0;
				for (ExamTotalReportKnowledgeSpiderBO spiderBO : spiderBOs){
					List<ExamTotalReportKnowledgeSpiderAxleBO> axleList = spiderBO.getAxleList();

					ExamTotalReportKnowledgeSpiderVO spiderVO = new ExamTotalReportKnowledgeSpiderVO(uid);

					spiderVO.setTitle(spiderBO.getTitle());

					/**
					 * 一个分组中（每个人都有按不同key分组的几个雷达图）
					 * 传进来的数据是所有知识点的关联数据
					 * 将每个axle 根据不同维度(不同知识点组合）的计算结果放入每个axle
					 */
					List<ExamTotalReportKnowledgeSpiderAxleBean> myBeansBySpider = getAxleBeans(spiderBO, myList);

					//总体的平均水平
					//该spider下所有axle都要进行计算
					List<ExamTotalReportKnowledgeSpiderAxleBean> avgBeansBySpider = avgBeanListBySpiders.get(pos);


					List<ExamTotalReportKnowledgeSpiderAxleVO> spiderAxleVOList = new ArrayList<>();
					// getAxleBeans returns exactly one bean per axle in axle order, so index k
					// selects matching user and average beans.
					for (int k = 0; k < axleList.size(); k++) {
						//总体的平均水平
						ExamTotalReportKnowledgeSpiderAxleBean itemAverage = avgBeansBySpider.get(k);
						ExamTotalReportKnowledgeSpiderAxleBean itemUser = myBeansBySpider.get(k);

						// The axis VO is built from the average bean and the user bean; knowledge
						// ids and title are then copied from the requested axle.
						ExamTotalReportKnowledgeSpiderAxleVO spiderAxleItem = new ExamTotalReportKnowledgeSpiderAxleVO(itemAverage, itemUser);
						spiderAxleItem.setKnowledgeIds(axleList.get(k).getKnowledgeIds());

						//设置标题
						String knowledgeTitle = axleList.get(k).getTitle();
						spiderAxleItem.setTitle(knowledgeTitle);

						spiderAxleVOList.add(spiderAxleItem);
					}

					spiderVO.setAxles(spiderAxleVOList);

					userSpiderGroupVO.getSpiderVOs().add(spiderVO);

					pos++;
				}

				ret.add(userSpiderGroupVO);
			}

		}

		//添加特有字段，用于列表显示
		// 用户账号、用户姓名
		UserCoreUtil.setUserProperties(ret, ExamTotalReportUserKnowledgeSpiderGroupVO::getUserId, (vo,u)->{
			// Usercode and realname are filled on the finished groups from each group's userId,
			// for display in the list.
			vo.setUsercode(u.getUsercode());
			vo.setRealname(u.getName());
		});

		return ret;
	}



	@Override
	public boolean expExamResultChangeVOs(ExamResultChangeQueryBO queryBO) throws IOException {
		// Exports result changes to a dated file pair and uploads them; returns true only when
		// both uploads report success.
		ExamTotalReportQuery query = ConvertUtil.convert(queryBO, ExamTotalReportQuery.class);
		//分页查询，逐页追加写入文件
		int PAGESIZE = 200;
		String SPLIT = ",";
		// Rows are fetched 200 at a time, so the file grows page by page instead of holding the
		// whole result in memory.
		query.getPage().setPageSize(PAGESIZE);

		SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
		// The date in the name is one day (86,400,000 ms) before readdateExclude, formatted
		// yyyyMMdd, so the data file is exam_score_ plus that day plus .txt, and the marker adds
		// _finish.
		String filePrefix = "exam_score_"+sdf.format(new Date(query.getReaddateExclude().getTime()-24*3600*1000));
		String dataFilename = filePrefix+".txt";
		String finishFilename = filePrefix+"_finish.txt";

		String resourceDirByEndSlash = CommonUtil.formatByEndSlash(AppPathUtil.getResourceLocalPath());
		String subDir = "exam/result/change";
		String subDirByEndSlash = subDir+"/";
		String fullPathname = resourceDirByEndSlash+subDirByEndSlash+dataFilename;
		String fullFinishPathname = resourceDirByEndSlash+subDirByEndSlash+finishFilename;
		// The directory is created on first use; mkdirs also creates any missing parents.
		File dir = new File(resourceDirByEndSlash+subDir);
		if (!dir.exists()) {
			dir.mkdirs();
			log.info("创建目录：{}", resourceDirByEndSlash+subDir);
		}
		long startMs = System.currentTimeMillis();
		long totalRows = 0;
		long totalSpentms = 0;
		// Opening with append=false and writing nothing truncates any earlier file of the same
		// name before pages are appended.
		try(Writer writer = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(fullPathname,false),"UTF-8"))){
			writer.write("");
			writer.flush();
		}

		// Stops at the first empty page; the bound of 99,999 pages of 200 rows caps an export at
		// 19,999,800 rows.
		for (int pageNo = 1; pageNo < 100000; pageNo++) {
			query.getPage().setPageNumber(pageNo);
			List<ExamResultChangeVO> list = examTotalReportPlusDao.findList(query, "getExamResultChangeVOs", ExamResultChangeVO.class);
			if (ListUtil.isNullorEmpty(list)) {
				break;
			}
			// Each page reopens the file in append mode and closes it, so rows already written
			// stay on disk even if a later page fails.
			try(Writer writer = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(fullPathname,true),"UTF-8"))){
				for (int i = 0; i < list.size(); i++) {
					ExamResultChangeVO vo = list.get(i);
					StringBuilder sb = new StringBuilder();
					// Fields are comma-joined; commas are removed from title and external name so
					// they cannot add columns. A null title is written as the text null, while
					// null biztype and external name become empty.
					sb.append(vo.getArrangeId())
						.append(SPLIT).append((vo.getArrangeTitle()+"").replace(SPLIT,""))
						.append(SPLIT).append(vo.getBiztype()==null?"":vo.getBiztype())
						.append(SPLIT).append(vo.getUsercode())
						.append(SPLIT).append(vo.getExternalname()==null?"":vo.getExternalname().replace(SPLIT,""))
						.append(SPLIT).append(vo.getSubmitdate_yyyyMMddHHmmss());
					writer.write(sb.append("\n").toString());
					totalRows++;
				}
				writer.flush();
			}
		}

		// The finish marker is written only after every page, so its existence signals the data
		// file is complete; it holds row count, elapsed ms and finish time as JSON.
		try(Writer writer = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(fullFinishPathname),"UTF-8"))){
			// Elapsed time covers truncation and all pages but not the upload that follows.
			totalSpentms = System.currentTimeMillis()-startMs;
			ExamResultChangeFinishVO finishVO = new ExamResultChangeFinishVO();
			finishVO.setTotalRows(totalRows);
			finishVO.setTotalSpentms(totalSpentms);
			finishVO.setFinishDate(new Date());
			writer.write(JsonUtil.objectToJson(finishVO));
			writer.flush();
		}

		log.info("准备上传到OSS...{}, totalRows:{}, totalSpentms:{}", (subDirByEndSlash+dataFilename), totalRows, totalSpentms);
		AppCommonConfig config = SpringUtil.getBean(AppCommonConfig.class);
		// The OSS service is looked up by the bean name in AppCommonConfig, and both files are
		// uploaded by their path relative to the resource directory.
		IOssService ossService = SpringUtil.getBean(config.getOssServiceName());
		Boolean b1 = ossService.uploadFile(AppPathUtil.getResourceLocalPath(), subDirByEndSlash+dataFilename);
		Boolean b2 = ossService.uploadFile(AppPathUtil.getResourceLocalPath(), subDirByEndSlash+finishFilename);
		log.info("upload OSS result: b1:{}, b2: {}",b1,b2);
		// A null from either upload counts as failure.
		return (b1!=null&&b2!=null)&&b1&&b2;
	}

	/**
	 * Results are cached in "prd" keyed by the id list; empty input or no matching items yields an
	 * empty string.
	 */
	@Cacheable
	public String getKnowledgeTitle(List<Long> ids) {
		if (ListUtil.isNullorEmpty(ids)) {
			return "";
		}
		List<ExamCategoryItem> items = examCategoryItemPlusService.getByIds(ids);
		if (ListUtil.isNullorEmpty(items)) {
			return "";
		}
		List<String> names = items.stream().map(e -> e.getTitle()).collect(Collectors.toList());
		// Titles are joined with commas in the order the category service returns the items.
		return String.join(",", names);
	}

	/**
	 * Produces one bean per axle: for each, the rows whose knowledgeId is in that axle's ids. An
	 * axle with no ids, or no rows at all, gets a bean built from null.
	 */
	private List<ExamTotalReportKnowledgeSpiderAxleBean> getAxleBeans(ExamTotalReportKnowledgeSpiderBO spiderBO, List<ExamTotalReportKnowledgeVO> knowledgeVOList) {
		List<ExamTotalReportKnowledgeSpiderAxleBean> axleBeans = new ArrayList<>();
		List<ExamTotalReportKnowledgeSpiderAxleBO> axleList = spiderBO.getAxleList();
		if(ListUtil.isNullorEmpty(axleList)) {
			return axleBeans;
		}
		for (ExamTotalReportKnowledgeSpiderAxleBO axleBO : axleList) {
			List<Long> knowledgeIdsByAxle = axleBO.getKnowledgeIds();
			if(ListUtil.isNullorEmpty(knowledgeIdsByAxle) || ListUtil.isNullorEmpty(knowledgeVOList)) {
				axleBeans.add(new ExamTotalReportKnowledgeSpiderAxleBean(null));
				continue;
			}

			//每个axle的计算
			//查针对该axle的知识点列表
			Set<Long> setKnowledgeIdsByAxle = new HashSet<>(knowledgeIdsByAxle);
			// The ids go into a HashSet so each row's membership check does not scan the axle's
			// list.
			List<ExamTotalReportKnowledgeVO> axleData = knowledgeVOList.stream().filter(e -> setKnowledgeIdsByAxle.contains(e.getKnowledgeId())).collect(Collectors.toList());


			ExamTotalReportKnowledgeSpiderAxleBean bean = new ExamTotalReportKnowledgeSpiderAxleBean(axleData);
			axleBeans.add(bean);
		}
		return axleBeans;
	}


	/**
	 * With userIds null the query carries no user list, which is how the overall average rows are
	 * fetched; otherwise rows are requested for the given users. Empty arrangement or knowledge
	 * ids return null.
	 */
	private List<ExamTotalReportKnowledgeVO> getKnowledgeSpiderList(List<Long> arrangeIds, List<Long> knowledgeIds, List<Long> userIds) {
		if(ListUtil.isNullorEmpty(arrangeIds) || ListUtil.isNullorEmpty(knowledgeIds)) {
			return null;
		}
		// A single page of 1 to 10000 caps the reply rows at 10,000 for all users and knowledge
		// points together.
		ExamTotalReportQuery query = new ExamTotalReportQuery(1, 10000); //最多1w条记录
		query.setArrangeIds(arrangeIds);
		query.setKnowledgeIds(knowledgeIds);
		query.setUserIds(userIds);

		List<ExamTotalReportKnowledgeVO> knowledgeQuesReplyList = examTotalReportPlusDao.getKnowledgeQuesReplyList(query);
		return knowledgeQuesReplyList;
	}


	/**
	 * 获取所有考试的考生作答的试卷 ids
	 */
	private List<Long> getStuPaperIdsByArranges(List<Long> arrangeIds) {
		// Arrangements without student papers add nothing. Example: one arrangement with papers 5
		// and 7 and another with 7 and 9 gives 5, 7, 7, 9 before removeDuplicate.
		List<Long> paperIds = new ArrayList<>();
		for (Long arrangeId : arrangeIds) {
			List<Long> stuPaperIdsByArrange = examArrangePaperPlusService.getStuPaperIdsByArrange(arrangeId);
			if(!ListUtil.isNullorEmpty(stuPaperIdsByArrange)) {
				paperIds.addAll(stuPaperIdsByArrange);
			}
		}
		return ListUtil.removeDuplicate(paperIds);
	}


	/**
	 * 返回剔除复杂题型后的所有题型id
	 */
	private List<Long> getQuestiontypeIdsExcludeComplex() {
		//复杂题型id（包含无效的题型）
		List<Long> complexTypeIds = examQuestiontypePlusService.getCachedAllComplexTypeIdsIncludeInvalid();

		//全部有效题型
		List<ExamQuestiontypeVO> allTypes = examQuestiontypePlusService.getCachedAllTypesExcludeInvalid();
		// Keeps valid types whose id is absent from the complex list; because that list includes
		// invalid complex types, none of them can slip through.
		List<Long> wantTypeIds = allTypes.stream().filter(e -> !complexTypeIds.contains(e.getTypeId())).map(e -> e.getTypeId()).collect(Collectors.toList());

		if(log.isDebugEnabled()) {
			log.debug("复杂题型: {}", IdUtil.getIdStrs(complexTypeIds, ",", e -> e));
			log.debug("全部题型: {}", IdUtil.getIdStrs(allTypes, ",", e -> e.getTypeId()));
			log.debug("筛选后题型: {}", IdUtil.getIdStrs(wantTypeIds, ",", e -> e));
		}

		return wantTypeIds;
	}

	/**
	 * Exposes the report DAO as this service's entity DAO to PrdBaseService.
	 */
	public IEntityDao getEntityDao() {
		return examTotalReportPlusDao;
	}

}
