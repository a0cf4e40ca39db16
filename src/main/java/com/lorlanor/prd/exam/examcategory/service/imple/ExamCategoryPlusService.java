/*
 * Keeps a tree of exam categories through the injected DAO: it adds nodes under a parent, moves or
 * edits them, deletes nodes that have no children and no content, and runs several category
 * lookups. Each node stores a comma-separated fullpath of ancestor ids that ends in its own id,
 * plus an isleaf flag. Both insert and update clear that flag on any parent that gains a child.
 * saveAll rebuilds the knowledge dimensions of one arrangement in two passes. It first deletes the
 * old dimension categories and their knowledge relations, then creates new ones through insert and
 * the relation service. getKnowledgeDimensionListByGrouprootId reads those dimensions back and
 * attaches each one's knowledge items.
 */
package com.lorlanor.prd.exam.examcategory.service.imple;

import com.lorlanor.common.util.ConvertUtil;
import com.lorlanor.common.util.IdUtil;
import com.lorlanor.common.util.ListUtil;
import com.lorlanor.common.util.SpringUtil;
import com.lorlanor.common.util.StringUtil;
import com.lorlanor.framework.common.IEntityDao;
import com.lorlanor.mng.exam.examcategory.bo.ExamCategoryBO;
import com.lorlanor.mng.exam.examcategory.bo.ExamKnowledgeDimensionBO;
import com.lorlanor.mng.exam.examcategory.bo.ExamKnowledgeDimensionBatchBO;
import com.lorlanor.prd.base.model.ApiResult;
import com.lorlanor.prd.base.service.imple.PrdBaseService;
import com.lorlanor.prd.enums.ExamResourceRelationEnum;
import com.lorlanor.prd.exam.enums.ExamCategoryEnum;
import com.lorlanor.prd.exam.examcategory.dao.IExamCategoryPlusDao;
import com.lorlanor.prd.exam.examcategory.model.ExamCategory;
import com.lorlanor.prd.exam.examcategory.service.IExamCategoryPlusService;
import com.lorlanor.prd.exam.examcategory.vo.ExamCategoryItemVO;
import com.lorlanor.prd.exam.examcategory.vo.ExamCategoryQuery;
import com.lorlanor.prd.exam.examcategory.vo.ExamKnowledgeDimensionVO;
import com.lorlanor.prd.exam.examresourcerelation.service.IExamResourceRelationPlusService;
import com.lorlanor.prd.exam.examresourcerelation.vo.ExamResourceRelationQuery;
import com.lorlanor.prd.exam.examresourcerelation.vo.ExamResourceRelationVO;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.UUID;

import org.springframework.stereotype.Service;

