package com.lorlanor.prd.exam.examarrange.service;

import com.lorlanor.mng.exam.examarrange.bo.ExamArrangeBO;
import com.lorlanor.mng.exam.examarrange.bo.ExamArrangeQueryBO;
import com.lorlanor.mng.exam.examarrange.bo.ExamRefArrangeQueryBO;
import com.lorlanor.prd.base.model.ApiResult;
import com.lorlanor.prd.base.model.Paging;
import com.lorlanor.prd.base.service.IPrdBaseService;
import com.lorlanor.prd.exam.examarrange.bo.ExamArrangeBusinessQueryBO;
import com.lorlanor.prd.exam.examarrange.bo.ExamArrangeCopyBO;
import com.lorlanor.prd.exam.examarrange.bo.ExamStuQueryBO;
import com.lorlanor.prd.exam.examarrange.model.ExamArrange;
import com.lorlanor.prd.exam.examarrange.vo.ExamArrangeBusinessMngVO;
import com.lorlanor.prd.exam.examarrange.vo.ExamArrangeMngVO;
import com.lorlanor.prd.exam.examarrange.vo.ExamArrangeQuery;
import com.lorlanor.prd.exam.examarrange.vo.ExamArrangeSeriesTypeVO;
import com.lorlanor.prd.exam.examarrange.vo.ExamArrangeUpdateChangeVO;
import com.lorlanor.prd.exam.examarrange.vo.ExamStatVO;
import com.lorlanor.prd.exam.examarrange.vo.LessonExamArrangeVO;
import com.lorlanor.prd.exam.examarrange.vo.MyExamArrangeVO;
import com.lorlanor.prd.exam.examsubject.vo.ExamSubjectVO;

import java.util.List;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;

import org.springframework.stereotype.Service;
import org.springframework.validation.annotation.Validated;

/**
 * 考试安排表 统一服务
 * 
 */
@Service
@Validated
public interface IExamArrangePlusService extends IPrdBaseService<ExamArrange, Long, ExamArrangeQuery>{
    
    /**
     * Looks up a single arrange by ID, apart from the findById inherited from the base service.
     */
    ExamArrange safeFindById(Long arrangeId);
    
    /**
     * List form of safeFindById for several arrange IDs at once.
     */
    List<ExamArrange> safeFindByIds(List<Long> arrangeIds);
    /**
     * 根据条件返回我的考试全部
     * @param queryBO 
     * @param userId 用户ID
     * @return 我的考试
     */
    List<MyExamArrangeVO> getMyAllList(ExamStuQueryBO queryBO, Long userId, boolean includeConfig, String groupName);

    /**
     * 返回用户我的考试全部的数量
     * @param userId 用户ID
     * @return 0 or 1 or ...
     */
    long getMyAllCount(ExamStuQueryBO queryBO, Long userId, boolean includeConfig, String groupName);

	/**
     * 返回用户我的考试进行中的数量
     * @param userId 用户ID
     * @return 0 or 1 or ...
     */
    long getMyIngCount(ExamStuQueryBO queryBO, Long userId, boolean includeConfig, String groupName);

    /**
     * 返回用户我的考试已结束的数量
     * @param userId 用户ID
     * @return 0 or 1 or ...
     */
    long getMyEndCount(ExamStuQueryBO queryBO, Long userId, boolean includeConfig, String groupName);

    /**
     * 返回用户我的考试正进行中的考试
     * @param queryBO 
     * @param userId 用户ID
     * @return 正进行中考试
     */
    List<MyExamArrangeVO> getMyIngList(ExamStuQueryBO queryBO, Long userId, boolean includeConfig, String groupName);

    /**
     * 返回用户我的考试已结束的考试
     * @param queryBO 
     * @param userId 用户ID
     * @return 已结束的考试
     */
    List<MyExamArrangeVO> getMyEndList(ExamStuQueryBO queryBO, Long userId, boolean includeConfig, String groupName);

    /**
     * Unlike the list and count methods above, this wraps the page in ApiResult and takes an extra
     * choose flag.
     */
    ApiResult<Paging<MyExamArrangeVO>> getMyPaging(ExamStuQueryBO queryBO, Long userId, boolean includeConfig, String groupName, boolean choose);

    /**
     * 返回我的考试
     * @param arrangeIds
     * @param userId
     * @return
     */
    List<MyExamArrangeVO> getMyList(List<Long> arrangeIds, Long userId);

    /**
     * The reference is given as a type string plus a primitive int id, so a null id cannot be
     * passed.
     */
    ExamArrange getByRef(String type, int id);

    /**
     * Same lookup as the two-argument form, with an added contain flag.
     */
    ExamArrange getByRef(String type, int id, boolean contain);

    /**
     * Types and ids come as two separate arrays. The ids are Integer, so elements may be null,
     * unlike the int in getByRef.
     */
    List<ExamArrange> getListByRef(String[] type, Integer[] id);

    /**
     * Array form of getByRef with the contain flag.
     */
    List<ExamArrange> getListByRef(String[] type, Integer[] id, boolean contain);

    Paging<ExamArrangeBusinessMngVO> getListByBusiness(@Valid ExamArrangeBusinessQueryBO queryBO);
    
    /**
     * 获取未完成的考试数量
     * @param userId 用户ID
     * @param arrangeIds 考试安排IDS
     * @return 0 or 1 or ...
     */
    int getNotFinishedExamCount(Long userId, List<Long> arrangeIds);

    /**
     * 返回统计考试VO
     * @param arrangeId
     * @return
     */
    ExamStatVO getExamStatVO(Long arrangeId);
    
