/*
 * Manages the phases of an exam series: creating, editing, soft-deleting and reordering them, and
 * building phase lists for management, student and per-user views. Phase reads filter on deleted=0
 * and sort by ordernum, then createdate. The management read renumbers ordernum to 1..n when
 * values repeat or are missing, then reads again. The student view attaches each phase's content
 * items, fetched in one batch from the phase-content service, and is cached. The per-user view
 * starts from that cached list, keeps only the exams assigned to the user when the series is
 * independent-user, and marks the items the user has submitted.
 */
package com.lorlanor.prd.exam.examseries.service.imple;

import com.lorlanor.common.util.ConvertUtil;
import com.lorlanor.common.util.IdUtil;
import com.lorlanor.common.util.SpringUtil;
import com.lorlanor.framework.common.IEntityDao;
import com.lorlanor.mng.exam.examseries.bo.ExamSeriesPhaseBO;
import com.lorlanor.prd.base.service.imple.PrdBaseService;
import com.lorlanor.prd.exam.examarrange.model.ExamArrange;
import com.lorlanor.prd.exam.examarrange.service.IExamArrangePlusService;
import com.lorlanor.prd.exam.examresult.service.IExamResultPlusService;
import com.lorlanor.prd.exam.examseries.dao.IExamSeriesPhasePlusDao;
import com.lorlanor.prd.exam.examseries.model.ExamSeriesPhase;
import com.lorlanor.prd.exam.examseries.model.ExamSeriesPhasecontent;
import com.lorlanor.prd.exam.examseries.service.IExamSeriesPhasePlusService;
import com.lorlanor.prd.exam.examseries.service.IExamSeriesPhasecontentPlusService;
import com.lorlanor.prd.exam.examseries.vo.ExamSeriesPhaseByUserVO;
import com.lorlanor.prd.exam.examseries.vo.ExamSeriesPhaseMngVO;
import com.lorlanor.prd.exam.examseries.vo.ExamSeriesPhaseQuery;
import com.lorlanor.prd.exam.examseries.vo.ExamSeriesPhaseStuVO;
import com.lorlanor.prd.exam.examseries.vo.ExamSeriesPhasecontentByUserVO;
import com.lorlanor.prd.exam.examseries.vo.ExamSeriesPhasecontentMiniVO;
import com.lorlanor.prd.exam.examseries.vo.ExamSeriesPhasecontentQuery;
import com.lorlanor.prd.exam.examseries.vo.ExamSeriesStuVO;
import com.lorlanor.prd.exam.examuser.model.ExamUser;
import com.lorlanor.prd.exam.examuser.service.IExamUserPlusService;
import com.lorlanor.prd.exam.examuser.vo.ExamUserQuery;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.cache.annotation.CacheConfig;
import org.springframework.cache.annotation.Cacheable;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

@Service
@CacheConfig(cacheNames = "exam")
public class ExamSeriesPhasePlusService extends PrdBaseService<ExamSeriesPhase, Long, ExamSeriesPhaseQuery> implements IExamSeriesPhasePlusService {

    @Autowired
    private IExamArrangePlusService examArrangePlusService;

    @Autowired
    private IExamResultPlusService examResultPlusService;

    @Autowired
    private IExamSeriesPhasecontentPlusService examSeriesPhasecontentPlusService;

    @Autowired
    private IExamUserPlusService examUserPlusService;

    /**
     * Set through the setter rather than injected by annotation; getEntityDao returns this DAO, so
     * the field must be set before any read or write.
     */
    private IExamSeriesPhasePlusDao examSeriesPhasePlusDao;

    public void setExamSeriesPhasePlusDao(IExamSeriesPhasePlusDao dao) {
        this.examSeriesPhasePlusDao = dao;
    }

    public IExamSeriesPhasePlusDao getExamSeriesPhasePlusDao() {
        return this.examSeriesPhasePlusDao;
    }

    @Override
    public IEntityDao<ExamSeriesPhase, Long, ExamSeriesPhaseQuery> getEntityDao() {
        return this.examSeriesPhasePlusDao;
    }

