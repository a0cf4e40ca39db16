package com.lorlanor.mng.exam.report;

import static com.lorlanor.prd.exam.ExamRows.arrange;
import static com.lorlanor.prd.exam.ExamRows.result;
import static org.junit.jupiter.api.Assertions.assertEquals;

import com.lorlanor.common.util.IdUtil;
import com.lorlanor.mng.exam.report.bo.ExamTotalReportBO;
import com.lorlanor.mng.exam.report.service.IExamTotalReportPlusService;
import com.lorlanor.mng.exam.report.vo.ExamTotalReportOrgVO;
import com.lorlanor.mng.exam.report.vo.ExamTotalReportScoreRangeVO;
import com.lorlanor.mng.exam.report.vo.ExamTotalReportUserVO;
import com.lorlanor.mng.exam.report.vo.ExamTotalReportVO;
import com.lorlanor.prd.exam.enums.ExamUserTypeEnum;
import com.lorlanor.prd.exam.examarrange.model.ExamArrange;
import com.lorlanor.prd.exam.examarrange.service.IExamArrangePlusService;
import com.lorlanor.prd.exam.examresult.service.IExamResultPlusService;
import com.lorlanor.prd.exam.examscoreinterval.model.ExamScoreinterval;
import com.lorlanor.prd.exam.examscoreinterval.service.IExamScoreintervalPlusService;
import com.lorlanor.prd.exam.examuser.service.IExamUserPlusService;
import com.lorlanor.prd.exam.util.ExamOrgUtil;

import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;

/**
 * The management reports over an arrangement: the summary, the rows by org, the users and the
 * score intervals, with the orgs' full names.
 */
@SpringBootTest
@AutoConfigureMockMvc
class ExamTotalReportTest {

    @Autowired
    private IExamTotalReportPlusService examTotalReportPlusService;
    @Autowired
    private IExamArrangePlusService examArrangePlusService;
    @Autowired
    private IExamUserPlusService examUserPlusService;
    @Autowired
    private IExamResultPlusService examResultPlusService;
    @Autowired
    private IExamScoreintervalPlusService examScoreintervalPlusService;
    @Autowired
    private JdbcTemplate jdbcTemplate;

    @Test
    void theReportsCountTheExamUsersOfAnOrgTreeByTheirCountingSitting() {
        Long root = org(null, "root"), child = org(root, "child");
        jdbcTemplate.update("INSERT INTO TORGEXPAND (BEGINORG_ID, ENDORG_ID, DEPTH, IDPATH, NAMEPATH) VALUES (?, ?, 1, ?, ?)",
                root, child, root + "/" + child, "root / child");
        ExamArrange arrange = arrange("report", 60d);
        examArrangePlusService.insert(arrange);
        Long a = arrange.getArrangeId();
        Long inRoot = user(root, "inroot"), passed = user(child, "passed"), failed = user(child, "failed"), absent = user(child, "absent");
        for (Long userId : new Long[] {inRoot, passed, failed, absent}) {
            examUserPlusService.insertExamUser(a, userId, ExamUserTypeEnum.TYPE_NORMAL);
        }
        examResultPlusService.insert(result(a, inRoot, 1, 100d, 1));
        examResultPlusService.insert(result(a, passed, 1, 80d, 1));
        examResultPlusService.insert(result(a, failed, 1, 40d, 1));

        ExamTotalReportBO bo = new ExamTotalReportBO();
        bo.setArrangeIds(Arrays.asList(a));
        ExamTotalReportVO summary = examTotalReportPlusService.getSummaryList(bo).get(0);
        assertEquals(Arrays.asList(4, 3, 2), Arrays.asList(summary.getShouldAttendUserNum(), summary.getActualAttendUserNum(), summary.getPassUserNum()));
        assertEquals(220d, summary.getSumMark());

        bo.setOrgId(root);
        List<ExamTotalReportOrgVO> orgs = examTotalReportPlusService.getOrgList(bo);
        assertEquals(Arrays.asList(root, child), orgs.stream().map(ExamTotalReportOrgVO::getOrgId).collect(Collectors.toList()));
        assertEquals(Arrays.asList(1, 3), orgs.stream().map(ExamTotalReportOrgVO::getShouldAttendUserNum).collect(Collectors.toList()));
        assertEquals(1, orgs.get(1).getPassUserNum());

        bo.setOrgId(child);
        bo.setKeywords("ed");
        List<ExamTotalReportUserVO> users = examTotalReportPlusService.getUserPaging(bo).getList();
        assertEquals(Arrays.asList("passed", "failed"), users.stream().map(ExamTotalReportUserVO::getUsername).collect(Collectors.toList()));
        assertEquals("root / child", users.get(0).getOrgFullname());

        Long domainId = IdUtil.getSequence("TORG");
        interval(domainId, 0, 60);
        interval(domainId, 60, 100);
        bo.setOrgId(null);
        bo.setKeywords(null);
        bo.setScoreDomainId(domainId);
        List<ExamTotalReportScoreRangeVO> ranges = examTotalReportPlusService.getScoreRangeList(bo);
        assertEquals(Arrays.asList(2, 1), ranges.stream().map(ExamTotalReportScoreRangeVO::getHitNum).collect(Collectors.toList()));
    }

    @Test
    void anOrgsFullNameComesFromItsPath() {
        Long org = org(null, "single");
        jdbcTemplate.update("INSERT INTO TORGEXPAND (BEGINORG_ID, ENDORG_ID, DEPTH, IDPATH, NAMEPATH) VALUES (?, ?, 0, ?, ?)",
                org, org, org + "", "top / single");
        ExamTotalReportUserVO vo = new ExamTotalReportUserVO();
        vo.setDeptId(org);
        ExamOrgUtil.setOrgFullname(Arrays.asList(vo), ExamTotalReportUserVO::getDeptId, ExamTotalReportUserVO::setOrgFullname);
        assertEquals("top / single", vo.getOrgFullname());
    }

    private Long org(Long parentId, String name) {
        Long orgId = IdUtil.getSequence("TORG");
        jdbcTemplate.update("INSERT INTO TORG (ORG_ID, ORGNAME, PARENT_ID) VALUES (?, ?, ?)", orgId, name, parentId);
        return orgId;
    }

    private Long user(Long orgId, String name) {
        Long userId = IdUtil.getSequence("TUSER");
        jdbcTemplate.update("INSERT INTO TUSER (USER_ID, USERNAME, USERCODE, NAME) VALUES (?, ?, ?, ?)", userId, name, name + userId, name);
        jdbcTemplate.update("INSERT INTO TUSER_ORG (USER_ID, ORG_ID, DOMAIN_ID) VALUES (?, ?, ?)", userId, orgId, orgId);
        return userId;
    }

    private void interval(Long domainId, double start, double end) {
        ExamScoreinterval interval = new ExamScoreinterval();
        interval.setSiId(IdUtil.getSequence("EXAM_SCOREINTERVAL"));
        interval.setDomainId(domainId);
        interval.setStartscore(start);
        interval.setEndscore(end);
        interval.setCreatedate(new Date());
        examScoreintervalPlusService.insert(interval);
    }
}
