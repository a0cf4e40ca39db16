/*
 * Manages exam category item rows, which hold both question banks and subjects. The two kinds are
 * told apart by the csId and rootId values: question banks use 1 or the question-bank enum value,
 * and subjects use SUBJECT. Question-bank listings pass through buildQuery to set the bank type,
 * the domain and the selector filters. _findExamQuestionbankVOPaging then pages the rows and adds
 * domain names, creator names, the category and the question types. insertQbank and updateQbank
 * save the item row, then rewrite its category relation, replace its share records and sync its
 * maintainer and auditor rows, in that order. dataAuth first tries the base class's check and, if
 * that check is refused, retries with the selector-mode query.
 */
package com.lorlanor.prd.exam.examcategory.service.imple;

import com.lorlanor.common.util.ConvertUtil;
import com.lorlanor.common.util.IdUtil;
import com.lorlanor.common.util.SpringUtil;
import com.lorlanor.common.util.StringUtil;
import com.lorlanor.framework.common.IEntityDao;
import com.lorlanor.mng.exam.examcategoryitem.bo.ExamQuestionbankBO;
import com.lorlanor.prd.appsecurity.org.util.OrgUtil;
import com.lorlanor.prd.appsecurity.org.vo.OrgVO;
import com.lorlanor.prd.appsecurity.user.model.User;
import com.lorlanor.prd.appsecurity.user.util.UserCoreUtil;
import com.lorlanor.prd.base.model.Paging;
import com.lorlanor.prd.base.service.imple.PrdBaseService;
import com.lorlanor.prd.exam.common.vo.UserMiniVO;
import com.lorlanor.prd.exam.enums.ExamCategoryEnum;
import com.lorlanor.prd.exam.exambank.model.ExamExamBankAuditor;
import com.lorlanor.prd.exam.exambank.model.ExamExamBankMaintainer;
import com.lorlanor.prd.exam.exambank.service.IExamExamBankAuditorPlusService;
import com.lorlanor.prd.exam.exambank.service.IExamExamBankMaintainerPlusService;
import com.lorlanor.prd.exam.exambank.vo.ExamExamBankAuditorQuery;
import com.lorlanor.prd.exam.exambank.vo.ExamExamBankMaintainerQuery;
import com.lorlanor.prd.exam.examcategory.dao.IExamCategoryItemPlusDao;
import com.lorlanor.prd.exam.examcategory.model.ExamCategory;
import com.lorlanor.prd.exam.examcategory.model.ExamCategoryItem;
import com.lorlanor.prd.exam.examcategory.service.IExamCategoryItemPlusService;
import com.lorlanor.prd.exam.examcategory.service.IExamCategoryPlusService;
import com.lorlanor.prd.exam.examcategory.vo.ExamCategoryItemQuery;
import com.lorlanor.prd.exam.examcategory.vo.ExamQuestionbankVO;
import com.lorlanor.prd.exam.examcategory.vo.ExamSubjectMngVO;
import com.lorlanor.prd.exam.examcategory.vo.ExerciseQuestionbankVO;
import com.lorlanor.prd.exam.examquestion.service.IExamQuestionQbPlusService;
import com.lorlanor.prd.exam.examquestion.vo.ExamQBankDetailVO;
import com.lorlanor.prd.exam.examresourcerelation.model.ExamResourceRelation;
import com.lorlanor.prd.exam.examresourcerelation.service.IExamResourceRelationPlusService;
import com.lorlanor.prd.exam.examresourcerelation.vo.ExamResourceRelationQuery;
import com.lorlanor.prd.exam.examshare.model.ExamShareresource;
import com.lorlanor.prd.exam.examshare.service.IExamShareresourcePlusService;
import com.lorlanor.prd.exam.examshare.vo.ExamShareresourceQuery;
import com.lorlanor.prd.exam.examshare.vo.ExamShareresourceVO;
import com.lorlanor.prd.exam.examsubject.bo.ExamSubjectBO;
import com.lorlanor.prd.exception.DataAuthException;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class ExamCategoryItemPlusService extends
		PrdBaseService<ExamCategoryItem, Long, ExamCategoryItemQuery> implements
		IExamCategoryItemPlusService {
	
	@Autowired
	private IExamCategoryPlusService examCategoryPlusService;
	@Autowired
	private IExamResourceRelationPlusService examResourceRelationPlusService;
	@Autowired
	private IExamShareresourcePlusService examShareresourcePlusService;
	@Autowired
	private IExamExamBankAuditorPlusService examExamBankAuditorPlusService;
	@Autowired
	private IExamExamBankMaintainerPlusService examExamBankMaintainerPlusService;
	
	/**
	 * Not autowired: it must be injected through the setter below before any method runs, because
	 * getEntityDao and the custom queries both read this field.
	 */
	private IExamCategoryItemPlusDao examCategoryItemPlusDao;
	
	public void setExamCategoryItemPlusDao(IExamCategoryItemPlusDao value) {
		this.examCategoryItemPlusDao = value;
	}
	
	public IExamCategoryItemPlusDao getExamCategoryItemPlusDao() {
		return this.examCategoryItemPlusDao;
	}
	
	/**
	 * Supplies the DAO to PrdBaseService, so the inherited findPage, insert, updateSelective,
	 * getById, deleteById and dataAuth used in this class all act on this table.
	 */
	@Override
	public  IEntityDao<ExamCategoryItem, Long, ExamCategoryItemQuery> getEntityDao() {
		return this.examCategoryItemPlusDao;
	}
	
    @Override
    public Paging<ExamQuestionbankVO> findExamQuestionbankVOPaging(ExamCategoryItemQuery query, 
    		Long currMngDomainId, boolean selector) {
    	// buildQuery changes the caller's query object in place and returns the same instance.
    	query = buildQuery(query, currMngDomainId, selector);
    	return _findExamQuestionbankVOPaging(query);
    }
    
    /**
     * Shared read path for question banks. findPage fills the page on the query, and the raw rows
     * are converted to VOs. Domain names and creator names are then filled in by id lookups. Next
     * the category of each bank is fetched, matched to the VOs by itemId, and its id and name are
     * copied. Finally, question types are copied from the detail service wherever a detail exists
     * for that bank.
     */
    private Paging<ExamQuestionbankVO> _findExamQuestionbankVOPaging(ExamCategoryItemQuery query) {    
    	query = (ExamCategoryItemQuery)findPage(query);
        List<ExamQuestionbankVO> vos = ConvertUtil.convert(query.getPage().getClearResult(), ExamQuestionbankVO.class);
        OrgUtil.setOrgName(vos, ExamQuestionbankVO::getDomainId, ExamQuestionbankVO::setDomainName);
        
        //设置创建用户
        UserCoreUtil.setUserRealname(vos, ExamQuestionbankVO::getCreatorId, ExamQuestionbankVO::setCreatorName);
        
        // The ids keep page order, and both the category query and the detail query are keyed on
        // them.
        List<Long> qbankIds = IdUtil.getIds(vos, e -> e.getItemId());
        List<ExamQuestionbankVO> categories = getExamCategoryItemPlusDao().getQbankCategories(qbankIds);
        // The categories are matched to the VOs with the itemId predicate before the two
        // setProperties calls copy categoryId and categoryName onto them.
        categories = ConvertUtil.refact(vos, categories, (vo, c) -> vo.getItemId().equals(c.getItemId()));
        ConvertUtil.setProperties(vos, categories, (vo, c) -> vo.setCategoryId(c.getCategoryId()));
        ConvertUtil.setProperties(vos, categories, (vo, c) -> vo.setCategoryName(c.getCategoryName()));
        
        // The question detail service is looked up by bean name from the Spring context on every
        // call, rather than through a field.
        IExamQuestionQbPlusService examQuestionQbPlusService = (IExamQuestionQbPlusService)SpringUtil.getBean("examQuestionQbPlusService");
        List<ExamQBankDetailVO> qbankTypeVOs = examQuestionQbPlusService.findDetailVOById(qbankIds);
        Map<Long, ExamQBankDetailVO> mapQbankTypes = ConvertUtil.listToMap(qbankTypeVOs, q->q.getQbankId());
        // A bank with no entry in the detail map keeps its qtypes unset, and it is not dropped
        // from the result.
        if(mapQbankTypes!=null && vos!=null) {
            for(ExamQuestionbankVO vo : vos) {
                ExamQBankDetailVO qbankType = mapQbankTypes.get(vo.getItemId());
                if(qbankType != null) vo.setQtypes(qbankType.getQtypes());
            }
        }

        return new Paging<ExamQuestionbankVO>(query.getPage(), vos);        
    }
    

    /**
     * Pins csId and rootId to the question-bank enum value. In selector mode only valid rows
     * (isvalId 1) are kept, and the domain moves into selectDomainId. With no domain given, the
     * current domain plus banks shared to it are selected. With a domain given, only that domain
     * is selected and shares are left out. domainId is then cleared so it does not filter as well.
     * For example, selector true, domainId null and currMngDomainId 7 give selectDomainId 7,
     * includeShare true and domainId null. Outside selector mode, the current domain is filled in
     * only when no domain, maintainer or auditor filter is present.
     */
    private ExamCategoryItemQuery buildQuery(ExamCategoryItemQuery query, Long currMngDomainId, boolean selector) {
        query.setCsId(ExamCategoryEnum.CATEGORY_QBANK.getValue()*1L);
        query.setRootId(ExamCategoryEnum.CATEGORY_QBANK.getValue()*1L);
        if(selector) {
            //is the tree-selector which the domainId just has as condition when the record belong it and the record is isvalid
            query.setIsvalId(1);
            if(query.getDomainId()==null) {
                query.setSelectDomainId(currMngDomainId);
                query.setIncludeShare(true);
            } else {
                query.setSelectDomainId(query.getDomainId());
                query.setIncludeShare(false);                
            }
            query.setDomainId(null);
        } else {
            if(query.getDomainId()==null && query.getMaintainerId()==null && query.getAuditorId()==null) {
                query.setDomainId(currMngDomainId);
            }
        }
        return query;
    }

    /**
     * Loads one bank through the shared paging path with only itemId set. buildQuery is skipped,
     * so no type, domain or validity filter applies. After that it attaches the bank's share
     * records, its maintainers and its auditors, each with display names resolved.
     */
    @Override
    public ExamQuestionbankVO findExamQuestionbankVO(Long qbankId) {
        if(qbankId == null) return null;
        
        ExamCategoryItemQuery query = new ExamCategoryItemQuery();
        query.setItemId(qbankId);
        Paging<ExamQuestionbankVO> paging = _findExamQuestionbankVOPaging(query);
        // A null id or zero matching rows gives null; otherwise the first row of the page is the
        // result.
        if(paging.getTotalCount()==0) return null;
        ExamQuestionbankVO vo = paging.getList().get(0);
        
        ExamShareresourceQuery examShareresourceQuery = new ExamShareresourceQuery();
        // Sharetype 1 matches the value that saveShare writes, so only this bank's question-bank
        // shares come back.
        examShareresourceQuery.setSharetype(1);
        examShareresourceQuery.setResourceId(qbankId);
        List<ExamShareresource> shares = examShareresourcePlusService.findAll(examShareresourceQuery);
        List<ExamShareresourceVO> shareVOs = ConvertUtil.convert(shares, ExamShareresourceVO.class);
        // acceptcorpId is the receiving domain. It is copied into domainId so that the next line
        // resolves the receiving organisation's name.
        ConvertUtil.setProperties(shareVOs, shares, (v,s)->v.setDomainId(s.getAcceptcorpId()));
        OrgUtil.setOrgName(shareVOs, ExamShareresourceVO::getDomainId, ExamShareresourceVO::setDomainName);
        vo.setShareVOs(shareVOs);
        
        ExamExamBankMaintainerQuery maintainerQuery = new ExamExamBankMaintainerQuery();
        maintainerQuery.setItemId(qbankId);
        List<ExamExamBankMaintainer> maintainerModels = examExamBankMaintainerPlusService.findAll(maintainerQuery);
        List<UserMiniVO> maintainers = ConvertUtil.convert(maintainerModels, UserMiniVO.class);
        UserCoreUtil.setUserRealname(maintainers, UserMiniVO::getUserId, UserMiniVO::setRealname);
        vo.setMaintainers(maintainers);
        
        ExamExamBankAuditorQuery auditorQuery = new ExamExamBankAuditorQuery();
        auditorQuery.setItemId(qbankId);
        List<ExamExamBankAuditor> auditorModels = examExamBankAuditorPlusService.findAll(auditorQuery);
        List<UserMiniVO> auditors = ConvertUtil.convert(auditorModels, UserMiniVO.class);
        UserCoreUtil.setUserRealname(auditors, UserMiniVO::getUserId, UserMiniVO::setRealname);
        vo.setAuditors(auditors);
        
        return vo;
    }
    
    /**
     * Builds the exercise view of an item from getById, and returns null when no row exists. When
     * the user or organisation lookup returns null, the creator name or domain name becomes an
     * empty string. The category title comes from the resource relation, whose resourceId holds
     * the category id.
     */
    @Override
    public ExerciseQuestionbankVO findExerciseQuestionbankVO(Long itemId) {
        ExamCategoryItem item = this.getById(itemId);
        if(item==null) return null;
        
        ExerciseQuestionbankVO vo = ConvertUtil.convert(item, ExerciseQuestionbankVO.class);
        User user = UserCoreUtil.getUser(item.getCreatorId());
        vo.setCreatorName(user==null? "":user.getName());
        OrgVO orgVO = OrgUtil.getOrgVO(item.getDomainId());
        vo.setDomainName(orgVO==null? "" : orgVO.getOrgname());
        
        ExamResourceRelationQuery examResourceRelationQuery = new ExamResourceRelationQuery();
    	// Resourcetype 1 and examtype 1 are the same values that createQbankCategoryRelation
    	// writes, so this finds the bank-to-category link.
    	examResourceRelationQuery.setResourcetype(1);
    	examResourceRelationQuery.setExamtype(1);
    	
    	examResourceRelationQuery.setExamresourceId(itemId);
    	ExamResourceRelation examResourceRelation = examResourceRelationPlusService.getPrdEntityDao().findOne(examResourceRelationQuery);
    	// With no relation the category title stays unset; with a relation whose category is not
    	// found, it becomes an empty string.
    	if(examResourceRelation != null){
    		Long categoryId = examResourceRelation.getResourceId();
    		ExamCategory examCategory = examCategoryPlusService.findById(categoryId);
    		vo.setCategoryTitle(examCategory==null? "": examCategory.getTitle());
    	}
        
    	return vo;
    }
    
    @Override
    public Long insertQbank(Long userId, Long domainId, ExamQuestionbankBO bo) {
    	if(bo == null) return null;
    	// When sharing is off (null or 0), the caller's BO is changed here. sharetosubcorp is set
    	// to 0 and the target domains are cleared, so saveShare writes no share rows.
    	if(bo.getIssetshare()==null || bo.getIssetshare()==0) {
    	    bo.setSharetosubcorp(0);
    	    bo.setShareToDomainIds(null);
    	}
    	
    	Long qbankId = bo.getItemId()!=null? bo.getItemId() : IdUtil.getSequence("EXAM_CATEGORY_ITEM");
    	ExamCategoryItem eci = new ExamCategoryItem();
    	// The copied fields are overwritten next: id, type 1 for both csId and rootId, the domain,
    	// the creator and the creation date all come from the arguments.
    	ConvertUtil.copyProperties(bo, eci);
    	eci.setItemId(qbankId);
    	eci.setCsId(1L);
    	eci.setRootId(1L);
    	eci.setDomainId(domainId);
    	eci.setCreatorId(userId);
    	eci.setCreatedate(new Date());
    	// isvalId is set to 1 only when the BO leaves it null; otherwise the copied value stands.
    	if(bo.getIsvalId()==null) eci.setIsvalId(1);
    	this.insert(eci);
    	
    	ExamResourceRelation err = createQbankCategoryRelation(qbankId, bo.getCategoryId(), userId);
    	if(err != null){
    		examResourceRelationPlusService.insert(err);
    	}
    	//共享试题库
    	saveShare(qbankId, userId, domainId, bo);
    	//创建维护人
    	saveMaintainers(qbankId, userId, domainId, bo.getMaintainerIds());
    	//创建审核人
        saveAuditors(qbankId, userId, domainId, bo.getAuditorIds());
    	
    	return qbankId;
    }
    
    /*创建维护人*/
    private void saveMaintainers(Long qbankId, Long currUserId, Long currMngDomainId, List<Long> maintainerUserIds) {
        // Syncs maintainers with the given user ids. Each existing row whose user is null or
        // missing from the list is deleted, and every row is deleted when the list is null. A row
        // is added for each id not already present. For example, old users [3,4] and new [4,5]
        // delete user 3's row, keep 4 and insert 5. A repeated input id is added once per
        // occurrence, because only the old ids are checked.
        if(qbankId == null) return;
        Date now = new Date();
        
        ExamExamBankMaintainerQuery query = new ExamExamBankMaintainerQuery();
        query.setItemId(qbankId);
        List<ExamExamBankMaintainer> oldMaintainers = examExamBankMaintainerPlusService.findAll(query);
        List<Long> oldUserIds = IdUtil.getIds(oldMaintainers, e -> e.getUserId());
        
        for(int i=0; oldMaintainers!=null && i<oldMaintainers.size(); i++) {
            Long oldPkId = oldMaintainers.get(i).getMaintainerId();
            Long oldUserId = oldMaintainers.get(i).getUserId();
            if(oldUserId==null || maintainerUserIds==null || !maintainerUserIds.contains(oldUserId)) {
                examExamBankMaintainerPlusService.deleteById(oldPkId);
            }
        }
        
        List<ExamExamBankMaintainer> list = new ArrayList<>();
        for(int i=0; maintainerUserIds!=null && i<maintainerUserIds.size(); i++) {
            // A sequence value is taken for every input id, including ids that are then skipped as
            // already present.
            ExamExamBankMaintainer sr = new ExamExamBankMaintainer(IdUtil.getSequence("EXAM_BANK_MAINTAINER"));
            sr.setItemId(qbankId);
            sr.setUserId(maintainerUserIds.get(i));
            sr.setCreatorId(currUserId);
            sr.setCreatedate(now);
            boolean notExisted = (oldUserIds==null || oldUserIds.isEmpty() || !oldUserIds.contains(maintainerUserIds.get(i)));
            if(notExisted) list.add(sr);
        }
        // insertBatch is called only when at least one new row remains.
        if(!list.isEmpty()) {
            examExamBankMaintainerPlusService.insertBatch(list);
        }
    }
    
    /*创建审核人*/
    private void saveAuditors(Long qbankId, Long currUserId, Long currMngDomainId, List<Long> auditorUserIds) {
        // Same sync as saveMaintainers, applied to auditor rows. For example, old users [1,2] and
        // new [] delete both rows and insert nothing.
        if(qbankId == null) return;
        Date now = new Date();
        
        ExamExamBankAuditorQuery query = new ExamExamBankAuditorQuery();
        query.setItemId(qbankId);
        List<ExamExamBankAuditor> oldAuditors = examExamBankAuditorPlusService.findAll(query);
        List<Long> oldUserIds = IdUtil.getIds(oldAuditors, e -> e.getUserId());
        
        for(int i=0; oldAuditors!=null && i<oldAuditors.size(); i++) {
            Long oldPkId = oldAuditors.get(i).getAuditorId();
            Long oldUserId = oldAuditors.get(i).getUserId();
            if(oldUserId==null || auditorUserIds==null || !auditorUserIds.contains(oldUserId)) {
                examExamBankAuditorPlusService.deleteById(oldPkId);
            }
        }
        
        List<ExamExamBankAuditor> list = new ArrayList<>();
        for(int i=0; auditorUserIds!=null && i<auditorUserIds.size(); i++) {
            ExamExamBankAuditor sr = new ExamExamBankAuditor(IdUtil.getSequence("EXAM_BANK_AUDITOR"));
            sr.setItemId(qbankId);
            sr.setUserId(auditorUserIds.get(i));
            sr.setCreatorId(currUserId);
            sr.setCreatedate(now);
            boolean notExisted = (oldUserIds==null || oldUserIds.isEmpty() || !oldUserIds.contains(auditorUserIds.get(i)));
            if(notExisted) list.add(sr);
        }
        if(!list.isEmpty()) {
            examExamBankAuditorPlusService.insertBatch(list);
        }
    }
    
    /*共享试题库*/
    private void saveShare(Long qbankId, Long currUserId, Long currMngDomainId, ExamQuestionbankBO qbankBO) {
        // Replaces rather than diffs. All sharetype 1 rows for the bank are deleted, then one row
        // is inserted for each target domain, with the current domain as creator and permit 0.
        // qbankBO is read without a null check; both callers have already returned on a null BO.
        if(qbankId == null) return;
        
        List<Long> shareToDomainIds = qbankBO.getShareToDomainIds();
        
        Date now = new Date();
        // This value must stay equal to the filter on the next query and to the filter in
        // findExamQuestionbankVO, or old shares would survive and new ones would not be found.
        final int SHARETYPE = 1;
        
        //先删除旧的共享记录
        ExamShareresourceQuery query = new ExamShareresourceQuery();
        query.setSharetype(1);
        query.setResourceId(qbankId);
        examShareresourcePlusService.deleteByQuery(query);
        
        //创建新的共享记录
        List<ExamShareresource> list = new ArrayList<>();
        for(int i=0; shareToDomainIds!=null && i<shareToDomainIds.size(); i++) {
            ExamShareresource sr = new ExamShareresource(IdUtil.getSequence("EXAM_SHARERESOURCE"));
            sr.setSharetype(SHARETYPE);
            sr.setResourceId(qbankId);
            sr.setCreatorId(currUserId);
            sr.setCreatecorpId(currMngDomainId);
            sr.setAcceptcorpId(shareToDomainIds.get(i));
            sr.setCreatedate(now);
            sr.setPermit(0); //是否查看编辑权限
            list.add(sr);
        }
        // Runs even when the list is empty, such as when sharing was switched off.
        examShareresourcePlusService.insertBatch(list);
    }

    /**
     * Returns null when the bank id or the category id is missing, and callers then insert
     * nothing. resourceId holds the category and examresourceId holds the bank, which is the
     * layout findExerciseQuestionbankVO reads back.
     */
    private ExamResourceRelation createQbankCategoryRelation(Long qbankId, Long categoryId, Long userId) {
        if(qbankId==null || categoryId==null) return null;
        ExamResourceRelation relation = new ExamResourceRelation(IdUtil.getSequence("EXAM_RESOURCE_RELATION"));
        relation.setResourcetype(1);
        relation.setResourceId(categoryId);
        relation.setExamtype(1);
        relation.setExamresourceId(qbankId);
        relation.setCreatorId(userId);
        relation.setCreatedate(new Date());
		return relation;
	}
    
	@Override
	public void updateQbank(Long userId, Long domainId, ExamQuestionbankBO bo) {
		if(bo == null) return;
		// As in insertQbank, turning sharing off clears the targets, so saveShare removes every
		// existing share for the bank.
		if(bo.getIssetshare()==null || bo.getIssetshare()==0) {
		    bo.setSharetosubcorp(0);
		    bo.setShareToDomainIds(null);
		}
		ExamCategoryItem eci = ConvertUtil.convert(bo, ExamCategoryItem.class);
		eci.setModifierId(userId);
		eci.setModifydate(new Date());
		updateSelective(eci);
		
		examResourceRelationPlusService.deleteQbankCategory(bo.getItemId());
		ExamResourceRelation err = createQbankCategoryRelation(bo.getItemId(), bo.getCategoryId(), userId);
		if(err != null) {
			examResourceRelationPlusService.insert(err);
		}
		
        //共享试题库
		saveShare(bo.getItemId(), userId, domainId, bo);
    	//创建维护人
    	saveMaintainers(bo.getItemId(), userId, domainId, bo.getMaintainerIds());
        //创建审核人
        saveAuditors(bo.getItemId(), userId, domainId, bo.getAuditorIds());
	}


	@Override
	public void deleteQbank(Long qbankId) {
		examResourceRelationPlusService.deleteQbankCategory(qbankId);
		this.deleteById(qbankId);
	}
	
	/*
	 * 科目管理的逻辑是把科目放在最上层的知识点（EXAM_CATEGORY_ITEM)中去
	 */
	private final Long SUBJECT = 5L;
	
	@Override
	public Paging<ExamSubjectMngVO> findExamSubjectVOPaging(ExamCategoryItemQuery query) {
	    query.setRootId(SUBJECT);
	    query.setCsId(SUBJECT);
	    if(StringUtil.isNullorEmptyStr(query.getPage().getSortColumns())) query.getPage().setSortColumns("createdate DESC");
	    query = (ExamCategoryItemQuery)findPage(query);
	    List<ExamSubjectMngVO> vos = ConvertUtil.convert(query.getPage().getClearResult(), ExamSubjectMngVO.class);
        OrgUtil.setOrgName(vos, ExamSubjectMngVO::getDomainId, ExamSubjectMngVO::setDomainName);
        UserCoreUtil.setUserRealname(vos, ExamSubjectMngVO::getCreatorId, ExamSubjectMngVO::setCreatorName);
        
        return new Paging<ExamSubjectMngVO>(query.getPage(), vos);
	}

	@Override
    public Long insertSubject(Long userId, Long domainId, ExamSubjectBO bo) {
        Long subjectId = IdUtil.getSequence("EXAM_CATEGORY_ITEM");
        ExamCategoryItem eci = new ExamCategoryItem();
        ConvertUtil.copyProperties(bo, eci);
        eci.setItemId(subjectId);
        eci.setCsId(SUBJECT);
        eci.setRootId(SUBJECT);
        eci.setDomainId(domainId);
        eci.setCreatorId(userId);
        eci.setCreatedate(new Date());
        insert(eci);
        return subjectId;
	}

    @Override
    public boolean isSubjectUsed(Long subjectId) {
        ExamResourceRelationQuery examResourceRelationQuery = new ExamResourceRelationQuery();
        examResourceRelationQuery.setResourcetype(SUBJECT.intValue());
        examResourceRelationQuery.setResourceId(subjectId);
        return examResourceRelationPlusService.count(examResourceRelationQuery)>0;
    }

	@Override
	public ExamCategoryItem getQbankByRef(Integer refobjtype, String refobjids) {
		if(refobjtype == null || refobjids == null || refobjids.isEmpty()) return null;
		
		ExamCategoryItemQuery query = new ExamCategoryItemQuery();
		query.setRefobjtype(refobjtype);
		query.setRefobjids(refobjids);
		query.setCsId(1L);
        query.setRootId(1L);
		return examCategoryItemPlusDao.findOne(query);
	}

    @Override
    public ExamCategoryItem dataAuth(Long itemId, Long currUserId, Long curMngDomainId) {
        //先调用公共方法，如果报错，转入本方法中一个试题库经处理无数据授权也可进入的逻辑
        try {
            return super.dataAuth(itemId, currUserId, curMngDomainId);
        } catch(DataAuthException exception) {
            ExamCategoryItemQuery query = new ExamCategoryItemQuery(1, 1);
            query.setItemId(itemId);
            boolean selector=true;
            // selector true is what adds the domain's shares to the search, so a bank shared to
            // this domain passes even though the base check refused it.
            query= buildQuery(query, curMngDomainId, selector);
            ExamCategoryItem item = examCategoryItemPlusDao.findOne(query);
            if(item==null) {
                throw exception;
            }
            return item;
        }
    }

}
