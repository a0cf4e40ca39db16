/*
 * Manages exam papers of paper type 1: creating and editing them, listing and loading them as view
 * objects, deleting, copying fixed papers, checking full marks and checking access. Writes on a
 * paper also rewrite its side records: insertPaper and updatePaper first pass the input through
 * validPaperBO, then replace the paper's subject relation and its share rows. Reads go through
 * buildQuery and _findVOPaging, which force the paper type and the domain scope and then attach
 * subject, domain and creator names. dataAuth uses the same selector scope as its fallback.
 * Copying loads every child row into memory and re-keys it before anything is inserted.
 */
package com.lorlanor.prd.exam.exampaper.service.imple;

import com.lorlanor.common.util.ConvertUtil;
import com.lorlanor.common.util.IdUtil;
import com.lorlanor.common.util.ListUtil;
import com.lorlanor.framework.common.IEntityDao;
import com.lorlanor.mng.exam.exampaper.bo.ExamPaperBO;
import com.lorlanor.mng.exam.exampaper.vo.ExamPaperVO;
import com.lorlanor.prd.appsecurity.org.service.IOrgPlusService;
import com.lorlanor.prd.appsecurity.org.util.OrgUtil;
import com.lorlanor.prd.appsecurity.user.util.UserCoreUtil;
import com.lorlanor.prd.base.model.Paging;
import com.lorlanor.prd.base.service.imple.PrdBaseService;
import com.lorlanor.prd.base.util.ExceptionUtil;
import com.lorlanor.prd.enums.ExamResourceRelationEnum;
import com.lorlanor.prd.enums.ExamResponseStatusEnum;
import com.lorlanor.prd.exam.enums.ExamPapermethodEnum;
import com.lorlanor.prd.exam.exampaper.dao.IExamPaperPlusDao;
import com.lorlanor.prd.exam.exampaper.model.ExamPaper;
import com.lorlanor.prd.exam.exampaper.model.ExamPaperQuestion;
import com.lorlanor.prd.exam.exampaper.model.ExamPaperType;
import com.lorlanor.prd.exam.exampaper.service.IExamPaperPlusService;
import com.lorlanor.prd.exam.exampaper.service.IExamPaperQuestionPlusService;
import com.lorlanor.prd.exam.exampaper.service.IExamPaperTypePlusService;
import com.lorlanor.prd.exam.exampaper.vo.ExamPaperQuery;
import com.lorlanor.prd.exam.exampaper.vo.ExamPaperQuestionQuery;
import com.lorlanor.prd.exam.exampaper.vo.ExamPaperTypeQuery;
import com.lorlanor.prd.exam.examquestion.service.IExamQuestionClobPlusService;
import com.lorlanor.prd.exam.examquestion.util.ExamQuestionClobUtil;
import com.lorlanor.prd.exam.examresourcerelation.model.ExamResourceRelation;
import com.lorlanor.prd.exam.examresourcerelation.service.IExamResourceRelationPlusService;
import com.lorlanor.prd.exam.examresourcerelation.vo.ExamResourceRelationQuery;
import com.lorlanor.prd.exam.examresourcerelation.vo.ExamResourceRelationVO;
import com.lorlanor.prd.exam.examresult.service.IExamResultPlusService;
import com.lorlanor.prd.exam.examresult.vo.ExamResultQuery;
import com.lorlanor.prd.exam.examshare.model.ExamShareresource;
import com.lorlanor.prd.exam.examshare.service.IExamShareresourcePlusService;
import com.lorlanor.prd.exam.examshare.vo.ExamShareresourceQuery;
import com.lorlanor.prd.exam.examshare.vo.ExamShareresourceVO;
import com.lorlanor.prd.exception.DataAuthException;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Function;

import javax.validation.constraints.NotNull;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

@Service
public class ExamPaperPlusService extends PrdBaseService<ExamPaper,Long, ExamPaperQuery> implements IExamPaperPlusService {
        
    /**
     * Not autowired, so it stays null until setExamPaperPlusDao is called; getEntityDao and the
     * direct findList/findOne calls all read this field.
     */
    private IExamPaperPlusDao examPaperPlusDao;
    @Autowired
	private IExamResultPlusService examResultPlusService;
	@Autowired
	private IExamPaperQuestionPlusService examPaperQuestionPlusService;
	@Autowired
	private IExamPaperTypePlusService examPaperTypePlusService;
	@Autowired
	private IExamQuestionClobPlusService examQuestionClobPlusService;
	@Autowired
	private IExamShareresourcePlusService examShareresourcePlusService;
	@Autowired
	private IExamResourceRelationPlusService examResourceRelationPlusService;
	@Autowired
	private IOrgPlusService orgPlusService;

