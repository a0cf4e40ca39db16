/*
 * Manages user accounts on top of a generic base service: lookups by username, usercode or gkey,
 * creation and update of a user together with its extension record, org membership, positions and
 * leaders, status and password changes, paged listings and Excel-driven imports. Inserts and
 * updates pass through setDomainlevelIds, which walks the org's id path to fill the user's domain
 * level 1 to 5 columns. Reads build view objects in getVOById, masking card and phone numbers when
 * the mask config flag is 1; those VOs also fill a Redis "alluser:" cache written by
 * cacheAllUserVO and read back by getUserVOListFromALLUserCache. The domain-id methods combine
 * real ancestor domains with virtual domains gathered from memberships and org-tree assignments.
 * Several calls go through the lazily injected self proxy so Spring applies the caching and
 * eviction annotations of the target method, which a plain this call would skip.
 */
package com.lorlanor.prd.appsecurity.user.service.imple;

import com.lorlanor.common.util.AppPathUtil;
import com.lorlanor.common.util.ClientPwdUtil;
import com.lorlanor.common.util.ConvertUtil;
import com.lorlanor.common.util.DataMaskUtil;
import com.lorlanor.common.util.HttpUtil;
import com.lorlanor.common.util.IdUtil;
import com.lorlanor.common.util.ListUtil;
import com.lorlanor.common.util.PWDUtil;
import com.lorlanor.common.util.RedisObjectService;
import com.lorlanor.common.util.StringUtil;
import com.lorlanor.common.util.UploadFileUtil;
import com.lorlanor.framework.common.IEntityDao;
import com.lorlanor.prd.appsecurity.domain.model.Domain;
import com.lorlanor.prd.appsecurity.domain.service.IDomainPlusService;
import com.lorlanor.prd.appsecurity.org.model.Org;
import com.lorlanor.prd.appsecurity.org.model.Orgexpand;
import com.lorlanor.prd.appsecurity.org.model.Orgtree;
import com.lorlanor.prd.appsecurity.org.service.IOrgPlusService;
import com.lorlanor.prd.appsecurity.org.service.IOrgexpandPlusService;
import com.lorlanor.prd.appsecurity.org.service.IOrgtreePlusService;
import com.lorlanor.prd.appsecurity.org.util.OrgUtil;
import com.lorlanor.prd.appsecurity.org.vo.OrgMngVO;
import com.lorlanor.prd.appsecurity.position.service.IPositionPlusService;
import com.lorlanor.prd.appsecurity.position.vo.PositionVO;
import com.lorlanor.prd.appsecurity.rbac.bean.OrgRoleInfo;
import com.lorlanor.prd.appsecurity.rbac.service.IRbacInnerService;
import com.lorlanor.prd.appsecurity.user.bo.UserBO;
import com.lorlanor.prd.appsecurity.user.bo.UserDataImportExcelModel;
import com.lorlanor.prd.appsecurity.user.bo.UserListQueryBO;
import com.lorlanor.prd.appsecurity.user.bo.UserQueryBO;
import com.lorlanor.prd.appsecurity.user.dao.IUserPlusDao;
import com.lorlanor.prd.appsecurity.user.model.MSUserImportExcelModel;
import com.lorlanor.prd.appsecurity.user.model.User;
import com.lorlanor.prd.appsecurity.user.model.UserImportExcelModel;
import com.lorlanor.prd.appsecurity.user.model.UserOrg;
import com.lorlanor.prd.appsecurity.user.model.Userextend;
import com.lorlanor.prd.appsecurity.user.service.IUserLeaderPlusService;
import com.lorlanor.prd.appsecurity.user.service.IUserOrgPlusService;
import com.lorlanor.prd.appsecurity.user.service.IUserPlusService;
import com.lorlanor.prd.appsecurity.user.service.IUserPositionPlusService;
import com.lorlanor.prd.appsecurity.user.service.IUserextendPlusService;
import com.lorlanor.prd.appsecurity.user.util.UserCoreUtil;
import com.lorlanor.prd.appsecurity.user.vo.UserDetailStuVO;
import com.lorlanor.prd.appsecurity.user.vo.UserDetailVO;
import com.lorlanor.prd.appsecurity.user.vo.UserExcelResultVO;
import com.lorlanor.prd.appsecurity.user.vo.UserMiniVO;
import com.lorlanor.prd.appsecurity.user.vo.UserMngVO;
import com.lorlanor.prd.appsecurity.user.vo.UserQuery;
import com.lorlanor.prd.appsecurity.user.vo.UserVO;
import com.lorlanor.prd.base.annotation.ClearCache;
import com.lorlanor.prd.base.model.Paging;
import com.lorlanor.prd.base.model.ResponseStatusEnum;
import com.lorlanor.prd.base.model.UploadFile;
import com.lorlanor.prd.base.service.imple.PrdBaseService;
import com.lorlanor.prd.base.util.ExceptionUtil;
import com.lorlanor.prd.common.appconfig.util.AppconfigUtil;
import com.lorlanor.prd.common.appdict.util.AppdictUtil;
import com.lorlanor.prd.common.util.AppCommonUtil;
import com.lorlanor.prd.config.RedisConfig;
import com.lorlanor.prd.enums.AppconfigEnum;
import com.lorlanor.prd.enums.CreateWayEnum;
import com.lorlanor.prd.enums.ProjectnameEnum;
import com.lorlanor.prd.enums.SysInitData;
import com.lorlanor.prd.exception.PrdBaseException;
import com.lorlanor.prd.inc.IncUser;
import com.lorlanor.prd.messageq.util.MessageQHelper;
import com.lorlanor.tools.easyexcel.model.ExcelResultVO;
import com.lorlanor.tools.easyexcel.util.ExcelReadUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.annotation.Resource;
import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.cache.annotation.CacheConfig;
import org.springframework.cache.annotation.CacheEvict;
import org.springframework.cache.annotation.Cacheable;
import org.springframework.cache.annotation.Caching;
import org.springframework.cache.support.NullValue;
import org.springframework.context.annotation.Lazy;
import org.springframework.stereotype.Service;
import org.springframework.web.multipart.MultipartFile;

/**
 * Spring service bean whose Cacheable methods store into the "prd" cache by default, because the
 * class-level CacheConfig sets that name and the method annotations give none.
 */
@Service
@CacheConfig(cacheNames = "prd")
public class UserPlusService extends PrdBaseService<User, Long, UserQuery> implements IUserPlusService {
	private static final Logger log = LoggerFactory.getLogger(UserPlusService.class);
	/**
	 * Injected through the setter rather than by annotation; getEntityDao hands it to the base
	 * service, so inherited calls such as getById, findByIds and findVOsByIds run against this
	 * DAO.
	 */
	private IUserPlusDao userPlusDao;
	@Autowired
	IRbacInnerService rbacInnerService;
	@Resource
	@Lazy
	private IUserPlusService self;
	@Resource
	private RedisObjectService redisObjectService;
	@Resource
	private RedisConfig redisConfig;
	@Resource
	private IOrgtreePlusService orgtreePlusService;
	@Autowired
	private IUserextendPlusService userextendPlusService;
	@Autowired
	private IUserOrgPlusService userOrgPlusService;
	@Autowired
	private IOrgPlusService orgPlusService;
	@Autowired
	private IUserPositionPlusService userPositionPlusService;
	@Autowired
	private IPositionPlusService positionPlusService;
	@Autowired
	private IDomainPlusService domainPlusService;
	@Autowired
	private IOrgexpandPlusService orgexpandPlusService;
	@Autowired
	private IUserLeaderPlusService userLeaderPlusService;