    @Override
    public List<ExamSeriesPhaseMngVO> findMngVOList(Long seriesId) {
        // A null series id gives null rather than an empty list, so callers must check for null.
        if (seriesId == null) {
            return null;
        }
        ExamSeriesPhaseQuery query = new ExamSeriesPhaseQuery();
        query.setSeriesId(seriesId);
        query.setDeleted(0);
        // Creation time breaks ties between equal ordernums, and correctOrderNum numbers rows in
        // exactly this order.
        query.getPage().setSortColumns("ordernum, createdate");
        List<ExamSeriesPhase> models = this.examSeriesPhasePlusDao.findAll(query);
        // After a renumber the rows are read again, so the returned VOs carry the rewritten
        // ordernums.
        if (correctOrderNum(models)) {
            models = this.examSeriesPhasePlusDao.findAll(query);
        }
        List<ExamSeriesPhaseMngVO> vos = ConvertUtil.convert(models, ExamSeriesPhaseMngVO.class);
        return vos;
    }

    @Override
    public Long insert(ExamSeriesPhaseBO examSeriesPhaseBO, Long currUserId, Long domainId) {
        ExamSeriesPhase model = ConvertUtil.convert(examSeriesPhaseBO, ExamSeriesPhase.class);
		model.setPhaseId(IdUtil.getSequence("EXAM_SERIES_PHASE"));
        model.setCreateId(currUserId);
		model.setCreatedate(new Date());
        model.setDeleted(0);
        // Appends the phase at the end of its series; for example, if the highest existing
        // ordernum is 3, the new phase gets 4.
        model.setOrdernum(getNextOrdernum(examSeriesPhaseBO.getSeriesId()));
        this.examSeriesPhasePlusDao.insert(model);
        return model.getPhaseId();
    }

	@Override
	public void update(ExamSeriesPhaseBO examSeriesPhaseBO, Long currUserId, Long domainId) {
		ExamSeriesPhase model = ConvertUtil.convert(examSeriesPhaseBO, ExamSeriesPhase.class);
		this.examSeriesPhasePlusDao.updateSelective(model);
	}

    @Override
    public void delete(Long phaseId, Long currUserId) {
        // Soft delete: the row stays but is marked deleted=1 with deleter and time, and every
        // phase read in this class filters deleted=0, so it drops out of those lists.
        ExamSeriesPhase model = new ExamSeriesPhase(phaseId);
        model.setDeleted(1);
        model.setDeleteId(currUserId);
        model.setDeletedate(new Date());
        this.examSeriesPhasePlusDao.updateSelective(model);
    }

    @Override
    public ExamArrange getParentExam(Long phaseId) {
        ExamSeriesPhase phase = getById(phaseId);
        if (phase == null) {
            return null;
        }
        // The phase's series id is passed to the arrange service as an arrange id, so the result
        // is the arrange record whose id equals the series id, or null if there is none.
        Long arrangeId = phase.getSeriesId();
        return this.examArrangePlusService.getById(arrangeId);
    }

    /**
     * Results are cached in the "exam" cache, keyed by seriesId; loadPhaseStuVOs is the uncached
     * path that builds the same list.
     */
    @Override
    @Cacheable
    public List<ExamSeriesPhaseStuVO> getPhaseStuVOs(Long seriesId) {
        return loadPhaseStuVOs(seriesId);
    }

    @Override
    public List<ExamSeriesPhaseStuVO> loadPhaseStuVOs(Long seriesId) {
        if (seriesId == null) {
            return null;
        }
        ExamSeriesPhaseQuery query = new ExamSeriesPhaseQuery();
        query.setSeriesId(seriesId);
        query.setDeleted(0);
        query.getPage().setSortColumns("ordernum, createdate");
        List<ExamSeriesPhase> models = this.examSeriesPhasePlusDao.findAll(query);
        List<ExamSeriesPhaseStuVO> vos = ConvertUtil.convert(models, ExamSeriesPhaseStuVO.class);
        // A series with no live phases gives null, not an empty list.
        if (CollectionUtils.isEmpty(vos)) {
            return null;
        }

        // A single batch query covers every phase. Its rows come sorted by phaseid, ordernum and
        // createdate, so when they are matched back by phaseId below, each phase's children keep
        // their order within the phase.
        List<ExamSeriesPhasecontentMiniVO> contents = this.examSeriesPhasecontentPlusService.getPhasecontentMiniVOs(IdUtil.getIds(vos, e -> e.getPhaseId()));

        for (int i = 0; i < vos.size(); i++) {
            List<ExamSeriesPhasecontentMiniVO> children = new ArrayList<>();
            // A null contents result leaves every phase with an empty list, so contents is never
            // null on the returned VOs.
            for (int j = 0; contents != null && j < contents.size(); j++) {
                ExamSeriesPhasecontentMiniVO contentMiniVO = contents.get(j);
                if (vos.get(i).getPhaseId().equals(contentMiniVO.getPhaseId())) {
                    children.add(contentMiniVO);
                }
            }
            vos.get(i).setContents(children);
        }

        return vos;
    }

