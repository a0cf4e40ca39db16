/*
 * Manages which users read (flag 0) or review (flag 1) each subjective question of an exam
 * arrangement, and builds paged views of those assignments. Each paging method asks the DAO for
 * one page and then fills in the rows in memory: type names from the subjective question types,
 * reader and reviewer lists, weighted read counts from the reply-read service, arrange titles and
 * subject names. Batch insert skips any arrange, question, user and flag combination that already
 * has a row, and batch delete removes either whole questions or single assignments. The lookup
 * helpers check whether a user holds a role for an arrange and question, either directly or
 * through a reply id, which they first resolve to its arrange and question.
 */
package com.lorlanor.prd.exam.examquestionread.service.imple;

import com.lorlanor.common.util.ConvertUtil;
import com.lorlanor.common.util.IdUtil;
import com.lorlanor.common.util.ListUtil;
import com.lorlanor.common.util.SpringUtil;
import com.lorlanor.framework.common.IEntityDao;
import com.lorlanor.mng.exam.examquestionread.bo.ExamArrangeQuestionReaderBO;
import com.lorlanor.mng.exam.examquestionread.bo.ExamArrangeQuestionReaderDeleteBO;
import com.lorlanor.mng.exam.examquestionread.bo.ExamArrangeQuestionReaderDetailQueryBO;
import com.lorlanor.mng.exam.examquestionread.bo.ExamArrangeQuestionReaderQuestionQueryBO;
import com.lorlanor.mng.exam.examquestionread.bo.ExamQuestionReadQuestionQueryBO;
import com.lorlanor.prd.appsecurity.user.model.User;
import com.lorlanor.prd.appsecurity.user.util.UserCoreUtil;
import com.lorlanor.prd.base.model.Paging;
import com.lorlanor.prd.base.service.imple.PrdBaseService;
import com.lorlanor.prd.config.PrdExamConfig;
import com.lorlanor.prd.exam.examarrange.model.ExamArrange;
import com.lorlanor.prd.exam.examarrange.service.IExamArrangePlusService;
import com.lorlanor.prd.exam.examarrange.util.ExamArrangeUtil;
import com.lorlanor.prd.exam.examquestionread.dao.IExamArrangeQuestionReaderPlusDao;
import com.lorlanor.prd.exam.examquestionread.enums.ExamReplyReadEnum;
import com.lorlanor.prd.exam.examquestionread.model.ExamArrangeQuestionReader;
import com.lorlanor.prd.exam.examquestionread.model.ExamReplyRead;
import com.lorlanor.prd.exam.examquestionread.service.IExamArrangeQuestionReaderPlusService;
import com.lorlanor.prd.exam.examquestionread.service.IExamReplyReadPlusService;
import com.lorlanor.prd.exam.examquestionread.vo.ExamArrangeQuestionReaderDetailVO;
import com.lorlanor.prd.exam.examquestionread.vo.ExamArrangeQuestionReaderExamVO;
import com.lorlanor.prd.exam.examquestionread.vo.ExamArrangeQuestionReaderQuery;
import com.lorlanor.prd.exam.examquestionread.vo.ExamArrangeQuestionReaderQuestionForTchVO;
import com.lorlanor.prd.exam.examquestionread.vo.ExamArrangeQuestionReaderQuestionVO;
import com.lorlanor.prd.exam.examquestionread.vo.ExamReplyReadQuery;
import com.lorlanor.prd.exam.examquestionread.vo.ReaderVO;
import com.lorlanor.prd.exam.examquestionread.vo.ReplyReadNumVO;
import com.lorlanor.prd.exam.examquestionread.vo.ReplyReadVO;
import com.lorlanor.prd.exam.examquestiontype.service.IExamQuestiontypePlusService;
import com.lorlanor.prd.exam.examquestiontype.vo.ExamQuestiontypeVO;
import com.lorlanor.prd.exam.examreply.model.ExamReply;
import com.lorlanor.prd.exam.examreply.service.IExamReplyPlusService;
import com.lorlanor.prd.exam.examresourcerelation.service.IExamResourceRelationPlusService;
import com.lorlanor.prd.exam.examresourcerelation.vo.ExamResourceRelationQuery;
import com.lorlanor.prd.exam.examresourcerelation.vo.ExamResourceRelationVO;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

/**
 *
 * @description 考试题目阅卷人业务类
 **/
