package com.lorlanor.prd.appsecurity.org.service;

import com.lorlanor.prd.appsecurity.domain.bo.DomainBO;
import com.lorlanor.prd.appsecurity.domain.bo.DomainSelectBO;
import com.lorlanor.prd.appsecurity.domain.vo.DomainDetailMngVO;
import com.lorlanor.prd.appsecurity.org.bo.OrgBO;
import com.lorlanor.prd.appsecurity.org.model.Org;
import com.lorlanor.prd.appsecurity.org.vo.OrgAddressVO;
import com.lorlanor.prd.appsecurity.org.vo.OrgDetailMngVO;
import com.lorlanor.prd.appsecurity.org.vo.OrgMiniVO;
import com.lorlanor.prd.appsecurity.org.vo.OrgMngVO;
import com.lorlanor.prd.appsecurity.org.vo.OrgQuery;
import com.lorlanor.prd.appsecurity.org.vo.OrgVO;
import com.lorlanor.prd.base.service.IPrdBaseService;
import com.lorlanor.tools.easyexcel.model.ExcelResultVO;

import java.util.List;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

import org.springframework.stereotype.Service;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.multipart.MultipartFile;

/**
 * 组织信息 PLUS Service about TORG
 */
@Service
@Validated
public interface IOrgPlusService extends IPrdBaseService<Org, Long, OrgQuery> {

	OrgVO getOrgVO(Long orgId);

	/**
	 * The value has no constraint, so null is passed through to the implementation.
	 */
	void updateSynflag(Integer value);

	/**
	 * Takes no arguments, so no validation applies to this call.
	 */
	List<Org> findCorpDomainList();

	OrgAddressVO getAddressVOById(Long orgId);

	/**
	 * 自动增加虚拟根节点
	 * 
	 * @param enterpriseName
	 * @param adminId        管理员ID
	 * @return 企业ID（虚拟根的orgId）
	 */
	Long insertEnterprise(@NotNull String enterpriseName, @NotNull Long adminId);

	/**
	 * 通过上级ID查找现实下级.
	 * 
	 * @param parentId 上级ID
	 * @return VO for user case 1: org mng
	 */
	List<OrgVO> findSon(@NotNull Long parentId);

	/**
	 * 通过关键词查找.
	 * 
	 * @param userId  管理员ID
	 * @param keyword 关键词
	 * @return Mini VO for user
	 */
	List<OrgMiniVO> miniSearch(@NotNull Long userId, @NotBlank String keyword);

	/**
	 * 查找实际下级组织
	 * 
	 * @param orgId
	 * @return Orgmng for user case 4 : enterprise inner
	 */
	List<OrgMngVO> getRealSon(@NotNull Long orgId);

	/**
	 * 通过ID查找实际组织信息
	 * 
	 * @param orgId ID
	 * @return user case 1: org mng
	 */
	OrgMngVO getOrgMngVO(@NotNull Long orgId);

	/**
	 * 查找当前管理员域内虚拟根下的企业组织.
	 * @param userId 当前管理员
	 * @return user case 1: org mng
	 */
	List<OrgVO> getCurMngDomainOrgRoot(@NotNull Long userId);

	/**
	 * 查找实际组织信息
	 * @param userId 管理员ID
	 * @param realOrgFullName 实际组织全称
	 * @return Orgmng for user case 4 : enterprise inner
	 */
	List<OrgMngVO> searchRealOrg(@NotNull Long userId, @NotNull String realOrgFullName);

	/**
	 * 新增实际组织(事务版本)
	 * 
	 * @param userId   当前管理员
	 * @param orgBO 实际组织信息
	 * @return 实际组织ID
	 */
    Long txInsert(@NotNull Long userId, @NotNull OrgBO orgBO);

	/**
	 * 更新组织(事务版本).
	 * 
	 * @param userId   操作人员
	 * @param orgBO    修改信息
	 * @return Integer
	 */
	Integer txUpdate(@NotNull Long userId, @NotNull OrgBO orgBO);

	/**
	 * 删除组织.
	 * 
	 * @param orgId ID
	 * @return Integer
	 */
	Integer delete(@NotNull Long orgId);

	/**
	 * 查询下级域(用于管理区的展开域树)
	 * 
	 * @param parentId 上级ID
	 * @return OrgMiniVO for user
	 * @category 用于管理区的展开域
	 */
	List<OrgMiniVO> findSonDomainMini(@NotNull Long parentId);