@Service
public class ExamCategoryPlusService extends PrdBaseService<ExamCategory, Long, ExamCategoryQuery>
		implements IExamCategoryPlusService {

	/**
	 * getEntityDao hands this same DAO to the base class, so generic base-class operations and the
	 * methods here work on one store.
	 */
	private IExamCategoryPlusDao examCategoryPlusDao;

	public void setExamCategoryPlusDao(IExamCategoryPlusDao dao) {
		examCategoryPlusDao = dao;
	}

	public IExamCategoryPlusDao getExamCategoryPlusDao() {
		return examCategoryPlusDao;
	}

	@Override
	public IEntityDao<ExamCategory, Long, ExamCategoryQuery> getEntityDao() {
		return this.examCategoryPlusDao;
	}

	/**
	 * The parent row must exist, because its fullpath is read directly to build the new node's
	 * path. The new node always starts as a leaf.
	 */
	@Override
	public Long insert(ExamCategoryBO bo, Long currUserId, Long currMngDomainId) {
        ExamCategory category = new ExamCategory();
        ConvertUtil.copyProperties(bo, category);
		// The id is taken from the sequence first because both code and fullpath are derived from
		// it.
		category.setCategoryId(IdUtil.getSequence("EXAM_CATEGORY"));
		category.setGkey(UUID.randomUUID().toString().replaceAll("-", ""));
		category.setCode(category.getCategoryId() + "");
		category.setRootId(bo.getRootId());
		// csId is given the same value as rootId.
		category.setCsId(bo.getRootId());
		category.setDomainId(currMngDomainId);
		category.setCreatorId(currUserId);
        category.setCreatedate(new Date());
        category.setIsleaf(1);
		// With no parent given, the node hangs directly under its root.
		if (category.getParentId() == null) {
			category.setParentId(category.getRootId());
		}
		ExamCategory parent = examCategoryPlusDao.getById(category.getParentId());
		// For example, a parent fullpath of "1,5" and a new id of 42 give "1,5,42".
		category.setFullpath(parent.getFullpath() + "," + category.getCategoryId());
		// The parent now has a child, so a leaf or unset flag becomes 0. The row is written only
		// when the flag actually changes.
		if (parent.getIsleaf() == null || parent.getIsleaf() == 1) {
			parent.setIsleaf(0);
			examCategoryPlusDao.update(parent);
		}
		examCategoryPlusDao.insert(category);
		return category.getCategoryId();
	}

	/**
	 * Returns an error result instead of throwing when the category or its new parent is missing,
	 * or when the move would create a cycle. Otherwise it copies the BO onto the stored entity and
	 * saves it with updateSelective.
	 */
	@Override
	public ApiResult update(ExamCategoryBO bo) {
		ExamCategory examCategory = examCategoryPlusDao.getById(bo.getCategoryId());
		if (examCategory == null) {
			return ApiResult.errMsg("分类未找到[" + bo.getCategoryId() + "]");
		}
		Long oldParentId = examCategory.getParentId();
		Long newParentId = bo.getParentId();
		if (bo.getCategoryId().equals(newParentId)) {
			return ApiResult.errMsg("父节点不能是自己");
		}
		// A null new parent with a non-null old one enters this branch and ends with the "parent
		// not found [null]" error.
		if (!oldParentId.equals(newParentId)) {
			ExamCategory newParent = newParentId == null ? null : examCategoryPlusDao.getById(newParentId);
			if (newParent == null) {
				return ApiResult.errMsg("父节点未找到[" + newParentId + "]");
			}
			// This rejects moving a node under its own descendant. For category 5, a new parent
			// with fullpath "1,5,9" contains ",5,", so the move is refused.
			if (newParent.getFullpath().indexOf("," + bo.getCategoryId()+ ",") >= 0) {
				return ApiResult.errMsg("不可以设置当前节点的子级为当前节点的父节点");
			}
			if (newParent.getIsleaf() == null || newParent.getIsleaf() == 1) {
				newParent.setIsleaf(0);
				examCategoryPlusDao.update(newParent);
			}
            String oldFullpath = examCategory.getFullpath();
            String newFullpath = newParent.getFullpath() + "," + bo.getCategoryId();
            // Descendant paths are rewritten through the DAO from the old prefix to the new one
            // before this node's own row is saved.
            this.updateFullPath(oldFullpath, newFullpath);
            examCategory.setFullpath(newFullpath);
		}
        // The BO is copied after the new fullpath is set, so its properties overwrite the entity's
        // fields before the selective update.
        ConvertUtil.copyProperties(bo, examCategory);
		examCategoryPlusDao.updateSelective(examCategory);
		return ApiResult.ok();
	}

	@Override
	public ApiResult delete(Long categoryId) {
		ExamCategory examCategory = examCategoryPlusDao.getById(categoryId);
		if (examCategory == null) {
			return ApiResult.errMsg("分类未找到[" + categoryId + "]");
		}

        // Only direct children are counted, through a count on parentId, so one level below is
        // enough to block the delete.
        int directChildNum = getDirectChildNum(categoryId);
        if (directChildNum > 0) {
			return ApiResult.errMsg("请先删除子分类");
		}
        long contentNum = this.hasContent(examCategory.getCategoryId(), examCategory.getRootId());
        if (contentNum > 0) {
            return ApiResult.errMsg("不允许删除（分类下已经包含资源）");
		}
		examCategoryPlusDao.deleteById(categoryId);
		return ApiResult.ok();
	}

    @Override
    public void saveAll(ExamKnowledgeDimensionBatchBO batchBO, Long currUserId, Long currMngDomainId) {
        Long arrangeId = batchBO.getArrangeId();
        if (arrangeId == null) {
            return;
        }
        //先清理原有的
        List<ExamKnowledgeDimensionVO> oldDims = this.getKnowledgeDimensionListByGrouprootId(arrangeId);
        for (int i = 0; oldDims != null && i < oldDims.size(); i++) {
            ExamKnowledgeDimensionVO dim = oldDims.get(i);
            List<Long> knowledgeIds = dim.getKnowledgeIds();
            // Old dimensions with no category id are skipped; relations are only deleted when
            // knowledge ids are linked.
            if (dim.getCategoryId() == null) {
                continue;
            }
            if (!ListUtil.isNullorEmpty(knowledgeIds)) {
                //删除维度-知识点关系
                ExamResourceRelationQuery errQuery = new ExamResourceRelationQuery();
                // The delete is narrowed to category-to-knowledge relations of this dimension and
                // the knowledge ids it lists.
                errQuery.setResourcetype(ExamResourceRelationEnum.RESOURCE_TYPE_CATEGORY.getValue());
                errQuery.setExamtype(ExamResourceRelationEnum.EXAM_TYPE_KNOWLEDGE.getValue());
                errQuery.setResourceId(dim.getCategoryId());
                errQuery.setExamresourceIds(knowledgeIds);
                // The relation service is fetched from the Spring context at call time, not
                // injected.
                SpringUtil.getBean(IExamResourceRelationPlusService.class).deleteByQuery(errQuery);
            }
            //删除维度分类
            this.examCategoryPlusDao.deleteById(dim.getCategoryId());
        }
        //然后新加传入的维度
        List<ExamKnowledgeDimensionBO> newDims = batchBO.getDimensions();
        for (int i = 0; newDims != null && i < newDims.size(); i++) {
            ExamKnowledgeDimensionBO dim =newDims.get(i);
            //新建维度分类
            ExamCategoryBO examCategoryBO = dim.convertToExamCategoryBO(batchBO.getArrangeId());
            // Going through insert gives each dimension a sequence id, a fullpath, a leaf flag and
            // a parent update.
            Long categoryId = this.insert(examCategoryBO, currUserId, currMngDomainId);
            //新建维度-知识点关系
            SpringUtil.getBean(IExamResourceRelationPlusService.class).insertDimensionKnowledges(categoryId, dim.getKnowledgeIds(), currUserId);
        }
    }

    /**
     * The DAO count is a long, and it is cast to int here.
     */
    private int getDirectChildNum(Long categoryId) {
        ExamCategoryQuery query = new ExamCategoryQuery();
        query.setParentId(categoryId);
        return (int) this.examCategoryPlusDao.count(query);
    }

    @Override
    public void updateFullPath(String old_fullPath, String new_fullPath) {
        this.examCategoryPlusDao.updateFullPath(old_fullPath, new_fullPath);

    }

    @Override
    public Long hasContent(Long resourceId, Long resourceType) {
        return examCategoryPlusDao.hasContent(resourceId, resourceType);
    }

    @Override
    public List<ExamCategory> getQuesPropCategories() {
        ExamCategoryQuery examCategoryQuery = new ExamCategoryQuery();
        examCategoryQuery.setParentId(ExamCategoryEnum.CATEGORY_QUESPROP.getValue() * 1L);
        return this.examCategoryPlusDao.findAll(examCategoryQuery);
    }

    @Override
    public List<ExamKnowledgeDimensionVO> getKnowledgeDimensionListByGrouprootId(Long grouprootId) {
        if (grouprootId == null) {
            return null;
        }
        ExamCategoryQuery query = new ExamCategoryQuery(1, 99);
        query.setRootId(ExamCategoryEnum.CATEGORY_KNOWLEDGE.getValue() * 1L);
        query.setParentId(query.getRootId());
        query.setCsId(query.getRootId());
        query.getPage().setSortColumns("displayorder, createdate");

        query.setGrouprootId(grouprootId);
        List<ExamCategory> list = this.examCategoryPlusDao.findList(query);
        List<ExamKnowledgeDimensionVO> vos = ConvertUtil.convert(list, ExamKnowledgeDimensionVO.class);
        for (int i = 0 ; vos != null && i < vos.size(); i++) {
            List<ExamResourceRelationVO> errVOs = this.getKnowledgesByDemension(vos.get(i).getCategoryId());
            // Dimensions with no relation rows keep their knowledgeVOs unset rather than an empty
            // list.
            if (!ListUtil.isNullorEmpty(errVOs)) {
                List<ExamCategoryItemVO> knowlegeVOs = new ArrayList<ExamCategoryItemVO>();
                for (ExamResourceRelationVO errVO : errVOs) {
                    ExamCategoryItemVO itemVO = new ExamCategoryItemVO();
                    // Only itemId and title are filled from each relation row.
                    itemVO.setItemId(errVO.getExamresourceId());
                    itemVO.setTitle(errVO.getExamresourceName());
                    knowlegeVOs.add(itemVO);
                }
                vos.get(i).setKnowledgeVOs(knowlegeVOs);
            }
        }
        return vos;
    }

    @Override
    public ExamCategory getEqualNameOne(String name, Long domainId, Long rootId) {
        if (StringUtil.isNullorEmptyStr(name) || domainId == null || rootId == null) {
            return null;
        }
        ExamCategoryQuery query = new ExamCategoryQuery();
        query.setEqualName(name.trim());
        query.setDomainId(domainId);
        query.setRootId(rootId);
        ExamCategory sample = this.examCategoryPlusDao.findOne(query);
        return sample;
    }

    /**
     * Reads category-to-knowledge relations for one dimension through the named statement
     * "findKnowledgeVOAll", with a query built with arguments 1 and 100. A null id yields null.
     */
    private List<ExamResourceRelationVO> getKnowledgesByDemension(Long categoryId) {
        if (categoryId == null) {
            return null;
        }
        ExamResourceRelationQuery examResourceRelationQuery = new ExamResourceRelationQuery(1, 100);

        examResourceRelationQuery.setExamtype(ExamResourceRelationEnum.EXAM_TYPE_KNOWLEDGE.getValue());
        examResourceRelationQuery.setResourcetype(ExamResourceRelationEnum.RESOURCE_TYPE_CATEGORY.getValue());
        examResourceRelationQuery.setResourceId(categoryId);

        return SpringUtil.getBean(IExamResourceRelationPlusService.class).getPrdEntityDao().findList(examResourceRelationQuery, "findKnowledgeVOAll", ExamResourceRelationVO.class);
    }
}
