/*
 * Data access for exam resource relation rows, running statements in the "ExamResourceRelation"
 * mapper namespace through the inherited SQL session template. Each public method packs its
 * arguments into a HashMap whose keys (examResourceID or erList, examType, resourceType) must
 * match the mapped statement's parameter names. The enum-typed delete overloads convert the enum
 * to a Long code and delegate to the Long-typed overloads. newRelation only builds an entity with
 * a sequence-generated key and does not save it. The load methods convert enum arguments to their
 * Integer codes before querying.
 */
package com.lorlanor.app.exam.common.dao.imple;

import com.lorlanor.app.exam.common.dao.IExamResourceRelationDao;
import com.lorlanor.app.exam.common.model.ExamResourceRelation;
import com.lorlanor.app.exam.common.vo.ExamResourceRelationQuery;
import com.lorlanor.framework.common.BaseIbatis3Dao;
import com.lorlanor.framework.common.jdbc.IPrimaryKey;
import com.lorlanor.prd.exception.PrdBaseException;

import java.sql.SQLException;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Repository;

@Repository
public class ExamResourceRelationDao extends BaseIbatis3Dao<ExamResourceRelation, Long, ExamResourceRelationQuery> implements
		IExamResourceRelationDao {

	/**
	 * Every statement ID used here is this value plus "." plus a statement name, so it must equal
	 * the namespace declared in the mapper.
	 */
	public String getNamespace() {
		return "ExamResourceRelation";
	}

	/**
	 * <pre>
	 * Description:
	 *	按给定的参数逐条删除考试资源关联记录
	 * </pre>
	 * 
	 */
	private void _deleteByExamResourceID(List<Map> examResourceIDList) {
		Map<String, String> params;
		
		// Runs one delete per map, in list order, with each map supplying that statement's
		// parameters; an empty list issues no delete.
		for (int i = 0; i < examResourceIDList.size(); i++) {
			params = examResourceIDList.get(i);
			this.getSqlSessionTemplate().delete(getNamespace() + ".deleteByExamResourceID", params);

		}
	}

	@Override
	public void deleteByExamResourceIdAndExamType(List<Long> erList, EXAM_TYPE examType, Long resourceType) {
		// Turns the enum code into a Long, so PAPER becomes 2L, matching the Long examType the
		// delegate binds; a null examType throws NullPointerException here.
		deleteByExamResourceId(erList, new Long(examType.value().intValue()), resourceType);

	}

	@Override
	public void deleteByExamResourceId(List<Long> erList, Long examType, Long resourceType) {
		Map<String, Object> params = new HashMap<String, Object>();

		// The whole ID list travels as one parameter, so a single delete statement covers every ID
		// instead of one call per ID.
		params.put("erList", erList);
		params.put("examType", examType);
		params.put("resourceType", resourceType);

		this.getSqlSessionTemplate().delete(getNamespace() + ".deleteByExamResourceIdsAndExamType", params);

	}

	@Override
	public void deleteByExamResourceId(Long examResourceID, Long examType, Long resourceType) {
		Map<String, Object> params = new HashMap<String, Object>();

		// Single-ID form uses the key examResourceID rather than erList and runs a different
		// statement.
		params.put("examResourceID", examResourceID);
		params.put("examType", examType);
		params.put("resourceType", resourceType);

		this.getSqlSessionTemplate().delete(getNamespace() + ".deleteByExamResourceIdAndExamType", params);
	}

	@Override
	public void deleteByExamResourceIdAndExamType(Long examResourceID, EXAM_TYPE examType, Long resourceType) {

		deleteByExamResourceId(examResourceID, new Long(examType.value().intValue()), resourceType);

	}

	@Override
	public ExamResourceRelation newRelation(Long examResourceId, Long resourceId, Long createId, EXAM_TYPE examType, RESOURCE_TYPE resourceType) {
		ExamResourceRelation r = new ExamResourceRelation();
		try {
			// The key comes from the default sequence keyed by the table name, so the entity has
			// an ID before any insert.
			r.setRtId(IPrimaryKey.DEFAULT.getSequence(ExamResourceRelation.TABLE_NAME));
		} catch (SQLException e) {
			// SQLException from the sequence lookup is rethrown wrapped in the unchecked
			// PrdBaseException.
			throw new PrdBaseException("newRelation fail", e);
		}
		// The creation time is the current moment; callers must still persist the returned object
		// themselves.
		r.setCreateDate(new Date());
		r.setCreatorId(createId);
		r.setResourceType(resourceType.value());
		r.setResourceId(resourceId);
		r.setExamType(examType.value());
		r.setExamResourceId(examResourceId);
		return r;
	}

	/**
	 * @param examResourceID
	 * @param examType
	 * @return
	 */
	@Override
	public List<Map> loadCateloByExamResourceId(Long examResourceID, Long examType) {
		// Unlike the other load methods, examType arrives as a raw Long and is bound unchanged,
		// and each row comes back as a Map.
		Map<String, Object> params = new HashMap<String, Object>();

		params.put("examResourceID", examResourceID);
		params.put("examType", examType);

		return this.getSqlSessionTemplate().selectList(getNamespace() + ".loadCategorpMapByExamResourceIDAndExamType",
				params);
	}

	/**
	 * @param examResourceId
	 * @param examType
	 * @param resourceType
	 * @return
	 */
	@Override
	public List<ExamResourceRelation> loadByExamResourceId(Long examResourceId, EXAM_TYPE examType, RESOURCE_TYPE resourceType) {
		Map<String, Object> params = new HashMap<String, Object>();

		params.put("examResourceID", examResourceId);
		// Here the enum becomes its Integer code, e.g. QUESTION_BANK binds 1, not the Long the
		// delete paths use.
		params.put("examType", examType.value());
		params.put("resourceType", resourceType.value());

		return this.getSqlSessionTemplate().selectList(getNamespace() + ".loadByExamResourceIDAndExamType", params);
	}

	/**
	 * 获得对应的父资源Id
	 * 
	 * @param examResourceId
	 * @param examType
	 * @param resourceType
	 * @return
	 */
	@Override
	public Long loadParentIDByExamResourceId(Long examResourceId, EXAM_TYPE examType, RESOURCE_TYPE resourceType) {
		Map<String, Object> params = new HashMap<String, Object>();

		params.put("examResourceID", examResourceId);
		params.put("examType", examType.value());
		params.put("resourceType", resourceType.value());

		// selectOne returns null when no row matches and fails when more than one matches; the
		// cast requires the mapped result to be a Long.
		return (Long) this.getSqlSessionTemplate().selectOne(getNamespace() + ".loadParentIDByExamResourceId", params);
	}

	/**
	 * 获得对应的父资源Id列表
	 * 
	 * @param examResourceId
	 * @param examType
	 * @param resourceType
	 * @return
	 */
	@Override
	public List<Long> loadParentIdsByExamResourceIDAndExamType(Long examResourceId, EXAM_TYPE examType, RESOURCE_TYPE resourceType) {
		// List counterpart of loadParentIDByExamResourceId, binding the same three keys so several
		// parent IDs can be returned.
		Map<String, Object> params = new HashMap<String, Object>();

		params.put("examResourceID", examResourceId);
		params.put("examType", examType.value());
		params.put("resourceType", resourceType.value());

		// selectList returns every matching parent ID, or an empty list when none match.
		return this.getSqlSessionTemplate().selectList(getNamespace() + ".loadParentIdsByExamResourceIDAndExamType", params);
	}

}
