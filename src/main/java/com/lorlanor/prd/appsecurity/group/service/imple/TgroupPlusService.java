/*
 * Manages user groups within a management domain: paged listing, detail assembly, create, update,
 * soft delete, usage tagging, membership checks and Excel imports of org or user members. Group
 * rows go through the DAO held in tgroupPlusDao, while member rows and white/black user lists are
 * delegated to the member and user-list services. txInsert and txUpdate run validate first, write
 * the group row, and then rebuild members and lists with the group's id. isInGroup evaluates the
 * black list, then the white list, then member scope. The two imports read the uploaded sheet page
 * by page, resolve codes or usernames with one query per page, and collect per-row errors in an
 * ExcelReadUtil result.
 */
package com.lorlanor.prd.appsecurity.group.service.imple;

import com.lorlanor.common.util.AppPathUtil;
import com.lorlanor.common.util.ConvertUtil;
import com.lorlanor.common.util.IdUtil;
import com.lorlanor.common.util.ListUtil;
import com.lorlanor.common.util.StringUtil;
import com.lorlanor.common.util.UploadFileUtil;
import com.lorlanor.framework.common.IEntityDao;
import com.lorlanor.prd.appsecurity.group.bo.GroupBO;
import com.lorlanor.prd.appsecurity.group.bo.GroupQueryBO;
import com.lorlanor.prd.appsecurity.group.bo.GroupUserlistBO;
import com.lorlanor.prd.appsecurity.group.dao.ITgroupPlusDao;
import com.lorlanor.prd.appsecurity.group.imp.GroupMemberOrgImportExcelModel;
import com.lorlanor.prd.appsecurity.group.imp.GroupMemberUserImportExcelModel;
import com.lorlanor.prd.appsecurity.group.model.Group;
import com.lorlanor.prd.appsecurity.group.model.GroupMember;
import com.lorlanor.prd.appsecurity.group.model.GroupUserlist;
import com.lorlanor.prd.appsecurity.group.service.IGroupMemberPlusService;
import com.lorlanor.prd.appsecurity.group.service.IGroupUserlistPlusService;
import com.lorlanor.prd.appsecurity.group.service.ITgroupPlusService;
import com.lorlanor.prd.appsecurity.group.vo.GroupDetailMngVO;
import com.lorlanor.prd.appsecurity.group.vo.GroupMemberQuery;
import com.lorlanor.prd.appsecurity.group.vo.GroupMemberVO;
import com.lorlanor.prd.appsecurity.group.vo.GroupMngVO;
import com.lorlanor.prd.appsecurity.group.vo.GroupQuery;
import com.lorlanor.prd.appsecurity.group.vo.GroupUserlistQuery;
import com.lorlanor.prd.appsecurity.group.vo.GroupUserlistVO;
import com.lorlanor.prd.appsecurity.org.dao.IOrgPlusDao;
import com.lorlanor.prd.appsecurity.org.model.Org;
import com.lorlanor.prd.appsecurity.org.util.OrgUtil;
import com.lorlanor.prd.appsecurity.user.dao.IUserPlusDao;
import com.lorlanor.prd.appsecurity.user.model.User;
import com.lorlanor.prd.appsecurity.user.util.UserCoreUtil;
import com.lorlanor.prd.base.model.Paging;
import com.lorlanor.prd.base.model.ResponseStatusEnum;
import com.lorlanor.prd.base.model.UploadFile;
import com.lorlanor.prd.base.service.imple.PrdBaseService;
import com.lorlanor.prd.base.util.ExceptionUtil;
import com.lorlanor.prd.enums.GroupMemberTypeEnum;
import com.lorlanor.prd.enums.GroupUserlistTypeEnum;
import com.lorlanor.prd.exception.PrdBaseException;
import com.lorlanor.tools.easyexcel.model.ExcelResultVO;
import com.lorlanor.tools.easyexcel.util.ExcelReadUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.web.multipart.MultipartFile;

@Service
public class TgroupPlusService extends PrdBaseService<Group, Long, GroupQuery> implements ITgroupPlusService {