	public void setUserPlusDao(IUserPlusDao dao) {
		this.userPlusDao = dao;
	}

	public IUserPlusDao getUserPlusDao() {
		return userPlusDao;
	}

	/**
	 * Hook for the base service: every inherited data operation is routed to userPlusDao.
	 */
	public IEntityDao<User, Long, UserQuery> getEntityDao() {
		return this.userPlusDao;
	}

	@Override
	public User getByUsername(String username) {
		// Null or empty input returns null without a query; the name is not case-normalized here,
		// so callers that need normalization pass it through getUsernameByLowerUpperType first.
		if (username == null || username.isEmpty()) {
			return null;
		}

		return userPlusDao.getByUsername(username);
	}

	@Override
	public User getByUsercode(String usercode) {
		if (usercode == null || usercode.isEmpty()) {
			return null;
		}

		return userPlusDao.getByUsercode(usercode);
	}

	/**
	 * Finds a user by name within one enterprise, treating the enterprise id as the user's
	 * domainlevel1Id.
	 */
	@Override
	public User getByUsernameOfEnterprise(String username, Long enterpriseId) {
		if (username == null || username.isEmpty()) {
			return null;
		}
		// Normalized first, so with the config set to lowercase, "Ab" is looked up as "ab".
		username = getUsernameByLowerUpperType(username);
		UserQuery query = new UserQuery();
		query.setUsername(username);
		query.setDomainlevel1Id(enterpriseId);
		List<User> users = userPlusDao.findAll(query);
		// Several matches are possible through the query; only the first is returned, and no match
		// gives null.
		if (users == null || users.isEmpty()) {
			return null;
		} else {
			return users.get(0);
		}
	}

	@Override
	public UserDetailVO getInfo(@NotNull Long userId) {
		// Returns the full detail view (positions, leaders, dictionary VOs, manager flag), or null
		// when the user does not exist.
		return this.getVOById(userId, UserDetailVO.class);
	}

	@Override
	@ClearCache("#userId")
	public int addPhoto(@NotNull Long userId, @NotNull String picpath) throws Exception {
		// The User carries only the id and photo path, so the update touches only those fields;
		// the "setface" message is sent before the row is written.
		User user = new User();
		user.setUserId(userId);
		user.setPhoto(picpath);
		MessageQHelper.send("user", userId, "setface", null);
		return this.userPlusDao.updateSelective(user);
	}

	@Override
	@ClearCache("#userId")
	public int savePhone(@NotNull Long userId, @NotNull String cellphone) throws Exception {
		// The phone number is kept on the Userextend record, not the User row, so the update goes
		// to the extension service.
		Userextend user = new Userextend();
		user.setUserId(userId);
		user.setCellphone(cellphone);
		return this.userextendPlusService.updateSelective(user);
	}

	@Override
	@ClearCache("#userId")
	public void changePassword(@NotNull Long userId, @NotNull String newmd5password, @NotNull String oldmd5password) {
		User user = this.getById(userId);
		// The stored pwd string is compared directly with the supplied old value; a mismatch is
		// reported as USER_PWD_ERROR through ExceptionUtil.handle.
		if (!oldmd5password.equals(user.getPwd())) {
			ExceptionUtil.handle(ResponseStatusEnum.USER_PWD_ERROR);
		}

		User userupdate = new User();
		userupdate.setUserId(userId);
		// The new value is stored as given, without the PWDUtil.encrypt step that resetPassword
		// and txInsert apply, and the modify date is stamped alongside it.
		userupdate.setPwd(newmd5password);
		userupdate.setPwdmodifydate(new Date());
		this.userPlusDao.updateSelective(userupdate);
		log.info("用户[id:" + userId + "]密码重置(resetpwd)");
	}

	@Override
	@ClearCache("#userId")
	public void lockUser(@NotNull Long userId, @NotNull Date lockEnddate) {
		// Sets only the lock end date; the lock check itself happens in code that reads
		// lockenddate.
		User userupdate = new User(userId);
		userupdate.setLockenddate(lockEnddate);
		this.userPlusDao.updateSelective(userupdate);
	}

	@Override
	public Paging<UserVO> getSelectVOList(UserQueryBO userQueryBO) {
		// Two-step paging: a named statement returns one page of ids with its paging totals, then
		// the full VOs for those ids replace the page list while the totals are kept.
		UserQuery query = new UserQuery(userQueryBO.getPageNumber(), userQueryBO.getPageSize());
		ConvertUtil.copyProperties(userQueryBO, query);
		// With no IncUser in the query, one is built with orgId taken from the BO's orgId, or its
		// domainId when orgId is null, plus the keywords.
		if (query.getIncUser() == null) {
			IncUser incUser = new IncUser();
			query.setIncUser(incUser);
			if (userQueryBO.getOrgId() == null) {
				query.getIncUser().setOrgId(userQueryBO.getDomainId());
			} else {
				query.getIncUser().setOrgId(userQueryBO.getOrgId());
			}
			query.getIncUser().setKeywords(userQueryBO.getKeywords());
		}
		// A caller-supplied IncUser without an org also falls back to domainId; for example orgId
		// null and domainId 7 filters on org 7.
		if (query.getIncUser().getOrgId() == null) {
			query.getIncUser().setOrgId(userQueryBO.getDomainId());
		}
		Paging<UserVO> userSelectVOPaging = getUserPlusDao().findPaging(query, "getSelectUserIdList", UserVO.class);
		List<UserVO> userSelectVOS = userSelectVOPaging.getList();
		if (ListUtil.isNullorEmpty(userSelectVOS)) {
			return userSelectVOPaging;
		}
		List<Long> userIds = IdUtil.getIds(userSelectVOS, UserVO::getUserId);
		// The ids from the first query are resolved to full UserVOs; an empty page is returned
		// early, above, so no lookup runs with an empty id list.
		userSelectVOS = findVOsByIds(userIds, UserVO.class);
		userSelectVOPaging.setList(userSelectVOS);
		return userSelectVOPaging;
	}

	@Override
	public Paging<UserMngVO> getMngVOList(Long domainId, UserListQueryBO userListQueryBO) {
		UserQuery query = new UserQuery(userListQueryBO.getPageNumber(), userListQueryBO.getPageSize());
		ConvertUtil.copyProperties(userListQueryBO, query);

		// Reads the BO's IncUser directly, so the BO must carry one; when it has no org, the
		// caller's domainId becomes the org filter.
		if (userListQueryBO.getIncUser().getOrgId() == null) {// 用户domainId和部门deptId
			query.getIncUser().setOrgId(domainId);
		}

		Paging<UserMngVO> userMngVOPaging = getUserPlusDao().findPaging(query, "getUserIdList", UserMngVO.class);
		List<UserMngVO> userMngVOList = userMngVOPaging.getList();
		if (ListUtil.isNullorEmpty(userMngVOList)) {
			return userMngVOPaging;
		}
		List<Long> userIds = IdUtil.getIds(userMngVOList, UserVO::getUserId);
		List<UserDetailVO> userDetailVOList = findVOsByIds(userIds, UserDetailVO.class);
		// Detail views are loaded and then converted, so each row gets the fields UserDetailVO
		// provides that UserMngVO declares.
		List<UserMngVO> userMngVOs = ConvertUtil.convert(userDetailVOList, UserMngVO.class);
		userMngVOPaging.setList(userMngVOs);

		return userMngVOPaging;
	}

