/*
 * Tests app settings and dictionaries. Settings are inserted and then read through AppconfigUtil;
 * an update through the service must show in the next read, and a stored JSON password rule is
 * parsed and applied. Line dictionaries are written at the root org and read from a child domain,
 * sorted by ordernum. Tree dictionaries are built from multi-line name text, read as nested lists
 * and moved, with each item's fullpath rebuilt. The last checks read the static dictionaries
 * through DictUtil.
 */
package com.lorlanor.prd.common;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.lorlanor.common.util.DictUtil;
import com.lorlanor.common.util.IdUtil;
import com.lorlanor.prd.appsecurity.OrgUserTest;
import com.lorlanor.prd.appsecurity.org.service.IOrgPlusService;
import com.lorlanor.prd.common.appconfig.bean.PasswordRule;
import com.lorlanor.prd.common.appconfig.bo.AppconfigBO;
import com.lorlanor.prd.common.appconfig.model.Appconfig;
import com.lorlanor.prd.common.appconfig.service.IAppconfigPlusService;
import com.lorlanor.prd.common.appconfig.util.AppconfigUtil;
import com.lorlanor.prd.common.appdict.service.IAppdictPlusService;
import com.lorlanor.prd.common.appdict.util.AppdictUtil;
import com.lorlanor.prd.common.appdict.vo.AppdictBO;
import com.lorlanor.prd.common.appdict.vo.AppdictTreeDateInsertBO;
import com.lorlanor.prd.common.appdict.vo.AppdictVO;
import com.lorlanor.prd.enums.AppconfigTypeEnum;
import com.lorlanor.prd.enums.SysInitData;

import java.util.Date;
import java.util.List;

import javax.annotation.Resource;

import org.junit.jupiter.api.Test;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;

/**
 * App settings read through their cache and seen again after an update; dictionaries as lists
 * that a domain takes from the domain above it, as trees, by code; and the static dictionaries.
 */
@SpringBootTest
@AutoConfigureMockMvc
class AppconfigAppdictTest {

    @Resource
    private IAppconfigPlusService appconfigPlusService;

    @Resource
    private IAppdictPlusService appdictPlusService;

    @Resource
    private IOrgPlusService orgPlusService;

    @Test
    void aSettingIsReadAndAnUpdateIsSeen() {
        // A sequence value makes the key unique so that neither the cache nor the table holds an
        // entry from an earlier run.
        String key = "test_setting_" + IdUtil.getSequence("TEST_APPCONFIG");
        Appconfig appconfig = new Appconfig();
        appconfig.setConfigkey(key);
        appconfig.setConfigvalue("7");
        // Type 150 is the one checked at the end to appear in the admin list and not in the system
        // list.
        appconfig.setType(150);
        appconfig.setCreatedate(new Date());
        appconfigPlusService.insert(appconfig);

        assertEquals("7", AppconfigUtil.getValueByConfigkey(key));
        AppconfigBO appconfigBO = new AppconfigBO();
        appconfigBO.setConfigkey(key);
        appconfigBO.setConfigvalue("8");
        // The update goes by key. The next read returns "8", so the cached "7" must not be served
        // after the update.
        appconfigPlusService.update(appconfigBO);
        assertEquals("8", AppconfigUtil.getValueByConfigkey(key));
        // A key with no row gives null.
        assertNull(AppconfigUtil.getValueByConfigkey(key + "_missing"));

        assertTrue(appconfigPlusService.getVOList(AppconfigTypeEnum.APPCONFIG_TYPE_ADMIN).stream()
                .anyMatch(vo -> key.equals(vo.getConfigkey())));
        assertTrue(appconfigPlusService.getVOList(AppconfigTypeEnum.APPCONFIG_TYPE_SYSTEM).stream()
                .noneMatch(vo -> key.equals(vo.getConfigkey())));
    }

    @Test
    void aStoredPasswordRuleTakesEachListedSpecialCharacterAsItself() {
        String key = "test_pwdrule_" + IdUtil.getSequence("TEST_APPCONFIG");
        Appconfig appconfig = new Appconfig();
        appconfig.setConfigkey(key);
        // The JSON rule switches the check on, requires a special character and lists the allowed
        // ones as "@", "-" and "_".
        appconfig.setConfigvalue("{\"on\":true,\"mustContainSpecailLetter\":true,\"specailLetters\":\"@-_\"}");
        appconfig.setType(150);
        appconfig.setCreatedate(new Date());
        appconfigPlusService.insert(appconfig);

        PasswordRule rule = PasswordRule.parse(AppconfigUtil.getValueByConfigkey(key));
        // "pass-word" contains '-', one of the listed characters, so it passes.
        assertTrue(rule.matchRule("pass-word"));
        // '@', '-' and '_' are the listed characters, not the range from '@' to '_' that holds 'P'
        assertFalse(rule.matchRule("Password1"));
    }

