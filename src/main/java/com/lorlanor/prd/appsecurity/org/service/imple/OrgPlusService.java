/*
 * Manages organisation (org) records: reads them, inserts and updates them, and soft-deletes them,
 * while keeping their tree links, domain rows and three stored leaf flags in step. Parent and
 * child links are Orgtree rows handled by the orgtree service, and ancestor id and name paths come
 * from Orgexpand rows; the search methods collect ids from those paths, load the matching tree
 * rows and orgs, and nest the result into a tree. After a structural change, setIsleaf recomputes
 * the real-org, domain and query-org leaf flags of the affected orgs. Reads are cached in the
 * "prd" cache and writes evict entries through @ClearCache and clearCache, so internal calls that
 * need those annotations go through the lazy self proxy. Domain inserts and some domain updates
 * publish a message on the "domain" topic.
 */
package com.lorlanor.prd.appsecurity.org.service.imple;

import com.alibaba.fastjson.JSONObject;
import com.lorlanor.common.util.AppPathUtil;
import com.lorlanor.common.util.ConvertUtil;
import com.lorlanor.common.util.IdUtil;
import com.lorlanor.common.util.ListUtil;
import com.lorlanor.common.util.SpringUtil;
import com.lorlanor.common.util.StringUtil;
import com.lorlanor.common.util.UploadFileUtil;
import com.lorlanor.framework.common.IEntityDao;
import com.lorlanor.framework.common.jdbc.IPrimaryKey;
import com.lorlanor.prd.appsecurity.domain.bo.DomainBO;
import com.lorlanor.prd.appsecurity.domain.bo.DomainSelectBO;
import com.lorlanor.prd.appsecurity.domain.model.Domain;
import com.lorlanor.prd.appsecurity.domain.service.IDomainPlusService;
import com.lorlanor.prd.appsecurity.domain.vo.DomainDetailMngVO;
import com.lorlanor.prd.appsecurity.org.bo.OrgBO;
import com.lorlanor.prd.appsecurity.org.dao.IOrgPlusDao;
import com.lorlanor.prd.appsecurity.org.model.Org;
import com.lorlanor.prd.appsecurity.org.model.OrgImportExcelModel;
import com.lorlanor.prd.appsecurity.org.model.Orgexpand;
import com.lorlanor.prd.appsecurity.org.model.Orgtree;
import com.lorlanor.prd.appsecurity.org.service.IOrgPlusService;
import com.lorlanor.prd.appsecurity.org.service.IOrgexpandPlusService;
import com.lorlanor.prd.appsecurity.org.service.IOrgtreePlusService;
import com.lorlanor.prd.appsecurity.org.util.OrgUtil;
import com.lorlanor.prd.appsecurity.org.vo.OrgAddressVO;
import com.lorlanor.prd.appsecurity.org.vo.OrgDetailMngVO;
import com.lorlanor.prd.appsecurity.org.vo.OrgMiniVO;
import com.lorlanor.prd.appsecurity.org.vo.OrgMngVO;
import com.lorlanor.prd.appsecurity.org.vo.OrgQuery;
import com.lorlanor.prd.appsecurity.org.vo.OrgVO;
import com.lorlanor.prd.appsecurity.user.service.IUserOrgPlusService;
import com.lorlanor.prd.appsecurity.user.util.UserCoreUtil;
import com.lorlanor.prd.base.annotation.ClearCache;
import com.lorlanor.prd.base.model.UploadFile;
import com.lorlanor.prd.base.service.imple.PrdBaseService;
import com.lorlanor.prd.base.util.ExceptionUtil;
import com.lorlanor.prd.common.appdict.service.imple.AppdictPlusService;
import com.lorlanor.prd.common.appdict.vo.AppdictVO;
import com.lorlanor.prd.common.rule.UserFilterRuleUtil;
import com.lorlanor.prd.config.AppCommonConfig;
import com.lorlanor.prd.enums.CoreResponseStatusEnum;
import com.lorlanor.prd.enums.CreateWayEnum;
import com.lorlanor.prd.enums.LinktypeEnum;
import com.lorlanor.prd.enums.SysInitData;
import com.lorlanor.prd.enums.UpDownRelationEnum;
import com.lorlanor.prd.exception.PrdBaseException;
import com.lorlanor.prd.messageq.util.MessageQHelper;
import com.lorlanor.tools.easyexcel.model.ExcelResultVO;
import com.lorlanor.tools.easyexcel.util.ExcelReadUtil;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.stream.Collectors;

import javax.annotation.Resource;
import javax.validation.constraints.NotNull;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.cache.annotation.CacheConfig;
import org.springframework.cache.annotation.CacheEvict;
import org.springframework.cache.annotation.Cacheable;
import org.springframework.cache.annotation.Caching;
import org.springframework.context.annotation.Lazy;
import org.springframework.stereotype.Service;
import org.springframework.web.multipart.MultipartFile;

/**
 * 机构表 IOrgPlusService的实现类
 */
@Service
@CacheConfig(cacheNames="prd")
public class OrgPlusService extends PrdBaseService<Org, Long, OrgQuery> implements IOrgPlusService {
    private static final Logger log = LoggerFactory.getLogger(OrgPlusService.class);

    /**
     * 自引用
     */
    @Resource
    @Lazy
    private IOrgPlusService self;

    @Autowired
    private IOrgexpandPlusService orgexpandPlusService;

    @Resource
    @Lazy
    private IUserOrgPlusService userOrgPlusService;

    /**
     * Set through setOrgPlusDao rather than injected. getEntityDao hands it to PrdBaseService, so
     * inherited calls such as insert, findById, getById and findByIds also run against this DAO.
     */
    private IOrgPlusDao orgPlusDao;

    @Autowired
    private IOrgtreePlusService orgtreePlusService;

    @Autowired
    private IDomainPlusService domainPlusService;

    @Autowired
    private AppdictPlusService appdictPlusService;

    public void setOrgPlusDao(IOrgPlusDao dao){
        this.orgPlusDao = dao;
    }

    public IOrgPlusDao getOrgPlusDao(){
        return orgPlusDao;
    }

    @Override
    public IEntityDao<Org, Long, OrgQuery> getEntityDao() {
        return orgPlusDao;
    }

    @Override
    public OrgVO getOrgVO(Long orgId) {
        return findVOById(orgId, OrgVO.class);
    }

    @Override
    public void updateSynflag(Integer synflag) {
        orgPlusDao.updateSynflag(synflag);
    }

    /**
     * Returns the non-deleted orgs that are flagged both as a domain and as a corporate domain.
     * The result is cached, and clearCache evicts this entry whatever org id it is given.
     */
    @Override
    @Cacheable
    public List<Org> findCorpDomainList() {
        OrgQuery query = new OrgQuery();
        query.setIsdomain(1);
        query.setIscorpdomain(1);
        query.setDeleted(0);
        return orgPlusDao.findAll(query);
    }

