/*
 * Manages enrollment scope rows, each tying an enrollment id to an entity id and entity type, with
 * a limit count, an enrolled count and a finished flag. Writes pass through getEnrollScope, which
 * stamps a new sequence id, the enrollment id, creator, domain and creation date onto a converted
 * BO. updateBatch deletes by enrollment id and then reuses insertBatch. Reads build an
 * EnrollScopeQuery for the DAO and then fill in display names and creator VOs. txImportList reads
 * an Excel file page by page, checks each row with validateExcelData against the domain's child
 * orgs, and returns the accepted rows together with the reader's error report.
 */
package com.lorlanor.prd.enroll.scope.service.imple;

import com.lorlanor.common.util.ConvertUtil;
import com.lorlanor.common.util.IdUtil;
import com.lorlanor.common.util.ListUtil;
import com.lorlanor.common.util.StringUtil;
import com.lorlanor.framework.common.IEntityDao;
import com.lorlanor.prd.appsecurity.org.model.Org;
import com.lorlanor.prd.appsecurity.org.service.IOrgPlusService;
import com.lorlanor.prd.appsecurity.org.util.OrgUtil;
import com.lorlanor.prd.appsecurity.org.vo.OrgVO;
import com.lorlanor.prd.appsecurity.user.util.UserCoreUtil;
import com.lorlanor.prd.base.model.Paging;
import com.lorlanor.prd.base.service.imple.PrdBaseService;
import com.lorlanor.prd.base.util.ExceptionUtil;
import com.lorlanor.prd.enroll.enroll.model.EnrollEnroll;
import com.lorlanor.prd.enroll.enroll.service.IEnrollEnrollPlusService;
import com.lorlanor.prd.enroll.enroll.vo.EnrollEnrollMngVO;
import com.lorlanor.prd.enroll.scope.bo.EnrollScopeBO;
import com.lorlanor.prd.enroll.scope.bo.EnrollScopeQueryBO;
import com.lorlanor.prd.enroll.scope.dao.IEnrollScopePlusDao;
import com.lorlanor.prd.enroll.scope.imp.model.EnrollScopeImportExcelModel;
import com.lorlanor.prd.enroll.scope.model.EnrollScope;
import com.lorlanor.prd.enroll.scope.service.IEnrollScopePlusService;
import com.lorlanor.prd.enroll.scope.vo.EnrollScopeExcelResultVO;
import com.lorlanor.prd.enroll.scope.vo.EnrollScopeMngVO;
import com.lorlanor.prd.enroll.scope.vo.EnrollScopeQuery;
import com.lorlanor.prd.enroll.scope.vo.EnrollScopeVO;
import com.lorlanor.prd.enums.BcResponseStatusEnum;
import com.lorlanor.prd.enums.EnrollScopeEnum;
import com.lorlanor.prd.exception.PrdBaseException;
import com.lorlanor.tools.easyexcel.model.ExcelResultVO;
import com.lorlanor.tools.easyexcel.util.ExcelReadUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

import javax.validation.constraints.NotEmpty;
import javax.validation.constraints.NotNull;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Lazy;
import org.springframework.stereotype.Service;

@Service
public class EnrollScopePlusService extends PrdBaseService<EnrollScope, Long, EnrollScopeQuery> implements IEnrollScopePlusService {

    /**
     * Injected as a lazy proxy, so the enroll service bean is looked up on its first call rather
     * than when this bean is built.
     */
    @Autowired
    @Lazy
    private IEnrollEnrollPlusService enrollEnrollPlusService;

    @Autowired
    private IOrgPlusService orgPlusService;

    /**
     * No annotation injects this field; only the setter below fills it. getEntityDao and every DAO
     * call in this class read it.
     */
    private IEnrollScopePlusDao enrollScopePlusDao;

    public void setEnrollScopePlusDao(IEnrollScopePlusDao enrollScopePlusDao) {
        this.enrollScopePlusDao = enrollScopePlusDao;
    }

