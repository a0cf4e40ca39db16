/*
 * Manages exam questions: it pages and loads them as view objects with type and creator names,
 * builds detail views with knowledge points, tags, properties and child questions, saves questions
 * with their large text, bank link, tags, knowledge points and properties, exports a bank's
 * questions, and deletes one question or a whole bank. On save, the business object is copied into
 * an ExamQuestion model. ExamQuestionUtil then fills the fields for each question type, the clob
 * service stores long text, and the DAO persists the row. The DAO field is what getEntityDao hands
 * to the inherited base operations such as findPage, findAll, insert, updateSelective and
 * deleteById. Top-level questions carry parentId 0, and the paging, export and count queries
 * restrict to them.
 */
package com.lorlanor.prd.exam.examquestion.service.imple;

import com.lorlanor.common.util.ConvertUtil;
import com.lorlanor.common.util.DBFunction;
import com.lorlanor.common.util.IdUtil;
import com.lorlanor.common.util.RedisService;
import com.lorlanor.framework.common.IEntityDao;
import com.lorlanor.mng.exam.examquestion.bo.ExamQuestionBO;
import com.lorlanor.mng.exam.examquestion.bo.ExamQuestionQueryBO;
import com.lorlanor.mng.exam.examquestion.vo.ExamQuestionExpVO;
import com.lorlanor.prd.appsecurity.user.util.UserCoreUtil;
import com.lorlanor.prd.base.model.ApiResult;
import com.lorlanor.prd.base.model.Paging;
import com.lorlanor.prd.base.service.imple.PrdBaseService;
import com.lorlanor.prd.exam.enums.ExamQuestiontypeEnum;
import com.lorlanor.prd.exam.examcategory.vo.ExamCategoryItemVO;
import com.lorlanor.prd.exam.exampaper.service.IExamPaperQuestionPlusService;
import com.lorlanor.prd.exam.examquestion.dao.IExamQuestionPlusDao;
import com.lorlanor.prd.exam.examquestion.model.ExamQuestion;
import com.lorlanor.prd.exam.examquestion.model.ExamQuestionQb;
import com.lorlanor.prd.exam.examquestion.service.IExamQuestionClobPlusService;
import com.lorlanor.prd.exam.examquestion.service.IExamQuestionKnowledgePlusService;
import com.lorlanor.prd.exam.examquestion.service.IExamQuestionPlusService;
import com.lorlanor.prd.exam.examquestion.service.IExamQuestionPropPlusService;
import com.lorlanor.prd.exam.examquestion.service.IExamQuestionQbPlusService;
import com.lorlanor.prd.exam.examquestion.util.ExamQuestionClobUtil;
import com.lorlanor.prd.exam.examquestion.util.ExamQuestionExpUtil;
import com.lorlanor.prd.exam.examquestion.util.ExamQuestionUtil;
import com.lorlanor.prd.exam.examquestion.vo.ExamQuesPropVO;
import com.lorlanor.prd.exam.examquestion.vo.ExamQuestionQbQuery;
import com.lorlanor.prd.exam.examquestion.vo.ExamQuestionQuery;
import com.lorlanor.prd.exam.examquestion.vo.ExamQuestionVO;
import com.lorlanor.prd.exam.examquestiontype.model.ExamQuestiontype;
import com.lorlanor.prd.exam.examquestiontype.service.IExamQuestiontypePlusService;
import com.lorlanor.prd.exam.examtag.service.IExamQuestionTagPlusService;
import com.lorlanor.prd.exam.examtag.vo.ExamTagVO;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

import javax.validation.constraints.NotNull;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

 /**
 * 
 * 系统exam_question的业务实现类 
 *
 */