    @Override
    @Cacheable
    public OrgAddressVO getAddressVOById(Long orgId) {
        if(orgId == null) {
            return null;
        }
        // The org is fetched through the Spring bean rather than this instance, so proxy
        // annotations on findById take effect. Province and city are stored as ids and are
        // resolved to appdict VOs below.
        Org org = SpringUtil.getBean(IOrgPlusService.class).findById(orgId);
        if(org == null) {
            return null;
        }
        OrgAddressVO vo = ConvertUtil.convert(org, OrgAddressVO.class);
        vo.setProvince(appdictPlusService.findVOById(org.getProvince(), AppdictVO.class));
        vo.setCity(appdictPlusService.findVOById(org.getCity(), AppdictVO.class));
        return vo;
    }

    /**
     * Creates an org that is its own enterprise and corporate domain, together with a Domain row
     * under the same id and an Orgtree link of linktype 0 to parentId. For example, sequence value
     * 1001 gives orgcode "1001" and enterpriseId 1001. The gkey is a random UUID with its hyphens
     * removed.
     */
    @Override
    public Long insertEnterprise(@NotNull String enterpriseName, @NotNull Long parentId) {
        Date now = new Date();
        Long enterpriseId ;
        try {
            // A failure to get a sequence value is rethrown unchecked, so no org, domain or tree
            // row is written.
            enterpriseId = IPrimaryKey.DEFAULT.getSequence("TORG");
        } catch (SQLException e) {
            throw new RuntimeException("primary key");
        }
        Org org = new Org(enterpriseId);
        org.setGkey(UUID.randomUUID().toString().replaceAll("-",""));
        org.setOrgcode(enterpriseId+"");
        org.setOrgname(enterpriseName);
        org.setEnterpriseId(enterpriseId);
        org.setIsdomain(1);
        org.setIsvirtual(0);
        org.setIscorpdomain(1);
        org.setCreatedate(now);
        org.setDeleted(0);
        org.setIscorpdomain(1);
        insert(org);

        Domain dm = new Domain(enterpriseId);
        domainPlusService.insert(dm);

        Orgtree ot = new Orgtree();
        ot.setOrgId(enterpriseId);
        ot.setParentId(parentId);
        ot.setLinktype(0);
        ot.setCreatedate(now);
        orgtreePlusService.insert(ot);
        return enterpriseId;
    }

    /**
     * Builds the child list from getSonOrgIds. Under a real parent (isvirtual 0), virtual children
     * are filtered out. Each child's isleaf is copied from its stored isqueryorgleaf flag.
     */
    @Override
    @Cacheable
    public List<OrgVO> findSon(Long parentId) {

        List<Long> orgIds = getSonOrgIds(parentId);

        if(ListUtil.isNullorEmpty(orgIds)){
            return new ArrayList<>();
        }

        List<OrgVO> orgVOList = findVOsByIds(orgIds,OrgVO.class);
        Org org = findById(parentId);
        if (org.getIsvirtual().intValue() == 0) {
            orgVOList = orgVOList.stream().filter(e -> e.getIsvirtual().intValue() == 0).collect(Collectors.toList());
        }
        ConvertUtil.setProperties(orgVOList,e->e.setIsleaf(e.getIsqueryorgleaf()));
        return orgVOList;
    }

    /**
     * Backs the isqueryorgleaf flag: returns 1 when getSonOrgIds finds no children and 0
     * otherwise, so it uses the same child definition as findSon.
     */
    private Integer getIsleafOrg(Long orgId){
        List<Long> orgIds = getSonOrgIds(orgId);

        if(ListUtil.isNullorEmpty(orgIds)){
            return 1;
        }
        return 0;
    }

    /**
     * For a virtual parent whose domain has filteruseron null or 0, the real orgs it manages count
     * as children. Tree children from findAllSon are always added. Each id then appears once: a
     * virtual domain managing [20,21] with tree children [21,30] yields 20, 21 and 30.
     */
    private List<Long> getSonOrgIds(Long parentId){
        Org org = getById(parentId);
        List<Long> orgIds = new ArrayList<>();
        if(org.getIsvirtual().intValue()==1) {
            Domain domain=domainPlusService.getById(parentId);
            if (domain.getFilteruseron() == null ||domain.getFilteruseron().intValue() == 0) {
                 orgIds = orgtreePlusService.findMngRealorgIds(parentId);
            }
        }
        List<Orgtree> orgtrees = orgtreePlusService.findAllSon(parentId);
        List<Long> sonOrgIds = IdUtil.getIds(orgtrees, Orgtree::getOrgId);
        orgIds.addAll(sonOrgIds);
        orgIds = ListUtil.removeDuplicate(orgIds);
        return orgIds;
    }

    /**
     * A virtual org searches paths over all its links. A real org is limited to real-org paths.
     * Both cases then share the tree building in getOrgMiniVOS.
     */
    @Override
    public List<OrgMiniVO> miniSearch(Long domainId, String orgname) {
        Org org=findById(domainId);
        List<Orgexpand> orgexpands;
        if (org.getIsvirtual().intValue()==1){
            orgexpands = orgexpandPlusService.getIdPath(domainId, orgname);
        }else {
            orgexpands = orgexpandPlusService.getRealOrgIdPath(domainId, orgname);
        }
        return getOrgMiniVOS(domainId, orgexpands);
    }

    /**
     * Each idpath is a comma-separated ancestor chain, so their union brings in every matched org
     * together with its ancestors. For example, paths "1,5,9" and "1,5,12" give ids 1, 5, 9 and
     * 12. The tree is rooted at the parent of domainId, which puts the domain itself at the top.
     */
    private List<OrgMiniVO> getOrgMiniVOS(Long domainId, List<Orgexpand> orgexpands) {
        if(ListUtil.isNullorEmpty(orgexpands)){
            return new ArrayList<>();
        }
        List<Long> orgIds = new ArrayList<>();
        for(Orgexpand orgexpand : orgexpands){
            String idpath = orgexpand.getIdpath();
            orgIds.addAll(StringUtil.splitToLongList(idpath,","));
        }
        orgIds = ListUtil.removeDuplicate(orgIds);

        List<Orgtree> orgtrees = orgtreePlusService.getByOrgIds(orgIds);
        List<OrgMiniVO> orgMiniVOS = ConvertUtil.convert(orgtrees, OrgMiniVO.class);
        // Ids are re-read from the tree rows, so orgs without a tree row get no name and do not
        // appear in the result.
        orgIds = IdUtil.getIds(orgtrees,Orgtree::getOrgId);
        List<Org> orgs = findByIds(orgIds);
        ConvertUtil.setProperties(orgMiniVOS,orgs,(e,p)->e.setOrgname(p.getOrgname()));

        OrgVO orgVO = getVOById(domainId, OrgVO.class);
        return ListUtil.convertToTree(orgMiniVOS, orgVO.getParentId(), OrgMiniVO::getOrgId,
                OrgMiniVO::getParentId, OrgMiniVO::getChildren, OrgMiniVO::setChildren);
    }