    public IEnrollScopePlusDao getEnrollScopePlusDao() {
        return this.enrollScopePlusDao;
    }

    /**
     * Hands the DAO to PrdBaseService, so inherited methods such as the single-argument
     * insertBatch used below work on this table.
     */
    @Override
    public IEntityDao<EnrollScope, Long, EnrollScopeQuery> getEntityDao() {
        return this.enrollScopePlusDao;
    }

    @Override
    public Long insert(@NotNull Long userId, @NotNull Long domainId, @NotNull Long enrollId, @NotNull EnrollScopeBO enrollScopeBO) {
        // The id comes from the sequence that getEnrollScope assigns before the insert, so it can
        // be returned without reading anything back.
        EnrollScope enrollScope = getEnrollScope(userId, domainId, enrollId, enrollScopeBO);
        this.enrollScopePlusDao.insert(enrollScope);
        return enrollScope.getEnrollscopeId();
    }

    @Override
    public Integer insertBatch(@NotNull Long userId, @NotNull Long domainId, @NotNull Long enrollId, @NotEmpty List<EnrollScopeBO> enrollScopeBOList) {
        // Every BO is converted on its own and gets its own sequence id; all rows share the given
        // enrollment, creator and domain.
        List<EnrollScope> enrollScopeList = new ArrayList<>();
        for (EnrollScopeBO enrollScopeBO : enrollScopeBOList) {
            enrollScopeList.add(getEnrollScope(userId, domainId, enrollId, enrollScopeBO));
        }

        return insertBatch(enrollScopeList);
    }

    @Override
    public Integer updateBatch(@NotNull Long userId, @NotNull Long domainId, @NotNull Long enrollId, @NotEmpty List<EnrollScopeBO> enrollScopeBOList) {
        // The whole set for the enrollment is replaced. Rows that are deleted and then inserted
        // again get new sequence ids, so earlier scope ids do not survive.
        this.enrollScopePlusDao.deleteByEnrollId(enrollId);
        return insertBatch(userId, domainId, enrollId, enrollScopeBOList);
    }

    /**
     * The fields set after the conversion overwrite whatever the BO carried for id, enrollment,
     * creator domain, creator and date.
     */
    private EnrollScope getEnrollScope(Long userId, Long domainId, Long enrollId, EnrollScopeBO enrollScopeBO) {
        EnrollScope enrollScope = ConvertUtil.convert(enrollScopeBO, EnrollScope.class);
        enrollScope.setEnrollscopeId(IdUtil.getSequence("ENROLL_SCOPE"));
        enrollScope.setEnrollId(enrollId);
        enrollScope.setCreatordomainId(domainId);
        enrollScope.setCreatorId(userId);
        enrollScope.setCreatedate(new Date());
        return enrollScope;
    }

    @Override
    public List<EnrollScopeVO> getVOList(@NotNull Long enrollId) {
        EnrollScopeQuery query = new EnrollScopeQuery();
        query.setEnrollId(enrollId);
        // Raw SQL sort fragment that uses the es table alias, so rows come back in order of
        // creation time.
        query.getPage().setSortColumns(" es.CREATEDATE ");
        List<EnrollScope> enrollScopeList = this.enrollScopePlusDao.findAll(query);
        // Returns an empty list rather than null when no rows match, so callers can iterate
        // without a check.
        if (ListUtil.isNullorEmpty(enrollScopeList)) {
            return new ArrayList<>();
        }
        List<EnrollScopeVO> enrollScopeVOList = ConvertUtil.convert(enrollScopeList, EnrollScopeVO.class);
        // Treats each row's entityId as an org id when filling entityName, whatever the row's
        // entity type is.
        OrgUtil.setOrgName(enrollScopeVOList, EnrollScopeVO::getEntityId, EnrollScopeVO::setEntityName);
        UserCoreUtil.setUserVO(enrollScopeVOList, EnrollScopeVO::getCreatorId, EnrollScopeVO::setUserVO);
        return enrollScopeVOList;
    }