    public void setExamPaperPlusDao(IExamPaperPlusDao dao) {
        this.examPaperPlusDao = dao;
    }

    public IExamPaperPlusDao getExamPaperPlusDao() {
        return this.examPaperPlusDao;
    }	

	/**
	 * Returns the same dao as getExamPaperPlusDao, typed as the generic entity dao.
	 */
	public IEntityDao<ExamPaper, Long, ExamPaperQuery> getEntityDao() {		
		return this.examPaperPlusDao;
	}

	@Override
	public Long insertPaper(ExamPaperBO bo, Long userId, Long domainId){ 
		// The validated business object replaces the input, so share settings are already
		// normalised before they are copied onto the entity.
		bo = validPaperBO(bo);

		ExamPaper examPaper = new ExamPaper();
		ConvertUtil.copyProperties(bo, examPaper);
		examPaper.setPaperId(IdUtil.getSequence("EXAM_PAPER"));
		examPaper.setGkey(IdUtil.getGkey());
		// A new paper always starts with status 0, paper type 1 and a fresh id and gkey, whatever
		// the business object carries.
		examPaper.setStatus(0);
		examPaper.setCreatorId(userId);
		examPaper.setCreatedate(new Date());
		examPaper.setDomainId(domainId);
		examPaper.setPapertype(1);
		examPaper.setCreatebyarrangeId(bo.getArrangeIdLong());
		examPaper.setIstemplate(bo.getIstemplateInteger());
		this.insert(examPaper);

		// These run only after insert so they can use the paper id just assigned; both delete any
		// old rows for that id before writing.
		this.saveSubject(examPaper.getPaperId(), bo.getSubjectId(), userId);
		this.saveShare(examPaper.getPaperId(), userId, domainId, bo.getShareToDomainIds());
		return examPaper.getPaperId();
	}

	@Override
	public void updatePaper(ExamPaperBO bo, Long userId, Long domainId){ 
		bo = validPaperBO(bo);

		ExamPaper examPaper = this.getById(bo.getPaperId());

		if (examPaper == null) {
			throw new RuntimeException("试卷未找到[" + bo.getPaperId() + "]");
		}
		// 不允许修改部分属性（因为update)
		bo.setIstemplate(examPaper.getIstemplate());
		ConvertUtil.copyProperties(bo, examPaper);
		examPaper.setModifierId(userId);
		examPaper.setModifydate(new Date());

		this.update(examPaper);
		// Runs after the update with the same delete-then-insert pattern, so the subject and the
		// share list end up exactly as given by the business object.
		this.saveSubject(examPaper.getPaperId(), bo.getSubjectId(), userId);
		this.saveShare(examPaper.getPaperId(), userId, domainId, bo.getShareToDomainIds());
	}


	/**
	 * Replaces all share rows of share type 2 for the paper. When sharing is off, validPaperBO has
	 * nulled shareToDomainIds, so old shares are deleted and an empty batch is passed to
	 * insertBatch.
	 */
	private void saveShare(Long paperId, Long currUserId, Long currMngDomainId, List<Long> shareToDomainIds){
		if (paperId == null) {
			return;
		}

		Date now = new Date();

		ExamShareresourceQuery query = new ExamShareresourceQuery(); 
		query.setSharetype(2);
		query.setResourceId(paperId);
		// Deleting first keeps re-saves from duplicating rows; one new row is then made for each
		// target domain, in list order.
		examShareresourcePlusService.deleteByQuery(query);

		List<ExamShareresource> list = new ArrayList<>();
		
		for (int i = 0; shareToDomainIds != null && i < shareToDomainIds.size(); i++) {
			ExamShareresource sr = new ExamShareresource(IdUtil.getSequence("EXAM_SHARERESOURCE"));
			sr.setSharetype(2);
			sr.setResourceId(paperId);
			sr.setCreatorId(currUserId);
			// The sharing side is the current managing domain and the receiving side is the target
			// domain, with permit 0 on every row.
			sr.setCreatecorpId(currMngDomainId);
			sr.setAcceptcorpId(shareToDomainIds.get(i));
			sr.setCreatedate(now);
			sr.setPermit(0);
			list.add(sr);
		}
		examShareresourcePlusService.insertBatch(list);
	}