@Service
public class ExamArrangeQuestionReaderPlusService extends PrdBaseService<ExamArrangeQuestionReader,Long,ExamArrangeQuestionReaderQuery> implements IExamArrangeQuestionReaderPlusService{
    /**
     * Not autowired like the fields below: it is filled through the setter, and getEntityDao hands
     * the same instance to PrdBaseService, so the inherited findAll and deleteById run against it.
     */
    private IExamArrangeQuestionReaderPlusDao examArrangeQuestionReaderPlusDao;

    @Autowired
    private IExamQuestiontypePlusService examQuestiontypePlusService;
    @Autowired
    private IExamReplyReadPlusService examReplyReadPlusService;
    @Autowired
    private IExamArrangePlusService examArrangePlusService;
    @Autowired
    private IExamReplyPlusService examReplyPlusService;
    /**
     * Supplies isFillQuestionAsSubjective, which decides whether fill-in types count as subjective
     * when type filters and type names are built.
     */
    @Autowired
    private PrdExamConfig prdExamConfig;

    public void setExamArrangeQuestionReaderPlusDao(IExamArrangeQuestionReaderPlusDao dao){
        this.examArrangeQuestionReaderPlusDao=dao;
    }

    public IExamArrangeQuestionReaderPlusDao getExamArrangeQuestionReaderPlusDao(){
        return examArrangeQuestionReaderPlusDao;
    }

    /**
     * Ties the generic base service to this DAO; the inherited findAll and deleteById calls made
     * below resolve through this method.
     */
    public IEntityDao<ExamArrangeQuestionReader,Long,ExamArrangeQuestionReaderQuery> getEntityDao(){
        return examArrangeQuestionReaderPlusDao;
    }


    /**
     * Shared first stage of the question paging: it fixes the type filter, runs the DAO page query
     * and labels each row with a type name. It writes typeIds into the caller's query object, so
     * that query leaves with the filter set.
     */
    private Paging<ExamArrangeQuestionReaderQuestionVO> findQuestionVOPaging(ExamArrangeQuestionReaderQuery query, Long typeId) {
        boolean includeFillType = prdExamConfig.isFillQuestionAsSubjective();
        List<Long> typeIds;
        // A null typeId means every subjective type. For example, if the config counts fill-in
        // questions as subjective, their type ids are included too.
        if (typeId == null) {
            typeIds = examQuestiontypePlusService.getAllSubjectiveTypeIds(includeFillType);
        } else {
            typeIds = new ArrayList<>();
            typeIds.add(typeId);
        }
        query.setTypeIds(typeIds);
        Paging<ExamArrangeQuestionReaderQuestionVO> paging = examArrangeQuestionReaderPlusDao.findQuestionVOPaging(query);
        List<ExamArrangeQuestionReaderQuestionVO> list = paging.getList();
        // Names are looked up only among the subjective types. A typeId passed in that is not
        // subjective still filters the query, but its rows are labelled with the unknown-type
        // text.
        List<ExamQuestiontypeVO> typeVOs = examQuestiontypePlusService.getAllSubjectiveTypes(includeFillType);
        for (int i = 0; list != null && i < list.size(); i++) {
            ExamArrangeQuestionReaderQuestionVO ques = list.get(i);
            // Linear search per row, so labelling costs rows times types. The first type with an
            // equal id wins.
            Optional<ExamQuestiontypeVO> typeVO = typeVOs.stream().filter(item -> item.getTypeId().equals(ques.getTypeId())).findFirst();
            ques.setTypeName(typeVO.isPresent() ? typeVO.get().getTypename() : "未知题型");
        }
        return paging;
    }