    /**
     * Lists the linktype 0 children of parentId and drops the virtual ones. Parent id and ordernum
     * come from the tree rows, and isleaf comes from the stored isrealorgleaf.
     */
    @Override
    public List<OrgMngVO> getRealSon(Long parentId) {
        List<Orgtree> orgtrees = orgtreePlusService.getSon(parentId, 0);
        if(ListUtil.isNullorEmpty(orgtrees)){
            return new ArrayList<>();
        }
        List<Long> orgIds = IdUtil.getIds(orgtrees,Orgtree::getOrgId);
        List<Org> orgs = findByIds(orgIds);
        orgs = orgs.stream().filter(e -> e.getIsvirtual().intValue()==0).collect(Collectors.toList());
        if(ListUtil.isNullorEmpty(orgs)){
            return new ArrayList<>();
        }
        List<OrgMngVO> orgMngVOS = ConvertUtil.convert(orgs, OrgMngVO.class);
        setOrgMngVOParentIdOrdernum(orgMngVOS, orgtrees);
        UserCoreUtil.setUserVO(orgMngVOS,OrgMngVO::getCreatorId,OrgMngVO::setUserVO);

        ConvertUtil.setProperties(orgMngVOS,orgs,(e,p)->e.setIsleaf(p.getIsrealorgleaf()));

        return orgMngVOS;
    }

    /**
     * Backs isrealorgleaf: returns 1 when there are no linktype 0 children, or when every such
     * child is virtual.
     */
    private Integer getIsleafRealOrg(Long orgId) {
        List<Orgtree> orgtrees = orgtreePlusService.getSon(orgId, 0);
        if (ListUtil.isNullorEmpty(orgtrees)) {
            return 1;
        }
        List<Long> orgIds = IdUtil.getIds(orgtrees, Orgtree::getOrgId);
        List<Org> orgs = getByIds(orgIds);
        orgs = orgs.stream().filter(e -> e.getIsvirtual().intValue() == 0).collect(Collectors.toList());
        if (ListUtil.isNullorEmpty(orgs)) {
            return 1;
        }
        return 0;
    }

    @Override
    public OrgMngVO getOrgMngVO(Long orgId) {
        Org org = getById(orgId);
        return ConvertUtil.convert(org, OrgMngVO.class);
    }

    /**
     * Returns a one-element list: the domain's managing org when mngorgId is set, otherwise the
     * domain itself.
     */
    @Override
    public List<OrgVO> getCurMngDomainOrgRoot(Long domainId) {
        List<Long> orgIds = new ArrayList<>();
        Org org = findById(domainId);
        if (org.getMngorgId() == null) {
            orgIds.add(domainId);
        } else {
            orgIds.add(org.getMngorgId());
        }
        return findVOsByIds(orgIds, OrgVO.class);
    }

    /**
     * Works like getOrgMiniVOS, except that name, code and isvirtual are copied onto the nodes and
     * virtual nodes are dropped before the tree is nested under the parent of domainId.
     */
    @Override
    public List<OrgMngVO> searchRealOrg(Long domainId, String orgname) {
        List<Orgexpand> orgexpands = orgexpandPlusService.getRealOrgIdPath(domainId, orgname);
        if(ListUtil.isNullorEmpty(orgexpands)){
            return new ArrayList<>();
        }
        List<Long> orgIds = new ArrayList<>();
        for(Orgexpand orgexpand : orgexpands){
            String idpath = orgexpand.getIdpath();
            orgIds.addAll(StringUtil.splitToLongList(idpath,","));
        }
        orgIds = ListUtil.removeDuplicate(orgIds);
        List<Orgtree> orgtrees = orgtreePlusService.getByOrgIds(orgIds);
        List<OrgMngVO> orgMngVOS = ConvertUtil.convert(orgtrees, OrgMngVO.class);

        orgIds = IdUtil.getIds(orgtrees,Orgtree::getOrgId);
        List<Org> orgs = findByIds(orgIds);
        ConvertUtil.setProperties(orgMngVOS,orgs,(e,p)->e.setOrgname(p.getOrgname()));
        ConvertUtil.setProperties(orgMngVOS,orgs,(e,p)->e.setOrgcode(p.getOrgcode()));
        ConvertUtil.setProperties(orgMngVOS,orgs,(e,p)->e.setIsvirtual(p.getIsvirtual()));
        orgMngVOS = orgMngVOS.stream().filter(e -> e.getIsvirtual().intValue() == 0).collect(Collectors.toList());


        OrgVO orgVO=getVOById(domainId,OrgVO.class);
        return ListUtil.convertToTree(orgMngVOS, orgVO.getParentId(), OrgMngVO::getOrgId,
                OrgMngVO::getParentId, OrgMngVO::getChildren, OrgMngVO::setChildren);
    }

    @Override
    @ClearCache("#orgBO.parentId")
    public Long txInsert(Long userId, OrgBO orgBO) {
        Long orgId = insertOrg(userId, orgBO, 0);
        domainPlusService.insert(orgId);

        orgtreePlusService.txInsertSelective(userId,orgId, orgBO.getParentId(),orgBO.getOrdernum(),
                LinktypeEnum.FATHER_AND_SON.getValue());
        Org orgParent = getById(orgBO.getParentId());
        setIsleaf(orgParent);
        return orgId;
    }

    /**
     * Shared by txInsert (isVirtual 0) and insertDomain (isVirtual 1). It rejects a duplicate
     * orgcode, defaults parentcode to the parent's code, and uses orgBO's id or else a new "TORG"
     * sequence value. A new org starts as a leaf on all three flags.
     */
    private Long insertOrg(Long userId,OrgBO orgBO,Integer isVirtual){
        checkOrgcode(orgBO.getOrgcode());
        Org orgParent = getById(orgBO.getParentId());
        if(orgBO.getParentcode() == null){
            orgBO.setParentcode(orgParent.getOrgcode());
        }

        Org org = ConvertUtil.convert(orgBO, Org.class);
        Long orgId = orgBO.getOrgId();
        if(orgId == null){
            orgId = IdUtil.getSequence("TORG");
        }
        org.setOrgId(orgId);
        org.setGkey(IdUtil.getGkey());
        org.setCreatorId(userId);
        org.setCreatedate(new Date());
        org.setDeleted(0);

        // An org placed directly under the ORG_ROOT value becomes a corporate domain and its own
        // enterprise only when the configured root id differs from that value. Every other org
        // inherits the parent's enterprise and is not a corporate domain.
        if(orgBO.getParentId().longValue() == SysInitData.ORG_ROOT.getValue() ){
            if(orgBO.getParentId().longValue()!=OrgUtil.getOrgRootId().longValue()) { //根机构的下级 是：企业级的
                org.setIscorpdomain(1);
                org.setEnterpriseId(orgId);
            }else{
                org.setEnterpriseId(orgParent.getEnterpriseId());
                org.setIscorpdomain(0);
            }

        }else {
            org.setEnterpriseId(orgParent.getEnterpriseId());
            org.setIscorpdomain(0);
        }
        org.setIsvirtual(isVirtual);
        org.setSynflag(0);
        org.setIsrealorgleaf(1);
        org.setIsdomainleaf(1);
        org.setIsqueryorgleaf(1);

        getOrgPlusDao().insertSelective(org);
        return orgId;
    }

