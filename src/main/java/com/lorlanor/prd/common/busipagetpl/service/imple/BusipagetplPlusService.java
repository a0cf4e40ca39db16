/*
 * Stores and serves page-template records tied to a business id and business type, on top of the
 * generic CRUD in PrdBaseService. List reads skip deleted rows and sort by order number, and some
 * list reads insert a new record built from the query when nothing matches. Writes assign ids from
 * the COMMON_BUSIPAGETPL sequence, stamp creator or updater audit fields, and upload any Base64
 * cover or background image before the row is saved. Deletion is a soft flag. Calls from one
 * method to another go through the lazily injected self proxy so that annotations on the called
 * method still take effect.
 */
package com.lorlanor.prd.common.busipagetpl.service.imple;

import com.lorlanor.common.util.ConvertUtil;
import com.lorlanor.common.util.IdUtil;
import com.lorlanor.common.util.ListUtil;
import com.lorlanor.common.util.StringUtil;
import com.lorlanor.common.util.UploadFileUtil;
import com.lorlanor.framework.common.IEntityDao;
import com.lorlanor.prd.appsecurity.user.util.UserCoreUtil;
import com.lorlanor.prd.base.annotation.ClearCache;
import com.lorlanor.prd.base.model.Paging;
import com.lorlanor.prd.base.model.UploadFile;
import com.lorlanor.prd.base.service.imple.PrdBaseService;
import com.lorlanor.prd.base.util.ExceptionUtil;
import com.lorlanor.prd.common.busipagetpl.bo.BusipagetplBO;
import com.lorlanor.prd.common.busipagetpl.bo.BusipagetplQueryBO;
import com.lorlanor.prd.common.busipagetpl.dao.IBusipagetplPlusDao;
import com.lorlanor.prd.common.busipagetpl.model.Busipagetpl;
import com.lorlanor.prd.common.busipagetpl.service.IBusipagetplPlusService;
import com.lorlanor.prd.common.busipagetpl.vo.BusipagetplDetailMngVO;
import com.lorlanor.prd.common.busipagetpl.vo.BusipagetplMngVO;
import com.lorlanor.prd.common.busipagetpl.vo.BusipagetplQuery;
import com.lorlanor.prd.common.busipagetpl.vo.BusipagetplUploadFileMngVO;
import com.lorlanor.prd.common.util.BusicomPathUtil;
import com.lorlanor.prd.enums.BcResponseStatusEnum;

import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.cache.annotation.CacheConfig;
import org.springframework.cache.annotation.CacheEvict;
import org.springframework.cache.annotation.Caching;
import org.springframework.context.annotation.Lazy;
import org.springframework.stereotype.Service;
import org.springframework.web.multipart.MultipartFile;

