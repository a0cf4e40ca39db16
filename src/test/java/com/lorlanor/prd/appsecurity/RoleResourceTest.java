/*
 * Creates a menu resource with two operation resources and a role granted the menu and one of the
 * operations. It also makes a fresh domain with a user set as its manager under that role. It then
 * checks what the manager gets: the navigation menus, a permission flag for each operation, the
 * default managed domain, and the domain-role pairs from the RBAC inner service. The steps must
 * run in this order, because each check reads back rows written by the step before it.
 */
package com.lorlanor.prd.appsecurity;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.lorlanor.common.util.IdUtil;
import com.lorlanor.prd.appsecurity.rbac.bean.OrgRoleInfo;
import com.lorlanor.prd.appsecurity.rbac.service.IRbacInnerService;
import com.lorlanor.prd.appsecurity.resource.bo.ResourceBO;
import com.lorlanor.prd.appsecurity.resource.service.IResourcePlusService;
import com.lorlanor.prd.appsecurity.resource.vo.PermissionVO;
import com.lorlanor.prd.appsecurity.resource.vo.ResourceVO;
import com.lorlanor.prd.appsecurity.role.bo.RoleBO;
import com.lorlanor.prd.appsecurity.role.bo.RoleResourceBO;
import com.lorlanor.prd.appsecurity.role.service.IRolePlusService;
import com.lorlanor.prd.appsecurity.role.service.IRoleResourcePlusService;
import com.lorlanor.prd.appsecurity.user.bo.UserOrgRoleBO;
import com.lorlanor.prd.appsecurity.user.service.IUserOrgRolePlusService;
import com.lorlanor.prd.appsecurity.user.service.IUserPlusService;
import com.lorlanor.prd.appsecurity.org.service.IOrgPlusService;
import com.lorlanor.prd.enums.SysInitData;

import java.util.List;

import javax.annotation.Resource;

import org.junit.jupiter.api.Test;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;

/**
 * Roles and menus: a role granted a menu and one of its two operations, a manager holding the
 * role in a domain, and the menu, the permissions and the domain roles the manager then has.
 */
@SpringBootTest
@AutoConfigureMockMvc
class RoleResourceTest {

    @Resource
    private IResourcePlusService resourcePlusService;

    @Resource
    private IRolePlusService rolePlusService;

    @Resource
    private IRoleResourcePlusService roleResourcePlusService;

    @Resource
    private IUserOrgRolePlusService userOrgRolePlusService;

    @Resource
    private IUserPlusService userPlusService;

    @Resource
    private IOrgPlusService orgPlusService;

    @Resource
    private IRbacInnerService rbacInnerService;

    /**
     * Inserts a resource as ADMIN_ID and returns its id. In this test, type 4 makes a menu and
     * type 5 makes an operation. The code carries a sequence value, while valId 1 and equipment 3
     * are the same for every resource made here.
     */
    private Long addResource(Long parentId, int type, String name) {
        ResourceBO resourceBO = new ResourceBO();
        resourceBO.setParentId(parentId);
        resourceBO.setType(type);
        resourceBO.setName(name);
        resourceBO.setCode(name + IdUtil.getSequence("TEST_RESOURCECODE"));
        resourceBO.setValId(1);
        resourceBO.setEquipment(3);
        resourceBO.setOrdernum(1);
        return resourcePlusService.txInsert(SysInitData.ADMIN_ID.getValue(), resourceBO);
    }

    @Test
    void aManagerSeesTheGrantedMenuWithItsOperationPermissions() throws Exception {
        // Parent 0 puts the menu at the top level.
        Long menu = addResource(0L, 4, "menu");
        Long view = addResource(menu, 5, "view");
        Long edit = addResource(menu, 5, "edit");
        // operations are no tree nodes: the menu stays a leaf
        assertEquals(1, resourcePlusService.getById(menu).getIsleaf());

        RoleBO roleBO = new RoleBO();
        roleBO.setRolecode("viewer" + IdUtil.getSequence("TEST_ROLECODE"));
        roleBO.setRolename("viewer");
        roleBO.setValId(1);
        Long roleId = rolePlusService.insert(SysInitData.ADMIN_ID.getValue(), SysInitData.ORG_ROOT.getValue(), roleBO);

        RoleResourceBO grant = new RoleResourceBO();
        grant.setRoleId(roleId);
        grant.setResourceIdList(List.of(menu, view));
        // A new menu starts with no role holding it.
        assertTrue(roleResourcePlusService.getRoleIdsByResourceId(menu).isEmpty());
        roleResourcePlusService.txSave(SysInitData.ADMIN_ID.getValue(), grant);
        // The resource ids come back in the order they were granted, menu then view; edit was not
        // granted.
        assertEquals(List.of(menu, view), roleResourcePlusService.findResourceIdsByRoleId(roleId));
        assertEquals(List.of(roleId), roleResourcePlusService.getRoleIdsByResourceId(menu));

        Long domainId = OrgUserTest.addOrg(orgPlusService, SysInitData.ORG_ROOT.getValue(), "mngdomain");
        Long userId = OrgUserTest.addUser(userPlusService, domainId, "manager");
        UserOrgRoleBO userOrgRoleBO = new UserOrgRoleBO();
        userOrgRoleBO.setOrgId(domainId);
        userOrgRoleBO.setRoleId(roleId);
        userOrgRoleBO.setUserIdList(List.of(userId));
        // Before the grant, no user holds the role in this domain or any domain above it.
        assertTrue(userOrgRolePlusService.getSelfAndUpList(roleId, domainId).isEmpty());
        // insertDomainAdmin returns how many user-role rows it added: one here, for the single
        // user listed.
        assertEquals(1, userOrgRolePlusService.insertDomainAdmin(userOrgRoleBO, SysInitData.ADMIN_ID.getValue()));
        assertEquals(userId, userOrgRolePlusService.getSelfAndUpList(roleId, domainId).get(0).getUserId());
        // granting the same role again adds nothing
        assertEquals(0, userOrgRolePlusService.insertDomainAdmin(userOrgRoleBO, SysInitData.ADMIN_ID.getValue()));

        // The last argument is 1, the same value as the valId set on the role and on each
        // resource.
        List<ResourceVO> nav = userOrgRolePlusService.findMngNavResourceList(userId, domainId, 1);
        // The navigation holds the menu alone, without its operations.
        assertEquals(1, nav.size());
        assertEquals(menu, nav.get(0).getResourceId());

        ResourceVO permissions = userOrgRolePlusService.getResourcePermissionVO(userId, menu);
        // Both operations are listed, whether granted or not.
        assertEquals(2, permissions.getPermissionVOList().size());
        for (PermissionVO permissionVO : permissions.getPermissionVOList()) {
            // isHasPermission is 1 for the granted view and 0 for edit.
            assertEquals(permissionVO.getResourceId().equals(view) ? 1 : 0, permissionVO.getIsHasPermission());
        }
        assertTrue(permissions.getPermissionVOList().stream().anyMatch(p -> p.getResourceId().equals(edit)));

        // The manager's default managed domain is the one just granted.
        assertEquals(domainId, userOrgRolePlusService.getDefMngDomain(userId).getOrgId());
        List<OrgRoleInfo> domainRoles = rbacInnerService.getDomainRolesByUser(userId);
        // There is one domain-role entry, pairing this domain with the single role.
        assertEquals(1, domainRoles.size());
        assertEquals(domainId, domainRoles.get(0).getOrgId());
        assertEquals(List.of(roleId), domainRoles.get(0).getRoleIds());
    }
}