    /**
     * Reports ORGCODE_SAME through ExceptionUtil when any org already holds the code.
     */
    private void checkOrgcode(String orgcode) {
        Org org = findOrgByOrgcode(orgcode);
        if(org != null){
            ExceptionUtil.handle(CoreResponseStatusEnum.ORGCODE_SAME);
        }
    }

    @Override
    @ClearCache(keys={"#orgBO.orgId","#orgBO.parentId"})
    public Integer txUpdate(Long userId, OrgBO orgBO) {

        // A missing org returns 0 rows, and nothing is written.
        Org oldOrg = getById(orgBO.getOrgId());
        if(oldOrg == null){
            return 0;
        }
        Org org = ConvertUtil.convert(orgBO, Org.class);

        String orgcode=orgBO.getOrgcode();

        // Uniqueness is checked only when the code changes, so an org that keeps its own code does
        // not collide with itself.
        if(!oldOrg.getOrgcode().equals(orgcode)){
             checkOrgcode(orgcode);
        }

        // The old parent must be read before txUpdateSelective moves the tree link. After that
        // call, getParentOrg would return the new parent.
        Org oldParent = getParentOrg(org.getOrgId());
        orgtreePlusService.txUpdateSelective(org.getOrgId(),orgBO.getParentId(),orgBO.getOrdernum());
        // May change contact or email on org before it is saved, so it has to run before
        // updateSelective.
        handleZhonghuibaoxian(oldOrg, org);
        int row = getOrgPlusDao().updateSelective(org);
        boolean moved = oldParent != null && orgBO.getParentId() != null
                && oldParent.getOrgId().longValue() != orgBO.getParentId().longValue();
        if(moved){
            // The old parent is not among the @ClearCache keys, which name only the org and its
            // new parent. Its cache is therefore cleared here through the proxy, and its leaf
            // flags are recomputed now that it may have lost its last child.
            self.clearCache(oldParent.getOrgId());
            setIsleaf(getById(oldParent.getOrgId()));
        }
        // A null isdomain leaves the column as it was, so the parent's leaf flags are only
        // recomputed when the value really changes or the org moves. The parent used is the one from orgBO.
        if(moved || (org.getIsdomain() !=null && oldOrg.getIsdomain().intValue()!=org.getIsdomain().intValue())){
            setIsleaf(getById(orgBO.getParentId()));
        }
        return row;
    }

    /**
     * 项目专用处理：联系人变化时，同步创建且email标记为"1"的机构保留原联系人；非同步创建的机构把email标记为"1"
     * @param oldOrg
     * @param org
     */
    private static void handleZhonghuibaoxian(Org oldOrg, Org org) {
        // Acts only when the configured project name, trimmed, equals the one literal below.
        // Otherwise the org is saved unchanged.
        AppCommonConfig config = SpringUtil.getBean(AppCommonConfig.class);
        String projectname = config.getProjectname();
        if (!projectname.trim().equals("zhonghuibaoxian")) {
            return;
        }
        // A null old contact is compared as "", so changing it to "" does not count as a change.
        String oldcontack = (oldOrg.getContact() == null ? "" : oldOrg.getContact());
        if (oldcontack.equals(org.getContact())) {
            return;
        }
        // A null createway is treated as non-sync, so the email is set to "1".
        if (org.getCreateway() != null && org.getCreateway().intValue() == CreateWayEnum.SYNC.getValue()) {
            if (org.getCreateway().intValue() == CreateWayEnum.SYNC.getValue()) {
                if ("1".equals(oldOrg.getEmail())) {
                    org.setContact(oldOrg.getContact());
                }
            }
        } else {
            org.setEmail("1");
        }
    }

    /**
     * Soft delete: only deleted and deletedate are written, and the Orgtree link is left in place.
     * The parent is looked up first, while the link can still be read. Its cache is then cleared
     * through the proxy and its leaf flags recomputed.
     */
    @Override
    @ClearCache("#orgId")
    public Integer delete(Long orgId) {
        Org orgparent = getParentOrg(orgId);
        self.clearCache(orgparent.getOrgId());
        Org org = new Org();
        org.setOrgId(orgId);
        org.setDeleted(1);
        org.setDeletedate(new Date());
        int row = getOrgPlusDao().updateSelective(org);
        setIsleaf(orgparent);
        return row;
    }

    /**
     * Same tree building as miniSearch, but only over domain paths.
     */
    @Override
    public List<OrgMiniVO> searchDomainMini(Long domainId, String orgname) {
        List<Orgexpand> orgexpands = orgexpandPlusService.getDomainIdPath(domainId, orgname);
        return getOrgMiniVOS(domainId, orgexpands);
    }

    /**
     * Lists the domain children of parentId, keeps those flagged isdomain 1, and takes isleaf from
     * the stored isdomainleaf. The result is cached per parent, and clearCache evicts it.
     */
    @Override
    @Cacheable
    public List<OrgMiniVO> findSonDomainMini(Long parentId) {
        List<Orgtree> orgtrees = orgtreePlusService.getDomainSon(parentId);
        if(ListUtil.isNullorEmpty(orgtrees)){
            return new ArrayList<>();
        }
        List<Long> orgIds = IdUtil.getIds(orgtrees,Orgtree::getOrgId);
        List<Org> orgs = findByIds(orgIds);
        orgs = orgs.stream().filter(e -> e.getIsdomain().intValue() == 1).collect(Collectors.toList());
        if(ListUtil.isNullorEmpty(orgs)){
            return new ArrayList<>();
        }
        List<OrgMiniVO> orgMiniVOS = ConvertUtil.convert(orgs, OrgMiniVO.class);
        setOrgMiniVOParentId(orgMiniVOS, orgtrees);

        ConvertUtil.setProperties(orgMiniVOS,orgs,(e,p)->e.setIsleaf(p.getIsdomainleaf()));
        return orgMiniVOS;
    }