	@Override
	public void checkUsername(String username) {
		// Any existing user with this exact name is reported as USER_USERNAME_SAME; the name is
		// not normalized here, so callers pass a normalized one.
		User user = getByUsername(username);
		if (user != null) {
			ExceptionUtil.handle(ResponseStatusEnum.USER_USERNAME_SAME);
		}

	}

	@Override
	public Integer updateCheckUsername(Long userId, String username) {
		username = getUsernameByLowerUpperType(username);
		User user = getByUsername(username);
		if (user != null) {
			if (user.getUserId().longValue() != userId.longValue())
				return 0;
		}

		return 1;
	}

	@Override
	public Integer insertCheckUsername(String username) {
		username = getUsernameByLowerUpperType(username);
		User user = getByUsername(username);
		if (user != null)
			return 0;
		return 1;
	}

	@Override
	public Long txInsert(Long creatorId, UserBO userBO) throws Exception {
		String username = getUsernameByLowerUpperType(userBO.getUsername());
		// The duplicate-name check runs only when no gkey was supplied; importUser always supplies
		// one and decides insert versus update by its own username lookup.
		if (StringUtil.isNullorEmptyStr(userBO.getGkey())) {
			checkUsername(username);
		}

		// A missing usercode defaults to the normalized username.
		if (StringUtil.isNullorEmptyStr(userBO.getUsercode()))
			userBO.setUsercode(username);

		User user = ConvertUtil.convert(userBO, User.class);
		// 用户名 转为小写/大写/或保持原状
		user.setUsername(username);

		Long userId = IdUtil.getSequence("TUSER");
		user.setUserId(userId);
		String photo = userBO.getPhoto();
		if (StringUtils.isNotBlank(photo)) {
			// The photo value is uploaded into "userphoto/" and replaced by the stored file's full
			// path.
			UploadFile photoFile = UploadFileUtil.upload(photo, "userphoto/");
			user.setPhoto(photoFile.getFullpath());
		}
		// A missing gkey is generated, so every inserted row has one.
		if (StringUtil.isNullorEmptyStr(user.getGkey()))
			user.setGkey(IdUtil.getGkey());

		Integer createway = userBO.getCreateway();// CreateWayEnum
		String pwd = userBO.getPwd();
		// createway 为 1 时，密码先用客户端密码工具解密，再加密保存
		if (createway != null && createway == 1) {
			pwd = ClientPwdUtil.decryptClientPwd(userBO.getPwd());
			if (StringUtil.isNullorEmptyStr(pwd))
				ExceptionUtil.handle(ResponseStatusEnum.USER_CLIENT_PWD_ERROR);
		}
		// Whatever the source, the stored value is the PWDUtil.encrypt result.
		user.setPwd(PWDUtil.encrypt(pwd));
		user.setDeleted(0);
		user.setCreatorId(creatorId);
		user.setCreatedate(new Date());
		// New users default to status 0 unless the BO sets one; importUser sets 1.
		if (user.getStatus() == null)
			user.setStatus(0);

		// 修改domainlevelIds [注意：某些 私有域 的非domain组织级别，需要注意修正 (修正方法refreshNoFilteruserDomain)]
		Long orgId = userBO.getOrgId();
		// Must run before the insert so the domain level columns are part of the new row; it may
		// also refresh the enterprise's domain data when the org has no expand row yet.
		setDomainlevelIds(user, orgId);

		// The user row is written first, with its new id shared by the extension, org membership,
		// position and leader records that follow.
		getUserPlusDao().insertSelective(user);
		// 1. tuserextend表
		Userextend userextend = ConvertUtil.convert(userBO, Userextend.class);
		userextend.setUserId(userId);
		userextendPlusService.insertSelective(userextend);
		// 2. tuserorg表
		userOrgPlusService.insert(userId, orgId, 0L, creatorId);

		// 3. 用户—岗位关系表
		if (ListUtil.notNullorEmpty(userBO.getPositionIds())) {
			userPositionPlusService.insertBatch(userId, userBO.getPositionIds(), creatorId);
		}
		
		// 4. 导师
		if (ListUtil.notNullorEmpty(userBO.getLeaderIds())) {
			this.userLeaderPlusService.insertBatch(userId, userBO.getLeaderIds(), creatorId);
		}

		return userId;
	}

	/**
	 * Config value 1 lowercases, 2 uppercases and any other value leaves the name unchanged; the
	 * config is read again for the second comparison.
	 */
	private static String getUsernameByLowerUpperType(String username) {

		if (AppconfigUtil.getUsennameLowerUpperType() == 1) {
			username = username.toLowerCase();
		} else if (AppconfigUtil.getUsennameLowerUpperType() == 2) {
			username = username.toUpperCase();
		}
		return username;
	}

	/**
	 * Fills domainlevel1Id to domainlevel5Id from the org's id path, using the expand row between
	 * the system root and deptId.
	 */
	private void setDomainlevelIds(User user, Long deptId) {
		Long sysRootId = OrgUtil.getOrgRootId();
		Orgexpand orgexpand = this.orgexpandPlusService.getRealOrgexpand(sysRootId, deptId);
		// With no expand row the org's enterprise (or the system root when the org has none) is
		// refreshed and the lookup retried once.
		if (orgexpand ==null) {
			Org org = this.orgPlusService.findById(deptId);
			Long enterpriseId = org.getEnterpriseId();
			enterpriseId = enterpriseId== null ? sysRootId : enterpriseId;
			this.domainPlusService.refreshNoFilteruserDomain(enterpriseId);
			orgexpand = this.orgexpandPlusService.getRealOrgexpand(sysRootId, deptId);
		}
		// The comma-separated idpath becomes a list; position 0 is written as level 1, position 1
		// as level 2, and so on.
		List<Long> orgIdList = StringUtil.splitToLongList(orgexpand.getIdpath(), ",");
		Integer isCorpRoot9002 = AppconfigUtil.getIsCorpRoot9002();
		if (isCorpRoot9002 == 0) {
			// The argument is a Long, so List.remove(Object) drops the value 9002 rather than an
			// index, and every later id moves up one level.
			orgIdList.remove(9002L);
		}
		// Index 0 is always stored; indexes 1 to 4 are stored only while each org is a domain
		// (isdomain 1), and the first non-domain ends the loop, so later levels stay unset.
		// Example: path 1,5,8,12 with 5 a domain and 8 not gives level1 1, level2 5, then stops;
		// index 5 and beyond are never used.
		for (int i = 0; i < orgIdList.size(); i++) {
			if (i == 0) {
				user.setDomainlevel1Id(orgIdList.get(i));
			} else if (i == 1) {
				Org org = this.orgPlusService.findById(orgIdList.get(i));
				if (!org.getIsdomain().equals(1)) {
					break;
				}
				user.setDomainlevel2Id(orgIdList.get(i));
			} else if (i == 2) {
				Org org = this.orgPlusService.findById(orgIdList.get(i));
				if (!org.getIsdomain().equals(1)) {
					break;
				}
				user.setDomainlevel3Id(orgIdList.get(i));
			} else if (i == 3) {
				Org org = this.orgPlusService.findById(orgIdList.get(i));
				if (!org.getIsdomain().equals(1)) {
					break;
				}
				user.setDomainlevel4Id(orgIdList.get(i));
			} else if (i == 4) {
				Org org = this.orgPlusService.findById(orgIdList.get(i));
				if (!org.getIsdomain().equals(1)) {
					break;
				}
				user.setDomainlevel5Id(orgIdList.get(i));
			}
		}
	}