    @Override
    public Paging<ExamArrangeQuestionReaderQuestionVO> findQuestionVOPaging(ExamArrangeQuestionReaderQuestionQueryBO queryBO) {
        // Without an arrange id there is no scope for the reader lookup, so the method returns
        // null rather than an empty page.
        if (queryBO.getArrangeId() == null) {
            return null;
        }
        ExamArrangeQuestionReaderQuery query = ConvertUtil.convert(queryBO, ExamArrangeQuestionReaderQuery.class);
        Paging<ExamArrangeQuestionReaderQuestionVO> paging = findQuestionVOPaging(query, queryBO.getTypeId());
        List<ExamArrangeQuestionReaderQuestionVO> list = paging.getList();

        // 设置阅卷人列表
        ExamArrangeQuestionReaderQuery readerQuery = new ExamArrangeQuestionReaderQuery();
        List<Long> questionIds = IdUtil.getIds(list, e -> e.getQuestionId());
        readerQuery.setArrangeId(queryBO.getArrangeId());
        readerQuery.setQuestionIds(questionIds);
        // One query loads the readers and reviewers for every question on this page. When the page
        // has no question ids the query is skipped and readers stays null, and the loops below
        // treat null as no readers.
        List<ExamArrangeQuestionReader> readers = CollectionUtils.isEmpty(questionIds) ? null : this.findAll(readerQuery);
        // 是否存在加权平均阅卷人
        boolean hasWeight = hasWeight(readers);
        // 已阅卷数
        Map<String, Long> weightReadNumMap = new HashMap<>();
        if (hasWeight) {
            List<ReplyReadNumVO> replyReadNumVOs = examReplyReadPlusService.getReplyReadNumVOs(queryBO.getArrangeId(), questionIds);
            for (int i = 0; replyReadNumVOs != null && i < replyReadNumVOs.size(); i++) {
                ReplyReadNumVO replyReadNumVO = replyReadNumVOs.get(i);
                String key = replyReadNumVO.getQuestionId() + "_" + replyReadNumVO.getReaderId();
                weightReadNumMap.put(key, replyReadNumVO.getReadCount());
            }
        }

        // 存放阅卷人 question 关联，用于计算共阅人
        Map<Long, Set<Long>> readerCountMap = new HashMap<>();
        Map<Long, Set<Long>> reviewCountMap = new HashMap<>();
        // First pass: for each question it sorts the matching assignment rows into readers and
        // reviewers by flag. It also records per-user coverage; this must finish before the second
        // pass, because common depends on the whole page.
        for (int i = 0; list != null && i < list.size(); i++) {
            ExamArrangeQuestionReaderQuestionVO vo = list.get(i);
            List<ReaderVO> readerVOs = new ArrayList<>();
            List<ReaderVO> reviewerVOs = new ArrayList<>();
            for (int j = 0; readers != null && j < readers.size(); j++) {
                ExamArrangeQuestionReader reader = readers.get(j);
                // Rows missing a question, flag or reader id are ignored, so they appear in
                // neither list nor in the coverage maps.
                if (reader.getQuestionId() == null || reader.getReaderflag() == null || reader.getReaderId() == null) {continue;}
                if (reader.getQuestionId().equals(vo.getQuestionId())) {
                    if (ExamReplyReadEnum.isReader(reader.getReaderflag())) {
                        ReaderVO readerVO = new ReaderVO(reader.getAqrId(), reader.getReaderId(), reader.getReadername(), reader.getWeight());
                        // Only readers get the question's total reply count and their own read
                        // count. Reviewers are built without them.
                        readerVO.setTotalReplyCount(vo.getTotalReplyCount());
                        String key = vo.getQuestionId() + "_" + reader.getReaderId();
                        readerVO.setReadCount(weightReadNumMap.get(key));
                        readerVOs.add(readerVO);
                        if (!readerCountMap.containsKey(reader.getReaderId())) {
                            readerCountMap.put(reader.getReaderId(), new HashSet<>());
                        }
                        readerCountMap.get(reader.getReaderId()).add(reader.getQuestionId());
                    } else if (ExamReplyReadEnum.isReviewer(reader.getReaderflag())) {
                        reviewerVOs.add(new ReaderVO(reader.getAqrId(), reader.getReaderId(), reader.getReadername(), reader.getWeight()));
                        if (!reviewCountMap.containsKey(reader.getReaderId())) {
                            reviewCountMap.put(reader.getReaderId(), new HashSet<>());
                        }
                        reviewCountMap.get(reader.getReaderId()).add(reader.getQuestionId());
                    }
                }
            }
            vo.setReaders(readerVOs);
            vo.setReviewers(reviewerVOs);
        }
        // Second pass: a user is marked common when their question set is as large as the page.
        // For example, on a three-question page, reading q1, q2 and q3 gives true, while reading
        // only q1 and q2 gives false. Because the test is against the current page, the result can
        // change with page size.
        for (int i = 0; list != null && i < list.size(); i++) {
            ExamArrangeQuestionReaderQuestionVO vo = list.get(i);
            // 设置阅卷人和点评人共阅人
            List<ReaderVO> voReaders = vo.getReaders();
            for (int j = voReaders.size() - 1; j >= 0; j--) {
                Long uid = voReaders.get(j).getReaderId();
                Set<Long> quesNum = readerCountMap.get(uid);
                voReaders.get(j).setCommon(quesNum == null || quesNum.size() != list.size() ? false : true);
            }
            List<ReaderVO> voReviews = vo.getReviewers();
            for (int j = voReviews.size() - 1; j >= 0; j--) {
                Long uid = voReviews.get(j).getReaderId();
                Set<Long> quesNum = reviewCountMap.get(uid);
                voReviews.get(j).setCommon(quesNum == null || quesNum.size() != list.size() ? false : true);
            }
        }
        return paging;
    }