    /**
     * Like findSonDomainMini, but it also returns ordernum and creator. Under a virtual parent
     * every child is marked isdelete 1.
     */
    @Override
    public List<OrgMngVO> getSonDomain(Long parentId) {
        List<Orgtree> orgtrees = orgtreePlusService.getDomainSon(parentId);
        if(ListUtil.isNullorEmpty(orgtrees)){
            return new ArrayList<>();
        }
        List<Long> orgIds = IdUtil.getIds(orgtrees,Orgtree::getOrgId);
        List<Org> orgs = findByIds(orgIds);
        orgs = orgs.stream().filter(e -> e.getIsdomain().intValue() == 1).collect(Collectors.toList());
        if(ListUtil.isNullorEmpty(orgs)){
            return new ArrayList<>();
        }
        List<OrgMngVO> orgMngVOS = ConvertUtil.convert(orgs, OrgMngVO.class);
        setOrgMngVOParentIdOrdernum(orgMngVOS, orgtrees);
        UserCoreUtil.setUserVO(orgMngVOS,OrgMngVO::getCreatorId,OrgMngVO::setUserVO);

        Org parentOrg = findById(parentId);
        if(parentOrg.getIsvirtual().intValue()==1) {
            ConvertUtil.setProperties(orgMngVOS,e->e.setIsdelete(1));
        }
        ConvertUtil.setProperties(orgMngVOS,orgs,(e,p)->e.setIsleaf(p.getIsdomainleaf()));
        return orgMngVOS;
    }

    /**
     * Backs isdomainleaf: returns 1 when there are no domain children, or when none of them is
     * flagged isdomain.
     */
    private Integer getIsleafDomain(Long orgId) {
        List<Orgtree> orgtrees = orgtreePlusService.getDomainSon(orgId);
        if (ListUtil.isNullorEmpty(orgtrees)) {
            return 1;
        }
        List<Long> orgIds = IdUtil.getIds(orgtrees, Orgtree::getOrgId);
        List<Org> orgs = getByIds(orgIds);
        orgs = orgs.stream().filter(e -> e.getIsdomain().intValue() ==1).collect(Collectors.toList());
        if (ListUtil.isNullorEmpty(orgs)) {
            return 1;
        }
        return 0;
    }

    /**
     * Unlike searchRealOrg, virtual nodes are kept, and each node also gets its creator's user VO.
     */
    @Override
    public List<OrgMngVO> searchDomain(Long domainId, String orgname) {
        List<Orgexpand> orgexpands = orgexpandPlusService.getDomainIdPath(domainId, orgname);
        if(ListUtil.isNullorEmpty(orgexpands)){
            return new ArrayList<>();
        }
        List<Long> orgIds = new ArrayList<>();
        for(Orgexpand orgexpand : orgexpands){
            String idpath = orgexpand.getIdpath();
            orgIds.addAll(StringUtil.splitToLongList(idpath,","));
        }
        orgIds = ListUtil.removeDuplicate(orgIds);
        List<Orgtree> orgtrees = orgtreePlusService.getByOrgIds(orgIds);
        List<OrgMngVO> orgMngVOS = ConvertUtil.convert(orgtrees, OrgMngVO.class);

        orgIds = IdUtil.getIds(orgtrees,Orgtree::getOrgId);
        List<Org> orgs = findByIds(orgIds);
        ConvertUtil.setProperties(orgMngVOS,orgs,(e,p)->e.setOrgname(p.getOrgname()));
        ConvertUtil.setProperties(orgMngVOS,orgs,(e,p)->e.setOrgcode(p.getOrgcode()));
        ConvertUtil.setProperties(orgMngVOS,orgs,(e,p)->e.setIsvirtual(p.getIsvirtual()));
        UserCoreUtil.setUserVO(orgMngVOS,OrgMngVO::getCreatorId,OrgMngVO::setUserVO);

        OrgVO orgVO=getVOById(domainId,OrgVO.class);
        return ListUtil.convertToTree(orgMngVOS, orgVO.getParentId(), OrgMngVO::getOrgId,
                OrgMngVO::getParentId, OrgMngVO::getChildren, OrgMngVO::setChildren);
    }

    /**
     * A missing org yields an empty VO rather than null. Parent id and ordernum come from the
     * first linktype 0 tree row. When there is no such row, the values converted from the org
     * stay.
     */
    @Override
    public OrgDetailMngVO getMngInfo(Long orgId) {
        Org org = getById(orgId);
        if(org == null){
            return new OrgDetailMngVO();
        }
        OrgDetailMngVO orgDetailMngVO = ConvertUtil.convert(org, OrgDetailMngVO.class);

        List<Orgtree> orgtrees = orgtreePlusService.getByOrgIdLinktype(orgId,0);
        if(ListUtil.notNullorEmpty(orgtrees)){
            orgDetailMngVO.setParentId(orgtrees.get(0).getParentId());
            orgDetailMngVO.setOrdernum(orgtrees.get(0).getOrdernum());
        }

        Org orgparent = findById(orgDetailMngVO.getParentId());
        if(orgparent != null){
            orgDetailMngVO.setParentname(orgparent.getOrgname());
        }

        if(org.getMngorgId() != null){
            Org mngOrg = findById(org.getMngorgId());
            orgDetailMngVO.setMngorgname(mngOrg.getOrgname());
        }
        return orgDetailMngVO;
    }

    /**
     * Walks up through father-and-son links until it reaches an org flagged isdomain. It returns
     * null at ORG_ROOT or when a link is missing. The recursive call bypasses the proxy, so only
     * the outermost result is cached. Example: org 9 to parent 5 (not a domain) to parent 1 (a
     * domain) returns org 1.
     */
    @Override
    @Cacheable
    public Org findParentDomain(Long orgId) {
        Org org = getParentOrg(orgId);
        if(org == null){
            return null;
        }
        if(org.getIsdomain().intValue() == 1){
            return org;
        }
        return findParentDomain(org.getOrgId());
    }

    /**
     * ORG_ROOT has no parent. For any other org, the first father-and-son row decides which parent
     * is returned.
     */
    private Org getParentOrg(Long orgId) {
        if(orgId.longValue() == SysInitData.ORG_ROOT.getValue() ) {
            return null;
        }
        List<Orgtree> orgtreeList = orgtreePlusService.getByOrgIdLinktype(orgId, LinktypeEnum.FATHER_AND_SON.getValue());
        if(ListUtil.notNullorEmpty(orgtreeList)){
            Orgtree orgtree= orgtreeList.get(0);
            Org org = getById(orgtree.getParentId());

            return org;
        }

        return null;
    }