    private final static Logger log = LoggerFactory.getLogger(TgroupPlusService.class);

    /**
     * Cap on entries in the comma-separated whereused field. useGroup refuses to append once the
     * stored value already splits into this many parts: "a,b" becomes "a,b,c", but a further call
     * on "a,b,c" returns false.
     */
    public final static Integer MAX_WHEREUSED = 3;

    public final static Integer IMMEDIATE_SYNC_MAX_USER_GROUP = 1000;

    @Autowired
    private IGroupMemberPlusService groupMemberPlusService;

    @Autowired
    private IGroupUserlistPlusService groupUserlistPlusService;

    @Autowired
    private IOrgPlusDao orgPlusDao;

    @Autowired
    private IUserPlusDao userPlusDao;

    /**
     * Group DAO, assigned only through setTgroupPlusDao; every group read and write in this class,
     * and the base class via getEntityDao, use this one instance.
     */
    private ITgroupPlusDao tgroupPlusDao;

    public void setTgroupPlusDao(ITgroupPlusDao tgroupPlusDao) {
        this.tgroupPlusDao = tgroupPlusDao;
    }

    public ITgroupPlusDao getTgroupPlusDao() {
        return this.tgroupPlusDao;
    }

    @Override
    public IEntityDao<Group, Long, GroupQuery> getEntityDao() {
        return tgroupPlusDao;
    }

    @Override
    public Paging<GroupMngVO> getMngVOPage(GroupQueryBO groupQueryBO, Long mngDomainId) {
        GroupQuery groupQuery = new GroupQuery(groupQueryBO.getPageNumber(), groupQueryBO.getPageSize());
        // Paging comes from the BO's page number and size. Properties are copied before the domain
        // and deleted settings, so those forced values override any same-named BO fields. Callers
        // therefore see only non-deleted groups of their own management domain, newest first.
        ConvertUtil.copyProperties(groupQueryBO, groupQuery);
        groupQuery.setDomainId(mngDomainId);
        groupQuery.setDeleted(0);
        groupQuery.getPage().setSortColumns(" g.createdate desc ");

        return queryPage(groupQuery);
    }

    @Override
    public Paging<GroupMngVO> getSelectMngVOPage(GroupQueryBO groupQueryBO, Long mngDomainId) {
        GroupQuery groupQuery = new GroupQuery(groupQueryBO.getPageNumber(), groupQueryBO.getPageSize());
        ConvertUtil.copyProperties(groupQueryBO, groupQuery);
        groupQuery.setDomainId(mngDomainId);
        // Same as getMngVOPage, but additionally filters on status 1.
        groupQuery.setStatus(1);
        groupQuery.setDeleted(0);
        groupQuery.getPage().setSortColumns(" g.createdate desc ");

        return queryPage(groupQuery);
    }

    /**
     * Shared by both page queries; creator names are resolved from creator ids in one batch, and
     * only when the page has rows.
     */
    private Paging<GroupMngVO> queryPage(GroupQuery groupQuery) {
        Paging<GroupMngVO> groupMngVOPaging = this.getTgroupPlusDao().findPaging(groupQuery, GroupMngVO.class);
        if (ListUtil.isNullorEmpty(groupMngVOPaging.getList())) {
            return groupMngVOPaging;
        }

        UserCoreUtil.setUserRealname(groupMngVOPaging.getList(), GroupMngVO::getCreatorId, GroupMngVO::setCreatorName);

        return groupMngVOPaging;
    }

