/*
 * Tests Excel import of orgs and users and the background export of a domain's managers. The
 * helper sheet writes rows to an in-memory workbook and wraps it as an upload. Each import sheet
 * has a title row, a header row and then data rows, and readErrorNum counts the rows that were
 * refused while the good rows are still stored. The export test sets up a domain, a user, a role
 * and a domain-admin link, starts asynExportList, polls the import/export record until it leaves
 * the in-progress status, and reads the written file back. The last test drives ExportThread
 * directly with a mocked join point, and each test tags its codes with a sequence value so
 * repeated runs do not collide.
 */
package com.lorlanor.prd.appsecurity;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.alibaba.excel.EasyExcel;
import com.lorlanor.common.util.AppPathUtil;
import com.lorlanor.common.util.IdUtil;
import com.lorlanor.prd.appsecurity.org.model.Org;
import com.lorlanor.prd.appsecurity.org.service.IOrgPlusService;
import com.lorlanor.prd.appsecurity.role.bo.RoleBO;
import com.lorlanor.prd.appsecurity.role.service.IRolePlusService;
import com.lorlanor.prd.appsecurity.user.bo.UserOrgRoleBO;
import com.lorlanor.prd.appsecurity.user.bo.UserOrgRoleQueryBO;
import com.lorlanor.prd.appsecurity.user.model.User;
import com.lorlanor.prd.appsecurity.user.service.IUserOrgRolePlusService;
import com.lorlanor.prd.appsecurity.user.service.IUserPlusService;
import com.lorlanor.prd.appsecurity.user.util.UserCoreUtil;
import com.lorlanor.prd.enums.AsynImpExpEnum;
import com.lorlanor.prd.enums.SysInitData;
import com.lorlanor.prd.point.bususerinfo.bo.BusinessuserRankQueryBO;
import com.lorlanor.prd.point.bususerinfo.service.IBusinessuserinfoPlusService;
import com.lorlanor.prd.sys.impexpinfo.model.Impexpinfo;
import com.lorlanor.prd.sys.impexpinfo.service.IImpexpinfoPlusService;
import com.lorlanor.prd.sys.impexpinfo.vo.ExportInfoVO;
import com.lorlanor.prd.sys.impexpinfo.vo.ImpexpinfoVO;
import com.lorlanor.prd.thread.ExportThread;
import com.lorlanor.tools.easyexcel.model.ExcelResultVO;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import javax.annotation.Resource;

import org.aspectj.lang.ProceedingJoinPoint;
import org.junit.jupiter.api.Test;
import org.mockito.Mockito;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.mock.web.MockMultipartFile;
import org.springframework.test.util.AopTestUtils;

/**
 * Orgs and users read from Excel sheets (a title row, a header row, then the data), and the
 * managers of a domain written to an Excel file in the background with an import/export record, also
 * through an export method that the annotation names.
 */
@SpringBootTest
@AutoConfigureMockMvc
class UserOrgExcelTest {

    @Resource
    private IOrgPlusService orgPlusService;

    @Resource
    private IUserPlusService userPlusService;

    @Resource
    private IRolePlusService rolePlusService;

    @Resource
    private IUserOrgRolePlusService userOrgRolePlusService;

    @Resource
    private IImpexpinfoPlusService impexpinfoPlusService;

    @Resource
    private IBusinessuserinfoPlusService businessuserinfoPlusService;

