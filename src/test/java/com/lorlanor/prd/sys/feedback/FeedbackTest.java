/*
 * Builds a department with two users, renames one to a unique name, and has that author submit
 * feedback with a 2x2 PNG sent as a base64 data URL. The author reads the detail back, with the
 * picture stored as a file under the resource path, while a read by the other user must throw
 * PrdBaseException. The managers' list filtered by the author's name shows one entry. After an
 * admin handles it with status 1, the list with no status set shows none, and the list with status
 * 2 shows the handled entry with its opinion and handler.
 */
package com.lorlanor.prd.sys.feedback;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.lorlanor.common.util.AppPathUtil;
import com.lorlanor.prd.appsecurity.OrgUserTest;
import com.lorlanor.prd.appsecurity.org.service.IOrgPlusService;
import com.lorlanor.prd.appsecurity.user.service.IUserPlusService;
import com.lorlanor.prd.base.model.Paging;
import com.lorlanor.prd.enums.SysInitData;
import com.lorlanor.prd.exception.PrdBaseException;
import com.lorlanor.prd.sys.feedback.bo.FeedbackBO;
import com.lorlanor.prd.sys.feedback.bo.FeedbackHandleBO;
import com.lorlanor.prd.sys.feedback.bo.FeedbackPicBO;
import com.lorlanor.prd.sys.feedback.bo.FeedbackQueryBO;
import com.lorlanor.prd.sys.feedback.service.IFeedbackPlusService;
import com.lorlanor.prd.sys.feedback.vo.FeedbackDetailVO;
import com.lorlanor.prd.sys.feedback.vo.FeedbackVO;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.Base64;
import java.util.List;

import javax.annotation.Resource;
import javax.imageio.ImageIO;

import org.junit.jupiter.api.Test;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;

/**
 * Feedback: a learner's feedback with a picture, readable by its author only, listed for the
 * managers by the author's name until it is handled.
 */
@SpringBootTest
@AutoConfigureMockMvc
class FeedbackTest {

    @Resource
    private IFeedbackPlusService feedbackPlusService;

    @Resource
    private IOrgPlusService orgPlusService;

    @Resource
    private IUserPlusService userPlusService;

    @Test
    void feedbackIsKeptShownToItsAuthorListedAndHandled() throws Exception {
        Long deptId = OrgUserTest.addOrg(orgPlusService, SysInitData.ORG_ROOT.getValue(), "fbdept");
        Long author = OrgUserTest.addUser(userPlusService, deptId, "fbauthor");
        Long other = OrgUserTest.addUser(userPlusService, deptId, "fbother");
        // Appending the user id makes the name distinct from other users' names, so the name
        // filter of the managers' list matches this author.
        String name = userPlusService.getById(author).getName() + author;
        // The User is built with the author's id and given only a name before updateSelective.
        com.lorlanor.prd.appsecurity.user.model.User rename = new com.lorlanor.prd.appsecurity.user.model.User(author);
        rename.setName(name);
        userPlusService.updateSelective(rename);

        FeedbackPicBO pic = new FeedbackPicBO();
        pic.setFilename("shot.png");
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // A new TYPE_INT_RGB image starts with all pixels zero, so this writes a black 2x2 PNG
        // into memory and gives real image bytes without touching the disk.
        ImageIO.write(new BufferedImage(2, 2, BufferedImage.TYPE_INT_RGB), "png", png);
        // The data URL prefix names the image type ahead of the base64 payload.
        pic.setBase64codefile("data:image/png;base64," + Base64.getEncoder().encodeToString(png.toByteArray()));
        FeedbackBO feedbackBO = new FeedbackBO();
        feedbackBO.setContents("the page is slow");
        feedbackBO.setFeedbackPicBOList(List.of(pic));
        Long feedbackId = feedbackPlusService.insert(author, feedbackBO);

        FeedbackDetailVO detail = feedbackPlusService.getStuInfo(author, feedbackId);
        assertEquals("the page is slow", detail.getContents());
        // A new feedback reads back with status 0 and one picture path; that path, appended to
        // AppPathUtil.getResourceLocalPath(), must point at an existing file.
        assertEquals(0, detail.getStatus());
        assertEquals(1, detail.getPicpathList().size());
        assertTrue(new File(AppPathUtil.getResourceLocalPath() + detail.getPicpathList().get(0)).isFile());
        // The same feedback id read as another user of the same department must throw, which ties
        // the detail to its author.
        assertThrows(PrdBaseException.class, () -> feedbackPlusService.getStuInfo(other, feedbackId));

        FeedbackQueryBO queryBO = new FeedbackQueryBO();
        queryBO.setUsername(name);
        Paging<FeedbackVO> open = feedbackPlusService.getMngVOList(queryBO);
        assertEquals(1L, open.getTotalCount());
        assertEquals(author, open.getList().get(0).getUserVO().getUserId());

        FeedbackHandleBO handleBO = new FeedbackHandleBO();
        handleBO.setFeedbackId(feedbackId);
        handleBO.setStatus(1);
        handleBO.setHandleopinion("fixed");
        feedbackPlusService.handleFeedback(SysInitData.ADMIN_ID.getValue(), handleBO);
        // Once handled, the name query without a status finds nothing; setting status 2 on the
        // same query then finds the handled entry.
        assertEquals(0L, feedbackPlusService.getMngVOList(queryBO).getTotalCount());
        queryBO.setStatus(2);
        FeedbackVO handled = feedbackPlusService.getMngVOList(queryBO).getList().get(0);
        assertEquals("fixed", handled.getHandleopinion());
        // handleuserId is unboxed by longValue so that both sides compare as primitive values.
        assertEquals(SysInitData.ADMIN_ID.getValue(), handled.getHandleuserId().longValue());
    }
}