    @Override
    public GroupDetailMngVO getMngDetailVO(Long groupId) {
        Group group = this.getTgroupPlusDao().getById(groupId);
        if (group == null) {
            ExceptionUtil.handle(ResponseStatusEnum.GROUP_NOT_EXISTS);
        }
        GroupDetailMngVO groupDetailMngVO = ConvertUtil.convert(group, GroupDetailMngVO.class);

        // Members come back sorted by ORDERNUM. User-type members get the user's name and both org
        // types get the org name, while any other member type keeps no name.
        GroupMemberQuery groupMemberQuery = new GroupMemberQuery();
        groupMemberQuery.setGroupId(groupId);
        groupMemberQuery.getPage().setSortColumns(" gm.ORDERNUM ASC ");
        List<GroupMember> groupMemberList = groupMemberPlusService.findAll(groupMemberQuery);
        if (!ListUtil.isNullorEmpty(groupMemberList)) {
            List<GroupMemberVO> groupMemberVOList = ConvertUtil.convert(groupMemberList, GroupMemberVO.class);
            for (GroupMemberVO groupMemberVO : groupMemberVOList) {
                if (groupMemberVO.getMembertype().intValue() == GroupMemberTypeEnum.USER.getValue().intValue()) {
                    groupMemberVO.setMemberName(UserCoreUtil.getUser(groupMemberVO.getMemberId()).getName());
                } else if (groupMemberVO.getMembertype().intValue() == GroupMemberTypeEnum.ORG_NOT_INCLUDE_SUB.getValue().intValue()
                        || groupMemberVO.getMembertype().intValue() == GroupMemberTypeEnum.ORG_INCLUDE_SUB.getValue().intValue()) {
                    groupMemberVO.setMemberName(OrgUtil.getOrgVO(groupMemberVO.getMemberId()).getOrgname());
                }
            }
            groupDetailMngVO.setGroupMemberList(groupMemberVOList);
        }

        // The group's user-list rows are fetched once and split by type into white and black
        // lists, each keeping the ORDERNUM order.
        GroupUserlistQuery groupUserlistQuery = new GroupUserlistQuery();
        groupUserlistQuery.setGroupId(groupId);
        groupUserlistQuery.getPage().setSortColumns(" gul.ORDERNUM ASC ");
        List<GroupUserlist> groupUserlistList = groupUserlistPlusService.findAll(groupUserlistQuery);

        List<GroupUserlistVO> whiteList = groupUserlistList
                .stream()
                .filter(groupUserlist -> groupUserlist.getType().intValue() == GroupUserlistTypeEnum.WHITE.getValue())
                .map(groupUserlist -> ConvertUtil.convert(groupUserlist, GroupUserlistVO.class))
                .collect(Collectors.toList());

        List<GroupUserlistVO> blackList = groupUserlistList
                .stream()
                .filter(groupUserlist -> groupUserlist.getType().intValue() == GroupUserlistTypeEnum.BLACK.getValue())
                .map(groupUserlist -> ConvertUtil.convert(groupUserlist, GroupUserlistVO.class))
                .collect(Collectors.toList());

        // 设置用户信息
        if (!ListUtil.isNullorEmpty(whiteList)) {
            // Each list is attached with its user details only when it is non-empty; otherwise
            // that field keeps whatever the conversion from the group produced.
            UserCoreUtil.setUserVO(whiteList, GroupUserlistVO::getUserId, GroupUserlistVO::setUserVO);
            groupDetailMngVO.setWhiteList(whiteList);
        }
        if (!ListUtil.isNullorEmpty(blackList)) {
            UserCoreUtil.setUserVO(blackList, GroupUserlistVO::getUserId, GroupUserlistVO::setUserVO);
            groupDetailMngVO.setBlackList(blackList);
        }

        return groupDetailMngVO;
    }

    @Override
    public Long txInsert(GroupBO groupBO, Long userId, Long mngDomainId) {
        // New groups get their id from the sequence below, so a caller-supplied id is rejected.
        if (groupBO.getGroupId() != null) {
            ExceptionUtil.handle(ResponseStatusEnum.GROUP_INSERT_GROUP_ID_IS_NOT_NULL);
        }

        validate(groupBO);

        Group group = ConvertUtil.convert(groupBO, Group.class);
        // The id is drawn before the insert because members and user lists are written with it
        // right after; domain and creator come from the caller's context, not from the BO.
        group.setGroupId(IdUtil.getSequence("TGROUP"));
        group.setDomainId(mngDomainId);
        group.setCreatorId(userId);
        group.setCreatedate(new Date());

        this.getTgroupPlusDao().insertSelective(group);

        // Members and user lists are inserted only after the group row exists, using the generated
        // id.
        groupMemberPlusService.batchInsertBO(groupBO.getGroupMemberList(), group.getGroupId(), userId);

        insertUserList(groupBO, group.getGroupId(), userId);

        return group.getGroupId();
    }