	/**
	 * 通过关键词查找
	 * @param userId  管理员ID
	 * @param keyword 关键词
	 * @return Mini VO for user
	 * @category 用于管理区的展开域
	 */
	List<OrgMiniVO> searchDomainMini(@NotNull Long userId, @NotBlank String keyword);

	/**
	 * 查找下级域组织 .
	 * @param orgId 上级ID
	 * @return 下级
	 * @category 用于管理区的展开域
	 */
	List<OrgMngVO> getSonDomain(@NotNull Long orgId);

	/**
	 * 通过关键词查找当前管理员域内的域组织.
	 * @param userId  管理员ID
	 * @param keyword 关键词
	 * @return Orgmng for user case 4 : enterprise inner
	 * @category 用于管理区的展开域
	 */
	List<OrgMngVO> searchDomain(@NotNull Long userId, @NotBlank String keyword);

	/**
	 * 查询管理信息.
	 * 
	 * @param orgId ID
	 * @return case 1: org mng
	 */
	OrgDetailMngVO getMngInfo(@NotNull Long orgId);

	/**
	 * 查询域管理信息.
	 * 
	 * @param orgId ID
	 * @return VO for user case 1: org mng
	 * @category 用于管理区的展开域
	 */
	DomainDetailMngVO getDomainMngInfo(@NotNull Long orgId);

	/**
	 * 查找上级域.
	 * 
	 * @param orgId 组织ID
	 * @return PO
	 */
	Org findParentDomain(@NotNull Long orgId);

	/**
	 * 新增域组织
	 * 
	 * @param userId    域管理员ID
	 * @param domainBO  新增域对象
	 * @return 新增域组织ID
	 */
	Long insertDomain(@NotNull Long userId, @NotNull DomainBO domainBO);

	/**
	 * 选择域 新增
	 * @param userId      域管理员ID
	 * @param domainSelectBO 待选择域
	 */
	void insertSelectDomain(@NotNull Long userId, @NotNull DomainSelectBO domainSelectBO);

	/**
	 * 通过域编码查找域
	 * @param orgcode 域编码
	 * @return Org
	 */
	Org findOrgByOrgcode(@NotBlank String orgcode);

	/**
	 * 更新域
	 * @param userId      域管理员ID
	 * @param domainBO    域参数对象
	 * @return Integer
	 */
	Integer updateDomain(@NotNull Long userId, @NotNull DomainBO domainBO);

	/**
	 * 删除域(事务版本)
	 * @param orgId ID
	 * @return Integer
	 */
	Integer txDeleteDomain(@NotNull Long orgId);

	/**
	 * 新增/更新时 校验总数量
	 * @param orgId
	 */
	long count(@NotNull Long orgId);

	/**
	 * 新增时 校验编码
	 * 
	 * @param orgcode
	 */
	Integer insertCheckOrgcode(@NotBlank String orgcode);

	/**
	 * 更新时 校验编码
	 * @param orgId
	 * @param orgcode
	 */
	Integer updateCheckOrgcode(@NotNull Long orgId, @NotBlank String orgcode);

	/**
	 * 通过域ID查询域路径
	 * @param orgId ID
	 * @return String
	 */
	String getOrgFullpath(@NotNull Long orgId);

	/**
	 * 通过域ID查询实际路径
	 * @param orgId ID
	 * @return String
	 */
	String getOrgIdFullpath(@NotNull Long orgId);

	/**
	 * 设置全部组织的叶子标识
	 */
	void setFullorgIsleaf();

	/**
	 * 单个设置叶子标识
	 * @param org PO
	 */
	void setIsleaf(Org org);

	/**
	 * 导入Excel到数据库
	 * 
	 * @param userId
	 * @param file
	 * @throws Exception
	 */
	ExcelResultVO importOrg(@NotNull Long userId, @NotNull MultipartFile file) throws Exception;

	/**
	 * 获取根组织
	 */
	OrgVO getRootOrg();

	/**
	 * Both ids are required: a null for either fails validation with a
	 * ConstraintViolationException before the implementation runs.
	 */
	Integer getUpDownRelation(@NotNull Long oid,@NotNull Long pid);

	/**
	 * A null orgId fails validation before the implementation runs.
	 */
	List<Long> getOrgIdFullpathList(@NotNull Long orgId);

	/**
	 * A null orgId fails validation before the implementation runs.
	 */
	List<Long> getAllUpOrgIds(@NotNull Long orgId);
}