    @Override
    @ClearCache("#domainBO.parentId")
    public Long insertDomain(Long userId, DomainBO domainBO) {
        // 新增机构域 和机构 一样，另外新增域信息 以及域与机构的包含关系
        OrgBO orgBO = ConvertUtil.convert(domainBO, OrgBO.class);
        orgBO.setIsdomain(1);
        // A domain is stored as a virtual org flagged isdomain 1.
        Long orgId = insertOrg(userId,orgBO, 1);

        // 增加上下级关系
        orgtreePlusService.txInsertSelective(userId,orgId,domainBO.getParentId(),domainBO.getOrdernum(),
                LinktypeEnum.FATHER_AND_SON.getValue());

        Domain domain = ConvertUtil.convert(domainBO, Domain.class);
        domain.setDomainId(orgId);
        // The filter SQL is derived from the rule only when filtering is switched on.
        if (domain.getFilteruseron().intValue() == 1) {
            domain.setRulesql(UserFilterRuleUtil.getSQL(domain.getFilteruserrule()));
        }
        domainPlusService.insertSelective(domain);
        // Managed orgs get CONTAIN links under the new domain, with ordernum 1, 2, 3 and so on in
        // list order, because the counter is incremented before each use.
        AtomicInteger ordernum=new AtomicInteger();
        domainBO.getMngOrgIdList().forEach(mngOrgId->{
            ordernum.getAndIncrement();
            orgtreePlusService.txInsertSelective(userId,mngOrgId,orgId,ordernum.intValue(),
                    LinktypeEnum.CONTAIN.getValue());
        });


        // Contained orgs count as children for isqueryorgleaf, so the domain's own flags are
        // recomputed as well as the parent's.
        Org org = getById(orgId);
        setIsleaf(org);
        Org orgParent = getById(orgBO.getParentId());
        setIsleaf(orgParent);

        JSONObject jObj = new JSONObject();
        jObj.put("domainId", orgId);
        MessageQHelper.send("domain", orgId, "add",jObj);
        return orgId;
    }

    @Override
    @ClearCache("#domainSelectBO.parentId")
    public void insertSelectDomain(Long userId, DomainSelectBO domainSelectBO) {
        // 增加上下级关系
        orgtreePlusService.txInsertSelectDomain(userId, domainSelectBO.getOrgId(), domainSelectBO.getParentId(),
                domainSelectBO.getOrdernum(), LinktypeEnum.SELECT_SON.getValue());

        Org orgParent = getById(domainSelectBO.getParentId());
        setIsleaf(orgParent);

        JSONObject jObj = new JSONObject();
        jObj.put("domainId", domainSelectBO.getOrgId());
        MessageQHelper.send("domain", domainSelectBO.getOrgId(), "selectadd",jObj);
    }

    @Override
    public Org findOrgByOrgcode(String orgcode) {
        return getOrgPlusDao().findOrgByOrgcode(orgcode);
    }

    @Override
    @ClearCache("#domainBO.orgId")
    public Integer updateDomain(Long userId, DomainBO domainBO) {
        Domain oldDomain = domainPlusService.getById(domainBO.getOrgId());
        if(oldDomain == null){
            return 0;
        }
        OrgBO orgBO =  ConvertUtil.convert(domainBO, OrgBO.class);
        // Called through self, so txUpdate's own @ClearCache runs for the org and its parent
        // as well as this method's eviction on domainBO.orgId.
        self.txUpdate(userId, orgBO);

        int updateNum = domainPlusService.updateSelective(domainBO);
        // A positive count means the managed org range changed. That both recomputes the domain's
        // leaf flags below and triggers the message.
        int rowUpdateDomainRange = orgtreePlusService.txUpdateDomainRange(userId, domainBO.getOrgId(),
                domainBO.getMngOrgIdList());
        Org org = getById(orgBO.getOrgId());
        setIsleaf(org);
        // 域 过滤人员规则 或 管理范围改变 才发送mq
        // 其他域 信息改变 不发送mq
        boolean isSendMQ = oldDomain.getFilteruseron().intValue() != domainBO.getFilteruseron().intValue()
                || (oldDomain.getFilteruserrule() == null && domainBO.getFilteruserrule() != null)
                || (oldDomain.getFilteruserrule() != null && !oldDomain.getFilteruserrule().equals(domainBO.getFilteruserrule()))
                || rowUpdateDomainRange > 0 ;
        if(isSendMQ){
            JSONObject jObj = new JSONObject();
            jObj.put("domainId", domainBO.getOrgId());
            MessageQHelper.send("domain", domainBO.getOrgId(), "update", jObj);
        }
        return updateNum;
    }

    @Override
    @ClearCache("#orgId")
    public Integer txDeleteDomain(Long orgId) {
        Org parentOrg = getParentOrg(orgId);
        self.clearCache(parentOrg.getOrgId());
        Org org = new Org();
        org.setOrgId(orgId);
        org.setDeleted(1);
        org.setDeletedate(new Date());
        int row = getOrgPlusDao().updateSelective(org);
        setIsleaf(parentOrg);
        return row;
    }

    /**
     * Starts from the org detail view, copies the Domain fields onto it, then lists the orgs
     * linked with CONTAIN. Those orgs are loaded through the proxy.
     */
    @Override
    public DomainDetailMngVO getDomainMngInfo(Long orgId) {
        OrgDetailMngVO orgDetailMngVO = getMngInfo(orgId);
        DomainDetailMngVO domainDetailMngVO = ConvertUtil.convert(orgDetailMngVO, DomainDetailMngVO.class);
        Domain domain = domainPlusService.getById(orgId);
        ConvertUtil.copyProperties(domain, domainDetailMngVO);
        List<Orgtree> orgtreeList = orgtreePlusService.getSon(orgId, LinktypeEnum.CONTAIN.getValue());
        List<Long> orgIdList = IdUtil.getIds(orgtreeList, Orgtree::getOrgId);
        domainDetailMngVO.setOrgVOList(self.findVOsByIds(orgIdList, OrgVO.class));
        return domainDetailMngVO;
    }

    /**
     * Every VO was converted from an org loaded by these same tree-row ids, so each has a map
     * entry to read.
     */
    private void setOrgMngVOParentIdOrdernum(List<OrgMngVO> orgMngVOS, List<Orgtree> orgtrees){
        Map<Long,Orgtree> OrgtreeMap = ConvertUtil.listToMap(orgtrees, Orgtree::getOrgId);
        for(OrgMngVO orgMngVO : orgMngVOS){
            orgMngVO.setParentId(OrgtreeMap.get(orgMngVO.getOrgId()).getParentId());
            orgMngVO.setOrdernum(OrgtreeMap.get(orgMngVO.getOrgId()).getOrdernum());
        }
    }

    private void setOrgMiniVOParentId(List<OrgMiniVO> orgMiniVOS, List<Orgtree> orgtrees){
        Map<Long,Orgtree> OrgtreeMap = ConvertUtil.listToMap(orgtrees, Orgtree::getOrgId);
        for(OrgMiniVO orgMiniVO : orgMiniVOS){
            orgMiniVO.setParentId(OrgtreeMap.get(orgMiniVO.getOrgId()).getParentId());
        }
    }

    /**
     * Counts the non-deleted orgs whose enterpriseId matches.
     */
    @Override
    public long count(Long enterpriseId) {
        OrgQuery query = new OrgQuery();
        query.setEnterpriseId(enterpriseId);
        query.setDeleted(0);
        return getOrgPlusDao().count(query);
    }

    /**
     * Returns 1 when the code is free and 0 when any org already uses it.
     */
    @Override
    public Integer insertCheckOrgcode(String orgcode) {
        Org org= findOrgByOrgcode(orgcode);
        if (org!=null) {
            return 0;
        }else{
            return 1;
        }
    }