    @Override
    public Integer txUpdate(GroupBO groupBO, Long userId, Long mngDomainId) {
        // An update needs an id to locate the group; validation runs before any read or write, so
        // an invalid BO changes nothing.
        if (groupBO.getGroupId() == null) {
            ExceptionUtil.handle(ResponseStatusEnum.GROUP_UPDATE_GROUP_ID_IS_NULL);
        }

        validate(groupBO);

        // Existence and domain are checked here. The update is built from the BO, and updateSelective
        // writes only its non-null fields.
        Group oldGroup = this.getTgroupPlusDao().getById(groupBO.getGroupId());
        if (oldGroup == null || !Objects.equals(oldGroup.getDomainId(), mngDomainId)) {
            ExceptionUtil.handle(ResponseStatusEnum.GROUP_NOT_EXISTS);
        }

        Group group = ConvertUtil.convert(groupBO, Group.class);

        group.setUpdaterId(userId);
        group.setUpdatedate(new Date());
        // 重置同步状态
        group.setSyncstatus(0);

        // The returned count covers only the group row, not the members or lists rewritten below.
        int updateNum = this.getTgroupPlusDao().updateSelective(group);

        // Members and user lists are replaced rather than merged: existing rows are deleted (user
        // lists with a null type argument) and rebuilt from the BO, so entries missing from the BO
        // are not kept.
        groupMemberPlusService.deleteByGroupId(group.getGroupId());

        groupMemberPlusService.batchInsertBO(groupBO.getGroupMemberList(), group.getGroupId(), userId);

        groupUserlistPlusService.deleteByGroupIdAndType(group.getGroupId(), null);

        insertUserList(groupBO, group.getGroupId(), userId);

        return updateNum;
    }

    @Override
    public Integer txDelete(Long groupId, Long userId) {
        // Soft delete: the loaded group is flagged deleted, timestamped and written back, so it
        // drops out of both page queries, which filter on deleted 0. Member and user-list rows are
        // left in place.
        Group group = this.getTgroupPlusDao().getById(groupId);
        if (group == null) {
            ExceptionUtil.handle(ResponseStatusEnum.GROUP_NOT_EXISTS);
        }

        // 标记为已删除
        group.setDeleted(1);
        group.setDeletedate(new Date());

        int updateNum = this.getTgroupPlusDao().updateSelective(group);

        return updateNum;
    }

    @Override
    public boolean useGroup(Long groupId, String desc, Long userId) {
        Group group = this.getTgroupPlusDao().getById(groupId);
        if (group == null) {
            ExceptionUtil.handle(ResponseStatusEnum.GROUP_NOT_EXISTS);
        }
        // Appends desc to the group's comma-separated usage list. An empty list takes desc as is,
        // and a list already holding MAX_WHEREUSED entries returns false without saving anything.
        String whereused = group.getWhereused();
        if (StringUtil.isNullorEmptyStr(whereused)) {
            whereused = desc;
        } else {
            // The count comes from splitting on commas, so a desc that itself contains a comma
            // counts as several entries on later calls.
            String[] array = whereused.split(",");
            if (array.length >= MAX_WHEREUSED) {
                return false;
            }
            whereused += "," + desc;
        }

        group.setWhereused(whereused);
        group.setUpdaterId(userId);
        group.setUpdatedate(new Date());

        this.getTgroupPlusDao().updateSelective(group);
        return true;
    }