    /**
     * Returns true when any row has reader flag 0 and a weight above zero. A null or empty list
     * gives false, and rows with weight 0 or null never count.
     */
    private boolean hasWeight(List<ExamArrangeQuestionReader> readers) {
        if (ListUtil.isNullorEmpty(readers)) {
            return false;
        }
        List<ExamArrangeQuestionReader> list = readers.stream().filter(e -> {
            if (e.getReaderflag() != null && e.getReaderflag().intValue() == 0
                    && e.getWeight() != null && e.getWeight().intValue() > 0) {
                return true;
            } else {
                return false;
            }
        }).collect(Collectors.toList());
        return !ListUtil.isNullorEmpty(list);
    }

    @Override
    public Paging<ExamArrangeQuestionReaderQuestionForTchVO> findQuestionVOPagingForTeacher(ExamQuestionReadQuestionQueryBO queryBO) {
        // The teacher view is scoped by readerId, so without one the method returns null.
        if (queryBO.getReaderId() == null) {
            return null;
        }

        ExamArrangeQuestionReaderQuery query = ConvertUtil.convert(queryBO, ExamArrangeQuestionReaderQuery.class);
        // byTeacher switches the DAO query to the teacher's own questions across arranges. The
        // shared helper still applies the subjective type filter.
        query.setByTeacher(true);
        Paging<ExamArrangeQuestionReaderQuestionVO> paging = this.findQuestionVOPaging(query, queryBO.getTypeId());
        List<ExamArrangeQuestionReaderQuestionVO> list = paging.getList();

        // An empty page returns null, not an empty Paging, so callers must handle null here as
        // well as for a missing readerId.
        if (list == null || list.isEmpty()) {
            return null;
        }

        List<Long> arrangeIds = IdUtil.getIds(list, e -> e.getArrangeId());
        List<Long> questionIds = IdUtil.getIds(list, e -> e.getQuestionId());
        List<ExamArrange> arranges = examArrangePlusService.getByIds(arrangeIds);
        // Each row gets its arrange title by linear search over the loaded arranges. A missing
        // arrange gives the unknown-exam text.
        list.forEach(item -> {
            Optional<ExamArrange> opt = arranges.stream().filter(a -> a.getArrangeId().equals(item.getArrangeId())).findFirst();
            item.setArrangeTitle(opt.isPresent() ? opt.get().getTitle() : "未知考试");
        });

        List<Long> weightArrangeIds = new ArrayList<>();
        // 判断加权阅卷
        for (int i = 0; arranges != null && i < arranges.size(); i++) {
            // The weighting mode is decided per arrange from its id. Only arranges that pass are
            // queried for read counts and get the _weight fields below.
            boolean isWeight = ExamArrangeUtil.isWeightTchreadtype(arranges.get(i).getArrangeId());
            if (isWeight) {
                weightArrangeIds.add(arranges.get(i).getArrangeId());
            }
        }
        Set<Long> setWeightArrangeId = new HashSet<>(weightArrangeIds);
        // Read counts are limited to weighted arranges, this page's questions and the requesting
        // reader, so each count is this teacher's own progress.
        List<ReplyReadNumVO> replyReadNumVOs = examReplyReadPlusService.getReplyReadNumVOs(weightArrangeIds, questionIds, query.getReaderId());
        for (int i = 0; list != null && i < list.size(); i++) {
            ExamArrangeQuestionReaderQuestionVO item_a = list.get(i);
            boolean isWeight = setWeightArrangeId.contains(item_a.getArrangeId());
            if (isWeight) {
                // Unread starts equal to the total. A matching count row with a non-null, non-zero
                // value replaces it with total minus read: total 40 and read 15 give 25. With no
                // match or a zero count, it stays 40.
                item_a.setTotalReplyCount_weight(item_a.getTotalReplyCount());
                item_a.setNotReadCount_weight(item_a.getTotalReplyCount());
                for (int j = 0; replyReadNumVOs != null && j < replyReadNumVOs.size(); j++) {
                    ReplyReadNumVO item_b = replyReadNumVOs.get(j);
                    if (item_b.getArrangeId().equals(item_a.getArrangeId())
                            && item_b.getQuestionId().equals(item_a.getQuestionId()) && item_b.getReadCount() != null
                            && item_b.getReadCount().intValue() != 0 && item_a.getTotalReplyCount() != null) {
                        long notReadNum = item_a.getTotalReplyCount() - item_b.getReadCount();
                        item_a.setNotReadCount_weight(notReadNum);
                    }
                }
            }
        }

        ExamArrangeQuestionReaderQuery readerQuery = new ExamArrangeQuestionReaderQuery();
        readerQuery.setArrangeIds(arrangeIds);
        readerQuery.setQuestionIds(questionIds);
        readerQuery.setReaderId(queryBO.getReaderId());
        // Loads this teacher's assignment rows across the page's arranges and questions. Filtering
        // by both id lists can also return other arrange and question combinations, so the loop
        // below matches on both ids before setting any flag.
        List<ExamArrangeQuestionReader> readers = CollectionUtils.isEmpty(questionIds) || CollectionUtils.isEmpty(arrangeIds) ? null : this.findAll(readerQuery);
        for (int i = 0; list != null && i < list.size(); i++) {
            ExamArrangeQuestionReaderQuestionVO vo = list.get(i);
            for (int j = 0; readers != null && j < readers.size(); j++) {
                ExamArrangeQuestionReader reader = readers.get(j);
                if (reader.getArrangeId() == null || reader.getQuestionId() == null || reader.getReaderflag() == null) {continue;}
                if (reader.getQuestionId().equals(vo.getQuestionId()) && reader.getArrangeId().equals(vo.getArrangeId())) {
                    // Flag 0 marks the teacher as reader and flag 1 as reviewer. A teacher can
                    // hold both roles for the same question.
                    if (reader.getReaderflag() == 0) {
                        vo.setReader(true);
                    } else if (reader.getReaderflag() == 1) {
                        vo.setReviewer(true);
                    }
                }
            }
            // A reviewer who is not also a reader has the weighted counts cleared to null, so
            // reviewers never see weighted progress figures.
            if (vo.isReviewer() && !vo.isReader()) {
                // 仅是点评人则不显示加权平均相关数据
                vo.setTotalReplyCount_weight(null);
                vo.setLockReadCount_weight(null);
                vo.setNotReadCount_weight(null);
            }
        }
        // Rebuilds the page in the teacher VO type, keeping the page number, page size and total
        // count of the DAO result.
        Paging<ExamArrangeQuestionReaderQuestionForTchVO> ret = new Paging<>(paging.getPageNumber(), paging.getPageSize());
        ret.setTotalCount(paging.getTotalCount());
        ret.setList(ConvertUtil.convert(list, ExamArrangeQuestionReaderQuestionForTchVO.class));
        return ret;
    }

