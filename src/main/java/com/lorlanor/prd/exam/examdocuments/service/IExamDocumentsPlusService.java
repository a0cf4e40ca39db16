/*
 * Service contract for exam documents. Beyond the inherited base operations, it turns a stored
 * document into a VO with display fields filled in. It also picks the newest notice of an exam,
 * lists an exam's non-notice documents, and deletes a document by id.
 */
package com.lorlanor.prd.exam.examdocuments.service;

import com.lorlanor.mng.exam.examdocuments.bo.ExamDocumentsQueryBO;
import com.lorlanor.prd.base.service.IPrdBaseService;
import com.lorlanor.prd.exam.examdocuments.model.ExamDocuments;
import com.lorlanor.prd.exam.examdocuments.vo.ExamDocumentsQuery;
import com.lorlanor.prd.exam.examdocuments.vo.ExamDocumentsVO;

import java.util.List;

import org.springframework.stereotype.Service;
import org.springframework.validation.annotation.Validated;

@Service
@Validated
public interface IExamDocumentsPlusService extends IPrdBaseService<ExamDocuments, Long, ExamDocumentsQuery> {

	/**
	 * 获取资料文档VO
	 *
	 * @param docId
	 * @return
	 */
	public ExamDocumentsVO getDocVO(Long docId);


	/**
	 * 查找最新的一条考试通知
	 *
	 * @param queryBO，考试id
	 * @return ExamDocumentsVO
	 */
	public ExamDocumentsVO findNoticeVO(ExamDocumentsQueryBO queryBO);

	
	/** 查找文档VO
	 *
	 * @param bo
	 * @return
	 */
	public List<ExamDocumentsVO> findOtherVOs(ExamDocumentsQueryBO bo);

	/**
	 * 删除资料信息
	 * 
	 * @param documentsId
	 * @return
	 */
	int deleteExamDocuments(Long documentsId);


}