    @Override
    public ExcelResultVO importGroupMemberOrgList(MultipartFile groupMemberOrgExcelFile, Long groupId, Long userId)
            throws Exception {
        // 上传文件
        UploadFile uploadFile = UploadFileUtil.upload(groupMemberOrgExcelFile, "groupimpexcel/", false);
        // excel文件路径
        String excelfilepath = AppPathUtil.getResourceLocalPath() + uploadFile.getFullpath();

        // The uploaded file is saved under groupimpexcel/ first, and the sheet is then read from
        // its local path. excelReadUtil also gathers the per-row errors that make up the returned
        // result.
        ExcelReadUtil excelReadUtil = new ExcelReadUtil();
        try {
            // Data rows start at row index 2 and are read one page per loop. Reading stops at the
            // first null or empty page, and once pageNumber passes 5000 the loop ends even if more
            // data exist.
            int firstDataRowIndex = 2;
            int pageNumber = 1;
            while (true) {
                List<GroupMemberOrgImportExcelModel> readDataList = excelReadUtil.getExcelReadData(excelfilepath,
                        GroupMemberOrgImportExcelModel.class, firstDataRowIndex, pageNumber);
                if (readDataList == null || readDataList.size() == 0 || pageNumber > 5000) {
                    break;
                } else {
                    // Remembers a row's page and index, so errors found after the batch lookup can
                    // be reported against the right row.
                    class ExcelData {

                        GroupMemberOrgImportExcelModel groupMemberOrgImportExcelModel;
                        Integer pageNumber;
                        Integer rowIndex;

                        ExcelData(GroupMemberOrgImportExcelModel groupMemberOrgImportExcelModel,
                                Integer pageNumber, Integer rowIndex) {
                            this.groupMemberOrgImportExcelModel = groupMemberOrgImportExcelModel;
                            this.pageNumber = pageNumber;
                            this.rowIndex = rowIndex;
                        }
                    }

                    // Rows are grouped by org code so duplicates within a page share one lookup;
                    // if a code is unknown, every row carrying it is reported.
                    Map<String, List<ExcelData>> orgcodeMap = new HashMap<>();

                    for (int rowIndex = 0; rowIndex < readDataList.size(); ++rowIndex) {
                        GroupMemberOrgImportExcelModel groupMemberOrgImportExcelModel = readDataList.get(rowIndex);

                        // A row whose code cannot be read is recorded as an error and left out of
                        // the lookup.
                        try {
                            // 获取部门编码
                            String orgcode = groupMemberOrgImportExcelModel.getOrgcode();
                            List<ExcelData> excelDataList = orgcodeMap.get(orgcode);
                            if (excelDataList == null) {
                                excelDataList = new ArrayList<>();
                            }
                            excelDataList.add(new ExcelData(groupMemberOrgImportExcelModel, pageNumber, rowIndex));
                            orgcodeMap.put(orgcode, excelDataList);
                        } catch (Exception e) {
                            groupMemberOrgImportExcelModel.setExcelImportErrorMessage("读取部门编码失败");
                            excelReadUtil.addReadErrorData(groupMemberOrgImportExcelModel, pageNumber, rowIndex);
                        }
                    }

                    // 获取所有部门数据
                    List<Org> orgList = orgPlusDao.getListByOrgCodeList(
                            orgcodeMap.keySet().stream().collect(Collectors.toList()));
                    // One query per page fetches the orgs for all collected codes, indexed by code
                    // for the loop below.
                    Map<String, Org> orgMap = orgList.stream().collect(Collectors.toMap(Org::getOrgcode, org -> org));

                    List<Long> memberIdList = new ArrayList<>();
                    for (Map.Entry<String, List<ExcelData>> entry : orgcodeMap.entrySet()) {
                        Org org = orgMap.get(entry.getKey());
                        if (org == null) {
                            entry.getValue().stream().forEach((excelData) -> {
                                excelData.groupMemberOrgImportExcelModel.setExcelImportErrorMessage("部门编码对应的部门不存在");
                                excelReadUtil.addReadErrorData(excelData.groupMemberOrgImportExcelModel, excelData.pageNumber, excelData.rowIndex);
                            });
                        } else {
                            // Each distinct known code adds one org id, so repeated rows lead to a
                            // single candidate member.
                            memberIdList.add(org.getOrgId());
                        }
                    }

                    // Ids are inserted page by page; batchInsertNotExistList receives 1 as its
                    // last argument here and 0 in the user import.
                    groupMemberPlusService.batchInsertNotExistList(memberIdList, groupId, userId, 1);

                    ++pageNumber;
                }
            }
        } catch (PrdBaseException e) {
            // A PrdBaseException stops the loop but not the method: pages already inserted stay,
            // and the result built so far is still returned. Other exceptions propagate to the
            // caller.
            log.error(e.getMessage(), e);
        }

        // 导入结果
        ExcelResultVO excelResultVO = excelReadUtil.getExcelResultVO(GroupMemberOrgImportExcelModel.class);

        return excelResultVO;
    }