	/**
	 * Keeps one subject relation per paper. The old relation with the same paper id, exam type and
	 * resource type is removed before the new one is inserted. A null subjectId still produces a
	 * relation row with a null resource id.
	 */
	private void saveSubject(Long paperId, Long subjectId, Long userId){
		if (paperId == null) {
			return;
		}

		Long rtId = IdUtil.getSequence("EXAM_RESOURCE_RELATION");

		ExamResourceRelation examResourceRelation_Subject = new ExamResourceRelation();
		examResourceRelation_Subject.setRtId(rtId);
		examResourceRelation_Subject.setResourcetype(ExamResourceRelationEnum.RESOURCE_TYPE_SUBJECT.getValue());
		examResourceRelation_Subject.setResourceId(subjectId);
		examResourceRelation_Subject.setExamtype(ExamResourceRelationEnum.EXAM_TYPE_PAPER.getValue());
		examResourceRelation_Subject.setExamresourceId(paperId);
		examResourceRelation_Subject.setCreatedate(new Date());
		examResourceRelation_Subject.setCreatorId(userId);

		ExamResourceRelationQuery query = new ExamResourceRelationQuery();
		query.setExamresourceId(examResourceRelation_Subject.getExamresourceId());
		query.setExamtype(examResourceRelation_Subject.getExamtype());
		query.setResourcetype(examResourceRelation_Subject.getResourcetype());
		examResourceRelationPlusService.deleteByQuery(query);

		examResourceRelationPlusService.insert(examResourceRelation_Subject);
	}

	@Override
	public <VO> void setPaperTitle(List<VO> vos, Function<VO, Long> getPaperIdFunc, BiConsumer<VO, String> setPaperTitleFunc){
        List<ExamPaper> papers = getSortExamPapers(vos, getPaperIdFunc);

		if (papers ==null || papers.isEmpty()) {
			return;
		}

        for(int i=0; i< vos.size();i++){
            VO vo = vos.get(i);
			ExamPaper examPaper  = papers.get(i);

			if (vo != null && examPaper != null) {
            	setPaperTitleFunc.accept(vo,examPaper.getTitle());
			}
        }
    }

	@Override
	public <VO> void setPaperProperties(List<VO> vos, Function<VO, Long> getPaperIdFunc, BiConsumer<VO, ExamPaper>... funcs){
        List<ExamPaper> papers = getSortExamPapers(vos, getPaperIdFunc);

		if (papers ==null || papers.isEmpty()) {
			return;
		}

        for(int i=0; i< funcs.length; i++){
            ConvertUtil.setProperties(vos, papers, funcs[i]);
        }
    }

	/**
	 * Collects the paper ids from the view objects, drops nulls and duplicates, and loads them in
	 * one getByIds call. refact then lines the papers up against vos using the id match given
	 * here. For ids [7, null, 7], only 7 is loaded, and the match rejects the null id.
	 */
	private <T> List<ExamPaper> getSortExamPapers(List<T> vos, Function<T, Long> getPaperIdFunc){
		if (vos == null) {
			return null;
		}
        List<Long> paperIds = ConvertUtil.removeNull(IdUtil.getIds(vos, vo -> getPaperIdFunc.apply(vo)));
        paperIds = ListUtil.removeDuplicate(paperIds);
		List<ExamPaper> papers = getByIds(paperIds);
		List<ExamPaper> sortedPapers = ConvertUtil.refact(vos, papers, (vo, u)->{ 
			Long voUid = getPaperIdFunc.apply(vo);
			return voUid != null && voUid.equals(u.getPaperId());
		});
		return sortedPapers;
	}

	/**
	 * Always limits results to paper type 1 and createbyarrangeId 0. In selector mode only status
	 * 1 papers qualify, and the domain filter moves into selectDomainId. With no domain given, the
	 * current managing domain plus papers shared to it are searched. With domain 12 given, only
	 * domain 12 is searched and shares are excluded. In both cases domainId is then cleared.
	 * Outside selector mode a missing domain defaults to the current managing domain.
	 */
	private ExamPaperQuery buildQuery(ExamPaperQuery query, Long currMngDomainId, boolean selector){
        query.setPapertype(1);
		query.setCreatebyarrangeId(0L);

		if (selector) {
			query.setStatus(1);

            if (query.getDomainId() == null) {
                query.setSelectDomainId(currMngDomainId);
                query.setIncludeShare(true);
            } else {
                query.setSelectDomainId(query.getDomainId());
                query.setIncludeShare(false);
            }
            query.setDomainId(null);

		} else {
			if (query.getDomainId() == null) {
				query.setDomainId(currMngDomainId);
			}	
		}
		return query;
	}