    /**
     * Returns 1 when the code is free or held by orgId itself. Example: a code held by org 7 gives
     * 1 for orgId 7 and 0 for orgId 8.
     */
    @Override
    public Integer updateCheckOrgcode(Long orgId, String orgcode) {
        Org org= findOrgByOrgcode(orgcode);
        if ((org!=null) && (org.getOrgId().longValue()!=orgId)) {
            return 0;
        }else{
            return 1;
        }
    }

    /**
     * The body is empty, and all the work is done by the evictions, so they only run when it is
     * called through the proxy (self). They cover this org's entity, VO, child-list, parent-domain
     * and path entries, plus the corporate-domain list, which has no id in its key.
     */
    @Override
    @Caching(evict = {
            @CacheEvict(cacheNames = "prd",key = "'OrgPlusService:' + #orgId"),
            @CacheEvict(cacheNames = "prd",key = "'OrgPlusService:OrgVO:' + #orgId"),
            @CacheEvict(cacheNames = "prd",key = "'OrgPlusService:OrgMiniVO:' + #orgId"),
            @CacheEvict(cacheNames = "prd",key = "'OrgPlusService:findCorpDomainList:'"),
            @CacheEvict(cacheNames = "prd",key = "'OrgPlusService:findSon:' + #orgId"),
            @CacheEvict(cacheNames = "prd",key = "'OrgPlusService:getRealSon:' + #orgId"),
            @CacheEvict(cacheNames = "prd",key = "'OrgPlusService:findSonDomainMini:' + #orgId"),
            @CacheEvict(cacheNames = "prd",key = "'OrgPlusService:getSonDomain:' + #orgId"),
            @CacheEvict(cacheNames = "prd",key = "'OrgPlusService:findParentDomain:' + #orgId"),
            @CacheEvict(cacheNames = "prd",key = "'OrgPlusService:getOrgIdFullpath:' + #orgId"),
            @CacheEvict(cacheNames = "prd",key = "'OrgPlusService:getAllUpOrgIds:' + #orgId")
    })
    public void clearCache(Long orgId){}

    /**
     * Parent id is filled only for OrgVO and OrgMiniVO, using the first father-and-son row. Only
     * OrgVO also gets the full name path.
     */
    @Override
    public <VO> VO getVOById(Long orgId, Class<VO> clazz) {
        Org org=findById(orgId);
        if(org == null){
            return null;
        }
        VO vo = ConvertUtil.convert(org, clazz);

        List<Orgtree> orgtrees = orgtreePlusService.getByOrgIdLinktype(orgId,LinktypeEnum.FATHER_AND_SON.getValue());
        if(ListUtil.notNullorEmpty(orgtrees)){
            if (clazz.equals(OrgVO.class)){
                ((OrgVO) vo).setParentId(orgtrees.get(0).getParentId());
            }else if (clazz.equals(OrgMiniVO.class)){
                ((OrgMiniVO) vo).setParentId(orgtrees.get(0).getParentId());
            }
        }

        if (clazz.equals(OrgVO.class)) {
            String fulldeptpath = getOrgFullpath(orgId);
            ((OrgVO) vo).setOrgfullname(fulldeptpath);
        }

        return vo;
    }

    /**
     * Without an expand row from the configured root, the error is logged and the org's own name
     * is returned. When the name path contains the root label, everything up to the first "/" is
     * cut off, so "根机构/HQ/Sales" becomes "HQ/Sales".
     */
    @Override
    public String getOrgFullpath(Long orgId){
        Long orgRootId= OrgUtil.getOrgRootId();
        Orgexpand orgexpand= orgexpandPlusService.getRealOrgexpand(orgRootId, orgId);
        if (orgexpand==null){
            log.error("Orgplusservice-getOrgFullpath orgexpand is fail,org_id="+orgId);
            Org org1=getById(orgId);
            return org1.getOrgname();
        }
        String fulldeptpath=orgexpand.getNamepath();

        String str= "根机构";
        int pos =fulldeptpath.indexOf(str);
        int subpos= fulldeptpath.indexOf("/");
        if (pos > -1) {
            fulldeptpath = fulldeptpath.substring(subpos+ 1);
        }
        return fulldeptpath;
    }

    /**
     * One leading comma and one trailing comma are removed: ",1,5,9," becomes "1,5,9". Without an
     * expand row, the path is rebuilt from the tree instead. The result is cached per org.
     */
    @Override
    @Cacheable
    public String getOrgIdFullpath(Long orgId) {
        Long orgRootId= OrgUtil.getOrgRootId();
        Orgexpand orgexpand= orgexpandPlusService.getRealOrgexpand(orgRootId, orgId);
        if (orgexpand==null){
            log.error("Orgplusservice-getOrgIdFullpath orgexpand is fail,org_id="+orgId+"=====orgRootId===="+orgRootId);
            //没有扩展记录时，按机构树逐级拼接
            return getOrgIdFullpathByOrgtree(orgId);
        }
        String fullOrgIdpath=orgexpand.getIdpath();
        if(fullOrgIdpath.indexOf(",")==0) {//去掉开头的逗号
            fullOrgIdpath =fullOrgIdpath.substring(1);
        }
        if(fullOrgIdpath.lastIndexOf(",")==fullOrgIdpath.length()-1) {//去掉结尾的逗号
            fullOrgIdpath =fullOrgIdpath.substring(0,fullOrgIdpath.length()-1);
        }
        return fullOrgIdpath;
    }

    /**
     * Recurses up through the first real tree row until the parent is the configured root id or
     * the ORG_ROOT value. Example: 9 to parent 5 to root R gives "R,5" plus ",9", that is "R,5,9".
     */
    private String getOrgIdFullpathByOrgtree(Long orgId){
        if (orgId.equals(SysInitData.ORG_ROOT.getValue() )) {
            return orgId+"";
        }
        List<Orgtree> orgtreeList=orgtreePlusService.findRealByOrgId(orgId);
        Orgtree orgtree=orgtreeList.get(0);
        Long  orgRootId=OrgUtil.getOrgRootId();
        if ((orgtree.getParentId().longValue()==orgRootId.longValue()) ||
                (orgtree.getParentId().longValue() ==  SysInitData.ORG_ROOT.getValue() ) ) {
            return orgtree.getParentId()+","+orgId;
        }else{

            return getOrgIdFullpathByOrgtree(orgtree.getParentId())+","+orgId;
        }
    }

    /**
     * Recomputes the leaf flags of every non-deleted org in pages of 500, sorted by createdate,
     * for at most 5000 pages. It stops at an empty or short page. A failure for one org is logged
     * and skipped, and the loop goes on. setIsleaf changes neither deleted nor createdate, so the
     * page boundaries do not shift while it runs.
     */
    @Override
    public void setFullorgIsleaf() {
        int pageNumber = 0;
        int pageSize = 500;
        while (pageNumber < 5000) {
            pageNumber += 1;
            List<Org> orgList = getList(pageNumber, pageSize);
            if (ListUtil.isNullorEmpty(orgList)) {
                break;
            }
            for (Org org1 :orgList) {
                try {
                    setIsleaf(org1);
                } catch (Exception e) {
                    log.error("setFullorgIsleaf=====erorr============", e.getMessage(), e);
                }
            }
            if (orgList.size() < pageSize) {
                break;
            }
        }
    }