    /**
     * Year, status and timeStatus are boxed Integers, so each may be passed as null.
     */
    List<MyExamArrangeVO> getUserYearVOList(Long userId, Integer year, Integer status, Integer timeStatus);

    /**
     * Counts by user and year only; the status and timeStatus filters of getUserYearVOList are not
     * taken here.
     */
    long getUserYearVOCount(Long userId, Integer year);

    /**
     * 返回我的考试VO
     * @param arranges 考试安排
     * @param userId 用户ID
     * @return 我的考试
     */
    List<MyExamArrangeVO> getMyVOList(List<ExamArrange> arranges, Long userId);

    /**
     * 返回考试主题VO
     * @param arrangeId 考试ID
     * @return 考试主题
     */
    ExamSubjectVO getExamSubjectVO(Long arrangeId);

    /**
     * Same arrangeId argument and ExamSubjectVO result as getExamSubjectVO.
     */
    ExamSubjectVO getCacheExamSubjectVO(Long arrangeId);

    /**
     * 根据条件分页返回考试安排管理员端
     * @param queryBO 查询对象
     * @param keyword 关键字
     * @return 考试安排分页
     */
    Paging<ExamArrangeMngVO> findVOPaging(ExamArrangeQueryBO queryBO, String keyword);

    /**
     * Same arguments and result type as the two-argument findVOPaging.
     */
    Paging<ExamArrangeMngVO> findVOPagingByResultBranch(ExamArrangeQueryBO queryBO, String keyword);

    /**
     * 根据条件分页返回考试安排管理员端
     * @param queryBO 查询对象
     * @param userId 成绩列表userId
     * @param keyword 关键字
     * @return 考试安排分页
     */
    Paging<ExamArrangeMngVO> findVOPaging(ExamArrangeQueryBO queryBO, Long userId, String keyword);

    /**
     * Takes an ExamRefArrangeQueryBO and returns a plain list, not a Paging.
     */
    List<ExamArrangeMngVO> findMngVOs(ExamRefArrangeQueryBO queryBO);
    
    /**
     * Selects by a list of arrange IDs instead of a query object.
     */
    List<ExamArrangeMngVO> findMngVOs(List<Long> arrangeIds);
    
    /**
     * 创建考试
     * @param creatorId 创建人ID
     * @param ownerId 组织机构ID
     * @param arrangeBO 考试编辑对象信息
     * @return 考试安排ID
     */
    Long insert(Long creatorId, Long ownerId, ExamArrangeBO arrangeBO);

    /**
     * 修改考试
     * @param arrangeId 考试ID
     * @param ownerId 组织机构ID
     * @param arrangeBO 考试编辑对象信息
     * @return 是否有修改
     */
    ExamArrangeUpdateChangeVO update(Long arrangeId, Long ownerId, ExamArrangeBO arrangeBO);
    
    /**
     * 更新考试
     * @param arrange 整条编辑数据
     * @return 修改信息
     */
    ExamArrangeUpdateChangeVO updateExamArrange(ExamArrange arrange);

    /**
     * 智能更新考试
     * @param arrange 部分编辑数据
     * @return 修改信息
     */
    ExamArrangeUpdateChangeVO updateSelectiveExamArrange(ExamArrange arrange);

    /**
     * 根据条件返回考试安排信息（管理员端）
     * @param arrangeId 考试ID
     * @return 考试安排
     */
    ExamArrangeMngVO getExamArrangeMngVO(Long arrangeId);
    
    /**
     * 删除考试
     * @param arrangeId 考试安排ID
     * @return 更新数量
     */
    int deleteExamArrange(Long arrangeId);
    
    /**
     * Takes a refId rather than an arrangeId and returns an int, as deleteExamArrange does.
     */
    int deleteRefExamArrange(Long refId);

    /**
     * 返回考试名称
     * @param arrangeId 安排ID
     * @return
     */
    String getTitle(Long arrangeId);

    /**
     * 通过已有考试ID复制考试
     * @param myArrangeId 已有考试ID
     * @param userId 人员ID
     * @param ownerId 组织机构ID
     * @param name 新考试名称
     * @return 考试ID
     */
    Long txCopy(Long myArrangeId, Long userId, Long ownerId, String name);

    /**
     * Copy overload driven by an ExamArrangeCopyBO, with the new name passed separately.
     */
    Long txCopy(ExamArrangeCopyBO copyBO, String newname);

    /**
     * 获取某课时学生的课后必做练习,需在提交答卷前使用, 因为提交答卷后不符合必做练习,就会返回空的
     * @param lessonId 课程ID
     * @param userId 用户ID
     * @return 考试安排
     */
    MyExamArrangeVO getMyAfterLessonExam(@NotNull Long lessonId, @NotNull Long userId);

    /**
     * 获取某课时课后必做练习
     * @param lessonId 课程ID
     * @return 考试安排
     */
    LessonExamArrangeVO getAfterLessonExam(@NotNull Long lessonId);

    /**
	 * 返回全用户考试数量
	 */
	int getCachedAlluserExamCount();

    /**
     * 判断用户是否为考试管理员或创建人
     * @param arrangeId 考试ID
     * @param userId 用户ID
     * @return 是否正确
     */
    boolean isUpSponsor(Long arrangeId, Long userId);
    
    /**
     * 判断专题考试是否为统一考试
     * @param arrangeId 考试ID
     * @return 是否为统一考试
     */
    boolean isSeriesAndUnifyExam(Long arrangeId);

	/**
	 * Takes a list of arretimeIds and returns one ExamArrangeSeriesTypeVO for the whole list.
	 */
	ExamArrangeSeriesTypeVO getExamArrangeSeriesTypeVO(List<Long> arretimeIds);

}
