/*
 * Builds a fresh domain holding a dept with a team below it and a sibling org, then places five
 * users in them. It creates a common group and a dynamic group in that domain and checks isInGroup
 * for each user. It then reads the detail and page views, checks that a common group with a white
 * list is refused, and imports org members from a spreadsheet built in memory. Last, it deletes a
 * group. Page counts are limited to the new domain, so groups from earlier runs do not change
 * them.
 */
package com.lorlanor.prd.appsecurity;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.alibaba.excel.EasyExcel;
import com.lorlanor.prd.appsecurity.group.bo.GroupBO;
import com.lorlanor.prd.appsecurity.group.bo.GroupQueryBO;
import com.lorlanor.prd.appsecurity.group.bo.GroupUserlistBO;
import com.lorlanor.prd.appsecurity.group.service.ITgroupPlusService;
import com.lorlanor.prd.appsecurity.group.vo.GroupDetailMngVO;
import com.lorlanor.prd.appsecurity.group.vo.GroupMemberVO;
import com.lorlanor.prd.appsecurity.group.vo.GroupMngVO;
import com.lorlanor.prd.appsecurity.org.service.IOrgPlusService;
import com.lorlanor.prd.appsecurity.user.service.IUserPlusService;
import com.lorlanor.prd.base.model.Paging;
import com.lorlanor.prd.enums.GroupMemberTypeEnum;
import com.lorlanor.prd.enums.SysInitData;
import com.lorlanor.prd.exception.PrdBaseException;
import com.lorlanor.tools.easyexcel.model.ExcelResultVO;

import java.io.ByteArrayOutputStream;
import java.util.List;

import javax.annotation.Resource;

import org.junit.jupiter.api.Test;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.mock.web.MockMultipartFile;

/**
 * Groups: who is in a group by its members (users, orgs with or without the orgs below them), its
 * black list and, for a dynamic group, its white list.
 */
@SpringBootTest
@AutoConfigureMockMvc
class GroupTest {

    @Resource
    private ITgroupPlusService tgroupPlusService;

    @Resource
    private IOrgPlusService orgPlusService;

    @Resource
    private IUserPlusService userPlusService;

    /**
     * Builds one group member entry of the given kind, with order number 1.
     */
    private static GroupMemberVO member(Long memberId, GroupMemberTypeEnum type) {
        GroupMemberVO memberVO = new GroupMemberVO();
        memberVO.setMemberId(memberId);
        memberVO.setMembertype(type.getValue());
        memberVO.setOrdernum(1);
        return memberVO;
    }

    /**
     * Builds one black or white list entry; in this test the type is 1 for the black list and 0
     * for the white list.
     */
    private static GroupUserlistBO listed(Long userId, int type) {
        GroupUserlistBO userlistBO = new GroupUserlistBO();
        userlistBO.setUserId(userId);
        userlistBO.setType(type);
        return userlistBO;
    }

