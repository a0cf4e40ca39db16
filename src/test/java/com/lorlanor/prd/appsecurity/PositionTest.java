/*
 * Adds positions through a helper and puts a child under one of them. It then moves that head
 * under another position and checks the rewritten fullpath strings. It also checks that a
 * duplicate code is refused and that a soft delete takes the whole branch with it. A second test
 * adds a position with parent 0 and deletes it on its own.
 */
package com.lorlanor.prd.appsecurity;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.lorlanor.common.util.IdUtil;
import com.lorlanor.prd.appsecurity.position.bo.PositionBO;
import com.lorlanor.prd.appsecurity.position.service.IPositionPlusService;
import com.lorlanor.prd.appsecurity.position.vo.PositionVO;
import com.lorlanor.prd.enums.SysInitData;
import com.lorlanor.prd.exception.PrdBaseException;

import java.util.List;

import javax.annotation.Resource;

import org.junit.jupiter.api.Test;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;

/**
 * Positions: a tree under the root position whose paths follow a move, and whose branch goes
 * away with its head.
 */
@SpringBootTest
@AutoConfigureMockMvc
class PositionTest {

    @Resource
    private IPositionPlusService positionPlusService;

    /**
     * Inserts a position at the root org as ADMIN_ID and returns its id; the code carries a
     * sequence value so reruns do not clash.
     */
    private Long add(Long parentId, String name) {
        PositionBO positionBO = new PositionBO();
        positionBO.setParentId(parentId);
        positionBO.setCode(name + IdUtil.getSequence("TEST_POSITIONCODE"));
        positionBO.setName(name);
        positionBO.setOrdernum(1);
        return positionPlusService.insert(SysInitData.ADMIN_ID.getValue(), SysInitData.ORG_ROOT.getValue(), positionBO);
    }

    @Test
    void aBranchMovesWithItsPathsAndIsDeletedWithItsHead() {
        Long head = add(SysInitData.POSITION_ROOT.getValue(), "head");
        Long other = add(SysInitData.POSITION_ROOT.getValue(), "other");
        Long child = add(head, "child");

        assertEquals("head", positionPlusService.getInfo(child).getParentName());
        List<PositionVO> children = positionPlusService.getChildrenVOList(head);
        assertEquals(1, children.size());
        // The creator name is the stored name of the ADMIN_ID account that inserted the position.
        assertEquals("管理员", children.get(0).getCreatorname());

        // moving the head under the other position rewrites the path of the child as well
        PositionBO move = new PositionBO();
        move.setPositionId(head);
        move.setParentId(other);
        // The code is sent unchanged, and the name is left unset for this update.
        move.setCode(positionPlusService.getById(head).getCode());
        positionPlusService.update(move);
        String otherPath = positionPlusService.getById(other).getFullpath();
        // Each id is added after its parent's path, followed by ",,". For example, if other has
        // path P, head gets P + "<head>,," and the child gets P + "<head>,,<child>,,".
        assertEquals(otherPath + head + ",,", positionPlusService.getById(head).getFullpath());
        assertEquals(otherPath + head + ",," + child + ",,", positionPlusService.getById(child).getFullpath());

        // a code already taken is refused
        PositionBO twin = new PositionBO();
        twin.setParentId(other);
        // The child's code is reused under a different parent, and it is still refused.
        twin.setCode(positionPlusService.getById(child).getCode());
        twin.setName("twin");
        assertThrows(PrdBaseException.class,
                () -> positionPlusService.insert(SysInitData.ADMIN_ID.getValue(), SysInitData.ORG_ROOT.getValue(), twin));

        // delete returns how many rows it marked, here at least two: the head and the child.
        assertTrue(positionPlusService.delete(head) >= 2);
        // Deleted rows stay in place with deleted set to 1, so getById still finds them while
        // getByCode does not.
        assertEquals(1, positionPlusService.getById(child).getDeleted());
        assertNull(positionPlusService.getByCode(positionPlusService.getById(child).getCode()));
        // The new parent is not touched by deleting its branch.
        assertEquals(0, positionPlusService.getById(other).getDeleted());
    }

    @Test
    void aTopLevelPositionIsAddedAndDeleted() {
        // This uses parent 0 rather than POSITION_ROOT; with no children, the delete marks exactly
        // one row.
        Long top = add(0L, "top");
        assertEquals(1, positionPlusService.delete(top));
        assertEquals(1, positionPlusService.getById(top).getDeleted());
    }
}