	@Override
	@ClearCache("#userBO.userId")
	public Integer txUpdate(Long updaterId, UserBO userBO) throws Exception {
		// A missing user returns 0 and nothing is written.
		User olduser = getById(userBO.getUserId());
		if (olduser == null)
			return 0;

		// 要保留的用户信息
		User user = ConvertUtil.convert(userBO, User.class);
		
		// With masking on, a submitted card number containing "*" is the masked value shown to the
		// client; the stored number is kept when its length is 0, 15 or 18, the lengths
		// getIdcardnum masks, and otherwise the submitted value stays.
		if (AppconfigUtil.getUserDataIsmask()==1&&userBO.getCardnum()!=null&&userBO.getCardnum().contains("*")) {// 不让修改完整身份证号
			String oldcardnum=olduser.getCardnum();
			int length=0;
			if (!StringUtil.isNullorEmptyStr(oldcardnum)) {
				length=olduser.getCardnum().length();
			}
			if (length==0||length==15||length==18) {
				user.setCardnum(olduser.getCardnum());
			}
		}
		
		String username = getUsernameByLowerUpperType(userBO.getUsername());
		// The stored name is compared with the normalized one; only a changed name is checked for
		// duplicates and written.
		if (!olduser.getUsername().equals(username)) {//若信息有变更，则再次查重
			checkUsername(username);
			// 用户名 转为小写/大写/或保持原状
			user.setUsername(username);
		} else {
			// Left null when unchanged, so updateUser is not handed the name.
			user.setUsername(null);
		}
		String photo = userBO.getPhoto();
		if (StringUtils.isNotBlank(photo)) {
			UploadFile photoFile = UploadFileUtil.upload(photo, "userphoto/");
			user.setPhoto(photoFile.getFullpath());
		}
		// Photo upload matches txInsert: a non-blank value is uploaded and replaced by its full
		// path.
		user.setUpdatetime(new Date());

		// 机构，有变更才修改domainlevelIds[注意：某些 私有域 的非domain组织级别，需要注意修正 (修正方法refreshNoFilteruserDomain)]
		Long orgId = userBO.getOrgId();
		// Membership is read once and reused both for deciding whether domain levels need
		// recomputing and for replacing the membership below.
		UserOrg userorg = userOrgPlusService.getUserOrg(userBO.getUserId());

		// Domain levels are recomputed only when the user has no membership or the org changed.
		if (userorg == null || !userorg.getOrgId().equals(orgId)) {
			setDomainlevelIds(user, orgId);
		}

		// 用户扩展信息
		Userextend userextend = ConvertUtil.convert(userBO, Userextend.class);
		// Same masking rule as the card number: a phone containing "*" is replaced by the stored
		// one before the extension update.
		if (AppconfigUtil.getUserDataIsmask()==1&&userBO.getCellphone()!=null&&userBO.getCellphone().contains("*")) {// 不让修改完整手机号
			Userextend oldUserextend=userextendPlusService.getById(userBO.getUserId());
			userextend.setCellphone(oldUserextend.getCellphone());
		}
		userextendPlusService.updateUserextend(userextend);

		// 修改机构
		if (userorg == null) {
			userOrgPlusService.insert(userBO.getUserId(), orgId, 0L, updaterId);
		} else if (!userorg.getOrgId().equals(orgId)) {
			userOrgPlusService.delete(userBO.getUserId(), userorg.getOrgId(), 0L);
			userOrgPlusService.insert(userBO.getUserId(), orgId, 0L, updaterId);
		}

		// 1. 岗位
		if (ListUtil.notNullorEmpty(userBO.getPositionIds())) {
			userPositionPlusService.update(userBO.getUserId(), userBO.getPositionIds(), updaterId);
		} else {
			userPositionPlusService.deleteByUserId(userBO.getUserId());
		}
		
		// 2. 导师
		if (ListUtil.notNullorEmpty(userBO.getLeaderIds())) {
			this.userLeaderPlusService.update(userBO.getUserId(), userBO.getLeaderIds(), updaterId);
		} else {
			this.userLeaderPlusService.deleteByUserId(userBO.getUserId());
		}

		// The user row is written last and its update count is the method's result.
		return getUserPlusDao().updateUser(user);
	}

	@Override
	@ClearCache("#userId")
	public Integer updateStatus(Long userId, Integer status) {
		User user = new User();
		user.setUserId(userId);
		user.setStatus(status);
		return getUserPlusDao().updateSelective(user);
	}

	@Override
	public Integer updateStatusBatch(List<Long> userIds, Integer status) {

		int row = 0;
		for (Long userId : userIds) {
			row += self.updateStatus(userId, status);
		}
		return row;
	}

	@Override
	public Integer delete(Long userId) {
		User user = new User();
		user.setUserId(userId);
		user.setDeleted(1);
		user.setDeletedate(new Date());
		return getUserPlusDao().updateSelective(user);
	}

	@Override
	public Integer deleteBatch(List<Long> userIds) {
		return getUserPlusDao().deleteBatch(userIds);
	}

	@Override
	@ClearCache("#userId")
	public void resetPassword(Long userId, String clientpwd) {
		String pwd = ClientPwdUtil.decryptClientPwd(clientpwd);
		if (StringUtil.isNullorEmptyStr(pwd)) {
			ExceptionUtil.handle(ResponseStatusEnum.USER_CLIENT_PWD_ERROR);
		}
		pwd = PWDUtil.encrypt(pwd);

		User user = new User(userId);
		user.setPwd(pwd);
		getUserPlusDao().updateSelective(user);
	}

	@Override
	public long count(Long enterpriseId) {
		UserQuery query = new UserQuery();
		query.setDomainlevel1Id(enterpriseId);
		query.setStatus(1);
		query.setDeleted(0);
		return getUserPlusDao().count(query);

	}

	@Override
	public String getDirectdomainFullpath(Long userId) {
		UserOrg userOrg = userOrgPlusService.getUserOrg(userId);
		if (userOrg == null) {
			return null;
		}

		Long directDomainId = UserCoreUtil.getDirectDomainId(userId);
		return findDeptFullpath(directDomainId, userOrg.getOrgId());
	}

	@Override
	public String findDeptFullpath(Long beginOrdId, Long endOrgId) {// 根据user直线部门id和domain计算直线部门fullpath
		Orgexpand orgexpand = orgexpandPlusService.findRealOrgexpand(beginOrdId, endOrgId);
		if (orgexpand != null) {
			return orgexpand.getNamepath();
		}
		return null;
	}

	@Override
	public void setDomainlevelIds(Long userId) {
		UserOrg userOrg = userOrgPlusService.getUserOrg(userId);
		User user = new User(userId);
		setDomainlevelIds(user, userOrg.getOrgId());
		userPlusDao.updateSelective(user);
	}

