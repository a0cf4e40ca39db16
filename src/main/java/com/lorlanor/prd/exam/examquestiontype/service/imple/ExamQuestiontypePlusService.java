/*
 * Spring service for question types, backed by the plus DAO. getEntityDao hands that DAO to
 * PrdBaseService, so the inherited findAll, findPage, getById and insert all go through it.
 * Listing methods read rows, convert them to VOs with ConvertUtil and filter in memory by
 * ExamQuestiontypeEnum rules or by validity. The name lookups and full-list methods are @Cacheable
 * in the exam cache set by @CacheConfig.
 */
package com.lorlanor.prd.exam.examquestiontype.service.imple;

import com.lorlanor.common.util.ConvertUtil;
import com.lorlanor.common.util.IdUtil;
import com.lorlanor.framework.common.IEntityDao;
import com.lorlanor.mng.exam.examquestiontype.bo.ExamQuestiontypeInsertBO;
import com.lorlanor.mng.exam.examquestiontype.bo.ExamQuestiontypeQueryBO;
import com.lorlanor.prd.appsecurity.user.util.UserCoreUtil;
import com.lorlanor.prd.base.model.Paging;
import com.lorlanor.prd.base.service.imple.PrdBaseService;
import com.lorlanor.prd.exam.enums.ExamQuestiontypeEnum;
import com.lorlanor.prd.exam.examquestiontype.dao.IExamQuestiontypePlusDao;
import com.lorlanor.prd.exam.examquestiontype.model.ExamQuestiontype;
import com.lorlanor.prd.exam.examquestiontype.service.IExamQuestiontypePlusService;
import com.lorlanor.prd.exam.examquestiontype.vo.ExamQuestiontypeQuery;
import com.lorlanor.prd.exam.examquestiontype.vo.ExamQuestiontypeVO;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import org.springframework.cache.annotation.CacheConfig;
import org.springframework.cache.annotation.Cacheable;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

@Service
@CacheConfig(cacheNames = "exam")
public class ExamQuestiontypePlusService extends PrdBaseService<ExamQuestiontype,Long,ExamQuestiontypeQuery> implements IExamQuestiontypePlusService {
    private IExamQuestiontypePlusDao examQuestiontypePlusDao;

    /**
     * getEntityDao returns this field, so it must be set before any inherited base-service call.
     */
    public void setExamQuestiontypePlusDao(IExamQuestiontypePlusDao dao) {
        this.examQuestiontypePlusDao = dao;
    }

    public IExamQuestiontypePlusDao getExamQuestiontypePlusDao() {
        return this.examQuestiontypePlusDao;
    }

    public IEntityDao<ExamQuestiontype,Long, ExamQuestiontypeQuery> getEntityDao() {
        return this.examQuestiontypePlusDao;
    }

    @Override
    public Paging<ExamQuestiontypeVO> findVOPaging(ExamQuestiontypeQueryBO bo) {
        // The BO is copied into a query, and then the sort is forced to newest first, replacing
        // any sort the BO carried.
        final ExamQuestiontypeQuery query = ConvertUtil.convert(bo, ExamQuestiontypeQuery.class);
        query.getPage().setSortColumns("createdate DESC");
        // findPage returns the query with its page filled; the page's rows become VOs, and creator
        // names are looked up from each VO's creatorId.
        final ExamQuestiontypeQuery query1 = this.findPage(query);
        List<ExamQuestiontypeVO> vos = ConvertUtil.convert(query1.getPage().getResult(), ExamQuestiontypeVO.class);
        UserCoreUtil.setUserRealname(vos, ExamQuestiontypeVO::getCreatorId, ExamQuestiontypeVO::setCreatorName);
        return new Paging<>(query1.getPage(), vos);
    }

    @Override
    public Long insert(Long creatorId, ExamQuestiontypeInsertBO bo) {
        Long typeId = IdUtil.getSequence(ExamQuestiontype.TABLE_NAME);
        // the last two digits of the id carry the basic type
        typeId = typeId * 100 + bo.getBasicType();
        // Because 1000000000 is a multiple of 100, the modulo caps the id at nine digits without
        // touching the two basic-type digits; e.g. sequence 12345678 and basic type 5 give
        // 1234567805, reduced to 234567805.
        typeId = typeId % 1000000000;

        ExamQuestiontype examQuestiontype = new ExamQuestiontype(typeId);
        examQuestiontype.setTypename(bo.getTypename());
        examQuestiontype.setCode(bo.getCode());
        // outtype stores the same basic type as decimal text.
        examQuestiontype.setOuttype(bo.getBasicType() + "");
        examQuestiontype.setValId(bo.getValId());
        examQuestiontype.setNote(bo.getNote());
        examQuestiontype.setCreatedate(new Date());
        examQuestiontype.setCreatorId(creatorId);
        // The inherited insert persists the entity, and the computed typeId is returned rather
        // than anything read back.
        this.insert(examQuestiontype);
        return typeId;
    }