	@Override
	public Paging<ExamPaperVO> findVOPaging(ExamPaperQuery query, Long currMngDomainId, boolean selector){
		query = buildQuery(query, currMngDomainId, selector);
		return _findVOPaging(query);
	}

	@Override
	public List<ExamPaperVO> getPaperTemplateList(Long domainId) {
		if (domainId == null) {
			return null;
		}
		ExamPaperQuery examPaperQuery = new ExamPaperQuery(1, 99);
		examPaperQuery.setDomainId(domainId);
		examPaperQuery.setDomainIdIncUp(false);
		examPaperQuery.setDomainIdIncSub(false);
		examPaperQuery.setIstemplate(1);
		examPaperQuery.getPage().setSortColumns("title");

		List<ExamPaper> papers = examPaperPlusDao.findList(examPaperQuery);
		List<ExamPaperVO> vos = ConvertUtil.convert(papers, ExamPaperVO.class);
		return vos;
	}


	@Override
	public ExamPaperVO findExamPaperVO(@NotNull Long paperId) {
		ExamPaperQuery query = new ExamPaperQuery();
		query.setPaperId(paperId);
		Paging<ExamPaperVO> paging = _findVOPaging(query);
		if (paging.getTotalCount() == 0) {
			return null;
		}
		ExamPaperVO vo = paging.getList().get(0);

		ExamShareresourceQuery examShareresourceQuery = new ExamShareresourceQuery();
		examShareresourceQuery.setSharetype(2);
		examShareresourceQuery.setResourceId(paperId);
		List<ExamShareresource> shares = examShareresourcePlusService.findAll(examShareresourceQuery);
		List<ExamShareresourceVO> shareVOs = ConvertUtil.convert(shares, ExamShareresourceVO.class);

		// Each share's receiving domain is copied into domainId so that OrgUtil resolves the name
		// of the domain the paper is shared to.
		ConvertUtil.setProperties(shareVOs, shares,(v,s)-> v.setDomainId(s.getAcceptcorpId()));
		OrgUtil.setOrgName(shareVOs, ExamShareresourceVO::getDomainId, ExamShareresourceVO::setDomainName);
		vo.setShareVOs(shareVOs);
		return vo;
	}


	@Override
	public boolean isUsed(@NotNull Long paperId) {
		if (paperId == null) {
			return false;
		}
		ExamResultQuery examResultQuery = new ExamResultQuery();
		examResultQuery.setPaperId(paperId);
		return examResultPlusService.getPrdEntityDao().findOne(examResultQuery) != null;
	}
	
	@Override
	public void deletePaper(@NotNull Long paperId) {
		if (paperId == null) {
			return;
		}
		ExamPaperQuestionQuery pqQuery = new ExamPaperQuestionQuery();
		pqQuery.setPaperId(paperId);
		examPaperQuestionPlusService.deleteByQuery(pqQuery);

		ExamPaperTypeQuery examPaperTypeQuery = new ExamPaperTypeQuery();
		examPaperTypeQuery.setPaperId(paperId);
		examPaperTypePlusService.deleteByQuery(examPaperTypeQuery);

		deleteById(paperId);
	}

	@Override
	public Long copyFixedPaper(Long paperId, Long currUserId, Long currDomainId) throws Exception{
		ExamPaper examPaper = this.getById(paperId);
		if (examPaper == null) {
			throw new RuntimeException("试卷未找到[" + paperId + "]");
		}
		if (examPaper.getPapermethod() == null) {
			throw new RuntimeException("试卷类型空[" + paperId + "]");
		}
		if (ExamPapermethodEnum.isFixed(examPaper.getPapermethod())) {
			return this.copyFixedPaper(examPaper, currUserId, currDomainId);
		} else {
			throw new RuntimeException("不是固定试卷[" + paperId + "]");
		}
	}

	@Override
	public boolean fulfillPaperFullmark(Long paperId){
		ExamPaper examPaper = this.getById(paperId);
		if (examPaper == null || examPaper.getFullmark() == null) {
			return false;
		}
		if (examPaper.getFullmark().intValue() <= 0) {
			return false;
		}

		Double questionSumScore = examPaperQuestionPlusService.getQuestionSumScore(paperId);
		if (questionSumScore == null) {
			return false;
		}

		double abs = Math.abs(examPaper.getFullmark().doubleValue() - questionSumScore.doubleValue());  
		return abs < 0.01;  //计算精度
	}
	