    @Override
    public List<ExamSeriesPhaseByUserVO> getPhaseByUserVOs(Long seriesId, Long studentId) {
        if (seriesId == null || studentId == null) {
            return null;
        }
        ExamSeriesStuVO examSeriesStuVO = SpringUtil.getBean(ExamSeriesPlusService.class).getExamSeriesStuVO(seriesId);
        // Fetched through the Spring context so the call goes through the proxy and @Cacheable
        // takes effect; a direct this.getPhaseStuVOs call would bypass the cache.
        List<ExamSeriesPhaseStuVO> stuVOs = SpringUtil.getBean(ExamSeriesPhasePlusService.class).getPhaseStuVOs(seriesId);
        if (stuVOs == null || stuVOs.isEmpty()) {
            return null;
        }

        List<ExamSeriesPhaseByUserVO> vos = new ArrayList<>();
        for (int i = 0; i < stuVOs.size(); i++) {
            // Each cached phase is wrapped in a per-user VO before any filtering or completion
            // marking is done.
            ExamSeriesPhaseByUserVO vo = new ExamSeriesPhaseByUserVO(stuVOs.get(i));
            vos.add(vo);
        }

        // 独立用户的考试系列，需过滤掉用户未被分配的考试
        if (examSeriesStuVO.getIndependuserBool()) {
            ExamUserQuery examUserQuery = new ExamUserQuery();
            examUserQuery.setUserId(studentId);
            // One query looks up the user's exam-user rows across all content ids of every phase.
            examUserQuery.setArrangeIds(ExamSeriesPhaseByUserVO.getAllContentIds(vos));
            List<ExamUser> examUsers = examUserPlusService.findAll(examUserQuery);
            List<Long> myExamIds = IdUtil.getIds(examUsers, e -> e.getArrangeId());

            // A user with no assigned exams in this series gets null for the whole result.
            if (CollectionUtils.isEmpty(myExamIds)) {
                return null;
            }
            Set<Long> myExamSet = new HashSet<>(myExamIds);

            // The loop walks backwards so that removing by index does not shift entries not yet
            // visited. A phase is dropped if it has no content or if all of its content is
            // filtered out. For example, with contents {10, 11} and assigned {11}, only 11 stays
            // and the phase is kept.
            for (int i = vos.size() - 1; i >= 0; i--) {
                List<ExamSeriesPhasecontentByUserVO> contents = vos.get(i).getContents();
                if (CollectionUtils.isEmpty(contents)) {
                    vos.remove(i);
                } else {
                    for (int j = contents.size() -1; j >= 0; j--){
                        boolean contain = myExamSet.contains(contents.get(j).getContentId());
                        if (!contain) {
                            contents.remove(j);
                        }
                    }
                    if (CollectionUtils.isEmpty(contents)) {
                        vos.remove(i);
                    }
                }
            }
        }
        // Only the content left after filtering is checked for submissions. Submitted items get
        // completed=1 and the others 0; if nothing is submitted, completed is left as the VO set
        // it.
        List<Long> completedExamIds = examResultPlusService.getUserSubmittedArrangeIds(studentId, ExamSeriesPhaseByUserVO.getAllContentIds(vos));
        if (!CollectionUtils.isEmpty(completedExamIds)) {
            Set<Long> completedExamSet = new HashSet<>(completedExamIds);
            for(int i = 0; i < vos.size(); i++) {
                List<ExamSeriesPhasecontentByUserVO> contents = vos.get(i).getContents();
                for (int j = 0; contents != null && j < contents.size(); j++) {
                    ExamSeriesPhasecontentByUserVO content = contents.get(j);
                    content.setCompleted(completedExamSet.contains(content.getContentId()) ? 1 : 0);
                }
            }
        }

        return vos;
    }

    /**
     * The content row is found by contentId, which is the arrange id stored on it, and its phase
     * is then read to reach the series. A missing content row or phase gives null. Results are
     * cached in "exam", keyed by contentId.
     */
    @Override
    @Cacheable
    public Long getSeriesIdByPhasecontentId(Long contentId){
        if(contentId == null){
            return null;
        }
        ExamSeriesPhasecontentQuery examSeriesPhasecontentQuery = new ExamSeriesPhasecontentQuery();
        examSeriesPhasecontentQuery.setContentId(contentId);
        ExamSeriesPhasecontent content =  examSeriesPhasecontentPlusService.getPrdEntityDao().findOne(examSeriesPhasecontentQuery);
        if(content == null){
            return null;
        }
        ExamSeriesPhase phase =  getById(content.getPhaseId());
        if(phase == null){
            return null;
        }

        return phase.getSeriesId();
    }