    @Override
    public Paging<EnrollScopeMngVO> getMngVOList(EnrollScopeQueryBO enrollScopeQueryBO, Long domainId) {
        EnrollScopeQuery enrollScopeQuery = ConvertUtil.convert(enrollScopeQueryBO, EnrollScopeQuery.class);
        enrollScopeQuery.setDomainId(domainId);
        // Sorts by the joined enrollment's begin time, newest first.
        enrollScopeQuery.getPage().setSortColumns("ee.begintime desc");

        // Runs the named DAO statement getMngVOList and maps the rows straight to
        // EnrollScopeMngVO, applying the query's paging.
        Paging<EnrollScopeMngVO> enrollScopeMngVOPaging = getEnrollScopePlusDao().findPaging(enrollScopeQuery, "getMngVOList", EnrollScopeMngVO.class);
        if (ListUtil.isNullorEmpty(enrollScopeMngVOPaging.getList())) {
            return enrollScopeMngVOPaging;
        }

        // Makes one findVOById call per row on the page, so a page of 20 rows costs 20 extra
        // lookups.
        for (EnrollScopeMngVO enrollScopeMngVO : enrollScopeMngVOPaging.getList()) {
            EnrollEnrollMngVO enrollEnrollMngVO = this.enrollEnrollPlusService.findVOById(enrollScopeMngVO.getEnrollId(), EnrollEnrollMngVO.class);
            enrollScopeMngVO.setEnrollEnrollMngVO(enrollEnrollMngVO);
        }
        return enrollScopeMngVOPaging;
    }

    @Override
    public EnrollScope getByEnrollIdAndEntityIdAndEntityTypes(Long enrollId, Long entityId, List<Integer> entitytypeList) {
        EnrollScopeQuery enrollScopeQuery = new EnrollScopeQuery();
        enrollScopeQuery.setEnrollId(enrollId);
        enrollScopeQuery.setEntityId(entityId);
        enrollScopeQuery.setEntitytypeList(entitytypeList);

        List<EnrollScope> enrollScopeList = getEnrollScopePlusDao().findAll(enrollScopeQuery);
        if (ListUtil.isNullorEmpty(enrollScopeList)) {
            return null;
        }
        return enrollScopeList.get(0);
    }

    @Override
    public List<EnrollScope> getListByEnrollIdAndEntityTypes(Long enrollId, List<Integer> entitytypeList) {
        EnrollScopeQuery enrollScopeQuery = new EnrollScopeQuery();
        enrollScopeQuery.setEnrollId(enrollId);
        enrollScopeQuery.setEntitytypeList(entitytypeList);

        // Returns the DAO result unchanged; unlike getVOList, it is not swapped for an empty list.
        List<EnrollScope> enrollScopeList = getEnrollScopePlusDao().findAll(enrollScopeQuery);
        return enrollScopeList;
    }

    @Override
    public Integer updateEnrollednumAndFinished(EnrollScope enrollScopeOri, Integer changeNum) {
        // A null limit counts as 0. In that case the finished flag becomes 1 whenever enrolled
        // plus change is 0 or more.
        int limitnum = enrollScopeOri.getLimitnum() == null ? 0 : enrollScopeOri.getLimitnum();
        int enrollednum = enrollScopeOri.getEnrollednum() == null ? 0 : enrollScopeOri.getEnrollednum();

        // Only the id and the two counters are set, so the selective update leaves the other
        // columns alone.
        EnrollScope enrollScope = new EnrollScope();
        enrollScope.setEnrollscopeId(enrollScopeOri.getEnrollscopeId());
        // The count is clamped at 0, but the finished test below uses the raw sum. For example,
        // limit 10 and enrolled 9 with a change of 1 store 10 and finished 1. Enrolled 2 with a
        // change of -3 stores 0 and finished 0.
        enrollScope.setEnrollednum((enrollednum + changeNum < 0 ? 0 : enrollednum + changeNum));
        enrollScope.setFinished((enrollednum + changeNum < limitnum ? 0 : 1));

        return getEnrollScopePlusDao().updateSelective(enrollScope);
    }

