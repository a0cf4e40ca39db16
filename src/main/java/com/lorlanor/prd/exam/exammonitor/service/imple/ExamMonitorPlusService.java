/*
 * Serves the exam-monitoring screens. It counts and lists exam users by state, lists monitor
 * records, and applies proctor actions to results, with every read and write going through one
 * IExamMonitorPlusDao. Listed rows are filled in place in a fixed order: arrange title first, then
 * user code and name, then department id into orgId, and finally the org full name read back from
 * that orgId, so the last two steps must keep their order. Each paging method pairs a count query
 * with a list query on the same query object. Single actions take result ids, while batch actions
 * take arrange ids, an org and a sub-org flag.
 */
package com.lorlanor.prd.exam.exammonitor.service.imple;

import com.lorlanor.common.util.ConvertUtil;
import com.lorlanor.common.util.SpringUtil;
import com.lorlanor.framework.common.IEntityDao;
import com.lorlanor.mng.exam.exammonitor.bo.ExamMonitorQueryBO;
import com.lorlanor.prd.appsecurity.org.util.OrgUtil;
import com.lorlanor.prd.appsecurity.user.model.User;
import com.lorlanor.prd.appsecurity.user.util.UserCoreUtil;
import com.lorlanor.prd.base.model.Paging;
import com.lorlanor.prd.base.service.imple.PrdBaseService;
import com.lorlanor.prd.exam.examarrange.service.IExamArrangePlusService;
import com.lorlanor.prd.exam.exammonitor.dao.IExamMonitorPlusDao;
import com.lorlanor.prd.exam.exammonitor.model.ExamMonitor;
import com.lorlanor.prd.exam.exammonitor.service.IExamMonitorCheatPlusService;
import com.lorlanor.prd.exam.exammonitor.service.IExamMonitorPlusService;
import com.lorlanor.prd.exam.exammonitor.vo.ExamMonitorQuery;
import com.lorlanor.prd.exam.exammonitor.vo.ExamMonitorSummaryVO;
import com.lorlanor.prd.exam.exammonitor.vo.ExamMonitorUserVO;
import com.lorlanor.prd.exam.exammonitor.vo.ExamMonitorVO;
import com.lorlanor.prd.exam.examuser.model.ExamUser;

import java.util.List;
import java.util.function.BiConsumer;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