    @Override
    @Cacheable
    public Long getPhaseIdByPhasecontentId(Long contentId){
        if(contentId == null){
            return null;
        }
        ExamSeriesPhasecontentQuery examSeriesPhasecontentQuery = new ExamSeriesPhasecontentQuery();
        examSeriesPhasecontentQuery.setContentId(contentId);
        ExamSeriesPhasecontent content =  examSeriesPhasecontentPlusService.getPrdEntityDao().findOne(examSeriesPhasecontentQuery);
        if(content == null){
            return null;
        }
        return content.getPhaseId();
    }

    @Override
    public boolean moveUpDown(ExamSeriesPhase phase, boolean isMoveUp) {
        if (phase == null || phase.getSeriesId() == null) {
            return false;
        }

        ExamSeriesPhaseQuery query = new ExamSeriesPhaseQuery();
        query.setSeriesId(phase.getSeriesId());
        query.setDeleted(0);
        // Sorting ascending to move up, and descending to move down, makes the previous list entry
        // the neighbour in the direction of the move.
        query.getPage().setSortColumns(isMoveUp ? "ORDERNUM" : "ORDERNUM DESC");
        List<ExamSeriesPhase> list = findAll(query);
        for(int i = 0; list != null && i < list.size(); i++){
            ExamSeriesPhase item = list.get(i);
            if(phase.getPhaseId().equals(item.getPhaseId())){
                // A phase already first in that order cannot move, so the method returns false; it
                // also returns false if the phase is not found in the series.
                if(i == 0){
                    return false;
                }
                // The method swaps ordernums with the neighbour. For example, with ordernums 1, 2,
                // 3 and the phase at 2 moving up, the neighbour gets 2 and the phase gets 1.
                // Moving down, the list reads 3, 2, 1, so the phase gets 3 and the neighbour gets
                // 2.
                ExamSeriesPhase item1 = new ExamSeriesPhase(list.get(i - 1).getPhaseId());
                item1.setOrdernum(list.get(i).getOrdernum());
                updateSelective(item1);

                ExamSeriesPhase item2 = new ExamSeriesPhase(list.get(i).getPhaseId());
                item2.setOrdernum(list.get(i - 1).getOrdernum());
                updateSelective(item2);
                return true;
            }
        }
        return false;
    }

    /**
     * The query asks for the highest ordernum in the series and has no deleted filter, so deleted
     * phases still count. The result is 1 when the series has no phases or the top value is null.
     */
    private int getNextOrdernum(Long seriesId){
        int ordernum = 1;
        ExamSeriesPhaseQuery query = new ExamSeriesPhaseQuery(1, 1);
        query.setSeriesId(seriesId);
        query.getPage().setSortColumns("ORDERNUM DESC");
        ExamSeriesPhase lastPhase = (ExamSeriesPhase)getPrdEntityDao().findOne(query);
        if(lastPhase != null && lastPhase.getOrdernum() != null){
            ordernum = lastPhase.getOrdernum() + 1;
        }
        return ordernum;
    }

    /**
     * Returns false when the distinct non-null ordernums are as many as the rows, meaning there
     * are no repeats and no nulls. Otherwise every row is rewritten to 1..n in list order and the
     * method returns true. For example, 1, 1, 2 gives a set of size 2 against 3 rows, so the rows
     * become 1, 2, 3; a single null also triggers the rewrite.
     */
    private boolean correctOrderNum(List<ExamSeriesPhase> list){
        if(list == null || list.isEmpty()){
            return false;
        }
        Set<Integer> orderNumSet = new HashSet<>();
        for(int i = 0; i < list.size(); i++){
            Integer orderNum = list.get(i).getOrdernum();
            if(orderNum != null){
                orderNumSet.add(orderNum);
            }
        }
        if(orderNumSet.size() == list.size()){
            return false;
        }
        for(int i = 0; i < list.size(); i++){
            ExamSeriesPhase model = new ExamSeriesPhase(list.get(i).getPhaseId());
            model.setOrdernum(i + 1);
            updateSelective(model);
        }
        return true;
    }

}