    @Override
    public EnrollScopeExcelResultVO txImportList(Long enrollId, String excelfilepath, Long userId, Long domainId) {
        // One reader instance gathers the errors from every page. The final result is built from
        // it after the loop.
        ExcelReadUtil excelReadUtil = new ExcelReadUtil();

        EnrollEnroll enrollEnroll = null;
        List<EnrollScope> enrollScopeList = null;
        List<Long> existOrgIdList = null;
        // When enrollId is null, existOrgIdList stays null, and validateExcelData then skips the
        // check against orgs already in scope.
        if (enrollId != null) {
            enrollEnroll = this.enrollEnrollPlusService.getById(enrollId);
            if (enrollEnroll == null) {
                // Reports ENROLL_NOT_EXISTS through ExceptionUtil when the given enrollment cannot
                // be found.
                ExceptionUtil.handle(BcResponseStatusEnum.ENROLL_NOT_EXISTS);
            }

            // Only org-type scopes are collected, since the import only ever produces org scopes.
            enrollScopeList = this.getListByEnrollIdAndEntityTypes(enrollId, Arrays.asList(EnrollScopeEnum.ORG.getValue()));
            existOrgIdList = IdUtil.getIds(enrollScopeList, EnrollScope::getEntityId);
        }

        // The candidates are the domain's child orgs. Each one is loaded again through findById to
        // get an Org with its code and name, which costs one call per child.
        List<OrgVO> validOrgVOList = this.orgPlusService.findSon(domainId);
        List<Org> validOrgList = validOrgVOList.stream().map(t -> this.orgPlusService.findById(t.getOrgId())).collect(Collectors.toList());

        List<EnrollScopeVO> enrollScopeVOList = new ArrayList<>();
        List<Long> importOrgList = new ArrayList<>();

        try {
            // Data starts at row index 2 of each page.
            int firstDataRowIndex = 2;
            int pageNumber = 1;
            while (true) {
                List<EnrollScopeImportExcelModel> readDataList = excelReadUtil.getExcelReadData(excelfilepath, EnrollScopeImportExcelModel.class, firstDataRowIndex, pageNumber);
                // Stops on a null or empty page. The page-number cap is checked after the read, so
                // page 5001 is fetched before the loop breaks.
                if (readDataList == null || readDataList.size() == 0 || pageNumber > 5000) break;

                // One timestamp is taken per page and passed to every row of that page.
                Date now = new Date();
                for (int rowIndex = 0; rowIndex < readDataList.size(); rowIndex++) {
                    EnrollScopeImportExcelModel enrollScopeImportExcelModel = readDataList.get(rowIndex);
                    try {
                        // Accepted org ids go into importOrgList, so a later row with the same org
                        // is rejected as a duplicate in the file. No DAO write happens during the
                        // import.
                        EnrollScope enrollScope = validateExcelData(enrollScopeImportExcelModel, enrollId, userId, domainId, now, existOrgIdList, validOrgList, importOrgList, excelReadUtil, pageNumber, rowIndex);
                        if (enrollScope != null) {
                            enrollScopeVOList.add(ConvertUtil.convert(enrollScope, EnrollScopeVO.class));
                            importOrgList.add(enrollScope.getEntityId());
                        }
                    } catch (Exception e) {
                        enrollScopeImportExcelModel.setExcelImportErrorMessage("业务处理失败了！！");
                        excelReadUtil.addReadErrorData(enrollScopeImportExcelModel, pageNumber, rowIndex);
                    }
                }

                pageNumber++;
            }
        } catch (PrdBaseException e) {
            log.error(e.getMessage(), e);
        }
        // The reader's error report is converted first, and the accepted rows are attached to it
        // afterwards.
        ExcelResultVO excelResultVO = excelReadUtil.getExcelResultVO(EnrollScopeImportExcelModel.class);
        EnrollScopeExcelResultVO enrollScopeExcelResultVO = ConvertUtil.convert(excelResultVO, EnrollScopeExcelResultVO.class);

        // Names and creator VOs are filled in only for accepted rows, the same way as in
        // getVOList.
        OrgUtil.setOrgName(enrollScopeVOList, EnrollScopeVO::getEntityId, EnrollScopeVO::setEntityName);
        UserCoreUtil.setUserVO(enrollScopeVOList, EnrollScopeVO::getCreatorId, EnrollScopeVO::setUserVO);
        enrollScopeExcelResultVO.setEnrollScopeVOList(enrollScopeVOList);
        return enrollScopeExcelResultVO;
    }