    @Override
    public Paging<ExamArrangeQuestionReaderExamVO> findExamVOPagingByTeacherId(ExamArrangeQuestionReaderQuery query) {
        Paging<ExamArrangeQuestionReaderExamVO> paging = examArrangeQuestionReaderPlusDao.findExamVOPagingByTeacherId(query);
        // Subject names are fetched only for a non-empty page, which avoids the relation lookup
        // for empty results.
        if (!paging.isListNullOrEmpty()) {
            List<ExamArrangeQuestionReaderExamVO> list = paging.getList();
            this.fetchSubjectInfo(list);
        }
        return paging;
    }

    /**
     * Fills subjectName on each exam row from the resource relations of its arrange. The relation
     * service is fetched from the Spring context at call time instead of being injected.
     */
    private void fetchSubjectInfo(List<ExamArrangeQuestionReaderExamVO> vos) {
        IExamResourceRelationPlusService examResourceRelationPlusService = SpringUtil.getBean(IExamResourceRelationPlusService.class);
        ExamResourceRelationQuery examResourceRelationQuery = new ExamResourceRelationQuery();
        examResourceRelationQuery.setExamtype(4);
        examResourceRelationQuery.setResourcetype(5);
        List<Long> arrangeIds = IdUtil.getIds(vos, e -> e.getArrangeId());
        examResourceRelationQuery.setExamresourceIds(arrangeIds);
        // One query for all arrange ids. It is skipped when the list is empty, which leaves errVOs
        // null.
        List<ExamResourceRelationVO> errVOs = CollectionUtils.isEmpty(arrangeIds) ? null :examResourceRelationPlusService.getPrdEntityDao().findList(examResourceRelationQuery, "findVOAll", ExamResourceRelationVO.class);
        // The matcher pairs an arrange id with a relation whose examresourceId equals it. The
        // setter then copies that relation's resourceName onto the row, or null where no relation
        // matched.
        List<ExamResourceRelationVO> sortedErrVOs = ConvertUtil.refact(arrangeIds, errVOs, (p, r) -> r == null ? false : p.equals(r.getExamresourceId()));
        ConvertUtil.setProperties(vos, sortedErrVOs, (v, r) -> v.setSubjectName(r == null ? null : r.getResourceName()));
    }