	@Override
	public void setDomainlevelIdsByEnterpriseId(Long enterpriseId) {
		int pageNumber = 0;
		final int pageSize = 500;
		LABEL: while (pageNumber < 5000) {
			pageNumber++;
			List<Long> userIdList = getValidUserIdList(enterpriseId, pageNumber, pageSize);
			if (ListUtil.isNullorEmpty(userIdList)) {
				break LABEL;
			}
			for (Long userId : userIdList) {
				try {
					setDomainlevelIds(userId);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			if (userIdList.size() < pageSize) {
				break LABEL;
			}
		}
	}

	@Override
	public List<Long> getNewWorkdateUserIdList(Date afterCreatedate, Date afterWorkdate, Integer pageNum,
			Integer pageSize) {
		if (pageSize > SysInitData.MAX_PAGESIZE.getValue()) {
			ExceptionUtil.handle(ResponseStatusEnum.MAX_PAGESIZE_ERROR);
		}
		UserQuery query = new UserQuery(pageNum, pageSize);
		query.setCreatedate(afterCreatedate);
		query.setWorkdate(afterWorkdate);
		List<User> userList = userPlusDao.findList(query, "getNewWorkdateUserIdList");
		return IdUtil.getIds(userList, User::getUserId);
	}

	@Override
	@ClearCache("#userId")
	public void updateUsertype2(Long userId, Long usertype2) {
		User user = new User(userId);
		user.setUsertype2(usertype2);
		userPlusDao.updateSelective(user);
	}

	private List<Long> getValidUserIdList(Long enterpriseId, int pageNumber, int pageSize) {
		// Selects only the id column and sorts by user_id, so successive pages over the same data
		// neither repeat nor skip users.
		UserQuery query = new UserQuery(pageNumber, pageSize);
		query.setDomainlevel1Id(enterpriseId);
		query.setDeleted(0);
		query.setStatus(1);
		query.setColumns("tu.User_id");
		query.getPage().setSortColumns("tu.user_id");
		List<User> userList = userPlusDao.findList(query);
		return IdUtil.getIds(userList, User::getUserId);
	}

	@Override
	public <VO> VO getVOById(Long userId, Class<VO> clazz) {
		User user = this.getById(userId);
		if (user == null) {
			log.warn("userPlusService.findById user null");
			return null;
		}
		// The card number is masked on the loaded User before conversion, so the VO carries the
		// masked value.
		if (AppconfigUtil.getUserDataIsmask()==1) {// 开关为1时候，用户个人信息身份证号需要脱敏
			user.setCardnum(this.getIdcardnum(user.getCardnum()));
		}
		VO vo = ConvertUtil.convert(user, clazz);

		Userextend userextend = this.userextendPlusService.getById(userId);

		String photo = user.getPhoto();
		if (photo != null) {
			// Paths without "web/resource/" get it prepended before formatting, e.g.
			// "userphoto/a.jpg" becomes formatURL("web/resource/userphoto/a.jpg").
			if (photo.indexOf("web/resource/") == -1)
				photo = HttpUtil.formatURL("web/resource/" + photo);
			else {
				photo = HttpUtil.formatURL(photo);
			}
			((UserVO) vo).setPhoto(photo);
		}
		if (userextend != null) {
			((UserVO) vo).setSex(userextend.getSex());
			// With masking on, the phone passes through DataMaskUtil.phonenumMask; otherwise it is
			// copied as stored.
			if (AppconfigUtil.getUserDataIsmask()==1) {// 开关为1时候，用户个人信息手机号需要脱敏
				((UserVO) vo).setCellphone(DataMaskUtil.phonenumMask(userextend.getCellphone()));
			}else {
				((UserVO) vo).setCellphone(userextend.getCellphone());
			}
			((UserVO) vo).setWorkdate(userextend.getWorkdate());
		}
		UserOrg userOrg = this.userOrgPlusService.getUserOrg(userId);
		// Org details are filled only when a membership exists; fullOrgIds is also split into
		// string and Long lists when non-empty.
		if (userOrg != null) {
			((UserVO) vo).setDeptId(userOrg.getOrgId());
			Org org = this.orgPlusService.findById(userOrg.getOrgId());
			String fulldeptpath = this.orgPlusService.getOrgFullpath(userOrg.getOrgId());
			((UserVO) vo).setDeptName(fulldeptpath);
			((UserVO) vo).setShortFullDeptName(org.getShortfullname());
			String fullOrgIds = this.orgPlusService.getOrgIdFullpath(userOrg.getOrgId());
			((UserVO) vo).setFullOrgIds(fullOrgIds);
			if(!StringUtil.isNullorEmptyStr(fullOrgIds)) {
				((UserVO) vo).setFullOrgIdList(StringUtil.splitToTrimList(fullOrgIds, ","));
				((UserVO) vo).setFullOrgIdLongList(StringUtil.splitToLongList(fullOrgIds, ","));			
			}
		}

		// The extra detail fields are added only when the exact class is UserDetailVO; a missing
		// extension record is replaced by an empty one so the getters below return null instead of
		// failing.
		if (clazz.equals(UserDetailVO.class)) {
			if (userextend == null)
				userextend = new Userextend();
			List<Long> positionIds = this.userPositionPlusService.getPositionIdsByUserId(userId);
			if (ListUtil.notNullorEmpty(positionIds)) {
				List<PositionVO> positionVOList = this.positionPlusService.findVOsByIds(positionIds, PositionVO.class);
				((UserDetailVO) vo).setPositionVOs(positionVOList);
			}
			if (user.getUserrank() != null) {
				((UserDetailVO) vo).setUserrankVO(AppdictUtil.getAppdictMiniVO(user.getUserrank()));
			}

			((UserDetailVO) vo).setIdentitys(userextend.getIdentitys());
			if (userextend.getIdentitys() != null) {
				((UserDetailVO) vo).setIdentitysVO(
						AppdictUtil.getAppdictMiniVO(userextend.getIdentitys()));
			}
			//设置导师
			List<Long> leaderIds = this.userLeaderPlusService.getLeaderIdsByUserId(userId);
			// Leader ids and their mini VOs are set only when the user has leaders.
			if (ListUtil.notNullorEmpty(leaderIds)) {
				((UserDetailVO) vo).setLeaderIds(leaderIds);
				List<User> userList = this.findByIds(leaderIds);
				List<UserMiniVO> userMiniVO = ConvertUtil.convert(userList,UserMiniVO.class);
				((UserDetailVO) vo).setLeaderVO(userMiniVO);
			}
			// 设置证件类型
			if (user.getCardtype() != null) {
				((UserDetailVO) vo).setCardtypeVO(AppdictUtil.getAppdictMiniVO(user.getCardtype()));
			}
			((UserDetailVO) vo).setFolk(userextend.getFolk());
			if (userextend.getFolk() != null) {
				((UserDetailVO) vo).setFolkVO(AppdictUtil.getAppdictMiniVO(userextend.getFolk()));
			}
			((UserDetailVO) vo).setBirth(userextend.getBirth());

			// The user counts as a manager when at least one domain role is returned.
			List<OrgRoleInfo> orgRoleList = rbacInnerService.getDomainRolesByUser(userId);
			((UserDetailVO) vo).setMng(orgRoleList != null && orgRoleList.size() > 0);

			((UserDetailVO) vo).setEducation(userextend.getEducation());
			if (userextend.getEducation() != null) { // 最高学历
				((UserDetailVO) vo).setEducationVO(AppdictUtil.getAppdictMiniVO(userextend.getEducation()));
			}

			((UserDetailVO) vo).setSchool(userextend.getSchool());// 毕业学校
			((UserDetailVO) vo).setSpecialty(userextend.getSpecialty());// 专业
			((UserDetailVO) vo).setNote(userextend.getNote());
		}
		return vo;
	}
	
	/**
	 * Masks only card numbers of length 15 or 18; null, empty and other lengths are returned
	 * unchanged.
	 */
	private String getIdcardnum(String cardnum) {
		
		if (StringUtil.isNullorEmptyStr(cardnum)) {
			return cardnum;
		}
		
		int length=cardnum.length();
		if (length!=15 && length!=18) {
			return cardnum;
		}
		
		cardnum=DataMaskUtil.idCardMask(cardnum);
		return cardnum;
	}

	@Override
	public UserExcelResultVO importUserCommonList(@NotBlank String excelfilepath) {
		ExcelReadUtil excelReadUtil = new ExcelReadUtil();
		List<UserVO> userVOList = new ArrayList<UserVO>();
		try{
			int firstDataRowIndex = 2;
			int pageNumber = 1;
			while (true) {
				List<UserImportExcelModel> readDataList = excelReadUtil.getExcelReadData(excelfilepath,
						UserImportExcelModel.class, firstDataRowIndex, pageNumber);
				// Reading stops at the first empty page or once pageNumber passes 5000.
				if (readDataList == null || readDataList.size() == 0 || pageNumber > 5000) {
					break;
				}
				for (int rowIndex = 0; rowIndex < readDataList.size(); rowIndex++) {
					UserImportExcelModel excelUserModelDemo = readDataList.get(rowIndex);
					try {
						// A row needs both username and name; the first missing field is the one
						// reported.
						if (excelUserModelDemo.getUsername() == null) {
							/* 设置错误信息 */
							excelUserModelDemo.setExcelImportErrorMessage("【用户名】不能为空!");
							excelReadUtil.addReadErrorData(excelUserModelDemo, pageNumber, rowIndex);
						}else if(excelUserModelDemo.getName() == null){
							/* 设置错误信息 */
							excelUserModelDemo.setExcelImportErrorMessage("【姓名】不能为空!");
							excelReadUtil.addReadErrorData(excelUserModelDemo, pageNumber, rowIndex);
						}else {
							User user = this.getByUsername(excelUserModelDemo.getUsername());
							if(user!=null) {
								// A row is accepted only when the sheet name equals the stored
								// name exactly; any other name is reported as a mismatch.
								if(excelUserModelDemo.getName()!=null && excelUserModelDemo.getName().equals(user.getName())) {
									UserVO userVO = new UserVO();
									userVO.setUserId(user.getUserId());
									userVO.setName(user.getName());
									userVOList.add(userVO);
								}else {
									/* 设置错误信息 */
									excelUserModelDemo.setExcelImportErrorMessage(
											"【用户名】" + excelUserModelDemo.getUsername()+"【姓名】"+excelUserModelDemo.getName() + "的姓名信息不匹配！！");
									excelReadUtil.addReadErrorData(excelUserModelDemo, pageNumber, rowIndex);
								}
							}else {
								/* 设置错误信息 */
								excelUserModelDemo
										.setExcelImportErrorMessage("【用户名】" + excelUserModelDemo.getUsername() + "的用户不存在！！");
								excelReadUtil.addReadErrorData(excelUserModelDemo, pageNumber, rowIndex);
							}
						}
					} catch (Exception e) {
						/* 设置错误信息 */
						excelUserModelDemo.setExcelImportErrorMessage("业务处理失败了！！");
						excelReadUtil.addReadErrorData(excelUserModelDemo, pageNumber, rowIndex);
					}
				}
				pageNumber++;
			}
		}catch (PrdBaseException e) {
			log.error("importUserCommonList failed", e);
		}catch (Throwable e) {
			log.error("importUserCommonList failed", e);
		}
		ExcelResultVO excelResultVO = excelReadUtil.getExcelResultVO(UserImportExcelModel.class);
		UserExcelResultVO userExcelResultVO = ConvertUtil.convert(excelResultVO,UserExcelResultVO.class);
		userExcelResultVO.setUserVOList(userVOList);
		return userExcelResultVO;
	}	
	
	@Override
	public UserExcelResultVO importMSUserCommonList(@NotBlank String excelfilepath) {
		ExcelReadUtil excelReadUtil = new ExcelReadUtil();
		List<UserVO> userVOList = new ArrayList<UserVO>();
		try{
			int firstDataRowIndex = 2;
			int pageNumber = 1;
			while (true) {
				List<MSUserImportExcelModel> readDataList = excelReadUtil.getExcelReadData(excelfilepath,
				MSUserImportExcelModel.class, firstDataRowIndex, pageNumber);
				if (readDataList == null || readDataList.size() == 0 || pageNumber > 5000) {
					break;
				}
				for (int rowIndex = 0; rowIndex < readDataList.size(); rowIndex++) {
					MSUserImportExcelModel msexcelUserModelDemo = readDataList.get(rowIndex);
					try {
						// The raw sheet value is looked up without case normalization.
						User user = this.getByUsername(msexcelUserModelDemo.getUsername());
						if(user!=null) {
							UserVO userVO = new UserVO();
							userVO.setUserId(user.getUserId());
							userVO.setName(user.getName());
							userVOList.add(userVO);
						}else {
							/* 设置错误信息 */
							msexcelUserModelDemo
									.setExcelImportErrorMessage("【十位员工号】" + msexcelUserModelDemo.getUsername() + "的用户不存在！！");
							excelReadUtil.addReadErrorData(msexcelUserModelDemo, pageNumber, rowIndex);
						}
					} catch (Exception e) {
						/* 设置错误信息 */
						msexcelUserModelDemo.setExcelImportErrorMessage("业务处理失败了！！");
						excelReadUtil.addReadErrorData(msexcelUserModelDemo, pageNumber, rowIndex);
					}
				}
				pageNumber++;
			}
		}catch (PrdBaseException e) {
			log.error("importMSUserCommonList failed", e);
		}
		ExcelResultVO excelResultVO = excelReadUtil.getExcelResultVO(MSUserImportExcelModel.class);
		UserExcelResultVO userExcelResultVO = ConvertUtil.convert(excelResultVO,UserExcelResultVO.class);
		userExcelResultVO.setUserVOList(userVOList);
		return userExcelResultVO;
	}
	
	@Override
	public void cacheAllUserVO() {
		
		String userprefix = this.getUserKeyPrefix();
		int usercahcetime = this.getUsercahcetime(); 

		int pageNumber = 0;
		final int pageSize = 500;
		LABEL: while (pageNumber < 5000) {
			pageNumber++;
			List<Long> userIdList = getValidUserIdList(pageNumber, pageSize);
			if (ListUtil.isNullorEmpty(userIdList)) {
				break LABEL;
			}

			
			for (Long userId : userIdList) {
				try {
					String userkey = userprefix + userId;
					// A user whose VO cannot be built or stored is printed and skipped.
					UserVO userVO = this.getVOById(userId, UserVO.class);
					redisObjectService.set(userkey, userVO, usercahcetime);
				} catch (Exception e) {
					e.printStackTrace();
					continue;
				}

			}
			if (userIdList.size() < pageSize) {
				break LABEL;
			}
		}
	}

	private int getUsercahcetime() {
		// The config value is in minutes and defaults to 1440 when absent; 1440 becomes 86400
		// seconds. A non-numeric value makes Integer.parseInt throw NumberFormatException.
		String cachetime = (String) AppconfigUtil.getValueByConfigkey(AppconfigEnum.ALLUSER_CACHE_TIME.getValue());
		if (cachetime==null) {
			cachetime="1440";
		}
		int usercahcetime=Integer.parseInt(cachetime)*60;//配置单位是分钟，换成秒
		return  usercahcetime;
	}

	private String getUserKeyPrefix() {
		// Shared by the cache writer and reader, so both build identical keys.
		return "alluser:";

	}
	
	/**
	 * Same as the enterprise variant but over all active, non-deleted users.
	 */
	private List<Long> getValidUserIdList(int pageNumber, int pageSize) {
		UserQuery query = new UserQuery(pageNumber, pageSize);
		query.setDeleted(0);
		query.setStatus(1);
		query.setColumns("tu.User_id");
		query.getPage().setSortColumns("tu.user_id");
		List<User> userList = userPlusDao.findList(query);
		return IdUtil.getIds(userList, User::getUserId);
	}

	@Override
	public List<UserVO> getUserVOListFromALLUserCache(List<Long> userIdList) {
		List<String> keys = new ArrayList<>();
		String userprefix = this.getUserKeyPrefix();
		for (Long userId : userIdList) {
			String key=userprefix+userId;
			keys.add(key);
		}
		List userVOList = redisObjectService.multiGet(keys);
		for(int i=0;i<userVOList.size();i++) {
			// A missing entry (plain null) is rebuilt through getVOById and stored back; a
			// NullValue marker becomes null in the result without a reload.
			boolean isNull=(userVOList.get(i)==null||(userVOList.get(i) instanceof NullValue))?true:false;
			if(isNull) {
				if((userVOList.get(i) instanceof NullValue)){
					userVOList.set(i, null);
				}else {
					UserVO userVO = this.getVOById(userIdList.get(i), UserVO.class);
					String userkey = userprefix + userIdList.get(i);
					redisObjectService.set(userkey, userVO, this.getUsercahcetime());
					userVOList.set(i,userVO);
				}
			}
		}
		
		return userVOList;
	}

	@Override
	public User getByGkey(String gkey) {
		UserQuery query = new UserQuery();
		query.setGkey(gkey);
		// Returns the single user with this gkey.
		return userPlusDao.findOne(query);
	}

	@Override
	public ExcelResultVO importUser(Long creatorId,MultipartFile userExcelFile) throws Exception{
		UploadFile uploadFile = UploadFileUtil.upload(userExcelFile, "userimport/", true);
		// The upload's full path is joined to the temp directory to get the local file the reader
		// opens.
		String excelfilepath = AppPathUtil.getTempLocalPath() + uploadFile.getFullpath();
		ExcelReadUtil excelReadUtil = new ExcelReadUtil();
		ExcelResultVO excelResultVO;
		try{
			int firstDataRowIndex = 2;//第一行表头，从第2行开始读取
			int pageNumber = 1;
			while (true) {
				List<UserDataImportExcelModel> readDataList = excelReadUtil.getExcelReadData(excelfilepath,
						UserDataImportExcelModel.class, firstDataRowIndex, pageNumber);
				if (readDataList == null || readDataList.isEmpty() || pageNumber > 5000) {
					break;
				}
				for (int rowIndex = 0; rowIndex < readDataList.size(); rowIndex++) {
					UserDataImportExcelModel userDataImportExcelModel = readDataList.get(rowIndex);
					try {
						UserBO userBO = ConvertUtil.convert(userDataImportExcelModel, UserBO.class);
						userBO.setCreateway(CreateWayEnum.SYNC.getValue());
						// The row's org code must resolve to an org; otherwise the row is rejected
						// with a message and nothing is written.
						Org org1 = orgPlusService.findOrgByOrgcode(userDataImportExcelModel.getOrgcode());
						if(org1==null) {
							userDataImportExcelModel.setExcelImportErrorMessage("直属部门编号不存在！");
							excelReadUtil.addReadErrorData(userDataImportExcelModel, pageNumber, rowIndex);
						}else {
							userBO.setOrgId(org1.getOrgId());
							userBO.setStatus(1);
							// Every imported user gets status 1 and the configured default
							// password.
							String defaultPassword=AppconfigUtil.getValueByConfigkey("Key_UserDefaultPassword");
							userBO.setPwd(defaultPassword);
							// A gkey is always set, taken from the row or generated, which makes
							// txInsert skip its own duplicate-name check.
							if(StringUtil.isNullorEmptyStr(userDataImportExcelModel.getGkey())) {
								userBO.setGkey(IdUtil.getGkey());
							}else {
								userBO.setGkey(userDataImportExcelModel.getGkey());
							}
							
							// The username lookup chooses insert or update; both go through self
							// so the proxy's annotations on txInsert and txUpdate apply, including
							// ClearCache on txUpdate.
							User user = this.getByUsername(userDataImportExcelModel.getUsername());
							if (user == null) {
								self.txInsert(creatorId, userBO);
							} else {
								//用户名已存在，则更新该用户
								userBO.setUserId(user.getUserId());
								self.txUpdate(creatorId, userBO);
							}
						}
					} catch (Exception e) {
						/* 设置错误信息 */
						log.error(ExceptionUtil.getStackTraceString(e));
						userDataImportExcelModel.setExcelImportErrorMessage("业务处理失败了！！");
						excelReadUtil.addReadErrorData(userDataImportExcelModel, pageNumber, rowIndex);
					}
				}
				pageNumber++;
			}
		}catch (PrdBaseException e) {
			log.error(ExceptionUtil.getStackTraceString(e));
		}finally{
			excelResultVO = excelReadUtil.getExcelResultVO(UserDataImportExcelModel.class);
		}
		return excelResultVO;
	}
	
	@Override
	public UserDetailStuVO getStuInfo(Long userId) {
		// Builds the full detail view and converts it to the student detail type.
		UserDetailVO userDetailVO = this.getInfo(userId);
		return ConvertUtil.convert(userDetailVO, UserDetailStuVO.class);
	}
	
	@Override
	@Caching(evict = {@CacheEvict(value = "prd", key = "'UserPlusService:' + #userId"),
			@CacheEvict(value = "prd", key = "'UserextendPlusService:' + #userId"),
			@CacheEvict(value = "prd", key = "'UserPlusService:UserVO:' + #userId"),
			@CacheEvict(value = "prd", key = "'UserPlusService:UserDetailVO:' + #userId")})
	public void clearCache(Long userId) {
		
	}


	@Override
	public List<User> getListByUsercodeList(@NotNull List<String> usercodeList){
		return userPlusDao.getListByUsercodeList(usercodeList);
	}

	@Override
	public List<User> getListByUsercode(String usercode) {
		return userPlusDao.getListByUsercode(usercode);
	}

	@Override
	public User getValidUserByUsercode(String usercode) {
		List<User> userList = this.getListByUsercode(usercode);
		if (ListUtil.isNullorEmpty(userList)) {
			return null;
		}
		for (User user : userList) {
			if (user.getStatus()!=null&&user.getStatus()==1) {
				return user;
			}
		}
		return null;
	}

	@Override
	@Cacheable
	public List<Long> getStuBranchDomainIds(Long branchRootId,Long userId) {
		List<Long> domainIdList = new ArrayList<>();
		domainIdList.addAll(this.getStuAllRealDomainIds(userId));
		domainIdList.addAll(this.getStuAllVirtualDomainIds(userId));
		List<Long> branchDomainIdList = new ArrayList<>();
		for (Long domainId : domainIdList) {
			Orgexpand orgexpand = this.orgexpandPlusService.findRealOrgexpand(branchRootId,domainId);
			if (orgexpand!=null) {
				branchDomainIdList.add(domainId);
			}
		}
		if (ListUtil.isNullorEmpty(branchDomainIdList)) {
			branchDomainIdList.add(0L);
		}
		return branchDomainIdList;
	}

	@Override
	@Cacheable
	public List<Long> getStuAllDomainIds(Long userId) {
		List<Long> domainIdList = new ArrayList<>();
		domainIdList.addAll(this.getStuAllRealDomainIds(userId));
		// 指定项目不使用虚拟域
		if (!AppCommonUtil.getProjectname().equals(ProjectnameEnum.BEIJINGBANK.getValue())) {
			domainIdList.addAll(this.getStuAllVirtualDomainIds(userId));
		}
		if (ListUtil.isNullorEmpty(domainIdList)) {
			domainIdList.add(0L);
		}
		domainIdList=ListUtil.removeDuplicate(domainIdList);
		return domainIdList;
	}


	@Override
	public String getAllDomainIdsAndFullOrgIdsStr(Long userId) {
		// Goes through self so the cached result of getAllDomainIdsAndFullOrgIds is used, then
		// joins the ids with commas.
		List<Long> domainIdAndOrgIds=self.getAllDomainIdsAndFullOrgIds(userId);
		return StringUtils.join(domainIdAndOrgIds, ",");
	}
	
	@Override
	@Cacheable
	public List<Long> getAllDomainIdsAndFullOrgIds(Long userId) {
		List<Long> domainIdList = this.getStuAllDomainIds(userId);
		UserVO userVO=UserCoreUtil.getUserVO(userId);
		List<Long> orgIdList=userVO.getFullOrgIdLongList();
		
		List<Long> domainIdAndOrgIds=new ArrayList<>();
		domainIdAndOrgIds.addAll(domainIdList);
		domainIdAndOrgIds.addAll(orgIdList);
		domainIdAndOrgIds=ListUtil.removeDuplicate(domainIdAndOrgIds);
		return domainIdAndOrgIds;
	}

	private List<Long> getStuAllRealDomainIds(Long userId) {
		// The root-to-department id path reduced to domain orgs, with ORG_ROOT appended when it is
		// not already present.
		UserVO userVO = UserCoreUtil.getUserVO(userId);
		List<Long> realIdPathList = orgexpandPlusService.getRealIdPathList(OrgUtil.getOrgRootId(), userVO.getDeptId());
		realIdPathList = ListUtil.removeDuplicate(realIdPathList);
		realIdPathList = this.getDomainIdList(realIdPathList);
		if (!realIdPathList.contains(SysInitData.ORG_ROOT.getValue())) {
			realIdPathList.add(SysInitData.ORG_ROOT.getValue());
		}
		return realIdPathList;
	}
	
	private List<Long> getStuAllVirtualDomainIds(Long userId) {
		// Collects virtual domains from three sources: the user's filter virtual domain
		// memberships, management-range org trees covering the user's org path, and
		// department-assignment org trees.
		List<Long> domainIdList = new ArrayList<>();
		List<UserOrg> userOrgList = this.userOrgPlusService.getUserFilterVirtualDomains(userId);
		if (ListUtil.notNullorEmpty(userOrgList)) {
			domainIdList.addAll(IdUtil.getIds(userOrgList, UserOrg::getDomainId));
		}
		// 用户管理范围分配
		UserVO userVO = UserCoreUtil.getUserVO(userId);
		List<Long> userOrgIdList = this.orgexpandPlusService.getRealIdPathList(OrgUtil.getOrgRootId(), userVO.getDeptId());
		if (ListUtil.notNullorEmpty(userOrgIdList)) {
			List<Orgtree> mngRangeOrgtreeList = this.orgtreePlusService.getMngRangeContain(userOrgIdList);
			List<Long> mngDomainIdList = IdUtil.getIds(mngRangeOrgtreeList, Orgtree::getParentId);
			// Of the management-range parents, only domains with filteruseron 0 are kept.
			mngDomainIdList = this.removeFilterVirtualDomain(mngDomainIdList);
			if (ListUtil.notNullorEmpty(mngDomainIdList)) {
				domainIdList.addAll(mngDomainIdList);
			}
		}
		// 部门分配
		List<Orgtree> selectOrgtreeList = this.orgtreePlusService.getSelectContain(userOrgIdList);
		if (ListUtil.notNullorEmpty(selectOrgtreeList)) {
			domainIdList.addAll(IdUtil.getIds(selectOrgtreeList, Orgtree::getParentId));
		}

		domainIdList = ListUtil.removeDuplicate(domainIdList);
		// Iterates over a copy because the loop appends each domain's ancestor path to
		// domainIdList, which would break iteration over the list itself.
		List<Long> upsDomainIdList = new ArrayList<>(domainIdList);
		for (Long domainId : upsDomainIdList) {
			List<Long> realIdPathList = this.orgexpandPlusService.getRealIdPathList(OrgUtil.getOrgRootId(), domainId);
			domainIdList.addAll(realIdPathList);
		}
		domainIdList = ListUtil.removeDuplicate(domainIdList);
		// After deduplication only ids whose org is a domain remain.
		domainIdList = this.getDomainIdList(domainIdList);
		return domainIdList;
	}
	
	// 排除不过滤虚拟domain
	private List<Long> removeFilterVirtualDomain(List<Long> orgIdList) {
		// Returns the ids whose Domain has filteruseron 0; null or empty input gives an empty
		// list, and ids without a Domain are dropped.
		if (ListUtil.isNullorEmpty(orgIdList)) {
			return new ArrayList<Long>();
		}
		List<Long> noFilterVirtualDomains = new ArrayList<Long>();
		List<Domain> domainList = this.domainPlusService.findByIds(orgIdList);
		for (Domain domain : domainList) {
			if (domain != null && domain.getFilteruseron() == 0) {
				noFilterVirtualDomains.add(domain.getDomainId());
			}
		}
		return noFilterVirtualDomains;
	}

	private List<Long> getDomainIdList(List<Long> orgIdList) {
		// Keeps the ids whose Org has isdomain 1, in the order findByIds returns them; null or
		// empty input gives an empty list.
		if (ListUtil.isNullorEmpty(orgIdList)) {
			return new ArrayList<Long>();
		}
		List<Long> domainList = new ArrayList<Long>();
		List<Org> orgList = this.orgPlusService.findByIds(orgIdList);
		for (Org org : orgList) {
			if (org != null && org.getIsdomain()==1) {
				domainList.add(org.getOrgId());
			}
		}
		return domainList;
	}

	@Override
	public Long getBranchSonDomain(Long branchDomainId, Long userId) {
		List<Long> allDomainIds = this.self.getStuAllDomainIds(userId);
		List<OrgMngVO> orgMngVOList = this.orgPlusService.getSonDomain(branchDomainId);
		List<Long> branchSonDomainIds = IdUtil.getIds(orgMngVOList, OrgMngVO::getOrgId);
		List<Long> userBranchSonDomainIds = ListUtil.intersection(allDomainIds, branchSonDomainIds);
		if (ListUtil.isNullorEmpty(userBranchSonDomainIds)) {
			return 0L;
		}
		return userBranchSonDomainIds.get(0);
	}



}