@Service
public class ExamQuestionPlusService  
       extends PrdBaseService<ExamQuestion, Long, ExamQuestionQuery>
       implements IExamQuestionPlusService {
	
	/**
	 * Used only by getQuesCode, which increments a counter keyed by type code plus year-month to
	 * number new questions.
	 */
	@Autowired
	private RedisService redisService;
	
    /**
     * Holds the question-to-bank link rows: insert adds one, deleteQuestion removes them, and
     * deleteByQuesBank pages through them to find what to delete.
     */
    @Autowired
    private IExamQuestionQbPlusService examQuestionQbPlusService;

    /**
     * saveLob receives the whole model before it is written and returns the flag stored in
     * useclob.
     */
    @Autowired
    private IExamQuestionClobPlusService examQuestionClobPlusService;

    private IExamQuestionPlusDao examQuestionPlusDao;
    
    /**
     * Supplies type names for converted view objects and the type code that begins each generated
     * question code.
     */
    @Autowired
    private IExamQuestiontypePlusService examQuestiontypePlusService;
    
    @Autowired
    private IExamPaperQuestionPlusService examPaperQuestionPlusService;

    /**
     * Tags are read for detail views, replaced on insert and update, and removed in
     * deleteQuestion.
     */
    @Autowired
    private IExamQuestionTagPlusService examQuestionTagPlusService;
    
    /**
     * Knowledge points follow the same pattern as tags: read for details, replaced on save,
     * removed on delete.
     */
    @Autowired
    private IExamQuestionKnowledgePlusService examQuestionKnowledgePlusService;

    /**
     * Properties are read for detail views and replaced on insert and update.
     */
    @Autowired
    private IExamQuestionPropPlusService examQuestionPropPlusService;

    /**
     * 设置examQuestionPlusDao
     *
     * @param dao IExamQuestionPlusDao
     */
    public void setExamQuestionPlusDao(IExamQuestionPlusDao dao) {
        this.examQuestionPlusDao = dao;
    }

    public IExamQuestionPlusDao getExamQuestionPlusDao() {
        return this.examQuestionPlusDao;
    }

    /**
     * Returning the setter-assigned DAO here is what lets the base class's generic finders and
     * writers reach the exam question table.
     */
    @Override 
    public IEntityDao<ExamQuestion, Long, ExamQuestionQuery> getEntityDao() {
        return examQuestionPlusDao;
    }
    
    /**
     * The BO's content becomes a like-match over content or brief content, and the copied exact
     * content is cleared. For sorting, orderByRandom equal to 1 uses the database random function;
     * 0 or null keeps any sort copied from the BO, otherwise newest first.
     */
    @Override
    public Paging<ExamQuestionVO> findVOPaging(ExamQuestionQueryBO queryBO) {
    	ExamQuestionQuery query = new ExamQuestionQuery(queryBO.getPageNumber(), queryBO.getPageSize());
    	ConvertUtil.copyProperties(queryBO, query);
    	query.setLikeContentOrBriefContent(queryBO.getContent());
    	query.setContent(null);
    	if (queryBO.getOrderByRandom()!=null && queryBO.getOrderByRandom()==1) {
    		query.getPage().setSortColumns(DBFunction.random());    		
    	} else if (query.getPage().getSortColumns()==null) {
    		query.getPage().setSortColumns("createdate DESC");
    	}
    	
    	return findVOPaging(query);
    }

	/**
	 * Overwrites any parent filter with 0, so only top-level questions are paged; child questions
	 * never appear as separate rows.
	 */
	@Override
	public Paging<ExamQuestionVO> findVOPaging(ExamQuestionQuery query) {
		query.setParentId(0L);
		query =  findPage(query);
		List<ExamQuestionVO> vos = convertModelToVO(query.getPage().getResult());
		return new Paging<>(query.getPage(), vos);
	}

	/**
	 * Loads the question with its clob text and wraps it in a one-element list so it gets the same
	 * type-name and creator-name enrichment as paged results; returns null when no row exists.
	 */
	@Override
	public ExamQuestionVO getExamQuestionVO(Long questionId) {
		ExamQuestion model = this.getById(questionId, true);
		if (model==null) {
			return null;
		}
		List<ExamQuestionVO> vos = convertModelToVO(Arrays.asList(model));
		return vos.get(0);
	}

	
	/**
	 * Builds the view with ExamQuestionUtil rather than convertModelToVO, so type and creator
	 * names are not filled here. It attaches knowledge points, tags and properties, and for basic
	 * types with children adds each child converted the same way. A null child list gives an empty
	 * list.
	 */
	@Override
	public ExamQuestionVO getExamQuestionDetailVO(Long questionId) {
		ExamQuestion model = this.getById(questionId, true);
		if (model==null) {
			return null;
		}
		ExamQuestionVO vo = ExamQuestionUtil.getExamQuestionVO(model);
		List<ExamCategoryItemVO> knowledges = this.examQuestionKnowledgePlusService.getKnowledges(questionId);
		vo.setKnowledges(knowledges);
		List<ExamTagVO> tags = this.examQuestionTagPlusService.getTags(questionId);
		vo.setTags(tags);

		List<ExamQuesPropVO> props = this.examQuestionPropPlusService.getPropVOs(questionId);
		vo.setProps(props);
		
		if (ExamQuestiontypeEnum.hasChildren(vo.getBasicType())) {
			List<ExamQuestion> models = this.getChildren(vo.getQuestionId());
			List<ExamQuestionVO> children = new ArrayList<ExamQuestionVO>();
			for (int i=0; models!=null && i<models.size(); i++) {
				ExamQuestionVO child = ExamQuestionUtil.getExamQuestionVO(models.get(i));
				children.add(child);
			}
			vo.setChildren(children);
		}
		return vo;
	}
	
	/**
	 * Returns null for a null or empty id list; every loaded question gets its clob text before
	 * conversion.
	 */
	@Override
	public List<ExamQuestionVO> getExamQuestionVOs(List<Long> questionIds) {
		if (CollectionUtils.isEmpty(questionIds)) {
			return null;
		}
		List<ExamQuestion> examQuestions = getByIds(questionIds);
		for (int i=0; examQuestions!=null && i<examQuestions.size(); i++) {
			ExamQuestionClobUtil.loadQuestion(examQuestions.get(i), true);
		}
		List<ExamQuestionVO> vos = convertModelToVO(examQuestions);
		return vos;
	}

	/**
	 * ConvertUtil.refact pairs each view object with the fetched type whose typeId matches, and
	 * setProperties copies that type's name onto it. Null type ids are dropped before the lookup;
	 * creator real names are then filled from creatorId.
	 */
	private List<ExamQuestionVO> convertModelToVO(List<ExamQuestion> questions) {
		List<ExamQuestionVO> vos = ConvertUtil.convert(questions, ExamQuestionVO.class);
		List<Long> typeIds = ConvertUtil.removeNull(IdUtil.getIds(vos, e->e.getTypeId()));
		List<ExamQuestiontype> qtypes = examQuestiontypePlusService.findByIds(typeIds);
		List<ExamQuestiontype> sortedQtypes = ConvertUtil.refact(vos, qtypes, (vo, qt)->qt.getTypeId().equals(vo.getTypeId()));
		ConvertUtil.setProperties(vos, sortedQtypes, (vo,qt)->vo.setTypeName(qt.getTypename()));
		UserCoreUtil.setUserRealname(vos, ExamQuestionVO::getCreatorId, ExamQuestionVO::setCreatorName);
		
		return vos;
	}

	/**
	 * Always answers false, so deleteQuestion's in-use check never blocks a deletion.
	 */
	@Override
	public boolean isUsed(Long questionId) {
		return false;
	}
	
	
    /**
     * Returns null for a null parent. Ordering by createdate and then questionid keeps siblings
     * created at the same moment in a fixed order; each child gets its clob content loaded.
     */
    @Override
    public List<ExamQuestion> getChildren(@NotNull Long parentId) {
    	if (parentId==null) {
    		return null;
    	}
        ExamQuestionQuery query =  new ExamQuestionQuery();
        query.setParentId(parentId);
        query.getPage().setSortColumns("createdate, questionid");
        List<ExamQuestion> children = this.findAll(query);
		for (int i=0; children!=null && i<children.size(); i++) {
			ExamQuestionClobUtil.loadQuestion(children.get(i));
		}
        return children;
    }
    
	/**
	 * The code is type code (empty when the type has none), then the current yyMM, then the Redis
	 * counter zero-padded to 7 digits. For example, the first question of type "DX" in a month
	 * gets DX, the yyMM, and 0000001. Counters are per prefix, so numbering restarts each month
	 * and for each type code.
	 */
	private String getQuesCode(ExamQuestion examQuestion){
		SimpleDateFormat sdf = new SimpleDateFormat("yyMM");
		ExamQuestiontype examQuestiontype = examQuestiontypePlusService.findById(examQuestion.getTypeId());
		String typeCode = StringUtils.isEmpty(examQuestiontype.getCode())? "" : examQuestiontype.getCode();
		String prefix = typeCode+sdf.format(new Date());
		// Redis increment is atomic, so concurrent inserts under the same prefix get distinct
		// numbers.
		long x = redisService.increment(prefix,1L);
		String sn = String.format("%07d", x);
		String code =prefix+sn;
		return code;
	}

    @Override
    public ApiResult insert(ExamQuestionBO bo, Long currUserId, Long currMngDomainId) {
        ExamQuestion examQuestion = ConvertUtil.convert(bo, ExamQuestion.class);
        examQuestion.setBriefcontent(bo.getContentText());
        // A question id supplied in the BO is kept; otherwise the EXAM_QUESTION sequence provides
        // one.
        examQuestion.setQuestionId(bo.getQuestionId()==null? IdUtil.getSequence("EXAM_QUESTION") : bo.getQuestionId());

        // Validation runs before the code counter is consumed or any row is written, so a rejected
        // BO leaves no trace.
        ApiResult err = ExamQuestionUtil.validateExamQuestionBO(bo);
        if (err!=null) {
        	return err;
        }
        
        String code =getQuesCode(examQuestion);
        examQuestion.setCode(code);
        
        // 将选项转换为响应的字段
        ExamQuestionUtil.doChoiceQuestion(bo, examQuestion);
        ExamQuestionUtil.doFillQuestion(bo, examQuestion);
        ExamQuestionUtil.doMatchQuestion(bo, examQuestion);
        ExamQuestionUtil.doSortQuestion(bo, examQuestion);
        
        examQuestion.setCreatorId(currUserId);
        examQuestion.setCreatedate(new Date());
        // A missing parent makes the question top-level (0), and a missing isvalId defaults to 1.
        examQuestion.setParentId(bo.getParentId()==null? 0 : bo.getParentId());
        examQuestion.setIsvalId(bo.getIsvalId()==null? 1 : bo.getIsvalId());

        // 处理lob
        int hasClob = examQuestionClobPlusService.saveLob(examQuestion);
        examQuestion.setUseclob(hasClob);
        // Truncation to 100 characters happens after saveLob, so saveLob receives the full brief
        // content.
        if (examQuestion.getBriefcontent()!=null && examQuestion.getBriefcontent().length()>100) {
            examQuestion.setBriefcontent(examQuestion.getBriefcontent().substring(0, 100));
        }

        // Missing dates default to the epoch for effectivity and roughly 50 years ahead for
        // expiry. 50*365*24*3600 is 1,576,800,000, still within int range, before the 1000L
        // multiply widens the result to long.
        if (examQuestion.getEffectivedate()==null) {
        	examQuestion.setEffectivedate(new Date(0));
        }
        if (examQuestion.getExpirydate()==null) {
        	examQuestion.setExpirydate(new Date(System.currentTimeMillis()+50*365*24*3600*1000L));
        }
        // The question row is written before the bank link, tags, knowledge points and properties,
        // which all refer to its id.
        this.insert(examQuestion);

        
        // 保存到题库
        ExamQuestionQb qqb = new ExamQuestionQb(IdUtil.getSequence("EXAM_QUESTION_QB"));
        // Links the new question to the BO's bank, with its own EXAM_QUESTION_QB sequence id and
        // the question's creator and date.
        qqb.setQuestionId(examQuestion.getQuestionId());
        qqb.setQuesbankId(bo.getQbankId());
        qqb.setCreatorId(examQuestion.getCreatorId());
        qqb.setCreatedate(examQuestion.getCreatedate());
        examQuestionQbPlusService.insert(qqb);
        
        examQuestionTagPlusService.update(examQuestion.getQuestionId(), bo.getTagIds());

        examQuestionKnowledgePlusService.update(examQuestion.getQuestionId(), bo.getKnowledgeIds());

        this.examQuestionPropPlusService.update(examQuestion.getQuestionId(), bo.getProps());

        // The response carries the id of the new question, whether it came from the BO or the
        // sequence.
        return ApiResult.okData(examQuestion.getQuestionId());
    }

    /**
     * Unlike insert, no id, code, creator, parent, validity or dates are set, and the bank link is
     * left untouched. The BO must therefore carry the question id for updateSelective, knowledge
     * points, tags and properties to target the right row.
     */
    @Override
    public ApiResult update(ExamQuestionBO bo, Long currUserId, Long currMngDomainId) {
    	ExamQuestion examQuestion = ConvertUtil.convert(bo, ExamQuestion.class);
    	examQuestion.setBriefcontent(bo.getContentText());
        
        ApiResult err = ExamQuestionUtil.validateExamQuestionBO(bo);
        if (err!=null) {
        	return err;
        }

        // 将选项转换为响应的字段
        ExamQuestionUtil.doChoiceQuestion(bo, examQuestion );
        ExamQuestionUtil.doFillQuestion(bo, examQuestion);
        ExamQuestionUtil.doMatchQuestion(bo, examQuestion);
        ExamQuestionUtil.doSortQuestion(bo, examQuestion);

        examQuestion.setModifierId(currUserId);
        examQuestion.setModifydate(new Date());

        // 处理lob
        int hasClob = examQuestionClobPlusService.saveLob(examQuestion);
        examQuestion.setUseclob(hasClob);
        if (examQuestion.getBriefcontent()!=null && examQuestion.getBriefcontent().length()>100) {
            examQuestion.setBriefcontent(examQuestion.getBriefcontent().substring(0, 100));
        }
        
        // Done after saveLob so the useclob flag and the truncated brief content are written with
        // the rest.
        updateSelective(examQuestion);

        examQuestionKnowledgePlusService.update(examQuestion.getQuestionId(), bo.getKnowledgeIds());

        // 更新标签
        examQuestionTagPlusService.update(examQuestion.getQuestionId(), bo.getTagIds());

        this.examQuestionPropPlusService.update(examQuestion.getQuestionId(), bo.getProps());
         
        return ApiResult.ok();
    }

    /**
     * Returns null for a null bank. Top-level questions of the bank are paged in typeId,
     * questionId order, and each one is followed straight away by its children, so a composite
     * question and its parts are adjacent in the export.
     */
    @Override
	public List<ExamQuestionExpVO> findExpVOList(Long quesbankId, int pageNumber, int pageSize) {
    	if (quesbankId==null) {
    		return null;
    	}
    	ExamQuestionQuery examQuestionQuery = new ExamQuestionQuery(pageNumber, pageSize);
    	examQuestionQuery.setQbankIds(Arrays.asList(quesbankId));
    	examQuestionQuery.getPage().setSortColumns("typeId, questionId");
    	examQuestionQuery.setParentId(0L);
    	List<ExamQuestion> questions = examQuestionPlusDao.findList(examQuestionQuery);

    	List<ExamQuestionExpVO> expVOs = new ArrayList<>();
    	// The conversions are matched to questions by index, so both lists must keep the same
    	// order.
    	List<ExamQuestionExpVO> vos = ConvertUtil.convert(questions, ExamQuestionExpVO.class);
		for (int i=0; questions!=null && i<questions.size(); i++) {
			ExamQuestion q = questions.get(i);
			ExamQuestionExpVO expVO = convertToExpVO(vos.get(i), q);
			expVOs.add(expVO);
			
			// The basic type is derived from typeId here because the raw model has no basic type
			// field.
			boolean hasChildren = ExamQuestiontypeEnum.hasChildren(ExamQuestiontypeEnum.getBasicType(q.getTypeId())); 
			if (hasChildren) {
		    	// Children are read as a single page of up to 999 rows, sorted the same way as
		    	// getChildren.
		    	ExamQuestionQuery childQuery = new ExamQuestionQuery(1, 999);
		    	childQuery.setParentId(q.getQuestionId());
		    	childQuery.getPage().setSortColumns("createdate, questionid");
		        List<ExamQuestion> childQuestions = examQuestionPlusDao.findList(childQuery);
		        List<ExamQuestionExpVO> childVOs = ConvertUtil.convert(childQuestions, ExamQuestionExpVO.class);
		        
		        for (int j=0; childQuestions!=null && j<childQuestions.size(); j++) {
		        	ExamQuestion childQues = childQuestions.get(j);
		        	ExamQuestionExpVO childExpVO = convertToExpVO(childVOs.get(j), childQues);
		        	expVOs.add(childExpVO);
		        }
        
			}
		}
		
		// Runs once over the whole flattened list, parents and children alike.
		ExamQuestionExpUtil.appendAttrs(expVOs);
		
    	return expVOs;
	}
    
	/**
	 * Returns null for a null BO; otherwise the bank id and paging are passed on.
	 */
	@Override
	public List<ExamQuestionExpVO> findExpVOList(ExamQuestionQueryBO queryBO) {
		if (queryBO==null) {
			return null;
		}
		return findExpVOList(queryBO.getQbankId(), queryBO.getPageNumber(), queryBO.getPageSize());
	}
	
	
	/**
	 * A score that is null or within 0.001 of zero exports as blank: 0.0005 gives "", 2.5 gives
	 * "2.5". For choice types, only the choice titles are exported.
	 */
	private ExamQuestionExpVO convertToExpVO(ExamQuestionExpVO expVO, ExamQuestion q) {
		expVO.setScore(q.getScore()==null||Math.abs(q.getScore().doubleValue()) <= 0.001 ? "" : String.valueOf(q.getScore()));
        expVO.setQuestionId(q.getQuestionId()+"");
        expVO.setDifficultyInteger(q.getDifficulty());
        
        ExamQuestionVO qvo = ExamQuestionUtil.getExamQuestionVO(q);
        if (ExamQuestionUtil.isChoiceQuestion(q.getTypeId()) && qvo!=null && qvo.getChoices()!=null){
    		expVO.setChoices(qvo.getChoices().stream().map(e -> e.getTitle()).collect(Collectors.toList()));
        }
        
        return expVO;
	}

	/**
	 * With clob, loading goes through ExamQuestionClobUtil; without it, the plain base getById
	 * reads only the row.
	 */
	@Override
	public ExamQuestion getById(Long questionId, boolean withClob) {
    	if (withClob==true)
    		return ExamQuestionClobUtil.loadQuestionById(questionId);
    	else
    		return this.getById(questionId);
	}

	/**
	 * Counts only top-level questions linked to the bank, so child questions are excluded; a null
	 * bank gives 0.
	 */
	@Override
	public long getQuestionNumByQbankId(Long qbankId){
		if(qbankId == null){
			return 0;	
		}
    	ExamQuestionQuery query = new ExamQuestionQuery();
		query.setQbankIds(Arrays.asList(qbankId));
		query.setParentId(0L);
		return examQuestionPlusDao.count(query);
	}

	/**
	 * Runs the DAO's named statement findRandomQuestions with the caller's query as given, with no
	 * parent filter added.
	 */
	@Override
	public List<ExamQuestion> findRandomQuestions(ExamQuestionQuery query){
		return examQuestionPlusDao.findList(query, "findRandomQuestions");
	}

	/**
	 * Returns null on success or for a null id, and a message only when isUsed refuses. Link rows
	 * for bank, tags and knowledge points are removed before the question row itself.
	 */
	@Override
	public String deleteQuestion(Long questionId, Long deletorId) {
		if (questionId==null)
			return null;
		
		if (this.isUsed(questionId)) {
			return "试题已被使用，不能删除[id:"+questionId+"]";
		}
		
		ExamQuestion ques = getById(questionId);
		
		// 记录操作日志
		if (ques!=null) {
			// Content over 20 characters is logged as its first 20 plus "...", so a 25-character
			// text shows 20 characters and the ellipsis.
			log.info("ExamQuestion deleted[questionId:"+questionId+"][typeId:"+ques.getTypeId()+"][content:"
					+ (ques.getContent()!=null&&ques.getContent().length()>20? ques.getContent().substring(0, 20)+"...": ques.getContent())
					+ "] by user["+deletorId+"]");
		}
		
		examQuestionQbPlusService.deleteByQuestionId(questionId);
		examQuestionTagPlusService.deleteByQuestionId(questionId);
		examQuestionKnowledgePlusService.deleteByQuestionId(questionId);
		deleteById(questionId); // 直接删除
		return null;
	}
	
	@Override
	public String deleteByQuesBank(Long quesbankId, Long deletorId) {
		if (quesbankId==null)
			return null;		
		
		// Page 1 is reread every round because each deletion removes that question's link rows, so
		// the next read returns the next 100.
		ExamQuestionQbQuery qbQuery = new ExamQuestionQbQuery(1, 100); // 为了降低性能损耗，每次只处理100行
		qbQuery.setQuesbankId(quesbankId);
		log.info("ExamQuestion deleted[quesbankId:"+quesbankId+"] by user["+deletorId+"]");
		
		// 10,000 rounds of up to 100 rows caps one call at about 1,000,000 links.
		int maxSize=10000; // 最大处理批次数
		String delMessage = null;
		int totalDelNum = 0;
		
		for (int i=0; i<maxSize; i++) {
			List<ExamQuestionQb> list = examQuestionQbPlusService.getPrdEntityDao().findList(qbQuery);
			if (CollectionUtils.isEmpty(list)) {
				break;
			}

			for (ExamQuestionQb qb : list) {
				delMessage = this.deleteQuestion(qb.getQuestionId(), deletorId);
				// A non-null message ends only the current batch loop; the outer loop still reads
				// the next page.
				if (delMessage!=null) {
					break;
				} else {
					totalDelNum ++;
				}
			}
		}
		
		// totalDelNum counts only questions whose deletion returned no message.
		if (delMessage==null) {
			log.info("ExamQuestion deleted[quesbankId:"+quesbankId+"] by user["+deletorId+"][totalDelNum:"+totalDelNum+"]完成");
			
		} else {
			log.info("ExamQuestion deleted[quesbankId:"+quesbankId+"] by user["+deletorId+"][totalDelNum:"+totalDelNum+"]中断，错误消息["+delMessage+"]");
		}
				
		return delMessage;
	}
}