    @Override
    public ExcelResultVO importGroupMemberUserList(MultipartFile groupMemberUserExcelFile, Long groupId, Long userId)
            throws Exception {
        // 上传文件
        UploadFile uploadFile = UploadFileUtil.upload(groupMemberUserExcelFile, "groupimpexcel/", false);
        // excel文件路径
        String excelfilepath = AppPathUtil.getResourceLocalPath() + uploadFile.getFullpath();

        // Same flow as importGroupMemberOrgList, but keyed by username instead of org code and
        // resolving users instead of orgs.
        ExcelReadUtil excelReadUtil = new ExcelReadUtil();
        try {
            int firstDataRowIndex = 2;
            int pageNumber = 1;
            while (true) {
                List<GroupMemberUserImportExcelModel> readDataList = excelReadUtil.getExcelReadData(excelfilepath,
                        GroupMemberUserImportExcelModel.class, firstDataRowIndex, pageNumber);
                if (readDataList == null || readDataList.size() == 0 || pageNumber > 5000) {
                    break;
                } else {
                    class ExcelData {

                        GroupMemberUserImportExcelModel groupMemberUserImportExcelModel;
                        Integer pageNumber;
                        Integer rowIndex;

                        ExcelData(GroupMemberUserImportExcelModel groupMemberUserImportExcelModel,
                                Integer pageNumber, Integer rowIndex) {
                            this.groupMemberUserImportExcelModel = groupMemberUserImportExcelModel;
                            this.pageNumber = pageNumber;
                            this.rowIndex = rowIndex;
                        }
                    }

                    // Groups rows by username; duplicates share one lookup, and all of them are
                    // reported if the user is missing.
                    Map<String, List<ExcelData>> usernameMap = new HashMap<>();

                    for (int rowIndex = 0; rowIndex < readDataList.size(); ++rowIndex) {
                        GroupMemberUserImportExcelModel groupMemberUserImportExcelModel = readDataList.get(rowIndex);

                        try {
                            // 获取登录名
                            String username = groupMemberUserImportExcelModel.getUsername();
                            List<ExcelData> excelDataList = usernameMap.get(username);
                            if (excelDataList == null) {
                                excelDataList = new ArrayList<>();
                            }
                            excelDataList.add(new ExcelData(groupMemberUserImportExcelModel, pageNumber, rowIndex));
                            usernameMap.put(username, excelDataList);
                        } catch (Exception e) {
                            groupMemberUserImportExcelModel.setExcelImportErrorMessage("读取用户名失败");
                            excelReadUtil.addReadErrorData(groupMemberUserImportExcelModel, pageNumber, rowIndex);
                        }
                    }

                    // 获取所有用户数据
                    List<User> userList = userPlusDao.getListByUsernameList(
                            usernameMap.keySet().stream().collect(Collectors.toList()));
                    Map<String, User> userMap = userList.stream().collect(Collectors.toMap(User::getUsername, user -> user));

                    List<Long> memberIdList = new ArrayList<>();
                    for (Map.Entry<String, List<ExcelData>> entry : usernameMap.entrySet()) {
                        User user = userMap.get(entry.getKey());
                        if (user == null) {
                            entry.getValue().stream().forEach((excelData) -> {
                                excelData.groupMemberUserImportExcelModel.setExcelImportErrorMessage("用户名对应的用户不存在");
                                excelReadUtil.addReadErrorData(excelData.groupMemberUserImportExcelModel, excelData.pageNumber, excelData.rowIndex);
                            });
                        } else {
                            memberIdList.add(user.getUserId());
                        }
                    }

                    // Found user ids are inserted with 0 as the last argument, against 1 for orgs.
                    groupMemberPlusService.batchInsertNotExistList(memberIdList, groupId, userId, 0);

                    ++pageNumber;
                }
            }
        } catch (PrdBaseException e) {
            // As in the org import, a PrdBaseException ends reading and the partial result is
            // returned.
            log.error(e.getMessage(), e);
        }

        // 导入结果
        ExcelResultVO excelResultVO = excelReadUtil.getExcelResultVO(GroupMemberUserImportExcelModel.class);

        return excelResultVO;
    }

