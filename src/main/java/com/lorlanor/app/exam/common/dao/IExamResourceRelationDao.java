package com.lorlanor.app.exam.common.dao;

import com.lorlanor.app.exam.common.model.ExamResourceRelation;
import com.lorlanor.app.exam.common.vo.ExamResourceRelationQuery;
import com.lorlanor.framework.common.IEntityDao;

import java.util.List;
import java.util.Map;

/**
 * Data access for exam resource links. Exam and resource types are stored as the numbers defined
 * in the enums below, not as enum ordinals.
 */
public interface IExamResourceRelationDao extends IEntityDao<ExamResourceRelation, Long, ExamResourceRelationQuery> {

	public enum EXAM_TYPE {
		/**
		 * These numbers are stored in the exam type column, so renumbering them breaks existing
		 * rows.
		 */
		QUESTION_BANK(1), PAPER(2), KNOWLEDGE_POINTS(3), EXAM_ARRANGE(4);

		private Integer value;

		private EXAM_TYPE(Integer value) {
			this.value = value;
		}

		public Integer value() {
			return value;
		}
	}

	public enum RESOURCE_TYPE {
		/**
		 * The values skip 3 and 4. Callers must use value(), never ordinal().
		 */
		CATEGORY(1), LESSON(2), SUBJECT(5);

		private Integer value;

		private RESOURCE_TYPE(Integer value) {
			this.value = value;
		}

		public Integer value() {
			return value;
		}
	}

	/**
	 * @param erList			题库资源IDList
	 * @param examType			题库资源类型
	 * @param resourceType		资源类型
	 */
	public void deleteByExamResourceIdAndExamType(List<Long> erList, EXAM_TYPE examType, Long resourceType);

	/**
	 * Takes the raw exam type number, for callers that hold a stored code instead of an EXAM_TYPE.
	 */
	public void deleteByExamResourceId(List<Long> erList, Long examType, Long resourceType);

	/**
	 * @param examResourceID
	 * @param examType
	 * @param resourceType
	 */
	public void deleteByExamResourceId(Long examResourceID, Long examType, Long resourceType);

	public void deleteByExamResourceIdAndExamType(Long examResourceID, EXAM_TYPE examType, Long resourceType);
	
	
	/**
	 * 简单创建一个ExamResourceRelation的实例
	 * 
	 * @param examResourceId
	 * @param resourceId
	 * @param createId
	 * @param examType
	 * @param resourceType
	 * @return
	 */
	public ExamResourceRelation newRelation(Long examResourceId, Long resourceId, Long createId,
			EXAM_TYPE examType, RESOURCE_TYPE resourceType);

	/**
	 * @param examResourceID
	 * @param examType
	 * @return
	 */
	public List<Map> loadCateloByExamResourceId(Long examResourceID, Long examType);

	/**
	 * Matches on all three values together, so a link of another resource type is not returned.
	 */
	public List<ExamResourceRelation> loadByExamResourceId(Long examResourceID, EXAM_TYPE examType,
			RESOURCE_TYPE resourceType);

	/**
	 * 获得对应的父资源Id
	 * 
	 * @param examResourceId
	 * @param examType
	 *            考试资源类型,见 EXAM_TYPE
	 * @param resourceType
	 *            资源ID所指向的资源类型,见 RESOURCE_TYPE
	 * @return
	 */
	public Long loadParentIDByExamResourceId(Long examResourceId, EXAM_TYPE examType, RESOURCE_TYPE resourceType);

	/**
	 * 获得对应的父资源Id列表
	 * 
	 * @param examResourceId
	 * @param examType
	 *            考试资源类型,见 EXAM_TYPE
	 * @param resourceType
	 *            资源ID所指向的资源类型,见 RESOURCE_TYPE
	 * @return
	 */

	public List<Long> loadParentIdsByExamResourceIDAndExamType(Long examResourceId, EXAM_TYPE examType,
			RESOURCE_TYPE resourceType);
}