    @Test
    void dictionaryListsTreesAndCodes() throws Exception {
        Long categoryId = IdUtil.getSequence("TEST_APPDICT_CATEGORY");
        Long root = SysInitData.ORG_ROOT.getValue();
        // The items are inserted in reverse order with ordernum 2 and 1, so the expected order
        // below can only come from ordernum.
        for (String name : List.of("second", "first")) {
            AppdictBO appdictBO = new AppdictBO();
            appdictBO.setCategoryId(categoryId);
            appdictBO.setName(name);
            appdictBO.setIsvalId(1);
            appdictBO.setOrdernum(name.equals("first") ? 1 : 2);
            // The entries are stored under the root org, not under the domain read below.
            appdictPlusService.insertLineDictData(SysInitData.ADMIN_ID.getValue(), root, appdictBO);
        }
        // a domain without entries of its own takes those of the domain above it
        Long domainId = OrgUserTest.addOrg(orgPlusService, root, "dictdomain");
        List<AppdictVO> line = AppdictUtil.findVOLineListByCategoryId(categoryId, domainId);
        assertEquals(List.of("first", "second"), line.stream().map(AppdictVO::getName).toList());
        assertEquals(List.of("first", "second"),
                appdictPlusService.getVOList(categoryId, domainId, 1, 10).stream().map(AppdictVO::getName).toList());
        assertEquals("first", AppdictUtil.getVOByCategoryIdName(categoryId, domainId, "first").getName());

        Long treeCategory = IdUtil.getSequence("TEST_APPDICT_CATEGORY");
        String code = "c" + treeCategory;
        AppdictTreeDateInsertBO roots = new AppdictTreeDateInsertBO();
        roots.setCategoryId(treeCategory);
        roots.setParentId(0L);
        roots.setDomainId(root);
        // Each line of the text is one root item. A line with a full-width comma sets the item's
        // code before it and its name after it, so Alpha gets the code and Beta gets none.
        roots.setNames(code + "，Alpha\nBeta");
        // Parent id 0 makes the items roots of the category's tree.
        appdictPlusService.insertTreeDictData(SysInitData.ADMIN_ID.getValue(), root, roots);
        Long alphaId = AppdictUtil.getByCode(code).getAppdictId();
        AppdictTreeDateInsertBO children = new AppdictTreeDateInsertBO();
        children.setCategoryId(treeCategory);
        // The child is put under Alpha, which is found by the code given to it above.
        children.setParentId(alphaId);
        children.setDomainId(root);
        children.setNames("Alpha one");
        appdictPlusService.insertTreeDictData(SysInitData.ADMIN_ID.getValue(), root, children);

        // The tree lists the roots in insertion order, with Alpha's child nested in Alpha's
        // children.
        List<AppdictVO> tree = appdictPlusService.getVOTreeList(treeCategory, -1L, root);
        assertEquals(List.of("Alpha", "Beta"), tree.stream().map(AppdictVO::getName).toList());
        assertEquals("Alpha one", tree.get(0).getChildren().get(0).getName());
        assertEquals("Alpha", AppdictUtil.getAppdictMiniVO(alphaId).getName());

        // The static "sex" dictionary maps code "2" to "女" and lists "男" before "女".
        assertEquals("女", DictUtil.getDictName("sex", "2"));
        assertEquals(List.of("男", "女"), DictUtil.getStaticDict("sex").stream().map(AppdictVO::getName).toList());
    }

    @Test
    void aMovedTreeItemTakesItsDescendantsAlong() throws Exception {
        Long category = IdUtil.getSequence("TEST_APPDICT_CATEGORY");
        Long root = SysInitData.ORG_ROOT.getValue();
        String code = "m" + category;
        AppdictTreeDateInsertBO roots = new AppdictTreeDateInsertBO();
        roots.setCategoryId(category);
        roots.setParentId(0L);
        roots.setDomainId(root);
        // Two roots get the codes code and code+"t", so each can be looked up without knowing its
        // id.
        roots.setNames(code + "，Moved\n" + code + "t，Target");
        appdictPlusService.insertTreeDictData(SysInitData.ADMIN_ID.getValue(), root, roots);
        Long movedId = AppdictUtil.getByCode(code).getAppdictId();
        Long targetId = AppdictUtil.getByCode(code + "t").getAppdictId();
        AppdictTreeDateInsertBO children = new AppdictTreeDateInsertBO();
        children.setCategoryId(category);
        children.setParentId(movedId);
        children.setDomainId(root);
        children.setNames(code + "c，Moved one");
        appdictPlusService.insertTreeDictData(SysInitData.ADMIN_ID.getValue(), root, children);
        Long childId = AppdictUtil.getByCode(code + "c").getAppdictId();

        AppdictBO move = new AppdictBO();
        move.setAppdictId(movedId);
        move.setCategoryId(category);
        move.setParentId(targetId);
        // Moves the item under Target; its child is not touched directly.
        appdictPlusService.updateTreeDictData(move);
        // The path is the new parent's path followed by ",id,". If Target's path were P, the moved
        // item's path would be P + "," + movedId + ",".
        String movedPath = appdictPlusService.getById(targetId).getFullpath() + "," + movedId + ",";
        assertEquals(movedPath, appdictPlusService.getById(movedId).getFullpath());
        // The child's path is rebuilt from the moved item's new path, which shows that descendants
        // move along with it.
        assertEquals(movedPath + "," + childId + ",", appdictPlusService.getById(childId).getFullpath());

        move.setParentId(0L);
        // Parent 0 moves the item back to root level, where the path starts with ",category,"
        // followed by ",id,". For category 5 and id 9 that gives ",5,,9,".
        appdictPlusService.updateTreeDictData(move);
        assertEquals("," + category + ",," + movedId + ",", appdictPlusService.getById(movedId).getFullpath());
    }
}
