/*
 * Creates a user and two enrolments of type 400 for them: one where the user's status is 3 and one
 * where it is 2. The success list for the user shows only the status-3 enrolment. Each enrolment
 * also gets an audience naming the user. Deleting the listed enrolment by its relative id and type
 * removes it from both the lookup and the success list.
 */
package com.lorlanor.prd.enroll;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.lorlanor.OrgUserFixture;
import com.lorlanor.common.util.IdUtil;
import com.lorlanor.prd.appsecurity.org.service.IOrgPlusService;
import com.lorlanor.prd.appsecurity.user.service.IUserPlusService;
import com.lorlanor.prd.common.busiaudi.bo.BusiaudiBO;
import com.lorlanor.prd.common.busiaudi.bo.BusiaudiScopeBO;
import com.lorlanor.prd.common.busiaudi.service.IBusiaudiPlusService;
import com.lorlanor.prd.enroll.enroll.model.EnrollEnroll;
import com.lorlanor.prd.enroll.enroll.service.IEnrollEnrollPlusService;
import com.lorlanor.prd.enroll.enroll.vo.EnrollingVO;
import com.lorlanor.prd.enroll.user.model.EnrollUser;
import com.lorlanor.prd.enroll.user.service.IEnrollUserPlusService;
import com.lorlanor.prd.enums.BusinessOrigin;

import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;

/**
 * The enrolments a learner got into (passed, not refused) listed for the learner, and an
 * enrolment deleted with its business.
 */
@SpringBootTest
@AutoConfigureMockMvc
class EnrollEnrollPlusServiceTest {

    @Autowired
    private IEnrollEnrollPlusService enrollEnrollPlusService;

    @Autowired
    private IEnrollUserPlusService enrollUserPlusService;

    @Autowired
    private IBusiaudiPlusService busiaudiPlusService;

    @Autowired
    private IOrgPlusService orgPlusService;

    @Autowired
    private IUserPlusService userPlusService;

    @Test
    void successfulEnrolmentsAreListedAndEnrolmentIsDeleted() throws Exception {
        Long userId = new OrgUserFixture(orgPlusService, userPlusService).user(OrgUserFixture.ORG_ROOT);
        // Status 3 is the enrolment expected in the success list. The status-2 enrolment must stay
        // out of it.
        EnrollEnroll passed = enroll(userId, 3);
        enroll(userId, 2);

        // Only one of the user's two enrolments is listed, and it is the status-3 one.
        List<EnrollingVO> successList = enrollEnrollPlusService.getEnrollSuccessList(400, userId);
        assertEquals(1, successList.size());
        assertEquals(passed.getEnrollId(), successList.get(0).getEnrollEnrollVO().getEnrollId());

        // Deletion goes by relative id and type 400, and removes one enrolment. After that the
        // lookup answers null and the list is empty.
        assertEquals(1, enrollEnrollPlusService.deleteByBusinessIdAndBusinesstype(passed.getRelativeId(), 400));
        assertNull(enrollEnrollPlusService.getByBusinessIdAndBusinesstype(passed.getRelativeId(), 400));
        assertEquals(0, enrollEnrollPlusService.getEnrollSuccessList(400, userId).size());
    }

    /**
     * Each call makes a new enrolment with a fresh relative id, adds the user to it with the given
     * status, and gives it an audience naming the user.
     */
    private EnrollEnroll enroll(Long userId, int userStatus) throws Exception {
        EnrollEnroll enroll = new EnrollEnroll();
        enroll.setEnrollId(IdUtil.getSequence(EnrollEnroll.TABLE_NAME));
        enroll.setTitle("enroll " + userStatus);
        enroll.setType(400);
        // The relative id is the business id that the delete and the lookup above use.
        enroll.setRelativeId(IdUtil.getSequence("TEST_BUSINESS"));
        enroll.setEndtime(new Date());
        enrollEnrollPlusService.insertSelective(enroll);
        EnrollUser enrollUser = new EnrollUser();
        enrollUser.setEnrolluserId(IdUtil.getSequence(EnrollUser.TABLE_NAME));
        enrollUser.setEnrollId(enroll.getEnrollId());
        enrollUser.setUserId(userId);
        enrollUser.setStatus(userStatus);
        enrollUserPlusService.insertSelective(enrollUser);
        // Scope type 4 names the single user. The audience is keyed by the enrolment id under the
        // ENROLL origin's index, and its update overwrites any earlier scopes of that enrolment.
        BusiaudiScopeBO scope = new BusiaudiScopeBO();
        scope.setScopetype(4L);
        scope.setScopeId(userId);
        BusiaudiBO audience = new BusiaudiBO();
        audience.setBusinessId(enroll.getEnrollId());
        audience.setBusinesstype(BusinessOrigin.ENROLL.getIndex());
        audience.setScopeList(Arrays.asList(scope));
        busiaudiPlusService.update(audience, 101L);
        return enroll;
    }
}
