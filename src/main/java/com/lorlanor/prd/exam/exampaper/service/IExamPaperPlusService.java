package com.lorlanor.prd.exam.exampaper.service;

import com.lorlanor.mng.exam.exampaper.bo.ExamPaperBO;
import com.lorlanor.mng.exam.exampaper.vo.ExamPaperVO;
import com.lorlanor.prd.base.model.Paging;
import com.lorlanor.prd.base.service.IPrdBaseService;
import com.lorlanor.prd.exam.exampaper.model.ExamPaper;
import com.lorlanor.prd.exam.exampaper.vo.ExamPaperQuery;

import java.util.List;
import java.util.function.BiConsumer;
import java.util.function.Function;

import javax.validation.constraints.NotNull;

import org.springframework.stereotype.Service;
import org.springframework.validation.annotation.Validated;

@Service
@Validated
public interface IExamPaperPlusService extends IPrdBaseService<ExamPaper, Long, ExamPaperQuery> {

	
	/**
	 * 添加试卷（模版、自定义、固定）
	 * @param bo
	 * @param paperType
	 * @param userId
	 * @return
	 */
	public Long insertPaper(ExamPaperBO bo, Long paperType, Long userId);
	
	/**
	 * 更新试卷（模版、自定义、固定）
	 * @param examPaperBO
	 * @param paperType
	 * @param userId
	 */
	public void updatePaper(ExamPaperBO examPaperBO, Long paperType, Long userId);
	
	
	/**
	 * 设置试卷标题（VO）
	 * @param VOs VO列表
	 * @param getPaperId 从VO中获取试卷id，Long getPaperId(VO vo)
	 * @param setPaperTitle 设置VO的试卷标题，void setPaperTitle(VO vo, String paperTitle)
	 */
	public <VO> void setPaperTitle(List<VO> VOs, Function<VO,Long> getPaperId, BiConsumer<VO,String> setPaperTitle);
	
	/**
	 * 设置试卷属性（VO）
	 * @param VOs VO列表
	 * @param getPaperId 从VO中获取试卷id，Long getPaperId(VO vo)
	 * @param setPaperFuns 设置VO的试卷属性，void setPaperFuns(VO vo, ExamPaper paper)
	 */
	public <VO> void setPaperProperties(List<VO> VOs, Function<VO,Long> getPaperId, BiConsumer<VO,ExamPaper>... setPaperFuns);
	

	
	
	/****
	 * isTemplate为true，即查询模版试卷；否则查询非模版试卷
	 * 
	 * @param epquery
	 * @param orgId
	 * @param isTemplate 是否是模版试卷
	 * @return
	 */
	public Paging<ExamPaperVO> findVOPaging(ExamPaperQuery epquery, Long orgId, boolean isTemplate);
	
	/****
	 * 查找机构可用的模版
	 * 
	 * @param orgId
	 * @return
	 */	
	public List<ExamPaperVO> getPaperTemplateList(Long orgId);
	
	
	/**
	 * 获取试卷（VO）
	 * @param paperId
	 * @return
	 */
	public ExamPaperVO findExamPaperVO(@NotNull Long paperId);

	
	/****
	 * 判断试卷是否正在使用
	 * 1、是否有采集数据，有，则在使用
	 * 2、是否分配关联，有，则在使用
	 * 
	 * @param paperId
	 * @return
	 */
	public boolean isUsed(@NotNull Long paperId);
	
	/**
	 * 删除试卷
	 * @param paperId
	 */
	public void deletePaper(@NotNull Long paperId);
	
	/****
	 * 复制固定试卷
	 * 
	 * 		1、试卷复制--定制试卷
	 * 		2、固定试卷结构复制
	 * 		3、固定试卷内容复制
	 * 		4、返回新生成的固定试卷id
	 * 
	 * @param paperId 原始试卷
	 * @param paperType 试卷类型
	 * @param orgId
	 * @return 固定试卷编号
	 * @throws Exception
	 */
	public Long copyFixedPaper(@NotNull Long paperId, Long paperType, Long orgId) throws Exception;
	
	
	/****
	 * 填充试卷满分，并返回布尔类型的更新状态
	 * 
	 * @param paperId
	 * @return
	 */
	public boolean fulfillPaperFullmark(Long paperId);
	
	/**
	 * 通过Jsr303验证BO字段，同时试卷名称不能和已有的重复
	 * @param bo
	 */
	public ExamPaperBO validPaperBO(ExamPaperBO bo);
	
	

}