    @Test
    void membersBlackListAndWhiteListDecideWhoIsInAGroup() throws Exception {
        Long domainId = OrgUserTest.addOrg(orgPlusService, SysInitData.ORG_ROOT.getValue(), "groupdomain");
        Long dept = OrgUserTest.addOrg(orgPlusService, domainId, "dept");
        Long team = OrgUserTest.addOrg(orgPlusService, dept, "team");
        Long elsewhere = OrgUserTest.addOrg(orgPlusService, domainId, "elsewhere");
        Long inTeam = OrgUserTest.addUser(userPlusService, team, "inteam");
        Long inDept = OrgUserTest.addUser(userPlusService, dept, "indept");
        Long blocked = OrgUserTest.addUser(userPlusService, team, "blocked");
        Long outside = OrgUserTest.addUser(userPlusService, elsewhere, "outside");
        Long single = OrgUserTest.addUser(userPlusService, elsewhere, "single");

        // the dept with the orgs below it, the team alone, one user; one user black-listed
        GroupBO common = new GroupBO();
        common.setName("common");
        common.setType(0);
        common.setStatus(1);
        common.setGroupMemberList(List.of(member(dept, GroupMemberTypeEnum.ORG_INCLUDE_SUB),
                member(single, GroupMemberTypeEnum.USER)));
        // blocked sits in the team, which the dept member already covers, so the black list must
        // override that membership for the check below.
        common.setBlackList(List.of(listed(blocked, 1)));
        Long commonId = tgroupPlusService.txInsert(common, SysInitData.ADMIN_ID.getValue(), domainId);

        assertTrue(tgroupPlusService.isInGroup(inTeam, List.of(commonId)));
        assertTrue(tgroupPlusService.isInGroup(inDept, List.of(commonId)));
        // single sits in the sibling org and gets in only through its own user member.
        assertTrue(tgroupPlusService.isInGroup(single, List.of(commonId)));
        assertFalse(tgroupPlusService.isInGroup(blocked, List.of(commonId)));
        // No member covers the sibling org, so outside is not in the common group.
        assertFalse(tgroupPlusService.isInGroup(outside, List.of(commonId)));

        // an org without the orgs below it takes in only its own users; a white list adds users
        GroupBO dynamic = new GroupBO();
        dynamic.setName("dynamic");
        dynamic.setType(1);
        dynamic.setStatus(1);
        dynamic.setGroupMemberList(List.of(member(dept, GroupMemberTypeEnum.ORG_NOT_INCLUDE_SUB)));
        dynamic.setWhiteList(List.of(listed(outside, 0)));
        Long dynamicId = tgroupPlusService.txInsert(dynamic, SysInitData.ADMIN_ID.getValue(), domainId);
        // inDept sits directly in the dept, so the dept member without sub-orgs covers it.
        assertTrue(tgroupPlusService.isInGroup(inDept, List.of(dynamicId)));
        // inTeam sits one level below the dept, so it is left out.
        assertFalse(tgroupPlusService.isInGroup(inTeam, List.of(dynamicId)));
        // outside has no covering member and gets in through the white list alone.
        assertTrue(tgroupPlusService.isInGroup(outside, List.of(dynamicId)));

        GroupDetailMngVO detail = tgroupPlusService.getMngDetailVO(commonId);
        // Two members were given, the dept and the user single, and the dept comes back first.
        assertEquals(2, detail.getGroupMemberList().size());
        assertEquals("dept", detail.getGroupMemberList().get(0).getMemberName());
        assertEquals("blocked", detail.getBlackList().get(0).getUserVO().getName());

        Paging<GroupMngVO> page = tgroupPlusService.getMngVOPage(new GroupQueryBO(), domainId);
        // Only the two groups just made in this new domain are counted.
        assertEquals(2L, page.getTotalCount());
        // The creator name shown is the stored name of the ADMIN_ID account that created both
        // groups.
        assertEquals("管理员", page.getList().get(0).getCreatorName());

        // a common group takes no white list
        GroupBO wrong = new GroupBO();
        wrong.setName("wrong");
        wrong.setType(0);
        wrong.setWhiteList(List.of(listed(outside, 0)));
        // Type 0 is the common type here, and a white list set on it makes txInsert throw.
        assertThrows(PrdBaseException.class, () -> tgroupPlusService.txInsert(wrong, SysInitData.ADMIN_ID.getValue(), domainId));

        // members read from a sheet: orgs by code (a title row, a header row, then the codes)
        ByteArrayOutputStream sheet = new ByteArrayOutputStream();
        // The rows written are a title row, a header row, the real code of the sibling org, and a
        // made-up code that no org carries.
        EasyExcel.write(sheet).sheet("members").doWrite(List.of(List.of("部门成员"), List.of("部门编码"),
                List.of(orgPlusService.getById(elsewhere).getOrgcode()), List.of("nosuchorg" + elsewhere)));
        ExcelResultVO imported = tgroupPlusService.importGroupMemberOrgList(new MockMultipartFile("file", "members.xlsx",
                "application/octet-stream", sheet.toByteArray()), commonId, SysInitData.ADMIN_ID.getValue());
        // Only the made-up code fails to read; the real code adds the sibling org to the common
        // group.
        assertEquals(1, imported.getReadErrorNum());
        // outside, refused earlier, is now in through the sibling org that was just imported.
        assertTrue(tgroupPlusService.isInGroup(outside, List.of(commonId)));

        tgroupPlusService.txDelete(commonId, SysInitData.ADMIN_ID.getValue());
        // After the delete, only the dynamic group is left in the count.
        assertEquals(1L, tgroupPlusService.getMngVOPage(new GroupQueryBO(), domainId).getTotalCount());
    }
}