    @Override
    public void insertBatch(Long creatorId, ExamArrangeQuestionReaderBO bo) {
        // One timestamp is shared by every row created in this batch.
        Date now = new Date();
        // Weighting is decided once for the whole arrange, so every row in the batch gets the same
        // default-weight treatment.
        boolean isWeight = ExamArrangeUtil.isWeightTchreadtype(bo.getArrangeId());
        for (int j = 0; bo.getReaderIds() != null && j < bo.getReaderIds().size(); j++) {
            Long userId = bo.getReaderIds().get(j);
            User user = UserCoreUtil.getUser(userId);
            // Reader ids with no user record are skipped without error. The user record supplies
            // the real name stored in readername.
            if (user == null) { continue; }
            // Builds the cross product of readers and questions: 2 readers and 3 questions give up
            // to 6 rows. A null readerIds or questionIds list inserts nothing.
            for (int i = 0; bo.getQuestionIds() != null && i < bo.getQuestionIds().size(); i++) {
                ExamArrangeQuestionReader model = new ExamArrangeQuestionReader(IdUtil.getSequence("EXAM_ARRANGE_QUESTION_READER"));
                model.setArrangeId(bo.getArrangeId());
                model.setQuestionId(bo.getQuestionIds().get(i));
                model.setReaderId(userId);
                model.setReaderflag(bo.getReaderflag());
                model.setCreatorId(creatorId);
                model.setCreatedate(now);

                // 指定用户真实姓名
                model.setReadername(user.getName());
                // In a weighted arrange, a row with no weight gets ExamArrangeUtil's default
                // weight.
                if (isWeight && model.getWeight() == null) {
                    model.setWeight(ExamArrangeUtil.TCHREAD_WEIGHT_DEFAULT_VALUE);
                }

                // Inserts only when no row already exists for this arrange, question, reader and
                // flag. Repeating a call therefore adds no duplicates, and a null flag makes the
                // check report absent.
                boolean isExisted = this.getReader(model.getArrangeId(), model.getQuestionId(), model.getReaderId(), model.getReaderflag()) != null;
                if (!isExisted) {
                    examArrangeQuestionReaderPlusDao.insert(model);
                }
            }
        }
    }

    /**
     * Exact-match lookup on all four keys. Any null key returns null without querying the DAO.
     */
    private ExamArrangeQuestionReader getReader(Long arrangeId, Long questionId, Long userId, Integer flag) {
        if (arrangeId == null || questionId == null || userId == null || flag == null) {return null;}
        ExamArrangeQuestionReaderQuery query = new ExamArrangeQuestionReaderQuery();
        query.setArrangeId(arrangeId);
        query.setQuestionId(questionId);
        query.setReaderId(userId);
        query.setReaderflag(flag);
        return examArrangeQuestionReaderPlusDao.findOne(query);
    }

    @Override
    public int deleteBatch(Long currUserId, ExamArrangeQuestionReaderDeleteBO bo) {
        // A null arrange or no question ids deletes nothing and returns 0.
        if (bo.getArrangeId() == null || CollectionUtils.isEmpty(bo.getQuestionIds())) {
            return 0;
        }

        // With no reader ids, every assignment on the given questions is removed through the DAO,
        // readers and reviewers alike, and the DAO's count is returned.
        if (CollectionUtils.isEmpty(bo.getReaderIds())) {
            return examArrangeQuestionReaderPlusDao.deleteByArrangeQuestion(bo.getArrangeId(), bo.getQuestionIds());
        } else {
            int num = 0;
            for (int i = 0; bo.getQuestionIds() != null && i < bo.getQuestionIds().size(); i++) {
                for (int j = 0; j < bo.getReaderIds().size(); j++) {
                    // Otherwise each question and reader pair is looked up with the BO's flag and
                    // deleted by id if found. For example, 2 questions by 3 readers with 4 matches
                    // returns 4. A null flag matches nothing, so the result is 0.
                    ExamArrangeQuestionReader aqr = this.getReader(bo.getArrangeId(), bo.getQuestionIds().get(i), bo.getReaderIds().get(j), bo.getReaderflag());
                    if(aqr != null) {
                        this.deleteById(aqr.getAqrId());
                        num++;
                    }
                }
            }
            return num;
        }
    }