@Service
public class ExamMonitorPlusService extends PrdBaseService<ExamMonitor, Long, ExamMonitorQuery>
        implements IExamMonitorPlusService {
    /**
     * Supplies the arrange title for every listed row, called once per row.
     */
    @Autowired
    IExamArrangePlusService examArrangePlusService;
    /**
     * Only the setter below assigns this, and every count, list and update in the class uses it,
     * so it must be set before any method runs.
     */
    private IExamMonitorPlusDao examMonitorPlusDao;

    public void setExamMonitorPlusDao(IExamMonitorPlusDao dao) {
        this.examMonitorPlusDao = dao;
    }

    public IExamMonitorPlusDao getExamMonitorPlusDao() {
        return this.examMonitorPlusDao;
    }

    /**
     * Presents the same DAO under the IEntityDao type that PrdBaseService<ExamMonitor, Long,
     * ExamMonitorQuery> is parameterised with.
     */
    public IEntityDao<ExamMonitor, Long, ExamMonitorQuery> getEntityDao() {
        return this.examMonitorPlusDao;
    }

    @Override
    public ExamMonitorSummaryVO getSummaryVO(ExamMonitorQuery examMonitorQuery) {
        // With no arrange ids the method returns null rather than a summary of zeros, and no DAO
        // count is run, so callers must handle null.
        if (CollectionUtils.isEmpty(examMonitorQuery.getArrangeIds())) {
            return null;
        }

        // Six independent count queries run with the same filter, and their numbers are reported
        // as returned, with no check that the state counts sum to allNum.
        int allNum = examMonitorPlusDao.countAllExamUser(examMonitorQuery);
        int noEnterNum = examMonitorPlusDao.countNoEnterExamUser(examMonitorQuery);
        int ingNum = examMonitorPlusDao.countIngExamUser(examMonitorQuery);
        int completeNum = examMonitorPlusDao.countCompleteExamUser(examMonitorQuery);
        int suspendNum = examMonitorPlusDao.countSuspendExamUser(examMonitorQuery);
        int abnormalNum = examMonitorPlusDao.countAbnormalExamUser(examMonitorQuery);

        ExamMonitorSummaryVO vo = new ExamMonitorSummaryVO();
        vo.setAllNum(allNum);
        vo.setNoEnterNum(noEnterNum);
        vo.setIngNum(ingNum);
        vo.setCompleteNum(completeNum);
        vo.setSuspendNum(suspendNum);
        vo.setAbnormalNum(abnormalNum);

        return vo;
    }

    /**
     * All six state listings share this shape: the count query gives the pager total and the list
     * query gives the rows, so totalCount is not the size of the returned list. Unlike
     * getSummaryVO, an empty arrange id list goes straight to the DAO.
     */
    @Override
    public Paging<ExamMonitorUserVO> getAllExamUserPaging(ExamMonitorQuery examMonitorQuery) {
        int totalCount = examMonitorPlusDao.countAllExamUser(examMonitorQuery);
        List<ExamUser> examUsers = examMonitorPlusDao.getAllExamUsers(examMonitorQuery);
        return _appendOtherProperties(totalCount, examUsers, examMonitorQuery);
    }

    @Override
    public Paging<ExamMonitorUserVO> getNoEnterExamUserPaging(ExamMonitorQuery examMonitorQuery) {
        int totalCount = examMonitorPlusDao.countNoEnterExamUser(examMonitorQuery);
        List<ExamUser> examUsers = examMonitorPlusDao.getNoEnterExamUsers(examMonitorQuery);
        return _appendOtherProperties(totalCount, examUsers, examMonitorQuery);
    }

    @Override
    public Paging<ExamMonitorUserVO> getIngExamUserPaging(ExamMonitorQuery examMonitorQuery) {
        int totalCount = examMonitorPlusDao.countIngExamUser(examMonitorQuery);
        List<ExamUser> examUsers = examMonitorPlusDao.getIngExamUsers(examMonitorQuery);
        return _appendOtherProperties(totalCount, examUsers, examMonitorQuery);
    }

    @Override
    public Paging<ExamMonitorUserVO> getCompleteExamUserPaging(ExamMonitorQuery examMonitorQuery) {
        int totalCount = examMonitorPlusDao.countCompleteExamUser(examMonitorQuery);
        List<ExamUser> examUsers = examMonitorPlusDao.getCompleteExamUsers(examMonitorQuery);
        return _appendOtherProperties(totalCount, examUsers, examMonitorQuery);
    }

    @Override
    public Paging<ExamMonitorUserVO> getSuspendExamUserPaging(ExamMonitorQuery examMonitorQuery) {
        int totalCount = examMonitorPlusDao.countSuspendExamUser(examMonitorQuery);
        List<ExamUser> examUsers = examMonitorPlusDao.getSuspendExamUsers(examMonitorQuery);
        return _appendOtherProperties(totalCount, examUsers, examMonitorQuery);
    }

    @Override
    public Paging<ExamMonitorUserVO> getAbnormalExamUserPaging(ExamMonitorQuery examMonitorQuery) {
        int totalCount = examMonitorPlusDao.countAbnormalExamUser(examMonitorQuery);
        List<ExamUser> examUsers = examMonitorPlusDao.getAbnormalExamUsers(examMonitorQuery);
        return _appendOtherProperties(totalCount, examUsers, examMonitorQuery);
    }

    @Override
    public long findVOCount(ExamMonitorQuery examMonitorQuery) {
        return examMonitorPlusDao.countVO(examMonitorQuery);
    }

    /**
     * Fills derived fields on the same list it returns. A null list from the DAO skips the title
     * loop but is still handed to the helpers below.
     */
    @Override
    public List<ExamMonitorVO> findVOList(ExamMonitorQuery examMonitorQuery) {
        List<ExamMonitorVO> vos = examMonitorPlusDao.findVOList(examMonitorQuery);
        for (int i = 0; vos != null && i < vos.size(); i++) {
            // One getTitle call per row, so 20 rows sharing an arrangeId make 20 calls.
            String title = examArrangePlusService.getTitle(vos.get(i).getArrangeId());
            vos.get(i).setArrangeTitle(title);
        }

        // Pairs each loaded User with the two setters to apply, copying usercode and name onto the
        // VO matched by getUserId.
        UserCoreUtil.setUserProperties(vos, ExamMonitorVO::getUserId,
                new BiConsumer[]{(BiConsumer<ExamMonitorVO, User>) (vo, u) -> vo.setUsercode(u.getUsercode()),
                        (BiConsumer<ExamMonitorVO, User>) (vo, u) -> vo.setRealname(u.getName())});
        // Writes the user's department id into orgId, and the next line reads orgId, so swapping
        // the two would resolve full names before orgId is filled here.
        UserCoreUtil.setUserDeptId(vos, ExamMonitorVO::getUserId, ExamMonitorVO::setOrgId);
        OrgUtil.setOrgFullname(vos, ExamMonitorVO::getOrgId, ExamMonitorVO::setOrgFullname);

        // Cheat details are added last, through a bean looked up from the Spring context on each
        // call instead of an injected field.
        SpringUtil.getBean(IExamMonitorCheatPlusService.class).fillExamMonitorVOs(vos);
        return vos;
    }

    @Override
    public List<ExamMonitorVO> findVOList(ExamMonitorQueryBO queryBO) {
        // Copies the BO into an ExamMonitorQuery with ConvertUtil, then runs the same listing and
        // enrichment as the query overload.
        return findVOList(ConvertUtil.convert(queryBO, ExamMonitorQuery.class));
    }

    /**
     * Shared tail of the six state listings. It converts ExamUser rows to ExamMonitorUserVO, fills
     * title, user and org fields as findVOList does, and wraps them with the total; the callers'
     * int counts widen to long here.
     */
    private Paging<ExamMonitorUserVO> _appendOtherProperties(long totalCount, List<ExamUser> examUsers,
                                                             ExamMonitorQuery examMonitorQuery) {
        List<ExamMonitorUserVO> vos = ConvertUtil.convert(examUsers, ExamMonitorUserVO.class);
        for (int i = 0; vos != null && i < vos.size(); i++) {
            String title = examArrangePlusService.getTitle(vos.get(i).getArrangeId());
            vos.get(i).setArrangeTitle(title);
        }

        UserCoreUtil.setUserProperties(vos, ExamMonitorUserVO::getUserId,
                new BiConsumer[]{(BiConsumer<ExamMonitorUserVO, User>) (vo, u) -> vo.setUsercode(u.getUsercode()),
                        (BiConsumer<ExamMonitorUserVO, User>) (vo, u) -> vo.setRealname(u.getName())});
        UserCoreUtil.setUserDeptId(vos, ExamMonitorUserVO::getUserId, ExamMonitorUserVO::setOrgId);
        OrgUtil.setOrgFullname(vos, ExamMonitorUserVO::getOrgId, ExamMonitorUserVO::setOrgFullname);

        // Built from the query's page object, whereas findVOPaging passes page number and size
        // separately.
        Paging paging = new Paging(examMonitorQuery.getPage());
        paging.setTotalCount(totalCount);
        paging.setList(vos);
        return paging;
    }

    @Override
    public Paging<ExamMonitorVO> findVOPaging(ExamMonitorQuery examMonitorQuery) {
        // Count and list are two calls with the same query, and the list call also runs all of
        // findVOList's enrichment.
        long totalCount = this.findVOCount(examMonitorQuery);
        List<ExamMonitorVO> vos = this.findVOList(examMonitorQuery);
        Paging paging = new Paging(examMonitorQuery.getPage().getPageNumber(), examMonitorQuery.getPage().getPageSize());
        paging.setTotalCount(totalCount);
        paging.setList(vos);
        return paging;
    }

    @Override
    public int delayTime(Integer delayTime, List<Long> resultIds) {
        // Per-result actions pass result ids straight to the DAO and return its int unchanged.
        return examMonitorPlusDao.delayTime(delayTime, resultIds);
    }

    @Override
    public int suspend(List<Long> resultIds) {
        return examMonitorPlusDao.suspend(resultIds);
    }

    @Override
    public int resume(List<Long> resultIds) {
        return examMonitorPlusDao.resume(resultIds);
    }

    @Override
    public int facePassByHuman(List<Long> resultIds) {
        return examMonitorPlusDao.facePassByHuman(resultIds);
    }

    @Override
    public int txForceSubmitPaper(List<Long> resultIds) {
        // Submits in two DAO steps, monitor rows first and result rows second. Only the second
        // step's count reaches the caller, and the first is discarded.
        examMonitorPlusDao.forceMonitorSubmitPaper(resultIds);
        return examMonitorPlusDao.forceResultSubmitPaper(resultIds);
    }

    @Override
    public int batchDelayTime(Integer delayTime, List<Long> arrangeIds, Long orgId, Boolean includeSubOrg) {
        // Batch actions pick targets by arrange ids and org, passing includeSubOrg through
        // unchanged.
        return examMonitorPlusDao.batchDelayTime(delayTime, arrangeIds, orgId, includeSubOrg);
    }

    @Override
    public int batchSuspend(List<Long> arrangeIds, Long orgId, Boolean includeSubOrg) {
        return examMonitorPlusDao.batchSuspend(arrangeIds, orgId, includeSubOrg);
    }

    @Override
    public int batchResume(List<Long> arrangeIds, Long orgId, Boolean includeSubOrg) {
        return examMonitorPlusDao.batchResume(arrangeIds, orgId, includeSubOrg);
    }

    @Override
    public int txBatchForceSubmitPaper(List<Long> arrangeIds, Long orgId, Boolean includeSubOrg) {
        // Same two-step order as txForceSubmitPaper, applied by arrange and org scope, and only
        // the result-side count is returned.
        examMonitorPlusDao.batchForceMonitorSubmitPaper(arrangeIds, orgId, includeSubOrg);
        return examMonitorPlusDao.batchForceResultSubmitPaper(arrangeIds, orgId, includeSubOrg);
    }
}
