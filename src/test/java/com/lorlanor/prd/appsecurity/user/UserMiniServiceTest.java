/*
 * Checks getIdByUsername. A user is stored with a unique username, and lookups then return that
 * user's id for the stored name and null for an unknown name, an empty string or null.
 */
package com.lorlanor.prd.appsecurity.user;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.lorlanor.common.util.IdUtil;
import com.lorlanor.prd.appsecurity.user.model.User;
import com.lorlanor.prd.appsecurity.user.service.IUserMiniService;
import com.lorlanor.prd.appsecurity.user.service.IUserPlusService;

import java.util.Date;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;

/**
 * A user's id by username: found for a stored user, none for an unknown or missing name.
 */
@SpringBootTest
@AutoConfigureMockMvc
class UserMiniServiceTest {

    @Autowired
    private IUserMiniService userMiniService;

    @Autowired
    private IUserPlusService userPlusService;

    @Test
    void theIdOfAUsernameAndNoneForAnUnknownOrMissingOne() {
        // The id comes from the user table's sequence and is reused in the username and name, so
        // each run stores a user that no other run has.
        Long userId = IdUtil.getSequence(User.TABLE_NAME);
        User user = new User();
        user.setUserId(userId);
        user.setUsername("mini" + userId);
        user.setName("mini" + userId);
        user.setStatus(1);
        user.setDeleted(0);
        user.setCreatedate(new Date());
        userPlusService.insert(user);

        assertEquals(userId, userMiniService.getIdByUsername("mini" + userId));
        assertNull(userMiniService.getIdByUsername("unknown" + userId));
        // An empty name and a null name both give null rather than an exception.
        assertNull(userMiniService.getIdByUsername(""));
        assertNull(userMiniService.getIdByUsername(null));
    }
}