    @Override
    public Paging<ExamArrangeQuestionReaderDetailVO> findDetailVOPaging(ExamArrangeQuestionReaderDetailQueryBO queryBO) {
        if (queryBO.getArrangeId() == null) {
            return null;
        }

        // The arrange is loaded only to copy its tchreadtype onto every detail row below.
        ExamArrange examArrange = examArrangePlusService.getById(queryBO.getArrangeId());
        boolean includeFillType = prdExamConfig.isFillQuestionAsSubjective();
        ExamArrangeQuestionReaderQuery query = ConvertUtil.convert(queryBO, ExamArrangeQuestionReaderQuery.class);
        // The type filter uses the same rule as the private paging helper: null means all
        // subjective types under the fill-in config, otherwise just the given type.
        if (queryBO.getTypeId() == null) {
            List<Long> typeIds = examQuestiontypePlusService.getAllSubjectiveTypeIds(includeFillType);
            query.setTypeIds(typeIds);
        } else {
            List<Long> typeIds = new ArrayList<>();
            typeIds.add(queryBO.getTypeId());
            query.setTypeIds(typeIds);
        }
        Paging<ExamArrangeQuestionReaderDetailVO> paging = examArrangeQuestionReaderPlusDao.findDetailVOPaging(query);
        List<ExamArrangeQuestionReaderDetailVO> list = paging.getList();
        List<ExamQuestiontypeVO> typeVOs = examQuestiontypePlusService.getAllSubjectiveTypes(includeFillType);

        for (int i = 0; list != null && i < list.size(); i++) {
            ExamArrangeQuestionReaderDetailVO ques = list.get(i);
            Optional<ExamQuestiontypeVO> typeVO = typeVOs.stream().filter(item -> item.getTypeId().equals(ques.getTypeId())).findFirst();
            ques.setTypeName(typeVO.isPresent() ? typeVO.get().getTypename() : "未知题型");
        }

        ExamReplyReadQuery replyReadQuery = new ExamReplyReadQuery();
        List<Long> replyIds = IdUtil.getIds(list, e -> e.getReplyId());
        replyReadQuery.setArrangeId(queryBO.getArrangeId());
        replyReadQuery.setReplyIds(replyIds);
        // Loads the read records for every reply on this page in one query, and skips the query
        // when the page has no reply ids.
        List<ExamReplyRead> replyReads = CollectionUtils.isEmpty(replyIds) ? null : examReplyReadPlusService.findAll(replyReadQuery);
        for (int i = 0; list != null && i < list.size(); i++) {
            ExamArrangeQuestionReaderDetailVO vo = list.get(i);
            vo.setTchreadtype(examArrange.getTchreadtype());
            // For each reply, its read records are selected by reply id, converted to ReplyReadVO
            // and given the readers' real names from UserCoreUtil before being attached.
            List<ExamReplyRead> filterReads = replyReads.stream().filter(item -> item.getReplyId().equals(vo.getReplyId())).collect(Collectors.toList());
            List<ReplyReadVO> readerVOs = ConvertUtil.convert(filterReads, ReplyReadVO.class);
            UserCoreUtil.setUserRealname(readerVOs, ReplyReadVO::getReaderId, ReplyReadVO::setReadername);
            vo.setReaders(readerVOs);
        }
        return paging;
    }

    @Override
    public boolean isReaderOrReviewerByPqId(Long userId, Long pqId) {
        return examArrangeQuestionReaderPlusDao.isReaderOrReviewerByPqId(userId, pqId);
    }

    @Override
    public boolean isReaderByArrangeQuestionId(Long userId, Long arrangeId, Long questionId) {
        return this.isReaderOrReviewerByArrangeQuestionId(userId, arrangeId, questionId, true);
    }

    @Override
    public ExamArrangeQuestionReader getReaderByArrangeQuestionId(Long userId, Long arrangeId, Long questionId) {
        // Flag 0 selects the reader assignment. getReviewerByArrangeQuestionId passes 1 for the
        // reviewer assignment.
        return this.getReaderByArrangeQuestionId(userId, arrangeId, questionId, 0);
    }

