package com.lorlanor.prd.appsecurity.user.service;

import com.lorlanor.prd.appsecurity.user.bo.UserBO;
import com.lorlanor.prd.appsecurity.user.bo.UserListQueryBO;
import com.lorlanor.prd.appsecurity.user.bo.UserQueryBO;
import com.lorlanor.prd.appsecurity.user.model.User;
import com.lorlanor.prd.appsecurity.user.vo.UserDetailStuVO;
import com.lorlanor.prd.appsecurity.user.vo.UserDetailVO;
import com.lorlanor.prd.appsecurity.user.vo.UserExcelResultVO;
import com.lorlanor.prd.appsecurity.user.vo.UserMngVO;
import com.lorlanor.prd.appsecurity.user.vo.UserQuery;
import com.lorlanor.prd.appsecurity.user.vo.UserVO;
import com.lorlanor.prd.base.model.Paging;
import com.lorlanor.prd.base.service.IPrdBaseService;
import com.lorlanor.tools.easyexcel.model.ExcelResultVO;

import java.util.Date;
import java.util.List;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotEmpty;
import javax.validation.constraints.NotNull;

import org.springframework.stereotype.Service;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.multipart.MultipartFile;

/**
 * (TUSER)表服务
 *
 */
@Service
@Validated
public interface IUserPlusService extends IPrdBaseService<User, Long, UserQuery> {

    /**
     * 通过用户名获取用户
     *
     * @param username 用户名
     * @return 用户
     */
    User getByUsername(@NotBlank String username);

    /**
     * 通过用户code获取用户
     *
     * @param usercode 用户code
     * @return 用户
     */
    User getByUsercode(@NotBlank String usercode);

    /**
     * 根据GKEY获取用户
     *
     * @param gkey
     * @return
     */
    User getByGkey(@NotBlank String gkey);

    /**
     * 通过用户名获取指定企业的用户
     *
     * @param username     用户名
     * @param enterpriseId 企业Id
     * @return 用户
     */
    User getByUsernameOfEnterprise(@NotBlank String username, @NotNull Long enterpriseId);

    /**
     * 获取用户信息
     *
     * @param userId 用户id
     * @return
     */
    UserDetailVO getInfo(@NotNull Long userId);

    /**
     * 根据ID获取用户学校学生信息
     *
     * @param userId
     * @return
     */
    UserDetailStuVO getStuInfo(@NotNull Long userId);

    /**
     * 设置头像路径
     *
     * @param userId    用户id
     * @param imagePath 头像路径
     * @return
     * @throws Exception
     */
    int addPhoto(@NotNull Long userId, @NotNull String imagePath) throws Exception;

    /**
     * 设置手机号码
     *
     * @param userId 用户id
     * @param phone  手机号码
     * @return
     * @throws Exception
     */
    int savePhone(@NotNull Long userId, @NotNull String phone) throws Exception;

    /**
     * 修改密码
     *
     * @param userId      用户id
     * @param oldPassword 旧密码
     * @param newPassword 新密码
     */
    void changePassword(@NotNull Long userId, @NotNull String oldPassword, @NotNull String newPassword);

    /**
     * 锁定用户
     *
     * @param userId   用户Id
     * @param lockDate 锁定时间
     */
    void lockUser(@NotNull Long userId, @NotNull Date lockDate);

    /**
     * 获取查询列表
     * 根据域进行权限拦截，只能查询直属域
     * 排除enterpriseId管理域
     *
     * @param query 查询条件
     * @return
     */
    Paging<UserVO> getSelectVOList(@NotNull UserQueryBO query);

    /**
     * 获取查询列表
     * 根据域进行权限拦截
     *
     * @param enterpriseId 所属企业Id
     * @param query        查询条件
     * @return
     */
    Paging<UserMngVO> getMngVOList(@NotNull Long enterpriseId, @NotNull UserListQueryBO query);
    
    /**
     * 自动插入
     *
     * @param enterpriseId 所属企业
     * @param userBO       必要条件
     * @return
     * @throws Exception
     */
    Long txInsert(@NotNull Long enterpriseId, @NotNull UserBO userBO) throws Exception;

    /**
     * 检查登陆用户名是否已存在
     *
     * @param username 用户名
     */
    void checkUsername(@NotBlank String username);

    /**
     * 更新检查登陆用户名是否已存在
     *
     * @param enterpriseId
     * @param username     待检查用户名
     */
    Integer updateCheckUsername(@NotNull Long enterpriseId, @NotBlank String username);

    /**
     * 插入检查登陆用户名是否已存在
     *
     * @param username 待检查用户名
     */
    Integer insertCheckUsername(@NotBlank String username);

    /**
     * 更新用户
     *
     * @param enterpriseId 所属企业
     * @param userBO       必要条件
     */
    Integer txUpdate(@NotNull Long enterpriseId, @NotNull UserBO userBO) throws Exception;