    /**
     * The passed org's stored flags are compared with freshly computed ones. Only the changed
     * columns are set on a new Org that carries just the id, and nothing is written when all three
     * match.
     */
    @Override
    public void setIsleaf(Org org) {
        Org orgUpdate=new Org(org.getOrgId());
        boolean isupdate=false;
        Integer isrealorgleaf =getIsleafRealOrg(org.getOrgId());
        if(org.getIsrealorgleaf().intValue() !=isrealorgleaf.intValue()){
            orgUpdate.setIsrealorgleaf(isrealorgleaf);
            isupdate=true;

        }
        Integer isdomainleaf =getIsleafDomain(org.getOrgId());
        if (org.getIsdomainleaf().intValue()!= isdomainleaf.intValue()){
            orgUpdate.setIsdomainleaf(isdomainleaf);
            isupdate=true;
        }

        Integer isqueryorgleaf = getIsleafOrg(org.getOrgId());
        if (org.getIsqueryorgleaf().intValue()!= isqueryorgleaf.intValue()){
            orgUpdate.setIsqueryorgleaf(isqueryorgleaf);
            isupdate=true;
        }

        if (isupdate){
            orgPlusDao.updateSelective(orgUpdate);
        }

    }

    private List<Org> getList(int pageNumber, int pageSize) {
        OrgQuery query = new OrgQuery(pageNumber, pageSize);
        query.setDeleted(0);
        query.getPage().setSortColumns("o.createdate");
        return orgPlusDao.findList(query);
    }

    /**
     * The upload is read from its temporary local copy, starting at row index 2, one page at a
     * time. Reading stops at an empty page, or once pageNumber is above 5000.
     */
    @Override
    public ExcelResultVO importOrg(Long userId, MultipartFile orgExcelFile) throws Exception {

        UploadFile uploadFile = UploadFileUtil.upload(orgExcelFile, "orgimport/", true);
        String excelfilepath=AppPathUtil.getTempLocalPath() +uploadFile.getFullpath();

        ExcelReadUtil excelReadUtil=new ExcelReadUtil();
        ExcelResultVO excelResultVO;
        try{
            int firstDataRowIndex=2;
            int pageNumber=1;
            while (true) {
                List<OrgImportExcelModel> readDataList = excelReadUtil.getExcelReadData(excelfilepath, OrgImportExcelModel.class, firstDataRowIndex, pageNumber);
                if (readDataList == null || readDataList.isEmpty() || pageNumber > 5000) {
                    break;
                }

                for (int rowIndex = 0; rowIndex < readDataList.size(); rowIndex++) {
                    OrgImportExcelModel orgImportExcelModel=readDataList.get(rowIndex);
                    try {
                        OrgBO orgBO= ConvertUtil.convert(orgImportExcelModel,OrgBO.class);
                        // Rows are marked as sync-created, so on update the project-specific
                        // contact rule in txUpdate keeps the old contact of orgs whose email is
                        // "1".
                        orgBO.setCreateway(CreateWayEnum.SYNC.getValue());
                        Org parentOrg=  findOrgByOrgcode(orgBO.getParentcode());
                        if (parentOrg==null){ //父机构编号不存在
                            orgImportExcelModel.setExcelImportErrorMessage("父机构编号不存在！");
                            excelReadUtil.addReadErrorData(orgImportExcelModel, pageNumber,rowIndex);
                        }else {
                            orgBO.setParentId(parentOrg.getOrgId());
                            orgBO.setIsdomain(0);
                            Org org= findOrgByOrgcode(orgBO.getOrgcode());
                            // An existing orgcode is updated and a new one inserted, both through
                            // the proxy so that their cache evictions run.
                            if (org ==null){ //添加
                                self.txInsert(userId,orgBO);
                            }else { //修改
                                orgBO.setOrgId(org.getOrgId());
                                self.txUpdate(userId,orgBO);
                            }
                        }
                    }catch (Exception e){
                        orgImportExcelModel.setExcelImportErrorMessage("业务处理失败了！！");
                        excelReadUtil.addReadErrorData(orgImportExcelModel, pageNumber,rowIndex);
                    }
                }

                pageNumber++;
            }

        } catch (PrdBaseException s) {
            // 业务异常时直接返回已收集的结果
        } finally {
            // The result is built in finally, so rows recorded before a PrdBaseException stopped
            // reading are still returned.
            excelResultVO = excelReadUtil.getExcelResultVO(OrgImportExcelModel.class);
        }

        return excelResultVO;

    }

    @Override
    public OrgVO getRootOrg() {
        Long rootId = OrgUtil.getOrgRootId();
        return findVOById(rootId, OrgVO.class);
    }


    /**
     * SELF when the ids are equal. UP when a real expand row leads from oneOrgId down to twoOrgId,
     * DOWN when the reverse exists, and NO_RELATION otherwise.
     */
    @Override
    @Cacheable
    public Integer getUpDownRelation(Long oneOrgId, Long twoOrgId) {
        if(oneOrgId.longValue() == twoOrgId.longValue()){
            return UpDownRelationEnum.SELF.getValue();
        }
        Orgexpand orgexpand = orgexpandPlusService.getRealOrgexpand(oneOrgId, twoOrgId);
        if(orgexpand != null){
            return UpDownRelationEnum.UP.getValue();
        }
        orgexpand = orgexpandPlusService.getRealOrgexpand(twoOrgId, oneOrgId);
        if(orgexpand != null){
            return UpDownRelationEnum.DOWN.getValue();
        }
        return UpDownRelationEnum.NO_RELATION.getValue();
    }

    @Override
    public List<Long> getOrgIdFullpathList(Long orgId) {
        // Goes through the proxy so that the cached id path is reused.
        String orgIds = self.getOrgIdFullpath(orgId);
        return StringUtil.splitToLongList(orgIds,",");
    }

    /**
     * The ids of every expand path from ORG_ROOT to the org are merged, each once. Paths "1,5,9"
     * and "1,7,9" give 1, 5, 9 and 7.
     */
    @Override
    @Cacheable
    public List<Long> getAllUpOrgIds(Long orgId) {

        List<Orgexpand> orgexpands = orgexpandPlusService.getOrgexpand(SysInitData.ORG_ROOT.getValue(), orgId);
        List<Long> orgIds = new ArrayList<>();
        for(Orgexpand orgexpand : orgexpands){
            String idpath = orgexpand.getIdpath();
            orgIds.addAll(StringUtil.splitToLongList(idpath,","));
        }
        orgIds = ListUtil.removeDuplicate(orgIds);
        return orgIds;
    }
}