@Service
@CacheConfig(cacheNames = "prd")
public class BusipagetplPlusService extends PrdBaseService<Busipagetpl, Long, BusipagetplQuery>
        implements IBusipagetplPlusService {

    @Autowired
    @Lazy
    private IBusipagetplPlusService self;
    
    /**
     * Assigned only through the setter below. getEntityDao hands it to the base class, so
     * inherited methods such as getById and findVOById read through this same DAO.
     */
    private IBusipagetplPlusDao busipagetplPlusDao;

    public void setBusipagetplPlusDao(IBusipagetplPlusDao dao){
        this.busipagetplPlusDao = dao;
    }

    public IBusipagetplPlusDao getBusipagetplPlusDao(){
        return this.busipagetplPlusDao;
    }

    @Override
    public IEntityDao<Busipagetpl, Long, BusipagetplQuery> getEntityDao() {
        return busipagetplPlusDao;
    }

    @Override
    public List<BusipagetplMngVO> getAllList(BusipagetplQueryBO busipagetplQueryBO, Long userId, Long domainId) {
        // Lists every non-deleted match with no paging. If nothing matches, a record built from
        // the query BO is inserted and added to the returned list, so callers always see at least
        // one template after a successful insert.
        BusipagetplQuery busipagetplQuery = ConvertUtil.convert(busipagetplQueryBO, BusipagetplQuery.class);
        busipagetplQuery.setDeleted(0);
        // The cbpt alias has to match the table alias in the DAO's SQL, or the sort clause will
        // not resolve.
        busipagetplQuery.getPage().setSortColumns("cbpt.ORDERNUM asc");
        List<Busipagetpl> busipagetplList = getBusipagetplPlusDao().findAll(busipagetplQuery);
        if(ListUtil.isNullorEmpty(busipagetplList)){
        	Busipagetpl busipagetpl = insertFromBO(busipagetplQueryBO, userId, domainId);
        	busipagetplList.add(busipagetpl);
        }
        List<BusipagetplMngVO> busipagetplMngVOList = ConvertUtil.convert(busipagetplList, BusipagetplMngVO.class);
        setMngVOProperties(busipagetplMngVOList);
        return busipagetplMngVOList;
    }

    @Override
    public Paging<BusipagetplMngVO> getList(BusipagetplQueryBO busipagetplQueryBO, Long userId, Long domainId) {
        BusipagetplQuery busipagetplQuery = ConvertUtil.convert(busipagetplQueryBO, BusipagetplQuery.class);
        busipagetplQuery.setDeleted(0);
        busipagetplQuery.getPage().setSortColumns("cbpt.ORDERNUM asc");
        // If page 1 comes back empty, a record is created and returned as the only row with
        // totalCount 1. An empty page 2 or later is returned untouched. For example, asking for
        // page 3 past the end does not create anything.
        Paging<BusipagetplMngVO> busipagetplMngVOPaging =
                getBusipagetplPlusDao().findPaging(busipagetplQuery, BusipagetplMngVO.class);
        // 如果没有数据返回一个插入的对象
        if(ListUtil.isNullorEmpty(busipagetplMngVOPaging.getList())){
        	// 如果是大于1页的数据则直接返回
        	if (busipagetplMngVOPaging.getPageNumber() > 1) {
        		return busipagetplMngVOPaging;
        	}
        	Busipagetpl busipagetpl = insertFromBO(busipagetplQueryBO, userId, domainId);
        	busipagetplMngVOPaging.setTotalCount(1L);
        	// Arrays.asList gives a fixed-size list. setMngVOProperties only edits the elements,
        	// so the fixed size does no harm here.
        	busipagetplMngVOPaging.setList(Arrays.asList(ConvertUtil.convert(busipagetpl, BusipagetplMngVO.class)));
        }
        setMngVOProperties(busipagetplMngVOPaging.getList());
        return busipagetplMngVOPaging;
    }

	@Override
	public BusipagetplDetailMngVO getInfoByBusinessIdAndType(Long businessId, Integer businesstype) {
		Busipagetpl busipagetpl = getByBusinessIdAndType(businessId, businesstype);
		if(busipagetpl == null){
			return null;
		}
		// Goes through self so that whatever the proxy applies to getInfo also runs on this path.
		// Returns null when no non-deleted record has this business id and type.
		return self.getInfo(busipagetpl.getBusipagetplId());
	}
    
	/**
	 * Replaces the stored cover and background paths with the value from
	 * BusicomPathUtil.getfileName. It then resolves each row's creatorId into a user VO in one
	 * pass over the whole list. Returns early on a null or empty list.
	 */
	private void setMngVOProperties(List<BusipagetplMngVO> busipagetplMngVOList){
		if(ListUtil.isNullorEmpty(busipagetplMngVOList)){
			return;
		}
		for (BusipagetplMngVO busipagetplMngVO : busipagetplMngVOList) {
			busipagetplMngVO.setCoverpic(BusicomPathUtil.getfileName(busipagetplMngVO.getCoverpic()));
			busipagetplMngVO.setBgpic(BusicomPathUtil.getfileName(busipagetplMngVO.getBgpic()));
		}
		UserCoreUtil.setUserVO(busipagetplMngVOList, BusipagetplMngVO::getCreatorId, BusipagetplMngVO::setUserVO);
	}

	/**
	 * Keeps a domainId already carried by the query BO and falls back to the caller's domain only
	 * when it is null. Each new row starts with status 0 and deleted 0.
	 */
	private Busipagetpl insertFromBO(BusipagetplQueryBO busipagetplQueryBO, Long userId, Long domainId){
		Busipagetpl busipagetpl = ConvertUtil.convert(busipagetplQueryBO, Busipagetpl.class);
		busipagetpl.setBusipagetplId(IdUtil.getSequence("COMMON_BUSIPAGETPL"));
		if(busipagetpl.getDomainId() == null){
			busipagetpl.setDomainId(domainId);
		}
		busipagetpl.setCreatorId(userId);
		busipagetpl.setCreatedate(new Date());
		busipagetpl.setStatus(0);
		busipagetpl.setDeleted(0);
		getBusipagetplPlusDao().insertSelective(busipagetpl);
		return busipagetpl;
	}
    
	@Override
	public BusipagetplDetailMngVO getInfo(Long busipagetplId) {
		return findVOById(busipagetplId, BusipagetplDetailMngVO.class);
	}

	@Override
	public Long txInsert(BusipagetplBO busipagetplBO, Long userId, Long domainId) throws Exception {
		// Unlike insertFromBO, the domain always comes from the domainId argument, even if the BO
		// carries one.
		Busipagetpl busipagetpl = ConvertUtil.convert(busipagetplBO, Busipagetpl.class);
		busipagetpl.setBusipagetplId(IdUtil.getSequence("COMMON_BUSIPAGETPL"));
		busipagetpl.setDomainId(domainId);
		busipagetpl.setStatus(0);
		busipagetpl.setCreatorId(userId);
		busipagetpl.setCreatedate(new Date());
		busipagetpl.setDeleted(0);
		// Runs before the insert, so the uploaded image paths are part of the inserted row.
		savePic(busipagetplBO, busipagetpl);
		getBusipagetplPlusDao().insertSelective(busipagetpl);
		return busipagetpl.getBusipagetplId();
	}

	@ClearCache("#busipagetplBO.busipagetplId")
	@Override
	public Integer txUpdate(BusipagetplBO busipagetplBO, Long userId) throws Exception {
		// The old row is used only to check that the record exists. A missing id returns 0 and
		// nothing is uploaded.
		Busipagetpl busipagetplOld = getBusipagetplPlusDao().getById(busipagetplBO.getBusipagetplId());
		if(busipagetplOld == null){
			return 0;
		}
		Busipagetpl busipagetpl = ConvertUtil.convert(busipagetplBO, Busipagetpl.class);
		busipagetpl.setUpdaterId(userId);
		busipagetpl.setUpdatedate(new Date());
		savePic(busipagetplBO, busipagetpl);
		// Returns the row count from updateSelective, not an id.
		return getBusipagetplPlusDao().updateSelective(busipagetpl);
	}
	
	@Override
	public Long txSave(BusipagetplBO busipagetplBO, Long userId, Long domainId) throws Exception {
		// The return value means different things on each branch. A new insert returns the
		// generated id, while an update returns the affected-row count widened to long, for
		// example 1L.
		if(busipagetplBO.getBusipagetplId() == null){
			return self.txInsert(busipagetplBO, userId, domainId);
		}
		else{
			return self.txUpdate(busipagetplBO, userId).longValue();
		}
	}
	
	@Override
	public void saveByIdAndType(BusipagetplBO busipagetplBO, Long userId, Long domainId) throws Exception {
		// This is an upsert keyed on businessId plus businesstype. The lookup matches only
		// non-deleted rows and sets no status criterion.
		Busipagetpl busipagetpl = getByBusinessIdAndType(busipagetplBO.getBusinessId(), busipagetplBO.getBusinesstype());
		if(busipagetpl == null){
			self.txInsert(busipagetplBO, userId, domainId);
		}
		else{
			// Points the BO at the row that was found, replacing any id the caller supplied, so
			// txUpdate writes to that row.
			busipagetplBO.setBusipagetplId(busipagetpl.getBusipagetplId());
			self.txUpdate(busipagetplBO, userId);
		}
	}

	@Override
	public Busipagetpl getByBusinessIdAndType(Long businessId, Integer businesstype) {
		BusipagetplQuery busipagetplQuery = new BusipagetplQuery();
		busipagetplQuery.setBusinessId(businessId);
		busipagetplQuery.setBusinesstype(businesstype);
		busipagetplQuery.setDeleted(0);
		// Matches on business id, business type and deleted = 0.
		return getBusipagetplPlusDao().findOne(busipagetplQuery);
	}

	@Override
	public Long txClone(Long busipagetplId, Long userId, Long domainId) throws Exception {
		// Reuses the loaded entity object: the id, domain and audit fields are reset, and
		// everything else is inserted unchanged. The clone therefore keeps the source's cover and
		// background paths, and its status starts at 0. Returns 0L when the source id is not
		// found.
		Busipagetpl busipagetpl = getBusipagetplPlusDao().getById(busipagetplId);
		if(busipagetpl == null){
			return 0L;
		}
		busipagetpl.setBusipagetplId(IdUtil.getSequence("COMMON_BUSIPAGETPL"));
		busipagetpl.setDomainId(domainId);
		busipagetpl.setStatus(0);
		busipagetpl.setCreatorId(userId);
		busipagetpl.setCreatedate(new Date());
		busipagetpl.setUpdaterId(null);
		busipagetpl.setUpdatedate(null);
		busipagetpl.setDeleted(0);
		busipagetpl.setDeletedate(null);
		getBusipagetplPlusDao().insertSelective(busipagetpl);
		return busipagetpl.getBusipagetplId();
	}

	@Override
	public Long copy(BusipagetplBO busipagetplBO, Long userId, Long domainId) throws Exception {
		Busipagetpl busipagetplOld = getBusipagetplPlusDao().getById(busipagetplBO.getBusipagetplId());
		if(busipagetplOld == null){
			return 0L;
		}
		// Builds a fresh entity from the source row. Each field below replaces the copied value
		// only when the BO supplies a non-null, or non-empty, value.
		Busipagetpl busipagetpl = ConvertUtil.convert(busipagetplOld, Busipagetpl.class);
		busipagetpl.setBusipagetplId(IdUtil.getSequence("COMMON_BUSIPAGETPL"));
		busipagetpl.setDomainId(domainId);
		busipagetpl.setStatus(0);
		busipagetpl.setCreatorId(userId);
		busipagetpl.setCreatedate(new Date());
		busipagetpl.setUpdaterId(null);
		busipagetpl.setUpdatedate(null);
		busipagetpl.setDeleted(0);
		busipagetpl.setDeletedate(null);
		
		if(!StringUtil.isNullorEmptyStr(busipagetplBO.getName())){
			busipagetpl.setName(busipagetplBO.getName());
		}
		if(busipagetplBO.getBusinessId() != null){
			busipagetpl.setBusinessId(busipagetplBO.getBusinessId());
		}
		if(busipagetplBO.getBusinesstype() != null){
			busipagetpl.setBusinesstype(busipagetplBO.getBusinesstype());
		}
		if(busipagetplBO.getType() != null){
			busipagetpl.setType(busipagetplBO.getType());
		}
		if(!StringUtil.isNullorEmptyStr(busipagetplBO.getContents())){
			busipagetpl.setContents(busipagetplBO.getContents());
		}
		// Uploads a new cover or background only when the BO carries Base64 data for it. Otherwise
		// the copied source paths stay.
		savePic(busipagetplBO, busipagetpl);
		
		if(busipagetplBO.getOrdernum() != null){
			busipagetpl.setOrdernum(busipagetplBO.getOrdernum());
		}
		getBusipagetplPlusDao().insertSelective(busipagetpl);
		return busipagetpl.getBusipagetplId();
	}

	/**
	 * An empty or null Base64 string leaves the entity's current path as it is. The full upload
	 * path is stored here, and getfileName is applied only when records are read.
	 */
	private void savePic(BusipagetplBO busipagetplBO, Busipagetpl busipagetpl) throws Exception {
		if(busipagetplBO == null || busipagetpl == null){
			return;
		}
		// 保存封面图
		if(!StringUtil.isNullorEmptyStr(busipagetplBO.getCoverpicBase64())){
			UploadFile uploadFile = UploadFileUtil.upload(busipagetplBO.getCoverpicBase64(), "busipagetplcover");
			busipagetpl.setCoverpic(uploadFile.getFullpath());
		}
		// 保存背景图
		if(!StringUtil.isNullorEmptyStr(busipagetplBO.getBgpicBase64())){
			UploadFile uploadFile = UploadFileUtil.upload(busipagetplBO.getBgpicBase64(), "busipagetplbg");
			busipagetpl.setBgpic(uploadFile.getFullpath());
		}
	}
	
	@ClearCache("#busipagetplId")
	@Override
	public Integer updateStatus(Long busipagetplId, Integer status, Long userId) {
		// A partial entity holding only the id, status and updater fields, passed to
		// updateSelective.
		Busipagetpl busipagetpl = new Busipagetpl();
		busipagetpl.setBusipagetplId(busipagetplId);
		busipagetpl.setStatus(status);
		busipagetpl.setUpdaterId(userId);
		busipagetpl.setUpdatedate(new Date());
		return getBusipagetplPlusDao().updateSelective(busipagetpl);
	}
	
	@ClearCache("#busipagetplId")
	@Override
	public Integer validAndUpdateStatus(Long busipagetplId, Integer status, Long userId) {
		// Status 0 is set straight away. Any other status first searches for rows already at
		// status 1 with the same business id, business type and type. Each match is passed to
		// ExceptionUtil.handle: ALREADY_PUBLISH when it is this record and PUBLISH_NOT_VALID
		// otherwise. For example, setting id 7 to 1 while id 5 is published for the same business
		// goes down the PUBLISH_NOT_VALID path.
		Busipagetpl busipagetpl = getById(busipagetplId);
		if(busipagetpl == null){
			return 0;
		}
		if(status == 0){
			return self.updateStatus(busipagetplId, status, userId);
		}
		BusipagetplQuery busipagetplQuery = new BusipagetplQuery();
		busipagetplQuery.setBusinessId(busipagetpl.getBusinessId());
		busipagetplQuery.setBusinesstype(busipagetpl.getBusinesstype());
		busipagetplQuery.setType(busipagetpl.getType());
		busipagetplQuery.setStatus(1);
		busipagetplQuery.setDeleted(0);
		List<Busipagetpl> busipagetplList = getBusipagetplPlusDao().findAll(busipagetplQuery);
		if(!ListUtil.isNullorEmpty(busipagetplList)){
			for (Busipagetpl busipagetplInFor : busipagetplList) {
				if(busipagetplInFor.getBusipagetplId().longValue() == busipagetplId.longValue()){
					ExceptionUtil.handle(BcResponseStatusEnum.BUSIPAGETPL_ALREADY_PUBLISH);
				}else{
					ExceptionUtil.handle(BcResponseStatusEnum.BUSIPAGETPL_PUBLISH_NOT_VALID);
				}
			}
		}
		return self.updateStatus(busipagetplId, status, userId);
	}
	
	@ClearCache("#busipagetplId")
	@Override
	public Integer txDelete(Long busipagetplId) {
		// Soft delete: the row stays but gets deleted = 1 and a delete date, and every query in
		// this class filters on deleted = 0.
		Busipagetpl busipagetpl = new Busipagetpl();
		busipagetpl.setBusipagetplId(busipagetplId);
		busipagetpl.setDeleted(1);
		busipagetpl.setDeletedate(new Date());
		return getBusipagetplPlusDao().updateSelective(busipagetpl);
	}

	@Override
	public BusipagetplUploadFileMngVO uploadFile(MultipartFile uploadFile) throws Exception {
		UploadFile picfile = UploadFileUtil.upload(uploadFile, "busipagetplpic");
		BusipagetplUploadFileMngVO busipagetplUploadFileMngVO = new BusipagetplUploadFileMngVO();
		// Both the save URL and the review URL are set to the same full path of the stored file.
		busipagetplUploadFileMngVO.setSaveUrl(picfile.getFullpath());
		busipagetplUploadFileMngVO.setReviewUrl(picfile.getFullpath());
		return busipagetplUploadFileMngVO;
	}

	@Override
	public Paging<BusipagetplMngVO> getListNormal(BusipagetplQueryBO busipagetplQueryBO, Long userId, Long domainId) {
        // Same query, sorting and post-processing as getList, but an empty result is returned as
        // is and no record is inserted.
        BusipagetplQuery busipagetplQuery = ConvertUtil.convert(busipagetplQueryBO, BusipagetplQuery.class);
        busipagetplQuery.setDeleted(0);
        busipagetplQuery.getPage().setSortColumns("cbpt.ORDERNUM asc");
        Paging<BusipagetplMngVO> busipagetplMngVOPaging =
                getBusipagetplPlusDao().findPaging(busipagetplQuery, BusipagetplMngVO.class);
        if(ListUtil.isNullorEmpty(busipagetplMngVOPaging.getList())){
        	return busipagetplMngVOPaging;
        }
        setMngVOProperties(busipagetplMngVOPaging.getList());
        return busipagetplMngVOPaging;
	}

    /**
     * The body is empty because the work is done by the annotations. For id 5 they evict the keys
     * "BusipagetplPlusService:5" and "BusipagetplPlusService:BusipagetplDetailMngVO:5" from the
     * prd cache.
     */
    @Override
    @Caching(evict = {
        @CacheEvict(cacheNames = "prd", key = "#root.targetClass.simpleName + ':' + #id"),
        @CacheEvict(cacheNames = "prd", key = "#root.targetClass.simpleName + ':BusipagetplDetailMngVO:' + #id")
    })
    public void clearCache(Long id){
    }

    @Override
    public <VO> VO getVOById(Long busipagetplId, Class<VO> clazz) {
    	// Reads the row straight from the DAO and returns null when it is missing. Only the
    	// BusipagetplDetailMngVO class has its cover and background paths changed through
    	// getfileName. Other VO classes keep the stored values.
    	Busipagetpl busipagetpl = getBusipagetplPlusDao().getById(busipagetplId);
    	if(busipagetpl == null){
    		return null;
    	}
    	VO vo = ConvertUtil.convert(busipagetpl, clazz);
    	if(clazz.equals(BusipagetplDetailMngVO.class)){
    		((BusipagetplDetailMngVO)vo).setCoverpic(BusicomPathUtil.getfileName(((BusipagetplDetailMngVO)vo).getCoverpic()));
    		((BusipagetplDetailMngVO)vo).setBgpic(BusicomPathUtil.getfileName(((BusipagetplDetailMngVO)vo).getBgpic()));
    	}
		return vo;
    }
}