    @Override
    public List<Long> getAllSubjectiveTypeIds(boolean includeFillType) {
        final List<ExamQuestiontypeVO> vos = getAllSubjectiveTypes(includeFillType);
        return vos.stream().map(item -> item.getTypeId()).collect(Collectors.toList());
    }

    @Override
    public List<ExamQuestiontypeVO> getAllSubjectiveTypes(boolean includeFillType) {
        return getAllSubjectiveTypes(includeFillType, null);
    }

    @Override
    public List<ExamQuestiontypeVO> getAllSubjectiveTypes(boolean includeFillType, Integer valid) {
        // Loads every type with no query and filters in memory: a row is kept when
        // ExamQuestiontypeEnum.isSubjective accepts its typeId and, if valid is not null, its
        // valId equals valid; e.g. valid 1 keeps only rows with valId 1.
        List<ExamQuestiontype> all = findAll(null);
        List<ExamQuestiontypeVO> subjectiveTypes = new ArrayList<>();
        for (int i = 0; i < all.size(); i++) {
            Long typeId = all.get(i).getTypeId();
            boolean isSubjective = ExamQuestiontypeEnum.isSubjective(typeId, includeFillType);
            if (isSubjective) {
                if (valid == null || Objects.equals(valid, all.get(i).getValId())) {
                    subjectiveTypes.add(ConvertUtil.convert(all.get(i), ExamQuestiontypeVO.class));
                }
            }
        }
        return subjectiveTypes;
    }

    @Override
    @Cacheable
    public String getTypename(Long typeId) {
        // A missing id yields null.
        ExamQuestiontype qt = getById(typeId);
        if (qt == null) {
            return null;
        }
        return qt.getTypename();
    }

    @Cacheable
    public Long getTypeid(String typename){
        // A null or empty name returns null without querying.
        if(StringUtils.isEmpty(typename)){
            return null;
        }
        ExamQuestiontypeQuery query = new ExamQuestiontypeQuery();
        query.setEqualTypename(typename);
        List<ExamQuestiontype> list = findAll(query);
        // If several rows match the exact typename, only the first one's id is used.
        return CollectionUtils.isEmpty(list)?null:list.get(0).getTypeId();
    }

    @Override
    public boolean orExisted(String code, String name, Long exceptQtypeId) {
        // The DAO counts rows with this code or name other than exceptQtypeId, and any count above
        // zero means a clash.
        return examQuestiontypePlusDao.orExistedNum(code, name, exceptQtypeId) > 0;
    }

    @Override
    @Cacheable
    public List<ExamQuestiontypeVO> getCachedAllTypesIncludeInvalid() {
        // Passes null as the validity value, while the exclude variant passes 1, the value the
        // model documents as valid.
        return _getAllTypes(null);
    }

    @Override
    @Cacheable
    public List<ExamQuestiontypeVO> getCachedAllTypesExcludeInvalid() {
        return _getAllTypes(1);
    }

    @Override
    @Cacheable
    public List<Long> getCachedAllComplexTypeIdsIncludeInvalid() {
        // Keeps the types whose basic type ExamQuestiontypeEnum.hasChildren accepts, then returns
        // just their ids.
        List<ExamQuestiontypeVO> ret = new ArrayList<>();
        List<ExamQuestiontypeVO> allTypes = getCachedAllTypesIncludeInvalid();
        for (int i = 0; i < allTypes.size(); i++) {
            if (ExamQuestiontypeEnum.hasChildren(allTypes.get(i).getBasicType())){
                ret.add(allTypes.get(i));
            }
        }
        return IdUtil.getIds(ret, v -> v.getTypeId());
    }

    private List<ExamQuestiontypeVO> _getAllTypes(Integer valid){
        ExamQuestiontypeQuery query = new ExamQuestiontypeQuery();
        // Sorted newest first by createdate; valid goes into valId as given, including null.
        query.getPage().setSortColumns("createdate DESC");
        query.setValId(valid);
        List<ExamQuestiontype> allTypes = findAll(query);
        List<ExamQuestiontypeVO> vos = ConvertUtil.convert(allTypes, ExamQuestiontypeVO.class);
        return vos;
    }
}