    @Override
    public Integer copy(Long enrollId, Long copyEnrollId, Long businessId, Long creatorId) {
        // With no businessId, it is taken from the target enrollment's relativeId. If the target
        // enrollment does not exist, the method returns 0 and copies nothing. The creator falls
        // back to the target's creator only in this branch.
        if (businessId == null) {
            EnrollEnroll copyEnrollEnroll = this.enrollEnrollPlusService.getById(copyEnrollId);
            if (copyEnrollEnroll == null) return 0;
            businessId = copyEnrollEnroll.getRelativeId();
            if (creatorId == null) creatorId = copyEnrollEnroll.getCreatorId();
        }

        EnrollScopeQuery enrollScopeQuery = new EnrollScopeQuery();
        enrollScopeQuery.setEnrollId(enrollId);
        List<EnrollScope> enrollScopeList = this.getEnrollScopePlusDao().findAll(enrollScopeQuery);
        // A source enrollment with no scope rows copies nothing and returns 0.
        if (ListUtil.isNullorEmpty(enrollScopeList)) return 0;

        List<EnrollScope> insertList = ConvertUtil.convert(enrollScopeList, EnrollScope.class);
        Date now = new Date();

        // Every copied row gets a new sequence id, the target enrollment and the same entityId.
        // For example, three source rows with different entities become three rows all pointing at
        // businessId. The counters restart at 0, and the source creator is kept when creatorId is
        // still null.
        for (EnrollScope enrollScope : insertList) {
            enrollScope.setEnrollscopeId(IdUtil.getSequence("ENROLL_SCOPE"));
            enrollScope.setEnrollId(copyEnrollId);
            enrollScope.setEntityId(businessId);
            if (creatorId != null) enrollScope.setCreatorId(creatorId);
            enrollScope.setCreatedate(now);
            enrollScope.setEnrollednum(0);
            enrollScope.setFinished(0);
        }
        // Returns the count reported by the DAO batch insert.
        return this.getEnrollScopePlusDao().insertBatch(insertList);
    }