    @Override
    public boolean isInGroup(Long userId, List<Long> groupIdList) {
        // With no groups to check, the user is never a member.
        if (ListUtil.isNullorEmpty(groupIdList)) {
            return false;
        }

        // 判断黑名单
        if (groupUserlistPlusService.isInGroupUserlist(userId, groupIdList, GroupUserlistTypeEnum.BLACK.getValue())) {
            // The black list is checked first, so a user on both the black and white lists of the
            // given groups is out.
            return false;
        }

        // 判断白名单
        if (groupUserlistPlusService.isInGroupUserlist(userId, groupIdList, GroupUserlistTypeEnum.WHITE.getValue())) {
            // A white-list hit admits the user without consulting the member scope.
            return true;
        }

        // 判断范围
        return groupMemberPlusService.isInScope(userId, groupIdList);
    }

    /**
     * Returns the number of user-list rows inserted, which both callers ignore. The black list is
     * saved for any group type, the white list only for type 1.
     */
    private int insertUserList(GroupBO groupBO, Long groupId, Long userId) {
        int updateNum = 0;
        // 插入黑名单
        if (!ListUtil.isNullorEmpty(groupBO.getBlackList())) {
            updateNum += groupUserlistPlusService.batchInsert(groupBO.getBlackList(), groupId, userId);
        }
        // 动态组-需要保存白名单
        if (groupBO.getType() == 1) {
            // 插入白名单
            if (!ListUtil.isNullorEmpty(groupBO.getWhiteList())) {
                updateNum += groupUserlistPlusService.batchInsert(groupBO.getWhiteList(), groupId, userId);
            }
        }
        return updateNum;
    }

    /**
     * Reports through ExceptionUtil on a broken rule: every white-list entry must carry type 0 and
     * every black-list entry type 1, and a type-0 group may have neither a white list nor a match
     * rule. A null BO passes unchecked.
     */
    private void validate(GroupBO groupBO) {
        if (groupBO == null) {
            return;
        }

        // 校验白名单类型
        if (!ListUtil.isNullorEmpty(groupBO.getWhiteList())) {
            for (GroupUserlistBO groupUserlistBO : groupBO.getWhiteList()) {
                if (groupUserlistBO.getType() != 0) {
                    ExceptionUtil.handle(ResponseStatusEnum.GROUP_WHITELIST_TYPE_INVALID);
                }
            }
        }

        // 校验黑名单类型
        if (!ListUtil.isNullorEmpty(groupBO.getBlackList())) {
            for (GroupUserlistBO groupUserlistBO : groupBO.getBlackList()) {
                if (groupUserlistBO.getType() != 1) {
                    ExceptionUtil.handle(ResponseStatusEnum.GROUP_BLACKLIST_TYPE_INVALID);
                }
            }
        }

        // 普通组
        if (groupBO.getType() == 0) {
            if (!ListUtil.isNullorEmpty(groupBO.getWhiteList())) {
                ExceptionUtil.handle(ResponseStatusEnum.GROUP_COMMON_CONTAINS_WHITELIST);
            }
            if (!StringUtil.isNullorEmptyStr(groupBO.getMatchrule())) {
                ExceptionUtil.handle(ResponseStatusEnum.GROUP_COMMON_CONTAINS_MATCHRULE);
            }
        }
    }
}