	@Override
	public ExamPaperBO validPaperBO(ExamPaperBO bo){
		// 是否共享
		if (bo.getIssetshare() != null && bo.getIssetshare() == 1) {
			boolean b1 = bo.getSharetosubcorp() != null && bo.getSharetosubcorp() > 0;
			boolean b2 = bo.getIssetsharedomain() != null && bo.getIssetsharedomain() > 0;  // 1指定域
			if (!b1 && !b2) {
				ExceptionUtil.handle(ExamResponseStatusEnum.EXAM_INVALID_PAPER_SETTING_SHARE_NONE);
				return null;
			}
			if (!b2) {
				bo.setShareToDomainIds(null);
			} else if  (bo.getShareToDomainIds() == null || bo.getShareToDomainIds().isEmpty()) {
				// 指定域
				ExceptionUtil.handle(ExamResponseStatusEnum.EXAM_INVALID_PAPER_SETTING_SHARE_NONE_DOMAIN);
				return null;
			}
		} else {
			bo.setSharetosubcorp(0);
			bo.setShareToDomainIds(null);
		}
		return bo;
	}

	/**
	 * Builds the whole copy in memory first: paper types, questions and subject relations get new
	 * ids and point at newPaperId. Only then does it insert the paper followed by its children.
	 */
	private Long copyFixedPaper(ExamPaper examPaper, Long currUserId, Long currDomainId){
		Date now = new Date();
		Long newPaperId = IdUtil.getSequence("EXAM_PAPER");

		// Maps each old paper type id to its new one, so copied questions can be moved under the
		// copied types.
		Map<Long, Long> ptMap = new HashMap<>(); 

		ExamPaperTypeQuery examPaperTypeQuery = new ExamPaperTypeQuery();
		examPaperTypeQuery.setPaperId(examPaper.getPaperId());
		List<ExamPaperType> paperTypes = examPaperTypePlusService.findAll(examPaperTypeQuery);
		for (int i = 0; paperTypes != null && i < paperTypes.size(); i++) {
			paperTypes.get(i).setPaperId(newPaperId);
			Long oldPtId = paperTypes.get(i).getPtId();
			Long newPtId = IdUtil.getSequence("EXAM_PAPER_TYPE");
			paperTypes.get(i).setPtId(newPtId);
			ptMap.put(oldPtId, newPtId);
		}

		ExamPaperQuestionQuery paperQuestionQuery = new ExamPaperQuestionQuery();
		paperQuestionQuery.setPaperId(examPaper.getPaperId());;
		List<ExamPaperQuestion> paperQuestions = examPaperQuestionPlusService.findAll(paperQuestionQuery);
		for (int i = 0; paperQuestions != null && i < paperQuestions.size(); i++) {
			ExamPaperQuestion pq = paperQuestions.get(i);
			// Questions flagged with large text are reloaded by id so the copy carries that text;
			// the reloaded object replaces the list entry.
			if (pq.getUseclob() != null && pq.getUseclob() == 1) {  // 是否有大文本
				// reload the question together with its large text
				pq = ExamQuestionClobUtil.loadPaperQuestionById(pq.getPqId());				
				paperQuestions.set(i, pq);
			}

			pq.setPaperId(newPaperId);
			pq.setPqId(IdUtil.getSequence("EXAM_PAPER_QUESTION"));
			Long oldPtId = pq.getPtId();
			if (oldPtId != null) {
				// A question whose type id is not in the map ends up with a null type id, because
				// the map lookup returns null.
				pq.setPtId(ptMap.get(oldPtId));
			}
		}
		
		ExamResourceRelationQuery rrQuery = new ExamResourceRelationQuery();
		rrQuery.setExamresourceId(examPaper.getPaperId());
		// Only relations with exam type 2 are copied, each given a new rtId.
		rrQuery.setExamtype(2);
		List<ExamResourceRelation> rrs = examResourceRelationPlusService.findAll(rrQuery);
		for (int i = 0; rrs != null && i < rrs.size(); i++) {
			rrs.get(i).setExamresourceId(newPaperId);
			rrs.get(i).setRtId(IdUtil.getSequence("EXAM_RESOURCE_RELATION"));
		}

		// replace with new papers
		ExamPaper newPaper = examPaper;
		newPaper.setPaperId(newPaperId);
		// The copy's title is the old title, the fixed-copy marker and the current time formatted
		// as yyyyMMddHHmmss. The copy starts at status 0, is forced to the fixed method, and has
		// its content cleared.
		newPaper.setTitle(examPaper.getTitle() + "_固定副本_" +  new SimpleDateFormat("yyyyMMddHHmmss").format(now));
		newPaper.setStatus(0);
		newPaper.setPapermethod(ExamPapermethodEnum.PAPERMETHOD_Fixed.getIndex());
		newPaper.setPapertype(1);
		newPaper.setCreatorId(currUserId);
		newPaper.setCreatedate(now);
		newPaper.setDomainId(currDomainId);
		newPaper.setContent(null);
		
		try {
			this.insert(newPaper);

			if (paperQuestions != null && paperQuestions.size() > 0) {
				for (int i = 0; i < paperQuestions.size(); i++) {
					ExamPaperQuestion pq = paperQuestions.get(i);
					if (pq.getUseclob() != null && pq.getUseclob() == 1) {  // 有大文本
						// Large text is saved before the question rows are inserted, and the value
						// returned by saveLob becomes the stored useclob flag.
						int useClob = examQuestionClobPlusService.saveLob(pq);
						pq.setUseclob(useClob);
					}
				}
				examPaperQuestionPlusService.insert(paperQuestions);
			}

			if (paperTypes != null && paperTypes.size() > 0) {
				examPaperTypePlusService.insert(paperTypes);
			}

			if (rrs != null && rrs.size() > 0) {
				examResourceRelationPlusService.insert(rrs);
			}
		} catch (Exception ex) {
			// On any failure the new paper row is deleted and the same exception is rethrown.
			this.deleteById(newPaperId);
			throw ex;
		}
		return newPaperId;
	}