    /**
     * 更新用户状态
     *
     * @param userId 所属Id
     * @param status 更新成状态
     */
    Integer updateStatus(@NotNull Long userId, @NotNull Integer status);

    /**
     * 批量更新用户状态
     *
     * @param userIds 所属企业
     * @param status  更新成状态
     */
    Integer updateStatusBatch(@NotEmpty List<Long> userIds, @NotNull Integer status);

    /**
     * 更新用户状态为无效
     *
     * @param userId 删除者
     */
    Integer delete(@NotNull Long userId);

    /**
     * 批量更新用户状态为无效
     *
     * @param userIds
     */
    Integer deleteBatch(@NotEmpty List<Long> userIds);

    /**
     * 重置密码
     *
     * @param userId      用户Id
     * @param newPassword 新密码
     */
    void resetPassword(@NotNull Long userId, @NotNull String newPassword) throws Exception;

    /**
     * 导入用户
     *
     * @param enterpriseId 所属企业
     * @param file         文件
     * @return
     * @throws Exception
     */
    ExcelResultVO importUser(@NotNull Long enterpriseId, @NotNull MultipartFile file) throws Exception;

    /**
     * 导入用户
     *
     * @param fileUrl 文件路径
     */
    UserExcelResultVO importUserCommonList(@NotBlank String fileUrl);

    /**
     * 导入mis用户
     *
     * @param fileUrl 文件路径
     */
    UserExcelResultVO importMSUserCommonList(@NotBlank String fileUrl);

    /**
     * 统计企业下除自身外的用户
     *
     * @param enterpriseId 所属企业Id
     * @return
     */
    public long count(@NotNull Long enterpriseId);

    /**
     * 获取费平台管理域的上级域包括自身
     *
     * @param domainId
     * @return
     */
    String getDirectdomainFullpath(@NotNull Long domainId);

    /**
     * 寻找user在domainId域里面能查看到的到部门节点
     *
     * @param domainId 当前域 企业域
     * @param userId   当前userId 领导
     * @return 返回 deptId
     */
    String findDeptFullpath(@NotNull Long domainId, @NotNull Long userId);

    /**
     * 设置用户的管理域，根据用户的机构信息自动设置
     *
     * @param userId
     */
    void setDomainlevelIds(@NotNull Long userId);

    /**
     * 设置用户的管理域，根据用户的机构信息自动设置
     *
     * @param enterpriseId
     */
    void setDomainlevelIdsByEnterpriseId(@NotNull Long enterpriseId);
    
    /**
     * 查询标识入职以及在指定日期范围
     *
     * @param startDate
     * @param endDate
     * @param usertype
     * @param status
     * @return
     */
    List<Long> getNewWorkdateUserIdList(@NotNull Date startDate, @NotNull Date endDate, @NotNull Integer usertype, @NotNull Integer status);

    /**
     * 更新用户类型
     *
     * @param userId
     * @param usertype
     */
    void updateUsertype2(@NotNull Long userId, @NotNull Long usertype);

    /**
     * 更新缓存
     */
    void cacheAllUserVO();

    /**
     * 通过用户id列表获取用户
     *
     * @param userIds
     * @return
     */
    List<UserVO> getUserVOListFromALLUserCache(List<Long> userIds);
    
    /**
     * 根据用户登录帐号列表查询用户
     *
     * @param usercodes
     * @return
     */
    List<User> getListByUsercodeList(@NotNull List<String> usercodes);

    /**
     * 根据用户登录账号获取用户
     *
     * @param usercode
     * @return
     */
    List<User> getListByUsercode(@NotBlank String usercode);

    /**
     * 根据用户登录账号获取用户
     *
     * @param usercode 用户登录账号
     * @return
     */
    User getValidUserByUsercode(@NotBlank String usercode);


    /**
     * 获取学校学生所在的机构（按部、二级学院、专业）分类
     *
     * @param userId   用户ID
     * @param domainId
     * @return
     */
    List<Long> getStuBranchDomainIds(@NotNull Long userId ,@NotNull Long domainId);


    /**
     * 获取学校学生管理域+机构域
     *
     * @param userId
     * @return
     */
    List<Long>  getStuAllDomainIds(@NotNull Long userId);


    /**
     * 获取学校学生管理域+机构域
     *
     * @param userId
     * @return
     */
    List<Long>  getAllDomainIdsAndFullOrgIds(@NotNull Long userId);
    /**
     * 获取学校学生管理域+机构域fullpath
     *
     * @param userId
     * @return
     */
    String getAllDomainIdsAndFullOrgIdsStr(@NotNull Long userId);


    /**
     * 获取路径上的 (管理域和机构域)的某一个分支上的域ID
     * @param branchId     机构的分支，会在机构上的路劲上，寻找属于这个分支节点的id（用“.”分割）
     * @param userId       用户ID
     * @return
     */
    Long  getBranchSonDomain(@NotNull Long branchId, @NotNull Long userId);


}