    // 判断合法性
    private EnrollScope validateExcelData(EnrollScopeImportExcelModel enrollScopeImportExcelModel, Long enrollId, Long userId, Long domainId, Date now, List<Long> existOrgIdList, List<Org> validOrgList, List<Long> importOrgList, ExcelReadUtil excelReadUtil, Integer pageNumber, Integer rowIndex) {
        // A row needs at least an org code or an org name; a row with neither is recorded as an
        // error and skipped.
        if (StringUtil.isNullorEmptyStr(enrollScopeImportExcelModel.getOrgcode()) && StringUtil.isNullorEmptyStr(enrollScopeImportExcelModel.getOrgname())) {
            enrollScopeImportExcelModel.setExcelImportErrorMessage("请填写机构编号或机构名称");
            excelReadUtil.addReadErrorData(enrollScopeImportExcelModel, pageNumber, rowIndex);
            return null;
        }

        Org importOrg = null;
        // 校验机构信息
        // 1、机构编号存在，优先以机构编号验证，以机构编号查询机构名称
        // 2、机构编号不存在，就以机构名称查询
        if (!StringUtil.isNullorEmptyStr(enrollScopeImportExcelModel.getOrgcode())) {
            // The code takes priority. A name given alongside it is only cross-checked, with both
            // sides trimmed.
            importOrg = findByOrgcode(enrollScopeImportExcelModel.getOrgcode(), validOrgList);
            if (importOrg == null) {
                enrollScopeImportExcelModel.setExcelImportErrorMessage("当前域的下一级机构不存在此机构编号");
                excelReadUtil.addReadErrorData(enrollScopeImportExcelModel, pageNumber, rowIndex);
                return null;
            }

            if (!StringUtil.isNullorEmptyStr(enrollScopeImportExcelModel.getOrgname()) && !enrollScopeImportExcelModel.getOrgname().trim().equals(importOrg.getOrgname().trim())) {
                enrollScopeImportExcelModel.setExcelImportErrorMessage("机构名称不正确");
                excelReadUtil.addReadErrorData(enrollScopeImportExcelModel, pageNumber, rowIndex);
                return null;
            }
        } else {
            // Reached only when the code is blank, so the name must match a child org exactly,
            // with no trimming.
            importOrg = findByOrgname(enrollScopeImportExcelModel.getOrgname(), validOrgList);
            if (importOrg == null) {
                enrollScopeImportExcelModel.setExcelImportErrorMessage("当前域的下一级机构不存在此机构名称");
                excelReadUtil.addReadErrorData(enrollScopeImportExcelModel, pageNumber, rowIndex);
                return null;
            }
        }

        // enrollId不为空时，即有范围的时候，再验证机构范围的唯一性
        if (!ListUtil.isNullorEmpty(existOrgIdList) && existOrgIdList.contains(importOrg.getOrgId())) {
            enrollScopeImportExcelModel.setExcelImportErrorMessage("机构在报名中已存在");
            excelReadUtil.addReadErrorData(enrollScopeImportExcelModel, pageNumber, rowIndex);
            return null;
        }

        // 验证 excel 中存不存在这时机构
        if (importOrgList.contains(importOrg.getOrgId())) {
            enrollScopeImportExcelModel.setExcelImportErrorMessage("excel中已经有这个机构了");
            excelReadUtil.addReadErrorData(enrollScopeImportExcelModel, pageNumber, rowIndex);
            return null;
        }

        // The record gets no sequence id and no creation date here. The limit is copied as read
        // and may be null.
        EnrollScope enrollScope = new EnrollScope();
        enrollScope.setEnrollId(enrollId);
        enrollScope.setCreatorId(userId);
        enrollScope.setEntityId(importOrg.getOrgId());
        // 范围类型：机构
        enrollScope.setEntitytype(2);
        enrollScope.setLimitnum(enrollScopeImportExcelModel.getLimitnum());

        enrollScope.setCreatordomainId(domainId);
        enrollScope.setFinished(0);
        return enrollScope;
    }

    /**
     * Linear scan with exact, case-sensitive equality that returns the first match. It returns
     * null for an empty org list or a blank code.
     */
    private Org findByOrgcode(String orgcode, List<Org> validOrgList) {
        if (ListUtil.isNullorEmpty(validOrgList) || StringUtil.isNullorEmptyStr(orgcode)) {
            return null;
        }

        for (Org org : validOrgList) {
            if (orgcode.equals(org.getOrgcode())) {
                return org;
            }
        }
        return null;
    }

    /**
     * Same scan by name with exact equality and no trimming, so a name with stray spaces finds no
     * org.
     */
    private Org findByOrgname(String orgname, List<Org> validOrgList) {
        if (ListUtil.isNullorEmpty(validOrgList) || StringUtil.isNullorEmptyStr(orgname)) {
            return null;
        }

        for (Org org : validOrgList) {
            if (orgname.equals(org.getOrgname())) {
                return org;
            }
        }
        return null;
    }
}