    /**
     * Builds the workbook in memory with EasyExcel as one sheet named "import". It is wrapped as a
     * multipart file whose part name is "file" and whose filename ends in .xlsx, so nothing
     * touches the disk.
     */
    private static MockMultipartFile sheet(List<List<Object>> rows) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        EasyExcel.write(out).sheet("import").doWrite(rows);
        return new MockMultipartFile("file", "import.xlsx", "application/octet-stream", out.toByteArray());
    }

    /**
     * Each argument becomes one cell, in order, in a growable list.
     */
    private static List<Object> row(Object... cells) {
        return new ArrayList<>(Arrays.asList(cells));
    }

    @Test
    void orgsAndUsersAreImportedAndBadRowsReported() throws Exception {
        // The sequence value makes every org and user code in this test unique, so reruns against
        // the same database do not hit existing codes.
        String tag = String.valueOf(IdUtil.getSequence("TEST_IMPORT"));
        String deptCode = "impdept" + tag;
        // The first data row hangs under the root org. The second names the first one's code as
        // its parent, so a parent defined earlier in the same sheet must be found. The third names
        // a parent code that exists nowhere.
        ExcelResultVO orgResult = orgPlusService.importOrg(SysInitData.ADMIN_ID.getValue(), sheet(List.of(
                row("机构导入"),
                row("机构编码", "机构名称", "机构类型", "父机构编码", "父机构名称"),
                row(deptCode, "imported dept", "普通机构", "root", "根机构"),
                row("impteam" + tag, "imported team", "普通机构", deptCode, "imported dept"),
                row("lost" + tag, "lost", "普通机构", "nosuchparent" + tag, "none"))));
        // Only the row with the unknown parent counts as an error; the other two rows are still
        // stored, as the lookup of the team shows.
        assertEquals(1, orgResult.getReadErrorNum());
        Org team = orgPlusService.findOrgByOrgcode("impteam" + tag);
        assertEquals("imported team", team.getOrgname());

        // One good row, one whose sex cell "x" is not a known label, and one whose department code
        // does not exist.
        ExcelResultVO userResult = userPlusService.importUser(SysInitData.ADMIN_ID.getValue(), sheet(List.of(
                row("用户导入"),
                row("用户名", "用户编号", "姓名", "性别", "直属部门编号", "直属部门名称", "政治面貌", "入职日期"),
                row("impuser" + tag, "", "imported user", "女", "impteam" + tag, "imported team", "群众", "2022-05-17"),
                row("impbad" + tag, "", "bad sex", "x", "impteam" + tag, "imported team", "群众", "2022-05-17"),
                row("impnodept" + tag, "", "no dept", "男", "nosuchorg" + tag, "none", "群众", "2022-05-17"))));
        // Both bad rows are reported, and the good row is imported anyway.
        assertEquals(2, userResult.getReadErrorNum());
        User user = userPlusService.getByUsername("impuser" + tag);
        // The department code given in the sheet is resolved to the id of the team org imported
        // above.
        assertEquals(team.getOrgId(), UserCoreUtil.getUserVO(user.getUserId()).getDeptId());
        // The sex label "女" is stored as the code 2, the same code the static "sex" dictionary
        // maps back to that label.
        assertEquals(2, UserCoreUtil.getUserVO(user.getUserId()).getSex());
        // putting a user in the new org brought its paths up to date
        assertEquals("imported dept / imported team", orgPlusService.getOrgFullpath(team.getOrgId()).trim());
    }

    @Test
    void anOrgOfAnUnknownTypeLabelIsReportedAndNotImported() throws Exception {
        String tag = String.valueOf(IdUtil.getSequence("TEST_IMPORT"));
        // The two data rows differ only in the type label; the second is written with different
        // characters from the accepted label.
        ExcelResultVO orgResult = orgPlusService.importOrg(SysInitData.ADMIN_ID.getValue(), sheet(List.of(
                row("机构导入"),
                row("机构编码", "机构名称", "机构类型", "父机构编码", "父机构名称"),
                row("typed" + tag, "typed dept", "普通机构", "root", "根机构"),
                row("mistyped" + tag, "mistyped dept", "普通機構", "root", "根机构"))));
        // The mislabelled row is the single error, and the checks below show it left no org behind
        // while its neighbour was stored.
        assertEquals(1, orgResult.getReadErrorNum());
        assertNotNull(orgPlusService.findOrgByOrgcode("typed" + tag));
        assertNull(orgPlusService.findOrgByOrgcode("mistyped" + tag));
    }

    @Test
    void managersAreExportedInTheBackgroundWithARecord() throws Exception {
        Long domainId = OrgUserTest.addOrg(orgPlusService, SysInitData.ORG_ROOT.getValue(), "exportdomain");
        Long userId = OrgUserTest.addUser(userPlusService, domainId, "exported");
        RoleBO roleBO = new RoleBO();
        roleBO.setRolecode("exporter" + IdUtil.getSequence("TEST_ROLECODE"));
        roleBO.setRolename("exporter");
        // The role belongs to the new domain, and its name is what the export must show in the
        // role column.
        Long roleId = rolePlusService.insert(SysInitData.ADMIN_ID.getValue(), domainId, roleBO);
        UserOrgRoleBO userOrgRoleBO = new UserOrgRoleBO();
        userOrgRoleBO.setOrgId(domainId);
        userOrgRoleBO.setRoleId(roleId);
        userOrgRoleBO.setUserIdList(List.of(userId));
        // This domain-admin link for one user with one role is the only row the export of this
        // domain should contain.
        userOrgRolePlusService.insertDomainAdmin(userOrgRoleBO, SysInitData.ADMIN_ID.getValue());

        UserOrgRoleQueryBO queryBO = new UserOrgRoleQueryBO();
        queryBO.setOrgId(domainId);
        // The call returns at once with a record marked as asynchronous and in progress; the file
        // is written later on another thread.
        ExportInfoVO started = userOrgRolePlusService.asynExportList(queryBO);
        assertEquals(AsynImpExpEnum.ASYN_EXECUTE.getValue(), started.getIsAsyn());
        assertEquals(AsynImpExpEnum.STATUS_PROGRESS.getValue(), started.getStatus());

        ImpexpinfoVO record = impexpinfoPlusService.getInfo(started.getSysieiId());
        // Waits at most 100 rounds of 100 ms, about ten seconds, and stops as soon as the record
        // leaves the in-progress status.
        for (int i = 0; i < 100 && record.getStatus() == AsynImpExpEnum.STATUS_PROGRESS.getValue(); i++) {
            Thread.sleep(100);
            record = impexpinfoPlusService.getInfo(started.getSysieiId());
        }
        // If the export is still running after the wait, or ended in another status, this
        // assertion fails.
        assertEquals(AsynImpExpEnum.STATUS_SUCCESS.getValue(), record.getStatus());
        assertEquals(AsynImpExpEnum.EXETYPE_EXPORT.getValue(), record.getExetype());
        assertNotNull(record.getCompletedate());
        // The record keeps the file path relative to the application's temporary local path.
        File file = new File(AppPathUtil.getTempLocalPath() + record.getFilepath());
        assertTrue(file.isFile());
        // With no head class, EasyExcel returns each row as a map from column index to cell text
        // and skips one header row by default, so the size counts data rows only.
        List<java.util.Map<Integer, String>> rows = EasyExcel.read(file).sheet().doReadSync();
        assertEquals(1, rows.size());
        // Column 1 holds the user's value, column 3 the domain name and column 4 the role name.
        assertEquals("exported", rows.get(0).get(1));
        assertEquals("exportdomain", rows.get(0).get(3));
        assertEquals("exporter", rows.get(0).get(4));
    }

    @Test
    void anExportMethodNamedByTheAnnotationTakesASubclassOfItsParameter() throws Exception {
        // Creates by hand the in-progress export record that the thread will complete, using a
        // fresh id from the record table's sequence.
        Impexpinfo impexpinfo = new Impexpinfo();
        impexpinfo.setSysieiId(IdUtil.getSequence("SYS_IMPEXPINFO"));
        impexpinfo.setStatus(AsynImpExpEnum.STATUS_PROGRESS.getValue());
        impexpinfo.setExetype(AsynImpExpEnum.EXETYPE_EXPORT.getValue());
        impexpinfo.setCreatedate(new Date());
        impexpinfoPlusService.insertSelective(impexpinfo);
        // asynExportUserRankList declares BusinessuserRankQueryBO; the argument is of a subclass.
        BusinessuserRankQueryBO queryBO = new BusinessuserRankQueryBO() { };
        // The anonymous subclass gives the argument a runtime class other than the declared
        // parameter type, so a lookup by exact argument class would not find
        // asynExportUserRankList.
        queryBO.setBusinesstype(2);
        queryBO.setBusinessId(IdUtil.getSequence("TEST_BUSINESS"));
        ProceedingJoinPoint joinPoint = Mockito.mock(ProceedingJoinPoint.class);
        // Only getTarget is stubbed. getUltimateTargetObject strips the Spring proxies so the
        // thread calls the method on the service bean itself.
        Mockito.when(joinPoint.getTarget()).thenReturn(AopTestUtils.getUltimateTargetObject(businessuserinfoPlusService));

        // Calling run rather than start keeps the work on this thread, so the record is already
        // final when the next line reads it.
        new ExportThread(joinPoint, new Object[] {queryBO}, impexpinfo.getSysieiId(), "asynExportUserRankList").run();
        ImpexpinfoVO record = impexpinfoPlusService.getInfo(impexpinfo.getSysieiId());
        assertEquals(AsynImpExpEnum.STATUS_SUCCESS.getValue(), record.getStatus());
        assertTrue(new File(AppPathUtil.getTempLocalPath() + record.getFilepath()).isFile());
    }
}