	private Paging<ExamPaperVO> _findVOPaging(ExamPaperQuery query){ 
		// findPage fills the query's page, whose result and paging data are reused for the
		// returned Paging.
		query = this.findPage(query);
		List<ExamPaperVO> vos = ConvertUtil.convert(query.getPage().getResult(), ExamPaperVO.class);

		ExamResourceRelationQuery examResourceRelationQuery = new ExamResourceRelationQuery();
		examResourceRelationQuery.setExamtype(2);
		// Subject names are fetched for all papers on the page in one call through the "findVOAll"
		// statement, filtered by exam type 2 and resource type 5 with page size 100. With no paper
		// ids the lookup is skipped and errVOs stays null.
		examResourceRelationQuery.setResourcetype(5);
		examResourceRelationQuery.getPage().setPageSize(100);

		List<Long> paperIds = IdUtil.getIds(vos, e->e.getPaperId());
		examResourceRelationQuery.setExamresourceIds(paperIds);
		List<ExamResourceRelationVO> errVOs = CollectionUtils.isEmpty(paperIds)? null : examResourceRelationPlusService.getPrdEntityDao().findList(examResourceRelationQuery, "findVOAll", ExamResourceRelationVO.class);
		// Aligns the relations with paperIds by exam resource id, so papers without a relation get
		// a null subject id and a null subject name.
		List<ExamResourceRelationVO> sortedErrVOs = ConvertUtil.refact(paperIds, errVOs, (p, r)->r==null?false:p.equals(r.getExamresourceId()));

		ConvertUtil.setProperties(vos, sortedErrVOs, (v,r)->v.setSubjectId(r==null?null: r.getResourceId()));
		ConvertUtil.setProperties(vos, sortedErrVOs, (v,r)->v.setSubjectName(r==null?null: r.getResourceName()));

		// Domain and creator names are filled last, from the ids already present on each view
		// object.
		OrgUtil.setOrgName(vos, ExamPaperVO::getDomainId, ExamPaperVO::setDomainName);
		UserCoreUtil.setUserRealname(vos, ExamPaperVO::getCreatorId, ExamPaperVO::setCreatorName);
		return new Paging<>(query.getPage(), vos);
	}

	@Override
	public ExamPaper dataAuth(Long paperId, Long currUserId, Long curMngDomainId){
		try {
			return super.dataAuth(paperId, currUserId, curMngDomainId);
		} catch(DataAuthException exception){
			ExamPaperQuery query = new ExamPaperQuery(1,1);
			query.setPaperId(paperId);

			boolean selector = true;
			query = buildQuery(query, curMngDomainId, selector);

			ExamPaper examPaper = examPaperPlusDao.findOne(query);
			if (examPaper == null) {
				throw exception;
			}
			return examPaper;
		}
	}
}