    @Override
    public ExamArrangeQuestionReader getReviewerByArrangeQuestionId(Long userId, Long arrangeId, Long questionId) {
        return this.getReaderByArrangeQuestionId(userId, arrangeId, questionId, 1);
    }

    /**
     * Returns the single row for this user, arrange, question and flag. A null id returns null
     * without querying.
     */
    private ExamArrangeQuestionReader getReaderByArrangeQuestionId(Long userId, Long arrangeId, Long questionId, int flag) {
        if (userId == null || arrangeId == null || questionId == null) {
            return null;
        }
        ExamArrangeQuestionReaderQuery query = new ExamArrangeQuestionReaderQuery();
        query.setArrangeId(arrangeId);
        query.setQuestionId(questionId);
        query.setReaderId(userId);
        query.setReaderflag(flag);
        return this.examArrangeQuestionReaderPlusDao.findOne(query);
    }

    @Override
    public List<ExamArrangeQuestionReader> getAllReaders(Long arrangeId, Long questionId) {
        return this._getAllReaders(arrangeId, questionId, 0);
    }

    @Override
    public List<ExamArrangeQuestionReader> getAllReviewers(Long arrangeId, Long questionId) {
        return this._getAllReaders(arrangeId, questionId, 1);
    }

    /**
     * Lists every row of one flag for an arrange and question. A null arrange or question returns
     * null, not an empty list. The query is built with (1, 999).
     */
    private List<ExamArrangeQuestionReader> _getAllReaders(Long arrangeId, Long questionId, int readerflag) {
        if (arrangeId == null || questionId == null) {
            return null;
        }
        ExamArrangeQuestionReaderQuery query = new ExamArrangeQuestionReaderQuery(1, 999);
        query.setArrangeId(arrangeId);
        query.setQuestionId(questionId);
        query.setReaderflag(readerflag);
        return this.examArrangeQuestionReaderPlusDao.findList(query);
    }

    @Override
    public boolean isReviewerByArrangeQuestionId(Long userId, Long arrangeId, Long questionId) {
        return this.isReaderOrReviewerByArrangeQuestionId(userId, arrangeId, questionId, false);
    }

    /**
     * The boolean maps to the flag, true to 0 for reader and false to 1 for reviewer. Null ids
     * return false, and otherwise the result is whether a matching row exists.
     */
    private boolean isReaderOrReviewerByArrangeQuestionId(Long userId, Long arrangeId, Long questionId, boolean isReader) {
        if (userId == null || arrangeId == null || questionId == null) {
            return false;
        }
        ExamArrangeQuestionReaderQuery query = new ExamArrangeQuestionReaderQuery();
        query.setArrangeId(arrangeId);
        query.setQuestionId(questionId);
        query.setReaderId(userId);
        query.setReaderflag(isReader ? 0 : 1);
        return this.examArrangeQuestionReaderPlusDao.findOne(query) != null ? true : false;
    }

    @Override
    public boolean isReaderByReplyId(Long userId, Long replyId) {
        return this.isReaderOrReviewerByReplyId(userId, replyId, true);
    }
    @Override
    public ExamArrangeQuestionReader getReaderByReplyId(Long userId, Long replyId) {
        if (userId == null || replyId == null) {
            return null;
        }
        // The reply supplies its arrange and question ids. An unknown reply id returns null, and
        // the reader row is then looked up with flag 0.
        ExamReply examReply = this.examReplyPlusService.getById(replyId);
        if (examReply == null) {return null;}
        return this.getReaderByArrangeQuestionId(userId, examReply.getArrangeId(), examReply.getQuestionId());
    }

    @Override
    public boolean isReviewerByReplyId(Long userId, Long replyId) {
        return this.isReaderOrReviewerByReplyId(userId, replyId, false);
    }

    /**
     * Same reply-to-arrange resolution as getReaderByReplyId. A null id or unknown reply returns
     * false before any assignment query runs.
     */
    private boolean isReaderOrReviewerByReplyId(Long userId, Long replyId, boolean isReader) {
        if (userId == null || replyId == null) {
            return false;
        }
        ExamReply examReply = this.examReplyPlusService.getById(replyId);
        if (examReply == null) {return false;}
        return this.isReaderOrReviewerByArrangeQuestionId(userId, examReply.getArrangeId(), examReply.getQuestionId(), isReader);
    }
}
