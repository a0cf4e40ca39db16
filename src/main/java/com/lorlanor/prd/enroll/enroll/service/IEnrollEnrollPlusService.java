package com.lorlanor.prd.enroll.enroll.service;

import com.lorlanor.prd.base.service.IPrdBaseService;
import com.lorlanor.prd.enroll.enroll.bo.EnrollEnrollBO;
import com.lorlanor.prd.enroll.enroll.model.EnrollEnroll;
import com.lorlanor.prd.enroll.enroll.vo.EnrollEnrollQuery;
import com.lorlanor.prd.enroll.enroll.vo.EnrollEnrollStuVO;
import com.lorlanor.prd.enroll.enroll.vo.EnrollEnrollVO;
import com.lorlanor.prd.enroll.enroll.vo.EnrollingVO;

import java.util.List;

import javax.validation.constraints.NotNull;

import org.springframework.stereotype.Service;
import org.springframework.validation.annotation.Validated;

@Service
@Validated
public interface IEnrollEnrollPlusService extends IPrdBaseService<EnrollEnroll, java.lang.Long, EnrollEnrollQuery> {

	/**
	 * 发起报名活动
	 * 
	 * @param userId
	 *            用户id
	 * @param domainId
	 *            机构id
	 * @param enrollVO
	 *            报名活动
	 * @return 新增的报名活动id
	 */
	Long txInsert(@NotNull Long userId, @NotNull Long domainId, @NotNull EnrollEnrollBO enrollVO);

	/**
	 * 编辑发起的报名活动
	 * 
	 * @param enrollVO
	 *            报名活动
	 * @param userId
	 *            用户id
	 * @param mngDomainId
	 *            管理域id
	 * @return 编辑的报名活动id
	 */
	Long txUpdate(@NotNull EnrollEnrollBO enrollVO, @NotNull Long userId, @NotNull Long mngDomainId);

	/**
	 * 根据报名活动id，鉴权类型 (0,1) 查询报名活动管理的回显
	 * 
	 * @param relativeId
	 *            业务id
	 * @param type
	 *            鉴权类型 (0,1)
	 * @return 报名活动回显
	 */
	EnrollEnrollVO getInfo(@NotNull Long relativeId, @NotNull Integer type);

	/**
	 * 查询报名活动管理的回显
	 * 
	 * @param relativeId
	 *            业务id
	 * @param type
	 *            鉴权类型 (0,1)
	 * @return 报名活动回显
	 */
	EnrollEnrollVO findInfo(@NotNull Long relativeId, @NotNull Integer type);

	/**
	 * 获取进行中的报名活动
	 * 
	 * @param type
	 *            鉴权类型 (0,1)
	 * @param userId
	 *            用户id
	 * @return 报名活动集合
	 */
	List<EnrollingVO> getEnrollingList(@NotNull Integer type, @NotNull Long userId);

	/**
	 * 获取进行中的报名活动 第三方获取方法
	 * 
	 * @param userId
	 *            用户id
	 * @param statuses
	 *            培训项目状态，逗号分隔
	 * @return 报名活动集合
	 */
	List<EnrollingVO> getTpEnrollingList(@NotNull Long userId, String statuses);

	/**
	 * 已报名成功的报名活动 查询
	 * 
	 * @param type
	 *            鉴权类型 (0,1)
	 * @param userId
	 *            用户id
	 * @return 报名活动集合
	 */
	List<EnrollingVO> getEnrollSuccessList(@NotNull Integer type, @NotNull Long userId);

	/**
	 * 查询报名活动的已报名名单
	 * 
	 * @param businessId
	 *            业务id
	 * @param type
	 *            鉴权类型 (0,1)
	 * @return 报名学生列表
	 */
	EnrollEnrollStuVO findStuVOInfo(@NotNull Long businessId, @NotNull Integer type);

	/**
	 * 重命名报名活动名称
	 * 
	 * @param businessId
	 *            业务id
	 * @param type
	 *            鉴权类型 (0,1)
	 * @param title
	 *            报名活动标题
	 * @return 操作结果
	 */
	Integer rename(@NotNull Long businessId, @NotNull Integer type, @NotNull String title);

	/**
	 * 复制报名活动
	 * 
	 * @param enrollId
	 *            报名活动id
	 * @param businessId
	 *            业务id
	 * @param title
	 *            标题
	 * @param status
	 *            状态
	 * @param creatorId
	 *            复制人id
	 * @param domainId
	 *            机构id
	 * @return 新增的报名活动id
	 */
	Long txCopy(@NotNull Long enrollId, @NotNull Long businessId, String title, Integer status, Long creatorId, Long domainId);

	/**
	 * 根据业务id、业务类型查询发起的报名活动
	 * 
	 * @param businessId
	 *            业务id
	 * @param businesstype
	 *            业务类型
	 * @return 报名活动
	 */
	EnrollEnroll getByBusinessIdAndBusinesstype(@NotNull Long businessId, @NotNull Integer businesstype);

	/**
	 * 根据业务id、业务类型删除报名相关的数据
	 * 
	 * @param businessId
	 *            业务id
	 * @param businesstype
	 *            业务类型
	 * @return 操作结果
	 */
	Integer deleteByBusinessIdAndBusinesstype(@NotNull Long businessId, @NotNull Integer businesstype);

	/**
	 * 查询有效的报名活动
	 * 
	 * @return 报名集合
	 */
	List<EnrollEnroll> getValidEnrollList();

	/**
	 * 结束报名
	 * 
	 * @param businessId
	 *            业务id
	 * @param businesstype
	 *            业务类型
	 * @return 操作结果
	 */
	Integer closeEnroll(@NotNull Long businessId, @NotNull Integer businesstype);

	/**
	 * 通过业务id删除报名记录的缓存
	 * 
	 * @param businessId
	 *            业务id
	 * @param businesstype
	 *            业务类型
	 */
	void clearCacheByBusiness(@NotNull Long businessId, @NotNull Integer businesstype);

	/**
	 * 根据业务类型和业务id修改报名活动状态
	 * 
	 * @param businessId
	 *            业务id
	 * @param businesstype
	 *            业务类型
	 * @param status
	 *            报名活动状态
	 * @return 操作结果
	 */
	Integer updateStatusByBusinessNotSendMessage(@NotNull Long businessId, @NotNull Integer businesstype,
			@NotNull Integer status);
}
